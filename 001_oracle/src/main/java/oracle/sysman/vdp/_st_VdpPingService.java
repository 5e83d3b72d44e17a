/*
 * Client stub that marshals the node array into a reportAvailNodes request and waits for the
 * reply.
 */
package oracle.sysman.vdp;

/**
 * Client-side stub for VdpPingService.
 */
public class _st_VdpPingService extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements oracle.sysman.vdp.VdpPingService
{
	private static java.lang.String[] __ids = {
		"IDL:oracle/sysman/vdp/VdpPingService:1.0",
	};

	public java.lang.String[] _ids()
	{
		return __ids;
	}

	public oracle.sysman.vdp.VdpPingService _this()
	{
		return this;
	}
	public void reportAvailNodes(oracle.sysman.vdp.VdpNodeInfo[] nodes)
	{
		while(true) {
			org.omg.CORBA.portable.OutputStream __out = this._request("reportAvailNodes",true);
			oracle.sysman.vdp.VdpNodeInfoSeqHelper.write(__out,nodes);
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				this._invoke(__out,__id);
				// The operation declares no user exceptions, so any one the server reports is
				// turned into MARSHAL.
				if (__id.value != null)
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				// A TRANSIENT failure rebuilds the request and resends it, with no limit on
				// attempts.
				continue;
			}
		}
	}
}
