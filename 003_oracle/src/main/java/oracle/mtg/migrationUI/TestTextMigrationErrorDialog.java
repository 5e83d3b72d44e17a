/*
 * Replaces each callback of TextMigrationErrorDialog for triggers, packages, stored procedures,
 * views, checks and recreation with an empty body. The SQL text, owners, success counts,
 * exceptions and source and target connections passed in are ignored.
 */
package oracle.mtg.migrationUI;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The <code>TestTextMigrationErrorDialog</code> class is the test
 * version of the <code>TextMigrationErrorDialog</code>
 * class. It only defines empty methods for mock testing purpose.
 */
public class TestTextMigrationErrorDialog
  extends TextMigrationErrorDialog
{
  /**
   * The parent TextMigrationErrorDialog constructor still runs with this frame.
   */
  public TestTextMigrationErrorDialog (Frame f)
  {
    super (f);
  }

  public boolean stop ()
  {
    return false;
  }

  public boolean isRecreated ()
  {
    return false;
  }

  public void newObjectType ()
  {
  }

  /**
   * The flag is discarded, so isRecreated still returns false even after setRecreated(true).
   */
  public void setRecreated (boolean recreated)
  {
  }

  /**
   * Returns null rather than a message, so callers must handle null.
   */
  public String getLastErrorMessage ()
  {
    return null;
  }

  public void newObject ()
  {
  }

  public void triggerFailed (String owner, int numSuccess, String sqlText,
                             SQLException e, Connection sourceDB,
                             Connection targetDB)
  {
  }

  public void packageFailed (String owner, int numSuccess, String sqlText,
                             SQLException e, Connection sourceDB,
                             Connection targetDB)
  {
  }

  public void storedProcedureFailed (String owner, int numSuccess,
                                     String sqlText, SQLException e,
                                     Connection sourceDB, Connection targetDB)
  {
  }

  public void viewFailed (int numSuccess, String sqlText, SQLException e,
                          Connection sourceDB, Connection targetDB)
  {
  }

  public void checkFailed (String owner, int numSuccess, String sqlText,
                           String[] columnName, SQLException e,
                           Connection sourceDB, Connection targetDB)
  {
  }

  /**
   * A failed or successful recreation is not recorded, so neither changes what isRecreated or
   * getLastErrorMessage returns.
   */
  public void recreateFailed (String sqlText)
  {
  }

  public void recreateSucceeded ()
  {
  }
}
