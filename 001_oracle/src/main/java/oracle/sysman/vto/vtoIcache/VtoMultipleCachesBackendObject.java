package oracle.sysman.vto.vtoIcache;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The back end of a command run on several caches of one origin database at once: it lists the
 * active caches, logs in to the ones selected (a cache whose connection drops leaves the
 * selection), builds the work list of operations per cache and runs it, reporting to a progress
 * dialog.
 */
public abstract class VtoMultipleCachesBackendObject implements VtoDropConnectionListener
{
  protected VdbIDLSession m_session;

  /** The service name of the origin database. */
  protected String m_originDatabase;

  /** The VtoMEClients of the selected caches. */
  protected Vector m_selectedCaches = new Vector();

  /** Cache alias to its VtoMEClient. */
  private Hashtable m_clients = new Hashtable();

  private VtoWorkList m_workList;

  public VtoMultipleCachesBackendObject(VdbIDLSession vdbSession)
  {
    m_session = vdbSession;
    m_originDatabase = vdbSession.getService();
  }

  public String getOriginDatabase()
  {
    return m_originDatabase;
  }

  /** A new Vector of the aliases of the caches whose management engine is started or paused. */
  public Vector getActiveCacheList()
  {
    String[][] rows;
    try
    {
      // Lists every cache of the origin database; the loop keeps only the active ones.
      rows = m_session.executeQuery("SELECT alias FROM ORACACHE.iinstances$");
    }
    catch (VdbSQLException e)
    {
      // Both query failures become an unchecked VxxRuntimeException carrying the reason.
      throw new VxxRuntimeException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VxxRuntimeException(e.reason);
    }
    Vector result = new Vector();
    // A null result gives an empty list.
    for (int i = 0; rows != null && i < rows.length; i++)
    {
      // getClient replaces a client whose connection dropped, so each check uses a connectable
      // client.
      if (getClient(rows[i][0]).isActive())
        result.addElement(rows[i][0]);
    }
    return result;
  }

  /** The client of the cache, a new one when it has none or its connection dropped. */
  private VtoMEClient getClient(String cacheName)
  {
    VtoMEClient client = (VtoMEClient) m_clients.get(cacheName);
    // A dropped client is replaced, not reused; the new one reports its drops back to this object.
    if (client == null || !client.isConnectable())
    {
      client = VtoMEClient.getMEClient(cacheName, m_session);
      client.setDropConnectionListener(this);
      m_clients.put(cacheName, client);
    }
    return client;
  }

  /**
   * Unlike getClient, this never creates a client, and it returns null for a cache not seen yet.
   */
  protected VtoMEClient getMEClient(String cacheName)
  {
    return (VtoMEClient) m_clients.get(cacheName);
  }

  public Vector getSelectedCaches()
  {
    return m_selectedCaches;
  }

  /** Makes the caches of the given aliases the selected ones. */
  protected void buildSelectedCacheList(Vector cacheNames)
  {
    Vector selected = new Vector();
    for (int i = 0; i < cacheNames.size(); i++)
      selected.addElement(getClient((String) cacheNames.elementAt(i)));
    // The selection is replaced as a whole, not merged.
    m_selectedCaches = selected;
  }

  /**
   * Logs in to each selected cache; mocl hears each answer and tells its done listener when the
   * last has come. A cache that cannot be reached counts as a failed login.
   */
  protected void loginSelectedCaches(VtoMultipleOperationCompleteListener mocl)
    throws InterruptedException
  {
    // Loop over a copy, since failures remove clients from m_selectedCaches.
    Vector caches = (Vector) m_selectedCaches.clone();
    // mocl waits for one answer per cache, so every failure must still call complete.
    mocl.start(caches.size());
    for (int i = 0; i < caches.size(); i++)
    {
      VtoMEClient client = (VtoMEClient) caches.elementAt(i);
      try
      {
        client.login(mocl);
      }
      catch (InterruptedException e)
      {
        // Interruption is passed on, and the remaining caches are not tried.
        throw e;
      }
      catch (Throwable t)
      {
        m_selectedCaches.removeElement(client);
        // A failed login still answers mocl, with 2 and message 1012, so the count it waits for is
        // reached.
        mocl.complete(2, VtoMessage.getMessage("1012", new Object[] { client.getCacheName() }));
      }
    }
  }

  /** A selected cache whose connection dropped leaves the selection. */
  public void connectionDropped(String cacheName)
  {
    VtoMEClient client = (VtoMEClient) m_clients.get(cacheName);
    // A cache that is not selected or was never seen is ignored.
    if (client != null)
      m_selectedCaches.removeElement(client);
  }

  /** Adds to workList the operations this command runs on the selected caches. */
  public abstract void generateWorklist(VtoWorkList workList);

  public void createWorklist()
  {
    VtoWorkList workList = new VtoWorkList();
    generateWorklist(workList);
    // The new list replaces the old one only after generateWorklist returns.
    m_workList = workList;
  }

  public VtoWorkList getWorkList()
  {
    return m_workList;
  }

  /**
   * Starts the operations of the work list, one cache after the other, and reports them to
   * progressDialog; it is told done when all have run or the user cancelled.
   */
  public void save(VtoProgressDialog progressDialog) throws InterruptedException
  {
    // Built on demand when none exists; an existing list is reused, not rebuilt.
    if (m_workList == null)
      createWorklist();
    int count = m_workList.getOperationCount();
    // With nothing to run, the dialog is told done at once and never initialized.
    if (count == 0)
    {
      progressDialog.done(false);
      return;
    }
    progressDialog.initialize(count);
    // Requestors run one at a time: the next one starts only when the current one calls done.
    new WorkRunner(m_workList.getRequestors(), progressDialog).startNext();
  }

  /** Runs the requestors in turn; a cache lost on the way does not stop the others. */
  private static class WorkRunner implements VtoStatusListener
  {
    private Vector m_requestors;
    private int m_next;
    private VtoStatusListener m_listener;

    WorkRunner(Vector requestors, VtoStatusListener listener)
    {
      m_requestors = requestors;
      m_listener = listener;
    }

    void startNext() throws InterruptedException
    {
      // Stops after the last requestor or on cancel; either way the dialog gets done(false).
      if (m_next < m_requestors.size() && !m_listener.didUserCancel())
        ((VtoOperationRequestor) m_requestors.elementAt(m_next++)).startOperations(this);
      else
        m_listener.done(false);
    }

    public void completed(boolean status, int subStepCount, String message) throws InterruptedException
    {
      m_listener.completed(status, subStepCount, message);
    }

    public boolean didUserCancel()
    {
      return m_listener.didUserCancel();
    }

    /**
     * lostConnection is ignored, so one lost cache does not stop the others.
     */
    public void done(boolean lostConnection)
    {
      try
      {
        startNext();
      }
      catch (Throwable t)
      {
        // A failure starting the next requestor ends the run and still tells the dialog it is
        // done.
        VxxUtil.displayExceptionBox(t);
        m_listener.done(false);
      }
    }

    public void updateStatus(String message)
    {
      m_listener.updateStatus(message);
    }
  }
}
