package oracle.sysman.emSDK.adminObj.client;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * The client runtime's relay of object events (resource EMSDK_OBJ_EVT_ADP_RSC): it listens to
 * client objects and passes each event on to its own listeners.
 */
public class ObjectEventAdapter implements ObjectListener
{
  /**
   * Holds this adapter's own listeners, not the client objects it listens to.
   */
  private ListenerManager m_listeners = new ListenerManager();

  public static ObjectEventAdapter getInstance(ClientRuntime runtime)
  {
    // Returns null, or fails to cast, if the runtime has no adapter stored under this resource
    // name.
    return (ObjectEventAdapter)runtime.getResource("EMSDK_OBJ_EVT_ADP_RSC");
  }

  public void addObjectListener(ObjectListener l)
  {
    m_listeners.addListener(l);
  }

  public void removeObjectListener(ObjectListener l)
  {
    m_listeners.removeListener(l);
  }

  public void objectCreated(ObjectEvent event)
  {
    relay(event);
  }

  public void objectModified(ObjectEvent event)
  {
    relay(event);
  }

  public void objectRemoved(ObjectEvent event)
  {
    relay(event);
  }

  private void relay(ObjectEvent event)
  {
    // A manager with no listeners may give null; then nothing is relayed.
    Enumeration e = m_listeners.getListeners();
    while (e != null && e.hasMoreElements())
      ClientObject.dispatch((ObjectListener)e.nextElement(), event);
  }
}
