package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 *	Configuration of a cache middle tier.
 */
public interface MidTierConfig extends VboDBObject
{
	/**
	 * Flag for the general attributes; the same value 1 is what InstantiatedIasTemplateImpl passes
	 * to checkInit before it uses its general attributes.
	 */
	public final static int GENERAL_INIT = 0x1;


	/**
	 *  Returns the number of groups of the middle tier.
	 *
	 *  @exception CacheMethodFailedException
	 *		failed to read the number of groups, the reason is
	 *		included in the exception parameter.
	 *	@exception VboInsufficientInitException	Middle-tier is not initialized.
	 */
	public int
	getNumberGroups()
	 throws VboInsufficientInitException, CacheMethodFailedException;


	/**
	 *  Returns the name of the backend database of the middle-tier.
	 *
	 *  @exception CacheMethodFailedException
	 *		failed to read the backend database, the reason is
	 *		included in the exception parameter.
	 *	@exception VboInsufficientInitException	Middle-tier is not initialized.
	 */
	public String
	getBackendDatabase()
	 throws VboInsufficientInitException, CacheMethodFailedException;

}
