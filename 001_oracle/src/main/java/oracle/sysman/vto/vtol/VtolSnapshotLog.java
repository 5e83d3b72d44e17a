/*
 * Describes a snapshot log to the property-sheet framework, either as a single object or in
 * batch-update mode. Most constructors only pass the backend class name
 * "oracle.sysman.vbo.vbol.VbolSnapshotLog" up to VtolDBObject. The constructor that takes a
 * boolean also stores an object-list label and sets batch mode. Batch mode then decides the
 * display name, the page counts and which pages getPageAt builds: batch editing shows storage and
 * options pages, while a single log adds a general page in front.
 */
package oracle.sysman.vto.vtol;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolSnapshotLog;
import oracle.sysman.vbo.vbol.VbolSnapshotLogHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSnapshotLog
        extends VtolDBObject {
    /**
     * Created directly with new, unlike the shared getMessageBundle lookup used for refresh
     * groups.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * Label returned as the display name in batch mode; it stays empty unless the batch
     * constructor sets it.
     */
    private String m_objListName = "";

    public VtolSnapshotLog(final String strName, final VdbIDLSession conn, final int iMode,
                           final VboDBServer oParentServer
    )
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", strName, conn, iMode,
              oParentServer);
    }

    /**
     * strObjList is not handed to the superclass as a name and is kept only as the batch display
     * label. Batch mode is set after super returns, so the superclass constructor runs before the
     * mode is set.
     */
    public VtolSnapshotLog(final String strObjList, final VdbIDLSession conn, final int iMode,
                           final VboDBServer oParentServer,
                           final boolean bBatchMode
    )
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", conn, iMode,
              oParentServer);
        m_objListName = strObjList;
        setBatchUpdateMode(bBatchMode);
    }

    public VtolSnapshotLog(final String strName, final VxxTargetCredentials conn,
                           final int iMode,
                           final VboDBServer oParentServer
    )
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", strName, conn, iMode,
              oParentServer);
    }

    public VtolSnapshotLog(final VboDBServer oParentServer)
            throws VtoCreationFailureException {
        super(oParentServer);
    }

    public VtolSnapshotLog(final VdbIDLSession conn,
                           final VboDBServer oParentServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", conn, oParentServer);
    }

    public VtolSnapshotLog(final VtoObject derivedObj,
                           final VdbIDLSession conn,
                           final VboDBServer oParentServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", derivedObj, conn,
              oParentServer);
    }

    public VtolSnapshotLog(final VtoObject derivedObj,
                           final VxxTargetCredentials conn, final VboDBServer oParentServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", derivedObj, conn,
              oParentServer);
    }

    public VtolSnapshotLog(final VxxTargetCredentials conn,
                           final VboDBServer oParentServer)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.VbolSnapshotLog", conn, oParentServer);
    }

    public String getDisplayName() {
        // Batch mode shows the object-list label; otherwise the localized text under key "8403" is
        // returned.
        if (isBatchUpdateMode()) {
            return m_objListName;
        } else {
            return msgBundle.getMessage("8403", false);
        }
    }

    public int getNumAdvancedPages() {
        // Two pages in batch mode and three otherwise, which must match the indices getPageAt
        // handles.
        if (isBatchUpdateMode()) {
            return 2;
        } else {
            return 3;
        }
    }

    public int getNumBasicPages() {
        // Same counts as the advanced view, so both views show identical pages.
        if (isBatchUpdateMode()) {
            return 2;
        } else {
            return 3;
        }
    }

    public VtoPropertyPage getPageAt(int nPageIndex) {
        VbolSnapshotLog oBE = VbolSnapshotLogHelper.narrow(this.
                getBackendObj());
        // Batch mode omits the general page, so the storage and options pages move down to indices
        // 0 and 1, and any other index gives null.
        if (isBatchUpdateMode()) {
            switch (nPageIndex) {
            case 0:

                return new VtolSSStoragePage(oBE);

            case 1:

                return new VtolSSOptionsPage(oBE);

            default:
                return null;
            }
        }

        // Single-object order is 0 general, 1 storage, 2 options, and anything else gives null.
        // For example, index 2 yields the options page here but null in batch mode.
        switch (nPageIndex) {
        case 0:

            return new VtolSSLogGenPage(oBE);

        case 1:

            return new VtolSSStoragePage(oBE);

        case 2:

            return new VtolSSOptionsPage(oBE);

        default:
            return null;
        }
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(400, 400);
    }

    /**
     * In ASM mode the generic default property sheet class replaces the superclass choice.
     */
    public String getPropertySheetClassName() {
        if (isASMMode()) {
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        }
        return super.getPropertySheetClassName();
    }

    public String getType() {
        // Fixed type key that identifies snapshot logs.
        return "oracle_sysman_snapshotLog";
    }
}
