package oracle.ewt.multiLineLabel;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Locale;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.graphics.FontUtils;
import oracle.ewt.scrolling.ScrollableException;
import oracle.ewt.textWrapper.NoWrapper;
import oracle.ewt.textWrapper.TextWrapper;

public class MultiLineLabel extends EwtComponent
{
  
  /**
   * Constant that can be used to specify the default aligment
   * for a label.
   *
   * @see #ALIGNMENT_LEFT
   */
  public static final int ALIGNMENT_DEFAULT = 0;
  
  /**
   * Constant indicating that text is to be left aligned.  
   *
   * @see #ALIGNMENT_DEFAULT
   */
  public static final int ALIGNMENT_LEFT = 1;
  
  /**
   * Constant indicating that text is to be right aligned.  
   * 
   * @see #ALIGNMENT_DEFAULT
   */
  public static final int ALIGNMENT_RIGHT = 2;
  
  /**
   * Constant indicating that text is to be centered.
   * @see #ALIGNMENT_DEFAULT
   */
  public static final int ALIGNMENT_CENTER = 3;

  /**
   * Constant used to define that no preferred aspect ratio exists.
   *
   * @see #setPreferredAspectRatio
   */
  public static final float ASPECTRATIO_NONE = (float) 0.0;

  // maximum number of columns used for the minimum size.
  private static final int _MINIMUM_COLUMNS = 20;

  private boolean                 _isWrappingLocked;
  private boolean                 _useFullJustification;
  private float                   _preferredAspectRatio;
  private LabelGeometry           _geometry;
  private Adjustable              _hAdjustable;
  private Adjustable              _vAdjustable;
  private transient Dimension     _preferredSize;

  /**
   *
   * @see #setText
   */
  public MultiLineLabel ()
  {
    this("");
  }

  /**
   *
   * @param s the text that the label contains.
   * A null value, which is illegal, is converted to the empty string.
   * @see #setText
   */
  public MultiLineLabel (String s)
  {
    this(NoWrapper.getTextWrapper(), s);
  }

  /**
   *
   * @param tw the implementation of the text wrapping functionality 
   * that will be used by this label.
   * @param s the text that the label contains.
   * A null value, which is illegal, is converted to the empty string.
   * @see #setText
   */
  public MultiLineLabel (TextWrapper tw, String s)
  {
    super();

    if (s == null)
    {
      s = "";
    }

    _geometry = new LabelGeometry(this, tw, s);
    // Wrapping starts locked, so the wrap width follows the component's inner width on every
    // reshape.
    _isWrappingLocked = true;
    // The default preferred shape is four times as wide as tall.
    _preferredAspectRatio = 4.0f;
  }

  private static int _getFirstNonWhiteSpaceIndex (char[] chars)
  {
    int i = 0;
    int n = chars.length;
    while ((i < n) && Character.isWhitespace(chars[i])) i++;
    return i;
  }

  private int _getLastNonWhiteSpaceIndex (char[] chars)
  {
    int i = chars.length - 1;
    while ((i >= 0) && Character.isWhitespace(chars[i])) i--;
    return i;
  }

  private Dimension _getPreferredAspectInnerSize ()
  {
    Dimension dim = new Dimension();

    Font f = getFont();
    if (f == null) return dim;

    FontMetrics fm = getFontMetrics(f);
    if (fm != null)
    {
      int lineHeight = fm.getHeight();

      float aspectRatio = getPreferredAspectRatio();
      // Picks a width w so that w / height comes near the aspect ratio: text area is stringWidth *
      // lineHeight, so w = sqrt(area * ratio). Example: width 1600, line height 16, ratio 4 gives
      // sqrt(102400) + 1 = 321. With no ratio the current inner width is used.
      int wrapWidth = (aspectRatio != ASPECTRATIO_NONE) ?
        (int)Math.sqrt((float)fm.stringWidth(getText()) * lineHeight * aspectRatio) + 1 :
        getInnerSize().width;

      // A throwaway geometry is built at the trial width so measuring does not disturb the wrap
      // width used for painting.
      LabelGeometry lg = new LabelGeometry(this,
                                           getTextWrapper(), getText(),
                                           fm, wrapWidth,
                                           true);

      dim.width = lg.getMaxPixelWidth();
      dim.height = lg.getLineCount()*lineHeight;
    }

    return dim;
  }

  private Dimension _getPreferredInnerSize ()
  {
    // The preferred size is cached until a change to text, wrapper, wrap width, font or aspect
    // ratio clears it.
    Dimension res = _preferredSize;
    if (res == null)
    {
      if (isWrappingLocked())
      {
        res = _getPreferredAspectInnerSize();
      }
      else
      {
        res = layoutCanvas();
      }
      _preferredSize = res;
    }
    return res;
  }

  private static int _getWhiteSpacePixels (FontMetrics fm,
                                           char[] chars,
                                           int start,
                                           int end)
  {
    int w = 0;
    int i = start;
    while (i <= end)
    {
      char c = chars[i];
      if (Character.isWhitespace(c))
      {
        w += fm.charWidth(c);
      }
      i++;
    }
    return w;
  }

  private void _paintCanvasInterior (Graphics g)
  {
    LabelGeometry lg = _geometry;
    FontMetrics fm = lg.getFontMetrics();
    int lineHeight = fm.getHeight();

    Rectangle clip = g.getClipBounds();
    // An empty clip has nothing to paint.
    if ((clip.width == 0) || (clip.height == 0)) return;

    // Painting starts at the first line that meets the clip, so lines above it are skipped; a
    // negative clip y is clamped to line zero.
    int lineIndex = clip.y/lineHeight;
    if (lineIndex < 0) lineIndex = 0;

    // The baseline of a line is its top plus ascent plus leading.
    int y = lineIndex*lineHeight + fm.getAscent() + fm.getLeading();
    int n = lg.getLineCount();
    int wrapWidth = lg.getWrapWidth();
    int w = 0;
    int clipBottom = clip.y + clip.height;
    int actualAlignment = getActualAlignment();

    LineInfo info = new LineInfo();
    while (lineIndex < n)
    {
      info = lg.getLineInfo(lineIndex, info);
      if (info == null) return;

      String s = info.text;
      if (s != null)
      {
        if (_useFullJustification && !info.isNotWrapped)
        {
          _paintFullJustified(g, 0, y, info);
        }
        else
        {
          int x = 0;
          // Alignment 1 is left, so x stays 0; otherwise the line is pushed right by the unused
          // width, and alignment 3 halves that to centre it.
          if (actualAlignment != 1)
          {
            w = wrapWidth - info.pixelWidth;
            // The center alignment.
            if (actualAlignment == 3)
            {
              w = w >> 1;
            }
            x += w;
          }
          g.drawString(s, x, y);
        }
      }

      // The loop draws one line past the clip bottom before stopping, so a partly visible line is
      // still painted.
      if (y > clipBottom) break;
      lineIndex++;
      y += lineHeight;
    }
  }

  private void _paintFullJustified (Graphics g,
                                    int x, int y,
                                    LineInfo info)
  {
    LabelGeometry lg = _geometry;

    String line = info.text;
    char[] chars = line.toCharArray();
    int charCount = chars.length;

    int startIndex = _getFirstNonWhiteSpaceIndex(chars);

    // White spaces only.
    if (startIndex == charCount) return;

    int slack;
    {
      slack = lg.getWrapWidth() - info.pixelWidth;
      int lastIndex = _getLastNonWhiteSpaceIndex(chars);
      // Justification is needed only if there is slack or leading or trailing whitespace; a line
      // that exactly fills the wrap width falls through to a plain drawString.
      if ((slack != 0) || (startIndex != 0) || (lastIndex != charCount-1))
      {
        FontMetrics fm = lg.getFontMetrics();
        if (startIndex != 0)
        {
          int n = fm.charsWidth(chars, 0, startIndex);
          // On the first line of a paragraph the leading whitespace is kept as an indent, so the
          // whole line shifts right; on other lines it is folded into the slack instead.
          if (info.isNewParagraph)
          {
            // Need to shift the entire paragraph.
            x += n;
          }
          else
          {
            slack += n;
          }
        }
        if (lastIndex != charCount-1)
        {
          slack += fm.charsWidth(chars, lastIndex+1, charCount-(lastIndex+1));
        }

        int wsCount = _getWhiteSpacePixels(fm, chars, startIndex, lastIndex);
        // Stretch factor applied to every whitespace run so the line's gaps absorb the slack.
        // Example: 30 spare pixels over 10 whitespace pixels gives 30/10 + 1 = 4.0, so each gap is
        // drawn four times wider. A negative factor is clamped to zero so gaps never run
        // backwards.
        float qws = (float)slack/wsCount + 1.0f;
        if (qws < 0)
        {
          qws = 0.0f;
        }
        // From here slack is the whole pixel span still to be laid out across the gaps, not
        // only the spare pixels; each stretched run subtracts its share below.
        slack += wsCount;

        float offset = 0.0f;
        boolean whiteSpaces = false;
        int si = startIndex;
        int j = si;
        int segmentI0 = si;
        while (si <= lastIndex)
        {
          if (whiteSpaces)
          {
            while (Character.isWhitespace(chars[j]))
            {
              j++;
              if (j > lastIndex)
              {
                // The last word is placed at x plus the remaining span so the line ends exactly on
                // the wrap width, whatever rounding the earlier gaps lost.
                int x1 = x + slack;
                int length = j - segmentI0;
                g.drawChars(chars, segmentI0, length, x1, y);
                return;
              }
            }

            // stretch the white space run by the justification factor
            int pixelAdvance = fm.charsWidth(chars, si, j - si);
            // Carries the fractional pixel left over from the previous gap so rounding errors
            // spread over the line instead of piling up at its end.
            float realPixelAdvance = (pixelAdvance*qws) + offset;
            int length = (int)realPixelAdvance;
            // Only when a gap actually changes width is the pending segment flushed and x
            // advanced; otherwise the text since segmentI0 keeps being drawn as one run.
            if (pixelAdvance != length)
            {
              if (segmentI0 != si)
              {
                g.drawChars(chars, segmentI0,
                            si - segmentI0,
                            x, y);
                x += fm.charsWidth(chars, segmentI0, si - segmentI0);
              }
              x += length;
              segmentI0 = si = j;
            }
            slack -= length;
            offset = realPixelAdvance - length;
          }
          else
          {
            while (!Character.isWhitespace(chars[j]))
            {
              j++;
              if (j > lastIndex)
              {
                int x1 = x + slack;
                int length = j - segmentI0;
                g.drawChars(chars, segmentI0, length, x1, y);
                return;
              }
            }
            si = j;
          }
          whiteSpaces = !whiteSpaces;
        }

        return;
      }
    }

    // Full line and there are no white spaces.
    g.drawString(line, x, y);
  }

  private void _setWrapWidthNoResize (int wrapWidth)
  {
    // The cached preferred size is dropped only when the width actually changes; the geometry is
    // updated either way.
    if (wrapWidth != getWrapWidth())
    {
      // invalidate the minimum, and preferred sizes.
      _preferredSize = null;
    }

    // Modify the geometry.
    LabelGeometry lg = _geometry;
    lg._setWrapWidth(wrapWidth);
  }

  public void addNotify ()
  {
    super.addNotify();

    // Font metrics are only reliable once the peer exists, so the geometry gets them here.
    _geometry._setFontMetrics(getFontMetrics(getFont()));
  }

  /**
   *
   * @param adjustable
   * @exception ScrollableException
   * @see #detachAdjustable
   */
  public void attachHAdjustable (Adjustable adjustable)
    throws ScrollableException
  {
    // Only one horizontal adjustable may be attached at a time; a second attach throws.
    if (_hAdjustable != null)
    {
      throw new ScrollableException();
    }
    _hAdjustable = adjustable;
  }

  /**
   *
   * @param adjustable
   * @exception ScrollableException
   * @see #detachAdjustable
   */
  public void attachVAdjustable (Adjustable adjustable)
    throws ScrollableException
  {
    if (_vAdjustable != null)
    {
      throw new ScrollableException();
    }
    _vAdjustable = adjustable;
  }

  // ---------------------------------------------------------------------
  //
  // Accessibility support
  //
  // ---------------------------------------------------------------------
  
  /**
   * Creates this object's default AccessibleContext.
   * @return the default AccessibleContext of MultiLineLabel.
   */
  protected AccessibleContext createAccessibleContext()
  {
    return new Access(this);
  }

  // Accessibility helper
  // currently only supports the Accessible interface.
  private static class Access extends AccessibleLWComponent
  {
    private final MultiLineLabel owner;
    public Access(MultiLineLabel owner)
    {
      super(owner);
      this.owner = owner;
    }

    // use default values for everything but role and name
    public AccessibleRole getAccessibleRole() { return AccessibleRole.LABEL; }
    
    public String getAccessibleName()
    {
      if (accessibleName != null)
        return accessibleName;
      
      if (owner.getText() == null)
        return super.getAccessibleName();

      return owner.getText();
    }

  }


  /**
   *
   * @param adjustable
   * @exception ScrollableException
   * @see #attachHAdjustable
   * @see #attachVAdjustable
   */
  public void detachAdjustable (Adjustable adjustable)
    throws ScrollableException
  {
    // An adjustable matching neither slot throws, so detaching twice is an error.
    if (_hAdjustable == adjustable)
    {
      _hAdjustable = null;
    }
    else if (_vAdjustable == adjustable)
    {
      _vAdjustable = null;
    }
    else
    {
      throw new ScrollableException();
    }
  }

  /**
   * Lays out this component.  This method may be called by the
   * layout manager of the parent, or it may be called when the
   * component has just been created or resized, if the parent
   * has no layout manager.
   */
  public void doLayout ()
  {
    // The geometry must be made valid before the superclass lays out, since layout reads line
    // counts and widths from it.
    _geometry._validate();
    super.doLayout();
  }

  public Adjustable getHAdjustable ()
  {
    return _hAdjustable;
  }

  /**
   * Returns the minimum size of this MultiLineLabel:
   * one line high, and as wide as the text, but at most
   * _MINIMUM_COLUMNS average characters.
   *
   * @see #getPreferredSize
   */
  public Dimension getMinimumSize ()
  {
    Dimension reqSize = new Dimension();

    // get current font metrics
    FontMetrics fontMetrics = _geometry.getFontMetrics();
    if (fontMetrics != null)
    {
      // uses the length of the text if it is lesser than
      // _MINIMUM_COLUMNS, otherwise _MINIMUM_COLUMNS.
      int labelLength = getText().length();
      // Width is capped at _MINIMUM_COLUMNS average characters; a shorter text uses its own
      // length. With no font metrics the minimum is 0 by 0.
      if (labelLength > _MINIMUM_COLUMNS)
        labelLength = _MINIMUM_COLUMNS;

      reqSize.width = labelLength * FontUtils.getAverageWidth(getFont());
      reqSize.height = fontMetrics.getHeight();
    }

    return reqSize;
  }


  /**
   *
   * @return the aspect ratio of the component, when its preferred
   * size is computed.
   * @see #setPreferredAspectRatio
   */
  public float getPreferredAspectRatio ()
  {
    return _preferredAspectRatio;
  }

  /**
   *
   * @return the preferred size of the component: enough size
   * to hold the text that it contains with the specified wrapping.
   * @see #setPreferredAspectRatio
   */
  public Dimension getPreferredSize ()
  {
    Dimension d = _getPreferredInnerSize();
    return convertInnerToOuterSize(d.width, d.height);
  }

  protected int getRepaintFlags ()
  {
    return super.getRepaintFlags() | 0x800 | 1;
  }

  public String getText ()
  {
    return _geometry._getText();
  }

  /**
   *
   * @return the text wrapping functionality of this component.
   * @see #setTextWrapper
   */
  public TextWrapper getTextWrapper ()
  {
    return _geometry._getTextWrapper();
  }

  /**
   *
   * @return the UI resource ID for this component.
   */
  public Object getUIClassID ()
  {
    return "LabelUI";
  }

  public Adjustable getVAdjustable ()
  {
    return _vAdjustable;
  }

  protected int getVMaximum ()
  {
    return _geometry.getLineCount();
  }

  protected int getVOffsetOfValue (int lineIndex)
  {
    // Vertical scroll values are line indexes; the offset is minus the line height per line, so
    // scrolling down moves content up.
    return - _geometry.getFontMetrics().getHeight() * lineIndex;
  }

  protected int getVValueOfOffset (int verticalOffset)
  {
    // Inverse of getVOffsetOfValue; integer division rounds a partial line toward zero.
    return (- verticalOffset)/_geometry.getFontMetrics().getHeight();
  }

  /**
   *
   * @return the wrapping width associated with this label.
   * @see #setWrapWidth
   */
  public int getWrapWidth ()
  {
    return _geometry.getWrapWidth();
  }


  void invalidateMultiLineLabelCanvas ()
  {
    invalidateCanvas();
  }

  /**
   *
   * @return a boolean indicating if full justifaction is
   * on or off.
   * @see #setFullJustification
   */
  public boolean isFullyJustified ()
  {
    return _useFullJustification;
  }

  public boolean isHScrollable ()
  {
    return true;
  }

  public boolean isVScrollable ()
  {
    return true;
  }

  /**
   *
   * @return a boolean indicating if the wrapping of this label is
   * locked or not.
   * @see #setWrappingLocked
   */
  public boolean isWrappingLocked ()
  {
    return _isWrappingLocked;
  }


  /**
   * When wrapping is unlocked, the canvas is at least as wide as the inner size and as tall as all
   * wrapped lines.
   */
  protected Dimension layoutCanvas ()
  {
    int h = 0;
    FontMetrics fm = _geometry.getFontMetrics();
    if (fm != null)
    {
      h = _geometry.getLineCount() * fm.getHeight();
    }

    return new Dimension(Math.max(getInnerSize().width,
                                  _geometry.getMaxPixelWidth()),
                         h);

  }

  protected void paintCanvasInterior (Graphics g)
  {
    if (!isEnabled())
    {
      // for disabled components, paint first in the highlight color
      // offset by one pixel and then in the inactive text color.

      // paint the highlight
      g.setColor (getUIDefaults().getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
      // Disabled text is drawn twice: a highlight copy one pixel down and right, then the inactive
      // colour in place, giving an embossed look.
      g.translate(1,1);
      _paintCanvasInterior(g);


      // switch to the inactive text color for the actual text
      g.setColor (getUIDefaults().getColor(LookAndFeel.CONTROL_INACTIVE_TEXT));
      g.translate(-1,-1);
    }

    _paintCanvasInterior(g);
  }

  /**
   * Relocate and/or resize this MultiLineLabel.
   *
   * This is overriden so that if the wrapping is locked,
   * the label's wrap width can be changed.
   */
  public void reshape(int x, int y, int w, int h)
  {
    super.reshape(x, y, w, h);
    if (isWrappingLocked())
    {
      // With wrapping locked, the new inner width becomes the wrap width, but without a further
      // resize, which would recurse.
      _setWrapWidthNoResize(getInnerSize().width);
    }
  }

  public void setFont(Font font)
  {
    super.setFont(font);
    // invalidate the minimum, and preferred sizes.
    _preferredSize = null;
    // setFont can be called from the superclass constructor before _geometry is assigned, hence
    // the null check.
    if (_geometry != null)
        _geometry._setFontMetrics(getFontMetrics(getFont()));
  }


  /**
   * Turns full justification on or off.
   *
   * @see #isFullyJustified
   */
  public void setFullJustification (boolean useFullJustification)
  {
    if (_useFullJustification != useFullJustification)
    {
      _useFullJustification = useFullJustification;
      repaint();
    }
  }

  /**
   * Accept a new Locale for use by localized methods.
   * Calling this method invalidates the component.
   */
  public void setLocale (Locale l)
  {
    if (l != getLocale())
    {
      super.setLocale(l);
      invalidate();
    }
  }

  /**
   *
   * @param ratio aspect ratio of the component, when the component's
   * size is computed.
   * @see #getPreferredAspectRatio
   */
  public void setPreferredAspectRatio (float ratio)
  {
    if (_preferredAspectRatio != ratio)
    {
      _preferredAspectRatio = ratio;
      // invalidate the minimum, and preferred sizes.
      _preferredSize = null;
      invalidate();
    }
  }

  /**
   *
   * @param s the text of the label
   * A null value, which is illegal, is converted to the empty string.
   * @see #setTextWrapper
   */
  public void setText(String s)
  {
    String oldText = getText();
    // handle strings with null pointers.
    if ((oldText == null) || !oldText.equals(s))
    {
      AccessibleContext context = accessAccessibleContext();
      // The accessible name is read before the text changes so a name change can be reported
      // afterwards.
      String accName = context == null ? null : context.getAccessibleName();
      if (s == null)
      {
        s = "";
      }
      // Compared by reference; a new string with equal contents is still treated as a change.
      if (s != getText())
      {
        // invalidate the minimum, and preferred sizes.
        _preferredSize = null;
      }
      _geometry._setText(s);

      if (context != null)
      {
        context.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                                    oldText, s); 
        
        String newAccName = context.getAccessibleName();
        // Reference comparison: the name event fires whenever a different String object comes
        // back.
        if (newAccName != accName)
        {
          context.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                                     accName, newAccName);
        }                           
      }
    }
  }

  /**
   *
   * @param tw implementation of the text wrapping functionality
   * that this label will use.
   * @see #getTextWrapper
   */
  public void setTextWrapper (TextWrapper tw)
  {
    if (tw != getTextWrapper())
    {
      // invalidate the minimum, and preferred sizes.
      _preferredSize = null;
    }
    _geometry._setTextWrapper(tw);
  }

  /**
   *
   * @param wrapWidth
   * @see #getWrapWidth
   */
  public void setWrapWidth (int wrapWidth)
  {
    _setWrapWidthNoResize(wrapWidth);
    if (isWrappingLocked())
    {
      // resize if you can.
      super.setSize(convertInnerToOuterSize(wrapWidth, 0).width, getSize().height);
    }
  }

  /**
   *
   * @param isLocked
   * @see #isWrappingLocked
   */
  public void setWrappingLocked (boolean isLocked)
  {
    if (_isWrappingLocked != isLocked)
    {
      _isWrappingLocked = isLocked;

      // Locking snaps the wrap width to the current inner width at once.
      if (isLocked)
        setWrapWidth(getInnerSize().width);
    }
    
  }
}
