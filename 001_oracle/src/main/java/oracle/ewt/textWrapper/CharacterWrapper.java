package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/**
 * A character wrapper implementation.
 */
public final class CharacterWrapper
  implements TextWrapper
{
  /**
   * Returns the end index (exclusive) of the line that starts at startIdx, beginning from a guess
   * of charsPerLine characters and then widening or narrowing it to fit wrapWidth.
   */
  static int __getNextIndex(char[] text, FontMetrics fm, int wrapWidth,
                            int startIdx, int charsPerLine)
  {
    int len = text.length;
    int endIdx = startIdx + charsPerLine;

    // Clamps the guess to the text end so charsWidth stays in range.
    if( endIdx > len )
    {
      endIdx = len;
      charsPerLine = endIdx - startIdx;
    }

    int totalWidth = fm.charsWidth(text, startIdx, charsPerLine);
    int charWidth;

    if( totalWidth < wrapWidth)
    {
      int tryCount = endIdx;
      while( tryCount < len)
      {
        char c = text[tryCount];
        if (c == '\t')
        {
          // A tab's width depends on its position, so it is measured as the width from the line
          // start through the tab minus the running total.
          charWidth = fm.charsWidth(text, startIdx, tryCount + 1 - startIdx) - totalWidth;
        }
        else
        {
          charWidth = fm.charWidth(c);
        }
        totalWidth += charWidth;
        // Make sure that the line contains at least 1 character
        if( totalWidth > wrapWidth && tryCount > startIdx )
        {
          totalWidth = totalWidth - charWidth; // Make sure totalWidth is correct
          break;
        }
        ++tryCount;
      }
      endIdx = tryCount;
    }
    else if( totalWidth == wrapWidth )
    {
      // An exact fit of zero characters still takes one character so each call moves forward; the
      // measured width is discarded.
      if( endIdx == startIdx )
      {
        // Make sure that the line contains at least 1 character
        fm.charWidth(text[endIdx++]);
      }
    }
    else
    {
      char c;
      while( totalWidth > wrapWidth)
      {
        // Never shrinks below one character, so an overly wide single character stays on its own
        // line.
        if( endIdx > startIdx + 1 ) // Make sure there is at least 1 character
        {
          c = text[--endIdx];
          if ( c == '\t')
          {
            totalWidth = fm.charsWidth(text, startIdx, endIdx - startIdx);
          }
          else
          {
            totalWidth -= fm.charWidth(c);
          }
        }
        else
          break;
      }
    }
    return endIdx;
  }


  /**
   * Lazy singleton with no synchronization; two racing threads could each create an instance,
   * which is harmless here.
   */
  public static TextWrapper getTextWrapper()
  {
    if( _sCharacterWrapper == null )
    {
      _sCharacterWrapper = new CharacterWrapper();
    }
    return _sCharacterWrapper;
  }


  public void wrapParagraph(WrapInfo info, String text)
  {
    int wrapWidth = info.getWrapWidth();
    char[] str = text.toCharArray();
    int len = str.length;
    FontMetrics fm = info.getFontMetrics();
    int startIdx = 0;
    int prevCount = -1;
    // The starting guess is how many 'e' widths fit; a zero-width 'e' would throw
    // ArithmeticException.
    int charsPerLine = wrapWidth / fm.charWidth('e');

    while( startIdx < len )
    {
      int idx = __getNextIndex(str, fm, wrapWidth, startIdx, charsPerLine);
      // Stops when addLine returns false, meaning the paragraph fits whole.
      if( !info.addLine(text, startIdx, idx) )
        break;

      // The previous line's length becomes the next guess, so similar lines need few adjustments.
      charsPerLine = idx - startIdx;

      startIdx = idx;
    }
  }


  private static CharacterWrapper _sCharacterWrapper;

}
