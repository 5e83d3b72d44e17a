/*
 * Builds and drives the wizard page where the user picks an import mode (full, user or table) and
 * types the source users and tables. onCreatePage lays out three mode checkboxes in one group,
 * each with its labels and text fields. initializePage then loads the import object's stored type,
 * user and tables into those controls. While the user edits, itemStateChanged and textValueChanged
 * switch fields on or off and update the wizard's must-finish flag. wizardValidatePage checks the
 * entries, writes type, user and tables back to the VbonImport object and records impType, which
 * getNextPageIndex reads to choose the next page.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard page for creating Import Jobs.  This panel lets the user choose
 * the import mode (full, user or table) and enter the users and tables.
 */
public class VtonImportWizardImportTypeManualPage extends VtonDataWizardTypePage 
  implements ItemListener, FocusListener, TextListener
{
  /*Lang util------------------------------------------------------------*/
  private static MessageBundle	m_msgBundle = MessageBundle.getMessageBundle(
										   "Vton");
  /*class/static instance variables--------------------------------------*/
  private VbonImport		_obj = null;
  /**
   * Wizard-wide object that carries the read-only, privileged-user, manual-objects and must-finish
   * state and the page history; the first constructor leaves it null.
   */
  private VtonImportWizardObject	vtoObj;
  
  /**
   * Filled by initializePage from the server object's creating flag.
   */
  private boolean		creating = false;
  /**
   * When false, initializePage ends by disabling every control through setEditable(false).
   */
  private boolean		m_editable = true;
  /**
   * Copied from the wizard object in onCreatePage and used by getNextPageIndex to send every
   * non-full import to page 5.
   */
  private boolean		m_specifyObjsManually=true;
  /**
   * Stays empty until wizardValidatePage accepts a mode; it then holds "FULL", "TABLE" or "USER"
   * and keeps the last accepted value when a later validation fails.
   */
  private String		impType = new String();
  
  /**
   * Layout of the importModes container only; addComponent reads it back through
   * container.getLayout().
   */
  private GridBagLayout 	        gridbag = new GridBagLayout();
    
  private LWCheckboxGroup	        m_manualCheckboxGroup = null;
  /**
   * Mode checkboxes; onCreatePage puts all three in one group as radio buttons, and the
   * full-import one starts selected.
   */
  private LWCheckbox            	m_fileManualCheckbox = null;
  private LWCheckbox            	m_userManualCheckbox = null;
  private LWCheckbox            	m_tableManualCheckbox = null;

  private VtxConstrainedMLLabel         m_introLabel = null;
  private VtxConstrainedMLLabel         m_userManualLabel = null;
  private VtxConstrainedMLLabel         m_tableManualLabel = null;
  private LWLabel			m_usersUserModeLabel = null;
  private LWLabel			m_usersTableModeLabel = null;
  private LWLabel			m_tablesTableModeLabel = null;

  /**
   * The users field for user mode, plus the users and table-names fields for table mode;
   * wizardValidatePage normalizes their text with formatInput before storing it.
   */
  private LWTextField			m_usersUserModeTextField = null;
  private LWTextField			m_usersTableModeTextField = null;
  private LWTextField			m_tablesTableModeTextField = null;

  
  
  /*c'tor----------------------------------------------------------------*/
  public VtonImportWizardImportTypeManualPage(String title, 
					     VbonImport vbonImport)
  {
    // The page title comes from bundle message 3509 rather than from the title argument, and no
    // wizard object is set.
    super(m_msgBundle.getMessage("3509", false), vbonImport);
    _obj = vbonImport;
  } 
  public			
    VtonImportWizardImportTypeManualPage(VbonImport vbonImport,
					VtonImportWizardObject iwo)
  {
    super(m_msgBundle.getMessage("3509",false), vbonImport);
    vtoObj = iwo;
    _obj = vbonImport;
    // The page is editable unless the wizard as a whole is read-only.
    m_editable = !vtoObj.isWizardReadOnly();
  }
  public			
    VtonImportWizardImportTypeManualPage(VbonImport vbonImport,
					VtonImportWizardObject iwo,
					boolean editable)
  {
    super(m_msgBundle.getMessage("3509",false), vbonImport);
    vtoObj = iwo;
    _obj = vbonImport;
    // Here the caller decides editability directly instead of asking the wizard object.
    m_editable = editable;
  }
  
  /*Private methods----------------------------------------------------------*/
  private void _debug(String astr) { VxxtTRACE.out(astr); }
  /**
   * Builds a fresh GridBagConstraints from the arguments and registers it for the component before
   * adding it, so each control gets its own cell settings. The container must already use a
   * GridBagLayout, or the cast below throws ClassCastException.
   */
  private void addComponent(Container container, Component component,
			    int whichConstraint,
			    int whichFill,
			    int gridHeight,
			    int gridWidth,
			    int gridX,
			    int gridY,
			    Insets insets,
			    int padX,
			    int padY,
			    double weightX,
			    double weightY
			    ) {
    GridBagLayout gridBagLayout = (GridBagLayout)container.getLayout();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor = whichConstraint;
    gridBagConstraints.fill = whichFill;
    gridBagConstraints.gridheight = gridHeight;
    gridBagConstraints.gridwidth = gridWidth;
    gridBagConstraints.gridx = gridX;
    gridBagConstraints.gridy = gridY;
    gridBagConstraints.insets = insets;
    gridBagConstraints.ipadx = padX;
    gridBagConstraints.ipady = padY;
    gridBagConstraints.weightx = weightX;
    gridBagConstraints.weighty = weightY;
    // Constraints must be registered before add so the layout has them when the component joins
    // the container.
    gridBagLayout.setConstraints( component, gridBagConstraints );
    container.add( component );
  }
  /*interface methods------------------------------------------------------*/
  public void focusGained(FocusEvent e) {
  }
  /**
   * Both focus handlers are empty; the text fields register this page as a focus listener, but
   * focus changes have no effect.
   */
  public void focusLost(FocusEvent e) {
  }
  /*
   * put one comma between components
   * @param aStr String to format
   * @return String
   */
  public String formatInput(String aStr) {
    // Null and empty input both give an empty string, and so does input made only of separators,
    // since no token is produced.
    if(aStr==null || aStr.equals("")) { return(""); }
    String oStr = "";
    StringTokenizer st;
    String tStr = aStr.trim();
    // Commas count as separators too, so any run of commas and whitespace collapses to one comma;
    // "scott,  hr\tsales" becomes "scott,hr,sales".
    String ts = ", \t\n\r";/* white space to be removed */
    st = new StringTokenizer(tStr, ts);
    int s = 0;
    while(st.hasMoreTokens()) {
      // A comma goes before every token except the first, so the result never starts or ends with
      // a comma.
      if(s!=0) { oStr = (new StringBuffer(oStr)).append(",").toString(); }
      String ns = st.nextToken();
      oStr = (new StringBuffer(oStr)).append(ns).toString();
      s++;
    }
    return(oStr);
  }
  /*page methods---------------------------------------------------------*/
  public Image getImage()
  {
    Image imageImport = null;
    // Returns null when no image bundle is available; otherwise the image under key 2042.
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null)
    {
      imageImport = imgBundle.getImage("2042");
    }
    return imageImport;
  }
  protected String getIntroText() {
    String iStr = "";
    if(m_msgBundle!=null) {
      iStr = m_msgBundle.getMessage("3511", false);
    }
    return(iStr);
  }
  protected Vector getItemsText() {
    Vector v = new Vector();
    if(m_msgBundle!=null) {
      // Privileged users see one extra item at the head of the list, so they get three items and
      // others get two.
      if(isPrivilegedUser()) {
	v.addElement(m_msgBundle.getMessage("3514", false)); 
      }
      v.addElement(m_msgBundle.getMessage("3516", false)); 
      v.addElement(m_msgBundle.getMessage("3518", false)); 
    }
    return(v);
  }
  /**
   * Get the next page in the wizard.
   * @return int panel index.
   */
  public int getNextPageIndex() {
    // Routing is driven by impType, which only wizardValidatePage sets, so before any validation
    // impType is empty and, with manual objects on, the next page is 5.
    int nx = getIndex();
    int next = 4;
    // Any non-full import goes to page 5 when objects are specified manually; "TABLE" with manual
    // off goes to 6; "FULL", or a non-privileged user, goes to 8. Page 4 remains only for a
    // privileged user with manual off and a type such as "USER".
    if(!(impType.equals("FULL")) && m_specifyObjsManually) {
      next = 5;
    } else if(impType.equalsIgnoreCase("TABLE")) {
      next = 6;
    } else if( impType.equalsIgnoreCase("DATABASE") ||
	       (impType.equalsIgnoreCase("FULL")) ||
	       !isPrivilegedUser()) {
      next = 8;
    }
    // Records this page's index in the wizard history before the move, so the next page can come
    // back here.
    vtoObj.saveCurrentPageIndex(nx);
    return(next);
  }
  public int getPreviousPageIndex() {
    // The stored previous index is read but not used; the history entry is removed and page 1 is
    // always returned.
    vtoObj.getPreviousPageIndex();
    int previous = 1;
    vtoObj.removePreviousPageIndex();
    return(previous);
  }
  public String getTitle() {
    String tStr = "";
    if(m_msgBundle!=null) {
      tStr = m_msgBundle.getMessage("3510", false);
    }
    return(tStr);
  }
  protected void initializePage()
  {
    String impTypeStr;
    try{
      // Order matters: the creating flag is read and init(1) is called before the stored import
      // type is fetched from the object.
      creating=((ServerObject)_obj).isCreating();
      ((VboObject) _obj).init( 1 );
      // An unknown type leaves all three checkboxes cleared; a null type would throw from
      // equalsIgnoreCase below.
      impTypeStr = _obj.getImportType();
      // Clears must-finish on entry; itemStateChanged and textValueChanged set it again as the
      // user edits.
      vtoObj.setMustFinish(false);
      /* Set radio button to last used type. */
      if( m_fileManualCheckbox != null ) {
        // Each checkbox and its text fields are checked for null so the method does nothing to
        // controls that onCreatePage has not built yet.
        m_fileManualCheckbox.setState(impTypeStr.equalsIgnoreCase("FULL"));
      }
      if( m_userManualCheckbox != null ) {
	boolean userState = (impTypeStr.equalsIgnoreCase("USER"));
        m_userManualCheckbox.setState(userState);
	// The fields of a mode are enabled only when that mode is the stored one, and they are filled
	// only then, from getFromUser.
	if(m_usersUserModeTextField!=null) {
	  ((LWTextComponent) m_usersUserModeTextField).setEnabled(userState);
	  if(userState) {
	    String username = _obj.getFromUser();
	    ((LWTextComponent) m_usersUserModeTextField).setText(username);
	  }
	}
      }
      if( m_tableManualCheckbox != null ) {
	boolean tableState = (impTypeStr.equalsIgnoreCase("TABLE"));
        m_tableManualCheckbox.setState(tableState);
	if(m_usersTableModeTextField!=null) {
	  ((LWTextComponent) m_usersTableModeTextField).setEnabled(tableState);
	  if(tableState) {
	    String username = _obj.getFromUser();
	    ((LWTextComponent) m_usersTableModeTextField).setText(username);
	  }
	}
	if(m_tablesTableModeTextField!=null) {
	  ((LWTextComponent) m_tablesTableModeTextField).setEnabled(tableState);
	  if(tableState) {
	    String tableName = _obj.getTables();
	    String newTableName = "";
	    // Stored tables are wrapped in parentheses by wizardValidatePage; the first token split on
	    // "()" and whitespace strips them again, so "(emp,dept)" shows as "emp,dept". An empty
	    // stored value leaves the field blank.
	    StringTokenizer nst = new StringTokenizer( tableName,"()\t\n\r" );
	    if (nst.hasMoreTokens ()) {
	      newTableName=nst.nextToken();
	    }
	    ((LWTextComponent) m_tablesTableModeTextField).setText(newTableName);
	  }
	}
      }
      // Focus starts on the full-import checkbox whatever mode was loaded; onSetActive later moves
      // it to the selected one.
      if(m_fileManualCheckbox!=null) ((AbstractButton) m_fileManualCheckbox).requestFocus();
      // Runs last so a read-only wizard disables the fields that the steps above just enabled.
      if(!m_editable) {
        setEditable(false);
      }
    } catch (VboInsufficientInitException e) {
      // Init failures are only traced; the page stays with whatever state the controls already
      // had.
      VxxtTRACE.out("Exception: "+
		   "VtonImportWizardImportTypeManualPage.initializePage: "+
		   e.getMessage());
      e.printStackTrace();
    } catch (VboInitFailureException e) {
      VxxtTRACE.out("Exception: "+
		   "VtonImportWizardImportTypeManualPage.initializePage: "+
		   e.getMessage());
      e.printStackTrace();
    }
  }
  /**
   * Is this a valid privileged user for purposes of import wizard
   * @return boolean
   */
  protected boolean isPrivilegedUser() {
    // Without a wizard object the user is treated as unprivileged.
    if(vtoObj!=null) {
      return(vtoObj.isPrivilegedUser());
    }
    return(false);
  }
  public void itemStateChanged(ItemEvent e) {
    boolean userMode=false; 
    boolean tableMode=false; 
    // Full import needs no names, so must-finish is cleared and the field enable states are left
    // as they were.
    if( (m_fileManualCheckbox!=null) && 
	(m_fileManualCheckbox.getState()) ) {
      VtoWizardPage mypage=(VtoWizardPage)this; 
      ((Wizard) mypage.getWizard()).setMustFinish(false);
    } else {
      // err starts true and is cleared only when the selected mode's users field has text; if no
      // mode is selected it stays true and all fields are disabled.
      boolean err=true; 
      if( (m_userManualCheckbox!=null) && (m_userManualCheckbox.getState()) ) {
	String str = m_usersUserModeTextField.getText();
	if( (str!=null) && (!str.equals("")) ) {
	  err=false;
	}
	userMode=true;
      } else if( (m_tableManualCheckbox != null) && 
		 (m_tableManualCheckbox.getState()) ) {
	String str = m_usersTableModeTextField.getText();
	if( (str!=null) && (!str.equals("")) ) {
	  err=false;
	}
	String str2 = m_tablesTableModeTextField.getText();
	// This test can only clear err when it is already false, so in table mode the users field
	// alone decides err.
	if( (!err) && (str2!=null) && (!str2.equals("")) ) {
	  err=false;
	}
	tableMode=true;
      }
      // The wizard's must-finish flag follows err; the enable calls after it turn on only the
      // fields of the selected mode and turn the others off.
      VtoWizardPage mypage=(VtoWizardPage)this; 
      ((Wizard) mypage.getWizard()).setMustFinish(err);
      if(m_usersUserModeTextField!=null) {
	((LWTextComponent) m_usersUserModeTextField).setEnabled(userMode);
      }
      if(m_usersTableModeTextField!=null) {
	((LWTextComponent) m_usersTableModeTextField).setEnabled(tableMode);
      }
      if(m_tablesTableModeTextField!=null) {
	((LWTextComponent) m_tablesTableModeTextField).setEnabled(tableMode);
      }
    }
  }
  /**
   * Builds the page: the intro text, the import mode choices and the
   * user and table fields for each mode.
   */
  protected void onCreatePage()
  {
    
    // Read here so getNextPageIndex sees the wizard's current manual-objects setting once the page
    // is built.
    if(vtoObj!=null) {
      m_specifyObjsManually = vtoObj.isSpecifyObjectsManually();
    }
    // Constraints for the importModes container itself; importModes is then added to a
    // BorderLayout container without a position, which places it in the center.
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.anchor= GridBagConstraints.NORTHWEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight= 1;    
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER; 
    gridBagConstraints.gridx = GridBagConstraints.RELATIVE;          
    gridBagConstraints.gridy = GridBagConstraints.RELATIVE;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 1.0; 
    gridBagConstraints.weighty = 0.0; 
    // The titled panel holds the page image, and mainContainer fills its center with the intro
    // text on top and the mode grid below it.
    Container imageContainer = createTitledPanel();
    createPagePanel(getImage(), imageContainer);
    Container mainContainer = new EwtContainer();
    mainContainer.setLayout(new BorderLayout());
    imageContainer.add(mainContainer, BorderLayout.CENTER);
    m_introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
                                getIntroText());
    mainContainer.add(m_introLabel, BorderLayout.NORTH);
    Container importModes = new EwtContainer();
    importModes.setLayout(gridbag);
    gridbag.setConstraints( importModes,gridBagConstraints );  	    
    mainContainer.add(importModes);    
    // A local group shared by the three mode checkboxes; the field of the same name is not
    // assigned here.
    LWCheckboxGroup m_manualCheckboxGroup = 
          new LWCheckboxGroup();
    /*Import Manual mode radio buttons.*/
    m_fileManualCheckbox = new LWCheckbox(
        m_msgBundle.getMessage("3605", false), m_manualCheckboxGroup, true); 
    // Each checkbox reports to itemStateChanged, which keeps the fields and must-finish in step
    // with the selected mode.
    m_fileManualCheckbox.addItemListener(this);
    addComponent( importModes, 
		  m_fileManualCheckbox,
		  GridBagConstraints.WEST,     /*int whichConstraint,*/
		  GridBagConstraints.HORIZONTAL,/*int whichFill,*/
		  1,                           /*gridHeight*/
		  GridBagConstraints.REMAINDER,/*gridWidth*/
		  GridBagConstraints.RELATIVE, /*gridX*/
		  GridBagConstraints.RELATIVE, /*gridY*/
		  new Insets (10,10,0,0),      /*Insets, T,L,B,R */
		  0,                           /*padX*/
		  0,                           /*padY*/
		  1.0,                        /*weightX*/
		  1.0                          /*weightY*/
		);
    m_userManualCheckbox = new LWCheckbox(
                                          m_msgBundle.getMessage("3515", false),
                                          m_manualCheckboxGroup, false);
    m_userManualCheckbox.addItemListener(this);
    addComponent( importModes, 
		  m_userManualCheckbox,
		  GridBagConstraints.WEST,     /*int whichConstraint,*/
		  GridBagConstraints.HORIZONTAL,/*int whichFill,*/
		  1,                           /*gridHeight*/
		  GridBagConstraints.REMAINDER,/*gridWidth*/
		  GridBagConstraints.RELATIVE, /*gridX*/
		  GridBagConstraints.RELATIVE, /*gridY*/
		  new Insets (0,10,0,0),      /*Insets, T,L,B,R */
		  0,                           /*padX*/
		  0,                           /*padY*/
		  1.0,                        /*weightX*/
		  1.0                          /*weightY*/
		);
    m_userManualLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
        m_msgBundle.getMessage("3606", false));
    // Each checkbox and its description take a full row (REMAINDER), and the description is
    // indented 25 pixels to sit under its checkbox.
    addComponent( importModes, 
		  m_userManualLabel,
		  GridBagConstraints.WEST,     
		  GridBagConstraints.HORIZONTAL,
		  1,                           /*gridHeight*/
		  GridBagConstraints.REMAINDER,/*gridWidth*/
		  GridBagConstraints.RELATIVE, /*gridX*/
		  GridBagConstraints.RELATIVE, /*gridY*/
		  new Insets (0,25,0,0),       /*Insets, T,L,B,R */
		  0,                           /*padX*/
		  0,                           /*padY*/
		  1.0,                         /*weightX*/
		  1.0                          /*weightY*/
		);
    // A label with width 1 followed by a field with REMAINDER puts the label and its text field on
    // the same row.
    m_usersUserModeLabel = new LWLabel(
				m_msgBundle.getMessage("3607", false), 
				1);
    addComponent( importModes, 
		  m_usersUserModeLabel,
		  GridBagConstraints.WEST,       
		  GridBagConstraints.HORIZONTAL, 
		  1,                             /*gridHeight*/
		  1,                             /*gridWidth*/
		  GridBagConstraints.RELATIVE,   /*gridX*/
		  GridBagConstraints.RELATIVE,   /*gridY*/
		  new Insets (0,25,0,0),         /*Insets, T,L,B,R */
		  0,                             /*padX*/
		  0,                             /*padY*/
		  1.0,                           /*weightX*/
		  0.0                            /*weightY*/
		);
    
    // Text changes go to textValueChanged, and setLabelFor ties the label to the field.
    m_usersUserModeTextField = new LWTextField();
    ((LWCommonText) m_usersUserModeTextField).setColumns(47);
    ((LWTextComponent) m_usersUserModeTextField).addTextListener(this);
    ((Component) m_usersUserModeTextField).addFocusListener(this);
    m_usersUserModeLabel.setLabelFor(m_usersUserModeTextField);
    addComponent( importModes, 
		  m_usersUserModeTextField,
		  GridBagConstraints.WEST,       
		  GridBagConstraints.HORIZONTAL, 
		  1,                             /*gridHeight*/
		  GridBagConstraints.REMAINDER,  /*gridWidth*/
		  GridBagConstraints.RELATIVE,   /*gridX*/
		  GridBagConstraints.RELATIVE,   /*gridY*/
		  new Insets (0,5,0,15),         /*Insets, T,L,B,R */
		  0,                             /*padX*/
		  0,                             /*padY*/
		  1.0,                           /*weightX*/
		  1.0                            /*weightY*/
		);
    m_tableManualCheckbox = new LWCheckbox(
				m_msgBundle.getMessage("3517", false),
                                m_manualCheckboxGroup, false);
    m_tableManualCheckbox.addItemListener(this);
    addComponent( importModes, 
		  m_tableManualCheckbox,
		  GridBagConstraints.WEST,     /*int whichConstraint,*/
		  GridBagConstraints.HORIZONTAL,/*int whichFill,*/
		  1,                           /*gridHeight*/
		  GridBagConstraints.REMAINDER,/*gridWidth*/
		  GridBagConstraints.RELATIVE, /*gridX*/
		  GridBagConstraints.RELATIVE, /*gridY*/
		  new Insets (0,10,0,0),      /*Insets, T,L,B,R */
		  0,                           /*padX*/
		  0,                           /*padY*/
		  1.0,                        /*weightX*/
		  1.0                          /*weightY*/
		);
    m_tableManualLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), 
        m_msgBundle.getMessage("3608", false));
    addComponent( importModes, 
		  m_tableManualLabel,
		  GridBagConstraints.WEST,     
		  GridBagConstraints.HORIZONTAL,
		  1,                           /*gridHeight*/
		  GridBagConstraints.REMAINDER,/*gridWidth*/
		  GridBagConstraints.RELATIVE, /*gridX*/
		  GridBagConstraints.RELATIVE, /*gridY*/
		  new Insets (0,25,0,0),       /*Insets, T,L,B,R */
		  0,                           /*padX*/
		  0,                           /*padY*/
		  1.0,                         /*weightX*/
		  1.0                          /*weightY*/
		);
    m_usersTableModeLabel = new LWLabel(
				m_msgBundle.getMessage("3607", false), 
				1);
    // Unlike the user-mode label, this one uses fill NONE, so it keeps its preferred width in the
    // cell.
    addComponent( importModes, 
		  m_usersTableModeLabel,
		  GridBagConstraints.WEST,       
		  GridBagConstraints.NONE,       
		  1,                             /*gridHeight*/
		  1,                             /*gridWidth*/
		  GridBagConstraints.RELATIVE,   /*gridX*/
		  GridBagConstraints.RELATIVE,   /*gridY*/
		  new Insets (0,25,0,0),         /*Insets, T,L,B,R */
		  0,                             /*padX*/
		  0,                             /*padY*/
		  1.0,                           /*weightX*/
		  0.0                            /*weightY*/
		);
    m_usersTableModeTextField = new LWTextField();
    ((LWCommonText) m_usersTableModeTextField).setColumns(45);
    ((LWTextComponent) m_usersTableModeTextField).addTextListener(this);
    ((Component) m_usersTableModeTextField).addFocusListener(this);
    m_usersTableModeLabel.setLabelFor(m_usersTableModeTextField);
    addComponent( importModes, 
		  m_usersTableModeTextField,
		  GridBagConstraints.WEST,       
		  GridBagConstraints.HORIZONTAL, 
		  1,                             /*gridHeight*/
		  GridBagConstraints.REMAINDER,  /*gridWidth*/
		  GridBagConstraints.RELATIVE,   /*gridX*/
		  GridBagConstraints.RELATIVE,   /*gridY*/
		  new Insets (0,5,0,15),         /*Insets, T,L,B,R */
		  0,                             /*padX*/
		  0,                             /*padY*/
		  1.0,                           /*weightX*/
		  1.0                            /*weightY*/
		);

    m_tablesTableModeLabel = new LWLabel(
				m_msgBundle.getMessage("3609", false), 
				1);
    addComponent( importModes, 
		  m_tablesTableModeLabel,
		  GridBagConstraints.NORTHWEST,       
		  GridBagConstraints.NONE,       
		  1,                             /*gridHeight*/
		  1,                             /*gridWidth*/
		  GridBagConstraints.RELATIVE,   /*gridX*/
		  GridBagConstraints.RELATIVE,   /*gridY*/
		  new Insets (0,25,0,0),         /*Insets, T,L,B,R */
		  0,                             /*padX*/
		  0,                             /*padY*/
		  1.0,                           /*weightX*/
		  0.0                            /*weightY*/
		);
    m_tablesTableModeTextField = new LWTextField();
    ((LWCommonText) m_tablesTableModeTextField).setColumns(45);
    ((LWTextComponent) m_tablesTableModeTextField).addTextListener(this);
    ((Component) m_tablesTableModeTextField).addFocusListener(this);
    m_tablesTableModeLabel.setLabelFor(m_tablesTableModeTextField);
    // The last field gets a 10-pixel bottom inset so the grid does not end flush with the panel
    // edge.
    addComponent( importModes, 
		  m_tablesTableModeTextField,
		  GridBagConstraints.NORTHWEST,       
		  GridBagConstraints.HORIZONTAL, 
		  1,                           /*gridHeight*/
		  GridBagConstraints.REMAINDER,/*gridWidth*/
		  GridBagConstraints.RELATIVE, /*gridX*/
		  GridBagConstraints.RELATIVE, /*gridY*/
		  new Insets (0,5,10,15),        /*Insets, T,L,B,R */
		  0,                             /*padX*/
		  0,                             /*padY*/
		  1.0,                           /*weightX*/
		  1.0                            /*weightY*/
		);
  }
  
  /**
   * Moves focus to whichever mode checkbox is selected, then validates the wizard dialog so the
   * page layout is recomputed.
   */
  public void onSetActive() {
    super.onSetActive();
    if(m_fileManualCheckbox!=null && m_fileManualCheckbox.getState()) {
      ((AbstractButton) m_fileManualCheckbox).requestFocus();
    } else if(m_userManualCheckbox!=null && m_userManualCheckbox.getState()) {
      ((AbstractButton) m_userManualCheckbox).requestFocus();
    } else if(m_tableManualCheckbox!=null && m_tableManualCheckbox.getState()) {
      ((AbstractButton) m_tableManualCheckbox).requestFocus();
    }
    ((Container) ((VtoWizardPage) this).getWizard().getWizDialog()).validate();
  }
  /**
   * Applies one flag to every checkbox, label and field except the intro label; passing true
   * enables all fields regardless of mode, and itemStateChanged is what narrows them later.
   */
  public void setEditable(boolean editable) {
    if(m_fileManualCheckbox!=null) {
      ((LWComponent) m_fileManualCheckbox).setEnabled(editable);
    }
    if(m_userManualCheckbox!=null) {
      ((LWComponent) m_userManualCheckbox).setEnabled(editable);
    }
    if(m_userManualLabel!=null) {
      ((LWComponent) m_userManualLabel).setEnabled(editable);
    }
    if(m_usersUserModeLabel!=null) {
      ((LWComponent) m_usersUserModeLabel).setEnabled(editable);
    }
    if(m_usersUserModeTextField!=null) {
      ((LWTextComponent) m_usersUserModeTextField).setEnabled(editable);
    }
    if(m_tableManualCheckbox!=null) {
      ((LWComponent) m_tableManualCheckbox).setEnabled(editable);
    }
    if(m_tableManualLabel!=null) {
      ((LWComponent) m_tableManualLabel).setEnabled(editable);
    }
    if(m_usersTableModeLabel!=null) {
      ((LWComponent) m_usersTableModeLabel).setEnabled(editable);
    }
    if(m_usersTableModeTextField!=null) {
      ((LWTextComponent) m_usersTableModeTextField).setEnabled(editable);
    }
    if(m_tablesTableModeLabel!=null) {
      ((LWComponent) m_tablesTableModeLabel).setEnabled(editable);
    }
    if(m_tablesTableModeTextField!=null) {
      ((LWTextComponent) m_tablesTableModeTextField).setEnabled(editable);
    }
  }
  /**
   * Links the page to the "master" help book under the VtonImportWizardImportTypePage topic.
   */
  protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtonImportWizardImportTypePage");
  }
  /**
   * Replaces the edited object with the given one narrowed to VbonImport; later init and
   * validation calls use it.
   */
  public void setObject(VboObject vbo) {
    _obj = VbonImportHelper.narrow(vbo);
  }
  public void textValueChanged(TextEvent tef) {
    String tfStr = "";
    // Only the field that fired is checked; a source that matches none of the three leaves tfStr
    // empty and sets must-finish.
    if(tef.getSource()==m_usersUserModeTextField) {
      tfStr = m_usersUserModeTextField.getText();
    } else if(tef.getSource()==m_usersTableModeTextField) {
      tfStr = m_usersTableModeTextField.getText();
    } else if(tef.getSource()==m_tablesTableModeTextField) {
      tfStr = m_tablesTableModeTextField.getText();
    }
    // Non-empty text clears must-finish on the wizard object, and empty text sets it.
    if( (tfStr!=null) && (!tfStr.equals("")) ) {
      vtoObj.setMustFinish(false);
    } else {
      vtoObj.setMustFinish(true);
    }
  }
  
  /**
   * Check that the input is a single entry, not split by semicolons,
   * tabs or line breaks
   * @param aStr String to parse
   * @return boolean - true if valid, false otherwise
   */
  public boolean validateInputSyntax(String aStr) {
    // Null or empty input counts as invalid, while input made only of separators gives zero tokens
    // and passes.
    if(aStr==null || aStr.equals("")) { return(false); }
    StringTokenizer st;
    String tStr = aStr.trim();
    // Commas and spaces are not separators here, so "emp, dept" is one entry and passes, while
    // "emp;dept" gives two tokens and fails.
    String ts = ";\t\n\r";/* separators between entries */
    st = new StringTokenizer(tStr, ts);
    int count = st.countTokens();
    boolean noErrors = true;
    if(count>1) {
      noErrors = false;
    }
    return(noErrors);
  }
  public void wizardValidatePage(WizardEvent e) {
    // Without an import object the page neither stores anything nor cancels the move.
    if(_obj==null) { return;}
    boolean userMiss=false; 
    boolean tableMiss=false; 
    boolean userErr=false; 
    boolean tableErr=false; 
    String uText=""; 
    String tText="";
    try{
        // Full import has no fields to check, so the type is stored at once.
        if(m_fileManualCheckbox != null && m_fileManualCheckbox.getState())
          {
            _obj.setImportType("FULL");
            this.impType = "FULL";
          }
        else if(m_tableManualCheckbox != null && m_tableManualCheckbox.getState())
          {
            // Table mode needs both fields; an empty field is marked missing and a filled one is
            // checked with validateInputSyntax.
            if(m_usersTableModeTextField!=null) {
              uText=m_usersTableModeTextField.getText();
              if( (uText!=null) && (!uText.equals("")) ) {
                userErr=!(validateInputSyntax(uText));
              } else { /* empty, reported as missing below */
                userMiss=true;
              }
            } else {
              userMiss=true;
              VxxtTRACE.out("VboValidateException: VtonImportWizardImportFilePage."+
                "wizardValidatePage(): m_usersTableModeTextField==null");
            }
            if(m_tablesTableModeTextField!=null) {
              tText=m_tablesTableModeTextField.getText();
              if( (tText!=null) && (!tText.equals("")) ) {
                tableErr=!(validateInputSyntax(tText));
              } else {
                tableMiss=true;
              }
            } else {
              tableMiss=true;
              VxxtTRACE.out("VboValidateException: VtonImportWizardImportFilePage."+
                "wizardValidatePage(): m_tablesTableModeTextField==null");
            }
            // If either field is missing or invalid, nothing is stored and the alerts below
            // explain why.
            if( userMiss || tableMiss || userErr || tableErr) {
              /* prompt for correct mode*/
              ;
            } else {
              _obj.setImportType("TABLE");
              // Example: users "scott" and tables "emp, dept" store from-user "scott" and tables
              // "(emp,dept)"; the parentheses are the ones initializePage strips.
              String userNameStr = formatInput(uText);
              _obj.setFromUser(userNameStr);
              String formattedTableNames = formatInput(tText);
              // If formatting leaves nothing, setTables is skipped and the object keeps its
              // earlier tables.
              if((formattedTableNames!=null) && (!formattedTableNames.equals(""))) {
                formattedTableNames = new StringBuffer("(").
		  append(formattedTableNames).
		  append(")").
		  toString();
                _obj.setTables(formattedTableNames);
              }
              this.impType = "TABLE";
            }
          } else { 
	  // This branch also runs when no checkbox is selected, so it validates and stores the page as
	  // a user-mode import.
	  if(m_usersUserModeTextField!=null) {
	    uText=m_usersUserModeTextField.getText();
	    if( (uText!=null) && (!uText.equals("")) ) {
	      userErr=!(validateInputSyntax(uText));
	    } else { /* empty, reported as missing below */
	      userMiss=true;
	    }
	  } else {
	    userMiss=true;
	    VxxtTRACE.out("VboValidateException: VtonImportWizardImportFilePage."+
			  "wizardValidatePage(): m_usersUserModeTextField==null");
	  }
	  if( userMiss || userErr) {
	    /* prompt for correct mode*/
	    ;
	  } else {	  
	    _obj.setImportType("USER");
	    this.impType = "USER";
	    String userNameStr = formatInput(uText);
	    _obj.setFromUser(userNameStr);
	  }
        }
      // Missing fields are reported before syntax errors, so the syntax message appears only when
      // every needed field has text; the message chosen depends on whether users, tables or both
      // are missing.
      if(userMiss || tableMiss) {
	String errStr = "";
	if(userMiss && tableMiss) {
	  errStr = m_msgBundle.getMessage("2007", false);
	} else if(userMiss) {
	  errStr = m_msgBundle.getMessage("2005", false);
	} else if(tableMiss) {
	  errStr = m_msgBundle.getMessage("2006", false);
	}
	BufferedFrame frame = VtxWindowsUtil.getFrame((Container) 
						      ((WizardPage) 
						       this).getContent());
	// The alert is centered on the wizard frame and runs before the event is canceled, which keeps
	// the wizard on this page.
	int OK = 0;
	int ERROR = 1;
	AppAlert alert = new AppAlert(frame, OK, ERROR);
	alert.setMessage(errStr);  
	WindowUtils.centerWindow(alert, frame);
	alert.runAlert();
	((Cancelable) e).cancel();
	return;
      }
      
      // Syntax errors choose one message for invalid users, another for invalid tables and a third
      // for both, then cancel the move the same way.
      if(userErr || tableErr) {
	String errStr = "";
	if(userErr && tableErr) {
	  errStr = m_msgBundle.getMessage("2010", false);
	} else if(userErr) {
	  errStr = m_msgBundle.getMessage("2008", false);
	} else if(tableErr) {
	  errStr = m_msgBundle.getMessage("2009", false);
	}
	BufferedFrame frame = VtxWindowsUtil.getFrame((Container) ((WizardPage) this).getContent());
	int OK = 0;
	int ERROR = 1;
	AppAlert alert = new AppAlert(frame, OK, ERROR);
	alert.setMessage(errStr);  
	WindowUtils.centerWindow(alert, frame);
	alert.runAlert();
	((Cancelable) e).cancel();
	return;
      }
    } catch (VboInsufficientInitException exc1) {
      // An insufficient-init error is only traced, so the wizard is not stopped from leaving the
      // page.
      VxxtTRACE.out("VtonImportWizardImportFilePage.wizardValidatePage() exception: "+
		    exc1.getMessage());
      exc1.printStackTrace();
    } catch (VboValidateException exc2) {
      // A validation error from the import object cancels the move, so the user stays on this
      // page.
      VxxtTRACE.out("VboValidateException: VtonImportWizardImportFilePage."+
		    "wizardValidatePage(): "+exc2.getMessage());
      exc2.printStackTrace();
      ((Cancelable) e).cancel();
    }
  }
}
