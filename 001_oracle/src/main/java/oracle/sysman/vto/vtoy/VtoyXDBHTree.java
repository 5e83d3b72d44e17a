/*
 * Builds a tree of XDB resources and containers from query results. populateXDBTree runs the
 * "ContainerResourceList" query, bound to "/", through m_vtoPage, which only the page constructor
 * sets, and hands the rows to addXDBResItems with no parent. addXDBResItems is also the shared
 * entry point that VtoyXDBHTreeItem.initializeChildren uses to attach a container's children once
 * it is expanded. Each row is read as a name in column 0 and a container flag in column 1, which
 * picks both the item type and its icon.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tree to display the hierarchy of XDB resource containers and resources.
 */
public class VtoyXDBHTree extends HTree
{
    public static final int RES_CONTAINER_ITEM = 3;     // Folder item
    public static final int RESOURCE_ITEM = 4;          // Resource Items

    // Icons that appear before the item name.
    public Image folderImage;
    public Image schemaImage;
    public Image typesImage;
    public Image userImage;
    public Image roleImage;
    public Image resourceImage;

    /**
     * Property page which instantiated this tree object
     */
    public VtoDBPropertyPage m_vtoPage = null;
    /**
     * Set only by the session constructor; the shown methods never read it.
     */
    protected VdbIDLSession m_sess = null;

    // messageBundle
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");


   /**
     * Constructor for VtoyXDBHTree object
     */
    VtoyXDBHTree(ImageLoader loader_, VdbIDLSession sess_)
    {
      m_sess = sess_;

      // This constructor loads neither typesImage nor roleImage, so both stay null for trees built
      // this way.
      ImageBundle vtoyImageBundle = new ImageBundle(loader_, "Vta");
      ImageBundle xdbImageBundle = new ImageBundle(loader_, "VtXDB");

      folderImage = xdbImageBundle.getImage("1007");
      resourceImage  = xdbImageBundle.getImage("1006");
      schemaImage = vtoyImageBundle.getImage("2100");
      userImage = vtoyImageBundle.getImage("2150");

      this.setLineStyle(3);
      this.setButtonStyle(3);
    }

    /**
     * Constructor for VtoyXDBHTree object
     */
    VtoyXDBHTree(VtoDBPropertyPage vtoPage_)
    {
        m_vtoPage = vtoPage_;
        
        // General vtoy images
        ImageBundle vtoyImageBundle = new ImageBundle(((VtoPropertyPage)m_vtoPage).getImageLoader(), "Vta");
        // Specific images from VtXDB
        ImageBundle xdbImageBundle = new ImageBundle(((VtoPropertyPage)m_vtoPage).getImageLoader(), "VtXDB");

        // Load up the various images
        folderImage = xdbImageBundle.getImage("1007");
        resourceImage  = xdbImageBundle.getImage("1006");
        schemaImage = vtoyImageBundle.getImage("2100");
        typesImage = vtoyImageBundle.getImage("2120");
        userImage = vtoyImageBundle.getImage("2150");
        roleImage = vtoyImageBundle.getImage("2151");

        this.setLineStyle(3);
        this.setButtonStyle(3);
    }
    
    public  void addXDBResItems(VdbStringResultSet resultSet_, VtoyXDBHTreeItem parent_)
    {
        // Retrieve resource names gathered from the query.
        int totalRows = resultSet_.getNumRows();
        
        // Column 0 holds the resource name; column 1 is "false" for
        // resources that are not containers.
        for (int i = 0; i < totalRows; i++)
        {
            String string1  = "";
            int    itemType;
            VtoyXDBHTreeItem item;
            Image itemImage = null;
            
            // Resource name.
            String resourceName = resultSet_.getItem(i, 0);
            // A top-level row gets the prefix "", so a container "docs" reports getFullName
            // "/docs", and a child "x" added under it gets "/docs" and reports "/docs/x".
            String fullName =  parent_ == null ? "" : parent_.getFullName();
                
            // A null flag leaves string1 as "", which is not "false", so that row becomes a
            // container.
            String containerFlag = resultSet_.getItem(i, 1);
            if (null != containerFlag)
                string1 = containerFlag;
                    
            // Only the exact string "false" marks a plain resource; "true", "FALSE" or an empty
            // value all give a container.
            if (true != string1.equals("false"))  
            {
            	itemType = RES_CONTAINER_ITEM;
                itemImage = this.folderImage;
            }
            else
            {
            	itemType = RESOURCE_ITEM;
            	itemImage = this.resourceImage;
            }
               
            // Pass the items properties to the item level class
            item = new VtoyXDBHTreeItem(itemType, resourceName, itemImage, fullName);
            // Items are added collapsed; their children are fetched only when initializeChildren
            // runs on the first expansion.
            this.addItem(parent_, item);
            item.setExpanded(false);        
        }
    }

	public  void populateXDBTree(String schema_)
	{
        VdbParamList resultBindParam = new VdbParamList();
        VdbParamList queryBindParam  = new VdbParamList();
        
        VdbSQLList sqls    = new VtoyGranteeSQLList();
        VdbStringResultSet rs   = null;
      
        try
        {
            // Binding "/" restricts the listing to resources at the repository root.
            queryBindParam.addItem("/");
            rs  = m_vtoPage.doSQLQuery(sqls.getSQLItem("ContainerResourceList"), queryBindParam, resultBindParam);
        }
        catch (VdbLostConnectionException e)
        {
            // Query failures are only traced, so rs stays null and the tree is left without any
            // items.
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

        this.addXDBResItems(rs, null);
	}
}
