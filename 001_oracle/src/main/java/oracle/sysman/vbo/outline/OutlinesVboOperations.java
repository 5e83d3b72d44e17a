package oracle.sysman.vbo.outline;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;

/**
 * Handle to this VBO instance's functionality.
 **/

public interface OutlinesVboOperations extends VboDBObjectOperations
{

	/**
	 * adds the specified OutlineObject to the list of outlines
	 * that we are managing.
	 **/
	public void addOutlineObject (OutlineObject outline) throws VboInsufficientInitException;

	/**
	 * Returns the category used by a CHANGE_CATEGORY change. Null or empty means DEFAULT.
	 */
	public String getChangeString () throws VboInsufficientInitException;

	/**
	 * Returns the operation the next doSQL call will apply to the selected outlines.
	 */
	public ChangeType getChangeType () throws VboInsufficientInitException;

	/**
	 * returns the list of outlines in a primitive array
	 **/
	public OutlineObject[] getOutlineList () throws VboInsufficientInitException;

	/**
	 * get the selected flag of an outline at the specified location
	 * in the list.
	 **/
	public boolean getSelectedFlag (short location) throws VboInsufficientInitException;

	/**
	 * returns true if the view all outlines flag is on
	 **/
	public boolean getViewAllOutlines () throws VboInsufficientInitException;

	/**
	 * removes the all of the outlines in the manager's list.
	 **/
	public void removeOutlineList () throws VboInsufficientInitException;

	/**
	 * removes the specified OutlineObject from the list of outlines
	 * that we are managing.
	 **/
	public void removeOutlineObject (OutlineObject outline) throws VboInsufficientInitException;
	/**
	 * Sets the target category for a CHANGE_CATEGORY change. Null or empty selects DEFAULT.
	 */
	public void setChangeString (String theString) throws VboInsufficientInitException;
	/**
	 * Sets the operation applied to the selected outlines. doSQL resets it to NO_CHANGE after it
	 * runs.
	 */
	public void setChangeType (ChangeType theChange) throws VboInsufficientInitException;

	/**
	 * sets the select flag of the outline object at the specified
	 * location.
	 **/
	public void setSelectedFlag (short location, boolean value) throws VboInsufficientInitException;

	/**
	 * sets the viewAllOutlines flag, which records whether the
	 * outline list was loaded with the query for all outlines.
	 **/
	public void setViewAllOutlines (boolean value) throws VboInsufficientInitException;

}
