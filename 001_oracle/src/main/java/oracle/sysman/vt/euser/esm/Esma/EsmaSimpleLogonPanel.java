/*
 * Builds a four-row logon form (user name, password, host, port) on top of LogonPanel and moves
 * values between it and an EsmaLogonInfo. It also refuses to go on when the host field is empty.
 * createPanel must run before the other methods, because they use the labels and fields it
 * creates; only onSetActive checks for null first. updateGUIFromData fills the fields from the
 * logon info and updateDataFromGUI copies them back. The label-size methods report the largest
 * label size and apply one size to all four labels.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.layout.GBLHelper;
import oracle.sysman.vtx.layout.SizedLabel;

public class EsmaSimpleLogonPanel extends LogonPanel
{
  /**
   * User name label
   */
  private SizedLabel m_usernameLabel;

  /**
   * User name text field
   */
  private LWTextField m_usernameTF;

  /**
   * Password label
   */
  private SizedLabel m_passwordLabel;

  /**
   * Password text field
   */
  private LWPasswordField m_passwordTF;
  
  /**
   * Host label
   */
  private SizedLabel m_hostLabel;

  /**
   * Host text field
   */
  private LWTextField m_hostTF;
  
    /**
   * Port label
   */
  private SizedLabel m_portLabel;

  /**
   * Port text field
   */
  private NumberTextField m_portTF;
  
  /**
   * Static, so every constructor call replaces it and all instances share the bundle created last.
   */
  private static MessageBundle m_msgBundle;

  /**
   * Default Constructor
   * 
   */
  public EsmaSimpleLogonPanel()
  {
    // Delegates with a fresh EsmaLogonInfo, so the form starts from whatever values that object
    // holds by default.
    this(new EsmaLogonInfo());
  }

  /**
   * Initializing Constructor
   * 
   * @param aLogonInfo
   */
  public EsmaSimpleLogonPanel(EsmaLogonInfo aLogonInfo)
  {
    super(aLogonInfo);

    // The bundle supplies the label texts and the validation message by key; it is built here so
    // it exists before createPanel or doValidation reads it.
    m_msgBundle = new MessageBundle("Esmt");
    m_msgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Method createPanel()
   */
  public void createPanel()
  {
    // Each row is a label one cell wide with no horizontal weight, followed by a field with weight
    // 1.0, so the fields take all extra width.
    setLayout(new GridBagLayout());

    // Create the user name label
    String message = m_msgBundle.getMessage("3100", false);

    m_usernameLabel = new SizedLabel(message);
    // The label is placed with RELATIVE coordinates, so it follows the previous component; the
    // REMAINDER width on the field before it has already ended that row.
    GBLHelper.add(this, m_usernameLabel, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1, 1,
                        0.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.WEST,
                        5, 5, 2, 5,
                        0,
                        0);

    m_usernameTF = new LWTextField();

    // Focus is requested here and again for the host and port fields while the form is built;
    // onSetActive later moves focus back to this field.
    m_usernameTF.requestFocus();
    // Make the label display the text input field
    m_usernameLabel.setLabelFor(m_usernameTF);
    // REMAINDER width makes this field the last cell of its row, so the next label starts a new
    // row.
    GBLHelper.add(this, m_usernameTF, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1,
                        1.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.CENTER,
                        5, 5, 2, 5,
                        0,
                        0);

    message = m_msgBundle.getMessage("3101", false);

    m_passwordLabel = new SizedLabel(message);
    GBLHelper.add(this, m_passwordLabel, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1, 1,
                        0.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.WEST,
                        5, 5, 2, 5,
                        0,
                        0);

    // A password field; updateDataFromGUI still reads its value with getText.
    m_passwordTF = new LWPasswordField();
    // Make the label display the text input field
    m_passwordLabel.setLabelFor(m_passwordTF);
    GBLHelper.add(this, m_passwordTF, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1,
                        1.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.CENTER,
                        5, 5, 2, 5,
                        0,
                        0);
                        
  // Create the host label
    message = m_msgBundle.getMessage("3102", false);

    m_hostLabel = new SizedLabel(message);
    // The host row uses 8 rather than 5 as its first inset value, which gives it different spacing
    // from the other rows.
    GBLHelper.add(this, m_hostLabel, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1, 1,
                        0.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.WEST,
                        8, 5, 2, 5,
                        0,
                        0);

    m_hostTF = new LWTextField();
    // Make the label display the text input field
    m_hostTF.requestFocus();
    m_hostLabel.setLabelFor(m_hostTF);
    GBLHelper.add(this, m_hostTF, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1,
                        1.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.CENTER,
                        8, 5, 2, 5,
                        0,
                        0);
                        

   // Create the port label
    message = m_msgBundle.getMessage("3103", false);

    m_portLabel = new SizedLabel(message);
    GBLHelper.add(this, m_portLabel, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        1, 1,
                        0.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.WEST,
                        5, 5, 2, 5,
                        0,
                        0);

    // Only this field is a NumberTextField, but its contents still reach the logon info as text.
    m_portTF = new NumberTextField();
    m_portTF.requestFocus();

    // Make the label display the text input field
    m_portLabel.setLabelFor(m_portTF);
    GBLHelper.add(this, m_portTF, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER, 1,
                        1.0,
                        0.0,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.CENTER,
                        5, 5, 2, 5,
                        0,
                        0);
  }

  /**
   * Method doValidation()
   */
  protected boolean doValidation()
  {
    // The alert is parented on the logon dialog's frame, so getLogonDialog must return a dialog by
    // the time validation runs.
    BufferedFrame aParentFrame = this.getLogonDialog().getFrame();
    AppAlert anAlert = null;
    
    // Check for no host specified
    String message = m_msgBundle.getMessage("3106", false);
    // Length is tested without trimming, so a host of only spaces passes; on failure the alert is
    // shown and false is returned.
    if (m_hostTF.getText().length() == 0)
    {
      anAlert = new AppAlert(aParentFrame, message,
                             0,
                             1);
      anAlert.runAlert();               
      return false;
    }
    
    return true;
  }   
  
  /**
   * Method getLabelsMinimumSize()
   */
  public Dimension getLabelsMinimumSize()
  {
    // Width and height are maximised separately over the four labels, so the result need not match
    // any one label: labels of 60x15 and 80x12 give 80x15.
    Dimension size = new Dimension(0,0);

    Dimension prefSize = m_usernameLabel.getMinimumSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }

    prefSize = m_passwordLabel.getMinimumSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }
    
    prefSize = m_hostLabel.getMinimumSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }

    prefSize = m_portLabel.getMinimumSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }

    return size;
  }

  /**
   * Method getLabelsPreferredSize()
   */
  public Dimension getLabelsPreferredSize()
  {
    // Same maximising as getLabelsMinimumSize, applied to preferred sizes; feeding the result to
    // setLabelsPreferredSize lines up the label column.
    Dimension size = new Dimension(0,0);

    Dimension prefSize = m_usernameLabel.getPreferredSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }

    prefSize = m_passwordLabel.getPreferredSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }
    
    prefSize = m_hostLabel.getPreferredSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }

    prefSize = m_portLabel.getPreferredSize();

    if (prefSize.width > size.width)
    {
      size.width = prefSize.width;
    }

    if (prefSize.height > size.height)
    {
      size.height = prefSize.height;
    }

    return size;
  }

  /**
   * Method onSetActive()
   */
  protected void onSetActive()
  {
    // The null check lets this run safely before createPanel has created the field.
    if (m_usernameTF != null)
    {
        m_usernameTF.requestFocus();
        String value = m_usernameTF.getText();
        // Selecting the whole text means typing replaces it: for "admin" this selects 0 to 5.
        m_usernameTF.select(0, value.length());
    }
  }

  /**
   * Method setLabelsPreferredSize()
   */
  public void setLabelsPreferredSize(Dimension size)
  {
    // All four labels get the same size, so the fields start at the same x position in every row.
    m_usernameLabel.setPreferredSize(size);
    m_passwordLabel.setPreferredSize(size);
    m_hostLabel.setPreferredSize(size);
    m_portLabel.setPreferredSize(size);
  }

  /**
   * Method updateDataFromGUI()
   */
  public void updateDataFromGUI()
  {
    // The cast requires the logon info to be an EsmaLogonInfo; both constructors pass one.
    EsmaLogonInfo logonInfo = (EsmaLogonInfo) getLogonInfo();

    // Put data into the logon information object
    logonInfo.setUserName(m_usernameTF.getText());
    logonInfo.setPassword(m_passwordTF.getText());
    logonInfo.setServerHost(m_hostTF.getText());
    // The port is stored as the raw field text, without being parsed as a number.
    logonInfo.setPortNumber(m_portTF.getText());

  } 

  /**
   * Method updateGUIFromData()
   */
  public void updateGUIFromData()
  {
    EsmaLogonInfo logonInfo = (EsmaLogonInfo) getLogonInfo();

    // Reflect the data stored in the logon information object
    m_usernameTF.setText(logonInfo.getUserName());
    m_passwordTF.setText(logonInfo.getPassword());
    m_hostTF.setText(logonInfo.getServerHost());
        
    // The port field shows the port stored in the logon info, or 389 when none is stored.
    String port = logonInfo.getPortNumber();
    // A null or empty stored port shows "389"; any other value, such as "636", is shown unchanged.
    m_portTF.setText((port == null || port.length() == 0) ? "389" : port);
   }
}
