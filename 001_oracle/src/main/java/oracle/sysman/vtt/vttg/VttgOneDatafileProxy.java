/*
 * Serves one datafile in the tree. getVtoObject creates a VtogDatafile from the given name,
 * session and server, getVtoObjectType reports that class name, and getVxxObjectId gives the base
 * proxy the fixed id 2.
 */
package oracle.sysman.vtt.vttg;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtog.VtogDatafile;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttgOneDatafileProxy
  extends VttAdminObjectProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle   = new MessageBundle("Vto");
  private static MessageBundle m_vttgMsgBundle  = new MessageBundle("Vttg");

  public VttgOneDatafileProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    VtoObject result = null;

    try
    {
      // The third argument is passed as 0 for every datafile this proxy builds.
      result = new VtogDatafile(name, session, 0, server);
    }
    catch (VtoCreationFailureException exception)
    {
      // A creation failure is traced at level 15 and becomes a null result, which callers have to
      // handle.
      VxxtTRACE.out(exception.getMessage(), 15);
      result = null;
    }

    return result;
  }

  protected String getVtoObjectType()
  {
    // Has to name the same class that getVtoObject constructs.
    return ("oracle.sysman.vto.vtog.VtogDatafile");
  }

  protected int getVxxObjectId()
  {
    return 2;
  }
}
