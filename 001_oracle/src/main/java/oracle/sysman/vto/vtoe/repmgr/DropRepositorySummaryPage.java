/*
 * Summary page of a wizard that drops a repository. onCreatePage builds a titled panel holding an
 * intro text, a grouped panel of caption/value rows and a warning box. onSetActive fills the value
 * labels from the RepositoryManagerImpl passed to the constructor each time the page is shown, so
 * onCreatePage must run first, because it creates those labels. On validation the page may ask the
 * user to confirm, then sets the operation type and hands a list of progress steps to the wizard's
 * RepositoryMgrObject.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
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
import oracle.sysman.vtx.VtxProgressDialogStep;

public class DropRepositorySummaryPage extends VtoWizardPage implements FocusListener,ItemListener
{
    /**
     * Static so that the constructor can read its title before super() returns, when instance
     * fields are not yet usable.
     */
    static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr") ;
    private ImageBundle m_imgBundle;
    /**
     * Shared settings object that is read on every activation and validation; the page only writes
     * the operation type back to it.
     */
    private RepositoryManagerImpl m_obj ;
    /**
     * Kept as a field so that onSetActive can invalidate it after the value texts change.
     */
    private EwtContainer m_optionsPanel;
    private LWLabel m_domainNameLabel;
    private LWLabel m_domainName;
    private LWLabel m_inDatabase;
    private LWLabel m_service;
    private LWLabel m_dropUserLabel ;
    private LWLabel m_dropUser ;
    private LWLabel m_dropRepositoryLabel ;
    private LWLabel m_dropRepository ;
    private LWLabel m_updateOMSLabel ;
    private LWLabel m_updateOMS ;


  /**
   * Class constructor
   * @param obj repository manager holding the drop settings
   */
  public DropRepositorySummaryPage(RepositoryManagerImpl obj)
  {
    // The title comes from the static bundle because this call runs before any instance state
    // exists.
    super(m_msgBundle.getMessage("3112", false), null);

    m_obj = obj ;
  }

  /**
   * Create summary select panel
   * @return container containing summary select panel
   */
  private EwtContainer createSummaryPanel()
  {
    // Each row pairs a caption placed with RELATIVE and a value placed with REMAINDER, which ends
    // the row. Only the value columns get weightx 1.0, so any extra width goes to the values.
    m_optionsPanel = new EwtContainer(new GridBagLayout());

    // load GridBagConstraints used to layout summary panel
    GridBagConstraints gbc = new GridBagConstraints();
    


    gbc.anchor = GridBagConstraints.NORTHWEST;

    // create summary panel group box border painter
    BorderPainter borderPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4201", false));
    m_optionsPanel.setBorderPainter(borderPainter);

    // The caption starts empty; onSetActive sets its text.
    m_domainNameLabel = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.RELATIVE ;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10,10,0,30);
    m_optionsPanel.add(m_domainNameLabel, gbc);  

    m_domainName = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10,10,0,0);
    m_optionsPanel.add(m_domainName, gbc);  

    // The left inset of 20 instead of 10 indents this row under the domain name row.
    m_inDatabase = new LWLabel(m_msgBundle.getMessage("4203", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,20,0,30);
    m_optionsPanel.add(m_inDatabase, gbc);
    
    m_service = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER ;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,10,0,0);
    m_optionsPanel.add(m_service, gbc);  

    // A top inset of 5 separates the drop-user row from the service row above it.
    m_dropUserLabel = new LWLabel(m_msgBundle.getMessage("4204", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,10,0,30);
    m_optionsPanel.add(m_dropUserLabel, gbc);
    
    m_dropUser = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER ;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,10,0,0);
    m_optionsPanel.add(m_dropUser, gbc);  

    m_dropRepositoryLabel = new LWLabel(m_msgBundle.getMessage("4205", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,10,0,30);
    m_optionsPanel.add(m_dropRepositoryLabel, gbc);
    
    m_dropRepository = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER ;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0,10,0,0);
    m_optionsPanel.add(m_dropRepository, gbc);  

    m_updateOMSLabel = new LWLabel(m_msgBundle.getMessage("4206", false), 1);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // The bottom inset of 10 on the last row leaves space above the group box border.
    gbc.insets = new Insets(5,10,10,30);
    m_optionsPanel.add(m_updateOMSLabel, gbc);
    
    m_updateOMS = new LWLabel("");
    gbc.gridwidth = GridBagConstraints.REMAINDER ;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5,10,10,0);
    m_optionsPanel.add(m_updateOMS, gbc);  

    // The value labels are shown in blue to set them apart from their captions.
    m_domainName.setForeground(Color.blue);
    m_service.setForeground(Color.blue);
    m_dropUser.setForeground(Color.blue);
    m_dropRepository.setForeground(Color.blue);
    m_updateOMS.setForeground(Color.blue);

    return m_optionsPanel;
  }    

  private EwtContainer createWarningPanel()
  {
    // The single label spans both directions with weights of 1, so it takes all the space of the
    // warning group box.
    EwtContainer warnPanel = new EwtContainer(new GridBagLayout());

    // create warning panel group box border painter
    BorderPainter borderPainter = UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4220", false));
    warnPanel.setBorderPainter(borderPainter);

    // load GridBagConstraints used to layout warning panel
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;

    // set up main label
    VtxConstrainedMLLabel  labelWarn = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("4221", false));
    labelWarn.setMinimumPreferred(true);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 5, 5, 0);
    warnPanel.add(labelWarn, gbc);

    return warnPanel;
  }

    /**
     * focusGained
     * @param e object of type FocusEvent
     */
    public void focusGained(FocusEvent e) {

    }

    /**
     * focusLost
     * @param e object of type FocusEvent
     */
    public void focusLost(FocusEvent e) {

    }

  /**
   * Get image bundle
   */
  private ImageBundle getImgBundle()
  {
    // The bundle is created on first use and reused after that.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    
    return m_imgBundle;
  }    

  /**
   * Get corresponding setup object
   * @return setup object
   */
  protected VboObject getObject()
  {
    // The page exposes no setup object of its own; its data comes from m_obj.
    return(null);
  }

  /**
   * Perform page initialization
   */
  protected void initializePage()
  {
  }

    /**
     * itemStateChanged
     *
     * @param e object of type ItemEvent
     */
    public void itemStateChanged(ItemEvent e) {

    }

  protected void onCreatePage()
  {
    // create page title and image
    Container pagePanel = createTitledPanel();

    // create page default panel
    createPagePanel(getImgBundle().getImage("1012"), pagePanel);
    
    // layout page
    EwtContainer pageContainer = new EwtContainer(new BorderLayout());
    // pageContainer fills the center of the titled panel: the intro label goes north and the
    // bordered summary and warning panels go in the center.
    pagePanel.add(pageContainer, BorderLayout.CENTER);
    
    VtxConstrainedMLLabel  label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),m_msgBundle.getMessage("4200", false));
    label.setMinimumPreferred(true);
    pageContainer.add(label, BorderLayout.NORTH);
    pageContainer.add(createFixedBorderPanel(createSummaryPanel(),null,createWarningPanel(),10,0,10,0),BorderLayout.CENTER);

  }

  protected void onSetActive()
  {
    // The superclass activation runs first, then every value label is refreshed from m_obj so that
    // choices made on earlier pages appear.
    super.onSetActive();

    m_domainNameLabel.setText(m_msgBundle.getMessage("4202", false));
    m_domainName.setText(m_obj.getRepositoryUserName());
    m_service.setText(m_obj.getService());
    
    // yesNo is reused for the drop-user and drop-repository rows, and each flag selects between
    // message 10002 and 10003.
    String yesNo = "" ;
    String yesString = "" ;
    String noString = "" ;
    
    if (m_obj.isDropRepositoryUser())
        yesNo = m_msgBundle.getMessage("10002", false);
    else
        yesNo = m_msgBundle.getMessage("10003", false);
    
    m_dropUser.setText(yesNo);
    
    yesString = "" ;
    noString = "" ;
    
    if (m_obj.isDropRepository())
        yesNo = m_msgBundle.getMessage("10002", false);
    else
        yesNo = m_msgBundle.getMessage("10003", false);

    m_dropRepository.setText(yesNo);
    
    if (m_obj.isWriteOMSConfigParameters())
        m_updateOMS.setText(m_msgBundle.getMessage("10002", false));
    else
        m_updateOMS.setText(m_msgBundle.getMessage("10003", false));
        
    // Invalidates the panel after all the texts have changed, so the new strings are laid out.
    m_optionsPanel.invalidateCanvas();
  }

  /**
   * Set up page help
   */
  protected void setHelp()
  {
    setHelpBook("master");
    
    setHelpTopic("VtoeDomainDropSummaryPage");
  }

  /**
   * SetObject
   *
   * @param object an object
   */
  public void setObject(VboObject object)
  {
      
  }


  /**
   * Validate the page and set up the progress steps of the drop operation.
   * @param wizEvent wizard event, cancelled if the user declines the warning
   */
  public void wizardValidatePage(WizardEvent wizEvent)
  {
    // The confirmation alert appears only when a standalone repository is not expected; otherwise
    // validation goes straight to building the steps.
    if (!m_obj.isStandaloneRepositoryExpected())
    {
        VtoWizardFrame frame = getWizard().getWizFrame();
        String emsg = m_msgBundle.getMessage("9017", false) ;
  
        AppAlert alert = new AppAlert(frame, emsg, 1, 3);
        alert.setDefaultButton(2);
  
        // Only a result of 1 lets the page continue; any other result cancels the wizard event and
        // leaves the operation type and steps unchanged.
        int option = alert.runAlert();

        // The alert is disposed as soon as its result has been read, before the branch on that
        // result.
        alert.dispose();

        if (option != 1)
        {
            wizEvent.cancel();
        
            return ;        
        }
    }
    // The operation type is set only after the user has confirmed, and before the steps are built.
    m_obj.setOperationType(2);

    // numSteps starts at 2 and drops to 1 unless the OMS update is on and no standalone repository
    // is expected. For example, update on and not standalone gives 2 steps, while update off gives
    // 1. This condition is the exact negation of the one that adds the second step, so the array
    // is always filled completely.
    int numSteps = 2;
    boolean isOmsUpdate = m_obj.isWriteOMSConfigParameters();
    
    if ((!isOmsUpdate) || (m_obj.isStandaloneRepositoryExpected()))
        numSteps--;
    
    VtxProgressDialogStep[] step = new VtxProgressDialogStep[numSteps];

    int stepIndex = 0;
    
    // Exactly one of the two first steps is always added; the drop-user flag chooses which
    // description it shows.
    if (m_obj.isDropRepositoryUser())
    {
        step[stepIndex++] = new VtxProgressDialogStep()
        {
          // Every step here reports bounds of 0.
          public int getBounds()
          {
            return(0);
          }

          public String getDescription()
          {
            return(m_msgBundle.getMessage("10010", false));
          }
        };
    }
    else
    {
        step[stepIndex++] = new VtxProgressDialogStep()
        {
          public int getBounds()
          {
            return(0);
          }

          public String getDescription()
          {
            return(m_msgBundle.getMessage("10011", false));
          }
        };
    }
    
    // The optional second step has the same condition as the one that kept numSteps at 2, so
    // stepIndex is 1 here whenever it runs.
    if ((isOmsUpdate) && (!m_obj.isStandaloneRepositoryExpected()))
    {
        step[stepIndex++] = new VtxProgressDialogStep()
        {
          public int getBounds()
          {
            return(0);
          }

          public String getDescription()
          {
            return(m_msgBundle.getMessage("10016", false));
          }
        };
    }
    
    // The wizard object must be a RepositoryMgrObject, otherwise this cast throws. The steps go to
    // this object and not to m_obj.
    RepositoryMgrObject repObj = ((RepositoryMgrObject)getWizard().getWizObject()) ;
    repObj.setSteps(step);
    return;
  }
}
