/*
 * Holds seven settings of an event test in a fixed-order array: credential override, username,
 * password, occurrences, two thresholds and a parameter entry. The constructor sets a four-part
 * task name and builds each entry from the VtceTests bundle. validate applies only the shared
 * checks. writeExternal and readExternal carry all seven values through an object stream, with
 * username and password packed into one credential byte array.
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

public class VtcetRdbmsSysStatA extends Task implements EventTestParameterDescriptor
{

	/**
	 * Entries by index: 0 credential override, 1 username, 2 password, 3 occurrences, 4 alert
	 * threshold, 5 warning threshold, 6 the "Parameters" entry.
	 */
	private EventTestParameterValidate[] params;
	private int 												 num_params = 7;

	/**
	 * Loaded once when the class initializes, before any constructor reads texts from it.
	 */
	public static MessageBundle 				 msgFile;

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

	public final String getParameterName()
	{
	  return params[6].getValue();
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

	public VtcetRdbmsSysStatA()
	{
	  try 
	  {
	    // A rejected name is only printed, and the entries are still created.
	    this.setTaskName(new TaskName("oracle", "rdbms", "perf", "sysstata"));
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
	  // The occurrence and threshold entries get an empty third argument, whereas the six-entry
	  // test in this package passes "3", "1" and "0".
	  params[3] = new EventTestParameterValidate("Occurrences", 
        msgFile.getMessage("3076", false), "", "", 
        msgFile.getMessage("3004", false));
	  params[4] = new EventTestParameterValidate("AlertThreshold", 
        msgFile.getMessage("3077", false), "", "", 
        msgFile.getMessage("3006", false));
	  params[5] = new EventTestParameterValidate("WarningThreshold", 
        msgFile.getMessage("3078", false), "", "", 
        msgFile.getMessage("3006", false));
	  // The entry is named "Parameters", but getParameterName and setParameterName are what reach
	  // it.
	  params[6] = new EventTestParameterValidate("Parameters", 
        msgFile.getMessage("3086", false), "", "", 
        msgFile.getMessage("3008", false));
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
	  // Reads the same sequence writeExternal writes, with the parameter entry last.
	  setCredentialOverride((String) in.readObject());
	  DatabaseCredentials tmpCreds = new DatabaseCredentials();
	  tmpCreds.setCredential((byte[]) in.readObject());
	  setUsername(tmpCreds.getUsername());
	  setPassword(tmpCreds.getPassword());
	  setNoOccurrence((String) in.readObject());
	  setAlertThreshold((String) in.readObject());
	  setWarningThreshold((String) in.readObject());
	  setParameterName((String) in.readObject());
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
	 * A replacement must keep length seven and this order, or the fixed-index accessors break.
	 */
	public void setParameterList(EventTestParameterValidate params[])
  {
	  this.params = params;
	}

	public final void setParameterName(String s)
	{
	  params[6].setValue(s);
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
	  // Only the shared checks run; the thresholds get no extra range test here, unlike the two
	  // threshold tests with their own loops.
	  String sMsg = (String) VtcetEventParamValidation.validateAll(params);
	  return sMsg;
  }

	public void writeExternal(ObjectOutput out) throws IOException
  {
	  // Only an exact "false" requests the CREDENTIALS system parameter; any other value removes
	  // it.
	  if (getCredentialOverride().equals("false"))
    {
	    super.requestSystemParameter("CREDENTIALS");
    }
	  else
    {
	    super.removeSystemParameter("CREDENTIALS");
    }
	  // Order: override, credential bytes, occurrences, alert threshold, warning threshold,
	  // parameter entry; readExternal must match it.
	  out.writeObject(getCredentialOverride());
	  DatabaseCredentials tmpCreds = new DatabaseCredentials(getUsername(), getPassword(), "");
	  out.writeObject(tmpCreds.getCredential());
	  out.writeObject(getNoOccurrence());
	  out.writeObject(getAlertThreshold());
	  out.writeObject(getWarningThreshold());
	  out.writeObject(getParameterName());
  }

}
