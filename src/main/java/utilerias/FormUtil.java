package utilerias;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * Esta clase facilita la administración de los Frames en nuestro programa, si lo deseamos
 * podemos agregar todos los metodos que comunmente distribuimos entre nuestros Forms, para
 * así solo tendriamos que agregarlo a esta clase e importarlo a el Form.
 */
public class FormUtil
{
    /**
     * Este método simplemente centra la ventana con respecto al Usuario y la resolución en
     * la que se trabaja
     * @param window El parametro window es un objeto tipo expandible que se centrara
     */
    public static void centrarVentana(Component window)
    {
        // Uses the current window size, so it must be called after the window is sized (for
        // example after pack()).
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // Example: 1920 wide screen and 400 wide window gives x = 960 - 200 = 760.
        window.setLocation((int)((d.getWidth() / 2.0) - (window.getSize().getWidth() / 2.0)),
                                (int)((d.getHeight() / 2.0) - (window.getSize().getHeight() / 2.0)));
    }
}
