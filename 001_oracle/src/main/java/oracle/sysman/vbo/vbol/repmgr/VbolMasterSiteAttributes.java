/*
 * Public-field holder for the five counts of a master site and its two registered-object arrays.
 * The arrays stay null until they are assigned.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolMasterSiteAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public int masterGroupNum;
  public int regSnapGroupNum;
  public int regSnapshotNum;
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup[] regSnapshotGroups;
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] regSnapshots;
  public int snapshotLogNum;
  public int templateNum;
}
