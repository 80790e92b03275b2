/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.util;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Escritura de imagenes.
 */
public class ImageUtil
{
    /**
     * Escribe la imagen en el formato nombrado ("jpeg", "png", ...).
     * @throws IOException si no se puede escribir o ImageIO no conoce el formato
     */
    public static void encodeAndWrite(BufferedImage imagen, String formato, OutputStream salida) throws IOException
    {
        if (!ImageIO.write(imagen, formato, salida))
            throw new IOException("Formato de imagen desconocido: " + formato);
    }
}
