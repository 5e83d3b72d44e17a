package oracle.sysman.vto.verWkspc;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;

/**
 * Details grid in the Diffs dialog displays the modified rows of a table
 */

public class DetailsGrid 
       extends VerWkspcSpreadTable
{  
   /**
    * The column index which holds the status codes
    */
   
   public static final int STATUS_COLUMN = 0;
   
   /**
    * The column index which holds the workspace names
    */
   
   public static final int WORKSPACE_COLUMN = 1;
   
   /**
    * There are 2 minimum columns - the status column and the workspace column
    */

   private static final int MIN_COLUMNS = 2;
   
   
   /**
    * Number of columns in the DetailsGrid.
    */
   
   private int m_numColumns = MIN_COLUMNS;

   /**
    * Width applied to every column when a new model is built in initTable.
    */
   private static final int DEFAULT_COLUMN_WIDTH = 100;


   /**
    * Six rows shown at once, which is two complete three-row groups.
    */
   private static final int PREFERRED_NUM_ROWS = 6;
   
   /**
    * Null until initTable runs, so addRow must not be called before setColumnHeaders has supplied
    * headers.
    */
   private ArrayTwoDDataSource m_ds;

   /**
    * Determines if the DetailsGrid is running in the diffs mode or the 
    * conflicts mode.
    */
   private int m_mode;
   
   /**
    * Selects rows three at a time; the same group size is used by the row grouping appearance and
    * by the prev/next offsets in DiffsDialog.
    */
   private VerWkspcThreeRowSelection m_selection;

   /**
    * Constructor
    * <BR>The DetailsGrid is constructed with the capability to display 2 columns. This
    * is increased when column headers are set to include the additional columns
    */
   
   public DetailsGrid()
   {
      // Built for its side effect only; the reference is not kept here.
      new DetailsGrid.AccessibleDetailsGrid( this, this );
   }
   
   
   
   /**
    * Appends one row at the current end. rowData must hold at least m_numColumns - 2 values,
    * matching the headers given to setColumnHeaders; a shorter array throws
    * ArrayIndexOutOfBoundsException.
    */
   public void addRow(String status, String wkspcVersion, String[] rowData)
   {
      int rowCount = getRowCount();
      m_ds.addRows(rowCount, 1);
      m_ds.setData(STATUS_COLUMN, rowCount, status);
      m_ds.setData(WORKSPACE_COLUMN, rowCount, wkspcVersion);

      // Data columns start at index 2, so rowData[0] lands in grid column 2; with 3 headers,
      // m_numColumns is 5 and rowData[0..2] fill columns 2..4.
      for(int i = 2; i < m_numColumns; i++)
      {
         m_ds.setData(i, rowCount, rowData[i -2]);
      }
   }
      
   public boolean earlierRowsExist( int rowIndex )
   {
      return m_selection.earlierRowsExist( rowIndex );
   }   
   
   public boolean existsMoreRows( int rowIndex )
   {
      return m_selection.existsMoreRows( rowIndex );
   }   
      

   /**
    * Returns the top row of the selected group. Throws if nothing is selected, because element 0
    * of an empty array is read.
    */
   public int getFirstSelectedRow()
   {
      MultipleRowSelection sel = ( MultipleRowSelection )m_selection;
      return sel.getSelectedRows()[ 0 ];
   }
   
   
   /**
    * Get the number of columns displayed in the grid
    * @return the number of columns displayed in the grid
    */
   public int getNumColumns()
   {
      return m_numColumns;
   }
   
   

   /**
    * Calls the VerWkspcSpreadTable's clear method
    * <BR>Creates a specialized model for this grid. Sets the column headers .
    * <BR>Sets the preferred number of rows and the grouping appearance for the grid
    */
   
   public void initTable(String[] columnHeaders)
   {
      // Rebuilds the table from scratch, so any rows added earlier are discarded.
      clear();
     
      // Sized from m_numColumns, so setColumnHeaders must update the count before calling here.
      String[] headers = new String[m_numColumns];
      headers[STATUS_COLUMN] = MessageHelper.getMessage("1056");
      headers[WORKSPACE_COLUMN] = MessageHelper.getMessage("1088");
      
   
      for(int i = 2; i < m_numColumns; i++)
      {
          headers[i] = columnHeaders[i - 2];
      }
            
      // set the data sources
      ArrayOneDDataSource colHeadings = new ArrayOneDDataSource(headers);
      // Starts with zero rows; addRow grows it one row at a time.
      m_ds = new ArrayTwoDDataSource(m_numColumns, 0);
      setDataSources(m_ds, colHeadings, null);
      setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);
    
      // Set the selection to be grouped 3 rows at a time.
      m_selection = new VerWkspcThreeRowSelection();
      // The selection is replaced on every rebuild, so earlierRowsExist and existsMoreRows always
      // refer to the current model.
      m_grid.setGridSelection(m_selection);
      m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

      RowGroupingAppearance appr = new RowGroupingAppearance();
      // Draws rows in groups of three, matching the three-row selection.
      appr.setRows(3);
      m_grid.setAppearanceManager(appr);

      m_grid.setColumnPainter(STATUS_COLUMN, new StatusColumnPainter(0));
      
      // Enable tooltips for this grid
      ((LWComponent)m_grid).setToolTipValue(new DetailsGridToolTipClient(DetailsGridToolTipClient.DIFFS_MODE));
      
   }

   /**
    * Clears any previous group before selecting, so only one group is ever selected.
    */
   public void selectRow(int row)
   {
      MultipleRowSelection sel = ( MultipleRowSelection )m_selection;
      sel.deselectAll();
      super.selectRow( row );
   }

   /**
    * Sets the column headers for the DetailsGrid
    */
   public void setColumnHeaders( String[] headers )
   {
      // A null array leaves the current columns and rows untouched.
      if(headers == null)
      {
         return;
      }
      // For example, 4 table columns give 6 grid columns, counting status and workspace.
      m_numColumns = headers.length + MIN_COLUMNS;
      initTable(headers);
   }

   /**
    * Prints the accessible names of the status and workspace cells of the selected row to standard
    * output.
    */
   public void testAccessibility(  )
   {
      int row = getSelectedRow();

      String status = m_grid.getAccessibleGrid(  ).getAccessibleName( 0, row );
      String wkspc = m_grid.getAccessibleGrid(  ).getAccessibleName( 1, row );

      System.out.println( status ); 
      System.out.println( wkspc ); 
   
   }

   /**
    * Automation support
    */
   private static class AccessibleDetailsGrid extends TableAccessibleGrid
   {
      private final DetailsGrid detailsGrid;

      /**
       * Both arguments are expected to be the same grid; the constructor passes this twice.
       */
      AccessibleDetailsGrid( DetailsGrid detailsGrid, DetailsGrid grid )
      {
         super( grid );
         this.detailsGrid = detailsGrid;
      }

      /**
       * Replaces status codes with readable messages so automation and assistive tools get words
       * instead of the short codes.
       */
      protected String getAccessibleName( int colIndex, int rowIndex, Object cellValue )
      {
         String retVal = null;
         if ( colIndex == DetailsGrid.STATUS_COLUMN )   // status
         {
            String colValue = ( String )cellValue; 
            if( ( colValue != null ) && !colValue.equals( "" ) )
            {
               // Any unrecognised non-empty code yields null, not the default name.
               retVal = null;
               if( colValue.equals( "U" ))
                  retVal = MessageHelper.getMessage("1108");
               else if( colValue.equals( "NC" ))
                  retVal = MessageHelper.getMessage("1110");
               else if( colValue.equals( "NE" ))
                  retVal = MessageHelper.getMessage("1109");
               else if( colValue.equals( "I" ))
                  retVal = MessageHelper.getMessage("1107");
               else if( colValue.equals( "D" ))
                  retVal = MessageHelper.getMessage("1106");
            }
            else
            { 
               // Empty or null status cells fall back to the default accessible name.
               retVal = super.getAccessibleName( colIndex, rowIndex, colValue );
            }
         }
         else    // all columns other than status column
         {
            retVal = super.getAccessibleName( colIndex, rowIndex, cellValue );
         }
         return retVal;
      }
   }

}
