/*
 * A serializable struct of two strings, a log line and its line number held as text. Both fields
 * start empty, and toString prints the struct through an Any filled by its helper.
 */
package oracle.sysman.vbo.vboz.VbozDestinationPackage;

public final class VbozLogLine implements java.io.Serializable
{
  public String line = "";
  public String lineNumber = "";

  public VbozLogLine()
  {
  }

  public VbozLogLine(String line, String lineNumber)
  {
    this.line = line;
    this.lineNumber = lineNumber;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbozLogLineHelper.insert(any, this);
    return any.toString();
  }
}
