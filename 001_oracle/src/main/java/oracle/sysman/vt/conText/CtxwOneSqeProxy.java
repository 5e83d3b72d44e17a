/*
 * Opens one entry as a CtxwSqeView for type 5 rows in CtxwObjectsSource. It reports type index 5
 * for both the object id and the class name lookup.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOneSqeProxy extends CtxwAdminObjectProxy
{
  public CtxwOneSqeProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String s, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out(new StringBuffer().append("Entering CtxwOneSqeProxy.getVtoObject(s=").append(s).append(")").toString(), 5);
    try
    {
      CtxwSqeView sqe = new CtxwSqeView(s, session, 0, server);
      return sqe;
    } catch (VtoCreationFailureException creationException) {
      // A creation failure is printed to standard output, and null comes back.
      System.out.println(creationException.getMessage());
    }return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("Entering CtxwOneSqeProxy.getVtoObjectType()", 5);
    // Index 5 matches getVxxObjectId.
    return CtxwTypeConstants.typeIndexToVtoClassName(5);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("Entering CtxwOneSqeProxy.getVxxObjectId()", 5);
    return 5;
  }
}
