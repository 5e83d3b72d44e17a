/*
 * Base class for the database objects in this package: constructors hand their arguments unchanged
 * to VtoDBObject, and the class adds fixed property-sheet settings, a database version test and
 * public hooks for create, modify and remove events. Subclasses call the notify methods after
 * their own database work so the inherited objectCreated, objectModified and objectRemoved
 * handling runs. isOracleVersion is the one method here that talks to the backend.
 */
package oracle.sysman.vto.vtol;

import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Each constructor only forwards to the VtoDBObject constructor with the same parameter list, so
 * any validation or connection work happens there and a failure surfaces as
 * VtoCreationFailureException.
 */
public abstract class VtolDBObject extends VtoDBObject
{
    // Constructors delegate to VtoDBObject

    public VtolDBObject()
    {
    }

    public VtolDBObject(String schemaName,
                        String logName,
                        VdbIDLSession _session,
                        int dbObjectId,
                        VboDBServer dbServer)
                 throws VtoCreationFailureException
    {
        super(schemaName, logName, _session, dbObjectId, dbServer);
    }

    public VtolDBObject(String schemaName,
                        String logName,
                        VxxTargetCredentials credentials,
                        int dbObjectId,
                        VboDBServer dbServer)
                 throws VtoCreationFailureException
    {
        super(schemaName, logName, credentials, dbObjectId, dbServer);
    }

    public VtolDBObject(String schemaName,
						VdbIDLSession _session,
	                    int _dbObjectId,
    	                VboDBServer dbServer)
                 		throws VtoCreationFailureException
    {
        super(schemaName, _session, _dbObjectId, dbServer);
    }

    public VtolDBObject(String _logName,
                        VdbIDLSession _session,
                        VboDBServer dbServer)
                 throws VtoCreationFailureException
    {
        super(_logName, _session, dbServer);
    }

    public VtolDBObject(String schemaName,
                        VtoObject parent,
                        VxxTargetCredentials credentials,
                        VboDBServer dbServer)
                 throws VtoCreationFailureException
    {
        super(schemaName, parent, credentials, dbServer);
    }

    public VtolDBObject(String schemaName,
						VtoObject parent,
						VdbIDLSession session,
	                    VboDBServer dbServer)
                 		throws VtoCreationFailureException
    {
        super(schemaName, parent, session, dbServer);
    }

    public VtolDBObject(String _logName,
                        VxxTargetCredentials credentials,
                        VboDBServer dbServer)
                 throws VtoCreationFailureException
    {
        super(_logName, credentials, dbServer);
    }

    public VtolDBObject(VboDBServer dbServer)
    {
        super(dbServer);
    }

    /**
     * Every subclass's property pages report themselves resizable unless a subclass overrides
     * this.
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Fully qualified name of the property sheet class, given as a string rather than a class
     * reference, so a typo shows up only when the name is used.
     */
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
    }

    /**
     * Returns true when the connected database's product version is at least _version, and false
     * only when compareDatabaseProductVersionTo gives a negative result. For example, a comparison
     * of 0 (same version) or 1 (newer) keeps true.
     */
    protected boolean isOracleVersion(String _version)
    {
        boolean isThisVersion = true;

        VboDBObjectHelper.narrow(getBackendObj());

        try
        {
            String databaseProductVersion = _version;
            int comparison = compareDatabaseProductVersionTo(databaseProductVersion);

            if (comparison < 0)
            {
                isThisVersion = false;
            }
        }
        catch (VdbLostConnectionException exc)
        {
            String error = exc.getMessage();
            VxxtTRACE.out(error);
        }
        catch (VdbSQLException exc)
        {
            String error = "Exception: VtolDBObject.isOracleVersion(): " +
                            exc.getMessage();
            VxxtTRACE.out(error);
        }

        return isThisVersion;
    }

    /**
     * This method should be called from the subclass when the object
     * has been created in the database.
     */
    public void notifyObjectCreated()
    {
        objectCreated();
    }

    /**
     * This method should be called from the subclass when the object
     * has been modified in the database.
     */
    public void notifyObjectModified()
    {
        objectModified();
    }

    /**
     * This method should be called from the subclass when the object
     * has been removed from the database.
     */
    public void notifyObjectRemoved()
    {
        objectRemoved();
    }
}
