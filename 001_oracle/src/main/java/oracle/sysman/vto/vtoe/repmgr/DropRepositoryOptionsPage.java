/*
 * Wizard page that chooses between dropping the repository user or dropping only the repository
 * while keeping that user. Two checkboxes share one group; the password row is enabled only while
 * the repository-only option is selected, and itemStateChanged keeps it in step. When the
 * repository manager says the drop must go through the user, onSetActive forces the user option,
 * disables the other and shows an explanation. wizardValidatePage test-connects as the repository
 * user for the repository-only choice, then records the choice as flags on the
 * RepositoryManagerImpl.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This page allows the user to specify what parts of the repository should be
 * removed.
 * 
 * <p>The choice is between Drop Repository User, or "keep" the Repository
 * User and just drop the Repository.
 * 
 * <p>Keeping the Repository User option will always require the user to enter
 * the Repository User's password.
 * 
 * <p>In certain circumstances the only option available is Drop Repository
 * User. This is communicated by a message.
 */
public class DropRepositoryOptionsPage extends VtoWizardPage implements
    FocusListener, ItemListener
  {
    /**
     * Static, so the constructor can read the page title from it before any instance field is set.
     */
    private static MessageBundle m_msgBundle = new MessageBundle(
                                                 "VtoeRepMgr");

    /**
     * Created lazily by getImgBundle.
     */
    private ImageBundle          m_imgBundle;
    /**
     * Source of the repository user name, service and must-drop flag, and the target of the drop
     * settings written by wizardValidatePage.
     */
    private RepositoryManagerImpl      m_obj;

    /*
     * Data entry controls:
     */
    private LWCheckbox           m_repositoryUserCheckbox;

    /**
     * Kept as a field so setMustDropByUser can disable it together with its checkbox.
     */
    private VtxConstrainedMLLabel      m_repositoryOnlyLabel;

    private LWCheckbox           m_repositoryOnlyCheckbox;

    private LWLabel              m_passwordLabel;

    private LWPasswordField      m_password;

    /*
     * Messaging control:
     */
    private VtxStatusPanel             m_explanationStatus;

    /**
     * Cache filled once by getExplanationMessage.
     */
    private String               m_explanationMessage;

    public DropRepositoryOptionsPage(RepositoryManagerImpl obj)
      {
        super(m_msgBundle.getMessage("3111", false), null);

        m_obj = obj;
      }

    /**
     * Both checkboxes share cbg, so they act as a mutually exclusive pair; the repository-user
     * option starts selected (true) and repository-only starts cleared (false).
     */
    private EwtContainer createRepositoryOptionsPanel()
      {
        EwtContainer panel = new EwtContainer(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        // Options panel
        gbc.anchor = GridBagConstraints.NORTHWEST;

        panel.setBorderPainter(UIManager
            .createGroupBoxPainter(m_msgBundle.getMessage("4301",
                false)));

        LWCheckboxGroup cbg = new LWCheckboxGroup();

        String text = m_msgBundle.getMessage("4304", false);

        m_repositoryUserCheckbox = new LWCheckbox(text, cbg, true);
        m_repositoryUserCheckbox.addItemListener(this);

        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Checkboxes are indented 10 pixels, their descriptions 25 and the password row 40, so
        // each description sits under its option.
        gbc.insets = new Insets(5, 10, 0, 0);

        panel.add(m_repositoryUserCheckbox, gbc);

        text = m_msgBundle.getMessage("4305", false);

        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), text);

        // I need to make sure that preferred aspect of the label is
        // the wrapped state
        label.setMinimumPreferred(true);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 25, 5, 0);

        panel.add(label, gbc);

        text = m_msgBundle.getMessage("4302", false);

        m_repositoryOnlyCheckbox = new LWCheckbox(text, cbg, false);
        m_repositoryOnlyCheckbox.addItemListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(5, 10, 0, 0);

        panel.add(m_repositoryOnlyCheckbox, gbc);

        text = m_msgBundle.getMessage("4303", false);

        m_repositoryOnlyLabel = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), text);

        m_repositoryOnlyLabel.setMinimumPreferred(true);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 25, 5, 0);

        panel.add(m_repositoryOnlyLabel, gbc);

        // Switched to WEST for the password row so that the label and field line up vertically in
        // the row.
        gbc.anchor = GridBagConstraints.WEST;

        text = m_msgBundle.getMessage("4306", false);

        m_passwordLabel = new LWLabel(text);
        // The label uses RELATIVE and the field uses REMAINDER, so both sit on one row; the field
        // takes the extra width and keeps 60 pixels clear on the right.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 40, 5, 0);

        panel.add(m_passwordLabel, gbc);

        m_password = new LWPasswordField();

        m_password.addFocusListener(this);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 10, 5, 60);

        panel.add(m_password, gbc);

        m_passwordLabel.setLabelFor(m_password);

        return panel;
      }

    /** Required method for FocusListener interface. */
    public void focusGained(FocusEvent e)
      {
      }

    /** Required method for FocusListener interface */
    public void focusLost(FocusEvent e)
      {
      }

    /**
     * Builds message 4307 with the repository-only option's label (message 4302) as its argument,
     * so the explanation quotes the option's visible text.
     */
    private String getExplanationMessage()
      {
        if (m_explanationMessage == null)
          {
            String[] args = 
              { m_msgBundle.getMessage("4302", false) };

            m_explanationMessage = m_msgBundle.getMessage("4307", false, args);
          }

        return m_explanationMessage;
      }

    private ImageBundle getImgBundle()
      {
        if (m_imgBundle == null)
          m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
        return m_imgBundle;
      }

    protected VboObject getObject()
      {
        return null;
      }

    protected void initializePage()
      {
      }

    /** Required method for ItemListener interface. */
    public void itemStateChanged(ItemEvent e)
      {
        setComponentStates();
      }

    /**
     * Create an intelligent container that will hold all the embedded
     * controls.
     */
    protected void onCreatePage()
      {
        Container pagePanel = createTitledPanel();

        createPagePanel(getImgBundle().getImage("1011"), pagePanel);

        Container panel = new EwtContainer();

        panel.setLayout(new BorderLayout());

        pagePanel.add(panel, BorderLayout.CENTER);

        // Add top message
        String text = m_msgBundle.getMessage("4300", false);

        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper
            .getTextWrapper(), text);

        // I need to make sure that preferred aspect of the label is
        // the wrapped state
        label.setMinimumPreferred(true);
        panel.add(label, BorderLayout.NORTH);

        // Add the control panel
        panel.add(createFixedBorderPanel(createRepositoryOptionsPanel()),
                  BorderLayout.CENTER);

        Container statusPanel = new EwtContainer();

        // setMustDropByUser sets or clears this status text each time the page becomes active.
        text = getExplanationMessage();
        m_explanationStatus = new VtxStatusPanel("", text);
        statusPanel.add(m_explanationStatus);

        panel.add(statusPanel, BorderLayout.SOUTH);
      }

    /** Overrides {@link WizardPage#onSetActive} */
    protected void onSetActive()
      {
        super.onSetActive();

        setInitialFocus(m_repositoryUserCheckbox);

        // Order matters: setMustDropByUser(false) enables the password row, and setComponentStates
        // then disables it again unless repository-only is selected. With the flag true, the user
        // option is forced on, so repository-only reads false and the password stays disabled.
        setMustDropByUser(m_obj.isMustDropByRepositoryByUser());
        setComponentStates();
      }

    /**
     * The password label and field are enabled only while repository-only is selected.
     */
    private void setComponentStates()
      {
        boolean b = m_repositoryOnlyCheckbox.getState();

        m_passwordLabel.setEnabled(b);
        m_password.setEnabled(b);
      }

    protected void setHelp()
      {
        setHelpBook("master");
        setHelpTopic("VtoeDomainDropOptionsPage");
      }

    /*
     * When set, only the drop-by-user option is available to the user and a
     * message explains this.
     */
    private void setMustDropByUser(boolean b)
      {
        // Selecting the user checkbox here also clears repository-only through the shared group.
        if (b)
          {
            m_repositoryUserCheckbox.setState(true);

            String text = getExplanationMessage();

            m_explanationStatus.setText(text);
          }
        else
          {
            m_explanationStatus.setText("");
          }

        // The repository-only option and its password row are disabled while the flag is set, and
        // enabled again when it is cleared.
        m_repositoryOnlyCheckbox.setEnabled(!b);
        m_repositoryOnlyLabel.setEnabled(!b);
        m_passwordLabel.setEnabled(!b);
        m_password.setEnabled(!b);
      }

    public void setObject(VboObject object)
      {
      }

    public void wizardValidatePage(WizardEvent e)
      {
        // The repository-only path: the page may proceed only if the entered password logs in as
        // the repository user; any failure cancels the event and returns before any flag is set.
        if (m_repositoryOnlyCheckbox.getState())
          {
            // This aka Drop Repository. Check that the password is there,
            // and is correct.
            // Since the Repository User Name is already known by m_obj,
            // I do not need to ask for it.
            String password = m_password.getText();

            VtoWizardFrame wFrame = getWizard().getWizFrame();

            Cursor currentCursor = null;
            String sqlStatement = null;
            String errMsg = "";
            // Starts as true and becomes false only after pushConnect returns normally, so both
            // caught exception types leave it set.
            boolean error = true;

            // Unlike the DBA login page, the password is not trimmed, so only a truly empty field
            // is rejected here, with message 9003.
            if (password.equals(""))
              {
                ((Cancelable) e).cancel();

                String message = m_msgBundle.getMessage("9003", false);

                AppAlert alert = new AppAlert(wFrame, message, 0, 1);

                alert.runAlert();
                alert.dispose();

                return;
              }
            else
              // I will test connect as the Repository User. If I succeed,
              // I can set the drop params in m_obj and permit the wizard
              // to proceed.
              try
                {
                  currentCursor = VtxWindowsUtil.setCursor(Cursor
                      .getPredefinedCursor(Cursor.WAIT_CURSOR), wFrame);
                  // The test login uses the user name and service the manager already holds, with
                  // the "NORMAL" role.
                  m_obj.pushConnect(m_obj.getRepositoryUserName(),
                                      password, m_obj.getService(),
                                      "NORMAL");
                  error = false;
                }
              catch (VdbSQLException sqlex)
                {
                  sqlStatement = sqlex.sqlStmt;
                  errMsg = SQLException.getUserMessage(sqlex);
                }
              catch (VdbLostConnectionException lcex)
                {
                  errMsg = LostConnectionException.getUserMessage(lcex);
                }
              finally
                {
                  // Restores the cursor value that setCursor returned when the wait cursor was
                  // set.
                  VtxWindowsUtil.setCursor(currentCursor, wFrame);

                  // popConnect runs only after a successful pushConnect, releasing the test
                  // connection; its exceptions are ignored so that they cannot turn a verified
                  // password into a failure.
                  if (!error)
                    try
                      {
                        m_obj.popConnect();
                      }
                    catch (VdbSQLException exc)
                      {
                      }
                    catch (VdbLostConnectionException localException)
                      {
                      }
                }

            if (error)
              {
                ((Cancelable) e).cancel();

                AppAlert alert = null;

                // When the SQL exception carried a non-empty statement, a TextAreaAlert shows that
                // statement under the message; otherwise a plain alert shows only the message.
                if (sqlStatement != null && !sqlStatement.equals(""))
                  {
                    alert = new TextAreaAlert(wFrame, errMsg, 0, 1);
                    ((TextAreaAlert) alert).setText(sqlStatement);
                  }
                else
                  alert = new AppAlert(wFrame, errMsg, 0, 1);

                alert.runAlert();

                // Clean up resources
                alert.dispose();

                return;
              }
            else
              {
                // Keeps the verified password and asks for the repository to be dropped while
                // keeping the user.
                m_obj.setRepositoryUserPassword(password);
                m_obj.setDropRepository(true);
                m_obj.setDropRepositoryUser(false);
              }
          }

        // The drop-user choice needs no password: it clears any stored password and inverts both
        // drop flags.
        if (m_repositoryUserCheckbox.getState())
          {
            // This is drop Repository User
            m_obj.setRepositoryUserPassword(null);
            m_obj.setDropRepository(false);
            m_obj.setDropRepositoryUser(true);
          }
      }
  }
