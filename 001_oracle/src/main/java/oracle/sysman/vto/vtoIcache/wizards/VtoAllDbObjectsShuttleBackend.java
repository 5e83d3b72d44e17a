package oracle.sysman.vto.vtoIcache.wizards;

import oracle.sysman.vto.vtoIcache.VtoAbstractShuttleBackend;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 *  Gets objects from the backend object (VtoObjectsWizardBackendObject) to
 *  be displayed in the object selection page in the objects wizard.
 */
public class VtoAllDbObjectsShuttleBackend
extends VtoAbstractShuttleBackend
{
    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Private Members
    ///////////////////////////////////////////////////////////////////////////

    /**
     *  Supplies the cached objects and schemas to display.
     */
    private VtoObjectsWizardBackendObject m_backendObj;

    ///////////////////////////////////////////////////////////////////////////
    //  END Private Members
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Constructors
    ///////////////////////////////////////////////////////////////////////////

    /**
     *  Constructor
     *
     *  @param backendObj The backend object to use for display data generation.
     */
    public VtoAllDbObjectsShuttleBackend(VtoObjectsWizardBackendObject backendObj)
    {
        // Supplies both the schema list and each schema's objects shown in the shuttle.
        m_backendObj = backendObj;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  END Constructors
    ///////////////////////////////////////////////////////////////////////////

    //-------------------------------------------------------------------------
    /**
     *  @return The list of tables or PL/SQL objects corresponding to the given
     *  schema.
     *
     *  @param schema The name of the schema whose tables or PL/SQL objects will
     *  be returned
     */
    protected VxxObjectName[] getObjects(String schema)
    {
        // Objects already cached in the schema, converted for the shuttle; an empty vector gives
        // an empty array.
        return (VxxObjectName[]) VxxUtil.convertToArray(
            m_backendObj.getCachedObjects(schema), VxxObjectName.class);
    }

    //-------------------------------------------------------------------------
    /**
     *  @return The list of schemas whose objects will be used to create the
     *  picklists.
     */
    public String[] getSchemas()
    {
        // Only schemas that hold cached objects become picklists.
        return (String[]) VxxUtil.convertToArray(
            m_backendObj.getCachedSchemas(), String.class);
    }


}
