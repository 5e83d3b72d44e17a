package oracle.ewt.util;

import java.text.Bidi;
import java.util.Locale;

/**
 * Text in logical (stored) order and its visual (display) order under the Unicode bidirectional
 * algorithm, worked out by java.text.Bidi. Directions are LocaleUtils.DIRECTION_* values.
 */
public class BIDIText
{
  public BIDIText(String text, int baseDirection, Locale locale)
  {
    this(text, baseDirection, locale, true);
  }

  /**
   * @param mirror whether paired characters such as brackets are mirrored in right-to-left runs
   */
  public BIDIText(String text, int baseDirection, Locale locale, boolean mirror)
  {
    // Null text is taken as empty, giving arrays of length 0.
    _text = (text == null) ? "" : text;
    // DIRECTION_DEFAULT follows the locale. Any value but RIGHTTOLEFT then becomes LEFTTORIGHT.
    if (baseDirection == LocaleUtils.DIRECTION_DEFAULT)
      baseDirection = LocaleUtils.getReadingDirectionForLocale(locale);
    _baseDirection = (baseDirection == LocaleUtils.DIRECTION_RIGHTTOLEFT)
                       ? LocaleUtils.DIRECTION_RIGHTTOLEFT : LocaleUtils.DIRECTION_LEFTTORIGHT;
    _mirror = mirror;
  }

  public static boolean isRightToLeft(char c)
  {
    // Only the strong right-to-left classes and the right-to-left embedding and override count.
    // Arabic numbers and other weak classes do not.
    byte d = Character.getDirectionality(c);
    return d == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
           d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ||
           d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING ||
           d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE;
  }

  private void _compute()
  {
    // Worked out once on first use and cached. The text never changes after construction.
    if (_visualOrder != null)
      return;
    int n = _text.length();
    _levels = new int[n];
    _visualOrder = new int[n];
    _logicalOrder = new int[n];
    // Integer objects, because Bidi.reorderVisually reorders an Object array.
    Integer[] indexes = new Integer[n];
    // Bidi is skipped for empty text.
    if (n > 0)
    {
      Bidi bidi = new Bidi(_text, (_baseDirection == LocaleUtils.DIRECTION_RIGHTTOLEFT)
                                    ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT);
      byte[] levels = new byte[n];
      for (int i = 0; i < n; i++)
      {
        _levels[i] = bidi.getLevelAt(i);
        levels[i] = (byte) _levels[i];
        indexes[i] = Integer.valueOf(i);
      }
      // Afterwards indexes[v] is the logical index shown at visual position v. Take "ab" followed
      // by two right-to-left letters at levels 0,0,1,1: this gives 0,1,3,2.
      Bidi.reorderVisually(levels, 0, indexes, 0, n);
    }
    StringBuilder visual = new StringBuilder(n);
    for (int v = 0; v < n; v++)
    {
      int l = indexes[v].intValue();
      _visualOrder[v] = l;
      // _logicalOrder is the inverse of _visualOrder: with 0,1,3,2 it is also 0,1,3,2.
      _logicalOrder[l] = v;
      char c = _text.charAt(l);
      // An odd level is a right-to-left run. Only there are brackets mirrored.
      if (_mirror && (_levels[l] & 1) != 0)
        c = _mirrorChar(c);
      visual.append(c);
    }
    _visualText = visual.toString();
  }

  private static char _mirrorChar(char c)
  {
    int i = _MIRRORED.indexOf(c);
    // _MIRRORED holds pairs at even and odd positions, so i ^ 1 is the partner: '(' at 0 becomes
    // ')' at 1, and '>' at 3 becomes '<' at 2.
    return (i < 0) ? c : _MIRRORED.charAt(i ^ 1);
  }

  public String getVisualText()
  {
    _compute();
    return _visualText;
  }

  /** For each visual position, the logical index shown there. */
  public int[] getVisualOrder()
  {
    _compute();
    // Returns the cached array, not a copy. Changing it changes what later calls see.
    return _visualOrder;
  }

  /** For each logical index, its visual position. */
  public int[] getLogicalOrder()
  {
    _compute();
    return _logicalOrder;
  }

  /** For each logical index, DIRECTION_RIGHTTOLEFT or DIRECTION_LEFTTORIGHT. */
  public int[] getLogicalDirections()
  {
    _compute();
    // A new array on each call, built from the levels.
    int[] dirs = new int[_levels.length];
    for (int i = 0; i < dirs.length; i++)
      dirs[i] = ((_levels[i] & 1) != 0) ? LocaleUtils.DIRECTION_RIGHTTOLEFT
                                        : LocaleUtils.DIRECTION_LEFTTORIGHT;
    return dirs;
  }

  public int getBaseDirection()
  {
    return _baseDirection;
  }

  public int getLogicalLength()
  {
    return _text.length();
  }

  /** The logical index of the character shown leftmost. */
  public int getLeftmostIndex()
  {
    _compute();
    // Empty text gives 0, which is also a valid index for non-empty text.
    return (_visualOrder.length == 0) ? 0 : _visualOrder[0];
  }

  /** The logical index of the character shown rightmost. */
  public int getRightmostIndex()
  {
    _compute();
    return (_visualOrder.length == 0) ? 0 : _visualOrder[_visualOrder.length - 1];
  }

  private static final String _MIRRORED = "()<>[]{}";

  private String _text;
  private int _baseDirection;
  private boolean _mirror;
  private String _visualText;
  private int[] _visualOrder;
  private int[] _logicalOrder;
  private int[] _levels;
}
