/*
 * Builds the button row of a property dialog from the state of the object being edited. It also
 * refuses OK while a preference is being created if its general page reports that the name is not
 * unique.
 */
package oracle.sysman.vt.conText;

import java.awt.event.ActionListener;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * Dialog for each sheet
 * @see VtoPropertySheet
 */
public class CtxwDBPropertySheet extends VtoDBPropertySheet 
implements ActionListener
{
	/* variables */
	private int m_mode;

// Private -------------------------------------------------------------------

private static MessageBundle msgBundle = new MessageBundle("Vto");

// Public --------------------------------------------------------------------

public CtxwDBPropertySheet(ImageLoader il)
{
  super(il);
}

/**
 * Creating takes precedence over being modifiable. Creating gives OK (labelled with bundle message
 * 3008) and Cancel. Otherwise dialog mode 2 gives Apply and Revert, and any other mode gives OK
 * and Cancel, plus Apply for a policy view unless its menu selection is 7003, 7004 or 7005. Show
 * SQL is added only for a VtoDBObject that is being created or is modifiable. If the object is
 * neither, Cancel gets an alternate label, except in mode 2, where no Cancel is added. Help is
 * added in every case.
 */
protected void addButtons()
{
  boolean db = (getObject() instanceof VtoDBObject);
  boolean mod = getObject().isCreating();
  boolean dt =  getObject().isModifiable();
  m_mode = getDialogMode();

  if (mod || dt)
  {
    if (mod)
    {
      addOKButton(msgBundle.getMessage("3008", false));
      addCancelButton();
    }
    else if (m_mode == 2)
    {
      addApplyButton();
      addRevertButton();
    }
    else
    {
      addOKButton();
      addCancelButton();
		if(getObject() instanceof CtxwPolicyView)
    	{
			CtxwPolicyView cPV = (CtxwPolicyView)getObject();
	    	int selec = cPV.getMenuSelection();
			if(selec != 7003 && selec != 7004 && selec != 7005)
				addApplyButton();
      	}
	}
    if (db)
    	addShowSQLButton();
  }
  else if (m_mode != 2)
    addCancelButton(msgBundle.getMessage("3002", false));
  addHelpButton();
}

public void onOK()
{
  if ((getObject() instanceof CtxwPreferenceView) && getObject().isCreating()) 
  {
    // Assumes page 0 of the tab panel holds a CtxwPreferenceViewGenPage, or the cast fails;
    // returning early skips super.onOK, so the OK action does not go ahead.
    CtxwPreferenceViewGenPage genPage = (CtxwPreferenceViewGenPage) ((PropertySheet) this).getTabPanel().getPage(0).getContent();
    if (!genPage.isNameUnique()) 
    {
      return;
    }
  }
  super.onOK();
}

}
