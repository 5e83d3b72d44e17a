/*
 * A property page that shows three name and password pairs for a site, for the replication
 * administrator, the propagator and the receiver, taken from a SiteAttributes record. The
 * constructor builds the widgets, lays them out and then fills them from the record, and releasing
 * a key in any of the six fields marks the page modified. onApply copies the field values back
 * into the record and passes them to the VbolSetupWizObj, but it skips any account the record
 * flags as already existing. onRevert asks that object for fresh attributes for the same service
 * and refills the fields, so it needs a non-null record.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

public class VtolSUSnapUserPropPage
  extends    VtolSUCustomPropPage
  implements KeyListener
{
   /**
    * Group-box containers, one for each account, each holding a label and field row for the name
    * and another for the password.
    */
   private EwtContainer    _adminPanel;
   private EwtContainer    _propPanel;
   private EwtContainer    _accountPanel;
   /**
    * Name fields are read back through getMixedCaseText in onApply, while the password fields use
    * plain getText.
    */
   private VtxQuotedTextField     _adminName;
   private LWTextField     _adminPassword;
   private VtxQuotedTextField     _propName;
   private LWTextField     _propPassword;
   private VtxQuotedTextField     _accountName;
   private LWTextField     _accountPassword;
   /**
    * Status line that initControls sets only when the propagator already exists; otherwise it
    * keeps whatever text it last had.
    */
   private LWLabel         _message;
   
   private static MessageBundle msgBundle =
    	   MessageBundle.getMessageBundle("Vtol");
    
  /**
   * Record that initControls reads and onApply writes back into; onRevert replaces it with a fresh
   * copy.
   */
  private SiteAttributes m_siteAttributes;
   
  /**
   * Source of fresh attributes for onRevert and target of the setRepAdmin, setPropagator and
   * setReceiver calls in onApply.
   */
  private VbolSetupWizObj m_obj;

  public VtolSUSnapUserPropPage(
                              VbolSetupWizObj  obj,
                              SiteAttributes si, 
                              BufferedFrame   f
                               ) {
                                super(msgBundle.getMessage("3910",false), f);
                                m_obj               = obj;
                                m_siteAttributes    = si;
                                // The order matters: layoutComponents and initControls both use
                                // the fields that createControls allocates.
                                createControls();
                                layoutComponents();
                                initControls();
                            }

  private void createControls() {
    _adminPanel    = new EwtContainer();
    _propPanel     = new EwtContainer();
    _accountPanel  = new EwtContainer();
    _adminName     = new VtxQuotedTextField();
    _adminPassword = new LWTextField();
    _propName      = new VtxQuotedTextField();
    _propPassword  = new LWTextField();
    _accountName   = new VtxQuotedTextField();
    _accountPassword = new LWTextField();
    _message       = new LWLabel();

    // Each of the six editable fields reports to keyReleased, so typing in any of them flags the
    // page as changed.
    _adminName.addKeyListener(this);
    _adminPassword.addKeyListener(this);
    _propName.addKeyListener(this);
    _propPassword.addKeyListener(this);
    _accountName.addKeyListener(this);
    _accountPassword.addKeyListener(this);
  }

  /**
   * Fills the fields from the record and does nothing if it is null. An account that already
   * exists is shown read-only, and its real password is never put in the field.
   */
  private void initControls() {
     if (m_siteAttributes != null) {
        boolean bRepAdminExists = m_siteAttributes.bRepAdminExists;
        _adminName.setText(m_siteAttributes.repadmin);
        if (bRepAdminExists) {
           // For an existing admin a stored password appears as a row of asterisks, and a null one
           // appears as empty. This placeholder is never saved, because the field is read-only and
           // onApply skips existing accounts.
           if (m_siteAttributes.repadminPassword == null) {
               ((LWTextComponent)_adminPassword).setText("");
           }
           else {
              ((LWTextComponent)_adminPassword).setText("*****");
           }
        } else {
           ((LWTextComponent)_adminPassword).setText(m_siteAttributes.repadminPassword);
        }
     ((LWTextComponent)_adminName).setEditable(!bRepAdminExists);
     ((LWTextComponent)_adminPassword).setEditable(!bRepAdminExists);
   
     // The propagator follows the same rules as the admin: it is read-only if it exists, shows a
     // mask if it has a stored password, and otherwise shows the stored value.
     boolean bPropagatorExists = m_siteAttributes.bPropagatorExists;
     _propName.setText(m_siteAttributes.propagator);
 
     ((LWTextComponent)_propName).setEditable(!bPropagatorExists);
     ((LWTextComponent)_propPassword).setEditable(!bPropagatorExists);  
     if (bPropagatorExists) {
        if (m_siteAttributes.propagatorPassword == null) {
            ((LWTextComponent)_propPassword).setText("");
        } else {
           ((LWTextComponent)_propPassword).setText("****");
        }
        // The explanatory message is set only in the existing-propagator branch.
        _message.setText(msgBundle.getMessage("7063",false));
     } else {
        ((LWTextComponent)_propPassword).setText(m_siteAttributes.propagatorPassword);
     }     
                 
  
     // The receiver account is never locked and never masked; the stored name and password are
     // shown as they are.
     _accountName.setText(m_siteAttributes.receiver);
     ((LWTextComponent) _accountPassword).setText(
                        m_siteAttributes.receiverPassword);

     }
   }

   public void keyPressed(KeyEvent keyevent) {
   }

   /**
    * Any key release counts as a change, including arrow or shift keys that leave the text as it
    * was.
    */
   public void keyReleased(KeyEvent keyevent) {
    setModified(true);
   }

   public void keyTyped(KeyEvent keyevent) {
   }

   /**
    * Each group box is a GridBagLayout with labels in one column and fields in the next. Only the
    * fields stretch horizontally, so the labels keep their natural width.
    */
   private void layoutComponents() {
       setLayout(new GridBagLayout());
       _adminPanel.setLayout(new GridBagLayout());
       _propPanel.setLayout(new GridBagLayout());
       _accountPanel.setLayout(new GridBagLayout());

       LWLabel label;
       label = new LWLabel(msgBundle.getMessage("9004",false)+":");
       label.setLabelFor(_adminName);
       _addComponent(_adminPanel, label, GridBagConstraints.WEST, 0, 1, 1, 0, 0,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
       _addComponent(_adminPanel, _adminName, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
       label = new LWLabel(msgBundle.getMessage("7052",false)+":");
       label.setLabelFor(_adminPassword);
       _addComponent(_adminPanel, label, GridBagConstraints.WEST, 0, 1, 1, 0, 1,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
       _addComponent(_adminPanel, _adminPassword, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);

       BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("7053",false));
       ((EwtComponent)_adminPanel).setBorderPainter(painter);

       label = new LWLabel(msgBundle.getMessage("9004",false)+":");
       label.setLabelFor(_propName);
       _addComponent(_propPanel, label, GridBagConstraints.WEST, 0, 1, 1, 0, 0,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
       _addComponent(_propPanel, _propName, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
       label = new LWLabel(msgBundle.getMessage("7052",false)+":");
       label.setLabelFor(_propPassword);
       // The propagator and receiver password rows are anchored NORTHWEST and pass a nonzero final
       // weight, unlike the admin rows.
       _addComponent(_propPanel, label, GridBagConstraints.NORTHWEST, 0, 1, 1, 0, 1,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 1);
       _addComponent(_propPanel, _propPassword, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);

       painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("7054",false));
       ((EwtComponent)_propPanel).setBorderPainter(painter);

       label = new LWLabel(msgBundle.getMessage("9004",false)+":");
       label.setLabelFor(_accountName);
       _addComponent(_accountPanel, label, GridBagConstraints.WEST, 0, 1, 1, 0, 0,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
       _addComponent(_accountPanel, _accountName, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
       label = new LWLabel(msgBundle.getMessage("7052",false)+":");
       label.setLabelFor(_accountPassword);
       _addComponent(_accountPanel, label, GridBagConstraints.NORTHWEST, 0, 1, 1, 0, 1,
                     new Insets(5, 5, 5, 5), 0, 0, 0.0, 1);
       _addComponent(_accountPanel, _accountPassword, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);
       painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("7055",false));
       ((EwtComponent)_accountPanel).setBorderPainter(painter);

       // The three group boxes and the message are added to the page in vertical order, and the
       // message row is given the last nonzero weight.
       _addComponent(this, _adminPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
       _addComponent(this, _propPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
       _addComponent(this, _accountPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
       _addComponent(this, _message, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                     1, 1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1, 1);
  }

  /**
   * Writes the fields back only for accounts that did not already exist. The receiver is always
   * written and sent, even if nothing was typed.
   */
  protected void onApply() {

      if (m_siteAttributes != null) {
          // The site's service name comes from its credentials and tells the setup object which
          // site each account belongs to.
          String serviceName = m_siteAttributes.credentials.service;
          if (!m_siteAttributes.bRepAdminExists) {
              m_siteAttributes.repadmin = _adminName.getMixedCaseText();
              m_siteAttributes.repadminPassword = _adminPassword.getText();
              m_obj.setRepAdmin(serviceName, m_siteAttributes.repadmin,
                                m_siteAttributes.repadminPassword);
          }
          if (!m_siteAttributes.bPropagatorExists) {
              m_siteAttributes.propagator = _propName.getMixedCaseText();
              m_siteAttributes.propagatorPassword = _propPassword.getText();
              m_obj.setPropagator(serviceName, m_siteAttributes.propagator,
                                  m_siteAttributes.propagatorPassword);
          }
          m_siteAttributes.receiver = _accountName.getMixedCaseText();
          m_siteAttributes.receiverPassword = _accountPassword.getText();
          m_obj.setReceiver(serviceName, m_siteAttributes.receiver,
                            m_siteAttributes.receiverPassword);
      }
  }

  /**
   * Discards the record in memory, including anything onApply wrote into it, and rebuilds it from
   * what the setup object now holds for this service. Any unsaved typing is lost when initControls
   * refills the fields.
   */
  protected void onRevert() {
     String serviceName = m_siteAttributes.credentials.service;
     m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(
                        m_obj.getSiteAttributes(serviceName));
     this.initControls();
  }

  protected void onSetActive() {
    super.onSetActive();
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("VtolSUSnapUserPropPage");    
  }

}
