package oracle.sysman.vtt.vtti;

import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.LexiComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;

/**
 * Lock grid that can be sorted. Child rows stay under their parent while the top-level rows are
 * sorted.
 */
public class VttiLockDataSource extends HArrayTwoDDataSource implements Sortable
{
  public static final int USERCOL	  = 0;
  public static final int SIDCOL	  = 1;
  public static final int TYPECOL	  = 2;
  public static final int HELDCOL	  = 3;
  public static final int REQCOL	    = 4;
  public static final int OBJNAMECOL	= 5;
  public static final int ROWIDCOL	  = 6;

  public static final int OBJOWNERCOL	= 7;
  public static final int OBJTYPECOL = 8;
  public static final int ID1COL = 9;
  public static final int ID2COL = 10;
  public static final int BLOCKCOL = 11;

  private int m_columns, m_rows;
  private Vector m_childInfo;
  private ArrayOneDDataSource m_data ;

  private RowComparator m_sorter;
  private Comparator m_defaultComparator;
  private ArrayOneDDataSource m_comparators;

  public VttiLockDataSource(int cols, int rows)
  {
    super(cols, rows);
    m_columns = cols;
    m_sorter = new RowComparator();
    m_childInfo = new Vector();
  }

  /**
   * Moves every child row out of the table into a ParentObject in m_childInfo, so only top-level
   * rows are left to sort. Because the rows are removed, the expanded count shrinks inside the
   * loop, and that is why the bound is read again each time.
   */
  private void closeParentRows()
  {
    m_childInfo.removeAllElements();

    // loop through all the rows in the expanded table
    int rowCount = getExpandedRowCount();

    for( int i=0; i < getExpandedRowCount(); i++)
    {
      // Does this row have children
      // in the structure they would be immediate descendents
      int kids = getDescendantCount( i );

      if( kids > 0)
      {
        RowObject rowInfo = getRowObject( i );
        ParentObject parent = new ParentObject( rowInfo );

        // is this row expanded
        HDataObject obj = (HDataObject)getExpandedData(0, i);
        if( !obj.isExpanded() )
        {
          parent.setCollapsed( true );
        }
        // add the children of the row
        for( int k=0; k < kids; k++ )
        {
          // create an list of children
          parent.addChild( getRowObject( i + 1 ) );

          // get rid of the row while the objects are in the RowObject
          removeRows( i+1, 1 ) ;

        }

        m_childInfo.addElement( parent );

      }

    }
  }

  public Comparator getColumnComparator(int col)
  {
    if (m_comparators != null)
    {
      Comparator comp = (Comparator)m_comparators.getData(col);
      if (comp != null)
      {
        return comp;
      }
    }
    return getDefaultComparator(col);
  }

  public Comparator getDefaultComparator(int col)
  {
    // The SID and the two id columns are compared as numbers, so that "10" sorts after "9"; every
    // other column is compared as text.
    if (col != SIDCOL && col != ID1COL && col != ID2COL)
      m_defaultComparator = LexiComparator.getComparator();
    else
      m_defaultComparator = NumberComparator.getComparator();
    return m_defaultComparator;
  }

  public int getParentIndex( RowObject rowObject )
  {
    // Returns the index in m_childInfo of the parent whose columns all match, or -1 if none does;
    // two parents with identical rows would both match the first entry.
    int parentIndex = -1;

    if( m_childInfo != null)
    {
      int count = m_childInfo.size();

      for( int i= 0; i < count; i++)
      {
        ParentObject p = (ParentObject)m_childInfo.elementAt(i);

        if( p.isParent( rowObject ))
        {
          parentIndex = i;
          break;
        }
      }

    }
    return parentIndex;
  }

  private RowObject getRowObject( int row)
  {

    //get data from each table
    String data[] = new String[m_columns];
    for( int col=0; col<m_columns; col++)
    {
      if( col == 0)
      {
        // Column 0 holds an HDataObject wrapper, so its payload has to be taken out of it.
        HDataObject obj = (HDataObject)getExpandedData(0,row);

        data[col] = (String)obj.getData();
      }
      else
      {
        data[col] = (String)getExpandedData(col, row);
      }
    }
    // create a row object with the array
    RowObject rowInfo = new RowObject( data );

    return rowInfo;
  }

  public void setColumnComparator(int col, Comparator c)
  {
    if (m_comparators == null)
    {
      m_comparators = new ArrayOneDDataSource(getColumnCount());
    }
    m_comparators.setData(col, c);
  }

  public void setDefaultComparator(Comparator c)
  {
    m_defaultComparator = c;
  }

  /**
   * Order matters: closeParentRows must run before the row count is read so that only top-level
   * rows are counted, sorted and rebuilt.
   */
  public void sort(int col, boolean ascending)
  {
    // get comparator
    Comparator comp = getColumnComparator(col);
    // set comparator data into the row comparator
    m_sorter.setComparisonData(col, comp, ascending);

    // close all the parent rows so that children are not sorted
    closeParentRows();

    int rows = getRowCount(); // get number of rows
    m_rows = rows;

    // create ArrayOneDDataSource
    m_data = new ArrayOneDDataSource(rows);

    // fill the table m_data with info, it will start out unsorted!!!
    m_data.addItems(0, rows);

    // loop through the rows and add the data to the ArrayOneDDataSource
    for (int r = 0; r < rows; r++)
    {
      ArrayOneDDataSource row = (ArrayOneDDataSource)m_data.getData(r);
      if (row == null)
      {
        row = new ArrayOneDDataSource(m_columns);
        m_data.setData(r, row);
      }

      // create one dimensional tables of the data
      for (int c = 0; c < m_columns; c++)
      {
        //get data from each table
        if( c == 0)
        {
          HDataObject obj = (HDataObject)getExpandedData(0,r);

          // Column 0 is unwrapped here as well; the other columns come from getData.
          row.setData(0,obj.getData());
        }
        else
          row.setData(c, getData(c, r)); // gets the comparable data
      }
    }

    // get number of rows
    int count = getRowCount();

    Object[] rowObject = new Object[ count ];
    // put the rows into rowObject array
    for( int i=0; i<count; i++)
      rowObject[i] = m_data.getData(i);
    // Sort the row Objects
    Sort.qSort( rowObject, rowObject.length, m_sorter );
    // clear the old table
    m_data.removeItems(0, count);
    // add the sorted items
    m_data.addItems(0, rowObject);

    // rowOffset is the expanded row being written; it moves forward past every child that is put
    // back, so each parent lands after the previous parent's children.
    int rowOffset = 0;
    int previousParent = -1;

    for( int j=0; j<count; j++ )
    {
      // rowObject is sorted, pull out a row object
      RowObject rowInfo = new RowObject((ArrayOneDDataSource)rowObject[j] );

      // add row data into table, this is the parent row
      for( int column=0; column< m_columns; column++)
      {
        Object data = ((ArrayOneDDataSource)rowObject[j]).getData(column);

        setExpandedData( column, rowOffset, data);
      }

      // is this a parent row, get index of parent! index is same across the structures
      int parentIndex = getParentIndex( rowInfo );

      if( parentIndex >= 0 )
      {
        ParentObject parentObj = (ParentObject)m_childInfo.elementAt( parentIndex );

        for (int c = 0; c < parentObj.getChildCount(); c++)
        {

          // add a row for the children
          if( c == 0 )
          {
            // first time add a new child row
            addChildrenRows( rowOffset, 1 );
          }
          else
          {
            // add a sibling row after the previous child
            addSiblingRows( rowOffset, 1);
          }

          // Expansion is restored only for parents that were expanded before the sort.
          if( !parentObj.isCollapsed() )
          {
            expandExpandedRow( rowOffset );
          }

          rowOffset++;

          // add data to each column in the row
          for( int column=0; column < m_columns; column++ )
          {
            Object data = parentObj.getChildAt( c ).getData(column);
            // set the data
            setExpandedData(column, rowOffset, data ) ;
          }
        }
      }
      rowOffset++;
    }
  }

  class ParentObject
  {
    private RowObject m_row;
    private int m_numChildren = 0;
    private Vector m_childList;

    private boolean m_isCollapsed;

    public ParentObject( RowObject parent )
    {
      m_row = parent;
      m_isCollapsed = false;
    }

    public void addChild( RowObject child )
    {
      if( m_childList == null )
      {
        m_childList = new Vector();
      }

      m_childList.addElement( child );
      m_numChildren++;
    }

    public RowObject getChildAt( int i )
    {
      RowObject child = null;

      if( m_childList != null )
        child = (RowObject)m_childList.elementAt( i );

      return child;
    }

    public int getChildCount()
    {
      return m_numChildren;
    }

    public RowObject getDataRow()
    {
      return m_row;
    }

    public boolean isCollapsed()
    {
      return m_isCollapsed;
    }

    // check the data for equality
    public boolean isParent( RowObject rowObj )
    {
      // Compares the columns of the argument one by one; a null cell in the parent row throws a
      // NullPointerException.
      boolean isParentRow = true;

      for( int i=0; i<rowObj.getColCount(); i++)
      {
        if( !m_row.getData(i).equals( rowObj.getData(i) ))
        {
          isParentRow = false;
          break;
        }
      }

      return isParentRow;
    }

    public void setCollapsed( boolean isCollapsed )
    {
      m_isCollapsed = isCollapsed;
    }
  }

  class RowObject
  {
    String []m_colItem;
    /**
     * Copies the cells as Strings; a cell holding anything else makes the cast fail.
     */
    public RowObject( ArrayOneDDataSource row)
    {
      // for each row store the string data
      m_colItem = new String[row.getItemCount()];
      for( int i=0; i<row.getItemCount();i++)
      {
        String data = (String)row.getData(i);
        m_colItem[i] = data;
      }
    }
    public RowObject( String []row)
    {
      m_colItem = row;
    }
    int getColCount()
    {
      return m_colItem.length;
    }

    String[] getColItem()
    {
      return m_colItem;
    }

    String getData( int col)
    {
      return m_colItem[col];
    }
  }
}
