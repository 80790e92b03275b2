/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.paint;

import org.krysalis.barcode4j.HumanReadablePlacement;
import org.krysalis.barcode4j.impl.AbstractBarcodeBean;

/**
 * Forma de escribir el texto del codigo: debajo de las barras.
 */
public interface TextPainter
{
    default void configurar(AbstractBarcodeBean generador)
    {
        generador.setMsgPosition(HumanReadablePlacement.HRP_BOTTOM);
    }
}
