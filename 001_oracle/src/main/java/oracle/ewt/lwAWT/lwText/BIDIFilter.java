/*
 * Turns a logical string into its visual form through BIDIText and maps indices and selections
 * between the two orders. convertString caches the last logical string with its BIDIText and
 * visual text, and every mapping method calls it first, so each works on that string's orderings.
 * Changing the reading direction clears the cached string, forcing a rebuild on the next call.
 */
package oracle.ewt.lwAWT.lwText;

import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.lwText.displayFilter.DisplayStringFilter;
import oracle.ewt.lwAWT.lwText.displayFilter.Range;
import oracle.ewt.util.BIDIText;

/**
 * Implements DisplayStringFilter with Bi-Directional Text support.
 * Reading orders are 1 (left to right) and 2 (right to left).
 */

class      
  BIDIFilter
    implements   DisplayStringFilter
{
  /**
   * Ordering data for _logicalText. It is rebuilt only by convertString.
   */
  private BIDIText _bt;
  private int      _baseDirection;
  private Locale   _locale;
  private String   _displayText;
  private String   _logicalText;

  public
    BIDIFilter(
      int    readingOrder,
      Locale locale
      )
  {
    super();

    // Only 1 (left to right) and 2 (right to left) are accepted, matching what BIDIText is given
    // as a base direction.
    if (readingOrder != 1 &&
        readingOrder != 2)
    {
      throw new IllegalArgumentException("Invalid reading order value");
    }

    _baseDirection = readingOrder;    
    _locale        = locale;
    _displayText   = null;
  }

  public synchronized String
    convertString(
      String logicalString
      )
  {
    if (logicalString == null)
    {
      return null;
    }
    else if (_logicalText == null ||
             !logicalString.equals(_logicalText))
    {
      _logicalText = logicalString;

      _bt          = new BIDIText(
                           logicalString,
                           _baseDirection,
                           _locale);
      _displayText = _bt.getVisualText();
    }

    return _displayText;
  }

  /**
   * See description in DisplayStringFilter.
   */

  public int
    displayIndexToValueIndex(
      String displayString,
      int    displayIndex
      )
  {
    int valueIndex = 0;

    if (displayString == null)
      return 0;

    convertString(displayString);

    int[] visual = _bt.getVisualOrder();

    if (visual.length == 0)
      return 0;

    // Indices past the visual end map to the logical end, which for right-to-left base text is the
    // rightmost character's index. Negative indices map to the opposite end.
    if (displayIndex > visual.length - 1)
    {
      if (_bt.getBaseDirection() == 2)
        valueIndex = _bt.getRightmostIndex();
      else
        valueIndex = _bt.getLogicalLength();
    }
    else if (displayIndex < 0)
    {
      if (_bt.getBaseDirection() == 2)
        valueIndex = _bt.getLogicalLength();
      else
        valueIndex = _bt.getLeftmostIndex();
    }
    else
    {
      valueIndex = visual[displayIndex];
    }

    return valueIndex;
  }

  /**
   * See description in DisplayStringFilter.
   */

  public Range[]
    getDisplaySelectionRanges(
      String displayString,
      int    vs,
      int    ve
      )
  {
    convertString(displayString);

    // Try the easy way out first
    if (vs <= 0 && ve >= displayString.length())
    {
      Range[] range = new Range[1];

      range[0] = new Range(0, _displayText.length());

      return range;
    }

    Vector vector       = new Vector(10);

    if (ve > displayString.length() - 1)
      ve = displayString.length();

    if (vs > ve)
    {
      int hold = vs;

      vs = ve;
      ve = hold;
    }

    if (vs < 0)
      vs = 0;

    int[]  logical      = _bt.getLogicalOrder();
    int    s            = vs;

    // Splits the selection into runs whose positions logical[i] step by one in either direction.
    // Each run becomes one Range.
    for (int i = vs; i <= ve; i++)
    {
      // The inner loop advances the same index as the outer loop.
      for (; i <= ve && i < displayString.length(); i++)
      {
        int k = logical[i];
        int l = k;

        if (i - 1 >= s)
          l = logical[i - 1];

        // We are looking for contiguous characters in the
        // logical-to-visual mapping: a step of one in either direction
        // is contiguous, anything else represents a "break".
        if (Math.abs(k - l) > 1)
          break;
      }

      int e = i > ve ? ve : i;

      int left = logical[s];
      int right = logical[e - 1];

      // Makes the end exclusive in the run's direction. For an ascending run with logical[s]=3 and
      // logical[e-1]=5, right becomes 6, giving (3, 6).
      if (left > right)
        right--;
      else
        right++;

      // A descending run is flipped into an ascending half-open range. With logical[s]=7 and
      // logical[e-1]=5, right becomes 4, then swapping and incrementing gives (5, 8), which covers
      // 5, 6 and 7.
      if (left > right)
      {
        int hold = left;

        left = right;
        right = hold;
        left++;
        right++;
      }

      s = e;

      vector.addElement(new Range(left, right));
    }

    Range[] range = new Range[vector.size()];

    for (int i = vector.size() - 1; i >= 0; i--)
      range[i] = (Range) vector.elementAt(i);

    return range;
  }

  /**
   * See description in DisplayStringFilter.
   */

  public int
    getReadingDirection()
  {
    return _baseDirection;
  }

  /**
   * See description in DisplayStringFilter.
   */

  public void
    setReadingDirection(
      int newDir
      )
  {
    if (newDir == _baseDirection)
      return;

    if (newDir != 1 &&
        newDir != 2)
        throw new IllegalArgumentException();

    _baseDirection = newDir;
    // Clearing the cached string makes the next convertString rebuild _bt with the new direction,
    // even for unchanged text.
    _logicalText   = null;
  }

  /**
   * See description in DisplayStringFilter.
   */

  public int
    valueIndexToDisplayIndex(
      String valueString,
      int    valueIndex
      )
  {
    int displayIndex = 0;
    boolean shift = false;

    if (valueString == null)
      return 0;

    convertString(valueString);

    int[] logical = _bt.getLogicalOrder();

    if (logical.length == 0)
      return 0;

    // An index past the end is clamped to the last character, and shift records this so the result
    // lands after that character.
    if (valueIndex > _bt.getLogicalLength() - 1)
    {
      valueIndex = _bt.getLogicalLength() - 1;
      shift = true;
    }
    else if (valueIndex < 0)
    {
      valueIndex = 0;
    }

    displayIndex = logical[valueIndex];
    
    char c = valueString.charAt(valueIndex);
    // A right-to-left non-digit character is entered from its right edge, so one is added. Past
    // the end of text of length 4 with logical[3]=3, left-to-right text gives 4.
    if (  _bt.getLogicalDirections()[valueIndex] == 2 &&
          !Character.isDigit(c) )
    {
      if (!shift)
      {
        displayIndex++;
      }
    }
    else if (shift)
    {
      displayIndex++;
    }

    return displayIndex;
  }
}
