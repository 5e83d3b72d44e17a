/*
 * Holds and checks the settings of the task oracle/cmanager/perf/pendingqn: a total count of
 * pending jobs and a time threshold, plus a choice value and a table-fields value. The constructor
 * sets the task name, requests the TARGETNAME system parameter and fills a four-slot array. Total
 * jobs is at 0, time threshold at 1, choice at 2 and table fields at 3. The accessors, validate
 * and the serialization pair address these slots directly, and readExternal reads in the order
 * writeExternal writes. validate returns null on success or the first failing message.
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

public class VicRequestQN extends CMTaskBase
{
    /**
     * Bundle named "Via", shared by all instances, from which every label and message is read by
     * id.
     */
    private static MessageBundle msgFile = new MessageBundle("Via");
    private EventTestParameterValidate[] m_parameter = null;
    private int m_nParams = 4;


    public VicRequestQN()
	{
		// set Ts-Task parameters for display on input component
		try
		{
			this.setTaskName(new TaskName("oracle", "cmanager", "perf", "pendingqn") );
		}
		catch (InvalidTaskNameException ex)
		{
			// A bad task name is only printed, and construction goes on.
			ex.printStackTrace();
		}


		this.requestSystemParameter("TARGETNAME");

		// VIC specific -- hard code up event test parameters
		m_parameter = new EventTestParameterValidate[m_nParams];

		// The slot layout is fixed here. Getters, setters, validate and the serialized order all
		// depend on it.
		m_parameter[0] = new EventTestParameterValidate("TotalJobsPending",
            msgFile.getMessage("3219", false), "1", "",
            msgFile.getMessage("3180",false));

		m_parameter[1] = new EventTestParameterValidate("TimeThresholdForInclusion",
            msgFile.getMessage("3220", false), "1", "",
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


    public EventTestParameterValidate[] getParameterList()
    {
        return m_parameter;
	}


    public final String getTimeThreshold() {
        return m_parameter[1].getValue();
    }

    public final String getTotalJobs() {
        return m_parameter[0].getValue();
    }


    // Uses Java Serialization...
    public void readExternal(ObjectInput in)     throws IOException, ClassNotFoundException
    {
        // Reads in the order writeExternal wrote: total jobs, time threshold, choice, table
        // fields.
        setTotalJobs((String) in.readObject());
        setTimeThreshold((String) in.readObject());
        setCprogramChoice((String)in.readObject());
        setCprogramTableFields((String)in.readObject());
    }

    public void setCprogramChoice(String choice){
		m_parameter[2].setValue(choice);
    }

    public void setCprogramTableFields(String cprogramTableFields){
		m_parameter[3].setValue(cprogramTableFields);
    }

    /**
     * The accessors index the array directly, so a replacement needs at least four entries in the
     * same order.
     */
    public void setParameterList(EventTestParameterValidate[] value)
    {
        m_parameter = value;
    }

    public final void setTimeThreshold(String timeThreshold) {
        m_parameter[1].setValue(timeThreshold);
    }

    public final void setTotalJobs(String totalJobs) {
        m_parameter[0].setValue(totalJobs);
    }



    public Object validate()
    {

        // Slots 0 and 1 must each be non-empty and parse as an int, and the first failure returns
        // its message. No comparison is made between the two values.
        for (int i = 0; i < 2; i++)
        {
            if (m_parameter[i].getValue().equals(""))
            {
                return (new String(msgFile.getMessage("3183", false,
                    new Object[] { m_parameter[i].getDisplayName() })));
            } else {
                try {
                    int nRate = Integer.parseInt(m_parameter[i].getValue());

                    // Only values below 1 reach this message. For example, "0" or "-3" fail and
                    // "1" passes.
                    if (nRate < 1 || nRate > Integer.MAX_VALUE) {
                        Integer maxDays = new Integer(Integer.MAX_VALUE);
                        return (new String(msgFile.getMessage("3182", false,
                            new Object[] { "1", maxDays.toString(),
                            m_parameter[i].getDisplayName() })));
                    }
                } catch (NumberFormatException e)
                {
                    return (new String(msgFile.getMessage("3184", false,
                        new Object[] { msgFile.getMessage("3180",false), m_parameter[i].getDisplayName() })));
                }
            }
        }

        // A choice other than "0" requires non-empty table fields.
        if (!(m_parameter[2].getValue().equals("0")) && m_parameter[3].getValue().equals("")) {
            return (new String(msgFile.getMessage("3261", false,
                new Object[] {m_parameter[2].getDisplayName(), m_parameter[3].getDisplayName()})));
        }
		
        
        return null;

    }


    // Uses Java Serialization...
    public void writeExternal(ObjectOutput out)
        throws IOException {
        out.writeObject(getTotalJobs());
        out.writeObject(getTimeThreshold());
        out.writeObject(getCprogramChoice());
		out.writeObject(getCprogramTableFields());
    }
}
