package utilerias;

import almacen.BaseDatos.LlavesDAO;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;

import org.jbarcode.JBarcode;
import org.jbarcode.JBarcodeComponent;
import org.jbarcode.encode.BarcodeEncoder;
import org.jbarcode.encode.CodabarEncoder;
import org.jbarcode.encode.EAN13Encoder;
import org.jbarcode.encode.InvalidAtributeException;
import org.jbarcode.paint.BarcodePainter;
import org.jbarcode.paint.BaseLineTextPainter;
import org.jbarcode.paint.EAN13TextPainter;
import org.jbarcode.paint.TextPainter;
import org.jbarcode.paint.WideRatioCodedPainter;
import org.jbarcode.paint.WidthCodedPainter;
import org.jbarcode.util.ImageUtil;

/**
 * Esta clase se ocupa de general los codigos de barras de acuerdo a las llaves ya existentes en la base de datos.
 *
 * La imagen se genera con el codificador Codabar y se guarda como archivo jpg.
 *
 */
public class GenerarCodigosBarras
{

    private JBarcode jBarcode_IL;
    private JBarcodeComponent jbc;
    
    /**
     * Metodo que genera un codigo de barras y lo guarda como imagen.
     * @param codigo Cadena con el valor del codigo de barras
     * @param directorio Valor con la ruta donde se guardará el archivo
     *
     */
    private void crearyGuardarCodigoBarras(String codigo, String directorio)
    {
        //completamos con ceros a la izquierda hasta 10 digitos
        // Throws NumberFormatException for a non-numeric code; 42 becomes "0000000042".
        codigo = String.format("%010d", Long.parseLong(codigo));
        
        
        BarcodePainter bp = WidthCodedPainter.getInstance();
        BarcodeEncoder be = EAN13Encoder.getInstance();
        TextPainter txtpainter = EAN13TextPainter.getInstance();

        // This EAN13 setup is replaced below by Codabar, so only the Codabar settings affect the
        // saved image.
        jBarcode_IL = new JBarcode(be, bp, txtpainter);
        jBarcode_IL.setBarHeigth(2.1);

        jbc = new JBarcodeComponent(jBarcode_IL);
        try
        {
            // A text rejected by the EAN13 encoder is only printed; the method then continues.
            jbc.setText(codigo);
        }
        catch (InvalidAtributeException ex)
        {
            ex.printStackTrace();
        }
        jbc.setEncoder(CodabarEncoder.getInstance());
        jbc.setPainter(WideRatioCodedPainter.getInstance());
        jbc.setTextPainter(BaseLineTextPainter.getInstance());

        BufferedImage img;
        try
        {
            JBarcode jbcode = new JBarcode(jbc.getEncoder(), jbc.getPainter(), jbc.getTextPainter());

            // After the zero padding the code always has at least 10 characters, so this return is
            // not taken.
            if (codigo.length() <= 0)
                return;
            img = jbcode.createBarcode(codigo);
            String dir = codigo;
            try
            {
                // Plain assignment; the catch does not trigger from it.
                dir = directorio;

            } catch (Exception ex)
            {
                System.out.println(ex);
            }
            // With an empty directory the file is saved in the current directory.
            if (dir.length() <= 0)
                dir = ".";

            // The file name is the padded code.
            saveToJPEG(img, codigo, dir);
        } catch (Exception ex)
        {
            System.out.println(ex);
        }
    }

    static void saveToJPEG(BufferedImage img, String fileName, String directorio)
    {
        saveToFile(img, fileName, "jpeg", directorio);
    }

     static void saveToFile(BufferedImage img, String fileName, String format, String directorio)
    {
        // The extension is always .jpg whatever format is passed; the stream is closed even if
        // encoding throws.
        try (FileOutputStream fos = new FileOutputStream(directorio + "/" + fileName + ".jpg"))
        {
            ImageUtil.encodeAndWrite(img, format, fos);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Esta aplicacion crea el codigo de barras
     * @param args
     * @throws Exception en caso de errores
     */
     public static void main(String[] args) throws Exception
    {
        // Writes into a fixed directory; it must exist or saveToFile prints the error.
        new GenerarCodigosBarras().crearyGuardarCodigoBarras("/home/usuario");
    }
     public void crearyGuardarCodigoBarras(String directorio)
        throws Exception
    {
         // Takes the next key from LlavesDAO with argument 50 and uses it as the barcode value.
         crearyGuardarCodigoBarras(new LlavesDAO().getIdInsertar(50L) + "", directorio );        
    }
}
