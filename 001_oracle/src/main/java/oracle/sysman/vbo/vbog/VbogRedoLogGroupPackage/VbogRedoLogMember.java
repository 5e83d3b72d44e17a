/*
 * Holds one redo log member as a mutable record with public fields, which VbogRedoLogMemberHelper
 * marshals over CORBA.
 */
package oracle.sysman.vbo.vbog.VbogRedoLogGroupPackage;

public final class VbogRedoLogMember implements java.io.Serializable
{
  public short ordinal;
  public String filepath = "";
  public String memberName = "";
  public boolean isNew;

  public VbogRedoLogMember()
  {
  }

  public VbogRedoLogMember(short ordinal, String filepath, String memberName, boolean isNew)
  {
    this.ordinal = ordinal;
    this.filepath = filepath;
    this.memberName = memberName;
    this.isNew = isNew;
  }

  /**
   * Renders through a CORBA Any filled by the helper, so the text is the Any's own text form.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogRedoLogMemberHelper.insert(any, this);
    return any.toString();
  }
}
