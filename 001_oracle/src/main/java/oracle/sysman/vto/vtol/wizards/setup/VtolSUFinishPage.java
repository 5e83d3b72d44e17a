package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.AWTEvent;
import java.awt.CardLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;

/**
 * Final page of the setup wizard. It shows the image for the chosen operation and lets the user
 * turn recording on or off on the backend object.
 */
public class VtolSUFinishPage extends VtolSUBasePage
              implements ItemListener
{
  private ImageBundle        m_imgBundle;
  private EwtContainer	     _iconPanel;
  private EwtContainer       _masterImagePanel;
  private EwtContainer       _snapshotImagePanel;
  private EwtContainer	     _controlPanel;
  private LWCheckbox	     _checkBox;
  private MultiLineLabel     _label;
  private VtolSetupWizObj    m_vtoObj;
  private OperationType      m_type;
  private VbolSetupWizObj    m_obj;
  private static  MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   *   Constructor of VtolSUFinishPage
   */

  public VtolSUFinishPage ( VtolSetupWizObj m_vtoObj)
  {
      // The same message "6066" is used for the page title here and for the standard layout
      // heading in onCreatePage.
      super( msgBundle.getMessage("6066",false), null );
      this.m_vtoObj = m_vtoObj;
      this.m_obj = m_vtoObj.getBackendObject();
  }

  /**
   * Pushes each checkbox toggle straight to the backend, so the recording flag always matches the
   * box while this page is showing.
   */
  public void  itemStateChanged ( ItemEvent event )
  {
    if ( event.getSource() ==  _checkBox)
      ((VbolRMBaseObject)m_obj).setRecording(_checkBox.getState ());
  }


  /**
   *  This creates this SU page.
   */
  protected void onCreatePage ()
  {
    // Create containers
    _controlPanel		= new EwtContainer ();
    _iconPanel			= new EwtContainer ();
    
    // Create the image panels
    _masterImagePanel   = createImagePanel(getImgBundle().getImage("2052"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2053"));

    // Create the checkbox and label
    _checkBox = new LWCheckbox (msgBundle.getMessage("7005",false));
    _checkBox.addItemListener  (this);
    String text = msgBundle.getMessage("7006", false);
     
    _label = new MultiLineLabel (text);
    _label.setTextWrapper (WordWrapper.getTextWrapper ());

    // setup layout
    _controlPanel.setLayout (new GridBagLayout ());

    // The card names must match the strings passed to show in onSetActive. "MASTERS" is shown
    // until the page is activated.
    _iconPanel.setLayout (new CardLayout());
    _iconPanel.add ("MASTERS",   _masterImagePanel);
    _iconPanel.add ("SNAPSHOTS", _snapshotImagePanel);
    ((CardLayout)_iconPanel.getLayout ()).show (_iconPanel, "MASTERS");


    // add components to control panel
    _addComponent (_controlPanel,_label, 17, 1,
                   1, 1, 0, 0, new Insets (5,5,5,5), 0, 0, 1.0f, 0.0f);
    _addComponent (_controlPanel,_checkBox, 18, 0,
                   1, 1, 0, 1, new Insets (5,5,5,5), 0, 0, 1.0f, 1.0f);

    setStandardLayout ( _iconPanel, msgBundle.getMessage("6066",false), _controlPanel);
  }

  /**
   * The on set active changes the icon to show and be consistent with the chosen operation ie setupmaster or create snapshots
   */
  protected void onSetActive ()
  {
    // The recording state is written again on every activation, because the box keeps its last
    // value when the user leaves and comes back. The backend flag then agrees with the box before
    // Finish.
    super.onSetActive ();
    ((VbolRMBaseObject)m_obj).setRecording(_checkBox.getState ());
    // Get the operation selected by the user
    m_type = m_obj.getOperationType();
    
    // Show the appropriate panel
    CardLayout layout = (CardLayout) _iconPanel.getLayout ();
    // The card is chosen from the operation type set on the intro page. Any other type leaves the
    // card that was shown last.
    if (m_type == OperationType.SETUP_MASTERS)
      layout.show (_iconPanel, "MASTERS");
    else if (m_type == OperationType.SETUP_SNAPSHOTS)
      layout.show (_iconPanel, "SNAPSHOTS");
  }

  /**
   * set help book and help topic
   */
  protected void setHelp ()
  {
    setHelpBook ("master");
    setHelpTopic ("VtolSUFinishPage");
  }
  
  public 	void       wizardValidatePage		(WizardEvent event)
  {	  
    // Only validate events aimed at this page can be vetoed. If the description dialog returns
    // false, the event is cancelled and the wizard stays on this page.
    if (((AWTEvent)event).getID() == WizardValidateEvent.VALIDATE_PAGE &&
	    (event.getPage() == this))
		  if(!m_vtoObj.showDescriptionDialog())
		  ((Cancelable) event).cancel();
  }
}
