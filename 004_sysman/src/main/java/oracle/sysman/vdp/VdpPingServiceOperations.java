/*
 * Declares one operation that receives an array of VdpNodeInfo.
 */
package oracle.sysman.vdp;

public interface VdpPingServiceOperations
{
    public void reportAvailNodes(VdpNodeInfo array[]);
}
