/*
 * Operations that the server implementation provides; the one call matches the remote interface.
 */
package oracle.sysman.vd.euser.service;

import oracle.sysman.emSDK.oms.service.ServiceOperations;

public interface EuserServerOperations extends ServiceOperations
{
	public void invokeMyMethod(java.lang.String data);
}
