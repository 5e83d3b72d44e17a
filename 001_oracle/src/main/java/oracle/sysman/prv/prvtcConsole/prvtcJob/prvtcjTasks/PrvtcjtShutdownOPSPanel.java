/*
 * Builds a hidden lightweight-widget panel with two radio groups and an optional credential
 * override. One group picks the shutdown mode (immediate or abort), the other the connect role
 * (SYSDBA or SYSOPER). A checkbox enables a username and password. Radio selections are converted
 * to fixed keywords by comparing the selected button's label with the message text used to create
 * it. getState writes override, username, password, mode and role as five strings in that order.
 * setState reads all five before applying them through the setters, and doValidation checks
 * credentials only while the box is ticked.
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
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class defines the panel for the shutdown task. This task
 * will allow the user to shutdown a database.
 */


class PrvtcjtShutdownOPSPanel extends VtxGBPanel implements ItemListener {

    //----------------------------------------------------------------
    // Prv Vars
    //----------------------------------------------------------------
    private VtxGBPanel m_modePanel = null;
    /**
     * Group box panel holding the SYSDBA and SYSOPER radio buttons.
     */
    private VtxGBPanel m_connectAsPanel = null;

    /**
     * Joins the immediate and abort checkboxes into a single-choice group; getModeEntry asks this
     * group which one is selected.
     */
    private LWCheckboxGroup   modeGroup = null;
    private LWCheckbox radioButtonImmediate = null;
    private LWCheckbox radioButtonAbort= null;

    /**
     * Single-choice group for the two role buttons, read by getRoleEntry.
     */
    private LWCheckboxGroup   sysGroup = null;
    private LWCheckbox radioButtonSysdba = null;
    private LWCheckbox radioButtonSysoper = null;

    private VtxGBPanel m_credPanel = null;
    private GroupBoxContainer m_credGroupBox = null;
    private LWCheckbox m_credCB = null;
    private LWLabel m_usernameLB = null;
    private LWTextField m_usernameTF = null;
    private LWLabel m_passwordLB = null;
    private FixedLengthPasswordField m_passwordTF = null;

    private String m_mode                 = null;
    /**
     * Caption of the immediate button; getModeEntry also compares against it to identify the
     * selection.
     */
    private String m_immediate            = null;
    private String m_abort                = null;
    private String m_SYSDBARole           = null;
    private String m_SYSOPERRole          = null;

    //------------------------------------------
    // Private Constants
    //------------------------------------------
    private PrvtcjtShutdownOPSDisplay myTaskDisplay = null;
    private static final int extMargin = 10;
    private static final int intMargin = 5;



    /**
     * Constructor
     * @param taskDisplay    PrvtcjtShutdownOPSDisplay panel class
     */
    public PrvtcjtShutdownOPSPanel(PrvtcjtShutdownOPSDisplay taskDisplay) {

        // save reference to the task panel
        myTaskDisplay = taskDisplay;

        // The role captions double as comparison keys in getRoleEntry, so the same strings must
        // label the buttons.
        m_SYSDBARole     = new String(PrvtcjtShutdownOPSDisplay.dbaMsgFile.getMessage("6705", false));
        m_SYSOPERRole     = new String(PrvtcjtShutdownOPSDisplay.dbaMsgFile.getMessage("6706", false));

        m_immediate      = new String(PrvtcjtShutdownOPSDisplay.msgFile.getMessage("3030", false));
        m_abort      = new String(PrvtcjtShutdownOPSDisplay.msgFile.getMessage("3031", false));
        // MODE PANEL
        m_modePanel   = new VtxGBPanel();
        // The mode panel gets a titled group-box border and sits at column 0, row 0. The
        // connect-as panel sits beside it at column 1.
        m_modePanel.setBorderPainter(UIManager.createGroupBoxPainter(PrvtcjtShutdownOPSDisplay.msgFile.getMessage("3029", false)));
        this.add(m_modePanel, 0, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0,
             extMargin, extMargin, extMargin, extMargin);

        modeGroup = new LWCheckboxGroup();
        // Immediate and SYSDBA start selected, so a fresh panel reports IMMEDIATE and SYSDBA.
        radioButtonImmediate = new LWCheckbox(m_immediate,true,modeGroup);
        m_modePanel.add(radioButtonImmediate, 0, 0, 1, 1,
         GridBagConstraints.NONE, GridBagConstraints.WEST, 1, 0,
             intMargin, 2*extMargin ,intMargin ,intMargin);

        radioButtonAbort = new LWCheckbox(m_abort,false,modeGroup);
        m_modePanel.add(radioButtonAbort, 0, 1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 1, 0,
        intMargin, 2*extMargin ,intMargin ,intMargin);

        // ConnectAs Panel
        m_connectAsPanel   = new VtxGBPanel();
        m_connectAsPanel.setBorderPainter(UIManager.createGroupBoxPainter(PrvtcjtShutdownOPSDisplay.msgFile.getMessage("3017", false)));
        this.add(m_connectAsPanel, 1, 0, 1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0,
             extMargin, extMargin, extMargin, extMargin);

        sysGroup = new LWCheckboxGroup();
        radioButtonSysdba = new LWCheckbox(m_SYSDBARole,true,sysGroup);
        m_connectAsPanel.add(radioButtonSysdba, 0, 0, 1, 1,
         GridBagConstraints.NONE, GridBagConstraints.WEST, 1, 0,
             intMargin, 2*extMargin, intMargin, intMargin);

        radioButtonSysoper = new LWCheckbox(m_SYSOPERRole,false,sysGroup);
        m_connectAsPanel.add(radioButtonSysoper, 0, 1, 1, 1,
        GridBagConstraints.NONE, GridBagConstraints.WEST, 1, 0,
        intMargin, 2*extMargin ,intMargin ,intMargin);


        // USERNAME / PASSWRD PANEL
        m_credPanel   = new VtxGBPanel();
        // The checkbox starts unchecked, and the username and password widgets below are created
        // disabled to match.
        m_credCB = new LWCheckbox(PrvtcjtShutdownOPSDisplay.msgFile.getMessage ("3010", false));
        m_credCB.addItemListener(this);
        m_credCB.setState(false);
        // The checkbox and the credential panel are combined into one group box, placed on row 1
        // across both columns.
        m_credGroupBox = new GroupBoxContainer(m_credCB, m_credPanel);

        // Add the label for username
        m_usernameLB      = new LWLabel    (PrvtcjtShutdownOPSDisplay.msgFile.getMessage ("3011", false));
        m_usernameLB.setEnabled(false);
        m_credPanel.add( m_usernameLB, 0, 1, 1 ,1,
                         GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                         0, 0,
                         intMargin, extMargin, extMargin, 0);

        // Add the textfield for name
        m_usernameTF = new LWTextField("");
        m_usernameTF.setEnabled(false);
        m_credPanel.add(m_usernameTF, 1, 1, 1, 1,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                        1, 0,
                        intMargin, 0, extMargin, 0);

         // Add the label and textfield for password
        m_passwordLB      = new LWLabel    (PrvtcjtShutdownOPSDisplay.msgFile.getMessage ("3012", false));
        m_passwordLB.setEnabled(false);
        m_credPanel.add(m_passwordLB, 2, 1, 1, 1,
                        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                        0, 0,
                        intMargin, 2*extMargin, extMargin, 0);

        m_passwordTF = new FixedLengthPasswordField("");
        m_passwordTF.setEnabled(false);
        m_credPanel.add(m_passwordTF, 3, 1, 1, 1,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                        1, 0,
                        intMargin, 0, extMargin, extMargin);


        // Add these to the task panel
        this.add(m_credGroupBox, 0, 1 /*row*/, 2, 1 /*span*/,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 0,
             extMargin, extMargin /*panel*/, extMargin /*panel*/, extMargin);

        // filler that takes up the remaining space
        this.add(new EwtContainer(), 0, 2, 2, 1,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1, 1,
            0, 0, 0, 0);

        this.setVisible(false);
    }

    //--------------------------------------------------------------------
    // Panel interface methods
    //--------------------------------------------------------------------

    /**
     * doValidation -- checks the credentials when they are overridden
     * @return ValidationObject
     */
    public ValidationObject doValidation() {

        // Collects every problem found; with override ticked and both fields empty, two problems
        // are returned.
        ValidationObject pagesVO = new ValidationObject();


        //------------------------------------------------------------------------
        // Only do validation of Cred is Override is True
        //------------------------------------------------------------------------
        if (m_credCB.getState()) {

            //Validate the username textfield
            if (m_usernameTF.getText().equals("")) {
                // Only an exactly empty username fails; mode and role always have a selection and
                // are never checked.
                pagesVO.addOneValidationProblem
                    (new ValidationProblem(myTaskDisplay,
                                           PrvtcjtShutdownOPSDisplay.msgFile.getMessage("3027", false),
                                           m_usernameTF));
            }

            //Validate the password textfield
            if (m_passwordTF.getText().equals("")) {
                pagesVO.addOneValidationProblem
                    (new ValidationProblem(myTaskDisplay,
                                           PrvtcjtShutdownOPSDisplay.msgFile.getMessage("3028", false),
                                           m_passwordTF));
            }

        }


        return pagesVO;
    }

    /**
     * getModeEntry
     * @return String
     */
    public String getModeEntry() {

        // Any selection whose label differs from the immediate caption is reported as ABORT.
        if (modeGroup.getSelectedCheckbox().getLabel().equals(m_immediate)){
            return "IMMEDIATE";
        }
        else{
            return "ABORT";
        }
    }

    /**
     * getOverrideEntry
     * @return String
     */
    public String getOverrideEntry() {
        // Produces the literal "true"/"false" that setOverrideEntry parses back.
        if (m_credCB.getState()) {
            return ("true");
        }
        else {
            return ("false");
        }
    }

    /**
     * getPasswordEntry
     * @return String
     */
    public String getPasswordEntry() {
        return (m_passwordTF.getText());
    }

    /**
     * getRoleEntry
     * @return String
     */
    public String getRoleEntry() {


        // Any selection other than the SYSDBA caption is reported as SYSOPER.
        if (sysGroup.getSelectedCheckbox().getLabel().equals(m_SYSDBARole)){
            return "SYSDBA";
        }
        else{
            return "SYSOPER";
        }

    }

    /**
     * getState
     * @return Object
     */
    public Object getState() {
        ObjectOutputStream objectOS = null;
        ByteArrayOutputStream byteArrayOS = null;

        // byte array to save state in
        byte [] b = null;

        // Write order is override, username, password, mode, role; setState reads in exactly this
        // order, so both sides must change together.
        try  {
            // byte-array output stream
            byteArrayOS = new ByteArrayOutputStream();

            // object output stream chained to the byte-array output stream
            objectOS = new ObjectOutputStream(byteArrayOS);

            // Write data to output stream
            objectOS.writeObject(getOverrideEntry());
            objectOS.writeObject(getUsernameEntry());
            objectOS.writeObject(getPasswordEntry());
            objectOS.writeObject(getModeEntry());
            objectOS.writeObject(getRoleEntry());


            b = byteArrayOS.toByteArray();
        }

        catch (Exception e) {
            // On failure the error is traced and null is returned instead of a byte array.
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }

        return b;
    }

    /**
     * getUsernameEntry
     * @return String
     */
    public String getUsernameEntry() {
        return (m_usernameTF.getText());
    }

    /**
     * handleValidationProblem -- moves the focus to the offending component
     * @param y
     */
    public void handleValidationProblem(Component y) {
        // Focus moves to the component stored in the validation problem, the username or password
        // field.
        y.requestFocus();
    }

    /**
     * itemStateChanged
     * @param ev
     */
    public void itemStateChanged(ItemEvent ev) {

        // Only the credential checkbox affects widget enabling; other item events are ignored.
        if (ev.getSource() == m_credCB) {
            setEnabledCred(m_credCB.getState());
        }
    }


    /**
     * setEnabled
     * @param b
     */
    public void setEnabled(boolean b) {
    }


    /**
     * setEnabledCred
     * @param b
     */
    public void setEnabledCred(boolean b) {
        // Both labels and both fields follow the checkbox together.
        m_usernameLB.setEnabled(b);
        m_usernameTF.setEnabled(b);
        m_passwordLB.setEnabled(b);
        m_passwordTF.setEnabled(b);
        m_credCB.repaint();
    }

    /**
     * setModeEntry
     * @param val
     */
    public void setModeEntry(String val) {

        // A null mode keeps the current selection. "IMMEDIATE" selects immediate and any other
        // text selects abort, for example "ABORT" or "abort".
        if (val == null){
            return;
        }

        if (val.equals("IMMEDIATE")){
            radioButtonImmediate.setState(true);
        }
        else{
            radioButtonAbort.setState(true);
        }

    }

    /**
     * setOverrideEntry
     * @param override
     */
    public void setOverrideEntry(String override) {
        // Only the exact string "true" ticks the box; null or any other text leaves it unticked.
        boolean b = false;
        if (override == null) {
            b = false;
        }
        else if (override.equals("true")) {
            b = true;
        }
        else {
            b = false;
        }

        // The credential widgets are synchronized explicitly instead of relying on an item event
        // from setState.
        m_credCB.setState(b);
        setEnabledCred(b);
    }

    /**
     * setPasswordEntry
     * @param val
     */
    public void setPasswordEntry(String val) {
        m_passwordTF.setText(val);
    }

    /**
     * setRoleEntry
     * @param val
     */
    public void setRoleEntry(String val) {

        // A null role keeps the current selection. "SYSDBA" selects SYSDBA and any other string
        // selects SYSOPER.
        if (val == null){
            return;
        }

        if (val.equals("SYSDBA")){
            radioButtonSysdba.setState(true);
        }
        else{
            radioButtonSysoper.setState(true);
        }
    }

    /**
     * setState
     * @param state
     * @return boolean
     */
    public boolean setState(Object state) {
        ObjectInputStream objectIS = null;
        ByteArrayInputStream byteArrayIS = null;

        // All five values are read before any setter runs, so a bad cast or a truncated stream
        // fails with the widgets untouched.
        try {
            // retrive byte array from state object
            byte[] b = (byte[])state;

            // create a special byte-array input stream
            byteArrayIS = new ByteArrayInputStream(b);
            VxxtTRACE.out("byteArrayIS = " + byteArrayIS);

            // chain object input streams to the byte-array input strean
            objectIS = new ObjectInputStream(byteArrayIS);
            VxxtTRACE.out("objectIS = " + objectIS);

            // Override
            String ov = (String)objectIS.readObject();
            VxxtTRACE.out("override = " + ov);

            // getUsername
            String un = (String)objectIS.readObject();
            VxxtTRACE.out("username = " + un);

            // getPassword
            String pw = (String)objectIS.readObject();
            // Only whether the password is null reaches the trace; its text is masked.
            VxxtTRACE.out("password = " + (pw == null ? "null" : "********"));

            // getMode
            String mode = (String)objectIS.readObject();
            VxxtTRACE.out("mode = " + mode);

            // getRole
            String role = (String)objectIS.readObject();
            VxxtTRACE.out("role = " + role);

            // Values are applied only after every read has succeeded.
            setOverrideEntry (ov);
            setUsernameEntry (un);
            setPasswordEntry (pw );
            setModeEntry (mode );
            setRoleEntry (role );

        }
        catch (Exception e) {
            // Any failure is traced and reported as false, leaving the panel as it was.
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e);
            return false;
        }

        return true;
    }

    /**
     * setUsernameEntry
     * @param val
     */
    public void setUsernameEntry(String val) {
        // Sets the username field directly; a caller passing null gets whatever the text field
        // does with it.
        m_usernameTF.setText(val);
    }

}
