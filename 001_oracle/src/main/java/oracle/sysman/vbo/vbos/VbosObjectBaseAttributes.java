package oracle.sysman.vbo.vbos;

public class VbosObjectBaseAttributes extends VbosSchemaAttributes implements Cloneable
{
  public String origTypeSpec = "";
  public String typeSpecErrors = "";
  public String typeBodyErrors = "";
}
