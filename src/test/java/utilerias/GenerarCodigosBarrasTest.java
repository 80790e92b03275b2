/*
 * Checks that GenerarCodigosBarras takes the next key for table 50, writes it as a Codabar JPEG
 * named after the zero-padded key in the given folder, and records that key in LLAVES. The image
 * is checked by counting dark bars along one scan row.
 */
package utilerias;

import static org.junit.Assert.*;

import almacen.BaseDatos.TablasPrueba;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenerarCodigosBarrasTest
{
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    @Test
    public void guardaElCodigoDeLaSiguienteLlaveComoJpg() throws Exception
    {
        // The generator is expected to use the key after the current counter value.
        long llave = TablasPrueba.ultimaLlave(50) + 1;
        new GenerarCodigosBarras().crearyGuardarCodigoBarras(carpeta.getRoot().getPath());

        // Ten digits with zero padding: key 42 becomes 0000000042.jpg.
        File archivo = new File(carpeta.getRoot(), String.format("%010d", llave) + ".jpg");
        BufferedImage img = ImageIO.read(archivo);
        assertNotNull(img);
        // Codabar: 12 caracteres (inicio, 10 digitos, fin) de 4 barras cada uno
        int barras = 0;
        boolean oscuro = false;
        for (int x = 0; x < img.getWidth(); x++)
        {
            // The low byte of getRGB is the blue channel; below half intensity counts as dark.
            boolean punto = (img.getRGB(x, img.getHeight() / 3) & 0xff) < 128;
            // Counts only light-to-dark edges, so each bar counts once whatever its width.
            if (punto && !oscuro)
                barras++;
            oscuro = punto;
        }
        assertEquals(48, barras);
        // Exactly one key was taken.
        assertEquals(llave, TablasPrueba.ultimaLlave(50));
    }
}
