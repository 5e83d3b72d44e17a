/*
 * Modal dialog that lets the user pick or type an outline category and hands the choice back to
 * its caller. The constructor fills the combo box from a database query through initCombo, lays
 * out an instruction label, the category row and an OK/Cancel/Help button row, and then centers
 * itself on the parent. actionPerformed is the only place that records a result: OK stores the
 * uppercased entry and clears the cancel flag, while Cancel, Escape and closing the window only
 * dispose. After the modal dialog has been disposed, the caller reads dialogWasCanceled and then
 * getCategory.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vbo.outline.OutlinesVbo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.outlineEditor.OutlineEditorAppComponent;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuoteOrUpCaseFilter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//***************************************************************************
class ChangeCategoryDialog extends BufferedDialog
  implements ActionListener, WindowListener, KeyListener
{
  /**
   * Owner frame, kept so that initCombo can attach its error alerts to it.
   */
  private BufferedFrame _parent         = null;

  private ComboBox  _categoryComboBox;

  private PushButton _okButton;
  private PushButton _cancelButton;
  private HelpButton _helpButton;

  private int       PAD = 10;
  /**
   * Starts true and is cleared only by the OK branch of actionPerformed, so every other way of
   * closing the dialog reports a cancel.
   */
  private boolean   _cancelFlag = true;
  /**
   * Holds the category passed in until OK replaces it, so a canceled dialog still returns the
   * original value from getCategory.
   */
  private String    _category;
  private OutlineMgmtSQLList  _sqlList;


  //*************************************************************************
  public ChangeCategoryDialog(BufferedFrame parent,
                              String        title,
                              final OutlinesVbo modelVbo,
                              String        category)
  {

    // This is a modal dialog

    super(parent,title,true);

    // Must be set before initCombo runs, because a failed query shows its alert over _parent.
    _parent = parent;

    setResizable(true);

    //******************************************************************
    // Register into the widget activity generators.
    addWindowListener(this);
    addKeyListener(this);

    //******************************************************************
    // Create the dialog components.
    String labelString = OutlineMgmtApp.s_msgBundle.getMessage("3208", false);
    LWLabel catLabel = new LWLabel(labelString);
    // Editable combo (constructed with true), so the user can type a new category name as well as
    // pick one from the list.
    _categoryComboBox = new ComboBox(true);
      _categoryComboBox.getLWTextField().
        setDisplayStringFilter(new VtxQuoteOrUpCaseFilter());
    catLabel.setLabelFor(_categoryComboBox);
    _category = category;

    // Runs before any button exists; a database failure here shows an alert but the dialog is
    // still built, possibly with an empty or partial list.
    initCombo(modelVbo, category);

    _okButton = new PushButton
      (OutlineMgmtApp.s_msgBundle.getMessage("3201", false));
    _okButton.addActionListener(this);
    _okButton.setDefault(true);

    _cancelButton  = new PushButton
      (OutlineMgmtApp.s_msgBundle.getMessage("3203", false));
    _cancelButton.addActionListener(this);

    _helpButton = new HelpButton();
    this.setHelpBook("master");
    this.setHelpTopic("outlinemanagementChange_Category");

    //******************************************************************
    // Add the components to the layout manager.
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    _okButton.setLeftmost(true);
    _cancelButton.setRightmost(true);
    buttonPanel.add(_okButton);
    buttonPanel.add(_cancelButton);
    buttonPanel.add(_helpButton);

    GridBagLayout layout = new GridBagLayout();
    setLayout(layout);

    labelString = OutlineMgmtApp.s_msgBundle.getMessage("3214", false);
    LWLabel instrucLabel = new LWLabel(labelString);

    GridBagConstraints constraints = new GridBagConstraints();

    // Row 0 holds the instruction label, spanning both columns; with PAD at 10 its top inset is 30
    // pixels.
    constraints.gridx  = 0;
    constraints.gridy  = 0;
    constraints.gridwidth = 2;
    constraints.fill   = GridBagConstraints.BOTH;
    constraints.insets = new Insets(PAD*3,PAD,0,PAD);
    layout.setConstraints(instrucLabel, constraints);
    add(instrucLabel);

    GridBagConstraints constraints1 = new GridBagConstraints();

    constraints1.gridx  = 0;
    constraints1.gridy  = 1;
    constraints1.fill   = GridBagConstraints.BOTH;
    constraints1.insets = new Insets(PAD*3,PAD,PAD,PAD);
    layout.setConstraints(catLabel, constraints1);
    add(catLabel);

    GridBagConstraints constraints2 = new GridBagConstraints();

    // The combo takes all of the weight in row 1, so extra space on resize goes to its cell; with
    // no fill set, it keeps its preferred size inside that cell.
    constraints2.gridx  = 1;
    constraints2.gridy  = 1;
    constraints2.weightx    = 1.0d;
    constraints2.weighty    = 1.0d;
    constraints2.insets = new Insets(PAD*3,PAD,PAD,PAD);
    layout.setConstraints(_categoryComboBox, constraints2);
    add(_categoryComboBox);

    GridBagConstraints constraints3 = new GridBagConstraints();

    // Row 2 holds the button panel, spanning both columns and stretching horizontally only.
    constraints3.gridx  = 0;
    constraints3.gridy  = 2;
    constraints3.gridwidth = 2;
    constraints3.fill   = GridBagConstraints.HORIZONTAL;
    constraints3.insets = new Insets(PAD,PAD,PAD,PAD);
    layout.setConstraints(buttonPanel, constraints3);

    add(buttonPanel);

    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    // pack comes after every component has been added, so the dialog is sized from their preferred
    // sizes before it is centered.
    pack();

    //******************************************************************
    // Position the dialog.
    WindowUtils.centerWindow(this,parent);

    // Initial focus goes to the combo so the user can type straight away.
    _categoryComboBox.requestFocus();

  }

  //*************************************************************************
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == _okButton)
    {
      // The entry is uppercased before it is stored, so "sales" and "SALES" give the same
      // category.
      _category = _categoryComboBox.getSelectedItem().toUpperCase();
      // if _category is empty, then the category is set back to the
      // default category name, as the category column can be
      // empty, which means the same as the default category
      if (_category.length() == 0)
          _category = OutlineEditorAppComponent.defaultCategoryName;
      // Only this branch marks the dialog as accepted.
      _cancelFlag = false;
    }
    else if (event.getSource() == _cancelButton)
    {}

    // It is a modal dialog, okay and cancel buttons dispose of the dialog

    dispose();
  }

  //*************************************************************************
  boolean dialogWasCanceled()
  {
    // True unless OK was pressed; the caller checks this before trusting getCategory.
    return _cancelFlag;
  }

  //*************************************************************************
  String getCategory()
  {
    return _category;
  }


  //*************************************************************************
  private void initCombo(OutlinesVbo dbObject, String category)
  {
    VdbSQLList     sqlList = null;
    VdbSQLItem     sqlItem = null;
    try
    {
      sqlList = new OutlineMgmtSQLList();
      // The DBA-level query is tried first, and any exception from it, not only a database error,
      // switches to the user-level query.
      sqlItem = sqlList.getSQLItem("CategoryListDba");
      VdbStringResultSet  rs = null;

      try
      {
        rs = new VdbStringResultSet (dbObject.executeQuery(sqlItem.getStatement()));
      }
      catch (Exception e)
      {
        // Fall back to the user-level category query
        sqlItem = sqlList.getSQLItem("CategoryListUser");
        // This second query is not retried; a VdbSQLException or VdbLostConnectionException falls
        // to the handlers below, and any other exception leaves the method.
        rs = new VdbStringResultSet (dbObject.executeQuery(sqlItem.getStatement()));
      }

      // Records whether the default name is already in the list, either because the query returned
      // it or because it was inserted.
      boolean defaultCategoryFound = false;

      // Insert the default category in sorted position if it is not listed
      for (int i = 0; i < rs.getNumRows(); i++)
      {
        String name = rs.getItem(i, 0);

        if (name.equals(OutlineEditorAppComponent.defaultCategoryName))
            defaultCategoryFound = true;

        // The default name is inserted just before the first row that sorts after it, which keeps
        // the list ordered only if the query returns names in ascending order; e.g. rows A, M and
        // Z with a default that sorts between M and Z give A, M, default, Z.
        if ((defaultCategoryFound == false) &&
            (name.compareTo(OutlineEditorAppComponent.defaultCategoryName) > 0))
        {
            _categoryComboBox.addItem(OutlineEditorAppComponent.defaultCategoryName);
            defaultCategoryFound = true;
        }

        _categoryComboBox.addItem(name);
      }

      // Covers an empty result and the case where every row sorts before the default, which then
      // goes last.
      if (defaultCategoryFound == false)
          _categoryComboBox.addItem(OutlineEditorAppComponent.defaultCategoryName);

      // Selects the category passed to the constructor; if either query fails, the catch blocks
      // skip this step.
      _categoryComboBox.select(category);

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: " +
                    "ChangeCategoryDialog.initCombo(): " + e.getMessage());
      // The alert is owned by _parent, since this dialog is still being constructed and is not yet
      // shown.
      OutlineMgmtApp.showAlert(_parent,
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               0,
                               1);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: " +
                    "ChangeCategoryDialog.initCombo(): " + e.getMessage());
      OutlineMgmtApp.showAlert(_parent,
                               OutlineMgmtApp.s_msgBundle.getMessage("1001", true),
                               0,
                               1);
    }

  }

  //*************************************************************************
  public void keyPressed(KeyEvent e) {
    // Escape cancels the dialog
    VxxtTRACE.out("In keyPressed, getKeyCode is " + e.getKeyCode() + "VKESCAPE is " + KeyEvent.VK_ESCAPE);
    e.getKeyCode();
    // Escape simulates a push of Cancel, which leaves _cancelFlag true.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      _cancelButton.simulatePush();
    }
  }

  //*************************************************************************
  public void keyReleased(KeyEvent e) {
    // we don't care for keyReleased
    VxxtTRACE.out("In keyReleased, getKeyCode is " + e.getKeyCode());
  }

  //*************************************************************************
  public void keyTyped(KeyEvent e) {
    // we don't care for keyTyped
    VxxtTRACE.out("In keyTyped, getKeyCode is " + e.getKeyCode());
  }

  //*************************************************************************
  public void windowActivated(WindowEvent e)
  {}

  //*************************************************************************
  public void windowClosed(WindowEvent e)
  {}

  //*************************************************************************
  public void windowClosing(WindowEvent e)
  {
    // Closing the window through its frame control is treated as Cancel, so the dialog reports a
    // cancel.
    _cancelButton.simulatePush();
  }

  //*************************************************************************
  public void windowDeactivated(WindowEvent e)
  {}

  //*************************************************************************
  public void windowDeiconified(WindowEvent e)
  {}

  //*************************************************************************
  public void windowIconified(WindowEvent e)
  {}

  //*************************************************************************
  public void windowOpened(WindowEvent e)
  {}
}
