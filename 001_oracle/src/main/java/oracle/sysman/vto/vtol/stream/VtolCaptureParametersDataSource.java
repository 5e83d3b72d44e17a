package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The data source for the table
 */

public class VtolCaptureParametersDataSource
  extends VtxGridAndColHeadDataSource
{
  private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
  private VbolCapture          m_obj;
  /**
   * Stays null until populate is called; getRowCount treats null as zero rows.
   */
  private VbolCaptureParameter[]     m_parameters;
  private String[]             m_headerNames;

  public static final int  NAME_COLUMN   = 0;
  public static final int  VALUE_COLUMN  = 1;
  public static final int  NUM_COLUMNS   = 2;

  /**
   * Constructor.
   *
   * @param parent      the one d data source
   */
  public VtolCaptureParametersDataSource(NullOneDDataSource parent)
  {
    super(parent);
    createHeaderArray();
  }

/**
 * Builds the column headers
 */
  protected void createHeaderArray()
  {
    m_headerNames = new String[NUM_COLUMNS];
    m_headerNames[NAME_COLUMN]   = s_msgBundle.getMessage("3501", false);
    m_headerNames[VALUE_COLUMN]  = s_msgBundle.getMessage("5029", false);
  }

/**
 * Return the number of columns.
 *
 * @return  The number of columns in the table
 */
  public int getColumnCount()
  {
    return NUM_COLUMNS;
  }

/**
 * Return the header of the given column.
 *
 * @param col       The column to get the header.
 * @return  The header requested.
 */
  public Object getData(int col)
  {
    return m_headerNames[col];
  }

/**
 * Return the data at the given row and column.
 *
 * @param row       The row to get data.
 * @param col       The column to get data.
 * @return  The data requested.
 */
  public Object getData(int col, int row)
  {
    String data = null;
    // The row must be a valid index into the populated array; any column other than name or value
    // gives null.
    VbolCaptureParameter parameter = m_parameters[row];


    if (col == NAME_COLUMN)
    {
      data = parameter.name;
    }
    else if (col == VALUE_COLUMN)
    {
      data = parameter.value;
    }

    return data;
  }

/**
 * Return the number of columns.
 *
 * @return  The number of columns in the table
 */
  public int getItemCount()
  {
    // Returns the column count, the same value as NUM_COLUMNS.
    return 2;
  }

/**
 * Return the number of rows.
 *
 * @return  The number of rows in the table
 */
  public int getRowCount()
  {
    if (m_parameters == null)
    {
      return 0;
    }

    return m_parameters.length;
  }


/**
 * Populates new table data
 */
   void populate( VbolCapture         obj,
                  VbolCaptureParameter[] parameters)
  {
    // Old rows are removed while m_parameters still refers to the previous array, so the removal
    // uses the old count.
    removeRows( 0, getRowCount() );

    m_obj        = obj;
    m_parameters = parameters;

    // A null parameters array fails here, after the old rows were already removed.
    addRows( 0, m_parameters.length ); // fire an event to notify of the new rows
  }

/**
 * Sets the data at the given row and column.
 *
 * @param row       The row to set the data.
 * @param col       The column to set the data.
 * @param data      The data to set.
 */
  public void setData(int              col,
                      int              row,
                      java.lang.Object data)
  {
    VbolCaptureParameter parameter = m_parameters[row];

    try
    {
      //..notice: we only allow the *value* field to change
      if (col == VALUE_COLUMN)
      {
        // The local copy is updated before the backend call, so if that call throws, the cell
        // shows the new value but the backend keeps the old one.
        parameter.value = (String)data;
        m_obj.setParameter( parameter.name, parameter.value );
        invalidateCell(col,row);
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosTableColDataSource.setData(): "+e.getMessage());
      e.printStackTrace();
    }
  }

/**
 * Sets the header of the given column. Does nothing.
 *
 * @param col       The column to set the data.
 * @param data      The data to set.
 */
  public void setData(int col, java.lang.Object data)
  {
  }
}
