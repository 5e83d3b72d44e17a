/*
 * Describes a refresh-group database object to the property-sheet framework. Every constructor
 * except the server-only one passes the backend class name
 * "oracle.sysman.vbo.vbol.VbolRefreshGroup" up to VtolDBObject, together with whatever name,
 * connection, mode or derived object it was given. The remaining methods supply the sheet's
 * display name, page counts, pages, page size, sheet class and type key. getPageAt narrows
 * getBackendObj() to VbolRefreshGroup on each call and wraps it in a new page, so its indices 0
 * and 1 line up with the page count of two.
 */
package oracle.sysman.vto.vtol;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolRefreshGroup
        extends VtolDBObject {
    /**
     * Looked up once for the class through getMessageBundle("Vtol") and shared by all instances.
     */
    private static MessageBundle msgBundle = MessageBundle
            .getMessageBundle("Vtol");

    public VtolRefreshGroup(final String name, final VdbIDLSession conn,
                            final int mode,
                            final VboDBServer obj
    )
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolRefreshGroup", name, conn, mode, obj);
    }

    public VtolRefreshGroup(final String name, final VxxTargetCredentials conn,
                            final int mode,
                            final VboDBServer obj
    )
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolRefreshGroup", name, conn, mode, obj);
    }

    /**
     * Passes only the server, with no backend class name, unlike every other constructor here.
     */
    public VtolRefreshGroup(final VboDBServer obj)
            throws VtoCreationFailureException {
        super(obj);
    }

    public VtolRefreshGroup(final VdbIDLSession conn,
                            final VboDBServer obj)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolRefreshGroup", conn, obj);
    }

    public VtolRefreshGroup(final VtoObject derivedObj,
                            final VdbIDLSession conn,
                            final VboDBServer obj)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolRefreshGroup", derivedObj, conn, obj);
    }

    public VtolRefreshGroup(final VtoObject derivedObj,
                            final VxxTargetCredentials conn, final VboDBServer obj)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolRefreshGroup", derivedObj, conn, obj);
    }

    public VtolRefreshGroup(final VxxTargetCredentials conn, final VboDBServer obj)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolRefreshGroup", conn, obj);
    }

    public String getDisplayName() {
        // Localized label stored under key "3306" in the Vtol bundle.
        return msgBundle.getMessage("3306", false);
    }

    /**
     * Basic and advanced views both expose the same two pages, and this count must stay in step
     * with the cases in getPageAt.
     */
    public int getNumAdvancedPages() {
        return 2;
    }

    public int getNumBasicPages() {
        return 2;
    }

    /**
     * Builds a fresh page around the narrowed backend object on every call, so no page instance is
     * reused between calls.
     */
    public VtoPropertyPage getPageAt(int nPageIndex) {
        VbolRefreshGroup oBE = VbolRefreshGroupHelper
                .narrow(getBackendObj());
        switch (nPageIndex) {
        case 0:

            return new VtolRefreshGenPage(oBE);

        case 1:

            return new VtolSnapshotsPage(oBE);

        default:
            // Any index outside 0 and 1, including a negative one, yields no page.
            return null;
        }
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(470, 450);
    }

    /**
     * In ASM mode the generic default property sheet replaces whatever class VtolDBObject would
     * return.
     */
    public String getPropertySheetClassName() {
        if (isASMMode()) {
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        }
        return super.getPropertySheetClassName();
    }

    public String getType() {
        // Fixed type key that identifies refresh groups.
        return "oracle_sysman_refreshGroup";
    }
}
