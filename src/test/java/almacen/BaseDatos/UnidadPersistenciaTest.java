/*
 * Exercises UnidadPersistencia, whose calls save on their own unless given a caller's
 * EntityManager, and UnidadPersistenciaBusqueda, its lookup counterpart. A create takes the next
 * key for a catalog id from LLAVES, or none when the record already carries a key.
 * UnidadPersistencia answers lookup errors with null or an empty list, while
 * UnidadPersistenciaBusqueda throws CodinetException. The last test counts user attachments in the
 * Firebird monitoring table to show that repeated calls give their connections back.
 */
package almacen.BaseDatos;

import static org.junit.Assert.*;

import almacen.BaseDatos.interfaces.CatalogosIds;

import java.math.BigDecimal;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import utilerias.CodinetException;
import utilerias.Utilerias;

public class UnidadPersistenciaTest {

    /**
     * One instance serves both as the code under test and as the reader of results.
     */
    private final UnidadPersistencia up = new UnidadPersistencia();

    @BeforeClass
    public static void tablas() throws Exception {
        TablasPrueba.preparar();
    }

    private ArticuloPrueba guardado(long id) throws Exception {
        return (ArticuloPrueba) up.persistfind(ArticuloPrueba.class, id);
    }

    @Test
    public void unRegistroNuevoRecibeLaSiguienteLlaveYQuedaActivo() throws Exception {
        long antes = TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO);
        ArticuloPrueba a = new ArticuloPrueba("nuevo");
        up.persistCreate(a, CatalogosIds.CAT_ARTICULO);
        // For example, a counter at 41 before gives id 42, and the counter then holds 42.
        assertEquals(antes + 1, a.getIdes().getId());
        assertEquals(new ObtenerIdInst().obtenKey(), a.getIdes().getIdInst());
        ArticuloPrueba g = guardado(antes + 1);
        assertEquals("nuevo", g.getNombre());
        assertEquals("Activo", g.getStatus());
        assertEquals(antes + 1, TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO));
    }

    @Test
    public void lasFormasSinTablaYEnLaTransaccionDelLlamadorGuardan() throws Exception {
        ArticuloPrueba conLlave = new ArticuloPrueba("con llave");
        // Hand-set ids from 900000 up; the searches below filter with a.id < 900000, so these rows
        // never pass for the latest counter key.
        conLlave.setIdes(900001L, 1L);
        // The form without a catalog id takes no key, because the record already has one.
        up.persistCreate(conLlave);
        assertEquals("con llave", guardado(900001L).getNombre());

        UnidadPersistencia2 up2 = new UnidadPersistencia2();
        up2.iniciaTransaccion();
        ArticuloPrueba a = new ArticuloPrueba("en transaccion");
        // With the caller's EntityManager the save waits for up2's finalizaTransaccion, so the
        // rows are checked only after it.
        up.persistCreate(a, CatalogosIds.CAT_ARTICULO, up2.getEntityManager());
        ArticuloPrueba b = new ArticuloPrueba("en transaccion 2");
        b.setIdes(900002L, 1L);
        up.persistCreate(b, up2.getEntityManager());
        up2.finalizaTransaccion();
        up2.closeEntityM();
        assertEquals("Activo", guardado(a.getIdes().getId()).getStatus());
        assertEquals("en transaccion 2", guardado(900002L).getNombre());
    }

    @Test
    public void unoConLlaveSeFusionaYUnaEdicionSeGuarda() throws Exception {
        ArticuloPrueba a = new ArticuloPrueba("original");
        up.persistCreate(a, CatalogosIds.CAT_ARTICULO);
        long llaves = TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO);

        a.setNombre("fusionado");
        // A record that already has a key is merged and takes no new key, as the unchanged counter
        // shows.
        up.persistCreate(a, CatalogosIds.CAT_ARTICULO);
        assertEquals("fusionado", guardado(a.getIdes().getId()).getNombre());
        assertEquals(llaves, TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO));

        a.setNombre("editado");
        up.persistEdita(a);
        assertEquals("editado", guardado(a.getIdes().getId()).getNombre());

        UnidadPersistencia2 up2 = new UnidadPersistencia2();
        up2.iniciaTransaccion();
        a.setNombre("editado en transaccion");
        // With the caller's manager, the edit is saved when the caller's transaction finishes.
        up.persistEdita(a, up2.getEntityManager());
        up2.finalizaTransaccion();
        up2.closeEntityM();
        assertEquals("editado en transaccion", guardado(a.getIdes().getId()).getNombre());
    }

    @Test
    public void unObjetoSinInterfazSeRechaza() throws Exception {
        long antes = TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO);
        try {
            // A String must be refused before any key is taken, which the unchanged counter
            // afterwards confirms.
            up.persistCreate("sin interfaz", CatalogosIds.CAT_ARTICULO);
            fail();
        } catch (CodinetException esperada) {
        }
        assertEquals(antes, TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO));
    }

    @Test
    public void lasBusquedasDevuelvenLoGuardadoYVacioONuloAnteUnError() throws Exception {
        ArticuloPrueba a = new ArticuloPrueba("buscado");
        up.persistCreate(a, CatalogosIds.CAT_ARTICULO);
        long id = a.getIdes().getId();
        assertEquals("buscado", guardado(id).getNombre());
        // An id that was never handed out gives null, not an exception.
        assertNull(guardado(-5L));
        assertTrue(up.getList("select a.id from ArticuloPrueba a").contains(id));
        // The maximum over ids below 900000 leaves out the hand-set rows, so it is the key just
        // taken.
        assertEquals(id, up.buscarObjeto("select max(a.id) from ArticuloPrueba a where a.id < 900000"));

        // A query on an unknown entity gives an empty list or null instead of throwing, and the
        // Llaves query through buscarObjeto must also give null.
        assertTrue(up.getList("select x from NoExiste x").isEmpty());
        assertNull(up.buscarObjeto("select x from NoExiste x"));
        assertNull(up.buscarObjeto("select l from Llaves l"));
    }

    @Test
    public void laBusquedaLanzaCodinetExceptionAnteUnError() throws Exception {
        UnidadPersistenciaBusqueda busqueda = new UnidadPersistenciaBusqueda();
        ArticuloPrueba a = new ArticuloPrueba("buscado por busqueda");
        up.persistCreate(a, CatalogosIds.CAT_ARTICULO);
        long id = a.getIdes().getId();
        assertEquals("buscado por busqueda", ((ArticuloPrueba) busqueda.persistfind(ArticuloPrueba.class, id)).getNombre());
        assertTrue(busqueda.getList("select a.id from ArticuloPrueba a").contains(id));
        assertEquals(id, busqueda.buscarObjeto("select max(a.id) from ArticuloPrueba a where a.id < 900000"));

        // Both queries that gave null in UnidadPersistencia must throw here instead.
        for (String mala : new String[]{"select x from NoExiste x", "select l from Llaves l"}) {
            try {
                busqueda.buscarObjeto(mala);
                fail(mala);
            } catch (CodinetException esperada) {
            }
        }
        try {
            busqueda.getList("select x from NoExiste x");
            fail();
        } catch (CodinetException esperada) {
        }
        try {
            // String is not an entity, so the lookup fails and must come out as CodinetException.
            busqueda.persistfind(String.class, id);
            fail();
        } catch (CodinetException esperada) {
        }
    }

    private static long conexiones() throws Exception {
        Basedatos bd = new Basedatos();
        bd.conexion();
        try {
            // Counts only non-system attachments; the helper's own connection is in both counts,
            // so it cancels out.
            ResultSet rs = bd.consultarSQL("SELECT COUNT(*) FROM MON$ATTACHMENTS WHERE MON$SYSTEM_FLAG = 0");
            rs.next();
            return rs.getLong(1);
        } finally {
            bd.desconexion();
        }
    }

    @Test
    public void lasLlamadasRepetidasNoDejanConexionesAbiertas() throws Exception {
        UnidadPersistenciaBusqueda busqueda = new UnidadPersistenciaBusqueda();
        // One lookup runs before counting, so a connection opened once and kept for later calls is
        // already in the starting count.
        busqueda.persistfind(Llaves.class, new BigDecimal(50));
        long antes = conexiones();
        for (int i = 0; i < 3; i++) {
            up.persistfind(Llaves.class, new BigDecimal(50));
            busqueda.persistfind(Llaves.class, new BigDecimal(50));
            // Each round touches four code paths that use connections; after three rounds the
            // count must be unchanged, showing that none is left open.
            new LlavesDAO().getIdInsertar(50);
            new Utilerias().getIdesByCadena("1|2");
        }
        assertEquals(antes, conexiones());
    }
}
