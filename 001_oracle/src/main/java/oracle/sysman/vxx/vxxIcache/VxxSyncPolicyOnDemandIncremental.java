package oracle.sysman.vxx.vxxIcache;

/** Incremental synchronization when the user asks for it. */
public class VxxSyncPolicyOnDemandIncremental extends VxxSyncPolicy {
    /**
     * Not scheduled: no start, interval or time zone is kept.
     */
    public boolean isInterval() {
        return false;
    }

    String nameKey() {
        return "1100";
    }
}
