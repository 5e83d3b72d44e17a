/*
 * Migrator for the memsort performance event test, which EventTestMigration renames to the generic
 * dgmetric metric test. readExternal takes the stored settings in a fixed order: override flag,
 * credential bytes, occurrence count, alert threshold and warning threshold. writeExternal does
 * not mirror it. It writes one String array of fixed values, into which only the occurrence count
 * and the two thresholds are inserted.
 */
package oracle.sysman.migration.v82;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.MigrateTask;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class MemSortMigrate extends MigrateTask {
    private DatabaseCredentials credentials = new DatabaseCredentials();

    private String m_credentialOverride;
    private String m_noOccurrence;
    private String m_alertThreshold;
    private String m_warningThreshold;

    /**
     * These defaults (override 'false', occurrence '3', alert '90', warning '100') apply until
     * readExternal replaces them; if the task name is rejected, the trace is printed and the name
     * stays unset.
     */
    public MemSortMigrate() {
        super();
        m_credentialOverride = "false";
        m_noOccurrence = "3";
        m_alertThreshold = "90";
        m_warningThreshold = "100";

        try {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "memsort"));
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
     * Always the same target name; if TaskName construction throws, the trace is printed and null
     * is returned.
     */
    public TaskName getNewTaskName() {
        TaskName newName = null;
        try {
            newName = new TaskName("oracle", "generic", "metric", "dgmetric");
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
     * Both flags are true, so in EventTestMigration the entry's info is re-encrypted and renamed,
     * and the schema rename call is issued as well.
     */
    public boolean migrateTaskInfo() {
        return true;
    }

    public boolean migrateTaskName() {
        return true;
    }

    /**
     * Fields must be read in exactly this order; the credential arrives as raw bytes through
     * setCredential, not through setUsername or setPassword.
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
     * Writes a single String[] in place of the fields read by readExternal: slots 10, 12 and 14
     * carry the occurrence count and the alert and warning thresholds, the credential is not
     * written, and every other slot is a fixed value or null.
     */
    public void writeExternal(ObjectOutput objectoutput)
        throws IOException {
        String[] oldValues =
        { "DBA_C08R08", "1", "" + 2, "ORACLE_DATABASE", "DBA", "" + 8,
          "" + 8, "*", "5", getNoOccurrence(), "1", getAlertThreshold(), "1", getWarningThreshold(),
          "300", "0.0", "100.0", "0.0", "100.0", "1", "VtcetDBACartridge", "0",
          "10000108", null, "10000001", null,
          "10000002",
          null, "1", "10000003", null, "0", null, "35"
        };

        objectoutput.writeObject(oldValues);
    }

}
