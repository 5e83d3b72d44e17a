package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtdServiceType implements TextListener, Serializable, ActionListener 
{
  static final long serialVersionUID  = 2697880850543984733L;

  /**
   * Current Version number for this class.
   */
  protected int m_version = 92000;

  public static final int UNKNOWN_ID = -1;
  private String  m_label;
  private int     m_id = UNKNOWN_ID;
  private String  m_v1StringId;
  private String  m_v2StringId;
  private String  m_credentialsClass;
  private boolean m_enableForCp;
  private boolean m_enableForPm;
  private boolean m_enableForOther;
  private String  m_iconImageFile;
  private String  m_deadIconImageFile;
  private String  m_defaultServiceName;
  protected VtdServiceTypeDialog m_dialog;
  private VtdConnectDetailsDialog m_connectDetailsDialog;
  private  String  m_displayDriverName = null;
  private  DisplayDriver m_displayDriver = null;
  private  String  m_typeId;
  private  boolean m_showIfEmpty     = true;

  // whether to show dialog at the very first time.
  private  boolean  m_firstTry = true;

  protected transient VtdCollectionTemplate m_template = null;

  // store the reporting credentials passed via connectInfo.
  private transient String[] m_reportingCreds;

  //----------------------------------
  //-- class properties stuff
  //----------------------------------
  private static Hashtable m_classProperties = null;
  protected static final String VERSIONS_LESS_THAN       = "versions_less_than";
  protected static final String SUPPORTS_HISTORICAL      = "supports_historical";
  protected static final String EXPLICIT_INSTANCE_MAP    = "explicit_instance_map";
  private static Vector m_serviceTypes = null;
  private String m_title = null;
  protected LWTextField   m_hostText = null;
  protected LWTextField   m_portText = null;
  protected PushButton    m_connectDetailsButton;
  protected boolean m_maySavePrefCred = false;
  protected LWCheckbox     m_addPCCheckBox = null;
  private EwtComponent m_credentialsPanel = null;
  private EwtComponent m_connectPanel = null;
  private boolean m_haveCredentials = false;     // whether we have credentials to GD service.
  protected Vector m_credentialsFields = null;
  private VtdOKDialog m_owner = null;
  
  /**
   * If this variable is set to <code>true</code>, then Vtd will discover the preferred credentials for the service. 
   * Thus we need to call the Vtd.savePrefCred() in the background.  
   */
  private transient boolean m_savePrefCredNeeded = false;

  public VtdServiceType() 
  {
  }

  public VtdServiceType(String id, String displayDriverName, String title)
  {
    this();
    setTitle(title);
    this.m_typeId = id;
    this.m_displayDriverName = displayDriverName;
  }

  public void actionPerformed(ActionEvent evt)
  {
    if (evt.getSource() == m_connectDetailsButton)
    {
      m_connectDetailsDialog = new VtdConnectDetailsDialog(this, m_dialog.getService());
      m_connectDetailsDialog.setVisible(true);
    }
  }

  public void addCredentialsField(String name, int mode) {
    if (m_credentialsFields == null) {
      m_credentialsFields = new Vector();
    }
    VtdCredentialsField cred = new VtdCredentialsField(name, mode);
    m_credentialsFields.addElement(cred);
  }
  
  /**
   * Instantiates a type by reflection and appends it to the shared list. A missing class is
   * skipped silently with null; access or instantiation failures show an error and return null.
   */
  private static VtdServiceType addServiceType(String className)
  {
    VtdServiceType vst = null;
    try
    {
      vst = (VtdServiceType) Class.forName(className).newInstance();
    }
    catch (IllegalAccessException e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0090", new Object[] {className}));
      return null;
    }
    catch (ClassNotFoundException e)
    {
      // ignore
      return null; 
    }
    catch (InstantiationException e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0090", new Object[] {className}));
      return null;
    }

    if (vst.getTitle() == null)
    {
      // ensure title is set to something..
      vst.setTitle(vst.getLabel());
    }
    m_serviceTypes.addElement(vst);
    return vst;
  }

  /**
   * check if all required credentials fields have been entered.
   */
  public boolean allRequiredFieldsEntered()
  {
    // A subclass with its own credentials panel always reports false here, which disables the OK
    // button for such types when it is set through this check.
    if (hasCredentialsPanel())
    {
      return false;
    }
    Enumeration enumeration = m_credentialsFields.elements();
    while(enumeration.hasMoreElements()) 
    {
      VtdCredentialsField fld = (VtdCredentialsField) enumeration.nextElement();
      LWTextField field = fld.getField();
      // VTD/TODO Not currently accounting for custom fields.
      if (fld.isRequired() && field.getText().length() == 0)
      {
        // Not all required fields were entered
        if ( VtdMessageBox.SHOW_DIALOG )
        {
          return false;
        }
      }
    }
    
      return true;
  }
  
  public boolean allowCredentialCorrection()
  {
    return mayPromptForDGLocation();
  }

  public boolean allowsDirectConnect() {
    return true;
  }

  public  boolean allowsManualDiscovery()
  {
    return true;
  }

  /**
   * Some targets do not have a 1:1 mapping of MO classes to instances.
   */
  public boolean classMapsInstances(VtdClass mo) throws VtdException
  {
    return true;
  }

  public boolean classSupportsHistoricalCollection(VtdClass mo) throws VtdException
  {
    return true;
  }

  /**
   * The connect details button and host field exist only in debug-port mode or when the type may
   * route through a DG host; otherwise m_hostText stays null, and getDGHost and
   * setupCredentialsFields rely on mayPromptForDGLocation being false.
   */
  private EwtComponent createConnectDetailsPanel()
  {
    VtdButtonPanel connectPanel = new VtdButtonPanel(2, false);
    //
    // Set all the stuff for the advanced connection popup, but only make it available if we may
    // actually route through another machine for this target.
    //
    if ((Vtd.DEBUG_PORT) || mayPromptForDGLocation())
    {
      m_connectDetailsButton = new PushButton(VtdMsgStr.getMessage("5580"));
      m_connectDetailsButton.setLeftmost(true);
      m_connectDetailsButton.setRightmost(true);
      m_connectDetailsButton.addActionListener(this);
      connectPanel.add(m_connectDetailsButton);
      // Define and initialize the DG Host info
      m_hostText = new LWTextField(40);
      m_hostText.addTextListener(this);
      if(Vtd.DEBUG_PORT){
        // Define and initialize the DG Port
        m_portText = new LWTextField(10);
      }
    }
    return connectPanel;
  }
  
  /**
   * make the credentials panel.
   * @return
   */
  private EwtComponent createCredentialsPanel() {
    EwtComponent panel = new EwtComponent();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    
  
    GridBagConstraints constraint = new GridBagConstraints();
    constraint.gridwidth = 1; // default one column
    constraint.gridheight = 1;
    constraint.weightx = 0.0; // the labels should not be resize .
    constraint.weighty = 0.0;
    constraint.anchor = GridBagConstraints.NORTHWEST;
    constraint.insets = new Insets(5, 0, 2, 5); // (top, left, bottom, right) spacing between label and field
    constraint.gridx = 1 ;
    constraint.gridy = 0;
    constraint.fill = GridBagConstraints.NONE;
    
    Vector labels = new Vector(10);

    Enumeration enumeration = m_credentialsFields.elements();
    while(enumeration.hasMoreElements()) 
    {
      VtdCredentialsField fld = (VtdCredentialsField) enumeration.nextElement();
      LWLabel label = new LWLabel(fld.getLabel());
      labels.addElement(label);
      constraint.gridy++;
      layout.setConstraints(label, constraint );
      panel.add(label);
    }
    
    if (Vtd.DEBUG)
    {
      Vtd.TRACE(" * Adding savePC checkbox");
    }
    String str = VtdMsgStr.getMessage("5431");
    m_addPCCheckBox = new LWCheckbox(str);
    ++constraint.gridy;
    constraint.gridwidth = 2;
    layout.setConstraints(m_addPCCheckBox, constraint); 
    panel.add(m_addPCCheckBox);
    
    //------------------------------------------------------------------------------------------------------------
    //-- now the text fields
    constraint.insets = new Insets(0, 0, 2, 5);
    constraint.fill = GridBagConstraints.HORIZONTAL; // the the fill direction to HORIZONTAL so that all the text fields are gradually growing wider with the dialog.
    constraint.gridwidth = 1; // each text field take 1 columns
    constraint.gridx = 2 ;
    constraint.gridy = 0;
    constraint.weightx = 90; // the text fields take the extra width.
    constraint.weighty = 0.0;
    constraint.insets = new Insets(5, 0, 2, 5); 
    
    Enumeration lit = labels.elements();
    LWLabel label = null;
    Enumeration fields = m_credentialsFields.elements();
    while(fields.hasMoreElements()) 
    {
      VtdCredentialsField fld = (VtdCredentialsField) fields.nextElement();
      LWComponent component = null;
      if (fld.isCustom())
      {
        label =  (LWLabel) lit.nextElement();
        component = getCustomField(fld);
        label.setLabelFor(component);
        if (fld.getValue() != null)
        {
          setCustomFieldValue(fld, fld.getValue());
        }
      }
      else
      {
        LWTextField field = null;
        if (fld.isPassword())
        {
          // Password fields are shown with a '*' echo filter set below.
          field = new LWPasswordField(15);
        }
        else
        {
          field = new LWTextField(15);
        }
        field.addTextListener(this);
        fld.setField(field);
        label =  (LWLabel) lit.nextElement();
        label.setLabelFor(field);
        if (fld.isPassword())
        {
          // this will echo back every character with '*'
          field.setDisplayStringFilter(new CharEchoFilter('*'));
        }
        // Focus is set only when the dialog already exists, which is the case when called through
        // initDialog.
        if ((fld.isPrimaryFocus()) && (m_dialog != null))
        {
          m_dialog.setFocusComponent(field);
        }
        //set the values in the text box to the one provided.
        if (fld.getValue() != null)
        {
          field.setText(fld.getValue());
        }
        component = field;
      }

      constraint.gridy++;
      layout.setConstraints(component, constraint );
      panel.add(component);
    }
    return panel;
  }

  /**
   * see if the credentials are available.
   * 
   * @param service the <code>VtdService</code> instance.
   * @return <code>true</code> if the credentials can be found somewhere; otherwise <code>false</code>
   */
  public boolean credentialsAvailable(VtdService service) {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.credentialsAvailable");
    }
    
    // Stored credentials count only if every entry is non-empty. Without stored ones, only
    // discovered services are checked for preferred credentials. A null result from that lookup
    // still returns true, and any lookup failure returns false.
    if (service.getConnectInfo().getCredentials() != null) {
      int i = 0;
      Enumeration credentials = service.getConnectInfo().getCredentials().elements();
      while (credentials.hasMoreElements()) {
        String credential = (String) credentials.nextElement();
        if (credential == null || credential.length() == 0)
          return false;
        i++;
      }
      return true;
    }
    else
    {
      //
      // Attempt to introspect the service to get credentials.
      //
      if (service.isDiscovered() == false)
      {
        return false;
      }
      try
      {
        // If we have a discovered name for the service, use it for looking up prefcreds
        String dsn = service.getDiscoveredName();
        if (dsn == null)
        {
          dsn = service.getName();
        }
        String[] creds = VtdConsole.getPrefCredentials(dsn, service.getServiceType().getTypeId());
        if (creds != null)
        {
          for (int i = 0; i < creds.length; i++)
          {
            if ((creds[i] == null) || (creds[i].length() == 0))
            {
              return false;
            }
          }
          return true;
        }
      }
      catch (Throwable e)
      {
        return false;
      }
      return true;
    }
  }
  
  public String getAbbrLabel()
  {
    DisplayDriver dd = getDisplayDriver();
    if (dd != null)
    {
      if (dd instanceof TargetNLSDriver)
      {
        String abbrLabel = ((TargetNLSDriver)dd).getAbbrLabel(getTypeId());
        return abbrLabel;
      }
      else
        throw new RuntimeException("getAbbrLabel is now supported only by TargetNLSDriver");
    }
    else if (m_label != null)
    {
      return m_label;
    }
    else
    {
      return new String("UNKNOWN TARGET TYPE");
    }
  }

  public Image getConnectIcon()
  {
    return getIcon();
  }

  public String getConnectedLabel(VtdService service)
  {
    String label = service.getLabel();
    VtdDGConnectInfo ci = service.getConnectInfo();

    if ((ci.isDirectConnect() == false) && (mayPromptForDGLocation()))
    {
      label = VtdMsgStr.getMessage("5027", new Object[] {label, ci.getDGHost()});
    }
    return label;
  }

  public boolean getCredentials(boolean firstTry, boolean mustAsk, VtdService service)
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.getCredentials");
    }

    boolean asked = false;
    boolean dgAltered = false;
    // Assumed true before asking; the dialog's cancel path is expected to clear it through
    // setHaveCredentials(false), which makes the method return false below.
    m_haveCredentials = true;
    m_firstTry = firstTry;

    if (mustAsk)
    {
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("  * initializing dialog");
      }
      initDialog(service);
      /* Disallow connect detail changes if we're already connected */
      if (service.Connected() && m_connectDetailsButton != null)
      {
        m_connectDetailsButton.setEnabled(false);
      }
      // try to initialize it with the passed-in credentials or the preferred credentials,
      // if any; if return false, meaning the credentials obtained is all right,
      // then no need to show dialog.
      if (!firstTry | initializeCredentials(service))
      {
        if (Vtd.DEBUG)
        {
          Vtd.TRACE("  * showing dialog");
        }
        asked = true;
        
        setDialogOwner(m_dialog);
        // set up the savePrefCred checkbox
        setSavePrefCredState(service);
        // turn on or off the OK button
        m_owner.getOKButton().setEnabled(allRequiredFieldsEntered());
  
        // this will block
        m_dialog.setVisible(true);
      }
      else
      {
        // Dialog skipped: the connect info's credentials are reset first and then refilled from
        // the fields or m_reportingCreds, so values are not appended to a stale list.
        service.getConnectInfo().initCredentials();
        getCredentialsValues(service);
      }
  
      if (!m_haveCredentials)
      {
        if (m_dialog != null)
        {
          m_dialog.dispose();
          m_dialog = null;
        }
        return false;
      }
    }
  
    // The DG host comparison runs whether or not the dialog was shown; getDGHost reads m_hostText
    // when mayPromptForDGLocation is true, so that field must already exist through initDialog or
    // earlier panel creation.
    if (!service.getConnectInfo().getDGHost().equalsIgnoreCase(getDGHost(service)))
    {
      dgAltered = true;
      if (service.getConnectInfo().isCollectionActive())
      {
        if (Vtd.DEBUG)
          Vtd.TRACE("  * DG Host altered, collection active!");
        String message = VtdMsgStr.formatMessage("5021", new Object[] {service.getLabel()});
        // A message box result of 10 is treated as the user declining; the dialog is disposed and
        // the change is abandoned, leaving the connect info's DG host untouched.
        if (Vtd.MessageBox(service.getSession().getApp().getFrame(), message, 1792) == 10)
        {
          if (m_dialog != null)
          {
            m_dialog.dispose();
            m_dialog = null;
          }
          return false;
        }
      }
      // dgAltered is always true inside this block, so this check depends only on whether the
      // service is connected.
      if (service.Connected() && dgAltered)
      {
          if (Vtd.DEBUG)
          {
            Vtd.TRACE("  * DG Host altered, service is connected!");
          }
          String message = VtdMsgStr.getMessage("5023", new Object[] {service.getConnectInfo().getDGHost(), service.getLabel(), getDGHost(service)});
  
          if (Vtd.MessageBox(service.getSession().getApp().getFrame(), message, 1792) == 10)
          {
            if (m_dialog != null)
            {
              m_dialog.dispose();
              m_dialog = null;
            }
            return false;
          }
      }
    }
  
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.getCredentials: about to attempt to commit changes from dialog");
    }
  
    if (dgAltered)
    {
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("VtdServiceType.getCredentials: 1");
      }
  
      service.getConnectInfo().setDGHost(getDGHost(service));
      
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("VtdServiceType.getCredentials: 2");
      }
  
      // Direct-connect is copied only when the details dialog was opened and confirmed with OK;
      // otherwise the existing setting is kept.
      if (m_connectDetailsDialog != null && (((VtdOKDialog)m_connectDetailsDialog).isOK()))
      {
        service.getConnectInfo().setDirectConnect(m_connectDetailsDialog.isDirectConnect());
      }
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("VtdServiceType.getCredentials: 3");
      }
  
      if (asked)
      {
        if (Vtd.DEBUG)
        {
          Vtd.TRACE("VtdServiceType.getCredentials: 1");
        }
        // The DG location is persisted only when the user actually saw the dialog, not when
        // credentials were filled silently.
        service.getConnectInfo().saveDGLocation(service.getServiceType().getTypeId());
      }
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("VtdServiceType.getCredentials: 4");
      }
      service.getConnectInfo().setDGPort(getDGPort(service));
  
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("  * getCredentials successful");
      }
    }
  
    // Every successful path ends by disposing the dialog, so each call builds a fresh one through
    // initDialog.
    if (m_dialog != null)
    {
      m_dialog.dispose();
      m_dialog = null;
    }
    return true;
  }

  protected Vector getCredentialsByVersion(VtdDataGatherer dg, VtdService service)
  {
    if (service != null)
    {
      return service.getConnectInfo().getCredentials();
    }
    return null;
  }

  public String getCredentialsFieldText(int i)
  {
    Vtd.TRACE("VtdServiceType.getCredentialsFieldText(" + i + ")");
    // Without a GUI, values come from m_reportingCreds, which must have been filled by
    // initializeCredentials or getCredentialsValues first.
    if (!(VtdMessageBox.SHOW_DIALOG))
    {
        return m_reportingCreds[i];
    }
       
    VtdCredentialsField fld = (VtdCredentialsField) m_credentialsFields.elementAt(i);
    if (fld == null)
    {
      return null;
    }
    LWTextField field = fld.getField();
    return field.getText();
  }

  public void getCredentialsFields()
  {
    VtdUtil.displayErrorBox("Internal Error, subclass " + getClass().getName() + "\n did not implement required interface: public void getCredentialsFields()");
  }

  public Object getCredentialsPanel(VtdService service)
  {
    VtdUtil.displayErrorBox("Internal Error, subclass " + getClass().getName() + "\n did not implement required interface: public Object getCredentialsPanel(VtdService service)");
    return  null;
  }

  /**
   * get the credential values from the dialog
   * 
   * @param service the {@link VtdService} instance to store the credential values.
   * @return <code>true</code> if the operation is OK; otherwise <code>false</code>
   */
  protected boolean getCredentialsValues(VtdService service)
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.getCredentialsValues");
    }

    try
    {
      Enumeration enumeration = m_credentialsFields.elements();
      int i = 0;
      while(enumeration.hasMoreElements()) 
      {
        Vtd.TRACE("  * getting fld from enumeration");
        VtdCredentialsField fld = (VtdCredentialsField) enumeration.nextElement();
        String fieldStr = null;
        Vtd.TRACE("  * got fld from enumeration");
        if ( VtdMessageBox.SHOW_DIALOG )
        {
          if (fld.isCustom())
          {
            fieldStr = getCustomFieldValue(fld);
          }
          else
          {
            LWTextField field = fld.getField();
            fieldStr = field.getText();
          }
          if (fld.isUppercase()) 
          {
            fieldStr = fieldStr.toUpperCase();
          }

          if (fld.isService())
          {
            service.setLabel(fieldStr.toUpperCase());
          }
          fld.setValue(fieldStr);
        }
        else
        {
          // For the node type, the reporting credentials are replaced with a single uppercased
          // label on every loop pass, so only index 0 can supply a value.
          if (service.getType().compareTo("oracle_sysman_node") == 0)
          {
              m_reportingCreds = new String[1];
              m_reportingCreds[0] = service.getLabel().toUpperCase(); // nodes are always uppercase.
          }
          Vtd.TRACE("  * getting value from m_reportingCreds[i]");
          if ((m_reportingCreds != null) && (i < m_reportingCreds.length) )
          {
            fieldStr = m_reportingCreds[i];
          }
          else
          {
            Vtd.TRACE("  * no value available from m_reportingCreds = " + m_reportingCreds );
            fieldStr = null;
          }
        }
        Vtd.TRACE("  * setting credential in connectInfo");
        // Null values are skipped rather than stored, so the connect info can end up with fewer
        // credentials than fields, shifting the positions of later values.
        if (fieldStr != null)
        {
          service.getConnectInfo().setCredential(fieldStr);
        }
        ++i;
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return true;
  }

  protected LWComponent getCustomField(VtdCredentialsField fld)
  {
    return null;
  }

  protected String getCustomFieldValue(VtdCredentialsField fld)
  {
    return null;
  }

  public String getDGHost(VtdService service)
  {
    
    if (mayPromptForDGLocation())
    {
      return m_hostText.getText().toUpperCase();
    }
    else
    {
      return service.getConnectInfo().getDGHost();
    }
  }

  public int getDGPort(VtdService service)
  {
    if(Vtd.DEBUG_PORT){
      // Debug-port mode parses the port text; non-numeric input throws NumberFormatException.
      return (Integer.parseInt(m_portText.getText()));
    }else{
      return service.getConnectInfo().getDGPort();
    }
  }
  public Image getDeadIcon()
  {
    if (getDisplayDriver() != null)
    {
      return getDisplayDriver().getIcon(getTypeId(), getTypeId(), 0);
    }
    else
    {
      return getIcon(getDeadIconFilename());
    }
  }

  public final String getDeadIconFilename()
  {
    return m_deadIconImageFile;
  }  

  /**
   * returns a Vector of VtdChart that the user is likely going to pick.
   * the name of the chart should concatenate the chart title/label with the instance name.
   */
  public Vector getDefaultCharts(int sdkVersion, String cartridgeId) 
  {
    return null;
  }
  
  public String getDefaultDGLocation()
  {
    VtdUtil.displayErrorBox("Internal Error, subclass " + getClass().getName() + "\n did not implement required interface: public String getDefaultDGLocation()");
    return (null);
  }

  public boolean getDefaultDirectConnect()
  {
    if (ObjectRegistry.inBrowser())
    {
      return false;
    }
    if (VtdRegistry.getSystemOption("NODEFAULTDIRECTCONNECT") != null)
    {
      return false;
    }

    return mayPromptForDGLocation();
  }
  
  public String getDefaultInstanceName()
  {
    String args[] = new String[1];
    args[0] = getLabel();
    return VtdMsgStr.getMessage("5254", args);
  }

  public VtdCollectionTemplate getDefaultTemplate(VtdService service)
  {
    return m_template;
  }
  
  public VtdOKDialog getDialogOwner() { return m_owner; }
  
  /**
   * Creates the driver once and caches it. On reflection failure an error is shown and null is
   * returned, and later calls retry the load. The shared runtime's image loader resource is set
   * only if it is not already present.
   */
  protected DisplayDriver getDisplayDriver() 
  {
    if (m_displayDriver != null)
    {
      return m_displayDriver;
    }

    if (m_displayDriverName == null)
    {
      return null;
    }

    try 
    {
      m_displayDriver = (DisplayDriver)Class.forName(m_displayDriverName).newInstance();

      //
      // Set the client runtime if one is not already set.
      ClientRuntime clientRuntime = ClientRuntime.getDefault();
      if ( clientRuntime.getResource("EMSDK_IMG_LDR_RSC") == null )
      {
        // Application image loaded resource not already set, so just set it to the applcation name
        clientRuntime.setResource("EMSDK_IMG_LDR_RSC", Vtd.getAvailableApplication());
      }
      m_displayDriver.setClientRuntime(clientRuntime);
    } 
    catch (IllegalAccessException e) 
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0091", new Object[] {m_displayDriverName}));
    } 
    catch (ClassNotFoundException e) 
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0091", new Object[] {m_displayDriverName}));
    } 
    catch (InstantiationException e) 
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0091", new Object[] {m_displayDriverName}));
    }

    return m_displayDriver;
  }
  /**
   * Return whether we got credentials through the dialogs
   */
  protected boolean getHaveCredentials()
  {
    return m_haveCredentials;
  }

  public String getHelpTopic()
  {
    return VtdHelpManager.getCompHelpTopic(getClass().getName());
  }
  
  public Image getIcon()
  {
    if (getDisplayDriver() != null)
    {
      return getDisplayDriver().getIcon(getTypeId(), getTypeId(), 0);
    }
    else
    {
      return getIcon(getIconFilename());
    }
  }
  
  public final Image getIcon(String name)
  {
    if (name == null)
    {
      return null;
    }
    Image img = null;
    img = VtdImages.getImageFromStr(name);
    return img;
  }

  public final String getIconFilename()
  {
    return m_iconImageFile;
  }

  public String getLabel()
  {
    if (getDisplayDriver() != null)
    {
      return getDisplayDriver().getLabel(getTypeId(), getTypeId());
    }
    else if (m_label != null)
    {
      return m_label;
    }
    else
    {
      return new String("UNKNOWN TARGET TYPE");
    }
  }
  
  /**
   * Get the label for a service.
   * 
   * @param service the service whose label is returned.
   * @return the label.
   */
  public String getLabelWithCreds(VtdService service)
  {
    String serviceLbl = service.getLabel();

    return serviceLbl;
   }
  
  /**
   * Always rebuilds the field list through getCredentialsFields before building the panel, so
   * field objects are new for each panel. Types with their own panel get a hidden placeholder
   * checkbox, so later checkbox calls do not hit null.
   */
  public EwtComponent getPanel()
  {
    m_connectDetailsDialog = null;
    m_credentialsFields = null;
    getCredentialsFields();
    
    // see if we have our own already; if not, try to make one.
    Component credentialsPanel = null;
    EwtComponent rootPanel = new EwtComponent();
    if (!hasCredentialsPanel()) {
      m_credentialsPanel =  createCredentialsPanel();
      m_connectPanel = createConnectDetailsPanel();
      
      GridBagLayout layout = new GridBagLayout();
      rootPanel.setLayout(layout);

      GridBagConstraints constraints = new GridBagConstraints();


        // Add the username/password component
       constraints.gridy = 0;
        // leave a space after the fields
       constraints.gridx = 0;
       constraints.anchor = GridBagConstraints.WEST;
       constraints.fill = GridBagConstraints.HORIZONTAL;
       constraints.insets = new Insets(0,0,0,5);
       constraints.weightx = 1;
       constraints.weighty =1;
       // RELATIVE height makes the credentials panel second to last in its column, leaving the
       // connect details panel, with REMAINDER height, to take the last row.
       constraints.gridheight=GridBagConstraints.RELATIVE; 
        layout.setConstraints(m_credentialsPanel, constraints);
        rootPanel.add(m_credentialsPanel);
        
        // Setting the panel where we put the button which 
        // would popup the DG dialog
        constraints.gridy = 1; //
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = 17;
        constraints.gridheight=GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(10,0,0,5);
        layout.setConstraints(m_connectPanel, constraints);
         rootPanel.add(m_connectPanel);
    }

    else
    {
      credentialsPanel = (EwtComponent)getCredentialsPanel(null);
      m_credentialsPanel =  (EwtComponent)credentialsPanel;
      if (m_addPCCheckBox == null)
      {
        m_addPCCheckBox = new LWCheckbox();
        m_addPCCheckBox.setState(false);
      }
      rootPanel.setLayout(new BorderLayout());
      rootPanel.add(BorderLayout.CENTER, credentialsPanel);
    }
    
    return rootPanel;
  }

  public String getPluralLabel()
  {
    if (getDisplayDriver() != null)
    {
      return getDisplayDriver().getLabel(Registration.getContainerType(getTypeId()), getTypeId());
    }
    else if (m_label != null)
    {
      return m_label;
    }
    else
    {
      return new String("UNKNOWN TARGET TYPE");
    }
  }

  /**
   * check to see if the service needs to find the preferred credential.
   * @return <code>true</code> if need to, <code>false</code> otherwise.
   */
  public boolean getSavePrefCredNeeded() 
  {
    return m_savePrefCredNeeded;
  }
  
  /**
   * factory method --- for type maps
   * @param type the type 
   * @return
   */
  public static VtdServiceType getServiceType(String type)
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.getServiceType (" + type + ")");
    }
    VtdServiceType st = null;
    Enumeration em = getServiceTypes().elements();
    while(em.hasMoreElements()) 
    {
      st = (VtdServiceType) em.nextElement();
      // A type with a null id throws NullPointerException here.
      if (st.getTypeId().compareTo(type) == 0)
      {
        return st;
      }
    }
    return null;
  }

  /**
   * Lazily builds the type list once per class load and caches it. The source is a fixed
   * regression set, a minimal set when NOVTDPROPERTIES is present, or the registry. The RDB type
   * is added only when the RDB property is present.
   */
  public  static Vector getServiceTypes()
  {
    if (m_serviceTypes != null)
    {
      return m_serviceTypes;
    }
    
    // Assigned before any addServiceType call, because that method appends to this field;
    // getServiceType below also re-enters this method and must see the partly built list instead
    // of recursing.
    m_serviceTypes = new Vector();

    /*
    ** A fixed set of key services for regression testing.
    */
    if (System.getProperty("CS_REGRESSION_TEST") != null)
    {
      addServiceType("oracle.sysman.vtd.VtdHostCredentials");
      addServiceType("oracle.sysman.vtd.VtdOraDbCredentials");
      addServiceType("oracle.sysman.vtd.VtdRdbCredentials");
      addServiceType("oracle.sysman.vtd.VtdSqlServerCredentials");
      addServiceType("oracle.sysman.vt.eCommerce.VtdApacheCred");
      addServiceType("oracle.sysman.vtd.VtdConcurrentManagerCredentials");
      addServiceType("oracle.sysman.vtd.VtdFormsCredentials");
      addServiceType("oracle.sysman.vtd.VtdOPSInstCredentials");
      addServiceType("oracle.sysman.vtd.VtdIcacheCredentials");
      addServiceType("oracle.sysman.vtd.VtdSapCredentials");
    }
    else if(System.getProperty("NOVTDPROPERTIES") != null){
      addServiceType("oracle.sysman.vtd.VtdHostCredentials");
      addServiceType("oracle.sysman.vtd.VtdOraDbCredentials");
      if (System.getProperty("RDB") != null)
      {
        addServiceType("oracle.sysman.vtd.VtdRdbCredentials");
      }
    }
    else
    {

      /*
      ** Otherwise the service types come from the registry
      */
      try
      {
        /* 
        ** Find ordered list of targets and use that to resolve the location of target types in the UI.
        ** Target types not in the ordered list are added after the ordered ones.
        */
        
        Entry[] targetEntries = VtdRegistry.getTargets();

        Hashtable targets = new Hashtable();

        for (int i = 0; i < targetEntries.length; ++ i)
        {
          String targetClassName = targetEntries[i].val;
          String targetClass = VtdClientPropertiesRegistry.extractSubkey(targetEntries[i].key, 2);
          targets.put(targetClass, targetClassName);
        }
        
        String order = null;
        try
        {
          order = VtdRegistry.getReadOnlyProperty("target_order");
        }
        catch (Exception e)
        {
          VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0127"));
        }

        if ( order != null )
        {
          // Follow the order of preference set down in target_order property
          StringTokenizer st = new StringTokenizer(order, ",");
          while (st.hasMoreTokens())
          {
            String type = st.nextToken();
            // look up the result in the hash table
            String className = (String)targets.get(type);
  
            if (Vtd.DEBUG)
            {
              Vtd.TRACE("  * adding " + type + " " + className);
            }
            if (className != null)
            {
              if ((! (className.compareTo("oracle.sysman.vtd.VtdRdbCredentials") == 0)) ||  (System.getProperty("RDB") != null))
              {
                addServiceType(className);
              }
            }
          }
        }

        // add the types not listed in the order
        Enumeration vals = targets.keys();
        while(vals.hasMoreElements()) 
        {
          String key = (String) vals.nextElement();
          // Skips types already added through target_order, so each type appears at most once.
          if (getServiceType(key) == null)
          {
            String className = (String)targets.get(key);
            
            // RDB is only included when requested.
            if (((className.compareTo("oracle.sysman.vtd.VtdRdbCredentials") == 0)) && (System.getProperty("RDB") == null))
            {
              continue;
            }

            if (Vtd.DEBUG)
            {
              Vtd.TRACE("  * adding " + key + " " + className);
            }
            addServiceType(className);
          }
        }


      }
      catch (Throwable e)
      {
        VtdUtil.displayErrorBox(new BufferedFrame(), e, "Error loading service types");
      }

    }
    return m_serviceTypes;
  }

  protected String getTitle()
  {
    return m_title;
  }
  
  public String getTypeForCartridgeSelection()
  {
    return m_typeId;
  }
  
  public final String getTypeId()
  {
    return m_typeId;
  }
  
  public String getUserData(VtdService service)
  {
    if (Vtd.DEBUG)
    { 
      Vtd.TRACE("VtdServiceType.getUserData");
    }
    try
    {
      return VtdConsole.getUserData(service, true);
    }
    catch (Throwable e) 
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0089", new Object[] {service.getLabel()}));
    }
    return null;
  }

  /**
   * This is to make the assumption that if there is a credentials panel, then it has been properly tested
   * for the basis of the user supplying needed credentials for standalone vtd usage.
   */
  public boolean hasCredentialsPanel()
  {
      VtdUtil.displayErrorBox("Internal Error, subclass " + getClass().getName() + "\n did not implement required interface: public boolean hasCredentialsPanel() " );
      return false;
  }
  
  public boolean hasDefaultTemplate() {
    return false;
  }

  /**
   * 
   * Initialize the credentials dialog before showing it to user.
   * 
   * @param service the {@link VtdService} instance.
   */
  private void initDialog(VtdService service)
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.initDialog");
    }
    m_dialog = new VtdServiceTypeDialog(this, service);
    m_credentialsFields = null;
    getCredentialsFields();
    
    m_dialog.getCenterPanel().setLayout(new BorderLayout());
    m_dialog.getCenterPanel().setBorderPainter(new FixedBorderPainter(15, 15, 10, 10));
    m_dialog.getCenterPanel().add(BorderLayout.CENTER, getPanel());
    m_dialog.setTitle(getTitle());

    // If it does not have a credentials panel, also set up the generic credential fields.
    if (!hasCredentialsPanel())
    {
      setupCredentialsFields(service);
    }
  }
 
  /**
   * 
   * Initialize the credentials.
   * @param service a VtdService
   * @return <code>true</code> if we still need to show the dialog.
   */
  public boolean initializeCredentials(VtdService service) {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.initializeCredentials");
    }

    // initially, need the dialog.
    boolean needDialog = true;
    
    // see if the credentials are already defined.
    if (service.getConnectInfo().getCredentials() != null) {
      // try to use the credentials in the connectInfo
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("  * using current credentials");
      }
      int i = 0;
      needDialog = false;
      if (!(VtdMessageBox.SHOW_DIALOG))
      {
        if (service.getConnectInfo().getCredentials().size() > 0)
          m_reportingCreds = new String[service.getConnectInfo().getCredentials().size()];
      }
      Enumeration values = service.getConnectInfo().getCredentials().elements();
      // Values and fields are walked in parallel and stop at the shorter list; extra stored
      // credentials beyond the defined fields are ignored. m_reportingCreds is allocated only for
      // a non-empty list, so writing into it below assumes that size check passed.
      while (values.hasMoreElements() && (i < m_credentialsFields.size()))
      {
        VtdCredentialsField fld = (VtdCredentialsField) m_credentialsFields.elementAt(i);
        if (fld != null)
        {
          String fieldValue = (String) values.nextElement();
          if ( VtdMessageBox.SHOW_DIALOG )
          {
            if (fld.isCustom())
            {
              setCustomFieldValue(fld, fieldValue);
            }
            else
            {
              LWTextField textField = fld.getField();
              textField.setText(fieldValue);
            }
          }
          else
          {
              m_reportingCreds[i] = fieldValue;
          }
          // Any missing required value, or any retry, forces the dialog even though stored
          // credentials exist.
          if ((fld.isRequired() && ((fieldValue == null) || (fieldValue.length() == 0))) || (m_firstTry == false))
          {
            /*
            ** If there's credential trouble then show the dialog whether it was mustAsk or not.
            */
            needDialog = true;
          }
        }
        ++i;
      }
    }
    // try to use the preferred credentials if the target is discovered
    else if (service.isDiscovered()) {
      if (Vtd.DEBUG)
      {
        Vtd.TRACE("  * attempting to get preferred credentials");
      }
      try {
        // If we have a discovered name for the service, use it for looking up prefcreds
        String dsn = service.getDiscoveredName();
        if (dsn == null)
        {
          dsn = service.getName();
        }
        if (Vtd.DEBUG)
          Vtd.TRACE("  * for target " + dsn + " " + service.getServiceType().getTypeId());
        String[] creds = VtdConsole.getPrefCredentials(dsn, service.getServiceType().getTypeId());
        boolean gotPrefCreds = false;

        //
        // Prefered credentials exist
        //
        if ((creds != null) && (creds.length > 0)) {
          gotPrefCreds = true;
          for (int i = 0; i < creds.length; i++) {
            if ((creds[i] == null) || (creds[i].length() == 0)) {
              gotPrefCreds = false;
              break;
            }
          }
        }
        if (gotPrefCreds) {
          Vtd.TRACE("VtdServiceType.initializeCredentials: getPrefCredentials returned = " + creds + " # = " + creds.length);
          
          // If no gui the dialog will not be invoked so the credentials need to be buffered somewhere
          if ( !VtdMessageBox.SHOW_DIALOG )
          {
            m_reportingCreds = new String[creds.length];
          }
          
          needDialog = false;
          m_maySavePrefCred = false; // if there are indeed preferred credentials, then no need to save.
          if (VtdConsole.isStandalone()) 
          {
            m_maySavePrefCred = true; // however for standalone CS client must see the dialog
          }
          for (int i = 0; i < creds.length; i++) 
          {
            if ( VtdMessageBox.SHOW_DIALOG )
            {
              // Assumes at least as many credential fields as preferred credential entries;
              // elementAt throws ArrayIndexOutOfBoundsException otherwise.
              VtdCredentialsField fld = (VtdCredentialsField) m_credentialsFields.elementAt(i);
              if (fld == null)
              {
                continue;
              }
              // This check never fires, since the loop above already rejected any null or empty
              // entry.
              if (fld.isRequired() == true && ((creds[i] == null) || (creds[i].length() == 0))) 
              {
                if (Vtd.DEBUG)
                {
                   Vtd.TRACE(" * Need credentials; required field null or empty");
                }
                needDialog = true;
                m_maySavePrefCred = true; // if any of the fields are bad...let them edit those fields
                if (Vtd.DEBUG)
                {
                  Vtd.TRACE(" * m_maySavePrefCred = " + m_maySavePrefCred);
                }
              }
              if (fld.isCustom())
              {
                setCustomFieldValue(fld, creds[i]);
              }
              else
              {
                LWTextField textField = fld.getField();
                textField.setText(creds[i]);
              }
            }
            else
            {
              m_reportingCreds[i] = creds[i];
            }
            
          }
        } 
        else
        {
          // always offer to save if no complete preferred credentials exist
          m_maySavePrefCred = true;
          Vtd.TRACE("VtdServiceType.initializeCredentials: getPrefCredentials returned = " + creds);
        }
      }
      catch (Throwable e) {
        Object[] arg = new Object[1];
        arg[0] = e.toString();
        Vtd.TRACE("VtdServiceType.initializeCredentials: Exception = " + e.toString());
        VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0044", arg));
      }
    } else // doesn't have current credentials, has never been discovered...
    {
      if (Vtd.DEBUG)
      { Vtd.TRACE("VtdServiceType.initializeCredentials: service is not discovered");
      }
    }

    // guess that the service name should be the discovered name.	
    // the first service field gets it
    if ( VtdMessageBox.SHOW_DIALOG )
    {
        Enumeration enumeration = m_credentialsFields.elements();
        while(enumeration.hasMoreElements()) 
        {
          VtdCredentialsField cred = (VtdCredentialsField) enumeration.nextElement();
          if (cred.isService())
          {
            String text = service.getDiscoveredName();
            if (text == null)
            {
              text = service.getName();
            }
            LWTextField field = cred.getField();
            if (field != null)
            {
              field.setText(text);
            }
            break;
          }
        }
    }

    return needDialog;
  }

  public boolean isEnabledForCP() 
  {
    return true;
  }

  public boolean isEnabledForOther() 
  {
    return true;
  }

  // can we manually add?
  public boolean isEnabledForPM() 
  {
    return true;
  }

  public boolean isHelpOnClient(int calledFrom, String helpFileLocation) 
  {
    return false;
  }

  // default...navigator can have children
  public boolean isNavigatorVisible() 
  {
    return true;
  }

  public boolean isShowIfEmpty() {
    return m_showIfEmpty;
  }

  /**
   * Base version reports an error and returns false; subclasses override it to allow DG routing.
   */
  public boolean mayPromptForDGLocation()
  {
    VtdUtil.displayErrorBox("Internal Error, subclass " + getClass().getName() + "\n did not implement required interface: public boolean mayPromptForDGLocation()");
    return (false);
  }

  /**
   * Version specfic ReadObjects.
   */
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.readObject");
    }
    // Custom serialization: when the stream asks for the default read, fields are restored by
    // defaultReadObject and no version upgrade runs; otherwise only the leading int written by
    // writeObject is read, and the older field layout is read only for versions below 20400. The
    // cast requires the stream to be a VtdObjectInputStream, so any other ObjectInputStream fails
    // with ClassCastException.
    if (((VtdObjectInputStream)in).isUseDefaultRead())
    {
      //
      // If we are using the default read then just call defaultReadObject
      // and return, we don't want to do any upgrade processing.
      //
      in.defaultReadObject();
      return;
    }

    // This int is the only value writeObject emits, so for any stream at version 20400 or above
    // every other field keeps its constructor default after reading.
    m_version   = in.readInt();
    // Preprocess based on version...
    if (m_version < 20400)
    {
        m_label                = (String)in.readObject();
        m_id                   = in.readInt();
        m_v1StringId           = (String)in.readObject();
        m_v2StringId           = (String)in.readObject();
        m_credentialsClass     = (String)in.readObject();
        m_enableForCp          = in.readBoolean();
        m_enableForPm          = in.readBoolean();
        m_enableForOther       = in.readBoolean();
        m_iconImageFile        = (String)in.readObject();
        m_deadIconImageFile    = (String)in.readObject();
        m_defaultServiceName   = (String)in.readObject();
    }
  }

  /**
   * Hook for subclasses; does nothing by default.
   */
  protected void saveCredsAsPreferred( VtdService service )
  {
  }
  
  public void setCredentialsFieldText(int i, String str)
  {
    VtdCredentialsField fld = (VtdCredentialsField) m_credentialsFields.elementAt(i);
    
    if (fld == null)
    {
      return;
    }
    
    if (fld.isCustom())
    {
      setCustomFieldValue(fld,str);
    }
    else
    {
      LWTextField textField = fld.getField();
      textField.setText(str);
    }
  }
  
  protected void setCustomFieldValue(VtdCredentialsField fld, String fieldStr)
  {
  }

  public void setDialogOwner(VtdOKDialog owner) { m_owner = owner; }
  
  /**
   * utility function to set whether we got credentials
   */
  protected void setHaveCredentials(boolean hc)
  {
    m_haveCredentials = hc;
  }
  /**
   * Set the service to do the saving of the preferred credential.
   * @param savePrefCredNeeded <code>true</code> do the saving in the background; 
   *   otherwise <code>false</code> to not do so.
   */
  public void setSavePrefCredNeeded(boolean savePrefCredNeeded) 
  {
    m_savePrefCredNeeded = savePrefCredNeeded;
  }

  /**
   * Offers saving only for discovered services where saving is allowed. It is checked by default
   * in console mode and unchecked when standalone; otherwise the checkbox is hidden.
   */
  void setSavePrefCredState(VtdService service)
  {
    if (service.isDiscovered() && m_maySavePrefCred)
    {
      m_addPCCheckBox.setEnabled(true);
      if (VtdConsole.isStandalone())
      {
        m_addPCCheckBox.setState(false);
      }
      else
      {
        m_addPCCheckBox.setState(true);
      }
    }
    else
    {
      m_addPCCheckBox.setVisible(false);
    }

  }

  public void setShowIfEmpty(boolean show) {
    m_showIfEmpty = show;
  }
  
  private void setTitle(String title)
  {
    m_title = title;
  }

  /**
   * initialize the fields in various ways.
   * @param service the {@link VtdService} instance.
   */
  private void setupCredentialsFields(VtdService service) {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdServiceType.setupCredentialsFields");
    }

    // Initial host text is the stored DG host uppercased; getDGHost uppercases again, so
    // comparisons are case-insensitive either way.
    if (mayPromptForDGLocation())
    {
      m_hostText.setText(service.getConnectInfo().getDGHost().toUpperCase());
    }
    if (Vtd.DEBUG_PORT){
      m_portText.setText(Integer.toString(service.getConnectInfo().getDGPort()));
    }

    //VTD/TODO This assumes that we'll always have matching credentials fields
    //VTD/TODO and credentials values.
    VtdCredentialsField srvcField = null;
    Enumeration credentials = null;
    
    if (service.getConnectInfo().getCredentials() != null) 
    {
      credentials = service.getConnectInfo().getCredentials().elements();
    }
    
    if (credentials == null)
    {
      Enumeration enumeration = m_credentialsFields.elements();
      while(enumeration.hasMoreElements()) 
      {
        VtdCredentialsField cred = (VtdCredentialsField) enumeration.nextElement();
        if (cred.isService())
        {
          srvcField = cred;
          LWTextField field = cred.getField();
          field.setText(service.getName());
          break;
        }
        
      }
    }
    else
    {
      Enumeration enumeration = m_credentialsFields.elements();
      // Fields and stored values are paired by position. The service field always shows the
      // service name instead of its stored value, but still consumes one value.
      while(enumeration.hasMoreElements() && credentials.hasMoreElements()) 
      {
        VtdCredentialsField cred = (VtdCredentialsField) enumeration.nextElement();
        String defaultValue  = (String)credentials.nextElement();
        if (cred.isService())
        {
          srvcField = cred;
          LWTextField field = cred.getField();
          field.setText(service.getName());
        }
        else
        {
          if (cred.isCustom())
          {
            setCustomFieldValue(cred,defaultValue );
          }
          else
          {
            LWTextField field = cred.getField();
            field.setText(defaultValue);
          }
        }
      }
    }
    
    // for re-entry, disallow the change of node.
    if ((service.getLabel() != null) && (service.getLabel().length() > 0)) 
    {
      if (srvcField != null && service.isNewService() == false)
      {
        srvcField.getField().setEnabled(false);
      }
    }
  }
  
  /**
   * Keeps OK enabled only while every required field has text; requires setDialogOwner to have
   * been called.
   */
  public void textValueChanged(TextEvent ev)
  {
    if (allRequiredFieldsEntered())
    {
      m_owner.getOKButton().setEnabled(true);
    }
    else
    {
      m_owner.getOKButton().setEnabled(false);
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException 
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdService.writeObject");
    }

    // Only the version number is written; labels, ids, icon names and the other fields are not
    // persisted by this method, and readObject mirrors this by reading just the int for current
    // versions.
    out.writeInt(m_version);
  }
}
