/*
 * Holds one up/down record for an event on a target: a sequence number, event id, target name and
 * type, an up/down string, a timestamp and a time zone value. The package-private constructor
 * stores each argument unchanged into the matching package-private field.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;

public class VdeEventUpDownQueueItem
{
    int seqNum;
    int eventID;
    String target;
    String targetType;
    String updown;
    Timestamp time;
    int timeZone;
    
    VdeEventUpDownQueueItem(int p_seqNum, 
                            int p_eventID, 
                            String p_target, 
                            String p_targetType, 
                            String p_updown, 
                            Timestamp p_time, 
                            int p_timeZone)
    {
        seqNum = p_seqNum;
        eventID = p_eventID;
        target = p_target;
        targetType = p_targetType;
        updown = p_updown;
        time = p_time;
        timeZone = p_timeZone;
    }
}
