/*
 * Lists the schemas holding objects for one policy in a policy group, forming the tree level above
 * the object names. populateData calls _populate, which passes the node's type to the factory's
 * setConnection, fetches the schema list for the group and policy given at construction, and
 * builds a matching icon list. It then adds one entry per schema. createItem makes each schema an
 * expandable parent node with an FgacSchemaProxy and an FgacPolicyObjectNameDataSource, given the
 * same group and policy plus that schema, which lists that schema's objects. Schema names are used
 * whole as label and key.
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
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacPolicyObjectSchemaDataSource extends TreeDataSource {
    private String[] m_items = null;
    private Vector   m_icons = new Vector();
    private static MessageBundle    m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    /**
     * Set once at construction, these names are passed on to every child data source.
     */
    private String   m_policyGroup;
    private String   m_policy;
    private FgacPolicyObjectFactory m_factory;

    /**
     * Constructor for FgacPolicyObjectSchemaDataSource.
     */
    public FgacPolicyObjectSchemaDataSource(DataDrivenTree dataTree, String policyGroup, String policy) {
        super(dataTree);
        m_policyGroup = policyGroup;
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        Object appComp = dataTree.getAppComponent();
        // m_factory stays null when the app component is any other type.
        if (appComp instanceof LbacClientComponent) {            
            m_factory = ((LbacClientComponent)appComp).getFgacPolicyObjectFactory();
        }
    }

    private void _loadIcons()
    {
        // Cleared first so that repeated loads keep exactly one icon per schema.
        m_icons.removeAllElements();

        if (m_items == null)
            return;

        int i;

        // Load images
        ImageLoader imgLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
        ImageBundle imgBundle = new ImageBundle(imgLoader, "Lbac");
        imgBundle.setPackage("oracle.sysman.vt.ac.resources");
        // Every schema gets the same image, the one with key "1040" in the Lbac image bundle.
        Image image = imgBundle.getImage("1040");

        for (i = 0; i < m_items.length; i++)
            m_icons.addElement(image);

        return;
    }

    private void _populate()
    {
        m_factory.setConnection(this.getNode().getType());

        try
        {
            // On FgacException an alert titled with message "2050" shows the reason, and m_items
            // keeps its previous value.
            m_items = m_factory.getSchemaList(m_policyGroup, m_policy);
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
        FgacSchemaProxy proxy = new FgacSchemaProxy(getTree());
        // This entry carries no icon, while the entries added in populateData do.
        return new TreeParentNode(new FgacPolicyObjectNameDataSource(getTree(),m_policyGroup, m_policy,m_items[i]),proxy, new TreeItemData(getNode().getType(), m_items[i],m_items[i],null));
    }

    protected void populateData()
    {
        _populate();
        if (m_items == null)
            return;

        // The array is sized by m_items, which matches the icon vector's length, so copyInto fills
        // it exactly.
        Image aimage[] = new Image[m_items.length];
        m_icons.copyInto(aimage);
        for(int i = 0; i < m_items.length; i++) {
            addData(new TreeItemData(getNode().getType(), m_items[i], m_items[i], aimage[i]));
        }
    }
}
