package oracle.bali.share.util;

/**
 * Shared Integer objects and strings for small numbers, so that callers keying tables by int
 * don't make a new object each time.
 */
public final class IntegerUtils
{
  private IntegerUtils()
  {
  }

  public static Integer getInteger(int i)
  {
    // Integer.valueOf shares objects for at least -128 to 127.
    return Integer.valueOf(i);
  }

  public static String getString(int i)
  {
    // Strings for 0 to 255 are cached lazily. Other values build a new string each call.
    if (i >= 0 && i < _STRINGS.length)
    {
      String s = _STRINGS[i];
      // Two threads may both build the string. Either stored value is equal.
      if (s == null)
        _STRINGS[i] = s = Integer.toString(i);
      return s;
    }
    return Integer.toString(i);
  }

  private static final String[] _STRINGS = new String[256];
}
