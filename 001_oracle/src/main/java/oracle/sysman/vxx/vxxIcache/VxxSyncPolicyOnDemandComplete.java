package oracle.sysman.vxx.vxxIcache;

/** Complete synchronization when the user asks for it. */
public class VxxSyncPolicyOnDemandComplete extends VxxSyncPolicy {
    /**
     * Not scheduled: no start, interval or time zone is kept.
     */
    public boolean isInterval() {
        return false;
    }

    String nameKey() {
        return "1102";
    }
}
