package oracle.mtg.util.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.lite.poljdbc.OracleResultSet;
import oracle.sql.CLOB;

/**
 * <p> Utility class to read and write a CLOB instance. </p>
 * 
 * <p> The current implementation requires a driver-specific CLOB instance,
 * and not a generic CLOB interface. </p>
*/ 
public class ClobUtils 
{
  // Instance of this class.
  private static ClobUtils s_instance;


  /**
   * Constructor
  */
  private ClobUtils() {
  }


  /**
   * Returns the singleton instance of this class.
   * 
   * @return The singleton instance of this class.
  */
  public static ClobUtils getInstance() {
    if (s_instance == null) {
      s_instance = new ClobUtils();
    }
    return s_instance;
  }




  /**
   * <p> Reads the supplied CLOB and writes its contents to the supplied
   * writer.</p>
   * 
   * @param lob Instance of the CLOB to retrieve.
   * @param writer The writer to which the data from the lob instance, is 
   * written out.
   * @param flushAndClose Boolean, if true then the writer is closed after
   * being flushed.
   * 
   * @exception <code>SQLException</code> if the lob cannot be accessed.
   * @exception <code>IOException</code> if reading or writing fails.
  */
  public void getClob(CLOB lob, Writer writer, boolean flushAndClose) 
       throws SQLException, IOException 
  {
    BufferedReader  bufferedReader = 
        new BufferedReader(lob.getCharacterStream());

    int blockCount = 0;
    int charactersRead = 0;
    // The buffer holds one chunk as reported by the driver, so each read asks for at most one
    // chunk of characters.
    char[] charBuffer = new char[lob.getChunkSize()];

    // read returns -1 only at end of stream; a read of 0 characters keeps the loop going without
    // writing anything.
    while ((charactersRead = bufferedReader.read(charBuffer)) > -1) 
    {
      blockCount += charactersRead;
      writer.write(charBuffer, 0, charactersRead);
    }
    writer.flush();
    // The writer is always flushed, but closed only on request, so a caller can keep writing to it
    // after this call.
    if (flushAndClose) writer.close();
  }



  /**
   * <p> Reads the supplied Oracle Lite CLOB and writes its contents to the
   * supplied writer.</p>
   * 
   * @param lob Instance of the CLOB to retrieve.
   * @param writer The writer to which the data is written out.
   * @param flushAndClose Boolean, if true then the writer is closed after
   * being flushed.
  */
  public void getClob(oracle.lite.poljdbc.CLOB lob, Writer writer, 
                      boolean flushAndClose) 
       throws SQLException, IOException 
  {
    BufferedReader  bufferedReader = 
      new BufferedReader(lob.getCharacterStream());

    int blockCount = 0;
    int charactersRead = 0;
    char[] charBuffer = new char[8132];

    // Reading stops silently if the driver's reader throws
    // StringIndexOutOfBoundsException.
    try {
      // The buffer size here is fixed because this overload reads the Oracle Lite CLOB, whose
      // chunk size is not queried.
      while ((charactersRead = bufferedReader.read(charBuffer)) > -1) 
      {
        blockCount += charactersRead;
        writer.write(charBuffer, 0, charactersRead);
      }
    } catch (StringIndexOutOfBoundsException obe) {
    }
    writer.flush();
    if (flushAndClose) writer.close();
  }



  /**
   * <p> Sets the supplied Reader to the supplied CLOB instance.</p>
   * 
   * @param toWriteLOB The CLOB instance, where the data from the supplied 
   * fileReader is written to.
   * @param fileReader The reader to retrieve the data from.
   * 
   * @exception <code>SQLException</code> if the lob cannot be accessed.
   * @exception <code>IOException</code> if reading or writing fails.
  */
  public void setClob(CLOB toWriteLOB, Reader fileReader) 
       throws SQLException, IOException 
  {
    int blockCount = 0;
    int charsRead = 0;
    // Trimming to zero length first drops any old content, so a shorter input does not leave stale
    // characters after the new text.
    toWriteLOB.trim(0);
    BufferedWriter bufferedWriter = 
        new BufferedWriter(toWriteLOB.getCharacterOutputStream());
 
    char[] charBuffer = new char[toWriteLOB.getChunkSize()];
    while ((charsRead = fileReader.read(charBuffer)) != -1) 
    {
      blockCount += charsRead;
      bufferedWriter.write(charBuffer, 0, charsRead);
    }
    // Both the supplied reader and the LOB writer are closed here, so the caller must not reuse
    // the reader.
    fileReader.close();
    bufferedWriter.flush();
    bufferedWriter.close();
  }



  /**
   * <p> Empties the CLOB column of the row identified by the key, then
   * writes the data of the supplied reader into it.</p>
  */
  public void setClob(Connection connection, String table, String column,
                      String keyColumn, int key, Reader fileReader) 
       throws SQLException, IOException 
  {
    int charsRead = 0;
    int totChars = 0;
    oracle.lite.poljdbc.CLOB lobToWriteTo = null;

    // The column is emptied and its locator selected for update before anything is written; a
    // failure there is thrown to the caller.
    lobToWriteTo = _emptyClob(connection, table, column, keyColumn, key);
    if (lobToWriteTo == null) 
    {
      System.out.println("ERROR: ClobUtils.setClob(): retrieved CLOB locator " +
                         "is null.");
      // A missing locator is only reported on System.out; the reader is then left open and nothing
      // is written.
      return;
    }
    BufferedWriter bufferedWriter = 
        new BufferedWriter(lobToWriteTo.getCharacterOutputStream());
 
    char[] charBuffer = new char[8132];
    while ((charsRead = fileReader.read(charBuffer)) != -1) 
    {
      totChars += charsRead;
      bufferedWriter.write(charBuffer, 0, charsRead);
    }
    fileReader.close();
    bufferedWriter.flush();
    bufferedWriter.close();
  }



  private oracle.lite.poljdbc.CLOB 
  _emptyClob(Connection conn, String tab, String col, 
             String keyCol, int keyVal) throws SQLException
  { 
    oracle.lite.poljdbc.CLOB lob = null;
    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      // Table, column and key column names are joined straight into the SQL text, so they must be
      // plain identifiers; the key is an int.
      stmt.executeUpdate(" update "+ tab + " set " + col + " = empty_clob() "
                         + " where " +  keyCol +" = " +keyVal );
      ResultSet rset = stmt.executeQuery(
                          " select "+col+ " from " +tab+" where " + keyCol + 
                          " = " + keyVal + " for update "
                       );
      // The result of next() is not checked, so a key with no matching row makes getClob fail and
      // the error is passed on to the caller.
      rset.next();
      lob = (oracle.lite.poljdbc.CLOB)((OracleResultSet) rset).getClob(1);
      // The statement is closed only after the locator is read, because closing it also closes the
      // result set.
      stmt.close();
    } catch (SQLException sqle) {
      try {
        if (stmt != null) {
          stmt.close();
        }
      } catch (Exception ee) { }
      // SQL errors are printed and then passed on to the caller.
      System.out.println("ClobUtils._emptyClob() - " + sqle.getMessage());
      throw sqle;
    }
    return lob;
  }


  /**
   * Returns the string that represents this class.
   * 
   * @return Name and identifier of the object in java-virtual-machine, as a 
   * string.
  */
  public String toString() {
    return super.toString();
  }

}
