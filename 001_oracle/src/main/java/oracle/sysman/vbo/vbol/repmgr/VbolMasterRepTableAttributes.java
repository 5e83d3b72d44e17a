package oracle.sysman.vbo.vbol.repmgr;

/**
 * Attributes of a replicated table: its column groups and the options used when its replication
 * support is generated again after an ALTER.
 */
public class VbolMasterRepTableAttributes extends VbolMGrpObjectAttributes implements Cloneable
{
  /**
   * Never null on a new instance; it starts as an empty list.
   */
  public VbolColumnGroupList columnGroups = new VbolColumnGroupList();
  public boolean genSuppAfterAlter;
  public boolean minnComm;
  public boolean resumeRepActivity;
}
