package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;

/** 
 * This structure represents a given Propagate Schedule.
 * 
 */

public final class PropagateSchedule
    implements java.io.Serializable  
{

    /** Destination name. */
    public String destinationName;

    /** First propagation time. */
    public String startTime;

    /** Next propagation time. */
    public String nextTime;

    /** Propagation latency.*/
    public String latency;

    /** Duration. */
    public String duration;

    /** True if status of schedule is scheduled. */
    public boolean bScheduled;

    /** True if status of schedule is enabled. */
    public boolean enabled;

    /** Name of the source queue. */
    public String queueName;

    /** Source queue schema name. */
    public String queueSchema;
    
    /** Default Constructor. */
    public PropagateSchedule()
    {
        
    }

    /** 
     * Overloaded Constructor.
     * 
     * @param initDestinationName Destination name.
     * @param initStartTime First propagation time.
     * @param initNextTime Next propagation time.
     * @param initLatency Propagation latency.
     * @param initDuration Duration.
     * @param initScheduled True if status of schedule is scheduled.
     * @param initEnabled True if status of schedule is enabled.
     * @param initQueueName Name of the source queue.
     * @param initQueueSchema Source queue schema name.
     */
    public PropagateSchedule(String initDestinationName, String initStartTime, String initNextTime,
                             String initLatency, String initDuration, boolean initScheduled, boolean initEnabled,
                             String initQueueName, String initQueueSchema)
    {
        // The field order here does not matter, but PropagateScheduleHelper reads and writes these
        // fields in one fixed order that both ends of the wire must share.
        destinationName = initDestinationName;
        startTime = initStartTime;
        nextTime = initNextTime;
        latency = initLatency;
        duration = initDuration;
        bScheduled = initScheduled;
        enabled = initEnabled;
        queueName = initQueueName;
        queueSchema = initQueueSchema;
    }

    /** 
     * Method to dump all data as string.
     * 
     * @return String with all data.
     */
    public String toString()
    {
        // Builds the text by way of a CORBA Any, so the output follows the type code layout of
        // PropagateScheduleHelper. Each call runs ORB.init(), which makes the call costly in a
        // loop.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        // The insert writes every field to a stream. Null string fields can make toString fail
        // here instead of printing "null".
        oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateScheduleHelper.insert(any, this);
        return any.toString();
    }
}
