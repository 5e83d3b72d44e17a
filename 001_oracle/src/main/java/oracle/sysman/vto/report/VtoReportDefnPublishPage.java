/*
 * Provides the publishing page of a report-definition property sheet, where the user picks
 * on-demand or scheduled generation and can start scheduling a reporting job. onCreatePage builds
 * the controls once, fills their text, lays them out, attaches listeners and then loads the
 * current choice from the definition. onSetActive enables the controls only when the first page
 * reports the definition as published and the web server check succeeds. storeDefinitionInfo
 * writes the choice back to the definition. The schedule button's listener reads the report name
 * from the general page before it shows the setup alert and constructs a ReportingJob.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vt.reporting.gui.common.ReportingJob;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.reporting.ReportingUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoReportDefnPublishPage extends VtoDBPropertyPage {
  /**
   * Static, so every instance shares one bundle; all texts on this page are fetched from it by
   * message key.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReporting");

  //Database reference members
  private VboReportDefn m_obj;
  private EMClient m_client = null;
  private static final int INT_MARGIN = 5;
  private static final int EXT_MARGIN = 10;
  private static final int PAD = 7;

  private VtxGBPanel m_generatePanel;
  private GroupBoxContainer m_generateContainer;
  private LWLabel m_generateLabel;
  private MultiLineLabel m_onDemandLabel;
  private MultiLineLabel m_scheduledLabel;
  private MultiLineLabel m_descriptionLabel;

  private LWCheckbox m_onDemandCheckBox;
  private LWCheckbox m_scheduleCheckBox;
  private LWCheckboxGroup m_generateCheckGroup;
  private PushButton m_scheduleButton;

  /**
   * Guards onCreatePage so the controls are built only once; onSetActive uses those controls, so
   * it relies on onCreatePage having run first.
   */
  private boolean isCreated = false;
  /**
   * Read from the definition in setBasicInfo and written back unchanged in storeDefinitionInfo; no
   * control on this page edits it.
   */
  private String m_password = "";
  /**
   * Parent for every warning and exception box this page shows; the constructor gives it an icon
   * only when the image bundle returns one.
   */
  private Frame m_hiddenFrame = new Frame();
  

  /**
   * Only stores the definition and client and sets help; no controls exist until onCreatePage.
   */
  public VtoReportDefnPublishPage(VboReportDefn obj, EMClient emClient) {
    super(m_msgBundle.getMessage("4026", false));
    m_obj = obj;
    m_client = emClient;
    setHelp();
    ImageBundle imageBundle = new ImageBundle("Vtc");
    Image image = imageBundle.getImage("0001");
    if (image != null)
      m_hiddenFrame.setIconImage(image);
  }

  /**
   * Both checkboxes share m_generateCheckGroup, so selecting one deselects the other, and
   * on-demand starts selected. Labels start empty and get their text in setLabels; the 12.0 aspect
   * ratio makes the wrapped labels prefer a wide, short shape.
   */
  private void createBaseControls() {
    m_generatePanel = new  VtxGBPanel();
    m_generateContainer = new GroupBoxContainer();   
    m_generateLabel = new LWLabel("");
    m_generateCheckGroup = new LWCheckboxGroup();
    m_onDemandCheckBox = new LWCheckbox("", true, m_generateCheckGroup);
    m_scheduleCheckBox = new LWCheckbox("", false, m_generateCheckGroup);
    m_onDemandLabel = new MultiLineLabel("");
    m_onDemandLabel.setTextWrapper(WordWrapper.getTextWrapper());
    m_onDemandLabel.setPreferredAspectRatio(12.0f);
    m_scheduledLabel = new MultiLineLabel("");
    m_scheduledLabel.setTextWrapper(WordWrapper.getTextWrapper());
    m_scheduledLabel.setPreferredAspectRatio(12.0f);
    m_descriptionLabel = new MultiLineLabel("");
    m_descriptionLabel.setTextWrapper(WordWrapper.getTextWrapper());
    m_descriptionLabel.setPreferredAspectRatio(12.0f);
    m_scheduleButton = new PushButton(); 
  }
  /**
   * Must run after createBaseControls, because getMainComponent adds those controls to the layout;
   * listeners are attached only after the layout is built.
   */
  private void createBasePanel() {
    setLayout(new BorderLayout( 10, 10 ));
    add(getMainComponent(), BorderLayout.NORTH);    
    setListeners();
    validate();
  }
  
  /**
   * REMAINDER ends a row, so the schedule checkbox (width 2) and the schedule button share one
   * row, while each wrapped label takes its own row under its option. The labels pass EXT_MARGIN +
   * PAD = 10 + 7 = 17 where the checkboxes pass INT_MARGIN = 5.
   */
  private GroupBoxContainer getGroupBoxPanel() {
    m_generatePanel.add(m_onDemandCheckBox, -1, -1, GridBagConstraints.REMAINDER, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0d, 0.0d, INT_MARGIN, INT_MARGIN, EXT_MARGIN, INT_MARGIN);
    m_generatePanel.add(m_onDemandLabel, -1, -1, GridBagConstraints.REMAINDER, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0d, 1.0d, 0, EXT_MARGIN + PAD, EXT_MARGIN, INT_MARGIN);
    m_generatePanel.add(m_scheduleCheckBox, -1, -1, 2, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0.0d, 0.0d, EXT_MARGIN, INT_MARGIN, EXT_MARGIN, INT_MARGIN);
    m_generatePanel.add(m_scheduleButton, -1, -1, GridBagConstraints.REMAINDER, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0d, 0.0d, EXT_MARGIN, EXT_MARGIN, EXT_MARGIN, INT_MARGIN);
    m_generatePanel.add(m_scheduledLabel, -1, -1, GridBagConstraints.REMAINDER, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0d, 1.0d, 0, EXT_MARGIN + PAD, INT_MARGIN, INT_MARGIN); 
    m_generateContainer.setTitle(m_generateLabel);
    m_generateContainer.setContent(m_generatePanel);
    return m_generateContainer;
  }
  /**
   * Adds the description label first and then the group box to a GridBagLayout panel, each with
   * 10-pixel insets on every side.
   */
  private LWContainer getMainComponent() {
    LWContainer mainPanel = new LWContainer();
    mainPanel.setLayout(new GridBagLayout());
    ReportingUtilities.addComponent(mainPanel, m_descriptionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(EXT_MARGIN, EXT_MARGIN, EXT_MARGIN, EXT_MARGIN), 0, 0, 1.0d, 0d);
    ReportingUtilities.addComponent(mainPanel, getGroupBoxPanel(), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(EXT_MARGIN, EXT_MARGIN, EXT_MARGIN, EXT_MARGIN), 0, 0, 1.0d, 0d);
    return mainPanel;
  }
  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void initializePage()
  {
  }

  /**
   * The order matters: setLabels needs the controls, createBasePanel lays them out, and
   * setDefinitionInfo selects a checkbox in the group that was just built.
   */
  protected void onCreatePage()
  {
    if(isCreated == false)
    {
      createBaseControls();    
      setLabels();
      createBasePanel();
      
      setDefinitionInfo();
      isCreated = true;
    }
  }
  
  protected void onSetActive()
  {
    // Assumes page 0 of the property sheet is the general page; any other page type there makes
    // this cast throw.
    VtoReportDefnGenPage genPage = (VtoReportDefnGenPage)getPS().getPageAt(0);
    boolean enabled = genPage.isPublished();
    
    boolean isConfigured = false;

    // Any failure of the configuration check, Errors included, leaves isConfigured false and so
    // disables the controls below.
    try{
      isConfigured = ConfigurationHelper.isWebServerConfigured(m_client);
    }
    catch(Throwable t){}

    m_onDemandCheckBox.setEnabled(enabled & isConfigured);
    m_scheduleCheckBox.setEnabled(enabled & isConfigured);
    m_onDemandLabel.setEnabled(enabled & isConfigured);
    m_scheduledLabel.setEnabled(enabled & isConfigured);

    // The schedule button needs the schedule option selected: for example, published, configured
    // and on-demand checked gives true & true & false, so the button stays disabled.
    boolean isChecked = m_onDemandCheckBox.getState();
    m_scheduleButton.setEnabled(enabled & isConfigured & !isChecked);

    super.onSetActive();
  }
  
  private void setBasicInfo() throws Exception {
    m_password = m_obj.getPassword();
    
    m_obj.isOnDemand();
    // When the definition is not on-demand, the button's enabled state is left as it is here;
    // onSetActive and the checkbox listener set it later.
    if ( m_obj.isOnDemand() ) {
      m_generateCheckGroup.setSelectedCheckbox( m_onDemandCheckBox );
      m_scheduleButton.setEnabled( false );
    }
    else
      m_generateCheckGroup.setSelectedCheckbox( m_scheduleCheckBox );
  }

  /**
   * Failures are shown in an exception box and not rethrown, so onCreatePage still marks the page
   * as created.
   */
  private void setDefinitionInfo() {
    try {
      setBasicInfo();
    }
    catch ( Throwable t ){
      ReportingUtilities.displayExceptionBox( m_hiddenFrame, t );
    }
  }

  protected void setHelp()
  {
    setHelpTopic("VtReportingPublishPageHelpID");
  }
  
  private void setLabels(){
    m_descriptionLabel.setText(m_msgBundle.getMessage("12028", false));
    m_scheduleButton.setLabel(m_msgBundle.getMessage("4034", false));
    m_generateLabel.setText(m_msgBundle.getMessage("4031", false));
    m_onDemandCheckBox.setLabel(m_msgBundle.getMessage("4032", false));
    m_scheduleCheckBox.setLabel(m_msgBundle.getMessage("4033", false));
    m_onDemandLabel.setText(m_msgBundle.getMessage("4073", false));
    m_scheduledLabel.setText(m_msgBundle.getMessage("4074", false));
  }  

  private void setListeners(){
    PushButtonsListener ptnList = new PushButtonsListener(this);
    CheckBoxListener chkList = new CheckBoxListener(this);
    m_scheduleButton.addActionListener(ptnList);
    m_onDemandCheckBox.addItemListener( chkList );
    m_scheduleCheckBox.addItemListener( chkList );
  }

  /**
   * narrow turns the generic object into a report definition; setBasicInfo and storeDefinitionInfo
   * use the replaced m_obj.
   */
  public void setObject(VboObject vboObject){
    m_obj = VboReportDefnHelper.narrow(vboObject);
  }
  
  protected void showNoReportNameAlert(){
    ReportingUtilities.displayWarningBox(m_hiddenFrame, m_msgBundle.getMessage("4070", false), 1);
  }
  
  /**
   * webServerName stays "" if the lookup throws. If the config reports isConfigured but has a null
   * name, the name becomes null. The value fills the placeholder of message 11022.
   */
  protected void showSetupAlert(){
    MessageBundle msgBundle = new MessageBundle("VtReporting");  
    String webServerName = "";   
    try{
      PublishingConfig pubConfig = EMClient.getBackendReportingManager().getPublishingConfig();     
      if((pubConfig.isConfigured || pubConfig.webServerName != null))
        webServerName = pubConfig.webServerName;
    }catch(Exception e){
      VxxtTRACE.out("VtoReportDefnPublishPage.showSetupAlert exception caught" + e);
    }
    Object[] replaceables = {webServerName};
    ReportingUtilities.displayWarningBox(m_hiddenFrame, msgBundle.getMessage("11022", false, replaceables), 2);
  }
  
  /**
   * Stores true only while the on-demand checkbox is selected, so choosing schedule saves false.
   * Failures are shown, not thrown.
   */
  public void storeDefinitionInfo() {
    try {
      m_obj.setOnDemand( m_onDemandCheckBox.getState() );
      m_obj.setPassword( m_password);
    }
    catch ( Throwable t ) {
      ReportingUtilities.displayExceptionBox( m_hiddenFrame,t );
    }
  }

  //***************************************************************************
  // Inner classes:: Listeners
  //***************************************************************************
  class CheckBoxListener implements ItemListener {
    VtoReportDefnPublishPage m_page = null;
    
    public CheckBoxListener(VtoReportDefnPublishPage page) {
      m_page = page;
    }
    /**
     * Both checkboxes share this listener, so one click can fire events from both of them. Each
     * event recomputes the button's state from the schedule checkbox, and the final state matches
     * the current selection.
     */
    public void itemStateChanged(ItemEvent itemEvent) {
      if ( itemEvent.getSource() instanceof LWCheckbox )
        m_scheduleButton.setEnabled( m_scheduleCheckBox.getState() );
    }
  }
  
  class PushButtonsListener implements ActionListener{
    VtoReportDefnPublishPage m_page = null;
    VtoReportDefnGenPage m_genPage = null;
    
    public PushButtonsListener(VtoReportDefnPublishPage page){
      m_page = page;
      // The general page is looked up once, when setListeners runs during onCreatePage, so page 0
      // must already be in the property sheet.
      m_genPage = (VtoReportDefnGenPage)getPS().getPageAt(0);
    }
    
    public void actionPerformed(ActionEvent actionEvent){
      if(actionEvent.getSource() == m_scheduleButton){
          try {
            // a job is only created when the report has a name
            if(((LWTextComponent)m_genPage.getNameField()).getTextLength() >0){
              m_page.showSetupAlert();
              ReportingJob rJob = new ReportingJob(m_client, getImageLoader(), m_genPage.getObjectName());
            }
            else{
              m_page.showNoReportNameAlert();
            }
          }
          catch (Throwable t) {
            // Traces the failure and also shows it to the user, so a failed job construction does
            // not reach the caller.
            VxxtTRACE.out("VtoReportDefnPublishPage: Exception trying to create job");
            ReportingUtilities.displayExceptionBox(m_hiddenFrame,t);
          }
      }
    }
  }
}
