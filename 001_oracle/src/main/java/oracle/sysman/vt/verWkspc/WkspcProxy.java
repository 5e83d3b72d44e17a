/*
 * Gives one workspace's tree node the three things its proxy base class asks for. These are a
 * VtoVerWkspc for the workspace named at construction, that object's class name and the object id
 * 121. A failed creation is traced and reported as null.
 */
package oracle.sysman.vt.verWkspc;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.verWkspc.VtoVerWkspc;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree proxy for one workspace (type 121): its object is the workspace of that name.
 */
public class WkspcProxy extends VttAdminObjectProxy
{
  /**
   * Fixed at construction; it alone selects the workspace, since getVtoObject ignores its name
   * argument.
   */
  private String m_workspaceName;

  public WkspcProxy(DataDrivenTree tree, String workspaceName)
  {
    super(tree);
    m_workspaceName = workspaceName;
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      // The third constructor argument is fixed at 0 for every workspace.
      return new VtoVerWkspc(m_workspaceName, session, 0, server);
    }
    catch (VtoCreationFailureException e)
    {
      // The failure is traced, not rethrown; the null that follows must be handled by the caller.
      VxxtTRACE.out("WkspcProxy getVtoObject VtoCreationFailureException");
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.verWkspc.VtoVerWkspc";
  }

  protected int getVxxObjectId()
  {
    return 121;
  }
}
