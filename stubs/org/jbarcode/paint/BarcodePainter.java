/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.paint;

import org.krysalis.barcode4j.impl.AbstractBarcodeBean;

/**
 * Forma de dibujar las barras.
 */
public interface BarcodePainter
{
    /** Ajusta el generador antes de dibujar; por omision deja las barras de barcode4j */
    default void configurar(AbstractBarcodeBean generador)
    {
    }
}
