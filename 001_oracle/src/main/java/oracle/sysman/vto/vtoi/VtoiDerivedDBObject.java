/*
 * Adds a save step to VtoDBObject for instance-tool objects, and each constructor passes its
 * arguments unchanged to the matching VtoDBObject constructor. onSave writes the object through
 * updateDataSource and turns the backend's insufficient-init case into a false result. Update and
 * validation errors still reach the caller as exceptions.
 */
package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A database object of the instance tools (configurations) whose sheet saves it through onSave
 * rather than through Apply.
 */
public class VtoiDerivedDBObject extends VtoDBObject
{
    /**
     * Sets up no state of its own; everything comes from VtoDBObject's no-argument constructor.
     */
    public VtoiDerivedDBObject()
    {
    }

    /**
     * The constructors differ in whether the backend is reached through a session or through
     * target credentials, whether a name and flags are given, and whether a likeObject is passed.
     */
    public VtoiDerivedDBObject(String className, String objectName, VdbIDLSession session, int flags, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(className, objectName, session, flags, server);
    }

    public VtoiDerivedDBObject(String className, String objectName, VxxTargetCredentials credentials, int flags, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(className, objectName, credentials, flags, server);
    }

    public VtoiDerivedDBObject(String className, VdbIDLSession session, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(className, session, server);
    }

    public VtoiDerivedDBObject(String className, VtoObject likeObject, VdbIDLSession session, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(className, likeObject, session, server);
    }

    public VtoiDerivedDBObject(String className, VtoObject likeObject, VxxTargetCredentials credentials, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(className, likeObject, credentials, server);
    }

    public VtoiDerivedDBObject(String className, VxxTargetCredentials credentials, VboDBServer server)
        throws VtoCreationFailureException
    {
        super(className, credentials, server);
    }

    /**
     * Writes the object to the database; false when the backend is not initialized enough to
     * be written.
     */
    public boolean onSave() throws VboDataSourceUpdateException, VboValidateException
    {
        try
        {
            // Validation and update failures leave as the declared exceptions; only an object
            // without the needed initialization gives false, so callers must handle false and an
            // exception as separate failures.
            updateDataSource(false);
            return true;
        }
        catch (VboInsufficientInitException e)
        {
            return false;
        }
    }
}
