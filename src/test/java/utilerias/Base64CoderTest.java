/*
 * Checks that Base64Coder turns an object into Base64 text and back into an equal object, and that
 * text not holding an object is refused.
 */
package utilerias;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class Base64CoderTest
{
    @Test
    public void laIdaYVueltaDevuelveUnObjetoIgual() throws Exception
    {
        HashMap<String, Object> objeto = new HashMap<String, Object>();
        // Non-ASCII text and a null list element must both survive the round trip.
        objeto.put("clave", "Año 2009 ñ");
        objeto.put("lista", new ArrayList<Object>(Arrays.asList(1, 2.5, null)));
        String texto = Base64Coder.codificarBase64(objeto);
        // Only the Base64 alphabet and the padding sign may appear in the output.
        assertTrue(texto.matches("[A-Za-z0-9+/=]+"));
        assertEquals(objeto, Base64Coder.decodificarObjetoDeBase64(texto));
    }

    @Test(expected = Exception.class)
    public void unTextoQueNoEsUnObjetoNoSeDecodifica() throws Exception
    {
        // The test passes for any Exception thrown while decoding.
        Base64Coder.decodificarObjetoDeBase64("bm8gZXMgdW4gb2JqZXRv");
    }
}
