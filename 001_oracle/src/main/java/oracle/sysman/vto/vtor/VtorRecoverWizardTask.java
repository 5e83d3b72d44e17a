package oracle.sysman.vto.vtor;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * Job task for the recovery wizard (oracle/host/recovery/fullrecover).
 */
public class VtorRecoverWizardTask extends VtoBaseJobTask
{
    public VtorRecoverWizardTask()
    {
        // Category and job name; together they select the full recovery job this task runs.
        super("recovery", "fullrecover");
    }
}
