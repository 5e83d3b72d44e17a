/*
 * Opens one preference as a CtxwPreferenceView for type 1 rows in CtxwObjectsSource. Every
 * preference class shown there, including section groups, stop lists and index sets, goes through
 * this proxy with type index 1.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOnePreferenceProxy extends CtxwAdminObjectProxy
{
  public CtxwOnePreferenceProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected VtoObject getVtoObject(String s, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out(new StringBuffer().append("Entering CtxwOnePreferenceProxy.getVtoObject(s=").append(s).append(")").toString(), 5);
    try
    {
      CtxwPreferenceView preference = new CtxwPreferenceView(s, session, 0, server);
      return preference;
    } catch (VtoCreationFailureException creationException) {
      // A creation failure is only printed, and the method then returns null.
      System.out.println(creationException.getMessage());
    }return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("Entering CtxwOnePreferenceProxy.getVtoObjectType()", 5);
    // Keeps the class name keyed to index 1, the value getVxxObjectId returns.
    return CtxwTypeConstants.typeIndexToVtoClassName(1);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("Entering CtxwOnePreferenceProxy.getVxxObjectId()", 5);
    return 1;
  }
}
