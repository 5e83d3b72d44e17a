/*
 * Holds one queued node up/down row as built by VdeNodeUpDownQueue.dequeue: sequence number, node,
 * up/down value, timestamp and time zone.
 */
package oracle.sysman.vde;

import java.sql.Timestamp;

public class VdeNodeUpDownQueueItem
{
  /**
   * cleanUp lists this value in its sequence_num IN condition.
   */
  int                    seqNum;
  String                 node;
  String                 updown;
  Timestamp              time;
  int                    timezone;

  public                 VdeNodeUpDownQueueItem(
                           int          seqNum,
                           String       node,
                           String       updown,
                           Timestamp    ts,
                           int          tz
                         )
  {
    this.seqNum           = seqNum;
    this.node             = node;
    this.updown           = updown;
    this.time             = ts;
    this.timezone         = tz;
  } // VdeNodeUpDownQueueItem
}
