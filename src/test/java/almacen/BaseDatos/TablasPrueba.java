/*
 * Recreates the two test tables and points the article and classification catalog ids in LLAVES at
 * them with their counters set to 0, once per run thanks to a static flag. ultimaLlave reads a
 * counter back through JPA so tests can compare keys before and after an operation.
 */
package almacen.BaseDatos;

import almacen.BaseDatos.interfaces.CatalogosIds;

import java.math.BigDecimal;
import java.sql.PreparedStatement;

/** Crea, una vez por corrida, las tablas de los registros de prueba y sus filas en LLAVES */
public class TablasPrueba {

    /**
     * Static, so every test class calling preparar in the same run shares it; set only after every
     * step has succeeded, so a failed setup is tried again on the next call.
     */
    private static boolean listas = false;

    public static synchronized void preparar() throws Exception {
        if (listas) {
            return;
        }
        Basedatos bd = new Basedatos();
        bd.conexion();
        // RECREATE drops any existing table with its rows, so each run starts with empty tables.
        bd.ejecutarSQL("RECREATE TABLE ARTICULO_PRUEBA (ID BIGINT NOT NULL PRIMARY KEY, ID_INST BIGINT, NOMBRE VARCHAR(60), STATUS VARCHAR(20))");
        bd.ejecutarSQL("RECREATE TABLE CLASIFICACION_PRUEBA (ID BIGINT NOT NULL PRIMARY KEY, NOMBRE VARCHAR(60), STATUS VARCHAR(20))");
        PreparedStatement ps = bd.getConnection().prepareStatement(
                "UPDATE OR INSERT INTO LLAVES (ID_LLAVES, TABLA, ID_TABLA_INCREMENTO) VALUES (?, ?, ?) MATCHING (ID_LLAVES)");
        for (Object[] fila : new Object[][]{{CatalogosIds.CAT_ARTICULO, "ARTICULO_PRUEBA"}, {CatalogosIds.CAT_CLASIFICACION, "CLASIFICACION_PRUEBA"}}) {
            ps.setInt(1, (Integer) fila[0]);
            ps.setString(2, (String) fila[1]);
            ps.setLong(3, 0);
            ps.executeUpdate();
        }
        ps.close();
        bd.desconexion();
        listas = true;
    }

    /** Ultima llave entregada para la tabla, leida de LLAVES */
    public static long ultimaLlave(long idTabla) throws Exception {
        // Looks up the Llaves row by its id, passed as a BigDecimal, and returns its last
        // handed-out key.
        return ((Llaves) new UnidadPersistencia().persistfind(Llaves.class, new BigDecimal(idTabla))).getIdTablaIncremento();
    }
}
