/*
 * Holds master-group attributes on top of VbolRepGroupAttributes, and clone gives the copy its own
 * site list object.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolMasterGroupAttributes extends oracle.sysman.vbo.vbol.repmgr.VbolRepGroupAttributes implements Cloneable
{
  public String masterdef_site = "";
  public oracle.sysman.vxx.vxxl.VxxlMasterSiteList master_sites = new oracle.sysman.vxx.vxxl.VxxlMasterSiteList();
  public boolean isMasterDef;
  public String link_qualifier = "";
  public boolean bNotifyMasters;
  public boolean bNotifyCurrentMDef;

  public Object clone()
  {
    // super.clone() copies field references, so the copy would otherwise share master_sites with
    // this object.
    VbolMasterGroupAttributes copy = (VbolMasterGroupAttributes) super.clone();
    // The copy's master_sites is replaced with master_sites.clone(). When copy is null, that step
    // is skipped and null is returned.
    if (copy != null)
      copy.master_sites = (oracle.sysman.vxx.vxxl.VxxlMasterSiteList) master_sites.clone();
    return copy;
  }
}
