/*
 * Admin-object proxy for one database session. getVtoObject shortens a label of the form "<id> -
 * <rest>" to the part before " - ". It then builds a VtoiSession from that name, the session and
 * the server, and reports Vxx id 21 to the base class.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttiOneSessionProxy extends VttAdminObjectProxy
  implements PopupMenuSource
{
  private static MessageBundle m_vttiMsgBundle = new MessageBundle("Vtti");


  public VttiOneSessionProxy(DataDrivenTree datadriventree) {
    super(datadriventree);
  }

  protected VtoObject getVtoObject(java.lang.String s,
                                   VdbIDLSession vdbidlsession,
                                   VboDBServer vbodbserver)
  {
    try {
      VdbIDLSession tmp_vdbidlsession = vdbidlsession;
      // Example: "123 - APP" gives separatorIndex 3, and "123" is passed on. A label without " -
      // ", or one that starts with it (index 0), is passed unchanged.
      int separatorIndex = s.indexOf(" - ");

      String sid = "";

      if (separatorIndex > 0) {
        sid = s.substring(0, separatorIndex).trim();
        s = sid;
      }
      return (new VtoiSession(s, tmp_vdbidlsession, 0, vbodbserver));
    }
    catch (VtoCreationFailureException vtocreationfailureexception) {
          // A creation failure is traced at level 15 and null is returned.
          VxxtTRACE.out(vtocreationfailureexception.getMessage(), 15);
      return null;
    }
  }  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiSession";
  }  protected int getVxxObjectId()  {    return 21;  }}
