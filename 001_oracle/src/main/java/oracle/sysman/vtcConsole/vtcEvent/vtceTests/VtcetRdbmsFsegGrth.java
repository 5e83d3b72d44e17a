/*
 * Defines a segment growth event test task whose eight settings live in one array of
 * EventTestParameterValidate entries, each reached by its getter and setter through a fixed index.
 * The constructor names the task and fills the array; validate hands the whole array to
 * VtcetEventParamValidation.validateAll. writeExternal and readExternal carry the values in one
 * fixed sequence, with username and password packed into a DatabaseCredentials byte array, so both
 * methods and the accessor indexes must change together when a setting is added or moved.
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

public class VtcetRdbmsFsegGrth extends Task  implements EventTestParameterDescriptor 
{
	/**
	 * Sizes the array; the accessors assume indexes 0 through 7 exist, so this count and the
	 * entries filled below must stay in step.
	 */
	private int num_params = 8;
	private EventTestParameterValidate [] params;
	public static MessageBundle msgFile = new MessageBundle("VtceTests");	  
		
	public VtcetRdbmsFsegGrth()
	{
		try 
		{
			// If the name is rejected, the stack trace is printed and construction goes on with
			// the parameter list.
			setTaskName(new TaskName("oracle","rdbms","space", "fseggrth"));
		} 
		catch (InvalidTaskNameException e) 
		{
			e.printStackTrace();
		}

		// Initialize the parameter list
		params = new EventTestParameterValidate[num_params];
		params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012",false),"false","",msgFile.getMessage("3015",false));
		params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013",false),"","",msgFile.getMessage("3008", false));
		params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014",false),"","",msgFile.getMessage("3008", false));
		// Indexes 3 to 5 hold tablespace, segment name and segment type, each starting as "*"; the
		// thresholds sit at 6 and 7 with starting values 3 and 2.
		params[3] = new EventTestParameterValidate("TablespaceName", msgFile.getMessage("3167", false),"*","",msgFile.getMessage("3008", false));
		params[4] = new EventTestParameterValidate("SegmentName", msgFile.getMessage("3168", false),"*","",msgFile.getMessage("3008", false));
		params[5] = new EventTestParameterValidate("SegmentType", msgFile.getMessage("3169", false),"*","",msgFile.getMessage("3008", false));
		params[6] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3170", false),"3","",msgFile.getMessage("3004", false));
		params[7] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3171", false),"2","",msgFile.getMessage("3004", false));
		
	}
	final public String getAlertThreshold() 
	{
		return params[6].getValue();
	}
	final public String getCredentialOverride() 
	{
		return params[0].getValue();
	}
	public EventTestParameterValidate[] getParameterList() 
	{		
		return params;
	}
	final public String getPassword() 
	{
		return params[2].getValue();
	}
	final public String getSegmentName() 
	{
		return params[4].getValue();
	}
	final public String getSegmentType() 
	{
		return params[5].getValue();
	}
	final public String getTablespaceName() 
	{
		return params[3].getValue();
	}
	final public String getUsername() 
	{
		return params[1].getValue();
	}
	final public String getWarningThreshold() 
	{
		return params[7].getValue();
	}	
	final public void setAlertThreshold(String val) 
	{
		params[6].setValue(val);
	}
	final public void setCredentialOverride(String val) 
	{
		params[0].setValue(val);
	}
	public void setParameterList(EventTestParameterValidate[] list) 
	{
		// The given array replaces the built one as it is, so it needs at least eight entries in
		// the same order for the accessors to read the right settings.
		params = list;
	}
	final public void setPassword(String val) 
	{
		params[2].setValue(val);
	}
	final public void setSegmentName(String val) 
	{
		params[4].setValue(val);
	}
	final public void setSegmentType(String val) 
	{
		params[5].setValue(val);
	}
	final public void setTablespaceName(String val) 
	{
		params[3].setValue(val);
	}
	final public void setUsername(String val) 
	{
		params[1].setValue(val);
	}
	final public void setWarningThreshold(String val) 
	{
		params[7].setValue(val);
	}	
	@Override
	public Object validate() {
		// Only validateAll runs here; unlike the free-buffer and library-cache tests, no 0 to 100
		// range check follows for the thresholds.
		Object ob = VtcetEventParamValidation.validateAll(params);
		return ob;
	}
	public void readExternal(ObjectInput input) throws IOException,
			ClassNotFoundException 
	{
		// Reads in writeExternal's order: override flag, credential bytes, tablespace, segment
		// name, segment type, alert, warning; a mismatch would put values into the wrong settings
		// or fail the String or byte[] cast.
		setCredentialOverride((String) input.readObject());
		DatabaseCredentials creds = new DatabaseCredentials();
		creds.setCredential((byte[]) input.readObject());
	    this.setUsername(creds.getUsername());
	    this.setPassword(creds.getPassword());	  
	    setTablespaceName((String)input.readObject());
		setSegmentName((String)input.readObject());
		setSegmentType((String)input.readObject());
		setAlertThreshold((String)input.readObject());
		setWarningThreshold((String)input.readObject());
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
	    output.writeObject(this.getTablespaceName());
	    output.writeObject(this.getSegmentName());
	    output.writeObject(this.getSegmentType());
	    output.writeObject(this.getAlertThreshold());
	    output.writeObject(this.getWarningThreshold());
	}
}
