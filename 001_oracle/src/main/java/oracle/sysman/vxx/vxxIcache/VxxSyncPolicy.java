package oracle.sysman.vxx.vxxIcache;

/**
 * How a cached table is kept in step with its source: on demand or on a schedule, incrementally or
 * completely. toString gives the policy's name as the screens show it; strToPolicy turns such a
 * name back into a policy (any other text gives the null policy).
 */
public abstract class VxxSyncPolicy implements Cloneable {
    /** True for the policies that run on a schedule (VxxSyncPolicyScheduled). */
    public abstract boolean isInterval();

    /** The message key of the policy's name. */
    abstract String nameKey();

    public String toString() {
        return VxxMessage.getMessage(nameKey());
    }

    /** The policy as the summaries show it; a scheduled one adds its interval and start. */
    public String getDescription() {
        return toString();
    }

    public static VxxSyncPolicy strToPolicy(String name) {
        // Fresh instances on every call, so the caller may change the one returned. Scheduled ones
        // start unset, with interval 0.
        VxxSyncPolicy[] all = { new VxxSyncPolicyOnDemandIncremental(), new VxxSyncPolicyScheduledIncremental(),
                                new VxxSyncPolicyOnDemandComplete(), new VxxSyncPolicyScheduledComplete() };
        for (int i = 0; i < all.length; i++)
            if (all[i].toString().equals(name))
                return all[i];
        return new VxxSyncPolicyNull();
    }

    public Object clone() {
        try {
            // A shallow copy: a scheduled clone shares its start Date.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public boolean equals(Object o) {
        // Policies of one class are equal; scheduled ones also compare their attributes.
        return o != null && o.getClass() == getClass();
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
