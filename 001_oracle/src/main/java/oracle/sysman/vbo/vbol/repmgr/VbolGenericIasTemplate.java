package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;

/**
 * This interface defines the basic/global methods of an IAS template.
 */
public interface VbolGenericIasTemplate extends VboDBObject
{
	// Constants used for defining objects for Instantiated Snapshot/IAS Templates.
	public static final int IAS_USER			= 0;
	/**
	 * These values index s_objectTypeMap in the implementation, so they must stay dense from 0 and
	 * in the same order as that array.
	 */
	public static final int IAS_UPDATE_TABLE	= 1;
	public static final int IAS_RO_TABLE		= 2;
	public static final int IAS_PACKAGE 		= 3;
	public static final int IAS_PROCEDURE 		= 4;
	public static final int IAS_FUNCTION 		= 5;
	public static final int IAS_SEQUENCE 		= 6;
	public static final int IAS_VIEW 			= 7;
	/**
	 * Highest type ID; getObjectTypeName rejects any ID at or past the map length.
	 */
	public static final int IAS_TEMP_TABLE		= 8;
	/* Initialization levels */
	/**
	 * This constant is used to determine if the general attributes
	 * of the group are to be obtained (name, owner, comment).
	 */
	public static final int GENERAL_INIT 		= 1;

	/**
	 * This constant is used to determine if the attributes of the objects
	 * that are in the group are to be obtained.
	 */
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
	public IasTemplateObjectInfo[] getObjectList()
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
