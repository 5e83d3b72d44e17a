/*
 * Builds a property page where a user enters directory logon details: host and port, then either a
 * user DN and password or an SSL wallet location and password. It also shows an
 * administration-context field. onCreatePage builds three stacked containers (logon fields,
 * context field and button, missing-directory message), all hidden at first. initializePage fills
 * the choice lists and, depending on create mode, either shows an existing connection read-only or
 * seeds defaults, then decides which containers appear. The listener callbacks then copy each edit
 * into one DirLogonRec and hand it to the subclass through setClientLogon, and Enter in a logon
 * field can trigger the sheet's OK.
 */
package oracle.sysman.vt.euser.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoLogonPropertySheet;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The page is its own listener for buttons, choice lists, text changes and key releases. Each
 * handler tells sources apart by comparing event.getSource() with the widget fields, so those
 * fields must already be set by the panel builders before events arrive.
 */
abstract public class BaseDirectoryPropertyPage extends BasePropertyPage implements ActionListener,
        TextListener, ItemListener, KeyListener {
   /**
    * Static, so one bundle is shared by every instance and subclass; the two-argument constructor
    * calls setPackage on it, which changes key lookup for all of them.
    */
   protected static MessageBundle m_msgBundle = new MessageBundle("UserApp");

   /**
    * Scratch holder for the most recently fetched label text; each panel builder overwrites it
    * before creating a label, so after construction it holds only the last message read.
    */
   protected String m_nlsString;

   /**
    * Holds the authentication choice, user/password, SSL and host/port sub-panels; initializePage
    * shows it when showLogIn is true and only writes a trace line if it is still null.
    */
   private EwtContainer logonPanel = null;

   private EwtContainer sslPanel = null;

   private EwtContainer upPanel = null;

   private EwtContainer hostPortPanel = null;

   private EwtContainer authChoicePanel = null;

   /**
    * Holds the context field and the change-context button; initializePage shows it only for an
    * embedded page whose client logon is connected.
    */
   private EwtContainer contextPanel = null;

   private EwtContainer contextFieldPanel = null;

   private EwtContainer contextButtonPanel = null;

   /**
    * Carries the wrapped message shown in place of the logon panel; initializePage makes it
    * visible exactly when showLogIn is false.
    */
   private EwtContainer missingDirectoryPanel = null;

   private LWLabel directoryHostName;

   private LWTextField directoryHostNameField;

   private LWLabel directoryPortNumber;

   private LWTextField directoryPortNumberField;

   private LWLabel directoryUserName;

   private LWTextField directoryUserNameField;

   private LWLabel directoryUserPassword;

   private LWPasswordField directoryUserPasswordField;

   private LWLabel oracleDirectoryContext;

   /**
    * Declared public, unlike the other widgets; its text changes go to onUpdateDirectoryContext
    * and are never copied into m_logonRec.
    */
   public LWTextField oracleDirectoryContextField;

   private LWLabel sslWalletLocation;

   private LWTextField sslWalletLocationField;

   private LWLabel sslWalletPassword;

   private LWPasswordField sslWalletPasswordField;

   /**
    * This label and the choice below are built in getSSLParametersPanel;
    * showAlternateSimpleOrSSLFields toggles the label's visibility, and itemStateChanged reacts to
    * the choice.
    */
   private LWLabel sslAuthenticationLevel;

   private LWChoice sslAuthenticationLevelChoice;

   private LWLabel authenticationType;

   private LWChoice authenticationTypeChoice;

   private LWTextField directoryBaseDNField;

   private PushButton sourceButton = null;

   private PushButton fileButton = null;

   /**
    * Fixed at construction: true means a new logon is being entered (fields editable, defaults
    * seeded), false means the page displays an existing connection with its connection fields
    * disabled.
    */
   private boolean m_createMode = false;

   /**
    * Working logon record, created by the two-argument constructor; the listener methods edit it
    * in place and pass it to setClientLogon.
    */
   private DirLogonRec m_logonRec = null;

   private ImageLoader m_imageLoader;

   /**
    * Hands the page name to BasePropertyPage and leaves create mode false.
    */
   public BaseDirectoryPropertyPage(String name) {
      super(name);

   }

   /**
    * Runs the one-argument constructor first, then records the mode and creates the DirLogonRec
    * that the listeners will fill.
    */
   public BaseDirectoryPropertyPage(String name, boolean creationMode) {
      this(name);
      m_createMode = creationMode;
      m_logonRec = new DirLogonRec();
      // Changes the package of the shared static bundle, so every later getMessage call in this
      // class and its subclasses resolves keys against that package.
      m_msgBundle.setPackage("oracle.sysman.resources");
   }

   /**
    * Routes the two buttons. The change-context button defers to the subclass hook
    * onSearchDNDialog, while the file button opens a directory chooser here and writes the chosen
    * path back.
    */
   public void actionPerformed(ActionEvent event) {
      if (event.getSource() == sourceButton) {
         onSearchDNDialog(getFrame(), m_msgBundle.getMessage("0119", false));
      } else if (event.getSource() == fileButton) {
         BufferedFrame frame = getFrame();
         String title = m_msgBundle.getMessage("0119", false);
         // Whatever the wallet field holds becomes the File the chooser starts from.
         String defaultDN = sslWalletLocationField.getText();

         File fi = new File(defaultDN);
         
         DirectoryDialog dialog = new DirectoryDialog(frame, title);
         // With creation allowed, the user can make a new directory from inside the dialog.
         dialog.setCreateAllowed(true);
         File fs = dialog.runDialog(fi);
         
         // When the dialog returns null, both the field and m_logonRec stay as they were.
         if (fs != null) {
            String strPath = fs.getPath();
            sslWalletLocationField.setText(strPath);
            // The path goes into the field and into m_logonRec; this method itself does not call
            // setClientLogon.
            m_logonRec.setSSLWalletLocation( strPath );
         }
      }
   }

   /**
    * Stacks the context field panel above the button panel. Both use gridwidth REMAINDER, so each
    * takes a full row, and weightx 1.0 with HORIZONTAL fill lets them stretch with the page. The
    * layout passed in becomes this container's layout and is also handed to the sub-panel
    * builders, which set it on their own containers.
    */
   private EwtContainer createContextPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      // create the context text field panel
      // /////////////////////////////////////////////////////////////
      contextFieldPanel = getContextFieldPanel(layout);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 5);
      layout.setConstraints(contextFieldPanel, constraints);
      panel.add(contextFieldPanel);
      // /////////////////////////////////////////////////////////////////////////

      // create the context button panel
      // /////////////////////////////////////////////////////////////
      contextButtonPanel = getContextButtonPanel(layout);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 5);
      layout.setConstraints(contextButtonPanel, constraints);
      panel.add(contextButtonPanel);
      // /////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * Builds the logon container as four full-width rows in this order: authentication choice,
    * user/password, SSL, host/port. The sub-panel builders also assign the widget fields that
    * initializePage and the listeners use, so this must run before either of them.
    */
   protected EwtContainer createLogonPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      // create the authentication choice panel
      // /////////////////////////////////////////////////////////////
      authChoicePanel = getAuthChoicePanel(layout);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 5);
      layout.setConstraints(authChoicePanel, constraints);
      panel.add(authChoicePanel);
      // /////////////////////////////////////////////////////////////////////////

      // create user name/password parameters panel
      // /////////////////////////////////////////////////////////////
      upPanel = getUserPasswordParametersPanel(layout);
      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 5);
      layout.setConstraints(upPanel, constraints);
      panel.add(upPanel);
      // /////////////////////////////////////////////////////////////////////////

      // create ssl parameters panel
      // /////////////////////////////////////////////////////////////
      sslPanel = getSSLParametersPanel(layout);
      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 5);
      layout.setConstraints(sslPanel, constraints);
      panel.add(sslPanel);
      // /////////////////////////////////////////////////////////////////////////

      // create host and port panel
      // /////////////////////////////////////////////////////////////
      hostPortPanel = getHostPortPanel(layout);
      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 5);
      layout.setConstraints(hostPortPanel, constraints);
      panel.add(hostPortPanel);
      // /////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * Puts message 0117 in a MultiLineLabel with weighty 1.0, so within this container the label
    * can take spare vertical space as well as the full width.
    */
   protected EwtContainer createMissingDirectoryPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      debug("createMissingDirectoryPanel: enter..");

      // create the message label
      // /////////////////////////////////////////////////////////////////////////////////
      String groupBoxTitle = m_msgBundle.getMessage("0117", false);
      debug("createNoDirectoryPanel: ["+groupBoxTitle+"]..");

      // The word wrapper breaks the text into lines that fit the width the layout gives the label.
      MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
            groupBoxTitle);

      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1.0;
      c.weighty = 1.0;
      c.insets = new Insets(5, 5, 0, 5);

      ((GridBagLayout) panel.getLayout()).setConstraints(label, c);

      panel.add(label);

      return panel;
   }

   /**
    * Prefixes each trace line with the class name so output from this page can be picked out of
    * AdminTRACE.
    */
   protected void debug(String message) {
      AdminTRACE.out("BaseDirectoryPropertyPage: " + message);
   }

   /**
    * Focus attention on the first input field.
    */
   public void focusForInput() {
      debug("focusForInput: enter..");

      // The host field exists only after onCreatePage has built the host/port panel; before that
      // the call does nothing.
      if (directoryHostNameField != null) {
         directoryHostNameField.requestFocus();
      }
   }

   /**
    * Returns the administration context to display.
    */
   abstract protected String getAdministrationContextForDisplay();

   /**
    * Puts the label on its own row (gridwidth REMAINDER) with the choice list full width beneath
    * it. The list starts empty: initializePage adds three items, and their order must match the
    * index mapping in onChangeAuthenticationType.
    */
   private EwtContainer getAuthChoicePanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      // add the authentication label
      // ////////////////////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0128", false);
      authenticationType = new LWLabel(m_nlsString, 1);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(authenticationType, constraints);
      panel.add(authenticationType);
      // ////////////////////////////////////////////////////////////////////////////

      // add the authentication choice combo box
      // ////////////////////////////////////////////////
      authenticationTypeChoice = new LWChoice();
      // Selection changes come back to itemStateChanged, which compares the event source with this
      // field.
      authenticationTypeChoice.addItemListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(authenticationTypeChoice, constraints);
      panel.add(authenticationTypeChoice);
      // ///////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * Hook for the context button's label; this default returns null, which getContextButtonPanel
    * passes straight to the PushButton constructor.
    */
   protected String getChangeContextButtonText() {
      return null;
   }

   /**
    * Default wallet location for create mode; initializePage writes any non-null value it returns
    * into the wallet field.
    */
   protected String getClientDefaultWalletLocation() {
      return "";
   }

   /**
    * Supplies the current logon. initializePage accepts null here; in embedded mode it also needs
    * connected() to be true before it fills the fields.
    */
   abstract protected DirLogonRec getClientLogon();

   /**
    * Creates the single change-context button, labelled by getChangeContextButtonText. NORTHWEST
    * anchor with no fill keeps it at its preferred size at the left of its row.
    */
   private EwtContainer getContextButtonPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      GridBagConstraints constraints = new GridBagConstraints();

      // create the button panel
      // /////////////////////////////////////////////////////////////
      String sourceLabel = getChangeContextButtonText();

      sourceButton = new PushButton(sourceLabel);
      // Clicks reach actionPerformed, which hands them to onSearchDNDialog.
      sourceButton.addActionListener(this);
      sourceButton.setLeftmost(true);
      sourceButton.setRightmost(true);

      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(sourceButton, constraints);
      panel.add(sourceButton);
      // //////////////////////////////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * Creates the context text field. Only a text listener is attached, with no key listener, so
    * Enter here does not reach the OK path in keyReleased.
    */
   private EwtContainer getContextFieldPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      // create the field panel
      // /////////////////////////////////////////////////////////////
      oracleDirectoryContextField = new LWTextField();
      oracleDirectoryContextField.addTextListener(this);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(oracleDirectoryContextField, constraints);
      panel.add(oracleDirectoryContextField);
      // //////////////////////////////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * Label for the wallet browse button, read from message 0206; returns null if the shared bundle
    * has been set to null.
    */
   protected String getFileButtonText() {
      String buttonText = null;
      if (m_msgBundle != null) {
         buttonText = m_msgBundle.getMessage("0206", false);
      }
      return buttonText;
   }

   /**
    * Lays out two label/field rows. Each label uses the default gridwidth and no weight, and the
    * field after it uses REMAINDER with weightx 1.0, so the field ends the row and takes the extra
    * width. Both fields report to textValueChanged, which updates m_logonRec, and to keyReleased,
    * where Enter can submit.
    */
   private EwtContainer getHostPortPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      // add the first Host LWLabel
      // ////////////////////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0112", false);
      directoryHostName = new LWLabel(m_nlsString, 1);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryHostName, constraints);
      panel.add(directoryHostName);
      // ////////////////////////////////////////////////////////////////////////////

      // add the second Host Text Field
      // ////////////////////////////////////////////////////////////
      directoryHostNameField = new LWTextField();
      directoryHostNameField.addTextListener(this);
      directoryHostNameField.addKeyListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryHostNameField, constraints);
      panel.add(directoryHostNameField);
      // ///////////////////////////////////////////////////////////////////////////

      // add the a Port LWLabel
      // ////////////////////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0113", false);
      directoryPortNumber = new LWLabel(m_nlsString, 1);

      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryPortNumber, constraints);
      panel.add(directoryPortNumber);
      // ////////////////////////////////////////////////////////////////////////////

      // add the a Port Text Field
      // ////////////////////////////////////////////////////////////
      directoryPortNumberField = new LWTextField();
      directoryPortNumberField.addTextListener(this);
      directoryPortNumberField.addKeyListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryPortNumberField, constraints);
      panel.add(directoryPortNumberField);
      // ////////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * Returns whatever was last passed to setImageLoader, or null before that.
    */
   public ImageLoader getImageLoader() {
      return m_imageLoader;
   }

   /**
    * Builds label/field rows for wallet location and wallet password, with the browse button on
    * its own row between them. Fill NONE with a NORTHEAST anchor keeps the button at its preferred
    * size against the right edge. It also creates the SSL level label and choice and registers
    * constraints for them, but those constraints only matter once the widgets sit in a container
    * laid out by this layout.
    */
   private EwtContainer getSSLParametersPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      // add the ssl wallet location LWLabel
      // /////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0126", false);
      sslWalletLocation = new LWLabel(
            m_nlsString, 1);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(sslWalletLocation, constraints);
      panel.add(sslWalletLocation);
      // ////////////////////////////////////////////////////////////////////////////

      // add the ssl wallet location text field
      // /////////////////////////////////////////
      sslWalletLocationField = new LWTextField();
      sslWalletLocationField.addTextListener(this);
      sslWalletLocationField.addKeyListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(sslWalletLocationField, constraints);
      panel.add(sslWalletLocationField);
      // ////////////////////////////////////////////////////////////////////////////

      // add the File button to select a SSL wallet location
      // /////////////////////////////////////
      m_nlsString = getFileButtonText();

      // The label comes from the overridable getFileButtonText hook rather than straight from the
      // bundle.
      fileButton = new PushButton(m_nlsString);
      fileButton.addActionListener(this);
      fileButton.setLeftmost(true);
      fileButton.setRightmost(true);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.fill = GridBagConstraints.NONE;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(fileButton, constraints);
      panel.add(fileButton);
      // ////////////////////////////////////////////////////////////////////////////

      // add the ssl wallet password LWLabel
      // /////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0127", false);
      sslWalletPassword = new LWLabel(
            m_nlsString, 1);

      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(sslWalletPassword, constraints);
      panel.add(sslWalletPassword);
      // ////////////////////////////////////////////////////////////////////////////

      // add the ssl wallet password text field
      // /////////////////////////////////////////
      sslWalletPasswordField = new LWPasswordField();
      sslWalletPasswordField.addTextListener(this);
      sslWalletPasswordField.addKeyListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(sslWalletPasswordField, constraints);
      panel.add(sslWalletPasswordField);
      // ////////////////////////////////////////////////////////////////////////////

      // create the authentication level LWLabel (not added to the panel)
      // /////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0128", false);
      sslAuthenticationLevel = new LWLabel(
            m_nlsString, 1);

      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(sslAuthenticationLevel, constraints);
      // ////////////////////////////////////////////////////////////////////////////

      // create the authentication level combo box (not added to the panel)
      // /////////////////////////////////////////
      sslAuthenticationLevelChoice = new LWChoice();
      // The choice starts empty; initializePage adds three items whose order matches the index
      // mapping in onChangeSSLAuthenticationLevel.
      sslAuthenticationLevelChoice.addItemListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(sslAuthenticationLevelChoice, constraints);
      // ////////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * Uses the same label/field pattern as the host/port panel for the user DN and password. The
    * password is an LWPasswordField, and textValueChanged copies its getText value into
    * m_logonRec.
    */
   private EwtContainer getUserPasswordParametersPanel(GridBagLayout layout) {
      EwtContainer panel = new EwtContainer();
      panel.setLayout(layout);

      // add the User LWLabel
      // ////////////////////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0114", false);
      directoryUserName = new LWLabel(m_nlsString, 1);

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryUserName, constraints);
      panel.add(directoryUserName);
      // ////////////////////////////////////////////////////////////////////////////

      // add the User Text Field
      // ////////////////////////////////////////////////////////////
      directoryUserNameField = new LWTextField();
      directoryUserNameField.addTextListener(this);
      directoryUserNameField.addKeyListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryUserNameField, constraints);
      panel.add(directoryUserNameField);
      // ///////////////////////////////////////////////////////////////////////////

      // add the a Password LWLabel
      // ////////////////////////////////////////////////////////////
      m_nlsString = m_msgBundle.getMessage("0115", false);
      directoryUserPassword = new LWLabel(
            m_nlsString, 1);

      constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryUserPassword, constraints);
      panel.add(directoryUserPassword);
      // ////////////////////////////////////////////////////////////////////////////

      // add the a Password Text Field
      // ////////////////////////////////////////////////////////////
      directoryUserPasswordField = new LWPasswordField();
      directoryUserPasswordField.addTextListener(this);
      directoryUserPasswordField.addKeyListener(this);

      constraints = new GridBagConstraints();
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.insets = new Insets(5, 5, 0, 15);

      layout.setConstraints(directoryUserPasswordField, constraints);
      panel.add(directoryUserPasswordField);
      // ///////////////////////////////////////////////////////////////////////////

      return panel;
   }

   /**
    * onCreatePage sends any exception from building its panels here; this default only prints the
    * stack trace and does not rethrow, and subclasses may override it.
    */
   protected void handleError(Exception e) {
      e.printStackTrace();
   }

   /**
    * Must run after onCreatePage, because it uses the choice lists, fields and containers built
    * there. It fills both choice lists, then branches on m_createMode to set field state and work
    * out showLogIn and showDirAcctCtxt, and finally applies those two flags to the three
    * containers.
    */
   public void initializePage() {

      int idx;
      // Defaults: logon panel shown, context panel hidden; each branch below may change them.
      boolean showLogIn = true;
      boolean showDirAcctCtxt = false;

      // initialize the SSL authentication choices
      // ////////////////////////////////////////////////
      sslAuthenticationLevelChoice.addItem(m_msgBundle.getMessage("0129", false));
      sslAuthenticationLevelChoice.addItem(m_msgBundle.getMessage("0130", false));
      sslAuthenticationLevelChoice.addItem(m_msgBundle.getMessage("0131", false));
      // /////////////////////////////////////////////////////////////////////////////

      // initialize the Logon choices
      // //////////////////////////////////////////////////////
      authenticationTypeChoice.addItem(m_msgBundle.getMessage("0132", false));
      // With the item just before it, these three entries become indices 0, 1 and 2 for
      // onChangeAuthenticationType.
      authenticationTypeChoice.addItem(m_msgBundle.getMessage("0133", false));
      authenticationTypeChoice.addItem(m_msgBundle.getMessage("0134", false));
      // /////////////////////////////////////////////////////////////////////////////

      debug("initializePage: enter..");

      // initialize field contents when multiple pages are present
      // ///////////////////////
      if (!m_createMode) {
         // Embedded mode disables the connection fields and hides the password,
         // authentication-type and browse widgets, so the page only displays the current logon.
         // The context field is the one input left editable.
         debug("initializePage: embedded page..");

         directoryHostNameField.setEnabled(false);
         directoryPortNumberField.setEnabled(false);
         directoryUserNameField.setEnabled(false);

         // allow the administration context to be changed
         oracleDirectoryContextField.setEnabled(true);

         authenticationType.setVisible(false);
         authenticationTypeChoice.setVisible(false);
         directoryUserPassword.setVisible(false);
         directoryUserPasswordField.setVisible(false);
         sslWalletLocationField.setEnabled(false);
         fileButton.setVisible(false);
         sslWalletPasswordField.setEnabled(false);
         sslAuthenticationLevelChoice.setEnabled(false);

         // The logon values are shown only when the client record exists and reports connected();
         // both panels are then visible and the fields are filled with the ForDisplay values.
         // Otherwise showLogIn becomes false, which hides the logon panel and shows the
         // missing-directory message.
         DirLogonRec dl = getClientLogon();

         if ((dl != null) && dl.connected()) {
            debug("initializePage: Log On obtained from app..");

            showLogIn = true;
            showDirAcctCtxt = true;

            directoryHostNameField.setText(dl.getHostForDisplay());
            directoryPortNumberField.setText(dl.getPortForDisplay());
            directoryUserNameField.setText(dl.getUserDNForDisplay());
            sslWalletLocationField.setText(dl.getSSLWalletLocationForDisplay());

            // The context text comes from the subclass, not from the DirLogonRec.
            String adminContextStr = getAdministrationContextForDisplay();

            oracleDirectoryContextField.setText(adminContextStr);
         } else {
            debug("initializePage: no LogOn for embedded property page!");

            showLogIn = false;
         }
      } else {
         // Create mode keeps the logon fields editable, hides the context panel and seeds defaults
         // below.
         debug("initializePage: creating mode..");

         showLogIn = true;
         showDirAcctCtxt = false;

         // initialize the ssl wallet location
         String strClientDefaultWalletLocation = getClientDefaultWalletLocation();
         // A null default leaves the wallet field as it is.
         if (strClientDefaultWalletLocation != null) {
            sslWalletLocationField
                  .setText(strClientDefaultWalletLocation);
         }

         // A null logon is allowed here. Host and port are copied only when non-null and
         // non-empty. A pre-filled host is also passed to onUpdateHostName, the same hook
         // textValueChanged calls for a typed host name.
         DirLogonRec dl = getClientLogon();

         if (dl != null) {
            String host = dl.getHost();
            if (host != null && host.length() > 0) {
               directoryHostNameField.setText(dl.getHost());
               onUpdateHostName(host);
            }
            String port = dl.getPort();
            if (port != null && port.length() > 0) {
               directoryPortNumberField.setText(dl.getPort());
            }
         }
         // Hands the client's own record, possibly null, back to setClientLogon without merging it
         // into m_logonRec, so later edits send m_logonRec instead. The call that follows selects
         // index 0, making the user fields editable and the SSL fields read-only.
         setClientLogon(dl);

         // start with user/password authentication
         onChangeAuthenticationType(0);
      }

      // initialize visibility
      // //////////////////////////////////////////////////////////
      if (logonPanel != null) {
         logonPanel.setVisible(showLogIn);
      } else {
         debug("initializePage: null logonPanel!");
      }

      contextPanel.setVisible(showDirAcctCtxt);

      // Complement of the logon panel: visible exactly when showLogIn is false, which happens only
      // in embedded mode without a connected logon.
      if (missingDirectoryPanel != null) {
         debug("initializePage: show missing directory message..");
         missingDirectoryPanel.setVisible(!showLogIn);
      } else {
         debug("initializePage: null missingDirectoryPanel!");
      }
      // /////////////////////////////////////////////////////////////////////////////

   }

   /**
    * Reports the mode fixed at construction; the one-argument constructor leaves it false.
    */
   public boolean isCreating() {
      return m_createMode;
   }

   /**
    * Passes the selected index to the handler for whichever list fired; both handlers rely on the
    * item order set in initializePage. Events from any other source are ignored.
    */
   public void itemStateChanged(ItemEvent event) {
      if (event.getSource() == authenticationTypeChoice) {
         onChangeAuthenticationType(authenticationTypeChoice.
               getSelectedIndex());
      } else if (event.getSource() == sslAuthenticationLevelChoice) {
         onChangeSSLAuthenticationLevel(sslAuthenticationLevelChoice.
               getSelectedIndex());
      }
   }

   public void keyPressed(KeyEvent e) { }

   /**
    * Submits on Enter. When validLoginInfo holds and the owning sheet is an
    * EsmoLogonPropertySheet, that sheet's onOK runs; with any other sheet type, or an empty host
    * field, Enter does nothing.
    */
   public void keyReleased(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER) {
         if (validLoginInfo()) {
            PropertySheet ps = getPropSheet();
            if (ps instanceof EsmoLogonPropertySheet){
              ((EsmoLogonPropertySheet)ps).onOK();
            }
         }
      }
   }

   public void keyTyped(KeyEvent e){ }

   /**
    * Index 0 is user/password, 1 is SSL, 2 is native authentication.
    */
   private void onChangeAuthenticationType(int idx) {
      // Each index sets both field editability, through the show helpers, and the SSL flag and
      // level in m_logonRec. For example, picking the second item gives idx 1: the wallet fields
      // become editable, the user fields read-only, SSL is enabled and the level is TWO_WAY. This
      // method does not call setClientLogon, so the subclass sees the new values on the next text
      // edit or SSL level change.
      debug("onChangeAuthenticationType [" + idx + "]..");

      if (idx == 0) {
         showOnlyUserPasswordLoginPanel();

         // update the ssl primitive
         m_logonRec.setSSLEnabled(false);

         // update the ssl authentication level primitive
         m_logonRec.setSSLAuthenticationLevel(
                           DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
      } else if (idx == 1) {
         showOnlySSLLoginPanel();

         // update the ssl primitive
         m_logonRec.setSSLEnabled(true);

         // update the ssl authentication level primitive
         m_logonRec.setSSLAuthenticationLevel(
                           DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
      } else if (idx == 2) {
         showNoLoginPanel();

         // update the ssl primitive
         m_logonRec.setSSLEnabled(false);

         // update the ssl authentication level primitive
         m_logonRec.setSSLAuthenticationLevel(
                           DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NATIVE);
      } else {
         // Any other index falls back to user/password with the SIMPLE level, but leaves the SSL
         // enabled flag as it was.
         showOnlyUserPasswordLoginPanel();

         // update the ssl authentication level primitive
         m_logonRec.setSSLAuthenticationLevel(
                           DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_SIMPLE);
      }
   }

   /**
    * Maps the level index to a DirLogonRec constant and leaves the level unchanged for any other
    * index. In every case it then pushes m_logonRec to the subclass.
    */
   private void onChangeSSLAuthenticationLevel(int idx) {
      // update the ssl authentication level primitive (0 none, 1 one way, 2 two way)
      if (idx == 0) {
         m_logonRec.setSSLAuthenticationLevel(
                           DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_NONE);
      } else if (idx == 1) {
         m_logonRec.setSSLAuthenticationLevel(
                           DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_ONE_WAY);
      } else if (idx == 2) {
         m_logonRec.setSSLAuthenticationLevel(
                           DirLogonRec.DIRLOGONREC_SSL_AUTH_LEVEL_TWO_WAY);
      }

      // update the client value
      setClientLogon(m_logonRec);
   }

   /**
    * Sets a GridBagLayout on the page before calling super.onCreatePage, then builds the three
    * containers and adds them in order: missing-directory message, logon panel, context panel, and
    * finally an empty filler. All three start hidden and initializePage decides which to show. Any
    * exception is passed to handleError instead of being thrown.
    */
   protected void onCreatePage() {
      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      this.setLayout(layout);

      super.onCreatePage();

      try {
         // create the Directory Logon panel
         logonPanel = createLogonPanel(layout);

         // create the directory context panel
         contextPanel = createContextPanel(layout);
         
         // create the missing directory panel
         missingDirectoryPanel = createMissingDirectoryPanel(layout);

         // group box around the logon panel
         // /////////////////////////////////////////////////////////////////////////////////
         String groupBoxTitle = m_msgBundle.getMessage("0116", false);
         // The group-box painter draws a titled border around the logon container.
         logonPanel.setBorderPainter(UIManager.createGroupBoxPainter(groupBoxTitle));

         // group box around the context panel
         // /////////////////////////////////////////////////////////////////////////////////
         groupBoxTitle = m_msgBundle.getMessage("0119", false);
         contextPanel.setBorderPainter(UIManager.createGroupBoxPainter(groupBoxTitle));

         // missing directory message
         // ////////////////////////////////////////////////////////////////////////////////////////
         constraints.anchor = GridBagConstraints.NORTHWEST;
         // One constraints object is reused for several adds. GridBagLayout.setConstraints stores
         // a copy, so changing it afterwards does not affect components already registered.
         constraints.fill = GridBagConstraints.BOTH;
         constraints.gridwidth = GridBagConstraints.REMAINDER;
         constraints.weightx = 1.0;
         // weighty 0.0 keeps these rows at their preferred height; the filler added last takes the
         // leftover vertical space.
         constraints.weighty = 0.0;
         constraints.insets = new Insets(5, 5, 5, 5);

         layout.setConstraints(missingDirectoryPanel, constraints);
         missingDirectoryPanel.setVisible(false);
         add(missingDirectoryPanel);
         // ///////////////////////////////////////////////////////////////////////////////////////////////////////

         // setup GridBagConstraints to display the property page
         // ////////////////////////////////////////////////////////////////////////////////////////////
         constraints.anchor = GridBagConstraints.NORTHWEST;
         constraints.fill = GridBagConstraints.BOTH;
         constraints.gridwidth = GridBagConstraints.REMAINDER;
         constraints.weightx = 1.0;
         constraints.weighty = 0.0;
         constraints.insets = new Insets(5, 5, 5, 5);

         ((GridBagLayout) this.getLayout()).setConstraints(logonPanel, constraints);
         logonPanel.setVisible(false);
         add(logonPanel);
         // ////////////////////////////////////////////////////////////////////////////////////////////////////

         // setup GridBagConstraints to display the property page
         // ////////////////////////////////////////////////////////////////////////////////////////////
         constraints.anchor = GridBagConstraints.NORTHWEST;
         constraints.fill = GridBagConstraints.BOTH;
         constraints.gridwidth = GridBagConstraints.REMAINDER;
         constraints.weightx = 1.0;
         constraints.weighty = 0.0;
         constraints.insets = new Insets(5, 5, 5, 5);

         layout.setConstraints(contextPanel, constraints);
         contextPanel.setVisible(false);
         add(contextPanel);
         // ////////////////////////////////////////////////////////////////////////////////////////////////////

         EwtContainer panel = new EwtContainer();

         // The empty filler gets weighty 1.0, so it absorbs spare height and pushes the visible
         // panels to the top of the page.
         constraints = new GridBagConstraints();
         constraints.anchor = GridBagConstraints.NORTHWEST;
         constraints.fill = GridBagConstraints.BOTH;
         constraints.weightx = 1.0;
         constraints.weighty = 1.0;
         constraints.insets = new Insets(5, 5, 5, 5);

         ((GridBagLayout) this.getLayout()).setConstraints(panel, constraints);
         add(panel);

         // Lays out the newly added children.
         this.validate();
      } catch (Exception e) {
         handleError(e);
      }
   }

   private void onPressedDeleteButton() throws Exception {
      debug("onPressedDeleteButton: enter..");
   }

   /**
    * Hook for the change-context button; the default does nothing. actionPerformed passes the page
    * frame and message 0119, the same key used for the context group-box title and the wallet
    * chooser title.
    */
   protected void onSearchDNDialog(BufferedFrame frame, String title) {
   }

   /**
    * Called by textValueChanged with the context field's full text on every change; the default
    * ignores it.
    */
   protected void onUpdateDirectoryContext(String newDN) {
   }

   /**
    * Called with the host text on each host field change, and once from create-mode initializePage
    * when a host is pre-filled.
    */
   protected void onUpdateHostName(String hostName) {
	 }

   /**
    * Receives the logon after changes. textValueChanged and onChangeSSLAuthenticationLevel always
    * pass the m_logonRec instance, while create-mode initializePage passes the client's own
    * record.
    */
   abstract protected void setClientLogon(DirLogonRec dl);

   /**
    * Applies the same flag to the page itself and then to each of its direct child components, one
    * by one.
    */
   public void setEnabled(boolean onOff) {
      super.setEnabled(onOff);

      for (int i = 0; i < this.getComponentCount(); i++) {
         this.getComponent(i).setEnabled(onOff);
      }
   }

   public void setImageLoader(ImageLoader loader) {
      m_imageLoader = loader;
   }

   /**
    * Works out two flags. Native turns both groups off; otherwise isSimple makes the user/password
    * fields editable and the SSL group read-only, or the reverse. For example, (false, false)
    * gives user fields false and SSL fields true. Text fields use setEditable, the browse button
    * uses setEnabled, and the level label's visibility follows the SSL flag. Host and port fields
    * are not touched, so their state comes only from initializePage.
    */
   private void showAlternateSimpleOrSSLFields(boolean isSimple, boolean isNative) {
      boolean isEnableUserPassword = false;
      boolean isEnableSSLFields = false;

      if (!isNative) {
         isEnableUserPassword = isSimple;
         isEnableSSLFields = !isSimple;
      }

      directoryUserNameField.setEditable(isEnableUserPassword);
      directoryUserPasswordField.setEditable(isEnableUserPassword);

      sslWalletLocationField.setEditable(isEnableSSLFields);
      fileButton.setEnabled(isEnableSSLFields);
      sslWalletPasswordField.setEditable(isEnableSSLFields);
      sslAuthenticationLevel.setVisible(isEnableSSLFields);
   }

   /**
    * This and the next two wrappers name the flag combinations that onChangeAuthenticationType
    * uses for native, SSL and user/password.
    */
   private void showNoLoginPanel() {
      showAlternateSimpleOrSSLFields(false, true);
   }

   private void showOnlySSLLoginPanel() {
      showAlternateSimpleOrSSLFields(false, false);
   }

   private void showOnlyUserPasswordLoginPanel() {
      showAlternateSimpleOrSSLFields(true, false);
   }

   /**
    * Copies the field that changed into m_logonRec. For every logon field it also refreshes host
    * and port from their fields, so the record carries the current address whichever field fired,
    * and then pushes m_logonRec through setClientLogon. Context edits go only to
    * onUpdateDirectoryContext, and events from other sources change nothing.
    */
   public void textValueChanged(TextEvent event) {
      boolean updateLogonPrimitive = false;

      // Read once before the dispatch, so every branch stores the same host and port.
      String host = directoryHostNameField.getText();
      String port = directoryPortNumberField.getText();

      if (event.getSource() == directoryHostNameField) {
         // update the host and port components
         m_logonRec.setHost(host);
         m_logonRec.setPort(port);
         // The host hook fires only for the host field, not when host is refreshed because another
         // field changed.
         onUpdateHostName(host);

         updateLogonPrimitive = true;
      } else if (event.getSource() == directoryPortNumberField) {
         // update the host and port components
         m_logonRec.setPort(port);
         m_logonRec.setHost(host);
         updateLogonPrimitive = true;
      } else if (event.getSource() == directoryUserNameField) {
         m_logonRec.setUserDN(directoryUserNameField.getText());

         // don't forget about the host/port information
         m_logonRec.setHost(host);
         m_logonRec.setPort(port);
         updateLogonPrimitive = true;
      } else if (event.getSource() == directoryUserPasswordField) {
         m_logonRec.setPassword(directoryUserPasswordField.getText());

         // don't forget about the host/port information
         m_logonRec.setHost(host);
         m_logonRec.setPort(port);
         updateLogonPrimitive = true;
      } else if (event.getSource() == sslWalletLocationField) {
         m_logonRec.setSSLWalletLocation(sslWalletLocationField.getText());

         // don't forget about the host/port information
         m_logonRec.setHost(host);
         m_logonRec.setPort(port);
         updateLogonPrimitive = true;
      } else if (event.getSource() == sslWalletPasswordField) {
         m_logonRec.setSSLWalletPassword(sslWalletPasswordField.getText());

         // don't forget about the host/port information
         m_logonRec.setHost(host);
         m_logonRec.setPort(port);
         updateLogonPrimitive = true;
      } else if (event.getSource() == oracleDirectoryContextField) {
         onUpdateDirectoryContext(oracleDirectoryContextField.getText());

         // The context is not part of the logon record, so setClientLogon is skipped.
         updateLogonPrimitive = false;
      }

      if (updateLogonPrimitive) {
         // update the client value
         setClientLogon(m_logonRec);
      }
   }

   /**
    * Returns true when a directory host name has been entered.
    */
   public boolean validLoginInfo() {
      boolean enableOKButton = false;

      // Only the host field is checked; port, user and wallet may be empty. For example, host
      // "ldap1" with an empty port still returns true. keyReleased uses this as the gate for
      // submitting on Enter.
      if (directoryHostNameField.getText().length() > 0) {
         enableOKButton = true;
      }

      return enableOKButton;
   }

}
