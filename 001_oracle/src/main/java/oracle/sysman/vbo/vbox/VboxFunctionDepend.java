/*
 * Builds dependency queries for a stored function from SQL templates returned by the superclass,
 * plus a constant owner row. getDependencies fills the getDbaDependencies1 template with owner and
 * name and passes it, together with the owner query, to execute as an array. getDependents fills
 * the getDbaDependents template with "8", owner and name and executes the result.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VboxFunctionDepend
  extends VboxDependQuery
{


  public VboxFunctionDepend(VdbAutoCommitSession session)
    throws VdbSQLException
  {
    super(session);
  }

  public VboxFunctionDepend(VdbIDLSession session)
    throws VdbSQLException
  {
    super(session);
  }

  public void getDependencies(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependencies(p_name, p_owner);

    // The owner is quoted by hand here, so escapeLiteral doubles any single quote first; the row
    // reports the owning user as a hard OWNER dependency.
    String ownerQuery =
       "SELECT " +
            "'" + "USER" + "', " +
            "'" + escapeLiteral(p_owner) + "', " +
            "NULL, " +
            "'" + "HARD" + "', " +
            "'" + "OWNER" + "' " +
       "FROM DUAL ";

    // The template is filled from paramList by doSubs; swapping the addItem calls would change
    // which value lands in each placeholder.
    VdbSQLItem sqlItem = new VdbSQLItem(null, getDbaDependencies1());
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(p_owner);
    paramList.addItem(p_name);

    String dependenciesQuery = sqlItem.doSubs(paramList);

    execute(new String [] { dependenciesQuery, ownerQuery });
  }

  public void getDependents(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependents(p_name, p_owner);

    VdbSQLItem sqlItem = new VdbSQLItem(null, getDbaDependents());
    VdbParamList paramList = new VdbParamList();
    // The three items are added in a fixed order, "8" first, and must stay in that order for the
    // template.
    paramList.addItem("8");
    paramList.addItem(p_owner);
    paramList.addItem(p_name);

    execute(sqlItem.doSubs(paramList));
  }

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
        return "FUNCTION";
    }

}
