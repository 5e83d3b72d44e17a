/*
 * Admin-object proxy for one resource plan. getVtoObject builds a VtoiResourcePlan from the node
 * name, session and server. It also reports the Vto type name and Vxx id 76 to
 * VttAdminObjectProxy.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiResourcePlan;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiOneResourcePlanProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_VttiMsgBundle = new MessageBundle("Vtti");


  public VttiOneResourcePlanProxy(DataDrivenTree datadriventree) {
    super(datadriventree);
  }


  /**
   * If construction throws VtoCreationFailureException, the exception message is traced and null
   * is returned, so the caller gets no object instead of an exception.
   */
  protected VtoObject getVtoObject(java.lang.String s, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
  {
    try {
      return (new VtoiResourcePlan(s, vdbidlsession, 0, vbodbserver));
    }
    catch (VtoCreationFailureException vtocreationfailureexception)
    {
	    VxxtTRACE.out(vtocreationfailureexception.getMessage());
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiResourcePlan";
  }

  protected int getVxxObjectId()
  {
    return 76;
  }

}
