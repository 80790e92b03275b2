/*
 * Checks that getIdInsertar hands out consecutive keys for table 50 and records the last one in
 * LLAVES.
 */
package almacen.BaseDatos;

import static org.junit.Assert.*;

import org.junit.Test;

public class LlavesDAOTest {

    @Test
    public void dosLlamadasDanLlavesConsecutivasYGuardadas() throws Exception {
        LlavesDAO dao = new LlavesDAO();
        long primera = dao.getIdInsertar(50);
        long segunda = dao.getIdInsertar(50);
        assertEquals(primera + 1, segunda);
        assertEquals(segunda, TablasPrueba.ultimaLlave(50));
    }
}
