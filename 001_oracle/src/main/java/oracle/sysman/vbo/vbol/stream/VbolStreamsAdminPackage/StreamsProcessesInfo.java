package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;

/** 
 * StreamsProcessesInfo structure. This holds the information for a. all capture processes b. all apply processes c. all propagate processes.
 * 
 */

public final class StreamsProcessesInfo
    implements java.io.Serializable
{

    /** Number of apply processes. */
    public int numApplyProcess;

    /** True if apply errors exist. */
    public boolean bHasApplyErrors;

    /** Number of propagates.*/
    public int numPropagates;

    /** True if propagate errors exist. */
    public boolean bHasPropagateErrors;

    /** Number of capture processes.*/
    public int numCaptureProcess;
    
    /** Default Constructor. */
    public StreamsProcessesInfo()
    {
        
    }

    /** 
     * Overloaded constructor.
     * 
     * @param initNumApply Number of apply processes.
     * @param bHasApplyErrs  True if apply errors exist.
     * @param initNumPropagate Number of propagates.
     * @param bHasPropagateErrs True if propagate errors exist.
     * @param initNumCapture Number of capture processes.
     */
    public StreamsProcessesInfo(int initNumApply, boolean bHasApplyErrs, int initNumPropagate,
                                boolean bHasPropagateErrs, int initNumCapture)
    {
        // The counts are Java ints and travel as CORBA long, which is 32-bit, so every int value
        // round-trips unchanged.
        numApplyProcess = initNumApply;
        bHasApplyErrors = bHasApplyErrs;
        numPropagates = initNumPropagate;
        bHasPropagateErrors = bHasPropagateErrs;
        numCaptureProcess = initNumCapture;
    }

    /** 
     * Method to dump all data as String.
     * 
     * @return String with all data.
     */
    public String toString()
    {
        // The text follows the struct type code order. Each call performs an ORB.init().
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfoHelper.insert(any, this);
        return any.toString();
    }
}
