/*
 * Runs a property page that gathers the base directory, name, ID, suffix, email and common name of
 * a user, for both creating and editing. createControlPanel builds the fields and registers this
 * page as their text listener, and handleUserFieldEvent copies each edit into m_userRec. While
 * first or surname are typed, autoFieldUpdate derives the ID, email and common name from them
 * until the user edits one of those fields directly. initializePageFieldValues fills defaults for
 * a new user, or takes values from the given UserRec or its DN, and locks most fields when
 * editing. loadTreeDialog uses this page as the selector for a directory tree dialog and reads
 * back the chosen base DN.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminStringUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class IdentityPropertyPage extends AddUserPropertyPage
  implements  EsmoDistinguishedNameSelector
{
  /**
   * Email builder with a name part and a domain extension; it is only created in
   * initializePageFieldValues, and autoFieldUpdate dereferences it.
   */
  private UserEmail      m_email        = null; 
  private String         m_suffixName   = null;
  private String         m_baseDN       = null;
  /**
   * User being edited; a non-null value passed to the constructor also sets m_edit, so the page
   * works in edit mode.
   */
  private UserRec        m_user         = null;
  private boolean        m_edit         = false;

  /**
   * Filled through setSelection and setSelectionAccepted while the tree dialog is open;
   * loadTreeDialog uses only the first entry, and only when the selection was accepted.
   */
  private String[]       m_selection          = null;
  private String         m_selectedBaseDN     = null;
  private boolean        m_selectionValid     = false;

  /**
   * The common name is built as m_currentCN1 + SPACE + m_currentCN2 from the first name and
   * surname; m_currentCN holds either that result or whatever was typed into m_cnField.
   */
  private String         m_currentCN1         = "";
  private String         m_currentCN2         = "";
  private String         m_currentCN          = "";
  
  private LWTextField 	 m_cnField			  = null;
  private LWLabel        m_cnLabel            = null;
  private LWLabel        m_commonNameLabel    = null;
  
  private static final String SPACE = " ";
  
  /**
   * Each flag becomes true once the user types into the common name, email or ID field; after
   * that, autoFieldUpdate stops overwriting that field from the names.
   */
  private boolean        m_bEditCN            = false;
  private boolean        m_bEmailCN           = false;
  private boolean        m_bIDCN              = false;
private AddUserGuiObject m_obj;

  /**
   * Leaves m_obj null and m_edit false, so the page starts in create mode.
   */
  public IdentityPropertyPage(String title,
    ImageLoader loader,boolean visible)
  {
    super(title,loader,visible);
    m_obj = null;
  }

  public IdentityPropertyPage(AddUserGuiObject obj,String title,
    ImageLoader loader,boolean visible)
  {
    this(obj,title,loader,visible,null);
  }

  /**
   * A null user keeps the page in create mode; otherwise initializePageFieldValues later fills the
   * fields from this record.
   */
  public IdentityPropertyPage(AddUserGuiObject obj,String title,
		  ImageLoader loader,boolean visible,UserRec user)
  {
    super(obj,title,loader,visible);
    m_obj = obj;
    if (user != null) {
      m_user = user;
      m_edit = true;
    }
  }

  /**
   * h is the field that changed and v its new text. A change to a name field regenerates the ID,
   * email and common name unless those were edited by hand. A change to the email field only syncs
   * the typed value into m_email.
   */
  private void autoFieldUpdate(Object h, String v)
  {
  	if (h == userFirstNameField) {
  		if (!m_bIDCN) {
  	  	  populateIDField();
  	  	  m_userRec.setIDName(userIDNameField.getText());
  		}
 
  		if (!m_bEmailCN) {
  	      populateEmailField();
  	      m_userRec.setEmail(userEmailField.getText());

  		  // populateEmailField has just written m_email.toString() into the field, so this
  		  // comparison normally matches; updateByValue only runs when the two differ, ignoring
  		  // case.
  		  String val0 = userEmailField.getText();
  		  String val1 = m_email.toString();

  		  if (val1.equalsIgnoreCase(val0)) {
  			debug("autoFieldUpdate: no change");
        } else {
          debug("autoFieldUpdate: diff "+val1+" "+val0);
    	  m_email.updateByValue(val0);
        }
  		}
  		
  		// Example: with first name "John" and an empty surname, the common name becomes "John "
  		// with a trailing space, because SPACE is always inserted.
  		if (!m_bEditCN)
  		{
	      m_currentCN1 = v;
	      m_currentCN = m_currentCN1 + SPACE + m_currentCN2;
	      m_cnField.setText(m_currentCN);
  		}

  	} else if (h == userSecondNameField) {
        if (!m_bIDCN) {
          populateIDField();
          m_userRec.setIDName(userIDNameField.getText());
        }
        
        if (!m_bEmailCN) {
          populateEmailField();
          m_userRec.setEmail(userEmailField.getText());
          String val0 = userEmailField.getText();
          String val1 = m_email.toString();

          if (val1.equalsIgnoreCase(val0)) {
            debug("autoFieldUpdate: no change");
          } else {
            debug("autoFieldUpdate: diff "+val1+" "+val0);
            m_email.updateByValue(val0);
          }
        }
        
        if (!m_bEditCN)
        {
          m_currentCN2 = v;
          m_currentCN = m_currentCN1 + SPACE + m_currentCN2;
          m_cnField.setText(m_currentCN);
		}
  	  } else if (h == userEmailField) {
        // Pushes the typed email into m_email, so later regeneration from names builds on it; the
        // comparison ignores case, so "A@x" over "a@x" is not pushed.
        String val0 = userEmailField.getText();
        String val1 = m_email.toString();

        if (val1.equalsIgnoreCase(val0)) {
          debug("autoFieldUpdate: no change");
        } else {
          debug("autoFieldUpdate: diff "+val1+" "+val0);
          m_email.updateByValue(val0);
        }
      }
  }

  /**
   * Builds a label column and a field column in one GridBagLayout. Labels use the default
   * gridwidth and fields use REMAINDER to end each row. The common name label spans a full row,
   * and the CN label and field share the last row.
   */
  protected EwtContainer createControlPanel(GridBagLayout layout)
  {
    // Create the main control panel
    EwtContainer controlPanel = new EwtContainer();

    // Set the layout for the control panel
    controlPanel.setLayout(layout);

    // user base directory label
    m_nlsString = getMessage("USER_BASE_LABEL");
    directoryBaseDN = new LWLabel(m_nlsString,1);
    GridBagConstraints primaryLabelFieldGridBagConstraints = 
      new GridBagConstraints();
    primaryLabelFieldGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    primaryLabelFieldGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    primaryLabelFieldGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(directoryBaseDN,
      primaryLabelFieldGridBagConstraints);
    controlPanel.add(directoryBaseDN);
 
    // user base directory value
    directoryBaseDNField = new LWTextField();
    directoryBaseDNField.addTextListener(this);
    GridBagConstraints primaryFieldGridBagConstraints = 
      new GridBagConstraints();
    primaryFieldGridBagConstraints.weightx = 1.0D;
    primaryFieldGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    primaryFieldGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    // When creating, RELATIVE leaves the last cell of the row for the browse button; when editing,
    // there is no button, so the field takes the rest of the row.
    if (!m_edit) {
      primaryFieldGridBagConstraints.gridwidth = 
        GridBagConstraints.RELATIVE;
	} else {
      primaryFieldGridBagConstraints.gridwidth = 
        GridBagConstraints.REMAINDER;
	}
    primaryFieldGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(directoryBaseDNField, 
      primaryFieldGridBagConstraints);
    controlPanel.add(directoryBaseDNField);

    // user base directory custom path browse button
    if (!m_edit) {
      m_nlsString = getBrowseButtonText();
      m_browseButton = new PushButton(m_nlsString);
      m_browseButton.addActionListener(this);
      m_browseButton.setRightmost(true);
      m_browseButton.setLeftmost(true);
      // The same constraints object is reused for the button; GridBagLayout.setConstraints stores
      // a copy, so changing it here does not alter the base field's layout.
      primaryFieldGridBagConstraints.fill = 
        GridBagConstraints.NONE;
      primaryFieldGridBagConstraints.gridwidth = 
        GridBagConstraints.REMAINDER;
      primaryFieldGridBagConstraints.weightx = 0.0D;
      primaryFieldGridBagConstraints.weighty = 0.0D;
      primaryFieldGridBagConstraints.insets = 
       new Insets(1,1,1,2);
      layout.setConstraints(m_browseButton, 
        primaryFieldGridBagConstraints);
      controlPanel.add(m_browseButton);
    }

    // user first name label
    m_nlsString = getMessage("USER_FIRSTNAME_LABEL");
    userFirstName = new LWLabel(m_nlsString,1);
    GridBagConstraints userFirstNameLabelGridBagConstraints = 
      new GridBagConstraints();
    userFirstNameLabelGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    userFirstNameLabelGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    userFirstNameLabelGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(userFirstName,
      userFirstNameLabelGridBagConstraints);
    controlPanel.add(userFirstName);
 
    // user first name field
    userFirstNameField = new LWTextField();
    userFirstNameField.addTextListener(this);
    GridBagConstraints userFirstNameFieldGridBagConstraints = 
      new GridBagConstraints();
    userFirstNameFieldGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    userFirstNameFieldGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    userFirstNameFieldGridBagConstraints.gridwidth = 
      GridBagConstraints.REMAINDER;
    userFirstNameFieldGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(userFirstNameField, 
      userFirstNameFieldGridBagConstraints);
    controlPanel.add(userFirstNameField);
 
    // user last name label
    m_nlsString = getMessage("USER_SURNAME_LABEL");
    userSecondName = new LWLabel(m_nlsString,1);
    GridBagConstraints userSecondNameLabelGridBagConstraints = 
      new GridBagConstraints();
    userSecondNameLabelGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    userSecondNameLabelGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    userSecondNameLabelGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(userSecondName,
      userSecondNameLabelGridBagConstraints);
    controlPanel.add(userSecondName);
 
    // user last name field
    userSecondNameField = new LWTextField();
    userSecondNameField.addTextListener(this);
    GridBagConstraints userSecondNameFieldGridBagConstraints = 
      new GridBagConstraints();
    userSecondNameFieldGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    userSecondNameFieldGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    userSecondNameFieldGridBagConstraints.gridwidth = 
      GridBagConstraints.REMAINDER;
    userSecondNameFieldGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(userSecondNameField, 
      userSecondNameFieldGridBagConstraints);
    controlPanel.add(userSecondNameField);

 	// user ID label
 	m_nlsString = getMessage("USER_ID_LABEL");
 	userIDName = new LWLabel(m_nlsString,1);
 	GridBagConstraints userIDNameLabelGridBagConstraints = 
 	  new GridBagConstraints();
 	userIDNameLabelGridBagConstraints.anchor = 
 	  GridBagConstraints.NORTHEAST;
 	userIDNameLabelGridBagConstraints.fill = 
 	  GridBagConstraints.HORIZONTAL;
 	userIDNameLabelGridBagConstraints.insets = getPreferedInsets();
 	layout.setConstraints(userIDName,
 	  userIDNameLabelGridBagConstraints);
 	controlPanel.add(userIDName);
     
 	// user ID field
 	userIDNameField = new LWTextField();
 	userIDNameField.addTextListener(this);
 	GridBagConstraints userIDNameFieldGridBagConstraints = 
 	  new GridBagConstraints();
 	userIDNameFieldGridBagConstraints.anchor = 
 	  GridBagConstraints.NORTHEAST;
 	userIDNameFieldGridBagConstraints.fill = 
 	  GridBagConstraints.HORIZONTAL;
 	userIDNameFieldGridBagConstraints.gridwidth = 
 	  GridBagConstraints.REMAINDER;
 	userIDNameFieldGridBagConstraints.insets = getPreferedInsets();
 	layout.setConstraints(userIDNameField, 
 	  userIDNameFieldGridBagConstraints);
 	controlPanel.add(userIDNameField);

 	// user suffix name label
 	m_nlsString = getMessage("USER_SUFFIX_LABEL");
 	userSuffixName = new LWLabel(m_nlsString,1);
 	GridBagConstraints userSuffixNameLabelGridBagConstraints = 
 	  new GridBagConstraints();
 	userSuffixNameLabelGridBagConstraints.anchor = 
 	  GridBagConstraints.NORTHEAST;
 	userSuffixNameLabelGridBagConstraints.fill = 
 	  GridBagConstraints.HORIZONTAL;
 	userSuffixNameLabelGridBagConstraints.insets = getPreferedInsets();
 	layout.setConstraints(userSuffixName,
 	  userSuffixNameLabelGridBagConstraints);
 	controlPanel.add(userSuffixName);
     
 	// user suffix name field
 	userSuffixNameField = new LWTextField();
 	userSuffixNameField.addTextListener(this);
 	GridBagConstraints userSuffixNameFieldGridBagConstraints = 
 	  new GridBagConstraints();
 	userSuffixNameFieldGridBagConstraints.anchor = 
 	  GridBagConstraints.NORTHEAST;
 	userSuffixNameFieldGridBagConstraints.fill = 
 	  GridBagConstraints.HORIZONTAL;
 	userSuffixNameFieldGridBagConstraints.gridwidth = 
 	  GridBagConstraints.REMAINDER;
 	userSuffixNameFieldGridBagConstraints.insets = getPreferedInsets();
 	layout.setConstraints(userSuffixNameField, 
 	  userSuffixNameFieldGridBagConstraints);
 	controlPanel.add(userSuffixNameField);

 	// user email label
    m_nlsString = getMessage("USER_EMAIL_LABEL");
    userEmail = new LWLabel(m_nlsString,1);
    GridBagConstraints userEmailLabelGridBagConstraints = 
      new GridBagConstraints();
    userEmailLabelGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    userEmailLabelGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    userEmailLabelGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(userEmail,
      userEmailLabelGridBagConstraints);
    controlPanel.add(userEmail);
 
    // user email field
    userEmailField = new LWTextField();
    userEmailField.addTextListener(this);
    GridBagConstraints userEmailFieldGridBagConstraints = 
      new GridBagConstraints();
    userEmailFieldGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    userEmailFieldGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    userEmailFieldGridBagConstraints.gridwidth = 
      GridBagConstraints.REMAINDER;
    userEmailFieldGridBagConstraints.insets = getPreferedInsets();
    layout.setConstraints(userEmailField, 
      userEmailFieldGridBagConstraints);
    controlPanel.add(userEmailField);
 	
    // CommonName  label
    m_nlsString = getMessage("COMMON_NAME_LABEL");
    m_commonNameLabel = new LWLabel(m_nlsString,1);
    GridBagConstraints commonNameLabelGridBagConstraints = 
      new GridBagConstraints();
    commonNameLabelGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    commonNameLabelGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    commonNameLabelGridBagConstraints.gridwidth = 
      GridBagConstraints.REMAINDER;
    // The larger top inset sets the common name section apart from the identity fields above it.
    commonNameLabelGridBagConstraints.insets = new Insets(50,5,0,5);
    layout.setConstraints(m_commonNameLabel, 
        commonNameLabelGridBagConstraints); 
    controlPanel.add(m_commonNameLabel);
    
    // CN Label
    m_nlsString = getMessage("CNLABEL");
    m_cnLabel = new LWLabel(m_nlsString,1);
    GridBagConstraints cnLabelGridBagConstraints = 
      new GridBagConstraints();
    cnLabelGridBagConstraints.insets = new Insets(5,5,0,5);
    layout.setConstraints(m_cnLabel, 
        cnLabelGridBagConstraints); 
    controlPanel.add(m_cnLabel);

    // CN Name
    m_cnField = new LWTextField();
    m_cnField.addTextListener(this);
    GridBagConstraints cnFieldGridBagConstraints = 
      new GridBagConstraints();
    cnFieldGridBagConstraints.anchor = 
      GridBagConstraints.NORTHEAST;
    cnFieldGridBagConstraints.fill = 
      GridBagConstraints.HORIZONTAL;
    cnFieldGridBagConstraints.gridwidth = 
      GridBagConstraints.REMAINDER;
    cnFieldGridBagConstraints.insets = new Insets(5,5,0,5);
    layout.setConstraints(m_cnField, 
        cnFieldGridBagConstraints); 
    controlPanel.add(m_cnField);
    
    return controlPanel;
  }
  protected void createControlPanelList()
  {
    // do nothing
  }
  protected EwtContainer createSearchCriteriaPanel()
  {
    return null; // do nothing
  }
  protected void debug(String msg)
  {
    AdminTRACE.out("IdentityPropertyPage: "+msg);
  } 
  public EsmoAppComponent getAppComponentForDialog()
  {
    return super.m_guiObject.getAppComponent();
  }
  protected String getBrowseButtonText()
  {
    return m_msgBundle.getMessage("0206",false);
  }
  public EsmcEdClient getClientObjectForDialog()
  {
    return (EsmcEdClient)
      super.m_guiObject.getClientObject();
  }
  protected String getControlPanelTitle()
  {                               
    return super.getControlPanelTitle();
  }                                                                
  protected double getControlPanelYWeight()
  {
    return 1.0D;
  }
  /**
   * Returns the derived or hand-typed common name; it is kept only here and is never written into
   * m_userRec.
   */
  public String getCurrentCN()
  {
    return m_currentCN;	
  }
  public DataSource getDataSource()
  {
    return null;
  }
  /**
   * Returns an empty string when the app component is null; it depends on m_obj being set by one
   * of the constructors that take a gui object.
   */
  private String getDefaultEmailExt() 
  {
	  String ret = "";
	  
	  EsmaSecurityComponent sec = (EsmaSecurityComponent)m_obj.getAppComponent();
	  if (sec != null) {
	    ret = sec.getEmailExt();
	  }
	  
	  return ret;
  }
  private String getDefaultSuffix() 
  {
    String ret = "";
    
    EsmaSecurityComponent sec = (EsmaSecurityComponent)m_obj.getAppComponent();
    if (sec != null) {
      ret = sec.getSuffix(); 
    }

	return ret;
  }
  public ImageLoader getImageLoaderForDialog()
  {
    return super.m_imageLoader;
  }
  /**
   * Returns null when the client lookup throws; the stack trace is printed and the caller gets no
   * default base.
   */
  private String getInitialBase()
  {
	String ret = null;

	try {
      ret = ((EsmcEdClient)super.m_guiObject.getClientObject()).getUserSearchBase();
	} catch (Exception e) {
      e.printStackTrace();
	}
    
	return ret;
  }
  private Insets getPreferedFieldInsets()
  {
	return new Insets(5,5,0,5);
  }
  private Insets getPreferedInsets()
  {
	return getPreferedInsets(true);
  }
  /**
   * Both label and field insets are currently 5,5,0,5; the no-argument version picks the label
   * set.
   */
  private Insets getPreferedInsets(boolean forLabels) 
  {
	Insets ret = null;
	
	if (forLabels) {
	  ret = getPreferedLabelInsets();	
	} else {
	  ret = getPreferedFieldInsets();
	}
	
	return ret;
  }
  private Insets getPreferedLabelInsets() 
  {
	// minor spacing around edge
  	return new Insets(5,5,0,5);
  }
  /**
   * Stays null until loadTreeDialog has taken an accepted, non-empty selection.
   */
  protected String getSelectedBaseDN()
  {
    debug("getSelectedBaseDN: ["+m_selectedBaseDN+"]..");
    return m_selectedBaseDN; 
  }
  public int getSelectorType()
  {
    return 1; 
  }
  private String getUserBaseDN(CommonNameRec user)
  {
    String value = user.getParentDN();
    return value;
  }
  /**
   * Takes the text before the first space in the DN's first attribute. Example: "John Smith" gives
   * "John". With no space, indexOf returns -1 and substring throws; the exception is swallowed and
   * the whole value is kept.
   */
  private String getUserFirstName(CommonNameRec user)
  {
	String name    = null;	  
    String idDisplay = user.getDNFirstAttribute();
    name = idDisplay;
    try {
      name = idDisplay.substring(0,idDisplay.indexOf(" "));
    } catch (Exception e) {
      // do nothing...
	}
    return name;
  }

  /**
   * Lowercases the surname part, so "John Smith" gives the ID "smith".
   */
  private String getUserID(CommonNameRec user)
  {
    String idName    = getUserSecondName(user);
    String idString  = idName.toLowerCase();
    return idString;
  }
  /**
   * Takes the text after the first space. Example: "John Smith" gives "Smith". With no space,
   * indexOf(" ")+1 is 0, so the whole value is returned, and "Admin" yields "Admin" as both first
   * name and surname.
   */
  private String getUserSecondName(CommonNameRec user)
  {
	String name    = null;  
    String idDisplay = user.getDNFirstAttribute();
    name = idDisplay;
    try {
      name = idDisplay.substring(idDisplay.indexOf(" ")+1);
    } catch (Exception e) {
      // do nothing...
	}
    return name;
  }
  /**
   * Routes each field's text change to the matching m_userRec setter. Only first name, surname and
   * email go on to autoFieldUpdate.
   */
  public void handleUserFieldEvent(java.awt.event.TextEvent e)
  {
	String val = null;
	
	// update model..
    if (e.getSource() == userFirstNameField) {
      val = userFirstNameField.getText();
      m_userRec.setFirstName(val);
      autoFieldUpdate(e.getSource(),val);
    } else if (e.getSource() == userSecondNameField) {
      val = userSecondNameField.getText();
      m_userRec.setSecondName(val);
      autoFieldUpdate(e.getSource(),val);
    } else if (e.getSource() == userIDNameField) {
      m_userRec.setIDName(userIDNameField.getText());
      // Marks the ID as user-owned, so later name changes no longer regenerate it.
      m_bIDCN = true;
    } else if (e.getSource() == userSuffixNameField) {
      m_userRec.setSuffixName(userSuffixNameField.getText());
    } else if (e.getSource() == userEmailField) {
      val = userEmailField.getText();
      debug("handleUserFieldEvent: ["+val+"]..");
      m_userRec.setEmail(val);
      autoFieldUpdate(e.getSource(),val);
      // The flag is set after autoFieldUpdate, so this first manual edit is still pushed into
      // m_email before automatic email generation stops.
      m_bEmailCN = true;
    } else if (e.getSource() == userPhoneField) {
      m_userRec.setTelephone(userPhoneField.getText());
    } else if (e.getSource() == m_cnField) {
      // The hand-typed common name replaces the derived one and locks it against further name
      // changes.
      m_currentCN = m_cnField.getText();
      m_bEditCN = true;
    } else if (e.getSource() == directoryBaseDNField) {
      m_userRec.setBaseDN(directoryBaseDNField.getText());
    }
  }
  protected void initalizePageForCreate()
  {
    // do nothing
  }
  protected void initalizePageForEdit()
  {
    // do nothing
  }
  protected void initializePageFieldValues()
  {
	initializePageFieldValues(!m_edit);
  }
  /**
   * In create mode, the fields are seeded with the client's search base, the default suffix and an
   * email made of an empty name and the default extension. In edit mode, values come from the DN
   * or from the UserRec.
   */
  protected void initializePageFieldValues(boolean forCreate) 
  {
	if (forCreate) {
	  m_baseDN = getInitialBase();
	  m_userRec.setBaseDN(m_baseDN);
	  directoryBaseDNField.setText(m_baseDN);
	
	  m_suffixName = getDefaultSuffix();
	  m_userRec.setSuffixName(m_suffixName);
	  userSuffixNameField.setText(m_suffixName);

	  String ext = getDefaultEmailExt();
	  m_email = new UserEmail("",ext);

	  String email = m_email.toString();
	  debug("initializePageFieldValues: email ["+email+"]");
      userEmailField.setText(email);
	} else {
	  // Derives names from the DN only when the record's ID is missing or at most one character
	  // long; otherwise the stored fields are shown as they are.
	  if (setValuesByDN()) {
		CommonNameRec userInfoDN = new CommonNameRec();
		userInfoDN.setDN(m_user.getDN());

		m_baseDN = getUserBaseDN(userInfoDN);
		// Falls back to the client's search base when the DN has no parent.
		if (m_baseDN == null) {
		  m_baseDN = getInitialBase();
		}
		directoryBaseDNField.setText(m_baseDN);

   		m_suffixName = getDefaultSuffix();
  		userSuffixNameField.setText(m_suffixName);

	    // names and id are derived from the first DN attribute
		String firstName = getUserFirstName(userInfoDN);
		userFirstNameField.setText(firstName);

		String lastName  = getUserSecondName(userInfoDN);
		userSecondNameField.setText(lastName);

		String idName = getUserID(userInfoDN);
		userIDNameField.setText(idName);

		String ext = getDefaultEmailExt();
		// The email name part is the lowercased surname ID, followed by the security component's
		// default extension.
		m_email = new UserEmail(idName,ext);
		String email = m_email.toString();
		userEmailField.setText(email);
	  } else {
		m_baseDN = m_user.getBaseDN();
		directoryBaseDNField.setText(m_baseDN);

        m_suffixName = m_user.getSuffixName();
        userSuffixNameField.setText(m_suffixName);

        String email = m_user.getEmail();
        userEmailField.setText(email);

        String firstName = m_user.getFirstName();
        userFirstNameField.setText(firstName);

        String secondName = m_user.getSecondName();
        userSecondNameField.setText(secondName);
           
        String idName = m_user.getIDName();
        userIDNameField.setText(idName);
	  }	
	}
	// When editing, every identity field except the common name field becomes read-only.
	if (!forCreate) {
      directoryBaseDNField.setEditable(false);
	  userSecondNameField.setEditable(false);
	  userFirstNameField.setEditable(false);
	  userSuffixNameField.setEditable(false);
	  userIDNameField.setEditable(false);
	  userEmailField.setEditable(false);
	}
  }
  /**
   * First, all three required fields must exist. Then ok is reused to mean "some field is empty",
   * which selects message 0310. Otherwise message 0312 is preset and each name must pass
   * isLegalNameStr; a failed check or an exception shows that alert and returns false.
   */
  public boolean isValidEntries()
  {
    debug("isValidEntries() begin");

    boolean ok = true;
    String msg = null;

    debug("userFirstNameField = "+userFirstNameField);

    ok &= (userFirstNameField  != null);
    ok &= (userSecondNameField != null);
    ok &= (userIDNameField != null);

    if (ok) {
      // true when any required field is empty
      ok = (userFirstNameField.getText().compareTo("") == 0);
      // Example: first "John", surname "", ID "john" makes ok true here, so the empty-field alert
      // is shown and false is returned.
      ok |= (userSecondNameField.getText().compareTo("") == 0);
      ok |= (userIDNameField.getText().compareTo("") == 0);
      if (ok) {
	    msg = m_msgBundle.getMessage("0310",false);
        ok = false;
      } else {
	    try {
	      // The message is chosen before the checks, so it is ready for the alert if any
	      // isLegalNameStr call fails or throws.
	      msg = m_msgBundle.getMessage("0312",false);
	      ok = true;
		  ok &= AdminStringUtil.isLegalNameStr(userFirstNameField.getText());
		  ok &= AdminStringUtil.isLegalNameStr(userSecondNameField.getText());
		  ok &= AdminStringUtil.isLegalNameStr(userIDNameField.getText());
	    } catch (Exception e) {
		  debug("isValidEntries: error "+e.toString());
	      ok = false;
		}
      }
    } 
    if (!ok) {
      debug("isValidEntries: "+msg);
      this.showAlert(
                   msg,
                   0,
                   1
                   );
    } else {
      debug("isValidEntries: ok");
    }

    return ok;
  }
  /**
   * Passes this page as the selector to the custom tree path dialog and disposes of the dialog
   * when the call returns. It then reads the selection state recorded through setSelection and
   * setSelectionAccepted. Any exception is logged and leaves the base unchanged.
   */
  protected void loadTreeDialog(
    BufferedFrame  frame,
    String title)
  {
    try {
      BufferedDialog tree = super.m_guiObject.getAppComponent().getCustomTreePath(
                                      this,
                                      frame,
                                      title
                                      );
      if (tree != null) {
        tree.dispose();
      }

      if (m_selectionValid) {
	    if ((m_selection != null) && (m_selection.length > 0)) {
          // Only the first selected DN is used; it is stored in m_userRec, and the gui object is
          // then notified through setClientAction.
          m_selectedBaseDN = m_selection[0];
	      m_userRec.setBaseDN(m_selectedBaseDN);
          super.m_guiObject.setClientAction();
	    } else {
	      debug("onSearchDNDialog: empty selection!");
	    }		     
	  } else {
	    debug("onSearchDNDialog: not accepted!");
	  }
    } catch (Exception e) {
      debug("Exception: "+e.toString());
      e.printStackTrace();
    }
  }
  protected boolean newBaseDNAccepted()
  {
    return m_selectionValid;
  }
  /**
   * Joins the names with a dot only when both are non-empty. Example: "John" and "Smith" give the
   * name "John.Smith", while "John" and "" give "John". The field then shows m_email.toString()
   * built from that name.
   */
  private void populateEmailField()
  {
	String fname = userFirstNameField.getText();
	String lname = userSecondNameField.getText();
    String del = "";
    
    if ((lname != null) && (fname != null)) {
      if ((lname.length() > 0) && (fname.length() > 0)) {
        del = ".";
      }
    }       
  	m_email.setName(fname+del+lname);
  	userEmailField.setText(m_email.toString());
  }
  /**
   * Same joining rule as the email name: "John" and "Smith" give the ID "John.Smith", and the case
   * is kept as typed.
   */
  private void populateIDField()
  {
	String fname = userFirstNameField.getText();
	String lname = userSecondNameField.getText();
	String del = "";

    if ((lname != null) && (fname != null)) {
      if ((lname.length() > 0) && (fname.length() > 0)) {
        del = ".";
      } 
    }           
    userIDNameField.setText(fname+del+lname);
  }
  protected void setClientNewUser(UserRec rec)
  {
    super.m_guiObject.updateUserNamingForCreate(rec);
  }
  /**
   * Called by the tree dialog with the chosen DNs; the array is stored as given.
   */
  public void setSelection(String[] s)
  {
    m_selection = s;
  }
  /**
   * Records whether the dialog's selection was accepted; loadTreeDialog and newBaseDNAccepted read
   * this flag.
   */
  public void setSelectionAccepted(boolean ok)
  {
    debug("setSelectionAccepted ["+ok+"]..");    
    m_selectionValid = ok;
  }
  private boolean setValuesByDN()
  {
    boolean ok = true;

    String idName = m_user.getIDName();
	// Example: an ID of "j" or null keeps ok true, so values are derived from the DN; an ID of
	// "jsmith" returns false, so the stored UserRec values are used.
	if ((idName != null) && (idName.length() > 1)) {
	  ok = false;
	}
	return ok;
  }
  protected boolean topUserFields()
  {
    return true;
  }
}
