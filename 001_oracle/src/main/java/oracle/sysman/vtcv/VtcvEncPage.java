/*
 * Builds a property page for one user's notification settings, filled by a splitter panel that
 * initializePage loads and that updateObject writes back once initialization has set the update
 * flag. Paging carriers come from the backend target service with a none entry first, and the
 * user's saved carrier and PIN are preselected. Inner listeners enable the test buttons only when
 * a carrier, PIN or address is present, clear the PIN when the carrier changes, and check the SMTP
 * gateway when the address field loses focus for good. Email address, subject prefix and paging
 * settings are written to the user's server object only when updateSMTPEmailAddress or
 * updatePagingInfo is called.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdm.VdmGlobalInfo;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoPagerPreferencesException;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPagingPreference;
import oracle.sysman.vdv.VdvUserManagerException;
import oracle.sysman.vtcConsole.vtcx.VtcxNotificationStateFilter;
import oracle.sysman.vtcm.VtcmGlobalInfoDlg;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcvEncPage extends VtoPropertyPage implements ActionListener
{
    VtcvEncSplitter m_ENCPanel = null;
    User m_user = null; // preferences for m_userClientObj
    private VtcvUser m_userClientObj;
    /**
     * Static, so all pages share one bundle, and each newly built page replaces it with one in its
     * own user's locale.
     */
    private static MessageBundle m_msg = null;
    private String m_sSMTPEmailAddress;
    private String m_sEmailSubjHeader;
    boolean m_bNeedUpdateObject = false;

    static VxxoEMORB m_orb = null;
    private VtxGBPanel m_pnlPaging;
    private LWLabel m_lblCarrier;
    private LWChoice m_chCarrier;
    private LWLabel m_lblPin;
    private LWTextField m_tfPin;
    private LWButton m_btnTestPaging;
    private String noneLabel   = null;
    /**
     * Index of the carrier last accepted in the choice; carrierTypeListener compares the current
     * selection against it to decide whether to clear the PIN.
     */
    private int    m_CarrierIndex = 0;
    private VtxGBPanel m_pnlEmail;
    private LWTextField m_tfSMTPEmailAddress;
    private LWTextField m_tfEmailSubjHeader;
    private LWButton m_btnTestEmail;
    private fcListener m_focusListener;
    private VdnTarget m_carrierTargetsList[] = null;
    private boolean    m_NumericPager        = true;
    private VtcvTestPaging pagingThread_ = null;
    private VtcvTestEmail emailThread_ = null;
    private VtcxNotificationStateFilter m_notificationStates = null;
    private Vdn m_targetService = null;
    
    VtcvEncPage(VtcvUser userClientObj)
    {
        super(""); //$NON-NLS-1$
        
        m_msg = new MessageBundle(
                "Vtc", userClientObj.getCurrentLocale()); //$NON-NLS-1$
        // The title is set only after the bundle exists, because it is looked up as message 6601.
        setTitle(m_msg.getMessage("6601", false)); //$NON-NLS-1$
        
        m_user = userClientObj.getUserObject();
        
        VxxtTRACE.out(new StringBuffer().append("VtcvEncPage:: User preferences for \"").append(m_user.getUserName()).append("\"").toString()); //$NON-NLS-1$ //$NON-NLS-2$
        this.m_userClientObj = userClientObj;
        
        
        // Text of the first carrier entry; the selection is compared against it to tell "no
        // carrier" apart from a real one.
        noneLabel = m_msg.getMessage("8504", false); //$NON-NLS-1$
        setHelpBook("master"); //$NON-NLS-1$
        // set the page specific help topic.
        setHelpTopic("VtcvNotificationPage");    //$NON-NLS-1$
    }
    
    // ActionListener method
    public void actionPerformed( ActionEvent ev )
    {
        VxxtTRACE.out("IN actionPerformed ..."); //$NON-NLS-1$
        
        Object source = ev.getSource();
        // Stays false when the event comes from neither test button, so such events are traced as
        // failures as well.
        boolean bTestOK = false;
        
        if( source == m_btnTestPaging )
        {
            VxxtTRACE.out("Testing pager ..."); //$NON-NLS-1$
            bTestOK = testPager();
        }
        if( source == m_btnTestEmail )
        {
            VxxtTRACE.out("Testing email ..."); //$NON-NLS-1$
            bTestOK = testEmail();
        }
        
        if ( !bTestOK )
            VxxtTRACE.out("ERROR: test has failed!!!"); //$NON-NLS-1$
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // package-protected/ public/ protected/ private methods
    //////////////////////////////////////////////////////////////////////////////////////////
    private void bindToTargetService()
    {
      VxxtTRACE.out("Binding to Target Naming service ");
      // Rebinds on every call; initializePaging needs this reference for its carrier lookup.
      m_targetService = EMClient.getBackendTargetService();
      VxxtTRACE.out("Bound to Target Naming Service: " + m_targetService );
      
    }
    
    protected VdmManager getBackendNotificationMgr()
    {
        return m_userClientObj.getBackendNotificationMgr();
    }
    public LWButton getBtnTestEmail()
    {
        return m_btnTestEmail;
    }
    
    public LWButton getBtnTestPaging()
    {
        return m_btnTestPaging;
    }
    
    public int getCarrierIndex()
    {
        return m_CarrierIndex;
    }
    
    public LWChoice getChCarrier()
    {
        return m_chCarrier;
    }
    
    public String getNoneLabel()
    {
        return noneLabel;
    }
    
    protected VboObject getObject()
    {
        return m_userClientObj.getBackendObj();
    }
    
    public LWTextField getTfPin()
    {
        return m_tfPin;
    }
    
    public LWTextField getTfSMTPEmailAddress()
    {
        return m_tfSMTPEmailAddress;
    }
    
    protected void initializePage()
    {
        VxxtTRACE.out( getClass().getName() + "::initializePage " ); //$NON-NLS-1$
        
        // The splitter exists only after onCreatePage; before that, this step is skipped.
        if ( m_ENCPanel != null )
        {
            m_ENCPanel.initializeSplitter();
        }
        
        try
        {
            // Fills only the address; m_sEmailSubjHeader stays null here, which
            // updateSMTPEmailAddress treats as a changed prefix.
            m_sSMTPEmailAddress = m_userClientObj.m_userServerObj.getSMTPEmailAddress(m_userClientObj.getSessionKey());
            VxxtTRACE.out( " TODO: initializePage() : SKIPPED"); //$NON-NLS-1$
        }
        catch (VxxIllegalAccessException exVxxIA)
        {
            VxxtTRACE.out( exVxxIA );
        }
        catch (VdvNoSuchUserException exVdvNSU)  
        {
            VxxtTRACE.out( exVdvNSU );
        }
        catch (VxxInvalidOEMKeyException exVxxIOK)
        {
            VxxtTRACE.out( exVxxIOK );
        }
        
        // Set whatever the lookup above did, so updateObject pushes the splitter data from now on.
        m_bNeedUpdateObject = true;
    }
    
    protected void initializePaging()
    {
      bindToTargetService();
      
      try
      {
        // On a security or naming failure the list keeps its former value, which is null on the
        // first call, so the choice then holds only the none entry.
        m_carrierTargetsList = m_targetService.getTargets(m_userClientObj.getSessionKey(), "oracle_sysman_paging");
      }
      catch (VxxSecurityException e)
      {
        VxxtTRACE.out("Cannot get list of CARRIERS" + e);
      }
      catch (VdnException e)
      {
        VxxtTRACE.out("Cannot get list of CARRIERS" + e);
      }
      
      
      VxxtTRACE.out("m_carrierTargetsList: " + m_carrierTargetsList);
      
      
        // The none entry is added first, so in a freshly filled choice index 0 means no carrier
        // and carrier names start at index 1.
        m_chCarrier.add(noneLabel);
        
        if ( m_carrierTargetsList != null )
        {
          for( int itemIndex = 0; itemIndex < m_carrierTargetsList.length; itemIndex++)
          {
            m_chCarrier.add(m_carrierTargetsList[itemIndex].name);
          }
        }
        
        String carrier  = noneLabel;
        String pin      = "";  //$NON-NLS-1$
        String pin2     = "";  //$NON-NLS-1$
        
        String sMsg = null;
        
        // PIN
        try
        {
            // With no saved preference the exception is swallowed, leaving the carrier as the none
            // label and both PINs empty.
            VdvPagingPreference pp = m_userClientObj.m_userServerObj.getPagingSettings();
            carrier = pp.carrier;
            pin     = pp.pin;
            pin2    = pp.pin;
        }
        catch (VdvNoPagerPreferencesException ex)
        {
        }
        
        m_chCarrier.select(carrier);
        // Recorded so that carrierTypeListener can detect the first real change of carrier.
        m_CarrierIndex = m_chCarrier.getSelectedIndex();
        
        if ( m_chCarrier.getSelectedItem() == noneLabel )
            m_btnTestPaging.setEnabled(false);
        else
            m_btnTestPaging.setEnabled(true);
        
        // For a saved carrier the PIN field is filled and its label is picked by pager kind; pin
        // and pin2 both hold the saved PIN, so only the label text differs between the branches.
        if ( ! carrier.equals(noneLabel) )
        {
            if ( isNumericPager(carrier) )
            {
                m_tfPin.setText(pin);
                m_lblPin.setText(m_msg.getMessage("8505", false)); //$NON-NLS-1$
            }
            else
            {
                m_tfPin.setText(pin2);
                m_lblPin.setText(m_msg.getMessage("7002", false)); //$NON-NLS-1$
            }
        }
    }
    
    public boolean isNumericPager(String sCarrier)
    {
        return false;
    }
    
    protected void onCreatePage()
    {
        setLayout(new BorderLayout());
        // The splitter works on the user preferences object fetched in the constructor.
        m_ENCPanel = new VtcvEncSplitter(m_user);
        add("Center", m_ENCPanel); //$NON-NLS-1$
    }
    
    public void setCarrierIndex(int newCarrierIndex)
    {
        m_CarrierIndex = newCarrierIndex;
    }
    
    public void setObject(VboObject obj) {}
    
    public void setObject(VtoObject object)
    {
        super.setObject(object);
        // Narrowed to VtcvUser; any other VtoObject type makes the cast throw a
        // ClassCastException.
        m_userClientObj = (VtcvUser) object;
    }
    
    protected boolean testEmail()
    {
        return false;
    }
    
    protected boolean testPager()
    {
        boolean bRet = false;
        
        VxxtTRACE.out("START testPaging THREAD"); //$NON-NLS-1$
        
        return bRet;
    }
    
    protected void updateObject() throws VtoException
    {
        // Nothing is written until initializePage has run at least once; the splitter must already
        // exist from onCreatePage.
        if ( m_bNeedUpdateObject )
        {
            m_ENCPanel.updateInfo();
            VxxtTRACE.out( "TODO: VtcvEncPage::updateObject has been skipped"); //$NON-NLS-1$
        }
    }
    
    void updatePagingInfo() throws
            VxxIllegalAccessException,
            VxxInvalidOEMKeyException, 
            VdvNoSuchUserException,
            VdbLostConnectionException,
            BadParameterException,
            VtoException
    {
        String sCarrier = ""; //$NON-NLS-1$
        // A missing selection or text becomes an empty string, so the new preference never
        // receives null for carrier or PIN.
        if (m_chCarrier.getSelectedItem() != null)
            sCarrier = m_chCarrier.getSelectedItem();
        
        String sPin     = ""; //$NON-NLS-1$
        if (m_tfPin.getText() != null)
            sPin = m_tfPin.getText();
        
        VxxtTRACE.out(new StringBuffer().append("sCarrier = ").append(sCarrier).toString()); //$NON-NLS-1$
        VxxtTRACE.out(new StringBuffer().append("sPin = ").append(sPin).toString()); //$NON-NLS-1$
        
        // Only the carrier and PIN come from the widgets; every other argument is a fixed literal.
        VdvPagingPreference newPP = new VdvPagingPreference(false, sCarrier, sPin, "", "", 256); //$NON-NLS-1$ //$NON-NLS-2$
        
        m_userClientObj.m_userServerObj.setPagingSettings(newPP);
    }
    
   void updateSMTPEmailAddress() throws 
        VxxIllegalAccessException,
        VxxInvalidOEMKeyException, 
        VdvNoSuchUserException,
        VdbLostConnectionException,
        VdvUserManagerException,
        VtoException
    {
        String sNewEmailAddr = m_tfSMTPEmailAddress.getText();    
        String sNewEmailPref = m_tfEmailSubjHeader.getText();
        // The address is compared with the value loaded in initializePage, which is never
        // refreshed here, so once it changes every later save writes again; likewise a page that
        // only ran initializePage writes both values even when nothing was edited.
        if (!m_sSMTPEmailAddress.equals(sNewEmailAddr) || m_sEmailSubjHeader == null || !m_sEmailSubjHeader.equals(sNewEmailPref))
        {
            m_userClientObj.m_userServerObj.setSMTPEmailAddress(m_userClientObj.getSessionKey(),sNewEmailAddr);
            m_userClientObj.m_userServerObj.setEmailSubjectPrefix(sNewEmailPref);
        }
    }
    
   private void verifySMTPGateway()
    {   m_tfSMTPEmailAddress.removeFocusListener(m_focusListener);
        String server="";
        VdmGlobalInfo gi = this.m_userClientObj.getBackendNotificationMgr().getGlobalInfo();
        try
        {
            server = gi.getSMTPServer(m_userClientObj.getSessionKey());
            // An empty server name means no gateway is configured: a super user gets the global
            // settings dialog, anyone else gets message 4405, and both are handed to the worker
            // rather than shown directly.
            if  (server.equals(""))
            {
                if (m_userClientObj.m_client.isSuperUser())
                {   VtcmGlobalInfoDlg sgid=new VtcmGlobalInfoDlg(getFrame(),gi,m_userClientObj.getSessionKey(),true);
                    m_userClientObj.getWorker().setWork(sgid);
                }
                else {  String msg = m_msg.getMessage("4405",false); //$NON-NLS-1$
                        ThreadAlert nrSMTP = new ThreadAlert(this,getFrame(),msg,0, 1);
                        nrSMTP.setDefaultButton(1);
                        m_userClientObj.getWorker().setWork(nrSMTP);
                     }
            }
        }
        catch (Exception ex) {ex.printStackTrace();}
        transferFocus();
        try 
        {
            // The server is queried again; if it is still empty, the typed address is cleared.
            if (gi.getSMTPServer(m_userClientObj.getSessionKey()).equals("")) //$NON-NLS-1$
               m_tfSMTPEmailAddress.setText("");                              //$NON-NLS-1$
        }
        catch (Exception ex) {ex.printStackTrace();}
        m_tfSMTPEmailAddress.addFocusListener(m_focusListener);
   }
// inner class for item selection in carrier choice
    class carrierTypeListener implements ItemListener
    {
        VtcvEncPage m_page;
        public carrierTypeListener(VtcvEncPage page)
        {
            m_page=page;
        }
        /**
         * Enables paging tests only when the selection is not the none entry, and clears the PIN
         * only when the index differs from the recorded one: with 0 recorded, picking index 2
         * empties the PIN and records 2, while picking 2 again leaves the PIN alone.
         */
        public void itemStateChanged(ItemEvent e)
        {    if (m_page.getChCarrier().getSelectedItem()== noneLabel)
                 m_page.getBtnTestPaging().setEnabled(false);
             else
                 m_page.getBtnTestPaging().setEnabled(true);    
    	     if (m_page.getCarrierIndex()!=m_page.getChCarrier().getSelectedIndex())
             {
                 m_page.getTfPin().setText(""); //$NON-NLS-1$
                 m_page.setCarrierIndex(m_page.getChCarrier().getSelectedIndex());
             }
        }
    }
        
// inner class for lw text fields
    class tfListener implements TextListener
    {
        VtcvEncPage m_page;
        public tfListener(VtcvEncPage page)
        {
            m_page=page;
        }
        /**
         * Each change re-derives both buttons from whether their fields are empty, so the paging
         * test is disabled whenever the PIN is empty, even with a carrier selected.
         */
        public void textValueChanged(TextEvent e)
        { 
            if (m_page.getTfSMTPEmailAddress().getText().equals(""))          //$NON-NLS-1$
                m_page.getBtnTestEmail().setEnabled(false);
            else m_page.getBtnTestEmail().setEnabled(true);
            if (m_page.getTfPin().getText().equals(""))                       //$NON-NLS-1$
                m_page.getBtnTestPaging().setEnabled(false);
            else
                m_page.getBtnTestPaging().setEnabled(true);
        }
    }
    class fcListener implements FocusListener
    {
        VtcvEncPage m_page;
        public fcListener(VtcvEncPage page)
        {    m_page=page;
        }
        public void focusGained(FocusEvent fe)
        {
        }
        /**
         * The gateway is checked only for a non-empty address and a permanent focus loss, so
         * temporary losses such as switching windows skip it.
         */
        public void focusLost(FocusEvent fe)
        {
            if ( !m_page.getTfSMTPEmailAddress().getText().equals("")) //$NON-NLS-1$
                if ( !fe.isTemporary())
                    verifySMTPGateway();
        }
    }
/**
 * Alert that implements Runnable so that verifySMTPGateway can queue it with setWork; run simply
 * shows it through runAlert.
 */
static class ThreadAlert extends AppAlert implements Runnable
{
    private final VtcvEncPage outerPage;

    ThreadAlert(VtcvEncPage page, BufferedFrame frame, String msg, int msgType, int buttons) 
	{
		super(frame, msg, msgType, buttons);
        outerPage=page;
   	}
    public void run()
    {
        runAlert();
    }
}
}
