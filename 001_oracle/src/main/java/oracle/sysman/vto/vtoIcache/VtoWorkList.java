package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The operations to run on several caches, kept per cache in the order they were added: one
 * VtoOperationRequestor for each cache, which runs that cache's operations one after the other.
 */
public class VtoWorkList
{
  /**
   * Keeps the order in which clients were first added, which the Hashtable does not.
   */
  private Vector m_clients = new Vector();
  /**
   * Keyed by VtoMEClient, so its equals and hashCode decide which operations share one requestor.
   */
  private Hashtable m_requestors = new Hashtable();

  public void addOperation(VtoMEClient client, VtoOperation op)
  {
    VtoOperationRequestor requestor = (VtoOperationRequestor) m_requestors.get(client);
    if (requestor == null)
    {
      requestor = new VtoOperationRequestor(client);
      m_requestors.put(client, requestor);
      m_clients.addElement(client);
    }
    requestor.addOperation(op);
  }

  /** The VtoMEClients of the caches that have operations. */
  public Enumeration getCacheNames()
  {
    // In the order the clients were first added.
    return m_clients.elements();
  }

  public Enumeration getOperations(VtoMEClient client)
  {
    VtoOperationRequestor requestor = (VtoOperationRequestor) m_requestors.get(client);
    // An unknown client gets an empty enumeration, never null.
    return (requestor == null) ? new Vector().elements() : requestor.getOperations();
  }

  int getOperationCount()
  {
    int count = 0;
    for (int i = 0; i < m_clients.size(); i++)
      count += ((VtoOperationRequestor) m_requestors.get(m_clients.elementAt(i))).getOperationCount();
    return count;
  }

  Vector getRequestors()
  {
    // One requestor per client, in the order the clients were first added.
    Vector requestors = new Vector();
    for (int i = 0; i < m_clients.size(); i++)
      requestors.addElement(m_requestors.get(m_clients.elementAt(i)));
    return requestors;
  }
}
