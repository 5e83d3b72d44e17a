/*
 * Remote interface of a service whose one call sends a string to the server.
 */
package oracle.sysman.vd.euser.service;

import oracle.sysman.emSDK.oms.service.Service;

public interface EuserServer extends Service
{
    public void invokeMyMethod(java.lang.String data);
}
