package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 *  This class represents a single snapshot item in a repository.
 */
public class VtolRMOneSnapshotItem extends VtolOneSnapshotItem {

    /**
     *  Constructor
     *
     *  @param name Name of the object
     *  @param session VdbIDLSession for use by BE
     *  @param function integer value determines BusinessExplorerTreeObject's function
     *  @param oRoot Server root object parent of this object
     *
     */
    public  VtolRMOneSnapshotItem(String name, VdbIDLSession session, int function, VboDBServer oRoot)
        throws VtoCreationFailureException
    {
        super(name, session, function, oRoot);
    }

    /**
     *  Constructor
     *
     *  @param name Name of the object
     *  @param creds Credentials used by TE
     *  @param function integer value determines BusinessExplorerTreeObject's function
     *  @param oRoot Server root object parent of this object
     *
     */
    public  VtolRMOneSnapshotItem(String name, VxxTargetCredentials creds, int function, VboDBServer oRoot)
        throws VtoCreationFailureException
    {
        super(name, creds, function, oRoot);
    }

    /**
     *  Constructor
     *
     *  @param session VdbIDLSession used by backend
     *  @param oRoot Server root object parent of this object
     *
     */
    public  VtolRMOneSnapshotItem(VdbIDLSession session, VboDBServer oRoot)
        throws VtoCreationFailureException
    {
        super(session, oRoot);
    }

    /**
     *  Constructor
     *
     *  @param parent Parent of this object
     *  @param session VdbIDLSession used by BE
     *  @param oRoot Server root object parent of this object
     *
     */
    public  VtolRMOneSnapshotItem(VtoObject parent, VdbIDLSession session, VboDBServer oRoot)
        throws VtoCreationFailureException
    {
        super(parent, session, oRoot);
    }

    /**
     *  Constructor
     *
     *  @param parent Parent of this object
     *  @param creds Credentials used by TE
     *  @param oRoot Server root object parent of this object
     *
     */
    public  VtolRMOneSnapshotItem(VtoObject parent, VxxTargetCredentials creds, VboDBServer oRoot)
        throws VtoCreationFailureException
    {
        super(parent, creds, oRoot);
    }


    /**
     *  Constructor
     *
     *  @param creds Credentials used by TE
     *  @param oRoot Server root object parent of this object
     *
     */
    public  VtolRMOneSnapshotItem(VxxTargetCredentials creds, VboDBServer oRoot)
        throws VtoCreationFailureException
    {
        super(creds, oRoot);
    }

    /**
     *  gets summary panel display name
     *
     *  @return display name, type string 
     *
     */
    public String getDisplayName() {
        // Uses the msgBundle inherited from the base class.
        return(msgBundle.getMessage("9064", false));
    }

    /**
     *  Gets the page for the specified index.
     */
    public VtoPropertyPage getPageAt(int index) {
        // The backend object is narrowed once per call and shared by whichever page is built.
        VbolOneSnapshotItem obj = VbolOneSnapshotItemHelper.narrow(getBackendObj());

        // The Oracle 8.0 branch adds the options page at index 4 and shifts the master page to 5;
        // other versions have five pages and master at 4.
        if (isOracleVersion("8.0")) {
            switch(index) {
                case 0:
                    return(new VtolRMSnapshotGenPage(obj, this, m_bCreateLike));

                case 1:
                    return(new VtolRMOneSnapshotItemRefreshPage(obj, this));

                case 2:
                    // The storage page gets false for bFrom here, unlike the general and index
                    // pages, which get m_bCreateLike.
                    return(new VtolRMOneSnapshotItemStoragePage(
                        obj, false, isOracleVersion("8.1.6")));

                case 3:
                    return(new VtolRMOneSnapshotItemIndexStoragePage(obj, this, m_bCreateLike));

                case 4:
                    return(new VtolRMOneSnapshotItemOptionsPage(obj));

                case 5:
                    return(new VtolRMOneSnapshotItemMasterPage(obj));

                // Indexes past the last page return null, which callers can treat as the end of
                // the page list.
                default:
                    return(null);
            }
        }
        else {
            switch(index) {
                case 0:
                    return(new VtolRMSnapshotGenPage(obj, this, m_bCreateLike));

                case 1:
                    return(new VtolRMOneSnapshotItemRefreshPage(obj, this));

                case 2:
                    return(new VtolRMOneSnapshotItemStoragePage(
                        obj, false, isOracleVersion("8.1.6")));

                case 3:
                    return(new VtolRMOneSnapshotItemIndexStoragePage(obj, this, m_bCreateLike));

                case 4:
                    return(new VtolRMOneSnapshotItemMasterPage(obj));

                default:
                    return(null);
            }
        }
    }


}
