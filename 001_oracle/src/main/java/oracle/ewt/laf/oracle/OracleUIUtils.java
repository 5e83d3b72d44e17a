package oracle.ewt.laf.oracle;

import java.awt.Image;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.UIManager;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.laf.basic.DisabledBGPainter;
import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FGBGColorChange;
import oracle.ewt.painter.FilledRectPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TruncatingTextPainter;

/**
 * A utility class for querying basic information from the UIDefaults.
 */
public class OracleUIUtils
{
  /**
   * Conditionally create a colorized Image for this look and feel.  The
   * color scheme name may follow the image name after a '%'.
   */
  public static Object cImageInst(UIDefaults defaults,
                                         Object key,
                                         String prop)
  {
    // The last '%' splits the value, so an image name may itself contain '%'; "check.gif%blue"
    // gives image "check.gif" and scheme "blue".
    int at = prop.lastIndexOf("%");

    // With no '%' the image is colorized with a null scheme.
    if(at < 0)
      return getColorizedImage(prop, null);

    String imageName = prop.substring(0, at);
    prop = prop.substring(at + 1);

    ColorScheme scheme = null;
    // Any failure here, including a look and feel that is not an OracleLookAndFeel, leaves the
    // scheme null rather than aborting the lookup.
    try
    {
      scheme = ((OracleLookAndFeel)UIManager.getLookAndFeel()).getColorScheme(prop);
    } catch (Exception e) {}
    
    return getColorizedImage(imageName, scheme);
  }
  
  static Class classForName(String cname)
  {
    try
    {
      // Reports a missing class as an Error, so callers need no checked exception handling.
      return Class.forName(cname);
    } catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  /**
   * Create a simple ImageSetPainter from one image
   * and a color scheme.
   * 
   * @param filename the name of the image.
   * @param imageCount the number of images in the image strip.
   * @param scheme the color scheme.
   */
  public static ImageSetPainter createImageSetPainter(String filename,
                                                      int imageCount,
                                                      ColorScheme scheme)
  {
    return new ImageSetPainter(new ImageStrip(getColorizedImage(filename,
                                                                scheme),
                                              imageCount));
  }


  /**
   * Get a Painter for painting an image aligned with the
   * baseline of text.
   */
  public static Painter getAlignedImagePainter()  
  {
    // Lazily created and shared; the check is unsynchronized, so concurrent first calls may each
    // build an instance.
    if(_sAlignedImagePainter == null)
      _sAlignedImagePainter = new AlignmentPainter(getImagePainter());

    return _sAlignedImagePainter;
  }


  /**
   * Get a Painter for painting the background color of a component.
   */
  public static Painter getBackgroundPainter()
  {
    if (_sBackgroundPainter == null)
    {
      _sBackgroundPainter = new FGBGColorChange(
        OracleUIUtils.getFilledRectanglePainter(), false);
    }

    return _sBackgroundPainter;
  }


  /**
   * Get the colorized version of the named image.
   */
  public static Image getColorizedImage(String imageName, ColorScheme scheme)
  {
    return ImageUtils.createFilteredImage(getImage(imageName),
      OracleLookAndFeel.createColorizingFilter(scheme));
  }


  /**
   * Get a Painter for painting the disabled background color for a component.
   */
  public static Painter getDisabledBackgroundPainter()
  {
    if (_sDisabledBackgroundPainter == null)
    {
      _sDisabledBackgroundPainter = new DisabledBGPainter(
          OracleUIUtils.getFilledRectanglePainter());
    }

    return _sDisabledBackgroundPainter;
  }


  /**
   * Return a Painter which fills a rectangle.
   */
  public static Painter getFilledRectanglePainter()
  {
    if (_sFilledRectanglePainter == null)
    {
      _sFilledRectanglePainter = FilledRectPainter.getPainter();
    }

    return _sFilledRectanglePainter;
  }


  /**
   * Get an image from the Oracle Look and Feel's images directory.
   */
  public static Image getImage(String imageName)
  {
    // The class is looked up once and cached, so "images/" is resolved relative to this class's
    // package.
    return ImageUtils.getImageResource
      (_sOracleUIUtilsClass != null ? _sOracleUIUtilsClass :
      (_sOracleUIUtilsClass = classForName("oracle.ewt.laf.oracle.OracleUIUtils")),
       "images/" + imageName);
  }


  /**
   * Get a Painter which will draw an image.
   */
  public static Painter getImagePainter()
  {
    if(_sImagePainter == null)
      _sImagePainter = new ImagePainter();

    return _sImagePainter;
  }


  /**
   * Get the shared ImageSetPainter.
   */
  public static Painter getImageSetPainter()
  {
    return _sImageSetPainter;
  }


  /**
   * Get an insets border used for inside border.
   */
  public static BorderPainter getNarrowInsetBorderPainter()
  {
    return _sNarrowInsetPainter;
  }


  /**
   * Return a Painter which draws text on a single line.
   * This Painter will truncate text that isn't representable
   * in the space provided.
   */
  public static Painter getSingleLineTextPainter()
  {
    if (_sSingleLineTextPainter == null)
    {
      // Wraps the shared truncating painter, so both share one TruncatingTextPainter instance.
      _sSingleLineTextPainter = new DisablingPainter(
        _sTruncatingTextPainter);
    }

    return _sSingleLineTextPainter;
  }

  /**
   * Get the singleton TruncatingTextPainter for the OracleLookAndFeel.  This
   * behaves the same way as the single-line text painter but does not listen
   * for a DISABLED state.
   */
  public static Painter getTruncatingTextPainter()
  {
    return _sTruncatingTextPainter;
  }


  /**
   * Get an insets border used for outside border.
   */
  public static BorderPainter getWideInsetBorderPainter()
  {
    return _sWideInsetPainter;
  }

  /**
   * Create the disabling image filter for this look and feel.
   */
  public static Object imageFilterInst(UIDefaults defaults,
                                         Object key,
                                         String image)
  {
    // Only the disabling filter key gets a filter; any other key yields null.
    if (key.equals(LookAndFeel.DISABLING_FILTER))
    {
      return new GrayFilter(true);
    }
    
    return null;
  }


  /**
   * Create an Image for this look and feel.
   */
  public static Object imageInst(UIDefaults defaults,
                                         Object key,
                                         String image)
  {
    return getImage(image);
  }


  /**
   * Painters below are shared by every component that asks for them and must not hold
   * per-component state.
   */
  private static Painter _sImageSetPainter;
  private static Painter _sImagePainter;
  private static Painter _sAlignedImagePainter;
  private static Painter _sSingleLineTextPainter;
  private static Painter _sFilledRectanglePainter;
  private static BorderPainter _sWideInsetPainter;
  private static BorderPainter _sNarrowInsetPainter;
  private static Painter _sBackgroundPainter;
  private static Painter _sDisabledBackgroundPainter;

  private static Painter _sTruncatingTextPainter;
  
  static {
    _sWideInsetPainter = new OracleInsetBorderPainter(false);
    _sNarrowInsetPainter = new OracleInsetBorderPainter(true);
    _sTruncatingTextPainter = new TruncatingTextPainter();
    _sImageSetPainter = new ImageSetPainter();
  }
  
  static Class _sOracleUIUtilsClass;
  
}
