package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;

/**
 * Operations common to every IAS template view: read the object list, the template name and the
 * user list, each gated by its init level.
 */
public interface VbolGenericIasTemplateOperations extends VboDBObjectOperations
{
	/**
	 * 
	 * Get the list of all valid objects within the template group.
	 * @param	None.
	 * @return	The list of all valid objects within the template group.
	 * @exception   VboInsufficientInitException if OBJECTS_INIT was not a parameter during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public
		IasTemplateObjectInfo[] getObjectList()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException;


	/**
	 * 
	 * Gets the name of the template group.
	 * @param	None.
	 * @return  The name of the template group.
	 * @exception   VboInsufficientInitException if GENERAL_INIT was not a parameter during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public String
		getTemplateName()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException;
      

	/**
	 * 
	 * Get the list of all valid IAS users within the template group.
	 * @param	None.
	 * @return	The list of all valid IAS user schemas within the template group.
	 * @exception   VboInsufficientInitException if OBJECTS_INIT was not a parameter during initExisting().
	 * @exception   VbolTemplateMethodFailedException This exception is thrown if an unforseen
	 *                              error occurs. 
	 * 
	 */
	public
		String [] getUserList()
		throws VboInsufficientInitException, VbolTemplateMethodFailedException;


}
