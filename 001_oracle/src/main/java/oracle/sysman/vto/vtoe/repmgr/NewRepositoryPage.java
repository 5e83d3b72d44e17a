/*
 * Wizard page where the user picks typical or custom repository setup from two radio checkboxes,
 * and the wizard's navigation follows that pick. onCreatePage builds the checkboxes and group that
 * routePages, onSetActive and wizardValidatePage read later, so it must run before them. A
 * selection change goes through itemStateChanged to routePages, which picks a navigation route on
 * the wizard object and records the typical flag on the repository manager. On validation, a
 * typical pick turns on OMS config writing and password auto-generation. If the current SID
 * already exists, the user must give a new one in a dialog, or the page change is cancelled.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class NewRepositoryPage extends BaseDBALoginPage
{
  /**
   * Filled by createOptionsPanel through an out-array in createTypicalCustomPanel; it is null
   * until onCreatePage has run.
   */
  private LWCheckboxGroup m_checkboxGroup;
  private LWCheckbox      m_typicalCheckbox;
  private LWCheckbox      m_customCheckbox;
  private LWLabel         m_connectingLabel;

  public NewRepositoryPage(final RepositoryManagerImpl pMgrObj)
  {
    super(getMessageBundle().getMessage("3118", false), pMgrObj);
  }

  /**
   * Asks the repository manager, under a wait cursor, whether pUsername is a valid repository
   * user, and cancels pEvt if it is not. On a RepositoryActionException an alert is shown. For a
   * continuable exception, the user's answer to the alert decides validity; otherwise valid stays
   * false and the event is cancelled.
   */
  private void checkValidRepositoryUser(final WizardEvent pEvt, final String pUsername, final int pRetryCount)
  {
    VtoWizardFrame localWiz = ((VtoWizardPage) this).getWizard().getWizFrame();
    Cursor        oldCursor = null;
    boolean       valid     = false;
    AppAlert      alert     = null;

    try
    {
      // setCursor returns the previous cursor, which the finally block restores even when the
      // check throws.
      oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), localWiz);

      valid = (this.getRepMgrObject().isValidRepositoryUser(pUsername, pRetryCount));
    }
    catch (RepositoryActionException e)
    {
      alert = new RepositoryExceptionAlert(localWiz, e);
      int result = alert.runAlert();

      if (e.isContinuable())
      {
        valid = (e.isContinue(result));
      }
    }
    finally
    {
      VtxWindowsUtil.setCursor(oldCursor, localWiz);
    }

    if (!valid)
    {
      pEvt.cancel();
    }
  }


  /**
   * Loops until a DBA connection succeeds or the event is cancelled. Each failed attempt shows a
   * LoginAlert prefilled with the last values, and its edited credentials drive the next attempt.
   * Credentials are written back to pMgrObj only on success, so a cancelled login leaves the
   * manager's values as they were.
   */
  private boolean connect(final WizardEvent pEvt, final RepositoryManagerImpl pMgrObj)
  {
    String  username = pMgrObj.getDbaUsername();
    String  password = pMgrObj.getDbaPassword();
    String  service = pMgrObj.getService();
    String  role = pMgrObj.getDbaRole();
    boolean valid = false;
    LoginAlert alert = null;
    int     currCnt = 0;

    try
    {
      do
      {
        valid = (this.connectToDbaAccount(pEvt, username, password, service, role, false));

        // pEvt is also passed to connectToDbaAccount, so the cancel check stops the prompt when
        // that call has already cancelled the event.
        if (!valid && !pEvt.isCancelled())
        {
          // The alert is built once and reused on every retry; the finally block disposes it.
          if (alert == null)
          {
            VtoWizardFrame localWiz = ((VtoWizardPage) this).getWizard().getWizFrame();
            String      msg = MessageBundle.getMessageBundle("VtoeRepMgr").getMessage("9042", false);

            alert = new LoginAlert(localWiz, msg, 2, 5);

            alert.setRolesDataSource(new ArrayOneDDataSource(pMgrObj.getStandardRoles()));
          }

          alert.setServiceEnabled(false);
          alert.setUsername(username);
          alert.setService(service);
          alert.setRole(role);

          // Any result other than 1 cancels the event and leaves the loop with valid still false.
          if (alert.runAlert() != 1)
          {
            pEvt.cancel();
            break;
          }

          username = alert.getUsername();
          password = alert.getPassword();
          service = alert.getService();
          role = alert.getRole();
        }
      }
      while (!valid && !pEvt.isCancelled());
    }
    finally
    {
      if (alert != null)
      {
        alert.dispose();
      }
    }

    if (valid)
    {
      pMgrObj.setDbaUsername(username);
      pMgrObj.setDbaPassword(password);
      pMgrObj.setService(service);
      pMgrObj.setDbaRole(role);
    }

    return valid;
  }


  protected void connectEndAction()
  {
    // Hides the label by painting its text in the background color rather than removing it, so it
    // keeps its place in the layout; paintImmediate repaints at once.
    m_connectingLabel.setForeground(m_connectingLabel.getBackground());
    m_connectingLabel.paintImmediate();
  }


  protected void connectStartAction()
  {
    // Red text makes the same label visible again; connectEndAction hides it.
    m_connectingLabel.setForeground(Color.red);
    m_connectingLabel.paintImmediate();
  }


  private EwtContainer createConnectingPanel()
  {
    EwtContainer localPanel = new EwtContainer(NamelessCardLayout.getLayoutManager());

    m_connectingLabel = new LWLabel(getMessageBundle().getMessage("3308", false), 3);
    localPanel.add(m_connectingLabel);

    return localPanel;
  }


  /**
   * Builds the intro text and the two-option group. createOptionsPanel hands back the created
   * checkboxes and group through the radios and checkboxGroups arrays, sized 2 and 1 and read
   * right after the call. Index 0 is typical and index 1 is custom.
   */
  private EwtContainer createTypicalCustomPanel()
  {
    EwtContainer localPanel = new EwtContainer(new BorderLayout());

    VtxConstrainedMLLabel localML = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), getMessageBundle().getMessage("4900", false));

    localML.setMinimumPreferred(true);
    localPanel.add(localML, BorderLayout.NORTH);

    String    radioLabel = getMessageBundle().getMessage("4910", false);
    LWCheckbox[] radios     = new LWCheckbox[2];
    String[]  labels = 
      { getMessageBundle().getMessage("4920", false), getMessageBundle().getMessage("4940", false) };
    String[]  tips = 
      { getMessageBundle().getMessage("4930", false), getMessageBundle().getMessage("4950", false) };
    int[]     indents = 
      { 5, 5 };
    int[]     space = 
      { 5, 0 };
    LWCheckboxGroup[] checkboxGroups = new LWCheckboxGroup[1];
    EwtContainer optionsPanel = this.createOptionsPanel(true, radioLabel, 2, radios, labels, tips, checkboxGroups, indents, space);

    m_checkboxGroup = checkboxGroups[0];
    m_typicalCheckbox = radios[0];
    m_customCheckbox = radios[1];

    localPanel.add(this.createFixedBorderPanel(optionsPanel), BorderLayout.CENTER);

    // Typical starts selected, so routePages and onSetActive find a selection before the user
    // acts.
    m_typicalCheckbox.setState(true);
    m_customCheckbox.setState(false);

    return localPanel;
  }


  protected void initializePage()
  {
  }


  public boolean isTypicalValid()
  {
    return (this.getRepMgrObject().isLocalDatabaseUsable());
  }


  public void itemStateChanged(final ItemEvent pEvent)
  {
    this.routePages();
  }


  /**
   * Returns the dialog's result. Only a result of 1 stores the new SID and global database name on
   * pMgrObj, and the dialog is disposed in every case.
   */
  private int launchChangeSidDialog(final RepositoryManagerImpl pMgrObj)
  {
    int result = -1;
    ChangeDbSidDialog dlg = null;

    try
    {
      dlg = new ChangeDbSidDialog(this.getWizard().getWizFrame(), pMgrObj);
      result = dlg.runAlert();

      if (result == 1)
      {
        pMgrObj.setLocalDatabaseSID(dlg.getSidName());
        pMgrObj.setLocalDatabaseGlobalName(dlg.getGlobalDbName());
      }
    }
    finally
    {
      if (dlg != null)
      {
        dlg.dispose();
      }
    }

    return result;
  }


  protected void onCreatePage()
  {
    Container borderPanel = this.createTitledPanel();

    this.createPagePanel(getImgBundle().getImage("1004"), borderPanel);

    EwtContainer panel = this.createTypicalCustomPanel();

    // createTypicalCustomPanel uses NORTH and CENTER of its BorderLayout, which leaves SOUTH free
    // for the connecting label.
    panel.add(this.createConnectingPanel(), BorderLayout.SOUTH);

    borderPanel.add(panel, BorderLayout.CENTER);
  }


  protected void onSetActive()
  {
    // be sure to call our super class...
    super.onSetActive();

    LWCheckbox checkbox = m_checkboxGroup.getSelectedCheckbox();

    // Syncs the typical flag with the current selection each time the page becomes active, without
    // rerouting.
    this.getRepMgrObject().setTypicalValues(checkbox == m_typicalCheckbox);

    this.setInitialFocus(m_typicalCheckbox);
  }


  protected void onShow()
  {
    super.onShow();

    // Make sure the connecting label is not visible.
    m_connectingLabel.setForeground(m_connectingLabel.getBackground());
    m_connectingLabel.paintImmediate();
  }


  public void restart()
  {
    this.routePages();
  }


  /**
   * Typical routes navigation 13 and custom routes 14, each also setting the typical flag to
   * match. With neither selected, nothing changes.
   */
  private void routePages()
  {
    RepositoryMgrObject dbaObj = (RepositoryMgrObject) this.getWizard().getWizObject();
    LWCheckbox          checkbox = m_checkboxGroup.getSelectedCheckbox();

    if (checkbox == m_typicalCheckbox)
    {
      dbaObj.routeNavigation(13);
      this.getRepMgrObject().setTypicalValues(true);
    }
    else if (checkbox == m_customCheckbox)
    {
      dbaObj.routeNavigation(14);
      this.getRepMgrObject().setTypicalValues(false);
    }
  }


  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtoeNewRepositoryPage");
  }


  /**
   * Clears auto-generation first, so a custom pick after an earlier typical validation does not
   * keep it on. For a typical pick with an existing SID, a confirmed SID dialog marks the local
   * database for creation. Any other dialog result cancels the event and keeps the wizard on this
   * page. For custom, nothing beyond that reset is set here.
   */
  public void wizardValidatePage(final WizardEvent pEvt)
  {
    RepositoryManagerImpl pMgrObj = this.getRepMgrObject();
    LWCheckbox             checkbox = m_checkboxGroup.getSelectedCheckbox();

    pMgrObj.setAutoGeneratePassword(false);

    if (checkbox == m_typicalCheckbox)
    {
      pMgrObj.setWriteOMSConfigParameters(true);
      pMgrObj.setAutoGeneratePassword(true);

      if (pMgrObj.isCurrentSidExists())
      {
        if (this.launchChangeSidDialog(pMgrObj) == 1)
        {
          pMgrObj.setCreateLocalDatabase(true);
        }
        else
        {
          pEvt.cancel();
        }
      }
    }
  }
}
