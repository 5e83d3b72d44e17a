/*
 * Paints a cell as an optional icon followed by optional text, both looked up by the string form
 * of the cell's label value in two separate tables. A key missing from either table falls back to
 * the default icon or text. The setData methods fill or clear entries per key. getMinimumSize and
 * paint resolve the same pair and lay them out the same way: icon at the left, then the gap, then
 * the text.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints a grid cell as the icon and the text registered for its value (value.toString() as
 * the key); a value with none gets the default icon and text.
 */
public class TextImagePainter extends AbstractPainter
{
  /**
   * Icons and texts live in separate tables, so a key can have an icon without text or the
   * reverse.
   */
  private Hashtable m_images = new Hashtable();
  private Hashtable m_texts = new Hashtable();
  private Image m_defaultImage;
  private String m_defaultText;
  private int m_gap;

  public TextImagePainter()
  {
    this(4);
  }

  /** gap: the space in pixels between the icon and the text. */
  public TextImagePainter(int gap)
  {
    m_gap = gap;
  }

  public void setData(String key, Image image, String text)
  {
    // Hashtable cannot hold null, so a null image removes the key's entry and getImage then
    // returns the default.
    if (image != null)
      m_images.put(key, image);
    else
      m_images.remove(key);
    if (text != null)
      m_texts.put(key, text);
    else
      m_texts.remove(key);
  }

  public void setData(String[] keys, Image[] images, String[] texts)
  {
    // The images and texts arrays must be at least as long as keys, or an
    // ArrayIndexOutOfBoundsException stops the loop partway.
    for (int i = 0; i < keys.length; i++)
      setData(keys[i], images[i], texts[i]);
  }

  /** Each row: the value (its text is the key), its Image and its text. */
  public void setData(Object[][] rows)
  {
    // String.valueOf turns a null value into the key "null", and a wrong type in column 1 or 2
    // throws ClassCastException.
    for (int i = 0; i < rows.length; i++)
      setData(String.valueOf(rows[i][0]), (Image)rows[i][1], (String)rows[i][2]);
  }

  public void setDefaultData(Image image, String text)
  {
    m_defaultImage = image;
    m_defaultText = text;
  }

  public Image getImage(String key)
  {
    Image i = (key == null) ? null : (Image)m_images.get(key);
    return (i != null) ? i : m_defaultImage;
  }

  public String getText(Object value)
  {
    // getText keys on value.toString(), so callers pass the raw value, while getImage takes the
    // string already made.
    String t = (value == null) ? null : (String)m_texts.get(value.toString());
    return (t != null) ? t : m_defaultText;
  }

  private static Object value(PaintContext context)
  {
    return context.getPaintData(PaintContext.LABEL_KEY);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Object v = value(context);
    Image image = getImage(v == null ? null : v.toString());
    String text = getText(v);
    FontMetrics fm = context.getFontMetrics(context.getPaintFont());
    // The height starts at one font line even without text, so a text-less cell is still as tall
    // as a line.
    int w = 0, h = (fm != null) ? fm.getHeight() : 0;
    if (image != null)
    {
      // getWidth is -1 while the image is still loading, and the clamp makes that count as 0, so
      // only the gap is added. With a 16-pixel icon, gap 4 and 40-pixel text, w is 60.
      w += Math.max(0, image.getWidth(context.getImageObserver())) + m_gap;
      h = Math.max(h, image.getHeight(context.getImageObserver()));
    }
    if (text != null && fm != null)
      w += fm.stringWidth(text);
    return new Dimension(w, h);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object v = value(context);
    Image image = getImage(v == null ? null : v.toString());
    String text = getText(v);
    int tx = x;
    if (image != null)
    {
      int ih = image.getHeight(context.getImageObserver());
      // The icon is centred vertically, and an icon taller than the cell is drawn at its top
      // because the offset is clamped to 0. With height 20 and a 16-pixel icon, it is drawn at
      // y+2.
      g.drawImage(image, x, y + Math.max(0, (height - ih) / 2), context.getImageObserver());
      tx += Math.max(0, image.getWidth(context.getImageObserver())) + m_gap;
    }
    if (text != null)
    {
      g.setFont(context.getPaintFont());
      g.setColor(context.getPaintForeground());
      FontMetrics fm = g.getFontMetrics();
      // The baseline centres the font's line box. With height 20, font height 14 and ascent 11, it
      // is y+3+11 = y+14.
      g.drawString(text, tx, y + (height - fm.getHeight()) / 2 + fm.getAscent());
    }
  }
}
