/*
 * A replication database link as a mutable value. It holds source and target names, a connected
 * flag, the propagation mode and counts of deferred and failed deferred transactions. toString
 * formats it through RepDBLinkHelper.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class RepDBLink implements java.io.Serializable
{
  public String sourceDB = "";
  public String targetDB = "";
  public boolean connected;
  /**
   * Starts null. It must be set before RepDBLinkHelper.write, which calls value() on it.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationType propType;
  public int numDeferredTrans;
  public int numErrDefTrans;

  public RepDBLink()
  {
  }

  /**
   * Stores each argument as given, without checks.
   */
  public RepDBLink(String sourceDB, String targetDB, boolean connected, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationType propType, int numDeferredTrans, int numErrDefTrans)
  {
    this.sourceDB = sourceDB;
    this.targetDB = targetDB;
    this.connected = connected;
    this.propType = propType;
    this.numDeferredTrans = numDeferredTrans;
    this.numErrDefTrans = numErrDefTrans;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    RepDBLinkHelper.insert(any, this);
    return any.toString();
  }
}
