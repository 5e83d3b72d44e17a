/*
 * Holds the six settings of one event test in a fixed-order array of EventTestParameterValidate
 * entries, which index-bound getters and setters read and write. The constructor gives the task a
 * four-part name and builds each entry from texts in the VtceTests message bundle. validate runs
 * the shared checks and then limits both thresholds to 0 through 100. writeExternal and
 * readExternal move the settings through an object stream in one fixed order, packing username and
 * password into a single credential byte array.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsRollBack extends Task implements EventTestParameterDescriptor
{
	/**
	 * Entries by index: 0 credential override, 1 username, 2 password, 3 occurrences, 4 alert
	 * threshold, 5 warning threshold; every accessor below depends on this order.
	 */
	private EventTestParameterValidate[] params;
	/**
	 * Used only to size the array in the constructor; raising it without filling the new slots
	 * leaves null entries in params.
	 */
	private int                          num_params = 6;

	/**
	 * Static and shared by every instance, it is loaded once at class initialization, so it is
	 * ready before any constructor looks up its texts.
	 */
	public static MessageBundle          msgFile;

	static
	{
	  msgFile = new MessageBundle("VtceTests");
	}

	public final String getAlertThreshold()
	{
	  return params[4].getValue();
	}

	public final String getCredentialOverride()
	{
	  return params[0].getValue();
	}

	public final String getNoOccurrence()
	{
	  return params[3].getValue();
	}

	public EventTestParameterValidate[] getParameterList()
  {
	  return params;
	}

	public final String getPassword()
	{
	  return params[2].getValue();
	}

	public final String getUsername()
	{
	  return params[1].getValue();
	}

	public final String getWarningThreshold()
	{
	  return params[5].getValue();
	}

	public VtcetRdbmsRollBack()
	{
	  try 
	  {
	    // If the name is rejected, the exception is only printed and construction goes on, so the
	    // parameter list is still built.
	    this.setTaskName(new TaskName("oracle", "rdbms", "perf", "rollback"));
    } 
	  catch (InvalidTaskNameException ex1)
    {
	    ex1.printStackTrace();
    }
	  params = new EventTestParameterValidate[num_params];
	  params[0] = new EventTestParameterValidate("CredentialOverride", 
        msgFile.getMessage("3012", false), "false", "", 
        msgFile.getMessage("3015", false));
	  params[1] = new EventTestParameterValidate("Username", 
        msgFile.getMessage("3013", false), "", "", 
        msgFile.getMessage("3008", false));
	  params[2] = new EventTestParameterValidate("Password", 
        msgFile.getMessage("3014", false), "", "", 
        msgFile.getMessage("3008", false));
	  params[3] = new EventTestParameterValidate("Occurrences", 
        msgFile.getMessage("3190", false), "3", "", 
        msgFile.getMessage("3004", false));
	  params[4] = new EventTestParameterValidate("AlertThreshold", 
        msgFile.getMessage("3191", false), "1", "", 
        msgFile.getMessage("3006", false));
	  params[5] = new EventTestParameterValidate("WarningThreshold", 
        msgFile.getMessage("3192", false), "0", "", 
        msgFile.getMessage("3006", false));
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
	  // Must read exactly the sequence writeExternal writes; every field is cast to String except
	  // the second, which is the credential byte array.
	  setCredentialOverride((String) in.readObject());
	  DatabaseCredentials tmpCreds = new DatabaseCredentials();
	  tmpCreds.setCredential((byte[]) in.readObject());
	  setUsername(tmpCreds.getUsername());
	  setPassword(tmpCreds.getPassword());
	  setNoOccurrence((String) in.readObject());
	  setAlertThreshold((String) in.readObject());
	  setWarningThreshold((String) in.readObject());
  }

	public final void setAlertThreshold(String s)
	{
	  params[4].setValue(s);
	}

	public final void setCredentialOverride(String s)
	{
	  params[0].setValue(s);
	}

	public final void setNoOccurrence(String s)
	{
	  params[3].setValue(s);
	}

	/**
	 * A replacement array must keep length six and the same index order, because the accessors
	 * read fixed positions; a shorter array makes them throw ArrayIndexOutOfBoundsException.
	 */
	public void setParameterList(EventTestParameterValidate params[])
  {
	  this.params = params;
	}

	public final void setPassword(String s)
	{
	  params[2].setValue(s);
	}

	public final void setUsername(String s)
	{
	  params[1].setValue(s);
	}

	public final void setWarningThreshold(String s)
	{
	  params[5].setValue(s);
	}

	public Object validate()
  {
	  // The shared per-entry checks run first, and the range check below runs only when their
	  // result is the empty string.
	  String sMsg = (String) VtcetEventParamValidation.validateAll(params);

	  if (sMsg.equals(""))
    {
	    for (int i = 4; i <= 5; i++)
      {
	      // A value that does not parse, such as "abc", is skipped by this loop, so the result of
	      // validateAll is returned unchanged.
	      try
        {
	        // Entries 4 and 5 must lie between 0 and 100 inclusive: "100", "0" and "1e2" pass,
	        // while "100.5" or "-1" returns message 3020 with that entry's display name; the alert
	        // threshold is checked first, so only the first failure is reported.
	        Float Value = Float.valueOf(params[i].getValue());
	        if (Value.doubleValue() > 100.0 || Value.doubleValue() < 0.0)
          {
	          return new String(VtcetEventParamValidation.msgFile.getMessage("3020", false, 
	                new Object[] { params[i].getDisplayName()}));
          }
        }
	      catch (NumberFormatException e)
        {
	      }
      }
    }

	  return sMsg;
  }

	public void writeExternal(ObjectOutput out) throws IOException
  {
	  // Only the exact string "false", the text the constructor gives the override entry, requests
	  // the CREDENTIALS system parameter from Task; any other value, "False" included, removes it.
	  if (getCredentialOverride().equals("false"))
    {
	    super.requestSystemParameter("CREDENTIALS");
    }
	  else
    {
	    super.removeSystemParameter("CREDENTIALS");
    }
	  // The write order must match readExternal: override, credential bytes, occurrences, alert
	  // threshold, warning threshold; changing one side alone shifts every later field.
	  out.writeObject(getCredentialOverride());
	  // Username and password travel only inside this byte array, built with an empty third
	  // argument; readExternal gets them back through setCredential.
	  DatabaseCredentials tmpCreds = new DatabaseCredentials(getUsername(), getPassword(), "");
	  out.writeObject(tmpCreds.getCredential());
	  out.writeObject(getNoOccurrence());
	  out.writeObject(getAlertThreshold());
	  out.writeObject(getWarningThreshold());
  }

}
