package oracle.ewt.textWrapper;

import java.awt.Component;
import java.awt.FontMetrics;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.LocaleUtils;

/**
 * A class that holds the wrapped line information.
 */
public class WrappedText
  implements PreferredWrapInfo
{

  /***
   * Create a WrappedText object.
   *
   * @param text text to be wrapped
   * @param wp the text wrapper to be used
   * @param width the width in pixels to wrap the text
   * @param fm the font metric to use to calculate text
   * @param loc the locale used to break up text
   * @param forceFit break words that are too long to fit the width
   */
  public WrappedText(String text, TextWrapper wp,
                     int width, FontMetrics fm, Locale loc,
                     boolean forceFit)
  {
    // Null text is treated as empty text, which gives one empty line.
    if( text == null )
      text = "";

    int lastIdx = -1;
    int len = text.length();

    _text = text;
    _width = width;
    _metrics = fm;
    _locale = (loc == null) ? Locale.getDefault() : loc;
    _forceFit = forceFit;

    // Without metrics no lines are added, so getLine(0) returns the whole text.
    if( fm == null )
    {
      // Text cannot be wrapped without font metrics
      return ;
    }

    do{
      int startNewLine = lastIdx + 1;
      // A trailing newline adds no extra empty line at the end.
      if( startNewLine == len )
        break;

      lastIdx = text.indexOf('\n', startNewLine);
      if( lastIdx == -1 )
        wp.wrapParagraph(this, text.substring(startNewLine) );
      else if( lastIdx == startNewLine )
      {
        // Handle blank lines. Add a blank line
        addLine("", 0, 0);
      }
      else
        wp.wrapParagraph(this, text.substring(startNewLine, lastIdx) );
    }while( lastIdx != -1 );

  }
  
  /***
   * Create a WrappedText object.
   *
   * @param text text to be wrapped
   * @param wp the text wrapper to be used
   * @param comp the component from which to derive information
   */
  public WrappedText(String text, TextWrapper wp,
                     Component comp)
  {
    this( text, wp, comp, false );
  }
  
    
  /***
   * Create a WrappedText object.
   *
   * @param text text to be wrapped
   * @param wp the text wrapper to be used
   * @param comp the component from which to derived information
   * @param forceFit break words that are too long to fit the width
   */
  public WrappedText(String text, TextWrapper wp,
                     Component comp, boolean forceFit)
  {
    this( text, wp, getInnerWidth(comp),
          comp.getFontMetrics(comp.getFont()),
          LocaleUtils.getDefaultableLocale(comp), forceFit );
  }


  private static final int getInnerWidth( Component c )
  {
    if ( c instanceof LWComponent )
      return ((LWComponent)c).getInnerWidth();

    return c.getSize().width;
  }


  /**
   * Add a line.
   *
   * @param text paragraph of text
   * @param start line starting position in text
   * @param end line ending position in text
   * @return true if more text can be wrapped, otherwise false
   */
  public boolean addLine(String text, int start, int end)
  {
    String origText = getText();

    // Reference equality with the stored text catches the case where a single call covers all of
    // it; returning false keeps _lines null, so the text is served as one line.
    if( text == origText && start == 0 && end == text.length() )
    {
      // This indicates the entire original text can fit in one
      // line, without needed to break into multiple lines.
      
      return false;
    }
    
    Vector lines = _lines;
    if( lines == null )
    {
      _lines = lines = new Vector();
    }
    lines.addElement(text.substring(start, end));
    return true;
  }


  /**
   * Gets font metrics used to measure text width.
   *
   * @return font metric
   */
  public FontMetrics getFontMetrics()
  {
    return _metrics;
  }


  /**
   * Returns the line at the given index.
   */
  public String getLine(int idx)
  {
    if( idx < 0 || idx >= getLineCount() )
    {
      throw new IndexOutOfBoundsException();
    }
    // Null _lines means the text was never split, so getLineCount gives 1 and the only valid index
    // is 0.
    if( _lines == null )
      return _text;
    return (String)_lines.elementAt(idx);
  }


  /**
   * Returns the line count.
   */
  public int getLineCount()
  {
    if( _lines == null )
      return 1;
    return _lines.size();
  }


  /**
   * Gets the locale of the wrapped text.
   * @return Locale of the text
   */
  public Locale getLocale()
  {
    return _locale;
  }


  /**
   * Returns the text.
   */
  public String getText()
  {
    return _text;
  }


  /**
   * Gets maximum line width for wrapping.
   *
   * @return maximum text line width in pixels
   */
  public int getWrapWidth()
  {
    return _width;
  }


  /**
   * Returns the text with a newline character inserted after each line.
   */
  public String getWrappedText()
  {
    int lineCount = getLineCount();
    // Capacity is the text length plus one per separator; text that was cut may actually need
    // less.
    StringBuffer buffer = new StringBuffer( getText().length() + lineCount - 1);
    
    for( int i = 0; i < lineCount; i++ )
    {
      buffer.append(getLine(i));
      if( i < lineCount - 1 )
      {
        buffer.append('\n');  
      }
    }
    return new String(buffer);
  }


  /**
   * Return true if we are attempting to calculate the preferred
   * width for cell contents, in which case, no over-length 
   * string-breaking should be done.
   */
  public boolean isCalculatingPreferred()
  {
    // forceFit false means preferred-size mode, in which WordWrapper does not split long words.
    return !_forceFit;
  }

 /**
  * Returns the text with a newline character inserted after each line.
  * @param inputString the string to wrap
  * @param component the component that is used for text wrapping
  */
  public static String wrapText(String inputString, Component component)
  {
    TextWrapper textWrapper =  WordWrapper.getTextWrapper();
    return wrapText(inputString, textWrapper, component);
  }

 /**
  * Returns the text with a newline character inserted after each line.
  * @param inputString the string to wrap
  * @param textWrapper the Wrapper being used to wrap text
  * @param component the component that is used for text wrapping
  */
  public static String wrapText(String inputString,
                                TextWrapper textWrapper,
                                Component component)
  { 
    WrappedText w = 
      new WrappedText(inputString, textWrapper, component);
    return w.getWrappedText();
  }

  private String _text;
  private int    _width;
  private Vector _lines;
  private Locale _locale;
  private FontMetrics _metrics;
  private boolean     _forceFit;
}
