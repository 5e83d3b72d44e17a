/*
 * Drives the general page of a report definition editor, with fields for name, owner, title,
 * description, category, subcategory and publishing, a report type choice, and a
 * source/destination selector of targets. The constructor creates the controls, fills the category
 * lists and labels, and lays out the panel. onCreatePage reads the create mode from the property
 * sheet. initializePage runs once: it fills the type choice from the registry, copies the
 * definition into the fields, then sets editability for the mode. Picking a report type refills
 * the source list with targets of that type's target types. storeDefinitionInfo writes the fields
 * back and returns any error messages.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.accessibility.AccessibleContext;

import oracle.bali.share.sort.Sort;
import oracle.ewt.EwtComponent;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.Comparator;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTypeOfTargetType;
import oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vt.reporting.gui.EMReportingRootSource;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.reporting.ReportingUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The listener methods this class implements directly are empty or only set focus; the real event
 * handling is in the inner listener classes attached in setListeners.
 */
public class VtoReportDefnGenPage
  extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener,
             ComponentListener, ActionListener
{


   /**
    * Static so they are loaded once in the static block below; the constructor's super call reads
    * m_msgBundle before any instance field exists.
    */
   private static MessageBundle m_msgBundle;
   private static MessageBundle m_msgGuiBundle;
   
   /**
    * Stays 1 until onCreatePage copies the sheet's mode; addNotify, setDefinitionInfo and
    * doCreationWork branch on the values 1 to 5.
    */
   private int m_createMode = 1;

   private VboReportDefn m_obj;
   private EMClient m_client;

   /**
    * Maps a report type's user-visible name to its internal report type name; filled in
    * initializePage and read by getDestinationType.
    */
   private Hashtable m_ServiceTypeTable;
   private VxxOEMKey m_SessionKey;

   private EMClientRegistry m_Registry;
   private Vdn m_VdnTargetService;

   private VtxGBPanel m_commonPanel;
   private EwtComponent m_descriptionPanel;
   public VtxGBPanel m_targetTypePanel;


   private LWLabel m_objectNameLabel;
   private LWLabel m_destinationTypeLabel;
   private LWLabel m_descriptionLabel;
   private LWLabel m_titleLabel;
   private LWTextField m_titleField;
   private LWLabel m_ownerLabel;
   private LWTextField m_ownerField;
   private LWTextField m_nameField;

   private ComboBox m_destinationTypeChoice;



 /**
  * revertType reselects this index when a type change is refused, and selectDestinationType and
  * setChoiceIndx update it once a change is accepted.
  */
 private int m_destTypeChoiceIndx; // index of the last accepted destination type


   private ScrollBox m_descriptionScrollBox;
   private LWTextArea m_descriptionText;
  

   private LWLabel m_categoryLabel;

  private ComboBox m_categoryComboBox;

   private LWLabel m_subcategoryLabel;

  private ComboBox m_subcategoryComboBox;

		   
   private LWCheckbox m_publishCheckBox;   

   private LWCheckboxGroup m_genericCheckGroup;
   private LWCheckbox m_genericCheckBox;
   private LWCheckbox m_nongenericCheckBox;


   private GroupBoxContainer m_typesContainer;
   private VtxGBPanel m_typesPanel;
   private VtxGBPanel m_typesInnerPanel;



   /**
    * Icon per display name; getTypeDisplayStr fills it together with the two maps below, and
    * setDestinationType reads it to give the source list an image.
    */
   private Hashtable    m_hVdnTargetIcon = null;
   /**
    * Backend target type to display name; m_hVdnDisplayTargetTypes holds the same pairs in
    * reverse, and both grow only together in getTypeDisplayStr.
    */
   private Hashtable    m_hVdnTargetTypes = new Hashtable();
   private Hashtable    m_hVdnDisplayTargetTypes = new Hashtable();
   private Image        m_groupIcon = null;

   private static final int INT_MARGIN = 5;   // margin around fields
    private static final int EXT_MARGIN = 10;   // margin around fill panels
    private static final int PAD = 7;          // padding for certain fields 
    protected VtoSelectionComponent  m_selectionComponent;
    protected VtoGeneralPageSourceList m_sourceList;
    protected VtoGeneralPageDestinationList m_destinationList;

    private boolean m_initialized = false;
    private static Image m_defaultServiceIcon = null;
    private boolean m_isCreated = false;
    private boolean m_isGeneratedType = false;
    /**
     * Cleared in create mode 5 when the logged-in user differs from the definition's owner; it
     * never returns to true within this page.
     */
    public boolean m_isOwner = true;

    private String[] m_reportTypes = null;
    private Hashtable m_iconTable = new Hashtable();
    /**
     * Extra characters, beyond letters and digits, that a report name may contain; filled from a
     * message in setValidChars and searched by checkCharacter.
     */
    private Vector validChars = new Vector(1,1);
   private Vector m_subcategories = new Vector(1,1);
   private Vector m_categories = new Vector(1,1);
    /**
     * m_prevAlertState and m_typeFiredOnce let DestinationTypeListener show its alert on one item
     * event and reuse that answer on the next one.
     */
    private int m_prevAlertState = 0;
    private boolean m_typeFiredOnce = false;
    private boolean m_isDialogShowing = false;
    /**
     * m_newString and m_firstBadChar are outputs of checkStringForCharacters that checkName uses
     * to rewrite the name field and place the caret.
     */
    private String m_newString = new String("");
    private int m_firstBadChar = 0;
    /**
     * One frame shared by all instances as the parent of exception and alert boxes; the
     * constructor sets its icon.
     */
    private static Frame m_hiddenFrame = new Frame();

 
    static
    {
        m_msgBundle = MessageBundle.getMessageBundle("VtReporting");
	m_msgGuiBundle = MessageBundle.getMessageBundle("VtReportingGui");
    
    }

    public void actionPerformed(ActionEvent e) {

	}

    /**
     * Adds the current category text to both m_categories and the combo only if Vector.contains
     * finds no equal string, then selects it so the new entry becomes the choice; a duplicate is
     * ignored and the existing entry stays selected.
     */
    protected void addCategories() 
  {
    String s = m_categoryComboBox.getSelectedItem();
    if(!m_categories.contains(s))
    {
      m_categories.addElement(s);
      ((LWChoice)m_categoryComboBox).addItem(s);
      m_categoryComboBox.select(s);
    }
  }


   /**
    * Runs once the component gets its native peer, so focus requests can succeed; modes 1 and 2
    * start in the name field, mode 5 in the title field, and modes 3 and 4 leave focus alone.
    */
   public void addNotify()
   {
       super.addNotify();
       if (m_createMode == 1 ||
           m_createMode == 2)
       {
         m_nameField.requestFocus();         
       }
       else if (m_createMode == 5)
       {
         m_titleField.requestFocus();
       }
     
       
   }

   /**
    * Same rule as addCategories for the subcategory list: known text is ignored, new text is added
    * to the list and the combo and then selected.
    */
   protected void addSubCategories()
   {
     String s = m_subcategoryComboBox.getSelectedItem();
     if(!m_subcategories.contains(s))
     {
       m_subcategories.addElement(s);
       ((LWChoice)m_subcategoryComboBox).addItem(s);
       m_subcategoryComboBox.select(s);
     }
   }
    

    /**
     * VtoReportDefnGenPage constructor.
     *
     * @param     obj the report definition (VboReportDefn)
     * @param     client the client used to reach the backend
     *
     */
   public VtoReportDefnGenPage(VboReportDefn obj, EMClient client)
   {
       // The same message gives the page title here and the accessible name below.
       super(m_msgBundle.getMessage("4007", false));
       String label = m_msgBundle.getMessage("4007", false);
	
	
       AccessibleContext actx = this.getAccessibleContext();
	
       if (actx != null)
	    {
		actx.setAccessibleName(label);
	    }

       // Store the report backend object
       m_obj = obj;
       // setObject narrows the object again through VboReportDefnHelper and overwrites m_obj with
       // the result.
       setObject (m_obj);

       m_client = client;
       // The session key is kept for the later call to getSubmittableTargetTypes.
       m_SessionKey = m_client.getSessionKey();
       m_ServiceTypeTable = new Hashtable();
       m_hVdnTargetIcon = new Hashtable();

       // Order matters: controls must exist before the lists and labels fill them, and
       // createBasePanel attaches the listeners only after these controls have been filled.
       setValidChars();
       createBaseControls();
       setSubCategories();
       setCategories();
       setLabels();
       createBasePanel();
       setHelp();
       ImageBundle servImageBnd = new ImageBundle ("Vtc"); // icon for the hidden frame
       Image icon = servImageBnd.getImage("0001");
       // The icon is set only when the bundle returns an image, so a missing image leaves the
       // frame unchanged.
       if (icon != null)
       m_hiddenFrame.setIconImage (icon);
    }


    /**
     * Only the last character of key is tested, so key must be non-empty. checkStringForCharacters
     * passes one-character strings. A character passes if Character.isLetterOrDigit accepts it or
     * if its one-character string is in validChars; for example, "_" passes only when "_" was one
     * of the configured tokens.
     */
    public boolean checkCharacter(String key)
    {
      if (Character.isLetterOrDigit(key.charAt(key.length()-1)))
      {
        return true;
      }
      else if(validChars.contains(String.valueOf(key.charAt(key.length()-1))) )
      {
        return true;
      }

      return false;
    }




/**
 * NameListener calls this on every text change. If bad characters are found, it switches the sheet
 * to its first page and shows them with the trailing comma cut off. It then replaces the text with
 * the stripped version and puts the caret at the first bad position. Example: "ab#c" gives "#,",
 * so the alert shows "#", the field becomes "abc" and the caret goes to 2. It returns false in
 * that case.
 */
public boolean checkName()
{
  String invalidChars = checkStringForCharacters(m_nameField.getText());

  if(invalidChars.length()>0)
  {
    getPS().selectPage(getPS().getPageAt(0));
    showInvalidCharAlert(invalidChars.substring(0,invalidChars.length()-1));
    m_nameField.setText(m_newString);
    m_nameField.setCaretPosition(m_firstBadChar);
    return false;
  }
  else
    return(true);

}

/**
 * The first loop collects every bad character, once per occurrence, and records the index of the
 * first. The second loop removes, for each collected entry, the first remaining occurrence, so
 * each occurrence is removed exactly once. Example: "a#b#" collects "#","#", reduces to "ab#" and
 * then "ab", and returns "#,#," with m_firstBadChar 1. With no bad characters it returns "",
 * m_newString equals the input and m_firstBadChar equals its length.
 */
public String checkStringForCharacters(String s)
{
    String checkMe = s;

    String invalid = "";
    String badStringPart = "";

    boolean firstTime = true;
    int firstIndx = checkMe.length();
    int firstBadcharIndx = -1;
  
    Vector v = new Vector(1,1);
  
  
  // Reset before the empty check, so an empty input leaves m_newString empty and m_firstBadChar at
  // its previous value.
  m_newString = "";
    
    if ((checkMe == null) || (checkMe.length() <= 0))
      return invalid;
    
    for (int i=0; i<checkMe.length(); i++)
      {
        String str = checkMe.substring(i, i+1);
        if (!checkCharacter(str))
          {
            if (firstTime)
              {
                firstIndx = i;
                firstTime = false;
              }
    
            v.addElement(str);
            firstBadcharIndx = i;
          }
    
      }
    
    
  
  
    for (Enumeration e = v.elements(); e.hasMoreElements();) {
      String bad = (String) e.nextElement();
    
      // indexOf finds the leftmost remaining copy, which matches the left-to-right order in which
      // the first loop collected them.
      int index = checkMe.indexOf(bad);
      String first = checkMe.substring(0, index);
      String last = checkMe.substring(index+1, checkMe.length());
  
  
      checkMe = new StringBuffer(first).append(last).toString();
    
      // Each bad character is followed by a comma, which is why checkName removes the last
      // character before showing the list.
      badStringPart = new StringBuffer(badStringPart).append(bad).append(",").toString();
    }
  
  
    m_newString = checkMe;
  
    m_firstBadChar = firstIndx;
  
  
    if (badStringPart.length()>0)
      invalid = badStringPart;

  return invalid;
}

    public void componentHidden (ComponentEvent e) {}
    public void componentMoved (ComponentEvent e) {}
    public void componentResized (ComponentEvent e) {}
    /**
     * setInitialFocus is empty, so showing the page changes nothing here; focus is set in
     * addNotify instead.
     */
    public void componentShown (ComponentEvent e) 
    {
        setInitialFocus();
    }

    /**
     * Creates all the pieces of the panel
     *
     */

    private void  createBaseControls()
    {
       // Accepted type index starts at 0, so revertType falls back to the first type before any
       // type is accepted.
       m_destTypeChoiceIndx = 0;
       m_objectNameLabel = new LWLabel(" ");
       m_destinationTypeLabel = new LWLabel(" ");
       m_descriptionLabel = new LWLabel(" ");
       m_titleLabel = new LWLabel(" ");
       m_ownerLabel = new LWLabel(" ");
       m_titleField = new LWTextField();
       m_ownerField = new  LWTextField();
       m_nameField = new LWTextField();
       m_genericCheckGroup = new LWCheckboxGroup();
       // Both radio buttons share one group, so only one can be selected; the non-generic one
       // starts selected.
       m_genericCheckBox = new LWCheckbox("",false,m_genericCheckGroup);
       m_nongenericCheckBox = new LWCheckbox("",true,m_genericCheckGroup);
       m_publishCheckBox =  new LWCheckbox("",false);
       m_descriptionText = new LWTextArea();
       m_descriptionText.setTextWrapper(WordWrapper.getTextWrapper());
       m_descriptionScrollBox =  new ScrollBox(m_descriptionText,
                                               2, 0);

       m_destinationTypeChoice = new ComboBox(false);

       m_categoryLabel = new LWLabel("");
       m_categoryComboBox = new ComboBox(false);
       // The category combo is not editable while the subcategory combo is, so only subcategories
       // can be typed freely.
       m_categoryComboBox.setEditable(false);

       m_subcategoryLabel = new LWLabel("");
       m_subcategoryComboBox = new ComboBox(false);
       m_subcategoryComboBox.setEditable(true);

       // The selection component uses the page's image loader, and the two lists created below
       // become its source and destination.
       m_selectionComponent = new VtoSelectionComponent(getImageLoader());
       m_typesPanel =  new VtxGBPanel(new GridBagLayout());
       m_typesInnerPanel =  new VtxGBPanel(new GridBagLayout());
       m_typesContainer = new GroupBoxContainer();
       m_sourceList = new VtoGeneralPageSourceList();
       m_destinationList = new VtoGeneralPageDestinationList();
       setDestination(m_destinationList);
       setSource(m_sourceList); 
	 // Either exception is only traced; whichever of m_Registry, m_reportTypes and
	 // m_VdnTargetService was not reached stays null for the later code that reads it.
	 try
		{
		 m_Registry = m_client.getEMClientRegistry();
		 m_reportTypes = m_Registry.getAvailReportTypes();
		 m_VdnTargetService = EMClient.getBackendTargetService();
		}
	      catch(InitException ex)
		{
		   VxxtTRACE.out("Caught InitException in General Page!");
		}
  	     catch(RegistryException re)
		{
		 VxxtTRACE.out("Caught RegistryException in General Page!");
		}
       // Each label is tied to its field so assistive tools announce the field by the label's
       // text.
       m_objectNameLabel.setLabelFor(m_nameField);
       m_titleLabel.setLabelFor(m_titleField);
       m_ownerLabel.setLabelFor(m_ownerField);
       m_descriptionLabel.setLabelFor(m_descriptionText);
       m_categoryLabel.setLabelFor(m_categoryComboBox);
       m_subcategoryLabel.setLabelFor(m_subcategoryComboBox);
       m_destinationTypeLabel.setLabelFor(m_destinationTypeChoice);
    }

   private void createBasePanel()
    {
	// The whole page is one base panel in the CENTER of a BorderLayout, so it takes all space the
	// sheet gives.
	setLayout(new BorderLayout());
	add(getBasePanel(), BorderLayout.CENTER);
	// The page registers itself with the selection component's buttons; its own actionPerformed is
	// empty.
	m_selectionComponent.addButtonListeners(this);
	setListeners();

	m_selectionComponent.validate();
	this.validate();
     }


    private void displayStatus()
    {
    }

    /**
     * Sets up the fields for the current create mode
     *
     */
     private void doCreationWork()
    {
      // Called at the end of initializePage, after setDefinitionInfo, so the checks below see the
      // loaded definition. Modes 1 and 2 fill the owner with the current user, lock it and disable
      // Save As; mode 2 also selects the whole name so it can be overwritten. Mode 3 locks only
      // the owner. Mode 4 locks every text field and the type choice and disables Save.
      if( m_createMode == 1 )
      {
        setUserName();
        m_ownerField.setEditable(false);
	((VtoReportDefnPropertySheet)getPS()).setEnableSaveAs(false);
      }
      else if( m_createMode == 2 )
      {
        setUserName();
        m_ownerField.setEditable(false);
	((VtoReportDefnPropertySheet)getPS()).setEnableSaveAs(false);
	m_nameField.selectAll();
      }
      else if( m_createMode == 3)
      {
        m_ownerField.setEditable(false);
      }
      else if( m_createMode == 4)
      {
        m_titleField.setEditable(false);
        m_ownerField.setEditable(false);
        m_nameField.setEditable(false);
        m_descriptionText.setEditable(false);
	m_destinationTypeChoice.setEditable(false);
        m_destinationTypeChoice.setEnabled(false);
	((VtoReportDefnPropertySheet)getPS()).setEnableSave(false);
      }
      else if( m_createMode == 5)
      {
	// Mode 5: the current user is the standalone user name after an alternate login, otherwise the
	// session key's username. Any exception is traced and leaves m_isOwner unchanged; the owner
	// and name fields are locked either way.
	try
	{
	  setObjectOwner(m_obj.getOwner());

	  String username =  null;
	  if (m_client.wasAlternateLogin())
	    username = EMReportingRootSource.
	    getStandaloneUserName();
	  else
	    username = m_client.
	    getSessionKey().username;

	  if(!(m_obj.getOwner().equals(username)))
	    m_isOwner = false;
	}
	catch(Exception ex)
	{
	  VxxtTRACE.out(ex);
	}
        m_ownerField.setEditable(false);
        m_nameField.setEditable(false);

      }

    }

    public void doGeneratedTypeWork(boolean generated)
    {
      // True locks the generic/non-generic choice on non-generic and disables the target selector.
      // False re-enables both radios and the selector but leaves the current radio state as it is.
      if( generated == true )
      {
        m_selectionComponent.setEnabled( false );
        m_nongenericCheckBox.setState(true);
        m_genericCheckBox.setEnabled(false);
        m_nongenericCheckBox.setEnabled(false);
      }
      else
      {
        m_selectionComponent.setEnabled( true );
        m_genericCheckBox.setEnabled(true);
        m_nongenericCheckBox.setEnabled(true);
      }
    }
    /**
     * Used if we need to change info when user selects generic vs. nongeneric
     *
     */
     public void doGenericWork(boolean isGeneric)
    {// true here means the non-generic option is selected
      // Called with the inverted generic state, so true means the specific-targets option is on
      // and the selector is enabled. When false, the selector is disabled and any destination
      // entries are passed back through the source list's dataSelected.
      if( isGeneric == true )
        m_selectionComponent.setEnabled(isGeneric);
      else
      {
        m_selectionComponent.setEnabled(isGeneric);
        VdnTarget[] allDest = m_destinationList.getAll();
        int indx = 0;


        if( allDest != null )
        {
          for(int i = 0; i < allDest.length; ++i)
          {
            m_destinationList.selectAt(indx);

	        m_sourceList.dataSelected(m_destinationList.getSelectedData());

          }
        }

      }

    }

     public void focusGained ( FocusEvent e ) {}
     public void focusLost ( FocusEvent e ) {}
     
    /**
     * Returns the backend target type for a
     * display type name.
     *
     * @param  vdnTargetType the display type name
     *
     */
    protected String getBackEndTypeName (String vdnTargetType)
    {
    // Reverse of getDisplayTypeName: display name to backend type, or null for a name
    // getTypeDisplayStr never recorded.
    if (m_hVdnDisplayTargetTypes != null)
    {
      String beTgtType =    (String) m_hVdnDisplayTargetTypes.get(vdnTargetType);
      if (beTgtType != null)
      {
           return beTgtType;
       }
    }
     return null;
    }


/**
     * Used to create the base panel for the general page.
     *
     * @return  The components used to make up the panel of the page
     */
   private LWContainer getBasePanel()
   {
     // Stacks the top, middle and bottom panels in that order; only the first gets the outer top
     // margin and only the last the outer bottom margin.
     LWContainer basePanel = new LWContainer();
     basePanel.setLayout(new GridBagLayout());
     ReportingUtilities.addComponent(basePanel, getTopPanel(),
				   18, 2, 1, 0, -1, -1,
				   new Insets(EXT_MARGIN,EXT_MARGIN,1,EXT_MARGIN),0,0, 1.0, 0.0);

     ReportingUtilities.addComponent(basePanel, getMiddlePanel(),
		   18, 2, 1, 0, -1, -1,
		   new Insets(1,EXT_MARGIN,1,EXT_MARGIN),0,0,1.0,0.0);
     ReportingUtilities.addComponent(basePanel, getBottomPanel(),
		   18, 1, 1, 0, -1, -1,
		   new Insets(1,EXT_MARGIN,EXT_MARGIN,EXT_MARGIN),0,0, 1.0,1.0);

     return basePanel;
   }


 /**
     * Creates the panel that contains the last of the information.  This
     * includes information on the target types for the report.
     *
     * @return  The components used to make up the panel of the target types
     */
  private GroupBoxContainer getBottomPanel()
   {
     // The type label and choice form the group box's title row. The two radio buttons and the
     // selector's inner panel form its content, so the type choice and the targets it offers
     // appear together.
     m_typesPanel.add(m_destinationTypeLabel, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 0, 0);
     m_typesPanel.add(m_destinationTypeChoice, 1, 0, 1, 1, 0, GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 0, 0);

     m_typesInnerPanel.add(m_genericCheckBox, -1, -1, 0, 1,  0, GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 0, 0);
     m_typesInnerPanel.add(m_nongenericCheckBox, -1, -1 ,0, 1 , 0, GridBagConstraints.WEST, 1.0, 0.0, 10, 10, 0, 0);
     m_typesInnerPanel.add(m_selectionComponent.getInnerPanel(), -1, -1, 0, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, 10, 10, 10, 10);
     m_selectionComponent.setVisible(true);
     m_typesContainer.setTitle(m_typesPanel);
     m_typesContainer.setContent(m_typesInnerPanel);

	
      return m_typesContainer;
    }


  /*
  * This is the panel where the categories for the report get 
  * defined.
  */

   private LWContainer getCategoryFieldsPanel()
   {
      // The category combo sits above the subcategory combo with an INT_MARGIN gap below it;
      // getCategoryLabelsPanel uses the same gap so each label stays level with its combo.
      LWContainer categoryPanel = new LWContainer();
      categoryPanel.setLayout(new GridBagLayout());

      ReportingUtilities.addComponent(categoryPanel, m_categoryComboBox,
                  18, 2, 1, 0, -1, -1,
		   new Insets(0,0,INT_MARGIN,0),0,0,1.0,0.0);

      ReportingUtilities.addComponent(categoryPanel, m_subcategoryComboBox,
                                        18, 2, 1, 0, -1, -1,
                                        new Insets(0,0,0,0),0,0,1.0,0.0);

      return categoryPanel;
    }

  /**
   * Creates the panel for the category labels of the general page
   * 
   */

   private LWContainer getCategoryLabelsPanel()
   {
      // Same order and bottom gap as getCategoryFieldsPanel, so the two columns match row for row.
      LWContainer categoryPanel = new LWContainer();
      categoryPanel.setLayout(new GridBagLayout());

      ReportingUtilities.addComponent(categoryPanel, m_categoryLabel,
                  18, 2, 1, 0, -1, -1,
                  new Insets(0,0,INT_MARGIN,0),0,PAD, 0.0,0.0);

      ReportingUtilities.addComponent(categoryPanel, m_subcategoryLabel,
                                        18, 2, 1, 0, -1, -1,
                                        new Insets(0,0,0,0),0,PAD,0.0,0.0);
    return categoryPanel;
    }



  /**
   * Creates the panel for the general page that contains the
   * category information for the report.
   *
   *
   */

   private LWContainer getCategoryPanel()
   {
      // Labels column on the left; the fields column on the right gets a 5-pixel left inset.
      LWContainer categoryPanel = new LWContainer();

      categoryPanel.setLayout(new GridBagLayout());
      ReportingUtilities.addComponent(categoryPanel, getCategoryLabelsPanel(),
		   18, 0, 1, 1, -1, -1,
		   new Insets(0,0,0,0),0,0,0.0,0.0);
      ReportingUtilities.addComponent(categoryPanel, getCategoryFieldsPanel(),
		   18, 2, 1, 0, -1, -1,
		   new Insets(0,5,0,0),0,0,1.0,0.0);

      return categoryPanel;
    }

    public int getChoiceIndx()
    {
      // Index of the last accepted report type, not necessarily the one now shown in the choice.
      return(m_destTypeChoiceIndx);
    }

    public LWTextArea getDescriptionField()
    {
       return m_descriptionText;
    }

     public VtoDataSelectionInterface getDestination()
    {
       return m_selectionComponent.getDestination();
    }

    protected String getDestinationType()
     {
        // Despite its name this returns an internal report type: the selected user-visible name is
        // looked up in m_ServiceTypeTable, and if it is not there the displayed text itself is
        // returned.
        String t = getDestinationTypeField().getSelectedItem();
        String targetType = (String)m_ServiceTypeTable.get(t);

        if(targetType == null) // invalid target type, assume target type is name
        {
          targetType = t;
        }

	return targetType;
    }

    public LWChoice getDestinationTypeField()
    {
       return m_destinationTypeChoice;
    }


    /**
     * Returns the display name for a
     * backend target type.
     *
     * @param  beTargetType the backend target type
     *
     */
    protected String getDisplayTypeName (String beTargetType)
    {
		// Backend target type to display name, or null when getTypeDisplayStr never recorded that
		// type.
		if (m_hVdnTargetTypes != null)
		{
		 String vdnTgtType =    (String) m_hVdnTargetTypes.get(beTargetType);
		  if (vdnTgtType != null)
		      {
			   return vdnTgtType;
		       }
		}
    return null;
    }


    private VdnTypeOfTargetType[] getListOfSubmittableTargets()
    {
	// The service fills the holder's value; a security or Vdn exception gives an empty array
	// instead of null, so callers can loop without a null check.
	VdnTypeOfTargetTypeSeqHolder tgtTypeSeqHolder = 
					new VdnTypeOfTargetTypeSeqHolder();
	try
	{
	    m_VdnTargetService.
		getSubmittableTargetTypes(m_SessionKey, tgtTypeSeqHolder);
	}
	catch(VxxSecurityException sex)
	{
	    return  (new VdnTypeOfTargetType[0]);
	}
	catch(VdnException vdnex)
	{
	    return  (new VdnTypeOfTargetType[0]);
	}

	return tgtTypeSeqHolder.value;
    }

    private String getMessage(String key)
    {
      // Reads from the reporting bundle with the same false flag the other message lookups here
      // use.
      return (m_msgBundle.getMessage(key, false));
    }


   private String getMessage(String key, Object[] parms)
    {
      return (m_msgBundle.getMessage(key, false, parms));
    }


   /**
     * Creates the panel for the middle field of the general page
     *
     */
   private LWContainer getMiddlePanel()
   {
      // The publish checkbox takes the left cell and the category panel fills the rest of the row
      // with the horizontal weight.
      LWContainer middlePanel = new LWContainer();
      middlePanel.setLayout(new GridBagLayout());

      ReportingUtilities.addComponent(middlePanel, m_publishCheckBox,
		   18, 3, 0, 1, -1, -1,
		   new Insets(1,1,1,20),0,PAD,0.0,0.0);

      ReportingUtilities.addComponent(middlePanel, getCategoryPanel(),
                   18, 2, 1, 0, -1, -1,
		   new Insets(5,EXT_MARGIN,10,1),0,0,1.0,0.0);


      return middlePanel;
    }

    public LWTextField getNameField()
    {
       return m_nameField;
    }
    protected VboObject getObject()
    {
      // Returns the backend object held by the property sheet's object, not the m_obj field of
      // this page.
      return (((VtoDBPropertyPage)this).getPS()).getObject().getBackendObj();
    }

    public String getObjectDescription()
    {
       return m_descriptionText.getText();
    }

    public boolean getObjectGeneric()
    {
       // The generic radio's state; the non-generic radio is its opposite through the shared
       // group.
       return m_genericCheckBox.getState();
    }

    public VdnTarget [] getObjectInfoSources()
    {
       // The chosen targets are whatever sits in the destination list; storeDefinitionInfo treats
       // null as no sources.
       return m_destinationList.getAll();
    }

    public String getObjectName()
    {
       return m_nameField.getText();
    }


    public String getObjectOwner()
    {
       return m_ownerField.getText();
    }

    public String getObjectTargeType()
    {
       return "";
    }

    public String getObjectTitle()
    {
       return m_titleField.getText();
    }

    public String getObjectType()
    {
       // Returns the user-visible type name; storeDefinitionInfo converts it to the internal name
       // through the registry.
       return m_destinationTypeChoice.getSelectedItem();
    }

    public LWTextField getOwnerField()
    {
       return m_ownerField;
    }

    public VboReportDefn getReport()
    {
      return m_obj;
    }

    public VtoDataSelectionInterface getSource()
    {
       return m_selectionComponent.getSource();
    }

    private LWContainer getTopFieldsPanel()
    {
      // Adds, in order, the name field, the owner label and field, the title field and the
      // description scroll box; only the last three get horizontal weight, so they stretch with
      // the page.
      LWContainer topPanel = new LWContainer();
      topPanel.setLayout(new GridBagLayout());

      ReportingUtilities.addComponent(topPanel, m_nameField,
                   18, 0, 1, 3, -1, -1,
                   new Insets(1,1,1,1),40,0,0.0,0.0);



      ReportingUtilities.addComponent(topPanel, m_ownerLabel,
                   18, 0, 1, 1, -1, -1,
                   new Insets(1,10,1,1),0,PAD,0.0,0.0);


      ReportingUtilities.addComponent(topPanel, m_ownerField,
                   18, 2, 1, 0, -1, -1,
                   new Insets(1,10,1,1),0,0,1.0,0.0);

  

      ReportingUtilities.addComponent(topPanel, m_titleField,
                   18, 2, 1, 0, -1, -1,
		   new Insets(1,1,1,1),0,0,1.0,0.0);


      ReportingUtilities.addComponent(topPanel, m_descriptionScrollBox,
		   18, 2, 1, 0, -1, -1,
		   new Insets(1,1,1,1),0,0,1.0,0.0);

      return topPanel;
    }


      /**
      ** Creates the panel that holds the labels for the report
      ** name, title and description.
      *
      */
     private LWContainer getTopLabelsPanel()
      {
        // Holds the name, title and description labels in the same order as the fields in
        // getTopFieldsPanel; the owner label sits beside the name field instead.
        LWContainer topPanel = new LWContainer();
        topPanel.setLayout(new GridBagLayout());

        ReportingUtilities.addComponent(topPanel, m_objectNameLabel,
                                        18, 0, 1, 0, -1, -1,
                                        new Insets(1,1,1,1),0,PAD,0.0,0.0);


        ReportingUtilities.addComponent(topPanel, m_titleLabel,
                                        18, 0, 1, 0, -1, -1,
                                        new Insets(1,1,1,1),0,PAD, 0.0, 0.0);


        ReportingUtilities.addComponent(topPanel, m_descriptionLabel,
                                        18, 0, 1, 0, -1, -1,
                                        new Insets(1,1,1,1),0,10,0.0,0.0);


        return topPanel;
      }


  /**
   * Creates the top panel of the general page, holding the labels
   * and the name, owner, title and description fields.
   *
   */

      private LWContainer getTopPanel()
    {
      // Labels column with no weight on the left and the fields column with horizontal weight on
      // the right, so extra width goes to the fields.
      LWContainer topPanel = new LWContainer();
      topPanel.setLayout(new GridBagLayout());

      ReportingUtilities.addComponent(topPanel, getTopLabelsPanel(),
		   18, 0, 1, 1, -1, -1,
		   new Insets(1,1,1,1),0,0, 0.0,0.0);


      ReportingUtilities.addComponent(topPanel, getTopFieldsPanel(),
		   18, 2, 1, 0, -1, -1,
		   new Insets(1,1,1,1),0,0,1.0,0.0);

      return  topPanel;
    }

    
    /**
     * Returns the display name for a given backend target
     * type and caches its icon.
     *
     * @param  bckEndTargetType the backend target type
     *
     */
    private String getTypeDisplayStr(String bckEndTargetType)
    {
      // Starts with the backend type as the display name. If the registry names a display driver
      // class, an instance is created by reflection; the shared client runtime gets the page's
      // image loader only when that resource is unset, and the driver supplies the label. A null
      // or empty label falls back to the type.
      String dispName = bckEndTargetType;
      Image icon = null;
      
      String vdnDriverClass = m_Registry.getDisplayDriver(bckEndTargetType);
      try 
      {
        DisplayDriver vdnDriver = null;
        if (vdnDriverClass != null)
        {
            vdnDriver = (DisplayDriver)Class.forName
                                                (vdnDriverClass).newInstance();
            ClientRuntime clientRuntime = ClientRuntime.getDefault();
            if (clientRuntime.getResource("EMSDK_IMG_LDR_RSC") == null)
            {
               clientRuntime.setResource("EMSDK_IMG_LDR_RSC", getImageLoader());
            }
            vdnDriver.setClientRuntime(clientRuntime);
            dispName = vdnDriver.getLabel (bckEndTargetType,null);
        }

      if ((dispName == null) || ( dispName.equals("")))
	    dispName = bckEndTargetType;
        
        if (vdnDriver != null)
            try
            {
    	        // A driver that throws while giving its icon is treated like one with no icon.
    	        icon = vdnDriver.getIcon(bckEndTargetType, null , 0);
            }
            catch (Exception e)
            {
                // a failing driver falls back to the default icon below
                icon = null;
            }

        if (icon == null)
        {
            // The default icon is static, so it is loaded from the bundle once and shared by every
            // instance.
            if (m_defaultServiceIcon == null)
            {
              ImageBundle imgBnd = new ImageBundle(getImageLoader(), "Vta");
              m_defaultServiceIcon = imgBnd.getImage("2264");
            }
            icon = m_defaultServiceIcon;
        }

        if (icon != null)
        {
            // Only the first type seen for a display name is recorded; a later backend type with
            // the same display name gets neither an icon entry nor a map entry, so lookups by that
            // type return null.
            if (!m_hVdnTargetIcon.containsKey(dispName))
              {
                 m_hVdnTargetIcon.put(dispName, icon);
                 if (!m_hVdnTargetTypes.containsKey
					(bckEndTargetType))
                     {
                       m_hVdnTargetTypes.put(bckEndTargetType, dispName);
                       
                     
                       m_hVdnDisplayTargetTypes.put(dispName,bckEndTargetType);
                      }
              }
       }

      }
      catch (ClassNotFoundException cnfex){}
      catch (IllegalAccessException iaException){}
      catch (InstantiationException inEx){}
      
      return dispName;
    }

     public String getdescriptionText()
    {
       return m_descriptionText.getText();
    }

 
    public VtoSelectionComponent getselectionComponent()
    {
      return m_selectionComponent;
    }
   
    protected void initializePage() throws VtoException
    {

       // Runs only once per page; m_initialized is set below whether or not every report type
       // loaded.
       if(isGeneralPageInitilized())
           return;
       Vector v = new Vector();
       
       
       int count = 0;
       // For each registered report type, its target types are first recorded through
       // getTypeDisplayStr. If the type has a user-visible name, that name maps back to the
       // internal type and is queued for the choice. Types without a visible name are traced and
       // left out. An exception on one type is traced and the loop goes on to the next.
       for(int i = 0; i < m_reportTypes.length; i++ )
       {
	 try
	 {
	   String[] strs = m_Registry.getReportTypeDefinition(m_reportTypes[i]).getTargetTypes();
           if(strs != null)
           {
	     for(int j = 0; j < strs.length; ++j )
	     {
        	getTypeDisplayStr(strs[j]);
	     }
           }

    	   if(m_Registry.getReportTypeDefinition
				(m_reportTypes[i]).getUserVisibleName()
				!= null)
	   {

      	     String userVisName = m_Registry.getReportTypeDefinition
				(m_reportTypes[i]).getUserVisibleName();

    	      m_ServiceTypeTable.put(userVisName,
		m_reportTypes[i]);
	  

      	      boolean flag  = true;

    	      v.addElement(userVisName);
    	   }
	   else
	   {
             VxxtTRACE.out(m_reportTypes[i]+" will not be displayed because it doesnt have a Visiblename which means that reportType is not registered yet!");
	   }   
	 }
	 catch (Exception e)
	 {
	   VxxtTRACE.out("Got exception trying to getUserVisibleTypeName in Gen Page");
	 }
       }
       m_initialized = true;
       // The choice must be filled before setDefinitionInfo selects a type in it, and
       // doCreationWork needs the values that setDefinitionInfo loads.
       sortTypes(v);

       setDefinitionInfo();
       doCreationWork();
    }

    protected boolean isGeneralPageInitilized()
    {
       return m_initialized;
    }

    public boolean isPublished()
     {
       return m_publishCheckBox.getState();
     }


    public void itemStateChanged(ItemEvent e) {}


    protected void onCreatePage()
    {
      // initializePage, addNotify and the mode branches read the value copied here.
      m_createMode = 
	(((VtoReportDefnPropertySheet)getPS()).getCreateMode());

	if(!m_isCreated)
	  m_isCreated = true;

    }


    protected void onSetActive()
    {
      super.onSetActive();

    }

void revertType()
{
  // getSelectedIndex can store -1 when nothing was selected; such an index falls back to the first
  // entry.
  if(getChoiceIndx() >= 0)
    getDestinationTypeField().select(getChoiceIndx());
  else
    getDestinationTypeField().select(0);
}


    public void selectDestinationType(String type)
    {
        // Selects by visible name and records it as accepted, without refilling the source list as
        // the type listener does.
        getDestinationTypeField().select(type);
        m_destTypeChoiceIndx = m_destinationTypeChoice.getSelectedIndex();
    }

  private void setBasicInfo() throws Exception
  {
    Vector v = null;
    String reportType = null;
    
    // Its result is not used; only the call itself is made before the fields are read.
    m_obj.getElements();
    
    m_publishCheckBox.setState(m_obj.isPublished());

    setObjectName(m_obj.getReportName());

    setObjectTitle(m_obj.getTitle());


    setObjectDescription(m_obj.getDescription());

     // A blank or null category puts a message text into the combo's text field instead of
     // selecting an entry; the subcategory below follows the same rule with its own message.
     if(((m_obj.getCategory()) != null) && !((m_obj.getCategory().trim()).equals("")))
    {
       m_categoryComboBox.select(m_obj.getCategory());
    }
    else
    {
       ((LWTextComponent)m_categoryComboBox.getLWTextField()).setText(m_msgBundle.getMessage("4050", false));
    }

   if(((m_obj.getSubCategory()) != null) && !((m_obj.getSubCategory().trim()).equals("")))
    {
       m_subcategoryComboBox.select(m_obj.getSubCategory());
    }
    else
    {
       ((LWTextComponent)m_subcategoryComboBox.getLWTextField()).setText(m_msgBundle.getMessage("4051", false));
    }


    // The saved internal type is turned into its visible name to select the choice entry.
    // setDestinationType then refills the source list for that type and clears the destination
    // list, and the resulting index is recorded as accepted.
    setObjectType(m_Registry.getReportTypeDefinition(((m_obj.getReportType()).toString())).getUserVisibleName());

    setDestinationType(getDestinationType());

    setChoiceIndx(getDestinationTypeField().getSelectedIndex());

    
    boolean state = m_obj.getIsGeneric();
    
    m_genericCheckBox.setState(state);

    m_nongenericCheckBox.setState(!state);

   // A generic definition passes false, which disables the target selector.
   if (m_genericCheckBox.getState() )
       doGenericWork(!(m_genericCheckBox.getState()));

   if( (getDestinationType().trim()).equals("oracle_sysman_report_enterprise") )
     doGeneratedTypeWork(true);
   
    // Saved sources are moved into the destination list only now, because the setDestinationType
    // call above clears that list.
    if( !(m_obj.getAreInfoSourcesEmpty()) )
    {
      VdnTarget[] vdnTargetArray = m_obj.getInfoSources();
      VdnTarget[] targets = null;

      if(( !(m_obj.getAreInfoSourcesEmpty())) )
        targets =  m_obj.getInfoSources();
      m_sourceList.moveToDestination(m_destinationList, vdnTargetArray);
	}
	
      }


/**
 * Five fixed categories from the bundle go into both the list used for duplicate checks and the
 * combo.
 */
private void setCategories()
  {
    m_categories.addElement(getMessage("4203"));
    m_categories.addElement(getMessage("4204"));
    m_categories.addElement(getMessage("4205"));
    m_categories.addElement(getMessage("4206"));
    m_categories.addElement(getMessage("4540"));



    for(int i = 0; i <m_categories.size(); ++i)
    {
      ((LWChoice)m_categoryComboBox).addItem((String)m_categories.elementAt(i));
    }
  }


  public void setChoiceIndx(int indx)
{
  m_destTypeChoiceIndx = indx;
}

  private void setDefinitionInfo()
  {
    try
    {
      // Mode 1 fills the source list for the current selection, defaults publishing to whether the
      // web server is configured, then selects the visible name of the database type and refills
      // again. If that name cannot be found the error is ignored and the first fill stays. Modes 2
      // and 3 load the saved definition; modes 4 and 5 also show its owner. Any Throwable goes to
      // an exception box.
      if(m_createMode == 1)
      {
        setDestinationType(getDestinationType());
        setChoiceIndx(getDestinationTypeField().getSelectedIndex());

        if(ConfigurationHelper.isWebServerConfigured(m_client))
        {
            m_publishCheckBox.setState(true);
        }
        else
        {
            m_publishCheckBox.setState(false);
        }


        try
        {
          setObjectType(VxxTypes.getUserVisibleTypeName("oracle_sysman_database"));
        }
        catch(Exception ex)
        {
        }

        setDestinationType(getDestinationType());
        setChoiceIndx(getDestinationTypeField().getSelectedIndex());
      }
      else if(m_createMode == 2)
      {
        setBasicInfo();
      }
      else if(m_createMode == 3)
      {
        setBasicInfo();
      }
      else if(m_createMode == 4)
      {
        setBasicInfo();
        setObjectOwner(m_obj.getOwner());
      }
      else if(m_createMode == 5)
      {
        setBasicInfo();
        setObjectOwner(m_obj.getOwner());
      }
    }
    catch(Throwable th)
    {
      ReportingUtilities.displayExceptionBox(m_hiddenFrame, th);
    }

  }

  /**
  * Sets the destination list of the
  * data selection component
  */

  protected void setDestination(VtoDataSelectionInterface dataSelection)
   {
     // Hands the list to the selection component and revalidates so the layout picks up the
     // change.
     m_selectionComponent.setDestination(dataSelection);
     this.validate();
   }

   public void setDestinationType(String beTargetType)
    {
      // The argument goes to getReportTypeDefinition, so it is an internal report type such as
      // getDestinationType returns. For each of that type's target types, a blank entry empties
      // the source list, and an entry without a recorded display name is skipped. Otherwise the
      // type's targets are fetched; the first successful fetch calls init and later ones call
      // insertNewData. Example: types t1 and t2, both known, give t1's targets followed by t2's.
      // The destination list is then cleared.
      boolean firstTime = true;
      try
      {
        Vector v = new Vector(1,1);

        String[] strs = m_Registry.getReportTypeDefinition(beTargetType).getTargetTypes();
        for(int i = 0; i <strs.length; ++i )
        {
           String str = strs[i];
           if( str.trim().length() > 0 )
           {
             String dispName = (String)m_hVdnTargetTypes.get(str);
             if( dispName != null )
	     {
                m_sourceList.setImage((Image)m_hVdnTargetIcon.get(dispName));
                try
                {
                    VdnTarget[] targets;
                    // The database type is widened to the set of target types ReportingTypeConst
                    // lists as valid database targets.
                    if (str.equals("oracle_sysman_database"))
                    {
                        String[] tgtTypeArry = ReportingTypeConst.getValidDatabaseTargets();
                        targets = Target.toVdnArray(m_client.getTargetManager().
					getTargets(tgtTypeArry));
                    }
                    else
                    {
                        targets = Target.toVdnArray(m_client.getTargetManager().getTargets(str));
                    }

                    // firstTime flips only after a successful init, so if the first fetch fails
                    // the next successful one still calls init.
                    if (firstTime)
                    {
                       m_sourceList.init(targets);
			firstTime = false;
                    }
                    else
                    {
                       m_sourceList.insertNewData(targets);
                    }
               
                }
                catch(Exception ex)
                {
                  VxxtTRACE.out("Got Exception no Targets for : " + str);
                }
	     }
	   }
	   else
	   {
	   m_sourceList.emptyList();
           }
        }


        // Chosen targets of the previous type are dropped, so callers that restore saved sources
        // must do it after this call.
        m_destinationList.removeAll();

      }
      catch(Exception ex)
      {
	 VxxtTRACE.out(ex.toString());
      }
      catch(Throwable th)
      {
        ReportingUtilities.displayExceptionBox(m_hiddenFrame, th);
      }

    }

    protected void setHelp()
    {
      setHelpTopic("VtReportingGeneralPageHelpID");
    }
   

    public void setInitialFocus()
    {
    }

     /**
     * Used to add labels to gui components
     */
    private void setLabels()
    {

      // Every visible text on the page comes from the reporting bundle, so the labels created
      // empty in createBaseControls get their text here.
      m_publishCheckBox.setLabel(m_msgBundle.getMessage("11032", false));

      m_nongenericCheckBox.setLabel(m_msgBundle.getMessage("4065", false));
      m_genericCheckBox.setLabel(m_msgBundle.getMessage("4047", false));
      m_ownerLabel.setText(m_msgBundle.getMessage("4046", false));
      m_titleLabel.setText( m_msgBundle.getMessage("11030", false));
      m_objectNameLabel.setText(m_msgBundle.getMessage("4008", false));
      m_selectionComponent.setDestinationLabel(m_msgBundle.getMessage("4012", false));
      m_selectionComponent.setSourceLabel(m_msgBundle.getMessage("4013", false));
      m_descriptionLabel.setText(m_msgBundle.getMessage("11031", false));
      m_destinationTypeLabel.setText(m_msgBundle.getMessage("4011", false));
      m_categoryLabel.setText(m_msgBundle.getMessage("4035", false));
      m_subcategoryLabel.setText(m_msgBundle.getMessage("4036", false));


       
    }

     /**
     * This method is used to set the listeners of the gui components that need
     * them.
     */
    private void setListeners()
    {
      // Every edit of the name field runs checkName.
      NameListener nameListener = new NameListener(this);
      m_nameField.addTextListener(nameListener);
      

      m_destinationTypeChoice.addItemListener(new DestinationTypeListener(this));
      // One subCategoryListener instance receives item, focus and text events, so its changed flag
      // is set by typing and checked on focus loss.
      subCategoryListener subListener = new  subCategoryListener(this);
      m_subcategoryComboBox.addItemListener(subListener);
      m_subcategoryComboBox.addFocusListener(subListener);
      m_subcategoryComboBox.addTextListener(subListener);

      categoryListener cat = new categoryListener(this);
      m_categoryComboBox.addItemListener(subListener);
      m_categoryComboBox.addFocusListener(subListener);
      m_categoryComboBox.addTextListener(subListener);

       // Checking publish triggers a web server configuration check.
       PublishCheckBoxListener publishListener = new PublishCheckBoxListener(this);
       m_publishCheckBox.addItemListener(publishListener);

      m_genericCheckBoxItemListener genericItem =  new m_genericCheckBoxItemListener(this);

      m_genericCheckBox.addItemListener(genericItem);
      m_descriptionTextListener descrText = new m_descriptionTextListener(this);
      m_descriptionText.addTextListener(descrText);
    }


     /**
     * Set the backend object to be edited.
     */
    public void setObject (VboObject object)
    {
       // VboReportDefnHelper.narrow turns the generic backend object into a report definition.
       m_obj = VboReportDefnHelper.narrow(object);
    }


    public void setObjectDescription(String descr)
    {
       m_descriptionText.setText(descr);
    }

    public void  setObjectGeneric(boolean isGeneric)
    {
      m_genericCheckBox.setState(isGeneric);
    }

    public void  setObjectInfoSources(VdnTarget [] targets)
    {
     // Replaces the destination list's content with the given targets.
     m_destinationList.init(targets);
    }

    public void setObjectName(String name)
    {
       m_nameField.setText(name);
    }



    public void setObjectOwner(String owner)
    {
      m_ownerField.setText(owner);
    }

    public void setObjectTitle(String title)
    {
       m_titleField.setText( title);
    }

    public void setObjectType(String reportType)
    {
       // Takes a user-visible type name, not an internal one, because the choice lists visible
       // names.
       m_destinationTypeChoice.select(reportType);
    }

   /**
    ** Sets the source list of the
    ** data selection component
    */
   protected void setSource(VtoDataSelectionInterface dataSelection)
   {
     m_selectionComponent.setSource(dataSelection);
     this.validate();
   }

   /**
    *  Fills the subcategory list with the subcategories
    *  of the saved reports.
    */

    private void setSubCategories()
    {
       // The distinct subcategories of all saved reports are read through the backend object.
       // Because of the cast, m_obj must be a VboDBObject; a failed cast or query is caught as a
       // Throwable and shown, and the list keeps whatever entries were added before the failure.
       try
       {
	  String queryA = "select distinct SUB_CATEGORY from SMP_VBO_REPORTS";
          String [][] strs = ((VboDBObject)m_obj).executeQuery(queryA);

        m_subcategoryComboBox.removeAll();
	 for(int i = 0; i < strs.length; ++i)
  	  {
           // Only the first column of each row is used, since the query selects one column.
           m_subcategories.addElement(strs[i][0]);
           ((LWChoice)m_subcategoryComboBox).addItem(strs[i][0]);
 
          }
       }
       catch(Throwable th)
       {
         ReportingUtilities.displayExceptionBox(m_hiddenFrame, th);
    
   	}
    
    }

  private void setUserName()
  {
    // After an alternate login the owner is the standalone user name, otherwise the session key's
    // username; doCreationWork uses the same rule to decide ownership.
    if(((m_client).wasAlternateLogin())){
      String name = EMReportingRootSource.getStandaloneUserName();
      setObjectOwner(name);
    }
    else{
    setObjectOwner((m_client).getSessionKey().username);
    }
  }

  /**
   * Initial set up of the characters besides letters and digits
   * that are allowed in the report name
   */
    private void setValidChars()
    {

       // The allowed-character message is split on the delimiters given by another message.
       // checkCharacter compares tokens with one-character strings, so only single-character
       // tokens can ever match. When no tokens are found validChars stays empty and only letters
       // and digits pass.
       String validChar = getMessage("4086");

       StringTokenizer st = new StringTokenizer(validChar, getMessage("4085"), false);

      if(st.countTokens() == 0)
         return;

      while(st.hasMoreElements())
      {
	String str = (String)(st.nextElement());
	validChars.addElement(str);
      }
    
    }

     public void setdescriptionText(String value)
    {
       m_descriptionText.setText(value);
    }


  protected int showAlert()
  {
    MessageBundle msgBundle = new MessageBundle("VtReporting");
    int result;
    // DestinationTypeListener treats a result of 1 as going ahead with the type change and 4 as
    // reverting it; 4 is also the default button here.
    AppAlert alert = new AppAlert(getFrame(), msgBundle.getMessage("4048", false), 1, 5);
    alert.setDefaultButton(4);
    result = alert.runAlert();
    
    return(result);
  }


   /**
    * invalidChar is inserted into the message as its only parameter. The alert gets a new
    * BufferedFrame as parent and a relabelled default button; checkName does not use the returned
    * result.
    */
   protected int showInvalidCharAlert(String invalidChar)
    {
      MessageBundle msgBundle = new MessageBundle("VtReporting");

      Object[] parms = {invalidChar};

      AppAlert alert = new AppAlert(new BufferedFrame(), getMessage("11004", parms), 2, 4);

      alert.setDefaultButton(4);
      alert.setButtonLabel(4, msgBundle.getMessage("3006", false));
      int result = alert.runAlert();

      return (result);
    }

  /**
   * The names are sorted with String.compareTo, which is case-sensitive: "beta", "Alpha", "alpha"
   * becomes "Alpha", "alpha", "beta". They are then appended to the choice, which is not cleared
   * first, so this relies on initializePage running once.
   */
  private void sortTypes(Vector v)
  {
      String[] list;
      Comparator comp = null;

      comp = new LexicalComparator();
      list = new String[v.size()];
      v.copyInto(list);
      Sort.qSort (list, list.length, comp);

       for(int i = 0; i < list.length; ++i )
       {
           m_destinationTypeChoice.addItem(list[i]);

       }



  }

  public Hashtable storeDefinitionInfo()
  {
    // Returns an empty table when everything was stored. Otherwise the table has one entry, keyed
    // by message 1001, holding a Vector of error texts.
    Vector v = new Vector();
    Hashtable h = new Hashtable(4);

    try
    {
      try
      {
        // Category and subcategory are read from the combos' text fields, so typed text is stored
        // even if it was never added as an entry; the visible type name is turned back into the
        // internal type by the registry.
        m_obj.setReportName(getObjectName());
        m_obj.setOwner(getObjectOwner());
        m_obj.setTitle(getObjectTitle());
        m_obj.setDescription(getObjectDescription());
        m_obj.setReportType(m_Registry.getInternalReportType(getObjectType()));
        m_obj.setIsGeneric(getObjectGeneric());
        m_obj.setCategory(m_categoryComboBox.getLWTextField().getText());
	m_obj.setSubCategory(m_subcategoryComboBox.getLWTextField().getText());
	m_obj.setPublished(m_publishCheckBox.getState());


        if(getObjectInfoSources() == null)
	{
  	   m_obj.setAreInfoSourcesEmpty(true);
	}
        else
        {
  	   m_obj.setAreInfoSourcesEmpty(false);
           getObjectInfoSources();
           m_obj.setInfoSources( getObjectInfoSources() );
	}


        // A non-generic report of any type other than "oracle_sysman_report_enterprise" must have
        // chosen targets; example: a non-generic report with an empty destination list returns a
        // table holding the message-4060 text.
        if(!(getObjectGeneric()))
        {
           if(!(getDestinationType().trim().equals("oracle_sysman_report_enterprise")))
           {
             if(getObjectInfoSources() == null)
             {
    	        v.addElement(m_msgBundle.getMessage("4060", false));
	     }
           }

          if(v.size()>0)
          {
             h.put(m_msgBundle.getMessage("1001", false),  v);
          }
        }
      }
      catch(VboInsufficientInitException ex)
      {
	// Any exception along the way adds its toString to the same Vector, so the caller sees it
	// under the same key as the validation messages.
	VxxtTRACE.out("Got an exception in storeDefinitionInfo of VtoReportDefnGenPage!");
	v.addElement(ex.toString());
	h.put(m_msgBundle.getMessage("1001", false),  v);
      }
      catch(RegistryException ex)
      {  
	VxxtTRACE.out("Got registry exception when trying to get internal name for the ReportType");
	v.addElement(ex.toString());
	h.put(m_msgBundle.getMessage("1001", false),  v);
      }
    }
    catch(Throwable th)
    {
      v.addElement(th.toString());
      h.put(m_msgBundle.getMessage("1001", false),  v);
    }

    return h;
  }


    public void textValueChanged(TextEvent e) {}


  class LexicalComparator implements Comparator
  {
     /**
      * Both arguments must be Strings; the cast fails for any other type.
      */
     public int compare (Object obj1, Object obj2)
     {
	return ((String) obj1).compareTo((String) obj2);
     }
  }

 class NameListener
   implements TextListener
   {
       VtoReportDefnGenPage m_page = null;
       public NameListener(VtoReportDefnGenPage page)
       {
	  super();
	  m_page = page;
       }

       /**
        * Every text change re-runs the full name check, so rewriting the field inside checkName
        * happens right after the bad character is typed.
        */
       public void textValueChanged(TextEvent e)
       {

           m_page.checkName();
       }
    }

// called when type choice in the general page is clicked by the user

final class DestinationTypeListener implements ItemListener
    {
       VtoReportDefnGenPage m_page = null;
       public DestinationTypeListener(VtoReportDefnGenPage page)
       {
	  super();
	  m_page = page;
       }

       /**
        * When the topics page at sheet index 1 has topics, a type change needs confirmation. The
        * first of two successive events shows the alert and stores the answer, the second reuses
        * that answer and clears the flag, so the pair gives one alert. Answer 1 refills the source
        * list, accepts the index, resets the topics page and clears the flag; answer 4 reverts to
        * the last accepted type. Any other answer does nothing.
        */
       public final void itemStateChanged(ItemEvent e)
       {
	 if(!((VtoReportDefnTopicPage)m_page.getPS().getPageAt(1)).isTopicsEmpty())
	 {

	    MessageBundle msgBundle = new MessageBundle("VtReporting");
            int selection = 4;

            if(!m_typeFiredOnce)
	    {
	      selection  = m_page.showAlert(); 
              m_prevAlertState = selection;
    	      m_typeFiredOnce = true;
	    }
	    else
	    {
	      m_typeFiredOnce = false;
	      selection = m_prevAlertState;
	    }

	    switch(selection)
	    {
	      case 1:
        	        m_page.setDestinationType(m_page.getDestinationType());

        	        m_page.setChoiceIndx(m_page.getDestinationTypeField().getSelectedIndex());
        
                	((VtoReportDefnTopicPage)m_page.getPS().getPageAt(1)).resetPage();
	        m_typeFiredOnce = false;
	        break;

	      case 4:
                 m_page.revertType();

      	        break;

	    }

	  }
          else
          {
        	// With no topics the change is accepted at once: sources are refilled and the new
        	// index becomes the accepted one.
        	m_page.setDestinationType(m_page.getDestinationType());

        	m_page.setChoiceIndx(m_page.getDestinationTypeField().getSelectedIndex());
          }


         
           // m_isGeneratedType makes the locked generic options be released only when leaving the
           // "oracle_sysman_report_enterprise" type, not on every other change.
           if( (getDestinationType().trim()).equals("oracle_sysman_report_enterprise") )
           {
             m_page.doGeneratedTypeWork(true);
             m_isGeneratedType = true;
           }
           else if(m_isGeneratedType)
           {
             m_page.doGeneratedTypeWork(false);
             m_isGeneratedType = false;
           } 
      }
   }

   /**
    * Called when the radio button is selected for the 
    * generic types.
    */
   class m_genericCheckBoxItemListener implements ItemListener
    {
       VtoReportDefnGenPage m_page = null;
       public m_genericCheckBoxItemListener(VtoReportDefnGenPage page)
       {
	  super();
	  m_page = page;
       }

      public void itemStateChanged(ItemEvent e)
      {
      	// The generic state is inverted before it is passed, so selecting generic disables the
      	// target selector.
      	m_page.doGenericWork(!(m_genericCheckBox.getState()));
      }
    }

    /**
    * Listens for changes to the description field.
    */
   class m_descriptionTextListener implements TextListener
    {
       VtoReportDefnGenPage m_page = null;
       public m_descriptionTextListener(VtoReportDefnGenPage page)
       {
	  super();
	  m_page = page;
       }

    public void textValueChanged(TextEvent e)
    {
      if((m_page.getDescriptionField().getText()) == null)
      {
        String s = " ";
      }

    }
   }

   /**
    * Marks a change on any text event. When the category combo loses focus after a change,
    * non-empty text is added through addCategories and empty text resets the selection to the
    * first entry; the flag is cleared in both cases, so an unchanged field is left alone.
    */
   class categoryListener implements TextListener, ItemListener,
                                     FocusListener
 {
   VtoReportDefnGenPage m_page = null;
   boolean isValueChanged = false;
   public categoryListener(VtoReportDefnGenPage page)
   {
     super();
     m_page = page;
   }

   public void textValueChanged(TextEvent e)
   {
     isValueChanged = true;
   }
   public void itemStateChanged(ItemEvent e)
   {}
   public void focusGained(FocusEvent e)
   {}
   public void focusLost(FocusEvent e)
   {

     if(e.getSource() == m_page.m_categoryComboBox)
     {
        if(isValueChanged)
        {
          if(!((m_page.m_categoryComboBox.getSelectedItem()).equals("")))
          {
    	     m_page.addCategories();
             isValueChanged = false;
          }
	  else
	  {
	    m_page.m_categoryComboBox.select(0);
 	    isValueChanged = false;       
          }
        }
     }
   }
 }


 /**
  * Same rule as categoryListener for the subcategory combo: on focus loss after a change, new text
  * becomes an entry, empty text reselects the first entry, and the flag is reset.
  */
 class subCategoryListener implements TextListener, ItemListener,
				    FocusListener
{
   VtoReportDefnGenPage m_page = null;
   boolean isValueChanged = false;
   public subCategoryListener(VtoReportDefnGenPage page)
   {
     super();
     m_page = page;
   }

    public void textValueChanged(TextEvent e)
    {
      isValueChanged = true;
    }
    public void itemStateChanged(ItemEvent e)
    {}
    public void focusGained(FocusEvent e)
    {}
    public void focusLost(FocusEvent e)
    {

     // The listener is also attached to the category combo; the source check limits this handling
     // to the subcategory combo.
     if(e.getSource() == m_page.m_subcategoryComboBox)
     {
        if(isValueChanged)
        {
	   if(!((m_page.m_subcategoryComboBox.getSelectedItem()).equals("")))
          {
    	     m_page.addSubCategories(); 
             isValueChanged = false;
          }    
	  else
          {
            m_page.m_subcategoryComboBox.select(0); 
 	    isValueChanged = false;
          }    
        }
     }
    }
 }

   /**
    * Listener to check that if the web server has been configure when
    * publish checkbox is selected in the general page
    *
    */
   class PublishCheckBoxListener implements ItemListener
    {
       VtoReportDefnGenPage m_page = null;
       public PublishCheckBoxListener(VtoReportDefnGenPage page)
       {
	  super();
	  m_page = page;
       }

      /**
       * Only checking the box is validated. If the web server is not configured, an alert with a
       * help topic is shown and the box is unchecked again. If the check itself throws, the box is
       * also unchecked. Unchecking makes no further call, so a repeat event caused by these resets
       * does nothing.
       */
      public void itemStateChanged(ItemEvent e)
      { 

        if(m_publishCheckBox.getState())
        {
          try
          {
            if(!ConfigurationHelper.isWebServerConfigured(m_client))
            {
               String message = m_msgGuiBundle.getMessage("5025", false);
               ReportingUtilities.displayAlertWithHelp(
                 m_hiddenFrame,
                   message, 2,
                   "master",
                   "VtReportingConfigurationHelpID");

              m_publishCheckBox.setState(false);
            }
          }
          catch(Exception ex)
          {
            m_publishCheckBox.setState(false);
            VxxtTRACE.out("Got Exception trying to check if Web was configured in PublishCheckBoxListener");
          }
        }
      }
    }


}
