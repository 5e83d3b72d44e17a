/*
 * Client stub for EuserServer that turns each call into an ORB request and sends it to the remote
 * object.
 */
package oracle.sysman.vd.euser.service;

public class _st_EuserServer extends oracle.sysman.emSDK.oms.service._st_Service
	implements oracle.sysman.vd.euser.service.EuserServer
{
	// Methods
	
	public String[] _ids() { return __ids;}

	public void invokeMyMethod(String p1)
	{
		// On a TRANSIENT failure the request is rebuilt and sent again with no retry limit; other
		// exceptions propagate to the caller.
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("invokeMyMethod", true);
			_output.write_wstring(p1);
			try {
				this._invoke(_output, null);
				return;
			} catch (org.omg.CORBA.TRANSIENT _ex) {
			}
		}
	}

	// Members
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/euser/service/EuserServer:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/Service:1.0",
		"IDL:oracle/sysman/emSDK/oms/service/ExtServiceControl:1.0",
	};
}
