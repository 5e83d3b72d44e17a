/*
 * Serves as the data side of the add-tables wizard, building on VtoObjectsWizardBackendObject. It
 * lists the schemas, tables and PL/SQL objects that can still be cached, and filters out anything
 * already recorded in m_cachedObjects. It also records the user's table and PL/SQL selections and
 * builds the per-table sync-policy list. Table sizes and the time zone come from the selected
 * caches, and a call is retried after a lost connection until it succeeds or no caches remain. The
 * schema getters must run before the per-schema object getters, because they fill m_cachedObjects.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoAddPLSQLOperation;
import oracle.sysman.vto.vtoIcache.VtoAddTableOperation;
import oracle.sysman.vto.vtoIcache.VtoCachedObjectInfo;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoMEClient;
import oracle.sysman.vto.vtoIcache.VtoOperation;
import oracle.sysman.vto.vtoIcache.VtoSurrogate;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

///////////////////////////////////////////////////////////////////////////////
//  END Imports
///////////////////////////////////////////////////////////////////////////////

/**
 *  Backend object for the add tables wizard
 */
public class VtoAddTablesWizardBackendObject
extends VtoObjectsWizardBackendObject
{
    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Private Members
    ///////////////////////////////////////////////////////////////////////////

    private Vector m_tableInfoList;
    /**
     * Holds the same session that goes to the superclass, and is passed to every VtoSurrogate
     * lookup here.
     */
    private VdbIDLSession m_session;
    /**
     * Only stored by setIsIncremental and returned by getIsIncremental; nothing in this class
     * reads it.
     */
    private boolean m_isIncremental;
    /**
     * Stays null until selectPLSQLObjects is called, and getSelectedObjects checks for that null.
     */
    private Vector m_selectedPLSQLObjects;

    ///////////////////////////////////////////////////////////////////////////
    //  END Private Members
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Constructors
    ///////////////////////////////////////////////////////////////////////////

    //--------------------------------------------------------------------
    /**
     *  Constructor
     *
     *  @param session VBLS session
     */
    public VtoAddTablesWizardBackendObject(VdbIDLSession session)
    {
        super(session);
        m_session = session;
    }

    ///////////////////////////////////////////////////////////////////////////
    //  END Constructors
    ///////////////////////////////////////////////////////////////////////////

    //--------------------------------------------------------------------
    protected void aboutToSelectCaches(VtoIcacheWizardObject dataObject)
    {
        VtoAddTablesWizardObject addObject = (VtoAddTablesWizardObject) dataObject;

        // Clears the tables-selected flag before caches are chosen. The wizard object's setter
        // also resets its variable page sequence.
        addObject.setTablesSelected(false);
    }

    //--------------------------------------------------------------------
    /*
     *  Whether scripts, packages and such get generated for newly cached
     *  tables.
     *
     *  @return Whether scripts, packages and such get generated for newly
     *  cached objects.
     */
    protected boolean addCachedObjects()
    {
        // Returning false here keeps the superclass from generating scripts and packages for the
        // newly cached objects.
        return false;
    }

    //--------------------------------------------------------------------
    /*
     *  Determine whether at least one of the selected caches supports PL/SQL.
     */
    void doneSelectingCaches(Vector      selectedCaches,
                             VtoIcacheWizardObject dataObject)
    {
        // An empty selection leaves this false, so the wizard treats it as "no cache supports
        // PL/SQL".
        boolean atLeastOneCacheSupportsPLSQL = false;

        for (int ii=0; ii < selectedCaches.size(); ii++)
        {
            VtoMEClient wcClient = getMEClient(
                (String) selectedCaches.elementAt(ii)
            );

            // Stops at the first cache that supports PL/SQL, because one is enough to set the
            // flag.
            if (wcClient.supportsPLSQL() == true)
            {
                atLeastOneCacheSupportsPLSQL = true;
                break;
            }
        }

        VtoAddTablesWizardObject addObject = (VtoAddTablesWizardObject) dataObject;

        // The setter also re-chooses the wizard's page sequence, so the PL/SQL selection page
        // appears or disappears at once.
        addObject.setAtLeastOneCacheSupportsPLSQL(atLeastOneCacheSupportsPLSQL);
    }

    //--------------------------------------------------------------------
    /*
     *  Return a new VtoAddTableOperation or VtoAddPLSQLOperation as needed.
     */
    protected VtoOperation generateOperation(VtoMEClient mobileClient,
                                             Object       objectInfo)
    {
        int objectType = ((VtoCachedObjectInfo) objectInfo).getObjectName().getType();

        // Type 3 is the type the table shuttle gives to table names, so those become table
        // operations. Every other type is handled as a PL/SQL object.
        if (objectType == 3)
        {
            return new VtoAddTableOperation(mobileClient,
                                            (VtoCachedObjectInfo) objectInfo
                                           );
        }
        else
        {
            return new VtoAddPLSQLOperation(mobileClient,
                                            (VtoCachedObjectInfo) objectInfo
                                           );
        }
    }

    //--------------------------------------------------------------------
    public Vector getCacheablePLSQLObjects(String schema)
    {
        // Needs buildCachedObjectInfo to have run already, normally through
        // getCacheablePLSQLSchemas; otherwise it throws internal error "0801".
        if (m_cachedObjects == null)
        {
            throw new VxxInternalException("0801");
        }

        Vector plsqlList = VtoSurrogate.getPLSQLObjectsInSchema(m_session, schema);

        int count = m_cachedObjects.size();

        for (int ii=0; ii < count; ii++)
        {
            VxxObjectName cachedObjectName = (VxxObjectName)
                m_cachedObjects.elementAt(ii);

            if (schema.equals(cachedObjectName.getSchema()) == true)
            {
                // Removes whole VxxObjectName entries through equals. An object already cached in
                // this schema therefore drops out of the list, and objects in other schemas are
                // left alone.
                plsqlList.removeElement(cachedObjectName);
            }
        }

        return plsqlList;
    }

    //--------------------------------------------------------------------
    public Vector getCacheablePLSQLSchemas()
    throws VxxNoSelectedCachesException
    {
        if (m_cachedObjects == null)
        {
            // Builds the cached-object info only once, on the first call. Later calls reuse
            // m_cachedObjects.
            buildCachedObjectInfo();
        }
        return VtoSurrogate.getSchemasWithPLSQLObjects(m_session);
    }

    //--------------------------------------------------------------------
    public Vector getCacheableTableSchemas()
    throws VxxNoSelectedCachesException
    {
        // Rebuilds the cached-object info on every call, so the table lists that follow reflect
        // the current cache selection.
        buildCachedObjectInfo();

        return VtoSurrogate.getSchemas(m_session);
    }

    //--------------------------------------------------------------------
    public Vector getCacheableTables(String schema)
    {
        // Needs getCacheableTableSchemas to have run first, otherwise it throws internal error
        // "0801".
        if (m_cachedObjects == null)
        {
            throw new VxxInternalException("0801");
        }

        Vector tableList = VtoSurrogate.getTables(m_session, schema);

        int count = m_cachedObjects.size();

        for (int ii=0; ii < count; ii++)
        {
            VxxObjectName cachedObjectName =
                (VxxObjectName) m_cachedObjects.elementAt(ii);

            if (schema.equals(cachedObjectName.getSchema()) == true)
            {
                // Removes by plain table name, because the surrogate table list holds name
                // Strings. For example, if schema S has tables A and B and S.A is already cached,
                // the result is [B].
                tableList.removeElement(cachedObjectName.getName());
            }
        }

        return tableList;
    }

    //--------------------------------------------------------------------
    public Vector getCachedTableList()
    {
        // Returns the live list, not a copy; it is null until setSyncPolicy(VxxSyncPolicy) builds
        // it.
        return m_tableInfoList;
    }

    //--------------------------------------------------------------------
    public boolean getIsIncremental()
    {
        return m_isIncremental;
    }

    //--------------------------------------------------------------------
    protected VxxObjectName getObjectName(Object objectInfo)
    {
        return ((VtoCachedObjectInfo) objectInfo).getObjectName();
    }

    //--------------------------------------------------------------------
    /*
     *  The add wizard needs to check for potential conflicts on all selected
     *  caches.
     */
    protected boolean getObjectsOnAllCaches()
    {
        // Returning true tells the superclass to gather objects from every selected cache, not
        // just one.
        return true;
    }

    //--------------------------------------------------------------------
    /*
     *  OVERRIDE from VtoObjectsWizardBackendObject.  In an add wizard,
     *  we treat the list of selected objects to be comprised of both the list
     *  of tables as well as the PL/SQL objects.
     */
    protected Vector getSelectedObjects()
    {
        Vector selectedObjects = null;

        // No sync-policy list has been built yet, so only the PL/SQL objects, if any, are
        // returned.
        if (m_tableInfoList == null)
        {
            selectedObjects = new Vector();
        }
        else // tables exist so we have to copy the list
        {
            // The clone is a separate Vector, so adding PL/SQL entries below does not add them to
            // m_tableInfoList.
            selectedObjects = (Vector) m_tableInfoList.clone();

        }

        if (m_selectedPLSQLObjects != null)
        {
            int count = m_selectedPLSQLObjects.size();

            for (int ii=0; ii < count; ii++)
            {
                // Each PL/SQL name is wrapped in a VtoCachedObjectInfo so the result holds one
                // element type; generateOperation later tells the two kinds apart by object type.
                selectedObjects.addElement(
                    new VtoCachedObjectInfo(
                        (VxxObjectName) m_selectedPLSQLObjects.elementAt(ii))
                );
            }
        }

        return selectedObjects;
    }

    //--------------------------------------------------------------------
    protected String getSummaryTitleID()
    {
        return "1506";
    }

    //--------------------------------------------------------------------
    public long getTableSize(VxxObjectName tableName)
    throws VxxNoSelectedCachesException
    {
        // Retries until a size comes back. After each lost connection the error is reported, and
        // the loop gives up only when m_selectedCaches is empty.
        while (true)
        {
            try
            {
                return getTableSizeInternal(tableName);
            }
            catch(VtoConnectionLostException e)
            {
                VxxUtil.reportError(e);

                if (m_selectedCaches.size() == 0)
                {   // give up if no valid connection can be made
                    throw new VxxNoSelectedCachesException();
                }
            }
        }
    }

    //--------------------------------------------------------------------
    private long getTableSizeInternal(VxxObjectName tableName)
    {
        // The size comes from the first selected cache only; an empty m_selectedCaches makes
        // firstElement throw NoSuchElementException.
        return ((VtoMEClient) m_selectedCaches.firstElement()).getOriginTableSize(tableName);
    }

    //--------------------------------------------------------------------
    public String getTimeZone()
    throws VxxNoSelectedCachesException
    {
        // Uses the same retry rule as getTableSize: report the lost connection, retry, and give up
        // only when no selected caches remain.
        while (true)
        {
            try
            {
                return getTimeZoneInternal();
            }
            catch(VtoConnectionLostException e)
            {
                VxxUtil.reportError(e);

                if (m_selectedCaches.size() == 0)
                {   // give up if no valid connection can be made
                    throw new VxxNoSelectedCachesException();
                }
            }
        }
    }

    //--------------------------------------------------------------------
    private String getTimeZoneInternal()
    {
        String timeZone = ((VtoMEClient) m_selectedCaches.firstElement()).getTimeZone();

        int count = m_selectedCaches.size();

        // Starts at index 1, because the first cache's zone is the value the others are compared
        // against.
        for (int ii=1; ii < count; ii++)
        {
            if (timeZone.equals(
                    ((VtoMEClient) m_selectedCaches.elementAt(ii)).getTimeZone())
               )
            {
                continue;
            }
            else
            {
                // Any mismatch returns null, so a null result means the caches disagree. For
                // example, zones "A","A","B" give null, while "A","A" give "A".
                return null;
            }
        }

        return timeZone;
    }

    //--------------------------------------------------------------------
    public void selectObjects(Vector objects)
    {
        // The superclass keeps the selection. A null or empty selection also drops any sync-policy
        // list built from an earlier selection.
        super.selectObjects(objects);

        if (objects == null
            || objects.size() == 0
           )
        {
            m_tableInfoList = null;
        }
    }

    //--------------------------------------------------------------------
    public void selectPLSQLObjects(Vector objects)
    {
        // Keeps a copy, so later changes to the caller's Vector do not affect it. A null argument
        // throws NullPointerException.
        m_selectedPLSQLObjects = (Vector) objects.clone();
    }

    //--------------------------------------------------------------------
    public void setIsIncremental(boolean isIncremental)
    {
        m_isIncremental = isIncremental;
    }

    //--------------------------------------------------------------------
    public void setSyncPolicy(VxxObjectName tableName,
                              VxxSyncPolicy syncPolicy)
    {
        // m_tableInfoList must already have been built by setSyncPolicy(VxxSyncPolicy) before this
        // is called.
        int count = m_tableInfoList.size();

        for (int ii=0; ii < count; ii++)
        {
            // Only the first entry whose object name equals tableName is updated, and the method
            // then returns.
            if (tableName.equals(((VtoCachedObjectInfo)
                                  m_tableInfoList.elementAt(ii)
                                 ).getObjectName()
                                )
                == true
               )
            {
                ((VtoCachedObjectInfo) m_tableInfoList.elementAt(ii)).setSyncPolicy(syncPolicy);

                return ;
            }
        }

        // This is the "found no table" exception.
        throw new VxxInternalException("0804", new Object[]{tableName});
    }

    //--------------------------------------------------------------------
    // Builds the table info list from the selected objects, including table sizes.
    public void setSyncPolicy(VxxSyncPolicy syncPolicy)
    throws VxxNoSelectedCachesException
    {
        // Builds a new list, replacing any earlier one, so per-table policies set before this call
        // are lost.
        m_tableInfoList = new Vector();

        int count = m_selectedObjects.size();

        for (int ii=0; ii < count; ii++)
        {
            VxxObjectName tableName = (VxxObjectName) m_selectedObjects.elementAt(ii);

            // Every selected object gets the same policy. Its size comes from getTableSize, which
            // can retry on lost connections or throw VxxNoSelectedCachesException and leave the
            // list partly filled.
            VtoCachedObjectInfo tableInfo = new VtoCachedObjectInfo(tableName,
                                                                    syncPolicy,
                                                                    getTableSize(tableName)
                                                                   );

            m_tableInfoList.addElement(tableInfo);
        }
    }
}
