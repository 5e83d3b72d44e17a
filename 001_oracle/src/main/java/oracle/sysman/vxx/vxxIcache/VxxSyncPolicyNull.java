/*
 * Stands for no policy; strToPolicy returns it for any name that matches none of the four
 * policies.
 */
package oracle.sysman.vxx.vxxIcache;

/** No policy set (yet). */
public class VxxSyncPolicyNull extends VxxSyncPolicy {
    public boolean isInterval() {
        return false;
    }

    String nameKey() {
        return null;
    }

    public String toString() {
        return "";
    }
}
