/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode;

import org.jbarcode.encode.BarcodeEncoder;
import org.jbarcode.encode.InvalidAtributeException;
import org.jbarcode.paint.BarcodePainter;
import org.jbarcode.paint.TextPainter;

/**
 * Guarda el codificador y los pintores de un codigo de barras y revisa el texto que se le da.
 */
public class JBarcodeComponent
{
    private BarcodeEncoder encoder;
    private BarcodePainter painter;
    private TextPainter textPainter;

    public JBarcodeComponent(JBarcode barcode)
    {
        encoder = barcode.encoder;
        painter = barcode.painter;
        textPainter = barcode.textPainter;
    }

    /**
     * @throws InvalidAtributeException si el codificador no acepta el texto
     */
    public void setText(String texto) throws InvalidAtributeException
    {
        new JBarcode(encoder, painter, textPainter).createBarcode(texto);
    }

    public BarcodeEncoder getEncoder()
    {
        return encoder;
    }

    public void setEncoder(BarcodeEncoder encoder)
    {
        this.encoder = encoder;
    }

    public BarcodePainter getPainter()
    {
        return painter;
    }

    public void setPainter(BarcodePainter painter)
    {
        this.painter = painter;
    }

    public TextPainter getTextPainter()
    {
        return textPainter;
    }

    public void setTextPainter(TextPainter textPainter)
    {
        this.textPainter = textPainter;
    }
}
