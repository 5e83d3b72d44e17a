package oracle.sysman.vbo.vbol.repmgr;

public class VbolMasterGroupAttributes extends oracle.sysman.vbo.vbol.repmgr.VbolRepGroupAttributes implements Cloneable
{
  public String masterdef_site = "";
  public java.util.Enumeration master_sites;
  public boolean isMasterDef;
  public String link_qualifier = "";
  public boolean bNotifyMasters;
  public boolean bNotifyCurrentMDef;
  public int rep_objects;
}
