package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoCreateObjListDialog;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Create-object list dialog with a checkbox that chooses between the wizard and the
 * property sheet; the choice is passed on in "VtoCreateParameter.useWizard".
 */
public class VtosCreateObjListDialog extends VtoCreateObjListDialog
{
  private String m_id = null;

  public VtosCreateObjListDialog(BufferedFrame parentFrame, VboDBServer dbServer,
                                 VtoApp vtoApp, ImageLoader imgContainer,
                                 VdbIDLSession session, String helpTopic, String id)
  {
    super(parentFrame, dbServer, vtoApp, imgContainer, session, helpTopic);
    m_id = id;
  }

  /**
   * Creates the checkbox lazily on first call, so later calls return the same instance;
   * onRowSelected and getCreateParameter read it through useWizardCB and rely on this having run
   * first.
   */
  protected Component getAuxiliaryComponent() {
    if (useWizardCB == null) {
      String cbText = m_msgBundle.getMessage("3201", false);
      useWizardCB = new LWCheckbox(cbText);
    }
    return useWizardCB;
  }

  /**
   * Setting member "useWizard" and "m_id" if we have valid return value.
   */
  protected VtoCreateParameter getCreateParameter () {
    // A null result from the superclass is passed back unchanged, and the wizard flag and id are
    // then not set.
    VtoCreateParameter vccp = super.getCreateParameter();
    if (vccp != null) {
      // The checkbox state is read at the time the parameter is built, so it reflects the last row
      // selection or the user's later toggle.
      vccp.useWizard = useWizardCB.getState();
      vccp.m_id = m_id;
    }
    return vccp;
  }
  
  protected VtoCreateObjListDataSource getDataSource (ImageLoader container, VdbIDLSession session) {
    return new VtosCreateObjListDataSource (container, session, this);
  }

  /**
   * This is called everytime when a row is selected.
   */
  protected void onRowSelected () {
	super.onRowSelected();
    // With no selected type, the checkbox is disabled and unchecked; otherwise it defaults to the
    // wizard whenever the type allows one.
    boolean useWizard = true;
    boolean enabled   = true;

    String typeName = getSelectedType();
    if (typeName == null) {
      enabled     = false;
      useWizard   = false;
    } else {
      typeName = typeName.toUpperCase();
      // The name is uppercased first because typeNameToIndex receives it in that form.
      int sid = VxxTypeConstants.typeNameToIndex(typeName);
      /*
       * useWizard reflects the state either wizard or propertysheets
       * enabled is true if both wizard and propertysheets are supported
       */
      useWizard  = VxxTypeConstants.isWizardCreatable(sid);
      /*
       * both propertysheets and wizards have be supported for that object
       */
      enabled    = VxxTypeConstants.isWizardCreatable(sid)
                            & VxxTypeConstants.isPropertySheetCreatable(sid);
    }
    ((LWComponent) useWizardCB).setEnabled(enabled);
    // The state is forced on every row change, so a user's earlier toggle does not carry over to
    // the next row.
    useWizardCB.setState(useWizard);
  }
}
