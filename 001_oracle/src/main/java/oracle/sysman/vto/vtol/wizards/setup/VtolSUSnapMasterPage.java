/*
 * A wizard page where the user picks a snapshot master site from the given target names and enters
 * its password. Its widgets are built in onCreatePage, not in the constructor. When the wizard
 * validates this page, updateBackend builds SYSTEM credentials with the "Normal" role and the
 * default locale, adds the site to the backend object and then connects. On failure it shows an
 * alert or error and cancels the event so the wizard stays here. A status label shows progress
 * during the connect.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A class implementing the user input page for the Register with Snapshot
 * Master dialog.
 */
public class VtolSUSnapMasterPage extends VtolSUBasePage
{
  private ImageBundle m_imgBundle;

  // Implementation panel
  private EwtContainer     _imagePanel,  _controlPanel;
  private LWChoice         _site;
  private LWPasswordField  _password;
  private MultiLineLabel   _label;
  private LWLabel    _statusLabel;
  /**
   * The wizard wrapper; m_obj is its backend object, which takes the add and connect calls.
   */
  private VtolSetupWizObj    m_vtoObj;
    private VbolSetupWizObj        m_obj;

  // NLS Support
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * Service names to offer, each cast to String when the choice is filled.
   */
  Vector m_targetList = null;

// ----------------------------------------
//
// Constructor
//
public VtolSUSnapMasterPage(VtolSetupWizObj vtoObj, Vector targetNames)
{
  // The page title uses message "9202", the same text as the site label.
  super(msgBundle.getMessage("9202", false), vtoObj.getBackendObject());
  m_vtoObj = vtoObj;
  m_obj = m_vtoObj.getBackendObject();
  m_targetList = targetNames;
}


// ---------------------------------------------------------
// Private Methods

private boolean doConnect(VxxTargetCredentials credentials)
{
   // The service name is substituted into the connecting status text and into the failure title.
   Object[] argsBundle = new Object[1];
   argsBundle[0] = credentials.service;

   try{
   		showStatus(msgBundle.getMessage("7030", false, argsBundle) );

   		// If the connect returns false without throwing, the status text is left showing and false
   		// is returned.
   		if ( !m_obj.connectSnapshotMasterSite() ) return false;

   		showStatus( " " );

   		return true;
   }
   catch (VdbSQLException ex)
   {
      showStatus( " " );

	   // The alert text is the failure title, a blank line, then the SQL reason; the same text is
	   // set again as the alert message.
	   String title = msgBundle.getMessage("7031", false, argsBundle);
	   String msg = title + "\n\n";

	   msg += ex.reason;

      AppAlert alert = new ExceptionAlert(this.getAFrame(), ex, msg, 0, 1);
      alert.setTitle(msgBundle.getMessage("7032", false));
      alert.setMessage( msg );
      alert.runAlert();
   }
   catch (VdbLostConnectionException e)
   {
      showStatus( " ");
      VtolUtility.displayError(this.getAFrame(), e.reason);
   }
   // Reached only after one of the two caught exceptions, both of which have cleared the status
   // and shown an error.
   return false;
}

protected VboObject getObject()
{
  return null;
}

private void layoutComponents()
{
  _controlPanel.setLayout(new GridBagLayout());
  _addComponent(_controlPanel, _label,          GridBagConstraints.WEST, 1, 1, 3, 0, 0, 
	                   new Insets(5, 5, 5, 5), 0, 0, 1.0,  0.0);


  LWLabel siteLabel = new LWLabel( msgBundle.getMessage("9202", false) + ":" );
  siteLabel.setLabelFor( _site );
  _addComponent( _controlPanel, siteLabel, GridBagConstraints.WEST, 2, 1, 3, 0, 1, new Insets( 5, 5, 0, 5), 0, 0, 1.0  , 0.0);
  _addComponent( _controlPanel, _site  , GridBagConstraints.WEST, 2, 1, 1, 0, 2, new Insets( 2, 5, 5, 5), 0, 0, 1.0  , 0.0);

  // password
  LWLabel passwordLabel   = new LWLabel( msgBundle.getMessage("7035", false) + ":" );
  passwordLabel.setLabelFor( _password );
  _addComponent( _controlPanel, passwordLabel, GridBagConstraints.WEST, 2, 1, 3, 0, 3, new Insets( 5, 5, 0, 5), 0, 0, 1.0  , 0.0);
  _addComponent( _controlPanel, _password  , GridBagConstraints.WEST, 2, 1, 1, 0, 4, new Insets( 2, 5, 5, 5), 0, 0, 1.0  , 0.0);

  // status
  _addComponent(_controlPanel, _statusLabel, GridBagConstraints.NORTHWEST, 2, 1, 3, 0, 5, new Insets(5, 5, 5, 5), 0, 0, 1.0,  1.0);

  this.setStandardLayout(_imagePanel, msgBundle.getMessage("7036", false), _controlPanel);
}

protected void onCreatePage()
{

  _controlPanel = new EwtContainer();
  _imagePanel   = createImagePanel( this.getImgBundle().getImage("2043") );

  // add components
  _site = new LWChoice();
  
  // Each name becomes a choice item in vector order; an empty vector leaves the choice with no
  // items.
  int nCount = m_targetList.size();
  for( int i=0; i<nCount; i++)
  {
  	String serviceName = (String) m_targetList.elementAt(i);
  	_site.addItem(serviceName);
  }
  
  _password = new LWPasswordField();

  _statusLabel  = new LWLabel( " ");

  _label = new MultiLineLabel(msgBundle.getMessage("7034", false));
  _label.setTextWrapper( WordWrapper.getTextWrapper() );

  layoutComponents();
}

protected void setHelp()
{
  setHelpBook("master");
  setHelpTopic( "VtolSUSnapMasterPage" );
}

public void setObject(VboObject obj)
{
}

private void showStatus(String _msg)
{
    _statusLabel.setText(_msg);
    // Repaints the label at once, so the text can show before the connect call that follows.
    _statusLabel.paintImmediate();
}

private boolean updateBackend()
{
  // The user is fixed to SYSTEM; the password, the chosen service, the "Normal" role and the
  // default locale string (for example "en_US") fill the rest.
  VxxTargetCredentials credentials = new VxxTargetCredentials( "SYSTEM",
                                                               _password.getText(),
                                                               _site.getSelectedItem(),
                                                               "Normal",
                                                               Locale.getDefault().toString());

  // Add the snapshot master site to the backend object
  m_obj.addSnapshotMasterSite( credentials );

  if( !doConnect(credentials) )
  {
      return false;
  }

  return true;
}

/**
 * Wizard Validations 
 */
public void  wizardValidatePage( WizardEvent we)
{
  // Only the validate event for this page is checked; a failed update cancels the event so the wizard
  // stays here.
  if ( we.getID() == WizardValidateEvent.VALIDATE_PAGE )
  {
    if( we.getPage() == this )
    {
      if ( !updateBackend())
      {
				// keep the wizard on this page
				we.cancel();
      }
    }

  }
}

} // end of VtolSUSnapMasterPage
