/*
 * Checks Criteria queries on ArticuloPrueba against four rows made once for the class: two active
 * rows named "criteria ...", one named "criteria tres" that is then logically deleted, and one
 * named "otro". Queries run either on Criteria's own manager or through a UnidadPersistencia2
 * passed in, and must give the same rows both ways.
 */
package utilerias;

import static org.junit.Assert.*;

import almacen.BaseDatos.ArticuloPrueba;
import almacen.BaseDatos.ObtenerIdInst;
import almacen.BaseDatos.TablasPrueba;
import almacen.BaseDatos.UnidadPersistencia2;
import almacen.BaseDatos.interfaces.CatalogosIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class CriteriaTest
{
    private static long uno, dos, tres, otro;

    private static long guardar(String nombre) throws Exception
    {
        ArticuloPrueba a = new ArticuloPrueba(nombre);
        new UnidadPersistencia2().persistCreateAtom(a, CatalogosIds.CAT_ARTICULO);
        return a.getIdes().getId();
    }

    @BeforeClass
    public static void registros() throws Exception
    {
        TablasPrueba.preparar();
        uno = guardar("criteria uno");
        dos = guardar("criteria dos");
        ArticuloPrueba borrado = new ArticuloPrueba("criteria tres");
        new UnidadPersistencia2().persistCreateAtom(borrado, CatalogosIds.CAT_ARTICULO);
        // Logical deletion leaves the row with status "Borrado", which todas relies on.
        new UnidadPersistencia2().persistEliminaAtom(borrado);
        tres = borrado.getIdes().getId();
        otro = guardar("otro");
    }

    private static Criteria todas()
    {
        // The expected result implies that the two or conditions form one alternative: uno passes
        // by its id, tres by its "Borrado" status, dos is left out by the in list and otro by the
        // like pattern.
        Criteria c = new Criteria(ArticuloPrueba.class);
        c.and("idInst", new ObtenerIdInst().obtenKey());
        c.or("status", "Borrado");
        c.or("id", uno);
        c.like("nombre", "criteria%");
        c.in("id", Arrays.asList(uno, tres, otro));
        return c;
    }

    private static HashSet<Long> ids(List lista)
    {
        HashSet<Long> ids = new HashSet<Long>();
        for (Object o : lista)
            ids.add(((ArticuloPrueba) o).getIdes().getId());
        return ids;
    }

    @Test
    public void andOrLikeEInDevuelvenSoloLasFilasQueCumplen()
    {
        // The results are compared as sets of ids, so row order doesn't matter.
        assertEquals(new HashSet<Long>(Arrays.asList(uno, tres)), ids(todas().getResultList()));

        UnidadPersistencia2 up = new UnidadPersistencia2();
        up.iniciaTransaccion();
        // The same criteria run inside the caller's open transaction must give the same set.
        assertEquals(new HashSet<Long>(Arrays.asList(uno, tres)), ids(todas().getResultList(up)));
        up.finalizaTransaccion();
        up.closeEntityM();
    }

    @Test
    public void unInSinValoresDaUnaListaVacia()
    {
        Criteria c = new Criteria(ArticuloPrueba.class);
        c.like("nombre", "criteria%");
        // An empty in list must give no rows instead of an error.
        c.in("id", new ArrayList());
        assertTrue(c.getResultList().isEmpty());
        UnidadPersistencia2 up = new UnidadPersistencia2();
        assertTrue(c.getResultList(up).isEmpty());
        up.closeEntityM();
    }

    @Test
    public void elResultadoUnicoEsLaFilaQueCumpleONulo()
    {
        Criteria c = new Criteria(ArticuloPrueba.class);
        c.and("nombre", "criteria dos");
        // Only one row has this name, so it comes back as the unique result.
        assertEquals(dos, ((ArticuloPrueba) c.getResultadoUnico()).getIdes().getId());
        UnidadPersistencia2 up = new UnidadPersistencia2();
        assertEquals(dos, ((ArticuloPrueba) c.getResultadoUnico(up)).getIdes().getId());
        up.closeEntityM();

        Criteria ninguna = new Criteria(ArticuloPrueba.class);
        ninguna.and("nombre", "no existe");
        // No match gives null, not an exception.
        assertNull(ninguna.getResultadoUnico());
    }
}
