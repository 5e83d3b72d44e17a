/*
 * Supplies the cells of an apply-server statistics table in which each row is one statistic and
 * each column after the first is one apply server. Column 0 holds the row labels, and column c
 * reads from m_statInfo[c-1]. Headers are rebuilt by createHeaderArray whenever the server array
 * is set, either through the constructor or through updateHeaderArray. populate resets the grid to
 * exactly 20 rows, and both setData methods do nothing, so the table is read-only.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class VtolApplyServerStatisticsDataSource extends VtxGridAndColHeadDataSource
{
/*
*  Variables
*/
   private VbolApplyServerInfo[] m_statInfo = null;
   /**
    * Static, so every instance shares one bundle for its header and label texts.
    */
   private static MessageBundle  m_msgBundle = new MessageBundle("Vtol");

   /**
    * True only when the server array is non-null and non-empty; it decides between one column per
    * server and a single placeholder column.
    */
   private boolean m_bServerInfoAvailable;
   /**
    * Column headers indexed by column number and returned by getData(column).
    */
   private String[] m_names;

   /**
    * One label column plus one column per server, or 2 when there is no server info;
    * getColumnCount and getItemCount both return this value.
    */
   private int m_numColumns;

   // Constants for position in the array
   public final static int SERVER_ID = 0;
   /**
    * Each constant equals the row at which getData returns that field; for example, COMMIT_SCN is
    * row 4 and SERIAL_NUM is row 19.
    */
   public final static int XIDUSN = 1;
   public final static int XIDSLT = 2;
   public final static int XIDSQN = 3;
   public final static int COMMIT_SCN = 4;
   public final static int DEP_XIDUSN = 5;
   public final static int DEP_XIDSLT = 6;
   public final static int DEP_XIDSQN = 7;
   public final static int STATE = 8;
   public final static int MSG_NUM = 9;
   public final static int TOTAL_ASSIGNED = 10;
   public final static int TOTAL_ADMIN = 11;
   public final static int TOTAL_MSG_APPLIED = 12;
   public final static int APPLIED_TIME = 13;
   public final static int APPLIED_MSG_NUM = 14;
   public final static int APPLIED_MSG_TIME = 15;
   public final static int ELA_DEQ_TIME = 16;
   public final static int ELA_APP_TIME = 17;
   public final static int SESSION_ID = 18;
   public final static int SERIAL_NUM = 19;
   /**
    * Matches the 20 row constants 0–19; populate adds this many rows, and getData returns null for
    * any row outside 0 through 19.
    */
   private int m_numRows = 20;
/*
* Class Methods
*/
   public VtolApplyServerStatisticsDataSource(NullOneDDataSource gData,
                                              VbolApplyServerInfo[] statInfo)
   {
      super(gData);
      m_statInfo = statInfo;
      // Example: a null or zero-length array gives false, so the table shows a label column and
      // one placeholder column.
      m_bServerInfoAvailable = (m_statInfo != null && m_statInfo.length > 0) ? true : false;
      // create the header string array
      createHeaderArray();
   }
  protected void createHeaderArray()
  {
    // lets create the x header array
    if (!m_bServerInfoAvailable)
    {
      // Two columns even with no servers, so that column 1 can show the placeholder message in row
      // 0.
      m_numColumns = 2;
    }
    else
    {
       // there could be many server infos here
      m_numColumns = m_statInfo.length + 1;
    }
    // create the array
    m_names = new String[m_numColumns];
    // insert the values
    m_names[0] = m_msgBundle.getMessage("3501", false);
    if (m_bServerInfoAvailable)
    {
       for (int i=1; i<m_numColumns; i++)
       {
          // Server columns are numbered from 1; with three servers the headers are the 10019
          // message followed by " 1", " 2" and " 3".
          m_names[i] = m_msgBundle.getMessage("10019", false) + " " + i;
       }
    }
    else
    {
      m_names[1] = m_msgBundle.getMessage("10019", false);
    }
  }

  public int getColumnCount()
  {
    return m_numColumns;
  }

   public Object getData( int column )
   {
      // A column outside 0 to m_numColumns-1 throws ArrayIndexOutOfBoundsException.
      return m_names[column];
   }

   public Object getData( int column, int row )
   {
      // Stays null for unmatched rows, and for server cells when no server info exists.
      String value = null;
      // switch on row mostly, column sparingly
      switch(row)
      {
         case 0:
            // Column 0 always gets the row's label, whatever the server data.
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10006", false);
            }
            else if (!m_bServerInfoAvailable)
            {
               value= m_msgBundle.getMessage("10020", false);
            }
            else
            {
               // Column c maps to server c-1; for example, column 2 of row 0 is
               // m_statInfo[1].serverID, and getData(3, 4) gives m_statInfo[2].commSCN.
               value = m_statInfo[column-1].serverID;
            }
            break;
         case 1:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10007", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].XIDUSN;
            }
            break;
         case 2:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10008", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].XIDSLT;
            }
            break;
         case 3:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10009", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].XIDSQN;
            }
            break;
         case 4:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10025", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].commSCN;
            }
            break;
         case 5:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10010", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].depXIDUSN;
            }
            break;
         case 6:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10011", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].depXIDSLT;
            }
            break;
         case 7:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10012", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].depXIDSQN;
            }
            break;
         case 8:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("8815", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].state;
            }
            break;
         case 9:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("5105", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].msgNum;
            }
            break;
         case 10:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10013", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].totalAssigned;
            }
            break;
         case 11:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("5922", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].totalAdmin;
            }
            break;
         case 12:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("8822", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].totalMsgApplied;
            }
            break;
         case 13:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10014", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].appliedTime;
            }
            break;
         case 14:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10015", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].appliedMsgNum;
            }
            break;
         case 15:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10016", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].appliedMsgTime;
            }
            break;
         case 16:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10022", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].elapsedDequeueTime;
            }
            break;
         case 17:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10024", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].elapsedApplyTime;
            }
            break;
         case 18:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10017", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].sid;
            }
            break;
         case 19:
            if (column == 0)
            {
               value = m_msgBundle.getMessage("10018", false);
            }
            else if (m_bServerInfoAvailable)
            {
               value = m_statInfo[column-1].serialNumber;
            }
            break;
      }
      return value;
  }
  void updateHeaderArray(VbolApplyServerInfo[] statInfo)
  {
    // Replaces the server array and rebuilds the headers and column count but leaves the rows
    // alone; the row count is reset only by populate.
    m_statInfo = statInfo;
    m_bServerInfoAvailable = (statInfo != null && statInfo.length > 0) ? true : false;
    createHeaderArray();
  }

  void populate()
  {
    // Clears every existing row, then inserts m_numRows rows at 0, so repeated calls always end
    // with 20 rows while cell values keep coming from getData.
    removeRows(0, getRowCount());
    addRows(0, m_numRows);
  }

  public int getItemCount()
  {
    // Returns the column count, the same value as getColumnCount.
    return m_numColumns;
  }

  public int getRowCount()
  {
    return m_numRows;
  }

  /**
   * Empty, so edits to header cells are discarded.
   */
  public void setData(int index, Object value)
  {
  }
  /**
   * Empty, so edits to grid cells are discarded and getData keeps returning values from
   * m_statInfo.
   */
  public void setData(int column, int row, Object value)
  {
  }

}
