package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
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

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.sdo.sdox.SdoxInitFailureException;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoDimArray;
import oracle.sysman.vbo.vbos.VbosSdoDimArrayList;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for a table's spatial columns: a choice of geometry column, an SRID field and a
 * four-column grid of dimension name, lower bound, upper bound and tolerance. It listens to its
 * own grid editors so typed values reach the data source.
 */
public class VtosSdoTableSpatialPage extends VtoDBPropertyPage implements
    ItemListener, ComponentListener, TextListener, FocusListener, KeyListener
{

  // Local copy of object
  protected VbosTable m_tableObj = null;

  private LWLabel nameLabel;
  private LWChoice nameChoice;
  private SpreadTable dimensionTable;
  private VtxQuotedTextField dimNameField;
  private LWTextField lowerBoundField;
  private LWTextField upperBoundField;
  private LWTextField toleranceField;
  private VtxValidatedNumberField m_sridField;

  private static short DIMNAME_COL_WIDTH = 100;
  private static short LOWERBOUND_COL_WIDTH = 100;
  private static short UPPERBOUND_COL_WIDTH = 100;
  private static short TOLERANCE_COL_WIDTH = 150;

  private VtosSdoDimensionColumnList m_dimColumnList;

  // keep select column name; use it to reselect column name
  // in case spatial column list is changed.
  private String m_selectedColumnName = "";

  // Save the flag to detect gray->not gray transition in page disabling.
  private boolean m_bPageDisabled = true;

  public VtosSdoTableSpatialPage(VbosTable tableObj, VtosTable parentNode)
  {
    super(VtosSdoMessage.getMessage("10006"),
        parentNode);

    m_tableObj = tableObj;
    m_dimColumnList = new VtosSdoDimensionColumnList();
  }

  public void componentHidden(ComponentEvent e)
  {
  } // componentHidden

  public void componentMoved(ComponentEvent e)
  {
  } // componentMoved

  public void componentResized(ComponentEvent e)
  {
  } // componentResized

  public void componentShown(ComponentEvent e)
  {
    setInitialFocus();
  } // componentShown

  /**
   * Create coordinate space panel containing SRID number field and dimension
   * space table
   */
  protected EwtContainer createCoordinatePanel()
  {
    // create panel
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    panel.setBorderPainter(UIManager
        .createGroupBoxPainter(VtosSdoMessage.getMessage("9028")));

    panel.add(createSridPanel(), BorderLayout.NORTH);
    panel.add(createDimensionPanel(), BorderLayout.CENTER);

    // create wrapper panel that adds spacing around the group box
    EwtContainer wrapperPanel = new EwtContainer();
    wrapperPanel.setLayout(new BorderLayout());
    wrapperPanel.add(panel, BorderLayout.CENTER);
    wrapperPanel.setBorderPainter(new FixedBorderPainter(5,5,5,5));

    return wrapperPanel;
  } // createCoordinatePanel()

  /*
   * Create dimension array panel containing 4 column spread table
   */
  protected EwtContainer createDimensionPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout(5, 5));

    LWLabel groupLabel = new LWLabel(VtosSdoMessage
        .getMessage("10077"),
        1);

    NullOneDDataSource nds = new NullOneDDataSource(0);
    VtosSdoDimensionColDataSource ds = new VtosSdoDimensionColDataSource(nds,
        this);

    dimensionTable = new SpreadTable(ds, ds, nds);

    VtoPropertyPage.setGenericSpreadTableProperties(dimensionTable);
    dimensionTable.addComponentListener(this);

    // column names are fixed. only 4 in total.
    dimensionTable.setColumnWidth(0, DIMNAME_COL_WIDTH);
    dimensionTable.setColumnWidth(1, LOWERBOUND_COL_WIDTH);
    dimensionTable.setColumnWidth(2, UPPERBOUND_COL_WIDTH);
    dimensionTable.setColumnWidth(3, TOLERANCE_COL_WIDTH);

    // set grid property for editing cell input field, right justify, etc
    setGridProperty();

    // add components to panel
    panel.add(groupLabel, BorderLayout.NORTH);
    panel.add(new ScrollBox(dimensionTable, 0,
        0), BorderLayout.CENTER);

    panel.setBorderPainter(new FixedBorderPainter(5,8,8,8));

    return panel;
  } // createDimensionPanel()

  protected EwtContainer createGroupBoxTitlePanel()
  {
    EwtContainer ret_panel = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    ret_panel.setLayout(gb);
    // create all the fields
    gbc.anchor = GridBagConstraints.NORTHWEST;

    nameLabel = new LWLabel(VtosSdoMessage.getMessage("9027"), 1);
    gbc.insets = new Insets(4, 4, 2, 2);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gb.setConstraints(nameLabel, gbc);
    ret_panel.add(nameLabel);

    nameChoice = new LWChoice();
    gbc.insets = new Insets(2, 2, 0, 4);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(nameChoice, gbc);
    ret_panel.add(nameChoice);

    nameChoice.addItemListener(this);

    return ret_panel;
  } // createGroupBoxTitlePanel()

  /*
   * Create panel to hold SRID input number field
   */
  protected EwtContainer createSridPanel()
  {
    // create component
    LWLabel sridLabel = new LWLabel(VtosSdoMessage
        .getMessage("9029"),
        1);

    // SRID accepts 1 up to Integer.MAX_VALUE and no sign; an empty field stands for no SRID.
    m_sridField = new VtxValidatedNumberField(1, Integer.MAX_VALUE);
    m_sridField.setColumns(6);
    m_sridField.addTextListener(this);
    m_sridField.setSigned(false);

    // create panel and add components
    EwtContainer panel = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 5));
    panel.add(sridLabel);
    panel.add(m_sridField);

    // border painter provides the spacing around the components
    panel.setBorderPainter(new FixedBorderPainter(5,5,0,5));

    return panel;

  } // createSridPanel()

  /*
   * disable/enable all controls on the page.
   */
  private void enablePage(boolean b)
  {
    nameLabel.setEnabled(b);
    nameChoice.setEnabled(b);
    dimensionTable.setEnabled(b);
  } // enablePage()

  public void focusGained(FocusEvent e)
  {
  } // focusGained

  /*
   * update grid dimension when fields focus out to reflect new data typed into
   * the fields
   */
  public void focusLost(FocusEvent e)
  {
    try
    {
      if (e.getComponent() == dimNameField)
      {
        updateDimTableFocusedFieldValue(dimNameField.getText());
      }
      else if (e.getComponent() == lowerBoundField)
      {
        updateDimTableFocusedFieldValue(lowerBoundField.getText());
      }
      else if (e.getComponent() == upperBoundField)
      {
        updateDimTableFocusedFieldValue(upperBoundField.getText());
      }
      else if (e.getComponent() == toleranceField)
      {
        updateDimTableFocusedFieldValue(toleranceField.getText());
      }
    }
    catch (Throwable ex)
    {
      SdoxUtil.displayExceptionBox(ex, false);
    }
    // The page is marked modified on every focus loss from a listened field, even when the value
    // did not change.
    setModified( true , true ) ;
  } // focusLost

  private VbosSdoDimArray getCurrentDimObj() {
      return m_tableObj.getDimArrayList().getCurrentDimObj();
  }

  /*
   * return the current loaded VboObject from data source
   */
  protected VboObject getObject()
  {
    return m_tableObj ;
  }

  /*
   * init and update content of spatial ref id field; -1 means no value
   */
  private void initSridValue( int sr)
  {
    // -1 is the no-value marker and shows as an empty field; setSridValue maps an empty field back
    // to -1.
    if ( sr == -1)
    {  
        m_sridField.setText( "" ) ;
    }
    else
    {
        m_sridField.setText( Integer.toString( sr ) ) ;
    }
  } // initSridValue()

  /*
   * initialize the table object; if the table has no spatial columns,
   * refresh the visible pages of the parent node instead
   */
  protected void initializePage()
  {
    try
    {
      // A table without spatial columns is not initialised; the parent node recomputes which pages
      // it shows instead.
      if (!m_tableObj.hasSpatialColumns())
      {
          VtosTable parentNode = (VtosTable) getPS().getObject() ;
          parentNode.setVisiblePages() ;
          return ;
      }
      m_tableObj.init( 8 );
    }
    catch (VboInitFailureException e)
    {

      SdoxUtil.displayExceptionBox(VtxWindowsUtil.getFrame(this),
          new SdoxInitFailureException(e.reason), false);
    }
    setHelpBook("master");
    setHelpTopic("SdotTableSpatialPage");
  } // initializePage()

  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      if (e.getSource() == nameChoice)
      {
        selectedNameChoice();
      }
    }
    catch (Throwable ex)
    {
      SdoxUtil.displayExceptionBox(ex, false);
    }

  } // itemStateChanged

  public void keyPressed(KeyEvent e)
  {
  } // keyPressed

  private void keyPressedDimNameField()
  {
    Grid grid = dimensionTable.getGrid();
    // if last row and not 4 rows yet, add a row
    int row = grid.getFocusCell().row;
    int colListSize = m_dimColumnList.size();

    // A new row is added only when typing in the dimension name of the last row and fewer than
    // four rows exist, so the grid never grows past four dimensions.
    if ((row == colListSize - 1) && (colListSize < 4))
    {
      // add a row on the spread table
      try
      {
          VbosSdoDimArray dimObj = getCurrentDimObj();

          // With no current dim array there is nothing to attach a new dimension to, so the
          // keystroke only traces and leaves the grid unchanged.
          if ( dimObj == null)
          {
              VxxtTRACE.out( "VtosSdoTableSpatialPage.keyPressedDimNameField: currentDimObj is null" ) ;
              return ;
          }

        // The list entry, the grid rows and the dim meta data must grow together; the data source
        // row index is size - 1 after the add, e.g. 3 rows become 4 and row 3 is inserted.
        VbosSdoDimInfo newCol = VtosSdoDimensionColumnList.createAColumn("");
        // add a new dim info obj to the tail, same as insert at end

        m_dimColumnList.addColumn(newCol);

        // automatically adjust the data source for the grid
        ((VtosSdoDimensionColDataSource) grid.getDataSource()).addRows(
            m_dimColumnList.size() - 1, 1);

        // immediately update the dim meta data here
        dimObj.addDimension( newCol) ;
        setModified( true , true ) ;
      }
      catch ( VboInsufficientInitException ex)
      {
        // Checked failures from the dim array are rethrown as Sdox exceptions so keyTyped can show
        // them in its exception box.
        throw new SdoxInternalException("6026") ;
      }
      catch ( VbosSdoMethodFailedException ex)
      {
          throw new SdoxMethodFailedException( ex.reason) ;
      }
    }

  } // keyPressedDimNameField()

  public void keyReleased(KeyEvent e)
  {
  } // keyReleased

  public void keyTyped(KeyEvent e)
  {
    try
    {
      if (e.getComponent() == dimNameField)
      {
        keyPressedDimNameField();
      }
    }
    catch (Throwable ex)
    {
      SdoxUtil.displayExceptionBox(ex, false);
    }
  } // keyTyped

  protected void onCreatePage()
  {
      EwtContainer titlePanel = createGroupBoxTitlePanel();
      EwtContainer coordinatePanel = createCoordinatePanel();

      setLayout(new BorderLayout());

      GroupBoxContainer groupBox = new GroupBoxContainer(titlePanel, coordinatePanel);

      add(BorderLayout.CENTER, groupBox);
      addComponentListener(this);
  } // onCreatePage()

  protected void onSetActive()
  {
    super.onSetActive();
    repopulatePage();

    // The label is invalidated so the following validate re-lays out the title panel after the
    // choice contents change.
    nameLabel.invalidate();
    validate();
  } // onSetActive()

  /*
   * Operation to repopulate page with latest change from naming choice
   */
  protected void repopulatePage()
  {
    try
    {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

      nameChoice.removeAll();

      // create and add string choice
      String[] nameList = null;

    // if the page is read only, no spatial columns are listed
    if ( getReadOnly() )
    {
        nameList = new String[0] ;
    }
    else
    {
        nameList = m_tableObj.getSpatialColumnList();
    }

    int i = 0;

    // check if we have any valid element in the list
    while ((i < nameList.length) && !nameList[i].equals(""))
    {
      nameChoice.addItem(nameList[i]);
      i++;
    }

    // No spatial columns (or a read-only page) leaves every control disabled and marks the page so
    // the next non-empty load re-enables it.
    if (nameChoice.getItemCount() == 0)
    {
      // disable all controls.
      enablePage(false);
      m_bPageDisabled = true;
      return;
    }

    // enable controls for selection
    if (m_bPageDisabled)
    {
      enablePage(true);
      m_bPageDisabled = false;
    }

    // check if we still have the selected name in the list.
    if (m_selectedColumnName.equals(""))
    {
      // not yet selected.
      nameChoice.select(0);
      m_selectedColumnName = nameChoice.getSelectedItem();
    }
    else
    {
      // restore selection, if we do have a previous one
      nameChoice.select(m_selectedColumnName);
    }

    //
    // get mdsys.sdo_dim_array, its size, column info list
    // and set initial content of spread table
    //
    VtosSdoDimensionColDataSource ds = (VtosSdoDimensionColDataSource) dimensionTable
        .getGrid().getDataSource();

    // load the dim info of the selected column; dimColumnList
    // will hold the data for the screen.
    ds.initializeDimObj(m_tableObj, m_selectedColumnName);

    ds.populate(m_dimColumnList);
    initSridValue( ds.getSpatialRefID() ) ;
    }
    finally { VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this); }

  } // repopulatePage()

  /*
   * user select to view different geometry column
   * re-display tree node. Object class will update data for this node
   */
  private void selectedNameChoice()
  {
    try
    {
      String selectedChoice = nameChoice.getSelectedItem();
      VbosSdoDimArrayList dimArray = m_tableObj
          .getDimArrayList();

      // Selecting the column that is already current does nothing, which also stops the reload
      // from looping when repopulatePage reselects the same item.
      if (!selectedChoice.equals(dimArray.getCurrentSpatialColumnName()))
      {
        // call to set the current col to be this selected col
        dimArray.setCurrentDimObjByName(selectedChoice);
        m_selectedColumnName = selectedChoice;
        repopulatePage();
      }
    }
    catch (Throwable e)
    {
      SdoxUtil.displayExceptionBox(e, false);
    }

  } //selectedNameChoice()

  /*
   * set grid property in order to intercept keyPress for cursor move and field
   * update for the table; set focus control for the attached cell input editor
   */
  private void setGridProperty()
  {
    Grid grid = dimensionTable.getGrid();
    grid.setDrawFocusCellHighlite(true);
    grid.setGridSelection(new SingleSelection());
    grid.setPreferredColumnsOnScreen(4);
    grid.setPreferredRowsOnScreen(2);

    // mixed case input for dimension names
    VtxMixedCaseTextFieldInputHandler dimNameCIH = new VtxMixedCaseTextFieldInputHandler();
    // Each column's edit control is fetched once and shared by every row of that column, so one
    // listener per column covers the whole grid.
    dimNameField = (VtxQuotedTextField) (dimNameCIH.getEditControl(grid, 0, 0));
    dimNameField.addFocusListener(this);
    dimNameField.addKeyListener(this);
    dimNameField.addTextListener(this);
    grid.setColumnCellInputHandler(0, dimNameCIH);

    VtxTextFieldInputHandler lowerISInp = new VtxTextFieldInputHandler();
    lowerBoundField = (LWTextField) (lowerISInp.getEditControl(grid, 1, 0));
    lowerBoundField.addFocusListener(this);
    lowerBoundField.addTextListener(this);
    grid.setColumnCellInputHandler(1, lowerISInp);

    VtxTextFieldInputHandler upperISInp = new VtxTextFieldInputHandler();
    upperBoundField = (LWTextField) (upperISInp.getEditControl(grid, 2, 0));
    upperBoundField.addFocusListener(this);
    upperBoundField.addTextListener(this);
    grid.setColumnCellInputHandler(2, upperISInp);

    VtxTextFieldInputHandler toleranceISInp = new VtxTextFieldInputHandler();
    toleranceField = (LWTextField) (toleranceISInp.getEditControl(grid, 3, 0));
    toleranceField.addFocusListener(this);
    toleranceField.addTextListener(this);
    grid.setColumnCellInputHandler(3, toleranceISInp);

    ComplexAppearanceManager appManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(appManager);
    // Only the three numeric columns are right justified; the name column keeps the default.
    setRightJustify(1, appManager);
    setRightJustify(2, appManager);
    setRightJustify(3, appManager);

  } // setGridProperty()

  /*
   * set focus to first field in groupTitlePanel, i.e. name choice, while the
   * page is being created
   */
  public void setInitialFocus()
  {
    // Focus is forced onto the column choice only while the page is being created, not each time
    // it is shown.
    if (isCreating())
    {
      if (nameChoice != null)
        nameChoice.requestFocus();
    }

  } // setInitialFocus()

  /*
   * set the internal VbosObject
   */
  public void setObject(VboObject object_)
  {
    m_tableObj = VbosTableHelper.narrow(object_);
  } // setObject()

  /*
   * set right justify for the specified column
   */
  private void setRightJustify(int col, ComplexAppearanceManager appManager)
  {
    Appearance appearance = appManager.getColumnAppearance(col);
    appearance.setHorizontalJustify(2);

    appManager.setColumnAppearance(col, appearance);
  } // setRightJustify()

  /*
   * set the value of srid in data source, need to update database when user
   * click finish
   */
  private void setSridValue()
  {
    int sr_id = -1;

    String temp = m_sridField.getText().trim();

    if (temp.equals(""))
    {
      // empty field means no spatial reference id
      sr_id = -1;
    }
    else
    {
      // The text is parsed as a plain int; a value the field lets through but Integer cannot parse
      // throws and is shown by textValueChanged's exception box.
      sr_id = Integer.valueOf(temp).intValue();
    }

    VtosSdoDimensionColDataSource ds = (VtosSdoDimensionColDataSource) dimensionTable
        .getGrid().getDataSource();

    ds.setSpatialRefID(sr_id);
  } // setSridValue()

  public void textValueChanged(TextEvent e)
  {
    try
    {
      if (e.getSource() == dimNameField)
      {
          // Cell edits are pushed to the data source on every keystroke only in show-SQL mode, so
          // the SQL view stays current; otherwise they are pushed on focus loss.
          if (getIsShowSQLMode())
        {
          updateDimTableFocusedFieldValue(dimNameField.getText());
        }
      }
      else if (e.getSource() == lowerBoundField)
      {
          if (getIsShowSQLMode())
        {
                updateDimTableFocusedFieldValue(lowerBoundField.getText());
        }
      }
      else if (e.getSource() == upperBoundField)
      {
          if (getIsShowSQLMode())
        {
                updateDimTableFocusedFieldValue(upperBoundField.getText());
        }
      }
      else if (e.getSource() == toleranceField)
      {
          if (getIsShowSQLMode())
        {
                updateDimTableFocusedFieldValue(toleranceField.getText());
        }
      }
      else if (e.getSource() == m_sridField)
      {
        setSridValue();
      }
    }
    catch (Throwable ex)
    {
      SdoxUtil.displayExceptionBox(ex, false);
    }
    // Any text change, including one that failed, marks the page modified.
    setModified( true , true ) ;
  } // textValueChanged()

  /*
   * set the component value to focused cell
   */
  private void updateDimTableFocusedFieldValue(String str)
  {
    Grid grid = dimensionTable.getGrid();
    Cell focusCell = grid.getFocusCell();
    // The value goes to whichever cell has focus, so this must run while the edited cell is still
    // the focus cell.
    grid.getDataSource().setData(focusCell.column, focusCell.row, str);

  } // updateDimTableFocusedFieldValue()

} // class VtosSdoTableSpatialPage
