package oracle.ewt.lwAWT;

import java.awt.event.ActionEvent;

import oracle.ewt.button.PushButton;

/**
 * LWButton is a lightweight push button with an action command.
 */
public class LWButton extends PushButton
{
    public LWButton()
    {
        this("");
    }

    public LWButton(String label)
    {
        super(label);
    }

    public String getActionCommand()
    {
        // With no explicit command the current label is used, so the command changes whenever the
        // label does.
        return (_actionCommand != null) ? _actionCommand : getLabel();
    }

    protected String getDefaultName()
    {
        return getBaseClassName() + _sInstanceCounter++;
    }

    /**
     * The event is rebuilt so listeners see this button as the source and the effective command,
     * including the label fallback.
     */
    protected void processActionEvent(ActionEvent e)
    {
        // replace source with "this" and set the action command
        // of the outgoing event.
        ActionEvent ae = new ActionEvent(this, e.getID(),
                                         getActionCommand(), e.getModifiers());
        super.processActionEvent(ae);
    }

    public void setActionCommand(String s)
    {
        _actionCommand = s;
    }

    private String _actionCommand;

    private static int _sInstanceCounter = 0;
}
