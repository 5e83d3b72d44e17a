package oracle.sysman.vdp;

/**
 * This interface defines the Vdp PingService, to which available
 * nodes are reported.
 **/
public interface VdpPingService 
	extends com.inprise.vbroker.CORBA.Object 
{
	/**
	 * Receives the batch of nodes that are currently reachable.
	 */
	void reportAvailNodes (
	   	oracle.sysman.vdp.VdpNodeInfo[] nodes); 
}
