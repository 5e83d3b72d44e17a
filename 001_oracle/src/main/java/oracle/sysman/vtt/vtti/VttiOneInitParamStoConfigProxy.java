/*
 * Admin-object proxy for one stored init-parameter configuration. getVtoObject builds a
 * VtoiInitParamStoConfig from the name, session and server it is given. The type name and Vxx id
 * 24 are handed to the VttAdminObjectProxy base.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiInitParamStoConfig;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiOneInitParamStoConfigProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vttiMsgBundle = new MessageBundle("Vtti");

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  public VttiOneInitParamStoConfigProxy(DataDrivenTree datadriventree)
  {
    super(datadriventree);
    // The inherited m_bShowOnlyForRealSession flag is set to false here. The other admin proxies
    // in this package leave it at the base class value.
    this.m_bShowOnlyForRealSession = false;
  }

  /**
   * A VtoCreationFailureException is traced at level 15, and the method returns null instead of
   * throwing, so callers must expect null.
   */
  protected VtoObject getVtoObject(java.lang.String s,
			VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
  {
    try {
      return (new VtoiInitParamStoConfig(s, vdbidlsession, 0, vbodbserver));
    }
    catch (VtoCreationFailureException vtocreationfailureexception)
	  {
		VxxtTRACE.out("VtoCreationFailureException: " + vtocreationfailureexception.getMessage(), 15);
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiInitParamStoConfig";
  }

  protected int getVxxObjectId()
  {
    return 24;
  }
}
