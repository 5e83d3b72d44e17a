/*
 * Menu factory for the Git node types, which declares the node types it owns and offers lookups of
 * the EM client and navigation tree through the default ClientRuntime. It contributes no popup
 * menus of its own: getMenu and getMenuIDs return null, and getMenuCommandItems returns an empty
 * vector. getTypeDisplayStr turns a type into a label through the registered display driver.
 */
package oracle.sysman.vt.console.git;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class GitMenuFactory extends MenuFactory
{
  private static MessageBundle gitMsg = MessageBundle.getMessageBundle("Git");

  /**
   * Static so that the static getTypeDisplayStr can reach the client; a resource of another class
   * under this key would fail the cast with ClassCastException.
   */
  public static final EMClient getClient()
  {
    ClientRuntime runtime = ClientRuntime.getDefault();
    return (EMClient)runtime.getResource("EMSDK_CLIENT_RSC");
  }

  public final VtaEmTree getMainTree()
  {
    ClientRuntime runtime = ClientRuntime.getDefault();
    return (VtaEmTree)runtime.getResource("EMSDK_NAV_TREE_RSC");
  }

  public LWPopupMenu getMenu(String menuId)
  {
    return null;
  }

  /**
   * Hands back a fresh, empty Vector on every call, so no command items are ever added for a
   * selection.
   */
  public Vector getMenuCommandItems(Selection selection)
  {
    Vector items = new Vector();

    selection.getType();
    selection.getID();

    ClientRuntime runtime = ClientRuntime.getDefault();
    getClient();
    runtime.isConnectedToOMS();

    return items;
  }

  public String[] getMenuIDs()
  {
    return null;
  }

  public String[] getOtherTypes()
  {
    return null;
  }

  /**
   * Lists each instance type next to its container form, so both the container node and the
   * raw-type node of a pair are owned by this factory.
   */
  public String[] getOwnedTypes()
  {
    return new String[] { GitRegistration.NODE_TYPE_ORACLE_EXCHANGE,
      Registration.getContainerType("oracle_exchange"), 
      GitRegistration.NODE_TYPE_ORACLE_BOL_FORMS, 
      Registration.getContainerType("oracle_bol_forms"),
      GitRegistration.NODE_TYPE_ORACLE_BOL_CONTEXTSERV,
      Registration.getContainerType("oracle_bol_contextserv"),
      GitRegistration.NODE_TYPE_ORACLE_BOL_RPC,
      Registration.getContainerType("oracle_bol_rpc"),
      GitRegistration.NODE_TYPE_ORACLE_BOL_NET,
      Registration.getContainerType("oracle_bol_net"),
      GitRegistration.NODE_TYPE_ORACLE_BOL_WEBLISTENER, 
      Registration.getContainerType("oracle_bol_weblistener"),
      GitRegistration.NODE_TYPE_ORACLE_BOL_OAS, 
      Registration.getContainerType("oracle_bol_oas") };
  }

  // Falls back to the type itself when no display label can be obtained.
  static String getTypeDisplayStr(String type)
  {
    // Starts from the type, so every early exit below returns the raw type string.
    String label = type;

    try
    {
      // The registry maps the type to a display driver class name; a null name skips the lookup
      // and keeps the type.
      String displayDriverName = getClient().getEMClientRegistry().getDisplayDriver(type);
      if (displayDriverName != null)
      {
        try
        {
          // The driver is created by reflection through its no-argument constructor; a missing
          // class or a failed construction is swallowed by the catches below.
          DisplayDriver displayDriver = (DisplayDriver)Class.forName(displayDriverName).newInstance();
          label = displayDriver.getLabel(type, null);
          if ((label == null) || (label.equals(""))) label = type;
        }
        catch (ClassNotFoundException | IllegalAccessException | InstantiationException ex)
        {
        }
      }
    }
    catch (InitException ex)
    {
    }
    catch (Throwable t)
    {
    }
    return label;
  }

  /**
   * True only for two or more selections sharing one non-null type; for types "a","a","b" the loop
   * stops at i = 2, which is not 3, so the result is false.
   */
  public boolean isSameTypeMultiSelections(Selection[] selections)
  {
    boolean sameType = false;

    if ((selections != null) && (selections.length > 1))
    {
      String type = selections[0].getType();

      int i = 1;
      while ((type != null) && (i < selections.length) && (type.equals(selections[i].getType()))) ++i;

      if (i == selections.length)
      {
        sameType = true;
      }
    }

    return sameType;
  }

  public boolean isSuperUser()
  {
    ClientRuntime runtime = ClientRuntime.getDefault();
    EMClient client = (EMClient)runtime.getResource("EMSDK_CLIENT_RSC");

    boolean superUser = client.isSuperUser();

    return superUser;
  }

  public void updateMenu(Selection selection, LWPopupMenu menu)
  {
    ClientRuntime runtime = ClientRuntime.getDefault();
    runtime.isConnectedToOMS();

    ((BaseMIContainer)menu).getContent().getComponentCount();

    selection.getType();
  }

  public void updateMenu(Selection[] selections, LWPopupMenu menu)
  {
    // Only a single selection is forwarded; null, empty or multiple selections leave the menu as
    // it was.
    if ((selections != null) && (selections.length == 1))
    {
      updateMenu(selections[0], menu);
    }
  }
}
