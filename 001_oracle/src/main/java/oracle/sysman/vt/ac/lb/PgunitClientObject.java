package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPgObject;
import oracle.sysman.vd.ac.lb.LbacPgObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
    PgunitClientObject - extends oracle.sysman.emSDK.adminObj.client.ClientObject
    class
*/

public
class PgunitClientObject extends ClientObject
{
    /**
        Constructor creating a new server object.

        @param factory
    */
    public PgunitClientObject(LbacPgObjectFactory factory,
                          String pgName) throws LbacException
    {
        // Client object for a policy group, whose getters and setters all pass through to the
        // LbacPgObject server object.
        super(factory);

        try {
            // This builds a new server object from the key "connection:pgName:" with a trailing
            // colon, for example "conn:PG1:".
            setServerObj(((Factory)factory).getServerObjectForCreateLike(
                "oracle.sysman.vd.ac.lb.LbacPgObject", factory.getConnection()
                +":"+pgName+":"));
        }
        catch (VxxInstantiationException ex) {
            // All four factory failures are wrapped the same way, as an LbacException holding the
            // original exception's text, code 0 and no extra detail.
            throw new LbacException(ex.toString(), 0, null);
        }
        catch (VxxIllegalAccessException ex) {
            throw new LbacException(ex.toString(), 0, null);
        }
        catch (VxxClassNotFoundException ex) {
            throw new LbacException(ex.toString(), 0, null);
        }
        catch (InitFailureException ex) {
            throw new LbacException(ex.toString(), 0, null);
        }
    }

    /**
        Constructor using an existing server object.

        @param factory
    */
    public PgunitClientObject(LbacPgObjectFactory factory, String connectStr,
                          String pgName, String pgOwner,
                          String objOwner, int objId)
                          throws LbacException
    {
        super(factory);

        try {
            // The key for an existing object is "connectStr:pgName:pgOwner:objOwner", for example
            // "conn:PG1:OWN:SCH", and it is looked up together with objId.
            setServerObj(((Factory)factory).getExistingServerObject(
                "oracle.sysman.vd.ac.lb.LbacPgObject",
                connectStr+":"+pgName+":"+pgOwner+":"+objOwner, objId));
        }
        catch (VxxInstantiationException ex) {
            throw new LbacException(ex.toString(), 0, null);
        }
        catch (VxxIllegalAccessException ex) {
            throw new LbacException(ex.toString(), 0, null);
        }
        catch (VxxClassNotFoundException ex) {
            throw new LbacException(ex.toString(), 0, null);
        }
        catch (InitFailureException ex) {
            throw new LbacException(ex.toString(), 0, null);
        }
    }

    /**
        Get policy group name
        The data is fetched from ServerObj.

        @return policy group name
    */
    public String getPgName() {
        // Each accessor casts the server object to LbacPgObject, so it depends on a constructor
        // having set one of that class.
        return ((LbacPgObject)getServerObj()).getPgName();
    }

    /**
        Get policy name
        The data is fetched from ServerObj.

        @return policy name
    */
    public String getPolicyName() {
        return ((LbacPgObject)getServerObj()).getPolicyName();
    }

    /**
        Get policy group privileges
        The data is fetched from ServerObj.

        @return policy group privileges
    */
    public String getPrivileges() {
        return ((LbacPgObject)getServerObj()).getPrivileges();
    }

    /**
        Get schema name
        The data is fetched from ServerObj.

        @return schema name
    */
    public String getSchemaName() {
        return ((LbacPgObject)getServerObj()).getSchemaName();
    }

    /**
        Set policy group name in ServerObj.

        @param pgName
    */
    public void setPgName(String pgName) {
        ((LbacPgObject)getServerObj()).setPgName(pgName);
    }

    /**
        Set policy name in ServerObj.

        @param policyName policy name
    */
    public void setPolicyName(String policyName) {
        ((LbacPgObject)getServerObj()).setPolicyName(policyName);
    }

    /**
        Set policy group privileges in ServerObj.

        @param privileges policy group privileges
    */
    public void setPrivileges(String privileges) {
        ((LbacPgObject)getServerObj()).setPrivileges(privileges);
    }

    /**
        Set schema name in ServerObj.

        @param schemaName schema name
    */
    public void setSchemaName(String schemaName) {
        ((LbacPgObject)getServerObj()).setSchemaName(schemaName);
    }

}/*EOF*/
