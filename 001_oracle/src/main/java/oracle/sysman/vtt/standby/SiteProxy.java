/*
 * Acts as the tree proxy for a standby site node and makes the StandbyContext passed at
 * construction the data the tree framework sees for that node. getVtoObject builds a
 * oracle.sysman.vto.standby.Site for the requested instance from that same context.
 * getMenuFactoryContext and setSelectionInfo hand the context to menus and selections. A failed
 * Site creation is traced and reported as a null object rather than an exception.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SiteProxy extends VttStandbyProxy
{
  private oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree m_tree;
  private StandbyContext ctx;
  private String siteName;

  //---------------------------------------------------------------
  public SiteProxy(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree tree, String sid, StandbyContext ctx)
  //---------------------------------------------------------------
  {
    super(tree);
    this.m_tree = tree;
    this.siteName = sid;
    this.ctx = ctx;
    VxxtTRACE.out("SiteProxy::constructor");

    // Runs after super(tree), so this value replaces whatever the superclass constructor put in
    // the inherited flag.
    m_bShowOnlyForRealSession = false;
  }

  //--------------------------------------------------------------
  protected Object getMenuFactoryContext(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem item)
  //--------------------------------------------------------------
  {
    return ctx;
  }

  //--------------------------------------------------------------
  protected oracle.sysman.vto.VtoObject getVtoObject(java.lang.String instanceName, oracle.sysman.vdb.VdbIDLSession transientSession, oracle.sysman.vbo.VboDBServer dbServer)
  //--------------------------------------------------------------
  {
    VxxtTRACE.out("SiteProxy::getVtoObject()");

    try
    {
      return new oracle.sysman.vto.standby.Site(instanceName, ctx, transientSession, 0, dbServer);
    }
    catch(oracle.sysman.vto.VtoCreationFailureException vtocfe)
    {
      // A failed Site creation is logged at trace level 15 and turned into a null return, so
      // callers see null instead of the exception.
      VxxtTRACE.out(vtocfe.getMessage(), 15);
      return null;
    }
  }

  //--------------------------------------------------------------
  protected java.lang.String getVtoObjectType()
  //--------------------------------------------------------------
  {
    VxxtTRACE.out("SiteProxy::getVtoObjectType()");

    // Must name the same class that getVtoObject instantiates.
    return "oracle.sysman.vto.standby.Site";
}

  //--------------------------------------------------------------
  protected int getVxxObjectId()
  //--------------------------------------------------------------
  {
    VxxtTRACE.out("SiteProxy::getVxxObjectID()");
    return 132;
  }

  //--------------------------------------------------------------
  protected void setSelectionInfo(oracle.sysman.emSDK.client.guiComponent.selection.EMSelection selection,
                                  oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem item)
  //--------------------------------------------------------------
  {
    // The superclass fills the selection first; the setData call below must come after it, or the
    // superclass data would overwrite the context.
    super.setSelectionInfo(selection, item);

    // Replace the data set by the superclass with this context
    selection.setData(ctx);
  }
}
