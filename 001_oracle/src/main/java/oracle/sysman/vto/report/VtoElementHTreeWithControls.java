package oracle.sysman.vto.report;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeActivateListener;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExpansionListener;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Description of VtoElementHTree with layout and other controls.
 *
 *
 */
public class VtoElementHTreeWithControls
    extends EwtComponent
    implements VtoDataSelectionInterface, ItemListener, HTreeActivateListener,
               HTreeSelectionListener, HTreeExpansionListener
{
    private ImageLoader m_imageLoader;
    private ImageBundle m_imgBundle;
    private VtoElementHTree m_CommonTree;
    private BufferedFrame m_MainFrame;
    private VtxGBPanel m_GenericPanel;
    private VtxGBPanel m_ButtonPanel;
    private PushButton orderUpButton;
    private PushButton orderDownButton;
    private boolean m_enableEventPanel = true;
    private VtoElementHTreeItem m_CurrentItem = null;
    private GridBagLayout layout;
    public static MessageBundle msgFile = new MessageBundle("Vtc");

    /**
     * constructor for the tree with controls
     * @param     mainFrame:  MainFrame used as the parent of alerts.
     * @param     il          Image loader associated with this component
     * @param     commonTree  The tree wrapped by this component
     */
    public VtoElementHTreeWithControls(BufferedFrame mainFrame,
                                       ImageLoader il,
                                       VtoElementHTree commonTree)
    {
        // Keeps the frame only as the parent for alerts raised by raiseRemovalAlert.
        m_MainFrame = mainFrame;
        m_imageLoader = il;
        m_CommonTree = commonTree;
        ((HTree)m_CommonTree).addSelectionListener(this);
        ((HTree)m_CommonTree).addExpansionListener(this);
    }

    /**
     * Adds a component to this panel under GridBag constraints built from the arguments. Requires
     * createControls to have run, since layout is null until then.
     */
    public void add(Component component, int gridx, int gridy, int gridwidth,
                    int gridheight, int fill, int anchor, double weightx,
                    double weighty, int top, int left, int bottom, int right,
                    int ipadx, int ipady)
    {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.gridwidth = gridwidth;
        constraints.gridheight = gridheight;
        constraints.fill = fill;
        constraints.anchor = anchor;
        constraints.weightx = weightx;

        constraints.weighty = weighty;
        // Insets are set only when the four margins sum above zero, so all-zero margins keep the
        // default GridBagConstraints insets.
        if ((top + bottom + left + right) > 0)
        {
            constraints.insets = new Insets(top, left, bottom, right);
        }
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        layout.setConstraints(component, constraints);
        add(component);
    }


    /**
     * This function attaches double click listeners to the underlying item list components.<br>
     *
     * @param listener        The ActionListener that will be notified when an item is double clicked.
     */
    public void addDoubleClickListener(ActionListener listener)
    {
        m_CommonTree.addDoubleClickListener(listener);
    }


    /**
     * This function creates the controls for this object. <br>
     */
    private void createControls()
    {
        // The layout must exist before any call to add, which passes constraints to it.
        layout = new GridBagLayout();
        this.setLayout(layout);
        // The generic panel has to be built before it is added. When the event panel is disabled,
        // m_GenericPanel may still be null here.
        embedGenericPanel();
        if (m_GenericPanel != null)
        {
            add(m_GenericPanel, 0, 0, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.CENTER, 1.0, 1.0, 5, 5, 5, 5, 0, 0);
        }
    }

    /**
     * This function handles the selection of data.<br>
     *
     * @param   selections    The selections to be made.
     */
    public void dataSelected(EMSelection[] selections)
    {
        m_CommonTree.dataSelected(selections);
    }


    /**
     * This function cleans the objects and releases all the resources. <br>
     * Note that this function sets the references of the resources to "null" in
     * order to allow the Java garbage collector to claim them at the earliest.<br>
     * Setting to "null" prevents dangling pointers as well as accidental
     * references to released objects.
     */
    public void doCleanUp()
    {
        m_imageLoader = null;
        m_imgBundle = null;
        m_CommonTree = null;
        m_CurrentItem = null;
        super.removeAll();
    }


    /**
     * Builds the side panel holding the order-up and order-down buttons. Does nothing while the
     * event panel is disabled.
     */
    private void embedGenericPanel()
    {
        Image img;
        ImageStrip imgStrip;
        if (!m_enableEventPanel)
        {
            return;
        }
        m_GenericPanel = new VtxGBPanel();
        ImageBundle b = new ImageBundle("Vtx");
        img = b.getImage("1003");
        // Each image is cut into 16-pixel frames for the button's states.
        imgStrip = new ImageStrip(img, 16);
        orderDownButton = new PushButton(imgStrip);
        img = b.getImage("1002");
        imgStrip = new ImageStrip(img, 16);
        orderUpButton = new PushButton(imgStrip);
        m_ButtonPanel = new VtxGBPanel();
        m_ButtonPanel.add(orderUpButton, 0, 0, 1, 1, GridBagConstraints.BOTH,
                          GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0, 0,
                          0);
        m_ButtonPanel.add(orderDownButton, 0, 1, 1, 1,
                          GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                          1.0, 1.0, 0, 0, 0, 0, 0, 0);
        // The button column sits in grid cell 0,0 with no weight and a 5-pixel right margin.
        // embedTreePanel places the tree in the cell beside it.
        m_GenericPanel.add(m_ButtonPanel, 0, 0, 1, 1,
                           GridBagConstraints.NONE, GridBagConstraints.WEST,
                           0.0, 0.0, 0, 0, 0, 5, 0, 0);
        // The tree registers itself on both buttons, so it handles the reordering.
        m_CommonTree.addAsListenerToOrderButtons(orderUpButton, orderDownButton);
    }


    /**
     * Embeds the tree panel in the list panel.<br>
     *
     * @param treePanel The tree panel to be embedded in the parent panel.
     */
    public void embedTreePanel(ScrollBox treePanel)
    {
        // Requires embedGenericPanel to have run; otherwise m_GenericPanel is null.
        m_GenericPanel.add(treePanel, 1, 0, 1, 1, GridBagConstraints.BOTH,
                           GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0, 0,
                           0);
        treePanel.repaint();
    }


    /** This functions enables the generic panel.<br>
     */
    public void enableEventPanel()
    {
        // Sets the flag and builds the panel right away. Calling this after createControls creates
        // a new panel and buttons that are not added to this component.
        m_enableEventPanel = true;
        embedGenericPanel();
    }


    /** This functions enables the generic panel.<br>
     *
     * @param val     Tells whether to enable the features panel or not.
     *                "true" means enable the features panel.
     *                "false" means do not enable the features panel.
     */
    public void enableEventPanel(boolean val)
    {
        // Only sets the flag. It takes effect when the generic panel is next built, so it must be
        // called before init to suppress the panel.
        m_enableEventPanel = val;
    }
    
    void enableOrderButtons(boolean enable)
    {
        // Throws if the buttons were never built because the event panel was disabled.
        orderUpButton.setEnabled(enable);
        orderDownButton.setEnabled(enable);
    }

    /**
     * Returns the first item whose label exactly equals taskKey, or null. The enumeration is
     * consumed, so the caller needs a fresh one per search. Throws a ClassCastException if an
     * element is not a VtoElementHTreeItem.
     */
    private VtoElementHTreeItem findTaskIndex(Enumeration en, String taskKey)
    {
        HTreeItem hti = null;
        String title = null;
        int cnt = 0;
        while (en.hasMoreElements())
        {
            hti = (VtoElementHTreeItem) en.nextElement();
            if (hti != null)
            {
                if ( (title = hti.getLabel()) != null)
                {
                    if (taskKey.equals(title))
                    {
                        return (VtoElementHTreeItem)hti;
                    }
                }
            }
            cnt++;
        }
        return null;
    }

    public VtoElementHTree getCommonTree()
    {
        return this.m_CommonTree;
    }

    
    /**
     *    Get the component that had a double click on it.
     *    @return     Object containing a double clicked item.
     */
    public Object getDoubleClickedComponent()
    {
        // Always returns the wrapped tree itself, not an individual item.
        return m_CommonTree;
    }
    
    /**
     * This function retrieves the data in the list which was selected by the
     * user. <br>
     * This function returns an array of data objects of type
     * "EMSelection".
     *
     * @return       An array of Selection objects of type "EMSelection"
     *               selected in the tree, or null if the user declined the alert.
     */
    public EMSelection[] getSelectedData()
    {
        // When a selected item has children, the user must confirm through the alert before any
        // data is returned.
        if (m_CommonTree.selectedItemsHaveChildren())
        {
            boolean b = raiseRemovalAlert("7516", false); 
            if (!b)
            {
                VxxtTRACE.out("The tree is going to return Null for selected Data!");
                // Null means the user declined. Callers must handle it apart from an empty
                // selection.
                return null;
            }
        }
        
        EMSelection[] selection = m_CommonTree.getSelectedData();
        // Throws a NullPointerException if the tree returns a null array.
        VxxtTRACE.out(new StringBuffer("The tree is returning valid data: ").append(selection.length).toString());
        return selection;
    }


    public void hTreeItemActivate(HTreeEvent e)
    {

    }


    public void hTreeItemCollapsed(HTreeEvent e)
    {
        // Every collapse is undone at once, so items always stay expanded.
        e.getItem().setExpanded(true);
    }


    public void hTreeItemCollapsing(HTreeEvent e)
    {

    }


    public void hTreeItemExpanded(HTreeEvent e)
    {

    }


    public void hTreeItemExpanding(HTreeEvent e)
    {

    }


    public void hTreeSelectionChanged(HTreeEvent e)
    {
        // Only the first selected item is remembered. An empty selection keeps the previous
        // current item.
        HTreeItem[] items = ((HTree)this.m_CommonTree).getSelectedItems();
        if (items.length > 0)
        {
            this.m_CurrentItem = (VtoElementHTreeItem)items[0];
        }
    }


    public void hTreeSelectionChanging(HTreeEvent e)
    {

    }

    /**
     * The simple initialization method.<br>
     * Note that the objects being initialized in this method are not data
     * dependent. Data Dependent initialization should be done in the
     * "init (Object[] dataList)" method.
     */
    public void init()
    {
        createControls();
    }


    /**
     * The data dependent initialization method.<br>
     * This function passes "dataList" on to the underlying tree, so it can be
     * populated with the data in it.
     *
     * @param dataList        a list of Subelement data (to be loaded up in the
     *                        list)
     */
    public void init(Object[] dataList)
    {
        m_CommonTree.init(dataList);
    }


    /**
     * Item events are ignored by this implementation.
     *
     * @param e the item event
     */
    public void itemStateChanged(ItemEvent e)
    {
    }

    /**
     * Shows a modal alert and returns true unless button 4 was chosen. Any other result, including
     * one outside 1 and 4, leaves the default of true.
     */
    private boolean raiseRemovalAlert(String msgCode, boolean removeFlag)
    {
        boolean retval=true;
        String removalHeading = msgFile.getMessage(msgCode, false);
        int buttonMdl;
        AppAlert popup;
        
        // removeFlag picks between two button models. The dialog's default button is 4, the one
        // that yields false.
        if (removeFlag)
            buttonMdl = 13;
        else
            buttonMdl = 5;
        
        popup = new AppAlert(m_MainFrame, removalHeading, 1, buttonMdl);
        popup.setDefaultButton(4);
        int chosen = popup.runAlert();
        switch (chosen)
        {
            case 1 :
                retval=true;
                break;
            case 4 :
                retval=false;
                break;
        }
        return retval;

    }


    private void reSyncDependencyUI()
    {
        // Both order buttons are enabled unless the tree holds a single item.
        HTree hTree = (HTree)m_CommonTree;

        // With exactly one item the buttons are left as they are. This method never disables them.
        if (hTree.getItemCount() == 1)
        {
            return;
        }

        enableOrderButtons(true);
    }


    /**
     * Removes the subtree depth-first, children before their parent, so each item is removed by
     * sequence number after its descendants.
     */
    private void removeAllChildren(VtoElementHTreeItem vRoot)
    {
        HTreeItem myChildren[] = vRoot.getChildren();
        if (myChildren.length > 0)
        {
            for (int i = 0; i < myChildren.length ; i ++)
            {
                removeAllChildren((VtoElementHTreeItem)myChildren[i]);
            }
           
        }
        m_CommonTree.removeItemWithSeqNum(vRoot);
    }

    private void removeAllExecOnFailure(VtoElementHTreeItem vRoot)
    {
        HTreeItem myChildren[];
        if (vRoot == null) return;
        // A non-root item with a false flag loses its whole subtree. Otherwise the search recurses
        // into the children. The root itself is never removed.
        if ((vRoot.getFlag() == false) && 
            ((HTreeItem)vRoot).getParent() != null)
        {
            removeAllChildren(vRoot);
        }
        else
        {
            myChildren = vRoot.getChildren();
            if (myChildren.length > 0)
            {
                for (int i = 0; i < myChildren.length ; i ++)
                {
                    removeAllExecOnFailure((VtoElementHTreeItem)myChildren[i]);
                }
               
            }
        }
    }

  /**
     * This function detaches double click listeners from the underlying item list components.<br>
     *
     * @param listener        The ActionListener that will not be notified when an item is double clicked.
     * @return the result of the removal from the underlying tree
     */   
    public boolean removeDoubleClickListener(ActionListener listener)
    {
        return m_CommonTree.removeDoubleClickListener(listener);
    }

    void setClientData(ClientData cdata)
    {
        m_CommonTree.setClientData(cdata);
    }

    /**
     * Keeps the wrapped tree's enabled state in step with this component.
     */
    public void setEnabled(boolean val)
    {
        super.setEnabled(val);
        m_CommonTree.setEnabled(val);
    }


    /**
     *    Set the group image. This interface method is ignored in
     *    this implementation and is provided for compliance with the
     *    VtoDataSelectionInterface interface.  
     *    @param  image The group image.
     */
    public void setGroupImage(Image image)
    {
    }
    
    /**
     *    Set the image. This interface method is ignored in
     *    this implementation and is provided for compliance with the
     *    VtoDataSelectionInterface interface.
     */
    public void setImage(Image image)
    {
    }
    
    private boolean treeHasFailureDependencies()
    {
        // Walks every item. It returns true on the first non-root item whose flag is false, so an
        // item tree with only roots yields false.
        Enumeration en = ((HTree)m_CommonTree).getEnumeration(null);
        int cnt = 0;
        VtoElementHTreeItem vtoHTI;

        while(en.hasMoreElements())
        {
            vtoHTI = (VtoElementHTreeItem)en.nextElement();
            // Items from the enumeration must never be null.
            VtxAssert.notNull(vtoHTI);

            if (((HTreeItem)vtoHTI).getParent() != null)
            {
                // A child item without the flag is an on-failure dependency.
                if ( !(vtoHTI.getFlag()))
                    return true;
            }
            cnt++;
        }
        return false;
    }

    //taskChoice control
    private void updateTaskTree(LWChoice c, boolean setDependency)
    {
        // The choice's selected label is matched against item labels. If nothing matches, or no
        // item is current, nothing changes.
        String selChoiceItem = c.getSelectedItem();
        VtoElementHTreeItem currentItem = null;
        Enumeration eh = ((HTree)m_CommonTree).getEnumeration(null);
        if (selChoiceItem != null)
        {
            currentItem = findTaskIndex(eh, selChoiceItem);
        }
        if (currentItem != null)
        {
            // m_CurrentItem is the first selected item from the last selection change, and may
            // still be null.
            m_CommonTree.makeDependent(m_CurrentItem, currentItem, setDependency);
        }
    }


    /**
     *    Validate the component.
     */
    public void validate()
    {
        // The tree is validated before this container.
        m_CommonTree.validate();
        super.validate();
    }

}
