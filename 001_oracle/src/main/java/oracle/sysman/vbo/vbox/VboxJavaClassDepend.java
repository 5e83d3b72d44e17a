/*
 * Finds dependencies and dependents of a stored Java class, comparing names through
 * dbms_java.longname, so p_name must be given in that long form to match. getDependencies joins
 * three SELECTs with UNION into one statement: the owning user, the JAVA SOURCE object with that
 * name and owner, and every object the class references as a soft REFERENCED row. getDependents
 * unions the synonyms that point at the class, as hard rows, with the objects that reference it,
 * as soft rows.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxJavaClassDepend
  extends VboxDependQuery
{


  public VboxJavaClassDepend(VdbAutoCommitSession session)
    throws VdbSQLException
  {
    super(session);
  }

  public VboxJavaClassDepend(VdbIDLSession session)
    throws VdbSQLException
  {
    super(session);
  }

  public void getDependencies(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependencies(p_name, p_owner);

    String ownerQuery =
       "SELECT " +
            "'" + "USER" + "', " +
            "'" + escapeLiteral(p_owner) + "', " +
            "NULL, " +
            "'" + "HARD" + "', " +
            "'" + "OWNER" + "' " +
       "FROM DUAL ";

    // The name column echoes p_name rather than object_name. The reason 'OBJECT' is not one that
    // VboxDependRow maps, so a row built from it gets UNKNOWN.
    String sourceQuery =
       "SELECT /*+ ALL_ROWS */ object_type, " +
            "'" + escapeLiteral(p_name) + "', " +
            "owner, " +
            "'" + "HARD" + "', " +
            "'" + "OBJECT" + "' " +
       "FROM SYS.DBA_OBJECTS " +
       "WHERE " +
            "dbms_java.longname(object_name) = " +
                 "'" + escapeLiteral(p_name) + "' AND " +
            "owner = '" + escapeLiteral(p_owner) + "' AND " +
            "object_type = 'JAVA SOURCE' ";

    // type like 'JAVA%' limits the match to dependency rows whose type starts with JAVA and whose
    // owner is the given one.
    String referencedQuery =
       "SELECT " +
            "referenced_type, " +
            "dbms_java.longname(referenced_name), " +
            "referenced_owner, " +
            "'" + "SOFT" + "', " +
            "'" + "REFERENCED" + "' " +
       "FROM SYS.DBA_DEPENDENCIES " +
       "WHERE " +
            "type like 'JAVA%' AND " +
            "owner = '" + escapeLiteral(p_owner) + "' AND " +
            "dbms_java.longname(name) = '" + escapeLiteral(p_name) + "'";

    // UNION requires every branch to return five columns of matching kinds in the same order, so a
    // column added to one SELECT must be added to all three.
    execute(new StringBuffer (ownerQuery).append(" UNION ").append (sourceQuery).append(" UNION ").append(referencedQuery).toString());
  }

  public void getDependents(String p_name, String p_owner)
    throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependents(p_name, p_owner);

    // Synonyms are matched by comparing the long form of table_name, the object the synonym points
    // at, with p_name; the synonym name is also returned in long form.
    String query =
       "SELECT " +
            "'" + "SYNONYM" + "', " +
            "dbms_java.longname(synonym_name), " +
             "owner, " +
             "'" + "HARD" + "', " +
             "'" + "SYNONYM" + "' " +
       "FROM " +
            "DBA_SYNONYMS " +
       "WHERE " +
            "dbms_java.longname(table_name) = " +
                 "'" + escapeLiteral(p_name) + "' AND " +
            "table_owner = '" + escapeLiteral(p_owner) + "' " +
       "UNION " +
           "SELECT " +
            "type, " +
            "dbms_java.longname(name), " +
            "owner, " +
            "'" + "SOFT" + "', " +
            "'" + "REFERENCED" + "' " +
       "FROM SYS.DBA_DEPENDENCIES " +
       "WHERE referenced_type like 'JAVA%' AND " +
             "referenced_owner = '" + escapeLiteral(p_owner) + "' AND " +
             "dbms_java.longname(referenced_name) = " +
             "'" + escapeLiteral(p_name) + "' ";

    String sql = query;

    execute(sql);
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

    public String getQuerySourceType()
    {
        return "JAVA CLASS";
    }

}
