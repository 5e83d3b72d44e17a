package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vbo.vboe.repmgr.RepositoryValidationException;
import oracle.sysman.vbo.vboe.repmgr.RepositoryVersion;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOMSConfigProperties;

/**
 * This wizard page allows the user to choose an existing console repository.
 *
 */
public class SelectRepositoryPage extends VtoWizardPage
{
  /**
   * The module specific message bundle
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");

  /**
   * The module specific image bundle
   */
  private ImageBundle m_imgBundle;

  /**
   * Shared repository manager that supplies the operation type and schemas and receives the
   * choices made on this page.
   */
  private RepositoryManagerImpl m_obj;

  /**
   * The introductory message presented at the top of the page.
   */
  private VtxConstrainedMLLabel m_introLabel;

  /**
   * The repositories table.
   */
  private RepositoryTable m_repositories;

  /**
   * The status indicator for the no repositories case.
   */
  private VtxStatusPanel m_noRepositoriesStatus;

  /**
   * Creates this select repository wizard page object.
   * The title is assigned here and the remainder of the page
   * is created when the page is "created", just prior to making the page visible.
   * @param    obj    the repository manager object
   */
  public SelectRepositoryPage (RepositoryManagerImpl obj)
  {
    // assign the properties specific to this page.
    super(m_msgBundle.getMessage("3110", false),  // page title
          null);              // no bitmap
    m_obj = obj;
  }

  /**
   * Decides whether the OMS config file should be updated for the
   * selected repository.
   *
   */
  private void checkUpdateOMSRepository (String repositoryUserName,
                                         String dbSpecifier)
  {
    // Do nothing if the OMS config file is not writable to this process.
    if (false == m_obj.isOMSConfigFileWritable())
      return;

    String repositoryUser = null;
    String service = null;

    // Get any parameter values currently in the OMS config file.
    VxxOMSConfigProperties properties =
      new VxxOMSConfigProperties();
    // Without an existing file both values stay null, so the file will be written; a failed load
    // still reads whatever the properties object holds.
    if (properties.exists()) {
      try {
        properties.load();
      } catch (IOException ex) {
        // Do nothing.
      }

      repositoryUser = properties.getUser();
      service = properties.getCanonicalService();
    }

    // Plan to update the OMS config file.
    m_obj.setWriteOMSConfigParameters(true);

    // The match flag is reset before each check, so a true match from an earlier selection never
    // carries over.
    RepositoryMgrObject repositoryMgrObject = (RepositoryMgrObject) getWizard().getWizObject();
    repositoryMgrObject.setRepositoryMatch(false);

    // If the config file has a service,
    if (service != null) {
      // Decide whether to leave the file as it was.
      switch (m_obj.getOperationType()) {
        // Only operation type 2 can veto the write; for any other type the file is written
        // whenever it is writable.
        case 2:
          // Check that the database specifier matches that of the file.
          if (service.equalsIgnoreCase(dbSpecifier)) {
            // Does the file specify a username?
            if (repositoryUser == null) {
              // Don't write to the file, because it means "default to any one
              // schema".
              m_obj.setWriteOMSConfigParameters(false);
            }
            // Does the username match that of the selection?
            else if (repositoryUser.equalsIgnoreCase(repositoryUserName)) {
              // Save that we found a TRUE match.
              repositoryMgrObject.setRepositoryMatch(true);
            }
            else {
              // The specifications don't match. For now, plan to leave OMS
              // config alone.
              m_obj.setWriteOMSConfigParameters(false);
            }
          }
          else {
            // The specifications don't match. For now, plan to leave OMS
            // config alone.
            m_obj.setWriteOMSConfigParameters(false);
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Creates the panel for selecting an existing repository.
   * @return the select repository panel
   */
  private EwtContainer createSelectRepositoryPanel()
  {
    EwtContainer panel = new EwtContainer(new BorderLayout(0, 5));

    // Build repositories table
    m_repositories = new RepositoryTable(panel);
    panel.add(createFixedBorderPanel(null, m_repositories, null), BorderLayout.CENTER);
    // The intro label must exist already, so onCreatePage builds it before calling this method.
    AccessibleUtils.setLabeledBy(m_repositories.getGrid(), m_introLabel);

    Container repositoriesStatusPanel = new EwtContainer();
    String statusMessage = getNoRepositoriesMessage();
    m_noRepositoriesStatus = new VtxStatusPanel("", statusMessage);
    repositoriesStatusPanel.add(m_noRepositoriesStatus);
    panel.add(repositoriesStatusPanel, BorderLayout.SOUTH);

    return panel;
  }

  /**
   * Convenience method to dump a container tree to a string for debugging.
   */
  private String dumpContainer(Container c, int level)
  {
    // Build proper indent.
    String indent = "";
    // Four spaces per level; level 2 prefixes each child line with eight spaces.
    for (int i = 0; i < level; i++) {
      indent += "    ";
    }

    // Show the container itself.
    String out = c.toString() + "\n";

    // Dump each component under the container indented.
    Component[] components = c.getComponents();
    for (int i = 0; i < components.length; i++) {
      out += indent + "[" + i + "]:" +components[i].toString() + "\n";

      // Recurse if the component is a container.
      if (components[i] instanceof Container) {
        Container cntnr = (Container) components[i];
	// Recursion ends at components with no children, since every AWT component deriving from
	// Container is descended into.
	out += dumpContainer(cntnr, level + 1);
      }
    }
    return out;
  }

  /**
   * Returns the module specific image bundle.
   * @returns the image bundle
   */
  private ImageBundle getImgBundle()
  {
    // Created lazily because the image loader is only needed once the page is built.
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    return m_imgBundle;
  }

  /**
   * Returns the message to present in the introduction to this page.
   * @return the message
   */
  private String getIntroMessage()
  {
    String resId = "4101";
    // Type 2 swaps the text filling both placeholders of message 4100.
    if (m_obj.getOperationType() == 2)
      resId = "4102";
    String value1 = m_msgBundle.getMessage(resId, false);
    String[] values = {
      value1,
      value1,
    };
    return m_msgBundle.getMessage("4100", false, values);
  }

  /**
   * Returns the message to present when there are no applicable repositories.
   * @return the message
   */
  private String getNoRepositoriesMessage()
  {
    String resId = "4104";
    // Type 2 swaps the text filling the one placeholder of message 4103.
    if (m_obj.getOperationType() == 2)
      resId = "4105";
    String str = m_msgBundle.getMessage(resId, false);
    String[] values = {
      str,
    };
    return m_msgBundle.getMessage("4103", false, values);
  }

  /**
   * Retrieves the object being edited for this page.
   * @return object being edited
   */
  protected VboObject getObject() { return null; }

  /**
   * Initialize the page by reading from the management object.
   */
  protected void initializePage()
  {
  }

  /**
   * Creates the title, standard icon and contents of this page.
   */
  protected void onCreatePage()
  {
    // Create the local standard panel
    Container pagePanel = createTitledPanel();

    // Build the standard page look.
    createPagePanel(getImgBundle().getImage("1016"), pagePanel);

    Container mainPanel = new EwtContainer();
    mainPanel.setLayout(new BorderLayout());
    pagePanel.add(mainPanel, BorderLayout.CENTER);

    // Build the panel header.
    String introText = getIntroMessage();
    // Kept in a field so onSetActive can refresh the text when the operation type changes between
    // visits.
    m_introLabel = new VtxConstrainedMLLabel(
                     WordWrapper.getTextWrapper(), introText);
    m_introLabel.setMinimumPreferred(true);
    mainPanel.add(m_introLabel, BorderLayout.NORTH);

    // Create the select repository panel.
    Container repositoryPanel = createSelectRepositoryPanel();
    mainPanel.add(repositoryPanel, BorderLayout.CENTER);
  }

  /**
   * Called when the page is about to be displayed.
   */
  protected void onSetActive()
  {
    super.onSetActive();

    // Make sure the intro message is correct.
    String introText = getIntroMessage();
    ((MultiLineLabel) m_introLabel).setText(introText);

    // Blanked before the lookup so the previous result is not shown while the query runs.
    m_noRepositoriesStatus.setText("");

    // Set the initial focus for the page.
    setInitialFocus(m_repositories);

    // Fill the repositories table with the schemas applicable to the
    // operation, showing a wait cursor meanwhile.
    Exception errorException = null;
    VtoWizardFrame frame = getWizard().getWizFrame();
    String sqlQuery = null;
    Cursor savedCursor = null;
    String errorMessage;
    String statusMessage = getNoRepositoriesMessage();
    try {
      savedCursor = VtxWindowsUtil.setCursor(
          Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
          frame);

      Vector applicableSchemas = null;
      errorMessage = m_msgBundle.getMessage("9010", false);

      // Assume no repositories can be selected.
      m_repositories.clearRepositories();
      setCanAdvance(false);
      m_repositories.setEnabled(false);

      // Place the applicable schemas in the table.
      int operation = m_obj.getOperationType();
      switch (operation) {
        case 2:
          applicableSchemas = m_obj.getDroppableV2Schemas();
          break;

        case 3:
          applicableSchemas = m_obj.getUpgradeableV2Schemas();
          break;

        default:
          System.err.println(
            "SelectRepositoryPage: Invalid operation type =" + operation);
          break;
      }

      // A null result (unknown operation type) and an empty result are treated alike: the table
      // stays cleared and disabled and advancing stays off.
      if ((applicableSchemas != null) &&
          (applicableSchemas.size() != 0)) {
        for (int i = 0; i < applicableSchemas.size(); i++) {
          RepositoryVersion schema =
            (RepositoryVersion) applicableSchemas.elementAt(i);
          // Null entries are skipped, so the table can hold fewer rows than the vector; the
          // single-selection test below still uses the vector size.
          if (schema != null) {
            m_repositories.addRepository(schema);
          }
        }

        // If there was only one applicable repository, select it.
        if (applicableSchemas.size() == 1) {
          // Index 0 is the only row when the vector holds one non-null schema; with a lone null
          // entry the table is empty yet selection of row 0 is still requested.
          m_repositories.selectRepository(0);
        }

        // Allow advancing and empty out the status message.
        setCanAdvance(true);
        m_repositories.setEnabled(true);
        // An empty status hides the no-repositories message; any other outcome, including an
        // error, leaves the message from getNoRepositoriesMessage in place.
        statusMessage = "";
      }
    } catch (VdbSQLException ex) {
      sqlQuery = ex.sqlStmt;
      errorMessage = SQLException.getUserMessage(ex);
      errorException = ex;
    } catch (VdbLostConnectionException ex) {
      errorMessage = LostConnectionException.getUserMessage(ex);
      errorException = ex;
    } catch (VdbTransactionException ex) {
      errorMessage = TransactionException.getUserMessage(ex);
      errorException = ex;
    } catch (RepositoryValidationException ex) {
      errorMessage = ex.getUserMessage();
      errorException = ex;
    } finally {
      // Runs on every path, so the wait cursor is replaced by the one saved before the query even
      // when an exception escapes; if setting the wait cursor failed, the saved value stays null.
      savedCursor = VtxWindowsUtil.setCursor(savedCursor, frame);
    }

    // Always update the status message.
    m_noRepositoriesStatus.setText(statusMessage);

    // If there was an error,
    if (errorException != null) {
      // If there was not an SQL query,
      AppAlert errorAlert = null;
      // A query text exists only after a VdbSQLException, so only that case gets the text area
      // alert that shows the statement.
      if (sqlQuery == null) {
        // Construct a standard alert.
        errorAlert = new AppAlert(frame, errorMessage, 0, 1);
      }
      else {
        // Construct a text area alert to accommodate the SQL.
        errorAlert = new TextAreaAlert(frame, errorMessage, 0, 1);
        ((TextAreaAlert) errorAlert).setText(sqlQuery);
      }

      // Display the alert.
      errorAlert.runAlert();
      errorAlert.dispose();
    }
  }

  /**
   * Sets the page-specific portion of a page's help system.
   * This involves setting the help book and establishing the help topic
   * within that book.
   */
  protected void setHelp()
  {
    // Set the help book and topic.
    setHelpBook("master");
    setHelpTopic("VtoeDomainSelectPage");
  }

  /**
   * Sets the object being viewed or edited by this page.
   * @param object the object being presented by this page
   */
  public void setObject(VboObject object) { }

  /**
   * Converts this object into a string.
   * @return this object as a string
   */
  public String toString()
  {
    return dumpContainer((Container) this.getContent(), 0);
  }

  /**
   * Does style specific checking of the input on the page
   * prior to advancing.
   * @param wizEvent the wizard event object
   */
  public void wizardValidatePage(WizardEvent wizEvent)
  {
    // Don't bother if there is no repository selected.
    String repositoryUserName = m_repositories.getSelectedUsername();
    VtoWizardFrame frame = getWizard().getWizFrame();
    // An empty name counts as no selection; the event is cancelled so the wizard stays on this
    // page.
    if ((repositoryUserName == null) ||
        repositoryUserName.equals("")) {
      wizEvent.cancel();
      String errorMessage = m_msgBundle.getMessage("9055", false);
      AppAlert errorAlert =
        new AppAlert(frame, errorMessage, 0, 1);
      errorAlert.runAlert();
      errorAlert.dispose();
      return;
    }

    // Refuse the CLIUSER schema for an upgrade.
    int opType = m_obj.getOperationType();
    if ((opType == 3) &&
        (repositoryUserName.equalsIgnoreCase("CLIUSER"))) {
      wizEvent.cancel();
      String[] arTabValues = new String[1];

      // The upper-cased copy fills the single placeholder of message 9066, so the alert names the
      // schema in upper case whatever case the user chose.
      String dropRepToolTrimName = new String(repositoryUserName.toUpperCase());
      arTabValues[0] = dropRepToolTrimName;
      String errMsg = m_msgBundle.getMessage("9066", false, arTabValues);
      AppAlert errAlert =
        new AppAlert(frame, errMsg, 0, 1);
      errAlert.runAlert();
      errAlert.dispose();
      return;
    }

    // Upgrade privileges are needed only for an upgrade.
    m_obj.setUpgradePrivileges(opType == 3);

    // Check on how this operation affects the OMS config file.
    checkUpdateOMSRepository(repositoryUserName,
                             m_obj.getService());

    // Place the user name in quotes to protect it from any loss of case.
    repositoryUserName = "\"" + repositoryUserName + "\"";

    // Save the values that have to be in the repository object.
    m_obj.setMustDropRepositoryByUser(
      (m_repositories.getSelectedApplicable() == 3));
    m_obj.setRepositoryUserName(repositoryUserName);
    m_obj.setStandaloneRepositoryExpected(
      m_repositories.isSelectedStandalone());
  }
}
