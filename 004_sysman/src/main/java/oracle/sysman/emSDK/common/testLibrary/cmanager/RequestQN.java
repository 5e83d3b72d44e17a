/*
 * Describes one pending-request check task. It holds two numeric limits as strings, plus a program
 * filter choice and that filter's field list. validate checks these values, getV1TestParameters
 * appends them after the three entries taken from the base class, and externalization stores them
 * ahead of the base class's own data. The constructor assigns the task name, and writeExternal and
 * readExternal must handle the four strings in the same order.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class RequestQN extends CMTaskBase
{

  /**
   * One message bundle is shared by every instance, and every error text validate returns is built
   * from it.
   */
  private static MessageBundle msgFile = new MessageBundle("Via");
  /**
   * Both filter fields start empty, not null. A new object's choice is therefore not "0", and
   * validate rejects it until the choice is set to "0" or a field list is given.
   */
  private String m_filterChoice = "";
  private String m_filterTableFields = "";
  private String m_totalJobs;
  private String m_timeThreshold;

  public RequestQN()
  {
    try
    {
      // If the name is rejected, the stack trace is printed and construction still completes.
      this.setTaskName(new TaskName("oracle", "cmanager", "perf", "pendingqn"));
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

  public final String getTimeThreshold()
  {
    return m_timeThreshold;
  }

  public final String getTotalJobs()
  {
    return m_totalJobs;
  }

  public String[] getV1TestParameters()
  {
    String aParams[] = new String[8];


    // Slots 0 to 2 are copied from the base array, which must hold at least three entries or an
    // ArrayIndexOutOfBoundsException is thrown. Slots 3 to 6 hold total jobs, time threshold,
    // choice and field list, and slot 7 holds the fixed text "Placeholder".
    String aBaseParams[] = super.getV1TestParameters();
    aParams[0] = aBaseParams[0];
    aParams[1] = aBaseParams[1];
    aParams[2] = aBaseParams[2];
    aParams[3] = getTotalJobs();
    aParams[4] = getTimeThreshold();
    aParams[5] = getCprogramChoice();
    aParams[6] = getCprogramTableFields();
    aParams[7] = "Placeholder";

    return aParams;
  }

  public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException
  {
    // Reads the four strings in exactly the order writeExternal wrote them, then lets the base
    // class read its part; changing the order on one side only misreads the stream.
    setTotalJobs((String) objectinput.readObject());
    setTimeThreshold((String) objectinput.readObject());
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

  public final void setTimeThreshold(String timeThreshold)
  {
    m_timeThreshold = timeThreshold;
  }

  public final void setTotalJobs(String totalJobs)
  {
    m_totalJobs = totalJobs;
  }

  /**
   * Returns null when every check passes, and otherwise a localized message for the first check
   * that fails: total jobs first, then time threshold, then the filter pair.
   */
  public Object validate()
  {
    int n;
    String stringBuffer;

    // A null value is treated like an empty one, because readExternal or the setters can store
    // null.
    if (m_totalJobs == null || m_totalJobs.equals(""))
    {
      stringBuffer = msgFile.getMessage("3219", false);

      return new String(msgFile.getMessage("3183", false, new Object[]{stringBuffer}));
    } else
    {
      try
      {
        // parseInt does not trim, so " 5" or "5.0" lands in the NumberFormatException branch. "0"
        // or "-3" parse and fall into the range branch, whose message gives "1" and 2147483647 as
        // the bounds.
        n = Integer.parseInt(m_totalJobs);

        if ( n < 1 || n > Integer.MAX_VALUE )
        {
          Integer maxRange = new Integer(Integer.MAX_VALUE);
          stringBuffer = msgFile.getMessage("3219", false);

          return new String(msgFile.getMessage("3182", false, new Object[]{"1", maxRange.toString(), stringBuffer}));
        }
      } catch ( NumberFormatException e )
      {
        String pattern = msgFile.getMessage("3180", false);

        stringBuffer = msgFile.getMessage("3219", false);

        return new String(msgFile.getMessage("3184", false, new Object[]{pattern, stringBuffer}));
      }
    }

    if (m_timeThreshold == null || m_timeThreshold.equals(""))
    {
      stringBuffer = msgFile.getMessage("3220", false);

      return new String(msgFile.getMessage("3183", false, new Object[]{stringBuffer}));
    } else
    {
      try
      {
        // Same parsing and range rules as total jobs, reported under the time threshold's label
        // message.
        n = Integer.parseInt(m_timeThreshold);

        if ( n < 1 || n > Integer.MAX_VALUE )
        {
          Integer maxRange = new Integer(Integer.MAX_VALUE);
          stringBuffer = msgFile.getMessage("3220", false);

          return new String(msgFile.getMessage("3182", false, new Object[]{"1", maxRange.toString(), stringBuffer}));
        }
      } catch ( NumberFormatException e )
      {
        String pattern = msgFile.getMessage("3180", false);

        stringBuffer = msgFile.getMessage("3220", false);

        return new String(msgFile.getMessage("3184", false, new Object[]{pattern, stringBuffer}));
      }
    }

    // Any choice other than "0" needs a non-empty field list: choice "1" with fields "" fails,
    // while choice "0" passes whatever the fields hold.
    if (!m_filterChoice.equals("0") && m_filterTableFields.equals(""))
    {

      return new String(msgFile.getMessage("3261", false, new Object[]{msgFile.getMessage("3245", false), msgFile.getMessage("3250", false)}));
    }

    return null;
  }

  public void writeExternal(ObjectOutput objectoutput) throws IOException
  {

    // Written before the base class's data, matching the read order in readExternal.
    objectoutput.writeObject(getTotalJobs());
    objectoutput.writeObject(getTimeThreshold());
    objectoutput.writeObject(getCprogramChoice());
    objectoutput.writeObject(getCprogramTableFields());

    super.writeExternal(objectoutput);
  }
}
