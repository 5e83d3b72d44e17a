/*
 * Job task that passes the fixed identifiers "backup" and "fullbackup" to its base task.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.vto.VtoBaseJobTask;

public class VtorBackupWizardTask extends VtoBaseJobTask
{
    public VtorBackupWizardTask()
    {
        super("backup", "fullbackup");
    }
}
