/*
 * Checks NumberUtil's digit grouping and rounding under the US locale, and that input it can't
 * format gives an empty string.
 */
package utilerias;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class NumberUtilTest
{
    @Test
    public void agrupaLosDigitosYDaVacioSiNoPuedeFormatear()
    {
        Locale local = Locale.getDefault();
        // Separators depend on the default locale, so it is set to US and restored in finally,
        // leaving other tests unaffected.
        Locale.setDefault(Locale.US);
        try
        {
            assertEquals("1,234,567.50", NumberUtil.formatDouble(1234567.5));
            // The integer format rounds: 1234567.6 becomes 1,234,568.
            assertEquals("1,234,568", NumberUtil.formatInteger(1234567.6));
            assertEquals("", NumberUtil.formatDouble("abc"));
            assertEquals("", NumberUtil.formatInteger("abc"));
            assertEquals("", NumberUtil.formatDouble(null));
        }
        finally
        {
            Locale.setDefault(local);
        }
    }
}
