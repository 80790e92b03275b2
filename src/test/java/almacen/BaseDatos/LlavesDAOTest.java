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

    @Test
    public void enLaTransaccionDelLlamadorSeGuardaAlConfirmar() throws Exception {
        long antes = TablasPrueba.ultimaLlave(50);
        UnidadPersistencia2 up = new UnidadPersistencia2();
        up.iniciaTransaccion();
        assertEquals(antes + 1, new LlavesDAO().getIdInsertar(50, up.getEntityManager()));
        up.finalizaTransaccion();
        up.closeEntityM();
        assertEquals(antes + 1, TablasPrueba.ultimaLlave(50));
    }
}
