/*
 * Declares a remote contract for one boolean show-welcome setting, reached through
 * VboSlrAttrHelper's bind and narrow calls.
 */
package oracle.sysman.vbo.slr;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

/** 
 * Value Based Objects
 * 
 * Interface definition: VboSlrAttr.
 */ 


public interface VboSlrAttr
	extends VboDBObject
{
	// Attributes
	public static final int GENERAL_INIT = 1;

	// Operations
	public boolean getShowWelcome()
		throws VboInsufficientInitException;

	/**
	 * Declared to throw VboInsufficientInitException, though VboSlrAttrImpl's version stores the
	 * value without checks.
	 */
	public void setShowWelcome( boolean showWelcome)
		throws VboInsufficientInitException;

}
