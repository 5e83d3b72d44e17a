/*
 * Proxies one profile node by building a VtoyProfile for the given id. A failed creation is traced
 * and yields null. Unlike the group and role proxies, it carries no grantee info and does not
 * implement drop handling.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoy.VtoyProfile;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttyOneProfileProxy extends VttAdminObjectProxy
                                 implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");

  public VttyOneProfileProxy(DataDrivenTree tree)
  {
      super(tree);
  }

  protected VtoObject getVtoObject(String id, VdbIDLSession session, VboDBServer server)
  {
     VtoObject vtoObject = null;

     try
     {
       vtoObject= new VtoyProfile(id, session, 0, server);
     }
     catch (VtoCreationFailureException vtoCreateEx)
     {
       // Only the message is traced. Callers receive null rather than the exception.
       VxxtTRACE.out(vtoCreateEx.getMessage());
     }

     return vtoObject;
  }

  protected String getVtoObjectType()
  {
      // Must name the class that getVtoObject builds.
      return "oracle.sysman.vto.vtoy.VtoyProfile";
  }
  protected int getVxxObjectId()
  {
     return 8;
  }
}
