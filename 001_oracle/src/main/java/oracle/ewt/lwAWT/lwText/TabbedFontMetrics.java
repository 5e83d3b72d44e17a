package oracle.ewt.lwAWT.lwText;

import java.awt.Font;
import java.awt.FontMetrics;

import oracle.ewt.graphics.FontUtils;

/* package */ class TabbedFontMetrics extends FontMetrics
{
  protected TabbedFontMetrics(FontMetrics fm, int tabCount)
  {
    super(fm.getFont());
    _metrics = fm;
    _calculateTabStop(tabCount);
  }

  private void _calculateTabStop(int tabCount)
  {
    // The tab width is tabCount average character widths; a result of 0 would make getNextTab
    // divide by zero.
    _tabStop = tabCount * FontUtils.getAverageWidth(_metrics);
  }

  private int _getTabStop()
  {
    return _tabStop;
  }

  /**
   * The bytesWidth method computes the width of the specified
   * byte array.
   *
   */
  public int bytesWidth(byte data[], int off, int len)
  {
    return stringWidth(new String(data, off, len));
  }

  /**
   * The charWidth method computes the width of the specified
   * character.
   * @param character The character to compute the width of.
   */ 
  public int charWidth(char character)
  {
    if (character == '\t')
    {
      return _getTabStop();
    }
    else
    {
      return _metrics.charWidth(character);
    }
  }
  /**
   * Returns the total width of characters in the specified character
   * This method is like the stringWidth method, only the specified
   * character array is widthed. This method receives a character
   * array, followed by the starting position in that array and
   * the number of characters to width. Tab characters are converted
   * to appropriate size for the TextArea. 
   * @param data The characters to width.
   * @param off The start offset about which to width.
   * @param len The number of characters to width.
   * @see #stringWidth
   */
  public int charsWidth(char data[], int off, int len)
  {
    return stringWidth(new String(data, off, len));
  }

  /**
   * Determine the ascent of the font described by this
   * font metrics. The <i>leading</i> is not included.
   */
  public int getAscent()
  {
    return _metrics.getAscent();
  }

  /**
   * Determine the descent of the font described by this
   * font metrics. The <i>leading</i> is not included.
   */
  public int getDescent()
  {
    return _metrics.getDescent();
  }
    
  /**
   * Return the font described by this FontMetric object.
   */
  public Font getFont()
  {
    return(_metrics.getFont());
  }

  /**
   * Return the height for this font
   */
  public int getHeight()
  {
    return _metrics.getHeight();
  }

  /**
   * Return the leading of this font.
   *
   * AWT
   */
  public int getLeading()
  {
    return _metrics.getLeading();
  }

  /**
   * Return the maximum advance of this font.
   *
   * AWT
   */
  public int getMaxAdvance()
  {
    return _metrics.getMaxAdvance();
  }
  
  /**
   * Determine the max ascent of characters in the font.
   * The <i>leading</i> is not included. 
   */
  public int getMaxAscent()
  {
    return _metrics.getMaxAscent();
  }
    
  /**
   * Determine the max descent of characters in the font.
   * The <i>leading</i> is not included. 
   */
  public int getMaxDescent()
  {
    return _metrics.getMaxDescent();
  }

  public int getNextTab(int x)
  {
    // calculate the position of the next tab
    int tabStop = _getTabStop();
    // Rounds up to the next multiple of the tab stop; an x already on a stop goes on to the
    // following one. Example: a stop of 32 and x=64 give 96.
    return(((x/tabStop)+1)*tabStop);
  }

  /**
   * Return the character widths of the font, with the tab
   * character given the width of a tab stop.
   */
  public int[] getWidths()
  {
    int[] widths = _metrics.getWidths();
    // The widths come straight from the wrapped metrics, with the tab entry overwritten by the tab
    // width.
    widths['\t'] = _getTabStop();
    return(widths);
  }


  /**
   * Returns the total width of the specified String. The
   * number of visible characters are measured, using the appropriate
   * measure for the component the string is constructed for. The
   * complexity of this method is N (N being the number of characters
   * in the string). 
   * @param s The String to width.
   */     
  public int stringWidth(String s)
  {
    int stringWidth = 0;
    int strLen = s.length();
    int start = 0;
    while (start < strLen)
    {
      // get the index of the next tab character
      int end = s.indexOf('\t',start);
      if (end<0)
      {
        end = strLen;
      }

      // first width the section of the string up to the tab character
      stringWidth += _metrics.stringWidth(s.substring(start,end));
      
      if (end < strLen)
      {// get next tab stop start for the font
        // A tab pushes the running width to the next stop, so the result depends on where in the
        // string the tab falls.
        int tabStop = getNextTab(stringWidth);
        stringWidth = tabStop;
      }
      start = end+1;
    }
    return stringWidth;
  }
  private int _tabStop;
  private FontMetrics _metrics;
}
