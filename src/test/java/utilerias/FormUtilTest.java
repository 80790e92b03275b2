/*
 * Checks that FormUtil.centrarVentana places a window so that it is centered on the default
 * screen.
 */
package utilerias;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JFrame;

import org.junit.Test;

public class FormUtilTest
{
    @Test
    public void centraLaVentanaEnLaPantalla()
    {
        JFrame ventana = new JFrame();
        ventana.setSize(400, 300);
        FormUtil.centrarVentana(ventana);
        Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer halves of the space left over: on a 1920x1080 screen a 400x300 window lands at
        // (760, 390).
        assertEquals(new Point((pantalla.width - 400) / 2, (pantalla.height - 300) / 2), ventana.getLocation());
        ventana.dispose();
    }
}
