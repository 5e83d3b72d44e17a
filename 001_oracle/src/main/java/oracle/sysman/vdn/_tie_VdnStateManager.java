/*
 * Implements the VdnStateManager operations by forwarding each call unchanged to a
 * VdnStateManagerOperations delegate fixed at construction and returning its result. The state
 * queries come in single-target, by-location and by-type forms, and two calls register and cancel
 * notification interest; the tie keeps no record of registrations, so all of that lives in the
 * delegate.
 */
package oracle.sysman.vdn;

public class
	_tie_VdnStateManager

	extends		oracle.sysman.vdn._VdnStateManagerImplBase

{
	/**
	 * The only field; assigned just in the constructors, so every call reaches the same delegate.
	 */
	private oracle.sysman.vdn.VdnStateManagerOperations _delegate;

	public _tie_VdnStateManager (oracle.sysman.vdn.VdnStateManagerOperations delegate)
	{
		_delegate		=	delegate;
        }

	public	_tie_VdnStateManager (oracle.sysman.vdn.VdnStateManagerOperations delegate, String name)
	{
		super (name);
		_delegate		=	delegate;
        }

        public	oracle.sysman.vdn.VdnStateManagerOperations	_delegate ()
        {
        	return _delegate;
        }

	/**
	 * Takes only the key, whereas registerNotificationInterest below also takes an event-type
	 * array; both return the delegate's boolean.
	 */
	public boolean
	cancelNotificationInterest (oracle.sysman.vxx.VxxOEMKey oemKey)
		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.cancelNotificationInterest (oemKey);
	}	//	method :: cancelNotificationInterest

	public oracle.sysman.vdiBaseComps.VdiMasServer
	getMasObjectServer (String targetType)
	{

		return	_delegate.getMasObjectServer (targetType);

	}	//	method :: getMasObjectServer

	/**
	 * Returns a plain int state code from the delegate; the tie does not range-check or map it.
	 */
	public int
	getTargetEventState (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnNotFoundException
	{
		return _delegate.getTargetEventState (oemKey, vdnTarget);
	}	//	method :: getTargetEventState

	/**
	 * The by-location forms declare VdnTypeException and VdnNotFoundException, the by-type forms
	 * only VdnTypeException, and the single-target forms only VdnNotFoundException.
	 */
	public oracle.sysman.vdn.VdnTargetState []
	getTargetEventStatesByLocation (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		 String locationType,
		 oracle.sysman.vdn.VdnTarget vdnTarget,
		 boolean topTarget
	)
		throws
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnTypeException,
			oracle.sysman.vdn.VdnNotFoundException
	{
		return _delegate.getTargetEventStatesByLocation (oemKey, locationType, vdnTarget, topTarget);
	}	//	method :: getTargetEventStatesByLocation

	public oracle.sysman.vdn.VdnTargetState []
	getTargetEventStatesByType (oracle.sysman.vxx.VxxOEMKey oemKey, String targetType)
		throws
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnTypeException
	{
		return _delegate.getTargetEventStatesByType (oemKey, targetType);
	}	//	method :: getTargetEventStatesByType

	public int
	getTargetState (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnNotFoundException
	{
		return _delegate.getTargetState (oemKey, vdnTarget);
	}	//	method :: getTargetState

	public oracle.sysman.vdn.VdnTargetState []
	getTargetStatesByLocation (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		 String locationType,
		 oracle.sysman.vdn.VdnTarget vdnTarget,
		 boolean topTarget
	)
		throws
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnTypeException,
			oracle.sysman.vdn.VdnNotFoundException
	{
		return _delegate.getTargetStatesByLocation (oemKey, locationType, vdnTarget, topTarget);
	}	//	method :: getTargetStatesByLocation

	public oracle.sysman.vdn.VdnTargetState []
	getTargetStatesByType (oracle.sysman.vxx.VxxOEMKey oemKey, String targetType)
		throws
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnTypeException
	{
		return _delegate.getTargetStatesByType (oemKey, targetType);
	}	//	method :: getTargetStatesByType

	/**
	 * The eventTypes array is passed by reference and its values are not checked here, so an empty
	 * or null array reaches the delegate as given.
	 */
	public boolean
	registerNotificationInterest (oracle.sysman.vxx.VxxOEMKey oemKey, int eventTypes [])
		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.registerNotificationInterest (oemKey, eventTypes);
	}	//	method :: registerNotificationInterest

	/**
	 * testOperation and testPing below take no OEM key and, like getMasObjectServer, declare no
	 * checked exceptions.
	 */
	public boolean
	testOperation (String oper_name, oracle.sysman.vdn.VdnTarget target)
	{
		return _delegate.testOperation (oper_name, target);
	}	//	method :: testOperation

	public boolean
	testPing (String hostname, boolean do_ping)
	{
		return _delegate.testPing (hostname, do_ping);
	}	//	method :: testPing

}	//	class
