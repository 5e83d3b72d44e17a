/*
 * Drives a property page that creates or edits a snapshot object through obj. onCreatePage builds
 * only the widgets that the object kind, the database version and creation mode allow, leaving the
 * rest null. initializePage then loads values from obj while m_loading keeps the listeners from
 * echoing them back. Each later widget change calls the matching setter on obj and marks the page
 * modified. For an existing object, the Refresh, Compile and Analyze buttons run the backend
 * operation and then reread the state fields through updateStaleness; code that touches an
 * optional widget checks it for null first.
 */
package oracle.sysman.vto.vtol;

import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General page of a materialized view (snapshot): name, schema and defining query, the build and
 * usage options, and for an existing one its refresh and compile state with Refresh, Compile and
 * Analyze. Edits go to the backend object at once. The sheet runs queryRewriteCheck and
 * prebuiltTableValidate before it applies.
 */
public class VtolOneSnapshotItemGenPage extends VtolRMPropertyPage
  implements ActionListener, ItemListener, TextListener
{
  protected static MessageBundle msgBundle = new MessageBundle("Vtol");

  protected VbolOneSnapshotItem obj;
  protected VtolOneSnapshotItem vtoObj;
  protected boolean m_isOracle8i;
  /** True for a materialized view of a data warehouse, false for a replication snapshot. */
  private boolean m_bMaterializedView;
  /**
   * When true, the name field of a new object starts empty instead of showing the object's current
   * name.
   */
  private boolean m_bCreateLike;
  /**
   * The query rewrite setting as loaded while the page had no unapplied edits; queryRewriteCheck
   * compares the checkbox against it.
   */
  private boolean m_origQueryRewrite;
  /**
   * True only during initializePage, so the setText, select and setState calls made while loading
   * neither reach obj nor mark the page modified.
   */
  private boolean m_loading;

  /**
   * Supplies the named statements ExistingTables and PrebuiltTableHasPK.
   */
  private VtolOneSnapShotItemSQLList sqlList = new VtolOneSnapShotItemSQLList();

  private LWTextField _nameField;
  /**
   * Shares the name field's grid cell; showPrebuiltTables makes exactly one of the two visible.
   */
  private LWChoice _nameChoice;
  private LWChoice _schemaChoice;
  private LWTextArea _queryArea;
  /**
   * Stays null unless both m_bMaterializedView and m_isOracle8i hold, as does _queryRewriteCB.
   */
  private LWCheckbox _prebuiltCB;
  private LWCheckbox _updatableCB;
  private LWCheckbox _queryRewriteCB;
  /**
   * The state fields and buttons exist only for an object that is not being created;
   * _lastAnalyzeField, _compileBtn and _analyzeBtn also depend on the flags.
   */
  private LWTextField _refreshStateField;
  private LWTextField _compileStateField;
  private LWTextField _lastAnalyzeField;
  private PushButton _refreshBtn;
  private PushButton _compileBtn;
  private PushButton _analyzeBtn;

  public VtolOneSnapshotItemGenPage(VbolOneSnapshotItem item, boolean bMaterializedView,
                                    VtolOneSnapshotItem vtoItem, boolean bCreateLike)
  {
    super(msgBundle.getMessage("9001", false), item);
    obj = item;
    vtoObj = vtoItem;
    m_bMaterializedView = bMaterializedView;
    m_bCreateLike = bCreateLike;
    // Gates the prebuilt and query rewrite checkboxes, the last analyze field, and the Compile and
    // Analyze buttons.
    m_isOracle8i = isOracleVersion("8.1");
    setReinitOnApply(true);
  }

  public void setObject(VboObject object)
  {
    super.setObject(object);
    // Keeps obj in step with the base page's object when the object is replaced.
    obj = VbolOneSnapshotItemHelper.narrow(object);
  }

  protected String getRefreshType()
  {
    try
    {
      return obj.getRefreshType();
    }
    catch (VboInsufficientInitException e)
    {
      // Falls back to FORCE when the object is not initialized far enough to report a refresh
      // type; the value seeds the refresh options dialog.
      return "FORCE";
    }
  }

  private LWLabel label(String id)
  {
    return new LWLabel(msgBundle.getMessage(id, false) + ":");
  }

  private LWTextField stateField()
  {
    LWTextField f = new LWTextField();
    f.setEditable(false);
    return f;
  }

  protected void onCreatePage()
  {
    setLayout(new GridBagLayout());
    Insets in = new Insets(5, 5, 0, 5);
    int row = 0;

    _nameField = new LWTextField();
    _nameField.addTextListener(this);
    _nameChoice = new LWChoice();
    _nameChoice.addItemListener(this);
    LWLabel lbl = label("3501");
    lbl.setLabelFor(_nameField);
    _addComponent(this, lbl, 17, 0, 1, 1, 0, row, in, 0, 0, 0.0, 0.0);
    _addComponent(this, _nameField, 17, 2, 1, 2, 1, row, in, 0, 0, 1.0, 0.0);
    // Same row as the name field because row is only incremented here, placing the choice in the
    // same cell.
    _addComponent(this, _nameChoice, 17, 2, 1, 2, 1, row++, in, 0, 0, 1.0, 0.0);
    _nameChoice.setVisible(false);

    _schemaChoice = new LWChoice();
    _schemaChoice.addItemListener(this);
    lbl = label("9004");
    lbl.setLabelFor(_schemaChoice);
    _addComponent(this, lbl, 17, 0, 1, 1, 0, row, in, 0, 0, 0.0, 0.0);
    _addComponent(this, _schemaChoice, 17, 2, 1, 2, 1, row++, in, 0, 0, 1.0, 0.0);

    _queryArea = new LWTextArea();
    _queryArea.addTextListener(this);
    lbl = label("4002");
    lbl.setLabelFor(_queryArea);
    _addComponent(this, lbl, 17, 0, 1, 3, 0, row++, in, 0, 0, 1.0, 0.0);
    _addComponent(this, new ScrollBox(_queryArea), 10, 1, 1, 3, 0, row++, in, 0, 0, 1.0, 1.0);

    if (m_bMaterializedView && m_isOracle8i)
    {
      _prebuiltCB = new LWCheckbox(msgBundle.getMessage("4005", false));
      _prebuiltCB.addItemListener(this);
      _addComponent(this, _prebuiltCB, 17, 2, 1, 3, 0, row++, in, 0, 0, 1.0, 0.0);
    }
    _updatableCB = new LWCheckbox(msgBundle.getMessage("3965", false));
    _updatableCB.addItemListener(this);
    _addComponent(this, _updatableCB, 17, 2, 1, 3, 0, row++, in, 0, 0, 1.0, 0.0);
    if (m_bMaterializedView && m_isOracle8i)
    {
      _queryRewriteCB = new LWCheckbox(msgBundle.getMessage("3978", false));
      _queryRewriteCB.addItemListener(this);
      _addComponent(this, _queryRewriteCB, 17, 2, 1, 3, 0, row++, in, 0, 0, 1.0, 0.0);
    }

    // Creation mode gets neither state fields nor buttons, so updateStaleness returns early for
    // it.
    if (!vtoObj.isCreating())
    {
      _refreshStateField = stateField();
      _compileStateField = stateField();
      _addComponent(this, label("4010"), 17, 0, 1, 1, 0, row, in, 0, 0, 0.0, 0.0);
      _addComponent(this, _refreshStateField, 17, 2, 1, 2, 1, row++, in, 0, 0, 1.0, 0.0);
      _addComponent(this, label("4011"), 17, 0, 1, 1, 0, row, in, 0, 0, 0.0, 0.0);
      _addComponent(this, _compileStateField, 17, 2, 1, 2, 1, row++, in, 0, 0, 1.0, 0.0);
      if (m_bMaterializedView && m_isOracle8i)
      {
        _lastAnalyzeField = stateField();
        _addComponent(this, label("4009"), 17, 0, 1, 1, 0, row, in, 0, 0, 0.0, 0.0);
        _addComponent(this, _lastAnalyzeField, 17, 2, 1, 2, 1, row++, in, 0, 0, 1.0, 0.0);
      }

      EwtContainer buttons = new EwtContainer();
      _refreshBtn = new PushButton(msgBundle.getMessage("3301", false));
      _refreshBtn.addActionListener(this);
      buttons.add(_refreshBtn);
      if (m_isOracle8i)
      {
        _compileBtn = new PushButton(msgBundle.getMessage("4008", false));
        _compileBtn.addActionListener(this);
        buttons.add(_compileBtn);
      }
      if (m_bMaterializedView && m_isOracle8i)
      {
        _analyzeBtn = new PushButton(msgBundle.getMessage("4007", false));
        _analyzeBtn.addActionListener(this);
        buttons.add(_analyzeBtn);
      }
      _addComponent(this, buttons, 13, 0, 1, 3, 0, row, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
    }
  }

  protected void initializePage()
  {
    // Set before any widget changes, and cleared in finally so that a load failure never leaves
    // the listeners muted.
    m_loading = true;
    try
    {
      obj.init(1);
      boolean creating = vtoObj.isCreating();
      VbosSchemaObject so = (VbosSchemaObject)obj;
      if (creating)
      {
        loadSchemaChoice(_schemaChoice);
        String schema = so.getSchemaName();
        // A stored schema is preselected; otherwise the choice's default selection is written back
        // so that obj and the choice agree.
        if (schema != null && schema.length() > 0)
          _schemaChoice.select(schema);
        else if (_schemaChoice.getItemCount() > 0)
          so.setSchemaName(_schemaChoice.getSelectedItem());
        _nameField.setText(m_bCreateLike ? "" : checkForNull(so.getObjectName()).trim());
      }
      else
      {
        // An existing object's schema and name are fixed: the choice holds only its schema and is
        // disabled, and the name field is read-only.
        _schemaChoice.removeAll();
        _schemaChoice.addItem(so.getSchemaName());
        _schemaChoice.setEnabled(false);
        _nameField.setText(so.getObjectName());
        _nameField.setEditable(false);
      }
      _queryArea.setText(checkForNull(obj.getSubQuery()).trim());
      // The query and the updatable flag can be edited only while creating.
      _queryArea.setEditable(creating);
      _updatableCB.setState(obj.getUpdateable());
      _updatableCB.setEnabled(creating);
      if (_prebuiltCB != null)
      {
        _prebuiltCB.setState(obj.getUsePrebuiltTable());
        _prebuiltCB.setEnabled(creating);
        showPrebuiltTables();
      }
      if (_queryRewriteCB != null)
      {
        // Only Y, in either case, counts as enabled; any other value, null included, reads as off.
        boolean rewrite = "Y".equalsIgnoreCase(obj.getEnableQueryRewrite());
        // the setting as stored is kept while the page holds unapplied edits
        if (!isModified())
          m_origQueryRewrite = rewrite;
        _queryRewriteCB.setState(rewrite);
      }
      // The state fields exist only for an existing object.
      if (!creating)
        updateStaleness();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemGenPage.initializePage: " + e.getMessage());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemGenPage.initializePage: " + e.getMessage());
    }
    finally
    {
      m_loading = false;
    }
    setHelpBook("master");
    if (isASMMode())
      setHelpTopic("vtzmaterialized_view_Property_Sheet_General_Page");
    else
      setHelpTopic("VtolOneSnapshotGeneral");
  }

  /** Shows the refresh state, compile state and last analyze date the database reports now. */
  public void updateStaleness()
  {
    if (_refreshStateField == null)
      return;
    try
    {
      _refreshStateField.setText(obj.getStaleness());
      _compileStateField.setText(obj.getCompileState());
      if (_lastAnalyzeField != null)
        _lastAnalyzeField.setText(checkForNull(obj.getLastAnalyzeDate()));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemGenPage.updateStaleness: " + e.getMessage());
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

  /** With Build from Existing Table the name is picked from the schema's plain tables. */
  private void showPrebuiltTables()
  {
    // Build from existing table applies only while creating and with the checkbox present and
    // ticked.
    boolean prebuilt = _prebuiltCB != null && _prebuiltCB.getState() && vtoObj.isCreating();
    _nameChoice.setVisible(prebuilt);
    _nameField.setVisible(!prebuilt);
    if (!prebuilt)
      return;
    _nameChoice.removeAll();
    String[] tables = getExistingTables();
    for (int i = 0; i < tables.length; i++)
      _nameChoice.addItem(tables[i]);
    // With no table available, the user is told, the box is unticked, and the recursive call then
    // finds prebuilt false, restores the name field and returns, so the recursion goes one level
    // deep.
    if (tables.length == 0)
    {
      showUserMessage(msgBundle.getMessage("3963", false));
      _prebuiltCB.setState(false);
      showPrebuiltTables();
      return;
    }
    ((VbosSchemaObject)obj).setObjectName(_nameChoice.getSelectedItem());
    validate();
  }

  private String[] getExistingTables()
  {
    String schema = _schemaChoice.getSelectedItem();
    VdbParamList params = new VdbParamList();
    // The same schema is bound three times, once for each parameter of the ExistingTables
    // statement.
    params.addItem(schema);
    params.addItem(schema);
    params.addItem(schema);
    VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("ExistingTables"), params);
    // A null result gives an empty array.
    String[] tables = new String[rs == null ? 0 : rs.getNumRows()];
    for (int i = 0; i < tables.length; i++)
      tables[i] = rs.getItem(i, 0);
    return tables;
  }

  /**
   * Asks the user to confirm a query rewrite setting that will not take effect: rewrite enabled
   * while the database's global parameter is off, or rewrite just turned off. False when the user
   * declines.
   */
  public boolean queryRewriteCheck()
  {
    // Without the checkbox there is no rewrite setting to check, so apply goes ahead.
    if (_queryRewriteCB == null)
      return true;
    boolean enabled = _queryRewriteCB.getState();
    boolean global;
    try
    {
      global = obj.getGlobalQueryRewrite();
    }
    catch (VboInsufficientInitException e)
    {
      // If the global setting cannot be read for lack of initialization, the check is skipped; SQL
      // and connection errors instead stop the apply.
      return true;
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
      return false;
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      return false;
    }
    String msg = null;
    // Example: ticked while global is off gives 4018; unticked after being on gives 4017 when
    // global is on and 4019 when it is off; ticked with global on gives no question.
    if (enabled && !global)
      msg = "4018";
    else if (!enabled && m_origQueryRewrite)
      msg = global ? "4017" : "4019";
    // With no question the result is true; otherwise any answer other than 2 lets the apply
    // continue.
    return msg == null || showUserQuestion(msgBundle.getMessage(msg, false), "", 2) != 2;
  }

  /**
   * A new materialized view built from an existing table needs primary key refresh and a table
   * with a primary key; one not built from a table must not take the name of an existing table.
   */
  public boolean prebuiltTableValidate()
  {
    if (!vtoObj.isCreating() || _prebuiltCB == null)
      return true;
    try
    {
      String schema = _schemaChoice.getSelectedItem();
      String name = ((VbosSchemaObject)obj).getObjectName();
      if (_prebuiltCB.getState())
      {
        // A row ID object is refused outright for a prebuilt table.
        if (obj.getRowID())
        {
          showUserMessage(msgBundle.getMessage("4012", false));
          return false;
        }
        VdbParamList params = new VdbParamList();
        params.addItem(schema);
        params.addItem(name);
        VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("PrebuiltTableHasPK"), params);
        // Only a returned row whose first column is not Y fails; a null or empty result passes.
        if (rs != null && rs.getNumRows() > 0 && !"Y".equals(rs.getItem(0, 0)))
        {
          showUserMessage(msgBundle.getMessage("3964", false));
          return false;
        }
      }
      else
      {
        // Names are compared without regard to case, so a differently cased existing table still
        // blocks the name.
        String[] tables = getExistingTables();
        for (int i = 0; i < tables.length; i++)
          if (tables[i].equalsIgnoreCase(name))
          {
            showUserMessage(msgBundle.getMessage("4015", false));
            return false;
          }
      }
    }
    catch (VboInsufficientInitException e)
    {
      // If the object lacks initialization the error is only traced, and validation passes.
      VxxtTRACE.out("Exception: VtolOneSnapshotItemGenPage.prebuiltTableValidate: " + e.getMessage());
    }
    return true;
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (m_loading)
      return;
    Object src = e.getSource();
    try
    {
      // A schema change refills the table list, which can rename the object or untick the prebuilt
      // box, so the flag is sent to obj again afterwards.
      if (src == _schemaChoice)
      {
        ((VbosSchemaObject)obj).setSchemaName(_schemaChoice.getSelectedItem());
        showPrebuiltTables();
        if (_prebuiltCB != null)
          obj.setUsePrebuiltTable(_prebuiltCB.getState());
      }
      else if (src == _nameChoice)
        ((VbosSchemaObject)obj).setObjectName(_nameChoice.getSelectedItem());
      else if (src == _prebuiltCB)
      {
        showPrebuiltTables();
        obj.setUsePrebuiltTable(_prebuiltCB.getState());
        // Leaving prebuilt mode restores the typed name, replacing the one the table choice had
        // set.
        if (!_prebuiltCB.getState())
          ((VbosSchemaObject)obj).setObjectName(_nameField.getText().trim());
      }
      else if (src == _updatableCB)
        obj.setUpdateable(_updatableCB.getState());
      else if (src == _queryRewriteCB)
        obj.setEnableQueryRewrite(_queryRewriteCB.getState() ? "Y" : "N");
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemGenPage.itemStateChanged: " + ex.getMessage());
    }
    // The page is marked modified even when the setter above threw.
    setModified(true, true);
  }

  public void textValueChanged(TextEvent e)
  {
    if (m_loading)
      return;
    try
    {
      if (e.getSource() == _nameField)
        ((VbosSchemaObject)obj).setObjectName(_nameField.getText().trim());
      else if (e.getSource() == _queryArea)
        obj.setSubQuery(_queryArea.getText());
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("Exception: VtolOneSnapshotItemGenPage.textValueChanged: " + ex.getMessage());
    }
    setModified(true, true);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == _refreshBtn)
      onRefresh();
    else if (e.getSource() == _compileBtn)
      onCompile();
    else if (e.getSource() == _analyzeBtn)
      onAnalyze();
  }

  /** Asks for the refresh options, then refreshes, or only marks the view fresh, and analyzes. */
  protected void onRefresh()
  {
    String[] rollbackSegments = null;
    // Without a result the segment list stays null when passed to the dialog.
    VdbStringResultSet srs = doSQLQuery("select segment_name from sys.dba_rollback_segs");
    if (srs != null)
    {
      rollbackSegments = new String[srs.getNumRows()];
      for (int i = 0; i < srs.getNumRows(); i++)
        rollbackSegments[i] = srs.getItem(i, 0);
    }
    VtolSnapRefreshOptionsDialog dialog = new VtolSnapRefreshOptionsDialog(VtxWindowsUtil.getFrame(this),
      rollbackSegments, getRefreshType(), vtoObj, obj, m_bMaterializedView, m_isOracle8i);
    // Any result other than 0 cancels without touching the database.
    if (dialog.doModal() != 0)
      return;
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try
    {
      // Marking the object fresh skips both the refresh and the analyze; analyze runs only after a
      // real refresh that the user asked to analyze.
      if (dialog.getConsiderFresh())
      {
        obj.considerFresh();
        showUserMessage(msgBundle.getMessage("4000", false));
      }
      else
      {
        obj.refresh(dialog.getMethod(), dialog.getRollbackSegment(), dialog.getPushDeferredRPC(),
                    dialog.getRefreshAfterErrors());
        if (dialog.getAnalyze())
          obj.analyze();
      }
      // Rereads the state fields so they show the result of the operation.
      updateStaleness();
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    finally
    {
      setCursor(Cursor.getDefaultCursor());
    }
  }

  private void onCompile()
  {
    // No wait cursor here, unlike refresh and analyze; the confirmation message comes before the
    // state fields are reread.
    try
    {
      obj.compile();
      showUserMessage(msgBundle.getMessage("3995", false));
      updateStaleness();
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
  }

  private void onAnalyze()
  {
    // The wait cursor is put back in finally, so an error still restores the default.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try
    {
      obj.analyze();
      updateStaleness();
    }
    catch (VdbSQLException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
    }
    catch (VdbLostConnectionException e)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
    }
    finally
    {
      setCursor(Cursor.getDefaultCursor());
    }
  }
}
