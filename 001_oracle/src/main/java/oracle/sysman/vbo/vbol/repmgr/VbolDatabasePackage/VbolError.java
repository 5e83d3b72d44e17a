/*
 * Describes one error entry: destination and source strings with their ids, a start-time string, a
 * call count and an array of VbolCall records. toString marshals it into a CORBA Any through
 * VbolErrorHelper and returns the Any's text.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public final class VbolError implements java.io.Serializable
{
  public String destination = "";
  public String destID = "";
  public String source = "";
  public String sourceID = "";
  public String startTime = "";
  /**
   * Stored independently of calls. Neither constructor ties it to calls.length, so the two values
   * can differ.
   */
  public int numCalls;
  public oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] calls;

  public VbolError()
  {
  }

  public VbolError(String destination, String destID, String source, String sourceID, String startTime, int numCalls, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall[] calls)
  {
    this.destination = destination;
    this.destID = destID;
    this.source = source;
    this.sourceID = sourceID;
    this.startTime = startTime;
    this.numCalls = numCalls;
    this.calls = calls;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolErrorHelper.insert(any, this);
    return any.toString();
  }
}
