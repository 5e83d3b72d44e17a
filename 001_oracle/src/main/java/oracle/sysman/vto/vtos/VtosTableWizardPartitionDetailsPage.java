/*
 * Lets the user edit the name, upper bound and tablespace of each partition of a table, in a
 * three-column spreadsheet inside a wizard page. onCreatePage builds two complete data panels, one
 * whose high-value column uses a date editor and one that uses a numeric field, and stacks them in
 * a CardLayout. Each time the page becomes active, onSetActive reads the partition column
 * datatype, points detailsTable and the shared edit-control fields at the matching table, shows
 * that card and repopulates its data source from obj. Edits flow back through the focus, item and
 * table edit listeners, which write the edited value into the data source cell that has the grid
 * focus.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxDateInputHandler;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

  public class VtosTableWizardPartitionDetailsPage extends VtoDBDynamicWizardPage implements
         FocusListener, KeyListener, TextListener, ItemListener,ComponentListener, TableEditListener,TwoDDataSourceListener
{
  /**
   * Shared by every instance; message keys such as "5645" and "3139" are looked up in the "Vtos"
   * bundle.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * The table being defined. Several methods cast it to VbosPartitionedStorage to read the
   * partition column datatype and the MAXVALUE flag of a row.
   */
  private VbosTable            obj;
  private VtosSchemaSQLList        sqlList;

  private GridBagLayout           gbl = new GridBagLayout();

  /**
   * The table currently on screen. createDataPanel sets it to the table it builds, and onSetActive
   * later switches it between detailsTableDate and detailsTableNumber.
   */
  private VtxSpreadTable    detailsTable = null;

  /**
   * These edit controls are taken from the column input handlers. Because both tables are built by
   * the same page, onSetActive must re-read partitionNameField and tablespaceChoice from the
   * active table; otherwise the listeners would compare events against the controls of the hidden
   * table.
   */
  private LWTextField              partitionNameField = null;
  private DateEditor              lowValueField = null;
  private DateEditor              highValueField = null;
  private NumberTextField         highValueFieldNumber = null;
  private LWChoice                tablespaceChoice = null;

  private VbosTabColumnList       columns;

  /**
   * Reassigned by each createTable call, so after onCreatePage it holds the data source of the
   * table built last (the NUMBER table). This page is registered as a listener on both data
   * sources.
   */
  private VtosPartitionsDetailDataSource datasource = null;
  /**
   * Reset by onSetActive so that setColumnsWidth spreads the columns once per activation, on the
   * first resize after the page is shown.
   */
  private boolean                 m_bColumnWidthResized = false;

  public VtosTableWizardPartitionDetailsPage(VbosTable obj, VbosTabColumnList columns)
  {
    super(m_msgBundle.getMessage("5645", false), obj);
    this.obj = obj;
    this.sqlList = new VtosSchemaSQLList();
    this.columns = columns;
  }

  /**
   *  _addComponent - Helper method for setting parameters in a gbl constraint object and installing the
   *  constraint before adding the component into the container
   *
   *  @param container - the container whose GridBagLayout receives the component
   *  @param component - the component to add
   *
   */
  private void _addComponent(Container container, Component component, int anchor, int fill,
		int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady,
		double weightx, double weighty)
  {
    // Assumes the container already has a GridBagLayout installed. A ClassCastException is raised
    // if it does not.
    GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();

    gridbagconstraints.anchor = anchor;
    gridbagconstraints.fill = fill;
    gridbagconstraints.gridheight = gridheight;
    gridbagconstraints.gridwidth = gridwidth;
    gridbagconstraints.gridx = gridx;
    gridbagconstraints.gridy = gridy;
    gridbagconstraints.insets = insets;
    gridbagconstraints.ipadx = ipadx;
    gridbagconstraints.ipady = ipady;
    gridbagconstraints.weightx = weightx;
    gridbagconstraints.weighty = weighty;
    gridbaglayout.setConstraints(component, gridbagconstraints);
    container.add(component);
  }

  /**
   * Returns -1 for an empty field and the int minimum value 0x80000000 when the text is not a
   * valid integer, so callers can tell blank input from bad input. For example, "42" gives 42, ""
   * gives -1 and "4x" gives 0x80000000.
   */
  private int _getIntFromTextField(LWTextField tf)
  {
    Integer integer = null;
    String value = tf.getText();
    if(value.length() == 0)
      return -1;
    try
    {
      integer = Integer.valueOf(value);
    }
    catch (NumberFormatException numberformatexception)
    {
      VxxtTRACE.out("NumberFormatException: " + "VtorBackupConfigParamPage._getIntFromTextField: " + numberformatexception.getMessage());
      VxxtTRACE.stackTrace(numberformatexception);
      return 0x80000000;
    }
    if(integer == null)
      return 0x80000000;
    else
      return integer.intValue();
  }

  /**
   * Builds one card: two wrapped explanatory labels stacked above a scrollable partition table.
   * Each component uses GridBagConstraints.REMAINDER as its width and RELATIVE positions, so every
   * one takes its own row. Only the table row has a vertical weight, so it takes the extra height.
   * The datatype argument must be exactly "DATE" to get the date editor; any other string builds
   * the numeric table.
   */
  public EwtContainer createDataPanel(String datatypme){

	EwtContainer dataPanel = new EwtContainer();
    dataPanel.setLayout(gbl);
    // Label 1
    VtxConstrainedMLLabel labelText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
				m_msgBundle.getMessage("5649", false));

    labelText.setFullJustification(false);
    labelText.setAlignment(1);
    labelText.setMinimumPreferred(true);
    // The value 18 is GridBagConstraints.NORTHWEST and 2 is HORIZONTAL, so the label stretches
    // across the width but keeps its natural height.
    _addComponent(dataPanel, labelText, 18, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

    // Label 2
    VtxConstrainedMLLabel labelText2 = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
				m_msgBundle.getMessage("5650", false));

    labelText2.setFullJustification(false);
    labelText2.setAlignment(1);
    labelText2.setMinimumPreferred(true);
    _addComponent(dataPanel, labelText2, 18, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

	EwtContainer wrappingPanel = new EwtContainer();
	wrappingPanel.setLayout(new BorderLayout());
	if(datatypme.equals("DATE"))
	 detailsTable = detailsTableDate = createTableDate();
	else
	 detailsTable = detailsTableNumber = createTableNumber();
	ScrollBox sbox = new ScrollBox(detailsTable,0,0);
	wrappingPanel.add(sbox);
	// Fill 1 is BOTH and weighty 1.0, so the table area absorbs all spare space in both
	// directions.
	_addComponent(dataPanel, wrappingPanel, 18, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 1.0D);
	((Wizard)getWizard()).setMustFinish(false);
	return dataPanel;
  }


  /**
   * Builds the table for a DATE partition key. Column 0 edits the partition name with a text
   * field. Column 1 edits the high value with a DateEditor that uses the default locale's long
   * date format. Column 2 picks a tablespace from a choice list. The edit controls are stored in
   * fields so the listener methods can recognise their events.
   */
  private VtxSpreadTable createTableDate()
  {
    // A column data source with zero entries, passed to the table as its column data source.
    NullOneDDataSource coldatasource = new NullOneDDataSource(0);
    this.datasource = new VtosPartitionsDetailDataSource(coldatasource);
	this.datasource.addDataSourceListener(this);

    // The same data source object serves as both of the first two table arguments.
    VtxSpreadTable spreadtable = new VtxSpreadTable(this.datasource, this.datasource, coldatasource);
    this.setGenericSpreadTableProperties(spreadtable);
    spreadtable.addComponentListener(this);
    spreadtable.addEditListener(this);

    // These starting widths are replaced by setColumnsWidth on the first resize after activation.
    spreadtable.setColumnWidth(0, 100);
    spreadtable.setColumnWidth(1, 75);
    spreadtable.setColumnWidth(2, 75);

    VtxGridNoSelection gridselection = new VtxGridNoSelection();
    Grid grid = spreadtable.getGrid();
    grid.setGridSelection(gridselection);
	grid.setDrawFocusCellHighlite(false);

    spreadtable.setRowHeaderVisible(false);

	VtxTextFieldInputHandler textFieldInputHandler = new VtxTextFieldInputHandler();
    partitionNameField = (LWTextField)textFieldInputHandler.getEditControl(grid, 0, 0);
	partitionNameField.addFocusListener(this);
	((LWTextComponent)partitionNameField).addTextListener(this);
	grid.setColumnCellInputHandler(0, textFieldInputHandler);

	int i = 1;

	// Style 1 is DateFormat.LONG, so the date shown depends on the default locale.
	SimpleDateFormat dateformat = (SimpleDateFormat)DateFormat.getDateInstance(1, Locale.getDefault());
    VtxDateInputHandler numericFieldInputHandler = new VtxDateInputHandler(dateformat);
    spreadtable.getGrid().setColumnCellInputHandler(1, numericFieldInputHandler);
    highValueField = (DateEditor) numericFieldInputHandler.getEditControl(grid, i, 0);

	highValueField.addFocusListener(this);

    VtxChoiceInputHandler vci = new VtxChoiceInputHandler();
    // The list is queried from the database here, and again each time a tablespace cell is edited
    // in cellEdited.
    vci.setItems(getTablespaces());
    spreadtable.getGrid().setColumnCellInputHandler(2, vci);
    tablespaceChoice = (LWChoice) vci.getEditControl(grid, 2, 0);
	tablespaceChoice.addItemListener(this);

    return spreadtable;
  }

  /**
   * Builds the table for a non-DATE partition key. It matches createTableDate except that column 1
   * uses a NumberTextField, stored in highValueFieldNumber, whose text is written to the data
   * source as a string.
   */
  private VtxSpreadTable createTableNumber()
  {
    NullOneDDataSource coldatasource = new NullOneDDataSource(0);
    this.datasource = new VtosPartitionsDetailDataSource(coldatasource);
	this.datasource.addDataSourceListener(this);

    VtxSpreadTable spreadtable = new VtxSpreadTable(this.datasource, this.datasource, coldatasource);
    this.setGenericSpreadTableProperties(spreadtable);
    spreadtable.addComponentListener(this);
    spreadtable.addEditListener(this);

    spreadtable.setColumnWidth(0, 100);
    spreadtable.setColumnWidth(1, 75);
    spreadtable.setColumnWidth(2, 75);

    VtxGridNoSelection gridselection = new VtxGridNoSelection();
    Grid grid = spreadtable.getGrid();
    grid.setGridSelection(gridselection);
	grid.setDrawFocusCellHighlite(false);

    spreadtable.setRowHeaderVisible(false);

	VtxTextFieldInputHandler textFieldInputHandler = new VtxTextFieldInputHandler();
    partitionNameField = (LWTextField)textFieldInputHandler.getEditControl(grid, 0, 0);
	partitionNameField.addFocusListener(this);
	((LWTextComponent)partitionNameField).addTextListener(this);
	grid.setColumnCellInputHandler(0, textFieldInputHandler);

	int i = 1;

    VtxNumericFieldInputHandler numericFieldInputHandler = new VtxNumericFieldInputHandler();
	spreadtable.getGrid().setColumnCellInputHandler(1, numericFieldInputHandler);
    highValueFieldNumber = (NumberTextField) numericFieldInputHandler.getEditControl(grid, i, 0);
	highValueFieldNumber.addFocusListener(this);

    VtxChoiceInputHandler vci = new VtxChoiceInputHandler();
    vci.setItems(getTablespaces());
    spreadtable.getGrid().setColumnCellInputHandler(2, vci);
    tablespaceChoice = (LWChoice) vci.getEditControl(grid, 2, 0);
	tablespaceChoice.addItemListener(this);

    return spreadtable;
  }

  /**
   * Handles a finished cell edit. A tablespace edit refreshes the choice items from the database.
   * A high-value edit is written into the data source only when the row's MAXVALUE flag is off.
   * The value is written by the date or the number writer, depending on the partition column
   * datatype.
   */
  public void cellEdited(TableEvent e)
  {
    try
    {
      if(e.getSource() == detailsTable)
      {
        int col = e.getColumn();
        int row = e.getRow();
        // If tablespace cell edit, refresh list of tablespaces

        if(col == 2)
        {
           VtxChoiceInputHandler vci = (VtxChoiceInputHandler) ((SpreadTable) detailsTable).getGrid().getColumnCellInputHandler(2);
           vci.setItems(getTablespaces());
        }

        // Store the edited high value in the data source unless the cell holds MAXVALUE
        if(col == 1 && !((VbosPartitionedStorage) obj).isMaxValueOnCell(0, row))
        {
          try
          {
            ((SpreadTable) detailsTable).getGrid().commitCellEdit();

			if(((VbosPartitionedStorage) obj).getPartitionColumnDatatype().equals("DATE"))
				this.lostFocusHighValueFieldDate();
			else
				this.lostFocusHighValueFieldNumber();
          }
          catch(VboInsufficientInitException _ex)
          {
             VxxtTRACE.out("VboInsufficientInitException: " + "VtorBackupWizardObjectChoice.onYesChkbox: " + _ex.getMessage());
             VxxtTRACE.stackTrace(_ex);
          }
        }
      }
    }  catch(VboInsufficientInitException boinsufficientinitexception1)
                {
                    VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.setData(): " + boinsufficientinitexception1.getMessage());
                    boinsufficientinitexception1.printStackTrace();
                }
  }

  /**
   * Sets the shared static cellEditing flag of VtosPartitionsDetailDataSource before any check. It
   * then lets an edit proceed only on detailsTable, in column 0, column 2, or column 1 when the
   * row does not hold MAXVALUE. Every other case, including events from the hidden table, is
   * cancelled when the event is Cancelable.
   */
  public void cellEditing(TableEvent e)
  {
    try
    {
        VtosPartitionsDetailDataSource.cellEditing = true;
        if(e.getSource() == detailsTable)
        {
            // Allow edits of the partition name, a high value other than MAXVALUE and the tablespace
            int col = e.getColumn();
            int row = e.getRow();
            if(col == 2)
                return;
            if(col == 1 && !((VbosPartitionedStorage) obj).isMaxValueOnCell(0, row))
                return;
            if(col == 0)
                return;
        }

        // Otherwise cancel the cell edit event
        if(e instanceof Cancelable)
          ((Cancelable)e).cancel();
      }
      catch(VboInsufficientInitException boinsufficientinitexception)
      {
          VxxtTRACE.out("Exception: VtosPartitionsDetailDataSource.setData(): " + boinsufficientinitexception.getMessage());
          boinsufficientinitexception.printStackTrace();
      }
  }

  public void columnsAdded(TwoDDataSourceEvent e)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent e)
  {
  }


  /**
   * Only resizes of the visible table trigger the width recalculation; resizes of other components
   * are ignored.
   */
  public void componentResized(ComponentEvent e)
  {
    if(e.getSource() != (Object)detailsTable)
    {
       return;
    }
    setColumnsWidth();
  }

  /**
   * Splits the grid's inner width, less a 3-pixel scrollbar allowance, between the columns. Half
   * goes to the name column and a quarter each to the high-value and tablespace columns. Example:
   * an inner width of 403 leaves 400, giving widths of 200, 100 and 100. Integer division can
   * leave up to three pixels unused.
   */
  private void  setColumnsWidth()
  {
    if(detailsTable == null)
    {
      return;
    }

    // Set col widths
    if(!m_bColumnWidthResized)
    {
      m_bColumnWidthResized = true;
      int colWidth1 = 75,
          colWidth2 = 75;
      int sumOfColumnsWidth = colWidth1 + colWidth2;
      int scrollBarOffset = 3;
      int gridInnerWidth = 0;
      int avgColWidth = 0;

      gridInnerWidth = ((LWComponent)((SpreadTable)detailsTable).getGrid()).getInnerSize().width -
		sumOfColumnsWidth;
      gridInnerWidth = ((LWComponent)((SpreadTable)detailsTable).getGrid()).getInnerSize().width -
        scrollBarOffset;
      avgColWidth = gridInnerWidth/2;
      ((SpreadTable)detailsTable).setColumnWidth(0, avgColWidth);
      avgColWidth = gridInnerWidth/4;
      ((SpreadTable)detailsTable).setColumnWidth(1, avgColWidth);
      ((SpreadTable)detailsTable).setColumnWidth(2, avgColWidth);
	}
  }

  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Only the partition name field pushes its text into the data source on losing focus. The high
   * value and tablespace are stored through cellEdited and itemStateChanged.
   */
  public void focusLost(FocusEvent e)
  {
	if(e.getComponent() == partitionNameField)
	  this.lostFocusPartitionedNameField();

    Component comp = e.getComponent();
  }

  /**
   * Always returns page 10. Before that, it records this page's index in the wizard object so that
   * the next page can come back here through getPreviousPageIndex.
   */
  public int getNextPageIndex()
  {
    int nextPagePartitionIndexBackup = getIndex();
    int nextPageIndex = 10;
    ((VtosTableWizard)getWizard().getWizObject()).saveCurrentPageIndex(nextPagePartitionIndexBackup);
    return nextPageIndex;
   }


  protected VboObject getObject()
  {
	return obj;
  }

  /**
   * Reads the index saved by the page that led here and then removes it, so the wizard object
   * works as a stack of visited pages. Each back step consumes one saved entry.
   */
  public int getPreviousPageIndex()
  {
    int previousPageIndex = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
    return previousPageIndex;
  }

  /**
   * The first entry is the message "3139", followed by each tablespace name from the first column
   * of the "TablespaceListPermanent" query. If the query throws a lost-connection or SQL
   * exception, the error is traced and the array holds only what was added before the failure.
   * When the query itself fails, the array is empty.
   */
  public String[] getTablespaces()
  {
    VdbStringResultSet result = null;
    Vector tbSpaces = new Vector();
    try
    {
      result = doSQLQuery(sqlList.getSQLItem("TablespaceListPermanent"));
      tbSpaces.addElement(m_msgBundle.getMessage("3139", false));
      int rowNum = result.getNumRows();
      for( int i=0; i<rowNum; i++)
        tbSpaces.addElement(result.getItem(i,0));
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
      e.printStackTrace();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + e.reason);
      e.printStackTrace();
    }
    String[] tbSpaceNames = new String[tbSpaces.size()];
    tbSpaces.copyInto(tbSpaceNames);
    return tbSpaceNames;
  }

  /**
   * Fills the visible table's data source from obj. onSetActive performs the same populate after
   * choosing which table is visible.
   */
  protected void initializePage()
  {
        ((VtosPartitionsDetailDataSource)((SpreadTable)detailsTable).getGrid().getDataSource()).populate(obj);
  }

  public void invalidateCells(TwoDDataSourceEvent e)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent e)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent e)
  {
  }

  /**
   * Ignores deselection events, so each pick in the tablespace list is handled once. The pending
   * cell edit is committed before the chosen name is written into the focused cell.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if(e.getStateChange() != ItemEvent.SELECTED)
      return;
    else
      if(e.getSource() == tablespaceChoice)
      {
        ((SpreadTable)detailsTable).getGrid().commitCellEdit();
        onTablespaceChoice();
        return;
      }
  }

  /**
   * Ctrl+Tab and Shift+Tab are consumed and both move focus forward to the next component; a plain
   * Tab is left to default handling.
   */
  public void keyPressed(KeyEvent Ev)
  {
    if(Ev.getKeyCode() == java.awt.event.KeyEvent.VK_TAB)
      if((Ev.getModifiers() & java.awt.event.KeyEvent.CTRL_MASK) > 0)
      {
        Ev.consume();
        Ev.getComponent().transferFocus();
      } else
      if((Ev.getModifiers() & java.awt.event.KeyEvent.SHIFT_MASK) > 0)
      {
        Ev.consume();
        Ev.getComponent().transferFocus();
      }
  }

  public void keyReleased(KeyEvent keyevent) {}
  public void keyTyped(KeyEvent Ev){}

  /**
   * Stores the date editor's calendar time in the focused cell. The cast assumes the editor's
   * calendar is a GregorianCalendar.
   */
  private void lostFocusHighValueFieldDate()
  {
    Grid grid = ((SpreadTable)detailsTable).getGrid();
    Cell cellFocus = grid.getFocusCell();

    //--Stir the date into the table
    Date lowValueFieldDate2 = null;
    lowValueFieldDate2 = ((GregorianCalendar)highValueField.getCalendar()).getTime();
    grid.getDataSource().setData(cellFocus.column, cellFocus.row, lowValueFieldDate2);
  }

  /**
   * The number is stored as the field's raw text, not as a parsed value.
   */
  private void lostFocusHighValueFieldNumber()
  {
    Grid grid = ((SpreadTable)detailsTable).getGrid();
    Cell cellFocus = grid.getFocusCell();

    grid.getDataSource().setData(cellFocus.column, cellFocus.row,highValueFieldNumber.getText());
  }

  /**
   * Reads the time from lowValueField's calendar, cast to VtaCalendar, into the focused cell.
   */
  private void lostFocusLowValueField()
  {
    Grid grid = ((SpreadTable)detailsTable).getGrid();
    Cell cellFocus = grid.getFocusCell();

    Date lowValueFieldDate = null;
    lowValueFieldDate = ((VtaCalendar)lowValueField.getCalendar()).getTime();
    grid.getDataSource().setData(cellFocus.column, cellFocus.row, lowValueFieldDate);
  }

  /**
   * All these writers target the grid's focus cell, so they must run while focus is still on the
   * cell being edited.
   */
  private void lostFocusPartitionedNameField()
  {
	Grid grid = ((SpreadTable)detailsTable).getGrid();
    Cell cellFocus = grid.getFocusCell();
	grid.getDataSource().setData(cellFocus.column, cellFocus.row, partitionNameField.getText());
  }

  /**
   * Builds both cards at once so that activation only has to switch between them. The names
   * "DatePanel" and "NumberPanel" must match those used by onSetActive.
   */
  protected void onCreatePage()
  {
	wizPanel = createTitledPanel();
	createPagePanel(new VxxnImage (getImageLoader(), "Vtos").getImage("1112"), wizPanel);


	// Each createDataPanel call overwrites detailsTable, so the fields are only consistent again
	// after onSetActive selects the active table.
	dataPanelDate = createDataPanel("DATE");
	dataPanelNumber = createDataPanel("NUMBER");

	dataPanel = new EwtContainer();
	dataPanel.setLayout(new CardLayout());
	dataPanel.add(dataPanelDate, "DatePanel");
	dataPanel.add(dataPanelNumber, "NumberPanel");

	wizPanel.add(dataPanel,"Center");
  }

  private EwtContainer dataPanelDate = null;
  private EwtContainer dataPanelNumber = null;
  private EwtContainer dataPanel = null;
  private VtxSpreadTable detailsTableNumber = null;
  private VtxSpreadTable detailsTableDate = null;
  private EwtContainer wizPanel = null;

  /**
   * Re-runs on every activation because the partition column datatype can change on earlier pages.
   * It chooses the table, rebinds the edit-control fields, shows the matching card and repopulates
   * the data. If obj is not sufficiently initialised, the exception is traced, and the remaining
   * steps are skipped for this activation.
   */
  protected void onSetActive()
  {
     super.onSetActive();
	try
	{
 		m_bColumnWidthResized = false;

		if(((VbosPartitionedStorage) obj).getPartitionColumnDatatype().equals("DATE"))
			detailsTable = detailsTableDate;
		else
			detailsTable = detailsTableNumber;

		Grid grid = detailsTable.getGrid();

		tablespaceChoice = (LWChoice) ((VtxChoiceInputHandler) grid.getColumnCellInputHandler(2)).
			getEditControl(grid, 2, 0);
		partitionNameField = (LWTextField)
			((VtxTextFieldInputHandler)grid.getColumnCellInputHandler(0)).getEditControl(grid, 0, 0);

		if(((VbosPartitionedStorage) obj).getPartitionColumnDatatype().equals("DATE"))
			((CardLayout)dataPanel.getLayout()).show(dataPanel, "DatePanel");
		else
			((CardLayout)dataPanel.getLayout()).show(dataPanel,"NumberPanel");
		// validate lays out the newly shown card so that its table gets a real size and fires the
		// resize used by setColumnsWidth.
		dataPanel.validate();

		 ((VtosPartitionsDetailDataSource)((SpreadTable)detailsTable).getGrid().getDataSource()).populate(obj);
	 }
     catch(VboInsufficientInitException boinsufficientinitexception1)
        {
          VxxtTRACE.out("VboInsufficientInitException: " + "VtorBackupWizardObjectChoice.onYesChkbox: " + boinsufficientinitexception1.getMessage());
          VxxtTRACE.stackTrace(boinsufficientinitexception1);
    }
  }

  private void onTablespaceChoice()
  {
    Grid grid = ((SpreadTable)detailsTable).getGrid();
    Cell cellFocus = grid.getFocusCell();
	String tablespaceName = tablespaceChoice.getSelectedItem();
    grid.getDataSource().setData(cellFocus.column, cellFocus.row, tablespaceName);
  }

  public void rowsAdded(TwoDDataSourceEvent e)
  {
  }

  public void rowsRemoved(TwoDDataSourceEvent e)
  {
  }


  /**
   * Static and shared by both tables. It fixes the row header at 17 pixels with no moving or
   * resizing of rows, and forbids moving or selecting column headers. Either header may be null,
   * and each is configured only when present.
   */
  public static void setGenericSpreadTableProperties(VtxSpreadTable spreadtable)
  {
	int rowHeaderWidth = 17;
    spreadtable.setDefaultColumnWidth(80);
    spreadtable.setRowHeaderWidth(rowHeaderWidth);
    spreadtable.setVerticalSeparatorsVisible(true);
    spreadtable.setHorizontalSeparatorsVisible(true);
    Header rowheader = spreadtable.getRowHeader();
    if(rowheader != null)
    {
      rowheader.setCanMoveItems(false);
      rowheader.setCanResizeItems(false);
    }
    Header colheader = spreadtable.getColumnHeader();
    if(colheader != null)
    {
      colheader.setCanMoveItems(false);
	  colheader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }
    spreadtable.getGrid().setDrawFocusCellHighlite(false);
  }

  protected void setHelp()
  {
    super.setHelpBook("master");
    super.setHelpTopic("VtosTableWizardPartitionDetailsPage");
  }

  /**
   * Narrows the given object to a VbosTable before storing it.
   */
  public void setObject(VboObject vboObject)
  {
    obj = VbosTableHelper.narrow(vboObject);
  }

  public void textValueChanged(TextEvent textevent)
  {
	return;
  }

  
  public void wizardValidatePage(WizardEvent wizardevent)
  {
  }

}
