package oracle.sysman.vt.outlineEditor;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vt.graphicalLayout.EPItem;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OutlineScrollBox extends GraphicalScrollBox
{
  /**
   * Image bundle components for tree nodes in this component.
   */
  private static final ImageBundle _imgBundle = new ImageBundle("VtSqlExplain");
  private static final ImageBundle _oeImgBundle = new ImageBundle("OutlineEditor");

  /**
   * Parent frame for this component.
   */
  BufferedFrame    _parentFrame = null;

  /**
   * Repository vbo.
   */
  private OutlineVbo    _outlineVbo = null;
  private ImageLoader   _imageLoader = null;

  /**
   * Modified flag - true if this component has been modified
   */
  private boolean    _isModified = false;


  Vector       objectVector = new Vector();
  Vector       cachedVector = null;

  /*
   * Constants of basic types.
   */
  static final int TYPE_TABLE = 1;
  static final int TYPE_INDEX = 2;
  static final int TYPE_JOIN  = 3;
  static final int TYPE_VIEW  = 4;
  static final int TYPE_OUTLINE  = 5;
  static final int TYPE_FILTER  = 6;

  private static final short  CHANGE_DELETED             = 0x0001;
  private static final short  CHANGE_ACCESS_METHOD       = 0x0002;
  private static final short  CHANGE_JOIN_METHOD         = 0x0004;
  private static final short  CHANGE_JOIN_POSITION       = 0x0008;
  private static final short  CHANGE_DISTRIBUTION_METHOD = 0x0010;
  private static final short  CHANGE_SWAP_JOIN_INPUTS    = 0x0020;
  private static final short  CHANGE_INDEX               = 0x0040;

  /*
   * Constants for Access Method.
   */
  public static final short ACCESS_NONE          = -1;
  public static final short QOL_NO_INDEX         =  0;
  public static final short QOL_NO_ACCESS        =  1;
  public static final short QOL_FULL             =  2;
  public static final short QOL_ROWID            =  3;
  public static final short QOL_CLUSTER          =  4;
  public static final short QOL_HASH             =  5;
  public static final short QOL_INDEX            =  6;
  public static final short QOL_INDEX_ASC        =  7;
  public static final short QOL_INDEX_COMBINE    =  8;
  public static final short QOL_INDEX_DESC       =  9;
  public static final short QOL_INDEX_FFS        = 10;
  public static final short QOL_AND_EQUAL        = 11;
  public static final short QOL_USE_CONCAT       = 12;
  public static final short QOL_I_INDXSCN_ONLY   = 101;
  public static final short QOL_I_A_INDXSCN_ONLY = 102;
  public static final short QOL_I_D_INDXSCN_ONLY = 103;
  public static final short QOL_I_F_INDXSCN_ONLY = 104;

  /*
   * Constants for Join Type.
   */
  public static final short UNKNOWN_JOIN  =-1;
  public static final short NO_JOIN       = 0;
  public static final short QOL_MERGE_AJ  = 13;
  public static final short QOL_HASH_AJ   = 14;
  public static final short QOL_MERGE_SJ  = 15;
  public static final short QOL_HASH_SJ   = 16;
  public static final short QOL_USE_MERGE = 17;
  public static final short QOL_USE_HASH  = 18;
  public static final short QOL_USE_NL    = 19;

  public static final short FIRST_JOIN_TYPE = 13;
  public static final short LAST_JOIN_TYPE = 19;

  public static String joinTypeArr[] =
  { "Merge Anti-join",
    "Hash Anti-join",
    "Merge Semi-join",
    "Hash Semi-join",
    "Merge Join",
    "Hash Join",
    "Nested Loops Join"
  };

  /*
   * Constants for Distribution Type.
   */
  public static final short NO_DISTRIBUTION    = 0;
  public static final short QOL_PQ_DISTR_HA_HA = 20;
  public static final short QOL_PQ_DISTR_BR_NO = 21;
  public static final short QOL_PQ_DISTR_NO_BR = 22;
  public static final short QOL_PQ_DISTR_PA_NO = 23;
  public static final short QOL_PQ_DISTR_NO_PA = 24;
  public static final short QOL_PQ_DISTR_NO_NO = 25;
  public static final short QOL_PQ_DISTR_RA_NO = 26;

  public static final short FIRST_DISTRIBUTION_TYPE = 20;
  public static final short LAST_DISTRIBUTION_TYPE = 26;

  public static String distributionTypeArr[] =
  { "Hash, Hash",
    "Broadcast, None",
    "None, Broadcast",
    "Partition, None",
    "None, Partition",
    "None, None",
    "Random, None",
  };

  public static final short NONE_QKNTYP                 = -1;
  public static final short OUTLINE_QKNTYP              = 0;
  public static final short GATHER_STATISTICS_QKNTYP    = 1;
  public static final short SORT_QKNTYP                 = 2;
  public static final short JOIN_QKNTYP                 = 3;
  public static final short SCAN_TABLE_QKNTYP           = 4;
  public static final short LOOKUP_TABLE_QKNTYP         = 5;
  public static final short SCAN_JOIN_CLUSTER_QKNTYP    = 6;
  public static final short SCAN_HASH_CLUSTER_QKNTYP    = 7;
  public static final short SCAN_INDEX_QKNTYP           = 8;
  public static final short SCAN_REMOTE_QKNTYP          = 9;
  public static final short SCAN_FIXED_QKNTYP           = 10;
  public static final short SCAN_SEQUENCE_QKNTYP        = 11;
  public static final short SCAN_BITMAP_QKNTYP          = 12;
  public static final short SCAN_EXTENSIBLE_INDEX_QKNTYP= 13;
  public static final short CONNECT_BY_QKNTYP           = 14;
  public static final short AND_QKNTYP                  = 15;
  public static final short OR_QKNTYP                   = 16;
  public static final short IN_LIST_ITERATOR_QKNTYP     = 17;
  public static final short PARTITION_ITERATOR_QKNTYP   = 18;
  public static final short COLLECTION_ITERATOR_QKNTYP  = 19;
  public static final short UNION_ALL_QKNTYP            = 20;
  public static final short INTERSECT_QKNTYP            = 21;
  public static final short MINUS_QKNTYP                = 22;
  public static final short DELETE_QKNTYP               = 23;
  public static final short UPDATE_QKNTYP               = 24;
  public static final short INSERT_QKNTYP               = 25;
  public static final short LOAD_SEGMENT_QKNTYP         = 26;
  public static final short LOAD_INDEX_QKNTYP           = 27;
  public static final short LOCK_ROWS_QKNTYP            = 28;
  public static final short PARALLELIZER_QKNTYP         = 29;
  public static final short TABLE_QUEUE_QKNTYP          = 30;
  public static final short BITMAP_CONVERTER_QKNTYP     = 31;
  public static final short BITMAP_COMPACTOR_QKNTYP     = 32;
  public static final short BITMAP_CREATOR_QKNTYP       = 33;
  public static final short IDENTITY_QKNTYP             = 34;
  public static final short COUNT_QKNTYP                = 35;
  public static final short FILTER_QKNTYP               = 36;
  public static final short VIEW_QKNTYP                 = 37;
  public static final short FIRST_ROW_QKNTYP            = 38;
  public static final short EXPLOSION_QKNTYP            = 39;
  public static final short INDEX_MAINTENANCE_QKNTYP    = 40;
  public static final short BUFFER_QKNTYP               = 41;
  public static final short WINDOW_QKNTYP               = 42;
  public static final short AUGMENT_QKNTYP              = 43;
  public static final short CONNECT_BY_IMPROVED_QKNTYP  = 44;
  public static final short GROUP_BY_QKNTYP             = 45;
  public static final short GRANULE_ITERATOR_QKNTYP     = 46;
  public static final short MULTITABLE_INSERT_QKNTYP    = 47;
  public static final short LINEAR_EXECUTION_QKNTYP     = 48;
  public static final short MULTITABLE_INSDL_QKNTYP     = 49;
  public static final short UPSERT_QKNTYP               = 50;

  private String  nodeTypeArr[] = {
              "None",
              "Gather Statistics",
              "Sort",
              "Join",
              "Table Access",
              "Table Access",
              "Table Access Cluster",
              "Table Access Hash",
              "Index",
              "Remote",
              "Fixed Table",
              "Sequence",
              "Bitmap Index",
              "Domain Index",
              "Connect By",
              "And",
              "Or",
              "Inlist Iterator",
              "Partition Iterator",
              "Collection Iterator",
              "Union All",
              "Intersection",
              "Minus",
              "Delete",
              "Update",
              "Insert",
              "Load As Select",
              "Index Build",
              "For Update",
              "Parallelizer",
              "Table Queue",
              "Bitmap Conversion",
              "Bitmap Compaction",
              "Bitmap Construction",
              "Identity",
              "Count",
              "Filter",
              "View",
              "First Row",
              "Generate",
              "Index Maintenance",
              "FIFO Buffer",
              "Window",
              "Augment",
              "Connect By",
              "Sort",
              "Granule Iterator",
              "Multi-table Insert",
              "Linear Execution",
              "Multi-table Insert",
              "Upsert",
  };

  /*
   * Parent component to receive GUI events
   */
  private OutlineEditorAppComponent _appComp = null;

  private EPItem m_rootItem = null;
  /*
   * Constructs an OutlineScrollBox.
   */
  public OutlineScrollBox(BufferedFrame parentFrame,
                          ImageLoader imageLoader,
                          OutlineVbo outlineVbo)
  {
    super();
    _parentFrame = parentFrame;
    _imageLoader = imageLoader;
    _outlineVbo = outlineVbo;
  }

  /**
   * Finds the sibling item nearest to the drop point on the given side,
   * or null if that is the dragged item itself.
   */
  private EPItem FindBestItem(EPLayout layout, GItem fromItem, Point pt, boolean before)
  {
    EPItem epItem = (EPItem) fromItem;
    Rectangle r;
    OutlineNode oNode = (OutlineNode) epItem.getUserData();
    Enumeration enum2 = oNode.parentNode.children.elements();
    EPItem bestItem = null;
    Rectangle bestRect = null;
    while (enum2.hasMoreElements()) {
      OutlineNode tempNode = (OutlineNode) enum2.nextElement();
      EPItem e1 = tempNode.item;
      r = e1.getRect();
      // before combined with orientation 2, or after combined with orientation 1, searches the
      // lower-coordinate side for the greatest position below the drop point; otherwise the higher
      // side for the smallest position above it.
      if ((before && layout.getLayoutOrientation() == 2) ||
          (!before && layout.getLayoutOrientation() == 1)) {
        if (layout.getLayoutDirection() != 2) {
          if (r.x < pt.x) {
            if (bestItem == null) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            } else if (bestRect.x < r.x) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            }
          }
        } else {
          if (r.y < pt.y) {
            if (bestItem == null) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            } else if (bestRect.y < r.y) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            }
          }
        }
      } else {
        if (layout.getLayoutDirection() != 2) {
          if (r.x > pt.x) {
            if (bestItem == null) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            } else if (bestRect.x > r.x) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            }
          }
        } else {
          if (r.y > pt.y) {
            if (bestItem == null) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            } else if (bestRect.y > r.y) {
              bestItem = e1;
              bestRect = bestItem.getRect();
            }
          }
        }
      }
    }
    // Landing next to itself is no move, so the caller gets null and drops nothing.
    if (bestItem == epItem) {
      bestItem = null;
    }
    return bestItem;
  }

  /**
   * <p>
   * Call this method with an array of
   * OutlineLayoutObjects to build
   * the node tree to be rendered.
   * </p>
   *
   * @param oLayoutObjects An array of OutlineLayoutObject that makes up
   * the tree of table nodes.
   */
  private void buildNodes(OutlineLayoutObject[] oLayoutObjects)
  {
    // -----------------------------------------------------------------------
    // Build a vector of OutlineNodes, making parent links.
    // -----------------------------------------------------------------------

    // Note - There is a one to one relationship between the layout objects
    // in oLayoutObjects and the nodes in objectVector.

    objectVector.removeAllElements();

    // The first null entry ends the list, so arrays may be larger than the tree, as in the 64-slot
    // demos; entries after a null are ignored.
    for (int i = 0; i < oLayoutObjects.length; i++)
    {
      OutlineLayoutObject loop = oLayoutObjects[i];
      if (loop == null)
        break;

      OutlineNode newNode = new OutlineNode();
      newNode.layoutObject = loop;
      // The offset is the node's index in the layout array and is the key passed to every
      // _outlineVbo setter; it is cast to short, so arrays longer than Short.MAX_VALUE would wrap.
      newNode.layoutObjectOffset = (short) i;
      objectVector.addElement(newNode);
    }

    // Parents are linked in a second pass because a parent's index can be higher than its child's,
    // so every node must exist before any elementAt(parent) lookup.
    for (int i = 0; i < oLayoutObjects.length; i++)
    {
      OutlineLayoutObject loop = oLayoutObjects[i];

      if (loop == null)
        break;

      // A parent of -1 marks a root; any other value must be a valid index into objectVector or
      // elementAt throws.
      if (loop.parent != -1)
      {
        OutlineNode parNode =
          (OutlineNode) objectVector.elementAt(loop.parent);

        OutlineNode myNode =
          (OutlineNode) objectVector.elementAt(i);

        // joinPos is 1-based while the child slot is 0-based, so joinPos 1 becomes slot 0; joinPos
        // 0 gives -1, which the node's addChild must accept.
        parNode.addChild(myNode, myNode.layoutObject.joinPos - 1);
      }
    }
  }

  /**
   * <p>
   * Test nodes.
   * </p>
   */
  public void demoNodesLarge()
  {
    OutlineLayoutObject[] o1 = new OutlineLayoutObject[64];

    EPLayout layout = getEPLayout();
    layout.setLayoutType(3);
    layout.setLayoutOrientation(2);
    layout.setPrimaryLinkActive(false);
    layout.setDragAndDrop(true);
    layout.setDragAndDropType(2);

    short x = 0;

    // Create indexed table nodes.
    short firstTable = x;

    for (short i = 0; i < 5; i++)
    {
      o1[x] = new OutlineLayoutObject();
      o1[x].name = new StringBuffer("Table").append(i).toString();
      o1[x].index = "Index";
      o1[x].nodeType = NONE_QKNTYP;
      o1[x].accessType = QOL_INDEX;
      x++;
    }

    // Create full scan table nodes.
    short firstFullTable = x;

    for (short i = 0; i < 3; i++)
    {
      o1[x] = new OutlineLayoutObject();
      o1[x].name = new StringBuffer("Table").append(i).toString();
      o1[x].nodeType = NONE_QKNTYP;
      o1[x].accessType = QOL_FULL;
      x++;
    }

    // Create views.
    short firstView = x;

    for (short i = 0; i < 2; i++)
    {
      o1[x] = new OutlineLayoutObject();
      o1[x].nodeType = VIEW_QKNTYP;
      o1[x].accessType = ACCESS_NONE;
      x++;
    }

    // Create parent.
    short outlineIndex = x;

    for (short i = 0; i < 1; i++)
    {
      o1[x] = new OutlineLayoutObject();
      o1[x].name = new StringBuffer("Outline").append(i).toString();
      o1[x].nodeType = GROUP_BY_QKNTYP;
      o1[x].accessType = ACCESS_NONE;
      x++;
    }

    // Create filters.
    short firstFilter = x;

    for (short i = 0; i < 2; i++)
    {
      o1[x] = new OutlineLayoutObject();
      o1[x].nodeType = FILTER_QKNTYP;
      o1[x].accessType = ACCESS_NONE;
      x++;
    }

    // Assign the children of the outline.

    o1[firstTable].parent = outlineIndex;
    // Join positions under the outline run 0..6; the two filters share 0, and addChild receives -1
    // for them.
    o1[firstTable].joinPos = 6;
    o1[firstTable].joinType = QOL_USE_MERGE;

    o1[firstFullTable].parent = outlineIndex;
    o1[firstFullTable].joinPos = 5;
    o1[firstFullTable].joinType = QOL_USE_MERGE;

    o1[firstView].parent = outlineIndex;
    o1[firstView].joinPos = 4;
    o1[firstView].joinType = QOL_USE_MERGE;

    o1[firstFullTable + 1].parent = outlineIndex;
    o1[firstFullTable + 1].joinPos = 3;
    o1[firstFullTable + 1].joinType = QOL_USE_MERGE;
    o1[firstFullTable + 1].swapJoinInputs = true;

    o1[firstTable + 4].parent = outlineIndex;
    o1[firstTable + 4].joinPos = 2;
    o1[firstTable + 4].joinType = QOL_USE_MERGE;

    o1[firstTable + 3].parent = outlineIndex;
    o1[firstTable + 3].joinPos = 1;
    o1[firstTable + 3].joinType = NO_JOIN;

    o1[firstFilter].parent = outlineIndex;
    o1[firstFilter].joinPos = 0;
    o1[firstFilter].joinType = NO_JOIN;

    o1[firstFilter + 1].parent = outlineIndex;
    o1[firstFilter + 1].joinPos = 0;
    o1[firstFilter + 1].joinType = NO_JOIN;

    // Assign the children of the first view.

    o1[firstTable + 1].parent = firstView;
    o1[firstTable + 1].joinPos = 1;
    o1[firstTable + 1].joinType = NO_JOIN;

    o1[firstView + 1].parent = firstView;
    o1[firstView + 1].joinPos = 2;
    o1[firstView + 1].joinType = QOL_USE_MERGE;

    // Assign the children of the second view.

    o1[firstTable + 2].parent = (short) (firstView + 1);
    o1[firstTable + 2].joinPos = 1;
    o1[firstTable + 2].joinType = NO_JOIN;

    o1[firstFullTable + 2].parent = (short) (firstView + 1);
    o1[firstFullTable + 2].joinPos = 2;
    o1[firstFullTable + 2].joinType = QOL_USE_MERGE;

    // Root parent -1
    o1[outlineIndex].parent = -1;
    o1[outlineIndex].joinType = NO_JOIN;

    buildNodes(o1);
    layoutNodes(layout);
  }

  /**
   * <p>
   * Test nodes.
   * </p>
   */
  public void demoNodesSmall()
  {
    OutlineLayoutObject[] o1 = new OutlineLayoutObject[64];

    EPLayout layout = getEPLayout();
    // The first call is overridden by the next one.
    layout.setLayoutType(1);
    layout.setLayoutType(3);
    layout.setPrimaryLinkActive(false);
    layout.setDragAndDrop(true);
    layout.setDragAndDropType(2);

    short x = 0;

    // Create table nodes.
    short firstTable = x;

    for (short i = 0; i < 3; i++)
    {
      o1[x] = new OutlineLayoutObject();
      o1[x].name = new StringBuffer("T").append(i).toString();
      o1[x].accessType = ACCESS_NONE;
      o1[x].nodeType = NONE_QKNTYP;
      x++;
    }

    // Create parent.
    short outlineIndex = x;

    for (short i = 0; i < 1; i++)
    {
      o1[x] = new OutlineLayoutObject();
      o1[x].name = new StringBuffer("Outline").append(i).toString();
      o1[x].nodeType = GROUP_BY_QKNTYP;
      o1[x].accessType = ACCESS_NONE;
      x++;
    }

    // Assign the table nodes to the outline.

    o1[firstTable].parent = outlineIndex;
    o1[firstTable].joinPos = 3;
    o1[firstTable].joinType = QOL_USE_MERGE;

    // assign join type to second child
    o1[firstTable + 1].parent = outlineIndex;
    o1[firstTable + 1].joinPos = 2;
    o1[firstTable + 1].joinType = UNKNOWN_JOIN;


    // assign join type to first child
    o1[firstTable + 2].parent = outlineIndex;
    o1[firstTable + 2].joinPos = 1;
    o1[firstTable + 2].joinType = NO_JOIN;


    // Root parent -1
    o1[outlineIndex].parent = -1;
    o1[outlineIndex].joinType = NO_JOIN;

    buildNodes(o1);
    layoutNodes(layout);
  }

  /**
   * <p>
  * Display information about the current selection.
   * </p>
   *
   * @param layout
   */
  public void displayItemProperties(EPLayout layout)
  {
    GItem selItem = layout.getSelectedItem();

    if (selItem == null)
      OutlineEditorApp.showAlert(_parentFrame,
          OutlineEditorApp.s_msgBundle.getMessage(
              "1010", false),
          2,
          1);
    else
      itemDoubleClicked(selItem);
  }

  /**
   * <p>
   * Call this method to layout the tree of rendered nodes.
   * </p>
   */
  private void doLayoutNodes(EPLayout layout, boolean retainParent)
  {
    boolean resetExpandLevels = false;
    // When retaining state with automatic expansion and zero levels to expand, the level count is
    // set back to 0 after relayout.
    if (retainParent && !layout.getManualExpansion() && layout.getLevelsToExpand() == 0) {
      resetExpandLevels = true;
    }

    if (retainParent) {
      OutlineNode oldNode;
      // save off the expansion state of all nodes
      Enumeration enum1 = objectVector.elements();
      while (enum1.hasMoreElements()) {
        oldNode = (OutlineNode) enum1.nextElement();
        // A node without an item means no layout has been built yet, so there is no expansion
        // state to save and retainParent is dropped for this pass.
        if (oldNode.item == null) {
          // no nodes have any layout info, must be starting from fresh layout
          retainParent = false;
          break; // leave the loop
        }
        oldNode.expandChildren = oldNode.item.getExpandChildren();
      }
    }

    // Delete all existing nodes.
    layout.reset(false);
    m_rootItem = null;

    Enumeration enum1 = objectVector.elements();
    while (enum1.hasMoreElements()) {
      OutlineNode oLoop = (OutlineNode) enum1.nextElement();

      // Only root nodes are started here; layoutNode recurses into all children.
      if (oLoop.parentNode == null) {
        oLoop.item = new EPItem(null,
            oLoop.layoutObject.name,
            TYPE_OUTLINE,
            oLoop);

        layout.addGItem(oLoop.item);

        Image image = _imgBundle.getImage("3060");
        oLoop.item.setImage(image);
        oLoop.item.setIsLeaf(false);
        oLoop.item.setDragAndDrop(false);
        oLoop.item.setIsChanged(oLoop.changeFlag != 0);

        // The change flag is cleared once it has been drawn.
        oLoop.changeFlag = 0;

        // With several roots only the first becomes the root item used by scrollToRoot.
        if (m_rootItem == null) {
          m_rootItem = oLoop.item;
        }

        // Restore the saved expansion state.
        if (retainParent)
          oLoop.item.setExpandChildren(oLoop.expandChildren);


        layoutNode(layout, oLoop, retainParent);
      }
    }
    if (resetExpandLevels) {
      layout.setLevelsToExpand(0);
    }
    layout.relayout();
  }

  /**
   * <p>
   * Call this method to find an item.
   * </p>
   *
   * @param layout - layout containing this item.
   */
  public void findItem(EPLayout layout)
  {
    String title = OutlineEditorApp.s_msgBundle.getMessage(
        "4034", false);

    final FindItemDialog dlg =
      new FindItemDialog(_parentFrame, this, layout, title);
    dlg.setVisible(true);
  }

  /**
   * <p>
   * Call this method to get the distribution string for distribution type.
   * </p>
   *
   * @param distributionType - Distribution Type to be passed.
   * @return the distribution string associated with distribution type.
   */
  static String getDistributionString(short distributionType)
  {
    if (distributionType == NO_DISTRIBUTION)
      return OutlineEditorApp.s_msgBundle.getMessage(
          "4039",
          false);
    else {

      // Distribution types run from 20, so for example 22 gives index 2, "None, Broadcast";
      // unknown values are shown as their number.
      int ind = distributionType - FIRST_DISTRIBUTION_TYPE;

      if (ind >= 0 && ind < distributionTypeArr.length)
        return distributionTypeArr[ind];

      return new Integer(distributionType).toString();
    }
  }

  /**
   * <p>
   * Returns the EPLayout of this OutlineScrollBox.
   * </p>
   *
   * @return the EPLayout of this OutlineScrollBox.
   */
  public EPLayout getEPLayout()
  {
    return (EPLayout) getGLayout();
  }

  /**
   * <p>
   * Call this method to get the join method name for join type.
   * </p>
   *
   * @param joinType - Join Type to be passed.
   * @return the join name associated with join type.
   */
  static String getJoinMethodName(short joinType)
  {
    // For example 13 gives index 0, "Merge Anti-join"; values outside 13..19 are returned as their
    // number.
    int ind = joinType - FIRST_JOIN_TYPE;

    if (ind >= 0 && ind < joinTypeArr.length)
      return joinTypeArr[ind];

    return new Integer(joinType).toString();
  }

  /**
   * <p>
   * Compares the remembered nodes with the current ones.
   * </p>
   *
   * @return null if no difference was found, else a string describing the difference.
   */
  String getNodesDifference()
  {
    if ((cachedVector == null) && (objectVector == null))
      // never had a cached value so no diff
      return null;
    else if ((cachedVector == null) || (objectVector == null))
      return OutlineEditorApp.s_msgBundle.getMessage("3750", false);
    // Vectors of different sizes are reported as different without comparing nodes.
    if (cachedVector.size() != objectVector.size())
      return OutlineEditorApp.s_msgBundle.getMessage("3751", false);
    OutlineNode oldNode;
    OutlineNode newNode;
    // Every node is compared in order; both vectors are already known to have the same size.
    for (int i = 0; i < cachedVector.size(); i++) {
      oldNode = (OutlineNode)cachedVector.elementAt(i);
      newNode = (OutlineNode)objectVector.elementAt(i);
      System.out.println("oldNode " + oldNode + ", newNode " + newNode);
      String diff = oldNode.getDifference(newNode);
      if (diff != null)
        return diff;
    }
    return null;
  }

  /**
   * <p>
   * Returns the preferred size of this OutlineScrollBox.
   * </p>
   *
   * @return the preferred size of this OutlineScrollBox.
   */
  public Dimension getPreferredSize()
  {
    return getMinimumSize();
  }

  /**
   * Returns the EPItem of the root item.
   *
   * @return EPItem of the root item or null if there isn't one.
   */
  public EPItem getRootItem()
  {
    return m_rootItem;

  }

  /**
   * <p>
   * Call this method to get the text length.
   * </p>
   *
   * @return the text length associated with the selected item.
   */
  public int getTextLength(GItem selItem)
  {
    if (selItem == null)
      return 0;

    OutlineNode  treeNode = (OutlineNode) ((EPItem)selItem).getUserData();

    if (treeNode == null)
      return 0;

    if (treeNode.layoutObject == null)
      return 0;

    return treeNode.layoutObject.textLen;
  }

  /**
   * <p>
   * Call this method to get the text offset.
   * </p>
   *
   * @return the text offset associated with the selected item.
   */
  public int getTextOffset(GItem selItem)
  {
    if (selItem == null)
      return 0;

    OutlineNode  treeNode = (OutlineNode) ((EPItem)selItem).getUserData();

    if (treeNode == null)
      return 0;

    if (treeNode.layoutObject == null)
      return 0;

    if (treeNode.layoutObject.textOffset == 0)
      return 0;

    // A stored offset of 0 and of 1 both give 0; other values are made 0-based by subtracting 1.
    return treeNode.layoutObject.textOffset - 1;
  }

  /**
   * <p>
   * Returns true if modified, false if not
   * </p>
   *
   * @return true iff component has been modified.
   * @see #setModified(boolean)
   */
  public boolean isModified()
  {
    return _isModified;
  }

  /**
   * <p>
   * Call this method when any item in the GScrollBox is clicked.
   * </p>
   *
   * @param selItem selected Item
   */
  public void itemClicked(GItem selItem)
  {
    if (_appComp != null)
      _appComp.itemClicked(selItem);
  }


  /**
   * <p>
   * Call this method when an item in the GScrollBox is double-clicked.
   * </p>
   *
   * @param item - the double-clicked item
   */
  public void itemDoubleClicked(GItem item)
  {
    EPItem epItem = (EPItem) item;
    EPLayout layout = getEPLayout();
    String dlgTitle;
    int nodeType = epItem.getType();

    if ((nodeType != TYPE_JOIN) &&
        (nodeType != TYPE_TABLE) &&
        (nodeType != TYPE_INDEX))
  {
      OutlineEditorApp.showAlert(
          _parentFrame,
          OutlineEditorApp.s_msgBundle.getMessage("1011", false),
          2,
          1);
      return;
    }

    try
    {
      if (nodeType == TYPE_JOIN)
      {
        OutlineNode oloop;
        oloop = (OutlineNode) epItem.getUserData();

      dlgTitle = OutlineEditorApp.s_msgBundle.getMessage(
        "4101", false);

        // Load selected indices into a JoinMethodDialog selectionPanel
      JoinMethodDialog selMethodDlg =
          new JoinMethodDialog(_parentFrame, this, dlgTitle, oloop.layoutObject);

        selMethodDlg.setVisible(true);

        // User pressed cancel button - do nothing.
        if (selMethodDlg.dialogWasCanceled())
          return;

        // If the join method, distribution method and swap flag haven't changed, do nothing.
        short methodNum = selMethodDlg.getJoinMethod();
        short distNum = selMethodDlg.getDistributionMethod();
        boolean swapNum = selMethodDlg.getSwapJoinInputs();

        // A join method of NO_JOIN from the dialog counts as unchanged, so it never clears an
        // existing join type.
        if ((methodNum == NO_JOIN || methodNum == oloop.layoutObject.joinType) &&
            distNum == oloop.layoutObject.distributionType &&
            swapNum == oloop.layoutObject.swapJoinInputs)
          return;

        // Set the selected join method.
        if (oloop.layoutObject.joinType != methodNum)
        {
          oloop.layoutObject.joinType = methodNum;
          _outlineVbo.setLayoutObjectJoinType(oloop.layoutObjectOffset, methodNum);
          oloop.changeFlag |= CHANGE_JOIN_METHOD;
        }

        // Set the selected distribution method.
        if (oloop.layoutObject.distributionType != distNum)
        {
          oloop.layoutObject.distributionType = distNum;
          _outlineVbo.setLayoutObjectDistributionType(oloop.layoutObjectOffset, distNum);
          oloop.changeFlag |= CHANGE_DISTRIBUTION_METHOD;
        }

        // Set the swap join inputs flag.
        if (oloop.layoutObject.swapJoinInputs != swapNum)
        {
          oloop.layoutObject.swapJoinInputs = swapNum;
          _outlineVbo.setLayoutObjectSwapJoinInputs(oloop.layoutObjectOffset, swapNum);
          oloop.changeFlag |= CHANGE_SWAP_JOIN_INPUTS;
        }
      }
    else if (nodeType == TYPE_TABLE || nodeType == TYPE_INDEX) {
        OutlineNode oloop;
        oloop = (OutlineNode) epItem.getUserData();
        ((GItem)oloop.item).getType();

      dlgTitle = OutlineEditorApp.s_msgBundle.getMessage(
        "4100", false);

      // Load selected indices into a AccessMethodDialog selectionPanel
      AccessMethodDialog selMethodDlg =
        new AccessMethodDialog(_parentFrame, dlgTitle, oloop.layoutObject, _outlineVbo, _imageLoader);

      selMethodDlg.setVisible(true);

      // User pressed cancel button - do nothing.
      if (selMethodDlg.dialogWasCanceled())
        return;

      short methodNum = selMethodDlg.getAccessMethod();
      String idxNumStr = selMethodDlg.getIndex();
      int changeFlag = 0;

      // ACCESS_NONE from the dialog leaves changeFlag at 0, so nothing is written.
      if (methodNum != ACCESS_NONE)
      {
        if (methodNum != oloop.layoutObject.accessType)
          changeFlag |= CHANGE_ACCESS_METHOD;

        boolean newNil = true;

        if (idxNumStr != null)
          newNil = false;

        boolean oldNil = true;

        if (oloop.layoutObject.index != null)
          oldNil = false;

        // The index counts as changed when one side is null and the other is not, or when both are
        // set and differ.
        if (newNil != oldNil)
          changeFlag |= CHANGE_INDEX;
        else if (idxNumStr != null && !idxNumStr.equals(oloop.layoutObject.index))
          changeFlag |= CHANGE_INDEX;
      }

      if (changeFlag == 0)
        return;

      if ((changeFlag & CHANGE_ACCESS_METHOD) != 0)
      {
        oloop.layoutObject.accessType = methodNum;
        _outlineVbo.setLayoutObjectAccessType(oloop.layoutObjectOffset,
                             methodNum);
      }

      if ((changeFlag & CHANGE_INDEX) != 0)
      {
        oloop.layoutObject.index = idxNumStr;
        _outlineVbo.setLayoutObjectIndex(oloop.layoutObjectOffset,
                            idxNumStr);
      }

      oloop.changeFlag |= changeFlag;
    }
  }
    catch (VboInsufficientInitException vboEx)
    {
  VxxtTRACE.out("OutlineEditorAppComponent: " +
         "VboInsufficientInitException: " +
         vboEx.getMessage());

  MessageBundle mb = MessageBundle.getMessageBundle("Vto");

  OutlineEditorApp.showAlert(
      _parentFrame,
      mb.getMessage(
          "2013",
          true),
      vboEx.getMessage(),
      null,
      0,
      0,
      1);
  }

    // Relayout and the modified flag run even after a vbo failure, so local fields changed before
    // it stay shown.
    layoutNodes(layout, true);
    setModified(true);
  }

  /**
   * <p>
   * Call this method when an item in the GScrollBox is dropped.
   * </p>
   *
   * @param fromItem - the dragged item
   * @param pt - the point where the item is dropped.
   */
  public void itemDropped(GItem fromItem, Point pt)
  {
    EPItem epItem = (EPItem) fromItem;
    EPLayout layout = getEPLayout();
    boolean before = true;

    // check that the potential insertion point is located at
    // an appropriate location relative to the source item

    Rectangle eRect = epItem.getRect();
    // Decides whether to insert before or after the target along the layout axis; the side is
    // reversed between orientations 1 and 2, matching FindBestItem.
    if ((layout.getLayoutDirection() != 2)) {
      // if the x position for the destination item would not change then don't allow drop
      if (eRect.x == pt.x) return;
      if (layout.getLayoutOrientation() == 2) {
  if (eRect.x > pt.x) before = false;
      } else {
  if (eRect.x < pt.x) before = false;
      }
    } else {
      // if the y position for the destination item would not change then don't allow drop
      if (eRect.y == pt.y) return;
      if (layout.getLayoutOrientation() == 2) {
  if (eRect.y > pt.y) before = false;
      } else {
  if (eRect.y < pt.y) before = false;
      }
    }

    // get the sibling nearest to the location the source item was dropped onto
    GItem eLoop = FindBestItem(layout, epItem, pt, before);
    if (eLoop == null)
      return;

    OutlineNode loop = (OutlineNode) epItem.getUserData();
    OutlineNode targetNode = (OutlineNode) eLoop.getUserData();

    OutlineNode parNode = loop.parentNode;
    // The dragged node is removed first so indexOf gives the target's position in the shortened
    // list.
    parNode.children.removeElement(loop);

    int insPoint = parNode.children.indexOf(targetNode);

    // For before, the node goes one slot past the target, in child order.
    if (before)
      insPoint++;

    parNode.children.insertElementAt(loop, insPoint);

    try
    {
      // First join?
      if (loop.layoutObject.joinPos == 1)
      {
        loop.layoutObject.joinType = UNKNOWN_JOIN;
        _outlineVbo.setLayoutObjectJoinType(
            loop.layoutObjectOffset,
            loop.layoutObject.joinType);
        loop.changeFlag |= CHANGE_JOIN_METHOD;

        // Set the first child.
        OutlineNode tfirst = (OutlineNode)
            parNode.children.elementAt(0);
        tfirst.layoutObject.joinType = NO_JOIN;
        _outlineVbo.setLayoutObjectJoinType(
            tfirst.layoutObjectOffset,
            tfirst.layoutObject.joinType);
      } else
      if (insPoint == 0)  // Now the first child.
      {
        loop.layoutObject.joinType = NO_JOIN;
        _outlineVbo.setLayoutObjectJoinType(
            loop.layoutObjectOffset,
            loop.layoutObject.joinType);

        // Set the target sibling.
        targetNode.layoutObject.joinType = UNKNOWN_JOIN;
        _outlineVbo.setLayoutObjectJoinType(
            targetNode.layoutObjectOffset,
            targetNode.layoutObject.joinType);
        targetNode.changeFlag |= CHANGE_JOIN_METHOD;
      }

      // Set even when a vbo call fails, so the node is still drawn as changed.
      loop.changeFlag |= CHANGE_JOIN_POSITION;

      // Reassign the join order numbers.
      Enumeration enum2 = parNode.children.elements();
      int pos = 1;

      while (enum2.hasMoreElements())
      {
        OutlineNode tloop = (OutlineNode) enum2.nextElement();

        if (tloop.layoutObject.joinPos != pos)
        {
          tloop.layoutObject.joinPos = (short) pos;
          _outlineVbo.setLayoutObjectJoinPos(tloop.layoutObjectOffset,
                tloop.layoutObject.joinPos);
        }
        pos++;
      }
    }
    catch (VboInsufficientInitException vboEx)
    {
  VxxtTRACE.out("OutlineEditorAppComponent: " +
         "VboInsufficientInitException: " +
         vboEx.getMessage());

  MessageBundle mb = MessageBundle.getMessageBundle("Vto");

  OutlineEditorApp.showAlert(
      _parentFrame,
      mb.getMessage(
          "2013",
          true),
      vboEx.getMessage(),
      null,
      0,
      0,
      1);
    }

    // Relayout.
    layoutNodes(layout, true);
    setModified(true);
  }

  /**
   * <p>
   * Call this method when an item in the GScrollBox is moved.
   * </p>
   *
   * @param item - the moved item
   * @param pt - the point where the item is dropped.
   */
  public void itemMoved(GItem item, Point pt)
  {
    EPItem epItem = (EPItem) item;
    EPLayout layout = getEPLayout();
  }

  /**
   * Call this method when any item's opposite button (+/- expand/collapse icon) in the GScrollBox is clicked.
   *
   * @param item selected Item
   * @param pt the point that was clicked
   */
  public void itemOppositeButtonClicked(GItem item, Point pt)
  {
    if (_appComp != null)
      _appComp.itemOppositeButtonClicked(item, pt);
  }

  /**
   * <p>
   * Call this method to set the join order.
   * </p>
   *
   * @param layout - layout containing this item.
   */
  public void joinOrder(EPLayout layout)
  {
    GItem selItem = layout.getSelectedItem();

    if (selItem == null)
    {
      OutlineEditorApp.showAlert(_parentFrame,
              OutlineEditorApp.s_msgBundle.getMessage(
                  "1010", false),
              2,
              1);
      return;
    }

    OutlineNode loop = (OutlineNode) ((EPItem)selItem).getUserData();

    // A join order needs a parent with at least two children.
    if (loop.parentNode == null || !loop.parentNode.hasAtLeastTwoChildren())
    {
      OutlineEditorApp.showAlert(_parentFrame,
              OutlineEditorApp.s_msgBundle.getMessage(
                  "3428", true),
              2,
              1);
      return;
    }

    // The first child is taken before the dialog, since the dialog may reorder the children of
    // loop's parent.
    OutlineNode prevFirst = loop.parentNode.getFirstChild();

    JoinOrderDialog selOrderDlg =
        new JoinOrderDialog(_parentFrame,
        OutlineEditorApp.s_msgBundle.getMessage(
            "3427", false),
            loop);

    selOrderDlg.show();

    // User pressed cancel button - do nothing.
    if (selOrderDlg.dialogWasCanceled())
      return;

    try
    {
      OutlineNode newFirst = loop.parentNode.getFirstChild();

      // If a different node is now first, reset the join types to UNKNOWN_JOIN
      // and NO_JOIN.
      if (prevFirst != null && !prevFirst.sameName(newFirst))
      {
        prevFirst.layoutObject.joinType = UNKNOWN_JOIN;
        _outlineVbo.setLayoutObjectJoinType(
            prevFirst.layoutObjectOffset,
            prevFirst.layoutObject.joinType);
        prevFirst.changeFlag |= CHANGE_JOIN_METHOD;

        newFirst.layoutObject.joinType = NO_JOIN;
        _outlineVbo.setLayoutObjectJoinType(
            newFirst.layoutObjectOffset,
            newFirst.layoutObject.joinType);
      }

      // Indicate the join order has been modified.
      short baseChangeFlag = CHANGE_JOIN_POSITION;
      loop.changeFlag |= baseChangeFlag;

      // Reassign the join order numbers.
      Enumeration enum2 = loop.parentNode.children.elements();
      int pos = 1;

      while (enum2.hasMoreElements())
      {
        OutlineNode tloop = (OutlineNode) enum2.nextElement();

        if (tloop.layoutObject.joinPos != pos)
        {
          tloop.layoutObject.joinPos = (short) pos;
          _outlineVbo.setLayoutObjectJoinPos(tloop.layoutObjectOffset,
                tloop.layoutObject.joinPos);
        }
        pos++;
      }
    }
    catch (VboInsufficientInitException vboEx)
    {
  VxxtTRACE.out("OutlineEditorAppComponent: " +
         "VboInsufficientInitException: " +
         vboEx.getMessage());

  MessageBundle mb = MessageBundle.getMessageBundle("Vto");

  OutlineEditorApp.showAlert(
      _parentFrame,
      mb.getMessage(
          "2013",
          true),
      vboEx.getMessage(),
      null,
      0,
      0,
      1);
    }

    // Relayout.
    layoutNodes(layout, loop, true);
    setModified(true);
  }

  /**
   * <p>
   * Call this method to layout the selected node.
   * </p>
   */
  private void layoutNode(EPLayout layout, OutlineNode node, boolean retainParent)
  {
    if (node.children == null)
      return;

    EPItem prevItem = null;
    EPItem joinItem;
    Enumeration enum2 = node.children.elements();

    while (enum2.hasMoreElements())
    {
      OutlineNode eLoop = (OutlineNode) enum2.nextElement();

      if (eLoop == null)
        continue;

      Image image = _imgBundle.getImage("3050");
      String disLabel = OutlineEditorApp.s_msgBundle.getMessage(
          "4061",
          false);

      int layoutType = OutlineScrollBox.TYPE_VIEW;
      boolean makeParent = false;

      // Node types index nodeTypeArr directly; NONE_QKNTYP (-1) and values past the table keep the
      // bundle label.
      if (eLoop.layoutObject.nodeType >= 0 &&
          eLoop.layoutObject.nodeType < nodeTypeArr.length)
      {
        disLabel = nodeTypeArr[eLoop.layoutObject.nodeType];
      }

      // Views, GROUP_BY nodes with an alias, and NONE_QKNTYP table or index nodes can be dragged;
      // the others cannot.
      if (eLoop.layoutObject.nodeType == VIEW_QKNTYP)
      {
        if (eLoop.layoutObject.alias != null)
          disLabel = eLoop.layoutObject.alias;

        image = _imgBundle.getImage("3252");
        layoutType = TYPE_VIEW;
        makeParent = true;
      } else
      if (eLoop.layoutObject.nodeType == OUTLINE_QKNTYP)
      {
        if (eLoop.layoutObject.name != null)
          disLabel = eLoop.layoutObject.name;

        image = _imgBundle.getImage("3060");
        layoutType = TYPE_OUTLINE;
      } else
      if (eLoop.layoutObject.nodeType == GROUP_BY_QKNTYP)
      {
        image = _imgBundle.getImage("3140");
        layoutType = TYPE_VIEW;

        if (eLoop.layoutObject.alias != null)
        {
          disLabel = eLoop.layoutObject.alias;
          makeParent = true;
        }
      } else
      if (eLoop.layoutObject.nodeType == NONE_QKNTYP)
      {
        if (eLoop.layoutObject.accessType == QOL_INDEX ||
            eLoop.layoutObject.accessType == QOL_INDEX_ASC ||
            eLoop.layoutObject.accessType == QOL_INDEX_COMBINE ||
            eLoop.layoutObject.accessType == QOL_INDEX_DESC ||
            eLoop.layoutObject.accessType == QOL_INDEX_FFS)
        {
          if (eLoop.layoutObject.accessType == QOL_INDEX ||
              eLoop.layoutObject.accessType == QOL_INDEX_ASC)
          {
            image = _imgBundle.getImage("3254");
          } else
          if (eLoop.layoutObject.accessType == QOL_INDEX_FFS)
          {
            image = _imgBundle.getImage("3262");
          } else
          {
            image = _imgBundle.getImage("3254");
          }

          layoutType = OutlineScrollBox.TYPE_INDEX;
          // The label is the name followed by the alias, unless the alias is null or equal to the
          // name.
          disLabel = eLoop.layoutObject.name;

          if (eLoop.layoutObject.alias != null &&
              !eLoop.layoutObject.alias.equals(disLabel))
          {
            disLabel = new StringBuffer(String.valueOf(disLabel))
                .append(" ").append(eLoop.layoutObject.alias)
                .toString();
          }
        } else
        if (eLoop.layoutObject.accessType == QOL_I_INDXSCN_ONLY ||
            eLoop.layoutObject.accessType == QOL_I_A_INDXSCN_ONLY ||
            eLoop.layoutObject.accessType == QOL_I_D_INDXSCN_ONLY ||
            eLoop.layoutObject.accessType == QOL_I_F_INDXSCN_ONLY)
        {
          if (eLoop.layoutObject.accessType == QOL_I_INDXSCN_ONLY ||
              eLoop.layoutObject.accessType == QOL_I_A_INDXSCN_ONLY)
          {
            image = _imgBundle.getImage("3254");
          } else
          if (eLoop.layoutObject.accessType == QOL_I_F_INDXSCN_ONLY)
          {
            image = _imgBundle.getImage("3262");
          } else
          {
            image = _imgBundle.getImage("3254");
          }

          layoutType = OutlineScrollBox.TYPE_INDEX;

          if (eLoop.layoutObject.index != null)
            disLabel = eLoop.layoutObject.index;
          else
            disLabel = eLoop.layoutObject.name;
        } else
        if (eLoop.layoutObject.accessType == QOL_FULL ||
            eLoop.layoutObject.accessType == QOL_ROWID ||
            eLoop.layoutObject.accessType == QOL_CLUSTER ||
            eLoop.layoutObject.accessType == QOL_HASH ||
            eLoop.layoutObject.accessType == QOL_AND_EQUAL)
        {
          if (eLoop.layoutObject.accessType == QOL_FULL)
          {
            image = _imgBundle.getImage("3241");
          } else
          if (eLoop.layoutObject.accessType == QOL_ROWID)
          {
            image = _imgBundle.getImage("3244");
          } else
          if (eLoop.layoutObject.accessType == QOL_CLUSTER)
          {
            image = _imgBundle.getImage("3240");
          } else
          if (eLoop.layoutObject.accessType == QOL_HASH)
          {
            image = _imgBundle.getImage("3240");
          } else
          if (eLoop.layoutObject.accessType == QOL_AND_EQUAL)
          {
            image = _imgBundle.getImage("3190");
          } else
          {
            image = _imgBundle.getImage("3240");
          }

          layoutType = OutlineScrollBox.TYPE_TABLE;
          disLabel = eLoop.layoutObject.name;

          if (eLoop.layoutObject.alias != null &&
              !eLoop.layoutObject.alias.equals(disLabel))
          {
            disLabel = new StringBuffer(String.valueOf(disLabel))
                .append(" ").append(eLoop.layoutObject.alias)
                .toString();
          }
        } else
        {
          disLabel = eLoop.layoutObject.name;

          if (eLoop.layoutObject.alias != null &&
              !eLoop.layoutObject.alias.equals(disLabel))
          {
            disLabel = new StringBuffer(String.valueOf(disLabel))
                .append(" ").append(eLoop.layoutObject.alias)
                .toString();
          }

          image = _imgBundle.getImage("3240");
          layoutType = OutlineScrollBox.TYPE_TABLE;
        }

        makeParent = true;
      } else
      {
        layoutType = TYPE_VIEW;

        switch (eLoop.layoutObject.nodeType)
        {
          case SORT_QKNTYP:
          {
            image = _imgBundle.getImage("3140");
            break;
          }
          case SCAN_TABLE_QKNTYP:
          case LOOKUP_TABLE_QKNTYP:
          case SCAN_JOIN_CLUSTER_QKNTYP:
          case SCAN_HASH_CLUSTER_QKNTYP:
          {
            image = _imgBundle.getImage("3240");
            break;
          }
          case SCAN_INDEX_QKNTYP:
          case SCAN_EXTENSIBLE_INDEX_QKNTYP:
          {
            image = _imgBundle.getImage("3254");
            break;
          }
          case SCAN_FIXED_QKNTYP:
          {
            image = _imgBundle.getImage("3271");
            break;
          }
          case SCAN_BITMAP_QKNTYP:
          {
            image = _imgBundle.getImage("3267");
            break;
          }
          case AND_QKNTYP:
          case INTERSECT_QKNTYP:
          {
            image = _imgBundle.getImage("3190");
            break;
          }
          case OR_QKNTYP:
          case UNION_ALL_QKNTYP:
          {
            image = _imgBundle.getImage("3170");
            break;
          }
          case IN_LIST_ITERATOR_QKNTYP:
          {
            image = _imgBundle.getImage("3080");
            break;
          }
          case PARTITION_ITERATOR_QKNTYP:
          {
            image = _imgBundle.getImage("3290");
            break;
          }
          case MINUS_QKNTYP:
          {
            image = _imgBundle.getImage("3200");
            break;
          }
          case DELETE_QKNTYP:
          {
            image = _imgBundle.getImage("3066");
            break;
          }
          case UPDATE_QKNTYP:
          {
            image = _imgBundle.getImage("3064");
            break;
          }
          case INSERT_QKNTYP:
          {
            image = _imgBundle.getImage("3062");
            break;
          }
          case BITMAP_CONVERTER_QKNTYP:
          {
            image = _imgBundle.getImage("3120");
            break;
          }
          case FILTER_QKNTYP:
          {
            image = _imgBundle.getImage("3124");
            break;
          }
          case VIEW_QKNTYP:
          {
            image = _imgBundle.getImage("3252");
            break;
          }
          default:
          {
            image = _imgBundle.getImage("3050");
            break;
          }
        }
      }

      eLoop.item = new EPItem(null, disLabel, layoutType, eLoop);
      eLoop.item.setDragAndDrop(makeParent);
      // restore the saved expansion state of the child
      if (retainParent) {
        eLoop.item.setExpandChildren(eLoop.expandChildren);
      }
      // Only non-join changes (deleted, position, access method, index) mark the node itself; join
      // method, distribution and swap changes are shown on the join item built below instead, so
      // each change is flagged on exactly one item.
      boolean isChanged = (eLoop.changeFlag & ~(CHANGE_JOIN_METHOD | CHANGE_DISTRIBUTION_METHOD | CHANGE_SWAP_JOIN_INPUTS)) != 0;

      if (isChanged)
      {
  image = _oeImgBundle.getImage("1005");
      }

      eLoop.item.setImage(image);
      eLoop.item.setIsChanged(isChanged);
      layout.addGItem(eLoop.item);
      if (layoutType == TYPE_VIEW)
        ((GItem)eLoop.item).setIsExpandable(true); // view-type items can be expanded to their children

      // A join item is drawn only between siblings: the first child has no previous item, so its
      // join type is not shown even when it is non-zero.
      if (eLoop.layoutObject.joinType != 0 &&
          prevItem != null)
      {
        disLabel = OutlineEditorApp.s_msgBundle.getMessage(
            "4038",
            false);

        // Join types run from FIRST_JOIN_TYPE upward, so for example QOL_USE_HASH (18) gives index
        // 5, "Hash Join"; values outside the table keep the message-bundle label.
        int ind = eLoop.layoutObject.joinType - FIRST_JOIN_TYPE;

        if (ind >= 0 && ind < joinTypeArr.length)
          disLabel = joinTypeArr[ind];

        if (eLoop.layoutObject.joinType == QOL_USE_MERGE) {

          if(eLoop.layoutObject.swapJoinInputs)
            image = _oeImgBundle.getImage("1007");
          else
            image = _imgBundle.getImage("3224");
        }
        else if (eLoop.layoutObject.joinType == QOL_USE_HASH)
        {
          if(eLoop.layoutObject.swapJoinInputs)
            image = _oeImgBundle.getImage("1006");
          else
            image = _imgBundle.getImage("3220");
        }
        else if (eLoop.layoutObject.joinType == QOL_USE_NL)
        {
          if(eLoop.layoutObject.swapJoinInputs)
            image = _oeImgBundle.getImage("1008");
          else
            image = _imgBundle.getImage("3229");
        }
        else if (eLoop.layoutObject.joinType == QOL_MERGE_AJ)
        {
          image = _imgBundle.getImage("3224");
        }
        else if (eLoop.layoutObject.joinType == QOL_MERGE_SJ)
        {
          image = _imgBundle.getImage("3224");
        }
        else if (eLoop.layoutObject.joinType == QOL_HASH_AJ)
        {
          image = _imgBundle.getImage("3220");
        }
        else if (eLoop.layoutObject.joinType == QOL_HASH_SJ)
        {
          image = _imgBundle.getImage("3220");
        }
        else
        {
          image = _imgBundle.getImage("3050");
        }

        // Create a join item linking the previous sibling and this node.
        joinItem = new EPItem(null, disLabel, TYPE_JOIN, eLoop);
        layout.addGItem(joinItem);
        ((GItem)joinItem).setIsLeaf(false);
        ((GItem)joinItem).setDragAndDrop(false); // join items should not drag and drop
        // Mirror of the node test above: only join method, distribution and swap bits mark the
        // join item.
        isChanged = (eLoop.changeFlag & (CHANGE_JOIN_METHOD | CHANGE_DISTRIBUTION_METHOD | CHANGE_SWAP_JOIN_INPUTS)) != 0;

        if(isChanged)
    image = _oeImgBundle.getImage("1005");

        joinItem.setImage(image);
        joinItem.setIsChanged(isChanged);
        // The flag is cleared here and again after the branch, so once drawn a change is not
        // highlighted on the next relayout unless it is set again.
        eLoop.changeFlag = 0;

        if (eLoop.layoutObject.swapJoinInputs)
          ((GItem)joinItem).setSwapJoinInputs(true);

        // Add the link between the join and its previous sibling.
        layout.addGLink(joinItem, prevItem, null,0,null);

        // Add the link between the join and its current sibling.
        layout.addGLink(joinItem, eLoop.item,null,0,null);

        // Save the join as prev for next iteration.
        prevItem = joinItem;
      } else
      {
        // Without a join position under an outline node, the child is not a leaf.
        if (eLoop.layoutObject.joinPos == 0 && ((GItem)node.item).getType() == TYPE_OUTLINE)
          ((GItem)eLoop.item).setIsLeaf(false);

        // Add the link to the previous sibling.
        if (prevItem != null) {
          if (eLoop.layoutObject.joinPos == 0 && ((GItem)node.item).getType() == TYPE_OUTLINE)
            layout.addGLink(eLoop.item, prevItem,null,0,null);
          else
            layout.addGLink(node.item, prevItem,null,0,null);
        }

        // Save the new item as prev for next iteration.
        prevItem = eLoop.item;
      }

      eLoop.changeFlag = 0;
      layoutNode(layout, eLoop, retainParent);

    }

    // Add the link between this node and the last item.
    layout.addGLink(node.item, prevItem,null,0,null);
  }

  /**
   * <p>
   * Call this method to layout the tree of rendered nodes with unspecified retain parent.
   * </p>
   */
  private void layoutNodes(EPLayout layout)
  {
    doLayoutNodes(layout, false);
  }

  /**
   * <p>
   * Call this method to layout the tree of rendered nodes with retain parent.
   * </p>
   */
  private void layoutNodes(EPLayout layout, OutlineNode oldParent, boolean retainParent)
  {
    Point scrollPos = null;
    // The scroll position is restored only when scrolling is allowed and there is a node to bring
    // into view; repaints are frozen in between so the rebuild does not flash.
    boolean retainParentScroll = okToScroll() && oldParent != null;

    if (retainParentScroll) {
      // want to scroll oldParent node into view
      scrollPos = getScrollPosition();
      freezeRepaints();
    }

    doLayoutNodes(layout, retainParent);

    if (retainParentScroll) {
      // scroll oldParent node into view
      setScrollPosition(scrollPos);
      scrollTo(oldParent.item);
      unfreezeRepaints();
    }
  }

  /**
   * <p>
   * Call this method to layout the tree of rendered nodes.
   * </p>
   */
  private void layoutNodes(EPLayout layout, boolean retainParent)
  {
    Point scrollPos = null;
    // The scroll position is kept only when the previous expansion state is kept too.
    boolean retainParentScroll = okToScroll() && retainParent;

    if (retainParentScroll) {
      // keep the current scroll position
      scrollPos = getScrollPosition();
      freezeRepaints();
    }

    doLayoutNodes(layout, retainParent);

    if (retainParentScroll) {
      // restore the scroll position
      setScrollPosition(scrollPos);
      unfreezeRepaints();
    }
  }

  /**
   * Call this method to layout the tree of rendered nodes.
   *
   * @param oLayoutObjects array of nodes that create the tree.
   */
  public void layoutObjects(OutlineLayoutObject[] oLayoutObjects)
  {
    layoutObjects(oLayoutObjects, false);
  }

  /**
   * Call this method to layout the tree of rendered nodes.
   *
   * @param oLayoutObjects array of nodes that create the tree.
   */
  public void layoutObjects(OutlineLayoutObject[] oLayoutObjects, boolean retainParent)
  {
    EPLayout layout = getEPLayout();

    buildNodes(oLayoutObjects);
    layoutNodes(layout, retainParent);
  }

  /**
   * <p>
   * Call this method to popup the menu.
   * </p>
   *
   * @param pt the point where the menu is brought up.
   */
  public void menuPopup(Point pt)
  {
    if (_appComp != null)
      _appComp.menuPopup(pt);
  }

  /**
   * <p>
   * Call this method to trace the selected node.
   * </p>
   */
  private void printNode(OutlineNode inpNode, int indent)
  {
    if (inpNode.children == null)
      return;

    String indentStr = "";
    int tindent = 0;
    String tmpStr = null;

    while (tindent < indent)
    {
      indentStr = new StringBuffer(indentStr).append("  ").toString();
      tindent ++;
    }

    Enumeration enum2 = inpNode.children.elements();

    while (enum2.hasMoreElements())
    {
      OutlineNode node = (OutlineNode) enum2.nextElement();

      if (node == null)
        continue;

      String outString;

      if (node.layoutObject.joinType != 0)
      {
        tmpStr = "Unknown Join";

        int ind = node.layoutObject.joinType - FIRST_JOIN_TYPE;

        if (ind >= 0 && ind < joinTypeArr.length)
          tmpStr = joinTypeArr[ind];
      }

      // This overwrites the join name computed just above, so the join text is never printed.
      tmpStr = node.layoutObject.name;

      // Unguarded lookup: a null name needs a nodeType in 0..nodeTypeArr.length-1.
      if (tmpStr == null)
        tmpStr = nodeTypeArr[node.layoutObject.nodeType];

      // Add index name if any.
      String indexStr = "";

      if (node.layoutObject.index != null &&
          node.layoutObject.index.length() != 0)
      {
        indexStr = "   Index - " + node.layoutObject.index;
      }

      outString = indentStr + tmpStr;
      outString += "   Access: " + node.layoutObject.accessType;
      outString += indexStr;
  outString += "   Change: " + node.changeFlag;
      System.out.println(outString);

      printNode(node, indent + 1);
    }
  }

  /**
   * <p>
   * Call this method to trace all the node.
   * </p>
   */
  private void printNodes()
  {
    Enumeration enum2 = objectVector.elements();

    while (enum2.hasMoreElements())
    {
      OutlineNode oloop = (OutlineNode) enum2.nextElement();

      if (oloop.parentNode == null) {
        System.out.println(oloop.layoutObject.name);

        printNode(oloop, 1);
      }
    }
  }

  /**
   * <p>
   * Copy the current nodes for later comparisons.
   * </p>
   */
  void rememberNodes() {
    // Holds deep copies made by OutlineNode's copy constructor; getNodesDifference compares
    // against these.
    cachedVector = new Vector(objectVector.size());
    OutlineNode cNode;
    for (int i = 0; i < objectVector.size(); i++) {
        cNode = new OutlineNode((OutlineNode)objectVector.elementAt(i));
        cachedVector.addElement(cNode);
    }
  }

  /**
   * Scroll to the root item.
   */
  public void scrollToRoot()
  {
    if (m_rootItem != null)
      scrollTo(m_rootItem);
  }

  /**
   * <p>
   * Set component to receive GUI events.
   * </p>
   *
   * @param appComp a single Component for this OutlineScrollBox to notify of events.
   */
  public void setAppComponent(OutlineEditorAppComponent appComp)
  {
    _appComp = appComp;
  }

  /**
   * <p>
   * Call this method to indicate this OutlineScrollBox has been modified.
   * </p>
   */
  public void setModified(boolean modified)
  {
    _isModified = modified;

    if (_appComp != null)
      _appComp.setModified(_isModified);
  }
}
