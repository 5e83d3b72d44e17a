package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is class for Queue Table
 *
 */

public class VtosQueueTable extends VtosSchemaObject

{
    // The fully qualified classname of the corresponding server object class
    private final static String s_serverClassname = "oracle.sysman.vbo.vbos.VbosQueueTable";

    public VtosQueueTable(VboDBServer parentDBServer) throws VtoCreationFailureException
    {
        super(parentDBServer);
    }

    /**
     * Constructs an object creating a backend representation
     *
     *
     *
     * @param serverSession the session to the target server
     * @param parentDBServer the parent DB Server object
     * @exception VtoCreationFailureException is thrown if any error occurs
     */

    public VtosQueueTable(VdbIDLSession serverSession, VboDBServer parentDBServer) throws VtoCreationFailureException
    {
        // The backend object is created as a VbosQueueTable. getPageAt and removeFromDataSource
        // narrow to that type and depend on it.
        super(s_serverClassname, serverSession, parentDBServer);
    }

    /**
     * Constructs an object with the specified name, creating a backend
     * representation using the passed objectCreationFlags
     *
     *
     *
     * @param name the name of the object
     * @param serverSession the session to the target server
     * @param objectCreationFlags the creation flags
     * @param parentDBServer the parent DB Server object
     * @exception VtoCreationFailureException is thrown if any error occurs
     */

    public VtosQueueTable(String name, VdbIDLSession serverSession, int objectCreationFlags,
                             VboDBServer parentDBServer) throws VtoCreationFailureException
    {
        super(s_serverClassname, name, serverSession, objectCreationFlags, parentDBServer);
        // Kept for the remove dialog title. Constructors without a name argument leave m_name as
        // "".
        m_name = name;
    }

    /**
     * Constructs an object with the specified name, creating a backend
     * representation using the passed objectCreationFlags
     *
     *
     *
     * @param name the name of the object
     * @param serverCreds the credentials to the target server
     * @param objectCreationFlags the creation flags
     * @param parentDBServer the parent DB Server object
     * @exception VtoCreationFailureException is thrown if any error occurs
     */

    public VtosQueueTable(String name, VxxTargetCredentials serverCreds, int objectCreationFlags,
                             VboDBServer parentDBServer) throws VtoCreationFailureException
    {
        super(s_serverClassname, name, serverCreds, objectCreationFlags, parentDBServer);
        m_name = name;
    }

    /**
     * Constructs an object with the specified parent, creating a backend
     * representation
     *
     *
     *
     * @param parent the parent object
     * @param serverSession the session to the target server
     * @param parentDBServer the parent DB Server object
     * @exception VtoCreationFailureException is thrown if any error occurs
     */

    public VtosQueueTable(VtoObject parent, VdbIDLSession serverSession,

                             VboDBServer parentDBServer) throws VtoCreationFailureException
    {
        super(s_serverClassname, parent, serverSession, parentDBServer);
    }

    /**
     * Constructs an object with the specified parent, creating a backend
     * representation
     *
     *
     *
     * @param parent the parent object
     * @param serverCreds the credentials to the target server
     * @param parentDBServer the parent DB Server object
     * @exception VtoCreationFailureException is thrown if any error occurs
     */

    public VtosQueueTable(VtoObject parent, VxxTargetCredentials serverCreds,

                             VboDBServer parentDBServer) throws VtoCreationFailureException
    {
        super(s_serverClassname, parent, serverCreds, parentDBServer);
    }

    /**
     * Constructs an object creating a backend representation
     *
     *
     *
     * @param serverCreds the credentials to the target server
     * @param parentDBServer the parent DB Server object
     * @exception VtoCreationFailureException is thrown if any error occurs
     */

    public VtosQueueTable(VxxTargetCredentials serverCreds, VboDBServer parentDBServer)

                             throws VtoCreationFailureException
    {
        super(s_serverClassname, serverCreds, parentDBServer);
    }

    /**
     * Cached result; null means the version has not been checked yet.
     */
    private Boolean _81rdbms = null;
    private static final String _getMessage(String key)
    {
        return(VtosUtil.getMessage(key));
    }
    
    private boolean _isDB81orUp()
    {
        if (_81rdbms == null)
        {
            // Preset to false before the query, so a lost connection or SQL error caches "below
            // 8.1" and is never retried for this object.
            _81rdbms = new Boolean(false);
            try
            {
                int dbVer = ((VboDBObject)VbosQueueTableHelper.narrow(
                  getBackendObj())).compareDBVersionTo("8.1");
                if (dbVer >= 0)
                    _81rdbms = new Boolean(true);
            }
            catch (VdbLostConnectionException e) { VxxtTRACE.out(e); }
            catch (VdbSQLException g) { VxxtTRACE.out(g); }
        }

        return _81rdbms.booleanValue();
    }

    private Boolean _82rdbms = null;
    private boolean _isDB82orUp() {

        if (_82rdbms == null) {
            _82rdbms = new Boolean(false);
            try {
                // Same caching as _isDB81orUp, against "8.2". A failed check caches false.
                int dbVer = ((VboDBObject)VbosQueueTableHelper.narrow(
                  getBackendObj())).compareDBVersionTo("8.2");
                if (dbVer >= 0)
                    _82rdbms = new Boolean(true);
            }
            catch (VdbLostConnectionException e) { VxxtTRACE.out(e); }
            catch (VdbSQLException g) { VxxtTRACE.out(g); }
        }
        // an 8.2 or later database is also 8.1 or later
        if (_82rdbms.booleanValue() && _81rdbms == null)
            _81rdbms = new Boolean(true);
        return _82rdbms.booleanValue();
    }        


    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return _getMessage("3121");
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(400, 425);
    }

    /**
     * The advanced view shows the same pages as the basic view.
     */
    public int getNumAdvancedPages()
    {
        return getNumBasicPages();
    }

    public int getNumBasicPages()
    {
        // The fourth page, the 8.1 option page at index 3, is offered only on 8.1 or later.
        // Otherwise only indexes 0 to 2 are used.
        if (_isDB81orUp())
            return 4;
        return 3;
    }

    public VtoPropertyPage getPageAt(int pageNumber)
    {
        // The narrowing below will fail if the backendObj is not an instance of
        // VbosQueueTable.
        VbosQueueTable queueTableObj = VbosQueueTableHelper.narrow(getBackendObj());

        switch (pageNumber)
        {
            case 0:
                // Checking 8.2 first can fill the 8.1 cache without a second version query.
                boolean has82 = _isDB82orUp();
                boolean has81 = _isDB81orUp();
                
                return new VtosQueueTableGenPage(queueTableObj, this, has81, has82);
            case 1:
                return new VtosStorageGenPage(queueTableObj);
            case 2:
                return new VtosQTLobStoragePage(queueTableObj);
            case 3:
                return new VtosQueueTable81OptionPage(queueTableObj);
            // Any index outside 0 to 3 gives no page.
            default:
                return null;
        }
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(450, 480);
    }

    /**
     * Shows a dialog asking for the extra remove options for the queue table
     * removal and keeps the chosen option.
     *
     * @param parent the parent frame used to open the request dialog
     * @return true if the dialog was confirmed
     */

    String m_name = "";
    public boolean getRemoveOptions(BufferedFrame parent)
    {
        // The title ends with m_name, which is empty for objects built without a name.
        VtosRemoveQTableDialog dlg = new VtosRemoveQTableDialog(parent, _getMessage("4502") + m_name);
        dlg.setModal(true);
        dlg.show();
        if (dlg.isOkPressed())
        {
            String strOption = dlg.getRemoveOption();
            // The option is replaced only when OK is pressed. Cancelling keeps the previous value,
            // initially "TRUE".
            m_removeOption = strOption;
            return true;
        }
        else
        {
            return false;
        }
    }

    // remove option passed to the backend when the queue table is removed
    private String m_removeOption = "TRUE";

    public String getType()
    {
        return "oracle_sysman_queueTable";
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        VbosQueueTable obj = VbosQueueTableHelper.narrow(getBackendObj());

        // Call an object specific remove method to pass in
        // the extra parameter options
        obj.removeQueueTable(m_removeOption);

        // Reached only if removeQueueTable returns normally.
        objectRemoved();

    }

}
