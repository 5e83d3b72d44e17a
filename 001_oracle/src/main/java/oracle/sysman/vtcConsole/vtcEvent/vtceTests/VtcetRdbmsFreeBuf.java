/*
 * Defines a free-buffer event test task whose six settings live in one array of
 * EventTestParameterValidate entries, each reached by its getter and setter through a fixed index.
 * The constructor names the task and fills the array, and validate checks it. writeExternal and
 * readExternal carry the values in one fixed sequence, with username and password packed together
 * into a DatabaseCredentials byte array. readExternal must read exactly what writeExternal wrote,
 * in the same order, so adding or moving a setting means changing both methods and the index its
 * accessors use.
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

public class VtcetRdbmsFreeBuf extends Task  implements EventTestParameterDescriptor 
{
	/**
	 * Sizes the array; the accessors assume indexes 0 through 5 exist, so this count and the
	 * entries filled below must stay in step.
	 */
	private int num_params = 6;
	private EventTestParameterValidate [] params;
	public static MessageBundle msgFile = new MessageBundle("VtceTests");	  
	
	public VtcetRdbmsFreeBuf()
	{
		try 
		{
			// If the name is rejected, the stack trace is printed and construction goes on, so the
			// parameter list is still built.
			setTaskName(new TaskName("oracle","rdbms","perf", "freebuf"));
		} 
		catch (InvalidTaskNameException e) 
		{
			e.printStackTrace();
		}

		// Initialize the parameter list
		params = new EventTestParameterValidate[num_params];
		// Entry order fixes the indexes: 0 override flag, 1 username, 2 password, 3 samples, 4
		// alert, 5 warning; every accessor and validate's loop over 4 and 5 depend on it.
		params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012",false),"false","",msgFile.getMessage("3015",false));
		params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013",false),"","",msgFile.getMessage("3008", false));
		params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014",false),"","",msgFile.getMessage("3008", false));
		params[3] = new EventTestParameterValidate("Samples", msgFile.getMessage("3202",false),"10","",msgFile.getMessage("3004", false));
		params[4] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3191", false),"20","",msgFile.getMessage("3006", false));
		params[5] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3192", false),"10","",msgFile.getMessage("3006", false));
		
	}
	final public String getAlertThreshold() 
	{
		return params[4].getValue();
	}
	final public String getCredentialOverride() 
	{
		return params[0].getValue();
	}
	final public String getNoSamples() 
	{
		return params[3].getValue();
	}
	public EventTestParameterValidate[] getParameterList() 
	{		
		return params;
	}
	final public String getPassword() 
	{
		return params[2].getValue();
	}
	final public String getUsername() 
	{
		return params[1].getValue();
	}
	final public String getWarningThreshold() 
	{
		return params[5].getValue();
	}		
	public void readExternal(ObjectInput input) throws IOException,
			ClassNotFoundException {
		setCredentialOverride((String) input.readObject());
		DatabaseCredentials creds = new DatabaseCredentials();
		creds.setCredential((byte[]) input.readObject());
	    this.setUsername(creds.getUsername());
	    this.setPassword(creds.getPassword());	  
		setNoSamples((String)input.readObject());
		setAlertThreshold((String)input.readObject());
		setWarningThreshold((String)input.readObject());
	}
	final public void setAlertThreshold(String val) 
	{
		params[4].setValue(val);
	}
	final public void setCredentialOverride(String val) 
	{
		params[0].setValue(val);
	}
	final public void setNoSamples(String val) 
	{
		params[3].setValue(val);
	}
	public void setParameterList(EventTestParameterValidate[] list) 
	{
		// The given array replaces the built one as it is, so it needs at least six entries in the
		// same order, or the accessors read the wrong setting or run past the end.
		params = list;
	}
	final public void setPassword(String val) 
	{
		params[2].setValue(val);
	}
	final public void setUsername(String val) 
	{
		params[1].setValue(val);
	}
	final public void setWarningThreshold(String val) 
	{
		params[5].setValue(val);
	}
	@Override
	public Object validate() 
	{
		// An empty string from validateAll means every entry passed; any other string is returned
		// unchanged as the error.
		Object ob = VtcetEventParamValidation.validateAll(params);
		if( ((String)ob).equals(""))
		{
			// Alert and warning thresholds are percentages and must lie between 0 and 100
			for(int i=4; i<=5; i++)
			{
				try
				{
					Float f = Float.valueOf(params[i].getValue());
					// For example alert "120" parses to 120.0, exceeds 100 and yields message 3020
					// naming that field; break stops at the first failure, so alert is reported
					// before warning, and text Float.valueOf cannot parse is passed over here.
					if(  (f.doubleValue() > 100 ) || (f.doubleValue() < 0)  )
					{
						ob = new String(VtcetEventParamValidation.msgFile.getMessage("3020", false, 
							new Object[]  {  params[i].getDisplayName()  } ));
						break;
					}  
				}
				catch(NumberFormatException e)
				{
				}
			} 			
		}
		return ob;
	}	
	public void writeExternal(ObjectOutput output) throws IOException 
	{
		// With the override flag "false" the task requests the CREDENTIALS system parameter; any
		// other value removes that request.
		if (this.getCredentialOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}
		output.writeObject(this.getCredentialOverride());
	    // readExternal gets the username and password back from this byte array through
	    // setCredential.
	    DatabaseCredentials creds = new DatabaseCredentials(this.getUsername(), this.getPassword(),"");
	    output.writeObject(creds.getCredential());
	    output.writeObject(this.getNoSamples());
	    output.writeObject(this.getAlertThreshold());
		output.writeObject(this.getWarningThreshold());
	}
}
