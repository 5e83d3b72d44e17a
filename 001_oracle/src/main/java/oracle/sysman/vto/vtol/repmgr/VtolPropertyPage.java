package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 *
 * This is the base class that will be used for pages above it.
 *
 * @see VtolPropertySheet
 */
public class VtolPropertyPage extends EwtContainer
{
       /**
        * the owner
        */
private VtolPropertySheet _ps = null;

       /**
        * the modified flag property value
        */
private boolean modified = false;

       /**
        * the displayed flag property value
        *
        * This property has got getter and setter: {@link #isDisplayed()} and {@link #setDisplayed(boolean)}.
        *
        * @see #isDisplayed()
        * @see #setDisplayed(boolean)
        */
private boolean displayed = false;

       /**
        * the title; it has got getter and setter: {@link #getTitle()} and {@link #setTitle(String)}.
        *
        * @see #getTitle()
        * @see #setTitle(String)
        */
private String title;

       /**
	* Constructs with the title given
	*
	*/
public VtolPropertyPage(String s){
	title = s;
}

       /**
        * This is a helper method to add a component to the container with a
        * GridBagConstraints
        *
        * @param container
        * The container the component to be added to
        * @param component
        * The component to be added
        * @param verticalAlignment
        * One of the constants defined in the GridBagConstraints class:
        *
        * GridBagConstraints.CENTER
        * GridBagConstraints.NORTH
        * GridBagConstraints.NORTHEAST
        * GridBagConstraints.EAST
        * GridBagConstraints.SOUTHEAST
        * GridBagConstraints.SOUTH
        * GridBagConstraints.SOUTHWEST
        * GridBagConstraints.WEST
        * GridBagConstraints.NORTHWEST
        */
protected void _addComponent(Container container, Component component,
                      int verticalAlignment, int horizontalAlignment, int height,
                      int width, int x, int y, Insets insets, int x2, int y2,
                      double weightx, double weighty)
{
  // The container must already use a GridBagLayout; any other layout makes this cast throw
  // ClassCastException.
  GridBagLayout gridbagLayout1 = (GridBagLayout)container.getLayout();
  GridBagConstraints gridbagConstraints1 = new GridBagConstraints();
  // The parameter names do not match their use: verticalAlignment becomes the anchor and
  // horizontalAlignment the fill mode.
  gridbagConstraints1.anchor = verticalAlignment;
  gridbagConstraints1.fill = horizontalAlignment;
  gridbagConstraints1.gridheight = height;
  gridbagConstraints1.gridwidth = width;
  gridbagConstraints1.gridx = x;
  gridbagConstraints1.gridy = y;
  gridbagConstraints1.insets = insets;
  gridbagConstraints1.ipadx = x2;
  gridbagConstraints1.ipady = y2;
  gridbagConstraints1.weightx = weightx ;
  gridbagConstraints1.weighty = weighty;
  // Constraints are registered before the add so the layout places the component in the given cell
  // from the first layout pass.
  gridbagLayout1.setConstraints(component, gridbagConstraints1);
  container.add(component);
}

       /**
        * make sure _ps is initialized.
        *
        * @see #_ps
        * @see #getFrame()
        */
private void checkPS(){
	// The lookup runs only while _ps is null, so once a sheet is found it is kept even if the page
	// is later moved to another parent.
	if(_ps == null){
		Component c = this;
		for(;;){
			// Walks up the parent chain; reaching the top without a sheet leaves _ps null, and the
			// walk is retried on the next call.
			if((c = c.getParent()) == null)
				break;
			// The nearest enclosing sheet wins, so a page nested inside sheets binds to the
			// innermost one.
			if(c instanceof VtolPropertySheet){
				_ps = (VtolPropertySheet)c;
				break;
			}
		}
	}
}

       /**
        * Convert a boolean value to text
        *
        * @param bool The boolean value.
        */
protected String getBooleanText(boolean bool){
	return bool?"TRUE":"FALSE";
}

       /**
        * Find the frame this page is under.
        *
        * @return The frame this window sits on. <b>Note: </b>The returned value
        * may be null if the page is not directly or indirectly part of a frame.
        * Be careful dealing with null values.
        */
protected BufferedFrame getFrame(){
	return VtxWindowsUtil.getFrame(this);
}

       /**
        * Get the owner
        *
        * This property has no setter. By default it's set dynamically.
        */
protected VtolPropertySheet getPS(){
	// May return null when the page is not yet inside a VtolPropertySheet.
	checkPS();
	return _ps;
}

       /**
        * Get the title
        *
        * @see #setTitle(String)
        */
public String getTitle(){
	return title;
}

       /**
	* Initialize the page.
	*
	*/
protected void initializePage(){
	// Default no-op hook; subclasses override it and the pages in this package call super first.
	return;
}

       /**
        * Get the displayed flag property value
        *
        * This property has got getter and setter: {@link #isDisplayed()} and {@link #setDisplayed(boolean)}.
        *
        * @see #setDisplayed(boolean)
        */
public boolean isDisplayed(){
	return displayed;
}

       /**
        * Get the modified flag property value
        *
        * This property has got getter and setter; the setter also notifies the owning sheet.
        *
        * @see #setModified(boolean)
        */
protected boolean isModified(){
	return modified;
}

       /**
	* Called when the 'OK' or 'Apply' button is hit.
	*
	*/
protected void onApply(){
	return;
}

       /**
	* Called when the page is created.
	*
	* This is the place the objects on the page are created.
	*
	*/
protected void onCreatePage(){
	return;
}

       /**
	* Called when cancel button is hit.
	*
	*/
protected void onRevert(){
	return;
}

       /**
	* Called when the page is set active.
	*
	*/
protected void onSetActive(){
	return;
}

       /**
        * Set the displayed flag property value
        *
        * This property has got getter and setter: {@link #isDisplayed()} and {@link #setDisplayed(boolean)}.
        *
        * @see #isDisplayed()
        */
public void setDisplayed(boolean newvalue){
	displayed = newvalue;
	return;
}

       /**
        * Set the modified flag property value
        *
        * The owning sheet, if any, is told to update its modified state.
        *
        *
        * @see #isModified()
        *
        * @see #_ps
        * @see #checkPS()
        */
protected void setModified(boolean newvalue){
	// The flag is stored even when no owning sheet is found, so isModified stays accurate for a
	// detached page.
	modified = newvalue;
	checkPS();
	if(_ps != null){
		// The sheet is notified on every call, including when the value does not change.
		_ps.updateModified();
	}
}

       /**
	* Set the title
	*
	*/
public void setTitle(String s){
	title = s;
	return;
}
}
