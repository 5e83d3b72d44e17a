/*
 * Supplies the single standby folder item of the standby tree and, for its expansion, a node whose
 * children come from StandbyRootDataSource. populateData adds one item whose label comes from
 * message 3011, and createItem builds a TreeParentNode that pairs a new StandbyRootDataSource with
 * a StandbyFolderProxy.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This TreeDataSource handles the data retrieval and creation of the corresponding Proxy for the Standby folder
 * of the standby tree.
 */

public class StandbyRootNode extends TreeDataSource
{
    private String[] m_items;
    private Image[] icons;
    private static MessageBundle msgBundle = new MessageBundle("Standby");
    private VxxnImage imgBundle = null;
    private StandbyClientComponent omsClient;
    protected String[] m_targets = null;

    public StandbyRootNode(DataDrivenTree tree, StandbyClientComponent omsClient)
    {
        super(tree);

        this.omsClient = omsClient;
        VxxtTRACE.out("constructor");
        imgBundle = new VxxnImage(StandbyUtil.getImageLoader(), "Standby");
        _loadIcons();
        setCheckRegistry(false);
    }

    private void _loadIcons()
    {
        VxxtTRACE.out("_loadIcons() 1");
        icons = new Image[1];
        icons[0] = imgBundle.getImage("2025");
    }

    private void _populate()
    {
        VxxtTRACE.out("_populate()");
        m_items = new String[1];
        m_items[0] = msgBundle.getMessage("3011", false);
    }

    /**
     * This is needed to create the DTreeItem's when they are expanded.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int treeItemNumber)
    {
        TreeParentNode scNode = null;

        // The parent and item number are ignored because there is only one folder item; each call
        // builds a new data source with its own fetch state.
        TreeDataSource fsItem = new StandbyRootDataSource(getTree(), omsClient);

        VxxtTRACE.out("Creating StandbyFolderProxy");

        StandbyFolderProxy fsProxy = new StandbyFolderProxy(getTree());

        // The item data carries only the folder's type string, with no label or icon.
        scNode = new TreeParentNode(fsItem, fsProxy, new TreeItemData("oracle_sysman_hotstandby_folder", null, null, null));

        return scNode;
    }

    protected void populateData()
    {
        // _populate rebuilds m_items on every call, so the folder label is read again from the
        // message bundle.
        _populate();
        int itemsSize = 0;

        if (m_items == null)
        {
            itemsSize = 0;
        }
        else
        {
            itemsSize = m_items.length;
        }

        for (int i = 0; i < itemsSize; i++)
        {
            addData(new TreeItemData(null, null, m_items[i], icons[0]));
        }
    }

}
