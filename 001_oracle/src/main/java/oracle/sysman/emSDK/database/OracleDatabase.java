package oracle.sysman.emSDK.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * A connection to an Oracle database through the client libraries (the oci8 driver), opened with
 * a connect string user/password@service; queries come back as rows of strings.
 */
public class OracleDatabase
{
  private Connection m_connection;

  public void connect(String connectString) throws DatabaseSQLException
  {
    try
    {
      // The connect string is appended to the oci8 URL prefix, so it must have the form
      // user/password@service.
      m_connection = DriverManager.getConnection("jdbc:oracle:oci8:" + connectString);
    }
    catch (SQLException e)
    {
      // Keeps the driver's message and vendor error code.
      throw new DatabaseSQLException(e.getMessage(), e.getErrorCode());
    }
  }

  public void disconnect() throws DatabaseSQLException
  {
    try
    {
      if (m_connection != null)
        m_connection.close();
      // Cleared only when close succeeds. Afterwards executeQuery reports "not connected".
      m_connection = null;
    }
    catch (SQLException e)
    {
      throw new DatabaseSQLException(e.getMessage(), e.getErrorCode());
    }
  }

  /** The rows of the query, each column as its string value (null for NULL). */
  public String[][] executeQuery(String query) throws DatabaseSQLException
  {
    // Error code 0 before connect or after disconnect.
    if (m_connection == null)
      throw new DatabaseSQLException("not connected", 0);
    Statement stmt = null;
    try
    {
      stmt = m_connection.createStatement();
      ResultSet rs = stmt.executeQuery(query);
      int columns = rs.getMetaData().getColumnCount();
      Vector rows = new Vector();
      while (rs.next())
      {
        String[] row = new String[columns];
        for (int i = 0; i < columns; i++)
          row[i] = rs.getString(i + 1);
        rows.addElement(row);
      }
      // A query with no rows gives an array of length 0, not null.
      String[][] result = new String[rows.size()][];
      rows.copyInto(result);
      return result;
    }
    catch (SQLException e)
    {
      throw new DatabaseSQLException(e.getMessage(), e.getErrorCode());
    }
    finally
    {
      // Closing the statement also closes its result set. An error on close is ignored, so the
      // query's own result or exception stands.
      try
      {
        if (stmt != null)
          stmt.close();
      }
      catch (SQLException e)
      {
      }
    }
  }
}
