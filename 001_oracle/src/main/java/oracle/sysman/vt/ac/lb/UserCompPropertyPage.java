package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page listing the user's compartments in a five-column table: short name, long name and
 * three Boolean check columns. The table always ends with one blank entry row, where a new
 * compartment is picked from the combo in column 0.
 */
public class UserCompPropertyPage
  extends PropertyPage
  implements TableEditListener, TableCellSelectListener, ActionListener
{
  /**************************************************************************
   * DATA MEMBERS
   **************************************************************************/
  // Reference to the client object for the parent user
  private UserClientObject m_obj;

  // Reference to the remove button.
  private LWButton m_removeButton;

  // Reference to spread table that displays the table data.
  private SpreadTable m_table;
  /**
   * Five columns by at least one row. Created in onCreatePage; every other method assumes that has
   * already run.
   */
  private ArrayTwoDDataSource m_data;

  // Vector of remaining compartment names to be shown in the compartment name combo box.
  private Vector m_comps;

  // Variable that stores the selected row index
  private int m_selectedRow; 

  // Variable that stores the drop compartment
  private String m_dropCompartment;

  // Reference to the message bundle object.
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  /**************************************************************************
   * CONSTRUCTORS
   **************************************************************************/
  public UserCompPropertyPage( ClientObject object )
  {
    // The title is set below from the message bundle, so an empty title is passed here.
    super( "" );
    m_comps = new Vector();

    // Store reference to UserClientObject
    m_obj = (UserClientObject)object;

    // Stays null until onCreatePage builds the table.
    m_data = null;
    m_table = null;

    // The bundle is static, so this package setting applies to every user of the shared instance.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle( m_msgBundle.getMessage( "1560" , false ) );

  }

  /*************************************************************************************************
   * This method handles the different events on this page
   *          event - Action event
   *************************************************************************************************
   */
  public void actionPerformed( ActionEvent event )
  {
    // The page listens to nothing else for actions, but the check keeps other sources from
    // triggering a removal.
    if ( event.getSource() == m_removeButton ) 
    {
      // The last row is the blank entry row and is never removed. A name must also have been
      // picked up by a selection in column 0 or 1.
      if ( ( m_selectedRow != ( m_table.getGrid().getRowCount() - 1 ) ) && ( m_dropCompartment != null) )
      {
        // Add the drop compartment back to the comp combo box after the drop.
        m_comps.addElement( m_dropCompartment );
  
        // Remove the selected row
        m_data.removeRows( m_selectedRow, 1 );
        m_dropCompartment = null;

        // Reattach the compartment combo to the last row after the drop
        attachHandler( m_table, m_table.getGrid().getRowCount() - 1 );
      }
      // This runs even when no row was removed.
      setModified(true);
    }

  } //actionPerformed

  /*************************************************************************************************
   * Method to attach the input handler.
   *        table - SpreadTable item
   *        row - index
   *************************************************************************************************
   */
  private void attachHandler( SpreadTable table, int row )
  {
    // Replaces whatever handler column 0 had before, so only the latest name list and row apply.
    Grid grid = table.getGrid();
  
    // Create the input handler and set the items in the list.
    LabelInputHandler inputHandler = new LabelInputHandler( row );
    // Copies the vector into an array. Later edits to m_comps do not reach this handler until
    // attachHandler is called again.
    String [] list = new String [m_comps.size()];
    m_comps.copyInto( list );
    inputHandler.setItems( list );
  
    // The handler is set for the whole column, not for a single cell.
    grid.setColumnCellInputHandler( 0 , inputHandler );

  } //attachHandler


  /*************************************************************************************************
   * This method is called after a cell in the table has been deselected.
   *          event - TableEvent item
   *************************************************************************************************
   */
  public void cellDeselected( TableEvent event )  {  }

  /*************************************************************************************************
   * This method is called when a cell in the table is being deselected.
   *          event - TableEvent item
   *************************************************************************************************
   */
  public void cellDeselecting( TableEvent event ) { }

  /*************************************************************************************************
   * This method is called after a cell in the table has been edited.
   *          event - TableEvent item
   *************************************************************************************************
   */
  public void cellEdited( TableEvent event ) 
  {
    // Only an edit in column 0 of the blank last row adds a compartment. Edits elsewhere only
    // resize the columns.
    Grid grid = m_table.getGrid();

    if ( event.getColumn()  ==  0 && event.getRow() == ( grid.getRowCount() - 1 ) && 
         m_comps.size() > 0 )
    {
      //Get the long format of the compartment
      m_data.setData( event.getColumn() + 1, event.getRow(), m_obj.convShortToLongComp( (String )m_data.getData(event.getColumn(), event.getRow()) ) );

      // Remove the added compartment from the compartment name combo box. The combo box should only have the available compartments for drop down.
      String name = (String)m_data.getData( event.getColumn() , event.getRow() );
      // Keeps the combo limited to names not yet in the table, so one name cannot be added twice.
      m_comps.removeElement( name );
      // When the list is now empty, no new handler is attached. The previous handler remains on
      // column 0.
      if (m_comps.size() != 0) attachHandler( m_table, event.getRow() + 1 );

      // Add one more row to the table and set default values of check colums as false.
      m_data.addRows( event.getRow() + 1, 1 );
      // Every row needs Boolean values in columns 2 to 4, because updateObject casts them without
      // a null check.
      m_data.setData( 2, event.getRow() + 1, Boolean.FALSE );
      m_data.setData( 3, event.getRow() + 1, Boolean.FALSE );
      m_data.setData( 4, event.getRow() + 1, Boolean.FALSE );
      
    }
    // Resize the colums
    int cols = 2;
    // Only columns 0 and 1 hold text that an edit can change.
    for (int i=0; i < cols; i++)
    {
      // Must run after the row is added, so the new row is measured too.
      m_table.setColumnWidth( i, this.getMaxWidth( m_table, i ) );
    }

  } //cellEdited


  /*************************************************************************************************
   * This method is called when a cell in the table is being edited.
   *          event - TableEvent item
   *************************************************************************************************
   */
  public void cellEditing( TableEvent event )  { }


  /*************************************************************************************************
       * This method is called after a cell in the table has been selected.
   *          event - TableEvent item
   *************************************************************************************************
   */
  public void cellSelected( TableEvent event ) 
  {
    Grid grid = m_table.getGrid();
    // The row is recorded for a click in any column. The drop name is only taken from columns 0
    // and 1; a click in another column clears it.
    m_selectedRow = event.getRow();

    // Get the drop compartment name when the selection of the cell is detected.
    if ( ( event.getColumn() == 0 || event.getColumn() == 1 ) && 
         ( event.getRow() < grid.getRowCount() ) )
      m_dropCompartment = (String)m_data.getData( 0 , event.getRow() );
    else
      m_dropCompartment = null;
    // Selecting a cell alone marks the page modified.
    setModified(true);

  } //cellSelected
  
  /*************************************************************************************************
   * This method is called when a cell in the table is being selected.
   *          event - TableEvent item
   *************************************************************************************************
   */
  public void cellSelecting( TableEvent event ) { }

  /*************************************************************************************************
   * Method to get the max width of the columns in the table
   *      table - SpreadTable item  
   *      columnIndex - column index
   *************************************************************************************************
   */
  private int getMaxWidth( SpreadTable table, int columnIndex )
  {
    // Width is the larger of the header and every cell, each counted as preferred width plus
    // border-painter insets plus appearance insets. The result then gets 10 extra.
    Grid grid = table.getGrid();

    // Get the column header appearance and paint context.
    Appearance rowHeaderAppearance = table.getColumnHeader().getItemAppearance( columnIndex );
    PaintContext rowHeaderContext = table.getColumnHeader().getItemPaintContext( columnIndex );

    // Get the max width from the header
    int max = 0, borderW=0;
    // The header counts as a candidate too, so a column of short values is never narrower than its
    // title.
    Dimension dim = table.getColumnHeader().getPainter( columnIndex ).getPreferredSize( rowHeaderContext );

    BorderPainter painter = rowHeaderAppearance.getBorderPainter();
    if (painter != null)
    {
      ImmInsets insets = painter.getInsets(rowHeaderContext);

      borderW += insets.left + insets.right;
    }

    ImmInsets insets = rowHeaderAppearance.getInsets();

    borderW += insets.left + insets.right;

    dim.width += borderW;
    // Example: header 60 plus insets 2+2 and 3+3 gives 70. A cell of 80 with 4 of insets gives 84,
    // so the method returns 94.
    if(dim.width > max) max = dim.width;

    // Get the painter for the column.
    Painter renderer = grid.getColumnPainter( columnIndex );

    // Look at the values in the table to figure its maximum width.
    AppearanceManager appearanceMgr = grid.getAppearanceManager();
    // The blank entry row is included in the measurement.
    for(int j=0; j < grid.getRowCount(); j++)
    {
      // The border total is reset for each cell, so insets do not add up across rows.
      borderW=0;

      // Get the painting context for this cell.
      PaintContext context = grid.getCellPaintContext( columnIndex, j);

      // Calculate its preferred dimensions.
      dim = renderer.getPreferredSize(context);
      Appearance cellAppearance = appearanceMgr.getCellPaintingAppearance( columnIndex, j );

      painter = cellAppearance.getBorderPainter();
      if (painter != null)
      {
        insets = painter.getInsets(context);

        borderW += insets.left + insets.right;
      }

      insets = cellAppearance.getInsets();
      borderW += insets.left + insets.right;

      dim.width += borderW;
      if(dim.width > max) max = dim.width;
    }

    // The added 10 pixels are slack beyond the widest measured content.
    return (max+10);

  } //getMaxWidth

  /*************************************************************************************************
   * This method will initialize the property pages.
   *************************************************************************************************
   */
  protected void initializePage()
  {
    // Remove the existing rows and clear the combo box list before refilling.
    if(m_data.getRowCount() > 0)
    {
       // Removes all rows except one, because the table always keeps one row. That row then
       // becomes the blank entry row.
       m_data.removeRows(0, m_data.getRowCount()-1);
       // The combo list is rebuilt from scratch below.
       m_comps.removeAllElements();
    }

    // Fill compartments combo box
    for(int k=0; k < ((m_obj.getAllCompartments()).length); k++)
      m_comps.addElement( (m_obj.getAllCompartments())[k] );

    // Add data from object
    int j;
    // The write, default and row arrays are indexed in parallel with getCompartments, so each must
    // be at least as long as it.
    for(j=0; j < ((m_obj.getCompartments()).length); j++)
    {
      // Remove the added compartment from the compartment combo
      m_comps.removeElement( ((m_obj.getCompartments())[j]) );

      // Fill compartment data
      m_data.setData( 0, j, (m_obj.getCompartments())[j] );
      // Column 1 holds the long form of the short name in column 0.
      m_data.setData( 1, j, m_obj.convShortToLongComp( (m_obj.getCompartments())[j] ) );
      // Columns 2 to 4 always receive a Boolean, never null.
      if( (m_obj.getCompartmentsWrite())[j] )
        m_data.setData( 2, j, Boolean.TRUE );
      else
        m_data.setData( 2, j, Boolean.FALSE );
      if( (m_obj.getCompartmentsDef())[j] )
        m_data.setData( 3, j, Boolean.TRUE );
      else
        m_data.setData( 3, j, Boolean.FALSE );
      if( (m_obj.getCompartmentsRow())[j] )
        m_data.setData( 4, j, Boolean.TRUE );
      else
        m_data.setData( 4, j, Boolean.FALSE );

      // Add 1 more row to the table and set default values of check colums as false.
      m_data.addRows( j + 1, 1 );
      // After each filled row, a blank row follows at j+1. The next pass overwrites that row, so
      // only the final blank row remains.
      m_data.setData( 2, j+1, Boolean.FALSE );
      m_data.setData( 3, j+1, Boolean.FALSE );
      m_data.setData( 4, j+1, Boolean.FALSE );
    }
      
    // If there are no compartments, set the check columns of the empty row to true.
    if( m_data.getRowCount() == 1 )
    {
      // With no compartments, the only row is the blank one, and its three checks default to true.
      m_data.setData( 2 , 0 , Boolean.TRUE );
      m_data.setData( 3 , 0 , Boolean.TRUE );
      m_data.setData( 4 , 0 , Boolean.TRUE );
    }
    
    // Attach the input handler to the new row.
    attachHandler( m_table, m_obj.getCompartments().length ); 

    // Resize the colums
    int cols = 5;
    // All five columns are sized on load, unlike after an edit.
    for (int i=0; i < cols; i++)
    {
      m_table.setColumnWidth( i, this.getMaxWidth( m_table, i ) );
    }

  } //initializePage


  /*************************************************************************************************
   * This method creates the components of the page.
   *************************************************************************************************
   */
  protected void onCreatePage()
  {
    // Multiplier for the insets below. With 1, they are plain pixel values.
    int s = 1;

    ((Container)this).setLayout( new GridBagLayout() );

    // The label, the table and the button stack in one column, on grid rows 0, 1 and 2.
    GridBagConstraints constraint = new GridBagConstraints();
    MultiLineLabel topLabel = new MultiLineLabel( WordWrapper.getTextWrapper() , m_msgBundle.getMessage( "1570" , false) );
    constraint.fill = GridBagConstraints.BOTH;
    constraint.gridx = 0;
    constraint.gridy = 0;
    constraint.weightx = 1.0;
    constraint.weighty = 1.0;
    // No spacing around the label.
    constraint.insets = new Insets( s * 0, s * 0, s * 0, s * 0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints( topLabel, constraint );
    ((Container)this).add( topLabel );


    // Create SpreadTable.
    m_data = new ArrayTwoDDataSource( 5 , 1);
    // Header count must match the data source's five columns.
    ArrayOneDDataSource columnHeader = new ArrayOneDDataSource( 5 );    
    // The order must match the data columns: name, long name, then the three check columns.
    String [] headers = { m_msgBundle.getMessage( "1530" , false), m_msgBundle.getMessage( "1540" , false), m_msgBundle.getMessage( "1580" , false), m_msgBundle.getMessage( "1590" , false), m_msgBundle.getMessage( "1600" , false) };
    columnHeader.addItems( 0, headers );

    // Columns 2 to 4 get check painters and Boolean handlers below. Column 0 gets its handler in
    // attachHandler.
    m_table = new SpreadTable( m_data, columnHeader, null );

    // Add edit listener to the table.
    m_table.addEditListener( this );

    // Add cell select listeners 
    m_table.addCellSelectListener( this );

    Grid grid = m_table.getGrid();
    // Checkbox rendering for the three Boolean columns.
    grid.setColumnPainter( 2 , CheckPainter.getPainter() );
    grid.setColumnPainter( 3 , CheckPainter.getPainter() );
    grid.setColumnPainter( 4 , CheckPainter.getPainter() );
    // Clicking these cells toggles the Boolean value.
    grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(3, BooleanInputHandler.getCellInputHandler());
    grid.setColumnCellInputHandler(4, BooleanInputHandler.getCellInputHandler());

    // The table is wrapped so it can scroll when rows exceed the space.
    TableScrollBox scrollBox = new TableScrollBox( (Component )m_table, 0, 0 );
    GridBagConstraints constraint2 = new GridBagConstraints();
    constraint2.fill = GridBagConstraints.BOTH;
    constraint2.gridx = 0;
    constraint2.gridy = 1;
    constraint2.weightx = 1.0;
    // Weight 5 against the label's 1 gives the table five sixths of the extra height.
    constraint2.weighty = 5.0;
    constraint2.insets = new Insets( s * 0, s * 0, s * 0, s * 0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints( scrollBox, constraint2 );
    ((Container)this).add( scrollBox );

    // Create a remove button.
    m_removeButton = new LWButton( m_msgBundle.getMessage( "1880" , false));
    // The button keeps its natural size.
    GridBagConstraints constraint3 = new GridBagConstraints();
    constraint3.fill = GridBagConstraints.NONE;
    constraint3.gridx = 0;
    constraint3.gridy = 2;
    constraint3.weightx = 0.0;
    constraint3.weighty = 0.0;
    // The left inset of 200 pixels shifts the button away from the left edge.
    constraint3.insets = new Insets( s * 0, s * 200, s * 0, s * 0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints( m_removeButton, constraint3 );
    ((Container)this).add( m_removeButton );

    // Add action listeners to remove button.
    m_removeButton.addActionListener( this );

  } //onCreatePage


  /*************************************************************************************************
   * This method writes the table data back to the client object.
   *************************************************************************************************
   */
  public void updateObject()
  {
    // Only update the object if the panel is displayed
    if( isDisplayed()  )
    {
      // Minus one leaves out the blank entry row. For example, 4 grid rows write back 3
      // compartments.
      int rows = m_table.getGrid().getRowCount() - 1;
      String name[] = new String[rows];
      boolean write[] = new boolean[rows];
      boolean def[] = new boolean[rows];
      boolean row[] = new boolean[rows];

      for(int i=0; i < rows; i++)
      {
        // Fill value in the arrays
        name[i] = (String)m_data.getData(0, i);
        // Columns 2 to 4 must hold Boolean values, which initializePage and cellEdited both
        // guarantee.
        write[i] = ((Boolean)m_data.getData(2, i)).booleanValue();
        def[i] = ((Boolean)m_data.getData(3, i)).booleanValue();
        row[i] = ((Boolean)m_data.getData(4, i)).booleanValue();
      }
      // Update the data in the object.
      m_obj.setCompartments(name, write, def, row);

    } // if isDisplayed()
  } //updateObject


} //UserCompPropertyPage
