package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * A right-mouse menu is a menu item that you get when you click with the right
 * mouse button on an object in a em-console. The right-mouse menu is context
 * sensitive; the menu items depend on the scope and selection.
 * 
 */

public interface VtcxRightMouseMenu {

	/**
	 * @param selections
	 *            the Selection that will trigger this popup menu's action
	 */
	public void setSelection(Selection[] selections);

}
