/*
 * Renders each ticker item, an optional icon followed by a name that may span several lines, into
 * its own offscreen image, then copies these images left to right into one strip. The strip is as
 * wide as all item images together and as tall as the tallest one. constructImage drives the work:
 * it calls constructOneImage for each item, which sizes the text with _getDisplayStringDimension
 * and draws it through _drawDisplayString and _drawOneLine. Measuring and drawing both read the
 * shared Appearance, which setAppearance can replace. The finished strip can then be passed
 * through an alpha filter.
 */
package oracle.sysman.vtaGallery.ticker;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.graphics.Appearance;
import oracle.sysman.vtx.VtxAlphaFilter;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtaTickerImageBuilder
{
  /**
   * Space kept to the right of each item's text; it is added to the item width and taken off the
   * width available for justifying text.
   */
  private static final int MARGIN = 20;
  /**
   * Gap between the icon and the text, so the text starts at iconWidth + BUFFER.
   */
  private static final int BUFFER = 5;

  private Appearance  m_appearance = new Appearance();
  private VtaTicker  m_ticker;
  private VtaTickerItemList  m_tickerItemList;

  public VtaTickerImageBuilder (VtaTickerItemList itemList, VtaTicker ticker)
  {
    m_tickerItemList  = itemList;
    m_ticker          = ticker;
  }

  // This method is used to count the number of lines in a display
  // string.  If the display string contains new lines, we will break
  // up the display string into individual lines.

  private int _countNumLines (String displayString)
  {
    // Starts at 1 because text with no newline is one line; "a\nb\n" gives 3, so a trailing
    // newline counts as an empty last line.
    int  numLines = 1;
    int  offset = displayString.indexOf('\n');

    while (offset != -1)
    {
      numLines++;
      offset = displayString.indexOf('\n', offset + 1);
    }
    return numLines;
  }

  // This method is used to draw a block of text, one line after another.
  // The text starts at startingX and is justified within the space left
  // between startingX and the margin on the right, according to the
  // appearance.

  private void _drawDisplayString
    (Graphics g, String displayString, int width, int height, int startingX)
  {
    int  numLine = _countNumLines (displayString);

    // the width left for the text after the picture and the margin

    int  textWidth = width - startingX - MARGIN;

    // we need to calculate height from font information

    FontMetrics  fontMetrics = g.getFontMetrics();

    int  startingY = 0;
    int  fontAscent = fontMetrics.getAscent();
    int  fontDescent = fontMetrics.getDescent();

    // A value of 0 puts the text at the top and 2 at the bottom; any other value centres it.
    int  verticalJustify = m_appearance.getVerticalJustify();

    int minHeight = fontAscent + fontDescent;
    int startY ;
    // When the area is shorter than one line of text, the text always goes to the top so the first
    // baseline still lands at the ascent.
    if (height < minHeight ||
        verticalJustify == 0)
    {
      // text show at top
      startY = startingY + fontAscent;
    }
    else if (verticalJustify == 2)
    {
      // text show at bottom
      startY = startingY + (height - (fontMetrics.getHeight() *
                 (numLine - 1) + fontDescent));
    }
    else
    {
      // Centres the whole block. With height 40, ascent 12, descent 4 and one line: (40+12+4)/2 -
      // 4 = 24, so the glyphs span 12 to 28. With two lines of height 16: (56-16)/2 - 4 = 16,
      // giving baselines 16 and 32.
      startY = startingY + ((height + fontAscent + fontDescent -
                 fontMetrics.getHeight() * (numLine - 1)) / 2 - fontDescent);
    }

    int  offset = 0;
    int  low = displayString.indexOf('\n');
    // Text with no newline is drawn as a single line at the computed baseline.
    if (low == -1)
    {
      _drawOneLine (g, displayString, textWidth, height, startingX, startY);
    }
    else
    {
      _drawOneLine (g, displayString.substring (offset, low), textWidth, height,
                    startingX, startY);
      while (low != -1)
      {
        // Each later line sits one font height below the line before it.
        startY += fontMetrics.getHeight();
        offset = low + 1;
        low = displayString.indexOf('\n', offset);
        if (low == -1)
          _drawOneLine (g, displayString.substring (offset), textWidth, height,
                        startingX, startY);
        else
          _drawOneLine (g, displayString.substring (offset, low), textWidth, height,
                        startingX, startY);
      }
    }
  }

  private void _drawOneLine
    (Graphics g, String oneLine, int width, int height, int startingX,
     int startingY)
  {
    FontMetrics  fontMetrics = g.getFontMetrics();
    int  textLength = fontMetrics.stringWidth(oneLine);
    int  x;

    int  horizontalJustify = m_appearance.getHorizontalJustify();

    // A value of 1 aligns the line left and 2 aligns it right; any other value centres it. Here
    // width is the text area, not the whole image.
    if (horizontalJustify == 1)
    {
      // text show at left
      x = startingX;
    }
    else if (horizontalJustify == 2)
    {
      // text show at right
      x = startingX + width - textLength;
    }
    else
    {
      // text show at center
      x = (width - textLength) / 2;
      // Centring is worked out relative to the text area and then shifted by startingX. With width
      // 100, text 60 and startingX 37, x = 20 + 37 = 57. Text wider than the area starts at
      // startingX and runs off to the right.
      if (x > 0)
        x += startingX;
      else
        x = startingX;
    }

    g.drawString(oneLine, x, startingY);
  }

  private Dimension _getDisplayStringDimension (String displayString)
  {
    int  maxWidth = 0;
    int  heightSum = 0;
    int  height;
    String  oneLine;

    FontMetrics  fontMetrics =
                  m_ticker.getFontMetrics(m_appearance.getFont() != null ?
                                          m_appearance.getFont() : m_ticker.getFont());

    // Without font metrics the text counts as zero size.
    if (fontMetrics == null)
      return new Dimension (0, 0);

    int  offset = 0;
    int  newPos = displayString.indexOf('\n');

    if (newPos == -1)
      oneLine = displayString;
    else
      oneLine = displayString.substring(offset, newPos);
    // Every line adds one font height, and the width is the widest line.
    height = fontMetrics.getHeight();
    heightSum = height;
    maxWidth = fontMetrics.stringWidth(oneLine);

    while (newPos != -1)
    {
      offset = newPos + 1;
      newPos = displayString.indexOf('\n', offset);
      if (newPos == -1)
        oneLine = displayString.substring(offset);
      else
        oneLine = displayString.substring(offset, newPos);
      maxWidth = Math.max(maxWidth, fontMetrics.stringWidth(oneLine));
      heightSum += height;
    }
    return new Dimension (maxWidth, heightSum);
  }

  synchronized Image constructImage ()
  {
    Image  img;
    Enumeration        enu;
    Vector             imageVect = new Vector();
    VtaTickerItem  tickerItem;

    int  totalWidth = 0;
    int  height = 0;
    int  tickerHeight = 0;

    enu = m_tickerItemList.elements();
    while (enu.hasMoreElements())
    {
      tickerItem = (VtaTickerItem )enu.nextElement();
      img = constructOneImage(tickerItem);
      imageVect.addElement(img);
      // Null entries stay in the vector so the order matches the items, but they add no size and
      // are skipped when drawing.
      if (img != null)
      {
        totalWidth += img.getWidth  (m_ticker);
        height = img.getHeight  (m_ticker);
        tickerHeight = Math.max (tickerHeight, height);
      }
    }

    // When every item is empty, the total size is zero and the method returns null.
    img = createOffscreenImage (new Dimension (totalWidth, tickerHeight));

    if (img == null)
      return null;

    // this graphics g is the offscreen graphics context, which will be used
    // to draw the ticker item graphics one by one.

    Graphics       g = img.getGraphics();
    Image          itemImg;

    g.setColor   (m_ticker.getBackgroundColor());
    // The background is filled first so any area below a shorter item shows the ticker's
    // background colour.
    g.fillRect   (0, 0, img.getWidth  (m_ticker), img.getHeight (m_ticker));

    // now, draw individual items one by one

    enu = imageVect.elements();
    int  x = 0;

    while (enu.hasMoreElements())
    {
      itemImg = (Image )enu.nextElement();
      if (itemImg == null)
        continue;
      // Items are top-aligned and placed one after another with no gap.
      g.drawImage (itemImg, x, 0, m_ticker);
      x += itemImg.getWidth  (m_ticker);
    }
    g.dispose();

    // The filter works on pixels of VtaTicker.TRANSPARENT_COLOR, and the result is a new image
    // built from the filtered producer.
    if (m_ticker.useTransparentImage())
    {
      VtxAlphaFilter   alphaFilter =
             new VtxAlphaFilter (VtaTicker.TRANSPARENT_COLOR);

      ImageProducer    imgProducer =
             new FilteredImageSource (img.getSource(), alphaFilter);

      img = m_ticker.createImage (imgProducer);
    }
    return img;
  }

  // This method returns the Image for a ticker item.  It transforms the
  // icon and display string into a single Image.

  private Image constructOneImage (VtaTickerItem tickerItem)
  {
    Image          iconImg = tickerItem.getIcon();
    Image          tickerImg;

    String         displayString = tickerItem.getName();
    Graphics       itemG;
    Graphics       g;

    Dimension      dimension = _getDisplayStringDimension (displayString);
    int  iconWidth;
    int  iconHeight;

    iconWidth  = iconImg == null ? 0 : iconImg.getWidth  (m_ticker);
    iconHeight = iconImg == null ? 0 : iconImg.getHeight (m_ticker);

    // Example: a 16-pixel icon and 100-pixel text give 16 + 5 + 100 + 20 = 141 pixels. The height
    // is the larger of the icon and the text block.
    int  width = iconWidth + BUFFER + dimension.width + MARGIN;
    int  height = Math.max (iconHeight, dimension.height);
    Dimension itemDimension = new Dimension (width, height);

    tickerImg = createOffscreenImage(itemDimension);

    // This returns null only when the width or the height is zero, for example an empty name with
    // no font metrics and no icon.
    if (tickerImg == null)
      return null;
    g = tickerImg.getGraphics();
    itemG = g;

    itemG.setColor  (m_ticker.getBackgroundColor());
    itemG.fillRect  (0, 0, itemDimension.width, itemDimension.height);

    if (iconImg != null)
      itemG.drawImage (iconImg, 0, 0, m_ticker);

    itemG.setFont   (m_appearance.getFont());
    itemG.setColor  (m_appearance.getForeground());

    // Starting at iconWidth + BUFFER keeps the text to the right of the icon, which was drawn at
    // the origin.
    _drawDisplayString (itemG, displayString, itemDimension.width,
                        itemDimension.height, iconWidth + BUFFER);

    g.dispose();
    return tickerImg;
  }

  private Image createOffscreenImage (Dimension dimension)
  {
    Image img = null;

    // An image is created only for positive sizes, and waitForImage runs on it before the caller
    // draws into it.
    if (dimension.width > 0 && dimension.height > 0)
    {
      img = m_ticker.createImage (dimension.width, dimension.height);
    }
    if (img != null)
      VtxWindowsUtil.waitForImage (m_ticker, img);
    return img;
  }

  /**
   * Sets the Appearance
   */
  public void setAppearance (Appearance appearance)
  {
    // A null argument is ignored and the current Appearance is kept.
    if (appearance != null)
      m_appearance = appearance;
  }
}
