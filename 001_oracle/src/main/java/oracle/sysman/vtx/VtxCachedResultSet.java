package oracle.sysman.vtx;

import java.util.Vector;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetFetchResult;
import oracle.sysman.vdb.VdbCachedResultSetFetchStatus;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The client copy of a query's cached result set on the server: the first rows come at once, the
 * rest are fetched on a thread of their own while the server reads them, and the client set with
 * set1DClient is told of each batch.
 */
public class VtxCachedResultSet {
    /**
     * Status meaning the server is still reading rows; any other value ends fetching.
     */
    private static final short FETCH_IN_PROGRESS = 1;

    private final VdbCachedResultSet m_crs;
    private final Vector m_rows = new Vector();
    private String[] m_headers;
    private int[] m_types;
    private boolean m_finished = false;
    private VtxCRSNotify m_client;
    private Thread m_fetcher;

    public VtxCachedResultSet(VdbCachedResultSet crs, VxxoEMORB orb) {
        this(crs, false);
    }

    /** With waitForAll the constructor returns once every row is in. */
    public VtxCachedResultSet(VdbCachedResultSet crs, boolean waitForAll) {
        m_crs = crs;
        VdbCachedResultSetFetchResult first = crs.getInitialFetchResult();
        m_headers = first.columnLabels;
        m_types = first.columnTypes;
        addRows(first.rows);
        // Any other status means the first fetch held every row.
        if (first.status != FETCH_IN_PROGRESS) {
            m_finished = true;
        } else if (waitForAll) {
            // Fetches on the calling thread, so the constructor blocks until the server is done.
            fetchRest();
        } else {
            m_fetcher = new Thread(new Runnable() {
                public void run() {
                    fetchRest();
                }
            }, "VtxCachedResultSet");
            // Daemon, so a fetch still running does not keep the JVM alive.
            m_fetcher.setDaemon(true);
            m_fetcher.start();
        }
    }

    private void fetchRest() {
        try {
            VdbCachedResultSetFetchStatus status;
            do {
                status = m_crs.getFetchStatus();
                int have = getNumRows();
                if (status.rowCount > have) {
                    // Inclusive range: with 100 rows held and a count of 250, rows 100 to 249
                    // arrive, 150 rows.
                    String[][] rows = m_crs.getRows(have, status.rowCount - 1);
                    addRows(rows);
                    // Read once so the null check and the call see the same client.
                    VtxCRSNotify client = m_client;
                    if (client != null && rows.length > 0)
                        client.newDataArrives(rows.length);
                }
            } while (status.status == FETCH_IN_PROGRESS && !Thread.currentThread().isInterrupted());
        } catch (RuntimeException e) {
            // A failure is only traced; finally still marks the set finished so waiters wake.
            VxxtTRACE.out(e);
        } finally {
            synchronized (this) {
                // Set in finally so waitFetchFinish returns after a failure or interrupt as well.
                m_finished = true;
                notifyAll();
            }
        }
    }

    /**
     * Synchronized because the fetching thread adds rows while other threads read them.
     */
    private synchronized void addRows(String[][] rows) {
        for (int i = 0; rows != null && i < rows.length; i++)
            m_rows.addElement(rows[i]);
    }

    public void set1DClient(VtxCRSNotify client) {
        m_client = client;
    }

    /** Waits until all rows are in. */
    public synchronized void waitFetchFinish() {
        while (!m_finished) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt returns before all rows are in; isFinished tells which.
                return;
            }
        }
    }

    public synchronized int getNumRows() {
        return m_rows.size();
    }

    public int getNumColumns() {
        return (m_headers == null) ? 0 : m_headers.length;
    }

    /** The rows fetched so far. */
    public int getElementCount() {
        return getNumRows();
    }

    public synchronized boolean isFinished() {
        return m_finished;
    }

    public String getColumnLabel(int column) {
        return m_headers[column];
    }

    /** The value at row i, column j, or null outside the rows fetched. */
    public synchronized String getItem(int i, int j) {
        if (i < 0 || i >= m_rows.size())
            return null;
        String[] row = (String[]) m_rows.elementAt(i);
        return (j < 0 || j >= row.length) ? null : row[j];
    }

    /** Sets the SQL type (java.sql.Types) the column's values are taken as. */
    public void setColumnType(int column, int sqlType) {
        if (m_types != null && column >= 0 && column < m_types.length)
            m_types[column] = sqlType;
    }

    /** Stops fetching and releases the server's result set. */
    public void release() {
        // The interrupt ends the fetch loop only between rounds, once the current call returns.
        if (m_fetcher != null)
            m_fetcher.interrupt();
        m_crs.release();
    }
}
