/*
 * Describes the database fault test named oracle/rdbms/fault/deftran. It carries a database
 * credential, a credential-override flag and an alert threshold that defaults to "100".
 * getV1TestParameters produces two entries: a user/password string and the threshold. The
 * credential comes from the CREDENTIALS system parameter while the flag is exactly "false" and
 * that parameter is present; otherwise the task's own credential is used. Serialization writes and
 * reads the flag, the credential bytes and the threshold in that order.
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

public class DefTran extends Task implements V1TestTranslator
{

    private DatabaseCredentials m_credentials;
    private String m_credentialOverride;
    /**
     * The constructor assigns the literal "100" instead of reading this constant, so the two must
     * be kept equal by hand.
     */
    public static final String DEFAULT_ALERT_THRESHOLD = "100";
    private String m_alertThreshold;

    public DefTran()
    {
        m_credentials = new DatabaseCredentials();
        m_credentialOverride = "false";
        m_alertThreshold = "100";
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "fault", "deftran"));
        }
        catch(InvalidTaskNameException e)
        {
            // The exception is only printed, and the object is still returned to the caller.
            e.printStackTrace();
        }
    }

    public final String getAlertThreshold()
    {
        return m_alertThreshold;
    }

    public final String getCredentialOverride()
    {
        return m_credentialOverride;
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials overridden = null;
        // The comparison is case-sensitive and needs a non-null flag. Any value other than exactly
        // "false" skips the system parameter.
        if(getCredentialOverride().equals("false"))
        {
            byte[] systemCredential = super.getSystemParameter("CREDENTIALS");
            if(systemCredential != null)
            {
                overridden = new DatabaseCredentials();
                overridden.setCredential(systemCredential);
            }
        }
        // Falls back to the task's own credentials when the flag is not "false" or when the system
        // parameter returned null.
        if(overridden == null)
            overridden = m_credentials;
        return overridden;
    }

    public final String getPassword()
    {
        return m_credentials.getPassword();
    }

    public final String getUsername()
    {
        return m_credentials.getUsername();
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials overridden = getOverridenCredential();
        String[] parameters = new String[2];
        // With username user1 and password pass1, the first entry becomes "user1/pass1".
        parameters[0] = (new StringBuffer(String.valueOf(overridden.getUsername()))).append("/").append(overridden.getPassword()).toString();
        parameters[1] = getAlertThreshold();
        return parameters;
    }

    public void readExternal(ObjectInput input)
        throws IOException, ClassNotFoundException
    {
        // The read order mirrors writeExternal: flag, credential bytes, threshold.
        setCredentialOverride((String)input.readObject());
        m_credentials.setCredential((byte[])input.readObject());
        setUsername(m_credentials.getUsername());
        setPassword(m_credentials.getPassword());
        setAlertThreshold((String)input.readObject());
    }

    public final void setAlertThreshold(String alertThreshold)
    {
        m_alertThreshold = alertThreshold;
    }

    public final void setCredentialOverride(String credentialOverride)
    {
        m_credentialOverride = credentialOverride;
    }

    public final void setPassword(String password)
    {
        m_credentials.setPassword(password);
    }

    public final void setUsername(String username)
    {
        m_credentials.setUsername(username);
    }

    public Object validate()
    {
        return null;
    }

    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        // CREDENTIALS is requested only while the flag is "false"; in every other case it is
        // removed.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        output.writeObject(getCredentialOverride());
        output.writeObject(m_credentials.getCredential());
        output.writeObject(getAlertThreshold());
    }
}
