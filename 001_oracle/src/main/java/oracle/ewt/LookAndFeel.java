package oracle.ewt;

import java.awt.Color;
import java.util.Locale;

import oracle.bali.share.collection.StringKey;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 ** <CODE>LookAndFeel</CODE> declares the "base" look and feel for
 ** all of the EWT components.  An <CODE>UIDefaults</CODE> table
 ** is used presently by the EWT components to store the information
 ** they need in order to paint and handle user interaction.
 **
 */
public abstract class LookAndFeel 
{

  /** Key for the "Desktop" color. */
  public static final Object DESKTOP =                     new StringKey("desktop");

  /** Key for the "ActiveCaption" color. */
  public static final Object ACTIVE_CAPTION =              new StringKey("actionCaption");

  /** Key for the "ActiveCaptionText" color. */
  public static final Object ACTIVE_CAPTION_TEXT =         new StringKey("activeCaptionText");

  /** Key for the "ActiveCaptionBorder" color. */
  public static final Object ACTIVE_CAPTION_BORDER =       new StringKey("activeCaptionBorder");

  /** Key for the "InactiveCaption" color. */
  public static final Object INACTIVE_CAPTION =            new StringKey("inactiveCaption");

  /** Key for the "InactiveCaptionText" color. */
  public static final Object INACTIVE_CAPTION_TEXT =       new StringKey("inactiveCaptionText");

  /** Key for the "InactiveCaptionBorder" color. */
  public static final Object INACTIVE_CAPTION_BORDER =     new StringKey("inactiveCaptionBorder");

  /** Key for the "Dialog" color. */
  public static final Object DIALOG =                      new StringKey("dialog");

  /** Key for the "Window" color. */
  public static final Object WINDOW =                      new StringKey("window");

  /** Key for the "WindowBorder" color. */
  public static final Object WINDOW_BORDER =               new StringKey("windowBorder");

  /** Key for the "WindowText" color. */
  public static final Object WINDOW_TEXT =                 new StringKey("windowText");

  /** Key for the "Menu" color. */
  public static final Object MENU =                        new StringKey("menu");

  /** Key for the "MenuText" color. */
  public static final Object MENU_TEXT =                   new StringKey("menuText");

  /** Key for the "Text" color. */
  public static final Object TEXT =                        new StringKey("text");

  /** Key for the "TextText" color. */
  public static final Object TEXT_TEXT =                   new StringKey("textText");

  /** Key for the "TextHighlight" color. */
  public static final Object TEXT_HIGHLIGHT =              new StringKey("textHighlight");

  /** Key for the "TextHighlightText" color */
  public static final Object TEXT_HIGHLIGHT_TEXT =         new StringKey("textHighlightText");

  /** Key for the "TextInactiveText" color. */
  public static final Object TEXT_INACTIVE_TEXT =          new StringKey("textInactiveText");

  /** Key for the "Control" color. */
  public static final Object CONTROL =                     new StringKey("control");

  /** Key for the "ControlText" color. */
  public static final Object CONTROL_TEXT =                new StringKey("controlText");

  /** Key for the "ControlHighlight" color. */
  public static final Object CONTROL_HIGHLIGHT =           new StringKey("controlHighlight");

  /** Key for the "ControlLtHighlight" color. */
  public static final Object CONTROL_LT_HIGHLIGHT =        new StringKey("controlLtHighlight");

  /** Key for the "ControlShadow" color. */
  public static final Object CONTROL_SHADOW =              new StringKey("controlShadow");

  /** Key for the "ControlDkShadow" color. */
  public static final Object CONTROL_DK_SHADOW =           new StringKey("controlDkShadow");

  /** Key for the "Scrollbar" color. */
  public static final Object SCROLLBAR =                   new StringKey("scrollbar");

  /** Key for the "Info" color. */
  public static final Object INFO =                        new StringKey("info");

  /** Key for the "InfoText" color. */
  public static final Object INFO_TEXT =                   new StringKey("infoText");

  /** Key for the "ToolTip" color. */
  public static final Object TOOL_TIP =                    new StringKey("toolTip");

  /** Key for the "SelectedFocus" color. */
  public static final Object SELECTED_FOCUS =              new StringKey("selectedFocus");

  /** Key for the "ControlInactiveText" color. */
  public static final Object CONTROL_INACTIVE_TEXT =       new StringKey("controlInactiveText");

  /** Key for the CONTROL_INACTIVE color. */
  public static final Object CONTROL_INACTIVE =            new StringKey("controlInactive");

  /** Key for the SECONDARY_TEXT_HIGHLIGHT color. */
  public static final Object SECONDARY_TEXT_HIGHLIGHT =    new StringKey("secondaryTextHighlight");

  //
  // Pinstripe Colors...
  // Use SCROLLBAR as the main pinstripe background color.
  //

  /** Key for the PINSTRIPE1 color. */
  public static final Object PINSTRIPE1 =                  new StringKey("pinStripe1");

  /** Key for the PINSTRIPE2 color. */
  public static final Object PINSTRIPE2 =                  new StringKey("pinStripe2");

  /** Key for the PINSTRIPE3 color. */
  public static final Object PINSTRIPE3 =                  new StringKey("pinStripe3");

  /** Key for the PINSTRIPE4 color. */
  public static final Object PINSTRIPE4 =                  new StringKey("pinStripe4");

  //
  // Intensity mapping keys...
  //

  /** Key for the LIGHT_INTENSITY mapping. */
  public final static Object LIGHT_INTENSITY =             new StringKey("lightIntensity");

  /** Key for the NORMAL_INTENSITY mapping. */
  public final static Object NORMAL_INTENSITY =            new StringKey("normalIntensity");

  /** Key for the DARK_INTENSITY mapping. */
  public final static Object DARK_INTENSITY =              new StringKey("darkIntensity");

  /** Key for the VERY_DARK_INTENSITY mapping. */
  public final static Object VERY_DARK_INTENSITY =         new StringKey("veryDarkIntensity");

  //
  // Look mapping keys...
  //

  /** Key for the LIGHT_LOOK mapping. */
  public final static Object LIGHT_LOOK =                  new StringKey("lightLook");

  /** Key for the DARK_LOOK mapping. */
  public final static Object DARK_LOOK =                   new StringKey("darkLook");

  /** Key for the VERY_DARK_LOOK mapping. */
  public final static Object VERY_DARK_LOOK =              new StringKey("veryDarkLook");

  //
  // Image related keys
  //

  /** Key for the IMAGE_SET_PAINTER mapping. */
  public final static Object IMAGE_SET_PAINTER =           new StringKey("ImageSetPainter");

  /** Key for the IMAGE_PAINTER mapping. */
  public final static Object IMAGE_PAINTER =               new StringKey("ImagePainter");

  /** Key for the BACKGROUND_PAINTER mapping. */
  public final static Object BACKGROUND_PAINTER =          new StringKey("BackgroundPainter");

  /** Key for the DisablingFilter image filter. */
  public final static Object DISABLING_FILTER =            new StringKey("disablingFilter");

  /**
   ** Helper method to retrieve a ColorScheme from an array of color schemes
   ** that has the definingColor that is closest to specified color.
   **
   ** @param color          the color definingColor to match
   ** @param colorSchemes   an array of color schemes to examine
   **/
  private static ColorScheme _getColorScheme(Color color,
                                             ColorScheme[] colorSchemes)
  {
    ColorScheme bestScheme = null;
    // Only RGB counts; alpha does not take part in the distance.
    int r = color.getRed(), g = color.getGreen(), b = color.getBlue();
    // If the array is empty, or every defining color is null-free but none is closer than
    // MAX_VALUE, the result stays null.
    int minDelta = Integer.MAX_VALUE;
    
    for (int i = 0; i < colorSchemes.length; i++)
    {
      ColorScheme curScheme = colorSchemes[i];
      Color curColor = curScheme.getDefiningColor();
      int tr = r - curColor.getRed();
      int tg = g - curColor.getGreen();
      int tb = b - curColor.getBlue();
      // This is the squared RGB distance, at most 3 * 255^2 = 195075, which fits in an int. For
      // (10,20,30) against (13,24,30): 9 + 16 + 0 = 25.
      int delta = tr * tr + tg * tg + tb * tb;
      // An exact match stops the search early. On ties the first closest scheme is kept, because
      // the test is strict.
      if (delta == 0)
      {
        bestScheme = curScheme;
        break;
      }
      else if (delta < minDelta)
      {
        minDelta = delta;
        bestScheme = curScheme;
      }
    }

    return bestScheme;
  }
  
  /**
   ** Helper method to retrieve a ColorScheme from an array of color schemes
   ** that has the same name as specified.
   **
   ** @param name           the name of the color scheme
   ** @param colorSchemes   an array of color schemes to examine
   **/
  private static ColorScheme _getColorScheme(String name,
                                             ColorScheme[] colorSchemes)
  {
    ColorScheme bestScheme = null;
    
    for (int i = 0; i < colorSchemes.length; i++)
    {
      // A scheme whose getName returns null throws here. The match is exact and case-sensitive.
      if (colorSchemes[i].getName().equals(name))
      {
        bestScheme = colorSchemes[i];
        break;
      }
    }

    return bestScheme;
  }

  /**
   ** Create a groupbox painter with a label painter created from the specified
   ** String.  Calls <CODE>createGroupBoxPainter(Painter, String)</CODE>
   ** with a null groupbox painter.
   ** 
   ** @see #createGroupBoxPainter(Painter, Painter) 
   ** @see #createGroupBoxPainter(Painter, String) 
   ** @see #getGroupBoxLabelPainter(String) 
   **/
  public final BorderPainter createGroupBoxPainter(String title)
  {
    return createGroupBoxPainter(null, title);
  }

  /**
   ** Create a groupbox painter with the specified label painter.  Calls
   ** <CODE>createGroupBoxPainter(Painter, Painter)</CODE> with a null
   ** groupbox painter.
   **
   ** @see #createGroupBoxPainter(Painter, Painter) 
   ** @see #createGroupBoxPainter(Painter, String) 
   ** @see #getGroupBoxLabelPainter(String) 
   **/
  public final BorderPainter createGroupBoxPainter(Painter labelPainter)
  {
    return createGroupBoxPainter(null, labelPainter);
  } 

  /**
   ** Create a groupbox painter where the groupbox border painter has
   ** the specified label painter.  Calls
   ** <CODE>createGroupBoxPainter(Painter, Painter)</CODE> with a label painter
   ** created from the specified string via <CODE>getGroupBoxLabelPainter()</CODE>.
   ** The String variant does not call the abstract <CODE>getGroupBoxLabelPainter()</CODE>
   ** method if the string is null or of length 0.
   ** 
   ** @see #createGroupBoxPainter(Painter, Painter) 
   ** @see #getGroupBoxLabelPainter(String)
   **/
  public final BorderPainter createGroupBoxPainter(Painter gbPainter,
                                                   String title)
  {
    // A null or empty title gives a null label painter, so subclasses never get an empty title.
    Painter labelPainter =
      (title == null || title.length() <= 0) ?
            null :
            getGroupBoxLabelPainter(title);

    return createGroupBoxPainter(gbPainter, labelPainter);
  }

  /**
   ** Create a groupbox painter where the newly created painter has the
   ** geometry produced by the group box painter and the specified label
   ** painter.  Users of this method must be aware that for some group
   ** box painters, the "borderPainter" can be null.
   ** 
   ** @see #createGroupBoxPainter(Painter, String)
   ** @see #getGroupBoxLabelPainter(String)
   **/
  public abstract BorderPainter createGroupBoxPainter(Painter gbPainter,
                                                      Painter labelPainter);

  /**
   ** Retrieve the ColorScheme that best matches the given color
   ** or <B><CODE>null</CODE></B> if no match could be found.  
   ** The closeness between colors lies in the square of the RGB
   ** values since we are dealing with the three components of a color.
   **
   ** @see #getColorScheme(String)
   ** @see #getColorScheme(ColorScheme)
   */
  public ColorScheme getColorScheme(Color color)
  {
    // This throws NullPointerException if the subclass returns a null array.
    return _getColorScheme(color, getReadOnlyColorSchemes());
  }

  /**
   ** Retrieve the named color scheme.
   **
   ** @see #getColorScheme(Color)
   ** @see #getColorScheme(ColorScheme)
   */
  public ColorScheme getColorScheme(String colorSchemeName)
  {
    return _getColorScheme(colorSchemeName, getReadOnlyColorSchemes());
  }

  /**
   ** Retrieve the color scheme for the given color which has been
   ** installed with this look and feel.  This method retrieves the
   ** read only color schemes and looks for a color scheme with a
   ** similar name or definingColor.
   **
   ** @return the associated color scheme or null if a matching
   **         color scheme can not be found
   **
   ** @see #getColorScheme(Color)
   ** @see #getColorScheme(String)
   */
  public ColorScheme getColorScheme(ColorScheme colorScheme)
  {
    // A compatible scheme is returned as is. By default nothing is compatible, so a match is
    // always looked up.
    if(isCompatibleColorScheme(colorScheme))
      return colorScheme;

    ColorScheme[] colorSchemes = getReadOnlyColorSchemes();
    // A name match is preferred, and the nearest color is used only when no name matches, so it is
    // null only when the array is empty.
    ColorScheme bestScheme = _getColorScheme(colorScheme.getName(),
                                             colorSchemes);
    if (bestScheme == null)
      bestScheme =_getColorScheme(colorScheme.getDefiningColor(),
                                         colorSchemes);
    return bestScheme;
  }
  
  /**
   ** Retrieve a clone of the array of color schemes associated with this 
   ** look and feel.
   **
   */
  public ColorScheme[] getColorSchemes()
  {
    ColorScheme[] readOnlyColorSchemes = getReadOnlyColorSchemes();
    // The clone keeps callers from changing the subclass's internal array. This is a shallow copy,
    // so the schemes themselves are shared.
    return (readOnlyColorSchemes != null) ?
      readOnlyColorSchemes.clone() :
      null;
  }

  /**
   ** Retrieve the default ColorScheme for this look and feel.  If none
   ** was installed, <B><CODE>null</CODE></B> is returned.
   */
  public abstract ColorScheme getDefaultColorScheme();

  /**
   ** Retrieve the UIDefaults object associated with this look and feel.
   **
   */
  public final UIDefaults getDefaults()
  {
    return getDefaults((PaintContext)null);
  }

  /**
   ** Retrieve the UIDefaults object associated with the specified component
   ** for this look and feel.  If a component is passed in, its paint
   ** context is used to retrieve the UIDefaults object.
   **
   */
  public final UIDefaults getDefaults(LWComponent component)
  {
    // A null component falls back to the defaults with no paint context.
    return getDefaults((component != null) ?
                         component.getPaintContext() :
                         null);
  }

  /**
   ** Retrieve the UIDefaults object associated with the specified
   ** paint context for this look and feel.
   **
   */
  public abstract UIDefaults getDefaults(PaintContext paintContext);

  /**
   ** Retrieve a localized description for this look and feel.  
   */
  public String getDescription(Locale locale)
  {
    return null;
  }

  /**
   ** Returns the look and feel display name for the specified locale.
   **
   */
  public abstract String getDisplayName(Locale locale);

  /**
   ** Returns the unique name of this look and feel.  It should be
   ** the responsibility of the look and feel implementor to make sure
   ** this look and feel has a unique name.
   **/
  public abstract String getName();

  /**
   ** Retrieve the color schemes associated with this Look and Feel.
   ** Subclasses are required to implement this method so that they
   ** can determine how the color schemes will be initialized.
   **/
  protected abstract ColorScheme[] getReadOnlyColorSchemes();

  /**
   ** Returns true if the color scheme is compatible with this look
   ** and feel.  By default, no color scheme is compatible with 
   ** a look and feel.  Subclasses could do further checks based on
   ** the ColorScheme supplied to determine if it is a valid
   ** color scheme for the look and feel.
   ** <BR>
   ** The color scheme is provided so that this method can distinguish
   ** particular subclasses (and all their definitions) of a 
   ** specified look and feel.
   **
   */
  protected boolean isCompatibleColorScheme(ColorScheme colorScheme)
  {
    return false;
  }

  /**
   ** Returns true if a look and feel is a native Look and Feel.
   ** Native look and feels or directly tied to an underlying
   ** widget toolkit look and feel and thus their specific UI
   ** delegates are tied both to a look and feel and a toolkit.
   ** 
   ** This method can be used by applications that share EWT
   ** widgets with other widgets sets such as Swing, where the
   ** Swing UI delegates must match the look and feel of the
   ** EWT components.
   */
  public boolean isNativeLookAndFeel()
  {
    return false;
  }

  /**
   ** Returns true if the specified border painter is a group box
   ** painter generated by this look and feel.
   **
   ** @return true if "painter" is a group box painter generated by
   **     this look and feel.  False is returned by default.
   **/
  public boolean isGroupBoxPainter(BorderPainter painter)
  {
    return false;
  }

  /**
   ** Returns whether or not the look and feel is supported by the
   ** underlying environment.  For example, the Aqua look and feel may
   ** only be available on a Macintosh and the Windows look and feel
   ** may only be available on a Windows platform.  The
   ** default behavior is that all look and feels are supported.
   */
  public boolean isSupportedLookAndFeel()
  {
    return true;
  }

  /**
   ** Retrieve the groupbox label painter for the given title,
   ** so that subclasses have the chance to localize the painters.
   **/
  protected abstract Painter getGroupBoxLabelPainter(String title);

  /**
   ** Retrieve the groupbox title from the given decorator.  Returns
   ** null by default.
   **/
  public String getGroupBoxTitle(BorderPainter decorator)
  {
    return null;
  }


  /**
   ** Sets the default color scheme for this look and feel.
   */
  public abstract void setDefaultColorScheme(ColorScheme colorScheme);

  /**
   ** Creates a proper string representation of the look and feel.
   */
  public String toString()
  {
    return super.toString() + 
           ", name=" + getName();
  }
}
