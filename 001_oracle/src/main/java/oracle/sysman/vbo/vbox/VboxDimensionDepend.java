/*
 * Builds the dependency query for a dimension: the user that owns it, and every table named as a
 * detail object of its levels. getDependencies assembles one UNION statement in a StringBuffer and
 * hands it to execute. getDependents only delegates to the superclass and adds no SQL of its own.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxDimensionDepend
  extends VboxDependQuery
{


  public VboxDimensionDepend(VdbAutoCommitSession session)
    throws VdbSQLException
  {
    super(session);
  }

  public VboxDimensionDepend(VdbIDLSession session)
    throws VdbSQLException
  {
    super(session);
  }

  public void getDependencies(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependencies(p_name,p_owner);

  // The first branch is a constant row from DUAL for the owning user, so the owner is reported
  // even when dba_dim_levels has no matching rows. Its five columns set the order every branch
  // must keep: type, name, owner, HARD/SOFT flag, reason.
  StringBuffer sb = new StringBuffer();

    sb.append("SELECT ");
      sb.append("'");
      sb.append("USER");
      sb.append("', ");
      sb.append("'");
      sb.append(escapeLiteral(p_owner));
      sb.append("', ");
      sb.append("NULL, ");
      sb.append("'");
      sb.append("HARD");
      sb.append("', ");
      sb.append("'");
      sb.append("OWNER");
      sb.append("' ");
    sb.append("FROM DUAL");

    // UNION also removes duplicate rows, so a table that is the detail object of several levels
    // appears only once.
    sb.append(" UNION ");

    sb.append("SELECT ");
      sb.append("'");
      sb.append("TABLE");
      sb.append("', ");
      sb.append("detailobj_name, ");

      sb.append("detailobj_owner, ");
      sb.append("'");
      sb.append("HARD");
      sb.append("', ");
      sb.append("'");
      sb.append("ON_OBJECT");
      sb.append("' ");

    sb.append("FROM ");
      sb.append("dba_dim_levels ");
    sb.append(" WHERE ");

    // Owner and name are passed through escapeLiteral because they are written straight into
    // quoted literals.
    sb.append("dimension_name");
    sb.append(" = ");
    sb.append("'");
    sb.append(escapeLiteral(p_name));
    sb.append("' AND ");

    sb.append("owner");
    sb.append(" = ");
    sb.append("'");
    sb.append(escapeLiteral(p_owner));
    sb.append("'");

    execute(sb.toString());
  }

  public void getDependents(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependents(p_name, p_owner);

  }

  /**
   * Doubles every single quote so the text stays inside one SQL literal, e.g. A'B is sent as
   * 'A''B'; null passes through as null.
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
        return "DIMENSION";
    }

}
