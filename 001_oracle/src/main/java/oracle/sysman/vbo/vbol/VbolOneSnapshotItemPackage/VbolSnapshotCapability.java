/*
 * Holds one capability row for a snapshot: owner and name, the capability, its enabled flag,
 * related name and number, a message number and text, and a sequence number.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

public final class VbolSnapshotCapability implements java.io.Serializable
{
  public String owner = "";
  public String name = "";
  public String capabilityName = "";
  public String enabled = "";
  public String relatedName = "";
  public int relatedNum;
  public int msgNo;
  public String msgText = "";
  public int seq;

  public VbolSnapshotCapability()
  {
  }

  public VbolSnapshotCapability(String owner, String name, String capabilityName, String enabled, String relatedName, int relatedNum, int msgNo, String msgText, int seq)
  {
    this.owner = owner;
    this.name = name;
    this.capabilityName = capabilityName;
    this.enabled = enabled;
    this.relatedName = relatedName;
    this.relatedNum = relatedNum;
    this.msgNo = msgNo;
    this.msgText = msgText;
    this.seq = seq;
  }

  /**
   * Produces its text by inserting this struct into a new Any through VbolSnapshotCapabilityHelper
   * and returning the Any's string form.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolSnapshotCapabilityHelper.insert(any, this);
    return any.toString();
  }
}
