/*
 * Builds and drives the wizard page where a user sets link scheduling: next date, interval, delay
 * seconds, stop-on-error, parallel processes, batch size and execute-as-user. onCreatePage creates
 * the widgets, registers this page as their listener and lays them out, and onSetActive then shows
 * the image card for the backend object's operation type and fills the fields from its
 * LinkSchedDefaults. The two "..." buttons open a calendar dialog and an interval dialog whose
 * results are written back into the text fields, and _propCB enables or zeroes the processes
 * field. On the validate event for this page the number fields are parsed and a new
 * LinkSchedDefaults is stored on the same backend object.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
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
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtol.VtolIntervalDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxCalendarDialog;

/**
 *
 * This class represents the page of Setups master/snapshots wizard
 * where the user selects scheduling options
 */

public class VtolSUSchedulingPage extends VtolSUBasePage implements ActionListener, ItemListener {

  private ImageBundle m_imgBundle;

  private EwtContainer _iconPanel, _masterImagePanel, _snapshotImagePanel;
  private EwtContainer _controlPanel, _schedPanel, _options8Panel, _options7Panel, _parallelPanel;

  private LWTextField _nextDateField, _intervalField;
  private NumberTextField _processesField, _delaySecondsField, _batchSizeField;
  private LWCheckbox _executeAsUserCB, _propCB, _stopOnErrorCB;
  private LWButton _nextDateBtn, _intervalBtn;
  private LWLabel _processesLabel;
  private MultiLineLabel _label;

  /**
   * Last value and unit returned by the interval dialog, used to seed its next opening; both start
   * at 1 and change only when the dialog returns 0, not when the user types into the interval
   * field.
   */
  private int intervalVal = 1;
  private int intervalUnit = 1;

  /**
   * Refreshed from the backend object on every onSetActive, so it always reflects the operation
   * type current when the page was last shown.
   */
  private OperationType m_type;
  private VtolSetupWizObj m_vtoObj;
  /**
   * Backend wizard object that supplies the date format and scheduling defaults and receives the
   * edited defaults on validation; it is the same object handed to the superclass.
   */
  private VbolSetupWizObj m_obj;

  private VdbIDLSession m_session;

  /**
   * Static so the constructor can fetch the page title before any instance field exists, since the
   * super call must come first.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolSUSchedulingPage(VtolSetupWizObj vtoObj, VdbIDLSession session)  {

    super(msgBundle.getMessage("7021", false), vtoObj.getBackendObject());

    m_vtoObj = vtoObj;
    m_obj = vtoObj.getBackendObject();
    m_session = session;
  }

  /**
   * Dispatches on the identity of the event source; events from any other source are ignored.
   */
  public void actionPerformed(ActionEvent e) {

    if (e.getSource() == _nextDateBtn) {
      onNextDate();
    }
    else if (e.getSource() == _intervalBtn) {
      onInterval();
    }
  }

  protected oracle.sysman.vbo.VboObject getObject() {
    return (null);
  }

  public void itemStateChanged(ItemEvent e)  {

    // Unchecking writes "0" into the processes field, so a later validation stores parallelism 0,
    // which onSetActive in turn reads back as unchecked and disabled. Example: defaults with
    // parallelism 4 show the box checked; unchecking it leaves "0" and validation saves 0.
    if (e.getSource() == _propCB) {
      boolean enable = _propCB.getState();
      if (! enable) {
        _processesField.setText("0");
      }
      _processesLabel.setEnabled(enable);
      _processesField.setEnabled(enable);
    }
  }

  /**
   * Must run after onCreatePage has created every field and panel, because each one is
   * dereferenced here.
   */
  private void layoutComponents()   {

    ((EwtContainer)getContent()).setLayout(new GridBagLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _schedPanel.setLayout(new GridBagLayout());
    _options8Panel.setLayout(new GridBagLayout());
    _options7Panel.setLayout(new GridBagLayout());
    _parallelPanel.setLayout(new GridBagLayout());
    _iconPanel.setLayout(new CardLayout());
    // These card names must match the strings passed to show in onSetActive, otherwise the card
    // would not switch.
    _iconPanel.add("MASTERS", _masterImagePanel);
    _iconPanel.add("SNAPSHOTS", _snapshotImagePanel);
    ((CardLayout)_iconPanel.getLayout()).show(_iconPanel, "MASTERS");

    LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage("3302", false) + ":");
    nextDateLabel.setLabelFor(_nextDateField);
    this._addComponent(_schedPanel,  nextDateLabel,        GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    this._addComponent(_schedPanel,  _nextDateField,       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    this._addComponent(_schedPanel,  _nextDateBtn,         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );

    LWLabel intervalLabel = new LWLabel(msgBundle.getMessage("3303", false) + ":");
    intervalLabel.setLabelFor(_intervalField);
    this._addComponent(_schedPanel,  intervalLabel,        GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    this._addComponent(_schedPanel,  _intervalField,       GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    this._addComponent(_schedPanel,  _intervalBtn,         GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );


    BorderPainter schedPainter =  UIManager.createGroupBoxPainter(msgBundle.getMessage("9355", false));
    _schedPanel.setBorderPainter(schedPainter);

    // The processes field sets the parallelism parameter

    this._addComponent(_parallelPanel, _propCB,       GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    _processesLabel.setLabelFor(_processesField);
    this._addComponent(_parallelPanel, _processesLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    this._addComponent(_parallelPanel, _processesField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    // Groups the checkbox, label and processes field in an untitled box, which is then nested
    // inside the titled _options8Panel.
    BorderPainter parallelPainter =  UIManager.createGroupBoxPainter("");
    _parallelPanel.setBorderPainter(parallelPainter);

    this._addComponent(_options8Panel, _parallelPanel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    BorderPainter options8Painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("7023", false));
    _options8Panel.setBorderPainter(options8Painter);

    LWLabel batchSizeLabel = new LWLabel(msgBundle.getMessage("3840", false) + ":");
    batchSizeLabel.setLabelFor(_batchSizeField);
    this._addComponent(_options7Panel, batchSizeLabel,     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    this._addComponent(_options7Panel, _batchSizeField,    GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    this._addComponent(_options7Panel, _executeAsUserCB,   GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
    BorderPainter options7Painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("7024", false));
    _options7Panel.setBorderPainter(options7Painter);


    // The scheduling group goes on top, followed by a row for delay seconds and stop-on-error,
    // then the two option groups beneath it.
    this._addComponent(_controlPanel, _schedPanel,       GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 3, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );

    LWLabel delaySecondsLabel = new LWLabel(msgBundle.getMessage("3892", false) + ":");
    delaySecondsLabel.setLabelFor(_delaySecondsField);
    this._addComponent(_controlPanel, delaySecondsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    this._addComponent(_controlPanel, _delaySecondsField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    this._addComponent(_controlPanel, _stopOnErrorCB,     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    this._addComponent(_controlPanel, _options8Panel,     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 3, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );
    this._addComponent(_controlPanel, _options7Panel,     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 3, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );

    setStandardLayout(_iconPanel, msgBundle.getMessage("7025", false), _controlPanel);
  }

  /**
   * Every component is created here before layoutComponents places it; the listener registrations
   * route button clicks to actionPerformed and checkbox changes to itemStateChanged.
   */
  protected void onCreatePage()  {

    _controlPanel = new EwtContainer();          // Control panel with all controls
    _iconPanel =  new EwtContainer();            // For showing images
    // One image panel per operation type, later switched by the card layout in _iconPanel.
    _masterImagePanel = createImagePanel(getImgBundle().getImage("2048"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2049"));

    _schedPanel = new EwtContainer();
    _options7Panel = new EwtContainer();
    _options8Panel = new EwtContainer();
    _parallelPanel = new EwtContainer();

    // All the Oracle GUI fields

    _nextDateField = new LWTextField();
    _intervalField = new LWTextField();
    _processesField = new NumberTextField();
    _delaySecondsField = new NumberTextField();
    _batchSizeField = new NumberTextField();

    _executeAsUserCB = new LWCheckbox(msgBundle.getMessage("3841", false));
    _propCB = new LWCheckbox(msgBundle.getMessage("3890", false));
    _stopOnErrorCB = new LWCheckbox(msgBundle.getMessage("3891", false));

    // Both buttons share the same message label and are told apart in actionPerformed by
    // reference, not by text.
    _nextDateBtn = new LWButton(msgBundle.getMessage("9056", false) + "..." );
    _intervalBtn =  new LWButton(msgBundle.getMessage("9056", false) + "...");

    _processesLabel = new LWLabel(msgBundle.getMessage("3894", false) + ":");

    _label = new MultiLineLabel(msgBundle.getMessage("7022", false));
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    _nextDateBtn.addActionListener(this);
    _intervalBtn.addActionListener(this);
    _propCB.addItemListener(this);

    layoutComponents();
  }

  /**
   * Opens the interval dialog seeded with the remembered value and unit; a return code of 0 is
   * taken as acceptance, and any other code leaves the field and the remembered values unchanged.
   */
  private void onInterval() {

    VtolIntervalDialog d = new VtolIntervalDialog(getAFrame(), intervalVal, intervalUnit);
    int rc = d.doModal();

    // The field text and the remembered value/unit are updated together so the next opening starts
    // from what is displayed.
    if (rc == 0) {
      String interval = d.getInterval();
      _intervalField.setText(interval);
      intervalVal = d.getIntervalVal();
      intervalUnit = d.getIntervalUnit();
    }
  }

  /**
   * Builds a date format from the backend object's Oracle date format string and opens the
   * scheduler calendar starting from the current field text.
   */
  private void onNextDate() {

    OracleDateFormat format = null;
    try {
      format = new OracleDateFormat(m_obj.getOracleDateFormat());
    }
    catch (BadOracleDateFormatException bodf) {

      bodf.printStackTrace();
    }

    String dateStr = VtxCalendarDialog.schedulerDialog(getAFrame(), _nextDateField.getText(), format);
    // A null result leaves the existing date text untouched.
    if (dateStr != null) {
      _nextDateField.setText(dateStr);
    }
  }

  /**
   * Runs each time the page becomes active, so any edits not yet committed by validation are
   * overwritten by the stored defaults.
   */
  protected void onSetActive() {

    super.onSetActive();

    // Shows the image for the current operation type and initializes the
    // GUI fields with the link scheduling defaults

    CardLayout deck = (CardLayout)(_iconPanel.getLayout());
    m_type = m_obj.getOperationType();
    String hostType = null;

    // For any other operation type the previously shown card stays, which on first display is
    // MASTERS as set in layoutComponents.
    if (m_type == OperationType.SETUP_MASTERS) {
      deck.show(_iconPanel, "MASTERS");
    }
    else if (m_type == OperationType.SETUP_SNAPSHOTS){
      deck.show(_iconPanel, "SNAPSHOTS");
    }

    // When the backend has no defaults the fields keep whatever they already hold.
    LinkSchedDefaults dft = m_obj.getLinkSchedDefaults();
    if (dft != null) {
      _nextDateField.setText(dft.nextDate);
      _intervalField.setText(dft.interval);
      _delaySecondsField.setText(String.valueOf(dft.delaySeconds));
      _stopOnErrorCB.setState(dft.bStopOnError);
      _processesField.setText(String.valueOf(dft.parallelism));
      // The checkbox and enabled state are derived from the stored number: parallelism 3 checks
      // the box and enables the field, while 0 or any negative value unchecks it and disables the
      // field, which still shows that value.
      if (dft.parallelism > 0) {
        _processesLabel.setEnabled(true);
        _processesField.setEnabled(true);
        _propCB.setState(true);
      }
      else {
        _processesLabel.setEnabled(false);
        _processesField.setEnabled(false);
        _propCB.setState(false);
      }

      _batchSizeField.setText(String.valueOf(dft.batchSize));
      _executeAsUserCB.setState(dft.bExecuteAsUser);
    }
  }

  protected void setHelp() {

    this.setHelpBook("master");
    this.setHelpTopic("VtolSUSchedulingPage");
  }

  public void setObject(oracle.sysman.vbo.VboObject object) {
  }

  /**
   * Receives wizard events; work is done only for a validate event aimed at this page, so events
   * for other pages pass through untouched.
   */
  public void wizardValidatePage(WizardEvent new_page) {

    int id = new_page.getID();

    if (id == WizardValidateEvent.VALIDATE_PAGE && new_page.getPage() == this) {

      // Only the Next button on this page (the validate event) commits the fields. An empty or
      // non-numeric number field is reported and the wizard stays on the page.
      int parallelism, batchSize, delaySeconds;
      try {
        // Each parse throws NumberFormatException for text that is empty, non-numeric or outside
        // int range; for example "12" gives 12, while "3000000000" fails and stops validation just
        // like "abc".
        parallelism = (new Integer(_processesField.getText())).intValue();
        batchSize = (new Integer(_batchSizeField.getText())).intValue();
        delaySeconds = (new Integer(_delaySecondsField.getText())).intValue();
      }
      catch (NumberFormatException e) {
        VtolUtility.displayError(getAFrame(), e.getMessage());
        // Cancelling keeps the wizard on this page, and the return keeps partly parsed values from
        // reaching the backend object.
        new_page.cancel();
        return;
      }

      // Arguments follow the same fields that onSetActive reads: next date, interval, delay
      // seconds, stop-on-error, parallelism, batch size, execute-as-user; the date and interval
      // text is passed on without checking.
      LinkSchedDefaults dft = new LinkSchedDefaults(_nextDateField.getText(),
                                                  _intervalField.getText(),
                                                   delaySeconds,
                                                   _stopOnErrorCB.getState(),
                                                    parallelism,
                                                    batchSize,
                                                    _executeAsUserCB.getState());

      // Replaces the stored defaults as a whole, and these are what the next onSetActive loads
      // back into the fields.
      m_obj.setLinkSchedDefaults(dft);
    }
  }
}
