/*
 * A read-only two-column grid of name/value rows showing apply coordinator statistics.
 * createHeaderArray loads the two column headers from the message bundle. Each row index from
 * STATE to ELA_SCH_TIME maps to one field of a VbolApplyCoordinatorInfo: the NAME column shows a
 * localized label and the VALUE column shows the field. populate stores the info and rebuilds the
 * rows; until it is called, every cell reads as null. Both setData methods are empty, so edits
 * made in the grid never change the data.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Get stats for Apply Coordinator process.
 */
public class VtolApplyCoordinatorStatisticsDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
  /**
   * Null until populate is called, and populate may store null again; while it is null every cell
   * reads as null.
   */
  private VbolApplyCoordinatorInfo m_statInfo    = null;
  /**
   * Set by createHeaderArray; only indices 0 and 1 exist, and the array is null until that method
   * has run.
   */
  private String[] m_names;

  /**
   * Column indices that getData(iCol, iRow) compares against; any other column reads as null.
   */
  public static final int NAME = 0;
  public static final int VALUE = 1;
  private int m_numColumns = 2;

  /**
   * Row indices from 0 to 15, one per statistic, selected in getData by switching on the row.
   */
  public static final int STATE = 0;
  public static final int TRAN_APPLIED = 1;
  public static final int DEP_WAIT = 2;
  public static final int WAIT_TO_COMM = 3;
  public static final int ADMIN_REQ = 4;
  public static final int TRAN_ASSIGNED = 5;
  public static final int TRAN_RECEIVED = 6;
  public static final int ERRORS = 7;
  public static final int LWM_TIME = 8;
  public static final int LWM_MSG = 9;
  public static final int LWM_MSG_TIME = 10;
  public static final int HWM_TIME = 11;
  public static final int HWM_MSG = 12;
  public static final int HWM_MSG_TIME = 13;
  public static final int START_TIME = 14;
  public static final int ELA_SCH_TIME = 15;


  // set the maximal visible table-rows available
  private int m_numRows = 16;

  public VtolApplyCoordinatorStatisticsDataSource(NullOneDDataSource data)
  {
    super(data);
  }


  protected void createHeaderArray()
  {
    m_names = new String[2];
    m_names[0] = m_msgBundle.getMessage("3501", false);
    m_names[1] = m_msgBundle.getMessage("5029", false);
  }


  public int getColumnCount()
  {
    return m_numColumns;
  }


  public Object getData(int col)
  {
    // Index 0 is the name header and index 1 the value header; any other index throws an
    // ArrayIndexOutOfBoundsException.
    return m_names[col];
  }


  public Object getData(int iCol, int iRow)
  {
    String value = null;

    // Before populate, label cells are blank as well as value cells.
    if (m_statInfo == null)
    {
      return value;
    }

    // For example, getData(VALUE, TRAN_APPLIED) returns m_statInfo.numApplied, and getData(NAME,
    // TRAN_APPLIED) returns the text of message "8856". A row above 15 hits default and returns
    // null. Every value field is assigned to a String, so cells always hold strings or null.
    switch(iRow)
    {
      case STATE:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8815", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.state;
        }
        break;

      case TRAN_APPLIED:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8856", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.numApplied;
        }
        break;

      case DEP_WAIT:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8857", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.numDepsWaits;
        }
        break;

      case WAIT_TO_COMM:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8858", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.numCommitsWaits;
        }
        break;

      case ADMIN_REQ:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8859", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.numAdminRequests;
        }
        break;

      case TRAN_ASSIGNED:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8860", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.numAssigned;
        }
        break;

      case TRAN_RECEIVED:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8861", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.numReceived;
        }
        break;

      case ERRORS:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("5923", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.numErrors;
        }
        break;

      case LWM_TIME:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8863", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.lwmTime;
        }
        break;

      case LWM_MSG:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8864", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.lwmMsgNumber;
        }
        break;

      case LWM_MSG_TIME:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8865", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.lwmMsgTime;
        }
        break;

      case HWM_TIME:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8866", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.hwmTime;
        }
        break;

      case HWM_MSG:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8867", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.hwmMsgNumber;
        }
        break;

      case HWM_MSG_TIME:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8868", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.hwmMsgTime;
        }
        break;

      case START_TIME:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("8884", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.startupTime;
        }
        break;

      case ELA_SCH_TIME:
        if (iCol == NAME)
        {
          value = m_msgBundle.getMessage("10023", false);
        }
        else if (iCol == VALUE)
        {
          value = m_statInfo.elapsedScheduleTime;
        }
        break;

      default:
        break;
    }
    return value;

  }


  public int getItemCount()
  {
    // Returns the column count (2), not the row count.
    return m_numColumns;
  }


  public int getRowCount()
  {
    return m_numRows;
  }


  void populate(VbolApplyCoordinatorInfo info)
  {
    // getRowCount() returns the fixed m_numRows, so removeRows is always asked to remove 16 rows
    // from index 0. After that, 16 fresh rows are added, which show the new info.
    m_statInfo = info;

    // Clear contents and then add default number of rows
    this.removeRows(0, this.getRowCount());
    this.addRows(0, m_numRows);
  }


  // Read-only data source: edits are ignored
  public void setData(int iRow, Object o)
  {
  }


  // Read-only data source: edits are ignored
  public void setData(int iCol, int iRow, Object o)
  {
  }

}
