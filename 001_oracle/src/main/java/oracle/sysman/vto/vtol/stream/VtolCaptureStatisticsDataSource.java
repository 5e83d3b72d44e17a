/*
 * Feeds a two-column name/value table of capture statistics. Column headers come from
 * createHeaderArray, and each of the 14 fixed rows pairs a localized label with one field of the
 * VbolCaptureInfo stored by populate. getData(col,row) picks the row by its constant and the
 * column by NAME or VALUE. It returns null until populate has stored info, and populate stores the
 * info before replacing all rows, so later reads come from it.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

//List all the rows and their names
//List all the columns and their names
public class VtolCaptureStatisticsDataSource extends VtxGridAndColHeadDataSource
{
  /**
   * Shared by all instances; the row labels and column headers are looked up from it on each call.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtol");

  /**
   * Null until populate is called; while null, every cell reads as null.
   */
  private VbolCaptureInfo m_statInfo = null;

  // column headers
  private String[] m_names;

  /**
   * Column indices; they also index m_names, which is why the header array has length 2.
   */
  public static final int NAME                 = 0;
  public static final int VALUE                = 1;

  // number of columns in this datasource
  private int m_numColumns = 2;

  // rows in this datasource
  public static final int STATE                             = 0;
  public static final int TOTAL_MSG_CAPTURED                = 1;
  public static final int CAPTURE_TIME                      = 2;
  public static final int CAPTURE_MSG_NUM                   = 3;
  public static final int CAPTURE_MSG_CREATE_TIME           = 4;
  public static final int TOTAL_MSG_ENQUEUED                = 5;
  public static final int ENQUEUE_TIME                      = 6;
  public static final int ENQUEUE_MSG_NUM                   = 7;
  public static final int ENQUEUE_MSG_CREATE_TIME           = 8;
  public static final int STARTUP_TIME                      = 9;
  public static final int ELA_CAPTURE_TIME                  = 10;
  public static final int ELA_RULE_TIME                     = 11;
  public static final int ELA_ENQUEUE_TIME                  = 12;
  /**
   * The row constants run 0 to 13 without gaps, matching m_numRows of 14; adding a row means a new
   * constant, a case in getData and a larger m_numRows.
   */
  public static final int ELA_LCR_TIME                      = 13;

  // number of rows in this datasource
  private int m_numRows = 14;

  public VtolCaptureStatisticsDataSource(NullOneDDataSource dataSource)
  {
    super(dataSource);
  }

  protected void createHeaderArray()
  {
    // Sized to the two column indices; getData(int) reads this array, so it is null until this
    // method has run.
    m_names = new String[2];

    m_names[NAME]          = m_msgBundle.getMessage("3501", false);
    m_names[VALUE]         = m_msgBundle.getMessage("5029", false);
  }



  /**
   * Returns the number of columns.
   * @return int
   */
  public int getColumnCount()
  {
    return m_numColumns;
  }

  /**
   * Picks the label or the value by column and the statistic by row. For example, getData(VALUE,
   * CAPTURE_TIME) returns m_statInfo.captureTime and getData(NAME, CAPTURE_TIME) returns its
   * localized label. A row outside 0 to 13, or a column other than 0 or 1, falls through and
   * returns null.
   */
  public Object getData(int col, int row)
  {
    String value = null;

    // The null check comes first, so even the name column shows nothing before populate.
    if(m_statInfo == null)
      return value;

    switch (row)
    {
      case STATE:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("8815", false);
          else if (col == VALUE)
            value = m_statInfo.state;
        }
        break;
      case TOTAL_MSG_CAPTURED:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10032", false);
          else if (col == VALUE)
            value = m_statInfo.totalMsgCaptured;
        }
        break;
      case CAPTURE_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10033", false);
          else if (col == VALUE)
            value = m_statInfo.captureTime;
        }
        break;
      case CAPTURE_MSG_NUM:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10034", false);
          else if (col == VALUE)
            value = m_statInfo.captureMsgNum;
        }
        break;
      case CAPTURE_MSG_CREATE_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10035", false);
          else if (col == VALUE)
            value = m_statInfo.captureMsgCreateTime;
        }
        break;
      case TOTAL_MSG_ENQUEUED:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("8811", false);
          else if (col == VALUE)
            value = m_statInfo.totalMsgEnqueued;
        }
        break;
      case ENQUEUE_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10036", false);
          else if (col == VALUE)
            value = m_statInfo.enqueueTime;
        }
        break;
      case ENQUEUE_MSG_NUM:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10037", false);
          else if (col == VALUE)
            value = m_statInfo.enqueueMsgNum;
        }
        break;
      case ENQUEUE_MSG_CREATE_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10038", false);
          else if (col == VALUE)
            value = m_statInfo.enqueueMsgCreateTime;
        }
        break;
      case STARTUP_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("8884", false);
          else if (col == VALUE)
            value = m_statInfo.startupTime;
        }
        break;
      case ELA_CAPTURE_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10039", false);
          else if (col == VALUE)
            value = m_statInfo.elapsedCaptureTime;
        }
        break;
      case ELA_RULE_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10040", false);
          else if (col == VALUE)
            value = m_statInfo.elapsedRuleTime;
        }
        break;
      case ELA_ENQUEUE_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10041", false);
          else if (col == VALUE)
            value = m_statInfo.elapsedEnqueueTime;
        }
        break;
      case ELA_LCR_TIME:
        {
          if (col == NAME)
            value = m_msgBundle.getMessage("10042", false);
          else if (col == VALUE)
            value = m_statInfo.elapsedLCRTime;
        }
        break;
    }
    return value;
  }


  /**
   * Header text for column i; i must be 0 or 1, otherwise the array index is out of bounds.
   */
  public Object getData(int i)
  {
    return m_names[i];
  }

  /**
   * Same count as getColumnCount: one header item per column.
   */
  public int getItemCount()
  {
    return m_numColumns;
  }

  /**
   * Fixed at 14 whether or not info has been stored.
   */
  public int getRowCount()
  {
    return m_numRows;
  }

  void populate(VbolCaptureInfo statinfo)
  {
    m_statInfo = statinfo;

    // getRowCount always returns m_numRows, so this removes 14 rows and adds 14 back, after
    // m_statInfo has been set; the cells are then read from the new info.
    removeRows(0, getRowCount());
    addRows(0, m_numRows);
  }

  public void setData(int i, Object data)
  {
  //UNUSED
  }
  public void setData(int col, int row, Object data)
  {
   //UNUSED
  }
}
