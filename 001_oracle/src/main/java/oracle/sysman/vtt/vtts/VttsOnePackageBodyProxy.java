/*
 * Tree proxy for a single package body. getVtoObject creates a VtosPackageBody from the node's
 * name, session and site, and the getters report the matching class name and the id 6. If creation
 * fails, the message goes to VxxtTRACE and null is returned, so no exception reaches the caller.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosPackageBody;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOnePackageBodyProxy extends VttAdminObjectProxy implements PopupMenuSource
{
  private static MessageBundle	m_vtoMsgBundle = new MessageBundle ("Vto");
  private static MessageBundle	m_vttsMsgBundle = new MessageBundle ("Vtts");

  public VttsOnePackageBodyProxy (DataDrivenTree tree)
  {
    super (tree);
  }

  protected VtoObject getVtoObject (String name, VdbIDLSession vdbsess, VboDBServer site)
  {
    try
    {
      return new VtosPackageBody (name, vdbsess, 0, site);
    }
    catch (VtoCreationFailureException eVto)
    {
      VxxtTRACE.out (eVto.getMessage());
      return (VtoObject) null;
    }
  }

  /**
   * Must match the fully qualified name of the class built in getVtoObject.
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtos.VtosPackageBody";
  }

  protected int getVxxObjectId()
  {
    return 6;
  }

}
