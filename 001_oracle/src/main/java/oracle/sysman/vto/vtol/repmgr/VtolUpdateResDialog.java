/*
 * Shows a dialog that adds a conflict resolution method to a column group of a replicated table
 * and runs it through a PL/SQL call. The constructor builds the controls and fills the column
 * choice from the column group. It also fills the priority group choice from a query on the
 * table's replication group. Changing the method choice enables or hides the parameter, priority
 * and user function controls to suit that method. Pressing OK opens a StatusDialog, which calls
 * execute(); onOK then checks the input, builds a parameter list for the "AddUpdateMethod" SQL
 * item and runs it. m_bSuccess carries the outcome back to actionPerformed, which closes the
 * dialog only on success.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTable;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolUpdateResDialog extends VtolRMBaseDialog implements ActionListener, ItemListener, WorkExecutioner
{
  // return values for calling code
  public final static int OK              = 0;
  public final static int CANCEL          = 1;

  // resolution methods, in the order of the method choice
  public final static int MINIMUM         = 0;
  public final static int MAXIMUM         = 1;
  public final static int EARLIEST_TIME   = 2;
  public final static int LATEST_TIME     = 3;
  public final static int PRIORITY_GROUP  = 4;
  public final static int SITE_PRIORITY   = 5;
  public final static int OVERWRITE       = 6;
  public final static int DISCARD         = 7;
  public final static int AVERAGE         = 8;
  public final static int ADDITIVE        = 9;
  public final static int USER_FUNCTION   = 10;

  private PushButton _okBtn;
  private PushButton _cancelBtn;
  private HelpButton _helpBtn;

  private EwtContainer   _buttonPanel = null;
  private EwtContainer   _controlPanel = null;

  private LWChoice       _methodChoice;
  private LWChoice       _parameterChoice;
  private LWChoice       _priorityChoice;
  private LWTextField    _userField;
  private LWLabel        _userLabel;
  private LWLabel        _parameterLabel;
  private LWLabel        _priorityLabel;
  private LWButton       _editPriorityGroupsBtn;

  private String         _okText;
  private String         _cancelText;
  private String         _helpText;
  private String         _methodText;
  private String         _minimumText;
  private String         _maximumText;
  private String         _etimestampText;
  private String         _ltimestampText;
  private String         _priorityGroupText;
  private String         _sitePriorityText;
  private String         _overwriteText;
  private String         _discardText;
  private String         _averageText;
  private String         _additiveText;
  private String         _userFuncText;

  /**
   * Holds the same priority group names, in the same order, as _priorityChoice; getPriorityGroups
   * fills both together, and onMethodChange checks its size to warn when no groups exist.
   */
  private Vector     m_priorityGroups = new Vector();

  /**
   * Read by doModal once setVisible returns: onOK stores OK and onCancel stores CANCEL, and it
   * starts as OK.
   */
  private int            _retVal = OK;
  private int            _method = MINIMUM;
  /**
   * Set only by onOK or onCancel paths that pass validation, so both stay null until a method
   * needing them is validated.
   */
  private String         _paramColumn;
  private String         _userFunction;

  private VbolColumnGroup m_colGroup;
  private VbolMasterRepTable obj;
  private boolean            _masterDef;
  private String             m_group;

  private ImageLoader m_imgContainer;
  /**
   * Static, so every dialog shares it, and each new dialog's constructor replaces it; onOK takes
   * the "AddUpdateMethod" item from it.
   */
  private static VtolResReorderSQLList sqlList;

  private VtolConflictResPage m_page;

  /**
   * Written by execute/onOK on the status dialog's call and read by actionPerformed after doModal
   * returns; it is true only when the PL/SQL call and the page refresh both finished without a
   * caught exception.
   */
  private boolean            m_bSuccess;

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  public VtolUpdateResDialog(BufferedFrame frame, VbolMasterRepTable obj, VbolColumnGroup cg, ImageLoader img, VtolConflictResPage page)
  {
    // The order matters: layoutComponents sets m_group through setGroupName and creates
    // _priorityChoice, and getPriorityGroups needs both before it runs its query.
    super(frame,msgBundle.getMessage("4020",false), obj, true);

    m_page = page;
    this.obj = obj;
    m_imgContainer = img;
    m_colGroup = cg;
    sqlList = new VtolResReorderSQLList();

    addWindowListener(this);
    layoutComponents();
    loadColumns();
    getPriorityGroups();

    setHelpBook("master");
    setHelpTopic("VtolUpdateResDialog");
  }

  private void LoadTranslatedStrings()
  {
      // Must run before the buttons and the method choice are built, since they take these strings
      // as their text.
      _okText               = msgBundle.getMessage("9021", false);
      _cancelText           = msgBundle.getMessage("9020", false);
      _helpText             = msgBundle.getMessage("9022", false);
      _methodText           = msgBundle.getMessage("4022", false) + ":" ;
      _minimumText          = msgBundle.getMessage("9039", false);
      _maximumText          = msgBundle.getMessage("9151", false);
      _etimestampText       = msgBundle.getMessage("4023", false);
      _ltimestampText       = msgBundle.getMessage("4024", false);
      _priorityGroupText    = msgBundle.getMessage("4025", false);
      _sitePriorityText     = msgBundle.getMessage("4026", false);
      _overwriteText        = msgBundle.getMessage("4027", false);
      _discardText          = msgBundle.getMessage("4028", false);
      _averageText          = msgBundle.getMessage("4029", false);
      _additiveText         = msgBundle.getMessage("4030", false);
      _userFuncText         = msgBundle.getMessage("4021", false);
  }

  // event handlers
  public void actionPerformed(ActionEvent e)
  {
    // On OK the work runs inside the status dialog, and this dialog closes only if onOK set
    // m_bSuccess; after a validation message or a SQL error it stays open for another try.
    if (e.getSource() == _okBtn)
    {
      // the status dialog calls back execute(), which does the work
      StatusDialog dialog = new StatusDialog(getFrame(), this, m_imgContainer);
      dialog.doModal();
      if ( m_bSuccess == true )
      {
        dispose();
      }
    }
    else if (e.getSource() == _cancelBtn)
    {
      onCancel();
    }
    else if (e.getSource() == _editPriorityGroupsBtn)
    {
      onEditPriorityGroups();
    }
  }

  public int doModal()
  {
    // Returns whatever onOK or onCancel last stored once setVisible(true) returns, or OK if
    // neither ran.
    setVisible(true);
    return _retVal;
  }

  public void execute( WorkExecutionEvent evt)
  {
    // Reset first so that a failed attempt after an earlier one never leaves a stale true for
    // actionPerformed.
    m_bSuccess = false;
    StatusDialog status = evt.getStatusDialog();
    status.setText("Adding resolution method..." );
    onOK(status);
  }

  private void forcePaint()
  {
    // Repaints at once the six controls that onMethodChange shows, hides, enables or disables,
    // then marks the dialog for relayout because hidden controls change its layout.
    _parameterChoice.paintImmediate();
    _parameterLabel.paintImmediate();
    _userField.paintImmediate();
    _userLabel.paintImmediate();
    _priorityChoice.paintImmediate();
    _priorityLabel.paintImmediate();

    invalidate();
  }

  public int getMethod()
  {
    return _method;
  }

  /**
   * Maps the selected method to the upper-case name passed as the method argument of the PL/SQL
   * call, e.g. EARLIEST_TIME (2) gives "EARLIEST TIMESTAMP"; any value outside 0 to 10, including
   * -1, gives the empty string.
   */
  private String getMethodName(int method)
  {
    String name = "";
    switch(_method)
    {
      case MINIMUM          : name = "MINIMUM";
                              break;
      case MAXIMUM          : name = "MAXIMUM";
                              break;
      case EARLIEST_TIME    : name = "EARLIEST TIMESTAMP";
                              break;
      case LATEST_TIME      : name = "LATEST TIMESTAMP";
                              break;
      case PRIORITY_GROUP   : name = "PRIORITY GROUP";
                              break;
      case SITE_PRIORITY    : name = "SITE PRIORITY";
                              break;
      case OVERWRITE        : name = "OVERWRITE";
                              break;
      case DISCARD          : name = "DISCARD";
                              break;
      case AVERAGE          : name = "AVERAGE";
                              break;
      case ADDITIVE         : name = "ADDITIVE";
                              break;
      case USER_FUNCTION    : name = "USER FUNCTION";
                              break;
    }

    return name;
  }

  public String getParameterColumn()
  {
    return _paramColumn;
  }

  private void getPriorityGroups()
  {
    // Both lists are cleared first so that reloading after the edit dialog replaces the groups
    // rather than adding duplicates.
    m_priorityGroups.removeAllElements();
    _priorityChoice.removeAll();

    VdbStringResultSet rset = null;
    // The group name has its single quotes doubled, so a group O'BRIEN becomes gname = 'O''BRIEN'
    // and stays one literal.
    rset = doSQLQuery("select priority_group\n" +
                      "from sys.dba_reppriority_group\n" +
                      "where gname = '" + quoteLiteral(m_group) + "'");

    // A null result leaves both lists empty, which later makes onMethodChange warn when a priority
    // method is chosen.
    if(rset==null)
    {
      return;
    }

    for (int r=0; r<rset.getNumRows(); r++)
    {
      m_priorityGroups.addElement(rset.getItem(r,0));
      _priorityChoice.addItem(rset.getItem(r,0));
    }
  }

  public String getUserFunction()
  {
    return _userFunction;
  }

  private boolean isParameterColumnSet()
  {
    // Returns false when nothing is selected, for example when the column group has no columns or
    // is null so loadColumns added nothing.
    return (_parameterChoice.getSelectedIndex() != -1);
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == _methodChoice)
    {
      onMethodChange();
    }
  }

  /**
   * This method is used to layout the components in this dialog
   */
  private void layoutComponents()
  {
    // Builds the method label and its choice, then rows for the parameter column, user function,
    // priority group and edit button; the buttons go along the bottom. setGroupName runs before
    // loadChoice, which calls onMethodChange, so m_group is set before any message can use it.
    LoadTranslatedStrings();

    _buttonPanel = new VtxButtonPanel();
    _controlPanel = new EwtContainer();

    _okBtn = new PushButton(_okText);
    _cancelBtn = new PushButton(_cancelText);
    _helpBtn = new HelpButton();

    _methodChoice = new LWChoice();
    _parameterChoice = new LWChoice();
    _priorityChoice = new LWChoice();
    _userField = new LWTextField();
    _userLabel = new LWLabel(msgBundle.getMessage("4021", false)+":");
    _parameterLabel = new LWLabel(msgBundle.getMessage("4057", false)+":");
    _priorityLabel = new LWLabel(msgBundle.getMessage("4025", false)+":");
    _editPriorityGroupsBtn = new LWButton("Edit Priority Groups...");

    ((PushButton)_helpBtn).setLeftmost(true);
    ((PushButton)_helpBtn).setRightmost(true);

    _okBtn.setLeftmost(true);
    _okBtn.setRightmost(true);
    _cancelBtn.setLeftmost(true);
    _cancelBtn.setRightmost(true);

    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    ((PushButton)_editPriorityGroupsBtn).addActionListener(this);
    _methodChoice.addItemListener(this);

    setLayout(new BorderLayout());
    _controlPanel.setLayout(new GridBagLayout());
    _buttonPanel.add(_okBtn);
    _buttonPanel.add(_cancelBtn);
    _buttonPanel.add(_helpBtn);
    add(_buttonPanel, BorderLayout.SOUTH);

    LWLabel lbl = new LWLabel(_methodText);
    lbl.setLabelFor(_methodChoice);
    _addComponent(_controlPanel, lbl, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5,5,5,5), 0,0,0,0);
    _addComponent(_controlPanel, _methodChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 0, new Insets(5,5,5,5), 0,0,1,0);

    _parameterLabel.setLabelFor(_parameterChoice);
    _addComponent(_controlPanel, _parameterLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5,5,5,5), 0,0,0,0);
    _addComponent(_controlPanel, _parameterChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 1, new Insets(5,5,5,5), 0,0,1,0);

    _userLabel.setLabelFor(_userField);
    _addComponent(_controlPanel, _userLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 2, new Insets(5,5,5,5), 0,0,0,0);
    _addComponent(_controlPanel, _userField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 2, new Insets(5,5,5,5), 0,0,1,0);

    _priorityLabel.setLabelFor(_priorityChoice);
    _addComponent(_controlPanel, _priorityLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, 3, new Insets(5,5,5,5), 0,0,0,1);
    _addComponent(_controlPanel, _priorityChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 3, new Insets(5,5,5,5), 0, 0, 1, 0);

    _addComponent(_controlPanel, _editPriorityGroupsBtn, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 2, 1, 4, new Insets(5,5,5,5), 0, 0, 1,1);

    // Selecting index 0 in loadChoice picks MINIMUM, so the first onMethodChange runs before any
    // priority groups are loaded but does not show the empty group warning.
    setGroupName();
    loadChoice();
    add(_controlPanel, BorderLayout.CENTER);

    setSize(300, 250);
    VtolWindowsUtil.centerOverParent(this);
  }

  private void loadChoice()
  {
    _methodChoice.addItem(_minimumText);
    _methodChoice.addItem(_maximumText);
    _methodChoice.addItem(_etimestampText);
    _methodChoice.addItem(_ltimestampText);
    _methodChoice.addItem(_priorityGroupText);
    _methodChoice.addItem(_sitePriorityText);
    _methodChoice.addItem(_overwriteText);
    _methodChoice.addItem(_discardText);
    _methodChoice.addItem(_averageText);
    _methodChoice.addItem(_additiveText);
    _methodChoice.addItem(_userFuncText);
    // Selects the first method so the choice never starts with -1, and calls onMethodChange itself
    // because select() here may not send an item event.
    _methodChoice.select(0);

    onMethodChange();
  }

  private void loadColumns()
  {
    // With no column group the parameter choice stays empty, so every method that needs a column
    // is later refused with a message.
    if (m_colGroup==null)
    {
      return;
    }

    for (int col = 0; col<m_colGroup.columns.length; col++)
    {
      _parameterChoice.addItem(m_colGroup.columns[col].name);
    }
  }

  //------------------------------------------------------
  // Event Handling
  //------------------------------------------------------
  // button pressed
  private void onCancel()
  {
    _retVal =  CANCEL;
    // Stores the selected index even on cancel, so getMethod still shows the user's last pick.
    _method = _methodChoice.getSelectedIndex();

    dispose();
  }

  private void onCreatePriorityGroup()
  {
    VtolPriorityGrpDialog grpDialog;
    grpDialog = new VtolPriorityGrpDialog(getFrame(), obj, m_colGroup, m_imgContainer);
    if (grpDialog.doModal()==0)
    {
      getPriorityGroups();
    }
  }

  private void onEditPriorityGroups()
  {
    VtolEditPriorityGroupsDialog grpDialog;
    grpDialog = new VtolEditPriorityGroupsDialog(getFrame(), obj, m_colGroup, m_imgContainer);
    // The priority group list is reloaded only when the edit dialog returns 0, so the choice
    // reflects groups added or removed there.
    if (grpDialog.doModal()==0)
    {
      getPriorityGroups();
    }
  }

  private void onMethodChange()
  {
    // The default branch shares the layout of the column based methods, so -1 or any unknown index
    // shows the parameter choice and disables the priority and user controls. The parameter row is
    // hidden through setVisible, while the other rows are only enabled or disabled.
    switch(_methodChoice.getSelectedIndex())
    {
      case MINIMUM:
      case MAXIMUM:
      case EARLIEST_TIME:
      case LATEST_TIME:
      case AVERAGE:
      case ADDITIVE:
      default:
        _parameterChoice.setVisible(true);
        _parameterLabel.setVisible(true);
        _userField.setEnabled(false);
        _userLabel.setEnabled(false);
        _priorityChoice.setEnabled(false);
        _priorityLabel.setEnabled(false);
        break;
      case PRIORITY_GROUP:
      case SITE_PRIORITY:
        _priorityChoice.setEnabled(true);
        _priorityLabel.setEnabled(true);
        _parameterChoice.setVisible(true);
        _parameterLabel.setVisible(true);
        _userField.setEnabled(false);
        _userLabel.setEnabled(false);

        // Priority methods need a group to choose; when the group has none the user is told at
        // once, with m_group passed in as the message argument.
        if (m_priorityGroups.size()==0)
        {
          Object[] oArgs = new Object[1];
          oArgs[0] = m_group;
          showUserMessage(msgBundle.getMessage("4031", false, oArgs));
        }
        break;
      case OVERWRITE:
      case DISCARD:
        _parameterChoice.setVisible(false);
        _parameterLabel.setVisible(false);
        _userField.setEnabled(false);
        _userLabel.setEnabled(false);
        _priorityChoice.setEnabled(false);
        _priorityLabel.setEnabled(false);
        break;
      case USER_FUNCTION:
        _parameterChoice.setVisible(true);
        _parameterLabel.setVisible(true);
        _userField.setEnabled(true);
        _userLabel.setEnabled(true);
        _priorityChoice.setEnabled(false);
        _priorityLabel.setEnabled(false);
        // Focus goes to the function name field because USER_FUNCTION is the only method that
        // needs typed input.
        _userField.requestFocus();
        break;
    }

    forcePaint();
  }

  // button pressed
  private void onOK( StatusDialog dialog )
  {
    // _retVal becomes OK even if the checks below fail, but m_bSuccess stays false and the dialog
    // stays open.
    _retVal = OK;
    _method = _methodChoice.getSelectedIndex();

    String text = "";
    String sequenceno;

    // The new method is numbered one past the sequence_no of the last element of
    // resolutionMethods; if that is 3 the new one gets "4", and an empty array gives "1".
    if (m_colGroup.resolutionMethods.length > 0)
    {
      VbolResolutionMethod meth =
      m_colGroup.resolutionMethods[ m_colGroup.resolutionMethods.length-1 ];
      sequenceno = new Integer(meth.sequence_no+1).toString();
    }
    else
    {
      sequenceno = new Integer(1).toString();
    }

    // switch on method then create strings
    VdbParamList list =  new VdbParamList();
    // The first five entries are the same for every method: schema, table, column group, sequence
    // number and method name. Each case below then adds exactly three more string fragments, so
    // the list always has eight entries.
    list.clearParameters();
    list.addItem(((oracle.sysman.vbo.vbol. VbolSchemaObject)obj).getSchemaName());
    list.addItem(((oracle.sysman.vbo.vbol. VbolSchemaObject)obj).getObjectName());
    list.addItem(m_colGroup.name);
    list.addItem(sequenceno);
    list.addItem(getMethodName(_method));

    switch(_method)
    {
      // -1 means no item is selected, and the method is refused before any SQL runs.
      case -1       : showUserMessage("You must select a resolution method");
                      return;
      case MINIMUM         :
      case MAXIMUM         :
      case EARLIEST_TIME   :
      case LATEST_TIME     :
      case AVERAGE         :
      case ADDITIVE        :
                            if (!isParameterColumnSet())
                            {
                              showUserMessage(msgBundle.getMessage("4034", false));
                              return;
                            }

                            _paramColumn = _parameterChoice.getSelectedItem();
                            list.addItem(""); // priority
                            list.addItem("");
                            // The column name is wrapped in double quotes inside a single-quoted
                            // literal, e.g. column PRICE gives parameter_column_name => '"PRICE"'.
                            text = ",\n      parameter_column_name => '\"" + quoteLiteral(_paramColumn) + "\"'";
                            list.addItem(text);
                            break;
      case PRIORITY_GROUP  :
      case SITE_PRIORITY   :
                            if (!isParameterColumnSet())
                            {
                              showUserMessage(msgBundle.getMessage("4034", false));
                              return;
                            }

                            _paramColumn = _parameterChoice.getSelectedItem();
                            // Here the first extra entry carries the priority_group fragment built
                            // from the selected group, unlike the other cases, which leave it
                            // empty.
                            text = ",\n      priority_group => '\"" +  quoteLiteral(_priorityChoice.getSelectedItem()) + "\"'";
                            list.addItem(text);
                            list.addItem("");
                            text = ",\n      parameter_column_name => '\"" + quoteLiteral(_paramColumn) + "\"'";
                            list.addItem(text);
                            break;
      case OVERWRITE       :
      case DISCARD         :
                            list.addItem(""); // priority
                            list.addItem("");
                            // OVERWRITE and DISCARD need no column, so they pass an empty literal
                            // for parameter_column_name and skip the column check.
                            list.addItem(",\n      parameter_column_name => ''");
                            break;
      case USER_FUNCTION   :
                            if (!isParameterColumnSet())
                            {
                              showUserMessage(msgBundle.getMessage("4033", false));
                              return;
                            }

                            _paramColumn = _parameterChoice.getSelectedItem();
                            _userFunction = _userField.getText();
                            // The function name is required; an empty field shows message 4032 and
                            // returns before any SQL runs.
                            if (_userFunction.length() == 0)
                            {
                              showUserMessage(msgBundle.getMessage("4032", false));
                              return;
                            }
                            // For USER_FUNCTION the three extra entries shift: the second holds
                            // the parameter column and the third holds function_name.
                            list.addItem(""); // priority
                            text = ",\n      parameter_column_name => '\"" + quoteLiteral(_paramColumn) + "\"'";
                            list.addItem(text);
                            // quotes are doubled so the name stays inside the PL/SQL string literal
                            text = ",\n      function_name => '"  + _userFunction.replace("'", "''") + "'";
                            list.addItem(text);
                            break;
    }

    // execute SQL statement
	oracle.sysman.vdb.VdbSQLItem sqlItem = sqlList.getSQLItem("AddUpdateMethod");
	try
	{
		((oracle.sysman.vbo.vbol. VbolRMBaseObject)obj).doPLSQL(sqlItem.doSubs(list));
		dialog.setText( "Refreshing data...");

		m_page.reInitBackend();

		// Reached only if both the PL/SQL call and the refresh returned normally; either caught
		// exception leaves it false after showing the error.
		m_bSuccess = true;

	}
	catch(oracle.sysman.vdb.VdbLostConnectionException e)
	{
		oracle.sysman.vto.vtol.VtolUtility.displayError(getFrame(),e.reason);
	}
	catch(oracle.sysman.vdb.VdbSQLException e)
	{
		oracle.sysman.vto.vtol.VtolUtility.displayError(getFrame(),e.reason,e.sqlStmt);
	}
  }

  private void setGroupName()
  {
    // Assumes the table object also is a VbolRepGrpObj; the group name it returns is used by the
    // priority group query and the missing-group warning.
    m_group = ((VbolRepGrpObj)obj).getGroupName();
  }

  // doubles quotes so the value stays inside a SQL string literal
  private static String quoteLiteral(String value)
  {
    // A null value passes through as null, and any other value has each single quote doubled, e.g.
    // O'X becomes O''X.
    return (value == null) ? null : value.replace("'", "''");
  }
}
