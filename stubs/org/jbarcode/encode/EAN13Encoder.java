/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.encode;

import org.krysalis.barcode4j.impl.AbstractBarcodeBean;
import org.krysalis.barcode4j.impl.upcean.EAN13Bean;

/**
 * Codigo EAN-13: 12 o 13 digitos.
 */
public class EAN13Encoder implements BarcodeEncoder
{
    private static final EAN13Encoder INSTANCIA = new EAN13Encoder();

    public static BarcodeEncoder getInstance()
    {
        return INSTANCIA;
    }

    public AbstractBarcodeBean crearGenerador()
    {
        return new EAN13Bean();
    }
}
