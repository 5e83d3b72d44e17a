package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;

/**
 * This interface defines the methods for the adding, editing and removal of Instantiated Snapshot/IAS Template Definitions.
 */
public interface VbolIasTemplate extends VbolGenericIasTemplate
{

	/**
	 * 
	 * Add all valid IAS users to the IAS Template.
	 * @param	None.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VboInitFailureException if the user list cannot be built
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */
	public void addAllUsersToList()
		throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Add an object to the IAS Template.
	 * @param	objectType (input) - The type of the object to be added.
	 * @param	objectSchema (input) - The owner of the object to be added
	 * @param	objectName (input) - The name of the object to be added.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception VbolObjectAlreadyInList - This checked exception is thrown if an object was already in the list.
     * @exception	VbolUnknownObjectType - This checked exception is thrown if an object to be added is not
     *                              a known object type.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */

	public void addObjectToList(int objectType, String objectSchema, String objectName)
		throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException;

	/**
	 * 
	 * Add objects to the IAS Template.
	 * @param	objects (input) - an array of the objects to be added.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception VbolObjectAlreadyInList - This checked exception is thrown if an object was already in the list.
     * @exception	VbolUnknownObjectType - This checked exception is thrown if an object to be added is not
     *                              a known object type.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */
	public void addObjectsToList(IasTemplateObjectInfo[] objects)
		throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolUnknownObjectType, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Add an IAS user to the IAS Template.
	 * @param	userName (input) -  The name of the IAS user to be added.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolObjectAlreadyInList - This checked exception is thrown if an IAS user was already in the list.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public void addUserToList(String userName)
		throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Add IAS users to the IAS Template.
	 * @param	userNames (input ) - An array of the names of the IAS users to be added.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolObjectAlreadyInList - This checked exception is thrown if an IAS user was already in the list.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public void addUsersToList(String[] userNames)
		throws VboInsufficientInitException, VbolObjectAlreadyInList, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Creates the template group specification on this snapshot site.
	 * @param	None.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VboInitFailureException if the instantiation cannot be completed.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 */
	public void finishInstantiation()
		throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Get the list of cacheable objects within the objects defined in this iAS template.
	 * @param	schema - Identifies the schema to return cacheable objects for
	 * @return  an array of cacheable/replicateable objects.
	 * @exception	VboInitFailureException If any other kind of problem happens during this routine. 
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public IasCacheableObjectInfo[] getCacheableObjects(String schema)
	    	throws VboInitFailureException, VbolTemplateMethodFailedException;

        	
	/**
	 * 
	 * Returns a list of all the cacheable schemas that are associated with the IAS Template definition.
	 * @param	None
	 * @return  an array of schemas that are replicateable/cacheable.
	 * @exception	VboInitFailureException If any other kind of problem happens during this routine. 
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */
	public String[] getCacheableSchemas()
	    	throws VboInitFailureException, VbolTemplateMethodFailedException;

        
	/**
	 * 
	 * Get the general info for this IAS Template.
	 * @param	None.
	 * @return  IasTemplateInfo - the general info of the template.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public IasTemplateInfo getGeneralInfo() 
		throws VboInsufficientInitException, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Get the owner of the IAS template.
	 * @param	None.
	 * @return  The name of the template owner.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public String getOwner()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Get all possible users that can be defined under this IAS template.
	 * @param	None.
	 * @return  An array of possible user names.
	 * @exception   VboInitFailureException if the user list cannot be read.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */
	public String[] getPossibleUsersList()
	    	throws VboInitFailureException, VbolTemplateMethodFailedException;

	/**
	 * 
	 * Checks whether the iAS template has been instantiated.
	 * @param	None.
	 * @return  true if the template has been instantiated.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */
	public boolean isInstantiated()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Checks whether this Instantiated Snapshot Template needs cleanup.
	 * @param	None.
	 * @return  true if cleanup is needed.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VboInitFailureException if some other error occurs.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */
	public boolean needsCleanup()
    	throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;

         
	/**
	 * 
	 * Prepares the snapshot site for the instantiation.
	 * @param	authUser (input) - User the instantiation is authorized as.
	 * @param	authPassword (input)  - Password of that user.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VboInitFailureException if the preparation fails.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public void prepareForInstantiation(String authUser, String authPassword)
		throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException;

         
	/**
	 * 
	 * Remove an object from the IAS Template.
	 * @param	objectType (input) -  The type of object to be removed.
	 * @param	objectSchema (input) -  The owner of object to be removed.
	 * @param	objectName (input) -  The name of the object to be removed.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception	VbolObjectNotFound - This checked exception is thrown if an object to be removed is not in the list.
     * @exception	VbolUnknownObjectType - This checked exception is thrown if an object to be removed is not
     *                              a known object type.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public void removeObjectFromList(int objectType, String objectSchema, String objectName)
		throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Remove object(s) from the IAS Template.
	 * @param	objects (input)- Information about the objects to be removed.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolObjectNotFound - This checked exception is thrown if an object was not in the list.
	 * @exception   VbolUnknownObjectType - This checked exception is thrown if an object to be removed is not
     *                                      a known object type.
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public void removeObjectsFromList(IasTemplateObjectInfo[] objects)
		throws VboInsufficientInitException, VbolObjectNotFound, VbolUnknownObjectType, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Remove an iAS user from the Instantiated Snapshot Template's object list
	 * @param	userName (input) -  name of the iAS user to be removed.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception	VbolObjectNotFound - This checked exception is thrown if an object was not in the list.
	 * @exception VbolTemplateMethodFailedException This exception is thrown if an unforseen error occurs.
	 */
	public void removeUserFromList(String userName)
	    throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException;

         
	/**
	 * 
	 * Remove iAS users from the iAS Template's object list
	 * @param	userNames (input) - The names of the users to be removed from the list.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception	VbolObjectNotFound - This checked exception is thrown if an object was not in the list.
	 * @exception VbolTemplateMethodFailedException
	 * This exception is thrown if an unforseen error occurs.
	*/
	public void removeUsersFromList(String[] userNames)
		throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Set specific name into the iasTemplate object.
	 * @param	templateName (input) -  name of the template to be assigned to object.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public void setTemplateName(String templateName)
	    throws VboInsufficientInitException, VbolTemplateMethodFailedException;

    	
	/**
	 * 
	 * Set specific owner into the iasTemplate object.
	 * @param	owner (input) -  name of the owner to be assigned to object.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	* 
	 */
	public void setOwner(String owner)
		throws VboInsufficientInitException, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Set specific comment into the iasTemplate object.
	 * @param	comment (input) -  comment to be assigned to object.
	 * @return  None.
	 * @exception   VboInsufficientInitException if the required attributes were not initialized during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public void setComment(String comment)
	    	throws VboInsufficientInitException, VbolTemplateMethodFailedException;
	 

}
