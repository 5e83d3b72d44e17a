package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;

/**
 * Server-side operations matching IasTemplate; keep both declarations in step.
 */
public interface IasTemplateOperations extends GenericIasTemplateOperations
{
	/*
	 * Add an object to the list.
	 */
	void addObjectToList(
			int type,			 // type of object
			String schema,		 // string name of schema
			String objectName)	 // string name of object
		throws VboInsufficientInitException,
				ObjectAlreadyInList,
				UnknownObjectType,
				TemplateMethodFailedException;
	
	/*
	 * Add objects to the list.
	 */
	void addObjectsToList(IasTemplateObjectInfo[] objects)
		throws VboInsufficientInitException,
						ObjectAlreadyInList,
						UnknownObjectType,
						TemplateMethodFailedException;

	/*
	 * Add an user (ONLY in context of ''use existing'' template!) to the list.
	 */
	void addUserToList(String userName)
				throws VboInsufficientInitException,
						ObjectAlreadyInList,
						TemplateMethodFailedException;

	/*
	 * Add users (ONLY in context of ''use existing'' template!) to the list.
	 */
	void addUsersToList(String[] userList)
				throws VboInsufficientInitException,
						ObjectAlreadyInList,
						TemplateMethodFailedException;
			
	/*
	 * Get cacheable objects.
	 */
	IasCacheableObjectInfo[] getCacheableObjects(
		String searchSchema)				//matched against this param
		throws VboInitFailureException, TemplateMethodFailedException;

	/*
	 * Get cacheable schemas.
	 */
	String[] getCacheableSchemas()
		throws VboInitFailureException, TemplateMethodFailedException;


	/**
	 * Returns the template's general attributes as one IasTemplateInfo.
	 */
	IasTemplateInfo getGeneralInfo()
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * Get current/template owner name.
	 */
	String getOwner()
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * Get possible owners list
	 */
	String[] getPossibleOwnersList()
		throws VboInitFailureException, TemplateMethodFailedException;

	/**
	 * Get possible users list
	 */
	String[] getPossibleUsersList()
		throws VboInitFailureException, TemplateMethodFailedException;

	/*
	 * Get refresh group name.
	 */
	String getRefreshGroupName()
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/*
	 * Is there any instantiation in progress.
	 */
	boolean isInstantiated()
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/*
	 * Has the template been instantiated to cleanup.
	 */
	boolean needsCleanup()
		throws VboInsufficientInitException,
				VboInitFailureException, TemplateMethodFailedException;
	
	/*
	 * Remove an object from template.
	 */
	void removeObjectFromList(
			int type,			 // type of object
			String schema,		 // string name of schema
			String objectName)	 // string name of object
		throws VboInsufficientInitException,
						ObjectNotFound,
						UnknownObjectType,
						TemplateMethodFailedException;

	
	/*
	 * Remove objects from template.
	 */
	void removeObjectsFromList(IasTemplateObjectInfo[] objects)
		throws VboInsufficientInitException,
						ObjectNotFound,
						UnknownObjectType,
						TemplateMethodFailedException;

	/*
	 * Remove an user.
	 */
	void removeUserFromList(String userName)
		throws VboInsufficientInitException,
						ObjectNotFound,
						TemplateMethodFailedException;

	/*
	 * Remove users.
	 */
	void removeUsersFromList(String[] userList)
		throws VboInsufficientInitException,
						ObjectNotFound,
						TemplateMethodFailedException;

	/*
	 * Set description.
	 */
	void setComment(String description)
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/*
	 * Set owner.
	 */
	void setOwner(String owner)
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * Set the template name.
	 */
	void setTemplateName(String name)
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/**
	 * Remove all template objects from the designated snapshot site.
	 */
	void unregisterSite(String snapshotSite)
		throws VboInsufficientInitException, VboInitFailureException;
}
