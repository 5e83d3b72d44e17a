/*
 * Hands out display colors from a per-instance table and remembers which color each metric name
 * received. Vtd.VISUALIZE decides once for the whole class whether entries hold java.awt.Color
 * objects (graphical mode) or color-name strings, and every method branches on that same flag.
 * getAvailableColor claims the first free table entry, and setColorAvailable and setColorInUse
 * flip that entry's flag back or forth. In non-graphical mode, once the table is exhausted,
 * further colors are built as "x" plus six hex digits from the 217-entry ColorSet palette.
 */
package oracle.sysman.vtp;

import java.awt.Color;
import java.awt.image.IndexColorModel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;

/**
 * Hands out distinct colors from a fixed table, remembering the color given to
 * each name and generating further colors when the table runs out.
 */

public class VtpColor
{
    /**
     * Entries are searched from the front each time, so the earliest free entry is always the one
     * handed out.
     */
    private Vector colorTable;

    private ColorSet m_colorSet;
    private int m_gen;
    /**
     * Next palette index for generateColor; it only grows, by 34 per generated color.
     */
    private int m_colorSet_gen;

    private static int m_maxsets = 50;
    private static int m_genincr = 0;
    private static int m_genlim = 16000000;

    /**
     * Metric name to color already handed out; setColorAvailable never removes a mapping, so a
     * name keeps its color even after release.
     */
    private Hashtable m_storedColor = null;

    public VtpColor()
    {
        Vtd.TRACE("VtpColor.<init>");

        colorTable = new Vector();
        m_gen = 0;
        // Integer division gives 16000000 / 49 = 326530; the field is static, so each new instance
        // rewrites the same value.
        m_genincr = m_genlim / (m_maxsets - 1);
        m_storedColor = new Hashtable();

        m_colorSet = new ColorSet();
        m_colorSet_gen = 0;

        if (Vtd.VISUALIZE)
        {
            colorTable.addElement(new VtpColorEntry(Color.red));
            colorTable.addElement(new VtpColorEntry(Color.blue));

            colorTable.addElement(new VtpColorEntry(Color.black));
            colorTable.addElement(new VtpColorEntry(Color.orange));
            colorTable.addElement(new VtpColorEntry(Color.yellow));
            colorTable.addElement(new VtpColorEntry(Color.magenta));
        }
        else
        { // not graphics
            colorTable.addElement(new VtpColorEntry("blue"));
            colorTable.addElement(new VtpColorEntry("red"));
            colorTable.addElement(new VtpColorEntry("green"));
            colorTable.addElement(new VtpColorEntry("purple"));

            colorTable.addElement(new VtpColorEntry("navy"));
            colorTable.addElement(new VtpColorEntry("darkgreen"));
            colorTable.addElement(new VtpColorEntry("deepskyblue"));
            colorTable.addElement(new VtpColorEntry("maroon"));
            colorTable.addElement(new VtpColorEntry("darkblue"));

            colorTable.addElement(new VtpColorEntry("wheat"));
            colorTable.addElement(new VtpColorEntry("khaki"));
            colorTable.addElement(new VtpColorEntry("cyan"));
            colorTable.addElement(new VtpColorEntry("teal"));
            colorTable.addElement(new VtpColorEntry("chocolate"));

            colorTable.addElement(new VtpColorEntry("greenyellow"));
            colorTable.addElement(new VtpColorEntry("aqua"));
            colorTable.addElement(new VtpColorEntry("lightcoral"));
            colorTable.addElement(new VtpColorEntry("orangered"));
            colorTable.addElement(new VtpColorEntry("gold"));
            colorTable.addElement(new VtpColorEntry("salmon"));
        }
    }

    /**
     * Builds a color string from the palette rather than the table, so repeated calls keep
     * producing values without limit.
     */
    String generateColor()
    {
        Color color = m_colorSet.getcolor(m_colorSet_gen);

        // 34 and 217 (7 * 31) share no factor, so the sequence 0, 34, 68, ... visits all 217
        // palette entries before any repeats.
        m_colorSet_gen += 34;

        // get hex value
        String s = Integer.toHexString(color.getBlue() + color.getGreen() * 256
                + color.getRed() * 256 * 256);

        // Left-pads the hex to six digits after "x". For example, index 0 is (20,20,20) = 20*65536
        // + 20*256 + 20 = 0x141414, giving "x141414"; index 34 is cube r=0, g=5, b=3, giving
        // "x2aff99".
        StringBuffer sb = new StringBuffer("x");
        for (int i = 0; i < 6 - s.length(); i++)
            sb.append("0");
        sb.append(s);
        return new String(sb);
    }

    Object getAvailableColor()
    {
        Object obj = null;
        Enumeration e = colorTable.elements();

        while (e.hasMoreElements())
        {
            VtpColorEntry colorEntry = (VtpColorEntry) e.nextElement();
            if (colorEntry.isAvailable())
            {
                colorEntry.setAvailable(false);

                if (Vtd.VISUALIZE)
                {
                    obj = colorEntry.getJColor();
                }
                else
                {
                    obj = colorEntry.getColor();
                }

                break;
            }
        }

        // Graphical mode never generates a color, so once all six Color entries are taken this
        // returns null.
        if ((obj == null) && !Vtd.VISUALIZE)
        {
            obj = generateColor();
        }

        Vtd.TRACE("VtpColor.getAvailableColor: " + obj);
        return obj;
    }

    Object getAvailableColor(String metricName)
    {
        Object obj = null;
        Object objCol;

        // Hashtable rejects null keys, so metricName must be non-null.
        if ((objCol = m_storedColor.get(metricName)) != null)
        {
            // if color exists for metric return it
            return objCol;
        }

        obj = getAvailableColor();

        // A null result is not cached, so a later call for the same name can still get a color
        // once one is freed.
        if ((obj != null))
        {
            // if color exists then store for use later
            m_storedColor.put(metricName, obj);
        }

        Vtd.TRACE("VtpColor.getAvailableColor: " + obj);

        return obj;
    }

    /**
     * Releases the matching table entry; a value matching no entry, such as a generated "x..."
     * string, is silently ignored.
     */
    void setColorAvailable(Object obj)
    {
        Enumeration e = colorTable.elements();

        if (!Vtd.VISUALIZE)
        { // NON GRAPHICAL MODE
            while (e.hasMoreElements())
            {
                VtpColorEntry colorEntry = (VtpColorEntry) e.nextElement();
                if (colorEntry.getColor().compareTo(((String) obj)) == 0)
                {
                    colorEntry.setAvailable(true);
                    return;
                }
            }
        }
        else
        { // GRAPHICAL MODE
            while (e.hasMoreElements())
            {
                VtpColorEntry colorEntry = (VtpColorEntry) e.nextElement();
                // Compares by reference, so the caller must pass the very Color instance handed
                // out; Color.red and the other constants are shared instances, so they match.
                if (colorEntry.getJColor() == obj)
                {
                    colorEntry.setAvailable(true);
                    return;
                }
            }
        }
    }

    /**
     * Marks the matching entry taken so getAvailableColor skips it; an unmatched value changes
     * nothing.
     */
    void setColorInUse(Object obj)
    {
        if (!Vtd.VISUALIZE)
        { // NON GRAPHICAL MODE
            Enumeration e = colorTable.elements();
            while (e.hasMoreElements())
            {
                VtpColorEntry colorEntry = (VtpColorEntry) e.nextElement();
                if (colorEntry.getColor().compareTo(((String) obj)) == 0)
                {
                    colorEntry.setAvailable(false);
                    return;
                }
            }
        }
        else
        { // GRAPHICAL MODE
            Enumeration e = colorTable.elements();
            while (e.hasMoreElements())
            {
                VtpColorEntry colorEntry = (VtpColorEntry) e.nextElement();
                if (colorEntry.getJColor() == obj)
                {
                    colorEntry.setAvailable(false);
                    return;
                }
            }
        }
    }

    /**
     * Only one of m_color or m_jcolor is set, depending on the constructor used, and each entry
     * starts out available.
     */
    protected class VtpColorEntry
    {
        boolean m_available = true;
        String m_color;
        Color m_jcolor;

        VtpColorEntry(Color clr)
        {
            m_jcolor = clr;
        }

        VtpColorEntry(String clr)
        {
            m_color = clr;
        }

        String getColor()
        {
            return m_color;
        }

        Color getJColor()
        {
            return m_jcolor;
        }

        boolean isAvailable()
        {
            return m_available;
        }

        void setAvailable(boolean flag)
        {
            m_available = flag;
        }
    }

    /**
     * 217-color palette: a 6x6x6 cube (216 colors) plus a dark gray at index 0, with parallel byte
     * arrays for an IndexColorModel.
     */
    public static class ColorSet
    {
        public static int[] rColorCube =
        { 0x2a, 0x54, 0x7e, 0xa8, 0xd2, 0xff };
        public static int[] gColorCube =
        { 0x0, 0x33, 0x66, 0x99, 0xcc, 0xff };
        public static int[] bColorCube =
        { 0x0, 0x33, 0x66, 0x99, 0xcc, 0xff };
        public static Color colors[];
        public static IndexColorModel opaquemodel;
        public static byte red[];
        public static byte green[];
        public static byte blue[];
        public static int NumberColors = 217;

        static
        {
            colors = new Color[NumberColors];
            red = new byte[NumberColors];
            green = new byte[NumberColors];
            blue = new byte[NumberColors];

            // Starting at 1 keeps slot 0 free for the gray; the cube index works out to 1 + 36r +
            // 6g + b, so it fills slots 1 through 216.
            int ix = 1;

            for (int r = 0; r < rColorCube.length; r++)
            {
                for (int g = 0; g < gColorCube.length; g++)
                {
                    for (int b = 0; b < bColorCube.length; b++)
                    {
                        colors[ix] = new Color(rColorCube[r], gColorCube[g],
                                bColorCube[b]);
                        // Values above 127 wrap to negative bytes, and IndexColorModel reads them
                        // back as unsigned.
                        red[ix] = (byte) rColorCube[r];
                        green[ix] = (byte) gColorCube[g];
                        blue[ix] = (byte) bColorCube[b];
                        ix++;
                    }
                }
            }

            colors[0] = new Color(20, 20, 20);
            red[0] = 20;
            green[0] = 20;
            blue[0] = 20;

            // Uses 8 bits per pixel, which covers the 217 entries.
            opaquemodel = new IndexColorModel(8, NumberColors, red, green, blue);
        }

        /**
         * num must be non-negative, because a negative remainder would be an invalid array index;
         * larger values wrap, for example 251 gives 34.
         */
        public Color getcolor(int num)
        {
            return colors[num % NumberColors];
        }
    }

}
