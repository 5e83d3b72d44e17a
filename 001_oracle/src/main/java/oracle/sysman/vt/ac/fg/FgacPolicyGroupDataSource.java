package oracle.sysman.vt.ac.fg;

import java.awt.Component;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

/**
 * Tree data source for VPD policy list.
 */
public class FgacPolicyGroupDataSource extends TreeDataSource
{

	private String[] m_items = null;
	private Vector   m_icons = new Vector();
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private String m_policyGroup;
	private String m_schema;
	private String m_object;

    private FgacPolicyObjectFactory m_factory;

    /**
     * Constructor.
	 * 
	 * @param tree tree
	 * @param pgInfo policy group info 
	 *               format:<policygroupName>:<objOwner>:<objName>
     */

    public FgacPolicyGroupDataSource(DataDrivenTree tree, String pgInfo)
    {
        // The policy group, schema and object are parsed from pgInfo after super(tree); pgInfo
        // must hold two colons or the substring calls throw.
        super(tree);

		// The bundle is static and shared, so setting its package here affects every user of the
		// "Lbac" bundle.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        
        Object component = tree.getAppComponent();
        if (component instanceof LbacClientComponent)
        {
            LbacClientComponent compnt = (LbacClientComponent)component;
            // m_factory stays null when the app component is not an LbacClientComponent, and
            // _populate would then fail on it.
            m_factory = compnt.getFgacPolicyObjectFactory();
        }
		m_policyGroup = getPGName(pgInfo);
		m_schema = getPGSchemaName(pgInfo);
		m_object = getPGObjectName(pgInfo);
    }


    /**
     * Loads the icons for the tree items.
     */
    private void _loadIcons()
    {
        // Cleared first so a repeated populate does not append icons after those of the previous
        // list.
        m_icons.removeAllElements();

        if (m_items != null)
        {
            ImageLoader loader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
            ImageBundle bundle = new ImageBundle(loader, "Fgac");
            bundle.setPackage("oracle.sysman.vt.ac.resources");
            // One image is loaded once and reused, so m_icons ends with exactly m_items.length
            // entries, matching the copy in populateData.
            Image image = bundle.getImage("1010");
			
			//use the same icon for all 
			for (int index = 0; index < m_items.length; index++)
			{
				m_icons.addElement(image);
			}
        }
    }


    /**
     * Private method that contains the logic to populate the VPD policy list.
     */
    private void _populate()
    {
        // The node type is passed as the connection key, so it must be set before the policy list
        // is fetched.
        m_factory.setConnection(getNode().getType());
        try
        {
            m_items = m_factory.getPolicyList(m_policyGroup, m_schema, m_object);
            _loadIcons();
        }
        catch(FgacException fe)
        {
            // On failure m_items keeps its previous value, so populateData may still add the old
            // list after the alert.
            Alert mAlert = new Alert(new BufferedFrame(), fe.reason, 0, 1);
            mAlert.setTitle(m_msgBundle.getMessage("2050", false));
            mAlert.setVisible(true);
        }
    }


    /**
     * Creates the tree item for the policy with the given index.
     *
     * @param parent   specifies the parent of the item in the tree
     * @param index    the index of the item being requested
     * @return         a tree item for the specified index
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        // index must lie within m_items, which holds the names fetched by the last populate.
        FgacPolicyProxy policyProxy = new FgacPolicyProxy(getTree(),m_policyGroup, m_items[index],m_schema, m_object);
        
		DTreeItem nodeItem = new TreeChildNode(policyProxy, getNode().getType());
        return nodeItem;
    }
	
    private String getPGName(String pgInfo) 
	{
		// Text before the first colon; for "PG1:SCOTT:EMP" this gives "PG1".
		return pgInfo.substring(0,pgInfo.indexOf(":"));		
	}

	private String getPGObjectName(String pgInfo) 
	{		
		// Everything after the second colon; for "PG1:SCOTT:EMP" this gives "EMP", and any later
		// colons stay in the result.
		String temp = pgInfo.substring(pgInfo.indexOf(":")+1);						
		return temp.substring(temp.indexOf(":")+1);
	}

	private String getPGSchemaName(String pgInfo) 
	{
		// Text between the first and second colons; for "PG1:SCOTT:EMP" this gives "SCOTT".
		String temp = pgInfo.substring(pgInfo.indexOf(":")+1);				
		return temp.substring(0,temp.indexOf(":"));		
	}

    /**
     * Populates the tree with the VPD policy list.
     */
    protected void populateData()
    {
        _populate();
        if (m_items != null)
        {
            // The icon array has the same length as m_items because _loadIcons added one image per
            // item.
            Image icons[] = new Image[m_items.length];
            m_icons.copyInto(icons);
            
			for (int index = 0; index < m_items.length; index++)
			{
				TreeItemData data = new TreeItemData(getNode().getType(), m_items[index], m_items[index],icons[index]);
				addData(data);
			}

        }
    }
}
