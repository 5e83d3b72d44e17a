package oracle.ewt.laf.oracle;

import oracle.ewt.laf.basic.DisablingPainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.StatusBarUI;

/**
 * OracleStatusBarUI.
 */
public class OracleStatusBarUI extends OracleComponentUI
                               implements StatusBarUI
{
  /**
   * Get the Painter for splitters between items in the StatusBar. 
   * This can be a pivot if the window is resizable.
   */
  public Painter getCenterSplitterPainter(LWComponent comp)
  {
    // Always the shared resizable splitter, whatever component is passed in.
    return OracleStatusSplitPainter.getResizablePainter();
  }
  

  /**
   * Constructor.
   */
  public OracleStatusBarUI(LWComponent comp)
  {
    super(comp);
  }
  
  /**
   * Get the BorderPainter used to paint a StatusBar.
   *
   * @param comp The LWComponent for which the painter is needed.
   */
  public BorderPainter getDefaultBorderPainter(LWComponent comp)
  {
    // Looked up lazily from the first component's UIDefaults and then shared by every status bar,
    // so later components with other defaults still get this first painter.
    if ( _sBorder == null )
    {
      _sBorder =
        getUIDefaults(comp).getBorderPainter(StatusBarUI.STATUSBAR_BORDER);
    }
    return _sBorder;
  }
  

  /**
   * Get the Painter used to paint images in a StatusBar.
   *
   * @param comp The LWComponent for which the painter is needed.
   */
  public Painter getImageSetPainter(LWComponent comp)
  {
    return _sImageSetPainter;
  }




  /**
   * Get the BorderPainter used to paint border around an item in a StatusBar.
   *
   * @param comp The LWComponent for which the painter is needed.
   */
  public BorderPainter getItemBorderPainter(LWComponent comp)
  {
    // Same lazy, shared caching as the outer border: the first caller's UIDefaults decides the
    // item border for every status bar.
    if ( _sItemBorder == null )
    {
      _sItemBorder =
        getUIDefaults(comp).getBorderPainter(StatusBarUI.STATUSBAR_ITEM_BORDER);   
    }

    return _sItemBorder;
  }

  /**
   * Return the spacing between items in a status bar.
   *
   * @param comp The LWComponent for which the spacing is needed.
   * @return the spacing between items
   */
  public int getItemSpacing(LWComponent comp)
  {
    // Fixed 6-pixel gap between items, whatever component is passed in.
    return 6;
  }
  

  /**
   * Get the Painter for splitters between items left of the StatusBar's 
   * center. This can be a pivot if the window is resizable.
   */
  public Painter getLeftSplitterPainter(LWComponent comp)
  {
    // Left and right splitters reuse the center splitter, so all three share one resizable
    // painter.
    return getCenterSplitterPainter(comp);
  }


  /**
   * Get the Painter for showing the minimum size of the StatusBar. This
   * is given the LWComponent upon which the measurements will be based.
   *
   * @param comp The LWComponent for which the painting is needed.
   */
  public Painter getMinimumSizeTextPainter(LWComponent comp)
  {
    return _sMinimumPainter;
  }

  /**
   * Get the Painter for splitters between items right of the StatusBar's 
   * center. This can be a pivot if the window is resizable.
   */
  public Painter getRightSplitterPainter(LWComponent comp)
  {
    return getCenterSplitterPainter(comp);
  }

  
  /**
   * Get the Painter for splitters between items in the StatusBar. 
   */
  public Painter getStaticSplitterPainter(LWComponent comp)
  {
    return OracleStatusSplitPainter.getStaticPainter();
  }
  

  /**
   * Get the Painter used to paint text within a StatusBar.
   *
   * @param comp The LWComponent for which the painter is needed.
   */
  public Painter getTextPainter(LWComponent comp)
  {
    return OracleUIUtils.getSingleLineTextPainter();
  }


  //
  // Private variables
  // 
  
  // The painter we use.
  private static BorderPainter    _sItemBorder;
  private static BorderPainter    _sBorder;
  /**
   * Draws the text stored under the "MinimumText" key, wrapped so that it renders disabled.
   */
  private static Painter          _sMinimumPainter = new DisablingPainter(new TextPainter("MinimumText"));
  /**
   * One image-set painter, wrapped for alignment, shared by all status bars.
   */
  private static Painter          _sImageSetPainter = new AlignmentPainter(OracleUIUtils.getImageSetPainter());
}
