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

/**
 * Tree data source that fills a node with four fixed child entries of the type given at
 * construction, all sharing one icon.
 */
public class DirectorySubtypeDataSource extends TreeDataSource {
    private String m_type;
    private ImageLoader m_imgLoader;
    private Image m_iconImage;

    public DirectorySubtypeDataSource() {
    }

    public DirectorySubtypeDataSource(DataDrivenTree tree, String type) {
        super(tree);
        m_type = type;
    }

    /**
     * Looks the shared image loader up on every call; returns null when no loader is registered or
     * the resource path is not on the classpath.
     */
    private Image _getImage(String imageRsc) {
        /**
         * Before loading any images, make sure you have a reference to the
         * ImageLoader
         **/
        m_imgLoader = (ImageLoader) (ClientRuntime.getDefault()
                .getResource("EMSDK_IMG_LDR_RSC"));
        if (m_imgLoader == null)
            return null;

        URL imgURL = this.getClass().getResource(imageRsc);

        /**
         * If the resource is not found, return null; otherwise load it
         * through the ImageLoader.
         **/
        if (imgURL == null)
            return null;
        else
            return m_imgLoader.getImage(imgURL);
    }

    /**
     * - Create the child tree node as a basic TreeChildNode
     **/
    public DTreeItem createItem(DTreeDeferringParent parent, int index) {
        // Each created child gets its own proxy bound to this data source's tree.
        DirectoryTreeProxy proxy = new DirectoryTreeProxy(getTree());
        TreeChildNode item = new TreeChildNode(proxy, m_type);
        return item;
    }

    /**
     * The icon is loaded only once and kept; if loading returned null, the next call tries again.
     */
    protected void populateData() {
        /** Get the images that will be used by all tree items **/
        if (m_iconImage == null)
            m_iconImage = _getImage("/oracle/sysman/emSDKSamples/integration/images/smile.gif");

        /** Generate some dummy ale **/
        String parentPrefix = getNode().getLabel() + "_"
                + "element";
        // mapKey is assigned but never read; every entry uses parentPrefix, for example
        // "Root_element" for a node labelled "Root".
        String mapKey = parentPrefix;
        addData(new TreeItemData(m_type, parentPrefix, "Sierra Pale Ale",
                m_iconImage));
        addData(new TreeItemData(m_type, parentPrefix, "Guinness", m_iconImage));
        addData(new TreeItemData(m_type, parentPrefix, "Gordon Biersh",
                m_iconImage));
        addData(new TreeItemData(m_type, parentPrefix, "Heineken", m_iconImage));
    }
}
