package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Locale;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.textWrapper.WrappedText;
import oracle.ewt.util.StringUtils;

/**
  * Text painter that displays text wrapped to the available width.
  * If the space provided is large enough to display all the lines of text,
  * the text is positioned according to its vertical alignment.
  * If not all lines fit, the last visible line is shown ellipsed.
  */
public class WrappingTextPainter extends TruncatingTextPainter
{
  /**
   * Creates a WrappingTextPainter using the default word wrapping
   * strategy.
   */
  public WrappingTextPainter()
  {
    this(WordWrapper.getTextWrapper());
  }

  /**
   * Creates a WrappingTextPainter using the given wrapping strategy.
   */
  public WrappingTextPainter(TextWrapper wrapper)
  {
    super();

    _wrapper = wrapper;
  }

  /**
   * Returns the wrapped text, reusing the cached one when the text,
   * width and font metrics are unchanged.
   */
  private synchronized WrappedText _getWrappedText(
    String text,
    int width,
    FontMetrics font,
    Locale locale
    )
  {
    WrappedText wrappedText = _wrappedText;

    // Text is compared by reference, not content, so an equal but distinct string rebuilds the
    // cache. The locale is not compared, so a locale change alone reuses the old wrapping.
    if ((wrappedText == null) ||
        (wrappedText.getWrapWidth() != width) ||
        (wrappedText.getText() != text) ||
        (wrappedText.getFontMetrics() != font))
    {
      // Only the most recent wrapping is kept; alternating widths or texts rebuild each time.
      _wrappedText = wrappedText = new WrappedText(text,
                                                   _wrapper,
                                                   width, font, locale,
                                                   true);
    }

    return wrappedText;
  }

  /**
   * Compute the optimum size of the wrapped string.
   */
  public Dimension getSize(PaintContext context, int width, int height)
  {
    int needHeight = 0;
    int needWidth = 0;
    Font font = context.getPaintFont();
    if (font != null)
    {
      FontMetrics fontMetrics = context.getFontMetrics(font);
      if (fontMetrics != null)
      {
        String originalText = getStringData(context);
        if (originalText != null)
        {
          int lineBreak =
            (_getWrappedText(originalText,
                              width,  fontMetrics,
                              context.getPaintLocale())).getLineCount();
          // A single line may be narrower than the wrap width, so measure it instead of reporting
          // the full width.
          if (lineBreak == 1)
          {
            // a single line uses the width of its display string
            needWidth = fontMetrics.stringWidth(
                  StringUtils.getDisplayString(originalText, context));
          }
          else
          {
            // multiple lines use the wrap width
            needWidth = width;
          }
          // The leading below the last line is not needed, so three lines of height 15 with
          // leading 2 need 43.
          needHeight = ( lineBreak * fontMetrics.getHeight())
                         - fontMetrics.getLeading();
        }
      }
    }
    return new Dimension(needWidth, needHeight);
  }

  @Override
  public void paint(
    PaintContext context,
    Graphics g,
    int x, int y, int width, int height
    )
  {
    // Vertical alignment of the text block
    float alignY;

    // Horizontal alignment of each line
    float alignX;

    String originalText = getStringData(context);

    if (originalText == null)
    {
      return;
    }
    
    FontMetrics fontMetrics = g.getFontMetrics();

    WrappedText wrappedText =
      _getWrappedText(originalText,
                         width, fontMetrics,
                         context.getPaintLocale());

    int lineBreak = wrappedText.getLineCount();

    // Constant alignment for all lines

    alignX = getAlignmentX(context);
    alignY = getAlignmentY(context);

    // Last usable pixel row; a line whose baseline step passes this is not drawn.
    int textBot = y + height - 1;

    // Distribute the spare vertical space according to the alignment

    if (alignY != 0.0f)
    {
      int needLines = lineBreak * fontMetrics.getHeight();

      // If the text will fit vertically...
      if (needLines < height)
      {
        // Spare space is split by alignY: 0.5 with 20 spare pixels moves the text down 10. Text
        // taller than the area stays at the top.
        y = (int)
          (y + (height - needLines) * alignY);
      }
    }

    // Text output origin of first line

    y += fontMetrics.getAscent();

    int lineSkip = fontMetrics.getHeight();

    for (int line = 0; line < lineBreak; ++line)
    {
      // Attempt to displayed wrapped line
      String displayStr = wrappedText.getLine(line);

      // If the next line won't fit, show this one ellipsed
      if ((y + lineSkip) > textBot &&
          line < lineBreak - 1)
      {
        // Show ellipsed where text was not shown
        displayStr = getPaintText
          (context,displayStr + wrappedText.getLine(line+1),
           fontMetrics, width);
      }

      paintText
         (context,g, fontMetrics, displayStr,
          x, y, width, alignX, -1);

      // Stop once past the bottom
      y += lineSkip;
      // Lines that would start below the area are skipped.
      if (y > textBot)
      {
        break;
      }
    }
  }

  // Cached wrapped text
  private   WrappedText         _wrappedText;
  // How to wrap text
  private   TextWrapper         _wrapper;
}
