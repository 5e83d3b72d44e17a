/*
 * Wizard page with two radio choices, create or edit, that maps the pick to an operation type on
 * the repository manager and to a navigation route on the wizard object. onCreatePage builds the
 * checkboxes, with create selected by default. onShow and itemStateChanged reroute, and both
 * itemStateChanged and wizardValidatePage store the operation type. Validation keeps the user on
 * the page when an existing OMS configuration properties file cannot be written.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxPropertiesFile;

public class OMSConfigChoicePage extends VtoWizardPage
{
  /**
   * Static, so it is ready for the super call in the constructor, before instance fields are set.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");
  private ImageBundle   m_imgBundle;
  private RepositoryManagerImpl m_obj;
  private LWCheckboxGroup m_checkboxGroup;
  private LWCheckbox      m_createCheckbox;
  private LWCheckbox      m_editCheckbox;

  public OMSConfigChoicePage(final RepositoryManagerImpl pRepositoryManagerImpl)
  {
    super(m_msgBundle.getMessage("3121", false), null);

    m_obj = pRepositoryManagerImpl;
  }


  /**
   * Created on first use from the page's image loader, then cached.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtoe");
    }

    return m_imgBundle;
  }


  /**
   * This page holds no VboObject; its state goes to m_obj from the constructor, and setObject
   * ignores its argument.
   */
  protected VboObject getObject()
  {
    return null;
  }


  /**
   * Returns 4 only when edit is selected; create, or no selection, gives the default 1.
   */
  private int getOperationType()
  {
    LWCheckbox checkBox = m_checkboxGroup.getSelectedCheckbox();
    int operationType = 1;

    if (checkBox == m_editCheckbox)
    {
      operationType = 4;
    }

    return operationType;
  }


  protected void initializePage()
  {
  }


  public void itemStateChanged(final ItemEvent pEvent)
  {
    m_obj.setOperationType(this.getOperationType());
    this.routePages();
  }


  protected void onCreatePage()
  {
    Container borderPanel = this.createTitledPanel();

    this.createPagePanel(getImgBundle().getImage("1003"), borderPanel);

    Container panel = new EwtContainer();

    panel.setLayout(new BorderLayout());
    borderPanel.add(panel, BorderLayout.CENTER);

    VtxConstrainedMLLabel localML = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("5100", false));

    localML.setMinimumPreferred(true);
    panel.add(localML, BorderLayout.NORTH);

    String    radioLabel = m_msgBundle.getMessage("5101", false);
    LWCheckbox[] radios     = new LWCheckbox[2];
    String[]  labels = 
      { m_msgBundle.getMessage("5102", false), m_msgBundle.getMessage("5104", false) };
    String[]  tips = 
      { m_msgBundle.getMessage("5103", false), m_msgBundle.getMessage("5105", false) };
    int[]     indents = 
      { 5, 5 };
    int[]     space = 
      { 0, 0 };
    LWCheckboxGroup[] checkboxGroups = new LWCheckboxGroup[1];
    EwtContainer optionsPanel = this.createOptionsPanel(true, radioLabel, 2, radios, labels, tips, checkboxGroups, indents, space);

    m_checkboxGroup = checkboxGroups[0];
    m_createCheckbox = radios[0];
    m_editCheckbox = radios[1];

    panel.add(this.createFixedBorderPanel(optionsPanel), BorderLayout.CENTER);

    m_createCheckbox.setState(true);
    m_editCheckbox.setState(false);
  }


  protected void onSetActive()
  {
    // be sure to call our super class...
    super.onSetActive();

    this.setInitialFocus(m_createCheckbox);
  }


  protected void onShow()
  {
    super.onShow();

    // Rerouting on every show makes navigation match the current selection even if no item event
    // has fired since the page was built.
    this.routePages();
  }


  /**
   * Create routes navigation 3 and edit routes 6; with neither selected, the route is left alone.
   */
  private void routePages()
  {
    RepositoryMgrObject wizObject = (RepositoryMgrObject) this.getWizard().getWizObject();
    LWCheckbox          checkbox = m_checkboxGroup.getSelectedCheckbox();

    if (checkbox == m_createCheckbox)
    {
      wizObject.routeNavigation(3);
    }
    else if (checkbox == m_editCheckbox)
    {
      wizObject.routeNavigation(6);
    }
  }


  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtoeOMSConfigChoicePage");
  }


  public void setObject(final VboObject pObject)
  {
  }


  // If there is an omsconfig.properties file and it is not writable...
  //        - Show an error message
  //        - Cancel the page change
  // else
  //        - Set operation type in RepoMgrImpl object
  public void wizardValidatePage(final WizardEvent pEvt)
  {
    // A new properties object on each validation means the file is checked as it stands at that
    // moment.
    VxxPropertiesFile props = new VxxOMSConfigProperties();

    if (props.exists() && !props.canWrite())
    {
      VtoWizardFrame   localWiz = this.getWizard().getWizFrame();
      AppAlert      alert = null;
      // The properties file name is the message's only argument.
      String        msg = m_msgBundle.getMessage("9032", false, new String[] { VxxOMSConfigProperties.getPropertiesFileName() });

      alert = new AppAlert(localWiz, msg, 0, 1);
      alert.runAlert();
      alert.dispose();

      // The operation type is not updated on this path, so m_obj keeps whatever itemStateChanged
      // last stored.
      pEvt.cancel();
    }
    else
    {
      m_obj.setOperationType(this.getOperationType());
    }
  }
}
