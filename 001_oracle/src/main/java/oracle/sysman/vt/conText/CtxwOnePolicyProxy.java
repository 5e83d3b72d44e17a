/*
 * Opens one policy as a CtxwPolicyView for the tree. It reports type index 0 both as its object id
 * and as the key for the object class name. CtxwObjectsSource creates it for type 0 rows.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOnePolicyProxy extends CtxwAdminObjectProxy
{
  public CtxwOnePolicyProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String s, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out(new StringBuffer().append("Entering CtxwOnePolicyProxy.getVtoObject(s=").append(s).append(")").toString(), 5);
    try
    {
      CtxwPolicyView policy = new CtxwPolicyView(s, session, 0, server);
      return policy;
    } catch (VtoCreationFailureException creationException) {
      // On a creation failure the message goes to standard output and null is returned, so callers
      // must handle a missing object.
      System.out.println(creationException.getMessage());
    }return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("Entering CtxwOnePolicyProxy.getVtoObjectType()", 5);
    // Uses the same index 0 that getVxxObjectId returns, keeping the class name and the id in
    // step.
    return CtxwTypeConstants.typeIndexToVtoClassName(0);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("Entering CtxwOnePolicyProxy.getVxxObjectId()", 5);
    return 0;
  }
}
