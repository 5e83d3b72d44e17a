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
 * Property page listing the user's groups in six columns: short name, long name, three Boolean
 * checks and the parent group. The table always ends with one blank entry row, filled from the
 * combo in column 0.
 */
public class UserGroupPropertyPage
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
   * Six columns by at least one row. Created in onCreatePage; every other method assumes that has
   * already run.
   */
  private ArrayTwoDDataSource m_data;

  // Vector of remaining group names to be shown in group name combo box.
  private Vector m_groups;

  // Variable that stores the selected row index
  private int m_selectedRow; 

  // Variable that stores the drop group
  private String m_dropGroup;

  // Reference to the message bundle object.
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  /**************************************************************************
   * CONSTRUCTORS
   **************************************************************************/
  public UserGroupPropertyPage( ClientObject object )
  {
    // The title is set below from the message bundle.
    super( "" );
    m_groups = new Vector();

    // Store reference to UserClientObject
    m_obj = (UserClientObject)object;

    m_data = null;
    m_table = null;

    // The bundle is static, so this package setting applies to every user of the shared instance.
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle( m_msgBundle.getMessage( "1610" , false ) );

  }

  /*************************************************************************************************
   * This method handles the different events on this page
   *          event - Action event
   *************************************************************************************************
   */
  public void actionPerformed( ActionEvent event )
  {
    // Only the remove button triggers a removal.
    if ( event.getSource() == m_removeButton ) 
    {
      // The blank last row is never removed. A name must also have been picked up by a selection
      // in column 0 or 1.
      if ( ( m_selectedRow != ( m_table.getGrid().getRowCount() - 1 ) ) && ( m_dropGroup != null) )
      {
        // Add the drop group back to the group combo box after the drop.
        m_groups.addElement( m_dropGroup );
  
        // Remove the selected row
        m_data.removeRows( m_selectedRow, 1 );

        // Reattach the group combo to the last row after the drop
        attachHandler( m_table, m_table.getGrid().getRowCount() - 1 );
        m_dropGroup = null;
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
    // Replaces whatever handler column 0 had before.
    Grid grid = table.getGrid();
  
    // Create the input handler and set the items in the list.
    LabelInputHandler inputHandler = new LabelInputHandler( row );
    // Copies the vector into an array. Later edits to m_groups do not reach this handler until
    // attachHandler is called again.
    String [] list = new String [m_groups.size()];
    m_groups.copyInto( list );
    inputHandler.setItems( list );
  
    // The handler is set for the whole column.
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
    // Only an edit in column 0 of the blank last row adds a group.
    Grid grid = m_table.getGrid();

    // The +5 further down addresses column 5, the parent column, because the edit is in column 0.
    if ( event.getColumn()  ==  0 && event.getRow() == ( grid.getRowCount() - 1 ) && 
         m_groups.size() > 0 )
    {
      //Get the long format of the groups
      m_data.setData( event.getColumn() + 1, event.getRow(), m_obj.convShortToLongGroup( (String )m_data.getData(event.getColumn(), event.getRow()) ) );

      // Get the parent group
      m_data.setData( event.getColumn() + 5, event.getRow(), m_obj.getGroupParent((String )m_data.getData(event.getColumn(), event.getRow())) );

      // Remove the added groups from the group name combo box. The combo box should only have the available groups for drop down.
      String name = (String)m_data.getData( event.getColumn() , event.getRow() );
      // Keeps the combo limited to groups not yet in the table.
      m_groups.removeElement( name );
      // When the list is now empty, the previous handler stays on column 0.
      if (m_groups.size() != 0) attachHandler( m_table, event.getRow() + 1 );

      // Add one more row to the table and set default values of check colums as false.
      m_data.addRows( event.getRow() + 1, 1 );
      // Columns 2 to 4 need Boolean values, because updateObject casts them without a null check.
      m_data.setData( 2, event.getRow() + 1, Boolean.FALSE );
      m_data.setData( 3, event.getRow() + 1, Boolean.FALSE );
      m_data.setData( 4, event.getRow() + 1, Boolean.FALSE );
      
    }
    // Resize the colums
    int cols = 2;
    // Only columns 0 and 1 are re-measured after an edit. The parent column is not.
    for (int i=0; i < cols; i++)
    {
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
    // The row is recorded for a click in any column.
    m_selectedRow = event.getRow();

    // Get the drop group name when the selection of the cell is detected.
    if ( ( event.getColumn() == 0 || event.getColumn() == 1 ) && 
         ( event.getRow() < grid.getRowCount() ) )
      m_dropGroup = (String)m_data.getData( 0 , event.getRow() );
    else
      m_dropGroup = null;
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
    // Example: header 60 plus insets of 10 gives 70. A cell of 80 plus 4 gives 84, so the method
    // returns 94.
    if(dim.width > max) max = dim.width;

    // Get the painter for the column.
    Painter renderer = grid.getColumnPainter( columnIndex );

    // Look at the values in the table to figure its maximum width.
    AppearanceManager appearanceMgr = grid.getAppearanceManager();
    // The blank entry row is included in the measurement.
    for(int j=0; j < grid.getRowCount(); j++)
    {
      // The border total is reset for each cell.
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

    // The added 10 pixels are slack beyond the widest content.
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
       // Removes all rows except one. The remaining row becomes the blank entry row.
       m_data.removeRows(0, m_data.getRowCount()-1);
       // The combo list is rebuilt from getAllGroups below.
       m_groups.removeAllElements();
    }

    // Fill Group combo box
    for(int k=0; k < ((m_obj.getAllGroups()).length); k++)
      m_groups.addElement( (m_obj.getAllGroups())[k] );

    // Add data from object
    int j;
    // The write, default, row and parent arrays are indexed in parallel with getGroups, so each
    // must be at least as long as it.
    for(j=0; j < ((m_obj.getGroups()).length); j++)
    {
      // Remove the added group from the group combo
      m_groups.removeElement( ((m_obj.getGroups())[j]) );

      // Fill group data
      m_data.setData( 0, j, (m_obj.getGroups())[j] );
      // Column 1 holds the long form of the short name in column 0.
      m_data.setData( 1, j, m_obj.convShortToLongGroup( (m_obj.getGroups())[j] ) );
      // Columns 2 to 4 always receive a Boolean, never null.
      if( (m_obj.getGroupsWrite())[j] )
        m_data.setData( 2, j, Boolean.TRUE );
      else
        m_data.setData( 2, j, Boolean.FALSE );
      if( (m_obj.getGroupsDef())[j] )
        m_data.setData( 3, j, Boolean.TRUE );
      else
        m_data.setData( 3, j, Boolean.FALSE );
      if( (m_obj.getGroupsRow())[j] )
        m_data.setData( 4, j, Boolean.TRUE );
      else
        m_data.setData( 4, j, Boolean.FALSE );

      // Column 5 holds the parent group. updateObject does not pass it back.
      m_data.setData( 5, j, (m_obj.getGroupParents())[j] );
      // Add 1 more row to the table and set default values of check colums as false.
      m_data.addRows( j + 1, 1 );
      // The blank row at j+1 is overwritten by the next pass, so only the final blank row remains.
      m_data.setData( 2, j+1, Boolean.FALSE );
      m_data.setData( 3, j+1, Boolean.FALSE );
      m_data.setData( 4, j+1, Boolean.FALSE );
    }
      
    // If there are no groups, set the check columns of the empty row to true.
    if( m_data.getRowCount() == 1 )
    {
      // With no groups, the only row is the blank one, and its three checks default to true.
      m_data.setData( 2 , 0 , Boolean.TRUE );
      m_data.setData( 3 , 0 , Boolean.TRUE );
      m_data.setData( 4 , 0 , Boolean.TRUE );
    }
    
    // Attach the input handler to the new row.
    attachHandler( m_table, m_obj.getGroups().length ); 

    // Resize the colums
    int cols = 6;
    // All six columns are sized on load.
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

    // The label, the table and the button stack on grid rows 0, 1 and 2.
    GridBagConstraints constraint = new GridBagConstraints();
    MultiLineLabel topLabel = new MultiLineLabel( WordWrapper.getTextWrapper() , m_msgBundle.getMessage( "1620" , false) );
    constraint.fill = GridBagConstraints.BOTH;
    constraint.gridx = 0;
    constraint.gridy = 0;
    constraint.weightx = 1.0;
    constraint.weighty = 1.0;
    constraint.insets = new Insets( s * 0, s * 0, s * 0, s * 0);
    ((GridBagLayout)((Container)this).getLayout()).setConstraints( topLabel, constraint );
    ((Container)this).add( topLabel );


    // Create SpreadTable.
    m_data = new ArrayTwoDDataSource( 6 , 1);
    // Header count must match the data source's six columns.
    ArrayOneDDataSource columnHeader = new ArrayOneDDataSource( 6 );    
    // The order must match the data columns, with the parent header last for column 5.
    String [] headers = { m_msgBundle.getMessage( "1530" , false), m_msgBundle.getMessage( "1540" , false), m_msgBundle.getMessage( "1580" , false), m_msgBundle.getMessage( "1590" , false), m_msgBundle.getMessage( "1600" , false), m_msgBundle.getMessage( "1630" , false) };
    columnHeader.addItems( 0, headers );

    // Column 5 keeps the table's default painter and handler.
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

    // The table is wrapped so it can scroll.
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
    // The left inset of 200 pixels shifts the button right.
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
      // Minus one leaves out the blank entry row. For example, 4 grid rows write back 3 groups.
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
      m_obj.setGroups(name, write, def, row);

    } // if isDisplayed()
  } //updateObject


} //UserGroupPropertyPage
