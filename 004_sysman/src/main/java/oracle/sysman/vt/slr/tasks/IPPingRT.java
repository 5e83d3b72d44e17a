package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Task that carries an IP address and a packet size on top of the shared RT reporting fields.
 */
public class IPPingRT extends RTBase
{
    private String m_ipAddr;
    private String m_packetSize;

    /**
     * Class Constructor
     */
    public IPPingRT()
    {
        try
        {
            // A rejected name is only traced, so the task is still built but keeps whatever name
            // the base class holds.
            super.setTaskName(new TaskName("oracle", "host", "slr", "ippingrt"));
        }
        catch (InvalidTaskNameException iex)
        {
            VxxtTRACE.out(iex);
        }
    }

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#finalize()
     *
     */
    protected void finalize() throws Throwable
    {
        m_ipAddr             = null;
        m_packetSize         = null;
                
        super.finalize();    // Do not modify. make sure that this line is just before  "}" of finalize().
    }

    /**
     * @return	Returns the m_ipAddr.
     */
    public final String getIPAddress()
    {
        return m_ipAddr;
    }

    /**
     *
     * @return	Returns the m_packetSize.
     */
    public final String getPacketSize()
    {
        return m_packetSize;
    }
    
    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#getV1TaskParameters()
     *
     */
    public String[] getV1TaskParameters()
    {
        String[] v1TaskParams = super.getV1TaskParameters();
        // Three slots more than the base array: address, packet size and a trailing placeholder.
        String[] taskParams   = new String[v1TaskParams.length + 3];

        // j runs on from the copied base entries, so the task values always come after the base
        // parameters in the same order.
        int j = 0;
        for (int i = 0; i < v1TaskParams.length; i++)
        {
            taskParams[j++] = v1TaskParams[i];
        }

        //IP Ping Task Specific Params
        taskParams[j++] = V1TranslatorHelper.protectParameter(getIPAddress());
        // Passed on as given; no null check here, unlike OSExecRT's parameters.
        taskParams[j++] = V1TranslatorHelper.protectParameter(getPacketSize());
        // The last slot is a fixed literal and is never protected.
        taskParams[j]   = "IPPlaceholder";

        return taskParams;
    }

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#readExternal(java.io.ObjectInput)
     *
     */
    //Insert fields for the class. Make sure you use getter and setter method to set fields.
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Must read in the same order writeExternal writes: address, packet size, then the base
        // fields.
        this.setIPAddress((String) in.readObject());
        this.setPacketSize((String) in.readObject());

        super.readExternal(in); //This should be done after reading all class specific fields.
    }

    /**
     *
     * @param ipaddr    The IP Address to be pinged.
     */
    public final void setIPAddress(String ipaddr)
    {
        m_ipAddr = ipaddr;
    }

    /**
     *
     * @param size  The PacketSize to be used.
     */
    public final void setPacketSize(String size)
    {
        m_packetSize = size;
    }

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#writeExternal(java.io.ObjectOutput)
     *
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Order must match readExternal; a null address or size is written as a null object.
        out.writeObject(this.getIPAddress());
        out.writeObject(this.getPacketSize());

        super.writeExternal(out); //must be done after writing class specific fields.
    }
}
