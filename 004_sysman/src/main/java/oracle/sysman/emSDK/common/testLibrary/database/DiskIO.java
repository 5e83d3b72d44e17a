/*
 * Describes the database performance test named oracle/rdbms/perf/diskio. It holds a database
 * credential, a credential-override flag, an occurrence count and alert and warning thresholds,
 * all as strings. getV1TestParameters returns four entries in a fixed order: user/password,
 * occurrence count, alert threshold, warning threshold. The credential in the first entry comes
 * from the CREDENTIALS system parameter when the flag is exactly "false" and that parameter
 * exists; otherwise the task's own credential is used. writeExternal records the flag, the
 * credential bytes and the three values, and readExternal consumes them in the same order.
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

public class DiskIO extends Task
    implements V1TestTranslator
{

    private DatabaseCredentials m_credentials;
    private String m_credentialOverride;
    /**
     * The constructor uses the literal "3" rather than this constant, so a change here alone does
     * not alter new objects.
     */
    public static final String DEFAULT_NO_OCCURRENCE_VALUE = "3";
    /**
     * Both thresholds start as empty strings, so until they are set the last two entries of
     * getV1TestParameters are empty strings rather than null.
     */
    public static final String DEFAULT_ALERT_THRESHOLD = "";
    public static final String DEFAULT_WARNING_THRESHOLD = "";
    private String m_noOccurrence;
    private String m_alertThreshold;
    private String m_warningThreshold;

    public DiskIO()
    {
        m_credentials = new DatabaseCredentials();
        m_credentialOverride = "false";
        m_noOccurrence = "3";
        m_alertThreshold = "";
        m_warningThreshold = "";
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "diskio"));
        }
        catch(InvalidTaskNameException e)
        {
            // A bad task name is only printed, and the rest of the object is already initialized.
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

    public final String getNoOccurrence()
    {
        return m_noOccurrence;
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials overridden = null;
        // Case-sensitive match: only "false" consults the system parameter, and a null flag throws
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
        // The result is never null, because m_credentials is assigned once in the constructor.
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
        // The slot order is part of the argument contract. For example, the defaults with
        // user1/pass1 give "user1/pass1", "3", "", "".
        String[] parameters = new String[4];
        parameters[0] = (new StringBuffer(String.valueOf(overridden.getUsername()))).append("/").append(overridden.getPassword()).toString();
        parameters[1] = getNoOccurrence();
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
        // The reads must match the five writes in writeExternal one for one and in the same order,
        // or later fields receive the wrong values or a ClassCastException is thrown.
        setCredentialOverride((String)input.readObject());
        m_credentials.setCredential((byte[])input.readObject());
        setUsername(m_credentials.getUsername());
        setPassword(m_credentials.getPassword());
        setNoOccurrence((String)input.readObject());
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

    public final void setNoOccurrence(String noOccurrence)
    {
        m_noOccurrence = noOccurrence;
    }

    public final void setPassword(String password)
    {
        m_credentials.setPassword(password);
    }

    public final void setUsername(String username)
    {
        m_credentials.setUsername(username);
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
        // The flag is checked before anything is written, so the request or removal of CREDENTIALS
        // happens even if a later write fails.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        output.writeObject(getCredentialOverride());
        output.writeObject(m_credentials.getCredential());
        output.writeObject(getNoOccurrence());
        output.writeObject(getAlertThreshold());
        output.writeObject(getWarningThreshold());
    }
}
