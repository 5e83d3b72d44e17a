package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CMTaskBase;

public class VicIJobN extends CMTaskBase
{
  /**
   * Shared by all instances; holds the parameter labels and the validation message.
   */
  private static MessageBundle msgFile = new MessageBundle("Via");
  private EventTestParameterValidate[] m_parameter = null;
  /**
   * Slot 0 is the program choice, slot 1 the table fields; getters and setters rely on these
   * positions.
   */
  private int m_nParams = 2;

  public VicIJobN() {
      super();
      
		try
		{
          setTaskName( new TaskName( "oracle", "cmanager", "perf", "inactiven" ) );
        }		
		catch(InvalidTaskNameException itne)
		{
          itne.printStackTrace();
        }	
		
      // create array
      m_parameter = new EventTestParameterValidate[m_nParams];

      // create each entry in the array
      m_parameter[0] = new EventTestParameterValidate("CprogramChoice", msgFile.getMessage("3246", false), "0", "",
          "String");

      m_parameter[1] = new EventTestParameterValidate("CprogramTableFields", msgFile.getMessage("3248", false), "", "",
          "String");
  }

  public String getCprogramChoice()
  {
    return (m_parameter[0].getValue());
  }

  public String getCprogramTableFields()
  {
    return (m_parameter[1].getValue());
  }

  /**
   * returns a list of parameters to the task
   * 
   * @return the parameter list
   */
  public EventTestParameterValidate[] getParameterList()
  {
    return (m_parameter);
  }

  /**
   * reads the parameter values
   * 
   * @param in
   *          the input stream where the information is
   * @throws IOException
   *           if the read fails
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Strings
    setCprogramChoice((String) in.readObject());
    setCprogramTableFields((String) in.readObject());

  } // readExternal

  public void setCprogramChoice(String cProgramChoice)
  {
    m_parameter[0].setValue(cProgramChoice);
  }

  public void setCprogramTableFields(String cProgramTableFields)
  {
    m_parameter[1].setValue(cProgramTableFields);
  }

  /**
   * sets the parameter list
   * 
   * @param paramList
   *          the parameters to be set
   */
  public void setParameterList(EventTestParameterValidate[] paramList)
  {
    m_parameter = paramList;
  }

  /**
   * validates that all parameters have an accetptable value
   * 
   * @return an error message, or null if the parameters are valid
   */
  public Object validate()
  {
    // Table fields are required only when a choice other than "0" is made.
    if (!m_parameter[0].getValue().equals("0"))
    {
      if (m_parameter[1].getValue().equals(""))
      {
        return (new String(msgFile.getMessage("3261", false, new Object[] {
            m_parameter[0].getDisplayName(),
            m_parameter[1].getDisplayName() })));
      }
    }
    return null;
  } // validate

  /**
   * writes the parameter values
   * 
   * @param out
   *          the output stream to write to
   * @throws IOException
   *           if the write fails
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(getCprogramChoice());
    out.writeObject(getCprogramTableFields());

  } // writeExternal

} /* VicIJobN */
