/*
 * Looks up which tablespace a datafile belongs to, as a dependency query keyed by file name. Both
 * constructors mark the query as having no dependencies and getDependencies is empty, so only
 * getDependents issues SQL.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxDatafileDepend
  extends VboxDependQuery
{


  public VboxDatafileDepend(VdbAutoCommitSession session)
    throws VdbSQLException
  {
    super(session);

    setNoDependencies();
  }

  public VboxDatafileDepend(VdbIDLSession session)
    throws VdbSQLException
  {
    super(session);

    setNoDependencies();
  }

  public void getDependencies(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
  
  }

  public void getDependents(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependents(p_name, p_owner);

    // Columns are type, name, owner, HARD/SOFT flag, reason; owner is null because a tablespace
    // has none, and the row is a hard STORAGE dependent.
    String query =
       "SELECT " +
            "'" + "TABLESPACE" + "', " +
            "tablespace_name, " +
             "null, " +
            "'" + "HARD" + "', " +
            "'" + "STORAGE" + "' " +
       "FROM " +
            "SYS.DBA_DATA_FILES " +
       "WHERE " +
            "file_name = '" + escapeLiteral(p_name) + "'";

    execute(query);
  }

  /**
   * Doubles each single quote so the value stays inside one SQL literal, e.g. A'B becomes A''B;
   * null input returns null.
   */
  private static String escapeLiteral(String value)
  {
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        sb.append('\'');
      sb.append(c);
    }
    return sb.toString();
  }

    public String getQuerySourceType() {
        return "DATAFILE";
    }

}
