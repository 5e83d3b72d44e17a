/*
 * Builds a lightweight-widget panel where a user enters a script and can optionally check a box to
 * supply their own username, password and role. The panel validates those entries and saves or
 * restores them as a byte array. Toggling the checkbox reaches itemStateChanged, which calls
 * setEnabledCred to switch all credential widgets on or off together. getState serializes five
 * strings in a fixed order: override, username, password, role, script. setState reads them back
 * in that same order and pushes each into its widget through the matching setter. doValidation
 * reports each empty required field as a problem tied to the owning display and the offending
 * component, and handleValidationProblem moves focus to that component.
 */
package oracle.sysman.prv.prvtcConsole.prvtcJob.prvtcjTasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class defines the panel for the run DBA Script task. This task
 * will allow the user to specify a DBA script to run on target DBA server.
 *
 */


class PrvtcjtRunDBAScriptPanel extends VtxGBPanel implements ItemListener {
    //----------------------------------------------------------------
    // Prv Vars
    //----------------------------------------------------------------
    private int m_row=0;
    /**
     * Grid that holds the override checkbox and the credential widgets; it is handed to the group
     * box container together with the checkbox.
     */
    private VtxGBPanel m_credPanel = null;
    private GridBagLayout m_gridBagLayout = null;
    private GroupBoxContainer m_credGroupBox = null;
    private LWCheckbox m_overrideCB = null;
    private LWLabel m_usernameLB = null;
    private LWTextField m_usernameTF = null;
    private LWLabel m_passwordLB = null;
    private FixedLengthPasswordField m_passwordTF = null;
    private LWLabel m_roleLB = null;
    private LWChoice m_roleCH = null;
    private LWLabel m_scriptLB = null;
    private LWTextArea m_scriptTA = null;
    private ScrollBox m_scriptBox = null;
    /**
     * Display text for the three roles. The order in which they are added to the choice fixes
     * indices 0, 1 and 2, which getRoleEntry and setRoleEntry map to NORMAL, SYSDBA and SYSOPER.
     */
    private String m_NormalRole = null;
    private String m_SYSDBARole = null;
    private String m_SYSOPERRole = null;

    //------------------------------------------
    // Private Constants
    //------------------------------------------
    private PrvtcjtRunDBAScriptDisplay myTaskDisplay = null;
    /**
     * Outer spacing passed to the grid add calls. The password label uses it doubled to separate
     * the two column pairs on its row.
     */
    private static final int extMargin = 10;
    private static final int intMargin = 5;



    /**
     * Constructor
     * @param taskDisplay    PrvtcjtRunDBAScriptDisplay panel class
     */
    public PrvtcjtRunDBAScriptPanel(PrvtcjtRunDBAScriptDisplay taskDisplay) {
        // save reference to the task panel
        myTaskDisplay = taskDisplay;

        // All captions are fetched by message key, so the screen text comes from the message files
        // rather than from this class.
        m_overrideCB      = new LWCheckbox (PrvtcjtRunDBAScriptDisplay.msgFile.getMessage ("3010", false));
        m_usernameLB      = new LWLabel    (PrvtcjtRunDBAScriptDisplay.msgFile.getMessage ("3011", false));
        m_passwordLB      = new LWLabel    (PrvtcjtRunDBAScriptDisplay.msgFile.getMessage ("3012", false));
        m_roleLB          = new LWLabel    (PrvtcjtRunDBAScriptDisplay.msgFile.getMessage ("3017", false));
        m_scriptLB        = new LWLabel    (PrvtcjtRunDBAScriptDisplay.msgFile.getMessage ("3013", false));
        // The role texts come from a separate message file and are only shown to the user.
        // getRoleEntry returns fixed keywords instead of these texts.
        m_NormalRole      = new String     (PrvtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6704", false));
        m_SYSDBARole      = new String     (PrvtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6705", false));
        m_SYSOPERRole     = new String     (PrvtcjtRunDBAScriptDisplay.dbaMsgFile.getMessage("6706", false));


        // m_row is the row in this panel's own grid: 1 for the credential group, 2 for the script
        // label, 3 for the script area. Row 0 of this panel is not used.
        m_row = 1;
        m_gridBagLayout = new GridBagLayout();
        m_credPanel   = new VtxGBPanel(m_gridBagLayout);


        // add the override checkbox
        m_overrideCB.addItemListener(this);
        // The checkbox starts unchecked, so every credential label, field and the role choice
        // below is created disabled to match it. setEnabledCred later flips them as a set.
        m_overrideCB.setState(false);
        m_credPanel.add(m_overrideCB, 0, 0, 4, 1,
                        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                        0, 0,
                        0, extMargin, 0, 0);

        // The group box is created before the rest of the credential widgets are added to
        // m_credPanel. It wraps the same panel object, so the later additions still appear inside
        // it.
        m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);


        // Add the label for username
        m_usernameLB.setEnabled(false);
        // Credential grid layout: row 0 is the checkbox spanning 4 columns, row 1 is username
        // (columns 0–1) and password (columns 2–3), row 2 is the role (columns 0–1).
        m_credPanel.add(m_usernameLB, 0, 1, 1 ,1,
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


        // Add the choice for Role
        m_roleLB.setEnabled(false);
        m_credPanel.add(m_roleLB, 0, 2, 1, 1,
                        GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
                        0, 0,
                        intMargin, extMargin, extMargin, 0);
        // Items are added in NORMAL, SYSDBA, SYSOPER order; reordering these three calls would
        // break the index mapping in getRoleEntry and setRoleEntry.
        m_roleCH = new LWChoice();
        m_roleCH.add(m_NormalRole);
        m_roleCH.add(m_SYSDBARole);
        m_roleCH.add(m_SYSOPERRole);
        m_roleCH.setEnabled(false);
        m_credPanel.add(m_roleCH, 1, 2, 1, 1,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
                        1, 0,
                        intMargin, 0, extMargin, 0);
        // Defaults the role to index 0, which getRoleEntry reports as NORMAL.
        m_roleCH.select(0);

        // Add the cred group box to the task panel
        this.add(m_credGroupBox, 0, m_row, 2, 1,
                 GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                 1, 0,
                 extMargin, extMargin, extMargin /*panel*/, extMargin);


        // Add the label for the script
        m_row = 2;
        // The script caption sits alone on row 2, directly above the scrolling area.
        this.add(m_scriptLB, 0, m_row, 1, 1,
                                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                                0, 0,
                                extMargin, extMargin, 0, 0);


        // Add the text area for the script box
        m_row = 3;
        m_scriptTA = new LWTextArea();
        m_scriptBox = new ScrollBox(m_scriptTA, 0, 0);
        m_scriptBox.setBorder(new FrameBorder(2,
                                              LoweredFramePainter.getFramePainter()));
        // The script box spans 4 columns and has both weights set to 1, so it absorbs any extra
        // width and height the panel gets.
        this.add(m_scriptBox, 0, m_row, 4, 1,
                              GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                              1, 1,
                              intMargin, extMargin, extMargin /*panel*/, extMargin);

        // hide the task panel
        this.setVisible(false);
    }

    //--------------------------------------------------------------------
    // Panel interface methods
    //--------------------------------------------------------------------

    /**
     * doValidation -- checks the credentials (when overridden) and the script
     * @return ValidationObject
     */
    public ValidationObject doValidation() {

        // Every failing check is added to the same object rather than returning at the first one.
        // With override checked and all three fields empty, three problems are returned: username,
        // password, script.
        ValidationObject pagesVO = new ValidationObject();


        //------------------------------------------------------------------------
        // Only do validation of Cred is Override is True
        //------------------------------------------------------------------------
        if (getOverrideEntry().equals("true")) {

            //Validate the username textfield
            if (m_usernameTF.getText().equals("")) {
                pagesVO.addOneValidationProblem
                    (new ValidationProblem(myTaskDisplay,
                                           PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3027", false),
                                           m_usernameTF));
            }

            //Validate the password textfield
            if (m_passwordTF.getText().equals("")) {
                pagesVO.addOneValidationProblem
                    (new ValidationProblem(myTaskDisplay,
                                           PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3028", false),
                                           m_passwordTF));
            }
        }

        // Validate the script textarea
        if (m_scriptTA.getText().equals("")) {
            pagesVO.addOneValidationProblem
                (new ValidationProblem(myTaskDisplay,
                                       PrvtcjtRunDBAScriptDisplay.msgFile.getMessage("3014", false),
                                       m_scriptTA));
        }

        return pagesVO;
    }

    /**
     * getOverrideEntry
     * @return String
     */
    public String getOverrideEntry() {
        // Returns the flag as the literal strings "true" or "false", the only form
        // setOverrideEntry turns back into a checked box.
        if (m_overrideCB.getState()) {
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
        // Maps the selected index to a fixed keyword, independent of the localized item text. Any
        // index other than 0–2, such as -1 when nothing is selected, falls back to NORMAL.
        int choice = m_roleCH.getSelectedIndex();
        if (choice == 0) {
            return ("NORMAL");
        }
        else {
            if (choice == 1) {
                return ("SYSDBA");
            }
            else {
                if (choice == 2) {
                    return ("SYSOPER");
                }
                else {
                    return ("NORMAL");
                }
            }
        }
    }


    /**
     * getScriptEntry
     * @return String
     */
    public String getScriptEntry() {
        return (m_scriptTA.getText());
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

        // Five strings are written in a fixed order: override, username, password, role, script.
        // setState reads them positionally in the same order, so changing the order on one side
        // alone would put values into the wrong fields.
        try  {
            // byte-array output stream
            byteArrayOS = new ByteArrayOutputStream();

            // object output stream chained to the byte-array output stream
            objectOS = new ObjectOutputStream(byteArrayOS);

            // Write data to output stream
            objectOS.writeObject(getOverrideEntry());
            objectOS.writeObject(getUsernameEntry());
            objectOS.writeObject(getPasswordEntry());
            objectOS.writeObject(getRoleEntry());
            objectOS.writeObject(getScriptEntry());

            b = byteArrayOS.toByteArray();
        }

        catch (Exception e) {
            // On any failure the error is traced and b stays null, so callers receive null instead
            // of a partial array.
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
        // Focus goes to whichever component a ValidationProblem was built with, for example
        // m_scriptTA when the script is empty.
        y.requestFocus();
    }

    /**
     * itemStateChanged
     * @param ev
     */
    public void itemStateChanged(ItemEvent ev) {

        // Events from other sources are ignored; only the override checkbox drives the credential
        // widgets.
        if (ev.getSource() == m_overrideCB) {
            setEnabledCred(m_overrideCB.getState());
        }
    }

    /**
     * setEnabled
     * @param b
     */
    public void setEnabled(boolean b) {
        // Replaces the inherited setEnabled without calling it. It touches only the checkbox, the
        // two text fields and the script box, and leaves the labels and the role choice as
        // setEnabledCred last set them.
        m_overrideCB.setEnabled(b);
        m_usernameTF.setEnabled(b);
        m_passwordTF.setEnabled(b);
        m_scriptBox.setEnabled(b);
    }


    /**
     * setEnabledCred
     * @param b
     */
    public void setEnabledCred(boolean b) {
        // Labels, fields and the role choice are switched as one set so they always agree with the
        // checkbox.
        m_usernameLB.setEnabled(b);
        m_usernameTF.setEnabled(b);
        m_passwordLB.setEnabled(b);
        m_passwordTF.setEnabled(b);
        m_roleLB.setEnabled(b);
        m_roleCH.setEnabled(b);
        m_overrideCB.repaint();
    }

    /**
     * setOverrideEntry
     * @param override
     */
    public void setOverrideEntry(String override) {
        // Only the exact string "true" checks the box. Null, "false", "TRUE" or any other text all
        // leave it unchecked.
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

        // setEnabledCred is called directly after setting the state, so the credential widgets
        // match the box without relying on an item event.
        m_overrideCB.setState(b);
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
        // Inverse of getRoleEntry: "SYSOPER" selects 2, "SYSDBA" selects 1, and anything else
        // selects 0 (NORMAL). A null val throws NullPointerException at equals.
        if (val.equals("SYSOPER")){
            m_roleCH.select(2);
        }
        else{
            if (val.equals("SYSDBA")){
                m_roleCH.select(1);
            }
            else{
                m_roleCH.select(0);
            }
        }
    }

    /**
     * setScriptEntry
     * @param val
     */
    public void setScriptEntry(String val) {
        m_scriptTA.setText(val);
    }

    /**
     * setState
     * @param state
     * @return boolean
     */
    public boolean setState(Object state) {
        ObjectInputStream objectIS = null;
        ByteArrayInputStream byteArrayIS = null;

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
            // Each value is applied as soon as it is read. A stream that breaks partway leaves the
            // earlier fields already updated and the later ones unchanged.
            setOverrideEntry (ov);

            // getUsername
            String un = (String)objectIS.readObject();
            VxxtTRACE.out("username = " + un);
            setUsernameEntry (un);

            // getPassword
            String pw = (String)objectIS.readObject();
            // The password is masked in the trace output; only whether it is null is shown.
            VxxtTRACE.out("password = " + (pw == null ? "null" : "********"));
            setPasswordEntry (pw );

            // getRole
            String role = (String)objectIS.readObject();
            VxxtTRACE.out("role = " + role);
            setRoleEntry (role );

            // getScript
            String script = (String)objectIS.readObject();
            VxxtTRACE.out("script = " + script );
            setScriptEntry (script );

        }
        catch (Exception e) {
            // Any failure, whether a bad cast, a truncated stream or a wrong object type, is
            // traced and reported to the caller as false.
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
        m_usernameTF.setText(val);
    }
}
