/*
 * Holds wizard state: chosen objects, a snapshot list, default settings, names and a propagation
 * flag.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolSGWizAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Vector objects = new java.util.Vector();
  public VbolWizSnapshotList snapshots = new VbolWizSnapshotList();
  public oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings defaultSettings;
  public String objectName = "";
  public String linkToMaster = "";
  public boolean bAsyncPropagation;

  public Object clone() throws CloneNotSupportedException
  {
    // Both collections are cloned so the copy gets its own containers. Vector.clone still shares
    // the element objects.
    VbolSGWizAttributes copy = (VbolSGWizAttributes) super.clone();
    copy.objects = (java.util.Vector) objects.clone();
    copy.snapshots = (VbolWizSnapshotList) snapshots.clone();
    return copy;
  }
}
