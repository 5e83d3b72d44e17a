/*
 * Schema attributes plus the original type specification text and raw Vectors of errors for the
 * type spec and the type body.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

public class VbosObjectBaseAttributes extends VbosSchemaAttributes implements Cloneable
{
  public String origTypeSpec = "";
  public Vector typeSpecErrors = new Vector();
  public Vector typeBodyErrors = new Vector();

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
