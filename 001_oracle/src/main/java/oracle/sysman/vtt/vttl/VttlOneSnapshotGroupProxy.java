package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree proxy for a whole snapshot group node, built from the plain name with no extra suffix.
 */
public class VttlOneSnapshotGroupProxy extends VttAdminObjectProxy
{
  private static MessageBundle msgBundle = new MessageBundle("VtolMenu");

  // constructor - need to pass in a tree object
  public VttlOneSnapshotGroupProxy(DataDrivenTree tree)
  {
    super(tree);

  }

  /**
   * getVtoObjectType() returns the objectType
   *
   * @return java.lang.String
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup";
  }

  /**
   * getVxxObjectId() returns the objectId
   *
   * @return int
   */
  protected int getVxxObjectId()
  {
    // Object id reported for snapshot group nodes.
    return 112;
  }

  /**
   * getVtoObject() returns a VtolObject
   *
   * @param name - object name
   * @param session - logon session
   * @param client
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession session,
      VboDBServer client)
  {
    try
    {
      // The name is passed unchanged; unlike the per-object proxy, no group name is appended.
      return new VtolSnapshotGroup(name, session, 0, client);
    }
    catch (VtoCreationFailureException ex)
    {
      VxxtTRACE.out("VttlOneMGrpProxy getVtoObject VtoCreationFailureException");
      VxxtTRACE.out(ex.getMessage());
    }

    // Only reached when construction threw; the failure is traced, not rethrown.
    return null;
  }

  private String m_group;

}
