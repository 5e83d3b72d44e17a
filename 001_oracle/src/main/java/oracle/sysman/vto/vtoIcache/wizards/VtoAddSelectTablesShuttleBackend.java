package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vto.vtoIcache.VtoAbstractShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

///////////////////////////////////////////////////////////////////////////
//  END Imports
///////////////////////////////////////////////////////////////////////////

class VtoAddSelectTablesShuttleBackend
extends VtoAbstractShuttleBackend
{
    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Private Members
    ///////////////////////////////////////////////////////////////////////////

    private VtoAddTablesWizardBackendObject m_wizardBackend;

    /**
     * Cache of table sizes in MB keyed by object name; filled lazily by getTableSize so each
     * table's size is fetched from the backend at most once.
     */
    private Hashtable m_sizeList = new Hashtable();

    ///////////////////////////////////////////////////////////////////////////
    //  END Private Members
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Constructors
    ///////////////////////////////////////////////////////////////////////////

    public VtoAddSelectTablesShuttleBackend(VtoAddTablesWizardBackendObject wizardBackend)
    {
        m_wizardBackend = wizardBackend;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  END Constructors
    ///////////////////////////////////////////////////////////////////////////

    //--------------------------------------------------------------------
    /**
     *  Returns a String annotation for the given VxxObjectName.  For the
     *  add tables wizard we display the table size after each table name.
     *  If the size is not known yet and the object status is not 2, null
     *  is returned.
     *
     *  @param objectName The object for which to return an annotation.
     *
     *  @param objectStatus The status of the object in the shuttle.
     *
     *  @return The annotation for the given object, or null.
     */
    public String getAnnotationFor(VxxObjectName objectName,
                                   int           objectStatus)
    {
        String annotation = null;

        // The size is shown once it has been fetched, or when the status is 2; in the latter case
        // getTableSize fetches and caches it first.
        if(   m_sizeList.containsKey(objectName) == true
           || objectStatus == 2
          )
        {
            annotation =
                VtoMessage.getMessage(
                    "3200",
                    new Object[]
                    {
                        VxxUtil.doubleToMBString(getTableSize(objectName))
                    }
                );
        }

        return annotation;
    }

    //--------------------------------------------------------------------
    protected VxxObjectName[] getObjects(String schemaName)
    {
        Vector cacheableTables =
            m_wizardBackend.getCacheableTables(schemaName);

        int count = cacheableTables.size();
        // One entry per cacheable table name, all owned by the given schema and typed 3; an empty
        // vector gives an empty array.
        VxxObjectName[] objectNames = new VxxObjectName[count];

        for (int ii=0; ii < count; ii++)
        {
            objectNames[ii] =
                new VxxObjectName(schemaName, // owner
                                  (String) cacheableTables.elementAt(ii),
                                  3);
        }

        return objectNames;
    }

    //--------------------------------------------------------------------
    public String[] getSchemas()
    {
        Vector schemas = m_wizardBackend.getCacheableTableSchemas();

        return (String[]) VxxUtil.convertToArray(schemas, String.class);
    }

    //--------------------------------------------------------------------
    public double getTableSize(VxxObjectName objectName)
    {
        // Only the first request for a table reaches the backend; later calls, including
        // annotation refreshes, read the cached Double.
        if (m_sizeList.containsKey(objectName) == false)
        {
            // The backend reports KB and the cache holds MB, so the annotation and callers both
            // see MB.
            double size =
                VxxUtil.KBtoMBDouble(
                    m_wizardBackend.getTableSize(objectName));

            m_sizeList.put(objectName, new Double(size));
        }

        return ((Double) m_sizeList.get(objectName)).doubleValue();
    }
}
