/*
 * Admin-object proxy for one resource consumer group. getVtoObject builds a VtoiResourceGroup from
 * the node name, session and server. It also reports the Vto type name and Vxx id 75 to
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
import oracle.sysman.vto.vtoi.VtoiResourceGroup;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiOneResourceGroupProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  private static MessageBundle m_VttiMsgBundle = new MessageBundle("Vtti");


  public VttiOneResourceGroupProxy(DataDrivenTree datadriventree) {
    super(datadriventree);
  }


  /**
   * Writes a trace line with the name s on every call, before construction. A creation failure
   * traces only the exception message and returns null.
   */
  protected VtoObject getVtoObject(java.lang.String s, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
  {
    try {
      VxxtTRACE.out("**********= It's me******* "+s);
      return (new VtoiResourceGroup(s, vdbidlsession, 0, vbodbserver));
    }
    catch (VtoCreationFailureException vtocreationfailureexception)
    {
	    VxxtTRACE.out(vtocreationfailureexception.getMessage());
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiResourceGroup";
  }

  protected int getVxxObjectId()
  {
    // VttiResourceGroupsProxy uses the same id 75 and Vto type for the group list, so these values
    // should change together.
    return 75;
  }

}
