package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;

/**
 * 	Operations on an Instantiated IAS instance.
 */
public interface InstantiatedIasTemplateOperations
       extends GenericIasTemplateOperations
{
	/** Returns the refresh interval background information associated with this
	 * 	instance.
	 */
	InstantiatedIasTemplateInfo	getGeneralInfo()
		throws VboInsufficientInitException, TemplateMethodFailedException;

	/** Performs an "on demand" refresh of the refresh group
	 * represented by the instance.
	 *
	 * @exception VboInitFailureException The database rejected the refresh.
	 *
	 * @exception VboInsufficientInitException   The general attributes are
	 * 	not initialized.
	 * @exception TemplateMethodFailedException Any other failure.
	 */
	void refresh()
		 throws VboInsufficientInitException, VboInitFailureException,
		 		TemplateMethodFailedException;

	/**
	 * 	Sets the refresh interval.
	 *
	 *  @param nextRefreshDate the time and date of the next refresh session.
	 *  Date format is dd-MM-yyyy-HH:mm:ss
	 *
	 * 	@param quantity the number of units
	 * 	@param units the interval unit; 0 turns the automatic refresh off
	 */
	void setRefresh(String nextRefreshDate, int quantity, int units)
	throws VboInsufficientInitException, VboInitFailureException,
			TemplateMethodFailedException;
}
