/*
 * Chooses the footer buttons of the add-user property sheet from the state of its
 * AddUserGuiObject: an OK button when creating, an Apply button otherwise. Both add methods return
 * null in the mode where they add no button.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class AddUserPropertySheet extends BasePropertySheet
{
  private String m_createLabel = null;
  private boolean m_okPressed = false;
  private boolean m_createButtons = false;
  private boolean m_editButtons = false;

  public AddUserPropertySheet(final ImageLoader loader)
  {
    super(loader);
  }

  protected PushButton addApplyButton()
  {
    PushButton b = null;
    if (!buttonsForCreate())
    {
      b = super.addApplyButton();
    }
    return b;
  }

  protected PushButton addOKButton()
  {
    PushButton b = null;
    if (buttonsForCreate())
    {
      debug("addOKButton: add button in create mode..");
      b = super.addOKButton();
    }
    else
    {
      debug("addOKButton: non-create mode no button..");
    }
    return b;
  }

  protected boolean buttonsForCreate()
  {
    // The sheet's object must be an AddUserGuiObject; any other type makes this cast throw
    // ClassCastException.
    final AddUserGuiObject gui_object = (AddUserGuiObject) ((PropertySheet) this).getObj();
    final boolean is_creating = gui_object.isCreating();
    return is_creating;
  }

  protected void debug(final String s)
  {
    AdminTRACE.out("AddUserPropertySheet: " + s);
  }

  /**
   * The flag is only stored here; the button choice above goes by isCreating instead.
   */
  public void setCreateButtons(final boolean i_create_buttons)
  {
    m_createButtons = i_create_buttons;
  }

  public void setEditButtons(final boolean i_edit_buttons)
  {
    m_editButtons = i_edit_buttons;
  }
}
