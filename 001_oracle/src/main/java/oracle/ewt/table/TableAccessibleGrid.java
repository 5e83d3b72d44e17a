package oracle.ewt.table;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.util.IntegerUtils;
import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.header.AccessibleHeader;
import oracle.ewt.lwAWT.LWComponent;

/**
 * AccessibleContext for SpreadTable grid.
 */
public class TableAccessibleGrid
  extends AccessibleGrid
{
  /**
   * Wraps the table's grid so that cell names can also carry the row and column header labels of
   * the owning table.
   */
  public TableAccessibleGrid(SpreadTable table)
  {
    super(table.getGrid());
    _table = table;
  }

  /**
   * Returns the AccessibleName for the cell at the specified column
   * and row, or null if no name was specified.
   * Accessible names are constructed as follows:
   * <ul>
   * <li>If cell name, column label and row label
   * are specified, the full cell name is generated using
   * <tt>SPREADTABLE.FULL_CELL_NAME</tt>.</li>
   * <li>If cell name and column label are specified,
   * the cell name is generated using
   * <tt>SPREADTABLE.COLUMNONLY_CELL_NAME</tt>.</li>
   * <li>If cell name and row label are specified,
   * the cell name is generated using
   * <tt>SPREADTABLE.ROWONLY_CELL_NAME</tt>.</li>
   * <li>If the cell name is not specified, the cell name is generated
   * depending on the supplied labels:
   *   <ul>
   *   <li>Column and row labels: <tt>SPREADTABLE.NULL_CELL_BOTH</tt></li>
   *   <li>Column label: <tt>SPREADTABLE.NULL_CELL_COLUMN</tt></li>
   *   <li>Row label: <tt>SPREADTABLE.NULL_CELL_ROW</tt></li>
   *   </ul>
   * </li>
   * </ul>
   * When formatting numbers, the {@link oracle.bali.share.util.IntegerUtils}
   * utility class is used. If an accessible name for the row or
   * column header is not specified, the number will be used instead.
   * @param column the entry column in the grid that needs its accessible
   *               name queried
   * @param row the entry row in the grid that needs its accessible name
   *            queried
   * @return the accessible name for the cell context
   */
  public String getAccessibleName(
    int column,
    int row)
  {
    String rowLabel = null;
    String columnLabel = null;
    
    String retVal = null;

    // The grid's own name for the cell; null selects the NULL_CELL patterns below instead of the
    // combined ones.
    String cellName = super.getAccessibleName(column, row);
    
    LWComponent columnHeader = getTable().getColumnHeader();

    if (columnHeader != null)
    {
      AccessibleContext context = columnHeader.getAccessibleContext();
      if (context instanceof AccessibleHeader)
      {
        // A label is only taken when the header's context is an AccessibleHeader; any other
        // context leaves the label null, as if the header were absent.
        columnLabel = ((AccessibleHeader)context).getAccessibleName(column);
        if (columnLabel == null)
        {
          // A header that gives no name for this column still yields a label, the column index
          // formatted by IntegerUtils.
          columnLabel = IntegerUtils.getString(column);
        }
      }
    }

    LWComponent rowHeader = getTable().getRowHeader();

    if (rowHeader != null)
    {
      AccessibleContext context = rowHeader.getAccessibleContext();
      if (context instanceof AccessibleHeader)
      {
        // Rows follow the same rule as columns: a null name from an AccessibleHeader falls back to
        // the row index.
        rowLabel = ((AccessibleHeader)context).getAccessibleName(row);

        if (rowLabel == null)
        {
          rowLabel = IntegerUtils.getString(row);
        }
      }
    }

    // Pattern arguments always come in the order column label, row label, cell name. For example,
    // with no cell name, unnamed headers, column 2 and row 4, NULL_CELL_BOTH gets the labels for 2
    // and 4. With no cell name and no labels, no branch matches and null is returned.
    if (cellName == null)
    {
      if (columnLabel != null && rowLabel != null)
      {
        String pattern = 
          _getTranslatedString(_NULL_CELL_BOTH);
        retVal = 
          (new MessageFormat(pattern)).format(new Object[]{columnLabel, rowLabel});

      }
      else if (columnLabel != null)
      {
        String pattern = 
          _getTranslatedString(_NULL_CELL_COLUMN);
        retVal = 
          (new MessageFormat(pattern)).format(new Object[]{columnLabel});
      }
      else if (rowLabel != null)
      {
        String pattern = 
        _getTranslatedString(_NULL_CELL_ROW);
        retVal = 
          (new MessageFormat(pattern)).format(new Object[]{rowLabel});
      }
    }
    else if (columnLabel != null && rowLabel != null)
    {
      String pattern = 
        _getTranslatedString(_FULL_CELL_NAME);
      retVal = 
        (new MessageFormat(pattern)).format(new Object[]{columnLabel, rowLabel,
                                                         cellName});
    }
    else if (columnLabel != null)
    {
      String pattern = 
        _getTranslatedString(_COLUMNONLY_CELL_NAME);
      retVal = 
        (new MessageFormat(pattern)).format(new Object[]{columnLabel,
                                                         cellName});
    }
    else if (rowLabel != null)
    {
      String pattern = 
        _getTranslatedString(_ROWONLY_CELL_NAME);
      retVal = 
        (new MessageFormat(pattern)).format(new Object[]{rowLabel,
                                                         cellName});
    }
    else // no column/row headers so just return cell name
    {
      // Reached only when neither header supplied a label, so the grid's name is returned
      // unchanged.
      retVal = cellName;
    }

    return retVal;
  }

  /**
   * Returns associated <code>SpreadTable</code>.
   * @return table for this AccessibleGrid
   */
  public SpreadTable getTable()
  {
    return _table;
  }

  private String _getTranslatedString(
    String message)
  {
    // The bundle is fetched on every call in the grid's current locale. A missing key makes
    // getString throw MissingResourceException.
    String translatedString =
       ResourceBundle.getBundle(_RESOURCE, 
                                getLocale()).getString(message);
    return translatedString;
  }
  
  private static final String _FULL_CELL_NAME   = 
    "SPREADTABLE.FULL_CELL_NAME";
  private static final String _COLUMNONLY_CELL_NAME   = 
    "SPREADTABLE.COLUMNONLY_CELL_NAME";
  private static final String _ROWONLY_CELL_NAME   = 
    "SPREADTABLE.ROWONLY_CELL_NAME";
  private static final String _NULL_CELL_BOTH   = 
    "SPREADTABLE.NULL_CELL_BOTH";
  private static final String _NULL_CELL_COLUMN   = 
    "SPREADTABLE.NULL_CELL_COLUMN";
  private static final String _NULL_CELL_ROW   = 
    "SPREADTABLE.NULL_CELL_ROW";
  private static final String _RESOURCE = 
    "oracle.ewt.access.resource.AccessibilityBundle";
  
  private SpreadTable _table;
}
