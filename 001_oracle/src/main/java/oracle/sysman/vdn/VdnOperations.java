package oracle.sysman.vdn;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdiBaseComps.VdiManagerOperations;
import oracle.sysman.vdu.VduIsSuperUserException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/** 
 * The VdnOperations interface defines the IIOP interfaces provided by the Vdn module.
 */

public interface VdnOperations extends VdiManagerOperations
{

  /**
	 * This function is used to get informtaion associated with a user defined target node. 
   * This informtaion includes target name and Oracle services internal description of the target (guid).
   *
   * @param target VdnTarget object
   * @return VdnTargetItem object
   */	
	
	VdnTargetItem getTargetInfo(VxxOEMKey emkey, VdnTarget target)
		    throws VdnException, VxxSecurityException;


  /**
	 * This function is used to get the VdnTarget object corresponding to a given node. 
	 *
	 * @param target VdnTarget object
   * @return VdnTarget object
   */	
	VdnTarget getNode (VxxOEMKey emkey, VdnTarget target)
	throws VdnException, VxxSecurityException;

  /**
	 * This function is used to get the Vdn status of the given node - that is a value indicating
   * whether this is a vdn node or not, and if it was auto-discovered, its automatically assigned
   * nodename.
	 *
	 * @param target VdnTarget object
   * @return VdnNodeStateInfo object
   */	
	VdnNodeStateInfo getNodeState(VxxOEMKey emkey, VdnTarget target)
	throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to force remove the given node from the Vdn interface.
	 *
	 * @param node VdnTarget object
   */
	void forceRemoveNode(VxxOEMKey emkey, VdnTarget node)
	throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the EMoid (user defined data) associated with a given target. 
	 *
	 * @param target VdnTarget object
   * @return data string
   */
	String getUserData(VxxOEMKey emkey, VdnTarget target)
    throws VdnException, VxxSecurityException;


  /** 
	 * This function is used to get the VdnTarget[] object from an array of VdnTarget objects.
	 * If a target of type ALL is passed in, then all the Targets in the container defined by the
	 * VdnTarget object is returned.
   *
	 * @param targets Array of VdnTarget objects
	 * @param targetType Target type 
   * @return Array of flattened VdnTarget objects
   */
	VdnTarget[] flattenTargetList(VxxOEMKey emkey, VdnTarget[] targets, String targetType)
		  throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the VdnTarget[] object from the given VdnTarget object corresponding
   * to a group..
	 *
	 * @param group Group name of type VdnTarget
   * @return Array of flattened VdnTarget objects
   */
	VdnTarget[] getGroupFlattenTargets(VxxOEMKey emkey, VdnTarget group)
		  throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the contents of a group..
	 *
	 * @param group Group name of type VdnTarget
   * @return Array of VdnTarget objects
   */
	VdnTarget[] getGroupContents(VxxOEMKey emkey, VdnTarget group)
		  throws VdnException, VxxSecurityException;


  /** 
	 * This function is used to get the VdnTarget[] object from the VDN interface based on a 
   * given target type.
	 *
	 * @param targetType Target Type
   * @return Array of VdnTarget objects
   */
	VdnTarget[] getTargets(VxxOEMKey emkey, String targetType)
		  throws VdnException, VxxSecurityException;

  /** 
	 * This function checks the listener status for the given target.
	 *
   */
  public String checkListenerStatus(VxxOEMKey emkey, VdnTarget target)
		  throws VxxSecurityException, VdnException;
 

  /** 
	 * This function is used to get the VdnTargetItem object from the VDN interface based on a given target
   * type. This function also gets properties associated with the targets.
	 *
	 * @param targetType Target Type
   * @return Array of VdnTargetItem objects
   */
	VdnTargetItem[] getTargetsAndGroupsWithAllProperties(VxxOEMKey emkey, String targetType)
		throws VdnException, VxxSecurityException;

  
  /** 
	 * This function fills the given holder with the submittable target types. 
	 *
   */
  void getSubmittableTargetTypes(VxxOEMKey emkey, VdnTypeOfTargetTypeSeqHolder targetTypeStructHolder)
		throws VdnException, VxxSecurityException;
 
  /** 
	 * This function is used to get the targets of the given target types on a node. 
	 *
	 * @param targetType Target Types
	 * @param node VdnTarget object of the node
   * @return Array of VdnTarget objects
   */
	VdnTarget[] getTargetsForMultipleTypesAtLocation(VxxOEMKey emkey, String[] targetType, VdnTarget node)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the equivalent targets of a target type on a node.
	 *
   */
  VdnTarget[] getEquivalentTargetsAtLocation(VxxOEMKey emkey, String targetType, VdnTarget node, boolean flatten)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the equivalent targets of a target.
	 *
   */
  VdnTarget[] getEquivalentTargets(VxxOEMKey emkey, String targetName)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the targets of the given target types.
	 *
   */
  VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey emkey, String[] targetType)
		throws VdnException, VxxSecurityException;


  /** 
	 * This function is used to get the VdnTargetItems from the VDN interface, based on a given target
   * type and a property value. 
	 *
	 * @param targetType Target Type
   * @return Array of VdnTargetItem objects
   */
	VdnTargetItem[] getTargetsAndGroupsWithPropertyValue(VxxOEMKey emkey, String targetType, String propName, String propValue)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the targets and groups from the VDN interface, based on a given target
   * type and properties. 
	 *
	 * @param targetType Target Type
   * @return Array of VdnTarget objects
   */
	VdnTarget[] getTargetsAndGroupsWithProperties(VxxOEMKey emkey, String targetType,
		VxxNameValuePair[] propName, VxxNameValuePair[] propValue)
		throws VdnException, VxxSecurityException;
 

  /** 
	 * This function is used to get the targets and groups from the VDN interface based on a 
   * given target type.
	 *
	 * @param targetType Target Type
   * @return Array of VdnTarget objects
   */
	VdnTarget[] getTargetsAndGroups(VxxOEMKey emkey, String targetType)
		throws VdnException, VxxSecurityException;

  /** 
	 *
	 * @param targetName Target names
	 * @param node VdnTarget object of the node
   * @return Array of target types
   */
	String[] getTargetTypesWithTargetAtLocation(VxxOEMKey emkey, String[] targetName, VdnTarget node)
		throws VdnException, VxxSecurityException;

  /** 
	 *
	 * @param targetName Target names
   * @return Array of target types
   */
	String[] getTargetTypesWithTarget(VxxOEMKey emkey, String[] targetName)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the nodes that have been registered in the Vdn interface.
	 *
	 * @param manuallyConfiguredOnly whether only manually configured nodes are returned
   * @return Array of VdnTarget objects
   */
	VdnTarget[] getNodes(VxxOEMKey emkey, boolean manuallyConfiguredOnly)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the String[] object of target types on a given node in the VDN module.
	 *
	 * @param nodeName Name of the node
   * @return Array of target types
   */
	String[] getTargetTypesOnNode(VxxOEMKey emkey, String nodeName)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the String[] object of target types in the VDN module.
	 *
   * @return Array of target types
   */
	String[] getTargetTypes(VxxOEMKey emkey)
		throws VdnException, VxxSecurityException;

  /** 
	 * This function is used to get the VdnTargetItem objects from the VDN interface based on a given target
   * type. Note that only targets which have properties are returned. If this function is passed in "ALL",
   * then all targets with properties are returned.
	 *
	 * @param targetType Target Type
   * @return Array of VdnTargetItem objects
   */
	VdnTargetItem[] getTargetItemsWithProperties(VxxOEMKey emkey, String targetType)
	  throws VdnException, VxxSecurityException;
 

  /** 
   * This function is used to get the VdnRegionList object from the VDN interface.
   *
   * @return VdnRegionList object 
   */
  VdnRegionList getRegionList(VxxOEMKey emkey)
         throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;
 
  /** 
   * This function is used to update the VdnRegionList in the VDN interface. 
   *
   * @param regionList VdnRegionList object 
   */
  void updateRegionList(VxxOEMKey emkey, VdnRegionList regionList)
         throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException;


  /** 
   * This function is used to get the groups matching the given name pattern.
   *
   * @return Array of VdnTarget objects
   */
  VdnTarget[] getGroups(VxxOEMKey emkey,String nameRegex)
    throws VdnException, VxxSecurityException;

  /** 
   * This function is used to get Group Details from the Group tables.
   *
   * @return VDBCachedResultSet
   */
  VdbCachedResultSet getGroupsDetails(VxxOEMKey emkey)
         throws VdnException, VxxSecurityException,
				VxxInvalidOEMKeyException;

  /** 
   * This function is used to set blackout on a target. 
   *
   * @param target VdnTarget object
   * @param blackoutInfo object
   */
 	void setBlackoutPeriod(VxxOEMKey emkey, VdnTarget target, BlackoutPeriodStruct blackoutInfo)
         throws VdnException, VxxSecurityException; 


  /** 
   * This function is used to get blackout information from a target. 
   *
   * @param target VdnTarget object
   * @return blackoutInfo object
   */
 	BlackoutPeriodStruct[] getBlackoutPeriod(VxxOEMKey emkey, VdnTarget target)
         throws VdnException, VxxSecurityException; 


  /** 
   * This function is used to determine if a given time and duration lies in the blackout window for
   * for a target. 
   *
   * @param target VdnTarget object
   * @param hour Time in the form of a long value
   * @param duration Duration in minutes
   * @return boolean whether the blackout window includes the given time and duration
   */
 	boolean isBlackedOut(VxxOEMKey emkey, VdnTarget target, long hour, int duration)
         throws VdnException, VxxSecurityException; 


  /** 
   * This function sets the blackout status (in blackout or not) for a target 
   *
   * @param target VdnTarget object
   * @param flag Blackout status
   */
 	void setTotalBlackout(VxxOEMKey emkey, VdnTarget target, boolean flag)
         throws VdnException, VxxSecurityException; 


  /** 
   * This function returns if the target is currently under total blackout or not. 
   *
   * @param target VdnTarget object
   * @return blackout status
   */
 	boolean underTotalBlackout(VxxOEMKey emkey, VdnTarget target)
         throws VdnException, VxxSecurityException; 


  /** 
   * This function sets the description for a target. 
   *
   * @param target VdnTarget object
   * @param descr Description
   */
 	void setDescription(VxxOEMKey emkey, VdnTarget target, String descr)
       throws VdnException, VxxSecurityException; 


  /** 
   * This function gets the description of a target. 
   *
   * @param target VdnTarget object
   */
 	String getDescription(VxxOEMKey emkey, VdnTarget target)
       throws VdnException, VxxSecurityException; 


  /** 
   * This function checks if a target is manually configured or not. 
   *
   * @param target VdnTarget object
   * @return Status: if the target is manually configured
   */
 	boolean isTargetManuallyConfigured(VxxOEMKey emkey, VdnTarget target)
       throws VdnException, VxxSecurityException; 

  /**
	 * This function is used to get the tns connect address for a service
	 *
	 * @param target object 
	 * @return string TNS address
	 */
	public String getTNSAddress(VdnTarget target)
		throws VdnException;



   /**
   * This function returns the permissions of a user/role for a given set of nodes 
   * @throws VdnNodeNotExistException
   * @throws VxxInvalidOEMKeyException
   * @param nodeList
   * @param principalNameList
   */
  public VdnTargetInfoWithACL getTargetPermissionsOnNodes(
    VxxOEMKey emKey,String[] nodeList,String[] principalNameList)
    throws VdnException,
		       VdnNodeNotExistException,
        VxxSecurityException,
				VduIsSuperUserException,
			  VxxInvalidOEMKeyException;

	/**
	 * Applies the given admin ACLs to the given nodes. Unlike getTargetPermissionsOnNodes, which
	 * takes node and principal names as strings, this takes VdnTarget and VdnAdminACL objects. The
	 * throws clause lists a missing node, an unknown principal and a super user apart from
	 * VdnException, so callers can tell which input was rejected.
	 */
	public void setTargetPermissions( VxxOEMKey emkey,
																		VdnTarget[] nodes,
																		VdnAdminACL[] acls)
    throws VdnException, 
		       VdnNodeNotExistException,
        VxxSecurityException,
				VxxInvalidOEMKeyException,
  			VduNoSuchPrincipalException,
		 		VduIsSuperUserException;

	VdnTarget[] getNodesWithTargetType(VxxOEMKey key, VdnTarget nodes[], String targetType)
		    throws VdnException, VxxSecurityException;

	VdnTarget[] getTargetsAtLocation(VxxOEMKey key, String aType, VdnTarget location, boolean findUnregistered)
		    throws VdnException, VxxSecurityException;

}
