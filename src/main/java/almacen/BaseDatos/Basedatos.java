/*
 * Opens one JDBC connection to a Firebird database and runs SQL strings through one shared
 * Statement. The constructor loads the driver; conexion must run before consultarSQL or
 * ejecutarSQL, which otherwise fail on a null Statement, and desconexion closes both, printing
 * rather than throwing any error.
 */
package almacen.BaseDatos;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/** Utilidad para realizar conexiones a la base de datos  */
public class Basedatos {

    private Connection c = null;
    private Statement s = null;

    public Basedatos() throws ClassNotFoundException, InstantiationException, IllegalAccessException  {
            Class.forName("org.firebirdsql.jdbc.FBDriver").newInstance();
    }

    public void conexion() throws SQLException {
        // Host, user and password come from the hydra.ip, hydra.usuario and hydra.clave system
        // properties, with built-in fallbacks.
        String ip=System.getProperty("hydra.ip", "10.1.2.38");
        c = DriverManager.getConnection("jdbc:firebirdsql://"+ip+":3050/D:\\Mis documentos\\Proyectos\\Almacen\\database\\HYDRA.GDB", System.getProperty("hydra.usuario", "SYSDBA"), System.getProperty("hydra.clave", "masterkey"));
        // Every query reuses this Statement, so running a new one closes any ResultSet returned
        // earlier.
        s =  c.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
    }

    public void desconexion() {
        try {
            if( s != null ) {
                s.close();
            }
            if( c != null ) {
                c.close();
            }
        } catch (Exception sqlex) {
            System.out.println("Caught Exception: " + sqlex);
        }
    }

    public ResultSet consultarSQL( String sql ) throws SQLException {
        return s.executeQuery(sql);
    }

    public void ejecutarSQL( String sql ) throws SQLException {
        s.executeUpdate(sql);
    }
    
    public Connection getConnection(){
        return c ;
    }
}
