/*
 * Presents a modal dialog with a tree of creatable object types, seeded from the console's current
 * selections, and issues a create command for the chosen item. The tree is built on an
 * ObjectCreationDataSource, with all current selections as launch context. _buildTree preselects
 * the node matching the first selection's type. A single EventHandler, created before layout
 * because the buttons and tree register it, handles button clicks, window events and tree
 * selection changes. It enables Create and the wizard checkbox from the selected item's data.
 * _onCreate closes the dialog and swaps in a temporary selection component carrying the creation
 * context while the command runs, then restores the previous component.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationData;
import oracle.sysman.emSDK.client.consoleIntegration.ObjectCreationDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTypes;

public class CreateObjectDialog extends BufferedDialog 
{

    private ClientRuntime m_rt = null;
    DataDrivenTree m_tree;
    LWButton m_createButton;
    private LWButton m_cancelButton;
    private LWCheckbox       m_useWizardButton;

/**
 * CreateObjectDialog: constructor
 * @param clientRT ClientRuntime
 */
public CreateObjectDialog(ClientRuntime clientRT) 
{
    // The application frame is fetched from the runtime as the parent, and the same frame is used
    // again to centre the dialog.
    super( (BufferedFrame)clientRT.getResource("EMSDK_APP_FRM_RSC") );
    this.m_rt = clientRT;
    
    setTitle( StringUtils.stripMnemonic(MessageBundle.
            getMessageBundle("Vto").getMessage("3008", false)));
    setModal( true );
    // Must be created before _layoutDialog, which registers this handler on the buttons and the
    // tree.
    m_evtHdlr = new EventHandler();
    this.addWindowListener( m_evtHdlr );
    _layoutDialog();
    // Size is set after layout and before centring, so centring uses the final size.
    this.setSize( 300, 600 );
    WindowUtils.centerWindow(this, (BufferedFrame)
                clientRT.getResource("EMSDK_APP_FRM_RSC"));
    // Escape presses the Cancel button, which disposes the dialog.
    addEscapeListener( this, m_cancelButton );
}


/**
 * Wires the tree to a creation data source using all current selections as launch context. It then
 * tries to select the node whose type matches the first selection. Database and ops types are
 * expanded; other matches are only scrolled into view.
 */
private DataDrivenTree _buildTree(DataDrivenTree tree) 
{
    tree.setClientRuntime(m_rt);

    // set the TreeDataSource for this tree.
    ObjectCreationDataSource source = new ObjectCreationDataSource();
    source.setTree(tree);

    Selection [] selections =
      SelectionManager.getInstance(m_rt).getAllSelections();

    source.setLaunchContext(selections);

    // The root carries an empty label and the data source; its children come from that source.
    TreeRootNode root = new TreeRootNode("", null, source, null, null);
    tree.setRoot(root);

    // register listeners for this tree
    tree.addSelectionListener(m_evtHdlr);

    tree.setSelectionComponent(false);

    // Only the first selection is considered, and only when it has a type.
    if ((selections != null) && (selections.length > 0) &&
         (selections[0].getType() != null))
    {
       String type = selections[0].getType();

        // A container type is mapped to its instance type before the lookup, so the tree node for
        // the instance kind is selected.
        if (VxxTypes.isContainerType(type)) {
           type = VxxTypes.getInstanceType(type);
        }

        TreeParentNode node = null;
        DTreeItem item = _getChildOfType(root, type);

        /* Hack to make ops create work. We may not have an explicit
           selection because ops complex targets (database, os, etc.)
           may not be part of the tree. e.g. ops database.
        */
        if ((item == null) &&
            (type.equals("oracle_sysman_ops"))) {
           // If no node exists for the ops type, the database node is used instead.
           item = _getChildOfType(root, "oracle_sysman_database");
        }

        // With no match, nothing is selected and Create stays disabled until the user picks an
        // item.
        if (item != null) {
          tree.getSelection().selectItem(item);

          /* If we picked a managed object type item (e.g. database) then
             expand that node, or else make the item visible.
           */
          /* Hack to make the ops create work, (else the context for
             the ops create command gets set to oracle_sysman_ops,
             while the correct context would be oracle_sysman_database
           */
          if (type.equals("oracle_sysman_database") ||
              type.equals("oracle_sysman_ops")) {
             // Expansion applies only when the found item is a parent node; a leaf is selected but
             // left as is.
             if (item instanceof TreeParentNode) {
                ((TreeParentNode) item).setExpanded(true);
             }
          }  
          else {
             tree.makeVisible(item); 
          }
       }
    }

  return tree;
}


/**
 * Searches for a node whose data has the given type. It first scans the root's direct children,
 * then, only if none matched, recurses depth first into children that name their own data source
 * class. It returns null when the root's source is not a TreeDataSource or nothing matches.
 */
private static DTreeItem _getChildOfType(DTreeDeferringParent root,
                                         String type) 
{
    if (!(root.getDataSource() instanceof TreeDataSource))
    {
        return null;
    }

    DTreeItem item = null;
    TreeDataSource source = (TreeDataSource)root.getDataSource();

    // Loads the source's items so the count and data below are filled.
    source.initData();
    int count = source.getItemCount();

    for (int i = 0; i < count; i++)
    {
        Object data = source.getData(i);
        if (data instanceof TreeItemData)
        {
            if (type.equals(((TreeItemData)data).type))
            {
                // The loop does not stop at a match, so when several direct children share the
                // type the last one wins.
                item = ((DTreeItem)root).getItem(i);
            }
        }
    }

    // The item == null test ends the recursive pass as soon as one child subtree yields a match.
    for (int i = 0; ((item == null) && (i < count)); i++)
    {
        Object data = source.getData(i);
        if (data instanceof ObjectCreationData)
        {
            // Only entries naming a data source class are searched, since those are the ones that
            // carry their own children.
            if (((ObjectCreationData)data).datasourceClassName != null)
            {
                DTreeItem child = ((DTreeItem)root).getItem(i);
                if (child instanceof DTreeDeferringParent)
                {
                    item = _getChildOfType((DTreeDeferringParent)child, type);
                }
            }
        }
    }

    return item;
}

/* This method lays out the buttons, the tree and the wizard checkbox
*/
private void _layoutDialog() 
{
    this.setLayout(new BorderLayout());

    // button pane
    VtxButtonPanel buttonPane = new VtxButtonPanel();

    MessageBundle b = MessageBundle.getMessageBundle("Vto");
    m_createButton  = new LWButton( b.getMessage("3008", false) );
    
    m_createButton.setLeftmost( true );
    m_createButton.setDefault( true );
    // Starts disabled; dTreeSelectionChanged enables it once a creatable item is selected.
    m_createButton.setEnabled( false );
    m_createButton.addActionListener( m_evtHdlr );
    buttonPane.add(m_createButton);

    m_cancelButton = new LWButton( b.getMessage("3004", false) );
    
    
    m_cancelButton.setRightmost( true );
    m_cancelButton.addActionListener( m_evtHdlr );
    buttonPane.add(m_cancelButton);
    
    HelpButton hb = new HelpButton();
    buttonPane.add(hb);
    // Set Help Book
    setHelpBook("master");
    // Set Help Topic
    setHelpTopic("VtoCreateObjListDialog");
    
    // tree
    m_tree = new DataDrivenTree();
    // A double-click on an already selected item acts like pressing Create, but only while Create
    // is enabled, so it follows the same rules as the button.
    m_tree.addMouseListener(
        new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                if (  ( evt.getComponent() == m_tree ) &&
                      ( evt.getClickCount() == 2 )     && 
                      ( !evt.isPopupTrigger() ) && m_createButton != null &&
                      ((LWComponent)m_createButton).isEnabled() ) 
                {
                    // Mouse coordinates are converted to tree canvas coordinates before
                    // hit-testing the item under the pointer.
                    Point clip = m_tree.convertOuterToCanvas(evt.getX(),
                                     evt.getY());
                    DTreeItem item = m_tree.getItemAt(clip.x, clip.y);
                    if ( item != null &&
                         ( m_tree.getSelection().isSelected( item) ) ) 
                    {
                        _onCreate();
                    }
                }
            }
        }
                                );
    SeparatorBorderPainter sbp = new SeparatorBorderPainter( 2,
                                                             false,
                                                             1 );
    LWContainer origList = new LWContainer();
    origList.setLayout( new BorderLayout() );
    origList.setBorderPainter( sbp );
    
    ScrollBox scrollBox = new ScrollBox(m_tree, 0,
                                            0);
    origList.add( scrollBox, "Center" );
    
    m_useWizardButton = new LWCheckbox();
    m_useWizardButton.setLabel(b.getMessage("3201", false));
    
    // Starts disabled; it is enabled only when the selected item allows both creation modes.
    m_useWizardButton.setEnabled( false );
    origList.add( m_useWizardButton, "South" );
        
    this.add(origList, "Center");
    this.add(buttonPane, "South");
    // The tree is built after both buttons and the checkbox exist, because a preselection reaches
    // the event handler, which updates m_createButton and m_useWizardButton.
    _buildTree(m_tree);

    // Mnemonics are processed last, after every labelled component has been added.
    MnemonicUtils.processMnemonic(this);
}


private void _onCancel() 
{
    dispose();
}

/**
 * Expects a selected tree item; the button and double-click paths reach it only while Create is
 * enabled, which follows a selection. The creation context comes from the parent's
 * ObjectCreationDataSource at the item's index. Otherwise the context is null.
 */
final void _onCreate() 
{
    dispose();

    Selection selection = null;
    DTreeItem selItem = m_tree.getSelection().getSelectionRanges().getFirstItem();
    int selIndex = selItem.getIndex();
    DTreeItem selParent = selItem.getParent();

    if (selParent instanceof DTreeDeferringParent)
    {
        OneDDataSource ds = ((DTreeDeferringParent)selParent).getDataSource();
        if (ds instanceof ObjectCreationDataSource)
        {
            selection = ((ObjectCreationDataSource)ds).getCreationContext(selIndex);
        }
    }

    // hand the creation context to the command through a temporary
    // selection component
    TmpSelComp tempSelComp = new TmpSelComp();
    tempSelComp.setSelection( selection);

    CommandEvent cmdEvt = null;

    // A checked wizard box issues command 903; otherwise 901 is issued.
    if (m_useWizardButton.getState())
    {
        cmdEvt = new CommandEvent( this, 903 );
    }
    else
    {
        cmdEvt = new CommandEvent( this, 901 );
    }
    SystemCommandAdapter adapter = SystemCommandAdapter.getInstance( m_rt );
    SelectionManager selManager = SelectionManager.getInstance(m_rt);
    // The current selection component is saved for restoration; the EM manager's component is read
    // only when the plain manager has none.
    SelectionComponent currSelComp = selManager.getCurrentSelectionComponent(); 
    EMSelectionComponent currEMSelComp = null;
    EMSelectionManager emSelManager = EMSelectionManager.getInstance(m_rt);
    if (currSelComp == null)
    {
        currEMSelComp = emSelManager.getCurrentSelectionComponent();
    }
    // While the command runs, the temporary component is the current one, so the command sees the
    // creation context.
    selManager.setCurrentSelectionComponent( tempSelComp);
    try 
    {
        adapter.commandIssued( cmdEvt );
    }
    finally
    {
        // The finally block restores the saved component even if the command throws. The plain
        // component takes precedence over the EM one.
        if (currSelComp != null)
        {
            selManager.setCurrentSelectionComponent(currSelComp);
        }
        else if (currEMSelComp != null)
        {
            emSelManager.setCurrentSelectionComponent(currEMSelComp);
        }
        else
        {
            // When neither manager had a component, the current one is cleared instead of leaving
            // the temporary one in place.
            selManager.setCurrentSelectionComponent(null);
        }
    }

    return;
}

private EventHandler m_evtHdlr;

/* Handles the dialog's button, window and tree selection events */
private class EventHandler
    implements ActionListener, WindowListener, DTreeSelectionListener
{
    EventHandler() 
    {
    }

    /*
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent evt) 
    {
        if (evt.getSource() == m_createButton) {
            _onCreate();
        } else if (evt.getSource() == m_cancelButton) {
            _onCancel();
        }
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent evt) {
    }

    /**
     * Reads the creation flags from the new selection's data; items without ObjectCreationData
     * allow neither mode.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent evt) 
    {

        DTreeItem item = evt.getNewSelectionRanges().getFirstItem();

        int idx = item.getIndex();

        DTreeItem parent = item.getParent();

        boolean allowCreateWithWizard = false;
        boolean allowCreateNoUI       = false;
        
        if (parent instanceof DTreeDeferringParent)
        {
            Object data = ((DTreeDeferringParent)parent).getDataSource().getData(idx);

            if (data instanceof ObjectCreationData)
            {
                ObjectCreationData ocd = (ObjectCreationData)data;
                allowCreateWithWizard = ocd.useSYSCreateWithWizard ;
                allowCreateNoUI = ocd.useSYSCreate ;
            }
        }
        
        // enable the create button only if one of the creation modes is allowed

        m_createButton.setEnabled( allowCreateWithWizard || allowCreateNoUI );
        // The checkbox is only user-changeable when both modes are allowed. If only the wizard is
        // allowed, it is checked but disabled, so 903 is issued; if only the plain mode is
        // allowed, it is unchecked, so 901 is issued.
        m_useWizardButton.setEnabled( allowCreateWithWizard && allowCreateNoUI )  ;
        
        // check the wizard box by default when the wizard is allowed
        m_useWizardButton.setState( allowCreateWithWizard ) ;

    }

    // implement WindowListener
    public void windowActivated(WindowEvent e) 
    {
        // Focus moves to the tree whenever the dialog becomes active.
        m_tree.requestFocus();
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) 
    {
        // Closing the window behaves like Cancel.
        _onCancel();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

}


/**
   Temporary selection component that supplies the creation context
   while the create command is issued.
 */
private class TmpSelComp implements SelectionComponent
{

    TmpSelComp() {}

    // implementation of SelectionComponent

    public Selection[] getSelectedItems()
    {
        // Always returns a one-element array, whose element is null when no creation context was
        // found.
        return new Selection[] { m_sel };
    }

    public void setSelection(Selection sel) 
    {
        m_sel = sel;
    }

    private Selection m_sel = null;

}



    /**
     *     This method adds an Escape Key Listener for the specified dialog
     *     @param dialog The Dialog Instance for which to add the ESC listener
     *     @param cancelButton The PushButton corresponding to the CANCEL button
     **/
    protected void addEscapeListener( BufferedDialog dialog, PushButton cancelButton )
    {
        // Adds the listener only when both the dialog and the button are given; Escape then
        // presses that button.
        if( (dialog != null) && ( cancelButton != null ) )
        {
            dialog.addKeyListener(
                    new ButtonKeyListener( KeyEvent.VK_ESCAPE, cancelButton )
                                 );
        }
    }
}
