/*
 * Describes the database performance test named oracle/rdbms/perf/freebuf. It holds a database
 * credential, a credential-override flag, a sample count and alert and warning thresholds, with
 * defaults "10", "20" and "10". getV1TestParameters returns four entries in order: user/password,
 * sample count, alert, warning. The credential comes from the CREDENTIALS system parameter when
 * the flag is exactly "false" and that parameter is present, and from the task itself otherwise.
 * writeExternal writes the flag, the credential bytes and the three values, and readExternal reads
 * them in the same sequence.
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

public class FreeBuf extends Task
    implements V1TestTranslator
{

    private DatabaseCredentials credentials;
    private String m_credentialOverride;
    /**
     * The sample count is read and written through getNoSamples and setNoSamples.
     */
    private String m_numSamples;
    private String m_alertThreshold;
    private String m_warningThreshold;

    public FreeBuf()
    {
        credentials = new DatabaseCredentials();
        m_credentialOverride = "false";
        // The defaults are literals; this class declares no constants for them.
        m_numSamples = "10";
        m_alertThreshold = "20";
        m_warningThreshold = "10";
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "freebuf"));
        }
        catch(InvalidTaskNameException e)
        {
            // The exception is only printed, and all fields are already initialized.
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

    public final String getNoSamples()
    {
        return m_numSamples;
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials overridden = null;
        // Case-sensitive check: only "false" reads the system parameter, and a null flag throws
        // NullPointerException.
        if(getCredentialOverride().equals("false"))
        {
            byte[] systemCredential = super.getSystemParameter("CREDENTIALS");
            if(systemCredential != null)
            {
                overridden = new DatabaseCredentials();
                overridden.setCredential(systemCredential);
            }
        }
        // Covers both a non-"false" flag and a missing system value. The result is never null
        // because credentials is never reassigned.
        if(overridden == null)
            overridden = credentials;
        return overridden;
    }

    public final String getPassword()
    {
        return credentials.getPassword();
    }

    public final String getUsername()
    {
        return credentials.getUsername();
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials overridden = getOverridenCredential();
        // The slot order forms the argument contract. The defaults with user1/pass1 give
        // "user1/pass1", "10", "20", "10".
        String[] parameters = new String[4];
        parameters[0] = (new StringBuffer(String.valueOf(overridden.getUsername()))).append("/").append(overridden.getPassword()).toString();
        parameters[1] = getNoSamples();
        parameters[2] = getAlertThreshold();
        parameters[3] = getWarningThreshold();
        return parameters;
    }

    public final String getWarningThreshold()
    {
        return m_warningThreshold;
    }

    public void readExternal(ObjectInput input)
        throws IOException, ClassNotFoundException
    {
        // The five reads must line up with the five writes in writeExternal. A mismatch shifts
        // every later value or throws ClassCastException.
        setCredentialOverride((String)input.readObject());
        // Only the credential bytes are restored here; the username and password setters are not
        // called.
        credentials.setCredential((byte[])input.readObject());
        setNoSamples((String)input.readObject());
        setAlertThreshold((String)input.readObject());
        setWarningThreshold((String)input.readObject());
    }

    public final void setAlertThreshold(String alertThreshold)
    {
        m_alertThreshold = alertThreshold;
    }

    public final void setCredentialOverride(String credentialOverride)
    {
        m_credentialOverride = credentialOverride;
    }

    public final void setNoSamples(String numSamples)
    {
        m_numSamples = numSamples;
    }

    public final void setPassword(String password)
    {
        credentials.setPassword(password);
    }

    public final void setUsername(String username)
    {
        credentials.setUsername(username);
    }

    public final void setWarningThreshold(String warningThreshold)
    {
        m_warningThreshold = warningThreshold;
    }

    public Object validate()
    {
        return null;
    }

    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        // The request or removal happens before any field is written, so it takes effect even if a
        // later write throws IOException.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        output.writeObject(getCredentialOverride());
        output.writeObject(credentials.getCredential());
        output.writeObject(getNoSamples());
        output.writeObject(getAlertThreshold());
        output.writeObject(getWarningThreshold());
    }
}
