package oracle.sysman.vtt;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;
import oracle.sysman.vtx.VtxCRSNotify;
import oracle.sysman.vtx.VtxCachedResultSet;

import org.omg.CORBA.SystemException;

/**
 * VttSQLDataSource is an abstract class providing SQL query functionality
 * for DataSource of TreeProxies.
 */

public abstract class VttSQLDataSource extends TreeDataSource implements VtaEmTreeDBSessionSource, VtxCRSNotify
{
    private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    private VdbIDLSession          m_session = null;
    private VdbIDLSession          m_sessionRep = null;
    private VtxCachedResultSet     m_result = null;
    private int                    m_nitems = 0;
    private String                 m_sqlQuery;
    private boolean                m_fetchDone = false;
    private boolean                m_sendingEvent = false;



    /**
     * Create a data source for the tree on the given session.
     */
    public VttSQLDataSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree);

        // Default: no sorting
        this.setSorted(false);

        m_session = session;
        m_sessionRep = m_session;
    }

    /**
     * Run alert that there is error in getting data from database.
     */
    private void _runAlert(String errMsg)
    {
        AppAlert alert = new AppAlert(getTree().getFrame(), 0, 4);

        alert.setMessage(errMsg);
        alert.runAlert();

        // On these connection errors, remove the cached session from the
        // tree's session manager.
        if ((errMsg.indexOf("ORA-03114") != -1 || errMsg.indexOf("ORA-02395") != -1) && getTree() instanceof VtaEmTree)
        {
            // Uses m_session, not m_sessionRep, so after setSessionRep the session removed may
            // differ from the one that failed.
            String serviceName = m_session.getService();
            ((VtaEmTree) getTree()).getDbSessionManager().removeVdbSession(serviceName);
        }
    }

    /**
     * Check if the fetch has done yet; if not, call fetch() or fetchWithBinds();
     * otherwise, if find new data arrives, send event out.
     */
    protected void checkFetchResult()
    {
        // A null working session turns the whole check into a no-op.
        if (m_sessionRep == null)
        {
            // Do nothing
            return;
        }

        // The first call claims the fetch; later calls only look for rows that have arrived since.
        if (!getAndSetFetchDone())
        {
            String[] binds = getBinds();
            if (binds == null)
            {
                fetch();
            }
            else
            {
                fetchWithBinds(binds);
            }
        }
        else
        {
            int iNumRows = m_result == null ? 0 : m_result.getNumRows();
            if (m_result != null)
            {
                // With no rows counted yet no event is sent; the count is just recorded so later
                // growth can be reported.
                if (m_nitems > 0)
                {
                    // For example, 10 known rows and 14 now gives an event for 4 rows starting at
                    // index 10.
                    int numNewRows = iNumRows - m_nitems;
                    if (numNewRows > 0 && !m_sendingEvent)
                    {
                        OneDDataSourceEvent evt = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED,
                                m_nitems, numNewRows);
                        // Updated before the event goes out so a nested call during processEvent
                        // sees the new count, and m_sendingEvent blocks a second event meanwhile.
                        m_nitems = iNumRows;
                        m_sendingEvent = true;
                        processEvent(evt);
                        m_sendingEvent = false;
                    }
                }
                m_nitems = iNumRows;
            }
        }
    }

    /**
     * To be used by child classes to show their own alerts.
     * @param problem - Actual problem text like those from reasons from VdbLostConnectionException.
     */
    protected void childRunAlert(String problem)
    {
        _runAlert(problem);
    }

    /**
     * createData creates the data source data at the specified index.
     */
    protected TreeItemData createData(int i)
    {
        return (TreeItemData) internal_getData(i);
    }


    /**
     * fetch is the tree data source's default fetcher.
     */
    protected void fetch()
    {
        // Without a real connection the user is alerted and m_result keeps its earlier value,
        // which may be null.
        if (m_sessionRep == null)
        {
            return;
        }
        if (!m_sessionRep.isRealConnection())
        {
            _runAlert(m_vtoMsgBundle.getMessage("4401", false));
            return;
        }

        try
        {
            if (m_result != null)
            {
                // The old cached result is released before it is replaced so its resources are not
                // held twice.
                m_result.release();
                m_result = null;
                m_nitems = 0;
            }
            m_result = new VtxCachedResultSet(m_sessionRep.executeCachedQuery(m_sqlQuery), EMClient.ORB());
            // Registers this source for newDataArrives callbacks as more rows come in.
            m_result.set1DClient(this);
            // Rows counted so far; more may arrive later, so this can grow.
            m_nitems = m_result.getNumRows();
        }
        catch (VdbLostConnectionException e)
        {
            _runAlert(e.reason);
        }
        catch (VdbSQLException e)
        {
            _runAlert(e.reason);
        }
    }


    /**
     * fetchWithBinds is the tree data source's default fetcher with binds.
     */
    protected void fetchWithBinds(String b[])
    {
        if (m_sessionRep == null)
        {
            return;
        }
        if (!m_sessionRep.isRealConnection())
        {
            _runAlert(m_vtoMsgBundle.getMessage("4401", false));
            return;
        }

        try
        {
            if (m_result != null)
            {
                m_result.release();
                m_result = null;
                m_nitems = 0;
            }
            m_result = new VtxCachedResultSet(m_sessionRep.executeCachedQueryWithBinds(m_sqlQuery, b), EMClient.ORB());
            m_result.set1DClient(this);
            m_nitems = m_result.getNumRows();
        }
        catch (VdbLostConnectionException e)
        {
            _runAlert(e.reason);
        }
        catch (VdbSQLException e)
        {
            _runAlert(e.reason);
        }
    }

    protected void finalize()
    {
        if (m_result != null)
        {
            m_result.release();
            m_result = null;
        }
    }

    /**
     * Atomic test-and-set so only one caller starts the fetch.
     */
    private synchronized boolean getAndSetFetchDone()
    {
        if (!m_fetchDone)
        {
            m_fetchDone = true;
            return false;
        }
        else
            return true;
    }

    /**
     * Get the binds for the SQL query.  Return null when there is no bind variables.
     */
    protected String[] getBinds()
    {
        // It should be overridden by sub classes if there are binds.
        return null;
    }


    /**
     * getResultAt gets the result value at the specified index.
     *
     * If the result equated a row and column, you can get them separately via
     *    getResultAt(index, 0)
     *    getResultAt(index, 1)
     */
    protected String getResultAt(int i)
    {
        return m_result.getItem(i, 0);
    }

    /**
     * getResultAt gets the result value at the specified index.
     *
     * If the result equated a row and column, you can get them separately via
     *    getResultAt(index, 0)
     *    getResultAt(index, 1)
     */
    protected String getResultAt(int i, int j)
    {
        return m_result.getItem(i, j);
    }


    /**
     * VtaEmTreeDBSessionSource: getSession returns the session of this
     * data source.
     */
    public VdbIDLSession getSession()
    {
        return m_session;
    }

    /**
     * internal_clearData clears the DataSource.
     */
    protected void internal_clearData()
    {
        if (m_result != null)
        {
            m_result.release();
            m_result = null;
            m_nitems = 0;
            // The fetch flag is reset only when a result existed, so a source whose fetch failed
            // stays marked as done.
            m_fetchDone = false;
        }

    }


    /**
     * internal_getData gets the data in the DataSource at the specified index.
     */
    protected Object internal_getData(int i)
    {
        Image[] images = getImageList();
        // Every item takes the first image and column 0 of its row.
        return new TreeItemData(getResultAt(i), images[0]);
    }


    /**
     * internal_getItemCount gets the number of data items returned by a query.
     */
    protected int internal_getItemCount()
    {
        return m_nitems;
    }


    /**
     * newDataArrives handles the case where new data is available.
     */
    public void newDataArrives(int nrows)
    {
        int i;

        // During a refresh new rows are skipped here, as populateData adds the whole result
        // itself.
        if (nrows > 0 && !isRefreshing())
        {
            synchronized(m_result)
            {
                // Add nrows rows values
                int lstart = m_result.getNumRows() - nrows;
                TreeItemData newData[] = new TreeItemData[nrows];
                for (i = 0; i < nrows; ++i)
                    newData[i] = createData(lstart + i);
                addData(newData);
            }
        }
    }


    /**
     * populateData is the tree data source's default populator.
     */
    protected void populateData()
    {
        // Forces a new fetch on every populate, even if one ran before.
        m_fetchDone = false;

        if (!getAndSetFetchDone())
        {
            String[] binds = getBinds();
            if (binds == null)
            {
                fetch();
            }
            else
            {
                fetchWithBinds(binds);
            }

            // Only on refresh does it block until all rows are in; otherwise it adds what has
            // arrived and newDataArrives adds the rest.
            if (this.isRefreshing() && m_result != null)
            {
                waitForFetchFinish();
            }
        }
        if (m_result == null)
            return;
        synchronized (m_result)
        {
            int numRows = m_result.getNumRows();
            if (numRows > 0)
            {
                TreeItemData data[] = new TreeItemData[numRows];
                for (int i = 0; i < numRows; i++)
                {
                    data[i] = createData(i);
                }
                addData(data);
            }
        }
    }


    /**
     * Set the query string.
     */
    protected void setSQLQuery(String s)
    {
        m_sqlQuery = s;
    }


    /**
     * VtaEmTreeDBSessionSource: setSession sets the session of this
     * data source.
     */
    public void setSession(VdbIDLSession sess)
    {
        m_session = sess;
        m_sessionRep = m_session;
    }

    /**
     * Changes only the session queries run on; getSession still returns the one given to
     * setSession or the constructor.
     */
    protected void setSessionRep(VdbIDLSession sessRep)
    {
        m_sessionRep = sessRep;
    }

    /**
     * Waits until results are available
     */
    public void waitForFetchFinish()
    {
        m_result.waitFetchFinish();
    }


    /**
     * Runs the client's CORBA error handling on its own thread; only the exception is used.
     */
    static class AppAlertThread extends Thread
    {
        private final VttSQLDataSource owner;
        SystemException exception;
        BufferedFrame frame;

        // Constructor
        AppAlertThread(VttSQLDataSource someOwner,
                SystemException exception,
                BufferedFrame frame)
        {
            super("testThread");
            owner = someOwner;
            this.exception = exception;
            this.frame = frame;
        }

        // Necessary override of run() in Thread
        public void run()
        {
            Client.corbaExceptionEncountered(exception);
        }
    }

}
