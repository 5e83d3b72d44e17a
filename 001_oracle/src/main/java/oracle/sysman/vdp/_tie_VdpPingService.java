/*
 * Tie servant: the skeleton dispatches to this object, which hands each reportAvailNodes call to
 * the VdpPingServiceOperations object given at construction, so that object need not extend the
 * skeleton.
 */
package oracle.sysman.vdp;

/**
 * Servant that forwards each VdpPingService operation to a separate implementation object.
 */
public class _tie_VdpPingService extends oracle.sysman.vdp._VdpPingServiceImplBase
{
	private oracle.sysman.vdp.VdpPingServiceOperations _delegate;

	public _tie_VdpPingService(oracle.sysman.vdp.VdpPingServiceOperations delegate)
	{
		super();
		this._delegate = delegate;
	}
	public _tie_VdpPingService(oracle.sysman.vdp.VdpPingServiceOperations delegate, java.lang.String objName)
	{
		// The name goes to the skeleton's named constructor.
		super(objName);
		this._delegate = delegate;
	}
	public oracle.sysman.vdp.VdpPingServiceOperations _delegate()
	{
		return this._delegate;
	}
	public void reportAvailNodes(oracle.sysman.vdp.VdpNodeInfo[] nodes)
	{
		this._delegate.reportAvailNodes(nodes);
	}
}
