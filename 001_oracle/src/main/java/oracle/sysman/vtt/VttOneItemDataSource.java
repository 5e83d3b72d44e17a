/*
 * Wraps one existing tree item so it can be shown again as the single item of a static item
 * source. The constructor copies the item's proxy, label, type and icon, plus the session and
 * target name when it is an SQL parent node. populateItemList adds that one label and type, and
 * internal_createStaticItem builds a new node of the matching kind from the stored values.
 */
package oracle.sysman.vtt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

/** 
 * VttOneItemDataSource is a subclass of StaticItemSource which allows creation
 * of a single item from an existing TreeItem.
 */

public class VttOneItemDataSource extends StaticItemSource
{
    private TreeDataSource m_ds;
    private TreeProxy      m_proxy;
    private String         m_label;
    private String         m_type;
    private boolean        m_isDBNode;
    private boolean        m_isSQLNode;
    /**
     * Session and target name are filled only from SQL parent nodes; for other items they stay
     * null and are passed on as null.
     */
    private VdbIDLSession  m_session = null;
    private String         m_targetName = null;
    
    public VttOneItemDataSource(TreeDataSource ds, TreeItem item)
    {
	super();
	m_ds       = ds;
	m_proxy    = item.getProxy();
	m_label    = item.getLabel();
	m_type     = item.getType();
	// These checks pick the node class built in internal_createStaticItem; the database test comes
	// first there, so it wins if an item matches both.
	m_isDBNode = item instanceof VtaEmTreeDatabaseNode;
	m_isSQLNode = item instanceof VtaEmTreeSQLParentNode;
	if ( m_isSQLNode)
	{
	    VtaEmTreeSQLParentNode sqlItem = (VtaEmTreeSQLParentNode)item;
	    m_session = sqlItem.getSession();
	    m_targetName = sqlItem.getTargetName();
	}
	// One icon is enough because this source yields exactly one item.
	Image[] icons = new Image[1];
	icons[0] = item.getIcon();
	super.setImageList(icons);
    } // VttOneItemDataSource

    protected DTreeItem internal_createStaticItem(String label, String type)
    {
	DTreeItem item = null;
	if ( m_isDBNode)
	{
	    VtaEmTreeDatabaseNode dbItem = new VtaEmTreeDatabaseNode(m_ds, 
								     m_proxy,
								     m_type,
								     m_session);
	    dbItem.setTargetName(m_targetName);
	    item = dbItem;
	}
	else if ( m_isSQLNode)
	{
	    VtaEmTreeSQLParentNode sqlItem = new VtaEmTreeSQLParentNode(m_ds, 
								        m_proxy,
									m_type,
									m_session);
	    sqlItem.setTargetName(m_targetName);
	    item = sqlItem;
	}
	else
	{
	    item = new TreeParentNode(m_ds, m_proxy, m_type);
	}
	return item;
    } // internal_createStaticItem

    protected void populateItemList()
    {
	// Adds the only entry, using the label and type captured at construction.
	addItem(m_label, m_type);
    } // populateItemList
} // CLASS TOOLTYPE VttOneItemDataSource
