package oracle.sysman.emSDK.client.integration;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.VxxTypes;

/**
 * The navigator's types, as the integration components register them: how nodes of each
 * type are shown, which types show under which, and the types that can be created.
 */
public class Registration
{
  private Hashtable m_nodeInfos = new Hashtable();   // type -> NodeInfo
  private Hashtable m_children = new Hashtable();    // parent type -> Vector of child types
  private Vector m_creationInfos = new Vector();

  public Registration()
  {
  }

  /** The application's registration (runtime resource EMSDK_NTG_REG_RSC). */
  public static Registration getInstance(ClientRuntime runtime)
  {
    // Locking the runtime makes look-up and set one step, so two callers cannot each make a
    // registration.
    synchronized (runtime)
    {
      Registration r = (Registration) runtime.getResource("EMSDK_NTG_REG_RSC");
      if (r == null)
      {
        r = new Registration();
        runtime.setResource("EMSDK_NTG_REG_RSC", r);
      }
      return r;
    }
  }

  public static String getContainerType(String type)
  {
    return VxxTypes.getContainerType(type);
  }

  public static boolean isContainerType(String type)
  {
    return VxxTypes.isContainerType(type);
  }

  public static String getInstanceType(String type)
  {
    return VxxTypes.getInstanceType(type);
  }

  public synchronized void addNodeInfo(NodeInfo info)
  {
    // One info per type; a later one replaces an earlier one.
    m_nodeInfos.put(info.type, info);
  }

  public NodeInfo getNodeInfo(String type)
  {
    return (NodeInfo) m_nodeInfos.get(type);
  }

  /** Shows nodes of childType under nodes of parentType. */
  public synchronized void addNodeToNode(String parentType, String childType)
  {
    Vector v = (Vector) m_children.get(parentType);
    if (v == null)
      m_children.put(parentType, v = new Vector());
    // A pair added twice is listed once.
    if (!v.contains(childType))
      v.addElement(childType);
  }

  public synchronized String[] getChildNodeTypes(String parentType)
  {
    Vector v = (Vector) m_children.get(parentType);
    // An unknown parent gives an empty array, never null.
    String[] types = new String[v == null ? 0 : v.size()];
    if (v != null)
      v.copyInto(types);
    return types;
  }

  /** The types whose nodes are targets (registered with a ServiceNodeInfo). */
  public synchronized String[] getServiceTypes()
  {
    Vector v = new Vector();
    // Hashtable order, so the types come in no set order.
    for (java.util.Enumeration e = m_nodeInfos.elements(); e.hasMoreElements();)
    {
      NodeInfo n = (NodeInfo) e.nextElement();
      if (n instanceof ServiceNodeInfo)
        v.addElement(n.type);
    }
    String[] types = new String[v.size()];
    v.copyInto(types);
    return types;
  }

  public synchronized void addObjectCreationInfo(ObjectCreationInfo info)
  {
    // No duplicate check: every info added is listed.
    m_creationInfos.addElement(info);
  }

  public synchronized ObjectCreationInfo[] getObjectCreationInfos()
  {
    ObjectCreationInfo[] infos = new ObjectCreationInfo[m_creationInfos.size()];
    // The caller gets a copy; changing the array leaves the registration as it is.
    m_creationInfos.copyInto(infos);
    return infos;
  }
}
