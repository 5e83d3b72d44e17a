/*
 * Binds an IPPingRT task to a parameter panel that adds an IP ping setup page to the shared
 * reporting page. init copies the task's address and packet size into that page, and synchState
 * copies them back. RTBaseDisplay runs synchState before validation and getState, and after
 * setState.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

public class IPPingRTDisplay extends RTBaseDisplay
{
    /**
     * Class Constructor
     */
    public IPPingRTDisplay()
    {
        super(new IPPingRT());

        // Replaces the panel built by the base constructor, so the casts to IPPingRTSetupPage in
        // init and synchState hold.
        super.display = new RTParamPanel(this, new IPPingRTSetupPage());
        super.display.setVisible(false);
    }

    /**
     * @see oracle.sysman.vt.slr.tasks.RTBaseDisplay#getRTRepPageLabel()
     *
     */
    public String getRTRepPageLabel()
    {
        return SlrStr.getMessage("6020");
    }

    /**
     * @see oracle.sysman.emSDK.client.omsClient.TaskDisplayInterface#init()
     *
     */
    public void init()
    {
        super.init();
        ((IPPingRTSetupPage)((RTParamPanel)super.display).getSetupPage()).setIPAddress(((IPPingRT)super.task).getIPAddress());
        ((IPPingRTSetupPage)((RTParamPanel)super.display).getSetupPage()).setPacketSize(((IPPingRT)super.task).getPacketSize());
    }

    /**
     * @see oracle.sysman.vt.slr.tasks.RTBaseDisplay#synchState()
     *
     */
    protected void synchState()
    {
        super.synchState();
        IPPingRT t = (IPPingRT)super.getTask();
        t.setIPAddress(((IPPingRTSetupPage)((RTParamPanel)super.display).getSetupPage()).getIPAddress());
        t.setPacketSize(((IPPingRTSetupPage)((RTParamPanel)super.display).getSetupPage()).getPacketSize());
    }
}
