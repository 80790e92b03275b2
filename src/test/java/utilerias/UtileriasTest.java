/*
 * Checks Utilerias helpers: fString blanks values that mean no data, a collection becomes a
 * Vector, and "id|idInst" text becomes an Ides, with bad numbers logged to "Excepciones" and
 * raised as CodinetException.
 */
package utilerias;

import static org.junit.Assert.*;

import almacen.BaseDatos.Ides;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Vector;

import org.junit.Test;

public class UtileriasTest
{
    private final Utilerias utilerias = new Utilerias();

    @Test
    public void fStringVaciaNuloNullYBorrado()
    {
        assertEquals("", utilerias.fString(null));
        assertEquals("", utilerias.fString("NULL"));
        // Lower-case "borrado" is blanked as well, like null and "NULL".
        assertEquals("", utilerias.fString("borrado"));
        assertEquals("Activo", utilerias.fString("Activo"));
    }

    @Test
    public void convierteLaColeccionEnUnVectorEnSuOrden()
    {
        // LinkedHashSet keeps insertion order, so the Vector must follow that order, not sorted
        // order.
        Vector vector = utilerias.convertirCollectionOnVector(new LinkedHashSet<String>(Arrays.asList("c", "a", "b")));
        assertEquals(new Vector<String>(Arrays.asList("c", "a", "b")), vector);
    }

    @Test
    public void getIdesByCadenaLeeAmbosNumerosOLanzaCodinetException() throws Exception
    {
        // The text before the bar is the id and the text after it is the institution id.
        Ides ides = utilerias.getIdesByCadena("12|3");
        assertEquals(12, ides.getId());
        assertEquals(3, ides.getIdInst());

        // The file length is saved first, so only the entry from this failure is read back.
        long antes = new File("Excepciones").length();
        try
        {
            utilerias.getIdesByCadena("12|x");
            fail();
        }
        catch (CodinetException esperada)
        {
        }
        // The class of the underlying NumberFormatException must appear in the log entry.
        assertTrue(CodinetExceptionTest.agregado(antes).contains("La Clase: class java.lang.NumberFormatException lanz"));
    }
}
