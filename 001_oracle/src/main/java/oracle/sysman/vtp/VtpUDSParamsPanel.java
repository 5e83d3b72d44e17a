/*
 * Lets the user edit one user-defined collection class: a name and a script on the first tab, the
 * chosen result columns on a second tab, and start and stop collection buttons below. Evaluating
 * the script asks the cartridge for its result columns, fills m_scriptResourcesAll and the grid,
 * and saves the definition. Each later change to the column list rewrites the repository through
 * updateRepository, which either rewrites the definition and its columns or marks the class
 * collected. Rows in SMP_VTP_UDCLASS_DEFN and SMP_VTP_UDCLASS_COLUMNS are keyed by a
 * sequence-generated ref id held in m_classRefId, which is -1 until the first save and changes on
 * every rewrite. Starting a collection moves the key column to the front and hands a VtdRequest to
 * the service; stopping ends it and drops that request from the service item.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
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
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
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

/**
 *  This class is the panel containing the data specific to a user
 * defined script detail container.  This contains a tabbed panel with
 * two tab pages.  One deals with the data to collect and the other
 * specifies the script itself.
 *
 */
public class VtpUDSParamsPanel
        extends EwtComponent implements ActionListener, TextListener,
             FocusListener, TableRowSelectListener, TabPanelListener
{

   /** if the name of the class is changed, we will go test against the repository */
   private boolean      m_classNameChanged = false;

   /** shows that the focus loss of this panel is being processed */
   private static boolean m_blockInUse = false;

   /** user defined item from the cp tree */
   private VtpUserDefinedItem	m_treeItem = null;

   /** class definition for the script in this panel */
   private VtdScriptClass	m_scriptClass = null;

   /** the cartridge related to this sheet */
   private VtdCartridge m_vtdCart	= null;

   /** retrieved from the cartridge - id of the cartridge */
   private static String m_cartridgeName	= null;

   /** class label - user editable - text field */
   private LWTextField	m_className	= null;

   /** class script command from db or edited - text area */
   private LWTextArea	m_scriptText	= null;

   /** repository reference id of this class definition; -1 until saved */
   private int	m_classRefId = -1;

   /** evaluate the script to retrieve its columns */
   private PushButton	m_evaluateButton = null;

   /** all the columns returned by evaluating the script */
   private VtdScriptResource[]	m_scriptResourcesAll = null;

   /** the acutal set of columns for this class */
   private Vector	m_scriptResourcesForClass = null;

   /** start collection button that appears on tab panel */
   private VtdBigButton m_startCollectButton;

   /** stop collection button that appears on tab panel */
   private VtdBigButton m_stopCollectButton;

   /** Scrollbox to display table */
   private TableScrollBox m_tableScrollBox;

   /** Editable grid for setting up the columns */
   private VtpSpreadTable m_table	= null;

   /**   data source for the table - expecting type object            */
   private VtdObjDataSource	m_dataSource = null;

   /**
    * second tab - to set up the columns to collect.
    */
   private TabPanelPage m_dataPage = null;

   /**
    * Page 1 in tab control of panel - to setup sql statement etc.
    */
   private TabPanelPage m_scriptPage = null;

   /**
    * Holds the script page first and the data page second; this panel listens to it only to switch
    * the help topic when the page changes.
    */
   private TabPanel m_tabPanel = null;

   /**
    *  set which column is key column
    */
   private PushButton	m_setKeyButton = null;

   /**
    * remove the highlighted columns from grid
    */
   private PushButton	m_removeButton = null;

   /** modify selected column */
   private PushButton	m_modifyButton = null;

   /**
    * add a new column at the end of the grid
    */
   private PushButton	m_addButton = null;

   /**
    * holds the start and stop collection buttons
    */
   private VtdButtonPanel	m_buttonPanel;

   /**
    * South-side panel built by initButtonPanel; it holds the start and stop collection buttons
    * left-aligned.
    */
   private EwtComponent m_commandPanel;

   /** indicates that we are in actual fact collecting data */
   private boolean	m_isCollecting = false;

   /** the column which is the key column */
   private int	m_keyColumnIndex = -1;

   /** we got scrpipt collumns successfully */
   private boolean m_scriptEvaluated = false;

   /**
    * Number of grid columns: the column label and its description. It is also the column count and
    * span of the grid panel that holds the class name field.
    */
   static final int	NUM_COLUMNS		= 2;
   /**
    * Grid column and header index for the column label; the cell holds the VtdScriptResource
    * object itself.
    */
   static final int	DATA_ITEM_LABEL	= 0;
   /**
    * Grid column and header index for the description text from getResourceDesc.
    */
   static final int	DATA_ITEM_DESCR	= 1;

   /**
    * Reason codes for updateRepository. 0 rewrites the definition and its column rows; any other
    * value only sets COLLECTED. focusLost passes the literal 0, which is this code.
    */
   static final int	UPDATE_CLASS_DEFN 	= 0;
   static final int	UPDATE_CLASS_COLLECTED= 1;

   /**
    * The same comment prefix opens every SQL statement below.
    */
   public static final String OEM_TAG = "/* OracleOEM */ ";

   /**
    * Counts classes with this name for the same service name, service type and owner, leaving out
    * the row with the given ref id. A count of zero means the name is unique. Passing -1 for a
    * class that is not yet saved counts every row with that name.
    */
   static final String s_testClassName =
"/* OracleOEM */ SELECT COUNT(*) FROM SMP_VTP_UDCLASS_DEFN WHERE CLASS_NAME = ? AND REF_ID != ? AND SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ?";

   /**
    * Eight placeholders, bound in column order by updateReposClass, which always stores COLLECTED
    * as 0 for a new class.
    */
   static final String s_addClassDefn =
"/* OracleOEM */ INSERT INTO SMP_VTP_UDCLASS_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, CLASS_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME, COLLECTED) VALUES( ?, ?, ?, ?, ?, ?, ?, ?)";

   /**
    * Copies one definition row. SERVICE_TYPE, CARTRIDGE_NAME and OWNER_NAME come from the source
    * row, COLLECTED is reset to 0, and the binds are the new id, service name, new name, script
    * text and source ref id.
    */
   static final String s_copyClassDefn =
"/* OracleOEM */ INSERT INTO SMP_VTP_UDCLASS_DEFN(REF_ID, SERVICE_NAME, SERVICE_TYPE, CLASS_NAME, CARTRIDGE_NAME, SCRIPT_TEXT, OWNER_NAME, COLLECTED) SELECT ?, ?, SERVICE_TYPE, ?, CARTRIDGE_NAME, ?, OWNER_NAME, 0 FROM SMP_VTP_UDCLASS_DEFN WHERE REF_ID = ?";

   /**
    * Besides the name and script, this moves the row to a new REF_ID. The last placeholder selects
    * the old id and the one before it supplies the new one.
    */
   static final String s_updClassDefn =
"/* OracleOEM */ UPDATE SMP_VTP_UDCLASS_DEFN SET CLASS_NAME = ?, SCRIPT_TEXT = ?, REF_ID = ? WHERE REF_ID = ?";

   /**
    * Run when a collection starts, so the saved definition records that it has been collected.
    */
   static final String s_updClassCollected =
"/* OracleOEM */ UPDATE SMP_VTP_UDCLASS_DEFN SET COLLECTED = 1 WHERE REF_ID = ?";

   static final String s_junk =
"/* OracleOEM */ UPDATE JUNK SET DEPTNO = DEPTNO - 1";

   static final String s_junkSelect =
"/* OracleOEM */ SELECT DEPTNO, DNAME, LOC FROM JUNK";

   /**
    * Deletes one definition row; removeUDClass deletes its column rows first, in the same
    * transaction.
    */
   static final String s_delClassDefn =
"/* OracleOEM */ DELETE FROM SMP_VTP_UDCLASS_DEFN WHERE REF_ID = ?";

   /**
    * Reads the script of the class being copied in createClassLike.
    */
   static final String s_getScriptText =
"/* OracleOEM */ SELECT SCRIPT_TEXT FROM SMP_VTP_UDCLASS_DEFN WHERE REF_ID = ?";

/**
 * Lists the classes of one cartridge, service and owner, ordered by name descending.
 * addUDClassNodesFromRepos binds the four values in this order.
 */
static final String s_selClassDefn =
"/* OracleOEM */ SELECT REF_ID, CLASS_NAME, SCRIPT_TEXT, COLLECTED FROM SMP_VTP_UDCLASS_DEFN WHERE CARTRIDGE_NAME = ? AND SERVICE_NAME = ? AND SERVICE_TYPE = ? AND OWNER_NAME = ? ORDER BY CLASS_NAME DESC";

/**
 * Draws the next value from the definition sequence; every new or rewritten class gets its ref id
 * from here.
 */
static final String s_getNextClassId =
"/* OracleOEM */ SELECT SMP_VTP_UDCLASS_DEFN_SEQ.NEXTVAL FROM DUAL";

   /**
    * One row per chosen column. COLUMN_SEQ is its position, and OPERATION, FUNCTION2 and COLUMN2
    * hold "-1" when the column has a single term.
    */
   static final String s_addClassColumns =
"/* OracleOEM */ INSERT INTO SMP_VTP_UDCLASS_COLUMNS(CLASS_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 ) VALUES( ?, ?, ?, ?, ?, ?, ?, ?, ? )";

   /**
    * Copies every column row of one class under a new class ref id, keeping sequence, label, key
    * flag and terms.
    */
   static final String s_copyClassColumns =
"/* OracleOEM */ INSERT INTO SMP_VTP_UDCLASS_COLUMNS(CLASS_REF_ID, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 ) SELECT ?, COLUMN_SEQ, COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 FROM SMP_VTP_UDCLASS_COLUMNS WHERE CLASS_REF_ID = ?";

   /**
    * Removes all column rows of a class before they are rewritten or before the class itself is
    * deleted.
    */
   static final String s_delClassColumns =
"/* OracleOEM */ DELETE FROM SMP_VTP_UDCLASS_COLUMNS WHERE CLASS_REF_ID = ?";

   /**
    * Reads the saved columns in COLUMN_SEQ order, which is the position updateReposClass wrote, so
    * rows come back in grid order.
    */
   static final String s_selClassColumns =
"/* OracleOEM */ SELECT COLUMN_LABEL, KEY_COLUMN, FUNCTION1, COLUMN1, OPERATION, FUNCTION2, COLUMN2 FROM SMP_VTP_UDCLASS_COLUMNS WHERE CLASS_REF_ID = ? ORDER BY COLUMN_SEQ";



   /**
    * Builds the tab panel and the command panel, then the two pages. The data page stays disabled
    * until a script has been evaluated.
    */
   public
   VtpUDSParamsPanel(VtpUserDefinedItem item, VtdCartridge cart)
   {
      super();

      m_treeItem		= item;
      m_vtdCart			= cart;
      m_tabPanel		= new TabPanel();
      BorderLayout layout	= new BorderLayout();

      setLayout( layout );

      add( "Center", m_tabPanel );

      // Creates the start and stop collection buttons, both disabled at first.
      EwtComponent commandPanel =  initButtonPanel();

      add( "South", commandPanel );

      m_scriptPage	= createScriptPage();
      m_tabPanel.addPage(m_scriptPage);
      m_dataPage	= createDataPage();
      // Column setup is blocked until evaluateScriptStatement gets columns back from the
      // cartridge.
      m_dataPage.setEnabled( false );
      m_tabPanel.addPage(m_dataPage);

      // The static cartridge name is overwritten by each new panel, so all panels share the last
      // value; new definitions store this panel's own cartridge id as CARTRIDGE_NAME.
      m_cartridgeName = m_vtdCart.getId();

      // -1 marks an unsaved class: updateReposClass inserts a new row instead of rewriting one.
      m_classRefId = -1;

      // The help topic registered for this component is used while the script page is shown.
      setHelpTopic( VtpHelpTopics.getCompHelpTopic(this) );
      m_tabPanel.addTabPanelListener( this );
   }

   /**
    * Dispatches on the event source. Every branch except Evaluate runs inside a catch of Throwable
    * that shows an error box. The Evaluate check comes after the try, so it still runs when
    * nothing above matched.
    */
   public void
   actionPerformed( ActionEvent event )
   {
      VtdScriptResource resource	= null;
      int[] selected;
      try
      {
          if( event.getSource() == m_startCollectButton )
          {
              // Refuses to start once the chosen columns number Vtd.VP_MAX_RESOURCES or more; the
              // message is formatted with that limit.
              if( m_scriptResourcesForClass.size() >= Vtd.VP_MAX_RESOURCES)
              {
                  String errMsg;

                  errMsg = VtpStr.formatMessage("0109",
                                                new Object[] {new Integer(Vtd.VP_MAX_RESOURCES)});
                  m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
                  return;
              }

              // Rejects any chosen column labelled Timestamp, ignoring case and surrounding
              // spaces; a label of " timestamp " matches and stops the start.
              String sampleTime	= new String( "Timestamp" );
              Enumeration elements = m_scriptResourcesForClass.elements();

              for(; elements.hasMoreElements(); )
              {
                  resource = (VtdScriptResource) elements.nextElement();

                  if( resource.getLabel().trim().toUpperCase().compareTo(sampleTime.trim().toUpperCase()) == 0)
                  {
                      String errMsg = VtpStr.getMessage(  "0111",
                                                          new String[] { sampleTime } );
                      m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
                      return;
                  }
              }

              // startCollection makes its own checks for a key column, the column count and the
              // service options.
              startCollection();
          }
          else if( event.getSource() == m_stopCollectButton )
          {
              stopCollection();
          }
          else if( event.getSource() == m_removeButton )
          {
              // Indexes of every highlighted grid row; with multiple-row selection several rows
              // can be removed at once.
              selected			= ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();

              // We need to start from the end so our elements aren't renumbered.
              for( int i = selected.length - 1;
                   i >= 0;
                   i-- )
              {
                  // The element is removed from the vector and the matching grid row from the data
                  // source, so row i and element i stay paired.
                  resource = (VtdScriptResource) m_scriptResourcesForClass.elementAt( selected[i] );

                  m_scriptResourcesForClass.removeElementAt( selected[i] );
                  ((SortableTwoDDataSource) m_dataSource).removeRows( selected[i], 1 );

                  // Keeps the key index pointing at the same column. With the key at 4, removing
                  // row 2 moves it to 3; removing the key row itself clears the key.
                  if( selected[i] == m_keyColumnIndex )
                  {
                      m_keyColumnIndex = -1;

                      m_dataSource.removeKeyColumn();
                  }
                  else if( selected[i] < m_keyColumnIndex )
                  {
                      m_keyColumnIndex--;
                  }
              }

              // Now update the columns so the columns are numbered correctly.
              for( int i = 0;
                   i < m_scriptResourcesForClass.size();
                   i++ )
              {
                  ((VtdScriptResource) m_scriptResourcesForClass.elementAt(i)).setId(i);
              }

              // The selection is gone after the removal, so the buttons that need a selected row
              // are disabled until the user selects again.
              m_removeButton.setEnabled( false );
              m_modifyButton.setEnabled( false );
              m_setKeyButton.setEnabled( false );

              // Saves the shortened list; rewriting the definition also gives the class a new ref
              // id.
              updateRepository(UPDATE_CLASS_DEFN);

              // Start stays possible only while at least one column remains.
              m_startCollectButton.setEnabled(m_scriptResourcesForClass.isEmpty() == false);
          }
          else if( event.getSource() == m_setKeyButton )
          {
              // Set Key is enabled only when exactly one row is selected, so selected[0] is that
              // row.
              selected			= ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();

              Enumeration e = m_scriptResourcesForClass.elements();

              for( int i = 0;
                   i <= selected[0];
                   i++ )
              {
                  resource = (VtdScriptResource) e.nextElement();
              }

              // Choosing the current key column changes nothing and skips the save and the
              // repaint.
              if( m_keyColumnIndex == selected[0] )
              {
                  // Already the key column - do nothing.
                  return;
              }

              int previousKeyColumn = m_keyColumnIndex;

              // setKeyColumn moves the key flag and saves the definition.
              setKeyColumn(selected[0]);

              // Repaint the previous and the new key column rows.
              m_table.getGrid().paintRow(previousKeyColumn);
              // Both rows are repainted so the old and the new key state show at once.
              m_table.getGrid().paintRow(selected[0]);

          }
          else if( (event.getSource() == m_modifyButton) ||
                   (event.getSource() == m_addButton) )
          {
              // Adding or changing columns needs a cartridge SDK version of at least 8160; older
              // ones get a message and nothing changes.
              if( m_vtdCart.getSDKVersion() < 8160 )
              {
                  // The agent is not at the 8160 level, so it can't support this type of feature
                  // Print a message and return
                  m_vtdCart.getService().getSession().getAppContext().MessageBox( VtdMsgStr.getMessage("0113"), 1032 );
              }
              else
              {
                  // Adding is refused when the list already holds Vtd.VP_MAX_RESOURCES columns;
                  // modifying is still allowed at the limit.
                  if( (event.getSource() == m_addButton) &&
                      (m_scriptResourcesForClass.size() == Vtd.VP_MAX_RESOURCES) )
                  {
                      String errMsg;

                      errMsg = VtpStr.formatMessage("0109",
                                                    new Object[] {new Integer(Vtd.VP_MAX_RESOURCES)});
                      m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
                  }
                  else
                  {
                      // resource stays null for Add; for Modify the loop below walks the
                      // enumeration to the selected row's column.
                      resource = null;

                      selected			= ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();
                      Enumeration e;

                      if( event.getSource() == m_modifyButton )
                      {
                          e = m_scriptResourcesForClass.elements();

                          for( int i = 0;
                               i <= selected[0];
                               i++ )
                          {
                              resource = (VtdScriptResource) e.nextElement();
                          }
                      }

                      // The dialog gets every evaluated column, the current chosen list and the
                      // column being edited, if any.
                      VtpUDSDataDetailsDlg add2tableDlg = new VtpUDSDataDetailsDlg( (BufferedFrame) WindowUtils.parentFrame(this),
                                                                                    m_scriptResourcesAll, m_scriptResourcesForClass, resource,
                                                                                    m_vtdCart.getService().getSession().getAppContext());

                      add2tableDlg.setVisible( true );

                      // A null result is taken as a cancel and leaves the list and grid unchanged.
                      resource = add2tableDlg.getResource();

                      // User hit OK
                      if( resource != null )
                      {
                          // Add appends to both the vector and the grid at the current row count;
                          // Modify replaces the element at the selected row, keeping them
                          // index-aligned.
                          int rowToAdd	= -1;

                          if( event.getSource() == m_addButton )
                          {
                              m_scriptResourcesForClass.addElement(resource);
                              rowToAdd		= ((SortableTwoDDataSource) m_dataSource).getRowCount();
                              ((SortableTwoDDataSource) m_dataSource).addRows(((SortableTwoDDataSource) m_dataSource).getRowCount(), 1);
                          }
                          else  // Modify
                          {
                              rowToAdd = selected[0];
                              m_scriptResourcesForClass.setElementAt(resource, rowToAdd);
                          }

                          Boolean isKey;

                          if( resource.isKeyColumn() == true )
                          {
                              isKey	= Boolean.TRUE;
                          }
                          else
                          {
                              isKey = Boolean.FALSE;
                          }

                          // Cell 0 holds the resource object itself and cell 1 its description
                          // text.
                          m_dataSource.setData(0, rowToAdd, (Object) resource);
                          m_dataSource.setData(1, rowToAdd, (Object) resource.getResourceDesc() );
                      }

                      // The definition is rewritten whether or not the dialog returned a column.
                      updateRepository(UPDATE_CLASS_DEFN);
                  }
              }

          }

      }
      catch( Throwable e )
      {
          // Any failure in the branches above, including a VtdException from updateRepository,
          // ends up in this error box.
          VtdUtil.displayErrorBox(e, e.toString());
      }

      // Evaluate runs only if the name passes the duplicate check; a failed check has already
      // restored the previous name.
      if( (event.getSource() == m_evaluateButton) && classNameNotDuplicate() )
      {
          evaluateScriptStatement( true );
      }
   }

   /**
    * read repository for all classes linked to this cartridge and instance of
    * service
    *
    * @param cartridge
    *
    * @exception VtdException
    */
   public static Vector
   addUDClassNodesFromRepos( VtdCartridge cartridge )
      throws VtdException
   {
      Vector			classes = new Vector();
      VdbStatement		stmt	= null;
      VdbAutoCommitSession	session = null;

      VdbResultSet classRS;

      int refIdCol, classLabelCol, scriptegCol, collCol;

      try
      {
          // A read only query, so the auto-commit session is enough.
          session		= VtdSession.getReposAutoSession();
          stmt		= session.createStatement( s_selClassDefn );

          stmt.clearParameters();

          // Bind order must match s_selClassDefn: cartridge id, service label, service type,
          // domain user name.
          stmt.bindParameter( cartridge.getId() );
          stmt.bindParameter( cartridge.getService().getLabel() );
          stmt.bindParameter( cartridge.getService().getType() );
          stmt.bindParameter( Vtd.getDomainUsername() );

          classRS	= session.executeQuery( stmt );

          // Column positions are looked up by name once, before the loop.
          refIdCol		= classRS.findColumn( "REF_ID" );
          classLabelCol	= classRS.findColumn( "CLASS_NAME" );
          scriptegCol = classRS.findColumn( "SCRIPT_TEXT" );
          collCol		= classRS.findColumn( "COLLECTED" );

          while( classRS.next() )
          {
              classes.addElement( new VtpUDClassInfo(classRS.getInt(refIdCol),
                                                     classRS.getString(classLabelCol),
                                                     classRS.getString(scriptegCol),
                                                     classRS.getInt(collCol)));
          }

          // The finally block closes the statement again on every path, including after an
          // exception.
          stmt.close();
      }
      catch( VdbLostConnectionException e )
      {
          // Lost connection and SQL errors pass their reason text; any other throwable passes its
          // toString.
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( VdbSQLException e )
      {
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( Throwable t )
      {
          throw new VtdException( new VtdError(3, t.toString()), true );
      }
      finally
      {
          try
          {
              if (stmt != null)
                  stmt.close();
          }
          catch (VdbSQLException excep)
          {
              // Close failures are only traced, so they do not replace the result or the exception
              // already on its way out.
              Vtd.TRACE("VdbSQLException attempting to close statement");
          }
          catch (VdbLostConnectionException excep)
          {
              Vtd.TRACE("VdbSQLException attempting to close statement");
          }
      }

      return (classes);
   }

   /**
    * checks that the class name is unique in the repository and in the tree;
    * if not, reports it and restores the previous name.
    *
    * @return boolean
    */
   private boolean
   classNameNotDuplicate()
   {
      boolean result = true;

      String serviceLabel = m_vtdCart.getService().getLabel();

      if( (classNameUnique( m_className.getText(), m_vtdCart, m_classRefId, serviceLabel ) == false) ||
          ( (m_treeItem.classAlreadyExists( m_className.getText() ) == true) &&
            (m_className.getText().compareTo(((DTreeSimpleChild) m_treeItem).getLabel()) != 0) ) )
      {
          Object[] args = new Object[1];

          args[0] = m_className.getText();

          String errMsg = VtpStr.getMessage( "5101",
                                             args );

          m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);

          m_className.setText(((DTreeSimpleChild) m_treeItem).getLabel());
          m_className.requestFocus();
          result = false;
      }

      return result;
   }

   /**
    * Returns true when no other class of the same service name, service type and owner uses the
    * label. Passing this class's own ref id keeps its own row from counting.
    */
   public static boolean
   classNameUnique( String label, VtdCartridge vtdCart, int classID, String serviceLabel )
   {
      // If no repository session then assume name is unique
      if( VtdRepositorySession.isAvailable() == false )
      {
          // With no repository there is nothing to compare against, so the name is accepted.
          return(true);
      }

      boolean result		= true;
      VdbStatement stmt = null;

      try
      {
          VdbAutoCommitSession retSession = VtdSession.getReposAutoSession();

          stmt		= retSession.createStatement( s_testClassName );

          stmt.clearParameters();

          stmt.bindParameter( label );
          stmt.bindParameter( classID );
          stmt.bindParameter( serviceLabel );
          stmt.bindParameter( vtdCart.getService().getType() );
          stmt.bindParameter( Vtd.getDomainUsername() );

          VdbResultSet rs	= retSession.executeQuery( stmt );

          // COUNT(*) always yields one row, so the result of next is not checked.
          rs.next();

          // The count column is found by its expression name. Any error shows a box and leaves
          // result at its initial true.
          result			= rs.getInt( rs.findColumn("COUNT(*)") ) == 0;

          stmt.close();
      }
      catch( VdbLostConnectionException e )
      {
          VtdUtil.displayErrorBox(e, e.reason);
      }
      catch( VdbSQLException e )
      {
          VtdUtil.displayErrorBox(e, e.reason);
      }
      catch( Throwable t )
      {
          VtdUtil.displayErrorBox(t, t.toString());
      }
      finally
      {
          try
          {
              if (stmt != null)
                  stmt.close();
          }
          catch (VdbSQLException excep)
          {
              Vtd.TRACE("VdbSQLException attempting to close statement");
          }
          catch (VdbLostConnectionException excep)
          {
              Vtd.TRACE("VdbSQLException attempting to close statement");
          }
      }

      return( result );
   }

   /**
    * Basically clone with a new name one of the other class definitions.
    *
    * @param name
    * @param vtdCart
    * @param toDup
    * @param serviceName
    *
    * @return boolean
    */
   public static boolean
   createClassLike( String name, VtdCartridge vtdCart, int toDup, String serviceName )
   {
      boolean result		= false;

      if( VtdRepositorySession.isAvailable() == false )
      {
          return(result);
      }

      VdbStatement stmt = null;

      try
      {
          VdbTransactionSession reposSession = VtdSession.getReposTransSession();

          VdbReadWriteTransaction transaction= reposSession.startReadWriteTransaction();

          stmt		= reposSession.createStatement( s_getNextClassId );

          // The same new id keys both the copied definition and its copied columns, which keeps
          // them linked.
          int nextID	= transaction.executeSingletonIntQuery( stmt );

          stmt.close();

          stmt = reposSession.createStatement( s_getScriptText );

          stmt.clearParameters();

          stmt.bindParameter( toDup );

          VdbResultSet rs	= transaction.executeQuery( stmt );

          rs.next();

          // The script text is read and then bound back into the copy.
          String scriptCommand = rs.getString( rs.findColumn("SCRIPT_TEXT") );

          stmt.close();

          stmt = reposSession.createStatement( s_copyClassDefn );

          stmt.clearParameters();

          // Bind order matches s_copyClassDefn: new id, service name, new class name, script,
          // source ref id.
          stmt.bindParameter( nextID );
          stmt.bindParameter( serviceName );
          stmt.bindParameter( name );
          stmt.bindParameter( scriptCommand );
          stmt.bindParameter( toDup );

          transaction.executeDML( stmt );

          stmt.close();

          stmt = reposSession.createStatement( s_copyClassColumns );

          stmt.clearParameters();

          // Copies the columns from toDup under nextID.
          stmt.bindParameter( nextID );
          stmt.bindParameter( toDup );

          transaction.executeDML( stmt );

          stmt.close();

          // Nothing is visible to other sessions until this commit, so a failure partway leaves no
          // copied definition without its columns.
          transaction.executeCommit();


          result = true;
      }
      catch( VdbLostConnectionException e )
      {
          VtdUtil.displayErrorBox(e, e.reason);
      }
      catch( VdbSQLException e )
      {
          VtdUtil.displayErrorBox(e, e.reason);
      }
      catch( Throwable t )
      {
          VtdUtil.displayErrorBox(t, t.toString());
      }
      finally
      {
          // Closes whichever statement was open last, whether or not an error occurred.
          if( stmt != null )
          {
              try
              {
                  stmt.close();
              }
              catch (VdbSQLException excep)
              {
                  Vtd.TRACE("VdbSQLException attempting to close statement");
              }
              catch (VdbLostConnectionException excep)
              {
                  Vtd.TRACE("VdbSQLException attempting to close statement");
              }
          }
      }

      return( result );
   }



   /**
    * Builds the column page: an instruction label, the grid in a scroll box, and Set Key, Remove,
    * Modify and Add buttons. Only Add starts enabled; the others follow the row selection through
    * rowSelected and rowDeselected.
    */
   protected TabPanelPage createDataPage()
    {
        // Set up the panel that contains the controls [label, table, table buttons]:
        EwtComponent pagePanel	= new EwtComponent();

        BorderLayout layout = new BorderLayout();

        pagePanel.setLayout( layout );

        FixedBorderPainter bevelBorderPainter = new FixedBorderPainter (
            10, 5, 5, 5);

        pagePanel.setBorderPainter( bevelBorderPainter );

        // Create the tab page that holds the panel
        TabPanelPage	dataPage	= new TabPanelPage( pagePanel, VtpStr.getMessage("6152"));

        // The topic is also registered under the panel's name through VtpHelpTopics.
        pagePanel.setHelpTopic( "vtpuser_defined_Collection_Details_page");
        VtpHelpTopics.registerCompHelpTopic( pagePanel.getName(), "vtpuser_defined_Collection_Details_page" );

        // Set up the label containing the collection table instructions.
        LWLabel gridInstructionLabel = new LWLabel( VtpStr.getMessage("5107" ));
        EwtComponent labelPanel	= new EwtComponent();
        FixedBorderPainter labelPanelBorder = new FixedBorderPainter(5, 0, 5, 0);
        labelPanel.setBorderPainter(labelPanelBorder);

        BorderLayout labelLayout = new BorderLayout();

        labelPanel.setLayout( labelLayout );

        labelPanel.add( "Center", gridInstructionLabel );

        // Setup the push buttons
        m_setKeyButton = new PushButton( VtpStr.getMessage( "5132" ));
        // Set Key, Remove and Modify stay disabled until a row is selected.
        m_setKeyButton.setEnabled(false);

        m_removeButton = new PushButton( VtpStr.getMessage( "5121" ));
        m_removeButton.setEnabled(false);

        m_modifyButton = new PushButton( VtpStr.getMessage( "5122" ));
        m_modifyButton.setEnabled(false);

        m_addButton		= new PushButton( VtpStr.getMessage( "5120" ));

	EwtComponent componentPanel = new EwtComponent();

                   BorderLayout componentPanelLayout = new BorderLayout();
                   componentPanel.setLayout( componentPanelLayout );

      componentPanel.add( "North", labelPanel );

      // Setup the table and table scroll box
      m_table		= createTable();

      // The set the column width and specify that it's a multiple-row-selection table.
        m_table.setColumnWidth(0, 130);
        m_table.setColumnWidth(1, 300);

        // Multiple-row selection lets Remove take several rows, while Modify and Set Key need
        // exactly one.
        m_table.getGrid().setGridSelection( new MultipleRowSelection() );

        m_tableScrollBox = new TableScrollBox(m_table, 0, 0);

      componentPanel.add("Center",m_tableScrollBox);

      pagePanel.add("Center", componentPanel);

      VtdButtonPanel buttonPanel = new VtdButtonPanel();

      buttonPanel.addButton( m_setKeyButton );
      buttonPanel.addButton( m_removeButton );
      buttonPanel.addButton( m_modifyButton );
      buttonPanel.addButton( m_addButton );

      pagePanel.add( "South", buttonPanel );

      // All four buttons report to this panel; actionPerformed tells them apart by the event
      // source.
      m_setKeyButton.addActionListener( this );
      m_removeButton.addActionListener( this );
      m_modifyButton.addActionListener( this );
      m_addButton.addActionListener( this );

      ((SpreadTable)m_table).addRowSelectListener( this );

      return dataPage;
   }

   /**
    * Builds the script page: the class name field starting with the tree item's label, the script
    * text area and the Evaluate button. Focus and text listeners on these fields drive the rename
    * check and the Evaluate button state.
    */
   protected TabPanelPage
   createScriptPage()
   {

      EwtComponent pagePanel = new EwtComponent();
      BorderLayout layout = new BorderLayout();

      layout.setVgap( 10 );


      pagePanel.setLayout( layout );

      FixedBorderPainter bevelBorderPainter = new FixedBorderPainter (
            10, 5, 5, 5);

      pagePanel.setBorderPainter( bevelBorderPainter );

      // Create the tab page that holds the panel
      TabPanelPage	scriptPage	= new TabPanelPage( pagePanel, getScriptTabLabel() );

      m_className	= new LWTextField(((DTreeSimpleChild) m_treeItem).getLabel(), 20);
      // Losing focus here runs the uniqueness check in focusLost.
      m_className.addFocusListener(this);

      m_scriptText	= new LWTextArea("", 10, 20);
      // Each edit to the script re-decides Evaluate and drops any earlier evaluation.
      m_scriptText.addTextListener(this);

      m_evaluateButton= new PushButton( VtpStr.getMessage( "5105" ));
      // Evaluate stays disabled until both the name and the script are non-blank, as tracked in
      // textValueChanged.
      m_evaluateButton.setEnabled(false);

      VtdGridPanel panel = new VtdGridPanel(NUM_COLUMNS, 1 , 0 , 0 );

      panel.setBorderPainter(UIManager.createGroupBoxPainter( new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("5103")));

      // The name field spans both grid columns.
      panel.addComp( m_className, NUM_COLUMNS );

      pagePanel.add( "North", panel );

      EwtComponent scriptPanel	  = new EwtComponent();
      scriptPanel.setBorderPainter(UIManager.createGroupBoxPainter( new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("5104")));

      BorderLayout scriptPanelLayout = new BorderLayout();
      scriptPanel.setLayout( scriptPanelLayout );

      scriptPanel.add("Center", m_scriptText);

      pagePanel.add("Center", scriptPanel);

      LWLabel classNameLabel    = new LWLabel( "5103" );
      // setLabelFor links each label to its field.
      classNameLabel.setLabelFor( m_className );

      LWLabel scriptTextLabel   = new LWLabel( "5104" );
      scriptTextLabel.setLabelFor( m_scriptText );

      EwtComponent evaluatePanel  = new EwtComponent();

      m_evaluateButton.addActionListener( this );

      BorderLayout evPanelLayout = new BorderLayout();
      evaluatePanel.setLayout( evPanelLayout );

      FixedBorderPainter evPanelBorder = new FixedBorderPainter(7, 0, 0, 0);
      evaluatePanel.setBorderPainter(evPanelBorder);

      evaluatePanel.add("East", m_evaluateButton);

      pagePanel.add( "South", evaluatePanel );

      m_className.addActionListener( this );
      // Name edits set m_classNameChanged and re-decide the Evaluate button.
      m_className.addTextListener(this);

      return scriptPage;
   }

   /**
    * Builds an empty object data source with NUM_COLUMNS columns and stores it in m_dataSource as
    * a side effect, so this must run before any code that fills the grid. Column 0 is drawn with
    * VtdGridImageTextPainter.
    */
   public VtpSpreadTable createTable()
   {
      String[] columnLabelList = new String[ NUM_COLUMNS ];

      columnLabelList[ DATA_ITEM_LABEL ]	= VtpStr.getMessage("5133");
      columnLabelList[ DATA_ITEM_DESCR] 	= VtpStr.getMessage("5134");

      m_dataSource = new VtdObjDataSource( new Vector(), new Vector(), NUM_COLUMNS, true, false );

      VtpSpreadTable table = new VtpSpreadTable( m_dataSource, columnLabelList );

      table.getGrid().setColumnPainter(0 , new VtdGridImageTextPainter(null));

      return table;
    }

   /**
    * Checks the script with the cartridge and rebuilds the column lists. A failure returns early
    * with the data page and the start button disabled. On success every returned column becomes a
    * chosen column, the key is cleared, and when updateRepository is true the class is saved and
    * the data page shown.
    */
   private void
   evaluateScriptStatement(boolean updateRepository)
   {
      // The data page and the start button are disabled first, so they stay off if evaluation
      // fails.
      m_dataPage.setEnabled( false );

      m_startCollectButton.setEnabled(false);
      Vector vect = new Vector();

      try
      {
          String scriptCommand = m_scriptText.getText().trim();
          if( m_vtdCart.getScriptAcronym().compareTo("SQL") == 0 )
          {
              // For SQL, trailing semicolons are stripped one at a time with the text trimmed
              // after each: "select 1 ; ;" becomes "select 1 ;" and then "select 1".
              while( scriptCommand.endsWith(";") )
              {
                  scriptCommand = scriptCommand.substring(0, scriptCommand.lastIndexOf(";")).trim();
              }
          }
          // The normalised script is written back so the saved text matches what was evaluated.
          m_scriptText.setText( scriptCommand );

          // getUDSColumns fills vect with VtdResource entries; any status other than success
          // leaves the page disabled.
          if( m_vtdCart.getUDSColumns( scriptCommand, vect ) != Vtd.VP_STAT_SUCCESS )
          {
              Vtd.TRACE("  ** ERROR malformed script");
              return;
          }
      }
      catch( VtdException v )
      {
          VtdUtil.displayErrorBox( this, v, VtdMsgStr.formatMessage("0098"), false, false, false);
          return;
      }
      catch( Throwable t )
      {
          VtdUtil.displayErrorBox( this, t, VtdMsgStr.formatMessage("0098") );
          return;
      }

      ((SortableTwoDDataSource) m_dataSource).removeRows(0,((SortableTwoDDataSource) m_dataSource).getRowCount());
      // The old columns and the key are dropped because the new column set replaces them.
      m_dataSource.removeKeyColumn();
      m_keyColumnIndex = -1;
      m_evaluateButton.setEnabled(false);
      m_dataPage.setEnabled( true );
      // Start and stop follow m_isCollecting, so evaluating during a collection leaves Start off.
      m_startCollectButton.setEnabled( !m_isCollecting );
      m_stopCollectButton.setEnabled( m_isCollecting );

      m_scriptEvaluated = true;

      // m_scriptResourcesAll is indexed by column id; setAllScriptResources later uses saved
      // column ids as indexes into it to get their labels.
      m_scriptResourcesAll	= new VtdScriptResource[vect.size()];
      m_scriptResourcesForClass	= new Vector( m_scriptResourcesAll.length );

      Enumeration e		= vect.elements();
      int counter			= 0;

      // this creates the entire column list and just allows user to create his selection
      // from this set.  subsequent collections will use the list from the db.
      while( e.hasMoreElements() )
      {
          Object obj = e.nextElement();

          // need to create script resources
          VtdResource res = (VtdResource) obj;

          // Each column gets one term naming the result column and its position.
          VtdScriptResourceTerm term = new VtdScriptResourceTerm();

          term.setColumn( res.getLabel() );
          term.setColumnId( counter );

          VtdScriptResource resource = new VtdScriptResource();
          m_scriptResourcesAll[counter] = resource;
          m_scriptResourcesForClass.addElement(resource);

          // counter is post-incremented, so id and array index agree: the third returned column
          // gets id 2 and sits at index 2.
          resource.setId( counter++ );
          resource.setLabel( res.getLabel() );
          resource.setColumnDataType( res.getColumnDataType() );
          resource.addResourceTerm( term );

          resource.addAggregateFunction( 0, 1, "RW" );  // read - write privileges

          VtdAggFunction function = resource.getAggregateFunction(0, 1);
          // The aggregate function is marked both previously selected and selected.
          function.setPrevSelected( true );
          function.setSelected( true );
          // Rows are appended at the current row count, so grid row i matches element i.
          int rowIndex = ((SortableTwoDDataSource) m_dataSource).getRowCount();
          Boolean isKey;

          if( resource.isKeyColumn() == true )
              isKey	= Boolean.TRUE;
          else
              isKey = Boolean.FALSE;

          ((SortableTwoDDataSource) m_dataSource).addRows(rowIndex, 1);
          m_dataSource.setData(0, rowIndex, (Object) resource);
          m_dataSource.setData(1, rowIndex, (Object) resource.getResourceDesc() );
      }

      // setAllScriptResources passes false because it loads the saved columns instead of storing
      // the full set.
      if( updateRepository )
      {
          try
          {
              updateRepository(UPDATE_CLASS_DEFN);
              // After a successful save the data page is brought forward for column setup.
              m_dataPage.setSelected( true );
          }
          catch( Throwable t )
          {
              VtdUtil.displayErrorBox(t);
          }
      }
   }

   /**
    * Resets the change flag so only edits made after the field takes focus trigger the uniqueness
    * check.
    */
   public void focusGained(FocusEvent event)
   {
      if( event.getSource() == m_className )
      {
        m_classNameChanged = false;
      }
   }

   /**
    * On focus loss, checks a changed name for duplicates, pushes the label to the selected tree
    * node and saves an evaluated class. A name that fails the check is restored and refocused, and
    * nothing is saved.
    */
   public void focusLost(FocusEvent event)
   {
      // The flag is static and shared by all panels. A focus loss delivered while another is still
      // being processed clears it and returns without checking or saving.
      if( m_blockInUse == true )
      {
        m_blockInUse = false;

        return;
      }
      m_blockInUse = true;
      synchronized( this )
      {
        if (event.getSource() == m_className)
        {
            // The uniqueness check runs only if the name was edited since the field gained focus.
            if( m_classNameChanged == true )
            {
                String serviceLabel = m_vtdCart.getService().getLabel();

                if( (classNameUnique( m_className.getText(), m_vtdCart, m_classRefId, serviceLabel ) == false) ||
                    ( (m_treeItem.classAlreadyExists( m_className.getText() ) == true) &&
                      (m_className.getText().compareTo(((DTreeSimpleChild) m_treeItem).getLabel()) != 0) ) )
                {
                    Object[] args = {m_className.getText()};

                    String errMsg = VtpStr.getMessage( "5101",
                                                       args );

                    m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);

                    m_className.setText(((DTreeSimpleChild) m_treeItem).getLabel());
                    m_className.requestFocus();
                    // The guard is cleared before the early return, since the usual reset at the
                    // end is skipped.
                    m_blockInUse = false;

                    return;
                }
            }
        }

        // propagate change back into tree
        DTreeItem selectedNode = ((VtpTree) ((DTreeBaseItem) m_treeItem).getTree()).getSelectedNode();

        // The tree node selected at this moment takes the field's text as its label.
        if( selectedNode instanceof VtdTreeItem )
        {
            ((VtdTreeItem) selectedNode).setLabel(m_className.getText());
        }

        // Only an evaluated class is saved. Code 0 rewrites the definition and its columns and so
        // gives the class a new ref id.
        if( m_scriptEvaluated )
        {
            try {
              updateRepository(0);
            }
            catch( Throwable t ) {
              VtdUtil.displayErrorBox(t);
            }
        }
      }
      m_blockInUse = false;
   }

   public String
   getClassLabel()
   {
      return( m_className.getText() );
   }

   public int
   getClassRefID()
   {
      return( m_classRefId );
   }

   public String
   getClassScript()
   {
      return( m_scriptText.getText() );
   }

   /**
    * Returns the panel's own vector, so a caller's changes show up here.
    */
   public Vector
   getScriptResources()
   {
      return( m_scriptResourcesForClass );
   }

   public String
   getScriptTabLabel()
   {
      // The tab label is a message filled in with the cartridge's script acronym.
      return( VtpStr.getMessage("5110", new Object[] {m_vtdCart.getScriptAcronym()}) );
   }

   public VtdCartridge
   getVtdCartridge()
   {
      return m_vtdCart;
   }

   /**
    * Creates the start and stop buttons, both disabled, wires them to actionPerformed and keeps
    * the button panel in m_buttonPanel.
    */
   private EwtComponent initButtonPanel()
   {
      m_commandPanel =
      new EwtComponent();
      m_commandPanel.setLayout( new FlowLayout ( FlowLayout.LEFT ));

      VtdButtonPanel buttonPanel = new VtdButtonPanel( 2 );

      // Set up the start collection button
      m_startCollectButton = new VtdBigButton( VtpStr.getMessage( "5124" ));
      buttonPanel.addButton( m_startCollectButton );
      m_startCollectButton.addActionListener( this );

      // Set up the stop collection button
      m_stopCollectButton = new VtdBigButton( VtpStr.getMessage( "5734" ));
      buttonPanel.addButton( m_stopCollectButton );
      m_stopCollectButton.addActionListener( this );

      m_commandPanel.add(buttonPanel);

      m_startCollectButton.setEnabled( false );
      m_stopCollectButton.setEnabled( false );

      m_buttonPanel = buttonPanel;

      return( m_commandPanel );

   }

   public boolean
   isCollecting()
   {
      return( m_isCollecting );
   }

   /**
    * When the repository is available, deletes the class's column rows and then its definition in
    * one transaction. Then selects the parent tree item and removes this item from it. A
    * repository error is shown and the tree item stays.
    */
   public void removeUDClass()
   {
        VdbStatement stmt = null;
        String className = null;

        try
        {
            if( VtdRepositorySession.isAvailable() )
            {
                VdbTransactionSession transSession = VtdSession.getReposTransSession();

                VdbReadWriteTransaction transaction	= transSession.startReadWriteTransaction();

                Vector scriptResources	= new Vector();

                // Columns go first, then the definition row; the commit below applies both
                // together.
                stmt = transSession.createStatement( s_delClassColumns );

                stmt.clearParameters();

                stmt.bindParameter( m_classRefId );

                transaction.executeDML( stmt );

                stmt.close();

                stmt = transSession.createStatement( s_delClassDefn );

                stmt.clearParameters();

                stmt.bindParameter( m_classRefId );

                transaction.executeDML( stmt );

                stmt.close();

                transaction.executeCommit();
            }

            // The parent is selected before this item is removed from its children by index.
            VtdTreeItem sItem = (VtdTreeItem) ((DTreeBaseItem)m_treeItem).getParent();

            sItem.setSelectedViaTree();
            ((DTreeSimpleParent) sItem).removeItems(((DTreeBaseItem) m_treeItem).getIndex(), 1);

        }
        catch( VdbSQLException v )
        {
            VtdUtil.displayErrorBox(v, v.reason);
        }
        catch( VdbLostConnectionException l )
        {
            VtdUtil.displayErrorBox(l, l.reason);
        }
        catch( Throwable t )
        {
            VtdUtil.displayErrorBox(t, className);
        }
        finally
        {
            try
            {
                if( stmt != null )
                        stmt.close();
            }
            catch (VdbSQLException excep)
            {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
            catch (VdbLostConnectionException excep)
            {
                Vtd.TRACE("VdbSQLException attempting to close statement");
            }
        }
    }

   /**
    * Recomputes the row buttons after a deselection: Remove needs at least one selected row,
    * Modify and Set Key exactly one, and none work while collecting. A null selection disables all
    * three.
    */
   public void rowDeselected( TableEvent evt )
   {
      int[] selected = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();

      if( selected != null )
      {
        // Selected items -> remove button is enabled.
        m_removeButton.setEnabled( (selected.length > 0) && !m_isCollecting );

        m_modifyButton.setEnabled( (selected.length == 1) && !m_isCollecting );
        m_setKeyButton.setEnabled( (selected.length == 1) && !m_isCollecting );

      }
      else
      {
        m_removeButton.setEnabled( false );
        m_modifyButton.setEnabled( false );
        m_setKeyButton.setEnabled( false );

      }
   }

   public void rowDeselecting( TableEvent evt ) {}

   /**
    * Like rowDeselected, but Remove also needs at least one unselected row: with 3 rows and all 3
    * selected, Remove is disabled.
    */
   public void rowSelected( TableEvent evt )
   {
      int[] selected = ((SpreadTable)m_table).getGrid().getGridSelection().getSelectedRows();

      // Selected items -> remove button is enabled.
      m_removeButton.setEnabled( (selected.length > 0) &&
                                 (selected.length < ((SpreadTable)m_table).getGrid().getRowCount()) &&
                                 !m_isCollecting );

      m_modifyButton.setEnabled( (selected.length == 1) && !m_isCollecting );
      m_setKeyButton.setEnabled( (selected.length == 1) && !m_isCollecting );

   }

   public void rowSelecting( TableEvent evt ) {}

   /**
    * Rebuilds the panel from the repository. The script is first evaluated without saving, which
    * resets m_scriptResourcesAll, and then the chosen columns are replaced by the saved rows for
    * m_classRefId. Saved column ids index m_scriptResourcesAll, so they must match the evaluated
    * column order.
    */
   public void
   setAllScriptResources()
   throws VdbLostConnectionException, VdbSQLException, VdbTransactionException, VtdException
   {
      evaluateScriptStatement(false);

      VdbStatement stmt = null;

      try
      {
          // Since this is a read only operation, we can use the regular auto-commit session
          VdbAutoCommitSession session = VtdSession.getReposAutoSession();

          stmt = session.createStatement( s_selClassColumns );
          stmt.clearParameters();
          stmt.bindParameter( m_classRefId );

          VdbResultSet rs = session.executeQuery( stmt );


          ((SortableTwoDDataSource) m_dataSource).removeRows( 0, ((SortableTwoDDataSource) m_dataSource).getRowCount());

          // A fresh vector replaces the full list that evaluation just built.
          m_scriptResourcesForClass	= new Vector();

          int refIdCol, classLabelCol, scriptegCol, collCol, idx;

          // The variable names do not follow the columns: refIdCol is COLUMN_LABEL, classLabelCol
          // KEY_COLUMN, idx FUNCTION1, scriptegCol COLUMN1, collCol FUNCTION2.
          refIdCol		= rs.findColumn( "COLUMN_LABEL" );
          classLabelCol	= rs.findColumn( "KEY_COLUMN" );
          idx			  = rs.findColumn( "FUNCTION1" );
          scriptegCol	  = rs.findColumn( "COLUMN1" );
          collCol		  = rs.findColumn( "FUNCTION2" );
          int collCol2	= rs.findColumn( "COLUMN2");
          int operationCol	= rs.findColumn( "OPERATION" );

          int index = 0;

          while( rs.next() )
          {
              VtdScriptResource res = new VtdScriptResource();

              res.setId( index );
              res.setLabel( rs.getString(refIdCol) );
              // Only a stored 1 marks the key column.
              res.setKeyColumn( (rs.getInt(classLabelCol) == 1) ? true : false );

              VtdScriptResourceTerm term = new VtdScriptResourceTerm();

              term.setFunction( rs.getInt(idx) );
              term.setColumnId( rs.getInt(scriptegCol) );
              // The first term never has an operator.
              term.setOperator( 0 );
              term.setColumn(m_scriptResourcesAll[term.getColumnId()].getLabel());
              res.addResourceTerm( term );
              res.addAggregateFunction( 0, 1, "RW" );

              VtdAggFunction function = res.getAggregateFunction(0, 1);
              function.setPrevSelected( true );
              function.setSelected( true );

              // Only a positive OPERATION adds a second term; the "-1" stored for single-term
              // columns loads as one term.
              int operator = rs.getInt(operationCol);
              if( operator > 0 )
              {
                  VtdScriptResourceTerm term2 = new VtdScriptResourceTerm();

                  term2.setFunction( rs.getInt(collCol) );
                  term2.setColumnId( rs.getInt(collCol2) );
                  term2.setOperator( operator );
                  term2.setColumn(m_scriptResourcesAll[term2.getColumnId()].getLabel());
                  res.addResourceTerm( term2 );
              }

              m_scriptResourcesForClass.addElement( res );

              Boolean isKey;

              if( res.isKeyColumn() == true )
              {
                  isKey = Boolean.TRUE;
                  // The key index is the row position, so with several flagged rows the last one
                  // wins.
                  m_keyColumnIndex = index;

              }
              else
                  isKey = Boolean.FALSE;

              ((SortableTwoDDataSource) m_dataSource).addRows(index, 1);
              m_dataSource.setData(0, index, (Object) res);
              m_dataSource.setData(1, index, (Object) res.getResourceDesc() );

              // index serves as the resource id, the grid row and the key position at once.
              index++;
          }

          stmt.close();

          // Enable the "Start Collection" button if there are any script resources present.
          m_startCollectButton.setEnabled( !m_scriptResourcesForClass.isEmpty() && ( !m_isCollecting ) );
      }
      catch( VdbLostConnectionException e )
      {
          // Repository errors are rethrown as VtdException with error 3 and the cause's text.
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( VdbSQLException e )
      {
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( Throwable t )
      {
          throw new VtdException( new VtdError(3, t.toString()), true );
      }
      finally
      {
          if( stmt != null )
              stmt.close();
      }

   }

   /**
    * Marks the class as saved and not collecting, then locks editing; Start ends up enabled and
    * Stop disabled.
    */
   public void
   setAlreadyCollected( int classRefId )
   {
      m_isCollecting	= false;
      m_classRefId	= classRefId;

      setDisableAllChanges( true );
   }

   public void
   setClassLabel( String label )
   {
      m_className.setText(label);
   }

   public void
   setClassRefID( int classRefId )
   {
      m_classRefId = classRefId;
   }

   public void
   setClassScript( String script )
   {
      m_scriptText.setText(script);
   }

   /**
    * Marks the class as collecting under the given ref id; editing is locked, Stop enabled and
    * Start disabled.
    */
   public void
   setCollectionInProgress( int classRefId )
   {
      m_isCollecting	= true;
      m_classRefId	= classRefId;

      setDisableAllChanges( m_isCollecting );
   }

   /**
    * The name, script, grid and row buttons are disabled whatever the argument, and the grid
    * selection is cleared. Only start and stop follow m_isCollecting, and the main panel's remove
    * button is enabled exactly when not collecting.
    */
   private void
   setDisableAllChanges( boolean turnOn )
   {
      m_startCollectButton.setEnabled( !m_isCollecting );
      m_stopCollectButton.setEnabled( m_isCollecting );
      m_scriptText.setEnabled( false );
      m_className.setEnabled( false );

      m_table.setEnabled( false );
      m_table.getGrid().getGridSelection().deselectAll();
      m_addButton.setEnabled( false );
      m_setKeyButton.setEnabled( false );
      m_removeButton.setEnabled( false );
      m_modifyButton.setEnabled( false );

      // Need to disable the conventional delete button from the main panel
      VtpMainPanel.setUDSRemoveButtonState( !m_isCollecting);
   }

   /**
    * Moves the key flag from the old column to the new one and saves. -1 clears the key. Moving it
    * from 2 to 5 unsets column 2, sets column 5 and stores 5.
    */
   public void
   setKeyColumn( int index )
   {
      if( m_keyColumnIndex == index )
      {
         // Already the key column - do nothing.
         return;
      }

      // No old key to clear when the index is -1.
      if( m_keyColumnIndex >= 0 )
      {
          VtdScriptResource res = (VtdScriptResource) m_scriptResourcesForClass.elementAt( m_keyColumnIndex );
          res.setKeyColumn( false );
      }

      if( index >= 0 )
      {
          VtdScriptResource res = (VtdScriptResource) m_scriptResourcesForClass.elementAt( index );
          res.setKeyColumn( true );
      }

      m_keyColumnIndex = index;

      try
      {
          // A failed save is shown but the key change in memory stays.
          updateRepository(UPDATE_CLASS_DEFN);
      }
      catch( Throwable t )
      {
          VtdUtil.displayErrorBox(t);
      }
   }

   /**
    * Loads the saved columns and shows any failure in an error box instead of throwing.
    */
   public void
   setScriptResources()
   {
      String name = null;
      try
      {
          setAllScriptResources();
      }
      catch( VdbSQLException v )
      {
          VtdUtil.displayErrorBox(v, v.reason);
      }
      catch( VdbLostConnectionException l )
      {
          VtdUtil.displayErrorBox(l, l.reason);
      }
      catch( Throwable t )
      {
          VtdUtil.displayErrorBox(t, name);
      }
   }

   /**
    * Checks that a key column exists unless already collecting, that more than one column is
    * chosen and that the service options are valid. It then moves the key column to the front,
    * sends a collection request unless one is running, locks editing and marks the class
    * collected.
    */
   public void
   startCollection()
   {
      // Is there a key column?
      if( (m_keyColumnIndex == -1) && (m_isCollecting == false) )
      {
          String errMsg;

          errMsg = VtpStr.formatMessage("0104");
          m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
          return;
      }

      // Are there enough collection columns?
      if( m_scriptResourcesForClass.size() <= 1 )
      {
          String errMsg;

          errMsg = VtpStr.formatMessage("0110");
          m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
          return;
      }

      // The options set for the service instance need to be valid before collecting.
      if( m_treeItem.isValidServiceOptions() == false )
      {
          String errMsg;

          errMsg = VtpStr.formatMessage("0048");

          m_vtdCart.getService().getSession().getAppContext().MessageBox(errMsg, 1032);
          return;
      }

      // Put the key column first before actually starting collection process.
      VtdScriptResource sr = (VtdScriptResource) m_scriptResourcesForClass.elementAt(m_keyColumnIndex);
      m_scriptResourcesForClass.removeElementAt(m_keyColumnIndex);
      m_scriptResourcesForClass.insertElementAt(sr, 0);

      for( int j = 0; j < m_scriptResourcesForClass.size(); j++ )
      {
          ((VtdScriptResource) m_scriptResourcesForClass.elementAt(j)).setId(j);
      }

      // The class definition sent out carries the ref id, the script and the reordered column
      // list.
      m_scriptClass		= new VtdScriptClass();
      m_scriptClass.setLabel(m_className.getText());
      m_scriptClass.setCartridge( m_vtdCart );
      m_scriptClass.setId( getClassRefID() ); // class id.
      m_scriptClass.setScriptCommand(getClassScript());
      m_scriptClass.setInstances(new Vector());
      m_scriptClass.setResources(m_scriptResourcesForClass);

      // The request is keyed by the class ref id, which stopCollection later matches.
      VtdRequest request = new VtdRequest( getClassRefID() );

      try
      {
      m_treeItem.getServiceItem().areOptionsSent(true);

      request.setModuleId( m_scriptClass.getCartridge().getId() );
      request.setClassId( new Integer( m_scriptClass.getId() ) ); // just a unique identifier for the class
      request.setModuleLabel( m_scriptClass.getCartridge().getLabel() );
      request.setClassLabel( m_scriptClass.getLabel() );

      // An empty instance list is sent.
      request.updateInstList( m_scriptClass, new Vector() ); // no instances are sent
      request.updateResList( m_scriptResourcesForClass );
      request.setScriptCommand( getClassScript() );
      request.setClassV( m_scriptClass );

      // We need to check to see if the request has already been sent up.
      // If it was already sent, don't resend it.
      if( m_isCollecting == false )
      {
          // When the panel already shows a running collection, no new request is sent; only local
          // state is refreshed.
          m_scriptClass.getCartridge().getService().startHistoricalCollection(null, request);
      }

      m_isCollecting = true;

      setDisableAllChanges( m_isCollecting );

      // The tree item records the state under the cartridge id and class id.
      m_treeItem.setCollectionState( m_isCollecting, m_vtdCart.getId(), m_scriptClass.getId() );

      // Sets COLLECTED to 1 for the class.
      updateRepository( UPDATE_CLASS_COLLECTED );

      }
      catch( VtdException v )
      {
          // On a request failure the message is shown and the return skips reloading the service
          // panel.
          v.messageBox(m_vtdCart.getService().getSession().getAppContext().getApp().getFrame(), VtpStr.formatMessage("0060"));
          return;
      }

      m_treeItem.getServiceItem().reloadPanelData();
   }

   /**
    * Ends the collection at the service, then removes the first request from the service item's
    * list whose module id matches the cartridge and whose class id matches m_classRefId. Finally
    * the panel and the tree item are updated. If ending fails, the message is shown and nothing
    * changes.
    */
   public void
   stopCollection()
   {
      Vtd.TRACE( "VtpUDSParamsPanel:  * ending existing collection : " + m_classRefId );

      try
      {
          m_vtdCart.getService().endHistoricalCollection( m_classRefId, m_vtdCart.getId() );

      }
      catch( VtdException v )
      {
          v.messageBox(m_vtdCart.getService().getSession().getAppContext().getApp().getFrame(), VtpStr.formatMessage("0059"));
          return;
      }

      Vtd.TRACE( "  * looking for current CP collection of class id: " + m_classRefId );

      VtdRequest request = null;
      VtpServiceItem serviceItem = m_treeItem.getServiceItem();

      Enumeration e = serviceItem.getRequests().elements();

      for( ; e.hasMoreElements(); )
      {
          VtdRequest tmpRequest = (VtdRequest) e.nextElement();

          if( (tmpRequest.getModuleId().compareTo(m_vtdCart.getId()) == 0) &&
            (tmpRequest.getClassId() == m_classRefId) )
          {
              Vtd.TRACE( "  * found collection on request id = " + tmpRequest.getRequestId() );

              request = tmpRequest;

              break;
          }
      }

      // No matching request is only traced; the panel still switches to not collecting.
      if( request == null )
      {
          Vtd.TRACE( "  * no current CP collection of class id: " + m_classRefId );
      }
      else
      {
          serviceItem.getRequests().removeElement(request);
      }

      m_isCollecting = false;

      // Re-locks editing, which now enables Start and Stop-off.
      setDisableAllChanges( m_isCollecting );

      // Remove request from tree item.
      m_treeItem.setCollectionState( m_isCollecting, m_vtdCart.getId(), m_classRefId );
   }

   /**
    * Switches the help topic to match the page now shown.
    */
   public void
   tabPanelSelectionChanged(TabPanelEvent evt)
   {
      if( evt.getPage() == m_dataPage )
      {
          setHelpTopic( "vtpuser_defined_Collection_Details_page");
      }
      else if( evt.getPage() == m_scriptPage )
      {
          setHelpTopic( VtpHelpTopics.getCompHelpTopic( this ));
      }
   }

   public void tabPanelSelectionChanging(TabPanelEvent evt) {}

   /**
    * Keeps Evaluate enabled only while the name is non-blank and the script is non-empty. Any
    * script edit also discards an earlier evaluation. Errors go to an error box.
    */
   public void
   textValueChanged( TextEvent event )
   {
      String name		= null;

      try
      {
          if( event.getSource() == m_scriptText )
          {
              String scriptCommand = m_scriptText.getText().trim();
              // The same semicolon stripping as evaluation: for SQL, a script of ";;" becomes
              // empty and Evaluate is disabled.
              if( m_vtdCart.getScriptAcronym().compareTo("SQL") == 0 )
              {
                  // If sql script and it ends with ; then chop off the ';'
                  while( scriptCommand.endsWith( ";" ) )
                  {
                      scriptCommand = scriptCommand.substring(0, scriptCommand.lastIndexOf(";")).trim();
                  }
              }

              if( ( getClassLabel().trim().equals( "" ) == false ) &&
                  ( scriptCommand.length() > 0 ) )
              {
                  m_evaluateButton.setEnabled( true );
              }
              else
              {
                  m_evaluateButton.setEnabled( false );
              }

              // An edited script no longer matches the columns, so the data page and Start are
              // disabled until the next evaluation.
              if( m_scriptEvaluated )
              {
                  m_scriptEvaluated	= false;
                  m_dataPage.setEnabled( false );
                  m_startCollectButton.setEnabled(false);
              }

          }
          else if( event.getSource() == m_className )
          {
              // Flags the name for the uniqueness check in focusLost.
              m_classNameChanged = true;

              // Name edits test the script trimmed only, with no semicolon stripping.
              if( ( getClassLabel().trim().equals( "" ) == false ) &&
                  ( m_scriptText.getText().trim().length() > 0 ) )
              {
                  m_evaluateButton.setEnabled( true );
              }
              else
              {
                  m_evaluateButton.setEnabled( false );
              }

          }
      }
      catch( Throwable t )
      {
          VtdUtil.displayErrorBox(t, name);
      }
   }

   /**
    * Sets COLLECTED on this class inside the transaction the caller started, then commits it. SQL
    * and connection errors become VtdException.
    */
   private void
   updateClassCollected(VdbTransactionSession reposSession, VdbReadWriteTransaction transaction)
          throws VdbLostConnectionException, VdbSQLException, VdbTransactionException, VtdException
   {
      VdbStatement stmt = null;

      try
      {
          stmt = reposSession.createStatement( s_updClassCollected );

          stmt.clearParameters();

          stmt.bindParameter( m_classRefId );

          transaction.executeDML( stmt );

          stmt.close();

          transaction.executeCommit();
      }
      catch( VdbLostConnectionException e )
      {
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( VdbSQLException e )
      {
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      finally
      {
          if( stmt != null )
              stmt.close();
      }
   }

   /**
    * Saves the class inside the caller's transaction and commits. A class with id -1 takes a new
    * id from the sequence and gets a definition row with COLLECTED 0. A saved class has its column
    * rows deleted and its definition moved to a fresh id. Either way, one column row per chosen
    * column is then written. A save of class 41 with the sequence at 57 leaves the definition and
    * columns under 57 and m_classRefId at 57.
    */
   private void
   updateReposClass(VdbTransactionSession reposSession, VdbReadWriteTransaction transaction)
          throws VdbLostConnectionException, VdbSQLException, VdbTransactionException, VtdException
   {
      VdbStatement stmt = null;

      try
      {
          boolean existingClass  = (m_classRefId == -1 ? false : true);

          if ( existingClass == false )
          {
              stmt = reposSession.createStatement( s_getNextClassId );
              // The new id is stored in the panel before the insert runs.
              m_classRefId = transaction.executeSingletonIntQuery( stmt );

              stmt.close();

              // Save an entry to the repository...
              stmt = reposSession.createStatement( s_addClassDefn );

              stmt.clearParameters();

              stmt.bindParameter( m_classRefId );
              stmt.bindParameter( m_vtdCart.getService().getLabel() );
              stmt.bindParameter( m_vtdCart.getService().getType() );
              stmt.bindParameter( getClassLabel() );
              stmt.bindParameter( m_vtdCart.getId() );
              stmt.bindParameter( getClassScript() );
              stmt.bindParameter( Vtd.getDomainUsername() );
              stmt.bindParameter( 0 );

          }
          else
          {
              //drop existing columns..
              stmt = reposSession.createStatement( s_delClassColumns );
              stmt.clearParameters();
              stmt.bindParameter( m_classRefId );
              transaction.executeDML( stmt );

              stmt.close();

              stmt		= reposSession.createStatement( s_getNextClassId );
              int nextID	= transaction.executeSingletonIntQuery( stmt );

              stmt.close();

              stmt = reposSession.createStatement( s_updClassDefn );

              stmt.clearParameters();

              stmt.bindParameter( getClassLabel() );
              stmt.bindParameter( getClassScript() );
              stmt.bindParameter( nextID ); // refid
              stmt.bindParameter( m_classRefId );  //refid
              // The panel adopts the new id before the shared executeDML below runs, and the
              // columns that follow are written under it.
              m_classRefId = nextID; //resync

          }

          // Runs whichever statement the branch above prepared: the insert or the update.
          transaction.executeDML( stmt );

          stmt.close();


          // Now save the entries for the result columns
          stmt = reposSession.createStatement( s_addClassColumns );

          for( int j = 0; j < m_scriptResourcesForClass.size(); j++ )
          {
              VtdScriptResource sr	= (VtdScriptResource) m_scriptResourcesForClass.elementAt(j);
              VtdScriptResourceTerm srt1	= sr.getTerm(0);

              stmt.clearParameters();
              stmt.bindParameter( m_classRefId );
              // The column's position becomes COLUMN_SEQ, which s_selClassColumns orders by.
              stmt.bindParameter( j );
              stmt.bindParameter( sr.getLabel() );

              stmt.bindParameter( sr.isKeyColumn() );

              stmt.bindParameter( srt1.getFunction() );
              stmt.bindParameter( srt1.getColumnId() );

              // A second term supplies operation, function and column; otherwise all three are
              // stored as "-1", which loads back as one term.
              if( sr.getTermCount() > 1 )
              {
                  VtdScriptResourceTerm srt2	= sr.getTerm(1);
                  stmt.bindParameter( srt2.getOperator() );
                  stmt.bindParameter( srt2.getFunction() );
                  stmt.bindParameter( srt2.getColumnId() );
              }
              else
              {
                  stmt.bindParameter( "-1" );
                  stmt.bindParameter( "-1" );
                  stmt.bindParameter( "-1" );
              }

              transaction.executeDML( stmt );
          }

          stmt.close();
          // finished putting set of columns - commit.
          transaction.executeCommit();
      }
      catch( VdbLostConnectionException e )
      {
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( VdbSQLException e )
      {
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      finally
      {
          if( stmt != null )
              stmt.close();
      }
   }

   /**
    * On its first call for a tree item, probes whether a repository exists and caches the answer
    * there; the message about a missing repository shows only for reason 0. Without a repository
    * it returns silently. Otherwise it opens a read-write transaction and dispatches on the
    * reason.
    */
   public void
   updateRepository(int reason)
          throws VtdException
   {
      String name = null;

      if( m_treeItem.isRepositoryChecked() == false )
      {
          m_treeItem.setRepositoryChecked( true );
          m_treeItem.setRepositoryConnection( VtdRepositorySession.isAvailable() );

          if( m_treeItem.isRepositoryConnection() == false )
          {
              if( reason == 0 )
              {
                  String message = VtpStr.getMessage( "5102" );
                  m_vtdCart.getService().getSession().getAppContext().MessageBox(message, 2056);
              }
          }
      }

      if( m_treeItem.isRepositoryConnection() == false )
      {
          return;
      }

      try
      {
          VdbTransactionSession reposSession = VtdSession.getReposTransSession();
          VdbReadWriteTransaction transaction = reposSession.startReadWriteTransaction();

          // UPDATE_CLASS_DEFN rewrites the definition and its columns; any other value only marks
          // the class collected.
          if( reason == UPDATE_CLASS_DEFN )
          {
              updateReposClass(reposSession, transaction);
          }
          else
          {
              updateClassCollected(reposSession, transaction);
          }
      }
      catch( VdbSQLException e )
      {
          // SQL and lost-connection errors reaching this level are rethrown as VtdException; any
          // other throwable is shown in an error box instead of being thrown.
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( VdbLostConnectionException e )
      {
          throw new VtdException( new VtdError(3, e.reason), true );
      }
      catch( Throwable t )
      {
          VtdUtil.displayErrorBox(t, name);
      }
   }
}
