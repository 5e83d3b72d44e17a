/*
 * Implements the VdnTargetDiscovery operations by forwarding each call unchanged to a
 * VdnTargetDiscoveryOperations delegate fixed at construction. The calls add targets singly or as
 * a list, discover and ping by target, remove nodes and targets, and update a manual target list;
 * all but pingAgent return void, so results come back only as exceptions or, for discover, through
 * holders.
 */
package oracle.sysman.vdn;

public class
	_tie_VdnTargetDiscovery

	extends		oracle.sysman.vdn._VdnTargetDiscoveryImplBase

{
	/**
	 * Set only by the constructors; a null delegate makes each method throw NullPointerException.
	 */
	private oracle.sysman.vdn.VdnTargetDiscoveryOperations _delegate;

	public _tie_VdnTargetDiscovery (oracle.sysman.vdn.VdnTargetDiscoveryOperations delegate)
	{
		_delegate		=	delegate;
        }

	/**
	 * Passes name to the superclass constructor before storing the delegate; the one-argument form
	 * omits the name.
	 */
	public	_tie_VdnTargetDiscovery (oracle.sysman.vdn.VdnTargetDiscoveryOperations delegate, String name)
	{
		super (name);
		_delegate		=	delegate;
        }

        public	oracle.sysman.vdn.VdnTargetDiscoveryOperations	_delegate ()
        {
        	return _delegate;
        }

	/**
	 * Declares VdnDuplicateTargetsException among six checked exceptions; addTargetList below
	 * declares the same six in another order.
	 */
	public void
	addTarget (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTargetItem target)
		throws		oracle.sysman.vdn.VdnException,
				oracle.sysman.vdn.VdnTypeException,
				oracle.sysman.vdn.VdnNodeNotExistException,
				oracle.sysman.vdn.VdnNotManuallyConfiguredException,
				oracle.sysman.vxx.VxxSecurityException,
				oracle.sysman.vdn.VdnDuplicateTargetsException
	{
		_delegate.addTarget (oemKey, target);
	}	//	method :: addTarget

	public void
	addTargetList (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTargetItem targetList [])
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnTypeException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnNodeNotExistException,
			oracle.sysman.vdn.VdnNotManuallyConfiguredException,
			oracle.sysman.vdn.VdnDuplicateTargetsException
	{
		_delegate.addTargetList (oemKey, targetList);
	}	//	method :: addTargetList

	/**
	 * Output comes back only through the discoveredNode and nodeExisted holders. The delegate sets their value
	 * fields, and the caller reads them after this returns.
	 */
	public void
	discover (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTarget vdnTarget,
		boolean allowDiscoveryWithoutAgent,
		org.omg.CORBA.StringHolder discoveredNode,
		org.omg.CORBA.BooleanHolder nodeExisted
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnTargetHasNoAgentException
	{
		// allowDiscoveryWithoutAgent is forwarded as given, and both holders are the caller's own
		// objects, not copies.
		_delegate.discover (oemKey, vdnTarget, allowDiscoveryWithoutAgent, discoveredNode, nodeExisted);
	}	//	method :: discover

	/**
	 * The one call here with a return value; VdnTargetHasNoAgentException, also declared by
	 * discover, passes through unchanged.
	 */
	public oracle.sysman.vdn.VdnNodeStateInfo
	pingAgent (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnTargetHasNoAgentException
	{
		return _delegate.pingAgent (oemKey, vdnTarget);
	}	//	method :: pingAgent

	/**
	 * forceRemove goes to the delegate as given; the tie does not choose a removal mode itself.
	 */
	public void
	removeNode (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget, boolean forceRemove)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnTargetRemovalException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.removeNode (oemKey, vdnTarget, forceRemove);
	}	//	method :: removeNode

	/**
	 * removeTarget and removeTargetList below declare the same four exceptions, including
	 * VdnTargetRemovalException.
	 */
	public void
	removeTarget (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget target)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnTargetRemovalException,
			oracle.sysman.vdn.VdnTypeException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.removeTarget (oemKey, target);
	}	//	method :: removeTarget

	public void
	removeTargetList (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget targetList [])
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnTargetRemovalException,
			oracle.sysman.vdn.VdnTypeException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.removeTargetList (oemKey, targetList);
	}	//	method :: removeTargetList

	/**
	 * Declares VdnTargetNotExistException in place of the duplicate-target exception that the add
	 * calls declare; the array is forwarded by reference.
	 */
	public void
	updateManualTargetList (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTargetItem targetList []
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnTypeException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnNodeNotExistException,
			oracle.sysman.vdn.VdnNotManuallyConfiguredException,
			oracle.sysman.vdn.VdnTargetNotExistException

	{
		_delegate.updateManualTargetList (oemKey, targetList);
	}	//	method :: updateManualTargetList

}	//	class
