/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.paint;

/**
 * Texto sobre una linea base, debajo de las barras.
 */
public class BaseLineTextPainter implements TextPainter
{
    private static final BaseLineTextPainter INSTANCIA = new BaseLineTextPainter();

    public static TextPainter getInstance()
    {
        return INSTANCIA;
    }
}
