/*
 * Attribute holder extending VbosObjectBaseAttributes with eight public string fields, each
 * starting as the empty string rather than null.
 */
package oracle.sysman.vbo.vbos;

public class VbosTableTypeAttributes extends oracle.sysman.vbo.vbos.VbosObjectBaseAttributes implements Cloneable
{
  public String typeLength = "";
  public String typeName = "";
  public String typePrecision = "";
  public String typeRef = "";
  public String typeSchema = "";
  public String typeSpecErrors = "";
  public String typeBodyErrors = "";
  public String origTypeSpec = "";
}
