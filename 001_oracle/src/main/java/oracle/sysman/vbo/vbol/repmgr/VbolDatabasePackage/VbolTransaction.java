package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

/**
 * Data holder for a transaction whose fields match the struct layout in VbolTransactionHelper.
 */
public final class VbolTransaction implements java.io.Serializable
{
  public String tranID = "";
  public String destination = "";
  public String startTime = "";
  /**
   * Stored independently of calls; nothing here keeps it equal to calls.length.
   */
  public int numCalls;
  /**
   * Has no default value. After the no-argument constructor it is null, and
   * VbolTransactionHelper.write then throws NullPointerException at calls.length.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] calls;

  public VbolTransaction()
  {
  }

  public VbolTransaction(String tranID, String destination, String startTime, int numCalls, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] calls)
  {
    this.tranID = tranID;
    this.destination = destination;
    this.startTime = startTime;
    this.numCalls = numCalls;
    this.calls = calls;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolTransactionHelper.insert(any, this);
    return any.toString();
  }
}
