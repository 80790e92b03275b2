/*
 * Exercises UnidadPersistencia2 against the test tables: the single-call "Atom" methods, and the
 * begin, persist, then finish or rollback sequence on one instance. Results are read back through
 * a separate UnidadPersistencia, and keys are compared with the LLAVES counter from TablasPrueba,
 * so each check sees what reached the database rather than the object in memory.
 */
package almacen.BaseDatos;

import static org.junit.Assert.*;

import almacen.BaseDatos.interfaces.CatalogosIds;

import org.junit.BeforeClass;
import org.junit.Test;

import utilerias.CodinetException;

public class UnidadPersistencia2Test {

    /**
     * Used only to read rows back after each operation, apart from the UnidadPersistencia2
     * instances under test.
     */
    private final UnidadPersistencia up = new UnidadPersistencia();

    @BeforeClass
    public static void tablas() throws Exception {
        // Must run before any persist, since the catalog ids used below need their tables and
        // LLAVES rows.
        TablasPrueba.preparar();
    }

    private ClasificacionPrueba clasificacion(long id) throws Exception {
        return (ClasificacionPrueba) up.persistfind(ClasificacionPrueba.class, id);
    }

    private ArticuloPrueba articulo(long id) throws Exception {
        return (ArticuloPrueba) up.persistfind(ArticuloPrueba.class, id);
    }

    @Test
    public void persistCreateAtomDaLlaveYActivoAAmbasInterfaces() throws Exception {
        // A keyless ClasificacionPrueba (id -1) must take the next counter value, for example
        // counter 7 gives id 8, and both entity kinds must be saved with status "Activo".
        long antes = TablasPrueba.ultimaLlave(CatalogosIds.CAT_CLASIFICACION);
        ClasificacionPrueba c = new ClasificacionPrueba("clasificacion");
        new UnidadPersistencia2().persistCreateAtom(c, CatalogosIds.CAT_CLASIFICACION);
        assertEquals(Long.valueOf(antes + 1), c.getId());
        assertEquals("Activo", clasificacion(antes + 1).getStatus());

        ArticuloPrueba a = new ArticuloPrueba("articulo");
        new UnidadPersistencia2().persistCreateAtom(a, CatalogosIds.CAT_ARTICULO);
        // For the Ides kind, the institution part must equal the current ObtenerIdInst key.
        assertEquals(new ObtenerIdInst().obtenKey(), a.getIdes().getIdInst());
        assertEquals("Activo", articulo(a.getIdes().getId()).getStatus());
    }

    @Test
    public void loHechoEnUnaTransaccionSeGuardaJuntoOSeDeshace() throws Exception {
        // Built on the reader's EntityManager; both creates are saved only when
        // finalizaTransaccion runs.
        UnidadPersistencia2 up2 = new UnidadPersistencia2(up.getEntityManager());
        up2.iniciaTransaccion();
        ArticuloPrueba a = new ArticuloPrueba("juntos");
        ClasificacionPrueba c = new ClasificacionPrueba("juntos");
        up2.persistCreate(a, CatalogosIds.CAT_ARTICULO);
        up2.persistCreate(c, CatalogosIds.CAT_CLASIFICACION);
        up2.finalizaTransaccion();
        up2.closeEntityM();
        assertEquals("juntos", articulo(a.getIdes().getId()).getNombre());
        assertEquals("juntos", clasificacion(c.getId()).getNombre());

        // The counter is read before the rolled-back create, so the check below shows that
        // rollback also undid the key taken inside the transaction.
        long antes = TablasPrueba.ultimaLlave(CatalogosIds.CAT_CLASIFICACION);
        up2 = new UnidadPersistencia2();
        up2.iniciaTransaccion();
        ClasificacionPrueba deshecha = new ClasificacionPrueba("deshecha");
        up2.persistCreate(deshecha, CatalogosIds.CAT_CLASIFICACION);
        up2.rollback();
        up2.closeEntityM();
        // The id was set on the object before the rollback, yet no row with it may exist.
        assertNull(clasificacion(deshecha.getId()));
        assertEquals(antes, TablasPrueba.ultimaLlave(CatalogosIds.CAT_CLASIFICACION));
    }

    @Test
    public void unoConLlaveSeFusionaYUnaEdicionSeGuarda() throws Exception {
        ArticuloPrueba a = new ArticuloPrueba("original");
        new UnidadPersistencia2().persistCreateAtom(a, CatalogosIds.CAT_ARTICULO);
        long llaves = TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO);
        a.setNombre("fusionado");
        // A second create of an object that already has a key is expected to merge the new name
        // and take no new key, so the counter keeps its value from the first create.
        new UnidadPersistencia2().persistCreateAtom(a, CatalogosIds.CAT_ARTICULO);
        assertEquals("fusionado", articulo(a.getIdes().getId()).getNombre());
        assertEquals(llaves, TablasPrueba.ultimaLlave(CatalogosIds.CAT_ARTICULO));

        UnidadPersistencia2 up2 = new UnidadPersistencia2();
        up2.iniciaTransaccion();
        a.setNombre("editado");
        // An edit inside an open transaction is saved only once finalizaTransaccion runs.
        up2.persistEdita(a);
        up2.finalizaTransaccion();
        up2.closeEntityM();
        assertEquals("editado", articulo(a.getIdes().getId()).getNombre());
    }

    @Test
    public void unObjetoSinInterfazSeRechaza() throws Exception {
        try {
            // A String implements neither key interface, so the call must throw CodinetException;
            // reaching fail() means it was accepted.
            new UnidadPersistencia2().persistCreateAtom("sin interfaz", CatalogosIds.CAT_ARTICULO);
            fail();
        } catch (CodinetException esperada) {
        }
    }

    @Test
    public void laEliminacionGuardaBorradoYDejaLaFila() throws Exception {
        ClasificacionPrueba c = new ClasificacionPrueba("a borrar");
        new UnidadPersistencia2().persistCreateAtom(c, CatalogosIds.CAT_CLASIFICACION);
        // Deletion is logical: the row stays and its status becomes "Borrado".
        new UnidadPersistencia2().persistEliminaAtom(c);
        assertEquals("Borrado", clasificacion(c.getId()).getStatus());

        ArticuloPrueba a = new ArticuloPrueba("a borrar");
        new UnidadPersistencia2().persistCreateAtom(a, CatalogosIds.CAT_ARTICULO);
        // The Ides variant must also leave the other columns, such as the name, untouched.
        new UnidadPersistencia2().persistEliminaAtom2(a);
        assertEquals("Borrado", articulo(a.getIdes().getId()).getStatus());
        assertEquals("a borrar", articulo(a.getIdes().getId()).getNombre());
    }
}
