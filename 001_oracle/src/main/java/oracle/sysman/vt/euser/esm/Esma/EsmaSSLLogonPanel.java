/*
 * Builds a logon panel for a wallet location, a wallet password, a server host and a port, and
 * moves values between those fields and an EsmaLogonInfo. createPanel creates the labels and
 * fields, so it must run before the other methods; all of them except onSetActive use the fields
 * without a null check. updateGUIFromData fills the fields, doValidation rejects an empty
 * location, password or host with an alert, and updateDataFromGUI copies all four fields back.
 * When the browse button is enabled, it opens a directory chooser that writes the chosen path into
 * the location field.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

public class EsmaSSLLogonPanel extends LogonPanel
{
  private SizedLabel      m_locationLabel;
  private LWTextField     m_locationTF;
  private SizedLabel      m_passwordLabel;
  private LWPasswordField m_passwordTF;
  private SizedLabel      m_hostLabel;
  private LWTextField     m_hostTF;
  private SizedLabel      m_portLabel;
  private NumberTextField m_portTF;

  /**
   * Set at construction; it decides whether createPanel adds the browse button and so how the
   * location field's row ends.
   */
  private boolean          m_showBrowseButton = false;
  /**
   * Used only to ask for the default wallet location when the fields are filled.
   */
  private EsmcEdClient     m_client;
  /**
   * Static, so each new panel replaces the bundle that every instance shares; doValidation and
   * showDirectoryDlg read it, while createPanel builds its own local bundle.
   */
  private static MessageBundle m_msgBundle;

  public EsmaSSLLogonPanel(EsmaLogonInfo info, EsmcEdClient client)
  {
    // Delegates with the browse button turned off.
    this(info, false, client);
  }

  public EsmaSSLLogonPanel(EsmaLogonInfo info, boolean showBrowseButton, EsmcEdClient client)
  {
    super(info);
    this.m_showBrowseButton = showBrowseButton;
    this.m_client = client;
    // The package is set right after creation, before doValidation or showDirectoryDlg look up any
    // message.
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }

  public EsmaSSLLogonPanel(EsmcEdClient client)
  {
    // Builds a fresh EsmaLogonInfo of its own and turns the browse button on.
    this(new EsmaLogonInfo("", "", "", "", "", "", 1), true, client);
  }

  /**
   * Rows are laid out in add order. Width 1 leaves room on the row and width 0 ends it, so the
   * location field ends its row itself unless the browse button is shown to end it.
   */
  public void createPanel()
  {
    setLayout(new GridBagLayout());

    MessageBundle bundle = new MessageBundle("Esmt");
    bundle.setPackage("oracle.sysman.resources");

    String locationText = bundle.getMessage("3104", false);
    this.m_locationLabel = new SizedLabel(locationText);
    GBLHelper.add(this, this.m_locationLabel, -1, -1, 1, 1, 0.0D, 0.0D, 2, 17, 5, 5, 2, 5, 0, 0);

    this.m_locationTF = new LWTextField();
    this.m_locationTF.requestFocus();
    this.m_locationLabel.setLabelFor(this.m_locationTF);
    GBLHelper.add(this, this.m_locationTF, -1, -1, this.m_showBrowseButton ? 1 : 0, 1, 1.0D, 0.0D, 2, 10, 5, 5, 2, 5, 0, 0);
    // Without the browse button the location field itself ends the location row, so the
    // password label and field start a new row.
    if (this.m_showBrowseButton == true) {
      String browseText = bundle.getMessage("3110", false);
      PushButton browseButton = new LWButton(browseText);
      GBLHelper.add(this, browseButton, -1, -1, 0, 1, 0.0D, 0.0D, 0, 10, 5, 5, 2, 5, 0, 0);
      browseButton.setLeftmost(true);
      browseButton.setRightmost(true);
      // The listener reaches showDirectoryDlg through the outer instance, which needs
      // getLogonDialog() to return a dialog with a frame.
      browseButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent event) {
          EsmaSSLLogonPanel.this.showDirectoryDlg();
        }
      });
    }
    String passwordText = bundle.getMessage("3105", false);
    this.m_passwordLabel = new SizedLabel(passwordText);
    GBLHelper.add(this, this.m_passwordLabel, -1, -1, 1, 1, 0.0D, 0.0D, 2, 17, 5, 5, 2, 5, 0, 0);

    this.m_passwordTF = new LWPasswordField();
    this.m_passwordTF.requestFocus();
    this.m_passwordLabel.setLabelFor(this.m_passwordTF);
    GBLHelper.add(this, this.m_passwordTF, -1, -1, 0, 1, 1.0D, 0.0D, 2, 10, 5, 5, 2, 5, 0, 0);

    String hostText = bundle.getMessage("3102", false);
    this.m_hostLabel = new SizedLabel(hostText);
    GBLHelper.add(this, this.m_hostLabel, -1, -1, 1, 1, 0.0D, 0.0D, 2, 17, 8, 5, 2, 5, 0, 0);

    this.m_hostTF = new LWTextField();
    this.m_hostTF.requestFocus();
    this.m_hostLabel.setLabelFor(this.m_hostTF);
    GBLHelper.add(this, this.m_hostTF, -1, -1, 0, 1, 1.0D, 0.0D, 2, 10, 8, 5, 2, 5, 0, 0);

    String portText = bundle.getMessage("3103", false);
    this.m_portLabel = new SizedLabel(portText);
    GBLHelper.add(this, this.m_portLabel, -1, -1, 1, 1, 0.0D, 0.0D, 2, 17, 5, 5, 2, 5, 0, 0);

    this.m_portTF = new NumberTextField();
    this.m_portTF.requestFocus();
    this.m_portLabel.setLabelFor(this.m_portTF);
    GBLHelper.add(this, this.m_portTF, -1, -1, 0, 1, 1.0D, 0.0D, 2, 10, 5, 5, 2, 5, 0, 0);
  }

  protected boolean doValidation()
  {
    int missing = 0;
    BufferedFrame frame = getLogonDialog().getFrame();
    AppAlert alert = null;

    String message = m_msgBundle.getMessage("3106", false);

    // location, password and host must all be filled in
    missing = ((this.m_locationTF.getText().length() == 0 ? 1 : 0) | (this.m_passwordTF.getText().length() == 0 ? 1 : 0) | (this.m_hostTF.getText().length() == 0 ? 1 : 0));

    // Any empty field gives the same single alert, without naming the field, and the method
    // returns false. Example: location "w", password empty and host "h" give 0 | 1 | 0 = 1, so the
    // alert runs.
    if (missing != 0) {
      new AppAlert(frame, message, 0, 1).runAlert();
      return false;
    }

    return true;
  }

  /**
   * Returns the client's default wallet location, or null when the client throws. The failure is
   * only printed to standard error, so updateGUIFromData then passes that null on to the location
   * field.
   */
  private String getDefaultWalletLocation()
  {
    String location = null;
    try {
      location = this.m_client.getDefaultWalletLocation();
    } catch (EsmcEdClientException e) {
      e.printStackTrace();
      System.err.println("EsmcEdClientException Error: " + e.getMessage());
      System.err.println("locationStr : " + location);
    }
    return location;
  }

  /**
   * Takes the largest width and the largest height over the four labels separately. Host 80x20 and
   * password 100x16 give 100x20, a size no single label may have.
   */
  public Dimension getLabelsMinimumSize()
  {
    Dimension result = new Dimension(0, 0);

    Dimension size = this.m_hostLabel.getMinimumSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    size = this.m_portLabel.getMinimumSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    size = this.m_locationLabel.getMinimumSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    size = this.m_passwordLabel.getMinimumSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    return result;
  }

  /**
   * Same maxima as getLabelsMinimumSize, taken over preferred sizes instead.
   */
  public Dimension getLabelsPreferredSize() {
    Dimension result = new Dimension(0, 0);

    Dimension size = this.m_hostLabel.getPreferredSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    size = this.m_portLabel.getPreferredSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    size = this.m_locationLabel.getPreferredSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    size = this.m_passwordLabel.getPreferredSize();
    if (size.width > result.width)
      result.width = size.width;
    if (size.height > result.height) {
      result.height = size.height;
    }
    return result;
  }

  protected void onSetActive() {
    // The null check lets this run before createPanel without failing; once the panel is built,
    // focus goes to the location field.
    if (this.m_locationTF != null)
      this.m_locationTF.requestFocus();
  }

  /**
   * Gives all four labels one minimum size, such as the one getLabelsMinimumSize returns, so they
   * all share one width.
   */
  public void setLabelsMinimumSize(Dimension dimension)
  {
    this.m_hostLabel.setMinimumSize(dimension);
    this.m_portLabel.setMinimumSize(dimension);
    this.m_locationLabel.setMinimumSize(dimension);
    this.m_passwordLabel.setMinimumSize(dimension);
  }

  /**
   * Preferred-size counterpart of setLabelsMinimumSize, applied to the same four labels.
   */
  public void setLabelsPreferredSize(Dimension dimension)
  {
    this.m_hostLabel.setPreferredSize(dimension);
    this.m_portLabel.setPreferredSize(dimension);
    this.m_locationLabel.setPreferredSize(dimension);
    this.m_passwordLabel.setPreferredSize(dimension);
  }

  /**
   * Opens a directory chooser titled from the bundle, starting at whatever path the location field
   * holds, with directory creation allowed. A null result leaves the field unchanged.
   */
  private void showDirectoryDlg() {
    DirectoryDialog dialog = null;
    BufferedFrame frame = getLogonDialog().getFrame();
    String title = m_msgBundle.getMessage("3111", false);
    String currentLocation = this.m_locationTF.getText();
    File startDir = new File(currentLocation);
    dialog = new DirectoryDialog(frame, title);
    dialog.setCreateAllowed(true);

    File selectedDir = dialog.runDialog(startDir);
    if (selectedDir != null) {
      String path = selectedDir.getPath();
      this.m_locationTF.setText(path);
    }
  }

  /**
   * Copies all four fields into the logon info as typed text; the port goes in as a string, with
   * no numeric check here.
   */
  public void updateDataFromGUI()
  {
    EsmaLogonInfo logonInfo = (EsmaLogonInfo)getLogonInfo();

    logonInfo.setWalletLocation(this.m_locationTF.getText());
    logonInfo.setWalletPassword(this.m_passwordTF.getText());
    logonInfo.setServerHost(this.m_hostTF.getText());
    logonInfo.setPortNumber(this.m_portTF.getText());
  }

  /**
   * The location comes from the client's default wallet location, not from the logon info, so a
   * location stored by updateDataFromGUI is not shown here.
   */
  public void updateGUIFromData()
  {
    EsmaLogonInfo logonInfo = (EsmaLogonInfo)getLogonInfo();
    this.m_locationTF.setText(getDefaultWalletLocation());
    this.m_passwordTF.setText(logonInfo.getWalletPassword());
    this.m_hostTF.setText(logonInfo.getServerHost());
    // The port field shows the port stored in the logon info, or 389 when none is stored.
    String port = logonInfo.getPortNumber();
    this.m_portTF.setText((port == null || port.length() == 0) ? "389" : port);
  }
}
