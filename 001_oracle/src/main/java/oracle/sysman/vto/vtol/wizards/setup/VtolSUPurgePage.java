package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxCalendarDialog;

public class VtolSUPurgePage extends VtolSUBasePage
  implements ActionListener
{
  private ImageBundle     m_imgBundle;
  private EwtContainer     _imagePanel, _controlPanel, _schedPanel;
  private LWTextField     _nextDateField, _intervalField;
  private NumberTextField _delaySecondsField;
  private LWButton        _nextDateBtn, _intervalBtn;
  /**
   * Seed the interval dialog each time it opens; updated only when the user accepts a new
   * interval, not from the defaults loaded in onSetActive.
   */
  private int intervalVal = 1, intervalUnit = 1;
  private MultiLineLabel  _label;
  private LWTextField     _rollbackField;
  private LWLabel         _statusLabel;
  private OperationType m_type;
  private VbolSetupWizObj m_obj;

  private static MessageBundle msgBundle =
    MessageBundle.getMessageBundle("Vtol");

  private VdbIDLSession m_session = null;

  /**
   * Initializes the wizard page
   */
  public VtolSUPurgePage(VbolSetupWizObj obj,VdbIDLSession session)
  {
    super(msgBundle.getMessage("7037",false), obj);
    m_session = session;

    m_obj = obj;
  }

  /**
   * User clicked a button on the panel
   */
  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == _nextDateBtn)
      onNextDate();
    else if (event.getSource() == _intervalBtn)
      onInterval();
  }

  /**
   * Check if the entered rollback segment is valid at each site.
   * If it's not valid for a particular site, set it to blank.
   */
  private void checkRollbackSegments()
  {
    String svcName;
    int i;

    try
    {
      // Uses showStatus so the message is painted at once, before the per-site checks block the
      // thread.
      showStatus(msgBundle.getMessage("7038",false));

      // Get user entered name, and turn it into uppercase
      String rollName = _rollbackField.getText().toUpperCase();
      Vector svcsToBlank = new Vector();

      // A blank name skips the per-site check entirely, so no site is blanked and no alert is
      // raised.
      if (!VtolUtility.isBlankString(rollName))
      {
        // Check rollback segment at each site
        SiteAttributes[] sites =  m_obj.getSites();
        for (i=0; i<sites.length; i++)
        {
          // Get name of site service
          svcName = sites[i].credentials.service;
          // If this rollback seg is not valid at site, then blank it out
          if (!m_obj.rollbackExists(svcName, rollName))
          {
            // Blanking happens on the shared setup object before the alert is shown, so the user
            // is told after the change is already made; sites whose service accepts the segment
            // keep the value saved by wizardValidatePage.
            m_obj.setSitePurgeRollbackSegment(svcName, "");
            svcsToBlank.addElement(svcName);
          }
        }
      }

      // Builds a comma-separated list of the blanked services, e.g. "A, B, C" for three services;
      // an empty vector gives an empty string and no alert.
      String svcList = "";
      String svcArray[] = new String[svcsToBlank.size()];
      svcsToBlank.copyInto(svcArray);
      for (i=0; i<svcArray.length; i++)
      {
        if (i>0) svcList = svcList + ", ";
        svcList = svcList + svcArray[i];
      }

      // A single space rather than an empty string clears the visible text while keeping the
      // label's height.
      showStatus(" ");
      if (svcArray.length > 0)
      {
        String msg = msgBundle.getMessage("7039",false) + svcList;

        // Pop up alert box
        AppAlert alert = new AppAlert(getAFrame(), 0, 1);
        alert.setTitle(msgBundle.getMessage("7040",false));
        alert.setMessage(msg);
        alert.runAlert();
      }
    }
    catch (VdbSQLException ex)
    {
      VtolUtility.displayError(getAFrame(), ex.reason, ex.sqlStmt);
    }
    catch (VdbLostConnectionException ex)
    {
      VtolUtility.displayError(getAFrame(), ex.reason);
    }
  }

  /**
   This page has no VBO object
   */
  protected VboObject getObject()
  {
    // Returns null because this page edits only the setup object passed to the constructor.
    return null;
  }

  /**
   * Generate the panel
   */
  private void layoutComponents()
  {
    Insets insets = new Insets(5,5,5,5);

    _controlPanel.setLayout(new GridBagLayout());

    _schedPanel.setLayout(new GridBagLayout());

    // Add next date label
    LWLabel label =
      new LWLabel(msgBundle.getMessage("3302",false) + ":");
    label.setLabelFor(_nextDateField);
    _addComponent(_schedPanel, label,
                  java.awt.GridBagConstraints.WEST,
                  0,1, 1, 0,0, insets, 0,0, 0.0,0.0);
    // Add next date field and button
    _addComponent(_schedPanel, _nextDateField,
                  java.awt.GridBagConstraints.WEST,
                  2,1, 1, 1,0, insets, 0,0, 1.0,0.0);
    // Shares column 2 with the interval button so both buttons line up on the right of their
    // fields.
    _addComponent(_schedPanel, _nextDateBtn,
                  java.awt.GridBagConstraints.WEST,
                  2,1, 1, 2,0, insets, 0,0, 0.0,0.0);

    // Add Interval label
    label =
      new LWLabel(msgBundle.getMessage("3303",false) + ":");
    label.setLabelFor(_intervalField);
    _addComponent(_schedPanel, label,
                  java.awt.GridBagConstraints.WEST,
                  0,1, 1, 0,1, insets, 0,0, 0.0,0.0);
    // Add interval field and button
    _addComponent(_schedPanel, _intervalField,
                  java.awt.GridBagConstraints.WEST,
                  2,1, 1, 1,1, insets, 0,0, 1.0,0.0);
    // Placed in column 2, row 1, to the right of the interval field; its grid width differs from
    // the next date button's.
    _addComponent(_schedPanel, _intervalBtn,
                  java.awt.GridBagConstraints.WEST,
                  0,1, 1, 2,1, insets, 0,0, 0.0,0.0);

    // Create border around scheduling box
    BorderPainter painter =
      UIManager.createGroupBoxPainter("Scheduling");
    _schedPanel.setBorderPainter(painter);

    // Add scheduling box to the page
    _addComponent(_controlPanel, _schedPanel,
                  java.awt.GridBagConstraints.WEST,
                  1,1, 3, 0,0, insets, 0,0, 1.0,0.0);

    // Add delay seconds text box and label
    label =
      new LWLabel(msgBundle.getMessage("3892",false) + ":");
    label.setLabelFor(_delaySecondsField);
    _addComponent(_controlPanel, label,
                  java.awt.GridBagConstraints.WEST,
                  0,1, 1, 0,1, insets, 0,0, 1.0,0.0);
    _addComponent(_controlPanel, _delaySecondsField,
                  java.awt.GridBagConstraints.WEST,
                  2,1, 1, 1,1, insets, 0,0, 1.0,0.0);

    // Add rollback segment label and text field
    label =
      new LWLabel(msgBundle.getMessage("3307",false) + ":");
    label.setLabelFor(_rollbackField);
    _addComponent(_controlPanel, label,
                  java.awt.GridBagConstraints.NORTHWEST,
                  0,1, 1, 0,2, insets, 0,0, 1.0,1.0);
    _addComponent(_controlPanel, _rollbackField,
                  java.awt.GridBagConstraints.NORTHWEST,
                  2,1, 3, 1,2, insets, 0,0, 1.0,1.0);

    // Status text label
    _addComponent(_controlPanel, _statusLabel,
                  java.awt.GridBagConstraints.NORTHWEST,
                  2,1, 4, 0,3, insets, 0,0, 1.0,1.0);

    setStandardLayout(_imagePanel, msgBundle.getMessage("7042", false),
                      _controlPanel);
  }

  /**
   * Generate the panel when the page is first created
   */
  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    _imagePanel =
      createImagePanel(getImgBundle().getImage("2054"));

    _schedPanel = new EwtContainer();

    _nextDateField = new LWTextField();
    _intervalField = new LWTextField();
    _rollbackField = new LWTextField();
    _delaySecondsField = new NumberTextField();

    _nextDateBtn =
      new LWButton(msgBundle.getMessage("9056" ,false) + "...");
    _intervalBtn =
      new LWButton(msgBundle.getMessage("9056",false) + "...");

    _label = new MultiLineLabel(msgBundle.getMessage("7041",false));
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    _statusLabel = new LWLabel("  ");

    // Add action listeners
    _nextDateBtn.addActionListener(this);
    _intervalBtn.addActionListener(this);

    // Must run after every component above is created, since the layout adds each one to a panel.
    layoutComponents();
  }

  /**
   * Asks the user for a new interval
   */
  private void onInterval() {
    VtolIntervalDialog intDlg = new VtolIntervalDialog(getAFrame(),
                                                       intervalVal, intervalUnit);
    // Only a return of 0 from the dialog updates the field and the remembered value and unit; any
    // other result keeps the previous ones.
    if (intDlg.doModal() == 0) {
      String str = intDlg.getInterval();
      _intervalField.setText(str);
      intervalVal = intDlg.getIntervalVal();
      intervalUnit = intDlg.getIntervalUnit();
    }
  }

  /**
   * Asks the user for a new date
   */
  private void onNextDate() {
    OracleDateFormat format = null;
    try
    {
      format = new OracleDateFormat
        (((VbolRMBaseObject)m_obj).
         getOracleDateFormat());
    }
    catch (BadOracleDateFormatException boe)
    {
      // On a bad format the stack trace is printed and format stays null, which is then passed to
      // the calendar dialog.
      boe.printStackTrace();
    }

    String date = VtxCalendarDialog.schedulerDialog(getAFrame(),
                                                    _nextDateField.getText(),
                                                    format                                        );
    // A null result leaves the existing next date text unchanged.
    if (date != null)
    {
      _nextDateField.setText(date);
    }
  }

  protected void onSetActive()
  {
    super.onSetActive();
    // m_type is refreshed on every activation but is not read elsewhere on this page.
    m_type = m_obj.getOperationType();

    PurgeSchedDefaults val = m_obj.getPurgeSchedDefaults();

    // With no stored defaults the fields keep whatever they already hold.
    if (val != null)
    {
      _nextDateField.setText(val.nextDate);
      _intervalField.setText(val.interval);
      _delaySecondsField.setText(String.valueOf(val.delaySeconds));
      // Uppercased for display so it matches the form saved back and checked against each site.
      _rollbackField.setText(val.rollbackSegment.toUpperCase());
    }
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSUPurgePage");
  }

  /**
   This page does not use an object
   */
  public void setObject(VboObject obj)
  {
  }

  /**
   * Display a status message, then update the screen immediately
   */
  private void showStatus(String msg)
  {
    _statusLabel.setText(msg);
    // Painted at once so the text appears while a long call on the same thread is still running.
    _statusLabel.paintImmediate();
  }

  /**
   * Validate page, and save results
   */
  public void wizardValidatePage(WizardEvent event)
  {
    // Acts only on the validate event aimed at this page; other wizard events and events for other
    // pages leave the setup object untouched.
    if (event.getID() == WizardValidateEvent.VALIDATE_PAGE &&
        event.getPage() == this) {

      // If the delay field is empty or not an integer, the field is reported and the wizard stays
      // on the page.
      Integer delaySeconds;
      try
      {
        delaySeconds = new Integer(_delaySecondsField.getText());
      }
      catch (NumberFormatException ex)
      {
        VtolUtility.displayError(getAFrame(), msgBundle.getMessage("3892",false));
        event.cancel();
        return;
      }

      // Build purge scheduling default object
      PurgeSchedDefaults val = new PurgeSchedDefaults(
        _nextDateField.getText(), _intervalField.getText(),
        delaySeconds.intValue(), _rollbackField.getText().toUpperCase());

      // Save data to object
      m_obj.setPurgeSchedDefaults(val);

      // Check that specified rollback segment is valid at each site.
      checkRollbackSegments();
    }
  }
}
