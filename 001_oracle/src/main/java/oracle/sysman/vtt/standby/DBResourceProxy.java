/*
 * Tree proxy for DBResource nodes. It builds a DBResource for a node key using the StandbyContext
 * given at construction. It passes that same context to the menu factory and into each selection,
 * so menus, selections and built objects all share one context.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceProxy extends VttStandbyProxy
{
    /**
     * Context handed to each DBResource, menu and selection; it is set once in the constructor and
     * never replaced.
     */
    private StandbyContext ctx;
 /**
   *   Constructor:
   */
  public DBResourceProxy(DataDrivenTree tree, StandbyContext ctx)
  {
    super(tree);
    VxxtTRACE.out("DBResourceProxy::constructor");
    m_bShowOnlyForRealSession = false;
    this.ctx = ctx;
  }

 /**
   * This method gets the menu factory context
   */
  protected Object getMenuFactoryContext(TreeItem treeItem)
  {
    return this.ctx;
  }

  /**
   * This method obtains an instance of the current VerifiableObject
   */
  protected VtoObject getVtoObject(String key, VdbIDLSession Session, VboDBServer server)
  {
    VxxtTRACE.out("DBResourceProxy::getVtoObject()");
    VtoObject vo = null;
    try
    {
      vo = new DBResource(key, ctx, Session, 0, server);
    }
    catch (VtoCreationFailureException E)
    {
      // On a creation failure the message is traced at level 15 and null is returned, so callers
      // of getVtoObject must handle a null object.
      VxxtTRACE.out(E.getMessage(), 15);
    }
    return(vo);
  }
  protected String getVtoObjectType()
  {
    VxxtTRACE.out("DBResourceProxy::getVtoObjectType()");
    // This is the fully qualified name of the class that getVtoObject builds.
    return "oracle.sysman.vto.standby.DBResource";
  }
  protected int getVxxObjectId() 
  {
    VxxtTRACE.out("DBResourceProxy::getVxxObjectID()");
    return 133;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem treeNode)
  {
	super.setSelectionInfo( selection, treeNode);
    // The context is attached after the base class has filled in the selection.
    selection.setData(ctx);
  }

}
