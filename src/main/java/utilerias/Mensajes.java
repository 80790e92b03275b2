package utilerias;

import javax.swing.JOptionPane;

/**
 * Esta clase contiene como metodos estaticos los mensajes que se desplegaran en nuestros JDialog,
 * esto con el objetivo de tener una esttica definida en los mensajes que se muestran al usuario.
 *
 */
public class Mensajes
{

    /**
     * Muestra un mensaje de error al usuario.
     * @param msj Mensaje que se desea mostrar
     */
    public static void error(String msj)
    {
        // A null parent centres the dialog on screen; the call blocks until the user closes it.
        JOptionPane.showMessageDialog(null, msj, "Error",
                JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Muestra un mensaje de confirmacion, por ejemplo "El articulo ha sido añadido"
     * @param msj Mensaje que se desea mostrar
     */
    public static void confirmacion(String msj)
    {
        // Modal informational dialog titled "Confirmacion"; blocks the calling thread until
        // closed.
        JOptionPane.showMessageDialog(null, msj, "Confirmacion",
                JOptionPane.INFORMATION_MESSAGE);
    }

    /** Metodo que muestra un mensaje de Informacion, por ejemplo que una operacion
     * ocurrio correctamente.
     *
     * @param msj Mensaje que se desea mostrar
     */
    public static void informacion(String msj)
    {
        // Same dialog type as confirmacion, differing only in its title.
        JOptionPane.showMessageDialog(null, msj, "Informacion",
                JOptionPane.INFORMATION_MESSAGE);
    }
}
