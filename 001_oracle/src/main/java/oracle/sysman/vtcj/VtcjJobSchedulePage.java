package oracle.sysman.vtcj;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.SchedulePanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaScheduleWidget;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page that edits a job's schedule token through an EMSchedulePanel and validates
 * interval and daily schedules.
 */
public class VtcjJobSchedulePage
    extends VtcxBasePropertyPage implements ValidationHandler {

  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
  private EMSchedulePanel m_schedPanel = null;
  private GridBagLayout m_gridBagLayout = null;
  /**
   * Set true only after the token has been loaded into the panel. While false, validation and
   * update fall back to an immediate schedule.
   */
  private boolean m_Initialized = false;
  private VtcjJob m_clientObj;

  /**
   * Creates a job schedule page
   * @param Name The name of the property page
   * @param oJob The job edited by this page
   */
  public VtcjJobSchedulePage(String Name, VtcjJob oJob) {
    super(Name, oJob);
    m_clientObj = oJob;
    m_gridBagLayout = new GridBagLayout();
    this.setLayout(m_gridBagLayout);
    int iGrid = 0;
    setHelpBook("master");
    setHelpTopic("VtcjJobSchedulePage");
    // UI creation is deferred, so m_schedPanel stays null until onCreatePage runs.
    setUIDeferred(true);
  }

  /**
   * Cleanup this page's resources.
   */
  protected void cleanup() {
    m_schedPanel = null;
    m_gridBagLayout = null;
    m_clientObj = null;
    super.cleanup();
  }

  /**
   * Returns an empty ValidationObject when valid. Message 7902 covers an interval of 0 or a daily
   * schedule with no days. A bad token maps to 7900 or 7901 by repeat mode, with other modes
   * giving an empty message.
   */
  public ValidationObject doValidation() {
    ValidationObject vo = null;
    String sToken = "";

    try {
      if (m_Initialized) {
        // Throws BadParameterException if the panel's token is invalid.
        if (m_schedPanel != null) {
          sToken = m_schedPanel.getScheduleToken();
        }

        /*
         * Reject an interval schedule without an interval and a daily
         * schedule without any days.
         */
        Schedule schedule = ( (SchedulePanel) m_schedPanel).getScheduleObj();
        ScheduleDetails details = schedule.getDetails();
        if (details != null && details instanceof IntervalScheduleDetails) {
          IntervalScheduleDetails ISD = (IntervalScheduleDetails) details;
          if (ISD.getInterval() == 0) {
            vo = new ValidationObject();
            String msg = m_msgBundle.getMessage("7902", false);
            vo.addOneValidationProblem(new ValidationProblem(this, msg,
                (Component) m_schedPanel));
            return vo;
          }
        }
        else if (details != null && details instanceof DailyScheduleDetails) {
          DailyScheduleDetails DSD = (DailyScheduleDetails) details;
          if (DSD.getDays() == 0) {
            vo = new ValidationObject();
            String msg = m_msgBundle.getMessage("7902", false);
            vo.addOneValidationProblem(new ValidationProblem(this, msg,
                (Component) m_schedPanel));
            return vo;
          }
        }

      }
      else {
        // This just makes sure that a valid immediate schedule token
        // can be obtained
        sToken = EMSchedulePanel.getImmediateToken();
      }
    }
    catch (BadParameterException e) {
      vo = new ValidationObject();
      // This is reached from the uninitialized branch too, where m_schedPanel may be null.
      int mode = ( (SchedulePanel) m_schedPanel).getRepeatMode();
      String msg = "";
      if (mode == 4) {
        msg = m_msgBundle.getMessage("7900", false);
      }
      else if (mode == 5) {
        msg = m_msgBundle.getMessage("7901", false);
      }
      vo.addOneValidationProblem(new ValidationProblem(this, msg,
          (Component) m_schedPanel));
      return vo;
    }

    return new ValidationObject();
  }

  private void editInit() {
    ( (VtaScheduleWidget) m_schedPanel).setEnabled(false);
  }

  protected VboObject getObject() {
    return m_clientObj.getBackendObj();
  }

  /**
   * Returns the schedule that the user has chosen in this page.
   * @return Schedule The schedule object of the schedule panel.
   */
  public Schedule getSchedule() {
    return ( (SchedulePanel) m_schedPanel).getScheduleObj();
  }

  /**
   * Returns the job schedule token that the user has chosen in this page.
   * @return String The schedule token.
   */
  public String getScheduleToken() throws BadParameterException {
    return m_schedPanel.getScheduleToken();
  }

  public void handleValidationProblem(Component c) {
    getPS().selectPage(this);
  }

  /**
   * Initializes the property page by obtaining the schedule string from the
   * VdiMasAgentObject and initializing the schedule panel with that token.
   */
  protected void initializePage() {
    // 1.  Get the schedule string from the vdi object
    String token = null;

    try {
      token = ( (VdiMasAgentObject) m_clientObj.m_serverObj).getSchedule();
    }
    catch (Exception e) {
      VxxtTRACE.out(
          "CATOSTROFIC ERROR: Failed to get Schedule String from VDJ. " + e);
      m_Initialized = false;
      return;
    }

    try {
      if (m_schedPanel != null) {
        ( (VtaScheduleWidget) m_schedPanel).setIsFixitJob(m_clientObj.
            m_serverObj.getIsFixit());
        m_schedPanel.setScheduleToken(token);
      }
    }
    catch (Exception e) {
      VxxtTRACE.out("Bad schedule token " + e.getMessage());
      // Bad schedule token so we can't do anything.
      // Leave the page disabled.
      m_Initialized = false;
      return;
    }

    // Now it's safe to perform actions on the schedule panel.
    VxxtTRACE.out("initializePage about to m_Initialized");
    m_Initialized = true;
    // The panel is read-only for VIEW or EDIT object states, or for a view-only editable state.
    if (m_clientObj.getState() == VdiMasAgentObjectState.VIEW ||
        m_clientObj.getState() == VdiMasAgentObjectState.EDIT ||
        m_clientObj.getObjEditableState() == VdiObjEditableState.VIEW.value()) {
      editInit();
    }

  }

  protected void onCreatePage() {
    m_schedPanel = new EMSchedulePanel();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_gridBagLayout.setConstraints(m_schedPanel, gbc);
    this.add(m_schedPanel);

    validate();
  }

  protected void onSetActive() {
    super.onSetActive();
    // This only changes enabling for operation 1. Other operations keep whatever state
    // initializePage left.
    if (myConfiguration.operation == 1) {
      // disable schedule panel in contexts 0 and 1 or for view-only objects
      if ( (myConfiguration.context == 0) ||
          (myConfiguration.context == 1) ||
          (m_clientObj.getObjEditableState() ==
           VdiObjEditableState.VIEW.value()) ) {
        ( (VtaScheduleWidget) m_schedPanel).setEnabled(false);
      }
      else {
        ( (VtaScheduleWidget) m_schedPanel).setEnabled(true);
      }
    }
  }

  /**
   * Intentionally empty, so that the base class cannot replace m_clientObj with a backend object.
   */
  protected void setObject(VboObject obj) {
  } // Ignored; the client object is set through setObject(VtoObject).

  public void setObject(VtoObject oClientObj) {
    super.setObject(oClientObj);
    m_clientObj = (VtcjJob) oClientObj;
  }

  protected void updateObject() throws VtoException {
    String token = null;
    try {
      if (m_Initialized) {
        if (m_schedPanel != null) {
          token = m_schedPanel.getScheduleToken();
          ( (VdiMasAgentObject) m_clientObj.m_serverObj).setSchedule(token);
          // save the fixit flag
          if ( (myConfiguration.operation == 2) ||
              (myConfiguration.operation == 0) ||
              (myConfiguration.context == 2)) {
            m_clientObj.m_serverObj.setIsFixit( ( (VtaScheduleWidget)
                m_schedPanel).isFixitJob());
          }
        }
      }
      else {
        // This just makes sure that a valid immediate schedule token
        // can be obtained
        switch (myConfiguration.operation) {
          case 0:
            // use an immediate schedule
            token = EMSchedulePanel.getImmediateToken();
            ( (VdiMasAgentObject) m_clientObj.m_serverObj).setSchedule(token);
            break;
          default:
            break;
        }
      }
    }
    catch (BadParameterException e) {
      VxxtTRACE.out(e);
      // Every failure is rethrown as a VtoException carrying the original exception's text.
      throw new VtoException(e + "");
    }
    catch (Exception e) {
      VxxtTRACE.out(e.getMessage());
      throw new VtoException(e + "");
    }

  } // end updateObject()

} // end VtcjJobSchedulePage
