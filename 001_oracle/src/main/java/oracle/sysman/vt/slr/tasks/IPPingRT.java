package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Ping response-time task; adds the address and packet size to the base task's parameters and
 * serialized state.
 */
public class IPPingRT extends RTBase {
    //~ Instance fields --------------------------------------------------------

    private String m_ipAddr;
    private String m_packetSize;

    //~ Constructors -----------------------------------------------------------

    public IPPingRT() {
        try {
            // Task name oracle/host/slr/ippingrt. If the name is invalid the failure is only
            // traced and the task has no name set.
            setTaskName(new TaskName("oracle", "host", "slr", "ippingrt"));
        } catch (InvalidTaskNameException itne) {
            VxxtTRACE.out(itne);
        }
    }

    //~ Methods ----------------------------------------------------------------

    protected void finalize()
        throws Throwable {
        m_ipAddr = null;
        m_packetSize = null;
        super.finalize();
    }

    public final String getIPAddress() {
        return m_ipAddr;
    }

    public final String getPacketSize() {
        return m_packetSize;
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
        // Three extra slots: address, packet size and a fixed trailing marker. For example, 4 base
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
        // Null values are passed to protectParameter unchanged; unlike OSExecRT there is no null
        // check here.
        strParmTaskList[j++] = V1TranslatorHelper.protectParameter(getIPAddress());
        strParmTaskList[j++] = V1TranslatorHelper.protectParameter(getPacketSize());
        strParmTaskList[j++] = "IPPlaceholder"; // must always be the last parameter

        return strParmTaskList;
    }

    /**
     * The read order must mirror writeExternal: address, then packet size, then the base state.
     */
    public void readExternal( ObjectInput input )
        throws IOException, ClassNotFoundException {
        setIPAddress((String) input.readObject());
        setPacketSize((String) input.readObject());
        super.readExternal(input);
    }

    public final void setIPAddress( String _ipAddr ) {
        m_ipAddr = _ipAddr;
    }

    public final void setPacketSize( String _packetSize ) {
        m_packetSize = _packetSize;
    }

    /**
     * Subclass fields are written before the base state; readExternal depends on this order.
     */
    public void writeExternal( ObjectOutput output )
        throws IOException {
        output.writeObject(getIPAddress());
        output.writeObject(getPacketSize());
        super.writeExternal(output);
    }
}
