/*
 * Value type for one session: a short session id, its owner and a status text, with toString
 * rendering it through an Any from VerWkspcSessionInfoHelper.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcSessionInfo implements java.io.Serializable
{
  public short sessionID;
  public String owner = "";
  public String status = "";

  public VerWkspcSessionInfo()
  {
  }

  public VerWkspcSessionInfo(short sessionID, String owner, String status)
  {
    this.sessionID = sessionID;
    this.owner = owner;
    this.status = status;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VerWkspcSessionInfoHelper.insert(any, this);
    return any.toString();
  }
}
