/*
 * Holds the two settings of the task oracle/cmanager/perf/runalonen: a choice value in slot 0 and
 * a table-fields value in slot 1. The constructor sets the task name and fills the two-slot array.
 * Unlike the other tasks in this package, it requests no system parameter and has no numeric
 * settings. Accessors, validate and the serialization pair address the array by these fixed slots,
 * and readExternal reads in the order writeExternal writes. validate checks only that a
 * non-default choice comes with table fields.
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

public class VicRunAloneN extends CMTaskBase
{
    /**
     * Bundle named "Via", shared by all instances, supplying labels and the error message by id.
     */
    private static MessageBundle msgFile = new MessageBundle("Via");
    private EventTestParameterValidate[] m_parameter = null;
    private int m_nParams = 2;

    public VicRunAloneN()
	{
		try
		{
			this.setTaskName(new TaskName("oracle", "cmanager", "perf", "runalonen"));
		}
		catch (InvalidTaskNameException ex)
		{
			// A failure to set the task name is only printed, and the parameters are still built.
			ex.printStackTrace();
        }



		m_parameter = new EventTestParameterValidate[m_nParams];


		m_parameter[0] = new EventTestParameterValidate("CprogramChoice",
            msgFile.getMessage("3246", false), "0", "",
			"String");

		m_parameter[1] = new EventTestParameterValidate("CprogramTableFields",
            msgFile.getMessage("3248", false), "", "",
			"String");

    }


	public String getCprogramChoice(){
		return m_parameter[0].getValue();
	}

	public String getCprogramTableFields(){
		return m_parameter[1].getValue();
	}


    public EventTestParameterValidate[] getParameterList()
    {
        return m_parameter;
	}


    // Uses Java Serialization...
    public void readExternal(ObjectInput in)     throws IOException, ClassNotFoundException
    {

        // Must read in the order writeExternal wrote: choice, then table fields.
        setCprogramChoice((String)in.readObject());
		setCprogramTableFields((String)in.readObject());
    }


	public void setCprogramChoice(String choice){
		m_parameter[0].setValue(choice);
    }

    public void setCprogramTableFields(String cprogramTableFields){
		m_parameter[1].setValue(cprogramTableFields);
    }

	/**
	 * A replacement array needs at least two entries, choice first, because the accessors index it
	 * directly.
	 */
	public void setParameterList(EventTestParameterValidate[] value)
    {
        m_parameter = value;
    }


	public Object validate()
    {

        // Passes when the choice is "0" or the table fields are non-empty. For example, choice "1"
        // with empty fields returns the message.
        if (!(m_parameter[0].getValue().equals("0")) && m_parameter[1].getValue().equals("")) {
            return (new String(msgFile.getMessage("3261", false,
                new Object[] {m_parameter[0].getDisplayName(), m_parameter[1].getDisplayName()})));
        }


        return null;

    }

    // Uses Java Serialization...
    public void writeExternal(ObjectOutput out)
        throws IOException {

        out.writeObject(getCprogramChoice());
		out.writeObject(getCprogramTableFields());
    }

}
