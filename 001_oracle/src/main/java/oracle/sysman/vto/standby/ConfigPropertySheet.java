/*
 * Property sheet for standby configurations, sites and resources that wraps the generic apply flow
 * with Data Guard checks. Pages report pending edits through nameChanged, setNewName,
 * setProtectionMode and setPermanentlyDisabled. validate reads those flags to reject, confirm or
 * revert the change. updateDataSource then requires SYSDBA on the selected tree item's session,
 * writes through the base class and, after a rename, updates the repository and reselects the
 * renamed node. resetModified clears the flags after a successful write, and display refresh and
 * reinit run only while the object's session is a live connection.
 */
package oracle.sysman.vto.standby;

import java.awt.Container;
import java.awt.event.ActionEvent;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyCommandHandler;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.StandbyActivityDialog;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigPropertySheet extends VtoPropertySheet
  implements VtxActivityDialogListener
{
  public ConfigPropertySheet(ImageLoader imageLoader)
  {
    super(imageLoader);
    // Every per-edit flag starts cleared; m_reinit and m_retVal keep Java's default of false.
    this.setStateButton = null;

    this.m_progressDialog = null;
    this.nameChanged = false;
    this.m_bPermDisabled = false;
    this.m_newName = null;
    this.m_needWaitDialog = false;
    this.m_bProtectionModeChanged = false;
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    super.actionPerformed(actionEvent);
    if (actionEvent.getSource() == this.setStateButton)
    {
      // The Set State button is handed to the tree's command handler with the argument true.
      StandbyUtil.getStandbyTree().getStandbyCommandHandler().setState(true);

    }

    // The two source checks are independent, and both run after the base class has handled its
    // standard buttons.
    if (actionEvent.getSource() == this.descButton)
    {
      onShowDescription();
    }
  }

  protected void addButtons()
  {
    // An existing help button means the buttons were already added, so returning prevents a second
    // set.
    if (this.getButtonPanel().hasHelpButton()) {
      return;
    }

    // Dialog mode 2 gets Set State, Apply and Revert; any other mode gets OK, Cancel and Apply.
    // The help button is added last in both cases.
    if (this.getDialogMode() == 2)
    {
      addSetStateButton();
      addApplyButton();
      addRevertButton();
    } else
    {
      addOKButton();
      addCancelButton();
      addApplyButton();
    }

    addHelpButton();
  }

  public void addDescriptionButton()
  {
    // The button is created once and reused on later calls.
    if (this.descButton == null)
    {
      this.descButton = addOneButton(VxxUtil.stbyVtoMsgBundle
        .getMessage("3402", false));
      this.descButton.setLeftmost(true);
      this.descButton.setRightmost(true);
      this.getButtonPanel().add(this.descButton);
    }
  }

  protected PushButton addSetStateButton()
  {
    this.setStateButton = addOneButton(VxxUtil.stbyVtoMsgBundle
      .getMessage("3958", false));
    this.setStateButton.setLeftmost(true);
    this.setStateButton.setRightmost(true);
    PushButton set = (PushButton)this.getButtonPanel().add(
      this.setStateButton);

    return set;
  }

  private String getDefaultDialogTitle()
  {
    return "";
  }

  public void nameChanged(boolean nameChanged)
  {
    this.nameChanged = nameChanged;
  }

  public void onApply()
  {
    // A pending rename counts as a busy system. Apply proceeds only when every edit dialog is
    // closed, and afterwards all property sheets managed by the application are dismissed.
    boolean systemBusy = this.nameChanged;
    if (systemBusy)
    {
      StandbyCommandHandler handler = 
        StandbyUtil.getStandbyTree().getStandbyCommandHandler();
      if (!(StandbyCommandHandler.allEditDialogsAreClosed()))
        return;
    }
    super.onApply();
    if (systemBusy)
      StandbyUtil.getStandbyTree().getStandbyCommandHandler().m_vtoApp
        .getVtoPSManager().dismissAll();
  }

  public void onCancelExecute()
  {
    if (this.m_progressDialog != null)
    {
      VxxtTRACE.out("cancel execute");
    }
  }

  public void onExecute()
  {
    try
    {
      VxxtTRACE.out("ConfigPropertySheet: Updating datasource... ");
      // Calls the base implementation directly, so the SYSDBA check and rename handling in this
      // class's updateDataSource do not run on this path.
      this.m_retVal = super.updateDataSource(this.m_reinit);

      if (this.m_retVal)
      {
        resetModified();
      }
      VxxtTRACE.out("ConfigPropertySheet: Done.");
    } finally {
      // The progress dialog is disposed and cleared even if the update throws.
      if (this.m_progressDialog != null)
      {
        this.m_progressDialog.dispose();
        this.m_progressDialog = null;
      }
    }
  }

  public void onShowDescription()
  {
    // Only a selected page whose content is a StandbyParamPage shows a description; with no
    // selection the method does nothing.
    TabPanelPage selectedPage = this.getTabPanel().getSelectedPage();

    if (selectedPage == null) {
      return;
    }

    VtoPropertyPage page = (VtoPropertyPage)selectedPage.getContent();
    if (page instanceof StandbyParamPage)
    {
      ((StandbyParamPage)page).showDescription();
    }
  }

  public void reinitFromDatasource()
  {
    if (sessionOK())
    {
      super.reinitFromDatasource();
    }
  }

  protected void removeButtons()
  {
  }

  protected void resetModified()
  {
    this.nameChanged = false;
    this.m_newName = null;
    this.m_bProtectionModeChanged = false;
    this.m_bPermDisabled = false;
    super.resetModified();
  }

  public boolean sessionOK()
  {
    VdbIDLSession sess = null;
    // The session comes from whichever of Config, Site or DBResource the object is. Any other type
    // leaves sess null and is reported as invalid.
    VtoDBObject obj = (VtoDBObject)this.getObject();
    if (obj instanceof Config)
    {
      sess = ((Config)obj).getSession();
    }

    if (obj instanceof Site)
    {
      sess = ((Site)obj).getSession();
    }

    if (obj instanceof DBResource)
    {
      sess = ((DBResource)obj).getSession();
    }

    // A session is accepted only when it exists, is a real connection and has a CORBA session.
    if ((sess == null) || (!(sess.isRealConnection())) || 
      (sess.getCORBASession() == null))
    {
      VxxtTRACE
        .out("ConfigPropertySheet.sessionOK: invalid session...");
      return false;
    }
    return true;
  }

  public void setNewName(String name)
  {
    this.m_newName = name;
  }

  public void setPermanentlyDisabled(boolean setting)
  {
    this.m_bPermDisabled = setting;
  }

  public void setProtectionMode(boolean modeChanged)
  {
    this.m_bProtectionModeChanged = modeChanged;
  }

  public void setSYSDBA(boolean sysdbaCapable)
  {
    // The Set State button exists only after addSetStateButton has run in dialog mode 2; otherwise
    // this call does nothing.
    if (this.setStateButton != null)
    {
      this.setStateButton.setEnabled(sysdbaCapable);
    }
  }

  public void showDescriptionButton(boolean show)
  {
    // The button is created on demand, and validate re-lays out the sheet after its visibility
    // changes.
    if (this.descButton == null)
    {
      addDescriptionButton();
    }

    this.descButton.setVisible(show);
    this.validate();
  }

  protected void showUpdateErrorDlg(Exception e)
  {
    VxxUtil.displayExceptionBox(this, e);
  }

  public void tabPanelSelectionChanged(TabPanelEvent event)
  {
    try
    {
      super.tabPanelSelectionChanged(event);

      TabPanelPage selectedPage = this.getTabPanel().getSelectedPage();

      if (selectedPage == null) {
        return;
      }

      VtoPropertyPage page = (VtoPropertyPage)selectedPage.getContent();
      // The description button is visible only on a DBResourceParamPage tab. Any exception is
      // traced and shown, and the cursor is reset.
      if (page instanceof DBResourceParamPage)
      {
        showDescriptionButton(true);
      } else {
        showDescriptionButton(false);
      }
    }
    catch (Exception ex)
    {
      VxxtTRACE
        .out(new StringBuffer().append("Unhandled exception in ConfigPropertySheet:tabPanelSelectionChanged: ").append(ex).toString());
      VxxUtil.displayExceptionBox(ex);
      VtxWindowsUtil.setCursor(0, this);
    }
  }

  protected boolean updateDataSource(boolean reinit)
  {
    // Privilege is checked on the session of the first selected tree item. A result of zero or
    // less shows an alert and returns false without writing anything.
    VdbIDLSession trgtSnssn = 
      ((DataDrivenTree)StandbyUtil.getStandbyTree())
      .getSelectedItems()[0]
      .getTargetSession();
    if (trgtSnssn.userHasSYSDBAPrivilege() <= 0)
    {
      String message = VxxUtil.stbyMsgBundle.getMessage("1005", false);
      AppAlert aa = new AppAlert(VtxWindowsUtil.getFrame(this), message, 1, 
        1);
      aa.runAlert();
      return false;
    }
    VtoDBObject vtoo = 
      (VtoDBObject)this.getObject();
    // The old name is captured before the write so that renameConfig can be given both the old and
    // the new name.
    String oldConfigName = ((ServerObject)vtoo.getBackendObj())
      .getName();
    // The result is kept in m_retVal; a failed write returns at once and skips all rename
    // handling.
    this.m_retVal = super.updateDataSource(this.m_reinit);

    if (!(this.m_retVal)) {
      return this.m_retVal;
    }

    if ((this.nameChanged) && (this.m_retVal))
    {
      if (vtoo instanceof Config)
      {
        VxxUtil.renameConfig(oldConfigName, this.m_newName);
      }

      // After a site rename, the repository's sites are refreshed from the selected session. If no
      // current config is found, this returns false even though the backend write has already
      // succeeded.
      if (vtoo instanceof Site)
      {
        StandbyRepository rep = 
          StandbyUtil.getStandbyTree().getRepository();
        ConfigInfo config = 
          StandbyUtil.getStandbyTree().getRepository()
          .getConfig(StandbyUtil.getStandbyTree()
          .getCurrentConfig());
        if (config == null)
        {
          VxxtTRACE.out("ConfigPropertySheet: No config found");
          return false;
        }
        rep.refreshSites(
          ((DataDrivenTree)StandbyUtil.getStandbyTree())
          .getSelectedItems()[0].getTargetSession());
      }
      // After any rename, the sheet is marked unmodified and the tree reselects the parent's child
      // under the new name.
      this.setModified(false);
      StandbyUtil.getStandbyTree().refreshSelectedParentandSelect(
        this.m_newName);
    }
    return this.m_retVal;
  }

  protected void updateDisplay()
  {
    if (this.sessionOK())
      super.updateDisplay();
  }

  public boolean validate(boolean suppressErrorDialog)
  {
    // A permanently disabled object fails validation before any other check runs: the modified
    // state is cleared and an error is reported.
    if (this.m_bPermDisabled)
    {
      this.setModified(false);
      VxxUtil
        .reportError(VxxUtil.stbyMsgBundle.getMessage("13375", false));
      return false;
    }

    // A protection-mode change first requires the config's session to pass the target check
    // against the primary's connect point and primary site; on failure an error is shown and the
    // edits are reverted. Otherwise the user must confirm, and an alert result of 2 aborts.
    if (this.m_bProtectionModeChanged)
    {
      Client client = StandbyUtil.getStandbyTree().getClient();
      Config config = (Config)this.getObject();
      StandbyTargetService service = 
        new StandbyTargetService(((EMClient)client)
        .getSessionKey());
      VdbIDLSession newSession = config.getSession();

      ConfigInfo ConfigInfo = 
        StandbyUtil.getStandbyTree().getRepository()
        .getConfig(StandbyUtil.getStandbyTree()
        .getCurrentConfig());
      String primName = ConfigInfo.getConnectPoint();
      SiteInfo primSite = ConfigInfo.getPrimary();

      if (!(service.checkTargetSession(newSession, primName, 
        primSite)))
      {
        VxxtTRACE.out(new StringBuffer().append("Primary Site name: ").append(primSite.getName()).append(" connect pt: ").append(primName).toString());

        VxxUtil
          .reportError(VxxUtil.stbyMsgBundle
          .getMessage("3988", false));
        onRevert();
        return false;
      }

      String modifyConfirmation = 
        VxxUtil.stbyVtoMsgBundle
        .getMessage("4164", false);
      AppAlert aa = 
        new AppAlert(VtxWindowsUtil.getFrame(this), 1, 3);

      aa.setMessage(modifyConfirmation);
      if (aa.runAlert() == 2)
      {
        return false;
      }

    }

    // For a rename, configurations first show a warning that can be cancelled with result 2. Every
    // type then goes through validateName, where any non-null message is reported as the error.
    if (this.nameChanged)
    {
      VtoDBObject vtoo = 
        (VtoDBObject)this.getObject();

      if (vtoo instanceof Config)
      {
        String configWarning = 
          VxxUtil.stbyMsgBundle.getMessage("4181", false);

        AppAlert aa = 
          new AppAlert(VtxWindowsUtil.getFrame(this), 1, 
          11);
        aa.setMessage(configWarning);
        aa.setHelpBook("master");
        aa.setHelpTopic("standby_config_Rename");

        if (aa.runAlert() == 2)
        {
          return false;
        }

      }

      String isValid = validateName();
      if (isValid != null)
      {
        VxxUtil.reportError(isValid);
        return false;
      }

    }

    // The base validation runs only after every check above has passed.
    return super.validate(suppressErrorDialog);
  }

  public String validateName()
  {
    VtoDBObject vtoo = 
      (VtoDBObject)this.getObject();
    // m_newName must be set before this runs. A name with a leading or trailing space is rejected;
    // for example, " dg1" fails. An empty name skips the space test and goes on to the type
    // checks.
    int len = this.m_newName.length();
    if ((len > 0) && 
      ((this.m_newName.charAt(0) == ' ') || 
      (this.m_newName.charAt(len - 1) == ' ')))
    {
      return VxxUtil.stbyVtoMsgBundle
        .getMessage("3967", false);
    }

    // Configurations and resources get their own name rules. A site needs the current config and
    // gets message 4039 when there is none. Any other type returns null, which means the name is
    // valid.
    if (vtoo instanceof Config)
    {
      return VxxUtil.isValidAndUniqueConfigName(this.m_newName);
    }

    if (vtoo instanceof Site)
    {
      ConfigInfo config = 
        StandbyUtil.getStandbyTree().getRepository()
        .getConfig(StandbyUtil.getStandbyTree()
        .getCurrentConfig());
      if (config == null)
      {
        VxxtTRACE.out("ConfigPropertySheet: No config found");
        return VxxUtil.stbyMsgBundle.getMessage("4039", false);
      }

      return VxxUtil.isValidAndUniqueSiteName(config, this.m_newName);
    }

    if (vtoo instanceof Resource)
    {
      return VxxUtil.isValidDataGuardName(this.m_newName);
    }

    return null;
  }

  private PushButton setStateButton;
  private PushButton descButton;

  StandbyActivityDialog m_progressDialog;

  boolean nameChanged;
  boolean m_bPermDisabled;
  String m_newName;
  boolean m_needWaitDialog;

  /**
   * This class never assigns m_reinit, so both update paths pass its value, false by default,
   * unless other code in the package sets it.
   */
  boolean m_reinit;
  boolean m_retVal;
  boolean m_bProtectionModeChanged;
}
