/*
 * Supplies the painters a toolbar uses for its item buttons, border and separators, chosen by the
 * toolbar's orientation and by the paint data each item carries. Button content painters are built
 * on first use and cached in a static 16-slot table shared by all instances, keyed by four flag
 * bits. Separator painters are also built once into static fields, while the two border painters
 * are fetched from the UI defaults on first use and kept per instance.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.plaf.ToolBarUI;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;

/**
 * The UI Delegate for the toolbar
 **/
public class OracleToolBarUI extends OracleComponentUI
  implements ToolBarUI
{
  private static final int _IMAGESET_BIT = 0x1;
  private static final int _TEXT_BIT = 0x2;
  private static final int _HORIZONTAL_BIT = 0x4;
  private static final int _MULTIPLE_IMAGE_BIT = 0x8;

  /**
   * Sixteen slots cover every combination of the four flag bits, 0 through 15.
   */
  private static Painter[] _sContentPainters = new Painter[16];

  private static Painter _sVerticalSeparator;
  private static Painter _sHorizontalSeparator;
  private static BorderPainter _sBorderPainter;
  private static Painter _sVertBlankSeparator =
    new FixedBorderPainter(null, 8, 12, 0, 0);
  private static Painter _sHorzBlankSeparator =
    new FixedBorderPainter(null, 12, 8, 0, 0);
    
  private BorderPainter _sHorizontalBorder;
  private BorderPainter _sVerticalBorder;
  
  public OracleToolBarUI(LWComponent comp)
  {
    super(comp);
  }

  private Painter _createContentPainter(int index)
  {
     boolean isHorizontal = (index & _HORIZONTAL_BIT) != 0;
     boolean isSingleImage = (index & _MULTIPLE_IMAGE_BIT) == 0;

     // Clearing the horizontal and multiple-image bits leaves 0 to 3. For example, index 0xD
     // (8|4|1) leaves 1 and yields an image-only painter with isSingleImage false. A value of 0
     // (no label and no image) falls through to null, which the caller still wraps and caches.
     int bits = index & ~(_HORIZONTAL_BIT | _MULTIPLE_IMAGE_BIT);
     switch (bits)
     {
        case _IMAGESET_BIT:
          return new OracleButtonPainter(OracleUIUtils.getImageSetPainter(),
                                         true, true, isSingleImage);
        case _TEXT_BIT:
          return new OracleButtonPainter(new FixedBorderPainter(
                  _createContentTextPainter(isHorizontal), 1, 2, 1,2),
                  true, true, true);
        case _IMAGESET_BIT | _TEXT_BIT:
          return new PainterJoiner(
                  _createContentTextPainter(isHorizontal),
                  new OracleButtonPainter(OracleUIUtils.getImageSetPainter(), 
                                         true, true, isSingleImage), 3);
     }
     return null;
  }

  private Painter _createContentTextPainter(boolean isHoriz)
  {
    // On a horizontal toolbar the text gets a fixed padding border; on a vertical one the shared
    // single-line text painter is used as is.
    if (isHoriz) 
    {
      return new FixedBorderPainter(OracleUIUtils.getSingleLineTextPainter(),
                                                0, 4, 0, 4, false);
    }       
    else 
    {
      return OracleUIUtils.getSingleLineTextPainter();
    }
  }

  public int getBaseImageState(LWComponent comp)
  {
    UIDefaults defs = getUIDefaults(comp);
    Integer res = (Integer)defs.get(ToolBarUI.BASE_IMAGE_STATE);
    // The UI defaults must hold an Integer under BASE_IMAGE_STATE; a missing entry makes intValue
    // throw NullPointerException.
    return res.intValue();
  }

  public BorderPainter getButtonBorderPainter(LWComponent comp)
  {
    return NullPainter.getPainter();
  }

  public Painter getButtonContentPainter(LWComponent comp,
                                         ToolBarItem item)
  {
    ImageSet imageSet;
    // comp must be a ToolBar, or the cast throws ClassCastException.
    boolean isHorizontal = ((ToolBar)comp).isHorizontal();

    int bits = (isHorizontal) ? _HORIZONTAL_BIT : 0;

    // Check for a text
    if (item.getPaintData("Label") != null) bits |= _TEXT_BIT;
    
    imageSet = (ImageSet)item.getPaintData("ImageSet");
    if (imageSet != null)
    {
      // it's an Image
      bits |= _IMAGESET_BIT;
      // Any image set that is not a SynthesizingImageSet sets the multiple-image bit. For example,
      // a horizontal toolbar item with a label and a SynthesizingImageSet gives key 4|2|1 = 7.
      if (!(imageSet instanceof SynthesizingImageSet)) bits |= _MULTIPLE_IMAGE_BIT;
    }
    Painter painter = _sContentPainters[bits];
    if (painter == null)
    {
      painter =
        new AlignmentPainter(
        new FixedBorderPainter(_createContentPainter(bits), 0, 2, 0, 2));
      // The cached painter is shared by every toolbar and item with the same key, so it must not
      // hold per-item state.
      _sContentPainters[bits] = painter;
    }
    return (painter);
  }

  public BorderPainter getDefaultBorderPainter(LWComponent comp)
  {
    if (((ToolBar)comp).isHorizontal())
    {
      if (_sHorizontalBorder == null)
      {
        // Each orientation's border is looked up once per UI instance, on the first call for that
        // orientation.
        _sHorizontalBorder =
          getUIDefaults(comp).getBorderPainter(ToolBarUI.TOOLBAR_HORIZONTAL_BORDER);
      }
      return _sHorizontalBorder;
    }
    else
    {
      if (_sVerticalBorder == null)
      {
        _sVerticalBorder =
          getUIDefaults(comp).getBorderPainter(ToolBarUI.TOOLBAR_VERTICAL_BORDER);
      }
      return _sVerticalBorder;
    }
  }

  public Painter getSeparatorPainter(LWComponent comp, boolean isSeparator)
  {
    boolean isHorizontal = ((ToolBar)comp).isHorizontal();
    if (isSeparator)
    {
      // A horizontal toolbar is given the painter stored in _sVerticalSeparator, and a vertical
      // toolbar the one in _sHorizontalSeparator.
      if (isHorizontal)
      {
        if (_sVerticalSeparator == null)
        {
          _sVerticalSeparator =
            new FixedBorderPainter(
            new ThreeDSeparatorPainter(true, false, true), 4, 5, 4, 5);
        }
        return _sVerticalSeparator;
      }
      else
      {
        if (_sHorizontalSeparator == null)
        {
          _sHorizontalSeparator =
            new FixedBorderPainter(
            new ThreeDSeparatorPainter(true, true, true), 5, 4, 5, 4);
        }
        return _sHorizontalSeparator;
      }
    }
    else
    {
      // Without a visible separator, a fixed blank spacer is returned, with its two sizes swapped
      // between the horizontal and vertical cases.
      if (isHorizontal) return _sVertBlankSeparator;
      else return _sHorzBlankSeparator;
    }
  }    
}
