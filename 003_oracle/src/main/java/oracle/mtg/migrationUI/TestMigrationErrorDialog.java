/*
 * Overrides MigrationErrorDialog with methods that do nothing: the failure callbacks ignore their
 * SQL exceptions, connections and error arrays, and stop and isRecreated return false.
 * getLastErrorMessage returns null, so callers that read the message must handle null.
 */
package oracle.mtg.migrationUI;

import java.awt.Frame;
import java.awt.Image;
import java.sql.Connection;
import java.sql.SQLException;

public class TestMigrationErrorDialog
  extends MigrationErrorDialog
{
  /**
   * The parent constructor still runs with the given frame, so whatever MigrationErrorDialog sets
   * up for the frame still happens.
   */
  public TestMigrationErrorDialog (Frame f)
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

  public void newObject ()
  {
  }

  public void newObjectType ()
  {
  }

  public String getLastErrorMessage ()
  {
    return null;
  }

  public void userFailed (String errText, SQLException e, Connection targetDB,
                          String[] errors)
  {
  }

  public void tablespaceFailed (String errText, SQLException e)
  {
  }

  public void tableFailed (String errText, SQLException e, Connection targetDB,
                           String[] errors)
  {
  }

  public void indexFailed (String errText, SQLException e, Connection targetDB,
                           String[] errors)
  {
  }

  public void foreignKeyFailed (String errText, String userErrText,
                                SQLException e, Connection targetDB,
                                String[] errors)
  {
  }

  private void constraintFailed (Image img, String errText, String cName,
                                 String msg, SQLException e,
                                 Connection targetDB, String[] errors)
  {
  }

  public void primaryKeyFailed (String errText, SQLException e,
                                Connection targetDB, String[] errors)
  {
  }
}
