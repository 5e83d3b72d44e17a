/*
 * Lets the user pick a web server from a combo box, enter a list of URLs and set a proxy server
 * and port through a dialog, then checks and saves those choices. The constructor builds the
 * controls, and setWebServers fills the server list from targets. doValidation reports an empty
 * URL list, a server name with tag characters, and a missing server. The proxy values live only in
 * two string fields, which replaceProxy changes after the dialog closes. getStateHelper and
 * setStateHelper write and read the four values in one fixed order, so the two must be changed
 * together.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class URLAccessRTSetupPage extends RTSetupPage implements ActionListener {
  private ComboBox       m_webServersCH = null;
  private LWButton       m_proxyB       = null;
  /**
   * Proxy host and port are kept as strings. The port starts at "0", the same value replaceProxy
   * refuses to store.
   */
  private String         m_proxyServer  = "";
  private String         m_proxyPort    = "0";
  private LWTextArea     m_urlList      = null;
  private ScrollBox      m_urlSB        = null;
  /**
   * Set while the proxy dialog is being handled, so a second button press returns at once instead
   * of opening another dialog.
   */
  private boolean        m_proxyDlgUp   = false;

  /**
   * Adds four things to this page in order: the description, the server combo, a nested panel
   * holding the URL label and scrolled text area, and a left-flowing panel with the proxy button.
   * The button reports its presses to this object.
   */
  public URLAccessRTSetupPage() {

    VtxGBPanel usedPanel = new VtxGBPanel();

    Container proxyContainer = new VtxGBPanel();

    proxyContainer.setLayout(new FlowLayout(FlowLayout.LEFT));

    VtxConstrainedMLLabel description = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                                                  SlrStr.getMessage("6002"));

    description.setMinimumPreferred(true);

    add(description, 0, 0, 1, 1, 2, 18, 0.0, 0.0, 5, 2, 
        0, 2);

    String webservers = SlrStr.getMessage("6003");

    m_webServersCH = new ComboBox();

    m_webServersCH.setToolTipValue(webservers);
    m_webServersCH.getAccessibleContext().setAccessibleName(webservers);

    add(m_webServersCH, 0, 1, 1, 1, 0, 10, 0.0, 0.0, 5, 5, 
        5, 5);

    LWLabel urlsL = new LWLabel(SlrStr.getMessage("6006"));

    usedPanel.add(urlsL, 0, 1, 1, 1, 0, 18, 0.0, 0.0, 5, 5, 
                  0, 5);

    m_urlList = new LWTextArea("", 5, 1);
    m_urlList.setEditable(true);

    m_urlSB = new ScrollBox(m_urlList, 0, 0);

    urlsL.setLabelFor(m_urlSB);
    urlsL.setLabelFor(m_urlList);

    m_urlList.setToolTipValue(SlrStr.getMessage("6007"));
    m_urlSB.setToolTipValue(SlrStr.getMessage("6007"));

    usedPanel.add(m_urlSB, 0, 2, 1, 1, 1, 18, 1.0, 1.0, 5, 
                  5, 5, 5);

    add(usedPanel, 0, 2, 1, 2, 1, 18, 0.0, 0.0, 5, 
        5, 5, 5);

    String proxyString = SlrStr.getMessage("6004");

    m_proxyB = new LWButton(proxyString);
    m_proxyB.getAccessibleContext().setAccessibleName(proxyString);
    m_proxyB.setToolTipValue(SlrStr.getMessage("6005"));

    m_proxyB.setLeftmost(true);
    m_proxyB.setRightmost(true);
    m_proxyB.addActionListener(this);

    proxyContainer.add(m_proxyB);

    add(proxyContainer, 0, 6, 1, 1, 0, 18, 0.0, 0.0, 0, 
        5, 5, 5);

    setVisible(true);
  }

  /**
   * Only presses of the proxy button are handled; events from any other source are ignored.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == m_proxyB) {
      onPressedProxy();
    }

  }

  /**
   * Treats any '<' or '>' in the selected server name as a tag, for example "<host>". A null
   * selection has no tags.
   */
  public boolean containsTags() {
    if (getWebServer() != null && (getWebServer().indexOf("<") != -1 || getWebServer().indexOf(">") != -1)) {
      return true;
    } else {
      VxxtTRACE.out("URLACCESSRT: webserver: " + getWebServer());

      return false;
    }
  }

  /**
   * Collects every problem it finds rather than stopping at the first, and ties each problem to
   * the control it concerns. For example, an empty URL list with no selected server yields two
   * problems. A null server yields no tag problem because containsTags checks for null first.
   */
  public ValidationObject doValidation(RTBaseDisplay controller) {
    ValidationObject oneValidationObject = new ValidationObject();

    if ((getURLList().trim().equals("")) || (getURLList().equals(null))) {
      String[] regExpArr = new String[1];
      regExpArr[0] = SlrStr.getMessage("6008");
      oneValidationObject.addOneValidationProblem(new ValidationProblem(controller, SlrStr.formatMessage("6100", regExpArr), 
                                                                        m_urlList));
    }

    if (containsTags()) {
      String[] regExpArr = new String[1];
      regExpArr[0] = SlrStr.getMessage("6012");
      oneValidationObject.addOneValidationProblem(new ValidationProblem(controller, SlrStr.formatMessage("6101", regExpArr), 
                                                                        m_webServersCH));
    }

    if ((getWebServer() == null) || (getWebServer().trim().equals(""))) {
      String[] regExpArr = new String[1];
      regExpArr[0] = SlrStr.getMessage("6012");
      oneValidationObject.addOneValidationProblem(new ValidationProblem(controller, SlrStr.formatMessage("6102", regExpArr), 
                                                                        m_webServersCH));
    }

    return oneValidationObject;
  }

  protected void finalize() throws Throwable {
    m_webServersCH = null;
    m_proxyB       = null;
    m_proxyServer  = null;
    m_proxyPort    = null;
    m_urlList      = null;
    m_urlSB        = null;
    super.finalize();
  }

  public String getProxyPort() {
    return m_proxyPort;
  }

  public String getProxyServer() {
    return m_proxyServer;
  }

  /**
   * Writes the web server, proxy server, proxy port and URL list, in the order setStateHelper
   * reads them back. A write failure is only traced, and the same stream is returned either way,
   * possibly holding only some of the values.
   */
  public ObjectOutputStream getStateHelper(ObjectOutputStream saveState) {
    try {

      saveState.writeObject(getWebServer());
      saveState.writeObject(getProxyServer());
      saveState.writeObject(getProxyPort());
      saveState.writeObject(getURLList());
    } catch (Exception e) {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
    }

    return saveState;
  }

  public String getURLList() {
    return m_urlList.getText();
  }

  public String getWebServer() {
    return m_webServersCH.getSelectedItem();
  }

  /**
   * The flag is checked and set under this object's lock, so two presses cannot both go on to open
   * a dialog. If no enclosing frame is found, no dialog is shown and the flag is simply cleared.
   */
  protected void onPressedProxy() {
    synchronized (this) {
      if (m_proxyDlgUp)
        return;

      m_proxyDlgUp = true;
    }

    BufferedFrame parent = VtxWindowsUtil.getFrame(getParent());

    if (parent != null) {
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, URLAccessRTSetupPage.this);

      //
      // display the dialog for setting up the proxy parameters.
      //
      URLAccessRTDialog dialog = new URLAccessRTDialog(parent);

      // The dialog is prefilled only when a proxy server is held. The field starts as an empty
      // string, so the first dialog is given "" and "0".
      if (m_proxyServer != null) {
        dialog.setURL(m_proxyServer);
        dialog.setPort(m_proxyPort);
      }

      dialog.show();

      // Values are read back after show returns, and the host is trimmed. replaceProxy may still
      // keep the old values; for example, a blank host leaves the previous proxy in place.
      replaceProxy(dialog.getURL().trim(), dialog.getPort());

      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, URLAccessRTSetupPage.this);
    }

    m_proxyDlgUp = false;
  }

  /**
   * Stores both values only when the host is non-null and non-empty and the port is not "0".
   * Otherwise neither changes, so host and port are always replaced as a pair.
   */
  public void replaceProxy(String proxyServer, String proxyPort) {
    // replaces the proxy parameters
    if ((proxyServer != null) && 
      (!proxyServer.equals("")) && (!"0".equals(proxyPort))) {
      setProxyServer(proxyServer);
      setProxyPort(proxyPort);
    }

    return;
  }

  /**
   * The URL area is made read-only rather than disabled, while the combo and the button are
   * disabled.
   */
  public void setEnabled(boolean val) {
    m_urlList.setEditable(val);
    m_webServersCH.setEnabled(val);
    m_proxyB.setEnabled(val);

    return;
  }

  public void setProxyPort(String proxyPort) {
    m_proxyPort = proxyPort;
  }

  public void setProxyServer(String proxyServer) {
    m_proxyServer = proxyServer;
  }

  /**
   * Reads the four values in the order getStateHelper wrote them. A read or cast failure is
   * traced, and any values read before it stay applied.
   */
  public void setStateHelper(ObjectInputStream restoreState) {
    try {
      setWebServer((String) restoreState.readObject());
      setProxyServer((String) restoreState.readObject());
      setProxyPort((String) restoreState.readObject());
      setURLList((String) restoreState.readObject());
    } catch (Exception e1) {
      VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e1);
    }

    return;
  }

  public void setURLList(String urls) {
    m_urlList.setText(urls);
  }

  public void setWebServer(String webServer) {
    final Object object = webServer;

    m_webServersCH.select((String) object);
  }

  /**
   * The combo is cleared and refilled with each target's name only when the array length differs
   * from the current item count. An equal count leaves the existing entries as they are.
   */
  public void setWebServers(Target[] webServers) {
    if (webServers.length != m_webServersCH.getItemCount()) {
      m_webServersCH.removeAll();
 
      for (int i = 0;
                i < webServers.length;
                i++) {
        m_webServersCH.add(webServers[i].name);
      }
    }

    return;
  }
}
