/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.encode;

import org.krysalis.barcode4j.impl.AbstractBarcodeBean;

/**
 * Un tipo de codigo de barras.
 */
public interface BarcodeEncoder
{
    /** Crea el generador de barcode4j de este tipo de codigo */
    AbstractBarcodeBean crearGenerador();

    /** El texto que se codifica en lugar del recibido; por omision el mismo */
    default String preparar(String texto)
    {
        return texto;
    }
}
