/*
 * Builds a lightweight panel around a shared task tree. It holds a column of move-up and move-down
 * buttons beside the tree and, optionally, a group of controls that set how the selected task
 * depends on another: always, on success of, on failure of, plus halt-job and send-event check
 * boxes. Flags set through enableEventPanel(boolean) and enableJobPanel(boolean) decide which
 * parts init() builds, so they must be set before init(), and embedTreePanel needs the button
 * panel to exist. Selecting a tree item retitles the group box, ticks the option that matches the
 * item's parent and flag, fills a choice list with allowed predecessors and asks the tree to
 * record the dependency. Check-box and choice changes flow through itemStateChanged into the same
 * select and update methods, while reSyncDependencyUI keeps each control's enabled state in line
 * with the ticked option and the view mode.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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
import oracle.ewt.hTree.HTreeActivateListener;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeExpansionListener;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The GUI to support building a window that contains an HTree, a set of
 * Order buttons, and a "Dependencies and Conditions" set of controls
 */
public class VtcxHTreeWithControls
        extends EwtComponent
        implements VtcxDataSelectionInterface, ItemListener, HTreeActivateListener,
        HTreeSelectionListener, HTreeExpansionListener  {
    //
    // Icon manager to load icons
    //
    private ImageLoader  m_imageLoader;
    private ImageBundle imgBundle;

    //
    // Reference to the common HTree used in this dialog
    //
    private VtcxCommonHTree  m_CommonTree;

    //
    // Application main frame or parent that this dialog is being drawn within
    //
    private BufferedFrame  m_MainFrame;

    /**
     * m_GenericPanel holds the order buttons in column 0 and, after embedTreePanel, the tree's
     * scroll box in column 1; it stays null when the event panel is disabled, and createControls
     * then adds nothing to row 0.
     */
    private VtxGBPanel  m_GenericPanel;
    private VtxGBPanel  m_ButtonPanel;
    /**
     * Built only when enableJobPanel is true: the job panel wraps m_taskGroupBox, whose title is
     * m_taskSpecificLabel and whose body m_taskSpecificPanel stacks the Always box above
     * m_OnSuccessFailurePanel.
     */
    private VtxGBPanel m_jobSpecificPanel;
    private VtxGBPanel m_taskSpecificPanel;
    private VtxGBPanel m_OnSuccessFailurePanel;
    private GroupBoxContainer m_taskGroupBox;
    private LWLabel m_taskSpecificLabel;
    private LWLabel m_label;

	/**
	 * Created only in embedGenericPanel; enableOrderButtons, and through it enableJobControls,
	 * reSyncDependencyUI and setViewMode, dereference them, so they need the event panel to have
	 * been built.
	 */
	private PushButton orderUpButton;
	private PushButton orderDownButton;

    /**
     * The group makes Always, On Success and On Failure mutually exclusive, with Always ticked at
     * start; halt-job and send-event are independent boxes outside the group.
     */
    private LWCheckboxGroup m_jobCheckBoxGroup;
    private LWCheckbox m_alwaysCB;
    private LWCheckbox m_onSuccessCB;
    private LWCheckbox m_onFailureCB;
    private LWCheckbox m_haltJobCB;
    /**
     * m_sendEventCB gets no item listener, so ticking it triggers nothing here; enableJobControls
     * is the only code that touches it.
     */
    private LWCheckbox m_sendEventCB;

    /**
     * Each choice lists the labels of tasks the current item may depend on, filled by
     * populateTaskChoice; updateTaskTree looks the selected label up by name.
     */
    private LWChoice m_onSuccessCH;
    private LWChoice m_onFailureCH;

    /**
     * Layout flags read by createControls: the button panel is on by default and the job panel
     * off; both must be set before init().
     */
    private boolean enableEventPanel = true;
    private boolean enableJobPanel = false;
    /**
     * While true, enableJobControls and reSyncDependencyUI leave every control as it is; after
     * construction only setViewMode changes it.
     */
    private boolean m_viewMode = false;

    /**
     * Tree item whose dependency the job controls edit; set on each selection change, passed as
     * the dependent to makeAlways and makeDependent, and left out of the choice lists.
     */
    private VtcxHTreeItem m_CurrentItem = null;
    /**
     * Created in createControls; the 15-argument add below uses it, so that add must not be called
     * before init().
     */
    private GridBagLayout layout;

    /**
     * Shared by all instances; the message keys passed to getMessage supply the labels and alert
     * texts.
     */
    public static MessageBundle msgFile = new MessageBundle("Vtc");


    /**
     * Only stores references and registers for selection and expansion events; no widgets exist
     * until init() runs, so the flag setters belong between construction and init().
     */
    public VtcxHTreeWithControls(BufferedFrame MainFrame,
                                 ImageLoader imageLoader,
                                 VtcxCommonHTree commonTree ) {
        // The reference to the Main Frame
        m_MainFrame = MainFrame;

        // The reference to the Image Loader
        m_imageLoader = imageLoader;

        //
        // The Common HTree which has been loaded with the data
        //
        m_CommonTree = commonTree;

        //
        // We are initilly in edit mode : not view mode
        //
        m_viewMode = false;

        //
        // Listen to the tree
        //
        m_CommonTree.addSelectionListener( this );
        m_CommonTree.addExpansionListener( this );
    }   // Constructor


    /**
     * Places c in this component's grid: x and y are the cell, width and height the span, wx and
     * wy its share of spare space, and top, left, bottom and right the outer margin in pixels,
     * while xpadding and ypadding enlarge the component's own size.
     */
    public void add(Component c,
                           int x,
                           int y,
                           int width,
                           int height,
                           int fill,
                           int anchor,
                           double wx,
                           double wy,
                           int top,
                           int left,
                           int bottom,
                           int right,
                           int xpadding,
                           int ypadding) {

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        constraints.fill = fill;
        constraints.anchor = anchor;
        constraints.weightx = wx;
        constraints.weighty = wy;

        // Insets are replaced only when the margins sum above zero: for 0, 5, 0, 5 the sum is 10
        // and a new Insets is made, while all zeros keep the GridBagConstraints default.
        if ((top + bottom + left + right) > 0) {
            constraints.insets = new Insets(top, left, bottom, right);
        }

        constraints.ipadx = xpadding;
        constraints.ipady = ypadding;

        // Constraints are registered with the layout before add(c), so they are in place when the
        // component joins the container.
        layout.setConstraints(c, constraints);
        add(c);
    } // add()


    /**
     * Forwards straight to the tree, so double clicks on tree items reach the listener;
     * removeDoubleClickListener undoes it the same way.
     */
    public void addDoubleClickListener(ActionListener listener) {
        m_CommonTree.addDoubleClickListener(listener);
    } // addDoubleClickListener()


    //
    // Create the visual components necessary to get this panel up on
    // the screen.
    //
    private void createControls() {

        //
        // Create a gridBag for the layout
        //
        layout = new GridBagLayout();
        // setLayout must come before the embed calls and adds below, because the 15-argument add
        // hands its constraints to this layout object.
        setLayout(layout);

        //
        // Call the embedded panels methods to show it on the screen
        //
        embedGenericPanel();
        // Each embed method returns at once when its flag is off, leaving its panel fields null.
        embedJobSpecificPanel();

        //
        // Add the HTreePanel to our dialog
        //
        if ( m_GenericPanel != null )
            this.add(m_GenericPanel, 0, 0, 1, 1,
                     GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0,
                     5, 5, 5, 5, 0, 0 );


        // The job panel takes row 1 under the tree and stretches only sideways with zero weights,
        // so row 0 with the tree gets all the extra height.
        if ( enableJobPanel ) {
            this.add(m_jobSpecificPanel, 0, 1, 1, 1,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTHWEST, 0.0, 0.0, 0, 5, 0, 5, 0, 0);
        }

    } // createControls()



    /**
     * Method dataSelected.
     * @param selections Selection[]
     */
    public void dataSelected(Selection[] selections) {
        // The tree takes the new selections first so that its item count is current for the check
        // below; with two or more items a dependency becomes possible, so the job controls are
        // turned on.
        m_CommonTree.dataSelected( selections );

        //
        // Since we have just selected something, we enable the event and
        // job modification controls.
        //
        if (enableJobPanel && m_CommonTree.getItemCount() > 1)
            enableJobControls(true);

    }



    /**
     * Drops the references and removes all child components; methods that reach the tree need it,
     * so this has to be the last call on the instance.
     */
    public void doCleanUp() {

        m_imageLoader = null;
        imgBundle = null;
        m_CommonTree = null;

        m_CurrentItem = null;

        super.removeAll();
    } // doCleanUp()

    /**
     * Create panel to hold the order up/down buttons.
     * Add the generic panel to the dialog.
     */
    private void embedGenericPanel() {
        // The button images come from a new image bundle rather than m_imageLoader; each is
        // wrapped in an ImageStrip that serves as a push-button face.
        Image upbutton, dnbutton;
        ImageStrip upbuttoni, dnbuttoni;

        // With the event panel off nothing is built, so m_GenericPanel and the order buttons stay
        // null, and embedTreePanel and enableOrderButtons then have nothing to work on.
        if ( !enableEventPanel )
            return;

        //
        // Create a new GBPanel (Grid Bag Panel)
        //
        m_GenericPanel = new VtxGBPanel();

        //
        // Load the GIFs passed in up and down buttons from the bundle
        //
        ImageBundle bundle = new ImageBundle("Vtx");

        //
        // Create down button
        //
        dnbutton = bundle.getImage("1003");
        dnbuttoni = new ImageStrip(dnbutton, 16);
        orderDownButton = new PushButton(dnbuttoni);

        //
        // Create up button
        //
        upbutton = bundle.getImage("1002");
        upbuttoni = new ImageStrip(upbutton, 16);
        orderUpButton = new PushButton(upbuttoni);

        //
        // Create the GB Panel to house the buttons in it
        //
        m_ButtonPanel = new VtxGBPanel();
        // Up sits above down in a two-row button panel, which goes in column 0 of the generic
        // panel with 5-pixel side margins; column 1 is left for embedTreePanel.
        m_ButtonPanel.add(orderUpButton, 0, 0, 1, 1,
             GridBagConstraints.BOTH, GridBagConstraints.CENTER , 1.0, 1.0, 0, 0, 0, 0, 0, 0);
        m_ButtonPanel.add(orderDownButton, 0, 1, 1, 1,
             GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 0, 0, 0, 0);

        m_GenericPanel.add(m_ButtonPanel, 0, 0, 1, 1, GridBagConstraints.NONE,
                             GridBagConstraints.WEST, 0.0, 0.0, 0, 5, 0, 5, 0, 0);

        //
        // Add the panel to listen to the Order Buttons
        //
        m_CommonTree.addAsListenerToOrderButtons( orderUpButton, orderDownButton );
    } // embedGenericPanel()

    /**
     * Create a panel with radio buttons and choice list
     * which are related to dependency and conditions.
     * Add the job specfic panel to this dialog.
     */
    private void embedJobSpecificPanel() {
        // Does nothing unless enableJobPanel is true; enableJobPanel() sets the flag and then
        // calls this directly.
        if ( !enableJobPanel )
            return;

        m_jobCheckBoxGroup = new LWCheckboxGroup();

        //
        // Always label for check box
        //
        String s = msgFile.getMessage("7507", false);
        // The third argument ticks Always at start, so a fresh panel shows the always option until
        // a selection says otherwise.
        m_alwaysCB = new LWCheckbox(s, m_jobCheckBoxGroup, true);

        //
        // On Success label for check box
        //
        s = msgFile.getMessage("7509", false);
        m_onSuccessCB = new LWCheckbox(s, m_jobCheckBoxGroup, false);
        m_onSuccessCH = new LWChoice();
        // One font object is shared by both choice lists.
        Font f = new Font("ControlTreeFont", Font.PLAIN, 10);
        m_onSuccessCH.setFont(f);

        //
        // On Failure label for check box
        //
        s = msgFile.getMessage("7510", false);
        m_onFailureCB = new LWCheckbox(s, m_jobCheckBoxGroup, false);
        m_onFailureCH = new LWChoice();
        m_onFailureCH.setFont(f);

        //
        // Add the item listeners to each of the above
        //
        m_alwaysCB.addItemListener(this);
        // All five dependency widgets report to itemStateChanged, which tells them apart by event
        // source.
        m_onSuccessCB.addItemListener(this);
        m_onSuccessCH.addItemListener(this);
        m_onFailureCB.addItemListener(this);
        m_onFailureCH.addItemListener(this);

        //
        // Halt Job label for check box
        //
        s = msgFile.getMessage("7508", false);
        m_haltJobCB = new LWCheckbox( s );
        // Halt job also reports to itemStateChanged, which routes it to selectHaltJob.
        m_haltJobCB.addItemListener( this );

        //
        // Send Events label for check box
        //
        s = msgFile.getMessage("7511", false);
        m_sendEventCB = new LWCheckbox( s );

        //
        // New panel afresh
        //
        m_jobSpecificPanel = new VtxGBPanel();

        //
        // Create second group box - Conditions and Dependencies
        //
        m_taskSpecificPanel = new VtxGBPanel();

        //
        // Task Specific Label changes depending on what task is selected
        // or "Task Specific" if none is.
        //
        s = msgFile.getMessage("7515", false);
        m_taskSpecificLabel = new LWLabel( s );

        // The group box shows m_taskSpecificLabel as its title; hTreeSelectionChanged and
        // getSelectedData later rewrite that label's text, so the box title follows the selection.
        m_taskGroupBox = new GroupBoxContainer(m_taskSpecificLabel,
                                               m_taskSpecificPanel);
        //
        // Add the Always, On Success and On Failure controls
        // to the task specific panel.
        //
        m_taskSpecificPanel.add( m_alwaysCB, 0, 0, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0, 0, 0);

        // On Success and On Failure each share a row with their choice: the box sits in column 0
        // at natural size, and the choice in column 1 fills the rest with a 5-pixel left gap.
        m_OnSuccessFailurePanel = new VtxGBPanel();
        m_OnSuccessFailurePanel.add( m_onSuccessCB, 0, 0, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0, 0, 0);
        m_OnSuccessFailurePanel.add( m_onSuccessCH, 1, 0, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1.0, 1.0, 0, 5, 0, 0, 0, 0);
        m_OnSuccessFailurePanel.add( m_onFailureCB, 0, 1, 1, 1,
                            GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0, 0, 0);
        m_OnSuccessFailurePanel.add( m_onFailureCH, 1, 1, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1.0, 1.0, 0, 5, 0, 0, 0, 0);

        m_taskSpecificPanel.add( m_OnSuccessFailurePanel, 0, 1, 1, 1,
             GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0, 0, 0);

        //
        // Now create a panel for the Dependencies and Conditions
        //
        m_jobSpecificPanel.add( m_taskGroupBox, 0, 0, 1, 1,
                            GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0, 0, 0);
    } // embedJobSpecificPanel()

    /**
     * Method embedTreePanel.
     * @param sb ScrollBox
     */
    public void embedTreePanel(ScrollBox sb) {
        // Assumes m_GenericPanel exists, which needs the event panel enabled and built first; the
        // scroll box goes in column 1, right of the order buttons, and takes all spare space.
        m_GenericPanel.add(sb, 1, 0, 1, 1,
                             GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0, 1.0,
                             0, 0, 0, 0, 0, 0);
        sb.repaint();
    } // embedTreePanel()

    /**
     * Sets the flag and builds the button panel at once; the panel is laid into this component
     * only when createControls runs.
     */
    public void enableEventPanel() {
        enableEventPanel = true;
        embedGenericPanel();
    }

    /**
     * Only records the choice; it takes effect when init() calls createControls.
     */
    public void enableEventPanel( boolean enableEvents ) {
        enableEventPanel = enableEvents;
    }

    /**
     * Disable job panel controls when this window is first opened
     * Enable the job panel after a selection of Tasks occurs
     */
    private void enableJobControls( boolean enable ) {

        // View mode wins: while it is on, calls here change nothing, which is why setViewMode
        // clears the flag before calling in.
        if (!m_viewMode) {
            //
            // Make the controls as per the enable setting
            //
            enableOrderButtons(enable);

            m_alwaysCB.setEnabled(enable);
            m_onSuccessCB.setEnabled(enable);
            m_onFailureCB.setEnabled(enable);
            m_haltJobCB.setEnabled(enable);
            m_sendEventCB.setEnabled(enable);
            m_onSuccessCH.setEnabled(enable);
            m_onFailureCH.setEnabled(enable);
        } // if()
    } // enableJobControls()

    public void enableJobPanel() {
        enableJobPanel = true;
        embedJobSpecificPanel();
    }

    /**
     * Only records the choice, like enableEventPanel(boolean); the panel is built when init()
     * runs.
     */
    public void enableJobPanel( boolean enableJobs ) {
        enableJobPanel = enableJobs;
    }

    /**
     * Needs orderUpButton and orderDownButton, which only embedGenericPanel creates.
     */
    void enableOrderButtons( boolean enable ){
		orderUpButton.setEnabled(enable);
		orderDownButton.setEnabled(enable);
    }

    /*
     * Find the tree item whose label equals the task name.
     * Return null if there is none.
     */
    private VtcxHTreeItem findTaskIndex(Enumeration allItems, String taskName) {
        // Walks the enumeration in order and stops at the first item whose label equals taskName,
        // so with duplicate labels the earliest one wins; taskName must not be null because equals
        // is called on it.
        VtcxHTreeItem treeItem = null;
        String label = null;
        int i = 0;

        while (allItems.hasMoreElements()) {
            // get the item
            treeItem = (VtcxHTreeItem) (allItems.nextElement());
            if (treeItem != null) {
                label = treeItem.getLabel();
                if (label != null) {
                    if (taskName.equals(label)) {
                        break;
                    } // if
                } // if
            } // if
            i++;
            // Clearing treeItem on each miss makes the method return null when the enumeration
            // ends without a match.
            treeItem = null;
        } // while

        //
        // We may have a null object at this point
        //
        return treeItem;
    } // findTaskIndex()

    /**
     * Method getAccessibleComponent.
     * @return Component
     */
    public Component getAccessibleComponent() {
        // Hands out the tree rather than this panel; getDoubleClickedComponent below does the
        // same.
        return m_CommonTree;
    }

    /**
     * Accessor to Common Tree.
     * @return VtcxCommonHTree
     */
    public VtcxCommonHTree getCommonTree() {
        return m_CommonTree;
    }

    /**
     * Returns the Double Clicked component.
     * @return Object
     */
    public Object getDoubleClickedComponent() {
        return m_CommonTree;
    } // getDoubleClickedComponent()

    /**
     * Method getJobCheckBoxGroup.
     * @return LWCheckboxGroup
     */
    public LWCheckboxGroup getJobCheckBoxGroup() {
        // Null until the job panel has been built.
        return m_jobCheckBoxGroup;
    }

    /**
     * Get Selected Data from Common Tree.
     * If the selected items have children, the user is asked to confirm first.
     * Disable job controls if at most one item is left in the tree.
     * @return Selection[]
     */
    public Selection[] getSelectedData() {
        //
        // Check to see if the selected items in the tree have any children.
        // If yes, then ask the user by raising an alert and waiting for
        // a signal to proceed or not, depending on the button he presses.
        //
        if (m_CommonTree.selectedItemsHaveChildren()) {
            // A declined alert returns null to the caller without taking anything from the tree;
            // raiseRemovalAlert yields true only when the alert result is 1.
            boolean ok = raiseRemovalAlert("7516", false);
            if (ok == false)
                return (null);
        }

        //
        // Now that the user has said yes, we just get the selected data from
        // the underlying tree.
        //
        Selection[] sel = m_CommonTree.getSelectedData();


        //
        // When we move the selected nodes, we need to switch off the
        // event and tasks related information boxes at the bottom
        // of the screen.
        //
        if (enableJobPanel) {
            // With one item or none left no dependency can be set, so the controls are switched
            // off and the group title goes back to its default text.
            if (m_CommonTree.getItemCount() <= 1) {
                enableJobControls(false);
                String s = msgFile.getMessage("7515", false);
                m_taskSpecificLabel.setText(s);
            } // if
        } // if

        return (sel);
    } // getSelectedData()

    public void hTreeItemActivate(HTreeEvent arg0) {
    } // hTreeItemActivate()

    /**
     * Any collapse is undone at once by expanding the item again, so the user cannot keep a branch
     * collapsed.
     */
    public void hTreeItemCollapsed(HTreeEvent arg0) {
        arg0.getItem().setExpanded(true);
    }


    public void hTreeItemCollapsing(HTreeEvent arg0) {
    } // hTreeItemCollapsing()


    public void hTreeItemExpanded(HTreeEvent arg0) {
    } // hTreeItemExpanded()


    public void hTreeItemExpanding(HTreeEvent arg0) {
    } // hTreeItemExpanding()

    /**
     * Method hTreeSelectionChanged.
     * @param arg0 HTreeEvent
     */
    public void hTreeSelectionChanged(HTreeEvent arg0) {
        // Does nothing without the job panel. Otherwise it makes the first selected item current,
        // retitles the group box and ticks the option that matches the item: a root gets Always, a
        // child with a true flag On Success, and a child with a false flag On Failure. Those last
        // two pass false, so their choice preselects the parent's label and makeDependent is
        // called again with that parent.
        VtcxHTreeItem treeItem = null;

        //
        // When a selection takes place here, change the label
        // for the Task Specific Group box
        //
        if (!enableJobPanel)
            return;

        //
        // Get all selected items
        //
        HTreeItem[] allItems = m_CommonTree.getSelectedItems();

        //
        // If an empty Selection exists, return. Only the first
        // selected item is used.
        //
        if (allItems.length <= 0)
            return;

        //
        // Get the first selected item from the list
        //
        treeItem = (VtcxHTreeItem) allItems[0];

        // Only the first selected item drives the controls; the title becomes the message text, a
        // space, and the item's label in double quotes.
        if (treeItem == null) {
            String s = msgFile.getMessage("7515", false);
            m_taskSpecificLabel.setText(s);
        }
        else {
            // Set the label to the current selected item's label
            String s = msgFile.getMessage("7513", false);
            s = s + " " + "\"" + treeItem.getLabel() + "\"";
            m_taskSpecificLabel.setText(s);
        } // if

        //
        // Remember the VtcxHTreeItem selected
        //
        m_CurrentItem = treeItem;

        //
        // If there are objects in the list.
        //
        if ( allItems.length > 0 ) {
            //
            // Without a parent it runs always, otherwise the flag
            // tells on success from on failure
            //
            if ( m_CurrentItem.getParent() == null )
                selectAlwaysOption();
            else if ( m_CurrentItem.getFlag() )
                selectOnSuccessOption( false );
            else
                selectOnFailureOption( false );
        }

    } // hTreeSelectionChanged()

    /**
     * Method hTreeSelectionChanging.
     * @param arg0 HTreeEvent
     */
    public void hTreeSelectionChanging(HTreeEvent arg0) {
    }

    /**
     * This is the initialization call on this class.
     */
    public void init() {
        // createControls reads the panel flags, so they must be set before this call; the job
        // controls start disabled until a selection leaves two or more items.
        createControls();

        if (enableJobPanel)
            enableJobControls(false);
    } // init()


    /**
     * Init the Common Tree with the data from the controller.
     * @param objs Object[]
     */
    public void init(Object[] objs) {
        // Loads the tree's data only; it builds no controls, so the no-argument init() is still
        // needed.
        m_CommonTree.init(objs);
    } // init()


    /**
     * Method isObjModified.
     * @return boolean
     */
    public boolean isObjModified() {
        return m_CommonTree.isObjModified();
    }

    /**
     * The check-box chain and the choice chain are separate if statements, but an event has one
     * source, so at most one handler runs per event.
     */
    public void itemStateChanged(ItemEvent ev) {
        //
        // Check to see which of the check boxes has been changed
        //
        if ( ev.getSource() == m_alwaysCB ) {
            selectAlwaysOption();
        } // alwaysCB
        else if ( ev.getSource() == m_onSuccessCB ) {
            // Check-box clicks pass true, so for a root item the choice preselects the item just
            // above it in the visible tree.
            selectOnSuccessOption( true );
        } // onSuccessCB
        else if ( ev.getSource() == m_onFailureCB ) {
            selectOnFailureOption( true );
        } // onFailureCB
        else if ( ev.getSource() == m_haltJobCB ) {
            selectHaltJob();
        } // haltJobCB

        //
        // Also, check if the Choices are changing
        //
        if ( ev.getSource() == m_onSuccessCH ) {
            // A choice change skips the refill and directly records the newly picked task as the
            // dependency.
            updateTaskTree(m_onSuccessCH, true);
        } // onSuccessCH
        else if ( ev.getSource() == m_onFailureCH ) {
            updateTaskTree(m_onFailureCH, false);
        } // onFailureCH

    } // itemStateChanged()


    /*
     * Changes the Choice to reflect the current possibilities
     */
    private void populateTaskChoice( LWChoice jobCh,
                                     Enumeration allItems,
                                     boolean indexSpecified )
    {
        VtcxHTreeItem treeItem = null;
        VtcxHTreeItem currentParent = null;
        String label = "";
        String currentParentName = "";
        int maxStringLength = 0;
        int i=0;

        // Rebuilds jobCh from the whole tree, leaving out the current item and every item below
        // it, so a task is never offered as depending on itself or on one of its descendants;
        // m_CurrentItem must be set before this runs.
        jobCh.removeAll();
        treeItem = null;

        //
        // Take the parent label from the CurrentItem
        //
        HTreeItem t = ((HTreeItem)m_CurrentItem).getParent();
        // A root item has no parent, so currentParentName stays empty, which the selection step at
        // the end tests for.
        if ( t != null )
            currentParentName = t.getLabel();

        //
        // Again, go through all the items in the tree from the root.
        //
        while (allItems.hasMoreElements()) {
            //
            // Get tree item
            //
            treeItem = (VtcxHTreeItem)(allItems.nextElement());

            //
            // If the item is non-NULL
            //
            if ( treeItem != null ) {
                //
                // Remember the task being requested for where:
                //
                // 1. It is not the item looked for
                //
                if ((!(treeItem == m_CurrentItem))) {

                    //
                    // 2. The item looked for is not one of its ancestors.
                    //
                    currentParent = (VtcxHTreeItem)treeItem.getParent();
                    // Climbs from the item's parent to the root; the loop stops early with a
                    // non-null currentParent only when the current item is an ancestor, and that
                    // excludes this item.
                    while ( currentParent != null ) {
                        if ( currentParent == m_CurrentItem )
                            break;
                        currentParent = (VtcxHTreeItem)currentParent.getParent();
                    }

                    //
                    // If we have successfully got out without having a parent...
                    //
                    if ( currentParent == null ) {
                        label = treeItem.getLabel();
                        // Tracks the longest accepted label for the width calculation below.
                        if ( label.length() >= maxStringLength )
                            maxStringLength = label.length();
                        jobCh.add(treeItem.getLabel());
                    } // if
                } // if
            } // if

            //
            // Increment counter, make null and loop again
            //
            i++;
            treeItem = null;
        } // while

        //
        // Resize the Choice in line with the longest label
        //
        int size = maxStringLength*10;
        // The width is ten pixels per character of the longest label, keeping the preferred
        // height: a longest label of 12 characters gives a choice 120 pixels wide.
        Dimension d = jobCh.getPreferredSize();
        d.setSize(size, d.height);
        jobCh.setSize(d);

        //
        // Select the first value or the task selected.
        // The first value should be the previous item to the current
        // one.
        //
        if ( indexSpecified ) {
            // For check-box clicks on a root item, the entry preselected is the item just above it
            // in the visible tree, if there is one; in every other case it is the parent's label.
            if ( currentParentName.equals("") ) {
                if ( m_CommonTree.getPreviousVisibleItem(m_CurrentItem) != null )
                    jobCh.select( m_CommonTree.getPreviousVisibleItem(m_CurrentItem).getLabel() );
            } // if
            else
                jobCh.select( currentParentName );
        }
        else
            jobCh.select( currentParentName );
    } // populateTaskChoice()


    /**
     * Looks the message key up, shows the alert over the main frame and waits on runAlert; the
     * result 1 maps to true, and 4 or any other value maps to false. yesnocancel only picks which
     * of the two button codes is passed to AppAlert.
     */
    private boolean raiseRemovalAlert( String s, boolean yesnocancel ) {
        AppAlert alert = null;
        boolean removeChildren = false;
        int alertResult = 0;

        s = msgFile.getMessage(s, false);

        if ( yesnocancel ) {
            alert = new AppAlert(m_MainFrame, s, 1, 13 );
        } // if
        else {
            alert = new AppAlert(m_MainFrame, s, 1, 5 );
        } // if

        alert.setDefaultButton( 4 );
        alertResult = alert.runAlert();
        switch (alertResult) {
            case 1:
                removeChildren=true;
                break;

            case 4:
                removeChildren=false;
                break;
        }   // switch()

        return( removeChildren );
    } // raiseRemovalAlert()


    //
    // Looks at the condtion under the tree item being modified and grays out the
    // on-failure or on-success choice neccessary
    //
    private void reSyncDependencyUI() {
        // With a single item there is nothing to depend on, so the controls are left as they are.
        if ( m_CommonTree.getItemCount() == 1 )
            return;

        //
        // No changes to ordering in view mode
        //
        if (m_viewMode)
            return;

        // The order buttons come back on whenever a resync runs outside view mode.
        enableOrderButtons(true);

        // Halt job is tested first, so it overrides whichever option is ticked and greys out all
        // of them; otherwise the ticked option enables every box but only its own choice list.
        if ( m_haltJobCB.getState() ) {
            //
            // If halt job is clicked, all dependency options are disabled
            //
            m_alwaysCB.setEnabled( false );
            m_onSuccessCB.setEnabled( false );
            m_onSuccessCH.setEnabled( false );
            m_onFailureCB.setEnabled( false );
            m_onFailureCH.setEnabled( false );
        } // if
        else if ( m_alwaysCB.getState() ) {
            //
            // If always is clicked, nothing else is
            //
            m_alwaysCB.setEnabled( true );
            m_onSuccessCB.setEnabled( true );
            m_onSuccessCH.setEnabled( false );
            // Switching to Always also empties both choice lists, so no old predecessor stays on
            // show.
            m_onSuccessCH.removeAll();
            m_onFailureCB.setEnabled( true );
            m_onFailureCH.setEnabled( false );
            m_onFailureCH.removeAll();
        } // else if()
        else if ( m_onSuccessCB.getState() ) {
            //
            // If on success is clicked, only its choice is enabled
            //
            m_alwaysCB.setEnabled( true );
            m_onSuccessCB.setEnabled( true );
            m_onSuccessCH.setEnabled( true );
            m_onFailureCB.setEnabled( true );
            m_onFailureCH.setEnabled( false );
        } // else if()
        else if ( m_onFailureCB.getState() ) {
            //
            // If on failure is clicked, only its choice is enabled
            //
            m_alwaysCB.setEnabled( true );
            m_onSuccessCB.setEnabled( true );
            m_onSuccessCH.setEnabled( false );
            m_onFailureCB.setEnabled( true );
            m_onFailureCH.setEnabled( true );
        } // else if()
    } // reSyncDependencyUI()

    /**
     * Remove the children of existing parent
     * recursively if there are any.  Then also
     * delete the parent object from Common Tree.
     * @param vtcxHtreeItem VtcxHTreeItem
     */
    private void removeAllChildren(VtcxHTreeItem vtcxHtreeItem) {
        // Depth first: children go before their parent, and every item, the starting one included,
        // is removed through removeItemWithSeqNum.
        HTreeItem[] allKids = vtcxHtreeItem.getChildren();
        if (allKids.length > 0) {
            // You have children, so recursively delete those
            for (int i = 0; i < allKids.length; i++)
                removeAllChildren((VtcxHTreeItem)allKids[i]);
        } // if

        // Now, you should remove that job from the tree
        m_CommonTree.removeItemWithSeqNum( vtcxHtreeItem );
    } // removeAllChildren()

    //
    // Removes all items that have 'on failure' dependencies on the arcJob
    //
    private void removeAllExecOnFailure(VtcxHTreeItem arcJob) {
        if ( arcJob == null )
            return;

        // A non-root item with a false flag, the on-failure marker, is removed with its whole
        // subtree; any other item is searched further down. Roots are never removed here, since
        // the parent check sends them to the else branch.
        if (( !arcJob.getFlag() ) && (((HTreeItem)arcJob).getParent() != null)) {
            //
            // Remove all children recursively
            //
            removeAllChildren( arcJob );
        } // if
        else {
            //
            // Otherwise, descend deeper into the HTree, recursively calling
            // the method
            //
            HTreeItem[] allItems = (arcJob.getChildren());
            if ( allItems.length > 0 ) {
                for ( int i=0; i<allItems.length; i++ ) {
                    removeAllExecOnFailure( (VtcxHTreeItem)allItems[i] );
                } // for()
            } // if()
        } // else
    } // removeAllExecOnFailure()


    /**
     * Method removeDoubleClickListener.
     * @param listener ActionListener
     * @return boolean
     */
    public boolean removeDoubleClickListener(ActionListener listener) {
        return (m_CommonTree.removeDoubleClickListener(listener));
    } // removeDoubleClickListener()


    /**
     * Ticks Always, resyncs the controls, then asks the tree to drop the dependency of
     * m_CurrentItem, so a selection must already have set that item.
     */
    private void selectAlwaysOption() {
        //
        // Select the Always option
        //
        m_alwaysCB.setState(true);

        //
        // Make changes to the UI
        //
        reSyncDependencyUI();

        //
        // Eliminate the previous dependencies set if necessary
        //
        m_CommonTree.makeAlways( m_CurrentItem );
    }


    /**
     * Only a newly ticked halt-job box can remove items: if any on-failure dependency exists and
     * the user confirms, every root in turn has its on-failure branches pruned. Unticking goes
     * straight to the resync, which enables the dependency options again.
     */
    private void selectHaltJob() {
        //
        // Initiate selection of Halt Job
        //
        // if the check box was just set, raise the warning
        //
        if ( m_haltJobCB.getState() ) {
            //
            // Now, see if anything else is set and remove all subsequent
            // values if necessary
            //
            if ( treeHasFailureDependencies() ) {
                boolean ok = raiseRemovalAlert("7514", true);

                if (ok) {
                    //
                    // You are okay to go, now get first child and remove
                    // them all.
                    //
                    VtcxHTreeItem currRoot = null;
                    // Roots are visited in sibling order through getNext, starting from the tree's
                    // first root child.
                    currRoot = (VtcxHTreeItem)(m_CommonTree.getFirstRootChild());
                    int count = 0;

                    while ( currRoot != null ) {
                        removeAllExecOnFailure( currRoot );
                        currRoot = (VtcxHTreeItem)(currRoot.getNext());
                        count++;
                    } // while()
                } // if
            } // if
        } // if
        //
        // Make changes to the UI
        //
        // If halt job was just unchecked, UI would need to be altered
        //
        reSyncDependencyUI();
    } // selectHaltJob()


    private void selectOnFailureOption(boolean indexSpecified) {
        //
        // Select the OnFailure option
        //
        m_onFailureCB.setState(true);

        //
        // Make changes to the UI
        //
        reSyncDependencyUI();

        //
        // Now, get an enumeration of all items in the tree
        // to populate the "on failure" choice list
        //
        Enumeration allItems = m_CommonTree.getEnumeration( null );

        //
        // Handle individual Task requests
        //
        populateTaskChoice( m_onFailureCH, allItems, indexSpecified );
        // The order matters: updateTaskTree reads the selected label that populateTaskChoice has
        // just set, and the resync runs first so the choice is enabled to match the ticked box.
        updateTaskTree(m_onFailureCH, false);
    } // selectOnFailureOption()


    private void selectOnSuccessOption(boolean indexSpecified) {
        //
        // Select the OnSuccess option
        //
        m_onSuccessCB.setState(true);

        //
        // Make changes to the UI
        //
        reSyncDependencyUI();

        //
        // Now, get an enumeration of all items in the tree
        // to populate the "on success" choice list
        //
        Enumeration allItems = m_CommonTree.getEnumeration( null );

        //
        // Handle individual Task requests
        //
        populateTaskChoice( m_onSuccessCH, allItems, indexSpecified );
        // Same order as the on-failure case, with true so the tree records an on-success
        // dependency.
        updateTaskTree( m_onSuccessCH, true );
    } // selectOnSuccessOption()

    /**
     * Set client Data.
     * @param clientData ClientData
     */
    void setClientData( ClientData clientData ) {
        m_CommonTree.setClientData(clientData);
    } // setClientData(ClientData)

    /**
     * Method setEnabled.
     * @param flag boolean
     */
    public void setEnabled(boolean flag) {
        // Enabling or disabling this panel also sets the tree, which is a separate component.
        super.setEnabled(flag);
        m_CommonTree.setEnabled(flag);
    } // setEnabled()

    /**
     * When the mode is set to View mode, disallow all editing.
     * @param viewMode boolean
     */
    void setViewMode( boolean viewMode ) {
        VxxtTRACE.out(new StringBuffer().append("VtcxHTreeWithControls.setViewMode ").append(viewMode).toString());
        // Nothing happens unless the mode actually changes.
        if (m_viewMode != viewMode) {

            //
            // Enable buttons based on whether we're now in view mode
            //
            VxxtTRACE.out(new StringBuffer().append("VtcxHTreeWithControls.setViewMode setting enableOrderButtons ").append(!viewMode).toString());
            enableOrderButtons(!viewMode);

            //
            // Turn on the Job Panel if needed, as long as we're not in view mode
            //
            if (enableJobPanel) {
                // m_viewMode is cleared first because enableJobControls ignores calls in view
                // mode; switching into view mode therefore clears it, disables every job control,
                // and then stores true so they stay disabled.
                m_viewMode = false;
                enableJobControls(!viewMode);
            }
            m_viewMode = viewMode;
        } // if
    } // setViewMode()

    /**
     * Returns true at the first non-root item whose flag is false, the same on-failure marker
     * hTreeSelectionChanged reads; roots are skipped because they carry no dependency.
     */
    private boolean treeHasFailureDependencies() {
        VtcxHTreeItem treeItem = null;

        //
        // Get all of the items in the tree
        //
        Enumeration allItems = m_CommonTree.getEnumeration(null);

        treeItem = null;
        int i = 0;

        //
        // Now, we go through all the items in Common Tree until we
        // find one that has a parent and an on failure dependency.
        //
        while (allItems.hasMoreElements()) {

            //
            // Get tree item
            //
            treeItem = (VtcxHTreeItem) (allItems.nextElement());
            // Every enumerated item must be non-null; the assertion runs before the item is
            // dereferenced.
            VtxAssert.notNull(treeItem);

            //
            // Only items with a parent have a dependency
            //
            if (((HTreeItem)treeItem).getParent() != null) {

                //
                // Determine whether the choice is on failure
                //
                if ( !treeItem.getFlag() )
                    return( true );
            } // if

            //
            // Increment counter and loop again
            //
            i++;
            treeItem = null;
        } // while

        return( false );
    } // treeHasFailureDependencies()


    //
    // We have to update the tree with the appropriate action
    private void updateTaskTree( LWChoice jobCh, boolean onSuccess ) {
        // Turns the choice's selected label into a dependency: the label is looked up across the
        // whole tree, and m_CurrentItem is made dependent on the match, on success when onSuccess
        // is true and on failure otherwise. A null label or a label no item has leaves the tree
        // unchanged.
        VtcxHTreeItem treeItem = null;
        String s = jobCh.getSelectedItem();

        //
        // Get the enumeration for all items
        //
        Enumeration allItems = m_CommonTree.getEnumeration(null);

        //
        // Call the method to get the item named by s
        //
        if (s != null)
            treeItem = findTaskIndex(allItems, s);

        //
        // Make the dependency if the item was found
        //
        if (treeItem != null) {
            //
            // Tell Common Tree to make dependency
            //
            m_CommonTree.makeDependent(m_CurrentItem, treeItem, onSuccess);
        } // if
    } // updateTaskTree()


    /**
     * Method validate.
     */
    public void validate() {
        // The tree is validated first, then this component's own layout.
        m_CommonTree.validate();
        super.validate();
    }


} // VtcxHTreeWithControls class
