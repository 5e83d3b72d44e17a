/*
 * Opens one policy as a CtxwPolicyViewCTXCAT for type 23 rows in CtxwObjectsSource. It reports
 * type index 20 as both the object id and the class name key.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOnePolicyProxyCTXCAT extends CtxwAdminObjectProxy
{
  public CtxwOnePolicyProxyCTXCAT(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String s, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out(new StringBuffer().append("Entering CtxwOnePolicyProxyCTXCAT.getVtoObject(s=").append(s).append(")").toString(), 5);
    try
    {
      // Unlike the other policy proxies, this view takes an extra constant argument, 7008, ahead
      // of the server.
      CtxwPolicyViewCTXCAT policy = new CtxwPolicyViewCTXCAT(s, session, 0, 7008, server);
      return policy;
    } catch (VtoCreationFailureException creationException) {
      // A failed creation prints the message and yields null rather than throwing.
      System.out.println(creationException.getMessage());
    }return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("Entering CtxwOnePolicyProxyCTXCAT.getVtoObjectType()", 5);
    // Index 20 matches getVxxObjectId.
    return CtxwTypeConstants.typeIndexToVtoClassName(20);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("Entering CtxwOnePolicyProxyCTXCAT.getVxxObjectId()", 5);
    return 20;
  }
}
