/*
 * Opens one thesaurus as a CtxwThesView for type 2 rows, using type index 2. It also keeps the
 * view it last created so getThesObject can hand it back later.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwOneThesProxy extends CtxwAdminObjectProxy
{
  /**
   * Stays null until getVtoObject succeeds. If a later creation fails, it keeps the earlier view,
   * because the assignment never happens.
   */
  private CtxwThesView m_thesView;

  public CtxwOneThesProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public CtxwThesView getThesObject()
  {
    return m_thesView;
  }

  protected VtoObject getVtoObject(String s, VdbIDLSession session, VboDBServer server)
  {
    VxxtTRACE.out(new StringBuffer().append("Entering CtxwOneThesProxy.getVtoObject(s=").append(s).append(")").toString(), 5);
    try
    {
      m_thesView = new CtxwThesView(s, session, 0, server);
      return m_thesView;
    } catch (VtoCreationFailureException creationException) {
      // Prints the failure and returns null, leaving m_thesView unchanged.
      System.out.println(creationException.getMessage());
    }return null;
  }

  protected String getVtoObjectType()
  {
    VxxtTRACE.out("Entering CtxwOneThesProxy.getVtoObjectType()", 5);
    // Index 2 matches getVxxObjectId.
    return CtxwTypeConstants.typeIndexToVtoClassName(2);
  }

  protected int getVxxObjectId()
  {
    VxxtTRACE.out("Entering CtxwOneThesProxy.getVxxObjectId()", 5);
    return 2;
  }
}
