/*
 * Tree proxy for a single cluster node. getVtoObject builds a VtosCluster from the node's name,
 * session and site, and the two getters report the matching class name and the object id 0. If
 * creation fails, the message is traced and null is returned, so callers get null rather than an
 * exception.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosCluster;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneClusterProxy extends VttAdminObjectProxy implements PopupMenuSource
{
  private static MessageBundle	m_vtoMsgBundle = new MessageBundle ("Vto");
  private static MessageBundle	m_vttsMsgBundle = new MessageBundle ("Vtts");

  public VttsOneClusterProxy (DataDrivenTree tree)
  {
    super (tree);
  }

  protected VtoObject getVtoObject (String name, VdbIDLSession vdbsess, VboDBServer site)
  {
    try
    {
      return new VtosCluster (name, vdbsess, 0, site);
    }
    catch (VtoCreationFailureException eVto)
    {
      VxxtTRACE.out (eVto.getMessage());
      return (VtoObject) null;
    }
  }

  /**
   * Keep this string equal to the fully qualified name of the class that getVtoObject constructs.
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtos.VtosCluster";
  }

  protected int getVxxObjectId()
  {
    return 0;
  }

}
