package oracle.sysman.vt.ioTopology;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GEnumeration;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxWindowsUtil;

/*
 * This class is a subclass of EPLayout and contains all the logic to lay out IOLayoutItems.
 */
public class LayoutGraphicalView extends EPLayout
{
  /**
   * Hex RGB strings are parsed with radix 16, so each must be six hex digits with no leading '#'
   * or the catch branch picks a fixed fallback color.
   */
  private static final String COLOR_LINK_PRIMARY   = "999999";

  private static final String COLOR_LINK_HIGHLIGHT = "ffcc00";
  private static final String COLOR_LINK_LABEL     = "b44000";
  private static final String COLOR_SCRIPT_LABEL   = "006600"; // green.

  public static final int     ROOT_AT_TOP          = 0;
  public static final int     ROOT_AT_BOTTOM       = 1;
  public static final int     ROOT_AT_LEFT         = 2;
  public static final int     ROOT_AT_RIGHT        = 3;
  public static final int     MAX_LABEL_WIDTH      = 200;
  public static final int     MIN_CANVAS_WIDTH     = 2000;
  public static final int     MIN_CANVAS_HEIGHT    = 2000;

  private GraphicalScrollBox  m_scrollBox          = null;

  private LayoutBean          m_bean;
  BufferedFrame               m_frame;

  /**
   * Configures the EPLayout defaults; the caller must pass a bean whose data is already loadable,
   * since initialize() reads it through m_bean.
   */
  public LayoutGraphicalView(GraphicalScrollBox eCanvas, LayoutBean bean)
  {
    super(eCanvas);
    m_bean = bean;
    m_scrollBox = eCanvas;
    setPrimaryLinkActive(false);
    setLayoutDirection(2);
    setLayoutJustification(2);
    setPolylineLinks(false);
    setItemWhiteSpace(new Dimension(0, 0));
    setMaxLabelWidth(MAX_LABEL_WIDTH);
    setLinkLabelExpansion(true);
    setZoomToolEnabled(true);

    // color of primary link lines
    Color optionColor;
    try
    {
      // The primary link color is not overridable by a system property, unlike the other colors
      // below.
      optionColor = new Color(Integer.parseInt(LayoutGraphicalView.COLOR_LINK_PRIMARY, 16));
    }
    catch (NumberFormatException E)
    {
      optionColor = Color.darkGray;
    }
    setPrimaryLinkColor(optionColor);

    // text color of the labels on the link lines.
    try
    {
      // A system property overrides the default label color; a malformed value such as "#b44000"
      // throws NumberFormatException and falls back to light gray.
      optionColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_TEXT,
          LayoutGraphicalView.COLOR_LINK_LABEL), 16));
    }
    catch (NumberFormatException E)
    {
      optionColor = Color.lightGray;
    }
    setLinkTextColor(optionColor);
    setLinkWhitespace(new Dimension(13, 13));
    // color of the link line when the item it points to is highlighted.
    try
    {
      optionColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_HIGHLIGHT,
          LayoutGraphicalView.COLOR_LINK_HIGHLIGHT), 16));
    }
    catch (NumberFormatException E)
    {
      optionColor = Color.orange;
    }
    setLinkHighlightColor(optionColor);
    setOppositeButtonSelect(true);
    setTextJustification(1);

    // Set the color for the script statements label.
    try
    {
      optionColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_SCRIPT_COST,
          LayoutGraphicalView.COLOR_SCRIPT_LABEL), 16));
    }
    catch (NumberFormatException E)
    {
      optionColor = Color.green;
    }
    // The script label color is read from the script cost property, with green as the fallback
    // when parsing fails.
    setScriptColor(optionColor, 3);
    setLevelsToExpand(1);
    setLabelExcMax(true);
    setTooltipForTruncatedLabelsSupported(true);
    // The frame is looked up once here and used to switch the wait cursor during expansion.
    m_frame = VtxWindowsUtil.getFrame(m_bean);

  }

  /**
   * Builds one EPItem per layout item, then links parents to children; returns null if the list
   * has no element identical to its root.
   */
  private EPItem addSubtree()
  {
    String opInfo;

    EPItem rootItem = null;
    LayoutItemList scheduleItemList = m_bean.getData();
    // for all the items
    IOLayoutItem rootScheduleItem = null;
    IOLayoutItem parentScheduleItem = null;
    for (int i = 0; i < scheduleItemList.size(); i++)
    {
      IOLayoutItem currScheduleItem = scheduleItemList.getLayoutItemAt(i);
      EPItem newItem = new EPItem();

      addGItem(newItem);
      // Identity comparison, so the root must be the same object stored in the list.
      if (currScheduleItem == scheduleItemList.getRoot())
      {
        rootItem = newItem;
      }
      ((GItem) newItem).setTruncateLabelToSize(10);
      newItem.setLabel(currScheduleItem.getName());
      newItem.setImage(LayoutBean.getNodeImage(currScheduleItem));
      // if the children count is greater than zero make it expandable.
      if (currScheduleItem.getChildrenCount() > 0)
      {
        ((GItem) newItem).setIsExpandable(true);
      }

      // set the user data to the iolayoutitem.
      ((GItem) newItem).setUserData(currScheduleItem);
    }

    // Now fill out the children for each parent
    GEnumeration items = new GEnumeration();
    EPItem parentItem = null;
    // Second pass runs only after every item exists, so a child listed later than its parent can
    // still be linked.
    while ((parentItem = (EPItem) getNextItem(items)) != null)
    {
      IOLayoutItem currScheduleItem = (IOLayoutItem) ((GItem) parentItem).getUserData();
      int childrenCount = currScheduleItem.getChildrenCount();
      for (int i = 0; i < childrenCount; i++)
      {
        IOLayoutItem childScheduleItem = scheduleItemList.findLayoutItemWithIndex(currScheduleItem.getChildAt(i));
        // get the child item in the gitem tree.
        EPItem childItem = null;

        GEnumeration enumChildren = new GEnumeration();
        EPItem temp = null;

        // Children are matched by label, so two items with the same name always resolve to the
        // first one found.
        while ((temp = (EPItem) getNextItem(enumChildren)) != null)
        {
          String checkName = temp.getLabel();
          if (childScheduleItem.getName().equals(checkName))
          {
            childItem = temp;
            break;
          }
        }
        // A child whose name has no graphical item is skipped without a link.
        if (childItem != null)
        {
          // create the label.
          opInfo = null;

          // Now create the EPLink between the parent and child items
          addGLink(parentItem, childItem, opInfo, 0, null).setLabelPosition(1);
        }
      }
    }
    return rootItem;
  }

  private EPItem findEPItem(IOLayoutItem scheduleItem)
  {
    GEnumeration items = new GEnumeration();
    EPItem obj = null;

    while ((obj = (EPItem) getNextItem(items)) != null)
    {
      IOLayoutItem item = (IOLayoutItem) ((GItem) obj).getUserData();
      if (item == scheduleItem)
      {
        return obj;
      }
    }
    return null;
  }

  /**
   * Returns the first item whose label equals the given one, or null; a null item label would
   * throw here.
   */
  EPItem findGItemWithLabel(String label)
  {
    GEnumeration enumChildren = new GEnumeration();
    EPItem temp = null;

    while ((temp = (EPItem) getNextItem(enumChildren)) != null)
    {
      String name = temp.getLabel();
      if (name.equals(label))
      {
        return temp;
      }
    }
    return null;
  }

  /**
   * Lazily loads child data and adds child items the first time a node is expanded; the cursor is
   * always restored in finally even if loading throws.
   */
  protected void handleExpansion(GItem sourceItem)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
    try
    {
      EPItem selectedItem = (EPItem) sourceItem;
      EPItem scheduleItem;

      // Find out how many children are currently on the selected item
      int childCount = 0;
      GEnumeration scheduleItems = new GEnumeration();
      scheduleItem = null;
      // Counting existing children decides between creating new child items and only re-marking
      // existing ones.
      while ((scheduleItem = (EPItem) nextChild(selectedItem, scheduleItems)) != null)
      {
        ++childCount;
      }

      String opInfo;
      IOLayoutItem parentScheduleItem = (IOLayoutItem) selectedItem.getUserData();
      // Only expand if children not already on.
      if (parentScheduleItem != null)
      {
        // Need to get the children and grandchildren data.
        if (!parentScheduleItem.getGrandChildrenDataAvailable() && parentScheduleItem.getChildrenCount() > 0)
        {
          // Add all the children & grandchildren information.
          m_bean.getLayoutMgr().addChildNodeInfo(parentScheduleItem);
        }

        if ((parentScheduleItem.getChildrenCount() > 0) && (childCount <= 0))
        {
          // there are children to be expanded that do not exist.
          EPItem firstItem = null;
          EPItem lastItem = null;
          Vector scheduleItemList = new Vector();
          LayoutItemList allScheduleItems = m_bean.getData();

          for (int i = 0; i < parentScheduleItem.getChildrenCount(); i++)
          {
            IOLayoutItem childScheduleItem = m_bean.getData().findLayoutItemWithIndex(parentScheduleItem.getChildAt(i));
            EPItem newItem = null;

            // An item with several parents may already have a graphical item from another parent,
            // so it is reused rather than duplicated.
            if (childScheduleItem.getParentCount() > 1)
            {
              // Need to check if already been created.
              newItem = findGItemWithLabel(childScheduleItem.getName());
            }
            if (newItem == null)
            {
              newItem = new EPItem();
              addGItem(newItem);

              ((GItem) newItem).setTruncateLabelToSize(10);
              newItem.setLabel(childScheduleItem.getName());
              newItem.setImage(LayoutBean.getNodeImage(childScheduleItem));
              if (childScheduleItem.getChildrenCount() > 0)
              {
                ((GItem) newItem).setIsExpandable(true);
                // Children start collapsed; they are marked as having children so they can be
                // expanded later.
                newItem.setHasChildren(true);
                ((GItem) newItem).setExpandChildren(false);
              }

              // set the user data to the iolayoutitem.
              ((GItem) newItem).setUserData(childScheduleItem);
            }

            scheduleItemList.addElement(newItem);
          }

          // Need to create the links between the parent and the children.
          EPItem parentItem = selectedItem;
          GEnumeration scheduleChildren = new GEnumeration();
          scheduleItem = null;
          parentScheduleItem = (IOLayoutItem) parentItem.getUserData();

          for (int i = 0; i < parentScheduleItem.getChildrenCount(); i++)
          {
            IOLayoutItem childScheduleItem = allScheduleItems.findLayoutItemWithIndex(parentScheduleItem.getChildAt(i));
            EPItem childItem = null;

            // Matching against only the items gathered in this call keeps links limited to this
            // parent's children.
            for (int j = 0; j < scheduleItemList.size(); j++)
            {
              EPItem temp = (EPItem) scheduleItemList.elementAt(j);
              String checkName = temp.getLabel();
              if (childScheduleItem.getName().equals(checkName))
              {
                childItem = temp;
                break;
              }

            }

            if (childItem != null)
            {
              // create the label.
              opInfo = null;

              // Now create the EPLink between the parent and child items
              addGLink(parentItem, childItem, opInfo, 0, null).setLabelPosition(1);
            }

          }
        }
        else if ((parentScheduleItem.getChildrenCount() > 0) && (childCount > 0))
        {
          // there are children that aready exist. Need to make those expandable.
          EPItem temp = null;
          scheduleItems = new GEnumeration();
          while ((temp = (EPItem) nextChild(selectedItem, scheduleItems)) != null)
          {
            // check how many children
            IOLayoutItem childItem = (IOLayoutItem) ((GItem) temp).getUserData();
            if (childItem.getChildrenCount() > 0)
            {
              // set this as expandable.
              temp.setHasChildren(true);
              ((GItem) temp).setExpandChildren(false);
            }
          }
        }

      }
      // Relayout runs even when nothing changed, so the view is refreshed after every expansion
      // request.
      relayout();

    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }
  }

  /**
   * Rebuilds the whole graph from the bean's data; rootItem is dereferenced without a check, so
   * the data must contain its root when nothing is selected.
   */
  public void initialize()
  {

    reset();
    // Add all the parent-child relationships first.
    EPItem rootItem = addSubtree();
    // Layout must run before scrolling so the root has a position to scroll to.
    relayout();
    // if selected element is not null than don't do this.(Probably reusing the tree when selecting a
    // node).
    if (m_bean.getSelectedElement() == null && rootItem != null)
    {
      rootItem.setSelected(true);
      m_scrollBox.scrollTo(rootItem);
    }
  }

  public void scrollToSelectedItem()
  {
    GItem item = getSelectedItem();
    if (item != null)
    {
      m_scrollBox.scrollTo(item);
    }
  }

  public void selectItem(IOLayoutItem iolitem)
  {
    if (iolitem != null)
    {
      EPItem node = findEPItem(iolitem);
      if (node != null)
      {
        node.setSelected(true);
        m_scrollBox.scrollTo(node);
        // Need to repaint the canvas.
        ((EwtComponent) m_scrollBox).invalidateCanvas();
      }
    }
  }

  // override in order to enforce a minimum canvas size
  protected void setCanvasSize(boolean relationshipChange)
  {

    int prefW = 0;
    int prefH = 0;

    int diagramWidth = (int) getDimension().getWidth();
    int diagramHeight = (int) getDimension().getHeight();

    // Zooming out below 1 keeps the unscaled size; for example a 1500x800 diagram at zoom 2 gives
    // 3000x1600, then the height is raised to 2000.
    if ((getZoom() > 1) || relationshipChange)
    {
      // need to redo the size of everything
      prefW = ((int) (diagramWidth * getZoom()));
      prefH = ((int) (diagramHeight * getZoom()));

    }
    else
    { // force same size.
      prefW = (diagramWidth);
      prefH = (diagramHeight);
    }

    // Make sure minimum canvas size.
    if (prefW < LayoutGraphicalView.MIN_CANVAS_WIDTH)
    {
      prefW = LayoutGraphicalView.MIN_CANVAS_WIDTH;
    }
    if (prefH < LayoutGraphicalView.MIN_CANVAS_HEIGHT)
    {
      prefH = LayoutGraphicalView.MIN_CANVAS_HEIGHT;
    }

    // need to set the scrollbars to the size of the whole canvas
    getCanvas().setCanvasSize(prefW, prefH);
  }

  /**
   * Maps an orientation constant to layout direction and orientation, relaying out only if either
   * setting actually changed; unknown values are ignored.
   */
  public void setOrientation(int orientation)
  {
    boolean change = false;

    switch (orientation)
    {
    case LayoutGraphicalView.ROOT_AT_TOP:
      if (getLayoutDirection() != 2)
      {
        change = true;
        setLayoutDirection(2);
      }
      if (getLayoutOrientation() != 1)
      {
        change = true;
        setLayoutOrientation(1);
      }
      if (change)
      {
        relayout();
      }
      break;
    case LayoutGraphicalView.ROOT_AT_BOTTOM:
      if (getLayoutDirection() != 2)
      {
        change = true;
        setLayoutDirection(2);
      }
      if (getLayoutOrientation() != 2)
      {
        change = true;
        setLayoutOrientation(2);
      }
      if (change)
      {
        relayout();
      }
      break;
    case LayoutGraphicalView.ROOT_AT_LEFT:
      if (getLayoutDirection() != 1)
      {
        change = true;
        setLayoutDirection(1);
      }
      if (getLayoutOrientation() != 1)
      {
        change = true;
        setLayoutOrientation(1);
      }
      if (change)
      {
        relayout();
      }
      break;
    case LayoutGraphicalView.ROOT_AT_RIGHT:
      if (getLayoutDirection() != 1)
      {
        change = true;
        setLayoutDirection(1);
      }
      if (getLayoutOrientation() != 2)
      {
        change = true;
        setLayoutOrientation(2);
      }
      if (change)
      {
        relayout();
      }
      break;
    }

  }

}
