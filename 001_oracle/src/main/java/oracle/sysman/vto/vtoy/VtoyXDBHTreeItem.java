package oracle.sysman.vto.vtoy;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Represents all levels of the VTO hTree for XDB <br>
 * The item levels it can represent are: <br>
 * ROOT_ITEM, SCHEMA_ITEM, RES_CONTAINER_ITEM, RESOURCE_ITEM <br>
 * 
 * Resource containers can be expanded to show their resources; <br>
 * plain resources cannot be expanded.
 */
public class VtoyXDBHTreeItem extends HTreeExtendedItem
{
    // The level of the item in the hTree. One of ROOT_ITEM, SCHEMA_ITEM,
    // RES_CONTAINER_ITEM, RESOURCE_ITEM
    public static final int    ROOT_ITEM       = 0;
    public static final int    SCHEMA_ITEM     = 1;
    public static final int    RES_CONTAINER_ITEM  = 3;
    /**
     * These values must match the constants in VtoyXDBHTree, which are passed in as item levels.
     */
    public static final int    RESOURCE_ITEM       = 4;

    // The ID's of the item types present in the XDB tree
    private static final int RES_CONTAINER_TYPE = 100;
    private static final int RES_FILE_TYPE  = 0;        

    // Denotes the level this item is present at in an hTree. 
    // Root, schema or lowest level which is only display, but cannot be expanded.
   
    private int                m_itemType;

    private static final String SYS_DIR        = "sys";             
    private static final String SYS_LABEL      = "SYS";
    private static final String ROOT_DIR = "Root";
 
    // Tells if this items children have already been stored in the hTree or not.
    public boolean                m_isChildrenInitialized = false;

    // full path name of the parent in the hierarchical tree
    private String m_sParentFullName;     

    // Whether the user holds the privilege on this item
    private boolean             m_hasPriv               = true;

    // messageBundle
    private static   MessageBundle  msgBundle = new MessageBundle("Vtoy");

    // Constants for specifying whether we are dealing with a container or not.
    public static final int    OBJ_EMPTY         = 0;         
    /**
     * CONTAINER has the same value as OBJ_EMPTY, so getResourcePrivileges treats OBJ_EMPTY as a
     * container.
     */
    public static final int    CONTAINER       = OBJ_EMPTY+0; 
    public static final int    NON_CONTAINER   = OBJ_EMPTY+1; 
    public static final int    SCHEMA          = OBJ_EMPTY+2; 
    
    /**
     * Constructor for a VtoyXDBHTreeItem
     * 
     * @param itemType_ level of the item in the tree
     * @param displayName_ name of item
     * @param itemIcon_ image associated to the item
     * @param fullName_ full path name of the parent in the hierarchical tree
     */
    public VtoyXDBHTreeItem(int itemType_, String displayName_,Image itemIcon_, String fullName_)
    {
        super(displayName_, itemIcon_, null, 1);
        m_sParentFullName = fullName_;
        m_itemType        = itemType_;
    }
   
    /**
     * Debugging hook; does nothing.
     * 
     * @param oc_  debugging message
     */
    public void debug(String oc_)
    {
    }

    /** 
     * Returns the full path name of the element
     *@return - Full pathname of the item in the tree
     */
    public String getFullName()
    {
    	String sRetVal = "";
    	String itemName = this.getLabel();

    	// Root is "/" and a schema is "", so a container "home" under a schema gives "/home" and
    	// its child "a" gives "/home/a".
    	if (m_itemType == VtoyXDBHTreeItem.ROOT_ITEM)
        	sRetVal = "/";
    	else if ( m_itemType == VtoyXDBHTreeItem.SCHEMA_ITEM)
    		sRetVal = "";
    	else
    		sRetVal = new StringBuffer(String.valueOf(m_sParentFullName)).append("/").append(itemName).toString();

    	return sRetVal;
    }

    /**
     * Returns the level of the item in the tree: ROOT_ITEM, SCHEMA_ITEM,
     * RES_CONTAINER_ITEM or RESOURCE_ITEM.
     * 
     * @return - Type of the item.
     */    
    public int getItemType() 
    { 
    	return m_itemType; 
    }


    /**
    * Returns the owner associated with this VtoyXDBHTreeItem object
    *@return - Owner associated with the tree item.
    */
    public String getResOwner()
    {
    	// Note that 'this' is just the item that is currently highlighted.
    	// So the 'HTreeItem' variable 'resOwner' starts off being "this"
    	// and repeatedly becomes its parent until it finally finds itself
    	// owned by root.
    	HTreeItem resOwner = this;
    	// Walks up to the ancestor directly below the root and returns its label. For root > SCOTT
    	// > home > a, this yields "SCOTT". This item must have a parent, and every ancestor must
    	// be a VtoyXDBHTreeItem ending in a ROOT_ITEM, or the cast or getParent fails.
    	while(((VtoyXDBHTreeItem)resOwner.getParent()).getItemType() != VtoyXDBHTreeItem.ROOT_ITEM) 
    		resOwner = resOwner.getParent();

    	return resOwner.getLabel();
    }

    /**
     * Returns the list of privileges that can be granted on the resource 
     * represented by this item.<br> 
     * 
     * Returns null if the item is neither a resource nor a resource container,
     * and an empty vector if the grantee has no write-acl privilege on it.
     *
     * @return - Returns a vector (of strings) of the privilege names.
     */
    public java.util.Vector getResPrivileges()    
    {
    	// We can only get privileges if we are a resource or resource-container
        if((m_itemType != RESOURCE_ITEM) && (m_itemType != RES_CONTAINER_ITEM))
            return null;

    	// Determine if the grantee has write-acl privilege on this resource.
        if ( ((VtoyXDBPrivPage)((VtoyXDBHTree)this.getTree()).m_vtoPage).getVtoObj().hasXDBWriteAclPriv(this.getFullName()) != true)
            return new Vector();
            
         switch (m_itemType)
        {
            case VtoyXDBHTreeItem.RES_CONTAINER_ITEM:
            	return getResourcePrivileges(CONTAINER);
            case VtoyXDBHTreeItem.RESOURCE_ITEM:
                return getResourcePrivileges(NON_CONTAINER);
        }

        return getResourcePrivileges(CONTAINER);
    }

    
	/**
	 * Prefixes target_ with the labels of curNode_'s ancestors below the root, leaving out
	 * curNode_'s own label. For root > A > cur with target "x", the result is "/A/x".
	 */
	private String getResTargetName(VtoyXDBHTreeItem curNode_, String target_)
	{
		String targetString = target_;
		VtoyXDBHTreeItem traverseNode = curNode_;

		// Prefix the target with the labels of the ancestors below the root.
		while(((VtoyXDBHTreeItem)traverseNode.getParent()).getItemType() != VtoyXDBHTreeItem.ROOT_ITEM)
		{
			targetString = new StringBuffer("/").append(traverseNode.getParent().getLabel()).append("/").append(targetString).toString();
			traverseNode = (VtoyXDBHTreeItem) traverseNode.getParent();
		}

		return targetString;
	}
	
    /**
     * Returns the list of privileges that can be granted on a resource
     * of the given kind.
     * 
     * @param resourceType_ - CONTAINER or NON_CONTAINER.
     * @return - Returns a vector (of strings) of all possible privilege grants.
     */
     private java.util.Vector getResourcePrivileges(int resourceType_)
     {
        // "all" always comes first and the dav entries always come last. A container differs from
        // a plain resource only by adding "bind" and "unbind".
        Vector privileges = new Vector();
        privileges.addElement("all");
        
        if (resourceType_ == CONTAINER)
        {
        	privileges.addElement("bind");
        	privileges.addElement("link");
        	privileges.addElement("read-acl");
        	privileges.addElement("read-contents");
        	privileges.addElement("read-properties");
        	privileges.addElement("resolve");
        	privileges.addElement("unbind");
            privileges.addElement("unlink");
        	privileges.addElement("update");
        	privileges.addElement("update-acl");
        }
        else
        {
        	privileges.addElement("link");
        	privileges.addElement("read-acl");
        	privileges.addElement("read-contents");
        	privileges.addElement("read-properties");
        	privileges.addElement("resolve");
        	privileges.addElement("unlink");
        	privileges.addElement("update");
        	privileges.addElement("update-acl");
        }
        
       	privileges.addElement("write-acl-ref");
       	privileges.addElement("dav:lock");
       	privileges.addElement("dav:unlock");
       	privileges.addElement("dav:read-acl");
       	privileges.addElement("dav:all");
       	privileges.addElement("dav:write-acl");
       	privileges.addElement("dav:read");

       	return privileges;
    }
    
    public void initializeChildren()
    {
    	// Runs the query once; the flag is set for plain resources and after a successful query,
    	// so only a failed query is tried again on the next expansion.
    	if (m_isChildrenInitialized) return;
    	if (this.getItemType() == VtoyXDBHTreeItem.RESOURCE_ITEM)
    	{
    		m_isChildrenInitialized = true;
    		return;
    	}
    	
        VtoyXDBHTree    tree = (VtoyXDBHTree)(this.getTree());
    	// Remove everything below you.
        HTreeItem[]     items = getChildren();
        // Stale children are cleared so that re-expanding does not add duplicate entries.
        int	            numItems = items.length;

        for(int i = 0; i < numItems; i++)
  	        tree.removeItem(items[i]);

        // Create the query
		String  queryString = "";
        VdbParamList queryBindParam  = new VdbParamList();
        VdbParamList resultBindParam = new VdbParamList();
     
        VdbSQLList sqls    = new VtoyGranteeSQLList();
        int tableViewDef      = -1;
        Image itemIcon        = null;
        int itemType;
        
        // Append the correct string depending on the node associated with the item.
        switch (this.m_itemType)
        {
        case ROOT_ITEM:
        	// The tree's page must be a VtoyXDBPrivPage, or this cast fails. A grantee that is
        	// neither a role nor a user leaves queryString empty.
        	VboyGrantee grantee = ((VtoyXDBPrivPage)tree.m_vtoPage).getVtoObj();
        	if (grantee instanceof VboyRole)
        	{
        		queryString = "RoleList";
        		itemIcon = tree.roleImage;
        	}
        	else if (grantee instanceof VboyUser)
        	{
        		queryString = "UserList";
        		itemIcon = tree.userImage;
        	}

        	itemType = SCHEMA_ITEM;
        	break;
        case SCHEMA_ITEM:
            // Return all resources at the root.
            queryString = "ContainerResourceList";
            // A schema shows the same top-level entries as populateXDBTree, because both bind the
            // root path.
            queryBindParam.addItem("/");
    		itemIcon = tree.typesImage;
       	    itemType = RESOURCE_ITEM;
            break;

        case RES_CONTAINER_ITEM:
            // Return the resources in this container.
            queryString = "ContainerResourceList";
            // A container binds its own path, e.g. "/home", to list its direct entries.
            queryBindParam.addItem(getFullName());
    	    itemIcon = tree.resourceImage;
    	    itemType = RESOURCE_ITEM;
            break;

        default:
            break;
        }
        
        VdbStringResultSet rs = null;
        
        try
        {
        	// With no page (the session constructor), rs stays null and the item gets no children.
        	if (tree.m_vtoPage == null)
        		;
        	else {
        		rs  = tree.m_vtoPage.doSQLQuery(sqls.getSQLItem(queryString), queryBindParam, resultBindParam);
        	}
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e.getMessage());
            e.printStackTrace();
        }
        
        // Check if result set is empty.
        if (rs == null)
        {
            return;
        }

    	m_isChildrenInitialized = true;
    	tree.addXDBResItems(rs, this);
    }

    public boolean isExpandable()
    {
    	// Root, schema and container items can all expand; only plain resources cannot.
    	if (this.getItemType() != VtoyXDBHTreeItem.RESOURCE_ITEM)
    		return true;
    	else 
    		return false;
    }
    
        public boolean isXdbObject()
    {
    	if ((this.getItemType() == VtoyXDBHTreeItem.RES_CONTAINER_ITEM) || 
    		(this.getItemType() == VtoyXDBHTreeItem.RESOURCE_ITEM))
    		return true;
    	else 
    		return false;
    }

    public void setExpanded(boolean expanded, boolean animate, boolean prog)
    {
        // The wait cursor covers the database query that initializeChildren may run.
        VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, getTree());

        if(expanded)
    	{
    		// Children are loaded before the superclass expands the item, so the expansion shows
    		// them.
    		if (isExpandable())
    			initializeChildren();
    	}

        super.setExpanded(expanded, animate, prog);
        VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, getTree());
    }

    /**
     * Sets whether the user holds the privilege on this item
     * @param hasPriv_
     */
    public void setHasPriv(boolean hasPriv_)
    {
        this.m_hasPriv = hasPriv_;
    }    

}
