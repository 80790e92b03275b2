/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.paint;

/**
 * Barras cuyo ancho es un multiplo del modulo, como las de EAN-13.
 */
public class WidthCodedPainter implements BarcodePainter
{
    private static final WidthCodedPainter INSTANCIA = new WidthCodedPainter();

    public static BarcodePainter getInstance()
    {
        return INSTANCIA;
    }
}
