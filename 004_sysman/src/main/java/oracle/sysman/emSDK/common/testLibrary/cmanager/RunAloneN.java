/*
 * Describes a run-alone check task that carries only a program filter choice and its field list,
 * appending them to the base class's parameters and stream data. validate requires a field list
 * only when the choice is not "0". Externalization moves the two strings before the base class's
 * data, in the same order on write and read.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class RunAloneN extends CMTaskBase
{

  private static MessageBundle msgFile = new MessageBundle("Via");
  /**
   * Starts empty, so a fresh object fails validate until the choice becomes "0" or fields are set.
   */
  private String m_filterChoice = "";
  private String m_filterTableFields = "";

  public RunAloneN()
  {
    try
    {
      this.setTaskName(new TaskName("oracle", "cmanager", "perf", "runalonen"));
    } catch (InvalidTaskNameException x)
    {
      x.printStackTrace();
    }
  }

  public String getCprogramChoice()
  {
    return m_filterChoice;
  }

  public String getCprogramTableFields()
  {
    return m_filterTableFields;
  }

  public String[] getV1TestParameters()
  {
    // Six slots: three copied from the base array (which must have at least three), then choice,
    // field list and the fixed text "Placeholder".
    String aParams[] = new String[6];
    String aBaseParams[] = super.getV1TestParameters();

    aParams[0] = aBaseParams[0];
    aParams[1] = aBaseParams[1];
    aParams[2] = aBaseParams[2];
    aParams[3] = getCprogramChoice();
    aParams[4] = getCprogramTableFields();
    aParams[5] = "Placeholder";

    return aParams;
  }

  public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException
  {
    // Must mirror writeExternal: choice, then field list, then the base class.
    setCprogramChoice((String) objectinput.readObject());
    setCprogramTableFields((String) objectinput.readObject());

    super.readExternal(objectinput);
  }

  public void setCprogramChoice(String filterChoice)
  {
    m_filterChoice = filterChoice;
  }

  public void setCprogramTableFields(String filterTableFields)
  {
    m_filterTableFields = filterTableFields;
  }

  public Object validate()
  {

    if (!m_filterChoice.equals("0") && m_filterTableFields.equals(""))
    {

      return new String(msgFile.getMessage("3261", false, new Object[]{msgFile.getMessage("3245", false), msgFile.getMessage("3250", false)}));
    }

    return null;
  }

  public void writeExternal(ObjectOutput objectoutput) throws IOException
  {

    objectoutput.writeObject(getCprogramChoice());
    objectoutput.writeObject(getCprogramTableFields());

    super.writeExternal(objectoutput);
  }
}
