/*
 * Servant that passes each VdmManager operation, including the inherited getMasObjectServer, to a
 * VdmManagerOperations delegate. The skeleton base reads each request, calls the matching method
 * here, and writes back whatever the delegate returns or throws.
 */
package oracle.sysman.vdm;

public class _tie_VdmManager extends oracle.sysman.vdm._VdmManagerImplBase
{
	/**
	 * The delegate is set only by the constructors and is never checked for null, so a null
	 * delegate fails with a NullPointerException at the first forwarded call.
	 */
	private oracle.sysman.vdm.VdmManagerOperations _delegate;

	public _tie_VdmManager(oracle.sysman.vdm.VdmManagerOperations delegate)
	{
		super();
		this._delegate = delegate;
	}
	public _tie_VdmManager(oracle.sysman.vdm.VdmManagerOperations delegate, java.lang.String objName)
	{
		// objName goes to the skeleton's named constructor.
		super(objName);
		this._delegate = delegate;
	}
	public oracle.sysman.vdm.VdmManagerOperations _delegate()
	{
		return this._delegate;
	}
	public void deRegisterNotifInterest(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbTransactionException
	{
		this._delegate.deRegisterNotifInterest(agentKey,notifIds);
	}

	public oracle.sysman.vdm.VdmNotification fetchNotification(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbTransactionException
	{
		return this._delegate.fetchNotification(agentKey,notifIds);
	}

	public oracle.sysman.vdm.VdmGlobalInfo getGlobalInfo()
	{
		return this._delegate.getGlobalInfo();
	}

	public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer(java.lang.String agentHost)
	{
		// The base sends this call through the VdiManager dispatcher on _this(), which still lands
		// here.
		return this._delegate.getMasObjectServer(agentHost);
	}

	public java.lang.String getServiceIOR(java.lang.String service, java.lang.String productVersion)
		throws oracle.sysman.vdm.VdmGetServiceException
	{
		return this._delegate.getServiceIOR(service,productVersion);
	}

	public void registerNotifInterest(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbTransactionException
	{
		this._delegate.registerNotifInterest(agentKey,notifIds);
	}

	public boolean sendTestEmail(oracle.sysman.vxx.VxxOEMKey ownerKey, java.lang.String targetEmail)
	{
		return this._delegate.sendTestEmail(ownerKey,targetEmail);
	}

}
