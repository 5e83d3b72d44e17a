/*
 * Hands out chart colors, first from a fixed list of 22 named colors. Once those are all taken, it
 * returns generated "x"-prefixed hex RGB strings drawn from the 217-color palette in ColorSet.
 * Each named entry is marked unavailable when handed out and can later be marked in use or
 * available again. A per-attribute table makes the keyed lookup return the same color every time
 * for the same attribute, so a data set keeps its color across charts built by one instance.
 */
package oracle.sysman.vt.reporting;

import java.awt.Color;
import java.awt.image.IndexColorModel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class GifChartColor
{
   private Vector colorTable;
   private ColorSet m_colorSet;
   private int  m_gen;
   private int  m_colorSet_gen;
   private static int  m_maxsets = 50;
   private static int  m_genincr = 0;
   private static int  m_genlim =  16000000;

   /**
    * Maps each attribute name to the color first assigned to it.
    */
   private Hashtable m_storedColor = null;

   public GifChartColor ()
   {
      colorTable = new Vector();
      m_gen = 0;
      // m_genincr is static and is recomputed by each constructor as 16000000 / 49, which is
      // 326530 in integer division.
      m_genincr = m_genlim/(m_maxsets - 1);

      m_storedColor = new Hashtable();
      m_colorSet = new ColorSet();
      m_colorSet_gen = 0;

      // List order is the hand-out order: the first request gets "greenyellow" and the 22nd gets
      // "salmon".
      colorTable.addElement(new ChartColorEntry("greenyellow"));
      colorTable.addElement(new ChartColorEntry("red"));
      colorTable.addElement(new ChartColorEntry("gray"));
      colorTable.addElement(new ChartColorEntry("blue"));
      colorTable.addElement(new ChartColorEntry("black"));
      colorTable.addElement(new ChartColorEntry("maroon"));
      colorTable.addElement(new ChartColorEntry("purple"));
      colorTable.addElement(new ChartColorEntry("navy"));
      colorTable.addElement(new ChartColorEntry("darkgreen"));
      colorTable.addElement(new ChartColorEntry("deepskyblue"));
      colorTable.addElement(new ChartColorEntry("darkblue"));
      colorTable.addElement(new ChartColorEntry("wheat"));
      colorTable.addElement(new ChartColorEntry("khaki"));
      colorTable.addElement(new ChartColorEntry("cyan"));
      colorTable.addElement(new ChartColorEntry("green"));
      colorTable.addElement(new ChartColorEntry("chocolate"));
      colorTable.addElement(new ChartColorEntry("teal"));
      colorTable.addElement(new ChartColorEntry("aqua"));
      colorTable.addElement(new ChartColorEntry("lightcoral"));
      colorTable.addElement(new ChartColorEntry("orangered"));
      colorTable.addElement(new ChartColorEntry("gold"));
      colorTable.addElement(new ChartColorEntry("salmon"));


   }

   // Builds a color string "x" followed by six hex digits (RGB)
   String generateColor()
   {
     int i;
     // The index advances by 34 per call. Because 34 and 217 share no factor, 217 consecutive
     // calls visit every palette color once before any repeats.
     Color color = m_colorSet.getcolor(m_colorSet_gen);
     m_colorSet_gen += 34;

     java.lang.StringBuffer luc = new java.lang.StringBuffer("x");
     // Packs the channels as red*65536 + green*256 + blue. For example, index 0 gives (20,20,20),
     // which is 1315860, hex "141414", returned as "x141414".
     String strColor = java.lang.Integer.toHexString(
        color.getBlue()+(color.getGreen())*256+(color.getRed())*(256*256));
     // Pads with leading zeros to six hex digits.
     for (i=0; i< 6-strColor.length(); ++i)
        luc.append("0");
     luc.append(strColor);

     String str = new String(luc);

     return(str);
   }


   Object getAvailableColor()
   {
      String entry = null;

      // Takes the first entry that is still available, in list order, and marks it as taken.
      for(Enumeration e = colorTable.elements(); e.hasMoreElements(); )
      {
         ChartColorEntry ce = (ChartColorEntry) e.nextElement();

         if(ce.isAvailable())
         {
            ce.setAvailable(false);
            entry =  ce.getColor();
            break;
         }
      }

      // Once all 22 named colors are taken, a generated color is returned; generated colors are
      // not tracked for availability.
      if(entry == null)
         entry = generateColor();

      return((Object)entry);
   }

   Object getAvailableColor(String attr)
   {
      Object color = null;
      Object storedColor = null;

      // A cached color wins, so repeated calls with one attribute return the same object without
      // consuming a new color.
      storedColor = m_storedColor.get(attr);

      if(storedColor != null)
         return(storedColor);

      color = getAvailableColor();

      if(color != null)
      {
         m_storedColor.put(attr, color);
      }

      return(color);
   }

   void setColorAvailable(Object color)
   {
      for(Enumeration e = colorTable.elements(); e.hasMoreElements(); )
      {
         ChartColorEntry ce = (ChartColorEntry) e.nextElement();

         // Compares by reference with each entry's Color object and frees only the first match.
         if(ce.getJColor() == color)
         {
            ce.setAvailable(true);
            break;
         }
      }
   }

   void setColorInUse(Object color)
   {
      for(Enumeration e = colorTable.elements(); e.hasMoreElements(); )
      {
         ChartColorEntry ce = (ChartColorEntry) e.nextElement();

         // color must be a String; the first entry with an equal name is marked as taken.
         if(ce.getColor().compareTo((String)color) == 0)
         {
            ce.setAvailable(false);
            break;
         }
      }
   }

   protected class ChartColorEntry
   {
      boolean m_available = true;
      String  m_color;
      Color   m_jcolor;

      ChartColorEntry(Color c)
      {
         m_jcolor = c;
      }

      ChartColorEntry(String c)
      {
         m_color = c;
      }

      String getColor()
      {
         return(m_color);
      }

      Color getJColor()
      {
         return(m_jcolor);
      }

      boolean isAvailable()
      {
         return(m_available);
      }

      void setAvailable(boolean val)
      {
         m_available = val;
      }
   }

  /**
   * Static 217-entry palette: index 0 is dark gray (20,20,20), and indices 1 to 216 form a 6x6x6
   * cube with red varying slowest and blue fastest.
   */
  public static class ColorSet {

        public static int[] rColorCube = {0x2a, 0x54, 0x7e, 0xa8, 0xd2, 0xff};
        public static int[] gColorCube = {0x0, 0x33, 0x66, 0x99, 0xcc, 0xff};
        public static int[] bColorCube = {0x0, 0x33, 0x66, 0x99, 0xcc, 0xff};

        public static Color[] colors;
        public static IndexColorModel opaquemodel;
        public static byte red[],green[],blue[];

        public static int NumberColors = 6*6*6+1;

        static
	    {
            colors = new Color[NumberColors];

            int z=0;
            red = new byte[NumberColors];
            green = new byte[NumberColors];
            blue = new byte[NumberColors];

	    for(int i=0;i<rColorCube.length;i++)
                for(int j=0;j<gColorCube.length;j++)
                    for(int k=0;k<bColorCube.length;k++) {
                        // Writing to slot z+1 leaves index 0 free for the gray filled in below.
                        // For example, indices 1 to 6 all have red 0x2a and green 0, with blue
                        // stepping through its six levels.
                        colors[z+1] = new Color(rColorCube[i],gColorCube[j],bColorCube[k]);
                        red[z+1] = (byte)rColorCube[i];
                        green[z+1] = (byte)gColorCube[j];
                        blue[z+1] = (byte)bColorCube[k];
                        z++;
                    }

            colors[0] = new Color(20,20,20);
            red[0] = (byte)20;
            green[0] = (byte)20;
            blue[0] = (byte)20;

            // An 8-bit indexed color model over the same 217 entries.
            opaquemodel = new IndexColorModel(8, NumberColors, red, green, blue);
        }

        public Color getcolor(int i) {
            // The modulo wraps indices past 216 back into the palette, so 217 maps to 0.
            return colors[i%NumberColors];
        }

    }


}
