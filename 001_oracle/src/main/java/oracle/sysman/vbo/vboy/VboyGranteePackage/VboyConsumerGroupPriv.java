/*
 * Holds one consumer group grant: the group name plus grantable and initial-group flags. toString
 * renders it through VboyConsumerGroupPrivHelper.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

public final class VboyConsumerGroupPriv implements java.io.Serializable
{
  /**
   * Starts empty rather than null, so an instance made with no arguments still has a name to
   * marshal.
   */
  public String groupName = "";
  public boolean isGrantable;
  public boolean isInitialGroup;

  public VboyConsumerGroupPriv()
  {
  }

  public VboyConsumerGroupPriv(String groupName, boolean isGrantable, boolean isInitialGroup)
  {
    this.groupName = groupName;
    this.isGrantable = isGrantable;
    this.isInitialGroup = isInitialGroup;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboyConsumerGroupPrivHelper.insert(any, this);
    return any.toString();
  }
}
