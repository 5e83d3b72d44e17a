/*
 * Migrator for the netio performance event test, also renamed to the generic dgmetric metric test
 * and built like MemSortMigrate. Its thresholds default to empty strings instead of numbers. Its
 * fixed output array differs from MemSortMigrate in several slots, and two of them are null where
 * MemSortMigrate writes 100.0. readExternal and writeExternal still do not mirror each other.
 */
package oracle.sysman.migration.v82;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.MigrateTask;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class NetIOMigrate extends MigrateTask {
    private DatabaseCredentials credentials = new DatabaseCredentials();

    private String m_credentialOverride;
    private String m_noOccurrence;
    private String m_alertThreshold;
    private String m_warningThreshold;

    /**
     * Both thresholds start empty, so writeExternal emits empty strings for them unless
     * readExternal supplied values; if the task name is rejected, the trace is printed and the
     * name stays unset.
     */
    public NetIOMigrate() {
        super();
        m_credentialOverride = "false";
        m_noOccurrence = "3";
        m_alertThreshold = "";
        m_warningThreshold = "";

        try {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "netio"));
        } catch (InvalidTaskNameException ex) {
            ex.printStackTrace();
        }
    }

    public final String getAlertThreshold() {
        return m_alertThreshold;
    }

    public final String getCredentialOverride() {
        return m_credentialOverride;
    }

    /**
     * Returns the same dgmetric name as MemSortMigrate, or null after printing the trace if
     * construction throws.
     */
    public TaskName getNewTaskName() {
        TaskName newName = null;
        try {
            newName = new TaskName("oracle", "generic", "metric",
                                   "dgmetric");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newName;
    }

    public final String getNoOccurrence() {
        return m_noOccurrence;
    }

    public final String getPassword() {
        return credentials.getPassword();
    }

    public final String getUsername() {
        return credentials.getUsername();
    }

    public final String getWarningThreshold() {
        return m_warningThreshold;
    }

    /**
     * Both flags are true, so the entry is rewritten, renamed and also renamed in the other
     * schemas.
     */
    public boolean migrateTaskInfo() {
        return true;
    }

    public boolean migrateTaskName() {
        return true;
    }

    /**
     * Same field order as MemSortMigrate; the credential bytes go straight into the
     * DatabaseCredentials holder.
     */
    public void readExternal(ObjectInput objectinput)
        throws IOException, ClassNotFoundException {
        setCredentialOverride((String) objectinput.readObject());
        credentials.setCredential((byte[]) objectinput.readObject());
        setNoOccurrence((String) objectinput.readObject());
        setAlertThreshold((String) objectinput.readObject());
        setWarningThreshold((String) objectinput.readObject());
    }

    public final void setAlertThreshold(String s) {
        m_alertThreshold = s;
    }

    public final void setCredentialOverride(String s) {
        m_credentialOverride = s;
    }

    public final void setNoOccurrence(String s) {
        m_noOccurrence = s;
    }

    public final void setPassword(String s) {
        credentials.setPassword(s);
    }

    public final void setUsername(String s) {
        credentials.setUsername(s);
    }

    public final void setWarningThreshold(String s) {
        m_warningThreshold = s;
    }

    public Object validate() {
        return null;
    }

    /**
     * Only slots 10, 12 and 14 come from this object; slots 17 and 19 are written as null, and
     * nothing read into credentials or the override flag is written out.
     */
    public void writeExternal(ObjectOutput objectoutput)
        throws IOException {
        String[] oldValues =
        { "DBA_C09R10", "1", "" + 2, "ORACLE_DATABASE", "DBA", "" + 9,
          "" + 10, "*", "3", getNoOccurrence(), "1", getAlertThreshold(), "1",
          getWarningThreshold(), "300", "0.0", null, "0.0", null, "1",
          "VtcetDBACartridge", "0", "10000109", null, "10000001", null,
          "10000002",
          null, "1", "10000003", null, "0", null, "30"
        };

        objectoutput.writeObject(oldValues);
    }
}
