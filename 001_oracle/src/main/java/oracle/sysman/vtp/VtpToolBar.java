/*
 * Builds the trace panel toolbar: connect, disconnect and add-service buttons, plus add and remove
 * user-defined class buttons that are shown only when a repository session is available.
 * nodeSelected records the selected navigator tree item and, where one applies, the service item
 * that owns it. It then enables just the buttons that fit that node. toolBarItemActionPerformed
 * sends each click to the recorded item. After each state change, synchronize copies every
 * button's enabled flag onto the matching command held by the main panel, so the menus and the
 * toolbar stay in step.
 */
package oracle.sysman.vtp;

import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelectionListener;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Toolbar for the Trace Product panel.
 * <p>
 * This class supports the following commands:
 * <ul>
 * <li><b>Connect</b> - Initiate connection to a data store.
 * <li><b>Disconnect</b> - Terminate connection to a data store.
 * <li><b>Add Service</b> - Add a service.
 * <li><b>Add/Remove User Defined Class</b> - Manage user defined classes.
 * </ul>
 */
public class VtpToolBar
    extends ToolBar
    implements ToolBarActionListener, VtdTreeSelectionListener
{
  // Command Ids
  private static final int ID_connectButton        = 1;
  /**
   * Ids are given to the buttons when they are built, but click dispatch compares button
   * references, not these ids.
   */
  private static final int ID_collectButton        = 2;
  private static final int ID_helpButton           = 3;
  private static final int ID_disconnectButton     = 4;
  
  private static final int ID_analyzewiz           = 104;

  private static final int ID_addServiceButton     = 5;
  private static final int ID_addAnalysisButton    = 6;
  private static final int ID_addUDClassButton     = 7;
  private static final int ID_delUDClassButton     = 8;

  /**
   * Package-visible so other code in the package can read the buttons; each is created once in the
   * constructor and never replaced.
   */
  ToolBarButton connectButton;
  ToolBarButton disconnectButton;
  ToolBarButton addServiceButton;
  ToolBarButton addUDClassButton;
  ToolBarButton delUDClassButton;
  
  // Tree nodes
  private VtdTreeItem        m_item = null;
  /**
   * Service item whose user-defined class container addUserDefinedClass works on; it is cleared on
   * every selection and set again only by the branches of nodeSelected that find such a service.
   */
  private VtpServiceItem     m_scriptEnabledCartItem  = null;
  
  private VtpMainPanel        m_parent;
  private VtpStatusBar       m_statusBar;
  private int                 m_sbPaneIdx;

  
  /**
   * Create the toolbar
   * @param parent  the main panel
   */
  public VtpToolBar(VtpMainPanel parent, VtpStatusBar statusBar, int pidx)
  {
    setHelpBook(VtpHelpTopics.getHelpBook());
    setHelpTopic("vtptoolbar_panel");
    setToolTipValue(new ToolBarToolTip(this));

    // Registering itself as listener routes every button click to toolBarItemActionPerformed.
    addToolBarActionListener(this);

    m_parent = parent;
    m_statusBar = statusBar;
    m_sbPaneIdx = pidx;
    
    connectButton = new ToolBarButton(ID_connectButton, 
        new ImageStrip(VtmImages.getImage("1040"), 17));
    // Help text is the localized label with its mnemonic annotation stripped, so it shows as plain
    // text.
    connectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6010")));
    disconnectButton = new ToolBarButton(ID_disconnectButton,
        new ImageStrip(VtmImages.getImage("1042"), 17));
    disconnectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6011")));
    addServiceButton = new ToolBarButton(ID_addServiceButton,
        new ImageStrip(VtmImages.getImage("1043"), 17));
    addServiceButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6013")));
    addUDClassButton = new ToolBarButton(ID_addUDClassButton,
        new ImageStrip(VtpImages.getImage("1058"), 17));
    addUDClassButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtpStr.getMessage("6709")));
    delUDClassButton = new ToolBarButton(ID_delUDClassButton,
        new ImageStrip(VtmImages.getImage("1054"), 17));
    delUDClassButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtpStr.getMessage("6710")));
    
    addItem(connectButton);
    addItem(disconnectButton);
    addItem(new ToolBarSeparator());
    addItem(addServiceButton);

    // The user-defined class buttons are always built and disabled, even when they are not added
    // here, so the methods that enable or disable them work in either case.
    if (VtdRepositorySession.isAvailable())
    {
      addItem(new ToolBarSeparator());
      addItem(addUDClassButton);
      addItem(delUDClassButton);
    }
    
    // Every button starts disabled; only a later nodeSelected or setConnectionState call enables
    // any of them.
    connectButton.setEnabled(false);
    disconnectButton.setEnabled(false);

    addServiceButton.setEnabled(false);
    addUDClassButton.setEnabled(false);
    delUDClassButton.setEnabled(false);
    
    // update the enabled/disabled for each toolbar image
    synchronize();
  }

  public void addUserDefinedClass()
  {
    // Does nothing when no user-defined class container is found under the recorded service item.
    VtpUserDefinedCtnr udCtnr = getUDClassCtnrItem();

    if (udCtnr != null) udCtnr.addUDChart();
  }

  public void delUserDefinedClass()
  {
    // Removal acts only when the current selection is a user-defined item; for any other node the
    // click is ignored.
    if (m_item instanceof VtpUserDefinedItem)
      ((VtpUserDefinedItem)m_item).removeUDClass();
  }

  private VtpUserDefinedCtnr getUDClassCtnrItem()
  {
    // Looks up the container by its localized label among the children of the recorded service
    // item.
    String udClassStr = VtpStr.getMessage("5100");
    
    VtpUserDefinedCtnr udClassCtnrItem =  
         (VtpUserDefinedCtnr)((VtdTreeItem) m_scriptEnabledCartItem).findChildByLabel(udClassStr);
   
    return udClassCtnrItem;
  }
  
  /**
   * Invoked when a node in the tree is selected.
   * <p>
   * Keep track of the node type and relevant objects so
   * that we keep refs to the correct tree items so command
   * invocation can be delegated. 
   */
  public void nodeSelected(VtdTreeItem item)
  { 
    Vtd.TRACE("VtpToolbar.nodeSelected");
    
    // The new selection replaces the old one, and the service target is reset so a stale service
    // from an earlier node is never used.
    m_item      = item;
    m_scriptEnabledCartItem = null;
    
    //Initialise the UDS toolbar button to disabled in the toolbar
    if (VtdRepositorySession.isAvailable())
    {
      // These two are reset only when a repository session exists, matching the constructor, which
      // adds them to the bar only in that case.
      delUDClassButton.setEnabled(false);
      addUDClassButton.setEnabled(false);
    }
    
    // Initialise the VirtualTrace connect button to disabled
    disconnectButton.setEnabled(false);
    connectButton.setEnabled(false);

    addServiceButton.setEnabled(false);
    
    /*
     * Enable the VirtualTrace connect button if a service is selected and it is not 
     * already connected and the appContext is not in analysis mode. Disable otherwise. 
     */
    if (m_item instanceof VtpCPDatabaseItem)
    {
      // For a database item the enabled states follow its connection: a disconnected item allows
      // connect, a connected one allows disconnect.
      setConnectionState(((VtpCPDatabaseItem)m_item).isConnected());
      
      if (!(((VtpCPDatabaseItem)m_item).isConnected()))
        connectButton.setEnabled(true);
      else
        disconnectButton.setEnabled(true);
      
      VtpCPDatabaseItem dsItem = (VtpCPDatabaseItem)m_item;
      VtpMainPanel.setStatusSelectedItem(dsItem.getDatabaseName());
    }
      
    else
      if (m_item instanceof VtdServiceCtnrTreeItem)
      {
        // Adding a service is allowed on a service container unless its application context is in
        // analysis mode.
        VtdServiceCtnrTreeItem ctnrItem = (VtdServiceCtnrTreeItem)m_item;

        if (!(ctnrItem.getSession().getAppContext().isAnalysisMode()))
          addServiceButton.setEnabled(true);
        VtpMainPanel.setStatusSelectedItem("");
      }
    
      else
      if (m_item instanceof VtpServiceItem
          && !(((VtpServiceItem)m_item).getService().getSession().getAppContext().isAnalysisMode()))
      {
        // In analysis mode a service item matches no branch, so all its buttons stay disabled;
        // otherwise connect or disconnect is chosen by dgConnected.
        VtpServiceItem serviceItem = (VtpServiceItem)m_item;

        if (!serviceItem.getService().dgConnected())
          connectButton.setEnabled(true);
        else
          disconnectButton.setEnabled(true);

        if (serviceItem.hasScriptEnabledCartridge())
          m_scriptEnabledCartItem = serviceItem;
      }
      
    else
      if (m_item instanceof VtpClassItem)
      {
    	// Example: for service S > class A > class B, selecting B moves item up to A, and A's
    	// parent S becomes the service, so add is enabled if S has a script-enabled cartridge.
    	VtpServiceItem serviceItem = null;
      
        // A nested class item is resolved to its parent class item
        if (item.getParent() instanceof VtpClassItem)
          item = (VtpClassItem)item.getParent();
        
        if (item.getParent() instanceof VtpServiceItem)
          serviceItem = (VtpServiceItem)item.getParent();
        
        if (serviceItem != null)
        {
          // Add is enabled only when the owning service has a script-enabled cartridge.
          addUDClassButton.setEnabled(serviceItem.hasScriptEnabledCartridge());
          m_scriptEnabledCartItem = serviceItem;
        }
      }
      else 
       if(m_item instanceof VtpUserDefinedCtnr
          && !((VtpServiceItem)m_item.getParent()).getService().getSession().getAppContext().isAnalysisMode())
       {
          // A user-defined container sits directly under its service item; the cast relies on that
          // layout.
          m_scriptEnabledCartItem = (VtpServiceItem)m_item.getParent();
          addUDClassButton.setEnabled(true);
       }
       else
        if (m_item instanceof VtpUserDefinedItem)
        {
           // A user-defined item sits two levels under its service item, inside the user-defined
           // container.
           m_scriptEnabledCartItem = (VtpServiceItem)m_item.getParent().getParent();
           addUDClassButton.setEnabled(true);
           // Removal is blocked while the class is collecting.
           delUDClassButton.setEnabled(!((VtpUserDefinedItem)m_item).isCollecting());
        }  
      else
        if (m_item instanceof VtdCtnrTreeItem)
        {
          // Other containers only clear the status text; every button stays disabled.
          VtpMainPanel.setStatusSelectedItem("");
        }
      
    // Pushes the button states chosen above onto the main panel's commands.
    synchronize();
  }
  
  /**
   * Update the connection status
   */
  public void setConnectionState(boolean dataStoreConnected)
  {
    // Connect and disconnect are always set to opposite states here.
    disconnectButton.setEnabled(dataStoreConnected);
    connectButton.setEnabled(!(dataStoreConnected));
    synchronize();    
  }
  
  //Sets the enabled state of the user defined class remove button in the toolbar
  public void setUDSRemoveButtonState(boolean canEnable)
  {
    // Lets other code re-enable removal, for example when collection on the selected class ends.
    delUDClassButton.setEnabled(canEnable);
    synchronize();    
  }
   
  /**
   * Synchronize toolbar state with the menu state.
   */
  private void synchronize()
  {
    // A command may be null, and is then skipped; each check is independent, so their order does
    // not matter.
    if (m_parent.m_connectCommand != null)
    {
      if (connectButton.isEnabled())
        m_parent.m_connectCommand.setEnabled(true);
      else
        m_parent.m_connectCommand.setEnabled(false);
    }

    if (m_parent.m_disconnectCommand != null)
    {
      if (disconnectButton.isEnabled())
        m_parent.m_disconnectCommand.setEnabled(true);
      else
        m_parent.m_disconnectCommand.setEnabled(false);
    }

    if (m_parent.m_addServiceCommand != null)
    {
      if (addServiceButton.isEnabled())
        m_parent.m_addServiceCommand.setEnabled(true);
      else
        m_parent.m_addServiceCommand.setEnabled(false);
    }
    
    if (m_parent.m_addUDClassCommand != null)
    {
      if (addUDClassButton.isEnabled())
        m_parent.m_addUDClassCommand.setEnabled(true);
      else
        m_parent.m_addUDClassCommand.setEnabled(false);
    }
    
    if (m_parent.m_delUDClassCommand != null)
    {
      if (delUDClassButton.isEnabled())
        m_parent.m_delUDClassCommand.setEnabled(true);
      else
        m_parent.m_delUDClassCommand.setEnabled(false);
    }
  }
  
  /**
   * Handler for toolbar button actions.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    // Any Throwable from an action is caught, so a failed command shows an error box instead of
    // leaving the event thread.
    try
    {
      // The cast holds because addServiceButton is enabled only when nodeSelected saw a
      // VtdServiceCtnrTreeItem.
      if (e.getItem() == addServiceButton)
      {
        ((VtdServiceCtnrTreeItem)m_item).addService();
      }
      else if (e.getItem() == connectButton)
      {
        if (m_item instanceof VtpCPDatabaseItem)
        {
          // The buttons swap only when connect returns true; on false the current states are kept.
          if (((VtpCPDatabaseItem)m_item).connect())
          {
            connectButton.setEnabled(false);
            disconnectButton.setEnabled(true);
          }
        }
        else if (m_item instanceof VtpServiceItem)
        {
          VtdService aService = (VtdService)m_item.getVtdObject();
          
          // The service's credentials must be obtained first; if that returns false, no connection
          // is attempted and the buttons are unchanged.
          if (aService.getCredentials(false, true, null))
          {
            if (((VtpServiceItem)m_item).connectItem())
            {
              connectButton.setEnabled(false);
              disconnectButton.setEnabled(true);
            }
          }
        }
      }
      else if (e.getItem() == disconnectButton)
      {
        if (m_item instanceof VtpCPDatabaseItem)
        {
          if (((VtpCPDatabaseItem)m_item).disconnect())
          {
            disconnectButton.setEnabled(false);
            connectButton.setEnabled(true);
          }
        }          
        else if (m_item instanceof VtpServiceItem)
        {
          // As with connect, the buttons swap only when disconnectItem reports success.
          if (((VtpServiceItem)m_item).disconnectItem())
          {
            disconnectButton.setEnabled(false);
            connectButton.setEnabled(true);
          }          
        }
      }
      else if (e.getItem() == addUDClassButton)
      {
        addUserDefinedClass();
      }
      else if (e.getItem() == delUDClassButton)
      {
        delUserDefinedClass();
      }
          
      // Runs after every click, even one that changed nothing, so the menus always match the
      // buttons.
      synchronize();
    }
    catch(Throwable t)
    {
      // Shows the thrown error together with a localized message, parented on this toolbar.
      VtdUtil.displayErrorBox(this,
                               t,
                               VtpStr.formatMessage("0105"));
    }    
  }
}
