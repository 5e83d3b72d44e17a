/*
 * A tree node for a path in the XML DB resource view that loads its children only when it is first
 * expanded. setExpanded calls initializeChildren, which clears the current children and queries
 * resource_view for entries directly under this node's full path. It then adds one child per row,
 * typed as a container or a resource from the row's second column. Each child stores this node's
 * full path, so getFullName builds a chained path down the tree. The owning VtosXDBHTree supplies
 * the images and says whether only containers are shown.
 */
package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosXDBHTreeItem extends HTreeExtendedItem 
{

  public final static int RES_CONTAINER_ITEM = 3;
  public final static int RESOURCE_ITEM      = 4;

  private final static String RES_CONTAINER_TYPE = "true";
  private final static String RES_FILE_TYPE = "false";

  /**
   * This flag is set after a query succeeds or at once for resource leaves. A failed query leaves
   * it false, so the next expand tries again.
   */
  public boolean m_isChildrenInitialized = false;
  /**
   * A null or empty value marks a top item, and "/" marks the repository root.
   */
  private String m_sParentFullName = null; 
  private int m_itemType;
  private VdbIDLSession m_session = null;


  public VtosXDBHTreeItem(int itemType, String label, Image image, 
      String parentFullName, VdbIDLSession vdbIDLSess)
  {
    super(label, image, null, 1); 
    
    m_sParentFullName = parentFullName;
    m_itemType = itemType;
    m_session = vdbIDLSess;
  }
  

  public String getDisplayName()
  {
    String sLabel = getLabel();
    
    // The owning tree must be a VtosXDBHTree, or this cast throws ClassCastException.
    boolean isTreeLimitedToContOnly = ((VtosXDBHTree)(getTree())).isContainer();

    // The full path is returned only for items that match the tree's mode: resources when all
    // items are shown, and containers when only containers are shown. Every other item yields
    // null.
    if (((m_itemType == RESOURCE_ITEM) && !isTreeLimitedToContOnly) ||
        ((m_itemType == RES_CONTAINER_ITEM) && isTreeLimitedToContOnly))
    {
      return getFullName();
    }

    return null;
  }

  public String getFullName()
  {
    String sLabel = getLabel();
 
    // Example: parent "/home" and label "a" give "/home/a", parent "/" gives "/a", and a null
    // parent gives just "a".
    if(m_sParentFullName == null || m_sParentFullName.equals(""))
    {
      return sLabel;
    }    
    if(m_sParentFullName != null && m_sParentFullName.equals("/"))
    {
      return m_sParentFullName+sLabel;
    }
    return (m_sParentFullName+"/"+sLabel);
  } 
  
  public int getItemType()
  {
    return m_itemType;
  }
  
  public void initializeChildren()
  {
    if (m_isChildrenInitialized)
      return;

    if (m_itemType == RESOURCE_ITEM)
    {
      m_isChildrenInitialized = true;
      return;
    }
    
    VtosXDBHTree thisTree = ((VtosXDBHTree)getTree());

    HTree tree = thisTree;

    // Existing children are removed first, so a reload does not add duplicates.
    HTreeItem[] children = getChildren();
    for (int i=0; i<children.length; i++)
    {
      tree.removeItem (children[i]);
    }
  
    String sQuery = "";
    VdbParamList vdbBindParams = new  VdbParamList();
    VdbParamList vdbDefineParams = new  VdbParamList();


    int newItemType = -1;
    Image newItemImg = null;
    
    switch (m_itemType)
    {
      case VtosXDBHTreeItem.RES_CONTAINER_ITEM: 
        // Depth 1 in under_path limits the rows to the direct children of this path.
        String sParentName = getFullName();

        // quotes in the path are doubled so the SQL literal stays intact
        sQuery = "SELECT r.res.extract('/Resource/DisplayName/text()').getStringVal(), "
                + "r.res.extract('/Resource/@Container').getStringVal() "
                + "from resource_view r where under_path(r.res, 1, '"
                + (sParentName == null ? null : sParentName.replace("'", "''")) + "')=1";
        newItemImg = thisTree.resourceImage;
        newItemType = VtosXDBHTreeItem.RESOURCE_ITEM;
        break;

    }
    
    VdbStringResultSet fsRS = null;

    try
    { 
      // With no session, or with no query for this item type, fsRS stays null and the method
      // returns without setting the flag.
      if(m_session != null  && (!sQuery.equals("")))
      {
        fsRS = new VdbStringResultSet(m_session.executeQuery(sQuery));
      }
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      ex.printStackTrace();
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out(ex.getMessage());
      ex.printStackTrace();
    }
      
    if (fsRS == null)
      return; 

    m_isChildrenInitialized = true;
    int numRows = fsRS.getNumRows();
    for(int i = 0; i < numRows; i++)
    {
      VtosXDBHTreeItem itemToAdd = null;
      
      String sIsContainer = "";
      String sDisplayName = fsRS.getItem(i,0);

      if (m_itemType == VtosXDBHTreeItem.RES_CONTAINER_ITEM)
      {
        // The second column is "true" for containers; a null value is treated like a
        // non-container.
        sIsContainer = fsRS.getItem(i,1);
        if (sIsContainer == null)
          sIsContainer = "";
          
        if (sIsContainer.equals(RES_CONTAINER_TYPE))
        {
          newItemType = VtosXDBHTreeItem.RES_CONTAINER_ITEM;
          newItemImg = thisTree.folderImage;
        }
        else
        {
          newItemType = VtosXDBHTreeItem.RESOURCE_ITEM;
          newItemImg = thisTree.resourceImage;
        }
      }
      // In container-only mode, rows that are not containers are skipped.
      if ((!thisTree.isContainer()) || sIsContainer.equals(RES_CONTAINER_TYPE))
      {
        itemToAdd = new VtosXDBHTreeItem(newItemType, sDisplayName, newItemImg, getFullName(), m_session);
        tree.addItem(this, itemToAdd);
      }
    }

  }

  public boolean isExpandable()
  {
    if (m_itemType == RESOURCE_ITEM)
      return false;

    return true;
  }
  public void setExpanded(boolean isExpanded, boolean isAnimate, boolean flag2)
  {
    // The wait cursor covers the query, and it is reset only after the base class has expanded the
    // node.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    if ((isExpanded) && (isExpandable()))
    {
      // Children are loaded before the base expand, so they are present when the node opens.
      initializeChildren();
    }
    super.setExpanded(isExpanded, isAnimate, flag2);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }    
}
