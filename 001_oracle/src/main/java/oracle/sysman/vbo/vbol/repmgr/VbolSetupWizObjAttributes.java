package oracle.sysman.vbo.vbol.repmgr;

public class VbolSetupWizObjAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Enumeration siteList;
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes snapshotMaster;
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType operationType;
  public java.util.Enumeration schemas;
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults linkSchedDefaults;
  public String masterPropagator = "";
  public String masterRepAdmin = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults purgeSchedDefaults;
  public String snapshotPropagator = "";
  public String snapshotRepAdmin = "";
}
