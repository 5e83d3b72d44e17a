package oracle.sysman.vt.graphicalLayout;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.bali.jle.JLECanvas;
import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEventSource;
import oracle.bali.jle.geom.Point2D;
import oracle.bali.jle.item.BaseItem;
import oracle.bali.jle.tool.BaseTool;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * ItemToolTipTool is a tool that provides a tool tip for the item at
 * a location, or the default tip if there is no item at that location.  If
 * there is no tip, the tip will be null.
 */
public class ItemToolTipTool extends BaseTool
  implements ToolTipClient
{
  /**
   * Creates a ItemToolTipTool that is specific to a given graphical scroll
   * box, without a default tip.
   * @param scrollBox the graphical scroll box that is the context for this tool
   * tip
   * @param layout the layout used to determine item-specific conditions
   */
  public ItemToolTipTool(GraphicalScrollBox scrollBox,
                         GraphicalLayout layout)
  {
    this(scrollBox, layout, null);
  }


  /**
   * Creates a ItemToolTipTool that is specific to a given graphical scroll
   * box.  The supplied default tip is used where no item or label
   * provides a tip.
   * @param scrollBox the graphical scroll box that is the context for this tool
   * tip
   * @param layout the layout used to determine item-specific conditions
   * @param defaultTip the content's default description tool tip
   */
  public ItemToolTipTool(GraphicalScrollBox scrollBox,
                         GraphicalLayout layout,
                         String defaultTip)
  {
    super();

    _scrollBox = scrollBox;
    _layout = layout;
    _defaultValue = defaultTip;
  }

  /**
   * Deactivates the tool.
   */
  @Override
  public void drop()
  {
    JLECanvas canvas = getCanvas();

    // restore the canvas's previous tool tip value, if there was one
    if (_oldToolTip == null)
    {
      canvas.getGlassComponent().setToolTipValue((String) null);
    }
    else if (_oldToolTip instanceof String)
    {
      canvas.getGlassComponent().setToolTipValue(
        (String) _oldToolTip);
    }
    else if (_oldToolTip instanceof ToolTipClient)
    {
      canvas.getGlassComponent().setToolTipValue(
        (ToolTipClient) _oldToolTip);
    }

    super.drop();
  }

  /**
   * Returns the default tool tip value or null if there isn't one.
   */
  public String getDefaultToolTipValue()
  {
    return _defaultValue;
  }


  /**
   * Returns the tool tip value at a specific location.
   * @param source the source of the event request
   * @param x the x location of the cursor
   * @param y the y location of the cursor
   * @return a ToolTipSite, or null if there is no tip
   */
  public ToolTipSite getToolTipSite(Component source,
                                    int x,
                                    int y)
  {
    // Zoom below 1.0 counts as zoomed out, where labels may not be readable and every item or link
    // label can get a tip.
    boolean       zoomedOut = _layout.getZoom() < 1.0f;

    boolean       isLabelTooltipForTruncationSupported = _layout.isTooltipForTruncatedLabelsSupported();
    boolean       toolTipIsSupported = zoomedOut || isLabelTooltipForTruncationSupported;

    boolean       labelExceedingMaxLength = _layout.getLabelExcMax();

    // With no tip support and no label over the maximum length, no tip is offered and the default
    // tip is not used either.
    if (!toolTipIsSupported && !labelExceedingMaxLength)
    {
      // no points for going any farther
      return null;
    }

    // Cursor coordinates are relative to the viewport, so the scroll offset is added before
    // mapping into content space.
    Point location = ((ScrollBox) _scrollBox).getScrollPosition();
    JLECanvas canvas = getCanvas();
    Point2D p = canvas.deviceToContent(x + location.x,
                                             y + location.y);

    // find the item at the point
    LayoutItem pickItem = canvas.getItemAt(p.getX(), p.getY());

    // now walk up the parent chain
    // stop as soon as we find an item, or look for a label
    // if nothing is found, use the default tip
    GLabel labelAtPoint = null;
    LayoutItem item = pickItem;
    // The loop climbs from the picked item through its parents and stops at the first GItem or
    // GLink that qualifies, or at a GLabel when not zoomed out.
    while (item != null)
    {
      // see if this is an item - not geographical link -
      // that either has a label already or we can have a label
      if (item instanceof GItem & toolTipIsSupported)
      {
        // check that item is truncated if the feature is implemented
        // if that feature is turned off by an extension, we go on
        // otherwise we do not show tooltip at all
        if (isLabelTooltipForTruncationSupported && !zoomedOut)
        {
          if (!((GItem) item).isLabelTruncated())
          {
            return null;
          }
        }

        Rectangle tipRect = ((GItem) item).getDeviceRect(
          ((GItem) item).getDeviceTransform());

        // The device rectangle is shifted back into viewport coordinates and clamped at 0, so a
        // partly scrolled-off item still anchors its tip on screen.
        tipRect.x -= location.x;
        if (tipRect.x < 0)
        {
          tipRect.x = 0;
        }

        tipRect.y -= location.y;
        if (tipRect.y < 0)
        {
          tipRect.y = 0;
        }

        // project the content's description tool tip
        return new ToolTipSite(item,
                               tipRect,
                               _ALIGNMENTS,
                               ItemToolTip.getToolTip());
      }
      // see if this is a link that may have a label
      else if (item instanceof GLink & zoomedOut)
      {
        if (((GLink) item).getLabel() == null)
        {
          // text is not shown - no tip needed
          return null;
        }

        Rectangle tipRect = ((GLink) item).getDeviceRect(
          ((GLink) item).getDeviceTransform());

        tipRect.x -= location.x;
        if (tipRect.x < 0)
        {
          tipRect.x = 0;
        }

        tipRect.y -= location.y;
        if (tipRect.y < 0)
        {
          tipRect.y = 0;
        }

        return new ToolTipSite(((GLink) item).getLabel(),
                               tipRect,
                               _ALIGNMENTS,
                               LabelToolTip.getToolTip());
      }
      // see if this is a label - the canned text label item
      else if (item instanceof GLabel)
      {
        labelAtPoint = (GLabel) item;
        // When zoomed out a label is only remembered, and the walk goes on so that an enclosing
        // GItem or GLink can still supply the tip.
        if (!zoomedOut)
        {
          // at full size only a label whose text does not fit gets a tip
          if (!labelAtPoint.textClipped() && !labelAtPoint.isTruncated())
          {
            labelAtPoint = null;
          }
          break;
        }
      }

      item = item.getItemParent();
    }

    // A remembered label wins over the default tip, and the default is anchored at a 1 by 1
    // rectangle at the cursor.
    if (labelAtPoint != null)
    {
      Rectangle tipRect = labelAtPoint.getDeviceRect(labelAtPoint.getDeviceTransform());

      tipRect.x -= location.x;
      if (tipRect.x < 0)
      {
        tipRect.x = 0;
      }

      tipRect.y -= location.y;
      if (tipRect.y < 0)
      {
        tipRect.y = 0;
      }

      return new ToolTipSite(labelAtPoint.getLabel(),
                             tipRect,
                             _ALIGNMENTS,
                             LabelToolTip.getToolTip());
    }
    else if (_defaultValue != null)
    {
      // supply the default tip
      return new ToolTipSite(_defaultValue, new Rectangle(x, y, 1, 1));
    }

    return null;
  }

  /**
   * Activates this tool.
   * @param canvas the canvas that will be the subject of interaction
   * @param evtSrc the source of the event that will start the interaction
   */
  @Override
  public void pickup(JLECanvas canvas, JLEEventSource evtSrc)
  {
    super.pickup(canvas, evtSrc);

    // register as the tool tip a client
    _oldToolTip = ((LWComponent) canvas).getToolTipValue();
    canvas.getGlassComponent().setToolTipValue(this);
  }

  /**
   * Sets the default tool tip.
   * @param value the new default tool tip
   */
  public void setDefaultToolTipValue(String value)
  {
    _defaultValue = value;
  }

  /*-------------------------------------------------------------------------
  ** PRIVATE
  -------------------------------------------------------------------------*/
  private static final int[] _ALIGNMENTS =
  {
      0, 20, 15, 3, 23, 18, 13, 8, 4, 24, 19, 14, 9
  };

  private GraphicalScrollBox _scrollBox = null;
  private GraphicalLayout _layout = null;
  private Object _oldToolTip;
  private String _defaultValue;
}
