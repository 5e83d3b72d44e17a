/*
 * Drops a database object, then recreates it from a list of SQL statements on the given
 * connection, and reports success or the error message to a MigrationErrorDialog. run() does the
 * work, while isFinished blocks its caller until run has ended by any path.
 */
package oracle.mtg.migrationUI;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

class RecreateObject
   implements Runnable
{

  public RecreateObject(MigrationErrorDialog p_dlg, 
                        Connection p_conn, 
                        String p_dropSQL, 
                        int p_nonExistentErrorCode,
                        String p_sqlStatements[])
  {
    _dlg = p_dlg;
    _connection = p_conn;
    _dropSQL = p_dropSQL;
    _nonExistantErrorCode = p_nonExistentErrorCode;
    _recreateSQL = p_sqlStatements;
  }

  public synchronized void isFinished()
  {
    // Every exit from run sets _bFinished and calls notifyAll; exceptions from wait are ignored
    // and the flag is checked again.
    while(!_bFinished)
    {
      try
      {
        wait();
      }
      catch(Exception e)
      {
      }
    }
  }

  public synchronized void run()
  {
    // Run the sql
    Statement stmt = null;
    try
    {
      stmt = _connection.createStatement();
      try
      {
        // Drop the type
        System.out.println("Dropping with : " + _dropSQL);
        stmt.executeUpdate(_dropSQL);
      }
      catch(SQLException e)
      {
        // No error thrown if this type does not actually
        // exists
        if(e.getErrorCode() != _nonExistantErrorCode)
        {
          _dlg.recreateFailed(e.getMessage());
          _bFinished = true;
          notifyAll();
          return;
        }
      }

      // Recreate the object
      for(int i = 0; i < _recreateSQL.length; i++)
      {   
        System.out.println("Recreating with : " + _recreateSQL[i]);
        stmt.executeUpdate(_recreateSQL[i]);
      }
      stmt.close();
      _dlg.recreateSucceeded();
    }
    catch (SQLException e)
    {
      if (stmt != null) { try { stmt.close(); } catch (SQLException e2) {} }

      System.out.println("_recreate() failed with : " + e.getMessage());
      _dlg.recreateFailed(e.getMessage());
    }

    _bFinished = true;
    notifyAll();
  }

  private MigrationErrorDialog _dlg;
  private Connection _connection;
  private String _dropSQL;
  private int _nonExistantErrorCode;
  private String _recreateSQL[];
  private boolean _bFinished = false;
}
