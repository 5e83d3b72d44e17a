/*
 * Replaces every space in a string with an underscore through one lazily created shared instance;
 * for example "my db 1" becomes "my_db_1".
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.util.stringFilter.StringFilter;

/**
 *    A string filter that replaces spaces in database names with underscores.
 *
 **/
public class DatabaseNameFilter implements StringFilter
{
  private static StringFilter _sInstance;

  private DatabaseNameFilter()
  {
  }

  // StringFilter Interface
  public String convertString(String string)
  {
    // A string without spaces is returned as the same object and no copy is made; a null string
    // throws NullPointerException here.
    if (string.indexOf(_SPACE) == -1)
      return (string);

    int length = string.length();
    StringBuffer buffer = new StringBuffer(string);

    // The length stays fixed because each replacement swaps one character for another.
    for (int i = 0; i < length; i++)
      if (buffer.charAt(i) == _SPACE)
        buffer.setCharAt(i, _UNDERSCORE);

    return (buffer.toString());
  }

  public static StringFilter getInstance()
  {
    if (_sInstance == null)
      _sInstance = new DatabaseNameFilter();
    return (_sInstance);
  }

  // Private Constants
  private static final char _SPACE = ' ';
  private static final char _UNDERSCORE = '_';
}
