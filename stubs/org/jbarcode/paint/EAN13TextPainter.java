/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.paint;

/**
 * Texto de un codigo EAN-13.
 */
public class EAN13TextPainter implements TextPainter
{
    private static final EAN13TextPainter INSTANCIA = new EAN13TextPainter();

    public static TextPainter getInstance()
    {
        return INSTANCIA;
    }
}
