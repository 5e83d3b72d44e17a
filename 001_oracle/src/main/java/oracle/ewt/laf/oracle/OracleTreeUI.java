/*
 * Provides the tree's look: an item painter that joins an image with selection-colored,
 * focus-aware text, and painters for the expand and collapse buttons. getExpansionButtonPainter
 * only picks a key from the item's expansion state and the component's reading direction, then
 * asks the UI defaults for it. instantiate builds the painter for each of those three keys and
 * returns null for any other key.
 */
package oracle.ewt.laf.oracle;

import oracle.ewt.UIDefaults;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.laf.basic.BasicTreeUI;
import oracle.ewt.laf.basic.SelColorChange;
import oracle.ewt.laf.basic.SelTextColorChange;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.PainterStacker;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.ImmInsets;

/**
 * OracleTreeUI acts as the UI delegate for the tree component.
 */

public class OracleTreeUI extends BasicTreeUI
{

  /**
   * Constructor creates a OracleTreeUI delegate
   */
  public OracleTreeUI(LWComponent comp)
  {
    super(comp);
  }


  //
  // Navigation Icon Helper Method
  // 

  private static Painter _getExpansionButtonPainter(UIDefaults defaults,
                                                    boolean isExpanded,
                                                    boolean isRTL)
  {
    // Every variant stacks a disabled-background fill under a fixed image from the defaults. The
    // expanded variant ignores isRTL and uses border amounts 2, 1, 0, 1 instead of 1, 0, 1, 0.
    if (isExpanded)
      return new PainterStacker(new FixedBorderPainter(
                              OracleUIUtils.getDisabledBackgroundPainter(),
                                2, 1, 0, 1),
                                new FixedImagePainter(
                                defaults.getImage("Tree.closedImage")));
    else if (isRTL)
      return new PainterStacker(
               new FixedBorderPainter(
                 OracleUIUtils.getDisabledBackgroundPainter(),
                 1, 0, 1, 0),
               new FixedImagePainter(
                 defaults.getImage("Tree.RTLopenImage")));
    else
      return new PainterStacker(new FixedBorderPainter(
                                OracleUIUtils.getDisabledBackgroundPainter(),
                                1, 0, 1, 0),
                                new FixedImagePainter(
                                defaults.getImage("Tree.openImage")));  
  }


  //
  // Overridden Methods from BasicTreeUI
  //

  protected Painter createItemPainter()
  {
    // The selection insets pad the focus-aware text inside the selection painter, so the selection
    // fill extends that far beyond the text.
    ImmInsets sInsets = getSelectionInsets();
    return new PainterJoiner(
      new FixedBorderPainter(OracleUIUtils.getImagePainter(), 0, 0, 0, 1, false),
      new SelColorChange(
      new OracleSelectionPainter(
      new FixedBorderPainter(
      new SelTextColorChange(
      new OracleFocusPainter(
      new TextPainter())), sInsets.top, sInsets.left, sInsets.bottom, 
      sInsets.right, false)), true), 13);
  }

  public Painter getExpansionButtonPainter(LWComponent comp,
                                           DTreeItem item)
  {
    String key;
    // The reading direction is checked only for collapsed items, so expanded items use the same
    // painter key in both directions.
    if (item.isExpanded())
      key = "ExpandedNodePainter";
    else
    {
      // reading direction 2 is right-to-left
      key = (comp.getActualReadingDirection() == 2) ?
            "RTLCollapsedNodePainter" :
            "CollapsedNodePainter";
    }        
    return getUIDefaults(comp).getPainter(key);
  }
  
  public static Object instantiate (UIDefaults defs, Object key, String tag)
  {
    // The three key strings are the same ones getExpansionButtonPainter requests, and each call
    // builds a new painter.
    if (key.equals("CollapsedNodePainter"))
       return _getExpansionButtonPainter(defs, false, false);
    else if (key.equals("ExpandedNodePainter"))
       return _getExpansionButtonPainter(defs, true, false);
    else if (key.equals("RTLCollapsedNodePainter"))
       return _getExpansionButtonPainter(defs, false, true);
    return null;
  }
}
