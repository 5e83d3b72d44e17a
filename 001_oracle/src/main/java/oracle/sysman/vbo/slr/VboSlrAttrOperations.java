/*
 * Lists the show-welcome getter and setter that VboSlrAttrImpl implements, matching the same pair
 * on VboSlrAttr.
 */
package oracle.sysman.vbo.slr;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;

/** 
 * Value Based Objects
 * 
 * Interface definition: VboSlrAttr.
 */ 


public interface VboSlrAttrOperations
	extends VboDBObjectOperations
{
	// Operations
	public boolean getShowWelcome()
		throws VboInsufficientInitException;

	/**
	 * In VboSlrAttrImpl this only changes memory; updateDataSource later writes it to the
	 * database.
	 */
	public void setShowWelcome( boolean showWelcome)
		throws VboInsufficientInitException;

}
