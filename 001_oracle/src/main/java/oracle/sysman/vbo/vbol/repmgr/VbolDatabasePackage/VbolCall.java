/*
 * Holds one call record: five strings and an array of VbolColumn entries. VbolCallHelper marshals
 * these in declaration order, and toString renders the record through a CORBA Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolCall implements java.io.Serializable
{
  public String callID = "";
  public String table = "";
  public String schema = "";
  public String operation = "";
  public String error = "";
  /**
   * Starts null. VbolCallHelper.write reads columns.length, so this must be set, to an empty array
   * if there are no columns, before marshalling or calling toString.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn[] columns;

  public VbolCall()
  {
  }

  public VbolCall(String callID, String table, String schema, String operation, String error, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn[] columns)
  {
    this.callID = callID;
    this.table = table;
    this.schema = schema;
    this.operation = operation;
    this.error = error;
    this.columns = columns;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolCallHelper.insert(any, this);
    return any.toString();
  }
}
