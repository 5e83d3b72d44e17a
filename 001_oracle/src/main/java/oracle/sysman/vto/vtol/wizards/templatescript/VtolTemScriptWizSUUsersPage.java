/*
 * Collects the proxy account and the SYSTEM password that a template script needs, and stores them
 * in the shared VbolTemplateScript. The proxy is either a new user, entered as a name, a password
 * and a confirmation, or an existing schema picked from a list. The two option checkboxes share
 * one group, and every toggle runs onProxyCB to enable one set of controls and disable the other.
 * onCreatePage builds and lays out the widgets, initializePage fills the schema list, and
 * wizardValidatePage checks the input, writes it into m_obj and cancels the event on any failure.
 * The last SYSTEM password that connected is cached, so validating again with the same password
 * skips the login test.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * Implements ItemListener so that both proxy checkboxes report to this page.
 */
public class VtolTemScriptWizSUUsersPage extends VtolRMWizardPage
                                         implements ItemListener
{
// Class data
   private static final String       SNAPSHOT_PROXY = "MVADMIN_PROXY";

// Instance data
   private MultiLineLabel            _label;

   // panels
   private EwtContainer              _controlPanel;
   /**
    * Holds the name, password and confirmation fields for a new proxy user.
    */
   private EwtContainer              _proxyPanel;
   /**
    * Holds the choice list of existing schemas.
    */
   private EwtContainer              _existProxyPanel;

   // snapshot proxy options
   private LWCheckboxGroup           _checkBoxGroup;
   /**
    * Both checkboxes belong to _checkBoxGroup, so only one of them is selected at a time.
    */
   private LWCheckbox                _proxyCB;
   private LWCheckbox                _newProxyCB;

   // proxy controls
   private VtxQuotedTextField        _proxyName;
   private LWPasswordField           _proxyPassword;
   private LWPasswordField           _proxyConfirmPassword;
   private LWLabel                   _proxyNameLabel;
   private LWLabel                   _proxyPasswordLabel;
   private LWLabel                   _proxyConfirmPasswordLabel;
   private LWPasswordField           _systemPassword;
   private LWLabel                   _systemPasswordLabel;
   private LWLabel                   _systemDescLabel;

   // existing proxy users
   private LWLabel                   _proxyUserLabel;
   private LWChoice                  _userList;

   // status
   private LWLabel                   _statusLabel;

   // Template script and owning wizard
   private VbolTemplateScript        m_obj;
   /**
    * Keeps the page-index history that getNextPageIndex and getPreviousPageIndex push to and pop
    * from.
    */
   private VtolTemScriptWizard       m_wizObj;

   // SYSTEM password holder
   private String                    m_saveSystemPassword = "";

   private static MessageBundle      msgBundle = MessageBundle.getMessageBundle("Vtol");

// Constructors
   public VtolTemScriptWizSUUsersPage(VbolTemplateScript m_obj, VtolTemScriptWizard m_wizObj)
   {
      // The page title comes from the shared bundle, and the template script also goes to the base
      // class.
      super(msgBundle.getMessage("8703", false), m_obj);
      this.m_obj = m_obj;
      this.m_wizObj = m_wizObj;
   }

// Methods
private boolean checkSnapadminProxy()
{
    // Returns false if the schema named in the proxy field already exists or if the lookup fails;
    // either way the user is told through an alert or an error dialog.
    boolean retVal = true;
    String  userName;

    try
    {
        // Reads the mixed-case form of the name, the same form that wizardValidatePage later
        // stores with setProxy.
        userName = _proxyName.getMixedCaseText();

        // The status text is shown while the database lookup runs and is cleared after the catch
        // blocks, whatever the outcome.
        showStatus(msgBundle.getMessage("8726", false, new Object[] {userName}));

        if (m_obj.doesSchemaExist(userName))
        {
            // proxy user already exists
            AppAlert alert = new AppAlert(getAFrame(), 1, 1);
            alert.setMessage(msgBundle.getMessage("8727", false, new Object[] {userName}));
            alert.runAlert();
            retVal = false;
        }
    }
    catch (VdbSQLException sqle)
    {
      // SQL errors also pass the failing statement to the error display; lost connections pass
      // only the reason.
      VtolUtility.displayError(getAFrame(), sqle.reason, sqle.sqlStmt);
      retVal = false;
    }
    catch (VdbLostConnectionException sqle)
    {
      VtolUtility.displayError(getAFrame(), sqle.reason);
      retVal = false;
    }
    showStatus("");

    return retVal;
}

/**
 * Tests a login as SYSTEM with the given password. A plain refusal from canConnect returns false
 * with no alert here, while exceptions show a dialog first.
 */
private boolean doConnect(String password)
{
    boolean retVal = true;

    try
    {
        showStatus(msgBundle.getMessage("8722", false));
        if (!m_obj.canConnect("SYSTEM", password))
        {
            retVal = false;
        }
    }
    catch (VdbSQLException sqle)
    {
        retVal = false;

        // Resets the status to a single space before the alert opens.
        showStatus(" ");

        // The alert text is the bundle message, a blank line, and then the driver's reason.
        String sb_msg = msgBundle.getMessage("8723", false);
        sb_msg += "\n\n";
        sb_msg += sqle.reason;

        // Exception alert
        AppAlert apa = new ExceptionAlert(getAFrame(), sqle, sb_msg, 0, 1);
        apa.setTitle(msgBundle.getMessage("7032", false));
        apa.setMessage(sb_msg);
        apa.runAlert();
    }
    catch (VdbLostConnectionException sqle)
    {
        retVal = false;

        showStatus(" ");

        VtolUtility.displayError(getAFrame(), sqle.reason);
    }

    // On success the status line is reset; every failure path has already reset it.
    if (retVal)
    {
        showStatus(" ");
    }
    return retVal;
}

/**
 * Always moves to page 3. The current index is pushed first so that Back from the next page can
 * return here.
 */
public int getNextPageIndex()
{
    int currPageIndex = getIndex();
    int nextPageIndex = 3;

    //save the current page for possible future retrieval by the 'back' button
    m_wizObj.saveCurrentPageIndex( currPageIndex );

    return nextPageIndex;
}

   /**
    * Returns null; the page works on the m_obj it got in the constructor.
    */
   protected VboObject getObject()
   {
      return null;
   }

    /**
     * Pops the saved index off the wizard's history: it reads it, then removes it, so each Back
     * step goes one page further back.
     */
    public int getPreviousPageIndex()
    {
        int prevPageIndex = m_wizObj.getPreviousPageIndex(); 
        m_wizObj.removePreviousPageIndex();

        return prevPageIndex;
    }

   protected void initializePage()
    {
        // Loads every schema into the choice list and notes whether MVADMIN_PROXY is among them.
        // Load errors are shown, and the page still sets up the defaults below.
        boolean foundProxy = false;

        try
        {
            String[] schemas = m_obj.loadSchemas();

            for (int i = 0; i < schemas.length; i++)
            {
                // add name to list
                _userList.add(schemas[i]);
                // Exact, case-sensitive match on the schema name.
                if (schemas[i].equals(SNAPSHOT_PROXY))
                {
                    foundProxy = true;
                }
            }
        }
        catch (VdbLostConnectionException sqle)
        {
          VtolUtility.displayError(getAFrame(), sqle.reason);
        }
        catch (VdbSQLException sqle)
        {
          VtolUtility.displayError(getAFrame(), sqle.reason, sqle.sqlStmt);
        }
        // When the default proxy schema already exists, it is preselected and the existing-proxy
        // option is checked.
        if (foundProxy)
        {
            _userList.select(SNAPSHOT_PROXY);
            _proxyCB.setState(true);
        }
        // The new-proxy name field defaults to MVADMIN_PROXY whether or not that schema was found.
        _proxyName.setText(SNAPSHOT_PROXY);
    }

   protected boolean isStep()
   {
      // Returns false only for the ORACLE_LITE instantiation type and true for every other type.
      if(m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
         return false;

      return true;
   }

   /**
    * Either checkbox changing re-syncs which controls are enabled.
    */
   public void itemStateChanged(ItemEvent e)
   {
    onProxyCB();
   }

   private void layoutComponents()
   {
      // The outer panel and the two group panels each get their own GridBagLayout.
      _controlPanel.setLayout(new GridBagLayout());
      _proxyPanel.setLayout(new GridBagLayout());
      _existProxyPanel.setLayout(new GridBagLayout());

      // add proxy info to groupbox
      _proxyNameLabel.setLabelFor(_proxyName);
      // Each row is a label followed by its field. setLabelFor ties every label to the control it
      // names.
      _addComponent(_proxyPanel, 
                    _proxyNameLabel, 
                    GridBagConstraints.WEST, 
                    1, 1, 1, -1, -1, 
                    new Insets(5, 5, 0, 5), 0, 0, 
                    0.0, 0.3);
      _addComponent(_proxyPanel, 
                    _proxyName, 
                    GridBagConstraints.WEST, 
                    1, 1, 0, -1, -1, 
                    new Insets(5, 5, 0, 5), 0, 0, 
                    1.0, 0.3);

      // Password row, built the same way as the name row.
      _proxyPasswordLabel.setLabelFor(_proxyPassword);
      _addComponent(_proxyPanel, 
                    _proxyPasswordLabel, 
                    GridBagConstraints.NORTHWEST, 
                    1, 1, 1, -1, -1, 
                    new Insets(5, 5, 0, 5), 0, 0, 
                    0.0, 0.3);
      _addComponent(_proxyPanel, 
                    _proxyPassword, 
                    GridBagConstraints.NORTHWEST, 
                    1, 1, 0, -1, -1, 
                    new Insets(5, 5, 0, 5), 0, 0, 
                    1.0, 0.3);

      // Confirmation row, the last one in the new-proxy group.
      _proxyConfirmPasswordLabel.setLabelFor(_proxyConfirmPassword);
      _addComponent(_proxyPanel, 
                    _proxyConfirmPasswordLabel, 
                    GridBagConstraints.NORTHWEST, 
                    1, 1, 1, -1, -1, 
                    new Insets(5, 5, 0, 5), 0, 0, 
                    0.0, 0.4);
      _addComponent(_proxyPanel, 
                    _proxyConfirmPassword, 
                    GridBagConstraints.NORTHWEST, 
                    1, 1, 0, -1, -1, 
                    new Insets(5, 5, 0, 5), 0, 0, 
                    1.0, 0.4);

      // add existing proxy info to groupbox
      _proxyUserLabel.setLabelFor(_userList);
      // The existing-proxy group has one row: a label and the schema list.
      _addComponent(_existProxyPanel,
                    _proxyUserLabel,
                    GridBagConstraints.NORTHWEST,
                    0, 1, 1, -1, -1,
                    new Insets(5, 5, 5, 5), 0, 0,
                    0.0, 0.25);

      _addComponent(_existProxyPanel,
                    _userList,
                    GridBagConstraints.NORTHWEST,
                    2, 1, 0, -1, -1,
                    new Insets(5, 5, 5, 5), 0, 0,
                    1.0, 1.0);

      // add both group boxes and the label
      _addComponent(_controlPanel,
                    _label,
                    GridBagConstraints.NORTHWEST,
                    2, 1, 0, -1, -1,
                    new Insets(10, 30, 0, 30), 0, 0,
                    1.0, 0.0);

      // Wraps the new-proxy panel in a group box that carries the new-proxy checkbox.
      GroupBoxContainer groupBox = new GroupBoxContainer(_newProxyCB, _proxyPanel);
      _addComponent(_controlPanel,
                    groupBox,
                    GridBagConstraints.NORTHWEST,
                    1, 1, 0, -1, -1,
                    new Insets(0, 30, 10, 30), 0, 0,
                    1.0, 0.5);

      // Wraps the existing-schema panel in a group box that carries the existing-proxy checkbox.
      GroupBoxContainer existGroupBox = new GroupBoxContainer(_proxyCB,_existProxyPanel);
      _addComponent(_controlPanel,
                    existGroupBox,
                    GridBagConstraints.NORTHWEST,
                    1, 1, 0, -1, -1,
                    new Insets(0, 30, 5, 30), 0, 0,
                    1.0, 0.2);

      // add desc label / system password
      _addComponent(_controlPanel,
                    _systemDescLabel,
                    GridBagConstraints.WEST,
                    1, 1, 0, -1, -1,
                    new Insets(5, 30, 0, 30), 0, 0,
                    1.0, 0.1);

      // The SYSTEM password row sits directly on the outer panel, outside both group boxes.
      _systemPasswordLabel.setLabelFor(_systemPassword);
      _addComponent(_controlPanel,
                    _systemPasswordLabel,
                    GridBagConstraints.NORTHWEST,
                    1, 1, 1, -1, -1,
                    new Insets(5, 30, 5, 5), 0, 0,
                    0.0, 0.1);
      _addComponent(_controlPanel,
                    _systemPassword,
                    GridBagConstraints.NORTHWEST,
                    1, 1, 0, -1, -1,
                    new Insets(5, 5, 5, 30), 0, 0,
                    1.0, 0.1);

      // status label
      _addComponent(_controlPanel,
                    _statusLabel,
                    GridBagConstraints.NORTHWEST,
                    1, 1, 0, -1, -1,
                    new Insets(0, 30, 5, 30), 0, 0,
                    1.0, 0.2);

      // add main control panel to wizard page
      EwtContainer pageContent = (EwtContainer)(getContent());
      // The whole control panel goes in the NORTH slot of the page content.
      pageContent.setLayout(new BorderLayout());
      pageContent.add(_controlPanel, BorderLayout.NORTH);
   }

   /**
    * Every widget must be created before layoutComponents runs, because the layout reads these
    * fields.
    */
   protected void onCreatePage()
   {
      // create panels
      _controlPanel = new EwtContainer();
      _proxyPanel = new EwtContainer();
      _existProxyPanel = new EwtContainer();

      // create label
      _label = new MultiLineLabel(msgBundle.getMessage("8705", false));
      _label.setAlignment(1);
      _label.setTextWrapper(WordWrapper.getTextWrapper());

      // create snapshot proxy options
      _checkBoxGroup = new LWCheckboxGroup();
      // The new-proxy option starts selected, so a fresh page starts in new-user mode.
      _newProxyCB = new LWCheckbox(msgBundle.getMessage("8706", false), true, _checkBoxGroup);

      // create proxy controls
      _proxyName = new VtxQuotedTextField();
      _proxyPassword = new LWPasswordField();
      _proxyConfirmPassword = new LWPasswordField();
      _systemPassword = new LWPasswordField();

      _proxyNameLabel = new LWLabel(msgBundle.getMessage("8708", false) + ":");
      _proxyPasswordLabel = new LWLabel(msgBundle.getMessage("8709", false) + ":");
      _proxyConfirmPasswordLabel = new LWLabel(msgBundle.getMessage("8715", false) + ":");
      _systemDescLabel = new LWLabel(msgBundle.getMessage("8711", false));
      _systemPasswordLabel = new LWLabel(msgBundle.getMessage("7035", false) + ":");

      // create existing proxy controls
      _proxyCB = new LWCheckbox(msgBundle.getMessage("8707", false), false, _checkBoxGroup);
      // Label and choice list for picking an existing schema as the proxy.
      _proxyUserLabel = new LWLabel(msgBundle.getMessage("8712", false) + ":");
      _userList = new LWChoice();

      // status
      _statusLabel = new LWLabel("  ");

      // Listeners are added only after both checkboxes exist, and before layout.
      _proxyCB.addItemListener(this);
      _newProxyCB.addItemListener(this);

      // layout components
      layoutComponents();
   }

   /**
    * Enables exactly one of the two control sets: the new-proxy fields when _newProxyCB is
    * checked, otherwise the existing-schema list.
    */
   private void onProxyCB()
   {
      if (_newProxyCB.getState())
      {
         // enable proxy controls and disable existing proxy
         _proxyName.setEnabled(true);
         _proxyPassword.setEnabled(true);
         _proxyConfirmPassword.setEnabled(true);
         _proxyNameLabel.setEnabled(true);
         _proxyPasswordLabel.setEnabled(true);
         _proxyConfirmPasswordLabel.setEnabled(true);

         _proxyUserLabel.setEnabled(false);
         _userList.setEnabled(false);
      }
      else
      {
         // disable proxy controls and enable existing proxy
         _proxyName.setEnabled(false);
         _proxyPassword.setEnabled(false);
         _proxyConfirmPassword.setEnabled(false);
         _proxyNameLabel.setEnabled(false);
         _proxyPasswordLabel.setEnabled(false);
         _proxyConfirmPasswordLabel.setEnabled(false);

         _proxyUserLabel.setEnabled(true);
         _userList.setEnabled(true);
      }
   }

   /**
    * Re-syncs the enabled state each time the page becomes active, so it matches the checkboxes
    * even after code such as initializePage has changed them.
    */
   protected void onSetActive()
   {
      super.onSetActive();
      onProxyCB();
   }

    /**
     * Points the page help at the "master" book and this page's topic.
     */
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtolTemScriptWizSUUsersPage");
    }

   public void setObject(VboObject object)
   {
   }

   /**
    * Paints the status label at once so the text shows during the blocking database calls that
    * follow it.
    */
   private void showStatus(String status)
   {
      _statusLabel.setText(status);
      _statusLabel.paintImmediate();
   }

   /**
    * Only the new-proxy mode is checked here; in existing-schema mode this always returns true.
    * Values are trimmed first, so a field holding "  " counts as empty.
    */
   public boolean validateInput()
   {
      if (_newProxyCB.getState())
      {
         // check proxy parameters first
         String proxyName = _proxyName.getText().trim();
         String password = _proxyPassword.getText().trim();
         String confPassword = _proxyConfirmPassword.getText().trim();

         if (proxyName.equals("") || password.equals("") || confPassword.equals(""))
         {
            String errMsg = msgBundle.getMessage("8713", false);
            AppAlert alert = new AppAlert(getAFrame(), errMsg, 0, 1);
            alert.setTitle(msgBundle.getMessage("8120", false));
            alert.runAlert();

            return false;
         }

         // check that password and confirmPassword are the same
         if (!(password.equals(confPassword)))
         {
            // Compared after trimming, so "abc" and "abc " count as a match.
            String errMsg = msgBundle.getMessage("8714", false);
            AppAlert alert = new AppAlert(getAFrame(), errMsg, 0, 1);
            alert.setTitle(msgBundle.getMessage("8120", false));
            alert.runAlert();

            return false;
         }
      }

      return true;
   }

   public void wizardValidatePage(WizardEvent e)
   {
      // Only the validate event aimed at this page is handled here. Every failure path calls e.cancel()
      // so the wizard stays on this page.
      if (e.getID() == WizardValidateEvent.VALIDATE_PAGE && e.getPage() == this)
      {
         // The wait cursor is set before the database checks below.
         setWaitCursor();

         // check proxy input
         if (!validateInput())
         {
            e.cancel();
            return;
         }


         // In new-proxy mode the name must not exist yet, and the name, the password and a create
         // flag are stored. Otherwise the selected schema is stored with no create flag.
         if (_newProxyCB.getState())
         {
            // check if user exists
            if (!checkSnapadminProxy())
            {
               e.cancel();
               return;
            }

            // save proxy information
            m_obj.setProxy(_proxyName.getMixedCaseText().trim());
            // The trimmed password is stored, the same value that validateInput compared.
            m_obj.setProxyPassword(_proxyPassword.getText().trim());

            // specify whether creating new proxy user
            m_obj.setCreateProxy(true);
         }
         else
         {
            // Stores whatever item the choice list has selected.
            m_obj.setProxy(_userList.getSelectedItem());
            m_obj.setCreateProxy(false);
         }

         // validate password for SYSTEM
         if (_systemPassword.getText().trim().equals(""))
         {
            // An empty SYSTEM password is rejected before any login is tried.
            String errMsg = msgBundle.getMessage("8752", false);
            AppAlert alert = new AppAlert(getAFrame(), errMsg, 0, 1);
            alert.setTitle(msgBundle.getMessage("8120", false));
            alert.runAlert();

            // Cancelling keeps the wizard on this page.
            e.cancel();
            return;
         }

         // check password on SYSTEM
         String password = _systemPassword.getText().trim();

         // Skips the login when the password matches the last one that connected. For example,
         // validating with "x" connects and caches "x", so a second validation with "x" makes no
         // new connection. The cache starts as "", which is rejected above, so the first
         // validation always connects.
         if (!(m_saveSystemPassword.equals(password)))
         {
            if (!doConnect(password))
            {
                e.cancel();
                return;
            }
            // Cached only after a successful connection, so a failed password is tested again next
            // time.
            m_saveSystemPassword = password;
         }

         // Save SYSTEM password
         m_obj.setSystemPassword(_systemPassword.getText().trim());

         // Restores the normal cursor once every check on this page has passed.
         setDefaultCursor();
      }
   }
}
