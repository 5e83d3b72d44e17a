/*
 * Turns a byte count into a short readable size. It divides by 1024 until the value drops below
 * 1024 or the unit reaches GB, keeps at most two fraction digits, and takes the unit label from
 * the message provider by key.
 */
package oracle.sysman.vto.vtos;

import java.text.NumberFormat;

class SizeUtils
{
  public static String getPresentableSize (long size, MessageProvider prov)
  {
    double s = size;
    int unit = _BYTES;

    // At most three divisions. For example, 1536 becomes 1.5 and then stops, giving "1.5 KB"; 1023
    // stays in bytes; negative sizes always stay in bytes; 5 × 1024⁴ ends as 5120 GB.
    for (int i = _BYTES; i < _GB; ++i)
    {
      if ((s / _K) < 1.0)
        // The processed value `s' is good for presentation
        break;
      else
      {
        s /= _K;

        unit++;
      };
    }

    // Default-locale number format, so the grouping and decimal separators follow the locale.
    NumberFormat formatter = NumberFormat.getInstance();

    formatter.setMaximumFractionDigits(2);

    return new StringBuffer().
      append(formatter.format(s)).
      append(" ").
      append(prov.getMessage(_getUnitsKey(unit))).
      toString();
  }

  private static String _getUnitsKey (int unit)
  {
    String key = null;

    // The unit is always between 0 and 3 here, so a key is always found.
    switch (unit)
    {
      case _BYTES :
        key = _BYTES_KEY;
        break;

      case _KB :
        key = _KB_KEY;
        break;

      case _MB :
        key = _MB_KEY;
        break;

      case _GB :
        key = _GB_KEY;
        break;
    }

    return key;
  }

  private static final int _K = 1024;

  private static final int _BYTES = 0;
  private static final int _KB = 1;
  private static final int _MB = 2;
  private static final int _GB = 3;

  private static final String _BYTES_KEY = "BYTES";
  private static final String _KB_KEY = "KB";
  private static final String _MB_KEY = "MB";
  private static final String _GB_KEY = "GB";
}
