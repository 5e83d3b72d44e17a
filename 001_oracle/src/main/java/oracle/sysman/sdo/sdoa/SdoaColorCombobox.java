package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.LWChoice;

/** A choice of the colors objects are drawn in, and the legend's color swatches. */
public class SdoaColorCombobox extends LWChoice
{
  /**
   * s_colors and s_names are parallel: the choice adds s_names in order, so the selected index
   * also indexes s_colors. Both lists must keep the same length and order.
   */
  private static final Color[] s_colors = { Color.blue, Color.red, new Color(0, 128, 0),
    Color.magenta, Color.orange, Color.cyan, Color.darkGray, Color.pink, new Color(128, 0, 0),
    new Color(0, 0, 128), new Color(128, 128, 0), Color.green, Color.black };
  private static final String[] s_names = { "Blue", "Red", "Green", "Magenta", "Orange", "Cyan",
    "Dark Gray", "Pink", "Maroon", "Navy", "Olive", "Lime", "Black" };
  private static Hashtable s_images = new Hashtable();

  public SdoaColorCombobox()
  {
    for (int i = 0; i < s_names.length; i++)
      add(s_names[i]);
  }

  public Color getColor()
  {
    int i = getSelectedIndex();
    // With no selection (index -1), the first color is returned.
    return s_colors[i < 0 ? 0 : i];
  }

  /** Selects the color (the first of the list if it is not in it). */
  public void setColor(Color color)
  {
    for (int i = 0; i < s_colors.length; i++)
      if (s_colors[i].equals(color))
      {
        select(i);
        return;
      }
    // A color not in the list selects the first entry, so getColor may return something other than
    // what was set.
    select(0);
  }

  /** A small swatch of the color for the legend. */
  public static synchronized Image getImageForColor(Color color)
  {
    // Swatches are built once per color and kept for the life of the class. The method is
    // synchronized because the table is shared.
    Image image = (Image) s_images.get(color);
    if (image == null)
    {
      image = new BufferedImage(24, 12, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      g.setColor(color);
      g.fillRect(0, 0, 24, 12);
      g.setColor(Color.black);
      // drawRect covers width + 1 pixels, so 23 by 11 keeps the black border inside the 24 by 12
      // image.
      g.drawRect(0, 0, 23, 11);
      g.dispose();
      s_images.put(color, image);
    }
    return image;
  }

  /** The first color of the list not among colors (the first of the list if all are used). */
  public static Color getDifferentColor(Vector colors)
  {
    for (int i = 0; i < s_colors.length; i++)
      if (!colors.contains(s_colors[i]))
        return s_colors[i];
    // Once all 13 colors are used, this cycles by count: 15 used gives 15 % 13 = 2, the third
    // color.
    return s_colors[colors.size() % s_colors.length];
  }
}
