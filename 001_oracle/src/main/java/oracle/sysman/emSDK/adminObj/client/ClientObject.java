package oracle.sysman.emSDK.adminObj.client;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

/**
 * The client side of an administered object: holds the factory that made it and the server object
 * that it wraps, and hands the object's life cycle on to that server object.
 */
public class ClientObject
{
  private Object m_factory;
  private Object m_serverObj;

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
      server().commit(validate);
  }

  public void revert()
  {
    if (server() != null)
      server().revert();
  }

  public void remove() throws DataSourceUpdateException
  {
    if (server() != null)
      server().remove();
  }

  public String getRemoveWarning()
  {
    return server() != null ? server().getRemoveWarning() : null;
  }

  public void cleanUp()
  {
    if (server() != null)
      server().cleanUp();
    m_serverObj = null;
  }
}
