/*
 * Lists, as leaves of the tree, the objects a policy covers within one schema of a policy group.
 * populateData calls _populate, which passes the node's type to the factory's setConnection,
 * fetches the object list for the group, policy and schema given at construction, and builds a
 * matching icon list. One entry is then added per object. createItem wraps each object in a
 * TreeChildNode with an FgacPolicyProxy built from all four names. Object names are used whole as
 * both label and key.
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
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vt.ac.lb.LbacClientComponent;

public class FgacPolicyObjectNameDataSource extends TreeDataSource {
    private String[] m_items = null;
    private Vector   m_icons = new Vector();
    private static MessageBundle    m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    /**
     * Set once at construction, these three names choose which objects the factory lists.
     */
    private String   m_policyGroup;
    private String   m_policy;
    private String   m_schema;
    private FgacPolicyObjectFactory m_factory;
    
    /**
     * Constructor for FgacPolicyObjectNameDataSource.
     */
    public FgacPolicyObjectNameDataSource(DataDrivenTree dataTree,String policyGroup, String policy, String schema) {
        super(dataTree);
        m_policyGroup = policyGroup;
        m_policy = policy;
        m_schema = schema;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        Object appComp = dataTree.getAppComponent();
        // m_factory stays null when the app component is any other type.
        if (appComp instanceof LbacClientComponent) {            
            m_factory = ((LbacClientComponent)appComp).getFgacPolicyObjectFactory();
        }
    }
    
    private void _loadIcons()
    {
        // Cleared first so that reruns do not add to earlier icons, which keeps the vector the
        // same length as m_items.
        m_icons.removeAllElements();
        
        if (m_items == null)
            return;
         
        int i;
        
        // Load images
        ImageLoader imgLoader = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
        ImageBundle imgBundle = new ImageBundle(imgLoader, "Lbac");
        imgBundle.setPackage("oracle.sysman.vt.ac.resources");
        // Every object gets the same image, the one with key "1050" in the Lbac image bundle.
        Image image = imgBundle.getImage("1050");
        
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
            m_items = m_factory.getObjectList(m_policyGroup, m_policy, m_schema);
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
        FgacPolicyProxy proxy = new FgacPolicyProxy(getTree(), m_policyGroup,m_policy, m_schema, m_items[i]);        
        // The child node carries this node's type.
        return new TreeChildNode(proxy,getNode().getType()); 
    }
    
    protected void populateData()
    {
        _populate();
        if (m_items == null)
            return;

        Image aimage[] = new Image[m_items.length];
        // copyInto needs the array to be at least as long as the vector, and _loadIcons keeps the
        // two lengths equal.
        m_icons.copyInto(aimage);
        for(int i = 0; i < m_items.length; i++) {
            addData(new TreeItemData(getNode().getType(), m_items[i], m_items[i], aimage[i]));
        }
    }
}
