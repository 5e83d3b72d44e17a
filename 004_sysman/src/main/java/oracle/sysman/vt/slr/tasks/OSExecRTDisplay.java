/*
 * Binds an OSExecRT task to a parameter panel that adds a command setup page to the shared
 * reporting page. init loads the command and parameters into that page, and synchState writes them
 * back after the base class has synced the reporting fields.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

public class OSExecRTDisplay extends RTBaseDisplay
{
    /**
     * Class Constructor
     */
    public OSExecRTDisplay()
    {
        super(new OSExecRT());

        // Replaces the base constructor's panel so getSetupPage returns an OSExecRTSetupPage.
        super.display = new RTParamPanel(this, new OSExecRTSetupPage());
        super.display.setVisible(false);
    }

    /**
     * @see oracle.sysman.vt.slr.tasks.RTBaseDisplay#getRTRepPageLabel()
     *
     */
    public String getRTRepPageLabel()
    {
        return SlrStr.getMessage("6040");
    }

    /**
     * @see oracle.sysman.emSDK.client.omsClient.TaskDisplayInterface#init()
     *
     */
    public void init()
    {
        super.init();
        ((OSExecRTSetupPage)((RTParamPanel)super.display).getSetupPage()).setCommand(((OSExecRT)super.task).getCommand());
        ((OSExecRTSetupPage)((RTParamPanel)super.display).getSetupPage()).setParameters(((OSExecRT)super.task).getParameters());
    }

    /**
     * @see oracle.sysman.vt.slr.tasks.RTBaseDisplay#synchState()
     *
     */
    protected void synchState()
    {
        super.synchState();
        OSExecRT t = (OSExecRT)super.getTask();
        
        t.setCommand(((OSExecRTSetupPage)((RTParamPanel)super.display).getSetupPage()).getCommand());
        // A null value is allowed here; OSExecRT.getV1TaskParameters sends an empty string in its
        // place.
        t.setParameters(((OSExecRTSetupPage)((RTParamPanel)super.display).getSetupPage()).getParameters());
    }    
}
