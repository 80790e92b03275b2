package utilerias;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Espera el dialogo modal que muestra una llamada y lo cierra, para que la llamada regrese */
class Dialogos
{
    /** El dialogo que se mostro, ya cerrado */
    JDialog dialogo;
    /** El panel con el icono y el texto del dialogo */
    JOptionPane panel;

    Dialogos(Runnable llamada) throws Exception
    {
        // Polls every 50 ms from another thread because llamada blocks until the modal dialog
        // closes.
        Thread vigia = new Thread(() ->
        {
            while (dialogo == null)
            {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing())
                    {
                        // Takes the first component of the content pane to be the JOptionPane.
                        panel = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                        dialogo = (JDialog) w;
                    }
                try
                {
                    Thread.sleep(50);
                }
                catch (InterruptedException e)
                {
                    return;
                }
            }
            // Disposed on the event thread, which lets the blocked llamada return.
            SwingUtilities.invokeLater(dialogo::dispose);
        });
        vigia.start();
        llamada.run();
        // Waits so that dialogo and panel are set before the caller reads them.
        vigia.join();
    }
}
