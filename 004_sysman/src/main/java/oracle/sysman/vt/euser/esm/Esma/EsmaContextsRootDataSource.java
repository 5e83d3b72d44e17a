/*
 * Supplies a tree level with a single contexts folder. populateData adds that folder, labelled by
 * message 2125 and shown with the folder icon. createItem turns the folder into a parent node
 * whose children come from a new EsmaContextsDataSource, wrapped in an EsmaRootContextProxy.
 * Messages are fetched through the tree's application component, which the default constructor
 * leaves unset.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaContextsRootDataSource extends EsmoTreeDataSource 
{
	/**
	 * Instance type that createItem matches; its container type is what populateData stores on the
	 * folder item.
	 */
	private static String SUBTYPE_CONTEXTS = "oracle_sysman_directory_contexts";
    private EsmoTreeParentNode 	m_usersParentNode  	        = null;
    private String                        m_enterpriseUsersNode	= null;
    /**
     * Taken from the tree's application component. It is null with the default constructor, which
     * makes getMessage return null.
     */
    private Object                        m_app = null;
 

    /**
    *  Default Constructor
    */
    public EsmaContextsRootDataSource() 
    {
        super();
    }

    /**
    *  Constructor.
    */
    public EsmaContextsRootDataSource( DataDrivenTree tree) 
    {
        super(tree);
        m_app = tree.getAppComponent();
    }

    /**
    *  creates the tree node for the item at the given position.
    */
    public DTreeItem createItem( DTreeDeferringParent parent, int position) 
    {  
        String containerType = null;
        EsmoTreeParentNode  newNode = null;
        EsmoTreeDataSource newSource = null;

                              // The stored item data carries the container type, and Registration
                              // maps it to an instance type for the comparison below.
                              containerType = ((TreeItemData)super.getData(position)).type;
        String checkType = Registration.getInstanceType(containerType);
        debug( "createItem for index " + position + " type " + checkType);
        if ( checkType.equalsIgnoreCase(SUBTYPE_CONTEXTS ))
        {

            // The container type name passed to the contexts data source comes from
            // EsmoTypeConstants.
            String indexName = EsmoTypeConstants.indexToSelectionTypeName(9);
            newSource =  getContextsDataSource( indexName );
        }
        else
        {
	    debug( "createItem: no tree for type " + checkType);
        }

        // A proxy is built even when no source was chosen, but a node is made only for a non-null
        // source, so any other type yields null.
        TreeProxy proxy = getItemProxy( super.getTree(), newSource );
        if( newSource != null )
            newNode = new EsmoTreeParentNode( newSource, proxy, containerType );

        return newNode;
    }

    /**
    * utility method used to trace out the message.
    */
    protected void debug(String debugString)
    {
        AdminTRACE.out("EsmaContextsRootDataSource: " + debugString);
    }

    /**
    * get a data source for the contexts
    */
    protected EsmoTreeDataSource getContextsDataSource(String containerType)
    {
        EsmoTreeDataSource newSource = null;
        // The new source receives null as its first argument, this data source's tree, and the
        // given container type name.
        newSource = new EsmaContextsDataSource( null, super.getTree(), containerType );
        return newSource;
    }
    
    protected Image getFolderIcon()
    {
        return super.getFolderIcon();
    }

    protected String getID() 
    {
        return null;
    }

    /**
    *  retrieves the appropriate inline proxy that will hold the userdata.
    */
    protected TreeProxy getItemProxy(DataDrivenTree tree, EsmoTreeDataSource source) 
    {
        EsmaRootContextProxy proxy = new EsmaRootContextProxy( tree, source );
        return proxy;
    }

    /**
    *  Return MCW data source.
    */
    protected DataSource getMCWDataSource() 
    {
        return null;
    }


    protected String getMessage( String message, boolean nls )
    {
        String rval = null;
 	// Only an EsmaSecurityComponent can resolve messages; any other component, or none, gives
 	// null.
 	if (m_app instanceof EsmaSecurityComponent)
        {
        	rval = ((EsmaSecurityComponent) m_app).getMessage( message, nls );
        }
        return rval;
    }

    protected int getTreeDataSourceType() { return 0; }
    
    protected String getUserBaseForDisplay() { return ""; };
    
    /**
    *  inserts the top-level datum records
    */
    protected void populateData() 
    {

        String containerContexts = null;

        containerContexts = getMessage( "2125", false );
        containerContexts = getMessage( "2125", false );

        // Without a folder icon no item is added and this tree level stays empty. The same label
        // fills both text fields of the item.
        Image imageContexts = getFolderIcon();
        if( imageContexts != null )
            super.addData(new TreeItemData(Registration.getContainerType(SUBTYPE_CONTEXTS),containerContexts, containerContexts, imageContexts));
        else
            debug("populateData: no icon!");
    }
}
