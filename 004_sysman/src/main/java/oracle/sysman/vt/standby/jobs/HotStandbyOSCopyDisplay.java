/*
 * Display for the OS copy task. The constructor passes a new HotStandbyOSCopy to the base class,
 * then builds the panel with this display as its owner. The lifecycle and validation callbacks do
 * nothing. Any state is accepted, none is reported, and exit is always allowed.
 */
package oracle.sysman.vt.standby.jobs;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class HotStandbyOSCopyDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

    public static MessageBundle msgFile = new MessageBundle("Standby");

    public HotStandbyOSCopyDisplay()
    {
        super(new HotStandbyOSCopy());
        display = new HotStandbyOSCopyPanel(this);
    }

    public void setClientData(ClientData clientdata)
    {
    }

    public void init()
    {
    }

    public void destroy()
    {
    }

    public boolean setState(Object obj)
    {
        return true;
    }

    public Object getState()
    {
        return null;
    }

    public void handleValidationProblem(Component component)
    {
    }

    public boolean isExitAllowed()
    {
        return true;
    }

    /**
     * Relies on the constructor having set display to a HotStandbyOSCopyPanel; any other type
     * there would make this cast throw ClassCastException.
     */
    public void setEnabled(boolean flag)
    {
        ((HotStandbyOSCopyPanel)display).setEnabled(flag);
    }

    private void synchState()
    {
    }
}
