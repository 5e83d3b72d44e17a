/*
 * Value struct for one error entry, holding 16-bit line and column numbers plus message text;
 * toString shows it by encoding the struct into an Any through VbosTrigErrorHelper.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTrigError implements java.io.Serializable
{
  public short lineNum;
  public short columnNum;
  public String errorText = "";

  public VbosTrigError()
  {
  }

  public VbosTrigError(short lineNum, short columnNum, String errorText)
  {
    this.lineNum = lineNum;
    this.columnNum = columnNum;
    this.errorText = errorText;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTrigErrorHelper.insert(any, this);
    return any.toString();
  }
}
