/*
 * Wizard page that asks which recovery operation to run and writes the choice to the shared wizard
 * object. onCreatePage builds two alternative panels once. On each visit, initializePage reads the
 * database state, shows only the panel that fits it, and preselects an option from the stored
 * restore and recover flags and the selection type. wizardValidatePage writes the choice back, and
 * getNextPageIndex picks the following page. Both read m_noMount, which only initializePage sets,
 * so they depend on it having run first.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Operation page of the recovery wizard. It tells the state of the database and lets the user
 * restore and recover, restore only, recover only, or recover corrupt data blocks only. A database
 * that is only started (NOMOUNT) can only get its controlfile back from an autobackup, for which
 * the DBID and the autobackup location are asked.
 */
public class VtorRecoverWizardOperationChoice extends VtoDBDynamicWizardPage implements ItemListener
{
  /**
   * Class-wide bundle for the page title, every option label, the explanations and the state text.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  /**
   * Backend recover object; setObject replaces it by narrowing any VboObject to this type.
   */
  private VborRecoverObject _obj;
  /**
   * Wizard-wide state shared with the other pages: database state, restore and recover flags,
   * selection type, read-only flag and the page history.
   */
  private VtorRecoverWizardObject vtoObj;
  /**
   * True when the database is only started; it chooses the controlfile path in wizardValidatePage
   * and getNextPageIndex.
   */
  private boolean m_noMount;

  private MultiLineLabel _stateLabel;
  private LWCheckbox _restoreRecoverChk;
  private LWCheckbox _restoreOnlyChk;
  private LWCheckbox _recoverOnlyChk;
  private LWCheckbox _blocksChk;
  private EwtContainer _operationPanel;
  private EwtContainer _controlfilePanel;
  private VtxValidatedNumberField _dbidField;
  private LWTextField _locationField;

  public VtorRecoverWizardOperationChoice(VborRecoverObject object, VtorRecoverWizardObject vtoObj)
  {
    super(m_msgBundle.getMessage("4017", false), object);
    _obj = object;
    this.vtoObj = vtoObj;
  }

  /**
   * Puts a component at the end of its row (gridwidth REMAINDER), so components stack vertically,
   * full width and anchored top-left. The container must already use a GridBagLayout or the cast
   * fails. wty lets one component take the leftover height.
   */
  private void _addComponent(Container cont, java.awt.Component c, Insets insets, double wty)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = insets;
    gbc.weightx = 1.0;
    gbc.weighty = wty;
    ((GridBagLayout)cont.getLayout()).setConstraints(c, gbc);
    cont.add(c);
  }

  /**
   * Word-wrapped label for the message with the given id, used for the explanations indented under
   * each option.
   */
  private MultiLineLabel text(String id)
  {
    return new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage(id, false));
  }

  protected void onCreatePage()
  {
    Container panel = createTitledPanel();
    createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1013"), panel);
    Container content = new EwtContainer();
    content.setLayout(new GridBagLayout());
    panel.add(content, BorderLayout.CENTER);

    // Left empty here and filled by initializePage once the database state is known.
    _stateLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    _addComponent(content, _stateLabel, new Insets(0, 0, 10, 0), 0.0);

    // Options sit flush left, while their explanations are indented 20 pixels below them.
    Insets none = new Insets(0, 0, 2, 0);
    Insets indent = new Insets(0, 20, 5, 0);
    _operationPanel = new EwtContainer();
    _operationPanel.setLayout(new GridBagLayout());
    // One group makes the four options mutually exclusive, with restore-and-recover checked at
    // first.
    LWCheckboxGroup group = new LWCheckboxGroup();
    _restoreRecoverChk = new LWCheckbox(m_msgBundle.getMessage("4159", false), group, true);
    _restoreOnlyChk = new LWCheckbox(m_msgBundle.getMessage("4163", false), group, false);
    _recoverOnlyChk = new LWCheckbox(m_msgBundle.getMessage("4165", false), group, false);
    _blocksChk = new LWCheckbox(m_msgBundle.getMessage("4106", false), group, false);
    _addComponent(_operationPanel, _restoreRecoverChk, new Insets(0, 0, 10, 0), 0.0);
    _addComponent(_operationPanel, new LWLabel(m_msgBundle.getMessage("4162", false)), none, 0.0);
    _addComponent(_operationPanel, _restoreOnlyChk, none, 0.0);
    _addComponent(_operationPanel, text("4164"), indent, 0.0);
    _addComponent(_operationPanel, _recoverOnlyChk, none, 0.0);
    _addComponent(_operationPanel, text("4166"), indent, 0.0);
    _addComponent(_operationPanel, _blocksChk, none, 0.0);
    _addComponent(_operationPanel, text("4167"), indent, 0.0);

    _controlfilePanel = new EwtContainer();
    _controlfilePanel.setLayout(new GridBagLayout());
    _addComponent(_controlfilePanel, text("4169"), new Insets(0, 0, 10, 0), 0.0);
    LWLabel dbidLabel = new LWLabel(m_msgBundle.getMessage("4170", false));
    _dbidField = new VtxValidatedNumberField(12, 0, Long.MAX_VALUE);
    dbidLabel.setLabelFor(_dbidField);
    _addComponent(_controlfilePanel, dbidLabel, none, 0.0);
    _addComponent(_controlfilePanel, _dbidField, indent, 0.0);
    LWLabel locationLabel = new LWLabel(m_msgBundle.getMessage("4171", false));
    _locationField = new LWTextField();
    locationLabel.setLabelFor(_locationField);
    _addComponent(_controlfilePanel, locationLabel, none, 0.0);
    _addComponent(_controlfilePanel, _locationField, indent, 0.0);

    // Both panels are added, but initializePage hides one of them, so the operation choice and the
    // controlfile fields never show together. Only the controlfile panel has weighty 1.0 and takes
    // the spare height.
    _addComponent(content, _operationPanel, new Insets(0, 0, 0, 0), 0.0);
    _addComponent(content, _controlfilePanel, new Insets(0, 0, 0, 0), 1.0);
  }

  protected void initializePage()
  {
    try
    {
      // If init or any getter below throws, the catch blocks only trace it and skip the rest of
      // the try. Labels and visibility then keep their earlier values, but the read-only check
      // still runs.
      _obj.init(1);
      m_noMount = vtoObj.isDatabaseNoMount();
      boolean archivelog = vtoObj.isDatabaseArchivelog();
      String state;
      // The first matching case wins: not mounted, then open, then not open with archiving, then
      // not open without it.
      if (m_noMount)
        state = m_msgBundle.getMessage("4050", false) + m_msgBundle.getMessage("4168", false);
      else if (vtoObj.isDatabaseOpen())
        state = m_msgBundle.getMessage("4046", false) + " " + m_msgBundle.getMessage("4045", false);
      else if (archivelog)
        state = m_msgBundle.getMessage("4157", false);
      else
        state = m_msgBundle.getMessage("4048", false) + m_msgBundle.getMessage("4049", false);
      _stateLabel.setText(state);
      _operationPanel.setVisible(!m_noMount);
      _controlfilePanel.setVisible(m_noMount);

      if (m_noMount)
      {
        // A DBID of zero or less shows as an empty field. An empty autobackup format shows message
        // 4172 instead, which wizardValidatePage maps back to "".
        long dbid = _obj.getDBID();
        _dbidField.setText(dbid > 0 ? Long.toString(dbid) : "");
        String format = _obj.getAutobackupFormat();
        _locationField.setText(format.length() > 0 ? format : m_msgBundle.getMessage("4172", false));
      }
      else
      {
        boolean restore = vtoObj.isRestoreObject();
        boolean recover = vtoObj.isRecoverObject();
        // The datablocks type wins over the flags. Otherwise, exactly one flag set picks restore
        // only or recover only, and both set or neither set falls back to restore-and-recover. For
        // example, restore=false with recover=false checks restore-and-recover.
        if ("datablocks".equals(vtoObj.getObjectSelectionType()))
          _blocksChk.setState(true);
        else if (restore && !recover)
          _restoreOnlyChk.setState(true);
        else if (recover && !restore)
          _recoverOnlyChk.setState(true);
        else
          _restoreRecoverChk.setState(true);
        // without archived logs a database can only be restored as a whole
        _recoverOnlyChk.setEnabled(archivelog);
        // The check state set above is kept even when its option is disabled here.
        _blocksChk.setEnabled(archivelog);
      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardOperationChoice.initializePage: " + e.getMessage());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardOperationChoice.initializePage: " + e.getMessage());
    }
    // Runs even after an init failure, so a read-only wizard locks every input on both panels.
    if (vtoObj.isWizardReadOnly())
    {
      _restoreRecoverChk.setEnabled(false);
      _restoreOnlyChk.setEnabled(false);
      _recoverOnlyChk.setEnabled(false);
      _blocksChk.setEnabled(false);
      _dbidField.setEditable(false);
      _locationField.setEditable(false);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
  }

  /** Stores the chosen operation on the backend object. */
  public void wizardValidatePage(WizardEvent event)
  {
    try
    {
      // A not-mounted database always means a controlfile restore without recovery; the method
      // returns before the operation options are read.
      if (m_noMount)
      {
        vtoObj.setObjectSelectionType("controlfile");
        vtoObj.setRestoreObject(true);
        vtoObj.setRecoverObject(false);
        String dbid = _dbidField.getText().trim();
        // An empty DBID field leaves the stored DBID unchanged.
        if (dbid.length() > 0)
          _obj.setDBID(Long.parseLong(dbid));
        String location = _locationField.getText().trim();
        // The default text shown by initializePage is stored as an empty format, matching what was
        // read.
        _obj.setAutobackupFormat(location.equals(m_msgBundle.getMessage("4172", false)) ? "" : location);
        return;
      }
      String type = vtoObj.getObjectSelectionType();
      // Block recovery is stored as recover-without-restore under the datablocks type.
      if (_blocksChk.getState())
      {
        vtoObj.setObjectSelectionType("datablocks");
        vtoObj.setRestoreObject(false);
        vtoObj.setRecoverObject(true);
        return;
      }
      // Leaving block or controlfile mode resets the type to database; any other selection type is
      // kept.
      if ("datablocks".equals(type) || "controlfile".equals(type))
        vtoObj.setObjectSelectionType("database");
      // The option maps to the flags as follows: restore-and-recover gives restore true and
      // recover true, restore only gives true and false, recover only gives false and true.
      vtoObj.setRestoreObject(!_recoverOnlyChk.getState());
      vtoObj.setRecoverObject(!_restoreOnlyChk.getState());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardOperationChoice.wizardValidatePage: " + e.getMessage());
    }
  }

  /** Controlfile restore goes to the configuration page, block recovery to its method page. */
  public int getNextPageIndex()
  {
    // Recorded so that the next page's getPreviousPageIndex can come back here.
    vtoObj.saveCurrentPageIndex(getIndex());
    // m_noMount is tested first, so a not-mounted database goes to 10 whatever _blocksChk holds.
    if (m_noMount)
      return 10;
    return _blocksChk.getState() ? 7 : 2;
  }

  public int getPreviousPageIndex()
  {
    // Pops the entry the previous page pushed in its getNextPageIndex, so each back step removes
    // one history entry.
    int prev = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return prev;
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Later reads and writes on this page go to the narrowed object.
   */
  public void setObject(VboObject object)
  {
    _obj = VborRecoverObjectHelper.narrow(object);
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardOperationChoice");
  }
}
