/*
 * Builds catalog queries for a table type: what it references and what references it. Both methods
 * call the superclass method with the raw names, escape the names with quoteLiteral, then join
 * three or four SELECTs with UNION into a single statement for execute. Rows have five columns,
 * all SOFT REFERENCED apart from the HARD owner row, and type-to-type links are split by kind:
 * object types through DBA_TYPES and collection types through DBA_COLL_TYPES.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 Get Table Type Dependencies.
 */
public class VboxTableTypeDepend extends VboxDependQuery
{
  public VboxTableTypeDepend(VdbAutoCommitSession sess) throws VdbSQLException
  {
    super(sess);
  }

  public VboxTableTypeDepend(VdbIDLSession sess) throws VdbSQLException
  {
    super(sess);
  }

  public void getDependencies(String name, String holder)
         throws VdbSQLException, VdbLostConnectionException
  {
    // Get all of the dependencies for a table type


    super.getDependencies(name, holder);
    // Escaping follows the superclass call, so the superclass sees the unescaped names.
    name = quoteLiteral(name);
    holder = quoteLiteral(holder);
    String ownertype_opt;

    // The owner is returned as a USER row from DUAL; like every arm here it has five columns,
    // which UNION needs them all to share.
    ownertype_opt = "SELECT 'USER', '" + holder +
                    "', NULL, 'HARD', 'OWNER' FROM DUAL ";

    // Non-type references come straight from DBA_DEPENDENCIES; obj_opt and arr_opt begin with
    // "UNION " and attach to this string, which ends in a space.
    String ref_opt = "SELECT referenced_type, referenced_name, " +
                     "referenced_owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES " +
                     "WHERE type = 'TYPE' AND owner = '" +
                     holder + "' AND name = '" +
                     name + "' AND " +
                     "referenced_type != 'TYPE' ";


    // A referenced type is listed as OBJECT TYPE only when DBA_TYPES gives it typecode 'OBJECT'.
    String obj_opt = "UNION " +
                     "SELECT 'OBJECT TYPE', d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
                     "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
                     "d.referenced_type = 'TYPE' AND " +
                     "d.type = 'TYPE' AND " +
                     "d.owner = '" + holder + "' AND " +
                     "d.name = '" + name + "' AND " +
                     "d.referenced_owner = t.owner AND " +
                     "d.referenced_name = t.type_name AND " +
                     "t.typecode = 'OBJECT' ";

    // Collection kinds are mapped by decode: 'TABLE' gives TABLE TYPE, 'VARYING ARRAY' gives ARRAY
    // TYPE, anything else gives TYPE.
    String arr_opt = "UNION " +
                     "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.referenced_name, d.referenced_owner, 'SOFT', 'REFERENCED' " +
                     "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
                     "d.referenced_type = 'TYPE' AND " +
                     "d.type = 'TYPE' AND " +
                     "d.owner = '" + holder + "' AND " +
                     "d.name = '" + name + "' AND " +
                     "d.referenced_owner = t.owner AND " +
                     "d.referenced_name = t.type_name";


    // Execute the query

    execute(ownertype_opt + " UNION " + ref_opt + obj_opt + arr_opt);
  }


  /**
   * Mirrors getDependencies with the direction reversed: it matches the referenced columns against
   * this type and lists the referencing objects, with no owner row.
   */
  public void getDependents(String name,String holder)
         throws VdbSQLException, VdbLostConnectionException
  {
    // Get all the dependents of table type


    super.getDependents(name, holder);
    name = quoteLiteral(name);
    holder = quoteLiteral(holder);

    // Non-type objects that depend on this type, excluding dependents of type TYPE, which the two
    // arms below list by kind.
    String ref_opt = "SELECT type, name, owner, 'SOFT', 'REFERENCED' FROM SYS.DBA_DEPENDENCIES d WHERE " +
                     "referenced_type = 'TYPE' AND " +
                     "referenced_owner = '" + holder + "' AND " +
                     "referenced_name = '" + name + "' AND " +
                     "type != 'TYPE' ";


    // A dependent type becomes OBJECT TYPE only if DBA_TYPES gives it typecode 'OBJECT'.
    String obj_opt = "UNION " +
                     "SELECT 'OBJECT TYPE', d.name, d.owner, 'SOFT', 'REFERENCED' " +
                     "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_TYPES t WHERE " +
                     "d.type = 'TYPE' AND " +
                     "d.referenced_type = 'TYPE' AND " +
                     "d.referenced_owner = '" + holder + "' AND " +
                     "d.referenced_name = '" + name + "' AND " +
                     "d.owner = t.owner AND " +
                     "d.name = t.type_name AND " +
                     "t.typecode = 'OBJECT' ";

    // Dependent collection types get the same decode mapping as in getDependencies, from
    // DBA_COLL_TYPES.
    String arr_opt = "UNION " +
                     "SELECT decode(t.coll_type, 'TABLE', 'TABLE TYPE', 'VARYING ARRAY', 'ARRAY TYPE', 'TYPE'), d.name, d.owner, 'SOFT', 'REFERENCED' " +
                     "FROM SYS.DBA_DEPENDENCIES d, SYS.DBA_COLL_TYPES t WHERE " +
                     "d.type = 'TYPE' AND " +
                     "d.referenced_type = 'TYPE' AND " +
                     "d.referenced_owner = '" + holder + "' AND " +
                     "d.referenced_name = '" + name + "' AND " +
                     "d.owner = t.owner AND " +
                     "d.name = t.type_name";


    // Execute the query

    execute(ref_opt + obj_opt + arr_opt);
  }


  /**
   * Returns the source type string for table type queries.
   */
  public String getQuerySourceType()
  {
    return "TABLE TYPE";
  }

  /**
   * Doubles each single quote, so A'B becomes A''B inside a literal; null or quote-free values
   * come back as they are.
   */
  private static String quoteLiteral(String value)
  {
    if (value == null || value.indexOf('\'') < 0)
      return value;
    StringBuffer buf = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    return buf.toString();
  }
}
