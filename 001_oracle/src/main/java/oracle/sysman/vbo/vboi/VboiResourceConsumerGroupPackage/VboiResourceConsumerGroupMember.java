/*
 * Holds one resource consumer group member as three public fields, which
 * VboiResourceConsumerGroupMemberHelper marshals in field order; toString shows the record through
 * a CORBA Any.
 */
package oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage;

public final class VboiResourceConsumerGroupMember implements java.io.Serializable
{
  /**
   * Starts as an empty string, so a no-argument instance has a non-null userId.
   */
  public String userId = "";
  public boolean isInitialGroupOfUser;
  public boolean adminOption;

  public VboiResourceConsumerGroupMember()
  {
  }

  public VboiResourceConsumerGroupMember(String userId, boolean isInitialGroupOfUser, boolean adminOption)
  {
    this.userId = userId;
    this.isInitialGroupOfUser = isInitialGroupOfUser;
    this.adminOption = adminOption;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboiResourceConsumerGroupMemberHelper.insert(any, this);
    return any.toString();
  }
}
