package oracle.sysman.vbz.vbzu;

import oracle.ewt.util.stringFilter.StringFilter;

/**
 * Filter to convert tabs in strings to spaces with the tab-stop counting
 * reset every line. Every line of a multi-line string is treated as if it
 * started at column zero.
 */
public class PerLineTabFilter
  implements StringFilter
{
  // number of columns between tab stops
  private int _tabStop;

  // a character array to use to generate the correct tab space as output
  private char[] _spaceChars;

  /**
   * Returns a PerLineTabFilter that uses a tab-stop of 4.
   */
  public PerLineTabFilter()
  {
    // Four columns is the default distance between tab stops.
    this(4);
  }

  /**
   * Returns a PerLineTabFilter that uses a tab-stop of tabStop.
   */
  public PerLineTabFilter(int tabStop)
  {
    // The space array is tabStop long because a tab never expands to more than tabStop spaces. A
    // tabStop of zero or less is not checked here and fails later in convertString.
    _spaceChars = _makeSpaceChars(tabStop);
    _tabStop = tabStop;
  }

  private static char[] _makeSpaceChars(int length)
  {
    char[] span = new char[length];
    
    for (int i = 0; i < length; i++)
    {
      span[i] = ' ';
    }

    return(span);
  }

  /**
   * Process the string to convert tabs to spaces with the tab-stop counting
   * reset every line of a multi-line string.
   *
   * Returns a new string with all tabs converted to spaces.
   */
  public String convertString(String string)
  {
    int stringStart = 0;
    int stringLength = string.length();
    StringBuffer buffer = new StringBuffer(stringLength);
    // -1 means no tab has been seen yet, so the first tab measures its column from the start of
    // its own line.
    int lastTabPos = -1;
    int lastLineStart;

    while (true)
    {
      int tabPos = string.indexOf('\t', stringStart);

      if (tabPos < 0)
      {
        // no more tabs. just append rest of string
        // and convert the string buffer to returnValue.
        buffer.append(string.substring(stringStart));
        break;
      }

      // Append chunk of string just before tab cha.
      buffer.append(string.substring(stringStart, tabPos));

      // Figure out how many characters we are from the preceding newline
      lastLineStart = string.lastIndexOf('\n', tabPos);

      if (lastLineStart < 0)
        // If there is no newline, then lastLineStart is zero.
        lastLineStart = 0;
      else
        // If there is a newline, then lastLineStart starts just after the
        // newline.
        ++lastLineStart;
      
      // If there was a previous tab in this line, offset the current line
      // start by the position of that tab (plus one for the tab itself),
      // so that the output up to the latest tab appears as if it were all
      // on one line:
      if (
        lastTabPos >= 0 &&  // a previous tab exists
        lastTabPos >= lastLineStart
      )
      {
        // Output before this point already ends on a tab stop, so the column is counted from just
        // past the previous tab. For example, with a tab-stop of 4, "ab\tc\td" puts the second tab
        // one character past the stop reached by the first tab, so it expands to 3 spaces.
        lastLineStart = lastTabPos + 1;
      }
      
      // we figure out how many character positions there are
      // between the offset (position, to allow for the case of
      // multiple tabs on the same line), or
      // the tab position, and roundoff to the next tab stop
      int charsPastTabStop = (tabPos - lastLineStart) % _tabStop;
      // This is always between 1 and _tabStop. A tab that sits exactly on a stop expands to a full
      // _tabStop spaces, never to zero.
      int spacesToReplaceTab = _tabStop - charsPastTabStop;
      // Append the correct amount of spaces.
      buffer.append(_spaceChars, 0, spacesToReplaceTab);

      // next we advance the string pointer beyond the tab cha
      stringStart = tabPos + 1;
      
      // Remember current tab position:
      lastTabPos = tabPos;

      // if that advanced us beyond the end of the string
      // we're done
      if (stringStart > stringLength)
      {
        // This point cannot be reached in practice, because stringStart is at most stringLength.
        // The loop always ends at the tabPos < 0 exit.
        break;
      }

    }

    return(new String(buffer));
  }

}
