/*
 * Draws an explain plan as a graphical tree, with one item per row-source node of the client data
 * store, and records each node's item in that node's extension data so it can be found later. Item
 * labels carry object, operation and options. Scripts carry the step number and cost. Link labels
 * carry cardinality and bytes, and link thickness grows with cardinality. Selection,
 * expand/collapse, context menus and the details dialog each resolve a step to its item, or use
 * the current selection, and then scroll the shared scroll box to it.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.SqlProperties;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GLink;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vtx.VtxWindowsUtil;

public class GraphicalView extends EPLayout
{
  // Link default colors as Strings
  private static final String     COLOR_LINK_PRIMARY          = "999999";
  /**
   * These hex strings are parsed in base 16 as RGB defaults. System properties can override the
   * link text, highlight and script colours in the constructor; the primary link colour cannot be
   * overridden.
   */
  private static final String     COLOR_LINK_HIGHLIGHT        = "ffcc00";
  private static final String     COLOR_LINK_LABEL            = "b44000";
  private static final String     COLOR_SCRIPT_LABEL          = "006600";
  // Layout direction/depiction types
  public static final int         ROOT_AT_TOP                 = 0;
  public static final int         ROOT_AT_BOTTOM              = 1;
  public static final int         ROOT_AT_LEFT                = 2;
  public static final int         ROOT_AT_RIGHT               = 3;
  // Max width of item labels, in pixels
  public final static int         MAX_LABEL_WIDTH          = 200;
  // Localized messages and images
  private static MessageBundle    s_msgBundle=MessageBundle.getMessageBundle("VtSqlExplain");
  /**
   * The image bundle and the parallel badge are loaded on the first parallel step, then shared by
   * all instances.
   */
  private static ImageBundle      s_imgBundle=null;
  // Badge image
  private static Image            s_parallelBadge          = null;

  /**
   * Read once at class load. Boolean.getBoolean is true only when the named system property equals
   * "true", ignoring case. Then every link has thickness 1 and no cardinality is sought from
   * descendants.
   */
  private static boolean          s_disableGraduatedFlowlines =
                                  Boolean.getBoolean(SqlProperties.PROPERTY_DISABLE_GRADUATED_FLOWLINES);

  private ClientDataMgr           m_clientDataMgr = null;
  private ClientDataStore         m_dataStore = null;
  private GraphicalScrollBox      m_scrollBox = null;

  public GraphicalView(GraphicalScrollBox scrollBox,ClientDataMgr manager)
  {
    super(scrollBox);
    m_scrollBox = scrollBox;

    setPrimaryLinkActive(false);
    setLayoutDirection(2);
    setLayoutJustification(2);
    setPolylineLinks(false);
    setItemWhiteSpace(new Dimension(0,0));
    setMaxLabelWidth(MAX_LABEL_WIDTH);
    setLinkLabelExpansion(true);
    setZoomToolEnabled(true);

    // Link colors
    Color color = null;
    try
    {
      color = new Color(Integer.parseInt(COLOR_LINK_PRIMARY, 16));
    }
    catch(NumberFormatException nfe)
    {
      color = Color.darkGray;
    }
    setPrimaryLinkColor(color);

    try
    {
      // A set system property replaces the default string. An unparsable value falls back to a
      // fixed AWT colour instead of failing the constructor.
      color = new Color(Integer.parseInt(
                        System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_TEXT,COLOR_LINK_LABEL), 16));

    }
    catch(NumberFormatException nfe)
    {
      color = Color.lightGray;
    }
    setLinkTextColor(color);

    setLinkWhitespace(new Dimension(13,13));

    try
    {
      color = new Color(Integer.parseInt(System.getProperty(
                        SqlProperties.PROPERTY_COLOR_LINK_HIGHLIGHT, COLOR_LINK_HIGHLIGHT), 16));
    }
    catch(NumberFormatException nfe)
    {
      color = Color.orange;
    }
    setLinkHighlightColor(color);
    setOppositeButtonSelect(true);
    setTextJustification(1);

    // Script colors
    try
    {
      color = new Color(Integer.parseInt(
                        System.getProperty(SqlProperties.PROPERTY_COLOR_SCRIPT_COST,COLOR_SCRIPT_LABEL), 16));
    }
    catch(NumberFormatException nfe)
    {
      color = Color.green;
    }
    setScriptColor(color, 0x03);

    m_clientDataMgr = manager;
    // The manager's own store is passed, so m_dataStore and the store used for step numbers in
    // addSubtree are the same object. initialize then builds the tree.
    initialize(m_clientDataMgr.getClientDataStore());
  }

  private EPItem addSubtree(RowSourceData root)
  {
    // Create a new tree node, mapping the client data to the epitem
    EPItem epi = new EPItem();
    addGItem(epi);
    ClientExtData extData = (ClientExtData)(root.getExtensionData());
    // Storing the item here is what lets selectStep and expandOrCollapseStep find a step's item.
    // The cast assumes each node carries ClientExtData.
    extData.setEPItem(epi);

    StringBuffer sb = new StringBuffer("");
    // Example: owner HR, name EMP, operation TABLE ACCESS and options FULL give "HR.EMP", a line
    // break, then "TABLE ACCESS (FULL)". With empty owner and name, only the operation line
    // remains.
    if(root instanceof ObjectDrivenRowSource)
    {
      boolean bObjectDefined = false;
      ObjectDrivenRowSource oRoot = (ObjectDrivenRowSource)root;

      if(((ObjectDrivenRowSource)root).getObjectOwner().length()>0)
      {
        sb.append(oRoot.getObjectOwner());
        sb.append('.');
        bObjectDefined = true;
      }

      if(((ObjectDrivenRowSource)root).getObjectName().length()>0)
      {
        sb.append(oRoot.getObjectName());
        bObjectDefined = true;
      }

      if(bObjectDefined)
      {
        sb.append('\n');
      }
    }
    sb.append(root.getOperation());
    String opts = root.getOptions();
    if((opts != null) && (opts.length() > 0))
    {
      // Options are shown in parentheses after the operation
      sb.append(' ');
      sb.append('(');
      sb.append(opts);
      sb.append(')');
    }
    epi.setLabel(sb.toString());

    if(root.isParallel())
    {
      if(s_imgBundle==null)
        s_imgBundle=ImageBundle.getImageBundle("VtSqlExplain");
      if(s_parallelBadge == null)
      {
        s_parallelBadge = s_imgBundle.getImage("3340");
      }
      epi.setImage(extData.getNodeImage(), s_parallelBadge);
    }
    else
    {
      epi.setImage(extData.getNodeImage());
    }

    // Attach the row source data to the item
    epi.setUserData(root);
    epi.setIsExpandable(true);

    // Label the item with its step number in the plan
    ClientDataStore dataStore = m_clientDataMgr.getClientDataStore();
    // -1 means the store has no step number for this node, so no step script is set. Otherwise the
    // zero-based ordinal is shown one-based, e.g. 4 becomes "5)".
    int ordinal = dataStore.nodeToStepNumber(root);
    if(ordinal != -1)
    {
      StringBuffer stepLabel = new StringBuffer(String.valueOf(ordinal+1));
      stepLabel.append(')');
      epi.setScript(stepLabel.toString(), 0);
    }

    // Render cost, if available
    if(root instanceof QuantifiedRowSource)
    {
      long cost = ((QuantifiedRowSource)root).getCost();
      // A cost of -1 means unknown and leaves script slot 3 empty. Otherwise the cost is formatted
      // by the data store into a localized message.
      if(cost != -1)
      {
        Object[] msgArgs = new Object[1];
        msgArgs[0] = m_dataStore.toFormatted(cost);
        epi.setScript(s_msgBundle.getMessage("3672", false, msgArgs), 3);
      }
    }

    // Recursively process child items
    Vector children = root.getChildren();
    int n = children.size();
    for(int i=0; i<n; i++)
    {
      RowSourceData rsdChild = (RowSourceData)children.elementAt(i);
      // The child subtree is built first, so its item exists when addGLink joins it to this node.
      EPItem epChild = addSubtree(rsdChild);

      StringBuffer linkLabel = null;
      long bestCard = -1;

      // Render cardinality and bytes information
      if(rsdChild instanceof QuantifiedRowSource)
      {
        long card, bytes;
        Object[] msgArgs = new Object[1];
        String cardStr=null;
        String bytesStr=null;

        // -1 marks an unknown cardinality or byte count. A known cardinality also sets the link
        // thickness. Bytes are shown after the data store converts them to kilobytes.
        if(((card=((QuantifiedRowSource)rsdChild).getCardinality()))!= -1)
        {
          msgArgs[0] = m_dataStore.toFormatted(card);
          cardStr = s_msgBundle.getMessage("3670", false, msgArgs);
          bestCard = card;
        }
        if((bytes=((QuantifiedRowSource)rsdChild).getBytes())!= -1)
        {
          msgArgs[0] = m_dataStore.toFormatted(m_dataStore.bytesToKBytes(bytes));
          bytesStr = s_msgBundle.getMessage("3671", false, msgArgs);
        }
        // Cardinality comes first, with bytes on a second line. If only one is known it is the
        // whole label, and if neither is, the link has no label.
        if(cardStr != null)
        {
          linkLabel = new StringBuffer(cardStr);
          if(bytesStr != null)
          {
            linkLabel.append('\n');
            linkLabel.append(bytesStr);
          }
        }
        else if(bytesStr != null)
        {
          linkLabel = new StringBuffer(bytesStr);
        }
      }
      // Search the tree to find any suitable cardinality for this link
      else if(!s_disableGraduatedFlowlines &&  (dataStore.getOptimizerCost() > 0)
                                           &&  (rsdChild.getChildren().size() == 1))
      {
        RowSourceData descendant = rsdChild;
        while(descendant.getChildren().size() == 1)
        {
          descendant = (RowSourceData)descendant.getChildren().elementAt(0);
          if(descendant instanceof QuantifiedRowSource)
          {
            long tentativeCard = ((QuantifiedRowSource)descendant).getCardinality();
            if(tentativeCard != -1)
            {
              bestCard = tentativeCard;
              break;
            }
          }
        }
      }

      // Create the link; its thickness grows with the number of digits of the cardinality
      GLink link = addGLink(epi, epChild, linkLabel==null?null:linkLabel.toString(),
                            0, null);
      link.setLabelPosition(1);
      // Thickness is the number of octal digits of the cardinality: 7 gives 1, 8 ("10") gives 2,
      // 100 ("144") gives 3, 4096 ("10000") gives 5. An unknown or zero cardinality gives 1.
      link.setThickness(bestCard > 0 && !s_disableGraduatedFlowlines ?
                        Long.toOctalString(bestCard).length():1);
    }

    return epi;
  }

  /** Public method to alter the display of a step.  This is exposed to the menuing flow only,
   * and it sets the children for the item of interest to be expanded or collapsed, as specified.
   * If a null item is passed in, then the current selection is employed.
   * Upon completion, a relayout is done.
   *
   * @param mark  The step of interest or null if the current selection is to be used.
   * @param expand True (expand the children), false (collapse them).
   *
   * @return boolean True if the step was selected or the current selection was used, false otherwise
   */
  public boolean expandOrCollapseStep(RowSourceData mark, boolean expand)
  {
    GItem epi;
    boolean ret=false;

    // Given a step, the result is whether its item is already selected; the step is not selected
    // here. With no step the result is true even when nothing is selected. In that case, and when
    // the step has no item, there is no relayout or scroll.
    if(mark != null)
    {
      epi=((ClientExtData)(mark.getExtensionData())).getEPItem();
      ret=epi.getSelected();
    }
    else
    {
      epi=getSelectedItem();
      ret=true;
    }

    if(epi != null)
    {
      if(expand)
      {
        epi.setExpandChildren(true);
      }
      else
      {
        epi.setExpandChildren(false);
      }
      this.relayout();
      m_scrollBox.scrollTo(epi);
    }
    return ret;
  }

  public void initialize(ClientDataStore store)
  {
    // Only a different store object triggers a rebuild; passing the same store again does nothing.
    // A rebuild clears all items, builds from the root and lays the tree out, then selects the
    // root and scrolls to it.
    if(store != m_dataStore)
    {
      m_dataStore = store;
      reset();
      GItem root=addSubtree(m_dataStore.getRoot());
      relayout();
      root.setSelected(true);
      m_scrollBox.scrollTo(root);
    }
  }

  public void popupSelStepMenu(PlanCommandHandler handler, Component parent)
  {
    GItem mark = getSelectedItem();

    if(mark != null)
    {
      Rectangle targetRect = mark.getRect();
      // The menu is anchored at the centre of the selected item; e.g. a rect at x 40 with width
      // 100 gives x 90. The scroll box's screen location is added to get the screen point. With no
      // selection, the centre of the scroll box is used and a null step is passed.
      Point targetPoint = new Point(targetRect.x + targetRect.width / 2,
                                    targetRect.y + targetRect.height / 2);
      m_scrollBox.zoomAndScroll(targetPoint);
      Point screenPoint = m_scrollBox.getLocationOnScreen();
      screenPoint.x += targetPoint.x;
      screenPoint.y += targetPoint.y;
      handler.menuPopup((RowSourceData)mark.getUserData(),parent,targetPoint,screenPoint);
    }
    else
    {
      Dimension tgtd=m_scrollBox.getSize();
      Point targetPoint = new Point(tgtd.width / 2,tgtd.height/ 2);
      Point screenPoint = m_scrollBox.getLocationOnScreen();
      screenPoint.x += targetPoint.x;
      screenPoint.y += targetPoint.y;
      handler.menuPopup(null,parent,targetPoint,screenPoint);
    }
  }

  public void scrollToSelectedItem()
  {
    GItem selItem=getSelectedItem();
    if(selItem != null)
    {
      m_scrollBox.scrollTo(selItem);
    }
  }

  public void selectStep(RowSourceData rsRoot)
  {
    if(rsRoot != null)
    {
      ExtensionData extData = rsRoot.getExtensionData();
      // A step is ignored if its extension data is not ClientExtData or it has no item yet.
      if(extData instanceof ClientExtData)
      {
        GItem epi = ((ClientExtData)extData).getEPItem();
        if(epi != null)
        {
          epi.setSelected(true);
          m_scrollBox.scrollTo(epi);
          m_scrollBox.invalidateCanvas();
        }
      }
    }
  }


  /** Sets the orientation for the plan.  The ROOT_AT_* value is converted into
   * the layout direction and layout orientation of the underlying layout; a
   * relayout is done only if either of them changed.
   *
   * @param x - one of ROOT_AT_TOP, ROOT_AT_BOTTOM, ROOT_AT_LEFT, ROOT_AT_RIGHT.
   */
  public void setOrientation(int x)
  {
    boolean updateRequired=false;

    // Each ROOT_AT value maps to a layout direction and orientation: TOP 2/1, BOTTOM 2/2, LEFT
    // 1/1, RIGHT 1/2. Any other value is ignored, and relayout runs only if either setting
    // changed.
    switch(x)
    {
      case ROOT_AT_TOP:
        if(getLayoutDirection() != 2)
        {
          setLayoutDirection(2);
          updateRequired=true;
        }
        if(getLayoutOrientation() != 1)
        {
          setLayoutOrientation(1);
          updateRequired=true;
        }
        if(updateRequired)
          relayout();
      break;

      case ROOT_AT_BOTTOM:
        if(getLayoutDirection() != 2)
        {
          setLayoutDirection(2);
          updateRequired=true;
        }
        if(getLayoutOrientation() != 2)
        {
          setLayoutOrientation(2);
          updateRequired=true;
        }
        if(updateRequired)
          relayout();
      break;

      case ROOT_AT_LEFT:
        if(getLayoutDirection() != 1)
        {
          setLayoutDirection(1);
          updateRequired=true;
        }
        if(getLayoutOrientation() != 1)
        {
          setLayoutOrientation(1);
          updateRequired=true;
        }
        if(updateRequired)
          relayout();
      break;

      case ROOT_AT_RIGHT:
        if(getLayoutDirection() != 1)
        {
          setLayoutDirection(1);
          updateRequired=true;
        }
        if(getLayoutOrientation() != 2)
        {
          setLayoutOrientation(2);
          updateRequired=true;
        }
        if(updateRequired)
          relayout();
      break;
    }
  }

  public void viewSelStepDetails()
  {
    GItem selItem=getSelectedItem();
    if(selItem != null)
    {
      // Uses the same centring as the context menu to place the details dialog at the selected
      // item. With nothing selected, no dialog is shown.
      Rectangle targetRect = selItem.getRect();
      Point targetPoint = new Point(targetRect.x + targetRect.width / 2,
                                    targetRect.y + targetRect.height / 2);
      m_scrollBox.zoomAndScroll(targetPoint);
      Point screenPoint = m_scrollBox.getLocationOnScreen();
      screenPoint.x += targetPoint.x;
      screenPoint.y += targetPoint.y;
      PlanDetailsDlg.showDetailDialog(VtxWindowsUtil.getFrame(m_scrollBox), m_clientDataMgr,
                                      (RowSourceData)selItem.getUserData(), screenPoint);
    }
  }
}
