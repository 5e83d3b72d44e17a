/*
 * Scheduled incremental synchronization; toString looks up its name under key 1101, and
 * strToPolicy matches shown names against that text.
 */
package oracle.sysman.vxx.vxxIcache;

import java.util.Date;

/** Incremental synchronization on a schedule. */
public class VxxSyncPolicyScheduledIncremental extends VxxSyncPolicyScheduled {
    /**
     * Start, interval and time zone stay unset until setAttributes is called.
     */
    public VxxSyncPolicyScheduledIncremental() {
    }

    public VxxSyncPolicyScheduledIncremental(Date start, long intervalSeconds, String timeZone) {
        super(start, intervalSeconds, timeZone);
    }

    String nameKey() {
        return "1101";
    }
}
