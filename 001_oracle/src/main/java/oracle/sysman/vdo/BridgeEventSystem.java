package oracle.sysman.vdo;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventManager;
import oracle.sysman.emSDK.common.target.Target;

/**
 * The targets whose events each OLE application has asked the bridge for.
 */
public class BridgeEventSystem
{
    // application name -> Vector of Target
    private Hashtable m_interests = new Hashtable();

    public BridgeEventSystem(EventManager em)
    {
    }

    /** False when the application had already asked for the target. */
    public synchronized boolean registerEventInterest(String appName, String targetType, String targetName)
    {
        // The first registration creates the application's list. Synchronization makes create,
        // check and add one step.
        Vector v = (Vector) m_interests.get(appName);
        if (v == null)
            m_interests.put(appName, v = new Vector());
        Target t = new Target(targetName, targetType);
        // Whether a registration is a duplicate depends on Target.equals.
        if (v.contains(t))
            return false;
        v.addElement(t);
        return true;
    }

    /** False when the application had not asked for the target. */
    public synchronized boolean cancelEventInterest(String appName, String targetType, String targetName)
    {
        Vector v = (Vector) m_interests.get(appName);
        return v != null && v.removeElement(new Target(targetName, targetType));
    }

    /** False when the application had asked for no target. */
    public synchronized boolean cancelAllEvents(String appName)
    {
        // The whole entry goes. A list already emptied by cancelEventInterest stays in the table
        // and reports false here.
        Vector v = (Vector) m_interests.remove(appName);
        return v != null && !v.isEmpty();
    }
}
