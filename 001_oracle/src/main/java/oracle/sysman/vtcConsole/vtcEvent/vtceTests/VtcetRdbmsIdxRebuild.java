/*
 * Defines an index rebuild event test task whose seven settings live in one array of
 * EventTestParameterValidate entries, each reached by its getter and setter through a fixed index.
 * The constructor names the task and fills the array; validate relies only on
 * VtcetEventParamValidation.validateAll, since there are no thresholds. writeExternal and
 * readExternal carry the values in one fixed sequence, with username and password packed into a
 * DatabaseCredentials byte array, so the two methods must stay in the same order.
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

public class VtcetRdbmsIdxRebuild extends Task  implements EventTestParameterDescriptor 
{
	/**
	 * Sizes the array; the accessors assume indexes 0 through 6 exist, so this count and the
	 * entries filled below must stay in step.
	 */
	private int num_params = 7;
	private EventTestParameterValidate [] params;
	public static MessageBundle msgFile = new MessageBundle("VtceTests");	  
		
	
	public VtcetRdbmsIdxRebuild()
	{
		try 
		{
			// If the name is rejected, the stack trace is printed and construction goes on with
			// the parameter list.
			setTaskName(new TaskName("oracle","rdbms","perf", "idxrebuild"));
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
		// Indexes 3 to 6 hold index name, index owner, indexed object name and indexed object
		// owner, each starting as "*".
		params[3] = new EventTestParameterValidate("IndexName",msgFile.getMessage("3206",false),"*","",msgFile.getMessage("3008", false));
		params[4] = new EventTestParameterValidate("IndexOwner",msgFile.getMessage("3207",false),"*","",msgFile.getMessage("3008", false));
		params[5] = new EventTestParameterValidate("IndexedObjectName",msgFile.getMessage("3208",false),"*","",msgFile.getMessage("3008", false));
		params[6] = new EventTestParameterValidate("IndexedObjectOwner",msgFile.getMessage("3209",false),"*","",msgFile.getMessage("3008", false));
		
	}
	final public String getCredentialOverride() 
	{
		return params[0].getValue();
	}	
	final public String getIndexName() {
		return params[3].getValue();
	}
	final public String getIndexOwner() {
		return params[4].getValue();
	}
	final public String getIndexedObjectName() {
		return params[5].getValue();
	}
	final public String getIndexedObjectOwner() {
		return params[6].getValue();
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
	@Override
	public Object validate() {
		// The validateAll result is returned directly, so an empty string means all seven entries
		// passed.
		return VtcetEventParamValidation.validateAll(params);
	}
	public void readExternal(ObjectInput input) throws IOException,
			ClassNotFoundException 
	{
		// Reads in writeExternal's order: override flag, credential bytes, then the four index
		// values; a mismatch would put values into the wrong settings or fail the casts.
		setCredentialOverride((String) input.readObject());
		DatabaseCredentials creds = new DatabaseCredentials();
		creds.setCredential((byte[]) input.readObject());
	    this.setUsername(creds.getUsername());
	    this.setPassword(creds.getPassword());	  
	    setIndexName((String) input.readObject());
	    setIndexOwner((String) input.readObject());
	    setIndexedObjectName((String) input.readObject());
	    setIndexedObjectOwner((String) input.readObject());
	}
	final public void setCredentialOverride(String val) 
	{
		params[0].setValue(val);
	}
	final public void setIndexName(String indexName) {
		params[3].setValue(indexName);
	}
	final public void setIndexOwner(String indexOwner) {
		params[4].setValue(indexOwner);
	}
	final public void setIndexedObjectName(String indexedObjectName) {
		params[5].setValue(indexedObjectName);
	}
	final public void setIndexedObjectOwner(String indexedObjectOwner) {
		params[6].setValue(indexedObjectOwner);
	}
	public void setParameterList(EventTestParameterValidate[] list) 
	{
		// The given array replaces the built one as it is, so it needs at least seven entries in
		// the same order for the accessors to read the right settings.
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
        output.writeObject(this.getIndexName());    
        output.writeObject(this.getIndexOwner());
        output.writeObject(this.getIndexedObjectName());    
        output.writeObject(this.getIndexedObjectOwner());
	}
	
}
