/*
 * Checks that a plain JDBC connection from Basedatos reaches the configured database, can update
 * and read LLAVES, and runs in auto-commit.
 */
package almacen.BaseDatos;

import static org.junit.Assert.*;

import java.sql.ResultSet;

import org.junit.Test;

public class BasedatosTest {

    @Test
    public void consultaYActualizaLlavesConLaDireccionDeLaConfiguracion() throws Exception {
        Basedatos bd = new Basedatos();
        bd.conexion();
        try {
            // Lower-cases every TABLA value first, so the comparison below works however the name
            // was stored.
            bd.ejecutarSQL("UPDATE LLAVES SET TABLA = LOWER(TABLA)");
            ResultSet rs = bd.consultarSQL("SELECT ID_LLAVES, TABLA FROM LLAVES ORDER BY ID_LLAVES DESC");
            assertTrue(rs.next());
            // Descending order puts the highest ID_LLAVES first, expected to be 50.
            assertEquals(50, rs.getInt("ID_LLAVES"));
            assertEquals("codigos_barras", rs.getString("TABLA"));
            assertTrue(bd.getConnection().getAutoCommit());
        } finally {
            bd.desconexion();
        }
    }
}
