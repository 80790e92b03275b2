package utilerias;

import java.io.FileOutputStream;
import java.io.PrintStream;

import javax.swing.JOptionPane;

/**
 * En caso de existir excepciones en nuestra aplicacion nosotros utilizaremos esta clase,
 * la cual almacenara un Log con las excepciones que se crearon, y poder detectar posibles bugs
 */
public class CodinetException extends Exception {

    //indicamos si estamos en modo debug o no, si estamos en modo debug saldra un cuadro de dialogo esplicando la excepcion
    //de otra forma la excepcion solo se registra en el fichero
    boolean debug = false;

    /**
     * Este metodo cre una excepcion.
     *
     * En modo Debug este metodo muestra al usuario una ventana que le indica que excepcion se genero
     * en modo normal solo la registra en el fichero "Excepciones".
     *
     * @param mensaje Mensaje que genero la Excepcion
     * @param claseExcepcion Excepcion de la clase que lanzo el mensaje
     *
     */
    public CodinetException(String mensaje, String claseExcepcion)
    {
        // The message is set first so getMessage() below already returns it when the log line is
        // written.
        super(mensaje);
        FileOutputStream os = null;
        try {
            //si no existe el fichero lo crea, si existe agrega las excepciones al fichero
            os = new FileOutputStream("Excepciones", true);
            
            //escribimos la clase que lanzó la excepcion y la excepcion lanzada
            os.write(("\nLa Clase: " + claseExcepcion + " lanz\u00c3\u00b3 la siguiente Excepcion: "  + getMessage() + "\n").getBytes());
            // The stack trace goes to the same appended file right after the header line, so each
            // entry is header then trace.
            PrintStream printStream = new PrintStream(os);
            printStackTrace(printStream);
        }
        catch (Exception e)
        {}
        finally
        {
            try
            {
                // If opening the file failed, os is still null here and the NullPointerException
                // is swallowed by the catch below.
                os.close();
            }

            catch (Exception e){}

            
        }
        // debug is false at construction, so the dialog is never shown from this constructor
        // unless that default is changed.
        if (debug) //si estamos en modo debug, mostramos la ventana
            MostrarExcepcion(claseExcepcion);
    }

    /**
     * Este metodo muestra al usuario que excepcion ocurrio
     * @param claseExcepcion La variable claseExcepcion indica que la clase que causo la excepcion
     */
    public void MostrarExcepcion(String claseExcepcion)
    {
        JOptionPane.showMessageDialog(null,
                "Tipo de Excepcion: " + claseExcepcion + "\n" +
                "Almacen Excepcion:  " + getMessage());
    }

    public static void main(String[] args) {

        try
        {
            // Always throws NumberFormatException, which exercises the logging path.
            Integer.parseInt("flg");

        }
        
        catch (Exception e)
        {
            // Constructing the exception alone writes the log entry; it is never thrown.
            new CodinetException("Trono al hacer cast...", Integer.class.toString());
        }

    }

}
