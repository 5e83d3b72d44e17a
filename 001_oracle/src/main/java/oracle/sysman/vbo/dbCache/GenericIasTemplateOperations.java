package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;

/**
 * Read operations shared by template objects. Each throws VboInsufficientInitException if the
 * needed part of the template has not been loaded.
 */
public interface GenericIasTemplateOperations extends VboDBObjectOperations
{
	/**
	 * Get all objects within the template.
	 *
	 * @exception VboInsufficientInitException
	 * 		An insufficient initialization was caused by an operation.
	 * @exception TemplateMethodFailedException
	 * 		The operation failed for some reason.
	 */
	IasTemplateObjectInfo[] getObjectList()
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/*
	 * Get template name.
	 *
	 * @exception VboInsufficientInitException
	 * 		An insufficient initialization was caused by an operation.
	 * @exception TemplateMethodFailedException
	 * 		The operation failed for some reason.
	 */
	String getTemplateName()
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/*
	 * Get all users within the template.
	 *
	 * @exception VboInsufficientInitException
	 * 		An insufficient initialization was caused by an operation.
	 * @exception TemplateMethodFailedException
	 * 		The operation failed for some reason.
	 */
	String[] getUserList()
		throws VboInsufficientInitException, TemplateMethodFailedException;
}
