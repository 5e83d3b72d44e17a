/*
 * Holds only credentials and an override flag for the oracle/rdbms/fault/probe task. Its single
 * output is a one-slot array with "user/password" from whichever credentials
 * getOverridenCredential picks. Serialization writes two objects, the flag then the credential
 * bytes, and readExternal reads them back in that order.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class Probe extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials;

    private String m_credentialOverride;
    
    public Probe()
    {
        this.credentials = new DatabaseCredentials();
        this.m_credentialOverride = "false";
        try
        {
            // A rejected name is printed as a stack trace and the object is still built.
            this.setTaskName(new TaskName("oracle", "rdbms", "fault", "probe"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }
    
    public final String getCredentialOverride()
    {
        return this.m_credentialOverride;
    }
    
    /**
     * A non-null CREDENTIALS parameter wins only when the flag equals "false". A missing parameter
     * or any other flag falls back to the shared credentials field, not a copy of it.
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials overridenCredentials = null;
        
        if (this.getCredentialOverride().equals("false"))
        {
            byte[] data = super.getSystemParameter("CREDENTIALS");
            if (data != null)
            {
                overridenCredentials = new DatabaseCredentials();
                overridenCredentials.setCredential(data);
            }
        }
        
        if (overridenCredentials == null)
            overridenCredentials = this.credentials;
        
        return overridenCredentials;
    }
    
    public final String getPassword()
    {
        return this.credentials.getPassword();
    }
    
    public final String getUsername()
    {
        return this.credentials.getUsername();
    }
    
    /**
     * Example: username "user" and password "pass" produce {"user/pass"}.
     */
    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = this.getOverridenCredential();
        String[] parameter = new String[1];
        parameter[0] = cred.getUsername() + "/" + cred.getPassword();
        return parameter;
    }
    
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        // The cast order must match writeExternal; reversing the two reads would throw
        // ClassCastException.
        this.setCredentialOverride((String) in.readObject());
        this.credentials.setCredential((byte[]) in.readObject());
    }
    
    public final void setCredentialOverride(String _credentialOverride)
    {
        this.m_credentialOverride = _credentialOverride;
    }
    
    public final void setPassword(String _password)
    {
        this.credentials.setPassword(_password);
    }
    
    public final void setUsername(String _username)
    {
        this.credentials.setUsername(_username);
    }
    
    public Object validate()
    {
        return null;
    }
    
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Runs before the stream writes, so calling writeExternal also changes the
        // system-parameter state of this task.
        if (this.getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        
        out.writeObject(this.getCredentialOverride());
        out.writeObject(this.credentials.getCredential());
    }
}
