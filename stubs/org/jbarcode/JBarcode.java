/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode;

import java.awt.image.BufferedImage;
import java.io.IOException;

import org.jbarcode.encode.BarcodeEncoder;
import org.jbarcode.encode.InvalidAtributeException;
import org.jbarcode.paint.BarcodePainter;
import org.jbarcode.paint.TextPainter;
import org.krysalis.barcode4j.impl.AbstractBarcodeBean;
import org.krysalis.barcode4j.output.bitmap.BitmapCanvasProvider;

/**
 * Genera la imagen de un codigo de barras con el codificador y los pintores recibidos.
 */
public class JBarcode
{
    /** Resolucion de la imagen en puntos por pulgada */
    private static final int RESOLUCION = 200;

    BarcodeEncoder encoder;
    BarcodePainter painter;
    TextPainter textPainter;
    /** Altura de las barras en milimetros; 0 deja la de barcode4j */
    private double alturaBarras;

    public JBarcode(BarcodeEncoder encoder, BarcodePainter painter, TextPainter textPainter)
    {
        this.encoder = encoder;
        this.painter = painter;
        this.textPainter = textPainter;
    }

    public void setBarHeigth(double alturaBarras)
    {
        this.alturaBarras = alturaBarras;
    }

    /**
     * Dibuja el texto como barras, con el texto debajo.
     * @throws InvalidAtributeException si el codificador no acepta el texto
     */
    public BufferedImage createBarcode(String texto) throws InvalidAtributeException
    {
        AbstractBarcodeBean generador = encoder.crearGenerador();
        painter.configurar(generador);
        textPainter.configurar(generador);
        if (alturaBarras > 0)
            generador.setBarHeight(alturaBarras);
        BitmapCanvasProvider lienzo = new BitmapCanvasProvider(RESOLUCION, BufferedImage.TYPE_BYTE_GRAY, false, 0);
        try
        {
            generador.generateBarcode(lienzo, encoder.preparar(texto));
            lienzo.finish();
        }
        catch (IllegalArgumentException | IOException ex)
        {
            throw new InvalidAtributeException(ex.getMessage());
        }
        return lienzo.getBufferedImage();
    }
}
