package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *	This class is an internal class for VTOS project, and 
 *	provide static methods including:<br/>
 *	  <br/o> "getMessage()" and "getImage()" - corresponding to
 *			 the methods in their bundle classes.
 *	  <br/o> "addComponent()" reduces the codes for setting up
 *			 a "GridBagLayout" manager.
 *
 *	Note, all methods should be declared "static".
 */
final class VtosUtil {
	
	private static MessageBundle _msgBundle;
	private static ImageBundle _imgBundle;

	/**
	 * One constraints object is shared by every call. This is workable because
	 * GridBagLayout.setConstraints stores a copy, but concurrent callers would overwrite each
	 * other's fields.
	 */
	private static GridBagConstraints _constraint;

	static 
	{
		_msgBundle = MessageBundle.getMessageBundle("Vtos");
		_imgBundle = new ImageBundle("Vtos");
		_constraint = new GridBagConstraints();
	}

	private VtosUtil() {
		// no-op constructor
	}

	/**
	 *	This method reduces
	 *	the number of lines of codes of setting up
	 *	the "GridBagLayout" manager. 
	 *	It adds "comp" with the appropriate
	 *	 constraint to container "cont".
	 */
	public static final void addComponent(Container cont, Component comp, 
		int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, 
		Insets insets, int inset_ipadx, int inset_ipady, double weightx, double weighty) {

		// cont must use a GridBagLayout, or the cast throws ClassCastException.
		GridBagLayout layout = (GridBagLayout)cont.getLayout();
		
		_constraint.anchor = anchor;
		_constraint.fill = fill;
		_constraint.gridheight = gridheight;
		_constraint.gridwidth = gridwidth;
		_constraint.gridx = gridx;
		_constraint.gridy = gridy;
		_constraint.insets = insets;
		_constraint.ipadx = inset_ipadx;
		_constraint.ipady = inset_ipady;
		_constraint.weightx = weightx;
		_constraint.weighty = weighty;
		
		// Constraints are registered before add, so the layout places comp with these values
		// rather than defaults.
		layout.setConstraints(comp, _constraint);
		
		cont.add(comp);
	}

	/**
	 *	This method gets the image from the 
	 *	image resource file based on the parameter "name".
	 */
	public static final Image getImage(String name) {
		
		return _imgBundle.getImage(name);
	}
	
	/**
	 *	This method gets the message string for the corresponding message key.
	 *	Parameters:<br/>
	 *	  -key- : the key of the required message<br/>
	 *    -paraEscape- : "true" if the parameter escape sequence will be escaped.
	 *	The single-argument form passes "false" for -paraEscape-.
	 */
    public static final String getMessage(String key) {
		// The single-argument form always passes false for paraEscape.
		return getMessage(key, false);
	}//end getMessage(String)

	public static final String getMessage(String key, boolean paraEscape) {
		return _msgBundle.getMessage(key, paraEscape);
	}//end getMessage(String, boolean)
	
	/**
	 *	This method gets the message string and uses "params" to 
	 *	fill in the place holders of the message string.
	 *	Parameters:<br/>
	 *		-key- : the message key.<br/>
	 *		-paraEscape- : "true" if the parameter escape sequence will be escaped.<br/>
	 *		-params- : an array of the parameters 
	 *					that will be placed in the place holders of the message string.
	 */
	public static final String getMessage(String key, boolean paraEscape, Object[] params) {

		return _msgBundle.getMessage(key, paraEscape, params);
	}//end getMessage(String, boolean, Object[])

	/**
	 *	This method is a wrapper of method "getMessage(String, boolean, Object[])".
	 *	The -paraEscape- will be set as "false"
	 */
	public static final String getMessage(String key, Object[] params) {
		
		return getMessage(key, false, params);
	}
}
