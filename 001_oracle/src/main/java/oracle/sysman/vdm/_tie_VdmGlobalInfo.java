/*
 * Servant that passes every VdmGlobalInfo operation to a VdmGlobalInfoOperations delegate supplied
 * at construction, so the implementing object need not extend the skeleton base. Dispatch and
 * marshalling come from _VdmGlobalInfoImplBase, and exceptions thrown by the delegate pass through
 * unchanged.
 */
package oracle.sysman.vdm;

public class _tie_VdmGlobalInfo extends oracle.sysman.vdm._VdmGlobalInfoImplBase
{
	/**
	 * The delegate is never checked for null, so a null delegate fails with a NullPointerException
	 * at the first call.
	 */
	private oracle.sysman.vdm.VdmGlobalInfoOperations _delegate;

	public _tie_VdmGlobalInfo(oracle.sysman.vdm.VdmGlobalInfoOperations delegate)
	{
		super();
		this._delegate = delegate;
	}
	public _tie_VdmGlobalInfo(oracle.sysman.vdm.VdmGlobalInfoOperations delegate, java.lang.String objName)
	{
		// objName is handed to the base constructor, and the delegate is stored the same way as in
		// the no-name constructor.
		super(objName);
		this._delegate = delegate;
	}
	public oracle.sysman.vdm.VdmGlobalInfoOperations _delegate()
	{
		return this._delegate;
	}
	public java.lang.String getSMTPEmail(oracle.sysman.vxx.VxxOEMKey ownerKey)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdm.VdmGlobalInfoException
	{
		return this._delegate.getSMTPEmail(ownerKey);
	}

	public java.lang.String getSMTPServer(oracle.sysman.vxx.VxxOEMKey ownerKey)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdm.VdmGlobalInfoException
	{
		return this._delegate.getSMTPServer(ownerKey);
	}

	public void setSMTPEmail(oracle.sysman.vxx.VxxOEMKey ownerKey, java.lang.String email)
		throws oracle.sysman.vxx.VxxIllegalAccessException,
			oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdm.VdmGlobalInfoException
	{
		this._delegate.setSMTPEmail(ownerKey,email);
	}

	public void setSMTPServer(oracle.sysman.vxx.VxxOEMKey ownerKey, java.lang.String server)
		throws oracle.sysman.vxx.VxxIllegalAccessException,
			oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdm.VdmGlobalInfoException
	{
		this._delegate.setSMTPServer(ownerKey,server);
	}

}
