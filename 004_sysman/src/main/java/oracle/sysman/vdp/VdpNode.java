/*
 * Holds a node's name and status plus, once it is down, the down time and its timezone value; the
 * two-argument constructor leaves these null and zero.
 */
package oracle.sysman.vdp;

import java.sql.Timestamp;

public class VdpNode
{

  public String node;
  public String status;
  public Timestamp downTime;
  public int downTimezone;

  public VdpNode(String node, String status)
  {
    this.node = node;
    this.status = status;
    this.downTime = null;
    this.downTimezone = 0;
  }

  public VdpNode(String node, String status, Timestamp downTime, int downTimezone)
  {
        this.node = node;
        this.status = status;
        this.downTime = downTime;
        this.downTimezone = downTimezone;
  }
}
