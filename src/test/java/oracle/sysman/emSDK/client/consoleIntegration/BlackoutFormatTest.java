/*
 * Checks the date and time patterns that the blackout dialog reads from its message bundle.
 * Messages 1050 and 1051 are used as SimpleDateFormat patterns, always with US formatting symbols,
 * and the results are compared for the US bundle and for three translations.
 */
package oracle.sysman.emSDK.client.consoleIntegration;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

import org.junit.Test;

/**
 * The blackout dialog's date and time patterns from its message bundle.
 */
public class BlackoutFormatTest
{
  @Test
  public void theBlackoutBundleGivesItsDateAndTimePatterns()
  {
    // BlackoutPeriodDlg applies messages 1050 and 1051 of Vtcb as patterns, with the US locale
    MessageBundle bundle = MessageBundle.getMessageBundle("Vtcb", Locale.US);
    SimpleDateFormat date = new SimpleDateFormat(bundle.getMessage("1050", false), Locale.US);
    SimpleDateFormat time = new SimpleDateFormat(bundle.getMessage("1051", false), Locale.US);
    // GregorianCalendar months count from 0, so month 11 is December; the time is 10:04.
    GregorianCalendar at = new GregorianCalendar(2026, 11, 14, 10, 4);
    // The date pattern gives month/day/year with slashes.
    assertEquals("12/14/2026", date.format(at.getTime()));
    // The time pattern gives 12-hour time with an AM/PM marker.
    assertEquals("10:04 AM", time.format(at.getTime()));
  }

  @Test
  public void theTranslationsKeepTheDatePatternLetters()
  {
    GregorianCalendar at = new GregorianCalendar(2026, 11, 14);
    // The patterns are always applied with Locale.US, so a translated bundle must keep the same
    // pattern letters to give the same text.
    for (String tag : new String[] { "es", "it", "pt-BR" })
    {
      MessageBundle bundle = MessageBundle.getMessageBundle("Vtcb", Locale.forLanguageTag(tag));
      SimpleDateFormat date = new SimpleDateFormat(bundle.getMessage("1050", false), Locale.US);
      // The tag is the assertion message, so a failure names the translation that broke.
      assertEquals(tag, "12/14/2026", date.format(at.getTime()));
    }
  }
}
