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
	public static final int IAS_USER			= 0;
	public static final int IAS_UPDATE_TABLE	= 1;
	public static final int IAS_RO_TABLE		= 2;
	public static final int IAS_PACKAGE 		= 3;
	public static final int IAS_PROCEDURE 		= 4;
	public static final int IAS_FUNCTION 		= 5;
	public static final int IAS_SEQUENCE 		= 6;
	public static final int IAS_VIEW 			= 7;
	public static final int IAS_TEMP_TABLE		= 8;
	public static final int GENERAL_INIT 		= 1;
	public static final int OBJECTS_INIT		= 2;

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
