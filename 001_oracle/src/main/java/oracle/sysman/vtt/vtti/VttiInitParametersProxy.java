/*
 * Tree proxy for a database's current initialization parameters. getVtoObject builds a
 * VtoiInitParamCurConfig for the node. If creation fails, it writes the message to the trace at
 * level 15 and returns null instead of throwing.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Proxy object for VtoiInitParameters
 */

public class VttiInitParametersProxy extends VttAdminObjectProxy implements PopupMenuSource
{

  public VttiInitParametersProxy(DataDrivenTree tree)
  {
    super(tree);
    // The value is set after super, so it replaces whatever the superclass constructor set.
    m_bShowOnlyForRealSession = false;
  }

  protected VtoObject getVtoObject(String nodeName, VdbIDLSession session,
      VboDBServer dbServer)
  {
    try
    {
      // The third argument is always passed as 0 here.
      return new VtoiInitParamCurConfig(nodeName,session,0,dbServer);
    }
    catch (VtoCreationFailureException vtoCreationFailureException)
    {
      VxxtTRACE.out(vtoCreationFailureException.getMessage(),
                    15);
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig";
  }

  /**
   * Returns the Vx ObjectId.
   *
   * @return Vx Object Id.
   */
  protected int getVxxObjectId()
  {
    // Object ID 23, used alongside the type name returned above.
    return 23;
  }
}
