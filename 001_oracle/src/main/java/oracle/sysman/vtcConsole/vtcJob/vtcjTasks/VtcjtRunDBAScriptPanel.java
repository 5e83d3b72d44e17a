/*
 * Builds the form for a database-script task, with optional override credentials, and converts its
 * contents to and from a byte array. The override checkbox drives the username, password and role
 * widgets through itemStateChanged and setEnabledCred. getState writes five strings in a fixed
 * order: override flag, username, password, role, script. setState reads them back in the same
 * order through the setters, so the two methods must change together. The import button opens a
 * load dialog, checks the chosen file, then either replaces the script text or shows an alert
 * keyed by the first failed check.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.util.ImportFile;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Panel for a run-DBA-script task: an override-credentials group (username, password, role) below
 * a script text area with an import button; its state is saved and restored as a serialized byte
 * array.
 */
class VtcjtRunDBAScriptPanel extends VtxGBPanel implements ItemListener, ActionListener
{

    /**
     * Holds the override checkbox and the credential widgets, laid out by m_gridBagLayout;
     * m_credGroupBox wraps it with the checkbox as its title.
     */
    private VtxGBPanel m_credPanel             = null;    // panel holding the DB credentials info
    private GridBagLayout m_gridBagLayout      = null;
    private GroupBoxContainer m_credGroupBox   = null;
    private LWCheckbox m_overrideCB             = null;  // override credentials CB
    private LWLabel m_usernameLB                = null;    // username label
    private LWTextField m_usernameTF            = null;    // username TF
    private LWLabel m_passwordLB                = null;    // password label
    private FixedLengthPasswordField m_passwordTF;    // password TF
    private LWLabel m_roleLB              = null;    // role label
    private LWChoice m_roleCH             = null;    // role ChoiceBox (Normal, SYSDBA, SYSOPER)
    private LWLabel m_scriptLB         = null;    // script label
    private LWTextArea m_scriptTA        = null;    // script text area
    private ScrollBox m_scriptBox        = null;    // The scrolling container for the text area
    private LWButton m_importBT      = null;   // import button
    /**
     * Display strings for the three role choices; they are added as items 0, 1 and 2, which are
     * the indices getRoleEntry and setRoleEntry map to NORMAL, SYSDBA and SYSOPER.
     */
    private String m_NormalRole = null; 
    private String m_SYSDBARole = null; 
    private String m_SYSOPERRole = null; 
    /**
     * Supplies the application frame used as the parent of the file dialog and the import alerts.
     */
    protected ClientRuntime m_cltRT;

    /**
     * Owning display, passed as the source of every ValidationProblem built in doValidation.
     */
    private VtcjtRunDBAScriptDisplay myTaskDisplay;
    
    /**
     * Spacing values passed to the add calls; the password label uses extMargin*2, giving a wider
     * gap after the username field.
     */
    private static final int extMargin = 10;
    private static final int intMargin = 5;
    /**
     * Grid row used by the panel-level add calls.
     */
    private int m_row = 0;

    public VtcjtRunDBAScriptPanel(VtcjtRunDBAScriptDisplay  myTaskDisplay)
    {
        this.myTaskDisplay = myTaskDisplay;
        this.m_cltRT = ClientRuntime.getDefault();
        
        m_overrideCB      = new LWCheckbox(VtcjtRunDBAScriptDisplay.msgFile.getMessage("3010",false));
        m_usernameLB      = new LWLabel(VtcjtRunDBAScriptDisplay.msgFile.getMessage("3011",false));
        m_passwordLB      = new LWLabel(VtcjtRunDBAScriptDisplay.msgFile.getMessage("3012",false));
        m_roleLB          = new LWLabel(VtcjtRunDBAScriptDisplay.msgFile.getMessage("3017",false));
        m_scriptLB        = new LWLabel(VtcjtRunDBAScriptDisplay.msgFile.getMessage("3013",false));
        m_NormalRole	  = new String(VtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6704",false));
        m_SYSDBARole	  = new String(VtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6705",false));
        m_SYSOPERRole	  = new String(VtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6706",false));
        // This value is used only by the credentials group box added below; m_row is then reset to
        // 1 so the script label, text area and import button fill rows 1 to 3 above it.
        m_row = 4;
        
    	
    	m_gridBagLayout = new GridBagLayout();
    	    	
 		m_credPanel = new VtxGBPanel(m_gridBagLayout);
 		m_overrideCB.addItemListener(this);

 		// The checkbox starts unchecked, which matches the credential labels, fields and choice
 		// created disabled below.
 		m_overrideCB.setState(false);
 		
 		m_credPanel.add(m_overrideCB,
 		                0,0,4,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST ,0.0D, 0.0D, 0, extMargin, 0,0);
		// The checkbox is the group box title, so toggling it stays reachable while the credential
		// widgets are disabled.
		m_credGroupBox = new GroupBoxContainer(m_overrideCB,m_credPanel);
		
		m_usernameLB.setEnabled(false);
		m_credPanel.add(m_usernameLB,0, 1,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0D, 0.0D, intMargin,extMargin, extMargin,0);
		
		m_usernameTF = new LWTextField("");
		m_usernameTF.setEnabled(false);
		m_credPanel.add(m_usernameTF,1,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0D, 0.0D, intMargin, 0, extMargin,0);

		m_passwordLB.setEnabled(false);
		m_credPanel.add(m_passwordLB,2,1,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0D, 0.0D, intMargin, extMargin*2, extMargin,0);

		m_passwordTF = new FixedLengthPasswordField("");
		m_passwordTF.setEnabled(false);
		m_credPanel.add(m_passwordTF, 3,1,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0D, 0.0D, intMargin, 0, extMargin,extMargin);

		m_roleLB.setEnabled(false);
	    m_credPanel.add(m_roleLB, 0,2,1,1,GridBagConstraints.NONE,GridBagConstraints.NORTHWEST,0.0D, 0.0D, intMargin, extMargin, extMargin,0);

		m_roleCH = new LWChoice();
		m_roleCH.add(m_NormalRole);
		m_roleCH.add(m_SYSDBARole);
		m_roleCH.add(m_SYSOPERRole);
		m_roleCH.setEnabled(false);	
		m_credPanel.add(m_roleCH,1,2,1,1,GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTHWEST,1.0D, 0.0D, intMargin, 0, extMargin,0);

		// Normal is selected by default, so getRoleEntry returns "NORMAL" until the user picks
		// another role.
		m_roleCH.select(0);

	    // The group box spans two columns and stretches horizontally only, so extra height goes to
	    // the script area.
	    this.add(m_credGroupBox,0,m_row,2,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1.0D, 0.0D, extMargin, extMargin, extMargin,extMargin);
		
        m_row = 1;
        this.add(m_scriptLB,0,m_row,1,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,0.0D, 0.0D , extMargin,extMargin,0,0);
        m_row = 2;
        m_scriptTA = new VtxMonospacedTextArea();
        // wrap the text area in a scrolling container
        m_scriptBox = new ScrollBox(m_scriptTA,0,0);
        // Weights of 1.0 in both directions let the script area take any space the panel gains
        // when resized.
        this.add(m_scriptBox,0,m_row,4,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1.0D, 1.0D, intMargin, extMargin,0,extMargin);
        m_row = 3;

        m_importBT = new LWButton(VtcjtRunDBAScriptDisplay.msgFile.getMessage("3070"));
        ((PushButton) m_importBT).addActionListener(this);
        this.add(m_importBT,1,m_row,1,1,GridBagConstraints.NONE,GridBagConstraints.EAST,0.0D, 0.0D , 0,0,0,extMargin);
        ((LWComponent)this).setVisible(false);
    } //end of constructor
    

    public void actionPerformed(ActionEvent e) {
    // Only clicks from the import button are handled; events from any other source are ignored.
    if (e.getSource() == m_importBT) {
    	doImport();
    	}
    
    }
 
    private void doImport() {

	    // need to get the current frame to pass to the FileDialog
	    BufferedFrame parent = (BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC");

	    FileDialog fileDlg = new FileDialog(parent, VtcjtRunDBAScriptDisplay.msgFile.getMessage("3071"), FileDialog.LOAD);
	    // An AWT FileDialog is modal, so this call returns only after the user chooses a file or
	    // cancels, and getDirectory and getFile then reflect that choice.
	    fileDlg.show();

	    String dir = fileDlg.getDirectory();
	    String file = fileDlg.getFile();

	    // Cancelling leaves getFile null, so nothing is imported and the script text stays as it
	    // is.
	    if( (file!= null) && (file.length() > 0) ) {
	        importFile(dir, file);
	    }
	}
    
    public ValidationObject doValidation()
    {
            ValidationObject validationObj = new ValidationObject();
            // Username and password are required only while override is checked, but the script is
            // always required; each empty field adds its own problem, so up to three are reported.
            if (getOverrideEntry().equals("true"))
            {
            	if (m_usernameTF.getText().equals(""))
                    {
                    	validationObj.addOneValidationProblem( new ValidationProblem(myTaskDisplay,VtcjtRunDBAScriptDisplay.msgFile.getMessage("3027",false),m_usernameTF));
                    }
            	if ( m_passwordTF.getText().equals( ""))
            	{
                	validationObj.addOneValidationProblem( new ValidationProblem(myTaskDisplay,VtcjtRunDBAScriptDisplay.msgFile.getMessage("3028",false),m_passwordTF));
            	}
            }
            if (m_scriptTA.getText().equals(""))
                    {
                    	validationObj.addOneValidationProblem( new ValidationProblem(myTaskDisplay,VtcjtRunDBAScriptDisplay.msgFile.getMessage("3014",false),m_scriptTA));
                    }
                       return validationObj;
     }


    /**
     * Returns the flag as the text "true" or "false"; getState stores this string, and
     * setOverrideEntry parses it back.
     */
    public String getOverrideEntry()
    {
    	
        String temp = new String("false");
        if (m_overrideCB.getState())
        {
            temp ="true";
        }        
        else
        {
            temp ="false";
        }
        return temp;
    }

    public String getPasswordEntry()
    {
        return m_passwordTF.getText();
    }
    
    public String getRoleEntry() {
	    String role;
	
	    // Index 0, 1 or 2 maps to its role name; any other value, such as -1 when nothing is
	    // selected, falls back to NORMAL.
	    int selectedIndex = m_roleCH.getSelectedIndex();
	
	    if (selectedIndex == 0) {
	        role = "NORMAL";
	    } else if (selectedIndex == 1) {
	        role = "SYSDBA";
	    } else if (selectedIndex == 2) {
	        role = "SYSOPER";
	    } else {
	        role = "NORMAL";
	    }
	
	    return role;
  }

    public String getScriptEntry()
    {
        return m_scriptTA.getText();
    }

    /**
     * Returns the serialized byte array, or null if writing fails, in which case the error is only
     * traced.
     */
    public Object getState()
    {
    	Object anObject = null;
        byte[ ] theByteArray = null;

        try
        {
            ByteArrayOutputStream aByteArrayOutputStream = new ByteArrayOutputStream( );

            ObjectOutputStream anObjectOutputStream = new ObjectOutputStream( aByteArrayOutputStream );

            anObjectOutputStream.writeObject( getOverrideEntry());	
            anObjectOutputStream.writeObject( getUsernameEntry() );
            anObjectOutputStream.writeObject( getPasswordEntry() );
            anObjectOutputStream.writeObject( getRoleEntry());
            anObjectOutputStream.writeObject( getScriptEntry() );

            theByteArray = aByteArrayOutputStream.toByteArray( );
            anObject = theByteArray;
        }
        catch ( Exception e )
        {
            VxxtTRACE.out( "ERROR: Save task STATE to the byteArray >" + e );
        }

        return anObject;

    }

    public String getUsernameEntry()
    {
        return m_usernameTF.getText();
    }

    public void handleValidationProblem( Component anElement )
    {
            anElement.requestFocus();
    }

    /**
     * Builds the File from the name alone when the dialog gave no directory. The checks run in
     * order and the first failure picks the message key; for example, an existing directory named
     * x.sql fails isFile and gives "3074". The suffix test looks for "sql" without a dot, so a
     * name like notes.mysql also passes.
     */
    private void importFile(String dir , String file)
   {
       try
       {
           File aFile = dir == null ? new File(file) : new File(dir,file);

           String fileErrorMsg = null;

           if (!aFile.exists())
           {
               fileErrorMsg = "3072";
           }
           else if (!aFile.canRead())
           {
               fileErrorMsg = "3073";
           }
           else if (!aFile.isFile())
           {
               fileErrorMsg = "3074";
           }
           else if (!aFile.getName().endsWith("sql"))
           {
                fileErrorMsg = "3075";
           }
           if( fileErrorMsg!= null )
           {
               showImportAlert(fileErrorMsg, file);
           }
           else
           {
               ((LWTextComponent) m_scriptTA).setText(ImportFile.getWholeFile(aFile).toString());
           }
       }
       catch (FileNotFoundException fe)
       {
           // A missing file maps to the same key as the exists check; any other IOException maps
           // to the key used for an unreadable file.
           showImportAlert("3072", file);
       }
       catch (IOException io)
       {
           showImportAlert("3073", file);
       }
   }
    
    public void itemStateChanged( ItemEvent e )
    {
        // Only the override checkbox changes whether the credential widgets are enabled.
        if (e.getSource() == this.m_overrideCB)
        {
            this.setEnabledCred(this.m_overrideCB.getState());
        }
    }

    /**
     * Text fields become read-only rather than disabled, while the checkbox and import button are
     * disabled; the role choice and the labels are left as they are.
     */
    public void setEnabled( boolean state )
    {
        this.m_overrideCB.setEnabled(state);
        this.m_usernameTF.setEditable(state);
        this.m_passwordTF.setEditable(state);
        this.m_scriptTA.setEditable(state);
        this.m_importBT.setEnabled(state);
    }
    
    public void setEnabledCred(boolean b)
    {
         m_usernameLB.setEnabled(b);
         m_usernameTF.setEnabled(b);
         m_passwordLB.setEnabled(b);
         m_passwordTF.setEnabled(b);
         m_roleLB.setEnabled(b);
         m_roleCH.setEnabled(b);
         m_overrideCB.repaint();
     }

    public void setOverrideEntry(String str)
    {
    	boolean state = false; 
        // A null value, or any string other than "true", unchecks the box; the credential widgets
        // are then enabled or disabled to match.
        if(str == null)
            state = false;
        else if(str.equals("true"))
            state = true;
        else
            state = false;
    	
    	m_overrideCB.setState(state);
    	setEnabledCred(state);
    }

    public void setPasswordEntry(String str)
    {
        m_passwordTF.setText(str);
    }

    public void setRoleEntry(String str)
    {
        String role = str;

         // Reverse of getRoleEntry: unknown names select Normal, and a null role throws
         // NullPointerException, which setState catches and reports as failure.
         if (role.equals("SYSOPER")) {
            m_roleCH.select(2);
        } else if (role.equals("SYSDBA")) {
            m_roleCH.select(1);
        } else {
        		m_roleCH.select(0);
        }
    }

    public void setScriptEntry( String theString )
    {
        m_scriptTA.setText(theString);
     	
    }

    /**
     * Reads the five strings in the order getState wrote them. A non-byte-array argument or a
     * short stream throws; the exception is traced and false is returned. Any fields already set
     * before the failure keep their new values.
     */
    public boolean setState(Object sourceObj)
    {
        byte[ ] theByteArray = null;

        try
        {
            theByteArray = (byte[ ])sourceObj;
            ByteArrayInputStream aByteArrayInputStream = new ByteArrayInputStream(theByteArray);
            ObjectInputStream anObjectInputStream = new ObjectInputStream(aByteArrayInputStream);

            setOverrideEntry((String)anObjectInputStream.readObject());	
            setUsernameEntry((String)anObjectInputStream.readObject());
            setPasswordEntry((String)anObjectInputStream.readObject());
            setRoleEntry((String)anObjectInputStream.readObject());
            setScriptEntry((String)anObjectInputStream.readObject());
            
            return true;
        }
        catch ( Exception e )
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :"+ e );
            return false;
        }
    }

    public void setUsernameEntry(String aString)
    {
        m_usernameTF.setText(aString);
    }
    
    // show an import error
    private void showImportAlert(String key, String file)
    {
        // The file name is passed as the message argument, so each alert names the file that
        // failed.
        AppAlert alert = new AppAlert((BufferedFrame)m_cltRT.getResource("EMSDK_APP_FRM_RSC")
                ,VtcjtRunDBAScriptDisplay.msgFile.getMessage(key, false, new Object[] {file})
                ,0, 1);
        alert.runAlert();
    }

}
