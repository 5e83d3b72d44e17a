/*
 * Basic tree look and feel: installs line and expansion-button decoration on a DTree, serves an
 * item painter that a subclass creates once and this class caches, and wraps it for drop
 * highlighting. Sizes for deferred children and edit fields are derived from fixed selection
 * insets of 1 pixel and focus insets of 2 pixels per side. Subclasses supply the item and
 * expansion-button painters and may switch lines to dotted.
 */
package oracle.ewt.laf.basic;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Rectangle;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.LinePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.TreeUI;
import oracle.ewt.util.ImmInsets;

/**
 * Tree UI for the Basic look and feel
 */
public abstract class BasicTreeUI extends BasicComponentUI
  implements TreeUI 
{
  public BasicTreeUI(LWComponent comp)
  {
    super(comp);
  }
  
  /**
   * Creates the item painter on first use and reuses it for every item of this UI.
   */
  private Painter _getItemPainter()
  {
    if (_itemPainter == null) 
    {
      _itemPainter = createItemPainter();
    }
    return _itemPainter;
  }

  protected abstract Painter createItemPainter();

  /**
   * Font height plus vertical insets. Example: ascent 11 and descent 3 give 14, plus 1+1+2+2 gives
   * 20, and the result is max(height, 20). With no paint font or metrics it returns 0, ignoring
   * height.
   */
  public int getDeferredChildHeight
    (LWComponent tree, 
     PaintContext context, 
     DTreeDeferringParent parentItem,
     int height)
  {
    FontMetrics metrics;
    Font font = context.getPaintFont();
    if (font == null || (metrics = context.getFontMetrics(font)) == null)
    {
      return 0;
    }
        
    int newHeight = metrics.getAscent() + metrics.getDescent();
    ImmInsets insets = getSelectionInsets();
    ImmInsets focusInsets = getFocusInsets();
    newHeight += (
        insets.top + 
        insets.bottom + 
        focusInsets.top + 
        focusInsets.bottom);

    return Math.max(height, newHeight);
  }


  /**
   * Text minimum size grows by both insets per axis, 6 pixels with the defaults. x right-aligns
   * the field to the item and y centers it. Example: item 100x20, text 40x14 becomes 46x20, x = 3
   * + 100 - 46 + 1 = 58, y = 0.
   */
  public java.awt.Rectangle getEditBounds
    (LWComponent tree, PaintContext context, DTreeItem item)
  {
    if (_textPainter == null) 
    {
      _textPainter = new TextPainter();
    }
  
    Dimension textSize = _textPainter.getMinimumSize(context);
    Dimension itemSize = item.getSize();
    ImmInsets insets = getSelectionInsets();
    ImmInsets focusInsets = getFocusInsets();
    textSize.height += (
        insets.top + insets.bottom + focusInsets.top + focusInsets.bottom);
    textSize.width += (
        insets.left + insets.right + focusInsets.left + focusInsets.right);

    return new Rectangle(
        insets.left + focusInsets.left + itemSize.width - textSize.width + _ICON_OFFSET,
        (itemSize.height - textSize.height) / 2,
        textSize.width,
        textSize.height);

  }


  public abstract Painter getExpansionButtonPainter(
                                LWComponent tree, DTreeItem item);

  protected ImmInsets getFocusInsets()
  {
    return _focusInsets;
  }


  /**
   * Only the tree's drop highlight item gets a wrapper: style 2 wraps with true, style 3 with
   * false, and other styles use the plain painter. Each wrapper is built once and cached.
   */
  public Painter getItemPainter(LWComponent tree, DTreeItem item)
  {
    Painter painter = _getItemPainter();
    DTree dtree = (DTree)tree;
    if (dtree.getDropHighlightItem() == item)
    {
      int dropStyle = dtree.getDropHighlightStyle();
      if (dropStyle == 2)
      {
        if (_beforeItemPainter == null) 
        {
          _beforeItemPainter = new TreeDropHighlightPainter(_getItemPainter(), true);
        }
        painter = _beforeItemPainter;
      } 
      else if (dropStyle == 3)
      {
        if (_afterItemPainter == null) 
        {
          _afterItemPainter = new TreeDropHighlightPainter(_getItemPainter(), false);
        }
        painter = _afterItemPainter;
      }
    }
    return painter;
  }

  public Image getMultiItemDragImage(LWComponent tree)
  {
    DTree dTree = (DTree)tree;
    UIDefaults defaults = dTree.getUIDefaults();
    return (Image)defaults.get("Tree.multiItemDrag");
  }


  protected ImmInsets getSelectionInsets()
  {
    return _selectionInsets;
  }

  /**
   * Replaces the tree's decoration with a stack of line decoration, whose two line painters follow
   * isLineDotted and use the DARK_INTENSITY color, and button decoration.
   */
  public void installUI
    (LWComponent tree)
  {    
    DTree dTree = (DTree)tree;
    DTreeButtonDecoration buttonDecoration = new DTreeButtonDecoration();
    UIDefaults defaults = getUIDefaults(tree);

    DTreeLineDecoration lineDecoration = 
      new DTreeLineDecoration(
          new LinePainter(true, isLineDotted()), 
          new LinePainter(false, isLineDotted()),
          defaults.getColor(LookAndFeel.DARK_INTENSITY));
    
    dTree.setDecoration(
      new DTreeStackingDecoration(
          lineDecoration,
          buttonDecoration));
  }

  /**
   * Solid lines by default; subclasses override to return true.
   */
  protected boolean isLineDotted()
  {
    return false;
  }

  private Painter _itemPainter;
  private Painter _afterItemPainter;
  private Painter _beforeItemPainter;
  private Painter _textPainter;

  static private final int _ICON_OFFSET = 1;
  static private final int _EXPAND_TOP_OFFSET = 2;

  private ImmInsets _selectionInsets = new ImmInsets(1, 1, 1, 1);
  private ImmInsets _focusInsets = new ImmInsets( 2, 2, 2, 2);

}
