package utilerias;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.text.NumberFormatter;

/**
 * Esta clase facilita el uso de metodos relaionador con los numeros que se mostrarán
 * en los JanchTextFields y otros objetos en la ventana.
 */
public class NumberUtil {

    /**
     * Formatea un numero a Moneda.
     *
     * @param o Recibe un Object que deberá ser numerico para que se pueda formatear
     * @return cadena con numero formateado.
     */
    public static String formatDouble(Object o)
    {
        try
        {
            // Always two decimals with grouping, e.g. 1234.5 gives "1,234.50" in a locale using
            // those separators.
            return new NumberFormatter(new DecimalFormat("#,###.00")).valueToString(o);
        }

        catch (ParseException | IllegalArgumentException ex)
        {}

        // Returned when the value cannot be formatted.
        return "";
        
        
    }

    /**
     * Formatea un entero para incluir las comas de acuerdo a el Locale en que estemos.
     *
     * @param o Recibe un Object que deberá ser entero para que se pueda formatear
     * @return cadena con numero formateado.
     */
    public static String formatInteger(Object o)
    {

        try
        {
            // Uses the default locale's grouping; fractional values are rounded by the integer
            // format.
            return new NumberFormatter(NumberFormat.getIntegerInstance()).valueToString(o);
        }

        catch (ParseException | IllegalArgumentException ex)
        {}

        // Returned when the value cannot be formatted.
        return "";
        
    }
}
