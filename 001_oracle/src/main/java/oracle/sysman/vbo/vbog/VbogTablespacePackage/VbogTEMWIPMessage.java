/*
 * Holds one progress message, two short codes and its text, as a serializable value that
 * VbogTEMWIPMessageHelper marshals.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMWIPMessage implements java.io.Serializable
{
  public short type;
  public short step;
  /**
   * Empty by default rather than null.
   */
  public String message = "";

  public VbogTEMWIPMessage()
  {
  }

  public VbogTEMWIPMessage(short type, short step, String message)
  {
    this.type = type;
    this.step = step;
    this.message = message;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogTEMWIPMessageHelper.insert(any, this);
    return any.toString();
  }
}
