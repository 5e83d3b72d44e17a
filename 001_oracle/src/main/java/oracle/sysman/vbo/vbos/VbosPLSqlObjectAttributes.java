package oracle.sysman.vbo.vbos;

public class VbosPLSqlObjectAttributes extends VbosSchemaAttributes implements Cloneable
{
  public int plSqlObjectType;
  public String status = "";
  public boolean replace;
  public StringBuffer sourceCode;
  public int methods;
  public int errors;
  public String objectName = "";
  public boolean isWrapped;
  public String schemaName = "";
}
