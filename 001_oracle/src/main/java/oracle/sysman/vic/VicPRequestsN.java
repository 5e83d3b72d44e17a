/*
 * Holds and checks the settings of the task oracle/cmanager/perf/reqpendingn: hours and minutes
 * pending, plus a choice value and a table-fields value. The constructor sets the task name,
 * requests the TARGETNAME system parameter and fills a four-slot parameter array. Every getter,
 * setter, validate and the serialization pair reach the values by fixed slots 0 to 3.
 * writeExternal and readExternal move the four strings in one matching order. validate returns
 * null when everything passes, and otherwise the message string of the first rule that fails.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CMTaskBase;

public class VicPRequestsN extends CMTaskBase
{
    /**
     * Shared bundle named "Via". Every label and error text in this class is looked up from it by
     * message id.
     */
    private static MessageBundle msgFile = new MessageBundle("Via");
    private EventTestParameterValidate[] m_parameter = null;
    private int m_nParams = 4;


    public VicPRequestsN()
	{

		// set Ts-Task parameters for display on input component
		try
		{
			this.setTaskName(new TaskName("oracle","cmanager", "perf", "reqpendingn"));
		}
		catch (InvalidTaskNameException ex)
		{
			// A bad task name is only printed to the error stream. Construction continues and the
			// parameters are still built.
			ex.printStackTrace();
		}

		this.requestSystemParameter("TARGETNAME");

		// VIC specific -- hard code up event test parameters
		m_parameter = new EventTestParameterValidate[m_nParams];

		// Slot order matters: the getters, setters, validate and the serialized stream all assume
		// hours at 0, minutes at 1, choice at 2 and table fields at 3.
		m_parameter[0] = new EventTestParameterValidate("HoursPending",
            msgFile.getMessage("3217", false), "1", "",
            msgFile.getMessage("3180",false));

		m_parameter[1] = new EventTestParameterValidate("MinutesPending",
            msgFile.getMessage("3218", false), "30", "",
            msgFile.getMessage("3180",false));

		m_parameter[2] = new EventTestParameterValidate("CprogramChoice",
            msgFile.getMessage("3246", false), "0", "",
			"String");

		m_parameter[3] = new EventTestParameterValidate("CprogramTableFields",
            msgFile.getMessage("3248", false), "", "",
			"String");
	}


    public String getCprogramChoice(){
		return m_parameter[2].getValue();
	}

	public String getCprogramTableFields(){
		return m_parameter[3].getValue();
	}

    public final String getHoursPending() {
        return m_parameter[0].getValue();
    }

    public final String getMinutesPending() {
        return m_parameter[1].getValue();
    }

	public EventTestParameterValidate[] getParameterList()
    {
        return m_parameter;
	}


    // Uses Java Serialization...
    public void readExternal(ObjectInput in)     throws IOException, ClassNotFoundException
    {
        // Reads back in exactly the order writeExternal wrote: hours, minutes, choice, table
        // fields.
        setHoursPending((String) in.readObject());
        setMinutesPending((String) in.readObject());
        setCprogramChoice((String)in.readObject());
		setCprogramTableFields((String)in.readObject());
    }

    public void setCprogramChoice(String choice){
		m_parameter[2].setValue(choice);
    }

    public void setCprogramTableFields(String cprogramTableFields){
		m_parameter[3].setValue(cprogramTableFields);
    }

    public final void setHoursPending(String hrsPending) {
        m_parameter[0].setValue(hrsPending);
    }


    public final void setMinutesPending(String minPending) {
        m_parameter[1].setValue(minPending);
    }

    /**
     * Replaces the whole array. The accessors index it directly, so the new array needs at least
     * four entries in the same slot order.
     */
    public void setParameterList(EventTestParameterValidate[] value)
    {
        m_parameter = value;
    }


    public Object validate()
    {
        int nHours = 0, nMinutes = 0;


       // Hours must be non-empty and parse as an int. Text with spaces or a fraction, such as " 1"
       // or "1.5", makes parseInt throw and returns the not-a-number message.
       if (m_parameter[0].getValue().equals("")) {
            return (new String(msgFile.getMessage("3183", false,
                new Object[] { m_parameter[0].getDisplayName() })));
        }

        try {
            nHours = Integer.parseInt(m_parameter[0].getValue());
            // Only a negative count reaches this message, which quotes the range 0 to
            // Integer.MAX_VALUE.
            if (nHours < 0 || nHours > Integer.MAX_VALUE) {
                Integer maxDays = new Integer(Integer.MAX_VALUE);
                return (new String(msgFile.getMessage("3182", false,
                    new Object[] { "0", maxDays.toString(),
                    m_parameter[0].getDisplayName() })));
            }
        } catch (NumberFormatException e)
        {
            return (new String(msgFile.getMessage("3184", false,
                new Object[] { msgFile.getMessage("3180",false), m_parameter[0].getDisplayName() })));
        }

        if (m_parameter[1].getValue().equals("")) {
            return (new String(msgFile.getMessage("3183", false,
                new Object[] { m_parameter[1].getDisplayName() })));
        }

        try {
            nMinutes = Integer.parseInt(m_parameter[1].getValue());

            // Minutes are limited to 0..59 inclusive, so "59" passes and "60" returns the range
            // message.
            if (nMinutes < 0 || nMinutes > 59) {
                return (new String(msgFile.getMessage("3182", false,
                    new Object[] {"0", "59", m_parameter[1].getDisplayName() })));
            }
        } catch (NumberFormatException e) {
            return (new String(msgFile.getMessage("3184", false,
                new Object[] { msgFile.getMessage("3180",false), m_parameter[1].getDisplayName() })));
        }

        // Either field may be zero on its own, but not both. For example, "0" hours with "30"
        // minutes passes, while "0" and "0" returns this message.
        if( (nHours == 0) && (nMinutes == 0) )
        {
            return (new String(msgFile.getMessage("3186", false,
                new Object[] {m_parameter[0].getDisplayName(), m_parameter[1].getDisplayName()})));
        }

         // Any choice other than "0" needs non-empty table fields. With choice "0", the table
         // fields may stay empty.
         if (!(m_parameter[2].getValue().equals("0")) && m_parameter[3].getValue().equals("")) {
            return (new String(msgFile.getMessage("3261", false,
                new Object[] {m_parameter[2].getDisplayName(), m_parameter[3].getDisplayName()})));
        }
         

        return null;


    }


    // Uses Java Serialization...
    public void writeExternal(ObjectOutput out)
        throws IOException
    {
        out.writeObject(getHoursPending());
        out.writeObject(getMinutesPending());
        out.writeObject(getCprogramChoice());
		out.writeObject(getCprogramTableFields());
    }


}
