/*
 * Breaks a MultiLineLabel's text into display lines and caches each line's text and pixel width,
 * plus the widest line. The text is split at newlines, and each non-empty paragraph goes to the
 * TextWrapper, which calls back addLine for every line it produces. Any setter change invalidates
 * the cache and tells the label to invalidate its canvas. getLineCount and getMaxPixelWidth
 * rebuild the cache lazily, but only once font metrics are set.
 */
package oracle.ewt.multiLineLabel;

import java.awt.FontMetrics;
import java.util.Locale;

import oracle.ewt.textWrapper.PreferredWrapInfo;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.util.StringUtils;

class LabelGeometry implements PreferredWrapInfo
{
  LabelGeometry(MultiLineLabel label, TextWrapper wrapper,
                String text) 
  {
    this(label, wrapper, text, null, 0, false);
  }

  LabelGeometry(MultiLineLabel label, TextWrapper wrapper,
                String text, FontMetrics fm,
                int wrapWidth, boolean calculatePreferred)
  {
    if (label == null)
       throw new IllegalArgumentException("Null MultiLineLabel");
    if (wrapper == null)
       throw new IllegalArgumentException("Null TextWrapper");
    if (wrapWidth < 0)
       throw new IllegalArgumentException("Null Paragraph wrapper");

    _label = label;
    _text = text;
    _wrapper = wrapper;
    _metrics = fm;
    _wrapWidth = wrapWidth;
    _preferred = calculatePreferred;

    // Marking the geometry valid first lets _invalidate run its reset and notify the label during
    // construction.
    _isValid = true;
    _invalidate();
  }

  private LineInfo _getNextLineInfo()
  {
    // The array grows by exactly one slot when full. After an invalidation, the existing LineInfo
    // objects are reused starting from index 0.
    if ((_lineInfos == null) || (_topLineInfoIndex == _lineInfos.length))
    {
      _lineInfos = LineInfo._reallocExact(_lineInfos,_topLineInfoIndex + 1);
      _lineInfos[_topLineInfoIndex] = new LineInfo();
    }

    LineInfo li = _lineInfos[_topLineInfoIndex];

   _topLineInfoIndex++;

   return(li);
  }

  private LineInfo _getPreviousLineInfo()
  {
   // The line just handed out sits at index top-1, so the one before it is at top-2.
   if(_topLineInfoIndex > 1)
     return(_lineInfos[_topLineInfoIndex - 2]);
   return(null);
  }

  String _getText()
  {
    return _text;
  }

  TextWrapper _getTextWrapper()
  {
    return _wrapper;
  }

  void _invalidate()
  {
    // The unsynchronized check skips work when the cache is already invalid. It is rechecked under
    // the lock so that only one caller resets the state and notifies the label.
    if (_isValid)
    {
      boolean didInvalidate = false;

      synchronized (this)
      {
        if (_isValid)
        {
          _isValid = false;
          didInvalidate = true;
          _topLineInfoIndex = 0;
          _maxPixelWidth = 0;
        }
      }

      if (didInvalidate)
        _label.invalidateMultiLineLabelCanvas();
    }
  }

  void _setFontMetrics(FontMetrics metrics)
  {
     if (metrics != _metrics)
     {
       _metrics = metrics;
       _invalidate();
     }
  }

  void _setText(String text)
  {
    if (_text != text)
    {
      _text = text;
      _invalidate();
    }
  }

  void _setTextWrapper(TextWrapper wrapper)
  {
     if (_wrapper != wrapper)
     {
       _wrapper = wrapper;
       _invalidate();
     }
  }

  void _setWrapWidth(int width)
  {
    if (_wrapWidth != width)
    {
      _wrapWidth = width;
      _invalidate();
    }
  }

  //  This method validates the 'Label' state
  synchronized void _validate()
  {
    if (!_isValid)
     if (_metrics != null)
     {
       _wrapText();      
       _isValid = true;
     }
  }

  private void _wrapText()
  {
    //  Very simple - we merely look for \n in the text and flag
    //  each resulting substring to TextWrapper.
    String theText = _text;

    int    start = 0;
    int    length = theText.length();

    do
    {
      int    end = theText.indexOf('\n', start);

      if (end == -1)
        end = length;

      // Empty paragraphs become blank lines: "a\n\nb" gives the line "a", a blank line, then "b".
      // A trailing newline adds no extra line, and empty text gives one blank line.
      if (end == start)
      {
        addLine(null, 0, 0);
      }
      else
        _wrapper.wrapParagraph(this, theText.substring(start, end));

      start = end + 1;
      
    } while(start < length);

    // Trim the array to the line infos actually used
    _lineInfos = LineInfo._reallocExact(_lineInfos,_topLineInfoIndex);
  }

  /**
   * Always returns true. The width is measured with the current font metrics on the
   * reading-direction display form of the substring, not on the raw text.
   */
  public boolean addLine(String text, int startIndex, int endIndex)
  {
    LineInfo li = _getNextLineInfo();

    if (text == null)
    {
      li.text = null;
      li.pixelWidth = 0;
      li.isNotWrapped = true;
    }
    else
    {
        String displayString =
           StringUtils.getDisplayString(text.substring(startIndex, endIndex),
                     getLocale(), _label.getActualReadingDirection());
        li.text = displayString;       
        li.pixelWidth = getFontMetrics().stringWidth(displayString);
        if (_maxPixelWidth < li.pixelWidth)
          _maxPixelWidth = li.pixelWidth;
        // A line that reaches the end of the paragraph text is marked not wrapped, which makes the
        // next line start a new paragraph.
        li.isNotWrapped = (endIndex == text.length());
    }

    // Line is a new paragraph if it is the first line or
    // if the previous line ended its paragraph
    LineInfo prevLine = _getPreviousLineInfo();
    li.isNewParagraph = ((prevLine == null) || prevLine.isNotWrapped);

    return(true);
  }

  public java.awt.FontMetrics getFontMetrics()
  {
    return _metrics;
  }

  public int getLineCount()
  {
    _validate();
    return(_topLineInfoIndex);
  }

  /**
   * Does not validate the cache and returns null while it is invalid, so call getLineCount first;
   * line must be below that count.
   */
  public LineInfo getLineInfo(int line,
                                               LineInfo li)
  {
    if (!_isValid)
      return null;
    else
      _lineInfos[line].copy(li);

    return(li);
  }

  public java.util.Locale getLocale()
  {
    return _label.getLocale();
  }

  public int getMaxPixelWidth()
  {
     _validate();
     return(_maxPixelWidth);
  }
  
  public int getWrapWidth()
  {
     return _wrapWidth;
  }

  public boolean isCalculatingPreferred()
  {
    return _preferred;
  }
  
  protected boolean isValid()
  {
    return _isValid;
  }
  private FontMetrics  _metrics;

  private LineInfo[]   _lineInfos;
  private int          _maxPixelWidth;

  private boolean      _isValid;
  private MultiLineLabel _label;
  private boolean      _preferred;
  private TextWrapper  _wrapper;

  // The number of line infos in use in _lineInfos
  private int          _topLineInfoIndex;
  private String       _text;
  private int          _wrapWidth;
}
