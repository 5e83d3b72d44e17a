/*
 * Describes the oracle/rdbms/perf/rollback task with credentials, an override flag, an occurrence
 * count and alert and warning thresholds, all as strings. writeExternal first requests or removes
 * the CREDENTIALS system parameter according to the flag and then writes five objects.
 * readExternal reads them back in the same order. getV1TestParameters builds four strings using
 * the credentials that getOverridenCredential selects.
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

public class RollBack extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials;
    
    private String m_credentialOverride;
    
    /**
     * Default "3", carried as text to slot 1 of the output array.
     */
    private String m_noOccurrence;
    
    private String m_alertThreshold;
    
    private String m_warningThreshold;
    
    public RollBack()
    {
        this.credentials = new DatabaseCredentials();
        this.m_credentialOverride = "false";
        this.m_noOccurrence = "3";
        // Alert starts at "1" and warning at "0"; both are strings and are never parsed in this
        // class.
        this.m_alertThreshold = "1";
        this.m_warningThreshold = "0";
        try
        {
            this.setTaskName(new TaskName("oracle", "rdbms", "perf",
                    "rollback"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }
    
    public final String getAlertThreshold()
    {
        return this.m_alertThreshold;
    }
    
    public final String getCredentialOverride()
    {
        return this.m_credentialOverride;
    }
    
    public final String getNoOccurrence()
    {
        return this.m_noOccurrence;
    }
    
    /**
     * The flag must be exactly "false" and the CREDENTIALS parameter non-null for a new object to
     * be built from those bytes. Otherwise the local credentials field is returned, the same
     * instance the setters change.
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
    
    /**
     * May differ from slot 0 of getV1TestParameters, which uses the credentials chosen by
     * getOverridenCredential.
     */
    public final String getUsername()
    {
        return this.credentials.getUsername();
    }
    
    /**
     * Example with defaults and user "user", password "pass": {"user/pass", "3", "1", "0"}. A null
     * user name shows up as "null/pass".
     */
    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = this.getOverridenCredential();
        String[] parameter = new String[4];
        parameter[0] = cred.getUsername() + "/" + cred.getPassword();
        parameter[1] = this.getNoOccurrence();
        parameter[2] = this.getAlertThreshold();
        parameter[3] = this.getWarningThreshold();
        return parameter;
    }
    
    public final String getWarningThreshold()
    {
        return this.m_warningThreshold;
    }
    
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        // Order matches writeExternal exactly; a value written as a byte array but read as a
        // String would throw ClassCastException.
        this.setCredentialOverride((String) in.readObject());
        this.credentials.setCredential((byte[]) in.readObject());
        this.setNoOccurrence((String) in.readObject());
        this.setAlertThreshold((String) in.readObject());
        this.setWarningThreshold((String) in.readObject());
    }
    
    public final void setAlertThreshold(String _alertThreshold)
    {
        this.m_alertThreshold = _alertThreshold;
    }
    
    public final void setCredentialOverride(String _credentialOverride)
    {
        this.m_credentialOverride = _credentialOverride;
    }
    
    public final void setNoOccurrence(String _noOccurrence)
    {
        this.m_noOccurrence = _noOccurrence;
    }
    
    public final void setPassword(String _password)
    {
        this.credentials.setPassword(_password);
    }
    
    public final void setUsername(String _username)
    {
        this.credentials.setUsername(_username);
    }
    
    public final void setWarningThreshold(String _warningThreshold)
    {
        this.m_warningThreshold = _warningThreshold;
    }
    
    /**
     * Returns null whatever the field values are; no flag or threshold is examined.
     */
    public Object validate()
    {
        return null;
    }
    
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // A null flag throws NullPointerException here before anything is written to the stream.
        if (this.getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        
        out.writeObject(this.getCredentialOverride());
        out.writeObject(this.credentials.getCredential());
        out.writeObject(this.getNoOccurrence());
        out.writeObject(this.getAlertThreshold());
        out.writeObject(this.getWarningThreshold());
    }
}
