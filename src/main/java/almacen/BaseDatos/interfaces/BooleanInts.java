package almacen.BaseDatos.interfaces;

/**
 * Esta clase se utiliza como base para los booleanos en la base, donde se guardan
 * como enteros.
 */
public class BooleanInts
{

    /** Esta variable contiene el entero equivalente a un "true" en la base */
    public static int TRUE = 1;

    /** Esta variable contiene el entero equivalente a un "false" en la base */
    public static int FALSE = 0;
}
