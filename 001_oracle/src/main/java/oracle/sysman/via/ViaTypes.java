/*
 * Target type strings; the shown code matches node and task types against TYPE_CMANAGER.
 */
package oracle.sysman.via;

public class ViaTypes
{
    public static final String TYPE_FAILSAFE = "oracle_failsafe_server";
    public static final String TYPE_FORMS = "oracle_sysman_forms";
    public static final String TYPE_CMANAGER = "oracle_sysman_cmanager";
}
