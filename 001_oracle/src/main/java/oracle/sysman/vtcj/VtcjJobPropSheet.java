/*
 * Drives a job property sheet's choice of what OK does: submit the job, save it to the library, or
 * both. Three checkboxes in one group set two flags, m_toSubmit and m_saveToLib, which are pushed
 * to the permissions page on each change and written to the backend job object in
 * updateDataSource. setChoiceConfiguration must be called before addButtons, since addButtons and
 * configureChoices read myConfiguration. enableButtons must run before any flag change, because
 * setPermissionsPageState uses the page that initPermissionsPage looks up. After the base update
 * succeeds or fails, command events are issued according to the flags.
 */
package oracle.sysman.vtcj;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcjJobPropSheet
    extends VtcxPropertySheet implements ItemListener {
  /**
   * Shared by the three checkboxes; setOKButtonText reads the selected one from it to pick the OK
   * label.
   */
  private LWCheckboxGroup m_group = null;
  private LWCheckbox m_submitCB = null;
  private LWCheckbox m_libCB = null;
  private LWCheckbox m_submitAndLibCB = null;
  private PushButton m_okButton = null;
  private VtcxPageConfiguration myConfiguration = null;
  /**
   * These defaults (submit only) match the submit checkbox being created checked in addButtons.
   */
  private boolean m_saveToLib = false;
  private boolean m_toSubmit = true;
  /**
   * Set in addButtons from the edited object; it selects between message variants for the library
   * labels.
   */
  private boolean m_creating = false;
  private MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private VtcxPermissionsPage m_permissionsPage = null;
  private SystemCommandAdapter m_commandAdapter = null;
  private String m_sessionUserName = null;

  /**
   * Reads the command adapter and session user from the default ClientRuntime once; the user name
   * is later handed to the permissions page.
   */
  public VtcjJobPropSheet(ImageLoader theImageLoader) {
    super(theImageLoader);
    ClientRuntime cr = ClientRuntime.getDefault();
    Client client = (EMClient) cr.getResource("EMSDK_CLIENT_RSC");
    m_commandAdapter = (SystemCommandAdapter) cr.getResource(
        "EMSDK_SYS_CMD_ADP_RSC");
    m_sessionUserName = client.getSessionUsername();
  }

  /**
   * Labels for the library choices depend on m_creating, so it is read first. myConfiguration must
   * already be set, or the operation check below fails.
   */
  protected void addButtons() {
    m_creating = this.getObject().isCreating();
    m_group = new LWCheckboxGroup();

    String text = m_msgBundle.getMessage("4100", false);
    m_submitCB = new LWCheckbox(text, m_group, true);
    m_submitCB.addItemListener(this);
    addOneComponent(m_submitCB);

    if (m_creating) {
      text = m_msgBundle.getMessage("4101", false);
    }
    else {
      text = m_msgBundle.getMessage("4102", false);
    }
    m_libCB = new LWCheckbox(text, m_group, false);
    m_libCB.addItemListener(this);
    addOneComponent(m_libCB);

    if (m_creating) {
      text = m_msgBundle.getMessage("4103", false);
    }
    else {
      text = m_msgBundle.getMessage("4104", false);
    }
    m_submitAndLibCB = new LWCheckbox(text, m_group, false);
    m_submitAndLibCB.addItemListener(this);
    addOneComponent(m_submitAndLibCB);

    if (myConfiguration.operation == 3) { // only a cancel button, no OK button
      addCancelButton(m_msgBundle.getMessage("3102", false));
    }
    else {
      text = m_msgBundle.getMessage("4108", false);
      // m_okButton is only assigned here, so it stays null for operation 3; its other uses are
      // reached only for operation 1 or guarded by operation != 3.
      m_okButton = addOKButton(text);
      addCancelButton();
    }

    addHelpButton();
    // Runs after all buttons exist because it enables, disables and checks the checkboxes and the
    // OK button.
    configureChoices();

    MnemonicUtils.processMnemonic(this);

    return;
  }

  /**
   * Sets checkbox enablement, selection and the two flags from operation, context and the object's
   * editable state. Example: operation 1, context 0, state not VIEW leaves all three enabled with
   * only submit checked and flags submit true, save false.
   */
  private void configureChoices() {
    int op = myConfiguration.operation;
    int context = myConfiguration.context;
    int objEditableState = ( (VtcxClient) getObject()).getObjEditableState();
    switch (op) {
      case 0:
        setChoiceEditable(true);
        break;
      case 1:
      {
        if (context == 1) {
          m_saveToLib = false; // do not default as saveToLib
          // In context 1 any editable state below MODNOTIF locks every choice and the OK button.
          if (objEditableState < VdiObjEditableState.MODNOTIF.value()) {
            setChoiceEditable(false);
            m_okButton.setEnabled(false);
          }
          else {
            m_submitCB.setEnabled(true);
            m_submitCB.setState(true);
            m_toSubmit = true;
            m_libCB.setEnabled(true);
            m_libCB.setState(false);
            m_submitAndLibCB.setEnabled(true);
            m_submitAndLibCB.setState(false);
          }
        }
        else if (context == 2) {
          // In view mode the OK button stays enabled while all choices are disabled; m_saveToLib
          // is left at its prior value.
          if (objEditableState == VdiObjEditableState.VIEW.value()) {
            // view mode
            m_submitCB.setEnabled(false);
            m_submitCB.setState(false);
            m_toSubmit = true;
            m_okButton.setEnabled(true);
            m_libCB.setEnabled(false);
            m_submitAndLibCB.setEnabled(false);
          }
          else {
            m_submitCB.setEnabled(true);
            m_submitCB.setState(false);
            m_toSubmit = false;
            m_libCB.setEnabled(true);
            m_libCB.setState(true);
            m_saveToLib = true;
            m_submitAndLibCB.setEnabled(true);
            m_submitAndLibCB.setState(false);
          }
        }
        else if (context == 0) {
          m_saveToLib = false; // do not default as saveToLib
          if (objEditableState == VdiObjEditableState.VIEW.value()) {
            // view mode
            setChoiceEditable(false);
            m_okButton.setEnabled(false);
          }
          else {
            m_submitCB.setEnabled(true);
            m_submitCB.setState(true);
            m_toSubmit = true;
            m_libCB.setEnabled(true);
            m_libCB.setState(false);
            m_submitAndLibCB.setEnabled(true);
            m_submitAndLibCB.setState(false);
          }
        }
        else {
          // Operation 1 with any other context disables all choices.
          setChoiceEditable(false);
        }
        break;
      }
      case 2:
        setChoiceEditable(true);
        break;
      // Also covers operation 3, which has no OK button to touch.
      default:
        setChoiceEditable(false);
    } // end switch
  } // end configureChoices

  /**
   * The permissions page is located before its state is set; reversing these calls would use a
   * null page.
   */
  protected void enableButtons() {
    super.enableButtons();
    // Get the permissions page
    initPermissionsPage();
    setPermissionsPageState();
  }

  /**
   * Sets the checkbox states and flags directly rather than through itemStateChanged, so the OK
   * label is refreshed only later, in windowActivated.
   */
  public void enableSaveToLibExclusive() {
    m_submitCB.setState(false);
    m_submitAndLibCB.setState(false);
    m_libCB.setState(true);
    m_toSubmit = false;
    m_saveToLib = true;
    setPermissionsPageState();
  }

  public void enableSubmitExclusive() {
    m_libCB.setState(false);
    m_submitAndLibCB.setState(false);
    m_submitCB.setState(true);
    m_toSubmit = true;
    m_saveToLib = false;
    setPermissionsPageState();
  }

  /**
   * Finds the permissions page by position: index 4, or 5 for operations 1 and 3 in contexts 0 and
   * 1. Example: operation 3, context 1 gives index 5. Mode and user are set only while the page is
   * uninitialized; operation 1 in context 2 maps to mode 4, otherwise the mode equals the
   * operation.
   */
  private void initPermissionsPage() {
    int index = 4;
    int op = myConfiguration.operation;
    int context = myConfiguration.context;

    if ( (op == 1) ||
        (op == 3)) {
      // the permissions page is one further for contexts 0 and 1
      if (myConfiguration.context == 0 || myConfiguration.context == 1) {
        index = 5;
      }
    }
    m_permissionsPage = (VtcxPermissionsPage) getPageAt(index);

    if (!m_permissionsPage.isPageInitialized()) {
      if (op == 1 && context == 2) {
        m_permissionsPage.setMode(4);
      }
      else {
        m_permissionsPage.setMode(op);
      }
      m_permissionsPage.setCurrentUser(m_sessionUserName);
      if (myConfiguration.context == 1 || myConfiguration.context == 0) {
        m_permissionsPage.disableChangeOwner();
        // Strictly greater than MODNOTIF, whereas configureChoices in context 1 already enables
        // the checkboxes at MODNOTIF itself.
        if ( ( (VtcxClient) this.getObject()).getObjEditableState() >
            VdiObjEditableState.MODNOTIF.value()) {
          VxxtTRACE.out(
              "VtcjJobPropSheet.initPermissionsPage setting changePermissions true");
          // only enable permissions change above MODNOTIF
          m_permissionsPage.enablePermissionsChoice(true);
        }
      }
    }

  }

  public boolean isSaveToLib() {
    return m_saveToLib;
  }

  public boolean isSubmit() {
    return m_toSubmit;
  }

  /**
   * Only SELECTED events change the flags, so the DESELECTED event from the previously checked box
   * leaves them alone; the OK label and permissions page are refreshed on every event.
   */
  public void itemStateChanged(java.awt.event.ItemEvent event) {
    if (event.getSource() == m_submitCB) {
      if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
        m_toSubmit = true;
        m_saveToLib = false;
      }
    }
    else if (event.getSource() == m_libCB) {
      if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
        m_toSubmit = false;
        m_saveToLib = true;
      }
    }
    else if (event.getSource() == m_submitAndLibCB) {
      if (event.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
        m_toSubmit = true;
        m_saveToLib = true;
      }
    }
    setOKButtonText();
    setPermissionsPageState();
  }

  /**
   * Must be called before addButtons; every choice, label and page-index decision reads this
   * configuration.
   */
  public void setChoiceConfiguration(VtcxPageConfiguration config) {
    myConfiguration = config;
  }

  // enables or disables all choices; submit is selected only when enabled
  private void setChoiceEditable(boolean editable) {
    m_submitCB.setEnabled(editable);
    m_libCB.setEnabled(editable);
    m_submitAndLibCB.setEnabled(editable);
    m_submitCB.setState(editable);
    m_toSubmit = editable;
    m_libCB.setState(false);
    m_saveToLib = false;
    m_submitAndLibCB.setState(false);
  }

  /**
   * The submit label has its mnemonic stripped, while the library labels are used as they are. The
   * button panel is revalidated even for operation 3 so a label of a new length lays out again.
   */
  public void setOKButtonText() {
    if (myConfiguration.operation != 3) {
      LWCheckbox checkbox = m_group.getSelectedCheckbox();
      if (checkbox == m_submitCB) {
        String text = m_msgBundle.getMessage("4100", false);
        m_okButton.setLabel(StringUtils.stripMnemonic(text));
      }
      else if (checkbox == m_libCB) {
        String text = null;
        if (m_creating) {
          text = m_msgBundle.getMessage("4105", false);
        }
        else {
          text = m_msgBundle.getMessage("4106", false);
        }
        m_okButton.setLabel(text);
      }
      else if (checkbox == m_submitAndLibCB) {
        String text = null;
        if (m_creating) {
          text = m_msgBundle.getMessage("4107", false);
        }
        else {
          text = m_msgBundle.getMessage("4108", false);
        }
        m_okButton.setLabel(text);
      } // end else if
    }
    this.getButtonPanel().validate();
    return;
  }

  /**
   * Requires m_permissionsPage, so it works only after enableButtons has run.
   */
  private void setPermissionsPageState() {
    m_permissionsPage.setState(m_toSubmit, m_saveToLib);
  }

  /**
   * Returns false when the targets-changed confirmation is empty or rejected, on a security error,
   * or on a CORBA SystemException; otherwise it returns the base class result.
   */
  protected boolean updateDataSource(boolean closePS) {
    boolean success = false;
    BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);

    try {
      VtcjJob vtcObj = (VtcjJob) getObject();
      VdiMasAgentObject vbojob = vtcObj.getJobVboObject();

      // confirm the target changes before submitting a modified job
      if ( (myConfiguration.context == 0 || myConfiguration.context == 1) &&
          myConfiguration.operation == 1 && m_toSubmit) {
        String targets = vtcObj.getTargetChangesText();
        // An empty change summary for a modified job stops the update after a warning, before any
        // flag reaches the backend.
        if (targets.length() <= 0) {
          new AppAlert(parentFrame, m_msgBundle.getMessage("1267", false),
                       1, 1).runAlert();
          return false;
        }
        TextAreaAlert alert = new TextAreaAlert(parentFrame,
                                                m_msgBundle.getMessage("1258",
            false), 1, 5);
        VxxtTRACE.out(
            "VtcJobPropSheet.updateDataSource displaying alert message=" +
            targets);
        alert.setTitle(m_msgBundle.getMessage("1249", false));
        alert.setText(targets);
        // A result of 4 is treated as the user rejecting the modification, so nothing is saved.
        if (alert.runAlert() == 4) {
          VxxtTRACE.out(
              "VtcjJobPropSheet.updateDataSource - user rejected modify");
          return false;
        }
        VxxtTRACE.out(
            "VtcjJobPropSheet.updateDataSource - user accepted modify");
      } // end if

      // Flags are written to the backend object before the base update so it persists them.
      try {
        vbojob.setSaveToLib(m_saveToLib);
        vbojob.setToSubmit(m_toSubmit);
      }
      catch (VxxSecurityException ex) {
        VxxtTRACE.out(ex.reason, 2);
        VxxtTRACE.out("Security Error", 2);
        return false;
      }
      success = super.updateDataSource(closePS);
      // These commands are issued whatever super.updateDataSource returned; the library command
      // fires only in context 2.
      if (m_toSubmit) {
        m_commandAdapter.commandIssued(new CommandEvent(this, 1405));
      }
      if ( (m_saveToLib) && (myConfiguration.context == 2)) {
        m_commandAdapter.commandIssued(new CommandEvent(this, 1115));
      }
    }
    catch (SystemException e) {
      handleCorbaException(e);
    }
    return success;
  }

  /**
   * Refreshes the OK label on each activation, catching selections made through the exclusive
   * setters.
   */
  public void windowActivated(WindowEvent event) {
    setOKButtonText();
    super.windowActivated(event);
  }

}
