/*
 * Builds the credentials panel for an Rdb database service and turns its values into KEY=value
 * credential strings. The panel must exist before any getter or setOKState runs, since they read
 * its fields directly; initializeCredentials and getCredentialsPanel both build it through
 * createPanel, which caches it. Text listeners route each edit to textValueChanged, which
 * re-checks the required fields to enable the dialog's OK button. getCredentials caches its array
 * on first call, while getCredentialsValues writes the same keys into the service's connect info.
 * The custom serialization methods write and read only m_version, never the fields or strings.
 */
package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.TextEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * This class provides support for Rdb databases specifically with respect to how this
 * program gathers credentials (information need for connecting to a recorded service),
 * and instantiates a service of that type.
 */
public class VtdRdbCredentials extends VtdServiceType {

  /**
   * Serialized by writeObject as a single int and restored by readObject.
   */
  private int m_version = 92000;

  // transient instance data
  private LWTextField m_hostText = null;
  private LWTextField m_databaseText = null;
  private LWTextField m_usernameText = null;
  private LWTextField m_passwordText = null;
  private LWTextField m_dgLocText = null;
  private LWChoice m_transportChoice = null;
  /**
   * Cached result of getCredentials; once set, later calls return it unchanged even if the fields
   * are edited afterwards.
   */
  private String [] m_credentials = null;
  private String m_serviceName = null;
  private String m_host = null;
  private String m_database = null;
  private String m_transport = null;
  private String m_username = null;
  private String m_password = null;

  // EWT panels (transient)
  private EwtComponent m_usernamePanel = null;
  private EwtComponent m_connectPanel = null;
  private EwtComponent m_dgLocPanel = null;
  private EwtComponent m_credentialsPanel = null;

  /**
   * Chooses the layout: when true, database, host and transport come from the parsed strings and
   * the panel shows a disabled service choice instead of the host/database group; when false, the
   * user types them.
   */
  private boolean m_sqlnet = false;

  private static final String TCP_CHOICE_TXT = VtdMsgStr.getMessage ("5414");
  private static final String DECNET_CHOICE_TXT = VtdMsgStr.getMessage ("5415");
  private static final String USERNAME_KEY = "USERNAME=";
  private static final String PASSWORD_KEY = "PASSWORD=";
  private static final String NODENAME_KEY = "NODENAME=";
  private static final String TRANSPORT_KEY = "TRANSPORT=";
  private static final String DATABASE_KEY = "DATABASE=";
  private static final String TCP_IP = "TCP/IP";
  private static final String DECNET = "DECNET";
  private static final String CONSOLE_TCP = "TCP";

  /**
   * Construct Rdb service type. This class describes Rdb databases specifically with respect to how this
   * program gathers credentials (information need for connecting to a recorded service),
   * and instantiates a service of that type.
   */
  public VtdRdbCredentials() {
    super ("oracle_sysman_rdbdatabase", null, VtdMsgStr.getMessage ("5410"));
  }

  /**
   * Requires the panel to be built. Username must be non-empty, and unless m_sqlnet is set both
   * database and host must be too; e.g. username "u1" with empty host gives false.
   */
  public boolean allRequiredFieldsEntered() {
    boolean retval = false;

    if (m_usernameText.getText().length() > 0) {
      if (m_sqlnet || (m_databaseText.getText().length() > 0 && m_hostText.getText().length() > 0)) retval = true;
    }
    return (retval);
  }

  /**
   * create panel that gathers host and database name
   */
  private EwtComponent createConnectDetailsPanel() {
    // Text listeners on both fields let setOKState react as host and database are typed; each
    // field is prefilled from parsed credentials when present.
    final VtdGridPanel panel = new VtdGridPanel (2, 2);
    panel.setBorderPainter (UIManager.createGroupBoxPainter(
                            new FixedBorderPainter (5, 5, 5, 5), VtdMsgStr.getMessage ("5401")));
    LWLabel hostLabel = new LWLabel (VtdMsgStr.getMessage ("5411"));
    LWLabel databaseLabel = new LWLabel (VtdMsgStr.getMessage ("5412"));
    m_hostText = new LWTextField (10);
    hostLabel.setLabelFor (m_hostText);
    m_hostText.addTextListener (this);
    if (m_host != null) m_hostText.setText (m_host);
    m_databaseText = new LWTextField (15);
    databaseLabel.setLabelFor (m_databaseText);
    m_databaseText.addTextListener (this);
    if (m_database != null) m_databaseText.setText (m_database);

    panel.addComp (hostLabel);
    panel.addComp (m_hostText, 2);
    panel.addComp (databaseLabel);
    panel.addComp (m_databaseText, 2);

    if (m_host != null) m_hostText.setText (m_host);
    if (m_database != null) m_databaseText.setText (m_database);

    return (panel);
  }

  /**
   * create panel that gathers location from which to attach to DB graphics service
   */
  private EwtComponent createDGLocPanel() {
    LWLabel dgLocLabel;
    final EwtComponent panel = new EwtComponent();
    panel.setLayout (new BorderLayout (5, 0));
    dgLocLabel = new LWLabel (VtdMsgStr.getMessage ("5405"));
    dgLocLabel.setLabelFor (m_dgLocText);
    m_dgLocText = new LWTextField (10);
    panel.add (BorderLayout.WEST, dgLocLabel);
    panel.add (BorderLayout.CENTER, m_dgLocText);

    return (panel);
  }


  private EwtComponent createPanel() {
    EwtComponent outerPanel = null;
    EwtComponent childPanel;

    // Returning the cached panel keeps the text fields that listeners and getters reference from
    // being replaced when both initializeCredentials and getCredentialsPanel call this.
    if (m_credentialsPanel != null) return (m_credentialsPanel);

    // The DG location panel is built in both layouts and always ends up as the last row.
    m_dgLocPanel = createDGLocPanel();

    m_usernamePanel = createUsernamePanel();

    // With m_sqlnet, two rows: the username panel, then the DG location wrapped in a child panel
    // with a separator border above it.
    if (m_sqlnet) {
      outerPanel = new VtdGridPanel (2, 1, 0, 10);
      ((VtdGridPanel)outerPanel).addComp (m_usernamePanel, 2);
      childPanel = new EwtComponent();
      childPanel.setLayout (new BorderLayout());
      childPanel.setBorderPainter (new FixedBorderPainter (new SeparatorBorderPainter (3, true,
        0), 10, 0, 0, 0));
      m_dgLocPanel.setBorderPainter (new FixedBorderPainter (10, 0, 0, 0));
      childPanel.add (BorderLayout.CENTER, m_dgLocPanel);
    }
    else {
      // Otherwise three rows: username, the host/database group (created once and reused), then
      // the DG location panel itself.
      outerPanel = new VtdGridPanel (3, 1, 0, 10);
      ((VtdGridPanel)outerPanel).addComp (m_usernamePanel, 2);
      if (m_connectPanel == null) m_connectPanel = createConnectDetailsPanel();
      ((VtdGridPanel)outerPanel).addComp (m_connectPanel, 2);
      childPanel = m_dgLocPanel;
    }
    ((VtdGridPanel)outerPanel).addComp (childPanel, 2);
    m_credentialsPanel = outerPanel;
    return (outerPanel);
  }


  /**
   * create panel that gathers username, password, and transport
   */
  private EwtComponent createUsernamePanel() {
    final VtdGridPanel panel;
    LWLabel usernameLabel;
    LWLabel passwordLabel;
    LWLabel transportLabel;

    LWChoice serviceChoice;
    LWLabel serviceLabel;
    serviceChoice = null;
    serviceLabel = null;

    usernameLabel = new LWLabel (VtdMsgStr.getMessage ("5406"));
    passwordLabel = new LWLabel (VtdMsgStr.getMessage ("5407"));
    transportLabel = new LWLabel (VtdMsgStr.getMessage ("5413"));
    m_usernameText = new LWTextField (15);
    usernameLabel.setLabelFor (m_usernameText);
    m_usernameText.addTextListener (this);
    if (m_username != null) m_usernameText.setText (m_username);
    m_passwordText = new LWTextField (15);
    passwordLabel.setLabelFor (m_passwordText);
    // The display filter echoes each password character as '*'.
    m_passwordText.setDisplayStringFilter (new CharEchoFilter ('*'));
    m_passwordText.addTextListener (this);
    if (m_password != null) m_passwordText.setText (m_password);
    transportLabel.setLabelFor (m_transportChoice);
    m_transportChoice = new LWChoice (); // initialized below
    // With m_sqlnet, the service and transport choices each hold one fixed entry and are disabled
    // so they cannot be changed; otherwise transport offers the TCP and DECnet entries.
    if (m_sqlnet) {
      panel = new VtdGridPanel (4, 2);
      serviceLabel = new LWLabel (VtdMsgStr.getMessage ("5408"));
      serviceChoice = new LWChoice ();
      serviceLabel.setLabelFor (serviceChoice);
      serviceChoice.add (m_serviceName);
      serviceChoice.setEnabled (false);
      m_transportChoice.add (VtdMsgStr.getMessage ("5417"));
      m_transportChoice.setEnabled (false);
    }
    else {
      panel = new VtdGridPanel (3, 2);
      m_transportChoice.add (TCP_CHOICE_TXT);
      m_transportChoice.add (DECNET_CHOICE_TXT);
      // Restores the parsed transport: exactly "DECNET" selects the DECnet entry, any other
      // non-null value selects TCP; with null the choice keeps its default selection.
      if (m_transport != null) {
        if (m_transport.compareTo (DECNET) == 0) m_transportChoice.select (DECNET_CHOICE_TXT);
        else m_transportChoice.select (TCP_CHOICE_TXT);
      }
    }

    panel.addComp (usernameLabel);
    panel.addComp (m_usernameText, 2);
    panel.addComp (passwordLabel);
    panel.addComp (m_passwordText, 2);
    if (m_sqlnet) {
      panel.addComp (serviceLabel);
      panel.addComp (serviceChoice, 2);
    }
    panel.addComp (transportLabel);
    panel.addComp (m_transportChoice, 2);

    return (panel);
  }


  /**
   * Get database credentials in form:
   * <pre>
   *   USERNAME=credentials
   *   PASSWORD=credentials
   *   DATABASE=credentials
   *   NODENAME=credentials
   *   TRANSPORT=credentials
   * </pre>
   */
  public String [] getCredentials() {
    String [] retval = null;

    // Built on the first call only; entries are in the order username, password, database, node
    // name, transport.
    if (m_credentials == null) {
      int ix = 0;
      retval = new String [5 + ix];

      ix = 0;
      retval[ix++] = USERNAME_KEY + m_usernameText.getText();
      retval[ix++] = PASSWORD_KEY + m_passwordText.getText();
      // With m_sqlnet, database, node and transport come from the parsed strings, not the fields;
      // a null value concatenates as text, e.g. "DATABASE=null".
      if (m_sqlnet) {
        retval[ix++] = DATABASE_KEY + m_database;
        retval[ix++] = NODENAME_KEY + m_host;
        retval[ix++] = TRANSPORT_KEY + m_transport;
      }
      else {
        retval[ix++] = DATABASE_KEY + m_databaseText.getText();
        retval[ix++] = NODENAME_KEY + m_hostText.getText();
        // Maps the displayed choice text back to a fixed protocol value: the DECnet entry stores
        // "TRANSPORT=DECNET", anything else "TRANSPORT=TCP/IP".
        if (m_transportChoice.getSelectedItem().compareTo (DECNET_CHOICE_TXT) == 0) {
          retval[ix++] = TRANSPORT_KEY + DECNET;
        }
        else {
          retval[ix++] = TRANSPORT_KEY + TCP_IP;
        }
      }
      m_credentials = retval;
    }
    if (Vtd.CHTDEBUG) {
      for (int ix = 0; ix < m_credentials.length; ix++) {
        // Entries containing PASSWORD= anywhere are skipped so the password is not traced.
        if (m_credentials[ix].indexOf (PASSWORD_KEY) < 0) Vtd.CHTTRACE ("CREDENTIALS[" + ix + "] = " +
          m_credentials[ix]);
      }
    }
    return (m_credentials);

  }


  public void getCredentialsFields() {
  }

  public Object getCredentialsPanel (VtdService service) {
    return (createPanel());
  }

  /**
   * Copies the panel's values into the connect info as KEY=value strings, always from the text
   * fields whatever m_sqlnet is, then names the service after the database text; the result is
   * always true.
   */
  protected boolean getCredentialsValues (VtdService service) {
    boolean okToProcess = true;
    VtdDGConnectInfo connectInfo;

    connectInfo = service.getConnectInfo();

    connectInfo.setCredential (USERNAME_KEY + m_usernameText.getText());
    connectInfo.setCredential (PASSWORD_KEY + m_passwordText.getText());
    connectInfo.setCredential (DATABASE_KEY + m_databaseText.getText());
    connectInfo.setCredential (NODENAME_KEY + m_hostText.getText());

    if (m_transportChoice.getSelectedItem().compareTo (DECNET_CHOICE_TXT) == 0) {
      connectInfo.setCredential (TRANSPORT_KEY + DECNET);
    }
    else {
      connectInfo.setCredential (TRANSPORT_KEY + TCP_IP);
    }
    service.setLabel (m_databaseText.getText());
    return (okToProcess);
  }

  public String getDGHost (VtdService service) {
    // Upper-cases the DG location text, e.g. "node1" becomes "NODE1"; needs the panel built first.
    return (m_dgLocText.getText().toUpperCase());
  }

  public Image getDeadIcon() {
    return (super.getIcon ("/oracle/sysman/vtd/images/VtdDeadDatabase.gif"));
  }

  public String getDefaultDGLocation() {
    return null;
  }

  public Image getIcon() {
    return (super.getIcon ("/oracle/sysman/vtd/images/VtdDatabase.gif"));
  }

  public String getLabel() {
    return new String ("Rdb Database");
  }

  /**
   * return plural of recorded service label
   */
  public String getPluralLabel() {
    return (VtdMsgStr.getMessage ("5251"));
  }

  public boolean hasCredentialsPanel() {
    return true;
  }

  /**
   * Establish recorder credentials. First, parse credentials.
   * Next, create panel with credentials. Finally, initialize
   * DG location field.
   */
  public boolean initializeCredentials (VtdService service) {
    boolean retval = true;
    String [] credentials = null;

    if (credentials != null) {
      parseCredentials (credentials);
    }
    // the panel creates the DG location field
    createPanel();

    // Must follow createPanel, which creates m_dgLocText; the connect info's DG host is shown
    // upper-cased.
    m_dgLocText.setText (service.getConnectInfo().getDGHost().toUpperCase());

    return (retval);
  }

  public boolean mayPromptForDGLocation() {
    return true;
  }

  /**
   * Sorts each KEY=value string by prefix into its field; strings with no known prefix are ignored
   * and a repeated key keeps the last value, e.g. "NODENAME=h1" sets m_host to "h1".
   */
  private void parseCredentials (String [] credentials) {
    for (int ix = 0; ix < credentials.length; ix++) {
      if (credentials[ix].startsWith (USERNAME_KEY)) {
        m_username = credentials[ix].substring (USERNAME_KEY.length());
      }
      else if (credentials[ix].startsWith (PASSWORD_KEY)) {
        m_password = credentials[ix].substring (PASSWORD_KEY.length());
      }
      else if (credentials[ix].startsWith (NODENAME_KEY)) {
        m_host = credentials[ix].substring (NODENAME_KEY.length());
      }
      else if (credentials[ix].startsWith (TRANSPORT_KEY)) {
        m_transport = credentials[ix].substring (TRANSPORT_KEY.length());
      }
      else if (credentials[ix].startsWith (DATABASE_KEY)) {
        m_database = credentials[ix].substring (DATABASE_KEY.length());
      }
    }
  }

  //----------------------------------- serialization methods -----------------------------------

  private void readObject (ObjectInputStream stream)
  throws ClassNotFoundException, IOException {
    Vtd.TRACE ("VtdRdbCredentials.readObject");
    try {
      // Reads the single int that writeObject writes.
      m_version = stream.readInt();
    }
    catch (IOException exc) { // stream without a version field keeps the default version
    }
  }

  /**
   * enable/disable OK button based on whether or not the user
   * has entered all of the required fields.
   */
  public void setOKState() {
    boolean enableOK = false;

    if (m_usernameText.getText().length() > 0) {
      if (m_sqlnet || (m_databaseText.getText().length() > 0 && m_hostText.getText().length() > 0)) enableOK = true;
    }
    // The dialog owner must already be set, since its OK button is toggled directly.
    getDialogOwner().getOKButton().setEnabled (enableOK);
  }

  /**
   * Called on each edit of the username, password, host and database fields; any exception is
   * shown in an error box instead of leaving the listener.
   */
  public void textValueChanged (TextEvent event) {
    try {
      setOKState();
    }
    catch (Throwable exc) {
      VtdUtil.displayErrorBox (exc);
    }
  }

  /**
   * Writes only the version int and no default field data, so neither UI components nor credential
   * strings, including the password, enter the stream.
   */
  private void writeObject (ObjectOutputStream stream) throws IOException {
    Vtd.TRACE ("VtdRdbCredentials.writeObject");
    stream.writeInt (m_version);
  }

}  // end class VtdRdbCredentials
