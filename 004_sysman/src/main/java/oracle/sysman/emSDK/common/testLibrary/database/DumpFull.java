/*
 * Describes the database space test named oracle/rdbms/space/dumpfull, which carries only an alert
 * and a warning threshold, with defaults "2000" and "5000". No credential is involved.
 * getV1TestParameters returns the two thresholds, and serialization writes and reads them in the
 * same order.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class DumpFull extends Task implements V1TestTranslator
{

    /**
     * The constructor assigns the same literals directly, so editing these constants does not
     * change new objects.
     */
    public static final String ALERT_THRESHOLD_DEFAULT = "2000";
    public static final String WARNING_THRESHOLD_DEFAULT = "5000";
    private String m_alertThreshold;
    private String m_warningThreshold;

    public DumpFull()
    {
        m_alertThreshold = "2000";
        m_warningThreshold = "5000";
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "space", "dumpfull"));
        }
        catch(InvalidTaskNameException e)
        {
            // Construction continues after the exception is printed.
            e.printStackTrace();
        }
    }

    public final String getAlertThreshold()
    {
        return m_alertThreshold;
    }

    public String[] getV1TestParameters()
    {
        // Alert comes first, then warning, so the defaults give "2000", "5000".
        String[] parameters = new String[2];
        parameters[0] = getAlertThreshold();
        parameters[1] = getWarningThreshold();
        return parameters;
    }

    public final String getWarningThreshold()
    {
        return m_warningThreshold;
    }

    public void readExternal(ObjectInput input)
        throws IOException, ClassNotFoundException
    {
        // The order must match writeExternal: alert, then warning.
        setAlertThreshold((String)input.readObject());
        setWarningThreshold((String)input.readObject());
    }

    public final void setAlertThreshold(String alertThreshold)
    {
        m_alertThreshold = alertThreshold;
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
        output.writeObject(getAlertThreshold());
        output.writeObject(getWarningThreshold());
    }
}
