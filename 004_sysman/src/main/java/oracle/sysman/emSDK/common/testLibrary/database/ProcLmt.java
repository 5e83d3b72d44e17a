/*
 * Stores credentials, an override flag and alert and warning thresholds for the
 * oracle/rdbms/resource/proclmt task. The stream methods move four objects in a fixed order.
 * getV1TestParameters produces three strings. The "false" flag links writeExternal, which requests
 * the CREDENTIALS system parameter, with getOverridenCredential, which reads it.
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

public class ProcLmt extends Task implements V1TestTranslator
{
    private DatabaseCredentials credentials;
    
    /**
     * Any value other than the exact text "false" keeps the locally set username and password in
     * use.
     */
    private String m_credentialOverride;

    private String m_alertThreshold;

    private String m_warningThreshold;
    
    public ProcLmt()
    {
        this.credentials = new DatabaseCredentials();
        this.m_credentialOverride = "false";
        // Defaults are strings and reach the output array unchanged; nothing here parses or
        // compares them.
        this.m_alertThreshold = "90";
        this.m_warningThreshold = "80";
        try
        {
            this.setTaskName(new TaskName("oracle", "rdbms", "resource",
                    "proclmt"));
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

    /**
     * Example: flag "true" skips the system parameter and returns the credentials field. With flag
     * "false" and a non-null CREDENTIALS parameter, a fresh object built from those bytes is
     * returned instead.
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
     * Always the local value, even when getOverridenCredential would return system-parameter
     * credentials.
     */
    public final String getUsername()
    {
        return this.credentials.getUsername();
    }

    /**
     * Slot 0 is "user/password" from the chosen credentials, slot 1 alert, slot 2 warning.
     */
    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = this.getOverridenCredential();
        String[] parameter = new String[3];
        parameter[0] = cred.getUsername() + "/" + cred.getPassword();
        parameter[1] = this.getAlertThreshold();
        parameter[2] = this.getWarningThreshold();

        return parameter;
    }

    public final String getWarningThreshold()
    {
        return this.m_warningThreshold;
    }

    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        // Reads flag, credential bytes, alert, warning, the same sequence writeExternal writes;
        // the credential bytes go into the existing credentials object.
        this.setCredentialOverride((String) in.readObject());
        this.credentials.setCredential((byte[]) in.readObject());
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
        // Requests the CREDENTIALS parameter when the flag equals "false" and removes it
        // otherwise, matching the branch getOverridenCredential takes.
        if (this.getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        out.writeObject(this.getCredentialOverride());
        out.writeObject(this.credentials.getCredential());
        out.writeObject(this.getAlertThreshold());
        out.writeObject(this.getWarningThreshold());
    }
}
