package almacen.BaseDatos.interfaces;

/**
 * Esta interfaz hereda a todas las clases que tengan el estado de un Objeto Cualquiera
 */
public interface Estados {


    /** Este campo en el estado del objeto que significa que el objeto aun no ha sido entregado */
    static final int SIN_ENTREGAR = 1;

    /** Este campo en el estado del objeto que significa que el objeto ya ha sido entregado */
    static final int ENTREGADO = 2;


}
