/*
 * Attribute holder that extends VbosObjectBaseAttributes with six string fields, each starting as
 * an empty string.
 */
package oracle.sysman.vbo.vbos;

public class VbosArrayTypeAttributes extends oracle.sysman.vbo.vbos.VbosObjectBaseAttributes implements Cloneable
{
  public String size = "";
  public String typeSchema = "";
  public String typeName = "";
  public String typeLength = "";
  public String typePrecision = "";
  public String typeRef = "";
}
