/*
 * Implements each Vdn operation by handing it to a VdnOperations delegate: every method passes its
 * arguments unchanged to the delegate method of the same name and returns that method's result, or
 * nothing for void calls. The delegate reference is the only state, set once by a constructor and
 * read by every call, and _delegate() exposes it. No method catches or translates exceptions, so
 * anything the delegate throws propagates out unchanged.
 */
package oracle.sysman.vdn;

public class
	_tie_Vdn

	extends		oracle.sysman.vdn._VdnImplBase

{
	/**
	 * Target of every forwarded call; it is private and assigned only in the constructors, so it
	 * stays fixed for the object's life, and a null delegate makes every call fail with
	 * NullPointerException.
	 */
	private oracle.sysman.vdn.VdnOperations _delegate;

	/**
	 * Relies on the superclass no-argument constructor, since no super call is written; use the
	 * two-argument form to pass a name to the superclass.
	 */
	public _tie_Vdn (oracle.sysman.vdn.VdnOperations delegate)
	{
		_delegate		=	delegate;
        }

	public	_tie_Vdn (oracle.sysman.vdn.VdnOperations delegate, String name)
	{
		super (name);
		_delegate		=	delegate;
        }

        /**
         * Returns the same delegate instance the calls go to, so code holding the tie can reach
         * the implementation directly.
         */
        public	oracle.sysman.vdn.VdnOperations	_delegate ()
        {
        	return _delegate;
        }

	/**
	 * Pairs with underTotalBlackout below; both forward the key and target unchanged, and this one
	 * adds the flag, storing nothing in the tie.
	 */
	public void
	setTotalBlackout (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget, boolean blackout)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.setTotalBlackout (oemKey, vdnTarget, blackout);
	}	//	method :: setTotalBlackout

	/**
	 * Returns the delegate's boolean as is; nothing is cached, so two calls can disagree if the
	 * delegate's state changes between them.
	 */
	public boolean
	underTotalBlackout (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.underTotalBlackout (oemKey, vdnTarget);
	}	//	method :: underTotalBlackout

	/**
	 * Returns whatever item the delegate builds; a null result is passed to the caller as is.
	 */
	public oracle.sysman.vdn.VdnTargetItem
	getTargetInfo (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getTargetInfo (oemKey, vdnTarget);
	}	//	method :: getTargetInfo

	public String
	getDescription (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getDescription (oemKey, vdnTarget);
	}	//	method :: getDescription

	/**
	 * The desc string reaches the delegate untouched, including null or empty values; any length
	 * or content checks belong to the delegate.
	 */
	public void
	setDescription (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget, String desc)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.setDescription (oemKey, vdnTarget, desc);
	}	//	method :: setDescription

	public boolean
	isTargetManuallyConfigured (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.isTargetManuallyConfigured (oemKey, vdnTarget);
	}	//	method :: isTargetManuallyConfigured

	public String
	getUserData (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getUserData (oemKey, vdnTarget);
	}	//	method :: getUserData

	public oracle.sysman.vdn.VdnTarget
	getNode (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getNode (oemKey, vdnTarget);
	}	//	method :: getNode

	/**
	 * Both property arrays are handed over as the same references, not copied; the tie does not
	 * check that they are non-null or that names are unique.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getTargetsAndGroupsWithProperties (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		String targetType,
		oracle.sysman.vxx.VxxNameValuePair properties [],
		oracle.sysman.vxx.VxxNameValuePair excludeProperties []
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetsAndGroupsWithProperties (oemKey, targetType, properties, excludeProperties);
	}	//	method :: getTargetsAndGroupsWithProperties

	/**
	 * locationType, vdnTarget and topTarget are forwarded in declared order;
	 * getEquivalentTargetsAtLocation below takes the identical parameter set.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getTargetsAtLocation (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		 String locationType,
		 oracle.sysman.vdn.VdnTarget vdnTarget,
		 boolean topTarget
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetsAtLocation (oemKey, locationType, vdnTarget, topTarget);
	}

	/**
	 * Takes only a type filter; the group list is built entirely by the delegate.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getGroups (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		String target_type
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getGroups (oemKey, target_type);
	}

	public oracle.sysman.vdn.VdnTargetItem []
	getTargetItemsWithProperties (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		String target_type
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetItemsWithProperties (oemKey, target_type);
	}

	/**
	 * The input list array is passed by reference, so if the delegate changes its elements the
	 * caller sees the change.
	 */
	public oracle.sysman.vdn.VdnTarget []
	flattenTargetList (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTarget vdnTargetList [],
		String target_type
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.flattenTargetList (oemKey, vdnTargetList, target_type);
	}	//	method :: flattenTargetList

	/**
	 * getGroupContents and getGroupFlattenTargets below take the same key and group target and
	 * differ only in which delegate method handles them.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getGroupContents (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getGroupContents (oemKey, vdnTarget);
	}	//	method :: getGroupContents

	public oracle.sysman.vdn.VdnTarget []
	getGroupFlattenTargets (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException, oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getGroupFlattenTargets (oemKey, vdnTarget);
	}	//	method :: getGroupFlattenTargets


	/**
	 * The single-location form of getTargetsForMultipleTypes below; both pass the type array
	 * through without checking for null or empty.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getTargetsForMultipleTypesAtLocation (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		String targetType [],
		oracle.sysman.vdn.VdnTarget vdnTarget
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetsForMultipleTypesAtLocation (oemKey, targetType, vdnTarget);
	}

	public oracle.sysman.vdn.VdnTarget []
	getTargetsForMultipleTypes (oracle.sysman.vxx.VxxOEMKey oemKey, String targetType [])
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetsForMultipleTypes (oemKey, targetType);
	}


	public oracle.sysman.vdn.VdnTarget []
	getEquivalentTargetsAtLocation (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		 String locationType,
		 oracle.sysman.vdn.VdnTarget vdnTarget,
		 boolean topTarget
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getEquivalentTargetsAtLocation (oemKey, locationType, vdnTarget, topTarget);
	}	//	method :: getEquivalentTargetsAtLocation

	/**
	 * Looks up by a plain name string rather than a VdnTarget, unlike the location-based variant
	 * above.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getEquivalentTargets (oracle.sysman.vxx.VxxOEMKey oemKey, String targetName)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getEquivalentTargets (oemKey, targetName);
	}	//	method :: getEquivalentTargets

	public oracle.sysman.vdn.VdnTargetItem []
	getTargetsAndGroupsWithPropertyValue (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		String targetType,
		String prop_name,
		String prop_value
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetsAndGroupsWithPropertyValue (oemKey, targetType, prop_name, prop_value);
	}	//	method :: getTargetsAndGroupsWithPropertyValue

	/**
	 * getTargets and getTargetsAndGroups below take the same arguments and differ only in the
	 * delegate method called.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getTargets (oracle.sysman.vxx.VxxOEMKey oemKey, String targetType)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargets (oemKey, targetType);
	}	//	method :: getTargets

	public oracle.sysman.vdn.VdnTarget []
	getTargetsAndGroups (oracle.sysman.vxx.VxxOEMKey oemKey, String targetType)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetsAndGroups (oemKey, targetType);
	}	//	method :: getTargetsAndGroups

	public oracle.sysman.vdn.VdnTargetItem []
	getTargetsAndGroupsWithAllProperties (oracle.sysman.vxx.VxxOEMKey oemKey, String targetType)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetsAndGroupsWithAllProperties (oemKey, targetType);
	}	//	method :: getTargetsAndGroupsWithAllProperties

	/**
	 * One of two calls here without an OEM key, the other being getMasObjectServer, and it
	 * declares only VdnException, so no VxxSecurityException can come from it.
	 */
	public String
	getTNSAddress (oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException
	{
		return	_delegate.getTNSAddress (vdnTarget);
	}	//	method :: getTNSAddress

	/**
	 * Declares VxxInvalidOEMKeyException on top of the usual pair, so callers must handle it as
	 * well.
	 */
	public oracle.sysman.vdb.VdbCachedResultSet
	getGroupsDetails (oracle.sysman.vxx.VxxOEMKey oemKey)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		return	_delegate.getGroupsDetails (oemKey);
	}	//	method :: getGroupsDetails

	/**
	 * Returns a status string straight from the delegate; its format is not interpreted here.
	 */
	public String
	checkListenerStatus (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdn.VdnException
	{
		return	_delegate.checkListenerStatus (oemKey, vdnTarget);
	}	//	method :: checkListenerStatus

	public oracle.sysman.vdn.VdnTarget []
	getNodesWithTargetType (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTarget vdnTargetList [], String targetType
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getNodesWithTargetType (oemKey, vdnTargetList, targetType);
	}	//	method :: getNodesWithTargetType

	/**
	 * The includeOFMTargets flag goes to the delegate unchanged; the tie applies no filtering of
	 * its own.
	 */
	public oracle.sysman.vdn.VdnTarget []
	getNodes (oracle.sysman.vxx.VxxOEMKey oemKey, boolean includeOFMTargets)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getNodes (oemKey, includeOFMTargets);
	}	//	method :: getNodes

	public oracle.sysman.vdn.VdnNodeStateInfo
	getNodeState (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getNodeState (oemKey, vdnTarget);
	}	//	method :: getNodeState

	/**
	 * Takes a single period struct, while getBlackoutPeriod below returns an array of them for the
	 * same target.
	 */
	public void
	setBlackoutPeriod (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTarget vdnTarget,
		oracle.sysman.vdn.BlackoutPeriodStruct blackoutPeriodStruct
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.setBlackoutPeriod (oemKey, vdnTarget, blackoutPeriodStruct);
	}	//	method :: setBlackoutPeriod

	public oracle.sysman.vdn.BlackoutPeriodStruct []
	getBlackoutPeriod (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getBlackoutPeriod (oemKey, vdnTarget);
	}	//	method :: getBlackoutPeriod

	/**
	 * time and blackout_type reach the delegate without range checks, so any long or int value,
	 * including zero or negative, is accepted here.
	 */
	public boolean
	isBlackedOut (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTarget vdnTarget,
		long time,
		int blackout_type
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.isBlackedOut (oemKey, vdnTarget, time, blackout_type);
	}	//	method :: isBlackedOut

	/**
	 * Returns void because the result travels in the types holder: the delegate sets its value and
	 * the caller reads it after the call.
	 */
	public void
	getSubmittableTargetTypes (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder types
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.getSubmittableTargetTypes (oemKey, types);
	}	//	method :: getSubmittableTargetTypes

	public String []
	getTargetTypes (oracle.sysman.vxx.VxxOEMKey oemKey)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetTypes (oemKey);
	}	//	method :: getTargetTypes

	/**
	 * The node is named by a string, not a VdnTarget, and passed on as given.
	 */
	public String []
	getTargetTypesOnNode (oracle.sysman.vxx.VxxOEMKey oemKey, String node)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetTypesOnNode (oemKey, node);
	}	//	method :: getTargetTypesOnNode

	/**
	 * Forwarded with the same key, type array and target order as
	 * getTargetsForMultipleTypesAtLocation, but the result is an array of type names rather than
	 * targets.
	 */
	public String []
	getTargetTypesWithTargetAtLocation (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		String targetType [],
		oracle.sysman.vdn.VdnTarget vdnTarget
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetTypesWithTargetAtLocation (oemKey, targetType, vdnTarget);
	}	//	method :: getTargetTypesWithTargetAtLocation

	public String []
	getTargetTypesWithTarget (oracle.sysman.vxx.VxxOEMKey oemKey, String targetType [])
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getTargetTypesWithTarget (oemKey, targetType);
	}	//	method :: getTargetTypesWithTarget

	/**
	 * Declares five checked exceptions, including VdnNodeNotExistException and
	 * VduIsSuperUserException, and lets each pass straight through.
	 */
	public oracle.sysman.vdn.VdnTargetInfoWithACL
	getTargetPermissionsOnNodes (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		String nodeName [],
		String targetType []
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnNodeNotExistException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vdu.VduIsSuperUserException,
			oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		return	_delegate.getTargetPermissionsOnNodes (oemKey, nodeName, targetType);
	}	//	method :: getTargetPermissionsOnNodes

	/**
	 * Declares six checked exceptions, the most in this class; the target list and ACL array are
	 * passed as two separate references, and the tie does not compare their lengths or pair their
	 * elements.
	 */
	public void
	setTargetPermissions (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnTarget vdnTargetList [],
		oracle.sysman.vdn.VdnAdminACL acls []
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vdn.VdnNodeNotExistException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdu.VduNoSuchPrincipalException,
			oracle.sysman.vdu.VduIsSuperUserException
	{
		_delegate.setTargetPermissions (oemKey, vdnTargetList, acls);
	}

	/**
	 * Declares no checked exceptions and takes no OEM key, so it is the one call here a caller can
	 * make without handling a checked failure.
	 */
	public oracle.sysman.vdiBaseComps.VdiMasServer
	getMasObjectServer (String targetType)
	{

		return	_delegate.getMasObjectServer (targetType);

	}	//	method :: getMasObjectServer

	/**
	 * Pairs with updateRegionList below; both declare VxxInvalidOEMKeyException in addition to the
	 * usual pair.
	 */
	public oracle.sysman.vdn.VdnRegionList
	getRegionList (oracle.sysman.vxx.VxxOEMKey oemKey)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		return	_delegate.getRegionList (oemKey);
	}

	public void
	updateRegionList (
		oracle.sysman.vxx.VxxOEMKey oemKey,
		oracle.sysman.vdn.VdnRegionList regionList
	)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException,
			oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		_delegate.updateRegionList (oemKey, regionList);
	}

	/**
	 * Takes only key and target and returns nothing, so failures surface only as exceptions.
	 */
	public void
	forceRemoveNode (oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget vdnTarget)
		throws
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.forceRemoveNode (oemKey, vdnTarget);
	}

}	//	class
