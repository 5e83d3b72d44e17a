/*
 * Admin-object proxy for one transaction. getVtoObject builds a VtoiTransaction from the node
 * name, session and server. The Vto type name and Vxx id 22 are reported to the
 * VttAdminObjectProxy base.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiTransaction;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiOneTransactionProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vttiMsgBundle = new MessageBundle("Vtti");


  public VttiOneTransactionProxy(DataDrivenTree datadriventree)
  {
    super(datadriventree);
  }

  /**
   * The name s goes to VtoiTransaction unchanged. A VtoCreationFailureException is traced at level
   * 15, and null is returned instead.
   */
  protected VtoObject getVtoObject(java.lang.String s,
                                   VdbIDLSession vdbidlsession,
                                   VboDBServer vbodbserver)
  {
    try {
      return (new VtoiTransaction(s, vdbidlsession, 0, vbodbserver));
    }
    catch (VtoCreationFailureException vtocreationfailureexception) {
	    VxxtTRACE.out(vtocreationfailureexception.getMessage(), 15);
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiTransaction";
  }

  protected int getVxxObjectId()
  {
    return 22;
  }

}
