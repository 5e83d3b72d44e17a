/*
 * Defines an event test task with four text parameters held in a fixed array: event name, object
 * name, severity and message at indexes 0 to 3. The named getters and setters read and write those
 * slots, the display reaches them through getParameterList, validate hands the whole array to
 * VtcetEventParamValidation.validateAll, and externalization stores just the four values in index
 * order.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetUnsolicitedEvent extends Task implements EventTestParameterDescriptor
{
    private EventTestParameterValidate[] params;
    /**
     * Size of the parameter array; the named accessors index up to 3, so the array needs at least
     * four entries.
     */
    private int num_params = 4;

    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    public VtcetUnsolicitedEvent()
    {
        //define the task name
        try
        {
            // A rejected task name is printed and construction continues, so the parameters are
            // still built.
            setTaskName(
                new TaskName("oracle", "host", "unsolicited_event", "unsolicited_event"));
        }
        catch(InvalidTaskNameException ite)
        {
            ite.printStackTrace();
        }

        //create list of EventTestParameterValidate objects
        params = new EventTestParameterValidate[num_params];

        //define parameter: Name (event name)
        params[0] = new EventTestParameterValidate(
            "EventName", msgFile.getMessage("3155", false), "%", "%", msgFile.getMessage("3008", false));
        // Like params[0], each entry takes an internal name, a display text from the bundle, two
        // "%" values and a second bundle text; its index must match the accessors that read it.
        params[1] = new EventTestParameterValidate(
            "ObjectName", msgFile.getMessage("3156", false), "%", "%",msgFile.getMessage("3008", false));
        params[2] = new EventTestParameterValidate(
           "Severity", msgFile.getMessage("3157", false),  "%", "%", msgFile.getMessage("3006", false));
        params[3] = new EventTestParameterValidate(
           "Message", msgFile.getMessage("3158", false), "%", "%", msgFile.getMessage("3008", false));
    }


    public final String getEventName()
    {
        return this.params[0].getValue();
    }


    public final String getMessage()
    {
        return this.params[3].getValue();
    }

    /**
     * getObjectName
     *
     * @return String
     */
    public final String getObjectName()
    {
        return this.params[1].getValue();
    }

    /**
     * getParameterList
     *
     * @return
     * EventTestParameterValidate[]
     */
    public EventTestParameterValidate[] getParameterList()
    {
        return this.params;
    }


    public final String getSeverity()
    {
        return this.params[2].getValue();
    }


    public void readExternal(ObjectInput in) throws IOException,
        ClassNotFoundException
    {
        // Reads values in the order writeExternal writes them (name, object, severity, message);
        // changing either order requires the same change in the other.
        this.setEventName((String)in.readObject());
        this.setObjectName((String)in.readObject());
        this.setSeverity((String)in.readObject());
        this.setMessage((String)in.readObject());
    }

    /**
     * setEventName
     *
     * @param eventName
     * String
     */
    public final void setEventName(String eventName)
    {
        this.params[0].setValue(eventName);
    }


    public final void setMessage(String message)
    {
        this.params[3].setValue(message);
    }

    /**
     * setObjectName
     *
     * @param objectName
     * String
     */
    public final void setObjectName(String objectName)
    {
        this.params[1].setValue(objectName);
    }

    /**
     * setParameterList
     *
     * @param tparams
     * EventTestParameterValidate[]
     */
    public void setParameterList(EventTestParameterValidate[] tparams)
    {
        // Replaces the array outright; the named accessors then index into the new array.
        this.params = tparams;
    }


    public final void setSeverity(String severity)
    {
        this.params[2].setValue(severity);
    }


    public Object validate()
    {
        // Returns whatever validateAll gives for the whole array; the display treats a non-empty
        // string as an error.
        return VtcetEventParamValidation.validateAll(this.params);
    }


    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(this.getEventName());
        out.writeObject(this.getObjectName());
        out.writeObject(this.getSeverity());
        out.writeObject(this.getMessage());
    }
}
