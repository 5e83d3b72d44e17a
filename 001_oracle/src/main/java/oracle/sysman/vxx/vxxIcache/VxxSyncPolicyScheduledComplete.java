/*
 * Scheduled complete synchronization; toString looks up its name under key 1103, and strToPolicy
 * matches shown names against that text.
 */
package oracle.sysman.vxx.vxxIcache;

import java.util.Date;

/** Complete synchronization on a schedule. */
public class VxxSyncPolicyScheduledComplete extends VxxSyncPolicyScheduled {
    /**
     * Start, interval and time zone stay unset until setAttributes is called.
     */
    public VxxSyncPolicyScheduledComplete() {
    }

    public VxxSyncPolicyScheduledComplete(Date start, long intervalSeconds, String timeZone) {
        super(start, intervalSeconds, timeZone);
    }

    String nameKey() {
        return "1103";
    }
}
