package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminTRACE;

  /**
   * Property Page for restricting access to passwords.
   */
  public class EsmtAccessRestrictionUserPropertyPage extends BasePropertyPage implements ItemListener
  {

    protected MessageBundle     m_msgBundle = null;
    public ImageLoader m_imageLoader;
    private LWCheckbox m_checkboxRestrictAccess = null;
    private EsmcEdClient m_client = null;
    private Frame m_frame = null;

    /**
     * Constructor 
     * @param title String
     * @param imageLoader ImageLoader
     * @param guiObject EsmtContextUserGuiObject
     */
    public EsmtAccessRestrictionUserPropertyPage(String title, ImageLoader imageLoader, EsmtContextUserGuiObject guiObject)
    {
      super(title);
      m_imageLoader = imageLoader;
      // This assumes the gui object's client is an EsmcEdClient. Any other type throws
      // ClassCastException here.
      m_client = (EsmcEdClient) guiObject.getClientObject();
      
      String helpBook  = "master";
      String helpTopic = "EsmtAccessRestrictionUserPropertyPage";
      setHelpBook  (helpBook );
      setHelpTopic (helpTopic);
    }

    /**
     * Method to create main panel for the Property Page
     * @return EwtContainer
     */
    private EwtContainer createPanel()
    {
      EwtContainer thePanel = new EwtContainer();
      thePanel.setLayout(new GridBagLayout());
      
      String RESTRICTED_TEXT_KEY = "5600";
      // m_msgBundle is only created in initializeMessageBundle, so createPanel must run after
      // onCreatePage has initialized it.
      String restrict_access = m_msgBundle.getMessage(RESTRICTED_TEXT_KEY, false);
      
      m_checkboxRestrictAccess = new LWCheckbox(restrict_access);
      //this class listens for item selections
      m_checkboxRestrictAccess.addItemListener(this);
      
      EwtContainer pnl22 = new EwtContainer();
      pnl22.setLayout(new BorderLayout(10, 10));
      pnl22.add(m_checkboxRestrictAccess);

      addComponent(thePanel, pnl22, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, 0, 0,  // anchor, fill, gridx, gridy, gridwidth, gridheight
                   new Insets(5, 5, 0, 5) // insets
                 , 0, 0 // ipadx, ipady
                 , 1.0, 0.0); // weightx, weighty

      addComponent(thePanel, new EwtContainer(), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, -1, 0, 0, 1,  // anchor, fill, gridx, gridy, gridwidth, gridheight
                 new Insets(5, 5, 0, 5) // insets
               , 0, 0 // ipadx, ipady
               , 1.0, 1.0); // weightx, weighty

      return thePanel;
    }

    /**
     * Method implemented from  BasePropertyPage to print debug messages
     * @param msg String
     */
    protected void debug(String msg)
    {
      AdminTRACE.out("EsmtAccessRestrictionUserPropertyPage: " + msg);
    }
    
    /**
     * Reads from the client whether users below the user search base are password restricted
     * @return boolean
     */
    private boolean getPasswordRestrictedUsers()
    {
      // If the client call fails, the error is shown to the user and the checkbox defaults to
      // unrestricted.
      boolean isRestrictedUsers = false;
      try
      {
        String ctxDn = m_client.getUserSearchBase();
        isRestrictedUsers = m_client.passwordRestrictedUsers(ctxDn);
      }
      catch (EsmcEdClientException x)
      {
        handleClientError(x);
      }
      return isRestrictedUsers;
    }
    
    /**
     * Method to print out Error messages in alert dialog box
     * @param clientExc EsmcEdClientException
     */
    protected void handleClientError(EsmcEdClientException clientExc)
    {
      String errorMsg = clientExc.message;
      // The return value is discarded, so only the primary message reaches the alert.
      clientExc.getAdditionalError();
      debug("handleDataSourceError, msg is: " + errorMsg );

      // let the user know
      Alert alert = new Alert(m_frame, errorMsg, 0, 1);
      ((BufferedDialog)alert).setTitle(getTitle());
      alert.runAlert();
    }

    /**
     * Method to initialize the message bundle
     */
    protected void initializeMessageBundle()
    {
      m_msgBundle = new MessageBundle("Esmt");
      m_msgBundle.setPackage("oracle.sysman.resources");
    }
 
    /**
     * Intializes the check box 
     */
    public void initializePage()
    {
      // The client is queried even before the checkbox exists. In that case the result is simply
      // not shown.
      boolean isRestrictedUsers = getPasswordRestrictedUsers();
      if( null != m_checkboxRestrictAccess )
        m_checkboxRestrictAccess.setState(isRestrictedUsers);
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent e)
    {
      // Only checkbox events record action 27 and the new state on the client, but any item event
      // marks the page modified.
      if (e.getSource() instanceof LWCheckbox)   {
        boolean checkboxAccessRestrictedState = m_checkboxRestrictAccess.getState();
        EsmcEdAction action = new EsmcEdAction(27);
        m_client.setAction(action);
        setUpdatedEnterpriseUsersRestricted(checkboxAccessRestrictedState);
      }
      setModified(true);
    } 

    /**
     * initializes the Message Buldle and Layout and adds the panel
     */
    protected void onCreatePage()
    {
      // The message bundle must be initialized before createPanel reads text from it.
      super.onCreatePage();
      initializeMessageBundle();
      setLayout(new BorderLayout(5, 5));
      add(createPanel());
    }

    /**
     * reInit on Tab change is not required
     */
    public boolean reinitOnTabChange() 
    {
      // Returning false keeps an unsaved checkbox change when the user switches tabs.
      return false;
    }

    /**
     * Method to set the enterprise users restricted flag in the Client
     * @param isRestricted boolean
     */
    private void setUpdatedEnterpriseUsersRestricted(boolean isRestricted)
    {
      m_client.setUpdatedEnterpriseUsersRestricted(isRestricted);
    }
  }
