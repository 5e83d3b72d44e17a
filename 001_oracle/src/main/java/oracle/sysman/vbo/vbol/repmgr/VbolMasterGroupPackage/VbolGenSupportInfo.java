/*
 * Holds three booleans and three strings as public fields, which VbolGenSupportInfoHelper marshals
 * in declaration order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;

public final class VbolGenSupportInfo implements java.io.Serializable
{
  public boolean distributed;
  /**
   * Strings default to "" and booleans to false in a default-constructed instance.
   */
  public String genObjsOwner = "";
  public boolean genRep2Trigger;
  public String packagePrefix = "";
  public String procedurePrefix = "";
  public boolean minCommunication;

  public VbolGenSupportInfo()
  {
  }

  /**
   * Assigns every argument unchanged, nulls included.
   */
  public VbolGenSupportInfo(boolean distributed, String genObjsOwner, boolean genRep2Trigger, String packagePrefix, String procedurePrefix, boolean minCommunication)
  {
    this.distributed = distributed;
    this.genObjsOwner = genObjsOwner;
    this.genRep2Trigger = genRep2Trigger;
    this.packagePrefix = packagePrefix;
    this.procedurePrefix = procedurePrefix;
    this.minCommunication = minCommunication;
  }

  /**
   * The text comes from Any.toString on an Any filled by VbolGenSupportInfoHelper.insert.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolGenSupportInfoHelper.insert(any, this);
    return any.toString();
  }
}
