/*
 * Shows a wizard summary of the repository user name, a fixed password text, the service and the
 * management region, each with a status label that says whether it differs from its original
 * value. onCreatePage builds the layout once: explanation text above a group box whose rows
 * createSummaryPanel fills. onSetActive refills the value and status labels from the shared
 * RepositoryManagerImpl each time the page becomes active, so it relies on onCreatePage having run
 * first. wizardValidatePage sets the operation type and gives the wizard object one progress step.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxProgressDialogStep;

public class EditOMSConfigSummaryPage extends VtoWizardPage
{
  //~ Static fields --------------------------------------------------------------------
  
  static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

  //~ Instance fields ------------------------------------------------------------------
  
  /* Images */
  private ImageBundle m_imgBundle;
  /**
   * Supplies both current and original settings; it is set once in the constructor and read on
   * every activation, so values changed on earlier pages that share it show up here.
   */
  private RepositoryManagerImpl m_obj;

  private EwtContainer m_wizPanel;
  private EwtContainer m_dataPanel;
  private EwtContainer m_optionsPanel;

  /* Database user name */ 
  private LWLabel m_repositoryUserNameLabel;
  /**
   * Each row has three labels: a caption, a value in the middle column and a changed marker in the
   * right column.
   */
  private LWLabel m_repositoryUserName;
  private LWLabel m_repositoryUserNameChanged;
    
  /* Password */
  private LWLabel m_passwordLabel;
  private LWLabel m_password;
  private LWLabel m_passwordChanged;
    
  /* InDatabase */
  private LWLabel m_inDatabase;        // Service for remote database.
  private LWLabel m_service;
  private LWLabel m_serviceChanged;
    
  /* Management Region */
  private LWLabel m_managementRegionLabel;
  private LWLabel m_managementRegion;
  private LWLabel m_regionChanged;
    
  //~ Constructors ---------------------------------------------------------------------
  
  public EditOMSConfigSummaryPage(RepositoryManagerImpl obj)
  {
    super(m_msgBundle.getMessage("3114", false), null);
    m_obj = obj;
  }

  //~ Methods --------------------------------------------------------------------------

  private EwtContainer createSummaryPanel()
  {
    // One GridBagConstraints is reused for every cell, so each field set for one cell carries over
    // to the next unless reassigned.
    m_optionsPanel = new EwtContainer(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;    // GridBagConstraints.NORTHWEST
    gbc.fill = GridBagConstraints.HORIZONTAL;    //  GridBagConstraints.HORIZONTAL;

    BorderPainter bp1 =
      UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4501", false));
    ((EwtComponent) m_optionsPanel).setBorderPainter(bp1);

    // Repository user name
    m_repositoryUserNameLabel = new LWLabel(m_msgBundle.getMessage("4502", false), 1);
    // Resets gridwidth to 1 because the previous row's status cell left it at REMAINDER; without
    // this the caption would take the whole row.
    gbc.gridwidth = 1;
    gbc.weightx = 0.0;
    // The first row gets a top inset of 10 and the last row a bottom inset of 10, which pads the
    // group box border.
    gbc.insets = new Insets(10, 10, 0, 0);
    ((Container) m_optionsPanel).add(m_repositoryUserNameLabel, gbc);
    m_repositoryUserName = new LWLabel("");
    gbc.weightx = 0.0;
    gbc.insets = new Insets(10, 10, 0, 0);
    ((Container) m_optionsPanel).add(m_repositoryUserName, gbc);
    m_repositoryUserNameChanged = new LWLabel("");
    // REMAINDER ends the row and weightx 1.0 gives this column all spare width, so captions and
    // values keep their preferred width.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(10, 10, 0, 20);
    ((Container) m_optionsPanel).add(m_repositoryUserNameChanged, gbc);

    // Password
    m_passwordLabel = new LWLabel(m_msgBundle.getMessage("4503", false), 1);
    gbc.gridwidth = 1;
    gbc.weightx = 0.0;
    gbc.insets = new Insets(0, 10, 0, 0);
    ((Container) m_optionsPanel).add(m_passwordLabel, gbc);

    m_password = new LWLabel("");
    gbc.weightx = 0.0;
    gbc.insets = new Insets(0, 10, 0, 0);
    ((Container) m_optionsPanel).add(m_password, gbc);

    m_passwordChanged = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(0, 10, 0, 20);
    ((Container) m_optionsPanel).add(m_passwordChanged, gbc);
        
    // Database location
    m_inDatabase     = new LWLabel(m_msgBundle.getMessage("4505", false), 1);
    gbc.gridwidth = 1;
    gbc.weightx = 0.0;
    gbc.insets = new Insets(0, 10, 0, 0);
    ((Container) m_optionsPanel).add(m_inDatabase, gbc);

    m_service = new LWLabel("");
    gbc.weightx = 0.0;
    gbc.insets = new Insets(0, 10, 0, 0);
    ((Container) m_optionsPanel).add(m_service, gbc);

    m_serviceChanged = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(0, 10, 0, 20);
    ((Container) m_optionsPanel).add(m_serviceChanged, gbc);

    // Management regions
    m_managementRegionLabel = new LWLabel(m_msgBundle.getMessage("4510", false));
    gbc.gridwidth = 1;
    gbc.weightx = 0.0;
    // Bottom inset 10 on every cell of the last row keeps the row aligned and leaves space above
    // the border.
    gbc.insets = new Insets(0, 10, 10, 0);
    ((Container) m_optionsPanel).add(m_managementRegionLabel, gbc);

    m_managementRegion = new LWLabel("");
    gbc.weightx = 0.0;
    gbc.insets = new Insets(0, 10, 10, 0);
    ((Container) m_optionsPanel).add(m_managementRegion, gbc);

    m_regionChanged = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(0, 10, 10, 20);
    ((Container) m_optionsPanel).add(m_regionChanged, gbc);
    
    // The labels in blue
    ((LWComponent) m_repositoryUserName).setForeground(Color.blue);
    ((LWComponent) m_password).setForeground(Color.blue);
    ((LWComponent) m_service).setForeground(Color.blue);
    ((LWComponent) m_managementRegion).setForeground(Color.blue);

    return m_optionsPanel;
  }

  private ImageBundle getImgBundle()
  {
    // Created lazily on first use and then reused.
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    }

    return m_imgBundle;
  }

  protected VboObject getObject()
  {
    // The page reads m_obj directly instead of an object passed through getObject or setObject.
    return null;
  }

  protected void initializePage()
  {
  }

  protected void onCreatePage()
  {
    m_wizPanel = createTitledPanel();
    createPagePanel(getImgBundle().getImage("1015"), m_wizPanel);
    m_dataPanel = new EwtContainer(new BorderLayout());
    ((Container) m_wizPanel).add(m_dataPanel, "Center");

    VtxConstrainedMLLabel explaintext =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                m_msgBundle.getMessage("4500", false));
    explaintext.setMinimumPreferred(true);
    ((Container) m_dataPanel).add(explaintext, "North");

    EwtContainer p = createSummaryPanel();
    // The filled group box is wrapped before it goes into the centre of the data panel, below the
    // explanation text.
    p = createFixedBorderPanel(p);
    ((Container) m_dataPanel).add(p, "Center");
  }

  protected void onSetActive()
  {
    super.onSetActive();
    
    // Decides the user name and password rows: when false, both values are blank and both status
    // labels show message "10019".
    boolean newCredentials   = m_obj.isSaveCredentials();
    
    String changed_message   = m_msgBundle.getMessage("4508", false);
    String unchanged_message = "";
    String empty_message     = m_msgBundle.getMessage("10019", false);
    
    // Repository user name
    String repository_username =  m_obj.getRepositoryUserName();
    // A null name is shown as "", and so is any name when credentials are not being saved.
    if ((repository_username == null) || !newCredentials)
    {
      repository_username = "";
    }
     
    m_repositoryUserName.setText(repository_username);
            
    if (newCredentials)
    {
      String db_originalname = m_obj.getOriginalRepositoryUserName();
      
      db_originalname = ((db_originalname == null) ? "" : db_originalname);
      // Both sides are null-safe before equals; with current "A" and original "A" the marker is
      // empty, and with original null and current "A" it shows the changed message.
      m_repositoryUserNameChanged.setText(repository_username.equals(db_originalname)
                                          ? unchanged_message :
                                            changed_message);
    }
    else
    {
      m_repositoryUserNameChanged.setText(empty_message);
    }
        
    // Password
    String password = m_msgBundle.getMessage("4504", false);
    if (!newCredentials)
    {
      password = "";
    }
    
    m_password.setText(password);
    
    if (newCredentials)
    {
      String originalPassword = m_obj.getOriginalRepositoryUserPassword();
       
      originalPassword = ((originalPassword == null) ? "" : originalPassword);      
      password = m_obj.getRepositoryUserPassword();      
      password = ((password == null) ? "" : password);
    
      m_passwordChanged.setText(password.equals(originalPassword) ? unchanged_message : changed_message);
    }
    else
    {
      m_passwordChanged.setText(empty_message);
    }
    
                   
    // The service row does not depend on newCredentials; null current or original values count as
    // "", so both null gives an empty marker.
    String service = m_obj.getService();
    service =  (service == null) ? "" : service;
    
    m_service.setText(service);

    String  originalService = m_obj.getOriginalService();
    
    originalService =  (originalService == null) ? "" : originalService;
    // The variable is reused to hold the status text rather than the service name.
    service = service.equals(originalService) ? unchanged_message : changed_message;

    m_serviceChanged.setText(service);

    String region = m_obj.getManagementRegion();            
    String originalRegion = m_obj.getOriginalManagementRegion();
    String regionWarning = "";
    
    // Example: original null and current "R" shows "R" with the changed message; both null shows
    // "" with no marker.
    if (originalRegion == null)
    {
      originalRegion = region;
      
      if (region != null)
      {
        regionWarning = changed_message;
      }
    }
    
    // When an original region exists, it is what the value label shows and the marker stays empty,
    // whatever the current region is.
    region = (originalRegion == null) ? "" : originalRegion;
    
    m_managementRegion.setText(region);
    m_regionChanged.setText(regionWarning);        
    
    ((EwtComponent) m_optionsPanel).invalidateCanvas();
    ((EwtComponent) m_dataPanel).invalidateCanvas();
    ((EwtComponent) m_wizPanel).invalidateCanvas();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoeDomainEditOMSSummaryPage");
  }

  public void setObject(VboObject object)
  {
  }

  public void wizardValidatePage(WizardEvent ev)
  {
    // Runs when the page is validated, before the wizard goes on; the type is set on m_obj first,
    // then the steps on the wizard object.
    m_obj.setOperationType(4);
        
    // A single step is built, so the progress dialog receives an array of length one.
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[1];
        
    steps[0] =
        new VtxProgressDialogStep()
          {
            public int getBounds()
            {
              // Returns bounds 0 for this step.
              return 0;
            }

            public String getDescription()
            {
              return m_msgBundle.getMessage("10009", false);
            }
          };

    // Set the steps ...
    ((RepositoryMgrObject) getWizard().getWizObject()).setSteps(steps);
  }
}


// EOF
