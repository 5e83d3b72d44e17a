/*
 * Operation set exposed for this manager: obtaining the MAS object server for a given type, which
 * VdiManagerImpl creates once and caches.
 */
package oracle.sysman.vdiBaseComps;

public abstract interface VdiManagerOperations
{
	public abstract VdiMasServer getMasObjectServer(String type);
}

/******************************************************************************
 *                     <<< end of "VdiManagerOperations.java" >>>              *
 ******************************************************************************/
