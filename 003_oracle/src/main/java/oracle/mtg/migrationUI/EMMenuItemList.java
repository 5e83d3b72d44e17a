/*
 * Flattens a menu tree into this Vector, depth-first in component order. Each menu item is added,
 * and when it is an LWMenu the items of its submenu follow it at once. The constructors differ
 * only in the type of root they accept. A null root or a null submenu adds nothing.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

/**
 * EMMenuItemList is used to keep a Vector of every MenuItem
 * and all of its sub-menuItems.
 */
class EMMenuItemList extends Vector
{
	/*------------- Constructors -------------*/
	public EMMenuItemList(BaseMIContainer rootMenu)
	{
		addItems(rootMenu);
	}

	public EMMenuItemList(LWMenuBar rootMenu)
	{
		addItems(rootMenu);
	}

	public EMMenuItemList(LWPopupMenu rootMenu)
	{
		addItems(rootMenu);
	}
	public EMMenuItemList(LWMenu rootMenu)
	{
		addItems(rootMenu);
	}

	public EMMenuItemList(LWMenuItem rootMenu)
	{
		addItems(rootMenu);
	}
	/*------------- Private (helper) Methods -----------*/

	private void addItem(LWMenuItem menuItem)
	{
		addElement(menuItem);
	}

	private void addItems(LWMenuItem menuItem)
	{
		if (menuItem != null)
		{
			addItem(menuItem);
			if (menuItem instanceof LWMenu)
			{
				LWPopupMenu subMenu = ((LWMenu)menuItem).getSubMenu();
				// The two addItems overloads call each other, so nested menus are walked to any
				// depth.
				addItems(subMenu);
			}
		}
	}

	private void addItems(BaseMIContainer container)
	{
		if (container != null)
		{
			Container content = container.getContent();
			if (content != null)
			{
				int menuItemCount = content.getComponentCount();
				for(int counter = 0; counter < menuItemCount; counter++)
				{
					Component c = content.getComponent(counter);
					// Components that are not LWMenuItem instances are skipped.
					if (c instanceof LWMenuItem)
					{
						addItems((LWMenuItem)c);
					}
				}
			}
		}
	}
}
