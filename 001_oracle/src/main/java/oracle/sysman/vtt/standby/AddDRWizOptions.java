/*
 * Builds the wizard page where the user names the new standby instance, picks the listener.ora
 * file and says whether the primary may be shut down. Field edits, button clicks and the checkbox
 * go through the listener methods into the shared AddDRWiz object. Activation refreshes the
 * listener path and the password label, and validation on leaving the page re-runs the
 * instance-name checks and then the listener-file check. Each check that fails puts focus back on
 * the field that caused it.
 */
package oracle.sysman.vtt.standby;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizOptions extends StandbyWizardPage implements
  ActionListener, ItemListener, FocusListener
{
  /**
   * Same wizard as the base class's m_Wiz, kept here already typed as AddDRWiz so the handlers can
   * call it without a cast.
   */
  private AddDRWiz     mWiz;

  // views
  private LWTextField  m_iField       = new LWTextField(15);
  private LWTextField  m_lFileField   = new LWTextField(50);
  private LWCheckbox   physCB         = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3238",
                                                                                        false));

  /**
   * Name typed in m_iField, kept only when it differs from the wizard's stored name; the listener
   * button passes it on and then clears it.
   */
  private String       instName;
  /**
   * Oracle home last used to build the listener path; it starts null, so the first setLfileName
   * call always fills the field.
   */
  private String       oHome;
  /**
   * Read from the wizard on each activation to choose which password note pwLabel shows.
   */
  private String       stbyPW;
  private LWButton     m_iButton, m_lButton, m_pButton;
  private VtxConstrainedMLLabel pwLabel, shutdownLabel;

 /************************************************************
 ** CONSTRUCTOR
 ************************************************************/  

  public AddDRWizOptions(String sParentTitle, AddDRWiz wiz)
  {
    // The page content is a fresh container; addContent fills it, and getContent returns it below
    // so the help book and topic can be set.
    super(new EwtContainer(), sParentTitle, wiz, 0);
    mWiz = wiz;
    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3230", false));
    Create("", "2060");

    addContent();
 
    LWComponent mc = (EwtContainer) getContent();
    mc.setHelpBook("master");
    mc.setHelpTopic("standby_DRWiz_ViewOptions");
  }

 /************************************************************
 ** METHOD: ActionPerformed
 ************************************************************/  

  public void actionPerformed(ActionEvent e)
  {
    Dialog dialog     = null;
    Object evtSource = e.getSource();
   
    if (evtSource == m_iButton)
    {
      // The instance name has to pass every validateInstName check, which also stores it in the
      // wizard, before the dialog opens.
      if (!validateInstName(null)) return;

      dialog = new CreateStandbyDialog(mWiz, 1);
      dialog.show();
    }
    else if (evtSource == m_lButton)
    {
      if (!validateInstName(null)) return;
      // The listener dialog needs both a valid instance name and a listener file the wizard
      // accepts; either failure stops before any dialog is built.
      if (!getListener(null))      return;

      dialog = new CreateStandbyDialog(mWiz, 
                                       0,
                                       instName);
      // Cleared after handing it to the dialog, so a later click passes null unless the field is
      // edited and loses focus again.
      instName = null;
      dialog.show();
    }
    else if (evtSource == m_pButton)
    {
      String newPW = mWiz.runPWDlg
        (VxxUtil.stbyMsgBundle.getMessage("13056",false),
         VxxUtil.stbyMsgBundle.getMessage("13057",false),
         false);
      // A null result from the password dialog leaves the wizard's stored password unchanged.
      if (null != newPW)
      {
        mWiz.setStbyPassword(newPW);
      }
    }
  }

 /************************************************************
 ** METHOD: addContent
 ************************************************************/ 

  private void addContent()
  {
    VxxtTRACE.out("AddDRWizOptions.addContent()");
   
    // panels
    EwtContainer mainPanel    = new EwtContainer(new GridBagLayout());
    // Three stacked groups: init file and password, listener.ora, and the primary-shutdown option.
    EwtComponent iPanel        = new EwtContainer(new GridBagLayout());
    EwtComponent lPanel        = new EwtContainer(new GridBagLayout());
    EwtContainer shutdownPanel = new EwtContainer(new GridBagLayout());
   
    // main content panel
    VxxUtil.addComponent(mainPanel, iPanel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                 new Insets(5, 10, 10, 5), 0, 0, 1.0, 1.0);
    VxxUtil.addComponent(mainPanel, lPanel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                 new Insets(0, 10, 10, 5), 0, 0, 1.0, 1.0);
    VxxUtil.addComponent(mainPanel, shutdownPanel, GridBagConstraints.WEST, 1, 0, 0, -1, -1,
                 new Insets(0, 10, 0, 10), 0, 0, 1.0, 0.9);
                 
    // initfile panel
    iPanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("3261",
                                                                                             false)));
   
    VtxConstrainedMLLabel iLabel1 = new VtxConstrainedMLLabel(
                           WordWrapper.getTextWrapper(),
                           VxxUtil.stbyMsgBundle.getMessage("3231",false));
    VxxUtil.addComponent(iPanel, iLabel1,
                 GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                 new Insets(5, 10, 10, 10), 0, 0, 1.0, 0.2);

    // Only the instance field gets this focus listener, so focusGained and focusLost act on it
    // alone here.
    m_iField.addFocusListener(this);
    VxxUtil.addComponent(iPanel, m_iField,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                 new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);
    AccessibleUtils.setLabeledBy(m_iField, iLabel1);

    // Starts empty; onSetActive fills it each time the page is shown, because the password can
    // change between visits.
    pwLabel = new VtxConstrainedMLLabel(
                           WordWrapper.getTextWrapper(), "");
    VxxUtil.addComponent(iPanel, pwLabel,
                 GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                 new Insets(0, 10, 10, 10), 0, 0, 1.0, 1.0);

    m_iButton = new LWButton (VxxUtil.stbyMsgBundle.getMessage("3234", false));
    m_iButton.addActionListener (this);
    VxxUtil.addComponent(iPanel, m_iButton,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1,
                 new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

    m_pButton = new LWButton (VxxUtil.stbyMsgBundle.getMessage("3263", false));
    m_pButton.addActionListener (this);
    VxxUtil.addComponent(iPanel, m_pButton,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                 new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

    // listener.ora panel
    lPanel.setBorderPainter(UIManager.createGroupBoxPainter(VxxUtil.stbyMsgBundle.getMessage("3262",
                                                                                             false)));
   
    VtxConstrainedMLLabel lLabel1 = new VtxConstrainedMLLabel(
                           WordWrapper.getTextWrapper(),
                           VxxUtil.stbyMsgBundle.getMessage("3260",false));
    VxxUtil.addComponent(lPanel, lLabel1,
                 GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                 new Insets(5, 10, 10, 10), 0, 0, 1.0, 1.0);
    
    VxxUtil.addComponent(lPanel, m_lFileField,
                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(0, 10, 10, 10), 0, 0, 1.0, 0.0);
    AccessibleUtils.setLabeledBy(m_lFileField, lLabel1);

    m_lButton = new LWButton (VxxUtil.stbyMsgBundle.getMessage("3235", false));
    m_lButton.addActionListener (this);
    VxxUtil.addComponent(lPanel, m_lButton,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1,
                 new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

    

    // physical standby panel
    shutdownLabel = new VtxConstrainedMLLabel(
                           WordWrapper.getTextWrapper(),
                           VxxUtil.stbyMsgBundle.getMessage("3237",false));
    VxxUtil.addComponent(shutdownPanel, shutdownLabel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
                 new Insets(0, 10, 10, 10), 0, 0, 1.0, 1.0);

    // Changes to the checkbox go through itemStateChanged to the wizard's shutdown flag.
    physCB.addItemListener(this);
    VxxUtil.addComponent(shutdownPanel, physCB,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0, -1, -1,
                 new Insets(0, 10, 0, 10), 0, 0, 0.0, 0.0);

    addToPage(mainPanel);
  }

 /************************************************************
 ** METHOD: focusGained
 ************************************************************/  

  public void focusGained(FocusEvent e)
  {
    Object evtSource = e.getSource();

    // Selecting all the text on focus lets a typed value replace the old name at once.
    if (evtSource instanceof LWTextField)
    {
      ((LWTextField) evtSource).selectAll();
    }
  }

 /************************************************************
 ** METHOD: focusLost
 ************************************************************/  

  public void focusLost(FocusEvent e)
  {
    if (e.getSource() == m_iField)
    {
      // An empty field leaves instName as it was; validateInstName reports the empty name later.
      if (m_iField.getTextLength() == 0) return;
      
      String iInstName = mWiz.getStbyInstanceName();
      // The name is only recorded when it differs from the one the wizard already holds, so an
      // unchanged field leaves instName unset.
      if (!iInstName.equals(m_iField.getText()))
      {
        instName = m_iField.getText();
      }
    }
  }

 /************************************************************
 ** METHOD: getListener
 ************************************************************/  

  private boolean getListener(WizardEvent e)
  {
    // make sure listener.ora file was specified
    if (!(mWiz.getListenerFile(m_lFileField.getText())))
    {
      m_lFileField.requestFocus();
      cancelEvent(e);
      return false;
    }
    return true;
  }

 /************************************************************
 ** METHOD: initializePage
 ************************************************************/  

  protected void initializePage()
  {
    // Loads the wizard's current standby instance name into the field.
    m_iField.setText(((AddDRWiz)m_Wiz).getStbyInstanceName());
  }

 /************************************************************
 ** METHOD: itemStateChanged
 ************************************************************/

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == physCB)
    {
      // The wizard's shutdown flag always mirrors the checkbox state.
      if (physCB.getState())
      {
        mWiz.setShutdownPrmy(true);
      }
      else
      {
        mWiz.setShutdownPrmy(false);
      }
    }
  }

  
 /************************************************************
 ** METHOD: onSetActive
 *************************************************************/  

  protected void onSetActive()
  {
    super.onSetActive();
    setInitialFocus(m_iField);
    // Runs on every activation, but setLfileName only rewrites the field when the Oracle home has
    // changed, so a path the user edited survives a return to this page.
    setLfileName();
    stbyPW = mWiz.getStbyPW();
    // The stored password is compared with the literal "change_on_install" to pick which suffix
    // message follows the common label text.
    if (stbyPW.equals("change_on_install"))
    {
      pwLabel.setText(VxxUtil.stbyMsgBundle.getMessage("3233", false)+
                      VxxUtil.stbyMsgBundle.getMessage("3265", false));
    }
    else
    {
      pwLabel.setText(VxxUtil.stbyMsgBundle.getMessage("3233", false)+
                      VxxUtil.stbyMsgBundle.getMessage("3266", false));
    }
  }

 /************************************************************
 ** METHOD: setLfileName
 *************************************************************/

  private void setLfileName()
  {
    String newOHome = mWiz.getOracleHome();
    
    // if oracleHome unchanged, just exit
    if (newOHome.equals(oHome))
    {
      return;
    }
    else
    {
      oHome = newOHome;
      String sep = "/";
      // The separator follows the home's own style: "/u01/ora" gives
      // "/u01/ora/network/admin/listener.ora", while "C:\ora" has no '/' and gives
      // "C:\ora\network\admin\listener.ora".
      if (oHome.indexOf('/') == -1)
      {
        sep = "\\";
      }
      String lname = oHome+sep+"network"+sep+"admin"+sep+"listener.ora";
      // In VOB mode with a primary that isn't NT, the file lives under home/work instead, and
      // forward slashes are always used there.
      if (StandbyUtil.getVobMode() && !mWiz.isPrmyArchNT()) 
      {
        lname = oHome + "/" + "work" + "/" + "listener.ora";
      }
      m_lFileField.setText(lname);
    }
  }

 /************************************************************
 ** METHOD: setPhysical
 *************************************************************/  

  void setPhysical(boolean value)
  {
    // The checkbox and its explanatory label are enabled or disabled together so they always look
    // consistent.
    physCB.setEnabled(value);
    shutdownLabel.setEnabled(value);
  }

 /************************************************************
 ** METHOD: validateInstName
 ************************************************************/ 
  
  private boolean validateInstName(WizardEvent e)
  {
    // Checks run cheapest first: empty text, then name syntax, then three wizard checks on the
    // host; the first failure stops the chain and puts focus back on the field.
    if (m_iField.getTextLength() == 0) 
    {
      runAlert(e,
               VxxUtil.stbyMsgBundle.getMessage("3264", false));
      m_iField.requestFocus();
      return false;
    }
    String errMsg = null;
    // isValidStbyInstanceName returns an error message for a bad name and null for a good one, and
    // that message is shown as it is.
    if ((errMsg = VxxUtil.isValidStbyInstanceName(m_iField.getText())) != null)
    {
      runAlert(e, errMsg);
      m_iField.requestFocus();
      return false; 
    }
    else
    {
      // Every wizard check gets the same Oracle home and name pair; only the last argument
      // differs, true for the first check and false for the other two.
      String [] hostInstance = {mWiz.getOracleHome(), m_iField.getText()};
      String [] stbyInstanceName = {m_iField.getText()};
      if (!(mWiz.stbyCheck("INSTANCE_EXISTS", 
                           hostInstance, stbyInstanceName, true)))
      {
        cancelEvent(e);
        m_iField.requestFocus();
        return false; 
      }

      // check oratab existence
      if (!(mWiz.stbyCheck("ORATAB_EXISTS", 
                           hostInstance, stbyInstanceName, false)))
      {
        cancelEvent(e);
        m_iField.requestFocus();
        return false; 
      }

      if (!(mWiz.stbyCheck("INITFILE_EXISTS", 
                           hostInstance, stbyInstanceName, false)))
      {
        cancelEvent(e);
        m_iField.requestFocus();
        return false; 
      }
      // The name reaches the wizard only after all three checks pass.
      mWiz.setStbyInstanceName(m_iField.getText());
    }
    return true;
  }

 /************************************************************
 ** METHOD: wizardValidatePage()
 ************************************************************/  

  public void wizardValidatePage(WizardEvent e)
  {
    VxxtTRACE.out("AddDRWizOptions::wizardValidatePage()");

    // make sure standby instance name was specified
    if (!(validateInstName(e)))
    {
      return;
    }

    // make sure listener.ora file was specified
    if (!(getListener(e)))
    {
      return;
    }
  }

} // End
