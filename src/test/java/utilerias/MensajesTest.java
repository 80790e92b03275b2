/*
 * Checks that each Mensajes method shows a modal JOptionPane dialog with the expected title, icon
 * type and text.
 */
package utilerias;

import static org.junit.Assert.*;

import javax.swing.JOptionPane;

import org.junit.Test;

public class MensajesTest
{
    private void revisar(Runnable llamada, String titulo, int icono, String texto) throws Exception
    {
        // Dialogos closes the dialog once it appears, so the call returns and the dialog's fields
        // can be read.
        Dialogos visto = new Dialogos(llamada);
        assertEquals(titulo, visto.dialogo.getTitle());
        assertTrue(visto.dialogo.isModal());
        assertEquals(icono, visto.panel.getMessageType());
        assertEquals(texto, visto.panel.getMessage());
    }

    @Test
    public void error() throws Exception
    {
        revisar(() -> Mensajes.error("No hay existencias"), "Error", JOptionPane.ERROR_MESSAGE, "No hay existencias");
    }

    @Test
    public void confirmacion() throws Exception
    {
        // Confirmacion uses the information icon, as informacion does; only the title differs.
        revisar(() -> Mensajes.confirmacion("El articulo ha sido añadido"), "Confirmacion",
                JOptionPane.INFORMATION_MESSAGE, "El articulo ha sido añadido");
    }

    @Test
    public void informacion() throws Exception
    {
        revisar(() -> Mensajes.informacion("Operacion terminada"), "Informacion",
                JOptionPane.INFORMATION_MESSAGE, "Operacion terminada");
    }
}
