/*
 * A wizard page where the user sets the names and passwords of the repadmin and propagator
 * accounts for one site. The constructor builds the controls, lays them out, and then fills them
 * from the SiteAttributes record it was given. An account the record marks as already existing is
 * shown read-only. A key release in any of the four fields marks the page modified. onApply writes
 * the entered values back into the record and the setup object. onRevert reloads the record from
 * the setup object and refills the fields.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

public class VtolSUUserPropPage extends VtolSUCustomPropPage
    implements KeyListener
{
  // Define UI controls
  private EwtContainer   _adminPanel;
  private EwtContainer   _propPanel;
  private VtxQuotedTextField _adminName;
  private LWTextField    _adminPassword;
  /**
   * This one name field feeds both the propagator and the receiver in onApply, since the page has
   * no separate receiver field.
   */
  private VtxQuotedTextField _propName;
  private LWTextField    _propPassword;
  private LWLabel        _message;

  // Class variables
  private SiteAttributes m_siteAttributes;
  /**
   * The bundle is static, so every instance resolves its titles and labels through the same "Vtol"
   * bundle.
   */
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
  private VbolSetupWizObj m_obj;

  /**
   * constructor
   */
  public VtolSUUserPropPage (VbolSetupWizObj obj, SiteAttributes info, BufferedFrame parent)
  {
    super(msgBundle.getMessage("3910", false), parent);
    m_obj = obj;
    m_siteAttributes = info;
    // The order matters: layoutComponents and initControls both use the fields that createControls
    // assigns, so it must run first.
    createControls();
    layoutComponents();
    initControls();
  }

  /**
   * Helper method for creating UI controls
   */
  private void createControls()
  {
    _adminPanel    = new EwtContainer();
    _propPanel     = new EwtContainer();
    _adminName     = new VtxQuotedTextField();
    _adminPassword = new LWTextField();
    _propName      = new VtxQuotedTextField();
    _propPassword  = new LWTextField();

    _message = new LWLabel();

    // Add key listener(s)
    _adminName.addKeyListener(this);
    _adminPassword.addKeyListener(this);
    _propName.addKeyListener(this);
    _propPassword.addKeyListener(this);
  }

  /**
   * Helper method for controls initialization
   */
  private void initControls()
  {
    // With a null record, the fields stay empty and editable and no message is shown.
    if (m_siteAttributes != null)
    {
      // Existing accounts still show their stored name and password, but become read-only so
      // onApply will not overwrite them.
      boolean flag = m_siteAttributes.bRepAdminExists;
      _adminName.setText(m_siteAttributes.repadmin);
      _adminPassword.setText(m_siteAttributes.repadminPassword);
      _adminName.setEditable(!flag);
      _adminPassword.setEditable(!flag);

      flag = m_siteAttributes.bPropagatorExists;
      _propName.setText(m_siteAttributes.propagator);
      _propPassword.setText(m_siteAttributes.propagatorPassword);
      _propName.setEditable(!flag);
      _propPassword.setEditable(!flag);

      // Only an existing propagator puts text in _message; an existing repadmin shows no message.
      if (flag)
        _message.setText(msgBundle.getMessage("7063", false));
    }
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
    // Every key release counts, including arrow or Tab keys that change no text, so moving through
    // a field also marks the page modified.
    if (e.getComponent() == _adminName || e.getComponent() == _adminPassword ||
        e.getComponent() == _propName || e.getComponent() == _propPassword)
      setModified(true);
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Helper method for arranging UI components
   */
  private void layoutComponents()
  {
    // Set the dialog to be a gridbag layout
    setLayout(new java.awt.GridBagLayout());

    // _adminPanel
    _adminPanel.setLayout(new java.awt.GridBagLayout());
    _propPanel.setLayout(new java.awt.GridBagLayout());
    LWLabel adminUserLabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
    adminUserLabel.setLabelFor(_adminName);
    // Each field row passes 2, the value of GridBagConstraints.HORIZONTAL, in the same argument
    // slot where the group boxes below pass that constant by name; label rows pass 0 there.
    _addComponent(_adminPanel, adminUserLabel,    GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    _addComponent(_adminPanel, _adminName, GridBagConstraints.WEST, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
    LWLabel adminPwdLabel = new LWLabel(msgBundle.getMessage("7052", false) + ":");
    adminPwdLabel.setLabelFor(_adminPassword);
    _addComponent(_adminPanel, adminPwdLabel,    GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    _addComponent(_adminPanel, _adminPassword, GridBagConstraints.WEST, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
    BorderPainter adminBorder = UIManager.createGroupBoxPainter(msgBundle.getMessage("8003", false));
    _adminPanel.setBorderPainter(adminBorder);

    // _propPanel
    LWLabel propUserLabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
    propUserLabel.setLabelFor(_propName);
    _addComponent(_propPanel, propUserLabel,    GridBagConstraints.WEST, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0, 0);
    _addComponent(_propPanel, _propName, GridBagConstraints.WEST, 2, 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1, 0);
    LWLabel propPwdLabel = new LWLabel(msgBundle.getMessage("7052", false) + ":");
    propPwdLabel.setLabelFor(_propPassword);
    // Unlike the admin group, the propagator password row is anchored NORTHWEST and passes 1 as
    // its last argument, where every admin row passes 0.
    _addComponent(_propPanel, propPwdLabel,    GridBagConstraints.NORTHWEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0, 1);
    _addComponent(_propPanel, _propPassword, GridBagConstraints.NORTHWEST, 2, 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1, 1);
    BorderPainter propBorder = UIManager.createGroupBoxPainter(msgBundle.getMessage("8002", false));
    _propPanel.setBorderPainter(propBorder);

    // add groupboxes
    _addComponent(this, _adminPanel, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0,
      1, 0);
    _addComponent(this, _propPanel, GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0,
      1, 0);

    // add error message panel
    _addComponent(this, _message, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1, 1);
  }

  /**
   * Saves the entered users to the setup object
   */
  protected void onApply()
  {
    // With a null record, apply does nothing.
    if (m_siteAttributes != null)
    {
      // Every setter call below is keyed by this service name from the site's credentials.
      String siteName = m_siteAttributes.credentials.service;

      // repadmin
      if (m_siteAttributes.bRepAdminExists == false)
      {
        // Names are read with getMixedCaseText, while passwords use the plain getText.
        m_siteAttributes.repadmin = _adminName.getMixedCaseText();
        m_siteAttributes.repadminPassword = _adminPassword.getText();
        m_obj.setRepAdmin(siteName, m_siteAttributes.repadmin, m_siteAttributes.repadminPassword);
      }
      
      // propagator + receiver
      if (m_siteAttributes.bPropagatorExists == false)
      {
        m_siteAttributes.propagator = _propName.getMixedCaseText();
        m_siteAttributes.propagatorPassword = _propPassword.getText();
        m_obj.setPropagator(siteName, m_siteAttributes.propagator, m_siteAttributes.propagatorPassword);

        // The receiver gets exactly the propagator's name and password. Editing the propagator
        // fields therefore changes both accounts.
        m_siteAttributes.receiver = _propName.getMixedCaseText();
        m_siteAttributes.receiverPassword = _propPassword.getText();
        m_obj.setReceiver(siteName, m_siteAttributes.receiver, m_siteAttributes.receiverPassword);
      }
    }
  }

  /**
   * Re-load data from obj
   */
  protected void onRevert()
  {
    // Find out the current site's service name
    String svcName = m_siteAttributes.credentials.service;

    // The record is rebuilt through createASiteAttributes from the setup object's current data for
    // this service. Any edits not yet applied are dropped.
    m_siteAttributes = VxxlSiteAttributeList.createASiteAttributes(m_obj.getSiteAttributes(svcName));
    // Refilling also reapplies the read-only states from the reloaded existence flags.
    initControls();
  }

  protected void onSetActive()
  {
    // The base class activation runs before the help book and topic are pointed at this page.
    super.onSetActive();

    // Update help system
    this.getPS().setHelpBook("master");
    this.getPS().setHelpTopic("VtolSUUserPropPage");
  }
}
