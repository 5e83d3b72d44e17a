/*
 * Adds a master link name, empty by default, and a propagation mode, null by default, to the
 * replication group attributes.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolSnapshotGroupAttributes extends oracle.sysman.vbo.vbol.repmgr.VbolRepGroupAttributes implements Cloneable
{
  public String linkToMaster = "";
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode propMode;
}
