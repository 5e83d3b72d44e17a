package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicy;
import oracle.sysman.vxx.vxxIcache.VxxSyncPolicyNull;

/***************************************************************************************
  ***************************************************************************************
  * Holds together information about a cached object that the user can
  * explicitly change.
  * <p>
  */
public class VtoCachedObjectInfo implements Cloneable {
    private VxxObjectName                  m_objectName;        // our object name
    private VxxSyncPolicy                  m_syncPolicy;        // the sync policy
    private long                           m_size;              // size of the object
    private boolean                        m_shouldSynchronize; // if user requests this object for synch

    /**
     * Constructor.
     * <p>
     *
     * @param       objectName VxxObjectName
     *
     */
    public VtoCachedObjectInfo(VxxObjectName objectName) {
        // The defaults are a null-object sync policy and a size of -1, so getSyncPolicy never
        // returns null through this constructor.
        this(objectName, new VxxSyncPolicyNull(), -1);
    }

    /**
     * Constructor.
     * <p>
     *
     * @param       objectName VxxObjectName
     * @param       syncPolicy VxxSyncPolicy
     * @param       size       long
     *
     */
    public VtoCachedObjectInfo(VxxObjectName objectName,
                               VxxSyncPolicy syncPolicy,
                               long size) {
        m_objectName         = objectName;
        m_syncPolicy         = syncPolicy;
        // m_shouldSynchronize is not set here, so it starts as false.
        m_size     = size;
    }

    /**
     * Do Clone.
     * <p>
     *
     * @return    Object
     */
    public Object clone() {
        try {
            // The clone shares the object name with the original, but the sync policy is cloned.
            // Editing the clone's policy leaves the original unchanged.
            VtoCachedObjectInfo info = (VtoCachedObjectInfo)super.clone();
            info.setSyncPolicy((VxxSyncPolicy)info.getSyncPolicy().clone());
            return info;
        }
        catch (CloneNotSupportedException e) {
            // This cannot happen for this class because it implements Cloneable.
            return null;
        }
    }

    /**
     * Get the name of our object.
     * <p>
     *
     * @return       VxxObjectName
     */
    public VxxObjectName getObjectName() {
        return m_objectName;
    }

    /**
     * Get if this object should be synchronized or not.
     * <p>
     *
     * @return       boolean
     */
    public boolean getShouldSynchronize() {
        return m_shouldSynchronize;
    }

    /**
     * Get the size of this object.
     * <p>
     *
     * @return        long
     */
    public long getSize() {
        return m_size;
    }

    /**
     * Get the sync policy of this cached object.
     * <p>
     *
     * @return       VxxSyncPolicy
     */
    public VxxSyncPolicy getSyncPolicy() {
        return m_syncPolicy;
    }

    /**
     * Set if this object should be synchronized or not.
     * <p>
     *
     * @param        shouldSynchronize boolean
     */
    public void setShouldSynchronize(boolean shouldSynchronize) {
        m_shouldSynchronize = shouldSynchronize;
    }

    /**
     * Set The Sync Policy.
     * <p>
     *
     * @param        syncPolicy VxxSyncPolicy
     */
    public void setSyncPolicy(VxxSyncPolicy syncPolicy) {
        m_syncPolicy = syncPolicy;
    }

    /**
     * Do Sync Equals.
     * <p>
     *
     * @param        info VtoCachedObjectInfo
     *
     * @return       boolean
     */
    boolean syncEquals(VtoCachedObjectInfo info) {
        // Compares only the sync policies, ignoring the name, size and the synchronize flag. A
        // null policy here throws NullPointerException.
        return m_syncPolicy.equals(info.m_syncPolicy);
    }
}
