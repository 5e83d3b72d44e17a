/*
 * Opens one server entry as a CtxwServerView. CtxwObjectsSource creates this proxy for both type 3
 * and type 8 rows, yet it always reports type index 3.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOneServerProxy extends CtxwAdminObjectProxy
{
  public CtxwOneServerProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String s, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out(new StringBuffer().append("Entering CtxwOneServerProxy.getVtoObject(s=").append(s).append(")").toString(), 5);
    try
    {
      CtxwServerView ctxserver = new CtxwServerView(s, session, 0, server);
      return ctxserver;
    } catch (VtoCreationFailureException creationException) {
      // A failed creation prints the message and returns null.
      System.out.println(creationException.getMessage());
    }return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("Entering CtxwOneServerProxy.getVtoObjectType()", 5);
    // Index 3 matches getVxxObjectId, even when the row came from a type 8 listing.
    return CtxwTypeConstants.typeIndexToVtoClassName(3);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("Entering CtxwOneServerProxy.getVxxObjectId()", 5);
    return 3;
  }
}
