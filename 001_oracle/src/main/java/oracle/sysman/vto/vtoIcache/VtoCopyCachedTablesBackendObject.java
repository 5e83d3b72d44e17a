package oracle.sysman.vto.vtoIcache;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Copies the objects cached in one cache, with their synchronization policies, into other caches
 * of the same origin database: each object is added to each selected cache that lacks it.
 */
public class VtoCopyCachedTablesBackendObject extends VtoObjectsBackendObject
{
  public VtoCopyCachedTablesBackendObject(VdbIDLSession session)
  {
    super(session);
  }

  protected boolean addCachedObjects()
  {
    return false;
  }

  protected VtoOperation generateOperation(VtoMEClient meClient, Object item)
  {
    VtoCachedObjectInfo info = (VtoCachedObjectInfo) item;
    // Type 3 gets VtoAddTableOperation; any other type gets VtoAddPLSQLOperation.
    if (info.getObjectName().getType() == 3)
      return new VtoAddTableOperation(meClient, info);
    return new VtoAddPLSQLOperation(meClient, info);
  }

  protected VxxObjectName getObjectName(Object item)
  {
    return ((VtoCachedObjectInfo) item).getObjectName();
  }

  protected Vector getSelectedObjects()
  {
    return m_selectedObjects;
  }

  /**
   * Starts copying the objects of the source cache into the caches named; progressDialog hears
   * the progress and is told done at the end (at once when there is nothing to copy).
   */
  public void copyObjects(String sourceCacheName, Vector cacheNames, VtoProgressDialog progressDialog)
    throws InterruptedException
  {
    VtoMEClient source = VtoMEClient.getLoggedInMEClient(sourceCacheName, m_session);
    if (!source.isConnectable())
      throw new VtoConnectionLostException(sourceCacheName);
    Vector objects = source.getCachedTables();
    if (source.supportsPLSQL())
    {
      // PL/SQL objects are appended after the tables, in the vector the source returned.
      Vector plsql = source.getCachedPLSQLObjects();
      for (int i = 0; i < plsql.size(); i++)
        objects.addElement(plsql.elementAt(i));
    }
    // The source client is no longer needed once its lists are read.
    source.disconnect();
    if (objects.isEmpty())
    {
      VxxUtil.reportError(VtoMessage.getMessage("1106", new Object[] { sourceCacheName }), 2);
      progressDialog.done(false);
      return;
    }

    buildSelectedCacheList(cacheNames);
    // Loop over a copy, since a dropped connection may remove a client from m_selectedCaches
    // during the logins.
    Vector caches = (Vector) m_selectedCaches.clone();
    for (int i = 0; i < caches.size(); i++)
    {
      try
      {
        ((VtoMEClient) caches.elementAt(i)).login();
      }
      catch (VtoConnectionLostException e)
      {
        // A failed login is reported and the next cache is still tried.
        VxxUtil.reportError(VtoMessage.getMessage("0504", VxxUtil.getThrowableMsg(e)));
      }
    }
    // Checked after the logins, so caches that dropped out during them are no longer counted.
    if (m_selectedCaches.isEmpty())
    {
      progressDialog.done(false);
      return;
    }

    // The objects to copy; they must be set before the refresh and the work list are built.
    m_selectedObjects = objects;
    getObjectsInCaches(FORCE_REFRESH);
    createWorklist();
    // Zero operations means every selected cache already holds every object.
    if (getWorkList().getOperationCount() == 0)
    {
      VxxUtil.reportError(VtoMessage.getMessage("1105"), 2);
      progressDialog.done(false);
      return;
    }
    save(progressDialog);
  }
}
