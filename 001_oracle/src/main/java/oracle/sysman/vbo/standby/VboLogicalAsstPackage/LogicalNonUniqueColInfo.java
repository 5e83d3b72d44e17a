/*
 * Carries an owner, table name and column name as public mutable fields, the Java form of a
 * three-string struct that LogicalNonUniqueColInfoHelper marshals.
 */
package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

import org.omg.CORBA.ORB;

public final class LogicalNonUniqueColInfo implements java.io.Serializable
{
  public String owner = null;
  public String table_name = null;
  public String column_name = null;

  public LogicalNonUniqueColInfo ()
  {
  } // ctor

  public LogicalNonUniqueColInfo (String _owner, String _table_name, String _column_name)
  {
    owner = _owner;
    table_name = _table_name;
    column_name = _column_name;
  } // ctor

  /**
   * Builds the text by inserting this value into a fresh Any, so the output follows the helper's
   * type code rather than the raw fields.
   */
  public String toString() {
    org.omg.CORBA.Any any = ORB.init().create_any();
    LogicalNonUniqueColInfoHelper.insert(any, this);
    return any.toString();
  }

} // class LogicalNonUniqueColInfo
