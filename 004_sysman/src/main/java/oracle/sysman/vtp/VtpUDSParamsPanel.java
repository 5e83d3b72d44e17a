/*
 * Lets a user define a collection class by naming it, writing a script and evaluating it; the user
 * then picks the result columns to collect and one key column, and starts or stops historical
 * collection. Evaluating the script fills m_scriptResourcesAll with every result column and
 * m_scriptResourcesForClass with the chosen ones, and the table's data source shows the chosen
 * ones row by row. Most edits then call updateRepository, which rewrites the class row and its
 * column rows in one transaction. The static methods load, check and copy stored definitions
 * without a panel. The data page stays disabled until an evaluation succeeds, and any later script
 * edit disables it again.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdScriptClass;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdBigButton;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdGridImageTextPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

public class VtpUDSParamsPanel
  extends EwtComponent implements ActionListener, TextListener, FocusListener, TableRowSelectListener, TabPanelListener
{
  /**
   * Set by any edit of the class name field and cleared when the field gains focus, so focusLost
   * runs the duplicate-name check only after a real edit.
   */
  private boolean 	 m_classNameChanged = false;
                         
  /**
   * Static, so it is shared by every panel: while one focusLost call is running, any nested
   * focusLost on any panel skips its work.
   */
  private static boolean m_blockInUse = false;
  private VtpUserDefinedItem	m_treeItem = null;
  private VtdScriptClass m_scriptClass = null;
  private VtdCartridge   m_vtdCart = null;
  private String	 m_cartridgeName = null;
  private LWTextField    m_className = null;
  private LWTextArea	 m_scriptText = null;
  /**
   * Repository REF_ID of this class, or -1 while no definition row exists yet; updateReposClass
   * inserts a row when it sees -1 and otherwise replaces this id with a fresh sequence value.
   */
  private int	         m_classRefId = -1;
  private PushButton     m_evaluateButton = null;
  /**
   * One entry per column the evaluated script returns, indexed by column id; stored column rows
   * look up their labels here by that id.
   */
  private VtdScriptResource[] m_scriptResourcesAll = null;
  /**
   * Columns chosen for collection, in table row order; after removals and reorders, each element's
   * id is renumbered to match its position.
   */
  private Vector         m_scriptResourcesForClass = null;

  private VtdBigButton   m_startCollectButton, m_stopCollectButton;
  private TableScrollBox m_tableScrollBox;
  private VtpSpreadTable         m_table = null;
  private VtdObjDataSource   m_dataSource = null;
  private TabPanelPage         m_dataPage = null;
  private TabPanelPage         m_scriptPage = null;
  private TabPanel             m_tabPanel = null;
  private PushButton     m_setKeyButton = null;
  private PushButton     m_removeButton = null;
  private PushButton 	 m_modifyButton = null;
  private PushButton 	 m_addButton = null;
  private VtdButtonPanel	 m_buttonPanel;
  private EwtComponent m_commandPanel;
  private boolean	 m_isCollecting = false;

  /**
   * Row of the key column in m_scriptResourcesForClass and the table, or -1 when no key is set;
   * removals shift it down and evaluation resets it.
   */
  private int            m_keyColumnIndex = -1;
  /**
   * Set only by a successful evaluation and cleared by any script edit; focusLost saves the
   * definition only while this is set.
   */
  private boolean        m_scriptEvaluated = false;

  /**
   * The table has two columns: the label column holds the VtdScriptResource object itself, and the
   * description column holds its resource description.
   */
  static final int NUM_COLUMNS = 2;
  static final int DATA_ITEM_LABEL = 0;
  static final int DATA_ITEM_DESCR = 1;
  
  /**
   * Choices for updateRepository: rewrite the whole definition, or only flag the class as
   * collected.
   */
  static final int UPDATE_CLASS_DEFN = 0;
  static final int UPDATE_CLASS_COLLECTED = 1;

  public static final String OEM_TAG = "/* OracleOEM */ ";

  /**
   * Counts other classes (any REF_ID other than the bound one) with the same name, service name,
   * type and owner; excluding the class's own id means saving under its current name does not
   * count as a duplicate.
   */
  static final String s_testClassName = OEM_TAG + "SELECT COUNT(*) FROM SMP_VTP_UDCLASS_DEFN " +
					     "WHERE CLASS_NAME = ? AND REF_ID != ? " +
					     "AND SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ?";

  static final String s_addClassDefn = OEM_TAG + "INSERT INTO SMP_VTP_UDCLASS_DEFN" +
                                            "(REF_ID, SERVICE_NAME, SERVICE_TYPE, CLASS_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME, COLLECTED)" +
                                     " VALUES( ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Copies a definition row under a new REF_ID with a new service name, class name and script
   * text, keeping type, cartridge and owner from the source row and resetting COLLECTED to 0.
   */
  static final String s_copyClassDefn = OEM_TAG + "INSERT INTO SMP_VTP_UDCLASS_DEFN" +
                                            "(REF_ID, SERVICE_NAME, SERVICE_TYPE, CLASS_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME, COLLECTED)" +
                                     " SELECT ?, ?, SERVICE_TYPE, ?, CARTRIDGE_NAME, ?, OWNER_NAME, 0 FROM SMP_VTP_UDCLASS_DEFN WHERE REF_ID = ?";

  /**
   * Changes REF_ID as well as the name and script, so every full save moves the class to a new id.
   */
  static final String s_updClassDefn = OEM_TAG + "UPDATE SMP_VTP_UDCLASS_DEFN SET CLASS_NAME = ?, " +
                                                            "SCRIPT_TEXT = ?, " +
                                                            "REF_ID = ? " +
                                                    "WHERE REF_ID = ?";

  static final String s_updClassCollected = OEM_TAG + "UPDATE SMP_VTP_UDCLASS_DEFN SET COLLECTED = 1 WHERE REF_ID = ?";

  static final String s_junk = OEM_TAG + "UPDATE JUNK SET DEPTNO = DEPTNO - 1";

  static final String s_junkSelect = OEM_TAG + "SELECT DEPTNO, DNAME, LOC FROM JUNK";

  static final String s_delClassDefn = OEM_TAG + "DELETE FROM SMP_VTP_UDCLASS_DEFN WHERE REF_ID = ?";

  static final String s_getScriptText = OEM_TAG + "SELECT SCRIPT_TEXT FROM SMP_VTP_UDCLASS_DEFN WHERE REF_ID = ?";

  /**
   * Loads every class for one cartridge, service name, type and owner, sorted by class name in
   * descending order.
   */
  static final String s_selClassDefn = OEM_TAG + "SELECT REF_ID, CLASS_NAME, SCRIPT_TEXT, COLLECTED FROM SMP_VTP_UDCLASS_DEFN " +
					  "WHERE CARTRIDGE_NAME = ? AND SERVICE_NAME = ? AND SERVICE_TYPE = ? " +
                                          "AND OWNER_NAME = ? ORDER BY CLASS_NAME DESC";

  static final String s_getNextClassId = OEM_TAG + "SELECT SMP_VTP_UDCLASS_DEFN_SEQ.NEXTVAL FROM DUAL";

  static final String s_addClassColumns = OEM_TAG + "INSERT INTO SMP_VTP_UDCLASS_COLUMNS" +
                                                    "(CLASS_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1," +
                                                    " COLUMN1, OPERATION, FUNCTION2, COLUMN2 )" +
                                             " VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ? )";

  /**
   * Copies every column row of the source class under a new CLASS_REF_ID, keeping the column order
   * and the terms.
   */
  static final String s_copyClassColumns = OEM_TAG + "INSERT INTO SMP_VTP_UDCLASS_COLUMNS" +
					    			  "(CLASS_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1," +
                                                          " COLUMN1, OPERATION, FUNCTION2, COLUMN2 )" +
					     " SELECT ?, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 " +
					       "FROM SMP_VTP_UDCLASS_COLUMNS WHERE CLASS_REF_ID = ?";

  static final String s_delClassColumns = OEM_TAG + "DELETE FROM SMP_VTP_UDCLASS_COLUMNS WHERE CLASS_REF_ID = ?";

  /**
   * COLUMN_SEQ ordering restores the rows in the same order updateReposClass wrote them, which is
   * the table row order.
   */
  static final String s_selClassColumns = OEM_TAG + "SELECT COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, " +
						   "FUNCTION2, COLUMN2 FROM SMP_VTP_UDCLASS_COLUMNS " +
					     	   "WHERE CLASS_REF_ID = ? ORDER BY COLUMN_SEQ";

  /**
   * Both fields must be set before the pages are built, because createScriptPage reads the tree
   * item's label and the cartridge's script acronym. The data page starts disabled, and the class
   * id starts at -1, meaning nothing is stored yet.
   */
  public VtpUDSParamsPanel(VtpUserDefinedItem treeItem, VtdCartridge vtdCartridge)
  {
    m_treeItem = treeItem;
    m_vtdCart = vtdCartridge;

    m_tabPanel = new TabPanel();

    setLayout(new BorderLayout());
    add("Center", m_tabPanel);
    add("South", initButtonPanel());

    m_scriptPage = createScriptPage();
    m_tabPanel.addPage(m_scriptPage);
    m_dataPage = createDataPage();
    m_dataPage.setEnabled(false);
    m_tabPanel.addPage(m_dataPage);

    m_cartridgeName = m_vtdCart.getId();
    m_classRefId = -1;

    setHelpTopic(VtpHelpTopics.getCompHelpTopic(this));

    m_tabPanel.addTabPanelListener(this);
  }

  /**
   * Routes every button on the panel. Errors from the collection and data-page buttons are shown
   * in an error box. The evaluate button is handled after that try block, so errors there are not
   * caught by it.
   */
  public void actionPerformed(ActionEvent evt)
  {
    try
    {
      if (evt.getSource() == m_startCollectButton)
      {
        // Start is refused once the chosen column count reaches Vtd.VP_MAX_RESOURCES; the message
        // shows that limit.
        if (m_scriptResourcesForClass.size() >= Vtd.VP_MAX_RESOURCES)
        {
          String errMsg = VtpStr.formatMessage("0109", new Object[]{new Integer(Vtd.VP_MAX_RESOURCES)});
          m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
          return;
        }

	// "Timestamp" is reserved as a column label. The match ignores case and surrounding spaces, so
	// a column labelled " timestamp " also blocks the start.
	String name = new String("Timestamp");
        // -make sure they didn't specify Timestamp as one of the columns
        for (Enumeration rs = m_scriptResourcesForClass.elements(); rs.hasMoreElements(); )
        {
          if (((VtdScriptResource)rs.nextElement()).getLabel().trim().toUpperCase().compareTo(name.trim().toUpperCase()) == 0)
          {
            String errMsg = VtpStr.getMessage("0111", new String[] { name });
            m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
            return;
          }
        }
        startCollection();
      }
      else if (evt.getSource() == m_stopCollectButton)
      {
        stopCollection();
      }
      else if (evt.getSource() == m_removeButton)
      {
        // Rows are removed from the highest index down, so each removal leaves the indices still
        // to be processed unchanged.
        int[] selectedRows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();
	for (int i = selectedRows.length - 1; i >= 0; i--)
	{
          VtdScriptResource sr = (VtdScriptResource) m_scriptResourcesForClass.elementAt(selectedRows[i]);

	  m_scriptResourcesForClass.removeElementAt(selectedRows[i]);
	  ((SortableTwoDDataSource)m_dataSource).removeRows(selectedRows[i], 1);
          // Keeps the key index on the same column. With rows [1,3] selected and the key at 4:
          // removing 3 moves the key to 3, then removing 1 moves it to 2. Removing the key row
          // itself clears the key.
          if (selectedRows[i] == m_keyColumnIndex)
          {
	    m_keyColumnIndex = -1;
            m_dataSource.removeKeyColumn();
          }
          else if (selectedRows[i] < m_keyColumnIndex)
          {
            m_keyColumnIndex--;
          }
        }
        // Renumbers the remaining columns so each id equals its row position again.
        for (int i = 0; i < m_scriptResourcesForClass.size(); i++)
        {
          VtdScriptResource sr = (VtdScriptResource)m_scriptResourcesForClass.elementAt(i);
          sr.setId(i);
        }
        // The selection is gone after the removal, so the buttons that act on a selection are
        // turned off until a row is selected again.
        m_removeButton.setEnabled(false);
        m_modifyButton.setEnabled(false);
        m_setKeyButton.setEnabled(false);
        // The definition is saved before the start button state is set; start stays enabled only
        // while at least one column remains.
        updateRepository(UPDATE_CLASS_DEFN);
        m_startCollectButton.setEnabled(!m_scriptResourcesForClass.isEmpty());
      }
      else if (evt.getSource() == m_setKeyButton)
      {
        int[] selectedRows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();
        VtdScriptResource sr = null;

        for (Enumeration rs = m_scriptResourcesForClass.elements(), it = rs ; it.hasMoreElements(); )
        {
          int i = 0;

          while (i++ <= selectedRows[0])
          {
            sr = (VtdScriptResource)it.nextElement();
          }
          break;
        }
	// Choosing the row that is already the key does nothing, which also skips the repository save.
	if (m_keyColumnIndex == selectedRows[0])
        {
          return;
        }
        // -before key column is changed, we need to refresh the set key icon on the key and non-key columns
        int origKeyColumnIndex = m_keyColumnIndex;
	// The old key index is saved first so that both the old row and the new row can be repainted
	// and the key icon moves.
	setKeyColumn(selectedRows[0]);
        ((SpreadTable)m_table).getGrid().paintRow(origKeyColumnIndex);
        ((SpreadTable)m_table).getGrid().paintRow(selectedRows[0]);
      }
      else if (evt.getSource() == m_modifyButton || evt.getSource() == m_addButton)
      {
        // Adding or modifying columns is refused when the cartridge SDK version is below 8160.
        if (m_vtdCart.getSDKVersion() < 8160)
        {
          String errMsg = VtdMsgStr.getMessage("0113");
          m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
          return;
        }
        // Adding is refused when the column count equals Vtd.VP_MAX_RESOURCES. Start is refused at
        // that count or above.
        if (evt.getSource() == m_addButton &&
            m_scriptResourcesForClass.size() == Vtd.VP_MAX_RESOURCES)
        {
          String errMsg = VtpStr.formatMessage("0109", new Object[]{new Integer(Vtd.VP_MAX_RESOURCES)});
          m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
          return;
        }

        VtdScriptResource vsr = null;
        // For Modify, vsr becomes the resource at the first selected row and is passed to the
        // dialog to edit; for Add it stays null.
        int[] selectedRows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();
        if (evt.getSource() == m_modifyButton)
        {
          for (Enumeration rs = m_scriptResourcesForClass.elements(), it = rs ; it.hasMoreElements(); )
          {
            int i = 0;

            while (i++ <= selectedRows[0])
            {
              vsr = (VtdScriptResource)it.nextElement();
            }
            break;
          }
        }

	// The dialog is given all script columns and the current choices, so a new or edited column
	// can be built from any evaluated column.
	VtpUDSDataDetailsDlg dlg = new VtpUDSDataDetailsDlg((BufferedFrame)WindowUtils.parentFrame(this),
                                                            m_scriptResourcesAll, m_scriptResourcesForClass, vsr,
                                                            m_vtdCart.getService().getSession().getAppContext());
	dlg.setVisible(true);
        // The dialog's result is read after setVisible returns. A null result means nothing to
        // apply, but the definition is still saved below.
        vsr = dlg.getResource();
	if (vsr != null)
	{
          int selectedRfc = -1;

	  // code to refresh table with data
	  if (evt.getSource() == m_addButton)
	  {
	    // The new column is placed at the current row count, which is the index of the row added
	    // next. For example, with three rows it becomes row 3.
	    m_scriptResourcesForClass.addElement(vsr);
	    selectedRfc = ((SortableTwoDDataSource)m_dataSource).getRowCount();
	    ((SortableTwoDDataSource)m_dataSource).addRows(((SortableTwoDDataSource)m_dataSource).getRowCount(), 1);
	  }
	  else
	  {
	    // Modify replaces the column in place at the first selected row.
	    selectedRfc = selectedRows[0];
	    m_scriptResourcesForClass.setElementAt(vsr, selectedRfc);
	  }

	  Boolean valueObj = null;

	  if (vsr.isKeyColumn())
	  {
	    valueObj = Boolean.TRUE;
	  }
	  else
	  {
	    valueObj = Boolean.FALSE;
	  }

	  m_dataSource.setData(DATA_ITEM_LABEL, selectedRfc, vsr);
	  m_dataSource.setData(DATA_ITEM_DESCR, selectedRfc, vsr.getResourceDesc());
	}
        // Runs after either button, so the repository always matches the table after the dialog.
        updateRepository(UPDATE_CLASS_DEFN);
      }
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, t.toString());
    }

    // Evaluation runs only if the class name passes both the repository check and the tree check.
    if (evt.getSource() == m_evaluateButton)
    {
      if (classNameNotDuplicate())
      {
        evaluateScriptStatement(true);
      }
    }
  }

  /**
   * Runs one query on the auto-commit session and wraps each row's id, name, script and collected
   * flag in a VtpUDClassInfo. Database and other failures are rethrown as a VtdException with code
   * 3.
   */
  public static Vector addUDClassNodesFromRepos(VtdCartridge vtdCart) throws VtdException
  {
    VdbStatement statement = null;
    Vector classInfo = new Vector();

    try
    {
      VdbAutoCommitSession acs = VtdSession.getReposAutoSession();
      statement = acs.createStatement(s_selClassDefn);
      statement.clearParameters();
      statement.bindParameter(vtdCart.getId());
      statement.bindParameter(vtdCart.getService().getLabel());
      statement.bindParameter(vtdCart.getService().getType());
      statement.bindParameter(Vtd.getDomainUsername());

      VdbResultSet rsScript = acs.executeQuery(statement);

      // Column positions are looked up once by name, so the loop does not depend on the SELECT
      // column order.
      int refIdPos = rsScript.findColumn("REF_ID");
      int classNamePos = rsScript.findColumn("CLASS_NAME");
      int scriptTextPos = rsScript.findColumn("SCRIPT_TEXT");
      int collectedPos = rsScript.findColumn("COLLECTED");

      while (rsScript.next())
      {
        VtpUDClassInfo classInfoToAdd = new VtpUDClassInfo(rsScript.getInt(refIdPos), rsScript.getString(classNamePos),
                                                           rsScript.getString(scriptTextPos), rsScript.getInt(collectedPos));
        classInfo.addElement(classInfoToAdd);
      }
      // The statement is also closed in finally; close is called again there whenever statement is
      // not null.
      statement.close();
      return classInfo;
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VtdException(new VtdError(3, vlce.reason), true);
    }
    catch (VdbSQLException vse)
    {
      throw new VtdException(new VtdError(3, vse.reason), true);
    }
    catch (Throwable t)
    {
      throw new VtdException(new VtdError(3, t.toString()), true);
    }
    finally
    {
      // Errors from closing the statement are only traced, so they do not replace the result or
      // the exception already thrown.
      try { if (statement != null) statement.close(); }
      catch (VdbSQLException vse1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
      catch (VdbLostConnectionException vlce1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
    }
  }

  /**
   * Returns false when the typed name is already used in the repository, or when another tree node
   * already has it. A tree match equal to this item's own label is allowed. On failure the field
   * is reset to the tree label and focus returns to it.
   */
  private boolean classNameNotDuplicate()
  {
    boolean result = true;

    String serviceName = m_vtdCart.getService().getLabel();
    
    if (!classNameUnique(m_className.getText(), m_vtdCart, m_classRefId, serviceName) ||
	(
          m_treeItem.classAlreadyExists(m_className.getText()) &&
          m_className.getText().compareTo(m_treeItem.getLabel()) != 0
        )
       )
    {
      Object[] argArray = { m_className.getText() };
      String errMsg = VtpStr.getMessage("5101", argArray);
      m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
      m_className.setText(m_treeItem.getLabel());
      m_className.requestFocus();
      result = false;
    }

    return result;
  }

  /**
   * Returns true when the count query finds no other class with the same name. Without a
   * repository it returns true without checking. A database error is shown in a box, and if it
   * happens before the count is read the result stays true.
   */
  public static boolean classNameUnique(String className, VtdCartridge vtdCart, int classId, String serviceName)
  {
    if (VtdRepositorySession.isAvailable() == false)
    {
      return true;
    }

    VdbStatement statement = null;
    boolean result = true;

    try
    {
      VdbAutoCommitSession acs = VtdSession.getReposAutoSession();
      statement = acs.createStatement(s_testClassName);
      statement.clearParameters();
      statement.bindParameter(className);
      statement.bindParameter(classId);
      statement.bindParameter(serviceName);
      statement.bindParameter(vtdCart.getService().getType());
      statement.bindParameter(Vtd.getDomainUsername());
      VdbResultSet rsClassName = acs.executeQuery(statement);
      // COUNT(*) always returns one row, so next() is called once without a check.
      rsClassName.next();

      int count = rsClassName.getInt(rsClassName.findColumn("COUNT(*)"));
      if (count == 0)
      {
        result = true;
      }
      else
      {
	result = false;
      }
      statement.close();
    }
    catch (VdbLostConnectionException vlce)
    {
      VtdUtil.displayErrorBox(vlce, vlce.reason);
    }
    catch (VdbSQLException vse)
    {
      VtdUtil.displayErrorBox(vse, vse.reason);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, t.toString());
    }
    finally
    {
      try { if (statement != null) statement.close(); }
      catch (VdbSQLException vse1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
      catch (VdbLostConnectionException vlce1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
    }
    return result;
  }

  /**
   * Copies the definition and all column rows of classId to a new id with the given name and
   * service name, in one transaction. Returns true only after the commit; it returns false when no
   * repository is available or after an error, which is shown in a box.
   */
  public static boolean createClassLike(String className, VtdCartridge vtdCart, int classId, String serviceName)
  {
    VdbStatement statement = null;
    boolean result = false;

    if (VtdRepositorySession.isAvailable() == false)
    {
      return result;
    }

    try
    {
      VdbTransactionSession ts = VtdSession.getReposTransSession();
      VdbReadWriteTransaction rwt = ts.startReadWriteTransaction();

      // generate new class id
      statement = ts.createStatement(s_getNextClassId);
      // The new REF_ID comes from the sequence inside the same transaction as the inserts that use
      // it.
      int newClassId = rwt.executeSingletonIntQuery(statement);
      statement.close();

      // get original class script text
      statement = ts.createStatement(s_getScriptText);
      statement.clearParameters();
      statement.bindParameter(classId);
      VdbResultSet rsScript = rwt.executeQuery(statement);
      rsScript.next();
      // The source script text is read separately because s_copyClassDefn takes the script as a
      // bound parameter.
      String classScript = rsScript.getString(rsScript.findColumn("SCRIPT_TEXT"));
      statement.close();

      // copy class attributes from existing class
      statement = ts.createStatement(s_copyClassDefn);
      statement.clearParameters();
      statement.bindParameter(newClassId);
      statement.bindParameter(serviceName);
      statement.bindParameter(className);
      statement.bindParameter(classScript);
      statement.bindParameter(classId);
      rwt.executeDML(statement);
      statement.close();
      
      // create new class columns from existing
      statement = ts.createStatement(s_copyClassColumns); // insert new class columns
      statement.clearParameters();
      // Binds the new id first and the source id second, matching the SELECT and WHERE
      // placeholders of s_copyClassColumns.
      statement.bindParameter(newClassId);
      statement.bindParameter(classId);
      rwt.executeDML(statement);
      statement.close();

      rwt.executeCommit();
      result = true;
    }
    catch (VdbLostConnectionException vlce)
    {
      VtdUtil.displayErrorBox(vlce, vlce.reason);
    }
    catch (VdbSQLException vse)
    {
      VtdUtil.displayErrorBox(vse, vse.reason);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, t.toString());
    }
    finally
    {
      try { if (statement != null) statement.close(); }
      catch (VdbSQLException vse1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
      catch (VdbLostConnectionException vlce1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
    }
    return result;
  }

  /**
   * Builds the collection-details page: an instruction label, a multi-select table and Set Key,
   * Remove, Modify and Add buttons. Only Add starts enabled; the row-select handlers enable the
   * others according to the selection.
   */
  protected TabPanelPage createDataPage()
  {
    EwtComponent controlPanel = new EwtComponent();
    controlPanel.setLayout(new BorderLayout());
    controlPanel.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));

    TabPanelPage dataPage = new TabPanelPage(controlPanel, VtpStr.getMessage("6152"));
    controlPanel.setHelpTopic("vtpuser_defined_Collection_Details_page");
    VtpHelpTopics.registerCompHelpTopic(controlPanel.getName(), "vtpuser_defined_Collection_Details_page");

    LWLabel instructions = new LWLabel(VtpStr.getMessage("5107"));
    EwtComponent lowerPanel = new EwtComponent();
    lowerPanel.setBorderPainter(new FixedBorderPainter(5, 0, 5, 0));
    lowerPanel.setLayout(new BorderLayout());
    lowerPanel.add("Center", instructions);

    m_setKeyButton = new PushButton(VtpStr.getMessage("5132"));
    m_setKeyButton.setEnabled(false);
    m_removeButton = new PushButton(VtpStr.getMessage("5121"));
    m_removeButton.setEnabled(false);
    m_modifyButton = new PushButton(VtpStr.getMessage("5122"));
    m_modifyButton.setEnabled(false);
    m_addButton = new PushButton(VtpStr.getMessage("5120"));
    EwtComponent topPanel = new EwtComponent();
    topPanel.setLayout(new BorderLayout());
    topPanel.add("North", lowerPanel);
    
    // createTable also assigns m_dataSource, which the action and row handlers use, so the data
    // source exists only after this call.
    m_table = createTable();
    m_table.setColumnWidth(DATA_ITEM_LABEL, 130);
    m_table.setColumnWidth(DATA_ITEM_DESCR, 300);

    // Enable Multiple Selection
    ((SpreadTable)m_table).getGrid().setGridSelection(new MultipleRowSelection());

    m_tableScrollBox = new TableScrollBox(m_table, 0, 0);
    topPanel.add("Center", m_tableScrollBox);
    controlPanel.add("Center", topPanel);
    VtdButtonPanel buttonPanel = new VtdButtonPanel();
    buttonPanel.addButton(m_setKeyButton);
    buttonPanel.addButton(m_removeButton);
    buttonPanel.addButton(m_modifyButton);
    buttonPanel.addButton(m_addButton);
    controlPanel.add("South", buttonPanel);
    
    m_setKeyButton.addActionListener(this);
    m_removeButton.addActionListener(this);
    m_modifyButton.addActionListener(this);
    m_addButton.addActionListener(this);

    ((SpreadTable)m_table).addRowSelectListener(this);
    return dataPage;
  }

  /**
   * Builds the script page: the class name field, starting with the tree item's label, the script
   * area and the Evaluate button. Evaluate starts disabled and textValueChanged enables it once
   * both the name and the script are non-empty.
   */
  protected TabPanelPage createScriptPage()
  {
    EwtComponent controlPanel = new EwtComponent();

    BorderLayout mainLayout = new BorderLayout();
    mainLayout.setVgap(10);
    controlPanel.setLayout(mainLayout);
    controlPanel.setBorderPainter(new FixedBorderPainter(10, 5, 5, 5));

    TabPanelPage scriptPage = new TabPanelPage(controlPanel, getScriptTabLabel());

    m_className = new LWTextField(m_treeItem.getLabel(), 20);
    m_className.addFocusListener(this);
    m_scriptText = new LWTextArea("", 10, 20);
    m_scriptText.addTextListener(this);
    m_evaluateButton = new PushButton(VtpStr.getMessage("5105"));
    m_evaluateButton.setEnabled(false);

    VtdGridPanel jp = new VtdGridPanel(2, 1, 0, 0);
    
    jp.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5),
                                                        VtpStr.getMessage("5103")));
   
    jp.addComp(m_className, 2);
    controlPanel.add("North", jp);

    EwtComponent scriptPanel = new EwtComponent();
    scriptPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5),
                                                                 VtpStr.getMessage("5104")));
    scriptPanel.setLayout(new BorderLayout());
    scriptPanel.add("Center", m_scriptText);

    controlPanel.add("Center", scriptPanel);

    // These labels are built only to tie their text to the name field and the script area; they
    // are not added to any container.
    LWLabel classLabel = new LWLabel("5103");
    classLabel.setLabelFor(m_className);

    LWLabel scriptLabel = new LWLabel("5104");
    scriptLabel.setLabelFor(m_scriptText);

    EwtComponent buttonPanel = new EwtComponent();
    m_evaluateButton.addActionListener(this);
    buttonPanel.setLayout(new BorderLayout());
    buttonPanel.setBorderPainter(new FixedBorderPainter(7, 0, 0, 0));
    buttonPanel.add("East", m_evaluateButton);
    controlPanel.add("South", buttonPanel);

    // The name field reports to this panel through action events and text events as well as the
    // focus events added above.
    m_className.addActionListener(this);
    m_className.addTextListener(this);
    return scriptPage;
  }

  /**
   * The data source starts with two empty vectors. The label column is drawn with an image-text
   * painter because each row stores a VtdScriptResource object in that column.
   */
  public VtpSpreadTable createTable()
  {
    String[] columnLabels = new String[NUM_COLUMNS];

    columnLabels[0] = VtpStr.getMessage("5133");
    columnLabels[1] = VtpStr.getMessage("5134");

    m_dataSource = new VtdObjDataSource( new Vector(), new Vector(), NUM_COLUMNS, true, false );
    VtpSpreadTable spreadTable = new VtpSpreadTable(m_dataSource, columnLabels);

    spreadTable.getGrid().setColumnPainter(DATA_ITEM_LABEL, new VtdGridImageTextPainter(null));
    return spreadTable;
  }

  /**
   * Asks the cartridge for the script's result columns, then rebuilds all column state from them.
   * Each column gets one term pointing at its own column id and a selected aggregate function. On
   * failure the data page and start button stay disabled and the old table is left as it was. When
   * reload is true, the result is saved and the data page is shown.
   */
  private void evaluateScriptStatement(boolean reload)
  {
    // These are disabled before the cartridge call, so a failed evaluation leaves collection
    // unavailable.
    m_dataPage.setEnabled(false);
    m_startCollectButton.setEnabled(false);
    Vector classMetadata = new Vector();

    try
    {
      String scriptCommand = m_scriptText.getText().trim();

      if (m_vtdCart.getScriptAcronym().compareTo("SQL") == 0)
      {
        // For SQL scripts, trailing semicolons are stripped one at a time. For example, "SELECT
        // 1;; " trims to "SELECT 1;;" and then to "SELECT 1". The cleaned text is written back to
        // the area.
        while (scriptCommand.endsWith(";"))
          scriptCommand = scriptCommand.substring(0, scriptCommand.lastIndexOf(";")).trim();
      }

      m_scriptText.setText(scriptCommand);

      VtdCartridge vc = m_vtdCart;

      // classMetadata is filled with one VtdResource per result column; any status other than
      // success ends the method with only a trace.
      if (vc.getUDSColumns(scriptCommand, classMetadata) != Vtd.VP_STAT_SUCCESS)
      {
 	Vtd.TRACE("  ** ERROR malformed script");
	return;
      }
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(this, e, VtdMsgStr.formatMessage("0098"), false, false, false);
      return;
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(this, t, VtdMsgStr.formatMessage("0098"));
      return;
    }

    ((SortableTwoDDataSource)m_dataSource).removeRows(0, ((SortableTwoDDataSource)m_dataSource).getRowCount());
    m_dataSource.removeKeyColumn();
    m_keyColumnIndex = -1;

    m_evaluateButton.setEnabled(false);
    m_dataPage.setEnabled(true);
    // The collect buttons follow m_isCollecting, so evaluating during a collection leaves Stop as
    // the enabled one.
    m_startCollectButton.setEnabled(!m_isCollecting);
    m_stopCollectButton.setEnabled(m_isCollecting);
    m_scriptEvaluated = true;

    m_scriptResourcesAll = new VtdScriptResource[classMetadata.size()];
    m_scriptResourcesForClass = new Vector(m_scriptResourcesAll.length);

    int i = 0;

    for (Enumeration it = classMetadata.elements();
	 it.hasMoreElements(); )
    {
      VtdResource localRes = (VtdResource)it.nextElement();

      VtdScriptResourceTerm t = new VtdScriptResourceTerm();
      t.setColumn(localRes.getLabel());
      t.setColumnId(i);

      VtdScriptResource vsr = new VtdScriptResource();
      // The same object goes into both collections, so at first every script column is chosen,
      // with an id equal to its position.
      m_scriptResourcesAll[i] = vsr;
      m_scriptResourcesForClass.addElement(vsr);
      vsr.setId(i++);
      vsr.setLabel(localRes.getLabel());
      vsr.setColumnDataType(localRes.getColumnDataType());
      vsr.addResourceTerm(t);
      // Each new column gets the aggregate function at (0, 1) with "RW", marked selected and
      // previously selected; setAllScriptResources builds stored columns the same way.
      vsr.addAggregateFunction(0, 1, "RW");
      VtdAggFunction vaf = vsr.getAggregateFunction(0, 1);
      vaf.setPrevSelected(true);
      vaf.setSelected(true);

      int rowToSelect = ((SortableTwoDDataSource)m_dataSource).getRowCount();

      Boolean valueObj = null;

      if (vsr.isKeyColumn())
      {
        valueObj = Boolean.TRUE;
      }
      else
      {
        valueObj = Boolean.FALSE;
      }

      ((SortableTwoDDataSource)m_dataSource).addRows(rowToSelect, 1);
      m_dataSource.setData( DATA_ITEM_LABEL, rowToSelect, vsr );
      m_dataSource.setData( DATA_ITEM_DESCR, rowToSelect, vsr.getResourceDesc() );
    }

    // Saving is skipped when reload is false, as when setAllScriptResources evaluates only to
    // rebuild m_scriptResourcesAll before loading stored columns.
    if (reload)
    {
      try
      {
        updateRepository(UPDATE_CLASS_DEFN);
        m_dataPage.setSelected(true);
      }
      catch (Throwable t)
      {
        VtdUtil.displayErrorBox(t);
      }
    }
  }

  /**
   * Clearing the flag here means a later focusLost validates only text typed during this visit.
   */
  public void focusGained(FocusEvent evt)
  {
    if (evt.getSource() == m_className)
    {
      m_classNameChanged = false;
    }
  }

  /**
   * On leaving the name field after an edit, the name is checked for duplicates. A rejected name
   * is reset to the tree label and focus is sent back. Otherwise the selected tree node is
   * relabelled, and the definition is saved if the script has been evaluated. Any other focus loss
   * still relabels the node and saves.
   */
  public void focusLost(FocusEvent evt)
  {
    if (!m_blockInUse)
    {
      m_blockInUse = true;
      synchronized (this)
      {
 	if (evt.getSource() == m_className)
        {
          if (m_classNameChanged)
          {
            String svcName = m_vtdCart.getService().getLabel();

            if (!classNameUnique(m_className.getText(), m_vtdCart, m_classRefId, svcName) ||
                (
                  m_treeItem.classAlreadyExists(m_className.getText()) &&
                  m_className.getText().compareTo(m_treeItem.getLabel()) != 0
                )
               )
            {
              Object[] argArray = { m_className.getText() };
              String errMsg = VtpStr.getMessage("5101", argArray);
              m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
              m_className.setText(m_treeItem.getLabel());
              m_className.requestFocus();
              // The guard is released here because the early return skips the release at the end
              // of the method.
              m_blockInUse = false;
              return;
            }
          }
        }
	// The tree's selected node, not m_treeItem, is relabelled, so the label goes to whichever
	// VtdTreeItem is selected at this moment.
	VtpTree tree = (VtpTree)m_treeItem.getTree();
        DTreeItem selectedItem = tree.getSelectedNode();
        if (selectedItem instanceof VtdTreeItem)
        {
          ((VtdTreeItem)selectedItem).setLabel(m_className.getText());
        }

	if (m_scriptEvaluated)
	{
	  try
	  {
	    updateRepository(UPDATE_CLASS_DEFN);
	  }
	  catch (Throwable t)
	  {
	    VtdUtil.displayErrorBox(t);
	  }
	}
      }
    }
    m_blockInUse = false;
  }

  public String getClassLabel()
  {
    return m_className.getText();
  }

  public int getClassRefID()
  {
    return m_classRefId;
  }

  public String getClassScript()
  {
    return m_scriptText.getText();
  }

  public Vector getScriptResources()
  {
    return m_scriptResourcesForClass;
  }

  public String getScriptTabLabel()
  {
    Object[] argArray = { m_vtdCart.getScriptAcronym() };
    return VtpStr.getMessage("5110", argArray);
  }

  public VtdCartridge getVtdCartridge()
  {
    return m_vtdCart;
  }

  /**
   * Builds the bottom Start and Stop collection buttons, both disabled until an evaluation, a load
   * from storage or a collection state call enables them.
   */
  private EwtComponent initButtonPanel()
  {
    m_commandPanel = new EwtComponent();
    m_commandPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    VtdButtonPanel buttonPanel = new VtdButtonPanel(2);
    m_startCollectButton = new VtdBigButton(VtpStr.getMessage("5124"));
    buttonPanel.addButton(m_startCollectButton);
    m_startCollectButton.addActionListener(this);

    m_stopCollectButton = new VtdBigButton(VtpStr.getMessage("5734"));
    buttonPanel.addButton(m_stopCollectButton);
    m_stopCollectButton.addActionListener(this);

    m_commandPanel.add(buttonPanel);
    m_startCollectButton.setEnabled(false);
    m_stopCollectButton.setEnabled(false);

    m_buttonPanel = buttonPanel;
    return m_commandPanel;
  }

  public boolean isCollecting()
  {
    return m_isCollecting;
  }

  /**
   * Deletes the column rows before the definition row and commits once. The tree node is then
   * removed from its parent even when no repository is available, and the parent is selected.
   */
  public void removeUDClass()
  {
    VdbStatement statement = null;
    String errorText = null;

    try
    {
      if (VtdRepositorySession.isAvailable())
      {
        VdbTransactionSession ts = VtdSession.getReposTransSession();
        VdbReadWriteTransaction rwt = ts.startReadWriteTransaction();
        Vector classInfo = new Vector();

        statement = ts.createStatement(s_delClassColumns);
        statement.clearParameters();
        statement.bindParameter(m_classRefId);
        rwt.executeDML(statement);
        statement.close();
      
        statement = ts.createStatement(s_delClassDefn);
        statement.clearParameters();
        statement.bindParameter(m_classRefId);
        rwt.executeDML(statement);
        statement.close();
        rwt.executeCommit();
      }
      VtdTreeItem vti = (VtdTreeItem) m_treeItem.getParent();
      vti.setSelectedViaTree();
      ((DTreeSimpleParent)vti).removeItems(m_treeItem.getIndex(), 1);
    }
    catch (VdbSQLException vse)
    {
      VtdUtil.displayErrorBox(vse, vse.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VtdUtil.displayErrorBox(vlce, vlce.reason);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, errorText);
    }
    finally
    {
      try { if (statement != null) statement.close(); }
      catch (VdbSQLException vse1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
      catch (VdbLostConnectionException vlce1) { Vtd.TRACE("VdbSQLException attempting to close statement"); }
    }
  }

  /**
   * Sets the selection buttons from the current selection after a row is deselected. Modify and
   * Set Key need exactly one row, Remove needs at least one, and none is enabled during a
   * collection.
   */
  public void rowDeselected(TableEvent e)
  {
    int[] selectedRows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();

    if (selectedRows != null)
    {
      m_removeButton.setEnabled(selectedRows.length > 0 && !m_isCollecting);
      m_modifyButton.setEnabled(selectedRows.length == 1 && !m_isCollecting);
      m_setKeyButton.setEnabled(selectedRows.length == 1 && !m_isCollecting);
    }
    else
    {
      m_removeButton.setEnabled(false);
      m_modifyButton.setEnabled(false);
      m_setKeyButton.setEnabled(false);
    }
  }

  public void rowDeselecting(TableEvent e)
  {
  }

  public void rowSelected(TableEvent e)
  {
    int[] selectedRows = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();

    // Remove stays disabled when every row is selected, so at least one column always remains. The
    // rowDeselected handler does not make this check.
    m_removeButton.setEnabled(selectedRows.length > 0 &&
			      selectedRows.length < ((SpreadTable)m_table).getGrid().getRowCount() &&
			      !m_isCollecting);
    m_modifyButton.setEnabled(selectedRows.length == 1 && !m_isCollecting);
    m_setKeyButton.setEnabled(selectedRows.length == 1 && !m_isCollecting);
  }

  public void rowSelecting(TableEvent e)
  {
  }

  /**
   * Re-evaluates the script without saving, so m_scriptResourcesAll matches the stored column ids,
   * then replaces the table rows with the stored columns in COLUMN_SEQ order. A stored key column
   * sets m_keyColumnIndex. Failures are rethrown as a VtdException with code 3.
   */
  public void setAllScriptResources()
    throws VdbLostConnectionException, VdbSQLException, VdbTransactionException,
           VtdException
  {
    evaluateScriptStatement(false);

    VdbStatement statement = null;

    try
    {
      VdbAutoCommitSession acs = VtdSession.getReposAutoSession();
      statement = acs.createStatement(s_selClassColumns);
      statement.clearParameters();
      statement.bindParameter(m_classRefId);
      VdbResultSet rsClassColumns = acs.executeQuery(statement);

      ((SortableTwoDDataSource)m_dataSource).removeRows(0, ((SortableTwoDDataSource)m_dataSource).getRowCount());
      m_scriptResourcesForClass = new Vector();

      int labelPos = rsClassColumns.findColumn("COLUMN_LABEL");
      int keyColumnPos = rsClassColumns.findColumn("KEY_COLUMN");
      // The position of FUNCTION1 is used as the term's function and the position of COLUMN1 as
      // its column id; the variable names do not match the column names they hold.
      int column1Pos = rsClassColumns.findColumn("FUNCTION1");
      int function1Pos = rsClassColumns.findColumn("COLUMN1");
      int column2Pos = rsClassColumns.findColumn("FUNCTION2");
      int function2Pos = rsClassColumns.findColumn("COLUMN2");
      int operatorPos = rsClassColumns.findColumn("OPERATION");

      for (int col = 0; rsClassColumns.next(); col++)
      {
        VtdScriptResource sr = new VtdScriptResource();
        sr.setId(col);
        sr.setLabel(rsClassColumns.getString(labelPos));
        int keyColumnNum = rsClassColumns.getInt(keyColumnPos);
        sr.setKeyColumn(keyColumnNum == 1 ? true : false);
        VtdScriptResourceTerm t = new VtdScriptResourceTerm();
        t.setFunction(rsClassColumns.getInt(column1Pos));
        t.setColumnId(rsClassColumns.getInt(function1Pos));
        t.setOperator(0);
        // The term's label is taken from the evaluated column with the stored id. For example, a
        // stored COLUMN1 of 2 takes the label of m_scriptResourcesAll[2].
        t.setColumn(((VtdResource)m_scriptResourcesAll[t.getColumnId()]).getLabel());
        sr.addResourceTerm(t);
        sr.addAggregateFunction(0, 1, "RW");
        VtdAggFunction vaf = sr.getAggregateFunction(0, 1);
        vaf.setPrevSelected(true);
        vaf.setSelected(true);

        int operator = rsClassColumns.getInt(operatorPos);

        // A positive OPERATION marks a second term. Rows saved with one term carry -1 in OPERATION
        // and keep one term.
        if (operator > 0)
        {
          t = new VtdScriptResourceTerm();
          t.setFunction(rsClassColumns.getInt(column2Pos));
          t.setColumnId(rsClassColumns.getInt(function2Pos));
          t.setOperator(operator);
          t.setColumn(((VtdResource)m_scriptResourcesAll[t.getColumnId()]).getLabel());
          sr.addResourceTerm(t);
        }

	m_scriptResourcesForClass.addElement(sr);

	Boolean valueObj = null;

	if (sr.isKeyColumn())
	{
          valueObj = Boolean.TRUE;
	  m_keyColumnIndex = col;
	}
	else
	{
	  valueObj = Boolean.FALSE;
	}

        ((SortableTwoDDataSource)m_dataSource).addRows(col, 1);
        m_dataSource.setData(DATA_ITEM_LABEL, col, sr);
        m_dataSource.setData(DATA_ITEM_DESCR, col, sr.getResourceDesc());
      }
      statement.close();
      // Start is enabled only when at least one stored column was loaded and no collection is
      // running.
      m_startCollectButton.setEnabled(!m_scriptResourcesForClass.isEmpty() && !m_isCollecting);
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VtdException(new VtdError(3, vlce.reason), true);
    }
    catch (VdbSQLException vse)
    {
      throw new VtdException(new VtdError(3, vse.reason), true);
    }
    catch (Throwable t)
    {
      throw new VtdException(new VtdError(3, t.toString()), true);
    }
    finally
    {
      if (statement != null) statement.close();
    }
  }

  /**
   * Records the stored id and locks editing, but leaves m_isCollecting false, so Start stays
   * enabled and Stop disabled.
   */
  public void setAlreadyCollected(int classId)
  {
    m_isCollecting = false;
    m_classRefId = classId;
    setDisableAllChanges(true);
  }

  public void setClassLabel(String classLabel)
  {
    m_className.setText(classLabel);
  }

  public void setClassRefID(int classId)
  {
    m_classRefId = classId;
  }

  public void setClassScript(String classScript)
  {
    m_scriptText.setText(classScript);
  }

  /**
   * Marks this class as collecting under the given id, which locks editing and leaves only Stop
   * enabled.
   */
  public void setCollectionInProgress(int classId)
  {
    m_isCollecting = true;
    m_classRefId = classId;

    setDisableAllChanges(m_isCollecting);
  }

  /**
   * The button states follow the field m_isCollecting, not the argument. The name, script, table
   * and data buttons are locked in every case, and the main panel's remove button is enabled only
   * when no collection is running.
   */
  private void setDisableAllChanges(boolean collecting)
  {
    m_startCollectButton.setEnabled(!m_isCollecting);
    m_stopCollectButton.setEnabled(m_isCollecting);
    m_scriptText.setEnabled(false);
    m_className.setEnabled(false);
    m_table.setEnabled(false);
    m_table.getGrid().getGridSelection().deselectAll();
    m_addButton.setEnabled(false);
    m_setKeyButton.setEnabled(false);
    m_removeButton.setEnabled(false);
    m_modifyButton.setEnabled(false);
    VtpMainPanel.setUDSRemoveButtonState(!m_isCollecting);
  }

  /**
   * Moves the key flag from the old row to the given row and saves the definition. Passing -1
   * clears the key; passing the current index does nothing and does not save.
   */
  public void setKeyColumn(int keyColumnIndex)
  {
    if (m_keyColumnIndex == keyColumnIndex)
    {
      return;
    }
    
    if (m_keyColumnIndex >= 0)
    {
      VtdScriptResource sr = (VtdScriptResource)m_scriptResourcesForClass.elementAt(m_keyColumnIndex);
      sr.setKeyColumn(false);
    }
    if (keyColumnIndex >= 0)
    {
      VtdScriptResource sr = (VtdScriptResource)m_scriptResourcesForClass.elementAt(keyColumnIndex);
      sr.setKeyColumn(true);
    }

    m_keyColumnIndex = keyColumnIndex;

    try
    {
      updateRepository(UPDATE_CLASS_DEFN);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t);
    }
  }

  /**
   * Loads the stored columns, showing any failure in an error box instead of throwing it.
   */
  public void setScriptResources()
  {
    String errorText = null;

    try
    {
      setAllScriptResources();
    }
    catch (VdbSQLException vse)
    {
      VtdUtil.displayErrorBox(vse, vse.reason);
    }
    catch (VdbLostConnectionException vlce)
    {
      VtdUtil.displayErrorBox(vlce, vlce.reason);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, errorText);
    }
  }

  /**
   * Checks, in order, that a key column is set unless already collecting, that more than one
   * column is chosen, and that the service options are valid. It then builds the class and request
   * and starts historical collection if none is running, locks editing and marks the class
   * collected. The panel data is reloaded only when every step succeeds.
   */
  public void startCollection()
  {
    if (m_keyColumnIndex == -1 && m_isCollecting == false)
    {
      m_vtdCart.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0104"), 1032);
      return;
    }

    if (m_scriptResourcesForClass.size() <= 1)
    {
      m_vtdCart.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0110"), 1032);
      return;
    }

    if (!m_treeItem.isValidServiceOptions())
    {
      m_vtdCart.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0048"), 1032);
      return;
    }

    // make sure the key column is always the first element in the array
    VtdScriptResource keyResource = (VtdScriptResource)m_scriptResourcesForClass.elementAt(m_keyColumnIndex);
    // The key column is moved to the front and every id renumbered. For example, [A,B,K,D] with K
    // as key becomes [K,A,B,D] with ids 0 to 3.
    m_scriptResourcesForClass.removeElementAt(m_keyColumnIndex);
    m_scriptResourcesForClass.insertElementAt(keyResource, 0);

    for (int i = 0; i < m_scriptResourcesForClass.size(); i++)
    {
      VtdScriptResource sr = (VtdScriptResource)m_scriptResourcesForClass.elementAt(i);
      sr.setId(i);
    }

    VtdScriptClass scriptClass = new VtdScriptClass();
    scriptClass.setLabel(m_className.getText());
    scriptClass.setCartridge(m_vtdCart);
    scriptClass.setId(getClassRefID());
    scriptClass.setScriptCommand(getClassScript());
    scriptClass.setInstances(new Vector());
    scriptClass.setResources(m_scriptResourcesForClass);

    m_scriptClass = scriptClass;
    VtdRequest request = new VtdRequest(getClassRefID());

    try
    {
      VtpServiceItem si = (VtpServiceItem)m_treeItem.getServiceItem();
      si.areOptionsSent(true);
      request.setModuleId(scriptClass.getCartridge().getId());
      request.setClassId(new Integer(scriptClass.getId()));
      request.setModuleLabel(scriptClass.getCartridge().getLabel());
      request.setClassLabel(scriptClass.getLabel());
      request.updateInstList(scriptClass, new Vector());
      request.updateResList(m_scriptResourcesForClass);
      request.setScriptCommand(getClassScript());
      request.setClassV(scriptClass);

      // When a collection is already running, the request is built and the state is refreshed, but
      // no new collection is started.
      if (!m_isCollecting)
      {
        scriptClass.getCartridge().getService().startHistoricalCollection(null, request);
      }
      m_isCollecting = true;
      setDisableAllChanges(m_isCollecting);
      m_treeItem.setCollectionState(m_isCollecting, m_vtdCart.getId(), scriptClass.getId());
      // This sets COLLECTED=1 on the current REF_ID without rewriting the columns.
      updateRepository(UPDATE_CLASS_COLLECTED);
    }
    catch (VtdException e)
    {
      e.messageBox((Frame)m_vtdCart.getService().getSession().getAppContext().getApp().getFrame(),
                        VtpStr.formatMessage("0060"));
      return;
    }

    m_treeItem.getServiceItem().reloadPanelData();
  }

  /**
   * Ends the class's collection at the service first; if that fails, a message is shown and the
   * panel stays in the collecting state. Otherwise the matching request is removed from the
   * service item's list, if one is found, and the panel returns to the not-collecting state.
   */
  public void stopCollection()
  {
    Vtd.TRACE("VtpUDSParamsPanel:  * ending existing collection : " + m_classRefId);

    try
    {
      m_vtdCart.getService().endHistoricalCollection(m_classRefId, m_vtdCart.getId());
    }
    catch (VtdException vte)
    {

      vte.messageBox((Frame)m_vtdCart.getService().getSession().
                                                getAppContext().getApp().getFrame(),
                                             VtpStr.formatMessage("0059"));

      return;
    }

    Vtd.TRACE("  * looking for current CP collection of class id: " + m_classRefId);

    VtdRequest scRequest = null;
    VtpServiceItem svcTreeItem = m_treeItem.getServiceItem();
    for (Enumeration e = svcTreeItem.getRequests().elements(); e.hasMoreElements(); )
    {
      VtdRequest request = (VtdRequest) e.nextElement();
      // A request matches when both its module id equals this cartridge's id and its class id
      // equals the current REF_ID; only the first match is removed.
      if (request.getModuleId().compareTo(m_vtdCart.getId()) == 0 &&
          request.getClassId() == m_classRefId)
      {
        Vtd.TRACE("  * found collection on request id = " + request.getRequestId());
        scRequest = request;
        break;
      }
    }

    if (scRequest == null)
    {
      Vtd.TRACE("  * no current CP collection of class id: " + m_classRefId);
    }
    else
    {
      svcTreeItem.getRequests().removeElement(scRequest);
    }
    m_isCollecting = false;
    setDisableAllChanges(m_isCollecting);
    m_treeItem.setCollectionState(m_isCollecting, m_vtdCart.getId(), m_classRefId);
  }

  public void tabPanelSelectionChanged(TabPanelEvent evt)
  {
    if (evt.getPage() == m_dataPage)
    {
      setHelpTopic("vtpuser_defined_Collection_Details_page");
    }
    else if (evt.getPage() == m_scriptPage)
    {
      setHelpTopic(VtpHelpTopics.getCompHelpTopic(this));
    }
  }

  public void tabPanelSelectionChanging(TabPanelEvent event)
  {
    return;
  }

  /**
   * Enables Evaluate only when both the class name and the script are non-empty after trimming. An
   * edit to the script also cancels any earlier evaluation, so collection cannot start until the
   * script is evaluated again.
   */
  public void textValueChanged(TextEvent evt)
  {
    String errorText = null;

    try
    {
      if (evt.getSource() == m_scriptText)
      {
        String script = m_scriptText.getText().trim();

        if (m_vtdCart.getScriptAcronym().compareTo("SQL") == 0)
        {
          // The script is checked with its trailing semicolons removed, as evaluateScriptStatement
          // does, so a SQL script of only ";" counts as empty here.
          while (script.endsWith(";"))
            script = script.substring(0, script.lastIndexOf(";")).trim();
        }
        if (getClassLabel().trim().equals("") || script.length() <= 0)
        {
          m_evaluateButton.setEnabled(false);
        }
        else
        {
          m_evaluateButton.setEnabled(true);
        }

	// The stored columns still belong to the evaluated script, so the data page and start button
	// are turned off until the next evaluation.
	if (m_scriptEvaluated)
	{
	  m_scriptEvaluated = false;
	  m_dataPage.setEnabled(false);
	  m_startCollectButton.setEnabled(false);
	}
      }
      else if (evt.getSource() == m_className)
      {
        // Marks the name as edited, so the next focusLost checks it for duplicates.
        m_classNameChanged = true;

        if (getClassLabel().trim().equals("") || m_scriptText.getText().trim().length() <= 0)
        {
          m_evaluateButton.setEnabled(false);
        }
        else
        {
          m_evaluateButton.setEnabled(true);
        }
      }
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, errorText);
    }
  }

  /**
   * Sets the collected flag on the current REF_ID and commits the transaction passed in. Database
   * errors are rethrown as a VtdException with code 3.
   */
  private void updateClassCollected( VdbTransactionSession ts, VdbReadWriteTransaction rwt )
    throws VdbLostConnectionException, VdbSQLException, VdbTransactionException,
	   VtdException
  {
    VdbStatement statement = null;

    try
    {
      statement = ts.createStatement(s_updClassCollected);
      statement.clearParameters();
      statement.bindParameter(m_classRefId);
      rwt.executeDML(statement);
      statement.close();
      rwt.executeCommit();
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VtdException(new VtdError(3, vlce.reason), true);
    }
    catch (VdbSQLException vse)
    {
      throw new VtdException(new VtdError(3, vse.reason), true);
    }
    finally
    {
      if (statement != null) statement.close();
    }
  }

  /**
   * Writes the class definition and replaces all its column rows, then commits. With m_classRefId
   * at -1, a fresh id is taken and a row is inserted with COLLECTED 0. Otherwise the old column
   * rows are deleted and the definition row is moved to a fresh id. For example, if the sequence
   * returns 42, row 17 becomes 42 and the columns are inserted under 42.
   */
  private void updateReposClass( VdbTransactionSession ts, VdbReadWriteTransaction rwt )
    throws VdbLostConnectionException, VdbSQLException, VdbTransactionException, VtdException
  {
    VdbStatement statement = null;

    try
    {
      // newClass is true when an id already exists, so the branch below runs for classes without a
      // stored row.
      boolean newClass = (m_classRefId == -1 ? false : true);

      if (!newClass)
      {
        statement = ts.createStatement(s_getNextClassId);
        m_classRefId = rwt.executeSingletonIntQuery(statement);
        statement.close();

        String serviceLbl = m_vtdCart.getService().getLabel();
        statement = ts.createStatement(s_addClassDefn);
        statement.clearParameters();
        statement.bindParameter(m_classRefId);
        statement.bindParameter(serviceLbl);
        statement.bindParameter(m_vtdCart.getService().getType());
        statement.bindParameter(getClassLabel());
        statement.bindParameter(m_vtdCart.getId());
        statement.bindParameter(getClassScript());
        statement.bindParameter(Vtd.getDomainUsername());
        statement.bindParameter(0);
      }
      else
      {
        statement = ts.createStatement(s_delClassColumns);
        statement.clearParameters();
        statement.bindParameter(m_classRefId);
        rwt.executeDML(statement);
        statement.close();

        // generate new class id
        statement = ts.createStatement(s_getNextClassId);
        int newClassRefId = rwt.executeSingletonIntQuery(statement);
        statement.close();

        statement = ts.createStatement(s_updClassDefn);
        statement.clearParameters();
        statement.bindParameter(getClassLabel());
        statement.bindParameter(getClassScript());
        statement.bindParameter(newClassRefId);
        statement.bindParameter(m_classRefId);
        // The field takes the new id only after the old id has been bound as the WHERE value of
        // the update.
        m_classRefId = newClassRefId;
      }
      rwt.executeDML(statement);    // add or update new class definition
      statement.close();

      statement = ts.createStatement(s_addClassColumns); // insert new class columns
      // Each column is written with COLUMN_SEQ equal to its row index, so reading back by
      // COLUMN_SEQ restores the table order.
      for (int i = 0; i < m_scriptResourcesForClass.size(); i++)
      {
        VtdScriptResource vsr = (VtdScriptResource)m_scriptResourcesForClass.elementAt(i);
        VtdScriptResourceTerm vsrt = vsr.getTerm(0);
        statement.clearParameters();
        statement.bindParameter(m_classRefId);
        statement.bindParameter(i);
        statement.bindParameter(vsr.getLabel());
        statement.bindParameter(vsr.isKeyColumn());
        statement.bindParameter(vsrt.getFunction());
        statement.bindParameter(vsrt.getColumnId());

        // Only terms 0 and 1 are stored. A second term fills OPERATION, FUNCTION2 and COLUMN2;
        // otherwise all three get "-1".
        if (vsr.getTermCount() > 1)
        {
          vsrt = vsr.getTerm(1);
          statement.bindParameter(vsrt.getOperator());
          statement.bindParameter(vsrt.getFunction());
          statement.bindParameter(vsrt.getColumnId());
        }
        else
        {
          statement.bindParameter("-1");
          statement.bindParameter("-1");
          statement.bindParameter("-1");
        }
        rwt.executeDML(statement);
      }
      statement.close();
      rwt.executeCommit();
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VtdException(new VtdError(3, vlce.reason), true);
    }
    catch (VdbSQLException vse)
    {
      throw new VtdException(new VtdError(3, vse.reason), true);
    }
    finally
    {
      if (statement != null) statement.close();
    }
  }

  /**
   * Checks the repository connection the first time it is called for this tree item and stores the
   * result. A missing connection is reported only on that first check, and only for a definition
   * update. Every later call returns at once when there is no connection. Otherwise it opens a
   * read-write transaction, and the chosen helper does the work and commits.
   */
  public void updateRepository(int updateOptions)
    throws VtdException
  {
    String errorText = null;

    //  If connection not yet checked, check it.
    if (!m_treeItem.isRepositoryChecked())
    {
      m_treeItem.setRepositoryChecked(true);
      m_treeItem.setRepositoryConnection(VtdRepositorySession.isAvailable());

      // -warn'em once
      if (!m_treeItem.isRepositoryConnection() && updateOptions == UPDATE_CLASS_DEFN)
        m_vtdCart.getService().getSession().getAppContext().MessageBox(
          VtpStr.getMessage("5102"),
          2056);
    }

    // -return if no repository connection
    if (!m_treeItem.isRepositoryConnection())
    {
      return;
    }

    try
    {
      VdbTransactionSession ts = VtdSession.getReposTransSession();
      VdbReadWriteTransaction rwt = ts.startReadWriteTransaction();

      if (updateOptions == UPDATE_CLASS_DEFN)
      {
        updateReposClass(ts, rwt);
      }
      else
      {
        updateClassCollected(ts, rwt);
      }
    }
    catch (VdbSQLException vse)
    {
      // Database errors are rethrown as a VtdException with code 3; any other failure is shown in
      // an error box instead of being thrown.
      throw (new VtdException(new VtdError(3, vse.reason), true));
    }
    catch (VdbLostConnectionException vlce)
    {
      throw (new VtdException(new VtdError(3, vlce.reason), true));
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, errorText);
    }
  }
}
