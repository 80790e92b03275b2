/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.encode;

import org.krysalis.barcode4j.impl.AbstractBarcodeBean;
import org.krysalis.barcode4j.impl.codabar.CodabarBean;

/**
 * Codigo Codabar.
 */
public class CodabarEncoder implements BarcodeEncoder
{
    private static final CodabarEncoder INSTANCIA = new CodabarEncoder();

    public static BarcodeEncoder getInstance()
    {
        return INSTANCIA;
    }

    public AbstractBarcodeBean crearGenerador()
    {
        return new CodabarBean();
    }

    /** Codabar empieza y termina con un caracter de inicio y fin (a a d): se agrega a si faltan */
    public String preparar(String texto)
    {
        return texto.matches("[a-d].*[a-d]") ? texto : "a" + texto + "a";
    }
}
