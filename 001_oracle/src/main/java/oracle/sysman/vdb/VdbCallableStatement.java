/*
 * Wraps a JDBC CallableStatement prepared from a call string on a given connection and adds
 * tracing and error routing to it. Parameters are set up first, through the bind and register
 * methods, and then execute runs the call. After that, the getters read OUT values by their
 * 1-based index, and many of them cast the statement to OracleCallableStatement to get Oracle SQL
 * types. The no-index bind and register methods share the inherited parameterCount with each
 * other, so their call order fixes the positions. Each caught SQLException goes to the inherited
 * processError, and if that returns normally the method returns its default: null, 0 or false.
 */
package oracle.sysman.vdb;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.CustomDatumFactory;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbCallableStatement extends VdbStatement {
  /**
   * Call text exactly as passed to the constructor, returned by getSQL and echoed in the execute
   * trace.
   */
  private String sql;
  /**
   * The same object is handed to the superclass through setStatement, so inherited code and this
   * class act on one driver statement.
   */
  private CallableStatement stmt;
  private static String m_sStmtClosedInFinalizer =
          "*** JDBC STATEMENT CLOSED IN FINALIZER! ***";
  /**
   * The session is set before prepareCall runs. If prepareCall throws and processError returns
   * normally, stmt stays null and setStatement is never called.
   */
  VdbCallableStatement(VdbSession session, String query,
                  Connection connection) throws VdbSQLException,
                  VdbLostConnectionException {
    setSession(session);
    sql=query;
    try {
      stmt=connection.prepareCall(query);
      setStatement(stmt);
    } catch(SQLException e) {
      processError(e);
    }
  }
  /**
   * The inherited parameterCount is advanced before use, so consecutive no-index calls fill
   * consecutive positions. For example, from a count of 0, this puts the BLOB at 1, and a
   * following registerOutParameter(Types.INTEGER) registers position 2.
   */
  public void bindParameter(BLOB value) throws VdbSQLException,
                  VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbStatement.bindParameter<BLOB>",2);
    // The cast requires an Oracle driver statement; any other type throws ClassCastException,
    // which this catch does not handle.
    try {
      ((OracleCallableStatement)stmt).setBLOB(++parameterCount,value);
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Shares the parameterCount sequence with the BLOB binder and the no-index registerOutParameter
   * overloads.
   */
  public void bindParameter(CLOB value) throws VdbSQLException,
                  VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbStatement.bindParameter<CLOB>",2);
    try {
      ((OracleCallableStatement)stmt).setCLOB(++parameterCount,value);
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Synchronized on the same monitor as execute, so a close cannot run in the middle of an execute
   * on this object.
   */
  public synchronized void close() throws VdbSQLException,
                  VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.close",2);
    try {
      stmt.close();
      // The closed flag is set only after the driver close succeeds, so a failed close leaves it
      // as it was.
      m_bStmtClosed=true;
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Returns true when the first result is a result set and false when it is an update count or
   * there is no result. It also returns false when an SQLException is handed to processError and
   * that returns.
   */
  protected synchronized boolean execute() throws VdbSQLException,
                  VdbLostConnectionException {
    boolean isResultSet=false;
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.execute: about to execute >"+sql+
                      "<",2);
    try {
      isResultSet=stmt.execute();
    } catch(SQLException e) { processError(e); }
    return isResultSet;
  }
  /**
   * Adds nothing of its own and only runs the superclass finalizer.
   */
  protected void finalize() throws Throwable {
    super.finalize();
  }
  public ARRAY getARRAY(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    ARRAY array=null;
    try {
      array=((OracleCallableStatement)stmt).getARRAY(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getARRAY: returning > "+array+" <",
                      2);
    return(array);
  }
  /**
   * Returns null for a SQL NULL collection. Otherwise it returns the Java array that
   * ARRAY.getArray builds from the elements.
   */
  public Object getArrayObject(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    Object o=null;
    try {
      ARRAY array=((OracleCallableStatement)stmt).getARRAY(index);
      if(array==null)
        return(null);
      else
        return(array.getArray());
    } catch(SQLException e) {
      processError(e);
    }
    // Reached only when processError returns normally after a failure.
    return null;
  }
  public InputStream getAsciiStream(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    InputStream inStream=null;
    try {
      inStream=((OracleCallableStatement)stmt).getAsciiStream(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getAsciiStream: returning > "+
                      inStream+" <",2);
    return(inStream); 
  }
  public BFILE getBfile(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    BFILE bfile=null;
    try {
      bfile=((OracleCallableStatement)stmt).getBFILE(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getBfile: returning > "+bfile+" <",
                      2);
    return(bfile); 
  }
  public BigDecimal getBigDecimal(int index,int scale) throws VdbSQLException,
                  VdbLostConnectionException {
    BigDecimal bigDecimal=null;
    try {
      bigDecimal=stmt.getBigDecimal(index,scale);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getBigDecimal: returning > "+
                      bigDecimal+" <",2);
    return(bigDecimal); 
  }
  public InputStream getBinaryStream(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    InputStream inStream=null;
    try {
      inStream=((OracleCallableStatement)stmt).getBinaryStream(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getBinaryStream: returning > "+
                      inStream+" <",2);
    return(inStream); 
  }
  public BLOB getBlob(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    BLOB blob=null;
    try {
      blob=((OracleCallableStatement)stmt).getBLOB(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getBlob: returning > "+blob+" <",
                      2);
    return(blob); 
  }
  /**
   * For SQL NULL the JDBC primitive getters return false or 0, so callers need wasNull to tell
   * NULL apart from a real false or 0.
   */
  public boolean getBoolean(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    boolean bool=false;
    try {
      bool=stmt.getBoolean(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getBoolean: returning > "+bool+" <",
                      2);
    return(bool); 
  }
  public byte getByte(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    // Stays 0 when the read fails and processError returns, which looks the same as a stored 0.
    byte b=0;
    try {
      b=stmt.getByte(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getByte: returning > "+b+" <",
                      2);
    return(b); 
  }
  public byte[] getBytes(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    byte bytes[]=null;
    try {
      bytes=stmt.getBytes(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getBytes: returning > "+bytes+" <",
                      2);
    return(bytes); 
  }
  public CHAR getCHAR(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    CHAR ch=null;
    try {
      ch=((OracleCallableStatement)stmt).getCHAR(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getCHAR: returning > "+ch+" <",
                      2);
    return(ch); 
  }
  public CLOB getClob(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    CLOB clob=null;
    try {
      clob=((OracleCallableStatement)stmt).getCLOB(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getClob: returning > "+clob+" <",
                      2);
    return(clob); 
  }
  /**
   * Reads a cursor OUT parameter and wraps it in a VdbResultSet owned by this statement. A null
   * cursor is returned as null rather than wrapped.
   */
  public VdbResultSet getCursor(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    ResultSet jdbcRset=null;
    try {
      jdbcRset=((OracleCallableStatement)stmt).getCursor(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getCursor: returning > "+jdbcRset+
                      " <",2);
    if(jdbcRset==null)
      return(null);
    else
      return(new VdbResultSet(jdbcRset,this));
  }
  /**
   * The factory decides which Java object is built from the OUT value; the result comes back as a
   * plain Object.
   */
  public Object getCustomDatum(int index,CustomDatumFactory factory) throws
                  VdbSQLException,VdbLostConnectionException {
    Object cds=null;
    try {
      cds=((OracleCallableStatement)stmt).getCustomDatum(index,factory);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getCustomDatum: returning > "+cds+
                      " <",2);
    return(cds); 
  }
  public DATE getDATE(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    DATE date=null;
    try {
      date=((OracleCallableStatement)stmt).getDATE(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getDATE: returning > "+date+" <",
                      2);
    return(date); 
  }
  public Date getDate(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    Date jdbcDate=null;
    try {
      jdbcDate=stmt.getDate(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getDate: returning > "+jdbcDate+" <",
                      2);
    return(jdbcDate); 
  }
  public double getDouble(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    double d=0;
    try {
      d=stmt.getDouble(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getDouble: returning > "+d+" <",
                      2);
    return(d); 
  }
  public float getFloat(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    float f=0;
    try {
      f=stmt.getFloat(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getFloat: returning > "+f+" <",
                      2);
    return(f); 
  }
  public int getInt(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    // As with the other numeric getters, 0 is the answer both for SQL NULL and for a read that
    // failed and was handled.
    int i=0;
    try {
      i=stmt.getInt(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getInt: returning > "+i+" <",
                      2);
    return(i); 
  }
  public long getLong(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    long l=0;
    try {
      l=stmt.getLong(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getLong: returning > "+l+" <",
                      2);
    return(l); 
  }
  public NUMBER getNUMBER(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    NUMBER number=null;
    try {
      number=((OracleCallableStatement)stmt).getNUMBER(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getNUMBER: returning > "+number+" <",
                      2);
    return(number); 
  }
  /**
   * Lets the driver pick the Java type for the OUT value from its registered SQL type.
   */
  public Object getObject(int i) throws VdbSQLException,
                  VdbLostConnectionException {
    Object o=null;
    try {
      o=stmt.getObject(i);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getObject: returning > "+o+" <",
                      2);
    return(o); 
  }
  /**
   * Reads a collection OUT parameter whose elements are object types and returns one row per
   * element, holding that element's attribute values. For example, a collection of 3 objects with
   * 2 attributes each gives a 3-by-2 result. A null collection gives null.
   */
  public Object[][] getObjectArrayAttribs(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    Object o2[][]=null;
    try {
      ARRAY array=((OracleCallableStatement)stmt).getARRAY(index);
      if(array==null)
        return(o2);
      // These two traces run on every non-null read, whatever the VERBOSE_DEBUG setting.
      VxxtTRACE.out("base type = "+array.getBaseTypeName());
      VxxtTRACE.out("base SQL type = "+array.getSQLTypeName());
      // getOracleArray gives the elements as Oracle Datum values in collection order, and the row
      // index follows that order.
      Datum datums[]=array.getOracleArray();
      o2=new Object[datums.length][];
      for(int i=0;i<o2.length;++i){
        // Each element is cast to STRUCT, so a collection of non-object elements throws
        // ClassCastException, which the catch below does not handle.
        o2[i]=((STRUCT)datums[i]).getAttributes();
      }
    } catch(SQLException e) {
      // The driver message is traced before processError runs, even when it then throws.
      VxxtTRACE.out("exception mesg = "+e.getMessage());
      processError(e);
    }
    return o2;
  }
  public Object[] getObjectAttribs(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    Object o[]=null;
    try {
      // If the STRUCT out value is SQL NULL, getSTRUCT gives null and null is returned.
      STRUCT struct=((OracleCallableStatement)stmt).getSTRUCT(index);
      if(struct!=null)
        o=struct.getAttributes();
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getObjectAttribs: returning > "+o+
                      " <",2);
    return(o); 
  }
  /**
   * Returns the OUT value in the driver's own Datum form instead of converting it to a standard
   * Java type.
   */
  public Datum getOracleObject(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    Datum datum=null;
    try {
      datum=((OracleCallableStatement)stmt).getOracleObject(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getOracleObject: returning > "+
                      datum+" <",2);
    return(datum); 
  }
  public RAW getRAW(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    RAW raw=null;
    try {
      raw=((OracleCallableStatement)stmt).getRAW(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getRAW: returning > "+raw+" <",
                      2);
    return(raw); 
  }
  public REF getREF(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    REF ref=null;
    try {
      ref=((OracleCallableStatement)stmt).getREF(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getREF: returning > "+ref+" <",
                      2);
    return(ref); 
  }
  /**
   * Wraps the statement's current result set, usually right after execute has returned true, with
   * this statement as the owner.
   */
  protected VdbResultSet getResultSet() throws VdbSQLException,
                  VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getResultSet",2);
    VdbResultSet rset=null;
    ResultSet jdbcRset=null;
    try {
      jdbcRset=stmt.getResultSet();
      rset=new VdbResultSet(jdbcRset,this);
    } catch(SQLException e) { processError(e); }
    return(rset);
  }
  public ROWID getRowid(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    ROWID rowid=null;
    try {
      rowid=((OracleCallableStatement)stmt).getROWID(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getRowid: returning > "+rowid+" <",
                      2);
    return(rowid); 
  }
  /**
   * Returns the text passed in at construction; the driver is never asked for it.
   */
  public String getSQL() { return sql; }
  /**
   * Unlike getObjectAttribs, it returns the STRUCT itself, so its type name can still be read
   * along with its attributes.
   */
  public STRUCT getSTRUCT(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    STRUCT struct=null;
    try {
      struct=((OracleCallableStatement)stmt).getSTRUCT(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getSTRUCT: returning > "+struct+
                      " <",2);
    return(struct); 
  }
  public short getShort(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    short s=0;
    try {
      s=stmt.getShort(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getShort: returning > "+s+" <",
                      2);
    return(s); 
  }
  public String getString(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    String s=null;
    try {
      s=stmt.getString(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getString: returning > "+s+" <",
                      2);
    return(s); 
  }
  public Time getTime(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    Time time=null;
    try {
      time=stmt.getTime(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getTime: returning > "+time+" <",
                      2);
    return(time); 
  }
  /**
   * Under JDBC a Timestamp keeps both date and time, whereas getDate and getTime each keep only
   * one part.
   */
  public Timestamp getTimestamp(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    Timestamp timestamp=null;
    try {
      timestamp=stmt.getTimestamp(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getTimestamp: returning > "+
                      timestamp+" <",2);
    return(timestamp); 
  }
  public InputStream getUnicodeStream(int index) throws VdbSQLException,
                  VdbLostConnectionException {
    InputStream inStream=null;
    try {
      inStream=((OracleCallableStatement)stmt).getUnicodeStream(index);
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getUnicodeStream: returning > "+
                      inStream+" <",2);
    return(inStream); 
  }
  /**
   * JDBC gives -1 when the current result is a result set or there are no more results. Here 0
   * also comes back when a failure is handled by processError.
   */
  public int getUpdateCount() throws VdbSQLException,
                  VdbLostConnectionException {
    int updateCount=0;
    try {
      updateCount=stmt.getUpdateCount();
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.getUpdateCount: returning > "+
                      updateCount+" <",2);
    return(updateCount); 
  }
  /**
   * Takes the next position from the shared counter, and paramType is a java.sql.Types constant.
   * Calling bindParameter(blob) and then this with Types.VARCHAR, from a count of 0, registers
   * position 2.
   */
  public void registerOutParameter(int paramType) throws VdbSQLException,
                  VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.registerOutParameter; type: "+
                      paramType,2);
    try {
      stmt.registerOutParameter(++parameterCount,paramType);
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Uses the explicit index and leaves the counter alone. Mixing it with no-index calls can make
   * the counter reuse a position already set here.
   */
  public void registerOutParameter(int index,int paramType) throws
                  VdbSQLException,VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.registerOutParameter: "+index+
                      " type: "+paramType,2);
    try { stmt.registerOutParameter(index,paramType);
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Passes a scale to the driver for NUMERIC or DECIMAL values, as in registerOutParameter(2,
   * Types.NUMERIC, 4).
   */
  public void registerOutParameter(int index,int paramType,int scale) throws
                  VdbSQLException,VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.registerOutParameter: "+index+
                      " type: "+paramType+" scale: "+scale,2);
    try {
      stmt.registerOutParameter(index,paramType,scale);
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Named SQL types such as STRUCT, ARRAY or REF need the database type name, which only the
   * Oracle statement accepts here.
   */
  public void registerOutParameter(int index,int paramType,String typeName)
                  throws VdbSQLException,VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.registerOutParameter: "+index+
                      " type: "+paramType+
                      " typeName: "+typeName,2);
    try {
      ((OracleCallableStatement)stmt).registerOutParameter(index,paramType,
                      typeName);
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Always registers as Types.STRUCT at the next counter position, so it is fit only for
   * object-type OUT values named by typeName.
   */
  public void registerOutParameter(String typeName) throws VdbSQLException,
                  VdbLostConnectionException {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.registerOutParameter; ADT type: "+
                      typeName,2);
    try {
      ((OracleCallableStatement)stmt).registerOutParameter(++parameterCount,
                      Types.STRUCT,typeName);
    } catch(SQLException e) { processError(e); }
  }
  /**
   * Refers to the last OUT value read by any getter, so it must be called right after that getter.
   * It returns false if the check itself fails and processError returns.
   */
  public boolean wasNull() throws VdbSQLException,
                  VdbLostConnectionException {
    boolean b=false;
    try {
      b=stmt.wasNull();
    } catch(SQLException e) { processError(e); }
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbCallableStatement.wasNull: returning > "+b+" <",
                      2);
    return(b); 
  }
}
