/*
 * Opens one policy as a CtxwPolicyView for type 22 rows in CtxwObjectsSource. It builds the same
 * view as CtxwOnePolicyProxy but reports type index 19 for both the object id and the class name
 * lookup.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOnePolicyProxyCONTEXT extends CtxwAdminObjectProxy
{
  public CtxwOnePolicyProxyCONTEXT(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String s, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out(new StringBuffer().append("Entering CtxwOnePolicyProxyCONTEXT.getVtoObject(s=").append(s).append(")").toString(), 5);
    try
    {
      CtxwPolicyView policy = new CtxwPolicyView(s, session, 0, server);
      return policy;
    } catch (VtoCreationFailureException creationException) {
      // A failed creation prints its message and returns null, so the caller gets no object.
      System.out.println(creationException.getMessage());
    }return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("Entering CtxwOnePolicyProxyCONTEXT.getVtoObjectType()", 5);
    // Index 19 must match getVxxObjectId so the class name and the id agree.
    return CtxwTypeConstants.typeIndexToVtoClassName(19);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("Entering CtxwOnePolicyProxyCONTEXT.getVxxObjectId()", 5);
    return 19;
  }
}
