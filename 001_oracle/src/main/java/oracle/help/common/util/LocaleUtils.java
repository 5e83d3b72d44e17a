package oracle.help.common.util;

import java.util.Locale;

/**
 * The locale and character encoding the help system shows its books in: the default locale
 * unless set, and the encoding of the help files if one was set (else the files say it).
 */
public final class LocaleUtils
{
  private LocaleUtils()
  {
  }

  public static synchronized Locale getLocale()
  {
    // The default locale is read on each call, so a null locale follows later changes to it.
    return (_sLocale != null) ? _sLocale : Locale.getDefault();
  }

  public static synchronized void setLocale(Locale locale)
  {
    _sLocale = locale;
  }

  public static synchronized String getEncoding()
  {
    // Null means that each help file's own encoding is used.
    return _sEncoding;
  }

  public static synchronized void setEncoding(String encoding)
  {
    _sEncoding = encoding;
  }

  private static Locale _sLocale;
  private static String _sEncoding;
}
