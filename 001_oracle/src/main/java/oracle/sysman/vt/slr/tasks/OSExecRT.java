package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Operating-system command response-time task; adds the command and its parameters to the base
 * task.
 */
public class OSExecRT extends RTBase {
    //~ Instance fields --------------------------------------------------------

    private String m_command = null;
    private String m_parameters = null;

    //~ Constructors -----------------------------------------------------------

    public OSExecRT() {
        try {
            // Task name oracle/host/slr/osexecrt. If the name is invalid the failure is only
            // traced.
            setTaskName(new TaskName("oracle", "host", "slr", "osexecrt"));
        } catch (InvalidTaskNameException itne) {
            VxxtTRACE.out(itne);
        }
    }

    //~ Methods ----------------------------------------------------------------

    protected void finalize()
        throws Throwable {
        m_command = null;
        m_parameters = null;
        super.finalize();
    }

    public final String getCommand() {
        return m_command;
    }

    public final String getParameters() {
        return m_parameters;
    }

    public String[] getV1TaskParameters() {
        /*
         * Retrieve the parameters of the base task and initialize the class
         */
        String[] strBaseParms = super.getV1TaskParameters();

        /*
         * Now create a new array and add the parameters from the base
         * task and also our new task members
         */
        int i = 0;
        int j = strBaseParms.length;
        // Three extra slots: command, parameters and a trailing marker. For example, 4 base
        // parameters give an array of 7.
        String[] strParmTaskList = new String[j + 3];
        for (i = 0; i < strBaseParms.length; i++) {
            strParmTaskList[i] = strBaseParms[i];
        }

        /*
         * Get the current task members and rebuild old parameter array with
         * our new task members
         */
        j = strBaseParms.length;
        // A null command is passed to protectParameter unchanged, whereas null parameters become
        // an empty string.
        strParmTaskList[j++] = V1TranslatorHelper.protectParameter(getCommand());

        // Get parameter from task
        if (getParameters() != null)
            strParmTaskList[j++] = V1TranslatorHelper.protectParameter(getParameters());
        else
            strParmTaskList[j++] = "";

        // Must always be the last parameter
        strParmTaskList[j] = "Placeholder";

        return strParmTaskList;
    }

    /**
     * The backend script is derived from the task name.
     */
    public String getV1TaskScript() {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    /**
     * The read order must mirror writeExternal: command, then parameters, then the base state.
     */
    public void readExternal( ObjectInput input )
        throws IOException, ClassNotFoundException {
        setCommand((String) input.readObject());
        setParameters((String) input.readObject());

        super.readExternal(input);
    }

    public final void setCommand( String _command ) {
        m_command = _command;
    }

    public final void setParameters( String _parameters ) {
        m_parameters = _parameters;
    }

    /**
     * Subclass fields are written before the base state; readExternal depends on this order.
     */
    public void writeExternal( ObjectOutput output )
        throws IOException {
        output.writeObject(getCommand());
        output.writeObject(getParameters());

        super.writeExternal(output);
    }
}
