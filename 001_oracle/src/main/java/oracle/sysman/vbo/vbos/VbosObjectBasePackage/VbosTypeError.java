/*
 * Holds one error's line, column and text, all as strings. toString renders the error by inserting
 * it into a fresh Any through VbosTypeErrorHelper and printing that Any.
 */
package oracle.sysman.vbo.vbos.VbosObjectBasePackage;

public final class VbosTypeError implements java.io.Serializable
{
  public String lineNum = "";
  public String columnNum = "";
  public String errorText = "";

  public VbosTypeError()
  {
  }

  public VbosTypeError(String lineNum, String columnNum, String errorText)
  {
    this.lineNum = lineNum;
    this.columnNum = columnNum;
    this.errorText = errorText;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTypeErrorHelper.insert(any, this);
    return any.toString();
  }
}
