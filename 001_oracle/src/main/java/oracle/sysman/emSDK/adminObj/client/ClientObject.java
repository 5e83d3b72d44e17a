/*
 * Every operation reaches the server object through server(), which yields null unless the stored
 * object implements ServerObjectOperations. With no such object, the getters return null or false
 * and the life-cycle calls do nothing. Events fire only after the server's commit or remove
 * returns, so an exception leaves listeners unnotified. cleanUp drops the server object, after
 * which the object acts as if none had been set.
 */
package oracle.sysman.emSDK.adminObj.client;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

/**
 * The client side of an administered object: holds the factory that made it and the server object
 * that it wraps, and hands the object's life cycle on to that server object. Its listeners hear
 * when a commit creates or modifies the object and when it is removed.
 */
public class ClientObject
{
  /**
   * This is only stored and handed back, never used here.
   */
  private Object m_factory;
  /**
   * Any object may be stored here, but it is used only when it implements ServerObjectOperations.
   */
  private Object m_serverObj;
  private ListenerManager m_listeners = new ListenerManager();

  public void addObjectListener(ObjectListener l)
  {
    m_listeners.addListener(l);
  }

  public void removeObjectListener(ObjectListener l)
  {
    m_listeners.removeListener(l);
  }

  /**
   * Any ID other than created or modified goes to objectRemoved.
   */
  static void dispatch(ObjectListener l, ObjectEvent event)
  {
    if (event.getID() == ObjectEvent.OBJECT_CREATED)
      l.objectCreated(event);
    else if (event.getID() == ObjectEvent.OBJECT_MODIFIED)
      l.objectModified(event);
    else
      l.objectRemoved(event);
  }

  protected void fireObjectEvent(int id)
  {
    ObjectEvent event = new ObjectEvent(this, id);
    Enumeration e = m_listeners.getListeners();
    // A null enumeration is treated as having no listeners.
    while (e != null && e.hasMoreElements())
      dispatch((ObjectListener)e.nextElement(), event);
  }

  public ClientObject()
  {
  }

  public ClientObject(Object factory)
  {
    m_factory = factory;
  }

  public Object getFactory()
  {
    return m_factory;
  }

  public Object getServerObj()
  {
    return m_serverObj;
  }

  public void setServerObj(Object serverObj)
  {
    m_serverObj = serverObj;
  }

  private ServerObjectOperations server()
  {
    return (m_serverObj instanceof ServerObjectOperations) ? (ServerObjectOperations)m_serverObj : null;
  }

  public String getName()
  {
    return server() != null ? server().getName() : null;
  }

  public void setName(String name)
  {
    if (server() != null)
      server().setName(name);
  }

  public boolean isCreating()
  {
    return server() != null && server().isCreating();
  }

  public boolean isModified()
  {
    return server() != null && server().isModified();
  }

  public void initialize(int initLevel) throws InitFailureException
  {
    if (server() != null)
      server().initialize(initLevel);
  }

  public void reinitialize() throws InitFailureException
  {
    if (server() != null)
      server().reinitialize();
  }

  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    if (server() != null)
    {
      // This is read before the commit, so the event reports whether the commit began on a new
      // object.
      boolean creating = server().isCreating();
      server().commit(validate);
      // This line is reached only if the commit did not throw.
      fireObjectEvent(creating ? ObjectEvent.OBJECT_CREATED : ObjectEvent.OBJECT_MODIFIED);
    }
  }

  public void revert()
  {
    if (server() != null)
      server().revert();
  }

  public void remove() throws DataSourceUpdateException
  {
    if (server() != null)
    {
      server().remove();
      // The removal event fires only if the server's remove did not throw.
      fireObjectEvent(ObjectEvent.OBJECT_REMOVED);
    }
  }

  public String getRemoveWarning()
  {
    return server() != null ? server().getRemoveWarning() : null;
  }

  public void cleanUp()
  {
    if (server() != null)
      server().cleanUp();
    // The field is cleared even when the stored object had no server operations to clean up.
    m_serverObj = null;
  }
}
