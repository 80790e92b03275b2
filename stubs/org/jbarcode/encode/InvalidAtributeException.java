/*
 * Reemplazo de JBarcode 0.2 (org.jbarcode), que ningun repositorio sirve: solo los miembros que
 * utilerias.GenerarCodigosBarras llama. La codificacion y el dibujo los hace barcode4j.
 */
package org.jbarcode.encode;

/**
 * El codificador no acepta el texto.
 */
public class InvalidAtributeException extends Exception
{
    public InvalidAtributeException(String mensaje)
    {
        super(mensaje);
    }
}
