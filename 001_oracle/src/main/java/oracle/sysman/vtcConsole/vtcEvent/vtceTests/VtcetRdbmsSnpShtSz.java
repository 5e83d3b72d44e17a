/*
 * Holds five settings of an event test in a fixed-order array: credential override, username,
 * password, an alert threshold and a log table size. The constructor sets a four-part task name
 * and builds each entry from the VtceTests bundle. validate runs only the shared checks.
 * writeExternal and readExternal move the settings through an object stream, with username and
 * password packed into one credential byte array.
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

public class VtcetRdbmsSnpShtSz extends Task implements EventTestParameterDescriptor
{

	/**
	 * Entries by index: 0 credential override, 1 username, 2 password, 3 alert threshold, 4 log
	 * table size; each accessor reads one fixed position.
	 */
	private EventTestParameterValidate[] params;
	private int 												 num_params = 5;

	/**
	 * Static bundle set up at class initialization, so the constructor can fetch its texts.
	 */
	public static MessageBundle 				 msgFile;

	static
	{
	  msgFile = new MessageBundle("VtceTests");
	}

	public final String getAlertThreshold()
	{
	  return params[3].getValue();
	}

	public final String getCredentialOverride()
	{
	  return params[0].getValue();
	}

	public final String getLogTableSize()
	{
	  return params[4].getValue();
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

	public VtcetRdbmsSnpShtSz()
	{
	  try 
	  {
	    // A rejected name is printed and ignored; the entries below are still built.
	    this.setTaskName(new TaskName("oracle", "rdbms", "space", "snpshtsz"));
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
	  params[3] = new EventTestParameterValidate("AlertThreshold", 
        msgFile.getMessage("3182", false), "1", "", 
        msgFile.getMessage("3004", false));
	  params[4] = new EventTestParameterValidate("LogTableSize", 
        msgFile.getMessage("3183", false), "100", "", 
        msgFile.getMessage("3004", false));
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
	  // Reads the same five values in the order writeExternal writes them, the credential arriving
	  // as a byte array.
	  setCredentialOverride((String) in.readObject());
	  DatabaseCredentials tmpCreds = new DatabaseCredentials();
	  tmpCreds.setCredential((byte[]) in.readObject());
	  setUsername(tmpCreds.getUsername());
	  setPassword(tmpCreds.getPassword());
	  setAlertThreshold((String) in.readObject());
	  setLogTableSize((String) in.readObject());
  }

	public final void setAlertThreshold(String s)
	{
	  params[3].setValue(s);
	}

	public final void setCredentialOverride(String s)
	{
	  params[0].setValue(s);
	}

	public final void setLogTableSize(String s)
	{
	  params[4].setValue(s);
	}

	/**
	 * A replacement must keep length five and this order, since the accessors use fixed indexes.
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

	public Object validate()
  {
	  // No range check follows, so any value that passes the shared checks, for example an alert
	  // threshold of "500", is accepted.
	  String sMsg = (String) VtcetEventParamValidation.validateAll(params);
	  return sMsg;
  }

	public void writeExternal(ObjectOutput out) throws IOException
  {
	  // Exactly "false" requests the CREDENTIALS system parameter; any other override value
	  // removes it.
	  if (getCredentialOverride().equals("false"))
    {
	    super.requestSystemParameter("CREDENTIALS");
    }
	  else
    {
	    super.removeSystemParameter("CREDENTIALS");
    }
	  // The write order of override, credential bytes, alert threshold and log table size must
	  // match readExternal.
	  out.writeObject(getCredentialOverride());
	  DatabaseCredentials tmpCreds = new DatabaseCredentials(getUsername(), getPassword(), "");
	  out.writeObject(tmpCreds.getCredential());
	  out.writeObject(getAlertThreshold());
	  out.writeObject(getLogTableSize());
  }

}
