/*
 * Tree proxy for one standby site that hands the same StandbyContext to menus and selections, and
 * builds a Site object on demand from a name, session and backend server. The context given at
 * construction is passed unchanged to all three uses.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SiteProxy extends VttStandbyProxy
{
    private DataDrivenTree m_tree;
    private String siteName;
    private StandbyContext ctx;

    public SiteProxy (DataDrivenTree ddTree, String siteName, StandbyContext ctx)
    {
        // SiteProxy manages a single site and the associated Element for it
        super(ddTree);

        // variable denoting the ddTree
        m_tree = ddTree;

        this.siteName = siteName;
        this.ctx = ctx;

        VxxtTRACE.out("SiteProxy::constructor");
        // Set after the base constructor has run, so this value replaces whatever that constructor
        // left in the inherited flag.
        super.m_bShowOnlyForRealSession = false;
    }

    protected Object getMenuFactoryContext(TreeItem treeItem)
    {
        // Every tree item gets the same context, because the treeItem argument is ignored.
        return this.ctx;
    }

    protected VtoObject getVtoObject(String name, VdbIDLSession idlSess, VboDBServer backendDB)
    {
        VtoObject vtoObject = null;

	    VxxtTRACE.out("SiteProxy::getVtoObject()");

        try
        {
            // The Site is built from the stored context with 0 as its fourth argument. A creation
            // failure is traced at level 15 and the method returns null, so callers must handle a
            // null object.
            vtoObject = new Site(
                name, ctx, idlSess, 0, backendDB);
        }
        catch (VtoCreationFailureException vtoException)
        {
            VxxtTRACE.out(vtoException.getMessage(), 15);
        }

        return vtoObject;
    }/* end getVtoObject */

    protected String getVtoObjectType()
    {
        VxxtTRACE.out("SiteProxy::getVtoObjectType()");
        // Fully qualified name of the class that getVtoObject builds; the two must stay in step.
        return "oracle.sysman.vto.standby.Site";
    }/* end getVtoObjectType */

    protected int getVxxObjectId()
    {
        VxxtTRACE.out("SiteProxy::getVxxObjectID()");
        return 132;
    }/* end getVxxObjectId */

    protected void setSelectionInfo (EMSelection selection, TreeItem item)
    {
        // The base selection info is set first, then the context is attached as the selection's
        // data. This assumes the EMSelection passed in is a Selection.
        super.setSelectionInfo(selection, item);

        // set the site information...
        ((Selection)selection).setData(ctx);
    }
}
