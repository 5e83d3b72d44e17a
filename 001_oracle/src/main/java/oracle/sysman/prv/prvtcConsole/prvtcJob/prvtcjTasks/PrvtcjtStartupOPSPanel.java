/*
 * Builds an initially hidden panel for the parameters of a startup task: a startup-mode choice, a
 * role choice, "restrict" and "force" checkboxes, and a username/password group whose title
 * checkbox turns the credential fields on or off. The getters turn widget state into fixed strings
 * ("true"/"false", "SYSDBA"/"SYSOPER", "OPEN"/"MOUNT"/"NOMOUNT"), and each matching setter parses
 * those strings back into the widgets. doValidation checks the credentials only when the
 * credential checkbox is ticked. getState serializes the seven getter values into a byte array in
 * a fixed order, and setState reads them back in that same order and applies them through the
 * setters. The item listener keeps the credential fields enabled exactly when the checkbox is
 * ticked.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The panel listens only to the credential checkbox; the force and restrict checkboxes and both
 * choices are read on demand by the getters.
 */
class PrvtcjtStartupOPSPanel extends VtxGBPanel  implements ItemListener
{
  // UI components
  private VtxGBPanel               m_credPanel = null;
  /**
   * The group box frames m_credPanel, and its title is the m_credCB checkbox rather than plain
   * text.
   */
  private GroupBoxContainer        m_credGroupBox = null;
  private LWCheckbox               m_credCB = null;

  private LWLabel                  m_usernameLB = null;
  private LWTextField              m_usernameTF= null;

  private LWLabel                  m_passwordLB = null;
  private FixedLengthPasswordField m_passwordTF= null;

  private LWLabel                  m_startupLB = null;
  private LWChoice	                       m_startupCH = null;

  private LWCheckbox               m_restrictCB = null;
  private LWLabel                  m_roleLB = null;
  private LWChoice	                       m_roleCH= null;
  private LWCheckbox               m_forceCB = null;

  /**
   * Owning display: it supplies both message files used for every label, and it is passed as the
   * owner of each ValidationProblem.
   */
  private PrvtcjtStartupOPSDisplay myTaskDisplay;
  /**
   * Localized labels shown in the choices; getRoleEntry and getStartupEntry map a selection to a
   * fixed keyword by comparing it against these exact strings, so the same values must be both
   * added to the choices and compared.
   */
  private String                    m_SYSDBARole=null;
  private String                    m_SYSOPERRole=null;
  private String                    m_startup_mount_open=null;
  private String                    m_startup_mount=null;
  private String                    m_startup=null;

  /**
   * Outer and inner spacing passed to every add call in the constructor.
   */
  private static final int extMargin       = 10;
  private static final int intMargin       = 5;


  public PrvtcjtStartupOPSPanel(PrvtcjtStartupOPSDisplay myTaskDisplay)
  {
    this.myTaskDisplay = myTaskDisplay;


    // Labels are loaded once here, before any choice is built, because the choices and the later
    // keyword mapping both depend on them.
    m_SYSDBARole=new  String( myTaskDisplay.dbaMsgFile.getMessage("6705",false) );
    m_SYSOPERRole=new  String( myTaskDisplay.dbaMsgFile.getMessage("6706",false) ); 

    m_startup_mount_open= new String( myTaskDisplay.msgFile.getMessage("3042",false) );
    m_startup_mount= new String( myTaskDisplay.msgFile.getMessage("3043",false) );
    m_startup= new String( myTaskDisplay.msgFile.getMessage("3044",false) );

    //Build Startup Component ---------------------------------------------------------
    //
    
    m_startupLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3035",false));
    
    this.add(m_startupLB,      0, 0, 1, 1, GridBagConstraints.BOTH,    
		   GridBagConstraints.NORTHWEST,   
		   0, 0,
		   intMargin, extMargin, 0, 0);  

    m_startupCH = new  LWChoice();
    // Item order matters: index 0 (mount and open) is selected below as the default.
    m_startupCH.add( m_startup_mount_open );
    m_startupCH.add( m_startup_mount );
    m_startupCH.add( m_startup );
      
    this.add(m_startupCH,      1, 0, 2, 1, GridBagConstraints.BOTH,   
		   GridBagConstraints.NORTHWEST,   
		   1, 0,
		   intMargin, 0, 0, extMargin);
    // With nothing changed by the user, getStartupEntry returns "OPEN".
    m_startupCH.select( 0 );
     
    //Build Role Component ---------------------------------------------------------
    //
    
    m_roleLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3017",false));
    
    this.add(m_roleLB,      0, 2, 1, 1, GridBagConstraints.HORIZONTAL,    
		   GridBagConstraints.NORTHWEST,   
		   0, 0,
		   intMargin, extMargin, 0, 0);  

    m_roleCH = new  LWChoice();
    m_roleCH.add( m_SYSDBARole );
    m_roleCH.add( m_SYSOPERRole );
      
    this.add(m_roleCH,      1, 2, 1, 1, GridBagConstraints.HORIZONTAL,   
		   GridBagConstraints.NORTHWEST,   
		   1, 0,
		   intMargin, 0, 0, extMargin);
    // The default role is the SYSDBA label, so getRoleEntry returns "SYSDBA" until the user
    // changes it.
    m_roleCH.select( 0 );
      
    //Build Force Startup CheckBox --------------------------------------------------
    //
    
    m_forceCB  = new LWCheckbox(myTaskDisplay.msgFile.getMessage("3038",false));
    // Both option checkboxes start cleared, so their getters report "false" by default.
    m_forceCB.setState(false);
    
    this.add(m_forceCB,   2, 3, 1, 1, GridBagConstraints.HORIZONTAL,
		   GridBagConstraints.NORTHWEST,
		   0, 0,
		   intMargin, extMargin, 0, extMargin);

    //Build Restrict Connections CheckBox -------------------------------------------
    //
    
    m_restrictCB  = new LWCheckbox(myTaskDisplay.msgFile.getMessage("3037",false));
    m_restrictCB.setState(false);
    
    this.add(m_restrictCB,   2, 2, 1, 1, GridBagConstraints.HORIZONTAL,
		   GridBagConstraints.NORTHWEST,
		   0, 0,
		   intMargin, extMargin, 0, extMargin);

    //Build Credential Panel ------------------------------------------------------------------

    //Panel layout Creation
    //
    m_credPanel = new VtxGBPanel();

    // Creation of Checkbox which enables/disables the panel
    // 
    m_credCB  = new LWCheckbox(myTaskDisplay.msgFile.getMessage("3010",false));
    // Ticking or clearing this checkbox reaches itemStateChanged, which enables or disables the
    // credential widgets.
    m_credCB.addItemListener(this);
    m_credCB.setState(false);
   
 
   //Creation of Group Box Panel 
    //
    m_credGroupBox = new GroupBoxContainer();
    // Using the checkbox as the group title puts the toggle in the frame header next to the fields
    // it controls.
    m_credGroupBox.setTitle(m_credCB);
    m_credGroupBox.setContent(m_credPanel);

    this.add(m_credGroupBox,       0, 4, 3, 1, GridBagConstraints.BOTH,
                                       GridBagConstraints.NORTHWEST,
                                       0, 0,
                                       intMargin, extMargin, extMargin, extMargin);
     
    // --- Creation of the user name ---
    m_usernameLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3011",false));
    // The credential widgets start disabled to match the cleared checkbox; setEnabledCred keeps
    // them in step afterwards.
    m_usernameLB.setEnabled( false );

    m_credPanel.add(m_usernameLB, 0, 1, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST,
                    0, 0,
                    intMargin, extMargin, extMargin, 0);
    
    m_usernameTF = new LWTextField("");
    m_usernameTF.setEnabled( false );
    m_credPanel.add(m_usernameTF, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST,
                    1, 0,
                    intMargin, 0, extMargin, 0);

    // --- Creation of the Password ---
    m_passwordLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3012",false));
    m_passwordLB.setEnabled( false );

    m_credPanel.add(m_passwordLB, 2, 1, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST,
                    0, 0,
                    intMargin, 2 * extMargin, extMargin, 0);
    m_passwordTF = new FixedLengthPasswordField("");
    m_passwordTF.setEnabled( false );
    m_credPanel.add(m_passwordTF, 3, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST,
                    1, 0,
                    intMargin, 0, extMargin, extMargin);

    // Filler container taking up the remaining space
    this.add(new EwtContainer() ,     0, 5, 3, 1, GridBagConstraints.BOTH,
                    GridBagConstraints.NORTHWEST,
                    1, 1,
                    0, 0, 0, 0);
 
    //Hide the panel
    setVisible(false);
 
 }// constructor

 // ----------------------------------------------------------
 // Gives the focus to the component with the validation problem
 // ----------------------------------------------------------
  public void handleValidationProblem ( Component component )
  {
      // Called with the component stored in a ValidationProblem (the username or password field)
      // so that the user lands on the empty field.
      component.requestFocus();
  }//handleValidationProblem
 
  // ----------------------------------------------------------
  // this method validate the GUI Panel
  // ----------------------------------------------------------
  public ValidationObject doValidation( )
  {
    // An object with no added problems means the panel is valid.
    ValidationObject theValidationObject = new ValidationObject();

    // Credentials are checked only when the override box is ticked; otherwise the disabled fields
    // are ignored even if they hold text. Both problems can be reported together, for example when
    // both fields are empty.
    if( m_credCB.getState() )
    {
	// Check if the username is empty
	//
	if( m_usernameTF.getText().equals("") )
	    theValidationObject.addOneValidationProblem(new ValidationProblem( myTaskDisplay ,
	      myTaskDisplay.msgFile.getMessage("3027",false), m_usernameTF ) );

	// Check if the password is empty
	//
	if( m_passwordTF.getText().equals("") )
	    theValidationObject.addOneValidationProblem(new ValidationProblem( myTaskDisplay ,
        myTaskDisplay.msgFile.getMessage("3028",false), m_passwordTF) );
    }
    return theValidationObject;
  }

  // ----------------------------------------------------------
  // Event handler for items in the task parameter panel
  // ----------------------------------------------------------
   public void itemStateChanged(ItemEvent e) {
      // Only m_credCB is registered with this listener, so the source check matters only if more
      // sources are added later.
      if(e.getSource() == m_credCB) setEnabledCred(m_credCB.getState()); 
   }

    
  // ----------------------------------------------------------
  // Enables or disables the credential labels and fields
  // ----------------------------------------------------------
  public void setEnabledCred(boolean set) {
    // toggle the cred panel 
    m_usernameLB.setEnabled( set );
    m_usernameTF.setEnabled( set );
    m_passwordLB.setEnabled( set );
    m_passwordTF.setEnabled( set );
    // The checkbox is repainted because it sits in the group box title, outside the panel whose
    // widgets were toggled.
    m_credCB.repaint();
   }  

 // ----------------------------------------------------------
  // Enabling or disabling the whole panel is ignored
 //*******************************************************************
  public void setEnabled(boolean set) {
 }

  // ----------------------------------------------------------
  // Methods used to get all entry values of the panel
  // ----------------------------------------------------------

  public String getForceStartupEntry()
  {
    // Returns the literal strings that setForceStartupEntry parses, so saved state round-trips.
    if( m_forceCB.getState() ) return "true";
	     return "false";
  }

   public String getOverrideEntry()
   {
     // "Override" is the credential checkbox: "true" means the username and password entered here
     // are to be used.
     if( m_credCB.getState() ) return "true";
	     return "false";
   }


  public String getPasswordEntry()
  {
	   return m_passwordTF.getText();
  }

   public String getRestrictConnectionsEntry()
   {
    if( m_restrictCB.getState() ) return "true";
	     return "false";
   }

   public String getRoleEntry()
   {
     // Any selection other than the SYSDBA label maps to "SYSOPER"; with only two items, that
     // means the SYSOPER label.
     String aString= new String(m_roleCH.getSelectedItem() );
     if(  aString.equals( m_SYSDBARole) ) return "SYSDBA";
	     return "SYSOPER";
   }

  public String getStartupEntry()
  {
    // Matched against the labels in choice order; the third label, or anything unmatched, falls
    // through to "NOMOUNT".
    String aString= new String(m_startupCH.getSelectedItem() );
    if( aString.equals(m_startup_mount_open)  ) return "OPEN";
    if( aString.equals(m_startup_mount)  ) return "MOUNT";
	      return "NOMOUNT";
  }

  public String getUsernameEntry()
  {
    return m_usernameTF.getText();
  }
 
  // ----------------------------------------------------------
  // Methods it is used for save status for re-init GUI panel
  // ----------------------------------------------------------
    public Object getState()
    {
	// Stays null if serialization throws, so callers get null instead of partial data.
	byte[] byteArray=null;
        Object objectArray=null;
        
	try
	    {
         	ByteArrayOutputStream byteArrayOut=new ByteArrayOutputStream();
		ObjectOutputStream objectOut= new ObjectOutputStream(byteArrayOut);

		// Write order is override, username, password, role, restrict, force, startup; setState
		// reads in exactly this order, so the two lists must change together.
		objectOut.writeObject( getOverrideEntry() );
		objectOut.writeObject( getUsernameEntry() );
		objectOut.writeObject( getPasswordEntry() );
		objectOut.writeObject( getRoleEntry() );
                objectOut.writeObject( getRestrictConnectionsEntry() );
                objectOut.writeObject( getForceStartupEntry() );
                objectOut.writeObject( getStartupEntry() );
				
		// Taken only after all seven writes succeed, so a failure partway through yields null
		// rather than a truncated array.
		byteArray= byteArrayOut.toByteArray();
		objectArray=(Object)byteArray;
	    }
	catch(Exception ex)
	    {
		VxxtTRACE.out("ERROR: Save task STATE to the byteArray >"+ex);
	    }
        return objectArray;

    }//getState

  // ----------------------------------------------------------
  // Methods for initializing the panel GUI
  // ----------------------------------------------------------
  public void setForceStartupEntry(String  aString)
   {
     boolean aBoolean;
     // null, or any text other than exactly "true", clears the checkbox; for example "TRUE" gives
     // false.
     if (aString == null)
	 aBoolean = false;
   else
     if (aString.equals("true"))
       aBoolean = true;
     else
       aBoolean = false;

      m_forceCB.setState( aBoolean );
   }//setForceStartupEntry  
  
   public void setOverrideEntry(String  aString)
   {
     boolean aBoolean;
     if (aString == null)
	 aBoolean = false;
   else
     if (aString.equals("true"))
       aBoolean = true;
     else
       aBoolean = false;

      // The credential fields are enabled explicitly here, so the widgets match the restored value
      // without depending on an item event from setState.
      m_credCB.setState( aBoolean );
      setEnabledCred(aBoolean);
     }//setOverrideEntry

   public void setPasswordEntry(String  aString)
   {
       m_passwordTF.setText(aString);
   }


   public void setRestrictConnectionsEntry(String  aString)
   {
     boolean aBoolean;
     if (aString == null)
	 aBoolean = false;
     else
       if (aString.equals("true"))
         aBoolean = true;
       else
         aBoolean = false;

     m_restrictCB.setState( aBoolean );
     }//setRestrictConnectionsEntry

  public void setRoleEntry(String  aString)
   {
     String aRole;
     // A null keyword leaves the current selection unchanged; any keyword other than "SYSDBA"
     // selects the SYSOPER label.
     if (aString == null) return;

       if (aString.equals("SYSDBA"))
         aRole = m_SYSDBARole;
       else
         aRole = m_SYSOPERRole;
      
     // Selects by label text, which works because aRole is one of the exact strings added to the
     // choice.
     m_roleCH.select(aRole);
     }//setRoleEntry

  public void setStartupEntry(String  aString)
   {
     String aStartup;
     // A null keyword keeps the current selection; "OPEN" and "MOUNT" map to their labels, and
     // anything else selects the third label.
     if (aString == null) return;

       if (aString.equals("OPEN"))
         aStartup = m_startup_mount_open;
       else
       if (aString.equals("MOUNT"))
         aStartup = m_startup_mount;
       else
         aStartup = m_startup;
      
     m_startupCH.select(aStartup);
     }//setStartupEntry


   public void setUsernameEntry(String  aString)
   {
       m_usernameTF.setText(aString);
   }

  /**
   * Expects the byte array produced by getState. It returns false on any exception, such as a null
   * or non-array argument, a truncated stream or a non-String entry, and true once all seven
   * values are applied.
   */
  public boolean setState(Object objectArray)
   {
     byte [] byteArray=null;
	   try
	    {
  	      ByteArrayInputStream byteArrayIS;
  	      ObjectInputStream objectIS; 
	      
	      // A non-byte[] argument fails here with ClassCastException, which the catch below turns
	      // into false.
	      byteArray=(byte[])objectArray;
		 byteArrayIS = new ByteArrayInputStream( byteArray );
		 VxxtTRACE.out("byteArrayIS = "+byteArrayIS);
		 objectIS = new ObjectInputStream ( byteArrayIS );
		 VxxtTRACE.out("objectIS = "+objectIS);

		// Read all values before applying any of them
		String override =(String)objectIS.readObject();
		VxxtTRACE.out("override = "+ override);

		String username =(String)objectIS.readObject();
		VxxtTRACE.out("username = "+ username);

		String password =(String)objectIS.readObject();
		// The password is traced only as present or null, never as its text.
		VxxtTRACE.out("password = "+ (password == null ? "null" : "********"));

		String role =(String)objectIS.readObject();
 		VxxtTRACE.out("role = "+ role);

		String restrictConnections =(String)objectIS.readObject();
		VxxtTRACE.out("Restrict Connections = "+ restrictConnections);
		
		String forceStartup =(String)objectIS.readObject();
		VxxtTRACE.out("Force Startup = "+ forceStartup);

		String startup =(String)objectIS.readObject();
		VxxtTRACE.out("startup = "+ startup);

		// All seven reads finish before the first setter runs, so a stream that fails while
		// reading leaves the widgets unchanged; setOverrideEntry runs first and also sets the
		// enabled state of the credential fields.
		setOverrideEntry(override);
		setUsernameEntry( username );
		setPasswordEntry( password );
		setRoleEntry( role );
		setRestrictConnectionsEntry( restrictConnections );
		setForceStartupEntry( forceStartup );
		setStartupEntry( startup );
	    }//try
	catch(Exception e)
	    {
		VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+e);
		// A failed restore is only traced; the caller decides what to do with the false result.
		return false;
	    }
	  return true;

  }//setState

}//PrvtcjtStartupOPSPanel
