/*
 * Holds and checks the alert and warning thresholds of the task oracle/cmanager/fault/reqwarnsn,
 * plus a choice value and a table-fields value. The constructor names the task, requests the
 * TARGETNAME system parameter and builds a four-slot array. Alert is at 0, warning at 1, choice at
 * 2 and table fields at 3, and the getters, setters, validate and the serialization pair all rely
 * on that layout. readExternal expects the exact order writeExternal produces. validate yields
 * null when the values pass, or the message for the first broken rule.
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

public class VicReqWRateN extends CMTaskBase
{
    /**
     * One "Via" message bundle, shared across instances, supplies every label and error text by
     * id.
     */
    private static MessageBundle msgFile = new MessageBundle("Via");
    private EventTestParameterValidate[] m_parameter = null;
    private int m_nParams = 4;


    public VicReqWRateN()
	{
		// set Ts-Task parameters for display on input component
		try
		{
			this.setTaskName(new TaskName("oracle", "cmanager", "fault", "reqwarnsn"));
		}
		catch (InvalidTaskNameException ex)
		{
			// An invalid task name is printed and otherwise ignored, so the object is still fully
			// built.
			ex.printStackTrace();
		}


		this.requestSystemParameter("TARGETNAME");

		// VIC specific -- hard code up event test parameters
		m_parameter = new EventTestParameterValidate[m_nParams];

		// The fixed slot positions set here are the contract for every indexed accessor and for
		// the serialized field order.
		m_parameter[0] = new EventTestParameterValidate("AlertThreshold",
            msgFile.getMessage("3215", false), "10", "",
            msgFile.getMessage("3180",false));

		m_parameter[1] = new EventTestParameterValidate("WarningThreshold",
            msgFile.getMessage("3216", false), "5", "",
            msgFile.getMessage("3180",false));

		m_parameter[2] = new EventTestParameterValidate("CprogramChoice",
            msgFile.getMessage("3246", false), "0", "",
			"String");

		m_parameter[3] = new EventTestParameterValidate("CprogramTableFields",
            msgFile.getMessage("3248", false), "", "",
			"String");
    }



    public final String getAlertThreshold() {
        return m_parameter[0].getValue();
    }

    public String getCprogramChoice() {
        return m_parameter[2].getValue();
    }

    public String getCprogramTableFields() {
        return m_parameter[3].getValue();
    }

    public EventTestParameterValidate[] getParameterList()
    {
        return m_parameter;
    }


    public final String getWarningThreshold() {
        return m_parameter[1].getValue();
    }


    // Uses Java Serialization...
    public void readExternal(ObjectInput in)     throws IOException, ClassNotFoundException
    {
        // The stream order is alert, warning, choice, table fields, matching writeExternal.
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
        setCprogramChoice((String) in.readObject());
        setCprogramTableFields((String) in.readObject());
    }

    public final void setAlertThreshold(String rate) {
        m_parameter[0].setValue(rate);
    }

    public void setCprogramChoice(String choice) {
        m_parameter[2].setValue(choice);
    }

    public void setCprogramTableFields(String cprogramTableFields) {
        m_parameter[3].setValue(cprogramTableFields);
    }

    /**
     * Swaps in a new array as is. It must hold at least four entries laid out like the one the
     * constructor builds.
     */
    public void setParameterList(EventTestParameterValidate[] value)
    {
        m_parameter = value;
    }

    public final void setWarningThreshold(String rate) {
        m_parameter[1].setValue(rate);
    }


    public Object validate()
    {
        int nAlert = 0, nWarning = 0;
        String theMessage = new String("");
        // Only the two thresholds are checked in this loop. An empty value, a value that is not an
        // int, or a value outside 1..99 returns its message immediately.
        for (int i = 0; i < 2; i++)
        {
            if (m_parameter[i].getValue().equals(""))
            {
                theMessage = msgFile.getMessage("3183", false,
                    new Object[] { m_parameter[i].getDisplayName() });
                return (new String(theMessage));
            } else {
                try {
                    int nRate = Integer.parseInt(m_parameter[i].getValue());
                    // Both ends are allowed: "1" and "99" pass, "0" and "100" fail.
                    if (nRate < 1 || nRate > 99) {
                        theMessage = msgFile.getMessage("3182", false,
                            new Object[] { "1", "99", m_parameter[i].getDisplayName() });
                        return (new String(theMessage));
                    }
                    // Records the parsed threshold for the ordering check that follows the loop.
                    if (i == 0)
                        nAlert = nRate;
                    else
                        nWarning = nRate;
                } catch (NumberFormatException e) {
                    theMessage = msgFile.getMessage("3184", false,
                        new Object[] { msgFile.getMessage("3180", false), m_parameter[i].getDisplayName() });

                    return (new String(theMessage));
                }
            }
        }
        // Requires the alert value to be no lower than the warning value. For example, alert 10
        // with warning 5 passes, and alert 5 with warning 10 returns this message.
        if (nAlert < nWarning )
        {
            return (new String(msgFile.getMessage("3187", false)));
        }

         // When the choice is anything but "0", the table fields must not be empty.
         if (!(m_parameter[2].getValue().equals("0")) && m_parameter[3].getValue().equals("")) {
            return (new String(msgFile.getMessage("3261", false,
                new Object[] {m_parameter[2].getDisplayName(), m_parameter[3].getDisplayName()})));
        }


        return null;

    }

    // Uses Java Serialization...
    public void writeExternal(ObjectOutput out)
        throws IOException {
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
        out.writeObject(getCprogramChoice());
        out.writeObject(getCprogramTableFields());
    }


}
