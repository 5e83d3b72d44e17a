package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.text.BreakIterator;
import java.util.Locale;

import oracle.ewt.util.LocaleUtils;
import oracle.ewt.util.StringUtils;

/**
 * A text wrapper implementation.  This is the default wrapper
 * implementation.
 */
public class WordWrapper
  implements TextWrapper
{
  private WordWrapper()
  {
  }


  public static TextWrapper getTextWrapper()
  {
    if( _sWordWrapper == null )
    {
      _sWordWrapper = new WordWrapper();
    }
    return _sWordWrapper;
  }


  /**
   * Wrap a paragraph.
   *
   * @param info context for wrapping
   * @param text text to be wrapped
   */
  public void wrapParagraph(WrapInfo info, String text)
  {
    char[] str = text.toCharArray();
    int len = str.length;
    int startIndex = 0;
    int mngLen = 0;
    int wrapWidth = info.getWrapWidth();
    FontMetrics fm = info.getFontMetrics();
    Locale loc = info.getLocale();
    // Break positions are tied to the locale and are reset whenever the text is cut down below.
    BreakIterator breaker = BreakIterator.getLineInstance(loc);
    
    // When computing preferred width, over-long words are left whole instead of being split by
    // characters.
    boolean calcPreferred = ( info instanceof PreferredWrapInfo &&
                              ((PreferredWrapInfo)info).isCalculatingPreferred() );
    
    breaker.setText(text);

    while(startIndex < len)
    {
      int lineLen = 0;
      int prevLineLen = 0;
      int tempStart = startIndex;
      int tempEnd = startIndex;
      int numLoops = 0;

      // Adds break segments until the line is wider than wrapWidth or the text ends; the first
      // segment is always kept.
      do{
        numLoops++;

        int index = breaker.next();

        if( index == BreakIterator.DONE )
          index =len;

        // If the segment that is currently being handled contains a \t,
        // the width of the tab depends on its position, so the line is
        // measured again from its start instead of adding segment widths.

        String segment = null;
        boolean shouldLogicalize = false;

        // mngLen maps indices in the shortened text back into str, which always holds the original
        // paragraph.
        for( int i = tempEnd; i < index; i++ )
          if( str[i + mngLen] == '\t' ){
            shouldLogicalize = true;
            break;
          }

        if( shouldLogicalize )
        {
          // With a tab present, the line from tempStart is measured again instead of adding
          // segment widths.
          segment = new String(str, tempStart + mngLen, index - tempStart);
          segment = StringUtils.getDisplayString(segment, loc, LocaleUtils.getReadingDirectionForLocale(loc));
          lineLen = fm.stringWidth(segment);
        }
        else
        {
          segment = new String(str, tempEnd + mngLen, index - tempEnd);
          segment = StringUtils.getDisplayString(segment, loc, LocaleUtils.getReadingDirectionForLocale(loc));
          lineLen += fm.stringWidth(segment);
        }

        if( lineLen > wrapWidth && prevLineLen != 0)
        {
           // Steps the iterator back one boundary so the segment that did not fit starts the next
           // line.
           int failStart = breaker.previous();
           break;
        }

        tempEnd = index;
        prevLineLen = lineLen;
      }
      while( tempEnd < len && lineLen <= wrapWidth );


      // A single segment wider than the line, with a positive width and not preferred sizing, gets
      // split by characters.
      if( numLoops == 1 && lineLen > wrapWidth && wrapWidth > 0 &&
          !calcPreferred )
      {
        // The code below is to handle word wrapping for text
        // that just cannot fit on one line.

        int idx = CharacterWrapper.__getNextIndex(str, fm, wrapWidth,
                                  startIndex + mngLen, wrapWidth / fm.charWidth('e')) - mngLen;


        if( !info.addLine(text, startIndex, idx) )
          break;

        // Update the wrapping information to still handle the remaining
        // text that could not be wrapped by the previous logic.

        text = text.substring(idx);
        startIndex = 0;
        len = text.length();
        breaker.setText(text);
        mngLen +=idx;
      }
      else
      {
        if( !info.addLine(text, startIndex, tempEnd) )
          break;

        // Store the current line end position so that it can be used
        // as the start position for the next line.

        startIndex = tempEnd;
      }
    }

  }

  private static WordWrapper _sWordWrapper;

}
