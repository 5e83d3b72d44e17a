/*
 * Builds a color scheme from a nine-slot ramp of packed RGB ints, either derived from a primary
 * and a background color or supplied as is, and serves it in two forms. _getColorRamp turns the
 * ints into opaque Color objects, which the initialize*Colors methods store in UIDefaults; each
 * key names its ramp slot with a "#n" string. getColorMappingTable instead reads each slot's alpha
 * byte as the gray level that slot replaces, so createColorizingFilter can recolor gray artwork in
 * the scheme's shades. Both forms are built on first use and then cached.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.image.ImageFilter;
import java.util.Locale;

import oracle.bali.share.collection.StringKey;
import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.laf.basic.ColorizingFilter;

/**
 * The public StringKey fields are UIDefaults keys that the initialize*Colors methods fill next to
 * the LookAndFeel keys; OracleCornerPainter reads HEADER back from the paint defaults.
 */
class OracleColorScheme extends ColorScheme
{
  // --------------------------------------------------------------------
  // --- Public Fields ----------------------------------------------
  // --------------------------------------------------------------------

  public static final Object CONTROL_SHADOW_DARK =
    new StringKey("controlShadowDark");
  public static final Object GROUP_BOX = new StringKey("groupBox");
  public static final Object GROUP_BOX_TEXT = new StringKey("groupBoxText");

  public static final Object CONTROL_SHADOW_VERY_LIGHT =
    new StringKey("controlShadowVeryLight");
  public static final Object CONTROL_LT_HIGHLIGHT_VERY_DARK =
    new StringKey("controlLtHighlightVeryDark");
  public static final Object HEADER_TEXT = new StringKey("headerText");
  public static final Object HEADER = new StringKey("header");
  public static final Object GRID_TEXT = new StringKey("gridText");
  public static final Object GRID = new StringKey("grid");
  public static final Object THUMB_HIGHLIGHT = new StringKey("thumbHighlight");
  public static final Object THUMB_SHADOW = new StringKey("thumbShadow");

  // number of colors in the ramp
  private static final int _NUM_COLORS = 9;
  /**
   * Slot returned by getDefiningColor; with a derived ramp this is the primary hue at brightness
   * 0.6.
   */
  private static final int _DEFINING_INDEX = 2;


  // --------------------------------------------------------------------
  // --- Construtors ----------------------------------------------------
  // --------------------------------------------------------------------

  public OracleColorScheme(
    String name, String description,
    Color primaryColor,
    Color backgroundColor,
    boolean useDarkShadow,
    int schemeIndex)
  {
    // Only the hue and saturation of the primary color are kept; its brightness is replaced by the
    // fixed steps of the loop below.
    int r = primaryColor.getRed();
    int g = primaryColor.getGreen();
    int b = primaryColor.getBlue();

    float[] hsb = Color.RGBtoHSB(r, g, b, null);
    float hue = hsb[0];
    float saturation = hsb[1];
    float brightness = 0.8F;
    // The alpha byte of a ramp entry is never drawn, since _getColorRamp forces every entry
    // opaque, but getColorMappingTable uses it as the gray level the entry replaces.
    int alpha = 0xcc000000; // about 80 percent alpha

    int[] ramp = new int[_NUM_COLORS];
    ramp[0] = 0xffffffff; // white
    ramp[5] = 0; // transparent
    // Slots 1 to 4 step brightness 0.8, 0.6, 0.4, 0.2 and alpha 0xcc, 0x99, 0x66, 0x33, so they
    // replace grays 204, 153, 102 and 51; with white at 255 and slot 5 (value 0, shown as black)
    // at 0, six evenly spaced grays are covered.
    for(int i = 1; i < 5; i++)
    {
      ramp[i] = (Color.HSBtoRGB(hue, saturation, brightness)
                 & 0x00ffffff) | alpha;

      brightness -= 0.2f;
      alpha -= 0x33000000;
    }

    if (useDarkShadow)
    {
      // The fixed gray keeps alpha byte 0xcc, so it still takes gray level 204 in the mapping
      // table.
      ramp[1] = 0xcccccccc;
    }
    // Slots 6 to 8 are reached only through "#n" lookups; the mapping table is finished before
    // they are placed.
    ramp[6] = backgroundColor.getRGB();

    // A gray primary has no hue to rotate, so fixed pinstripe colors are used instead.
    if ((r == g) && (g == b))
    {
      ramp[7] = 0x00dff8ef;
      ramp[8] = 0x00b2eed7;
    }
    else
    {
      // Each channel becomes 128 plus half of another primary channel, rotated: red from green,
      // green from blue, blue from red; the low bits that the shifts carry down land on bits the
      // +128 terms already set. For primary (200, 100, 50), slot 7 is (178, 153, 228) and slot 8
      // below is (153, 228, 178).
      ramp[7] = ((g << 15) + 0x800000) | ((b << 7) + 0x8000) | ((r >> 1) + 128);
      ramp[8] = ((b << 15) + 0x800000) | ((r << 7) + 0x8000) | ((g >> 1) + 128);
    }

    _init(name, description, ramp, schemeIndex);
  }

  public OracleColorScheme(
    String name, String description,
    int[] ramp,
    int schemeIndex)
  {
    // The array is stored as given; lookups reach slot 8 and getColorMappingTable expects
    // descending alpha bytes, so a supplied ramp needs the same layout as a derived one.
    _init(name, description, ramp, schemeIndex);
  }


  // --------------------------------------------------------------------
  // --- Private Methods ------------------------------------------------
  // --------------------------------------------------------------------

  void
  __setIntRamp(int[] ramp)
  {
    // Cached _colorRamp and _mappingTable are not cleared here, so a ramp set after either has
    // been built does not reach them.
    _intRamp = ramp;
  }


  private Color[]
  _getColorRamp()
  {
    // Built once; later calls return the same array, so repeated initialize*Colors calls share
    // Color instances.
    if (_colorRamp == null)
    {
      int[] ramp = _intRamp;
      int size = ramp.length;

      Color[] colors = new Color[size];

      for (int i = 0; i < size; i++)
      {
        // OR-ing in full alpha makes every entry opaque, so slot 5 (value 0) becomes black.
        colors[i] = new Color(ramp[i] | 0xff000000);
      }
      _colorRamp = colors;
    }
    return _colorRamp;
  }


  private void
  _init(String name, String description, int[] ramp, int schemeIndex)
  {
    _name = name;
    _description = description;
    _intRamp = ramp;
    _schemeIndex = schemeIndex;
  }


  private void
  _initializeColors(
    UIDefaults uiDefaults,
    Object[]   viewProps)
  {
    Color[] colors = _getColorRamp();
    // viewProps alternates a key and an index string; Integer.decode reads the leading # as a hex
    // prefix, so "#4" selects slot 4.
    for (int i = 0; i < viewProps.length; i += 2)
    {
      Color c = Color.black;
      try
      {
        c = colors[(Integer.decode((String)viewProps[i + 1])).intValue()];
      }
      catch (NumberFormatException e)
      {
        // unparseable index: fall back to black
      }
      uiDefaults.put(viewProps[i], c);
    }
  }


  // --------------------------------------------------------------------
  // --- Protected Methods ----------------------------------------------
  // --------------------------------------------------------------------

  public ImageFilter
  createColorizingFilter()
  {
    return new ColorizingFilter(getColorMappingTable());
  }

  /**
   * Subclasses should override this method if they need to redefine how
   * the gray ramp inside the image should be colorized.
   **/
  protected int[]
  getColorMappingTable()
  {
    // Built once: a 256-entry lookup from gray level to opaque color, which the ColorizingFilter
    // applies to images.
    if (_mappingTable == null)
    {
      int[] map = new int[256];
      int[] ramp = _intRamp;
      int  passThru = (ramp[0] >> 24) & 0xff;

      // Gray levels are walked from 255 down; whenever the level equals the current slot's alpha
      // byte, that slot is placed and q moves on, while every other level maps to its own opaque
      // gray. With a derived ramp, level 153 becomes slot 2 and level 150 stays gray 150. A slot
      // whose alpha is never met blocks all later slots.
      for (int i=255, q=0; i>=0; --i)
      {
        if (i == passThru)
        {
          map[i] = 0xff000000 | ramp[q++];
          // Reads the slot after the one just placed; with a derived ramp q is 6 after the last
          // placement, still inside the array.
          passThru = (ramp[q] >> 24) & 0xff;
        }
        else
        {
          map[i] = 0xff000000 | (i << 16) | (i << 8) | i;
        }
      }
      _mappingTable = map;
    }
    return _mappingTable;
  }


  // --------------------------------------------------------------------
  // --- Public Methods ----------------------------------------------
  // --------------------------------------------------------------------

  public final Color
  getDefiningColor()
  {
    // The defining color comes from the opaque ramp, so any alpha in slot 2 is dropped.
    return _getColorRamp()[_DEFINING_INDEX];
  }

  public String
  getDescription(Locale locale)
  {
    // The locale is ignored; one description serves every locale.
    return _description;
  }

  public String
  getDisplayName(Locale locale)
  {
    // The display name is the plain name for every locale.
    return getName();
  }

  public String
  getName()
  {
    return _name;
  }

  public int
  getSchemeIndex()
  {
    return _schemeIndex;
  }

  public void
  initializeCommonColors(UIDefaults uiDefaults)
  {
    _initializeColors(uiDefaults, new Object[]
      {
        LookAndFeel.ACTIVE_CAPTION,                "#4",
        LookAndFeel.ACTIVE_CAPTION_TEXT,           "#0",
        LookAndFeel.ACTIVE_CAPTION_BORDER,         "#1",
        LookAndFeel.INACTIVE_CAPTION,              "#2",
        LookAndFeel.INACTIVE_CAPTION_TEXT,         "#1",
        LookAndFeel.WINDOW,                        "#3",
        LookAndFeel.DIALOG,                        "#1",
        LookAndFeel.WINDOW_TEXT,                   "#5",
        LookAndFeel.MENU,                          "#1",
        LookAndFeel.TEXT,                          "#0",
        LookAndFeel.TEXT_TEXT,                     "#5",
        LookAndFeel.TEXT_HIGHLIGHT,                "#6",
        LookAndFeel.TEXT_HIGHLIGHT_TEXT,           "#0",
        LookAndFeel.TEXT_INACTIVE_TEXT,            "#3",
        LookAndFeel.CONTROL,                       "#1",
        LookAndFeel.SCROLLBAR,                     "#2",
        LookAndFeel.INFO_TEXT,                     "#5",
        LookAndFeel.SECONDARY_TEXT_HIGHLIGHT,      "#3",
        LookAndFeel.PINSTRIPE3,                    "#7",
        LookAndFeel.PINSTRIPE4,                    "#8",
        LookAndFeel.LIGHT_INTENSITY,               "#1",
        LookAndFeel.CONTROL_INACTIVE,              "#1",
        LookAndFeel.NORMAL_INTENSITY,              "#2",
        LookAndFeel.DARK_INTENSITY,                "#3",
        LookAndFeel.VERY_DARK_INTENSITY,           "#4",
        LookAndFeel.LIGHT_LOOK,                    "#1",
        LookAndFeel.DARK_LOOK,                     "#3",
        LookAndFeel.VERY_DARK_LOOK,                "#4",
        GRID,                                      "#0",
        HEADER,                                    "#1" }
        );

    // The desktop color is a fixed gray, the same for every scheme.
    uiDefaults.put(LookAndFeel.DESKTOP, new Color(0xff666666));
  }

  public void
  initializeDarkColors(UIDefaults uiDefaults)
  {
    // The dark set puts white (slot 0) on text and uses the darker slots 3 and 4 for shadows; the
    // light set below uses black (slot 5) for text and shifts the shadows one slot lighter.
    _initializeColors(uiDefaults, new Object[]
      {
        LookAndFeel.CONTROL_TEXT,          "#0",
        GROUP_BOX_TEXT,                    "#0",
        HEADER_TEXT,                       "#0",
        LookAndFeel.CONTROL_HIGHLIGHT,     "#2",
        LookAndFeel.CONTROL_LT_HIGHLIGHT,  "#1",
        THUMB_HIGHLIGHT,                   "#1",
        LookAndFeel.CONTROL_SHADOW,        "#3",
        THUMB_SHADOW,                      "#3",
        LookAndFeel.CONTROL_DK_SHADOW,     "#4",
        LookAndFeel.CONTROL_INACTIVE_TEXT, "#4",
        CONTROL_SHADOW_DARK,               "#4",
        GROUP_BOX,                         "#4",
        CONTROL_SHADOW_VERY_LIGHT,         "#0",
        CONTROL_LT_HIGHLIGHT_VERY_DARK,    "#2" }
        );
      }


  public void
  initializeLightColors(UIDefaults uiDefaults)
  {
    _initializeColors(uiDefaults, new Object[]
      {
        LookAndFeel.CONTROL_TEXT,          "#5",
        GROUP_BOX_TEXT,                    "#5",
        HEADER_TEXT,                       "#5",
        LookAndFeel.CONTROL_HIGHLIGHT,     "#1",
        LookAndFeel.CONTROL_LT_HIGHLIGHT,  "#0",
        THUMB_HIGHLIGHT,                   "#0",
        LookAndFeel.CONTROL_SHADOW,        "#2",
        THUMB_SHADOW,                      "#2",
        LookAndFeel.CONTROL_DK_SHADOW,     "#3",
        LookAndFeel.CONTROL_INACTIVE_TEXT, "#3",
        CONTROL_SHADOW_DARK,               "#2",
        GROUP_BOX,                         "#2",
        CONTROL_SHADOW_VERY_LIGHT,         "#2",
        CONTROL_LT_HIGHLIGHT_VERY_DARK,    "#0" }
        );
  }


  public String
  toString()
  {
    return super.toString() + " " + getName();
  }


  // --------------------------------------------------------------------
  // --- Private Members ------------------------------------------------
  // --------------------------------------------------------------------

  private String _name;
  private String _description;
  /**
   * Source for both caches below.
   */
  private int[]  _intRamp;
  /**
   * Opaque Colors built lazily by _getColorRamp.
   */
  private Color[] _colorRamp;
  /**
   * Gray-to-color table built lazily by getColorMappingTable.
   */
  private int[]   _mappingTable;
  private int _schemeIndex;
}
