/*
 * Declares the operations for a template that is past the uninstantiated state, adding a
 * general-info query, an immediate refresh and a refresh schedule to the GenericIasTemplate
 * operations. Callers either call refresh() for a single run or set a schedule through setRefresh.
 * Every call can fail with the listed init exceptions or the catch-all
 * TemplateMethodFailedException.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;

/**
 * The public Java object which represents
 * a template in the database which
 * is in any state other than <i>uninstantiated</i>.
 */
public interface InstantiatedIasTemplate extends GenericIasTemplate
{
	
	/**
	  * Returns more information about an instantiated template
	  * @return general info structure
	  * @exception VboInsufficientInitException Data Provider failed to initialize
	  * @exception TemplateMethodFailedException Generic catch-all for any other problem
	  */
	public abstract InstantiatedIasTemplateInfo getGeneralInfo()
		throws VboInsufficientInitException, TemplateMethodFailedException;
	
	/**
	 * These unit codes run from 0 to 5 in order of growing time span, and 0 is the code for
	 * refresh turned off.
	 */
	public final static int REFRESH_OFF = 0;
	public final static int REFRESH_SECONDS = 1;
	public final static int REFRESH_MINUTES = 2;
	public final static int REFRESH_HOURS = 3;
	public final static int REFRESH_DAYS = 4;
	public final static int REFRESH_WEEKS = 5;

	/**
	  * Initiates a refresh of an instantiated template
	  * @exception VboInsufficientInitException Data Provider failed to initialize
	  * @exception TemplateMethodFailedException Generic catch-all for any other problem
	  */
	public abstract void refresh()
		throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException;
	/**
	 * Schedules refreshes from a date string, a count and one of the int unit codes above. Unlike
	 * getGeneralInfo, it can also throw VboInitFailureException, as refresh() can.
	 */
	public abstract void setRefresh(String nextRefreshDate, int quantity, int units )
		throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException;
}
