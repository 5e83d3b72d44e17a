/*
 * Shows a modal dialog that splits one existing table or index partition into two, then runs the
 * matching ALTER ... SPLIT PARTITION statement. The constructor looks up the partition object on
 * the server. createDlg then builds the layout and the two-row spread table, and initializeDlg
 * turns off the parallel-degree controls. Per-column input handlers supply edit controls that this
 * dialog listens to, and cell-edit, focus, text and item events copy their values into the shared
 * split data source. onOk reads that data source and the checkbox flags, builds the SQL and runs
 * it through the session. On success it closes the dialog; on failure it shows an alert.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionAttributes;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxDateInputHandler;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

public class VtosPartitionSplitDlg
  extends BufferedDialog
  implements TableEditListener, ActionListener, ItemListener, WindowListener, FocusListener, TextListener
  ,GridRowSelectListener
{
  // Init message bundle
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Placeholder partition name shared by all instances. getPartitionName maps a cell holding
   * exactly this text to null, and lostFocusPartitionedNameField blanks it in the other row once a
   * name is typed.
   */
  public static String SYSTEM_DEFAULT_MSG = m_msgBundle.getMessage("5804", false);
  private BufferedFrame m_frame;
  private VdbIDLSession m_sess;
  private String m_qualifiedName;
  private VboDBServer m_server;
  private int m_objTypeId;
  private VtoApp m_vtoApp;
  /**
   * Partition being split. It is set only for type ids 37 and 36 and stays null if the lookup
   * throws. The table setup and onOk both read its high values.
   */
  private VbosOnePartition m_oldPartition = null;
  private VbosOnePartitionAttributes m_newPartition1 = null;
  private VbosOnePartitionAttributes m_newPartition2 = null;

  /**
   * One GridBagLayout and one constraints object serve both the outer panel and the degree panel.
   * Every addComponent call overwrites the constraint fields it sets, so no placement carries over
   * between calls.
   */
  private GridBagLayout m_gridbag;
  private GridBagConstraints m_c;

  private LWCheckbox m_parallelChkbox;
  private LWCheckbox m_degreeDefaultChkbox;
  private LWCheckbox m_degreeValueChkbox;
  private VtxValidatedNumberField m_degreeValueField;

  /**
   * Backs the two-row table. Rows 0 and 1 are the new partitions, column 0 holds the name, column
   * 1 the tablespace, and columns from 2 up hold the partition key values.
   */
  private VtosSplitPartitionsDetailDataSource m_splitdatasource=null;
  private VtxSpreadTable m_partitionsTable;
  private VtxQuotedTextField m_partitionNameField;
  private LWChoice m_tablespaceChoice;

  /**
   * Edit controls for the partition key columns in grid order: element i edits grid column i + 2.
   * It is refilled by createPartitionColumnsInPartitionsTable.
   */
  private Vector m_fields = new Vector();

  private LWButton m_okButton;
  private LWButton m_cancelButton;

  /**
   * These flags mirror the checkbox states through the clicked* methods, and onOk reads them
   * instead of the checkboxes.
   */
  private boolean m_parallelChked = false;
  private boolean m_degreeDefaultChked = false;
  private boolean m_degreeValueChked = false;

  // Col Sizes
  private final int m_columnSeparatorSize = 5;
  /**
   * Modal dialog. The title is a message followed by the text after the last dot of qualifiedName,
   * so "S.T.P" gives "P".
   */
  public VtosPartitionSplitDlg(BufferedFrame frame, VdbIDLSession sess,
			       VboDBServer server, String qualifiedName,
			       int objTypeId, VtoApp app)
  {
    super(frame, m_msgBundle.getMessage("3146", false)
	  + qualifiedName.substring(qualifiedName.lastIndexOf(".")+1),
	  true );

    m_frame = frame;
    m_sess = sess;
    m_server = server;
    m_qualifiedName = qualifiedName;
    m_objTypeId = objTypeId;
    m_vtoApp = app;

    try {

      // 37 selects the table-partition object class and 36 the index-partition class. The failures
      // caught below are only printed, so the dialog is still built when the lookup fails.
      if(m_objTypeId == 37)
	m_oldPartition = VbosOnePartitionHelper.narrow(
              m_server.getExistingSessObject("oracle.sysman.vbo.vbos.VbosOneTablePartition",
					     m_sess.getCORBASession(), 
					     m_qualifiedName, 1));
      else if(m_objTypeId == 36)
	m_oldPartition = VbosOnePartitionHelper.narrow(
              m_server.getExistingSessObject("oracle.sysman.vbo.vbos.VbosOneIndexPartition",
					     m_sess.getCORBASession(), 
					     m_qualifiedName, 1));
    } 
    catch(VxxClassNotFoundException e)
      {
	e.printStackTrace();
      }
    catch(VxxInstantiationException e)
      {
	e.printStackTrace();
      }
    catch(VxxIllegalAccessException e)
      {
	e.printStackTrace();
      }
    catch(VboInitFailureException e)
      {
	e.printStackTrace();
      }
    
    // createDlg must run first because initializeDlg changes checkboxes and the field that
    // createDlg creates.
    createDlg();
    initializeDlg();
  } /* ctor */

  public void actionPerformed( ActionEvent e)
  {
    if( e.getSource() == m_okButton)
      onOk();
    else if (e.getSource() == m_cancelButton)
      onCancel();
  }
  /**
   * Copies every placement value into the shared constraints, registers them for the component and
   * adds it. A width of 0 is GridBagConstraints.REMAINDER, which ends the row, and x/y of -1 are
   * RELATIVE.
   */
  private void addComponent(Container cont, Component comp,
			    int anchor, int fill, int height, int width,
			    int x, int y, Insets insets,
			    int ipadx, int ipady,
			    double wx, double wy)
  {
    m_c.anchor    = anchor;
    m_c.fill      = fill;
    m_c.gridheight= height;
    m_c.gridwidth = width;
    m_c.gridx     = x;
    m_c.gridy     = y;
    m_c.insets    = insets;
    m_c.ipadx     = ipadx;
    m_c.ipady     = ipady;
    m_c.weightx     = wx;
    m_c.weighty     = wy;

    m_gridbag.setConstraints( comp, m_c);
    cont.add( comp);
  }
  /**
   * After an edit in column 1, the tablespace list is queried again and reloaded into the choice
   * handler. After an edit in a key column, the edit is committed and the matching control's value
   * is written to the focused cell.
   */
  public void cellEdited( TableEvent e)
  {
    if(e.getSource() == m_partitionsTable)
    {
      int col = e.getColumn();
      int row = e.getRow();
      Grid grid = ((SpreadTable)m_partitionsTable).getGrid();
      if(col == 1)
      {
        VtxChoiceInputHandler suppliedHandler = (VtxChoiceInputHandler)grid.getColumnCellInputHandler(1);
        suppliedHandler.setItems(getTablespaces());
      }
      if(col > 1)
      {
        ((SpreadTable)m_partitionsTable).getGrid().commitCellEdit();
        lostFocusColumnsField(col);
      }
    }
  }

  /**
   * Runs before a cell edit starts. The static flag on the data source class is raised for every
   * edit that is allowed to go ahead.
   */
  public void cellEditing(TableEvent e)
  {
    int col = e.getColumn();
    int row = e.getRow();
    // Partition column values of the second row cannot be edited
    if(col > 1 && row == 1 && e instanceof Cancelable)
    {
      ((Cancelable)e).cancel();
    }
    else
      VtosSplitPartitionsDetailDataSource.cellEditing = true;
  }
  /**
   * Turning on the default degree disables the number field, and turning it off enables it again.
   * The two degree boxes share a group, so selecting one deselects the other.
   */
  private void clickedDegreeDefaultChkbox(boolean isChecked )
  {
    m_degreeDefaultChked = isChecked;
    if( isChecked)
    {
      ((LWTextComponent)m_degreeValueField).setEnabled( false);
    }
    else
    {
      ((LWTextComponent)m_degreeValueField).setEnabled(true);
    }
  }
  /**
   * The value field is both enabled and editable only while the explicit-degree box is checked.
   */
  private void clickedDegreeValueChkbox( boolean isChecked)
  {
    m_degreeValueChked = isChecked;
    ((LWTextComponent)m_degreeValueField).setEnabled( isChecked);
    ((LWTextComponent)m_degreeValueField).setEditable( isChecked);
  }
  /**
   * setState keeps the checkbox in step when this is called from code. The degree field becomes
   * usable only when parallel is on and the value box is also checked.
   */
  private void clickedParallelChkbox( boolean isChecked)
  {
    m_parallelChked = isChecked;
    m_parallelChkbox.setState( isChecked);
    ((LWComponent)m_degreeDefaultChkbox).setEnabled( isChecked);
    ((LWComponent)m_degreeValueChkbox  ).setEnabled( isChecked);
    ((LWTextComponent)m_degreeValueField).setEnabled(
		           isChecked && m_degreeValueChkbox.getState() );
  }
  private void createDlg()
  {
    Container cont;

    // Fixed starting size. windowOpened later derives the column widths from the table's actual
    // width.
    setSize( 600,300);
    setLayout( new BorderLayout());

    addWindowListener(this);

    //Create horizontal panel things go into
    cont = new EwtContainer();
    add( cont, BorderLayout.NORTH);

    m_gridbag = new GridBagLayout();
    m_c = new GridBagConstraints();
    cont.setLayout( m_gridbag);
    // Hook up gridbaglayout to container
    LWLabel splitPartitionsLabel = new LWLabel( m_msgBundle.getMessage("3696", false));
    // Full-width header label. Because of REMAINDER width and RELATIVE position, it takes a row of
    // its own.
    addComponent( cont, splitPartitionsLabel,
		  GridBagConstraints.NORTH,
		  GridBagConstraints.HORIZONTAL, 1 , 0, -1,-1,
		  new Insets( 5, 5, 5, 5), 0, 0 , 1.0 , 0.0);

    // create partitions table
    createSplitPartitionsTable();
    // The table sits inside a scroll box, and the extra vertical padding of 20 gives the two rows
    // room.
    ScrollBox eScrollBox = new ScrollBox((Component)m_partitionsTable,
					      0,
					      0);
    addComponent( cont, eScrollBox,
		  GridBagConstraints.NORTH,
		  GridBagConstraints.HORIZONTAL, 2 , 0, -1,-1,
		  new Insets( 5, 5, 5, 5), 0, 20 , 1.0 , 0.0);

    m_c.anchor = GridBagConstraints.NORTHWEST;
    m_c.weightx = 1.0;
    m_c.weighty = 1.0;
    // group box in bottom of NORTH
    Container southGBC = new EwtContainer();
    // Shares m_gridbag with the outer panel, so the constraints set in addComponent apply here
    // too.
    southGBC.setLayout( m_gridbag);
    m_parallelChkbox = new LWCheckbox( m_msgBundle.getMessage("3697", false));
    m_parallelChkbox.addItemListener(this);

    // The group makes the default and explicit degree choices mutually exclusive. The default
    // starts selected, which matches clickedDegreeValueChkbox leaving the field disabled.
    LWCheckboxGroup degreeCBG = new LWCheckboxGroup();

    addComponent( southGBC, new LWLabel( m_msgBundle.getMessage("4123", false),
					 1) ,
		  GridBagConstraints.WEST,
		  GridBagConstraints.NONE, 1 , 1, -1,-1,
		  new Insets( 2, 5, 2, 5), 0, 0 , 0.0 , 0.0);

    m_degreeDefaultChkbox = new LWCheckbox( m_msgBundle.getMessage("3044", false),
                                            degreeCBG, true);
    m_degreeDefaultChkbox.addItemListener(this);
    addComponent( southGBC, m_degreeDefaultChkbox,
		  GridBagConstraints.WEST,
		  GridBagConstraints.NONE, 1 , 1,-1,-1,
		  new Insets( 2, 5, 2, 5), 0, 0 , 0.0 , 0.0);

    m_degreeValueChkbox = new LWCheckbox( m_msgBundle.getMessage("4109", false),
                                          degreeCBG, false);
    m_degreeValueChkbox.addItemListener(this);
    addComponent( southGBC, m_degreeValueChkbox,
		  GridBagConstraints.WEST,
		  GridBagConstraints.NONE, 1 , 1,-1,-1,
		  new Insets( 2, 5, 2, 5), 0, 0 , 0.0 , 0.0);

    // Only unsigned whole numbers from 0 up to Integer.MAX_VALUE are accepted. Its width of 0 ends
    // the row after the two degree boxes.
    m_degreeValueField = new VtxValidatedNumberField( 0, Integer.MAX_VALUE );
    m_degreeValueField.setColumns( 10);
    m_degreeValueField.setSigned( false);
    addComponent( southGBC, m_degreeValueField,
		  GridBagConstraints.WEST,
		  GridBagConstraints.NONE, 1 , 0,-1,-1,
		  new Insets( 2, 5, 2, 5), 0, 0 , 1.0 , 0.0);

    // The parallel checkbox is the group box header, so it controls the degree panel below it.
    addComponent( cont,
		  new GroupBoxContainer( m_parallelChkbox,southGBC),
		  GridBagConstraints.NORTH,
		  GridBagConstraints.HORIZONTAL, 1 , 0, -1,-1,
		  new Insets( 5, 5, 5, 5), 0, 0 , 1.0 , 0.0);

    // Button Panel
    //  -ok
    //  -cancel
    //  - help button
    cont = new VtxButtonPanel();

    m_okButton = new LWButton( m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    cont.add(m_okButton);

    m_cancelButton = new LWButton( m_msgBundle.getMessage("3096", false));
    m_cancelButton.addActionListener(this);
    cont.add(m_cancelButton);

    HelpButton helpButton = new HelpButton();
    // The help button uses this book and topic set on the dialog.
    this.setHelpBook("master");
    this.setHelpTopic( "VtosPartitionSplitDlg" );
    cont.add(helpButton);

    add(cont, "South");

    // Centering comes after sizing, so the position uses the 600x300 size.
    WindowUtils.centerWindow( this, m_frame);

  }

  // Create columns in the table based on partition columns
  public void createPartitionColumnsInPartitionsTable( Grid grid)
  { 
    // Cleared first so that a second call does not leave stale controls at the front of the list.
    m_fields.removeAllElements();

    VbosPartColHValue[] partColumns=null;
    try
      {
	// An insufficient-initialisation failure is ignored, so partColumns stays null.
	partColumns = m_oldPartition.getHighValues();
      } catch(VboInsufficientInitException e) {}

    int numColumns = partColumns.length;
    // Columns 0 and 1 hold the name and tablespace, so key column 0 maps to grid column 2.
    int offset = 2;

    for (int col=0; col< numColumns; col++)
    {
      String datatype = partColumns[col].datatype;
      // Each DATE key column gets a date handler with the long date format of the default locale.
      // Its editor gets only a focus listener, so its value reaches the data source through
      // cellEdited.
      if (datatype.equals("DATE"))
      {
        SimpleDateFormat dateFormat =
          (SimpleDateFormat)DateFormat.getDateInstance(
            DateFormat.LONG, Locale.getDefault());

	// Create and Register and InputHandler for a column
	// to EWT table
	VtxDateInputHandler suppliedHandler;
	suppliedHandler = new VtxDateInputHandler(dateFormat);
	grid.setColumnCellInputHandler(col + offset, suppliedHandler);
	// The row-0 edit control is fetched so the dialog can listen to it. It is added to m_fields in
	// the same position as its column.
	DateEditor disp = ((DateEditor)suppliedHandler.getEditControl( grid, col+offset, 0));
        disp.addFocusListener(this);

        m_fields.addElement( disp);
      }
      else if (datatype.equals("NUMBER"))
      {
	// NUMBER columns use a numeric handler. Its text field reports each change to
	// textValueChanged, which copies the text into the focused cell.
	VtxNumericFieldInputHandler suppliedHandler =
	  new VtxNumericFieldInputHandler();
        grid.setColumnCellInputHandler( col + offset, suppliedHandler);
        NumberTextField disp = (NumberTextField)suppliedHandler.getEditControl( grid,
					 col + offset, 0);
	disp.addFocusListener(this);
	disp.addTextListener( this);

        m_fields.addElement( disp);
      }
      else
      {
	// Any other datatype falls back to a mixed-case text handler. Its field is wired the same way
	// as the number field.
	TextFieldInputHandler suppliedHandler =
	  new VtxMixedCaseTextFieldInputHandler();
	LWTextField disp = (LWTextField)suppliedHandler.getEditControl(grid,col+offset,0);
        // Register as InputHandler to EWT table
        grid.setColumnCellInputHandler( col + offset, suppliedHandler);
	disp.addFocusListener(this);
	disp.addTextListener( this);

        m_fields.addElement( disp);
      }
    } // for each partition column
  }

  // only called once
  // Creates the table that displays how the existing partition is being
  // split into two
  private void createSplitPartitionsTable()
  {
   
  // Create Data Source
    NullOneDDataSource mainDS = new NullOneDDataSource(0);
    // The data source wraps the old partition so it can fill the rows from that partition's
    // values.
    m_splitdatasource = new VtosSplitPartitionsDetailDataSource(mainDS,m_oldPartition );

    // Create Related Row Header Data Source
    String[] rowHdrArray = m_splitdatasource.getColumnHeaderStrings();
    // The strings from getColumnHeaderStrings become the header data source of the table.
    ArrayOneDDataSource rowHdrDS = new ArrayOneDDataSource(
								 rowHdrArray);

    // Create Table
    m_partitionsTable = new VtxSpreadTable( m_splitdatasource,
						  rowHdrDS,
						  mainDS );

    VtoPropertyPage.setGenericSpreadTableProperties(m_partitionsTable);
    ((SpreadTable)m_partitionsTable).addEditListener( this);

    ((VtosSplitPartitionsDetailDataSource)(((SpreadTable)m_partitionsTable).getGrid().getDataSource())).populate();

    // Single-row selection, with the focus-cell highlight turned off.
    VtxSingleRowSelection selector = new VtxSingleRowSelection();
    Grid grid = ((SpreadTable)m_partitionsTable).getGrid();
    grid.setGridSelection(selector);
    grid.setDrawFocusCellHighlite(false);
    grid.addRowSelectListener(this);

    VtxMixedCaseTextFieldInputHandler suppliedHandler =
      new VtxMixedCaseTextFieldInputHandler();
    // The edit control for column 0. Its text and focus events both lead to
    // lostFocusPartitionedNameField.
    m_partitionNameField =
      (VtxQuotedTextField)suppliedHandler.getEditControl(grid,0,0);
    m_partitionNameField.addFocusListener(this);
    m_partitionNameField.addTextListener( this);
    // Register as InputHandler to EWT table
    grid.setColumnCellInputHandler( 0, suppliedHandler);

    // The choice for column 1 starts with the current tablespace list. cellEdited reloads that
    // list, and itemStateChanged writes each selection into the focused cell.
    VtxChoiceInputHandler suppliedhandler = new VtxChoiceInputHandler();
    ((ChoiceInputHandler)suppliedhandler).setItems(getTablespaces());
    m_tablespaceChoice =
      (LWChoice)suppliedhandler.getEditControl(grid,1,0);
    m_tablespaceChoice.addItemListener(this);
    grid.setColumnCellInputHandler(1, suppliedhandler);
    // Key column handlers are set last, from grid column 2 onward, after the two fixed columns.
    createPartitionColumnsInPartitionsTable(grid);
  }
  public void focusGained( FocusEvent e)
  {

  }
  /**
   * Only the partition name field is handled here. Key columns are synced through textValueChanged
   * and cellEdited.
   */
  public void focusLost( FocusEvent e)
  {
    Grid grid = ((SpreadTable)m_partitionsTable).getGrid();
    Cell curCell = grid.getFocusCell();
    if (e.getComponent() == m_partitionNameField)
    {
      lostFocusPartitionedNameField();
    }
  }
  /**
   * Returns null when the row still shows the placeholder. onOk then leaves out the INTO clause.
   * An empty string is returned as it is.
   */
  private String getPartitionName(int row)
  {
    String partitionName = (m_splitdatasource.getPartitionName(row));
    if(partitionName.equals(SYSTEM_DEFAULT_MSG))
      partitionName = null;
    return partitionName;
  }

  /**
   * The first entry is a message string and the rest are permanent tablespace names in sorted
   * order. If the query throws, the error is only printed and the array is empty.
   */
  public String[] getTablespaces()
  {
    Vector tablespaces = new Vector();

    try
    {
      VdbStringResultSet tbls = new
	VdbStringResultSet(m_sess.executeQuery(
               "SELECT tablespace_name FROM sys.dba_tablespaces where CONTENTS = 'PERMANENT' ORDER BY tablespace_name"));

      tablespaces.addElement( m_msgBundle.getMessage("3139", false));
      int numRows = tbls.getNumRows();
      for(int j = 0; j < numRows; j++)
      {
        tablespaces.addElement(tbls.getItem(j, 0));
      }
    }
    catch (VdbLostConnectionException lost)
    {
      lost.printStackTrace();
    }
    catch (VdbSQLException sqlErr)
    {
      sqlErr.printStackTrace();
    }

    String result[] = new String[tablespaces.size()];
    tablespaces.copyInto(result);
    return result;
  }
  /**
   * Starts with parallel off and all degree controls disabled, matching the false default of
   * m_parallelChked.
   */
  private void initializeDlg()
  {
    m_parallelChkbox.setState( false);
    ((LWComponent)m_degreeDefaultChkbox).setEnabled( false);
    ((LWComponent)m_degreeValueChkbox).setEnabled( false);
    ((LWTextComponent)m_degreeValueField).setEnabled( false);
    ((LWTextComponent)m_degreeValueField).setEditable( false);
  }
  /**
   * Sends SELECTED and DESELECTED events of each checkbox to its clicked* method. The tablespace
   * choice reacts only to SELECTED.
   */
  public void itemStateChanged( ItemEvent e)
  {
    if( e.getSource() == m_parallelChkbox)
    {
      if( e.getStateChange() == ItemEvent.SELECTED)
	clickedParallelChkbox( true);
      else if( e.getStateChange() == ItemEvent.DESELECTED)
	clickedParallelChkbox( false);
    }
    else if( e.getSource() == m_degreeDefaultChkbox)
    {
      if( e.getStateChange() == ItemEvent.SELECTED)
	clickedDegreeDefaultChkbox( true);
      else if( e.getStateChange() == ItemEvent.DESELECTED)
	clickedDegreeDefaultChkbox( false);
    }
    else if( e.getSource() == m_degreeValueChkbox)
    {
      if( e.getStateChange() == ItemEvent.SELECTED)
	clickedDegreeValueChkbox( true);
      else if( e.getStateChange() == ItemEvent.DESELECTED)
	clickedDegreeValueChkbox( false);
    }
    else if( e.getSource() == m_tablespaceChoice)
    {
      if( e.getStateChange() == ItemEvent.SELECTED)
      {
        ((SpreadTable)m_partitionsTable).getGrid().commitCellEdit();
        Grid grid = ((SpreadTable)m_partitionsTable).getGrid();
        Cell curCell = grid.getFocusCell();

        String tblspace = m_tablespaceChoice.getSelectedItem();

        grid.getDataSource().setData( curCell.column, curCell.row, tblspace);
      }
    }
  }
  /**
   * col is a grid column and its control is m_fields[col - 2], so col 3 uses element 1. The value
   * goes into the focused cell: a Date for date editors and text for the others.
   */
  private void lostFocusColumnsField(int col)
  {
    Grid grid = ((SpreadTable)m_partitionsTable).getGrid();
    Cell curCell = grid.getFocusCell();
    if (m_fields.elementAt(col-2) instanceof DateEditor)
    {
      Date d = null;
      d = ((GregorianCalendar)((DateEditor)m_fields.elementAt(col-2)).getCalendar()).getTime();
      grid.getDataSource().setData( curCell.column, curCell.row, d);
    }
    else if (m_fields.elementAt(col-2) instanceof NumberTextField)
    {
      grid.getDataSource().setData( curCell.column, curCell.row,
				((NumberTextField)m_fields.elementAt(col-2)).getText());
    }
    else
    {
      grid.getDataSource().setData( curCell.column, curCell.row,
				((LWTextField)m_fields.elementAt(col-2)).getText());
    }
  }
  private void lostFocusPartitionedNameField()
  {
    Grid grid = ((SpreadTable)m_partitionsTable).getGrid();
    Cell curCell = grid.getFocusCell();
    // Stores the mixed-case text of the name field in the focused cell.
    grid.getDataSource().setData( curCell.column, curCell.row,
			      m_partitionNameField.getMixedCaseText());
    // Clear the system default placeholder in the other row
    int otherRow = (curCell.row +1)%2;
    Object partName = grid.getDataSource().getData(curCell.column, otherRow);
    // If the other row still holds the placeholder, it is blanked and repainted. getPartitionName
    // then returns "" rather than null, and the INTO clause is written.
    if(partName.equals(SYSTEM_DEFAULT_MSG))
    {
      grid.getDataSource().setData( curCell.column, otherRow, "");
      grid.paintCell(curCell.column, otherRow);
    }
  }
  /**
   * Closes without running any SQL.
   */
  private void onCancel()
  {
    dispose();
  }
  private void onOk()
  {
    // get partition's table qualifiedName
    String schema = "\"" + m_qualifiedName.substring(0, m_qualifiedName.indexOf(".")) + "\"";
    String tableName = "\"" + m_qualifiedName.substring(m_qualifiedName.indexOf(".")+1, m_qualifiedName.lastIndexOf(".")) + "\"";
    String partitionName = "\"" + m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".")+1) + "\"";
    String sqlText = null;
    // The same type ids as in the constructor choose between ALTER TABLE and ALTER INDEX.
    if(m_objTypeId == 37)
    {
        sqlText = "ALTER TABLE ";
    }
    else if(m_objTypeId == 36)
    {
        sqlText = "ALTER INDEX ";
    }
    sqlText = sqlText + schema + "."  
               + tableName +" SPLIT PARTITION " +  partitionName + " AT (" ;

    //build High Value clause
    VbosPartColHValue[] arrVbosPartColHValue = m_splitdatasource.getHighValues(0);

    for(int i = 0; i < arrVbosPartColHValue.length; i++)
    {
        if(i > 0) sqlText += ", " ;
        sqlText = sqlText  + arrVbosPartColHValue[i].highValue;
    }
    sqlText = sqlText + ")";
    //build Partition clause
    String partitionName1   = getPartitionName(0);
    String partitionName2   = getPartitionName(1);
    // The INTO clause is added only when neither name is the placeholder. Names are quoted, but
    // tablespace names are added unquoted.
    if(   (partitionName1 != null)
	  && (partitionName2 != null)
	)
      {
        sqlText = sqlText  + " INTO ( PARTITION "
			   + "\"" + partitionName1 + "\"" + " TABLESPACE "
			   + m_splitdatasource.getTablespace(0) + ", PARTITION "
			   + "\"" + partitionName2 + "\"" + " TABLESPACE "
			   + m_splitdatasource.getTablespace(1) + ")";
      }
    // With the default degree, only PARALLEL is added. With an explicit degree, the trimmed number
    // follows it, and an empty field becomes 0, giving "PARALLEL 0".
    if(m_parallelChked)
    {
      sqlText += " PARALLEL ";
      if(m_degreeValueChked)
      {
	String strDegreeValue  = m_degreeValueField.getText().trim();

	if( (strDegreeValue == null) || (strDegreeValue.equals("")))
	  strDegreeValue = "0";

	sqlText += Integer.valueOf(strDegreeValue).intValue();
      }
    }

    // The statement counts as a success only while errorMsg stays empty and ue stays null.
    UserException ue = null;
    String errorMsg = "";
    if(m_sess != null)
      try
	{
	  m_sess.executeDML(sqlText);

	  // After the DML succeeds, listeners get an object-modified event built on a new
	  // VtosOneTablePartition.
	  m_vtoApp.getVtoEventAdapter().objectModified(
					    new VtoAdminObjectEvent(
			       new VtosOneTablePartition(),VtoAdminObjectEvent.OBJECT_MODIFIED));

	}
      catch(VdbSQLException sqlErr)
	{
	  VxxtTRACE.out(sqlErr.reason ,15);
	  ue = (UserException)sqlErr;
	  errorMsg = sqlErr.reason;
	  VxxtTRACE.stackTrace(sqlErr);
	}
      catch(VdbLostConnectionException lostCon)
	{
	  VxxtTRACE.out(lostCon.reason ,15);
	  ue = (UserException)lostCon;
	  errorMsg = lostCon.reason;
	  VxxtTRACE.stackTrace(lostCon);
	}
    else
      errorMsg =
        ( new MessageBundle("Vttg")).getMessage("3013", false);
    // On success the dialog closes. On failure the alert is shown and the dialog stays open, so
    // the values can be corrected.
    if( ( errorMsg.equals("") )  && (ue == null) )
    {
      dispose();
    }
    else
    {
      (new ExceptionAlert(m_frame,ue,errorMsg,0,1)).runAlert();
    }
  }
  public void rowDeselected( GridEvent e)
  {
  }
  public void rowDeselecting( GridEvent e)
  {
  }
  public void rowSelected( GridEvent e)
  {
  }
  public void rowSelecting( GridEvent event)
  {
  }
  /**
   * Gives the OK button focus before the dialog is shown.
   */
  public void setVisible( boolean e)
  {
    if( e)
    {
      m_okButton.requestFocus();
    }
    super.setVisible( e);
  }

  /**
   * Copies each change as it is typed, so no value depends on focus leaving the control. A key
   * control found at index i writes as grid column i + 2.
   */
  public void textValueChanged( TextEvent e)
  {
    if(e.getSource() == m_partitionNameField)
    {
      lostFocusPartitionedNameField();
    }
    for(int i = 0; i < m_fields.size(); i++)
    {
      if(e.getSource() == m_fields.elementAt(i))
        lostFocusColumnsField(i+2);
    }
  }
  public void windowActivated( WindowEvent e)
  {
  }
  public void windowClosed( WindowEvent e)
  {

  }
  /**
   * Closing the window disposes the dialog with no SQL, just like Cancel.
   */
  public void windowClosing( WindowEvent e)
  {
    dispose();
  }
  public void windowDeactivated( WindowEvent e)
  {
  }
  public void windowDeiconified( WindowEvent e)
  {
  }
  public void windowIconified( WindowEvent e)
  {
  }
  /**
   * Each column gets a quarter of the table's width at open time, minus the separator size. A
   * 580-pixel table gives 145 - 5 = 140.
   */
  public void windowOpened(WindowEvent e)
  {
    ((SpreadTable)m_partitionsTable).setDefaultColumnWidth(
         (((Component)m_partitionsTable).getSize().width/4)-m_columnSeparatorSize);
  }
}
