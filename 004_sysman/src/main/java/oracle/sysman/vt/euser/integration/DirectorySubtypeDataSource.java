/*
 * Supplies a data-driven tree with the children of one node. populateData loads an icon once, then
 * adds four fixed entries, each tagged with the type given at construction and a key built from
 * the current node's label. createItem wraps every new tree item in a DirectoryTreeProxy on the
 * same tree. _getImage fetches the shared image loader from the client runtime and resolves the
 * path against this class's resources, giving null if either one is missing.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.Image;
import java.net.URL;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class DirectorySubtypeDataSource extends TreeDataSource
{

    /**
     * Type stamped on every entry and node this source creates; stays null when the no-argument
     * constructor is used.
     */
    private String      m_type;
    private ImageLoader m_imgLoader;
    /**
     * Stays null when loading fails, so populateData tries to load the icon again on its next
     * call.
     */
    private Image       m_iconImage;

    public DirectorySubtypeDataSource()
    {
    }

    public DirectorySubtypeDataSource(DataDrivenTree datadriventree, String s)
    {
        super(datadriventree);
        m_type = s;
    }

    private Image _getImage(String s)
    {
        m_imgLoader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
        if(m_imgLoader == null)
        {
            return null;
        }
        URL url = getClass().getResource(s);
        if(url == null)
        {
            return null;
        } else
        {
            return m_imgLoader.getImage(url);
        }
    }

    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
    {
        DirectoryTreeProxy proxy = new DirectoryTreeProxy(getTree());
        return new TreeChildNode(proxy, m_type);
    }

    protected void populateData()
    {
        if(m_iconImage == null)
        {
            m_iconImage = _getImage("/oracle/sysman/emSDKSamples/integration/images/smile.gif");
        }

        // For a node labelled "Roots" the shared key becomes "Roots_element".
        String s1 = "" + getNode().getLabel() + "_" + "element";
        String s = s1;

          addData(new TreeItemData(m_type, s, "Sierra Pale Ale", m_iconImage));
          addData(new TreeItemData(m_type, s, "Guinness", m_iconImage));
          addData(new TreeItemData(m_type, s, "Gordon Biersh", m_iconImage));
          addData(new TreeItemData(m_type, s, "Heineken", m_iconImage));
    
    }
}
