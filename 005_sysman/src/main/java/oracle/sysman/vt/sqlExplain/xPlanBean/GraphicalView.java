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

/**
 *  Graphical representation of a plan as a graphical layout.
 */
public class GraphicalView extends EPLayout
{
   private static final String COLOR_LINK_PRIMARY   = "999999";
   private static final String COLOR_LINK_HIGHLIGHT = "ffcc00";
   private static final String COLOR_LINK_LABEL     = "b44000";
   private static final String COLOR_SCRIPT_LABEL   = "006600";

   public static final int ROOT_AT_TOP    = 0;
   public static final int ROOT_AT_BOTTOM = 1;
   public static final int ROOT_AT_LEFT   = 2;
   public static final int ROOT_AT_RIGHT  = 3;

   public static final int MAX_LABEL_WIDTH = 200;

   private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle( "VtSqlExplain" );
   private static ImageBundle s_imgBundle  = null;
   private static Image       s_parallelBadge = null;
   private static boolean  s_disableGraduatedFlowlines = Boolean.getBoolean(SqlProperties.PROPERTY_DISABLE_GRADUATED_FLOWLINES);

   private ClientDataMgr     m_clientDataMgr = null;
   private ClientDataStore   m_dataStore     = null;
   private GraphicalScrollBox     m_scrollBox = null;

   public GraphicalView(GraphicalScrollBox pane, ClientDataMgr clientDataMgr)
   {
       // Call the base class
       super(pane);
       m_scrollBox = pane;

       // And set up some more as required.
       setPrimaryLinkActive(false);
       // Direction 2 together with the default orientation corresponds to ROOT_AT_TOP, as handled
       // in setOrientation.
       setLayoutDirection(2);
       setLayoutJustification(2);
       setPolylineLinks(false);
       setItemWhiteSpace(new Dimension(0,0));
       setMaxLabelWidth(MAX_LABEL_WIDTH);
       setLinkLabelExpansion(true);
       setZoomToolEnabled(true);

       Color oColor;
       try {
          // Each colour is parsed as a hex RGB string. Except for the primary link colour, a
          // system property can override the default. A value that fails to parse falls back to a
          // fixed AWT colour and does not abort construction.
          oColor = new Color(Integer.parseInt(COLOR_LINK_PRIMARY,16));
       } catch (NumberFormatException nfe) {
          oColor = Color.darkGray;
       }
       setPrimaryLinkColor(oColor);

       try {
          oColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_TEXT,COLOR_LINK_LABEL),16));
       } catch (NumberFormatException nfe) {
          oColor = Color.lightGray;
       }
       setLinkTextColor(oColor);
       setLinkWhitespace(new Dimension(13,13));
       try {
          oColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_LINK_HIGHLIGHT,COLOR_LINK_HIGHLIGHT),16));
       } catch (NumberFormatException nfe) {
          oColor = Color.orange;
       }
       setLinkHighlightColor(oColor);

       setOppositeButtonSelect(true);

       setTextJustification(1);

       try {
          oColor = new Color(Integer.parseInt(System.getProperty(SqlProperties.PROPERTY_COLOR_SCRIPT_COST,COLOR_SCRIPT_LABEL),16));
       } catch (NumberFormatException nfe) {
          oColor = Color.green;
       }
       setScriptColor(oColor,3);

       // Initialize the data
       m_clientDataMgr = clientDataMgr;
       // The data manager must be stored before initialize runs, because addSubtree reads the data
       // store through it.
       initialize(clientDataMgr.getClientDataStore());

   }

   /**
   *   Method that takes a plan node, and adds the subtree for that node to the graphic layout.
   *   It is recursive.
   *   @param node node to add.
   */
   private EPItem addSubtree(RowSourceData node)
   {
      // Create the item and link.
      EPItem item = new EPItem();
      // The item is registered before its children are added recursively, so a parent is always
      // added ahead of its descendants.
      addGItem(item);

      // Every node is expected to carry ClientExtData; this cast throws if the extension data is
      // of another type. The EPItem is stored back on it so that selectStep and
      // expandOrCollapseStep can later find the node on screen.
      ClientExtData rowData = (ClientExtData)node.getExtensionData();

      // Set the ClientExtData connect to it's representation on the screen.
      rowData.setEPItem(item);

      // Create the label for the item.
      StringBuffer label = new StringBuffer("");

      // Get the owner and name.
      if (node instanceof ObjectDrivenRowSource) {
         boolean objectAdded = false;
         ObjectDrivenRowSource objRow = (ObjectDrivenRowSource) node;
         // The owner gets a trailing '.' only when it is non-empty. A name with no owner then
         // appears bare, and the line break is added only if something was written.
         if (objRow.getObjectOwner().length() > 0 ) { 
            label.append( objRow.getObjectOwner());
            label.append('.');
            objectAdded = true;
         }
         if (objRow.getObjectName().length() > 0) {
            label.append(objRow.getObjectName());
            objectAdded = true;
         }
         if ( objectAdded )
            label.append('\n');
      }

      // Append the opertion and options.
      label.append(node.getOperation());
      String nodeOptions = node.getOptions();
      if((nodeOptions!= null) && (nodeOptions.length() > 0)) {
         label.append(' ');
         label.append('(');
         label.append(nodeOptions);
         label.append(')');
      }

      // Set the label
      item.setLabel(label.toString());

      // Set the image.
      if (node.isParallel()) {
         // put the parallel badge on it if this is a parallel row source
         if (s_imgBundle == null)
           s_imgBundle = ImageBundle.getImageBundle("VtSqlExplain");
         // The image bundle and the parallel badge are loaded lazily on first use and then shared
         // by every view through these static fields.
         if (s_parallelBadge==null)
            s_parallelBadge = s_imgBundle.getImage("3340");
         item.setImage(rowData.getNodeImage(),s_parallelBadge);
      }
      else
         item.setImage(rowData.getNodeImage());

      // Set the user Object, the node.
      item.setUserData(node);

      // Expandable all the time. Even if no children.
      item.setIsExpandable(true);

      // Add the step label
      ClientDataStore dataStore = m_clientDataMgr.getClientDataStore();
      int stepNumber = dataStore.nodeToStepNumber( node);
      if (stepNumber != -1) {
         // Step numbers are displayed 1-based, so internal step 0 appears as "1)". -1 means the
         // node has no step number, and then no step script is set.
         StringBuffer stepNumberBuffer = new StringBuffer(String.valueOf(stepNumber + 1));
         stepNumberBuffer.append(')');
         item.setScript(stepNumberBuffer.toString(),0);
      }

      // And again, if we have estimated cost information, append it.
      if( node instanceof QuantifiedRowSource )
      {
         long cost = ((QuantifiedRowSource) node).getCost();
         // A cost of -1 means no estimate is available, and the cost script is left off.
         if( cost != -1 )
         {
            // Formatting goes through m_dataStore, which initialize() assigns before calling
            // addSubtree. This method therefore depends on that ordering.
            Object[] args = { m_dataStore.toFormatted(cost)};
            item.setScript(s_msgBundle.getMessage("3672",false,args),3);
         }
      }

      // Add all the children, and the links to those children.
      Vector children = node.getChildren();
      int count = children.size();
      for (int idx = 0; idx < count; ++idx) {
         RowSourceData child = (RowSourceData) children.elementAt(idx);
         EPItem childItem = addSubtree(child);

         StringBuffer labelBuf = null;

         // -1 means "no cardinality known" and leads to a link thickness of 1.
         long linkThickness = -1;
         if( child instanceof QuantifiedRowSource )
         {
            String card = null;
            String bytes = null;
            Object[] params = new Object[1];

            // Find out the cardinality of the node.
            long tuples = ((QuantifiedRowSource) child ).getCardinality();
            if(tuples != -1) {
               params[0] = m_dataStore.toFormatted(tuples);
               card = s_msgBundle.getMessage("3670",false,params);
            }
            // This is assigned even when tuples is -1. The thickness check further down treats
            // anything not above zero as "no cardinality".
            linkThickness = tuples;

            long myBytes = ((QuantifiedRowSource) child ).getBytes();

            if( myBytes != -1 )
            {
               // Byte counts are shown in kilobytes, not raw bytes.
               params[0] = m_dataStore.toFormatted(m_dataStore.bytesToKBytes(myBytes));
               bytes = s_msgBundle.getMessage("3671",false,params);
            }

           // The link label can be cardinality alone, bytes alone, or both on two lines. If
           // neither is known it stays null and the link is drawn without a label.
           if (card != null)
           {
              labelBuf = new StringBuffer(card);
              if (bytes != null)
              {
                 labelBuf.append('\n');
                 labelBuf.append(bytes);
              }
           }
           else if (bytes != null)
           {
              labelBuf = new StringBuffer(bytes);
           }
         }
         else if (!s_disableGraduatedFlowlines && dataStore.getOptimizerCost() > 0) {
            // The plan may not have cardinality for all plan nodes.
            // Traverse down the first child branches until a node with cardinality
            // is found; that cardinality will be used for the link thickness.
            RowSourceData rowSourceData = child;
            // The walk continues only while a node has exactly one child, so it stops at any join
            // or leaf. A quantified node whose cardinality is -1 is stepped through as well. When
            // nothing suitable is found, linkThickness stays -1 and the link falls back to
            // thickness 1.
            while (rowSourceData.getChildren().size() == 1) {
               RowSourceData childRowSourceData = (RowSourceData) rowSourceData.getChildren().elementAt(0);
               if (!(childRowSourceData instanceof QuantifiedRowSource))
                  rowSourceData = childRowSourceData;
               else {
                  long myTuples = ((QuantifiedRowSource) childRowSourceData ).getCardinality();
                  if (myTuples != -1) {
                     linkThickness = myTuples;
                     break;
                  }
                  rowSourceData = childRowSourceData;
               }
            }
         }

         GLink link = addGLink(item,childItem, /*link label*/ (labelBuf == null) ? null : labelBuf.toString(),/*style*/0,null);
         link.setLabelPosition( 1 );

         // Use graduated bars for link thickness if there is a cardinality.
         // If there is no cardinality, use thickness of 1.
         link.setThickness( (linkThickness > 0 && !s_disableGraduatedFlowlines) ?
            Long.toOctalString(linkThickness).length()        : 1);
      }

      return item;
   }



   /**
   *  Method that expands or collapses all the children of a node.
   *  @param rowSourceData - Node in question.
   *  @param expanded - expand or collapse.
   */
   public boolean expandOrCollapseStep(RowSourceData rowSourceData, boolean expanded )
   {
      GItem     item = null;
      boolean    selected = false;
      // If we have a node, then expand / collapse that node.
      if( rowSourceData != null )
      {
         // When a node is given, its current selection state is returned. When none is given, the
         // selected item is used and true is returned even if nothing is selected.
         item = ((ClientExtData)rowSourceData.getExtensionData()).getEPItem();
         selected = item.getSelected();
      }
      else
      {
         item = getSelectedItem();
         selected = true;
      }

      if(item != null) {
            // Expand or collapse the node.
         if (expanded) {
            item.setExpandChildren(true);
         } else {
            item.setExpandChildren(false);
         }

         // The layout is redone before scrolling so that the item's new position is used.
         relayout();
         m_scrollBox.scrollTo(item);
      }
      return selected;
   }


   /**
   *  Method that initializes the graphical layout from the given data store.
   *  @param dataStore - data store that back's the plan.
   */
  public void initialize( ClientDataStore dataStore )
  {
          // Passing the same store again does nothing, so no rebuild and no reselection happen. A
          // different store clears the layout and rebuilds the whole tree from the root.
          if(dataStore != m_dataStore)
     {
            // Obtain a new client data store and root item.
        m_dataStore = dataStore;

            // reset the layout.
            reset();

            // Add the subtree.
            GItem selectedItem = addSubtree(m_dataStore.getRoot());

            // redisplay, and select the root node.
            relayout();
                  // The root is selected after relayout so that its position is known when the
                  // view scrolls to it.
                  selectedItem.setSelected(true);

            // Now, position the screen.
        m_scrollBox.scrollTo(selectedItem);
     }
  }

  /**
   *  Method used to pop up the menu for a single selection on the
   *  graph, or from the background.
   *  @param pHandler - Popup menu to pop up.
   *  @param pParent - parent of the popup menu.
   */
  public void popupSelStepMenu(PlanCommandHandler pHandler,Component pParent)
  {
     GItem item = getSelectedItem();
     if(item != null) {
       // If we have an item, then the center of it becomes the
       // point on the menu to zoom, scroll, and popup at.
          Rectangle rect = item.getRect();
       // Centre of the selected item, which is used as the zoom, scroll and popup point.
       Point point = new Point((rect.x + (rect.width/2)),(rect.y + (rect.height/2)));

       // Need to zoom and scroll at the new location.
       m_scrollBox.zoomAndScroll(point);

       // Save it off.
       Point containerLoc = m_scrollBox.getLocationOnScreen();
       // The screen location is the scroll box's screen origin offset by the item point. The
       // unshifted point is also passed to the handler.
       containerLoc.x += point.x;
       containerLoc.y += point.y;

       // Popup the menu.
       pHandler.menuPopup((RowSourceData) item.getUserData(), pParent, point, containerLoc);
     } else {
        // Pop up at the center of the screen.
       Dimension dim = m_scrollBox.getSize();
       // With no selection the menu is centred in the scroll box, and a null row source marks a
       // background popup.
       Point point = new Point ( (int) (dim.width/2),(int) (dim.height/2));
       Point containerLoc = m_scrollBox.getLocationOnScreen();
       containerLoc.x += point.x;
       containerLoc.y += point.y;
       pHandler.menuPopup( null, pParent, point, containerLoc);
     }
  }

  /*
   *  Scroll to the selected item.
   */
  public void scrollToSelectedItem()
  {
     GItem item = getSelectedItem();
     if(item != null) {
       m_scrollBox.scrollTo(item);
     }
  }

  /**
   *  Select, display, and center this step in our area.
   *  @param rowSourceData row source to scroll the area to.
   */
  public void selectStep(RowSourceData rowSourceData)
  {
     if(rowSourceData != null) {
       ExtensionData rowData = rowSourceData.getExtensionData();
       // The step is only selected if the node was built by this view and carries an EPItem. Any
       // other node is silently ignored.
       if (rowData instanceof ClientExtData) {
          GItem item = ((ClientExtData)rowData).getEPItem();
          if(item != null) {
        item.setSelected(true);
              m_scrollBox.scrollTo(item);
              m_scrollBox.invalidateCanvas();
          }
       }
     }
  }

  /**
   *  Sets the orientation of the graphical layout, relaying out only if it changed.
   *  @param orientation orientation of the layout.
   */
  public void setOrientation(int orientation) {
     boolean changed = false;
     // Each orientation maps to a layout direction (2 vertical, 1 horizontal) and an orientation
     // (1 root first, 2 root last). A relayout happens only if either value changed, and unknown
     // values are ignored.
     switch( orientation ) {
        case ROOT_AT_TOP:
           if (getLayoutDirection() != 2) {
              setLayoutDirection(2);
              changed = true;
           }
           if (getLayoutOrientation() != 1) {
              setLayoutOrientation(1);
              changed = true;
           }
           if (changed)
              relayout();
           break;
        case ROOT_AT_BOTTOM:
           if (getLayoutDirection() != 2) {
              setLayoutDirection(2);
              changed = true;
           }
           if (getLayoutOrientation() != 2) {
              setLayoutOrientation(2);
              changed = true;
           }
           if (changed)
              relayout();
           break;
        case ROOT_AT_LEFT:
           if (getLayoutDirection() != 1) {
              setLayoutDirection(1);
              changed = true;
           }
           if (getLayoutOrientation() != 1) {
              setLayoutOrientation(1);
              changed = true;
           }
           if (changed)
              relayout();
           break;
        case ROOT_AT_RIGHT:
           if (getLayoutDirection() != 1) {
              setLayoutDirection(1);
              changed = true;
           }
           if (getLayoutOrientation() != 2) {
              setLayoutOrientation(2);
              changed = true;
           }
           if (changed)
              relayout();
           break;
        default:
     }
  }

  /**
   *  Does a quick view details on the currently selected step.
   */
  public void viewSelStepDetails()
  {
     GItem item = getSelectedItem();
     if(item != null) {
       // If we have an item, then the center of it becomes the
       // point on the menu to zoom and scroll to.
          Rectangle rect = item.getRect();
       Point point = new Point((rect.x + (rect.width/2)),(rect.y + (rect.height/2)));

       // Need to zoom and scroll at the new location.
       m_scrollBox.zoomAndScroll(point);

       // Save it off.
       Point containerLoc = m_scrollBox.getLocationOnScreen();
       containerLoc.x += point.x;
       containerLoc.y += point.y;

       // Display the details.
       PlanDetailsDlg.showDetailDialog(VtxWindowsUtil.getFrame(m_scrollBox), m_clientDataMgr,
                                    (RowSourceData) item.getUserData(), containerLoc);
     }
  }
}
