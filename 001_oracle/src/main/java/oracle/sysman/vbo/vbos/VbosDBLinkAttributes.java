package oracle.sysman.vbo.vbos;

public class VbosDBLinkAttributes extends VbosSchemaAttributes implements Cloneable
{
  /**
   * pub starts false, so a new link is not public unless set.
   */
  public boolean pub;
  public short linktype = 3; // a named user (VbosDBLinkImpl.NAMED_LINK), as the sheet shows a new link
  public String username = "";
  public String servicename = "";
  public String password = "";
}
