/*
 * Wraps one JDBC statement for a VdbSession, binding parameters by position, running it as DDL,
 * DML or a query, and closing it. The statement kind depends on the constructor: ordinary SQL is
 * prepared, SQL containing the OracleOEMJavaDDL marker gets a driver OracleStatement, and the
 * session-only constructor makes a plain Statement that only executeDDL(String) uses. Each bind
 * call pre-increments parameterCount, so values land in positions 1, 2, 3 in call order until
 * clearParameters resets the count. Each caught SQLException goes to processError, which ends by
 * throwing VdbSQLException and first reports fatal connection codes to the session. A batch size
 * from setBatchSize or enableBatching becomes the driver execute batch on the first executeDML and
 * the row prefetch on each query; close sends any queued DML before closing. A statement still
 * open when the garbage collector reaches it is queued to VxxAuxFinalizer, which later calls
 * doFinalization to close it.
 */
package oracle.sysman.vdb;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Locale;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;
import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  VdbStatement is an abstraction for binding and executing SQL strings.

*/
public class VdbStatement  implements VxxAuxFinalizeable
{
  /**
   * Used by enableBatching; the same number serves as the DML execute batch and as the query row
   * prefetch.
   */
  public static final int          BATCHSIZE_DEFAULT = 30;

  /*------------------------------------------------------------Fields
  */
  private VdbSession               session;
  protected String                 sql;
  /**
   * Offset in minutes, only stored and returned here for callers that read it back.
   */
  private int                      m_tzOffset  = 0;
  private int                      m_tzColumn  = 0;
  /**
   * Captured from the JVM default when the object is built, so a later change to the default
   * locale does not affect an existing statement.
   */
  private Locale                   m_Locale    = Locale.getDefault();
  /**
   * Null when the marker constructor or the session-only constructor was used; every bind,
   * executeDML, executeQuery, cancel and clearParameters call dereferences it.
   */
  protected PreparedStatement      stmt;
  /**
   * Holds Vdb.MissingNum until setBatchSize runs; while it does, executeDML and executeQuery leave
   * the driver's batching and prefetch settings alone.
   */
  private int                      batchSize;
  /**
   * Position of the last bound parameter; 0 means nothing bound yet.
   */
  protected int                    parameterCount;
  /**
   * Makes setExecuteBatch happen only on the first executeDML, so a later setBatchSize still
   * changes query prefetch but not the DML execute batch already given to the driver.
   */
  private boolean                  firstExecuteDML;
  /**
   * Set in executeDML from the driver's current execute batch being above 1, and cleared by close
   * after sendBatch.
   */
  private boolean                  performedBatchDML; //if true, call sendBatch() for DML statement
  /**
   * Chooses between the session's timestamp and date NLS formats in getNLSDateFormat.
   */
  private boolean                  useTimestampFormat = false;
  /**
   * Becomes true only after every step of close succeeds; finalize and doFinalization use it to
   * decide whether a close is still owed.
   */
  protected boolean                m_bStmtClosed = false;
  private static String            m_sStmtClosedInFinalizer =
    "*** JDBC STATEMENT CLOSED     IN FINALIZER! ***";
  /**
   * Next link in the finalizer chain, read and written by VxxAuxFinalizer through
   * getNextFinalizeable and setNextFinalizeable.
   */
  private VxxAuxFinalizeable       m_f = null;
  /**
   * Used instead of stmt when the SQL text carries the OracleOEMJavaDDL marker; the text is sent
   * only when executeDDL runs.
   */
  private OracleStatement          javaStmt;

  // used for DDL, executed with escape processing turned off
  private Statement                m_stmt;

  /*------------------------------------------------------------Constructors
    */
    
  VdbStatement()
  {
    // MissingNum is the sentinel meaning no batch size was chosen.
    this.batchSize = Vdb.MissingNum;
    this.parameterCount = 0;
    this.firstExecuteDML = true;
    this.performedBatchDML = false;
  }

  VdbStatement(VdbSession session, String sql, Connection conn)
    throws VdbSQLException, VdbLostConnectionException
  {
    this();
    this.session = session;
    this.sql = sql;
    try
    {
      // Plain substring search, so the marker counts anywhere in the text but must match this
      // spacing exactly; executeDDL() repeats the same test to pick javaStmt.
      if (sql.indexOf("/*     OracleOEMJavaDDL */     ") >= 0)
      {
        // Requires conn to be an OracleConnection; nothing is prepared here, so stmt stays null
        // for this object.
        javaStmt = new OracleStatement((OracleConnection) conn, 1, 10);
      }
      else
      {
        // Prepared once; every bind and execute on this object reuses it.
        this.stmt = conn.prepareStatement(sql);
      }
    }
    catch (SQLException e)
    {
      // processError always throws, so a failed prepare makes the constructor fail instead of
      // returning a half-built statement.
      processError(e);
    }
  }
  

  /**
   * Makes only m_stmt, which executeDDL(String) and close use; stmt stays null for this object.
   */
  VdbStatement(VdbSession session, Connection conn)
    throws VdbSQLException, VdbLostConnectionException
  {
    this();
    this.session = session;

    try
    {
      m_stmt = conn.createStatement();
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /*-----------------------------------------------------Public Methods
    */
  public void bindAsciiStream(InputStream x, int length)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindAsciiStream<InputStream>", 2);
    }

    try
    {
      // Pre-increment puts the first bind at position 1; for example bindAsciiStream after one
      // earlier bind goes to position 2.
      this.stmt.setAsciiStream(++this.parameterCount, x, length);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }


  public void bindBinaryStream(InputStream x, int length)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindBinaryStream<InputStream>", 2);
    }

    try
    {
      this.stmt.setBinaryStream(++this.parameterCount, x, length);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  
  /**
   * sqlType is a java.sql.Types code, passed straight to the driver as the NULL's type.
   */
  public void bindNullParameter(int sqlType)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindNullParameter", 2);
    }

    try
    {
      this.stmt.setNull(++this.parameterCount, sqlType);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  public void bindParameter(byte x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<byte>", 2);
    }

    try
    {
      this.stmt.setByte(++this.parameterCount, x);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }  
  
  public void bindParameter(double x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<double>", 2);
    }

    try
    {
      this.stmt.setDouble(++this.parameterCount, x);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  public void bindParameter(float x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<float>", 2);
    }

    try
    {
      this.stmt.setFloat(++this.parameterCount, x);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  public void bindParameter(int x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<int>", 2);
    }

    try
    {
      this.stmt.setInt(++this.parameterCount, x);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  public void bindParameter(long x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<long>", 2);
    }
    
    try
    {
      this.stmt.setLong(++this.parameterCount, x);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  public void bindParameter(String x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<String>", 2);
    }

    try
    {
      // A null String is bound as a typed VARCHAR NULL rather than handed to setString.
      if (x == null)
      {
        this.stmt.setNull(++this.parameterCount, Types.VARCHAR);
      }
      else
      {
        this.stmt.setString(++this.parameterCount, x);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  /**
   * typeName names the collection type and structType its element object type; each row of values
   * becomes one STRUCT's attribute list.
   */
  public void bindParameter(String typeName, String structType, 
                            Object[][] values)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<Object[][]>", 2);
    }
    
    // Rejected before parameterCount moves, so the position is not consumed.
    if (typeName == null)
    {
      throw new RuntimeException("Invalid bind parameter");
    }

    try
    {
      // Null and empty input both bind SQL NULL of the named collection type; an empty Object[0][]
      // does not reach the server as an empty collection.
      if (values == null || values.length == 0)
      {
        OraclePreparedStatement oracleStmt = (OraclePreparedStatement) stmt;
        oracleStmt.setNull(++this.parameterCount, Types.ARRAY, typeName);
        return;
      }

      StructDescriptor strctDesc = 
        session.getStructDescriptor(structType);
      
      // For example three rows of values give three STRUCTs and a collection of length 3.
      STRUCT[] structArr = new STRUCT[values.length];
      for (int ii = 0; ii < structArr.length; ii++)
      {
        structArr[ii] = new STRUCT(strctDesc, session.connection, 
                                   values[ii]);
      }
      
      // parameterCount advances only after every STRUCT and the collection are built, so a failure
      // while building leaves the position unused.
      ARRAY jarray = session.getARRAY(session.getArrayDescriptor(typeName), structArr);
      ((OraclePreparedStatement) stmt).setARRAY(++this.parameterCount,
                                                jarray);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  /**
   * Binds one object of type typeName whose attributes are values in order; null or empty values
   * bind a NULL object of that type.
   */
  public void bindParameter(String typeName, Object[] values)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<long[]>", 2);
    }
    
    if (typeName == null)
    {
      throw new RuntimeException("Invalid bind parameter");
    }

    try
    {
      if (values == null || values.length == 0)
      {
        OraclePreparedStatement oracleStmt = (OraclePreparedStatement) stmt;
        oracleStmt.setNull(++this.parameterCount, Types.STRUCT, typeName);
        return;
      }
      
      StructDescriptor strctDesc = session.getStructDescriptor(typeName);
      
      // The STRUCT is built on session.connection, so the session must share the connection this
      // statement was prepared on.
      STRUCT struct = new STRUCT(strctDesc, session.connection, values);
      OraclePreparedStatement oracleStmt = (OraclePreparedStatement) stmt;
      oracleStmt.setOracleObject(++this.parameterCount, struct);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  /**
   * A null BigDecimal is bound as a NUMERIC NULL.
   */
  public void bindParameter(BigDecimal x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<BigDecimal>", 2);
    }
    
    try
    {
      if (x == null)
      {
        this.stmt.setNull(++this.parameterCount, Types.NUMERIC);
      }
      else
      {
        this.stmt.setBigDecimal(++this.parameterCount, x);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }


  public void bindParameter(Date x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<Date>", 2);
    }
    
    try
    {
      // A null Date is bound with the TIMESTAMP type code, as are null Time and Timestamp values
      // below.
      if (x == null)
      {
        this.stmt.setNull(++this.parameterCount, Types.TIMESTAMP);
      }
      else
      {
        this.stmt.setDate(++this.parameterCount, x);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  public void bindParameter(Time x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<Time>", 2);
    }
    
    try
    {
      if (x == null)
      {
        this.stmt.setNull(++this.parameterCount, Types.TIMESTAMP);
      }
      else
      {
        this.stmt.setTime(++this.parameterCount, x);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  public void bindParameter(Timestamp x)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<Timestamp>", 2);
    }
    
    try
    {
      if (x == null)
      {
        this.stmt.setNull(++this.parameterCount, Types.TIMESTAMP);
      }
      else
      {
        this.stmt.setTimestamp(++this.parameterCount, x);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
   public void bindParameter(short x)
    throws VdbSQLException, VdbLostConnectionException
  {    
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<short>", 2);
    }
    
    try
    {
      this.stmt.setShort(++this.parameterCount, x);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /**
    Bind a value to a boolean type
  */
  public void bindParameter(boolean x)
    throws VdbSQLException, VdbLostConnectionException
  {    
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<boolean>", 2);
    }
    
    try
    {
      this.stmt.setBoolean(++this.parameterCount, x);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /**
   * Binds the bytes as a binary stream of exactly value.length bytes; null binds a LONGVARBINARY
   * NULL.
   */
  public void bindParameter(byte[] value)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<byte[]>", 2);
    }
    
    // The stream is created before the try so both branches share it; it stays null when value is
    // null.
    InputStream bis = value == null ? null : new ByteArrayInputStream(value);
    try
    {
      if (value == null)
      {
        this.stmt.setNull(++this.parameterCount, Types.LONGVARBINARY);
      }
      else
      {
        this.stmt.setBinaryStream(++this.parameterCount, bis,
                                  value.length);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  /**
   * Binds the whole array as one SMP_VD_INTEGERARRAY collection built by the session; the long[]
   * overload uses the same collection type.
   */
  public void bindParameter(int[] value)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<int[]>", 2);
    }

    try
    {
      if (value == null)
      {
        OraclePreparedStatement oracleStmt = (OraclePreparedStatement) stmt;
        oracleStmt.setNull(++this.parameterCount, Types.ARRAY, 
                           "SMP_VD_INTEGERARRAY");
      }
      else
      {
        ARRAY jarray = session.getARRAY(session.getArrayDescriptor("SMP_VD_INTEGERARRAY"), value);
        ((OraclePreparedStatement) stmt).setARRAY(++this.parameterCount,
                                              jarray);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /** 
    Binds an oracle layer 64 bit number array
  */
  public void bindParameter(long[] value)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<long[]>", 2);
    }
    
    try
    {
      if (value == null)
      {
        OraclePreparedStatement oracleStatement = (OraclePreparedStatement) stmt;
        oracleStatement.setNull(++this.parameterCount, Types.ARRAY, 
                                "SMP_VD_INTEGERARRAY");
      }
      else
      {
        ARRAY jarray = session.getARRAY(session.getArrayDescriptor("SMP_VD_INTEGERARRAY"), value);
        ((OraclePreparedStatement) stmt).setARRAY(++this.parameterCount,
                                              jarray);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /**
   * Binds the array as one SMP_VD_STRINGARRAY collection; null binds a NULL of that type.
   */
  public void bindParameter(String[] value)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<string[]>", 2);
    }

    try
    {
      if (value == null)
      {
        OraclePreparedStatement oracleStmt = (OraclePreparedStatement) stmt;
        oracleStmt.setNull(++this.parameterCount, Types.ARRAY, 
                           "SMP_VD_STRINGARRAY");
      }
      else
      {
        ARRAY jarray = session.getARRAY(session.getArrayDescriptor("SMP_VD_STRINGARRAY"), value);
        ((OraclePreparedStatement) stmt).setARRAY(++this.parameterCount,
                                              jarray);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /**
   * Binds the byte arrays as one SMP_VD_RAWARRAY collection, one element per inner array.
   */
  public void bindParameter(byte[][] value)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindParameter<byte[][]>", 2);
    }
    
    // each element of SMP_VD_RAWARRAY may hold at most 2000 bytes
    for (int i = 0; value != null && i < value.length; i++)
    {
      // All elements are checked before anything is bound, so one element of 2001 bytes rejects
      // the whole call with parameterCount unchanged; a null element makes this length read throw
      // NullPointerException.
      if (value[i].length > 2000)
      {
        throw new RuntimeException(
          "VDB.bindParameter(): raw value length " + value[i].length + 
          " exceeds raw maxlen");
      }
    }

    try
    {
      if (value == null)
      {
        OraclePreparedStatement oracleStmt = (OraclePreparedStatement) stmt;
        oracleStmt.setNull(++this.parameterCount, Types.ARRAY, 
                           "SMP_VD_RAWARRAY");
      }
      else
      {
        ARRAY jarray = session.getARRAY(session.getArrayDescriptor("SMP_VD_RAWARRAY"), value);
        ((OraclePreparedStatement) stmt).setARRAY(++this.parameterCount,
                                              jarray);
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  public void bindUnicodeStream(InputStream x, int length)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.bindUnicodeStream<InputStream>", 2);
    }

    // For example a length of 100 is declared to the driver as 300 bytes.
    try
    {
      // Each Java UTF16 character (2 bytes) may produce at most 3 bytes after
      // converting to UTF8.
      this.stmt.setUnicodeStream(++this.parameterCount, x, length*3);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /** 
    Cancel this stmt.
  */
  public synchronized void cancel()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Because this method and the execute methods synchronize on the same object, a cancel from
    // another thread waits until a running execute returns.
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.cancel", 2);
    }
    
    try
    {
      this.stmt.cancel();
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  /** 
    Cancel this stmt.
  */
  public void cancel(boolean graceful)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The graceful flag is not read; unlike cancel() this method takes no lock, so it can reach
    // the driver while an execute is in progress.
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.cancel", 2);
    }
    
    try
    {
      this.stmt.cancel();
    }
    catch (SQLException e)
    {
      processError(e);
    }    
  }
  /** 
    Used to reset the statement used for rebinds
  */
  public synchronized void clearParameters()
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.clearParameters", 2);
    }
    
    // Reset before the driver call, so the next bind targets position 1 even if clearParameters
    // fails.
    this.parameterCount = 0;
    
    try
    {
      this.stmt.clearParameters();
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  /** 
    Closes this statement.
  */
  public synchronized void close()
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.close", 2);
    }    
    
    // sendBatch (processes requests in batch mode), before closing stmt
    try
    {
      // Rows the driver is holding under an execute batch above 1 are sent here; closing stmt
      // first would lose them.
      if (this.performedBatchDML)
      {
        ((OraclePreparedStatement) stmt).sendBatch();
        this.performedBatchDML = false; // reset
      }
      // Each of the three statement kinds is closed only if this object created it.
      if (this.stmt != null)
      {
        this.stmt.close();
      }
      if (this.javaStmt != null)
      {
        this.javaStmt.close();
      }
      if (this.m_stmt != null)
      {
        this.m_stmt.close();
      }
      // The flag is set only after the session is told; if any close throws, it stays false and
      // the finalizer path will try close again.
      session.statementClosed(this);
      m_bStmtClosed = true;
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }
  
  /** 
    Finalize the VdbStatement objects
  */
  public void doFinalization()
  {
    // Runs from VxxAuxFinalizer for objects that finalize queued; closes only if close never
    // completed.
    VxxtTRACE.out(" ******* doFinalization :"+this.getClass().getName());
    if (!m_bStmtClosed)
    {
      VxxtTRACE.finalizerOut(m_sStmtClosedInFinalizer, 15);
      VxxtTRACE.finalizerOut(this.sql, 15);
      // Any failure is dropped because no caller is waiting for this close.
      try
      {
        close();
      }
      catch (Throwable t) {}
    }
  }
  /** 
    Turns on batching for this statement.
  */  
  public void enableBatching()
  {
    // Batch size 30 takes effect on the next query and, if no DML has run yet, on the first
    // executeDML.
    setBatchSize(BATCHSIZE_DEFAULT);
  }

  /**
    Execute a SQL statement without returning a result.

  */
  protected synchronized void executeDDL()
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.STATEMENT_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.executeDDL: about to execute >" +
                    this.sql + "<", 2);
    }

    try
    {
      // Escape processing is off while the marked text runs, so the driver sends the braces and
      // escapes in it unchanged; it is turned back on only if executeUpdate returns normally.
      if (this.sql.indexOf("/*     OracleOEMJavaDDL */     ") >= 0)
      {
        this.javaStmt.setEscapeProcessing(false);
        this.javaStmt.executeUpdate(this.sql);
        this.javaStmt.setEscapeProcessing(true);
      }
      else
      {
        this.stmt.executeUpdate();
      }
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }

  // Executes the given DDL text, prefixed with the OEM SQL tag
  protected synchronized void executeDDL(String sql)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The DDL text is sent as VdbSession.OEM_SQL_TAG followed by the caller's sql.
    StringBuffer sqlBuff = new StringBuffer();
    sqlBuff.append(VdbSession.OEM_SQL_TAG);
    sqlBuff.append(sql);
    sql = sqlBuff.toString();

    VxxtTRACE.out("VdbStatement.executeDDL: about to execute >" +
                  sql + "<", 2);

    try
    {
      // In order to use correct escape processing.
      this.m_stmt.setEscapeProcessing(false);
      // Escape processing on m_stmt stays off after this call.
      this.m_stmt.executeUpdate(sql);
    }
    catch (SQLException e)
    {
      processError(e);
    }
  }


  /**
    Execute a SQL statement that does not return any data.

  */
  protected synchronized int executeDML()
    throws VdbSQLException, VdbLostConnectionException
  {
    int result = -1;
    int iBatchSize;

    if (Vdb.STATEMENT_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.executeDML: about to execute >" +
                    this.sql + "<", 2);
    }
    // Batching is configured only when the session reports DML batch support; otherwise a chosen
    // batch size is only traced.
    if (this.session.supportsDMLBatchOperations())
    {
      // Applied once, and only if a size was chosen, because firstExecuteDML is cleared right
      // after.
      if (this.firstExecuteDML && (batchSize != Vdb.MissingNum))
      {
        try
        {
          ((OraclePreparedStatement) this.stmt).setExecuteBatch(this.batchSize);
        }
        catch (SQLException e)
        {
          processError(e);
        }
      }
      this.firstExecuteDML = false;
      // Read back from the driver so performedBatchDML reflects the real setting; for example
      // batch 30 gives true, and batch 1 (from setBatchSize(0)) gives false.
      iBatchSize = ((OraclePreparedStatement) this.stmt).getExecuteBatch();
      this.performedBatchDML = iBatchSize > 1;

      if (Vdb.VERBOSE_DEBUG)
      {
        VxxtTRACE.out("VdbStatement.executeUpdate: DML batch size >     " + 
          iBatchSize + "<", 2);
      }
    }
    else
    {
      // batching is not supported by this session
      // perhaps there's no batch-semantics support
      // or because this session is in autocommit mode
      if (batchSize != Vdb.MissingNum)
      {
        if (Vdb.VERBOSE_DEBUG)
        {
          VxxtTRACE.out("VdbStatement.executeDML: batching is    " + 
            " not     supported by this session either because it is " +
            "an autocommit session or because the driver does not support " +
            "batching", 2);
        }
      }
    }
    
    try
    {
      // With an execute batch above 1 the driver may hold rows instead of sending each one, which
      // is why close must call sendBatch.
      result = this.stmt.executeUpdate();
    }
    catch (SQLException e)
    {
      processError(e);
    }
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.executeUpdate: returning >" + 
                    result + "<", 2);
    }

    return result;
  }

  /**
    Execute a SQL statement that will return a result set.

  */
  protected synchronized VdbResultSet executeQuery()
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.STATEMENT_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.executeQuery: about to execute >" + 
                    this.sql + "<", 2);
    }

    VdbResultSet rset = null;

    try
    {
      // set batch prefetch length
      if (this.session.supportsQueryBatchOperations())
      {
        // Reapplied on every query whenever a size was chosen; the cast requires an Oracle driver
        // statement.
        if (batchSize != Vdb.MissingNum)
        {
          ((OracleStatement)this.stmt).setRowPrefetch(batchSize);
        }
        if (Vdb.VERBOSE_DEBUG)
        {
          VxxtTRACE.out("VdbStatement.executeQuery: query batch size > " + 
            ((OracleStatement)stmt).getRowPrefetch() + "<", 2);
        }
      }
      
      ResultSet res = stmt.executeQuery();
      // The result set keeps a reference to this statement.
      rset = new VdbResultSet(res, this);
    }
    catch (SQLException e)
    {
      processError(e);
    }

    return rset;
  }
  
  /**
   * Does not close here; it only queues the object so VxxAuxFinalizer can call doFinalization
   * later.
   */
  protected void finalize() throws Throwable
  {
    //
    //  If the close() method has not been called, we add this object 
    //  to a list of to-be-finalized objects.
    //
    if (!m_bStmtClosed)
    {
      VxxAuxFinalizer.addFinalizeable(this);
    }
  }

  public Locale getLocale()
  {
    return m_Locale;
  }
  
  /**
   * Gives the session's timestamp format when useTimestampFormat is set, else its date format.
   */
  public String getNLSDateFormat()
  {
    if (this.useTimestampFormat)
    {
      return session.getNLSTimestampFormat();
    }

    return session.getNLSDateFormat();
  }
  
  public VxxAuxFinalizeable getNextFinalizeable()
  { 
    return m_f;
  }

  public String getSQL()
  {
    return sql;
  }
  
  public VdbSession getSession()
  {
    return session;
  }
  
  public int getTimeZoneColumn()
  {
    return m_tzColumn;
  }
  
  public int getTimeZoneOffset()
  {
    return m_tzOffset;
  }

  //
  //  Get the wrapped driver statement.
  //  
  Statement getWrappedStatement()
  {
    return stmt;
  }
  
  /**
    Processes a Java and Oracle error, always throwing an exception.
  */
  public synchronized void processError(SQLException e)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.processError", 2);
    }

    int errorCode = e.getErrorCode();
    String errorMsg = e.getMessage();

    // These codes mean the connection itself is lost, so the session is notified before the
    // statement-level exception is thrown.
    if (errorCode == Vdb.OracleInternalErrorHostDef ||
        errorCode == Vdb.OracleInstanceTerminated   ||
        errorCode == Vdb.OracleProcessTerminated    ||
        errorCode == Vdb.OracleOperationBlock       ||
        errorCode == Vdb.OracleDatabaseNotStarted   ||
        errorCode == Vdb.OracleEndOfCommChannel     ||
        errorCode == Vdb.OracleTnsLostContact)
    { 
      // fatal connection errors are also reported to the session
      session.processError(e);
    }

    if (Vdb.DEBUG)
    {
      VxxtTRACE.out("VdbStatement.processError: errorCode     >" + 
                    errorCode + "<", 2);
      VxxtTRACE.out("VdbStatement.processError: errorMsg >" + 
                    errorMsg + "<", 2);
    }

    // Null message or SQL text becomes an empty string in the exception.
    throw new VdbSQLException(errorMsg == null ? "" : errorMsg, 
                              errorCode, Vdb.SQLError,
                              this.sql == null ? "" : this.sql);
  }
  
  public synchronized void setBatchSize(int size)
  {
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out("VdbStatement.setBatchSize: setting to     " + size, 2);
    }
    // Clamped to at least 1, so setBatchSize(0) or setBatchSize(-5) stores 1, which turns batching
    // off in practice.
    this.batchSize = Math.max(1, size);
  }
  
  public void setLocale(Locale loc)
  {
    this.m_Locale = loc;
  }
  
  public void setNextFinalizeable( VxxAuxFinalizeable f )
  {
     this.m_f = f;
  }
  
  protected void setSession(VdbSession session)
  {
    this.session = session;
  }
  
  /**
   * With the no-argument constructor and setSession this lets a subclass supply its own prepared
   * statement and session.
   */
  protected void setStatement(PreparedStatement stmt)
  {
    this.stmt = stmt;
  }

  public void setTimeZoneColumn(int columnId)
  {
    this.m_tzColumn = columnId;
  }
  
  /**
   * Stored as minutes and returned unchanged by getTimeZoneOffset.
   */
  public void setTimeZoneOffset(int tzMinutes)
  {
    this.m_tzOffset = tzMinutes;
  }
  
  /**
   * Switches getNLSDateFormat between the session's timestamp and date formats.
   */
  public void setUseTimestampFormat( boolean useTimeStamp )
  {
    this.useTimestampFormat = useTimeStamp;
  }


}
