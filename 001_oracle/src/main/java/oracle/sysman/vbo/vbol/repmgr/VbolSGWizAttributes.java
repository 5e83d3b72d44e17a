package oracle.sysman.vbo.vbol.repmgr;

public class VbolSGWizAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Enumeration objects;
  public java.util.Enumeration snapshots;
  public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings defaultSettings;
  public String objectName = "";
  public String linkToMaster = "";
  public boolean bAsyncPropagation;
}
