/*
 * Ties an IPPingRT task to a parameter panel holding an IPPingRTSetupPage: init copies the task's
 * address and packet size into the page, and synchState copies the page's text back into the task.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

public class IPPingRTDisplay extends RTBaseDisplay {
    //~ Constructors -----------------------------------------------------------

    public IPPingRTDisplay() {
        super(new IPPingRT()); // model

        display = new RTParamPanel(this, new IPPingRTSetupPage());
        display.setVisible(false);
    }

    //~ Methods ----------------------------------------------------------------

    public String getRTRepPageLabel() //return localized label name
    {
        return SlrStr.getMessage("6020");
    }

    public void init() {
        // The base init runs before the fields are pushed to the page.
        super.init();

        ((IPPingRTSetupPage) (((RTParamPanel) display).getSetupPage())).setIPAddress(((IPPingRT) task).getIPAddress());
        ((IPPingRTSetupPage) (((RTParamPanel) display).getSetupPage())).setPacketSize(((IPPingRT) task).getPacketSize());
    }

    protected void synchState() {
        // Base state syncs first; values are stored as typed, untrimmed.
        super.synchState();

        IPPingRT t = (IPPingRT) super.getTask();
        t.setIPAddress(((IPPingRTSetupPage) (((RTParamPanel) display).getSetupPage())).getIPAddress());

        t.setPacketSize(((IPPingRTSetupPage) (((RTParamPanel) display).getSetupPage())).getPacketSize());
    }
}
