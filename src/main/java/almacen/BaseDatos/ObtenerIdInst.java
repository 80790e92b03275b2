package almacen.BaseDatos;

/**
 * Clase para obtener el identificador de la instancia
 */
public class ObtenerIdInst {
    
    /**
     * Fixed value used as the instance id in every Ides assigned by persistCreate.
     */
    public long obtenKey() {
        return 1191455986925L;
    }
}
