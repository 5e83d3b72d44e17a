package oracle.sysman.vdkt.tem;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.vbo.VboDBServer;

/**
 * The launch context of the tablespace map: the console's context with its database object server.
 */
public class vdktTEMLaunchContext extends LaunchContext
{
	/**
	 * The map reads this only when its context is of this class.
	 */
	public VboDBServer vboDbServer;

	public vdktTEMLaunchContext()
	{
	}
}
