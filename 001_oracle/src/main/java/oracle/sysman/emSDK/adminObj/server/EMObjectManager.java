package oracle.sysman.emSDK.adminObj.server;

import java.util.Vector;

/**
 * The server objects this process serves. lookup turns a reference that came back from a
 * client into the local object it refers to, so that its implementation can be reached.
 */
public class EMObjectManager
{
  /**
   * One manager per process, made when the class loads.
   */
  private static EMObjectManager s_instance = new EMObjectManager();

  private Vector m_objects = new Vector();

  public static EMObjectManager instance()
  {
    return s_instance;
  }

  public synchronized void register(org.omg.CORBA.Object obj)
  {
    // Null and repeats are ignored, so an object is listed at most once.
    if (obj != null && !m_objects.contains(obj))
      m_objects.addElement(obj);
  }

  public synchronized void deregister(org.omg.CORBA.Object obj)
  {
    m_objects.removeElement(obj);
  }

  /** The registered object that ref refers to, or null. */
  public synchronized org.omg.CORBA.Object lookup(org.omg.CORBA.Object ref)
  {
    if (ref == null)
      return null;
    // An exact match returns ref itself; otherwise the first registered object the ORB deems
    // equivalent, by a linear scan.
    if (m_objects.contains(ref))
      return ref;
    for (int i = 0; i < m_objects.size(); i++)
    {
      org.omg.CORBA.Object obj = (org.omg.CORBA.Object) m_objects.elementAt(i);
      if (ref._is_equivalent(obj))
        return obj;
    }
    return null;
  }
}
