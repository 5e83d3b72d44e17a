package oracle.sysman.vbo.vbos;

public class VbosDBLinkAttributes extends VbosSchemaAttributes implements Cloneable
{
  public boolean pub;
  public short linktype;
  public String username = "";
  public String servicename = "";
  public String password = "";
}
