/*
 * Value holder for one compile error. Line and column are shorts, so each lies between -32768 and
 * 32767, and the message text defaults to empty; VbosErrorHelper encodes all three.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;

public final class VbosError implements java.io.Serializable
{
  public short lineNum;
  public short columnNum;
  public String errorText = "";

  public VbosError()
  {
  }

  public VbosError(short lineNum, short columnNum, String errorText)
  {
    this.lineNum = lineNum;
    this.columnNum = columnNum;
    this.errorText = errorText;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosErrorHelper.insert(any, this);
    return any.toString();
  }
}
