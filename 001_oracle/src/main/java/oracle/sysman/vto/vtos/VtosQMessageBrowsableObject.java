/*
 * Describes the columns of a message listing as three parallel arrays: database column names,
 * their SQL datatype names, and header labels looked up in the "Vtos" message bundle. Which set is
 * built depends on the int given to setType. A value of 26 gives sixteen columns starting with
 * QUEUE, and 27 gives the same columns without QUEUE. Any other value, including the default 0
 * before setType is called, makes each getter return null. Index i means the same column in all
 * three arrays, so a column added, removed or moved in one method must be changed the same way in
 * the other two.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtosQMessageBrowsableObject implements VtosBrowsableObject
{


  /*****************************************************************
  *  Define external variables
  *****************************************************************/
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /******************************************************************
  *  Define queue table column names
  *****************************************************************/
  public static String queueName = "QUEUE";
  /**
   * Each name below pairs with a type constant further down and a bundle key in getDisplayNames.
   * queueName, above, is public because VtosQMessageBrowser.init quotes it when it builds the
   * WHERE and AND clauses that filter rows.
   */
  private static String msgIdName = "MSG_ID";
  private static String corrIdName = "CORR_ID";
  private static String msgPriorityName = "MSG_PRIORITY";
  private static String msgStateName = "MSG_STATE";
  private static String delayName = "DELAY";
  private static String expirationName = "EXPIRATION";
  private static String enqTimeName = "ENQ_TIME";
  private static String enqUserIdName = "ENQ_USER_ID";
  private static String enqTxnIdName = "ENQ_TXN_ID";
  private static String deqTimeName = "DEQ_TIME";
  private static String deqUserIDName = "DEQ_USER_ID";
  private static String deqTxnIdName = "DEQ_TXN_ID";
  private static String retryCountName = "RETRY_COUNT";
  private static String exceptionQueueOwnerName = "EXCEPTION_QUEUE_OWNER";
  private static String exceptionQueueName = "EXCEPTION_QUEUE";

  /**
   * SQL type names for the same columns. getColumnDatatypes returns each one at the same index as
   * its matching name.
   */
  private static String queueType = "VARCHAR2";
  private static String msgIdType = "RAW";
  private static String corrIdType = "VARCHAR2";
  private static String msgPriorityType = "NUMBER";
  private static String msgStateType = "VARCHAR2";
  private static String delayType = "DATE";
  private static String expirationType = "NUMBER";
  private static String enqTimeType = "DATE";
  private static String enqUserIdType = "NUMBER";
  private static String enqTxnIdType = "VARCHAR2";
  private static String deqTimeType = "DATE";
  private static String deqUserIDType = "NUMBER";
  private static String deqTxnIdType = "VARCHAR2";
  private static String retryCountType = "NUMBER";
  private static String exceptionQueueOwnerType = "VARCHAR2";
  private static String exceptionQueueType = "VARCHAR2";

  /**
   * Chooses the column set. It is written only by setType and read by all three getters.
   */
  private int m_type;

  /**
   * Array lengths for the two column sets. Each must equal the number of slots its branch fills,
   * for example 16 for indices 0..15, or the last assignment throws
   * ArrayIndexOutOfBoundsException.
   */
  private static int NUM_QUEUE_TABLE_COLS = 16;
  private static int NUM_QUEUE_COLS = 15;

  /******************************************************************
  *  Returns an array of Strings which contain all of the datatypes 
  *  for all of the columns in the queue/queue table.
  *
  *  @return         array of Strings
  *****************************************************************/
  public String[] getColumnDatatypes ()
  {
    // Returned as null when m_type is neither 26 nor 27.
    String[] columns = null;

    if ( m_type == 26 )
    {
      columns = new String[NUM_QUEUE_TABLE_COLS];
      // QUEUE takes slot 0 only in this set, so every later column sits one index higher than in
      // the type 27 set (MSG_ID is at 1 here and at 0 there).
      columns[0] = queueType;
      columns[1] = msgIdType;
      columns[2] = corrIdType;
      columns[3] = msgPriorityType;
      columns[4] = msgStateType;
      columns[5] = delayType;
      columns[6] = expirationType;
      columns[7] = enqTimeType;
      columns[8] = enqUserIdType;
      columns[9] = enqTxnIdType;
      columns[10] = deqTimeType;
      columns[11] = deqUserIDType;
      columns[12] = deqTxnIdType;
      columns[13] = retryCountType;
      columns[14] = exceptionQueueOwnerType;
      columns[15] = exceptionQueueType;
    }
    else if ( m_type == 27 )
    {
      // Same order as the branch above without the queue column, sized by NUM_QUEUE_COLS instead.
      columns = new String[NUM_QUEUE_COLS];
      columns[0] = msgIdType;
      columns[1] = corrIdType;
      columns[2] = msgPriorityType;
      columns[3] = msgStateType;
      columns[4] = delayType;
      columns[5] = expirationType;
      columns[6] = enqTimeType;
      columns[7] = enqUserIdType;
      columns[8] = enqTxnIdType;
      columns[9] = deqTimeType;
      columns[10] = deqUserIDType;
      columns[11] = deqTxnIdType;
      columns[12] = retryCountType;
      columns[13] = exceptionQueueOwnerType;
      columns[14] = exceptionQueueType;
    }

    return columns;
  }

  /******************************************************************
  *  Returns an array of Strings which contain all of the names 
  *  for all of the columns in the queue/queue table.
  *
  *  @return         array of Strings
  *****************************************************************/
  public String[] getColumnNames()
  {
    // Built the same way as getColumnDatatypes, so the entry at each index here is the column
    // whose type is at that index there.
    String[] columns = null;

    if ( m_type == 26 )
    {
      columns = new String[NUM_QUEUE_TABLE_COLS];
      // Read from the public static field that VtosQMessageBrowser also uses, so the header name
      // and the browser's row filter refer to the same column.
      columns[0] = queueName;
      columns[1] = msgIdName;
      columns[2] = corrIdName;
      columns[3] = msgPriorityName;
      columns[4] = msgStateName;
      columns[5] = delayName;
      columns[6] = expirationName;
      columns[7] = enqTimeName;
      columns[8] = enqUserIdName;
      columns[9] = enqTxnIdName;
      columns[10] = deqTimeName;
      columns[11] = deqUserIDName;
      columns[12] = deqTxnIdName;
      columns[13] = retryCountName;
      columns[14] = exceptionQueueOwnerName;
      columns[15] = exceptionQueueName;
    }
    else if ( m_type == 27 )
    {
      // The fifteen names match the fifteen types in the type 27 branch of getColumnDatatypes,
      // index for index.
      columns = new String[NUM_QUEUE_COLS];
      columns[0] = msgIdName;
      columns[1] = corrIdName;
      columns[2] = msgPriorityName;
      columns[3] = msgStateName;
      columns[4] = delayName;
      columns[5] = expirationName;
      columns[6] = enqTimeName;
      columns[7] = enqUserIdName;
      columns[8] = enqTxnIdName;
      columns[9] = deqTimeName;
      columns[10] = deqUserIDName;
      columns[11] = deqTxnIdName;
      columns[12] = retryCountName;
      columns[13] = exceptionQueueOwnerName;
      columns[14] = exceptionQueueName;
    }

    return columns;
  }
  /******************************************************************
  *  Returns an array of Strings which contain all of the names 
  *  for all of the columns in the queue/queue table to be displayed
  *  on the table column headings in the VtosQMessageBrowser.
  *
  *  @return         array of Strings
  *****************************************************************/
  public String[] getDisplayNames()
  {
    String[] columns = null;

    if ( m_type == 26 )
    {
      columns = new String[NUM_QUEUE_TABLE_COLS];
      // Labels are fetched from the bundle on every call rather than cached, and each call builds
      // a fresh array.
      columns[0] = m_msgBundle.getMessage("4573", false);
      columns[1] = m_msgBundle.getMessage("4574", false);
      columns[2] = m_msgBundle.getMessage("4575", false);
      columns[3] = m_msgBundle.getMessage("4576", false);
      columns[4] = m_msgBundle.getMessage("4577", false);
      columns[5] = m_msgBundle.getMessage("4578", false);
      columns[6] = m_msgBundle.getMessage("4579", false);
      columns[7] = m_msgBundle.getMessage("4580", false);
      columns[8] = m_msgBundle.getMessage("4581", false);
      columns[9] = m_msgBundle.getMessage("4582", false);
      columns[10] = m_msgBundle.getMessage("4583", false);
      columns[11] = m_msgBundle.getMessage("4584", false);
      columns[12] = m_msgBundle.getMessage("4585", false);
      columns[13] = m_msgBundle.getMessage("4586", false);
      columns[14] = m_msgBundle.getMessage("4587", false);
      columns[15] = m_msgBundle.getMessage("4588", false);
    }
    else if ( m_type == 27 )
    {
      columns = new String[NUM_QUEUE_COLS];
      // Key 4573 sits at the QUEUE slot in the branch above, so this list starts at 4574 and ends
      // at 4588. That keeps each label aligned with the name at the same index in getColumnNames.
      columns[0] = m_msgBundle.getMessage("4574", false);
      columns[1] = m_msgBundle.getMessage("4575", false);
      columns[2] = m_msgBundle.getMessage("4576", false);
      columns[3] = m_msgBundle.getMessage("4577", false);
      columns[4] = m_msgBundle.getMessage("4578", false);
      columns[5] = m_msgBundle.getMessage("4579", false);
      columns[6] = m_msgBundle.getMessage("4580", false);
      columns[7] = m_msgBundle.getMessage("4581", false);
      columns[8] = m_msgBundle.getMessage("4582", false);
      columns[9] = m_msgBundle.getMessage("4583", false);
      columns[10] = m_msgBundle.getMessage("4584", false);
      columns[11] = m_msgBundle.getMessage("4585", false);
      columns[12] = m_msgBundle.getMessage("4586", false);
      columns[13] = m_msgBundle.getMessage("4587", false);
      columns[14] = m_msgBundle.getMessage("4588", false);
    }

    return columns;
  }

  /**
   * Returns false whatever m_type holds.
   */
  public boolean isTable()
  {
    return false;
  }

  /**
   * Must be called before any getter. Only 26 and 27 produce arrays, and the value is not checked
   * here.
   */
  public void setType(int type)
  {
    m_type = type;
  }

}
