/*
 * Presents a snapshot site as a tool-side object over the backend class VbolSnapshotSite. It
 * reports one basic and one advanced page, builds only the general page at index 0 from the
 * narrowed backend, and names the property sheet class that displays it. The six constructors
 * differ only in how the superclass gets its session or credentials and an optional source object.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSiteHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSnapshotSite extends VtolDBObject
{
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");


    public VtolSnapshotSite (String s, VdbIDLSession session, int m, VboDBServer server) throws VtoCreationFailureException
    {
        // The class name passed here is the type getPageAt narrows the backend to.
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", s, session, m, server);
    }


    public VtolSnapshotSite (String s, VxxTargetCredentials credentials, int m, VboDBServer server) throws VtoCreationFailureException
    {
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", s, credentials, m, server);
    }


    public VtolSnapshotSite (VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
    {
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", session, server);
    }


    public VtolSnapshotSite (VtoObject vto, VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
    {
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", vto, session, server);
    }


    public VtolSnapshotSite (VtoObject vto, VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
    {
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", vto, credentials, server);
    }


    public VtolSnapshotSite (VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
    {
        super ("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite", credentials, server);
    }


    public String getDisplayName()
    {
        return msgBundle.getMessage("8007", false);
    }


    /**
     * Reports one advanced page, but getPageAt builds nothing except index 0.
     */
    public int getNumAdvancedPages()
    {
        return 1;
    }


    public int getNumBasicPages()
    {
        return 1;
    }


    /**
     * Only index 0 yields a page, the general page on the narrowed backend; every other index
     * returns null.
     */
    public VtoPropertyPage getPageAt(int pagenum)
    {
        VtoPropertyPage page = null;
        VbolSnapshotSite backend = VbolSnapshotSiteHelper.narrow(getBackendObj());

        switch( pagenum )
        {
            case 0:     page =  new VtolSnapshotSiteGenPage(backend);
                        break;

        }

        return page;
    }


    public Dimension getPreferredPageSize()
    {
       // Fixed preferred size of 420 by 440 for the site's pages.
       return new Dimension(420, 440);
    }


    /**
     * The property sheet is named as a class string rather than referenced as a type.
     */
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
    }
}
