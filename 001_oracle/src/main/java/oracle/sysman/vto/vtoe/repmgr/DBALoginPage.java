/*
 * Wizard page that collects a DBA user name, password, database service and role, and hands them
 * to the base class to open a DBA connection. onCreatePage builds three stacked sections: intro
 * text, the login form grid and a status line used while connecting. onShow fills the fields from
 * the RepositoryManagerImpl each time the page is shown. wizardValidatePage blocks the page with
 * an alert when the service is blank, and otherwise calls connectToDbaAccount. The field setters,
 * onShow and the connect actions need onCreatePage to have run first, because the controls are
 * only created there.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;

public class DBALoginPage extends BaseDBALoginPage implements FocusListener
  {
    /**
     * Built by createDataPanel, which is the only place it is assigned.
     */
    private EwtContainer      m_dataPanel;
    /**
     * The four input controls are created in createLoginPanel and stay null until onCreatePage
     * runs.
     */
    private LWTextField       m_usernameField;
    private LWTextField       m_passwordField;
    private LWTextField       m_serviceField;
    private LWChoice          m_roleChoice;

    /**
     * Status line that shows the connecting message between connectStartAction and
     * connectEndAction.
     */
    private VtxStatusPanel    m_connectingStatus;
    /**
     * Cache filled on first use by getConnectingMessage, so message 3308 is looked up only once.
     */
    private String            m_connectingMessage;

    /**
     * Lets subclasses supply their own page title; the public constructor uses message 3102.
     */
    protected DBALoginPage(String title, RepositoryManagerImpl obj)
      {
        super(title, obj);
      }

    public DBALoginPage(RepositoryManagerImpl obj)
      {
        super(getMessageBundle().getMessage("3102", false), obj);
      }

    /**
     * Blanks the status text that connectStartAction set; m_connectingStatus must already exist,
     * so the page has to have been created.
     */
    protected void connectEndAction()
      {
        m_connectingStatus.setText("");
      }

    protected void connectStartAction()
      {
        m_connectingStatus.setText(getConnectingMessage());
      }

    /**
     * Assigns m_connectingStatus as a side effect, which connectStartAction and connectEndAction
     * depend on.
     */
    private EwtContainer createConnectingPanel()
      {
        EwtContainer outerContainer = new EwtContainer();

        EwtContainer panel = new EwtContainer(NamelessCardLayout
            .getLayoutManager());

        String connectingMessage = getConnectingMessage();

        m_connectingStatus = new VtxStatusPanel("", connectingMessage);
        panel.add(m_connectingStatus);
        outerContainer.add(panel);

        return outerContainer;
      }

    /**
     * The intro goes NORTH, the form goes CENTER and the status line goes SOUTH, so only the form
     * grows when the page is resized.
     */
    private EwtContainer createDataPanel()
      {
        EwtContainer panel = new EwtContainer(new BorderLayout());

        panel.add(createIntroPanel(), BorderLayout.NORTH);
        panel.add(createLoginPanel(), BorderLayout.CENTER);
        panel.add(createConnectingPanel(), BorderLayout.SOUTH);

        return panel;
      }

    /**
     * The first-page label appears only when getFirstPageText returns non-null; the intro label
     * always fills CENTER, 5 pixels below it.
     */
    private EwtContainer createIntroPanel()
      {
        EwtContainer panel = new EwtContainer(new BorderLayout(0, 5));

        String firstPageText = getFirstPageText();

        if (firstPageText != null)
          {
            VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper
                .getTextWrapper(), firstPageText);

            // I need to make sure that preferred aspect of the label is
            // the wrapped state
            label.setMinimumPreferred(true);
            panel.add(label, BorderLayout.NORTH);
          }

        String introText = getIntroText();

        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), introText);

        // I need to make sure that preferred aspect of the label is
        // the wrapped state
        label.setMinimumPreferred(true);

        panel.add(label, BorderLayout.CENTER);

        return panel;

      }

    /**
     * Each form row is a label added with RELATIVE width, followed by a control added with
     * REMAINDER, which ends the row; the note and tip labels use REMAINDER alone and span the full
     * width.
     */
    private EwtContainer createLoginPanel()
      {
        EwtContainer panel = new EwtContainer(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.WEST;

        String note = getMessageBundle().getMessage("3302", false);

        // this next component is a multi-line label that can wrap its
        // text. this needs some sane amount of info to help in the
        // EwtApplicationFrame wrapping
        VtxConstrainedMLLabel noteLabel = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), note);

        // I need to make sure that preferred aspect of the label is
        // the wrapped state
        noteLabel.setMinimumPreferred(true);
        // Full-width row with 10-pixel gaps above and below, separating the note from the form
        // rows.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(10, 0, 10, 0);

        panel.add(noteLabel, gbc);

        String dbaAuthentication = getMessageBundle().getMessage("3303", false);

        LWLabel userLabel = new LWLabel(dbaAuthentication);

        // weightx 0 keeps the label column at its preferred width, so all extra width goes to the
        // fields, which use weightx 1.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 30, 0, 0);

        panel.add(userLabel, gbc);

        // Registering the focus listener makes focusGained select the prefilled text, so typing
        // replaces it.
        m_usernameField = new LWTextField();
        m_usernameField.addFocusListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 10, 0, 50);

        panel.add(m_usernameField, gbc);
        userLabel.setLabelFor(m_usernameField);

        String passwordStr = getMessageBundle().getMessage("3304", false);

        LWLabel passwordLabel = new LWLabel(passwordStr);

        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 30, 0, 0);

        panel.add(passwordLabel, gbc);

        m_passwordField = new LWPasswordField();
        m_passwordField.addFocusListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 10, 0, 50);

        panel.add(m_passwordField, gbc);
        passwordLabel.setLabelFor(m_passwordField);

        String dbServicePrompt = getMessageBundle().getMessage("3305", false);

        LWLabel serviceLabel = new LWLabel(dbServicePrompt);

        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 30, 0, 0);

        panel.add(serviceLabel, gbc);

        m_serviceField = new LWTextField();
        m_serviceField.addFocusListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 10, 0, 50);

        panel.add(m_serviceField, gbc);
        serviceLabel.setLabelFor(m_serviceField);

        String roleString = getMessageBundle().getMessage("3306", false);

        LWLabel roleLabel = new LWLabel(roleString);

        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 30, 0, 0);

        panel.add(roleLabel, gbc);

        // The role list is filled from the repository manager's standard roles; the cast needs the
        // runtime LWChoice to be an LWDataSourceChoice.
        m_roleChoice = new LWChoice();

        RepositoryManagerImpl obj = getRepMgrObject();

        String[] roleArray = obj.getStandardRoles();

        ((LWDataSourceChoice) m_roleChoice)
            .setDataSource(new ArrayOneDDataSource(roleArray));

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 10, 0, 50);

        panel.add(m_roleChoice, gbc);
        roleLabel.setLabelFor(m_roleChoice);

        String tip = getServiceTip();

        VtxConstrainedMLLabel tipLabel = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), tip);

        // I need to make sure that preferred aspect of the label is
        // the wrapped state
        tipLabel.setMinimumPreferred(true);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        // Only this last row has weighty 1, so it takes all spare vertical space and the rows
        // above keep their natural height.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(10, 0, 10, 0);

        panel.add(tipLabel, gbc);

        return panel;
      }

    /**
     * Selects the whole text of any LWTextField that gains focus, which includes LWPasswordField;
     * the role choice never registers this listener.
     */
    public void focusGained(FocusEvent e)
      {
        Object source = e.getSource();

        if (source instanceof LWTextField)
          ((LWTextField) source).selectAll();
      }

    public void focusLost(FocusEvent e)
      {
      }

    private String getConnectingMessage()
      {
        if (m_connectingMessage == null)
          m_connectingMessage = getMessageBundle().getMessage("3308", false);
        return m_connectingMessage;
      }

    /**
     * Returns message 3300 only when the wizard object reports a non-normal sequence; a null
     * result makes createIntroPanel leave out the extra label.
     */
    protected String getFirstPageText()
      {
        String text = null;

        RepositoryMgrObject obj = (RepositoryMgrObject) getWizard()
            .getWizObject();

        if (!obj.isNormalWizardSequence())
          text = getMessageBundle().getMessage("3300", false);

        return text;
      }

    protected String getIntroText()
      {
        return getMessageBundle().getMessage("3301", false);
      }

    protected Image getPageImage()
      {
        return getImgBundle().getImage("1006");
      }

    protected String getServiceTip()
      {
        return getMessageBundle().getMessage("3307", false);
      }

    protected void initializePage()
      {

      }

    /**
     * The image and titled frame are set up before the data panel is added to the titled panel's
     * CENTER.
     */
    protected void onCreatePage()
      {
        Container pagePanel = createTitledPanel();

        createPagePanel(getPageImage(), pagePanel);

        EwtContainer container = createDataPanel();

        pagePanel.add(container, BorderLayout.CENTER);
      }

    protected void onSetActive()
      {
        super.onSetActive();

        setInitialFocus(m_usernameField);
      }

    /**
     * A null user name, password or service leaves the current field text untouched, while the
     * role is selected unconditionally from getDbaRole.
     */
    protected void onShow()
      {
        super.onShow();

        RepositoryManagerImpl obj = getRepMgrObject();

        String username = obj.getDbaUsername();

        if (username != null)
          m_usernameField.setText(username);

        String password = obj.getDbaPassword();

        if (password != null)
          m_passwordField.setText(password);

        String service = obj.getService();

        if (service != null)
          m_serviceField.setText(service);

        m_roleChoice.select(obj.getDbaRole());

      }

    /**
     * These four setters write straight into the controls and need onCreatePage to have run.
     */
    protected void setDBAPassword(String password)
      {
        m_passwordField.setText(password);
      }

    protected void setDBARole(String role)
      {
        m_roleChoice.select(role);
      }

    protected void setDBAService(String service)
      {
        m_serviceField.setText(service);
      }

    protected void setDBAUsername(String username)
      {
        m_usernameField.setText(username);
      }

    protected void setHelp()
      {
        setHelpBook("master");
        setHelpTopic("VtoeDomainCreateDatabasePage");
      }

    /**
     * Lets callers lock the service field, for example when the service is already fixed.
     */
    protected void setServiceEnabled(boolean enabled)
      {
        m_serviceField.setEnabled(enabled);
      }

    /**
     * Text values are trimmed before use, so a service of "  " becomes "" and is rejected. An
     * empty user name or password is still passed on to connectToDbaAccount.
     */
    public void wizardValidatePage(WizardEvent e)
      {
        String dbUserName = m_usernameField.getText().trim();
        String dbPassword = m_passwordField.getText().trim();
        String dbService = m_serviceField.getText().trim();
        String dbRole = m_roleChoice.getSelectedItem();

        // Cancelling the event keeps the wizard on this page; the alert with message 9065 then
        // explains the missing service.
        if (dbService.equals(""))
          {
            ((Cancelable) e).cancel();

            String message = getMessageBundle().getMessage("9065", false);

            AppAlert alert = new AppAlert(getWizard().getWizFrame(), message,
                0, 1);

            alert.runAlert();
            alert.dispose();
          }
        else
          connectToDbaAccount(e, dbUserName, dbPassword, dbService, dbRole);
      }
  }
