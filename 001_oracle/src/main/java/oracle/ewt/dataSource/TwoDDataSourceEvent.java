/*
 * An AWT event describing a change to a two-dimensional data source: columns or rows added,
 * removed or invalidated, or cells invalidated. The event ID picks the kind of change, and the
 * start index and count fields say which columns and rows it covers. Any field a constructor does
 * not set stays 0.
 */
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

public class TwoDDataSourceEvent extends AWTEvent
{
  private static final int TWODDATASOURCEEVENT_START = 2000;

  public static final int COLUMNS_ADDED             = 2001;
  public static final int COLUMNS_REMOVED           = 2002;
  public static final int COLUMNS_INVALID           = 2003;
  public static final int ROWS_ADDED                = 2004;
  public static final int ROWS_REMOVED              = 2005;
  public static final int ROWS_INVALID              = 2006;
  public static final int CELLS_INVALID             = 2007;

  /**
   * Sets only the column fields for the three column IDs and only the row fields for the three row
   * IDs. For CELLS_INVALID or any other ID both ranges stay 0, so the six-argument constructor is
   * needed there.
   */
  public TwoDDataSourceEvent(Object source, int id, int startIndex, int count){
    super(source, id);
    if( (id == COLUMNS_ADDED) || 
	(id == COLUMNS_REMOVED) ||
	(id == COLUMNS_INVALID)){
      _columnStart = startIndex;
      _columnCount = count;
    }
    else if( (id == ROWS_ADDED) || 
	     (id == ROWS_REMOVED) ||
	     (id == ROWS_INVALID)){
      _rowStart = startIndex;
      _rowCount = count;
    }
  }

  public TwoDDataSourceEvent(Object source, int id, 
			     int columnStart, int columnCount,
			     int rowStart, int rowCount){
    super(source, id);
    _columnStart = columnStart;
    _columnCount = columnCount;
    _rowStart = rowStart;
    _rowCount = rowCount;
  }
  public int getColumnCount(){
    return _columnCount;
  }
  public int getColumnStartIndex(){
    return _columnStart;
  }
  public int getRowCount(){
    return _rowCount;
  }
  public int getRowStartIndex(){
    return _rowStart;
  }
  public TwoDDataSource getTwoDDataSource(){
    return (TwoDDataSource) super.getSource();
  }
  public String toString(){
    String [] choices = { "COLUMNS_ADDED",
			"COLUMNS_REMOVED",
			"COLUMNS_INVALID",
			"ROWS_ADDED",
			"ROWS_REMOVED",
			"ROWS_INVALID",
			"CELLS_INVALID"};

    String s = super.toString() + " type:";
    // IDs run from 2001 to 2007, and subtracting 2000 and 1 maps them to 0–6, e.g. ROWS_ADDED 2004
    // gives index 3.
    s += choices[getID() - TWODDATASOURCEEVENT_START - 1];
    s += " column start:";
    s += _columnStart;
    s += " column count:";
    s += _columnCount;
    s += " row start:";
    s += _rowStart;
    s += " row count:";
    s += _rowCount;
    
    return s;
  }
  private int _columnStart;
  private int _columnCount;
  private int _rowStart;
  private int _rowCount;
}
