/*
 * Lists policy groups under a tree node and makes each one an expandable child. populateData calls
 * _populate, which passes the node's type to the factory's setConnection, fetches the group list
 * and builds a matching icon list, and then adds one display entry per group. createItem builds,
 * for a given index, a parent node whose own FgacPolicyGroupDataSource lists that group's
 * contents. Each item string must hold a colon, and only the text before it is shown.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacPolicyGroupTreeDataSource extends TreeDataSource {
    /**
     * Raw group strings from the factory. This stays null until a list loads, and it is left
     * unchanged when loading throws.
     */
    private String[] m_items = null;
    /**
     * Holds one icon per entry of m_items at the same length, so populateData can copy it into an
     * array sized by m_items.
     */
    private Vector   m_icons = new Vector();
    private static MessageBundle    m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private FgacPolicyGroupObjectFactory m_factory;

	/**
	 * Constructor for FgacPolicyGroupTreeDataSource.
	 */
	public FgacPolicyGroupTreeDataSource(DataDrivenTree dataTree) {
		super(dataTree);
        // Children keep the order in which the factory returned them.
        setSorted(false);
        // The bundle is static and shared by every instance, so each constructor sets its package
        // again.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        Object appComp = dataTree.getAppComponent();
		if (appComp instanceof LbacClientComponent) {            
            // m_factory stays null when the app component is any other type.
            m_factory = ((LbacClientComponent)appComp).getFgacPolicyGroupObjectFactory();
        }
	}

    private void _loadIcons()
    {
        // Cleared first so that a repeated populate does not add icons on top of the previous
        // run's.
        m_icons.removeAllElements();

        if (m_items == null)
            return;

        int i;

        // Load images
        ImageLoader imgLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
        ImageBundle imgBundle = new ImageBundle(imgLoader, "Fgac");
        imgBundle.setPackage("oracle.sysman.vt.ac.resources");
        Image image = imgBundle.getImage("1000");

        // Every group gets the same image, the one with key "1000" in the Fgac image bundle.
        for (i = 0; i < m_items.length; i++)
            m_icons.addElement(image);

        return;
    }

    private void _populate()
    {
        m_factory.setConnection(this.getNode().getType());

        try
        {
            // On FgacException an alert titled with message "2050" shows the exception's reason,
            // and the method returns without changing m_items.
            m_items = m_factory.getPolicyGroupList();
            _loadIcons();
        }
        catch(FgacException ex)
        {
            Alert alert = new Alert(new BufferedFrame(), ex.reason, 0, 1);
            alert.setTitle(m_msgBundle.getMessage("2050", false));
            alert.setVisible(true);
            return;
        }
    }

    public DTreeItem createItem(DTreeDeferringParent parent, int i)
    {
        // The proxy and the child data source get the full item string, while the label below uses
        // only the part before the colon.
        FgacPolicyGroupProxy proxy = new FgacPolicyGroupProxy(getTree(),m_items[i]);

       return new TreeParentNode(new FgacPolicyGroupDataSource(getTree(), m_items[i]), proxy, new TreeItemData(getNode().getType(), getPGName(m_items[i]), getPGName(m_items[i]), null));
    }

    private String getPGName(String s) {
        // For example, "HR_GRP:x" gives a cpos of 6 and returns "HR_GRP". With no colon, indexOf
        // gives -1 and substring throws StringIndexOutOfBoundsException.
        int cpos = s.indexOf(":");
        return s.substring(0, cpos);
    }

    protected void populateData()
    {
        _populate();
        if (m_items == null)
            return;
        Image aimage[] = new Image[m_items.length];
        m_icons.copyInto(aimage);
        for(int i = 0; i < m_items.length; i++)
            addData(new TreeItemData(getNode().getType(), getPGName(m_items[i]), getPGName(m_items[i]), aimage[i]));

    }
}
