package oracle.sysman.vbo.vbor;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * This interface outlines the functionality that is supported for a catalog
 * operation. 
 *
 */

public interface VborCatalogObjectOperations
	extends VborCreateJobObjectOperations
{
	/**
	 * Returns the type of catalog operation to be performed
	 *
	 * @see #setCatalogOperationType(java.lang.String)
	 */ 
	public String getCatalogOperationType() throws VboInsufficientInitException;

	/**
	 * Sets the type of catalog operation to be performed
	 *
	 * @param opType - The catalog operation type
	 *
	 * @see #getCatalogOperationType()
	 */ 
	public void setCatalogOperationType(String opType) throws VboInsufficientInitException;

	/**
	 * Retrieves the summary text for this object.
	 *
	 */ 
	public String getSummaryText() throws VboInsufficientInitException;


}
