/*
 * Builds a wizard property page for a site's purge schedule: the next date, the interval, a delay
 * in seconds and an optional rollback segment. The constructor creates the controls, lays them out
 * and then fills them from the purge scheduling in the site attributes. The key, item and action
 * listeners mark the page modified, and two buttons open a calendar dialog and an interval dialog.
 * onApply reads the controls into a new PurgeSchedDefaults and stores it through the wizard object
 * under the site's service. onRevert re-reads the site attributes and refills the controls, which
 * also reloads the segment list.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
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
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSUPurgePropPage
  extends VtolSUCustomPropPage
  implements KeyListener, ActionListener, ItemListener
{
  private EwtContainer    _schedPanel;
  private EwtContainer    _rollbackPanel;
  private LWTextField     _nextDateField;
  private LWTextField     _intervalField;
  private NumberTextField _delaySecondsField;
  private LWButton        _nextDateBtn;
  private LWButton        _intervalBtn;
  private LWChoice        _rollbackChoice;
  private LWCheckbox      _rollbackCB;
  private LWLabel         _rollbackLabel;
  private BufferedFrame   m_frame;
  /**
   * These are the starting value and unit handed to the interval dialog. They change only when
   * that dialog is accepted and are never parsed from the interval field's text.
   */
  private int             intervalVal      = 1;
  private int             intervalUnit     = 1;
  /**
   * It must be static because the constructor reads it in the super call, before any instance
   * field can be used.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle( "Vtol" ); //$NON-NLS-1$
  private VbolSetupWizObj m_obj;
  private SiteAttributes m_siteAttributes;
  private VdbIDLSession m_session;

  public VtolSUPurgePropPage(VbolSetupWizObj obj, SiteAttributes s, BufferedFrame frame, VdbIDLSession session)
  {
    super(msgBundle.getMessage( "7037", false), frame);
    m_frame = frame;
    m_obj = obj;
    m_siteAttributes = s;
    m_session = session;
    // The order matters: layoutComponents creates _rollbackLabel, and initControls uses it through
    // loadSegments, so running initControls earlier would hit a null label.
    createControls();
    layoutComponents();
    initControls();
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == _nextDateBtn)
    {
      onNextDate();
    }
    else if (event.getSource() == _intervalBtn)
    {
      onInterval();
    }
  }

  private void createControls()
  {
    _schedPanel = new EwtContainer();
    _rollbackPanel = new EwtContainer();
    _nextDateField = new LWTextField();
    _intervalField = new LWTextField();
    _delaySecondsField = new NumberTextField();
    // Both buttons use the same message text with "..." added to it.
    _nextDateBtn = new LWButton(msgBundle.getMessage( "9056", false)+"..."); //$NON-NLS-1$
    _intervalBtn = new LWButton(msgBundle.getMessage( "9056", false)+"..."); //$NON-NLS-1$
    _rollbackChoice = new LWChoice();
    _rollbackCB = new LWCheckbox(msgBundle.getMessage( "3308", false)); //$NON-NLS-1$

    _nextDateBtn.addActionListener(this);
    _intervalBtn.addActionListener(this);
    _nextDateField.addKeyListener(this);
    _intervalField.addKeyListener(this);
    _delaySecondsField.addKeyListener(this);
    // Both the checkbox and the choice send item events, so a change to either one marks the page
    // modified.
    _rollbackCB.addItemListener(this);
    _rollbackChoice.addItemListener(this);
  }

  private void initControls()
  {
    // With no site attributes, or no purge scheduling in them, the controls keep whatever text
    // they already hold.
    if (m_siteAttributes!=null)
    {
      PurgeSchedDefaults s = m_siteAttributes.purgeScheduling;
      if (s == null)
        return;

      _nextDateField.setText(s.nextDate);
      _intervalField.setText(s.interval);
      _delaySecondsField.setText(String.valueOf(s.delaySeconds));
      VxxtTRACE.out("Purgepage s.getPurgeScheduling() seg = "+ s.rollbackSegment); //$NON-NLS-1$
       // The stored name is upper-cased here so that it can be compared exactly against the names
       // loadRollbackSegments returns.
       String seg = s.rollbackSegment.toUpperCase();
      // This first setting is provisional, because loadSegments sets the checkbox and the enabled
      // state again from whether the name is found.
      if (VtolUtility.isBlankString(seg))
      {
        _rollbackCB.setState(true);
        _rollbackChoice.setEnabled(false);
      }
      else
      {
        _rollbackCB.setState(false);
        _rollbackChoice.setEnabled(true);
      }
      loadSegments(seg);
    }
  }

  public void itemStateChanged(ItemEvent event)
  {
    if ((event.getSource() == _rollbackCB)
        ||
        (event.getSource() == _rollbackChoice))
    {
      // A checked box disables both the choice and its label, and an unchecked box enables them.
      _rollbackChoice.setEnabled(!_rollbackCB.getState());
      _rollbackLabel.setEnabled(!_rollbackCB.getState());
      this.setModified(true);
    }
  }

  public void keyPressed(KeyEvent event)
  {
  }

  /**
   * Any key released in one of the three fields marks the page modified, even a key that leaves
   * the text unchanged, such as an arrow key.
   */
  public void keyReleased(KeyEvent event)
  {
    if (event.getComponent() == _nextDateField
        ||
        event.getComponent() == _intervalField
        ||
        event.getComponent() == _delaySecondsField)
    {
      setModified(true);
    }
  }

  public void keyTyped(KeyEvent event)
  {
  }

  /**
   * The rollback panel holds the checkbox on its first row and the label with the choice below it.
   * The schedule panel holds a next-date row and an interval row, each with a label, a field and a
   * "..." button. The page stacks the schedule panel, then the rollback panel, then the delay
   * label and field.
   */
  private void layoutComponents()
  {
    this.setLayout(new GridBagLayout());
    _schedPanel.setLayout(new GridBagLayout());
    _rollbackPanel.setLayout(new GridBagLayout());

    _addComponent(_rollbackPanel, _rollbackCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0,
                  0,
                  new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    // The label is created here rather than in createControls, so it exists only after layout has
    // run.
    _rollbackLabel = new LWLabel(msgBundle.getMessage( "9057", false)+":"); //$NON-NLS-1$
    _rollbackLabel.setLabelFor(_rollbackChoice);
    _addComponent(_rollbackPanel, _rollbackLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0,
                  1,
                  new Insets(5, 5, 5, 5), 0, 0, 0.0D, 1.0D);

    _addComponent(_rollbackPanel, _rollbackChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
                  1,
                  1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 1.0D);

    BorderPainter bp = UIManager.createGroupBoxPainter(msgBundle.getMessage( "3307", false)); //$NON-NLS-1$
    _rollbackPanel.setBorderPainter(bp);

    LWLabel nextDateLabel = new LWLabel(msgBundle.getMessage( "3302", false)+":"); //$NON-NLS-1$
    nextDateLabel.setLabelFor(_nextDateField);
    _addComponent(_schedPanel, nextDateLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                  0, 0,
                  new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);

    _addComponent(_schedPanel, _nextDateField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                  1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    _addComponent(_schedPanel, _nextDateBtn, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 2,
                  0, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);

    LWLabel intervalLabel = new LWLabel(msgBundle.getMessage( "3303", false)+":"); //$NON-NLS-1$
    intervalLabel.setLabelFor(_intervalField);
    _addComponent(_schedPanel, intervalLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                  0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);

    _addComponent(_schedPanel, _intervalField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                  1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    _addComponent(_schedPanel, _intervalBtn, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2,
                  1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);

    bp = UIManager.createGroupBoxPainter(msgBundle.getMessage( "9355", false)); //$NON-NLS-1$
    _schedPanel.setBorderPainter(bp);

    _addComponent(this, _schedPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 10, 0, 0,
        new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    _addComponent(this, _rollbackPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 10, 0, 1,
        new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

    LWLabel delayLabel = new LWLabel(msgBundle.getMessage( "3892", false)+":"); //$NON-NLS-1$
    delayLabel.setLabelFor(_delaySecondsField);
    _addComponent(this, delayLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 2,
                  new Insets(5, 5, 5, 5), 0, 0,
                  0.0D, 1.0D);

    _addComponent(this, _delaySecondsField, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 1, 2,
                  new Insets(5, 5, 5, 5),
                  0, 0, 1.0D, 1.0D);
  }

  /**
   * The method clears the choice, fetches the segment names for the site's service and adds each
   * one. When the given name is among them, it is selected and enabled. Otherwise the checkbox is
   * checked and the choice is disabled; for example, a blank name never matches, so the checkbox
   * ends up checked.
   */
  private void loadSegments(String segment)
  {
    VxxtTRACE.out("segment = " + segment); //$NON-NLS-1$
    _rollbackChoice.removeAll();
    try
    {
      // If the connection is lost or the SQL fails, the choice stays empty and the checkbox keeps
      // the state the caller set, and the error is shown from the matching catch block.
      String s[] = m_obj.loadRollbackSegments(m_siteAttributes.credentials.service);
      boolean found = false;
      for (int i = 0; i < s.length; i++)
      {
        if (segment.equals(s[i]))
          found = true;
        _rollbackChoice.addItem(s[i]);
      }
      if (found)
      {
        _rollbackChoice.select(segment);
        _rollbackCB.setState(false);
        _rollbackChoice.setEnabled(true);
        _rollbackLabel.setEnabled(true);
      }
      else
      {
        _rollbackChoice.setEnabled(false);
        _rollbackLabel.setEnabled(false);
        _rollbackCB.setState(true);
      }
      // The label is repainted at once so that its new enabled state shows without waiting.
      _rollbackLabel.paintImmediate();
    }
    catch (VdbLostConnectionException vlce)
    {
      VtolUtility.displayError(this.getFrame(), vlce.reason);
    }
    catch (VdbSQLException vsqle)
    {
      VtolUtility.displayError(this.getFrame(), vsqle.reason, vsqle.sqlStmt);
    }
  }

  protected void onApply()
  {
    if (m_siteAttributes != null)
    {
      // An empty or non-numeric delay is reported and nothing is saved.
      Integer result;
      try
      {
        result = new Integer(_delaySecondsField.getText());
      }
      catch (NumberFormatException nfe)
      {
        VtolUtility.displayError(this.getFrame(), msgBundle.getMessage("3892", false));
        return;
      }
      // When the checkbox is checked, an empty segment name is saved no matter what the choice
      // shows.
      String rb = "";
      if (!_rollbackCB.getState())
        rb = _rollbackChoice.getSelectedItem();
      // The date and interval text are saved exactly as typed; they are not checked here.
      PurgeSchedDefaults psched = new PurgeSchedDefaults(_nextDateField.getText(), _intervalField.getText(), result.intValue(),  rb);

      m_obj.setPurgeScheduling(m_siteAttributes.credentials.service, psched);
    }
  }

  /**
   * Only a dialog result of 0 is taken as accepted. On accept, the field takes the dialog's text,
   * and the page is marked modified only if that text differs from the old text.
   */
  private void onInterval()
  {
    String oldTxt = _intervalField.getText();

    VtolIntervalDialog intervalDlg = new VtolIntervalDialog(m_frame, intervalVal, intervalUnit);
    if (intervalDlg.doModal() == 0)
    {
      String newTxt = intervalDlg.getInterval();
      _intervalField.setText(newTxt);
      if (!newTxt.equals(oldTxt))
        setModified(true);
      intervalVal = intervalDlg.getIntervalVal();
      intervalUnit = intervalDlg.getIntervalUnit();
    }
  }

  /**
   * The date format comes from the wizard object. If that format is rejected, a stack trace is
   * printed and df stays null, and it is still passed to the dialog.
   */
  private void onNextDate()
  {
    String oldTxt = _nextDateField.getText();
    OracleDateFormat df = null;

    try
      {
              // The cast requires m_obj to be a VbolRMBaseObject, or else a ClassCastException is
              // thrown.
              df = new OracleDateFormat(((VbolRMBaseObject) m_obj).getOracleDateFormat ());
      }
      catch (BadOracleDateFormatException x)
      {
              x.printStackTrace();
      }

    String newTxt = VtxCalendarDialog.schedulerDialog(m_frame, _nextDateField.getText(), df);
    // A null result from the dialog leaves the field and the modified flag as they were.
    if (newTxt != null)
    {
      _nextDateField.setText(newTxt);
      if (!newTxt.equals(oldTxt))
        setModified(true);
    }
  }

  /**
   * Unlike onApply, this method reads m_siteAttributes without a null check. It fetches the
   * attributes again for the same service and builds a new copy before refilling the controls.
   */
  protected void onRevert()
  {
    String service = m_siteAttributes.credentials.service;
    m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(service));
    initControls();
  }

  protected void onSetActive()
  {
    super.onSetActive();
    getPS().setHelpBook("master");
    // The SETUP_MASTERS operation uses one help topic, and every other operation type uses the
    // "_mv" topic.
    if (m_obj.getOperationType() == OperationType.SETUP_MASTERS)
      getPS().setHelpTopic("VtolSUPurgePropPage");
    else
      getPS().setHelpTopic("VtolSUPurgePropPage_mv");
  }
}
