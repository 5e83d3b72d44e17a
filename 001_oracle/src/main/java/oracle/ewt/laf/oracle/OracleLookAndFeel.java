/*
 * Supplies the Oracle look and feel: three built-in color schemes, and two lazily built tables of
 * UI defaults, one for components on light backgrounds and one for dark ones. getDefaults measures
 * the brightness of the paint context's background and hands out the matching table. The table is
 * built on first use from the current default scheme's colors plus fixed fonts, borders, images
 * and factory-made painters. Images and painters are stored as deferred values, so each is loaded
 * or created only when first looked up. Changing the default scheme drops both tables, so the next
 * lookup rebuilds them in the new colors.
 */
package oracle.ewt.laf.oracle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageFilter;
import java.lang.reflect.Method;
import java.util.Locale;

import oracle.ewt.ColorScheme;
import oracle.ewt.HashTableDefaults;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIInstantiator;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.laf.basic.BasicLookAndFeel;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * The Oracle look and feel: UI delegates named Oracle&lt;class id&gt; in this package, colors
 * from an OracleColorScheme, and two tables of defaults, one for components on light
 * backgrounds and one for dark ones.
 */
public class OracleLookAndFeel extends BasicLookAndFeel
{
  public OracleLookAndFeel()
  {
    // Every built-in scheme is an OracleColorScheme, which _createDefaults relies on when it casts
    // the default scheme; the first entry, Standard, starts as the default.
    _schemes = new ColorScheme[]
    {
      new OracleColorScheme("Standard", "Standard", new Color(0x9999cc), new Color(0x336699),
                            false, 0),
      new OracleColorScheme("Khaki", "Khaki", new Color(0xcccc99), new Color(0x666633),
                            false, 1),
      new OracleColorScheme("Titanium", "Titanium", new Color(0xcccccc), new Color(0x336699),
                            true, 2)
    };
    _defaultScheme = _schemes[0];
  }

  public String getName()
  {
    return "Oracle";
  }

  public String getDisplayName(Locale locale)
  {
    return "Oracle";
  }

  protected ColorScheme[] getReadOnlyColorSchemes()
  {
    return _schemes;
  }

  public ColorScheme getDefaultColorScheme()
  {
    return _defaultScheme;
  }

  public synchronized void setDefaultColorScheme(ColorScheme colorScheme)
  {
    // A null result from getColorScheme, or the scheme already in force, changes nothing.
    // Otherwise both cached tables are cleared under the same lock that _getLight and _getDark
    // hold, so the next lookup rebuilds them with the new colors.
    ColorScheme scheme = getColorScheme(colorScheme);
    if (scheme != null && scheme != _defaultScheme)
    {
      _defaultScheme = scheme;
      _light = null;
      _dark = null;
    }
  }

  public static ImageFilter createColorizingFilter(ColorScheme scheme)
  {
    // Delegates to the scheme; a null scheme throws a NullPointerException.
    return scheme.createColorizingFilter();
  }

  /**
   * Whether a component painted with this context sits on a dark background.
   */
  public static boolean __isDarkDefaults(PaintContext context)
  {
    // A null context or a null background counts as light.
    if (context == null)
      return false;
    Color bg = context.getPaintBackground();
    if (bg == null)
      return false;
    // Perceived brightness with weights of 299, 587 and 114 per thousand, so the result stays
    // within 0..255, and anything below 128 is dark. Example: the Standard scheme's 0x336699 gives
    // (51*299 + 102*587 + 153*114) / 1000 = 92565 / 1000 = 92, which is dark; white gives 255,
    // which is light.
    return (bg.getRed() * 299 + bg.getGreen() * 587 + bg.getBlue() * 114) / 1000 < 128;
  }

  public UIDefaults getDefaults(PaintContext paintContext)
  {
    // Both tables come from the same default scheme; the background only decides whether
    // initializeLightColors or initializeDarkColors was layered over the common colors.
    return __isDarkDefaults(paintContext) ? _getDark() : _getLight();
  }

  /**
   * The component is not consulted: every caller gets the shared light table, built on the first
   * call.
   */
  UIDefaults __getLightDefaults(LWComponent component)
  {
    return _getLight();
  }

  UIDefaults __getDarkDefaults(LWComponent component)
  {
    return _getDark();
  }

  /**
   * Synchronized with _getDark and setDefaultColorScheme on this object, so each table is built at
   * most once per scheme change and a scheme change cannot clear a field while a table is being
   * built.
   */
  private synchronized UIDefaults _getLight()
  {
    if (_light == null)
      _light = _createDefaults(false);
    return _light;
  }

  private synchronized UIDefaults _getDark()
  {
    if (_dark == null)
      _dark = _createDefaults(true);
    return _dark;
  }

  private UIDefaults _createDefaults(final boolean dark)
  {
    UIDefaults defaults = new HashTableDefaults()
    {
      // every component gets the dialog font and the control text color unless set
      protected synchronized Object getValue(Object key, UIDefaults container)
      {
        // Explicit entries win, and only a missing String key falls through to these patterns.
        // Keys ending in UI get the shared instantiator and keys ending in .font get the 12-point
        // plain Dialog font. Keys ending in .foreground get the color stored under TEXT_TEXT when
        // the key starts with Text, otherwise CONTROL_TEXT: TextField.foreground resolves to the
        // text color, Button.foreground to the control text color. Any other missing key stays
        // null.
        Object value = super.getValue(key, container);
        if (value == null && key instanceof String)
        {
          String s = (String) key;
          if (s.endsWith("UI"))
            value = UIInstantiator.getUIInstantiator();
          else if (s.endsWith(".font"))
            value = _FONT;
          else if (s.endsWith(".foreground"))
            value = super.getValue(s.startsWith("Text") ? LookAndFeel.TEXT_TEXT
                                                        : LookAndFeel.CONTROL_TEXT, container);
        }
        return value;
      }
    };
    // The cast requires the default scheme to be an OracleColorScheme. The scheme colors must go
    // in first, because the entries below copy TEXT, MENU, CONTROL and the shadow and highlight
    // colors out of this table, and ToolTip.background has to be set before TOOL_TIP reads it.
    OracleColorScheme scheme = (OracleColorScheme) _defaultScheme;
    scheme.initializeCommonColors(defaults);
    if (dark)
      scheme.initializeDarkColors(defaults);
    else
      scheme.initializeLightColors(defaults);
    initCommonFixedDefaults(defaults);
    // Disabled images are grayed by Swing's GrayFilter, brightened, at a 50 percent gray level.
    defaults.put(LookAndFeel.DISABLING_FILTER, new javax.swing.GrayFilter(true, 50));
    defaults.put("TextField.background", defaults.getColor(LookAndFeel.TEXT));
    defaults.put("TextArea.background", defaults.getColor(LookAndFeel.TEXT));
    defaults.put("TextField.border", OracleUIUtils.getNarrowInsetBorderPainter());
    defaults.put("List.border", OracleUIUtils.getNarrowInsetBorderPainter());
    defaults.put("List.background", defaults.getColor(LookAndFeel.TEXT));
    defaults.put("PopupMenu.background", defaults.getColor(LookAndFeel.MENU));
    // Tool tips get the same pale yellow under every scheme and in both tables.
    defaults.put("ToolTip.background", new Color(0xffffe1));
    defaults.put(LookAndFeel.TOOL_TIP, defaults.getColor("ToolTip.background"));
    defaults.put(oracle.ewt.plaf.ToolBarUI.BASE_IMAGE_STATE, Integer.valueOf(0));
    defaults.put("TabBar.itemBackground", defaults.getColor(LookAndFeel.CONTROL_SHADOW));
    defaults.put("TabPanel.normal", defaults.getColor(LookAndFeel.CONTROL));
    defaults.put("TabPanel.lightBorderColor", defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT));
    defaults.put("TabPanel.darkBorderColor", defaults.getColor(LookAndFeel.CONTROL_DK_SHADOW));

    // Each listed UI id maps to the one shared instantiator; an id missing from the list still
    // reaches it through the getValue fallback above.
    UIInstantiator instantiator = UIInstantiator.getUIInstantiator();
    for (int i = 0; i < _UI_IDS.length; i++)
      defaults.put(_UI_IDS[i], instantiator);

    // Each image key gets its own deferred loader named after the key; for example, Tree.openImage
    // loads images/Tree.openImage.gif.
    for (int i = 0; i < _IMAGES.length; i++)
      defaults.put(_IMAGES[i], new ImageValue(_IMAGES[i]));

    // _FACTORIES holds pairs: an entry at an even index names a class, and the next entry lists,
    // comma separated, the keys that class makes. OracleTreeUI, for example, yields three entries,
    // CollapsedNodePainter, ExpandedNodePainter and RTLCollapsedNodePainter, each its own
    // FactoryValue. The array length must stay even, or i + 1 runs past the end.
    for (int i = 0; i < _FACTORIES.length; i += 2)
    {
      String cls = _FACTORIES[i];
      String[] keys = _FACTORIES[i + 1].split(",");
      for (int j = 0; j < keys.length; j++)
        defaults.put(keys[j], new FactoryValue(cls));
    }
    return defaults;
  }

  public BorderPainter createGroupBoxPainter(Painter gbPainter, Painter labelPainter)
  {
    return new GroupBoxPainter(gbPainter, labelPainter);
  }

  public boolean isGroupBoxPainter(BorderPainter painter)
  {
    return painter instanceof GroupBoxPainter;
  }

  /**
   * Only group box painters made by createGroupBoxPainter carry a title here; any other border
   * painter yields null.
   */
  public String getGroupBoxTitle(BorderPainter decorator)
  {
    if (decorator instanceof GroupBoxPainter)
      return getGroupBoxTitleFromLabelPainter(((GroupBoxPainter) decorator)._label);
    return null;
  }

  /**
   * Loads an image of this look and feel, named by its key, from the images folder.
   */
  private static class ImageValue implements UIDefaults.DeferredValue
  {
    ImageValue(String name)
    {
      _name = name;
    }

    public Object createValue(UIDefaults defaults, Object key)
    {
      // The path is resolved relative to this class, and the file name is exactly the key passed
      // to the constructor.
      Image image = ImageUtils.getImageResource(OracleLookAndFeel.class,
                                                "images/" + _name + ".gif");
      return image;
    }

    public boolean isValueDynamic()
    {
      return false;
    }

    private String _name;
  }

  /**
   * Makes a value by calling the static instantiate(UIDefaults, Object, String) of a class
   * of this package.
   */
  private static class FactoryValue implements UIDefaults.DeferredValue
  {
    FactoryValue(String className)
    {
      _className = className;
    }

    public Object createValue(UIDefaults defaults, Object key)
    {
      try
      {
        // The class is looked up by simple name inside this package and must have a public static
        // instantiate(UIDefaults, Object, String). That method receives the key, so one method can
        // serve every key listed for its class in _FACTORIES, along with the fully qualified class
        // name. Any exception, including a missing class or method or one thrown by instantiate,
        // yields a null value.
        Class cls = Class.forName("oracle.ewt.laf.oracle." + _className);
        Method m = cls.getMethod("instantiate",
                                 new Class[] { UIDefaults.class, Object.class, String.class });
        return m.invoke(null, new Object[] { defaults, key, cls.getName() });
      }
      catch (Exception e)
      {
        return null;
      }
    }

    public boolean isValueDynamic()
    {
      return false;
    }

    private String _className;
  }

  /**
   * An etched box with the label painted in a gap of its top edge.
   */
  private static class GroupBoxPainter extends AbstractBorderPainter
  {
    GroupBoxPainter(Painter content, Painter label)
    {
      super(content, true);
      _label = label;
    }

    /**
     * Zero without a label, otherwise the label's preferred height.
     */
    private int _labelHeight(PaintContext context)
    {
      return (_label == null) ? 0 : _label.getPreferredSize(context).height;
    }

    protected ImmInsets getOwnInsets(PaintContext context)
    {
      // The top inset is the label height plus 4, and never less than 2 + 4 = 6; a 16-pixel label
      // gives a top inset of 20, with 8 on each other side.
      return new ImmInsets(Math.max(_labelHeight(context), 2) + 4, 8, 8, 8);
    }

    protected boolean isBorderTransparent(PaintContext context)
    {
      return true;
    }

    public int getInvalidateFlags(PaintContext context)
    {
      return super.getInvalidateFlags(context) | 0x100;
    }

    protected void paintBorder(PaintContext context, Graphics g,
                               int x, int y, int width, int height)
    {
      // Missing defaults or colors fall back to gray for the shadow and white for the highlight.
      UIDefaults defaults = context.getPaintUIDefaults();
      Color shadow = (defaults != null) ? defaults.getColor(LookAndFeel.CONTROL_SHADOW) : null;
      Color light = (defaults != null) ? defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT)
                                       : null;
      Color old = g.getColor();
      int lh = _labelHeight(context);
      // The top edge runs through the middle of the label: a 16-pixel label puts it 8 pixels below
      // y.
      int top = y + lh / 2;
      Dimension ls = (_label == null) ? new Dimension(0, 0)
                                      : _label.getPreferredSize(context);
      int gapStart = x + 6;
      int gapEnd = gapStart + ls.width;
      int right = x + width - 2;
      int bottom = y + height - 2;
      // Two passes draw an etched groove, first in the shadow color and then in the highlight
      // color, one pixel right and down. With a label, the top edge is split into a run ending at
      // gapStart - 2 and a run starting at gapEnd + 2, leaving two pixels clear on each side of
      // the label.
      for (int pass = 0; pass < 2; pass++)
      {
        g.setColor(pass == 0 ? (shadow != null ? shadow : Color.gray)
                             : (light != null ? light : Color.white));
        int d = pass;
        g.drawLine(x + d, top + d, x + d, bottom);
        g.drawLine(x + d, bottom + d, right + d, bottom + d);
        g.drawLine(right + d, top + d, right + d, bottom);
        if (ls.width > 0)
        {
          g.drawLine(x + d, top + d, gapStart - 2, top + d);
          g.drawLine(gapEnd + 2, top + d, right, top + d);
        }
        else
          g.drawLine(x + d, top + d, right, top + d);
      }
      // The caller's color is restored before the label paints.
      g.setColor(old);
      // The label sits 6 pixels in from the left at its preferred size, over the break in the top
      // line.
      if (_label != null)
        _label.paint(context, g, gapStart, y, ls.width, lh);
    }

    final Painter _label;
  }

  /**
   * The fallback font for any .font key that has no explicit entry.
   */
  private static final Font _FONT = new Font("Dialog", Font.PLAIN, 12);

  private static final String[] _UI_IDS =
  {
    "AlertUI", "ArrowBoxUI", "ButtonUI", "CheckBoxUI", "CheckboxMenuItemUI", "ChoiceUI",
    "ComboBoxUI", "ComponentUI", "DateEditorUI", "DrawerUI", "EWTToggleButtonUI",
    "EwtButtonUI", "GridUI", "LabelUI", "ListUI", "MDIRootPaneUI", "MenuItemUI", "MenuUI",
    "ProgressBarUI", "RadioButtonMenuItemUI", "RadioButtonUI", "ScrollBarUI", "ShuttleUI",
    "SpinButtonUI", "StatusBarUI", "TabBarUI", "TableHeaderUI", "TableScrollPaneUI", "TableUI",
    "TextUI", "TextAreaUI", "TextFieldUI", "TitleBarUI", "ToggleButtonUI", "ToolBarUI", "ToolTipUI", "TreeUI",
    "WindowUI", "WizardUI", "BusyBarUI", "DesktopUI", "MenuBarUI", "MenuSeparatorUI",
    "MeterUI", "PopupMenuUI", "ScrollPaneUI", "SpinnerUI", "SplitPaneUI", "TabbedPaneUI"
  };

  private static final String[] _IMAGES =
  {
    "radioButtonStrip", "checkboxStrip", "UpScrollStrip", "DownScrollStrip", "LeftScrollStrip",
    "RightScrollStrip", "Tree.openImage", "Tree.closedImage", "Tree.RTLopenImage",
    "TabBar.visibleStrip", "TabBar.scrollRight", "TabBar.scrollLeft", "TabBar.scrollBoth",
    "MDIRootPane.Logo", "Choice.arrow", "Alert.warningImage", "Alert.informationImage",
    "Alert.errorImage"
  };

  private static final String[] _FACTORIES =
  {
    "OracleRadioButtonUI", "RadioButtonPainter,radioButtonSet,RadioButtonComponentPainter",
    "OracleCheckBoxUI", "CheckBoxPainter,checkboxSet,CheckBoxComponentPainter",
    "OracleScrollBarUI", "UpScrollPainter,UpScrollSet,DownScrollPainter,DownScrollSet," +
                         "RightScrollPainter,RightScrollSet,LeftScrollPainter,LeftScrollSet",
    "OracleTreeUI", "CollapsedNodePainter,ExpandedNodePainter,RTLCollapsedNodePainter",
    "OracleMDIRootPaneUI", "MDIRootPane.LogoPainter",
    "OracleGridUI", "DefaultCellPainter,Grid.checkPainter,Grid.radioPainter",
    "OracleTableHeaderUI", "DefaultHeaderPainter",
    "OracleTabBarUI", "TabBar.visible",
    "OracleSeparatorPainter", "HorizInsetSeparator,HorizOutsetSeparator,VertInsetSeparator," +
                              "VertOutsetSeparator"
  };

  private ColorScheme[] _schemes;
  private ColorScheme _defaultScheme;
  /**
   * _light and _dark are caches built on demand and cleared whenever the default scheme changes.
   */
  private UIDefaults _light;
  private UIDefaults _dark;
}
