/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.paint;

import org.krysalis.barcode4j.impl.AbstractBarcodeBean;
import org.krysalis.barcode4j.impl.codabar.CodabarBean;

/**
 * Barras anchas y angostas, como las de Codabar: las anchas miden tres angostas.
 */
public class WideRatioCodedPainter implements BarcodePainter
{
    private static final WideRatioCodedPainter INSTANCIA = new WideRatioCodedPainter();

    public static BarcodePainter getInstance()
    {
        return INSTANCIA;
    }

    public void configurar(AbstractBarcodeBean generador)
    {
        if (generador instanceof CodabarBean)
            ((CodabarBean) generador).setWideFactor(3.0);
    }
}
