/*
 * Checks that constructing a CodinetException appends the reporting class, the message and the
 * stack trace to the file "Excepciones", and that MostrarExcepcion shows them in a modal dialog.
 * agregado reads back only what was written after a recorded length, so earlier entries in the
 * file don't affect the checks.
 */
package utilerias;

import static org.junit.Assert.*;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;

public class CodinetExceptionTest
{
    /** Lo que se agrego al archivo Excepciones desde la posicion dada */
    static String agregado(long desde) throws Exception
    {
        // The path is relative to the working directory; desde must be a length taken earlier from
        // the same file.
        RandomAccessFile archivo = new RandomAccessFile("Excepciones", "r");
        byte[] datos = new byte[(int) (archivo.length() - desde)];
        archivo.seek(desde);
        archivo.readFully(datos);
        archivo.close();
        // The bytes are turned into text with the platform default charset.
        return new String(datos);
    }

    @Test
    public void agregaClaseMensajeYPilaAlArchivo() throws Exception
    {
        long antes = new File("Excepciones").length();
        // The exception is only constructed, never thrown, so the entry in the file must come from
        // the constructor.
        new CodinetException("No se encontro el articulo", "class almacen.Articulos");
        String entrada = agregado(antes);
        assertTrue(entrada, entrada.startsWith("\nLa Clase: class almacen.Articulos lanz"));
        assertTrue(entrada, entrada.contains("la siguiente Excepcion: No se encontro el articulo\n"));
        assertTrue(entrada, entrada.contains("utilerias.CodinetException: No se encontro el articulo"));
        // The logged stack must include this test method, where the exception was created.
        assertTrue(entrada, entrada.contains("at utilerias.CodinetExceptionTest.agregaClaseMensajeYPilaAlArchivo"));

        antes = new File("Excepciones").length();
        CodinetException.main(new String[0]);
        assertTrue(agregado(antes).contains("La Clase: class java.lang.Integer lanz"));
    }

    @Test
    public void mostrarExcepcionEnseniaClaseYMensaje() throws Exception
    {
        CodinetException ex = new CodinetException("Sin conexion", "class java.sql.SQLException");
        // Dialogos closes the modal dialog from another thread, so MostrarExcepcion returns and
        // its text can be checked.
        Dialogos visto = new Dialogos(() -> ex.MostrarExcepcion("class java.sql.SQLException"));
        assertTrue(visto.dialogo.isModal());
        assertEquals("Tipo de Excepcion: class java.sql.SQLException\nAlmacen Excepcion:  Sin conexion", visto.panel.getMessage());
    }
}
