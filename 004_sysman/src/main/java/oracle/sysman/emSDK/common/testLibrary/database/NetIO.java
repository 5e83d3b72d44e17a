/*
 * Carries the oracle/rdbms/perf/netio task settings: credentials, an override flag, an occurrence
 * count and two thresholds, all as strings. The stream methods write and read five objects in a
 * matching order. getV1TestParameters returns four strings built from the chosen credentials and
 * the three settings.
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

public class NetIO extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials;
    
    private String m_credentialOverride;
    
    /**
     * Starts as "3" and is passed on unchanged; the text is never parsed, so a non-numeric value
     * is stored as given.
     */
    private String m_noOccurrence;
    
    private String m_alertThreshold;
    
    private String m_warningThreshold;
    
    public NetIO()
    {
        this.credentials = new DatabaseCredentials();
        this.m_credentialOverride = "false";
        this.m_noOccurrence = "3";
        // Both thresholds start empty, so an unconfigured task emits "" in slots 2 and 3 rather
        // than null.
        this.m_alertThreshold = "";
        this.m_warningThreshold = "";
        try
        {
            this.setTaskName(new TaskName("oracle", "rdbms", "perf",
                    "netio"));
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
     * Returns a new object built from the CREDENTIALS system parameter only when the flag is
     * "false" and that parameter is non-null; every other case returns the local credentials field
     * itself.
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
     * Order: 0 "user/password", 1 occurrence count, 2 alert, 3 warning. A null password gives, for
     * example, "user/null".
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
        // Mirrors writeExternal: flag, credential bytes, occurrence count, alert, warning. Adding
        // a field means adding it at the same position in both methods.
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
    
    public Object validate()
    {
        return null;
    }
    
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // The flag also controls which credentials getOverridenCredential returns, so both methods
        // must keep the same comparison.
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
