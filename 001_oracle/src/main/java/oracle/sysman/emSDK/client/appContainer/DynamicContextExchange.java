/*
 * Keeps named objects in one static table, so every instance sees the same entries in this virtual
 * machine. add refuses a name already taken, while reset and remove replace or drop entries
 * freely.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.util.Hashtable;

/**
 * Named objects shared by all the WebApplications of this virtual machine.
 */
class DynamicContextExchange
{
  private static final Hashtable s_contexts = new Hashtable();

  public Object get(String name)
  {
    return s_contexts.get(name);
  }

  public void add(String name, Object subject) throws DcxAddException
  {
    // Holding the table's lock makes the check and the put one step, so two callers adding the
    // same name cannot both succeed.
    synchronized (s_contexts)
    {
      if (s_contexts.containsKey(name))
        throw new DcxAddException(name);
      s_contexts.put(name, subject);
    }
  }

  public void reset(String name, Object subject)
  {
    // A null subject removes the name, because a Hashtable cannot hold null values.
    if (subject == null)
      s_contexts.remove(name);
    else
      s_contexts.put(name, subject);
  }

  public void remove(String name)
  {
    s_contexts.remove(name);
  }
}
