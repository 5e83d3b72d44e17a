/*
 * One resolution method entry: a sequence number plus four strings, encoded by
 * VbolResolutionMethodHelper in field order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;

public final class VbolResolutionMethod implements java.io.Serializable
{
  public int sequence_no;
  /**
   * Under the no-argument constructor, the strings default to empty and sequence_no to 0.
   */
  public String name = "";
  public String functionName = "";
  public String priorityGroup = "";
  public String parameterColumn = "";

  public VbolResolutionMethod()
  {
  }

  public VbolResolutionMethod(int sequence_no, String name, String functionName, String priorityGroup, String parameterColumn)
  {
    this.sequence_no = sequence_no;
    this.name = name;
    this.functionName = functionName;
    this.priorityGroup = priorityGroup;
    this.parameterColumn = parameterColumn;
  }

  public String toString()
  {
    // The text form comes from wrapping the entry in an Any.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbolResolutionMethodHelper.insert(any, this);
    return any.toString();
  }
}
