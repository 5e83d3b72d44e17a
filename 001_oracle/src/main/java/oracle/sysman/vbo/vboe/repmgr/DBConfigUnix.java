package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;

/**
 * The DBConfig of Unix platforms: the SIDs are those of the oratab file and
 * the DBCA command is <code>$ORACLE_HOME/bin/dbca</code>.
 */
public class DBConfigUnix extends DBConfigBase
{
  public DBConfigUnix()
  {
  }

  /**
   * Returns the DBCA command: <code>EMCA_DBCA_COMMAND_NAME</code> if set,
   * otherwise <code>dbca</code> in the bin directory of the current Oracle Home.
   */
  protected String getDBCACommandName()
  {
    // Null means the override is not set. When set, it is used as is.
    String command = getOverriddenDBCACommand();
    if (command == null)
    {
      // Joined with the platform separator onto the Oracle Home bin directory.
      command = new File(getDBCACommandDirectory(), "dbca").getPath();
    }
    return command;
  }
}
