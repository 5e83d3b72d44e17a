/*
 * Supplies enable flags for a fixed set of command ids and hands menu building to a per-type menu
 * factory, looked up by converting the type name to an index. Both updateMenu overloads fetch that
 * delegate, give it this factory's DB component if it has none, and let it fill or update the
 * menu. Only the LWPopupMenu overload then makes a second pass over the menu's items. That pass
 * sets the enabled state of chosen commands from two facts: whether the type index is 25, and
 * whether the context object is a VdbIDLSession.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttMenuFactory;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vxx.VxxTypeConstants;

public class VthMenuFactory
extends VttMenuFactory
{

  /**
   * Ids 11050 and 10524 get 14, 16001 gets 2, and the four ids listed below get 255. Any other id
   * takes the superclass's value, so the initial 255 is replaced on every path.
   */
  public int getEnableFlagsOfCommand(int commandId)
  {
    int flags = 255;

    switch (commandId)
    {
      case 11050:
      case 10524:
        flags = 14;
        break;

      case 16001:
        flags = 2;
        break;

      // These ids are pinned to 255 here instead of falling to the superclass, so an inherited
      // value cannot change them.
      case 16000:
      case 16002:
      case 16010:
      case 16020:
        flags = 255;
        break;
      default:
        flags = super.getEnableFlagsOfCommand(commandId);
    }

    return flags;
  }

  /**
   * Returns null when no delegate factory exists for the type's index, so callers must handle a
   * null Vector.
   */
  public Vector getRMMenuCommandItems(String typeName, String objectName,
                                      Object context)
  {
    VtaMenuFactory menuFactory = null;
    Vector items = null;

    menuFactory = VttMenuFactoryUtil.getMenuFactory(VxxTypeConstants.typeNameToIndex(typeName));

    if (menuFactory != null)
    {
      items = menuFactory.getRMMenuCommandItems(typeName,
        objectName, context);
    }

    return items;
  }

  /**
   * The delegate runs first and the local pass second, so the enabled states set in the loop below
   * override whatever the delegate chose for those command ids.
   */
  public void updateMenu(String typeName, String objectName,
                         Object context, LWPopupMenu menu)
  {
    VtaMenuFactory menuFactory = null;

    menuFactory = VttMenuFactoryUtil.getMenuFactory(VxxTypeConstants.typeNameToIndex(typeName));

    if (menuFactory != null)
    {
      // The DB component is passed only to delegates that are VttMenuFactory instances and still
      // have none, so one a delegate already holds is never replaced.
      if ( (menuFactory instanceof VttMenuFactory) &&
          (((VttMenuFactory) menuFactory).getDBComponent() == null)
          )
      {
        ( (VttMenuFactory) menuFactory).setDBComponent(this.getDBComponent());
      }
      menuFactory.updateMenu(typeName, objectName, context,
                                     menu);
    }

    VdbIDLSession session = null;

    // session stays null for any context that is not a VdbIDLSession, including null, which
    // disables the session-dependent items below.
    if (context instanceof VdbIDLSession)
    {
      session = (VdbIDLSession) context;
    }

    int typeIndex = VxxTypeConstants.typeNameToIndex(typeName);
    // Only direct children of the menu's content container are examined; components that are not
    // MenuCommandItem, and commands with other ids, keep the state the delegate left them in.
    int count = ( (BaseMIContainer) menu).getContent().getComponentCount();
    for (int k = 0; k < count; ++k)
    {
      Component component = ( (BaseMIContainer) menu).
          getContent().getComponent(k);
      if (component instanceof MenuCommandItem)
      {
        MenuCommandItem item = (MenuCommandItem) component;
        switch (item.getCommandId())
        {
          // Example: with type index 25 and a VdbIDLSession context, 11010, 11011, 10506 and 11052
          // are all enabled; with index 25 and any other context, only 11010 is.
          case 11010:
            ( (LWComponent) item).setEnabled(typeIndex == 25);
            break;
          case 11011:
            ( (LWComponent) item).setEnabled(typeIndex == 25 &&
                session != null);
            break;
          case 10506:
            ( (LWComponent) item).
                setEnabled(session != null);
            break;
          case 11052:
            ( (LWComponent) item).setEnabled(typeIndex == 25 &&
                session != null);
            break;

          // These three commands are enabled whatever the type or context.
          case 7000:
          case 7001:
          case 7500:
            ( (LWComponent) item).setEnabled(true);
            break;
        }

      }
    }

  }

  /**
   * Same delegation as the LWPopupMenu overload, but with no local enable pass afterwards.
   */
  public void updateMenu(String typeName, String objectName,
                         Object context,
                         PopupCommandMenu menu)
  {
    VtaMenuFactory menuFactory = null;

    menuFactory = VttMenuFactoryUtil.getMenuFactory(VxxTypeConstants.typeNameToIndex(typeName));

    if (menuFactory != null)
    {
      if ( (menuFactory instanceof VttMenuFactory) &&
          (((VttMenuFactory) menuFactory).getDBComponent() == null)
          )
      {
        ( (VttMenuFactory) menuFactory).setDBComponent(this.getDBComponent());
      }
      menuFactory.updateMenu(typeName, objectName, context,
                                     menu);
    }
  }

}
