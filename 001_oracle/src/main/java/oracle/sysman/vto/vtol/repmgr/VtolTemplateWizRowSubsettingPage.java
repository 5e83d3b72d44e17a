/*
 * Wizard page for row subsetting: a SQL code editor holds the WHERE clause of the selected
 * snapshot template object. When the editor loses focus for good, the text is normalized, the
 * snapshot DDL is regenerated and then validated; if validation is rejected, focus is pulled back
 * to the editor. A button opens a graphical WHERE clause builder, kept in m_gidb, that can push a
 * clause back through setWhereClause. When the wizard validates the page, every template
 * snapshot's DDL is scanned for colon-prefixed bind variables, which become template parameters on
 * the wizard. getNextPageIndex then goes to the parameters page if any exist, or skips past it
 * otherwise.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;
import oracle.sysman.vxx.vxxl.VxxlTemplateParamList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolTemplateWizRowSubsettingPage extends VtolTemplateWizSnapshotsCustomize
    implements FocusListener, KeyListener, ActionListener {
    /**
     * The Snapshots Customize Page allows you to customize a template based on "where clause
     * (row subsetting)".
     *
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");
    /**
     * SQL-aware editor holding the WHERE clause of the object selected in the inherited list.
     */
    private CodeEditor m_whereClauseTextArea;
    private ScrollBox m_whereClauseTextScroll;
    private LWButton m_graphicalInputBtn = null;

    private VtolTemplateWizard m_wizObj;

    private VbolTemplate m_obj;

    private VdbIDLSession m_session;

    private VboDBServer   m_server;

    /**
     * Open graphical input window, or null; it is reused while non-null and cleared through
     * resetGIFrame.
     */
    private WhereClauseGraphicalInput m_gidb = null;

    // shared template SQL list
    private VtolTemplateWizSQLList sqlList = VtolTemplateWizSQLList.sqlList;

    /**
     * The session and server are kept only to build the table object that the graphical input
     * needs.
     */
    public VtolTemplateWizRowSubsettingPage(VbolTemplate obj, VdbIDLSession session,
                                            VboDBServer server, VtolTemplateWizard wizObj,
                                            String title) {
        super(obj, wizObj, title);
        m_wizObj = wizObj;
        m_obj = obj;
        m_server = server;
        m_session = session;
    }

    // accepts events from the GraphicalInput button press
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == m_graphicalInputBtn) {
            pressedGraphicalInputButton();
        }
    }

    /**
     * Linear search by exact, case-sensitive name, so a variable used several times, or in several
     * snapshots, yields one parameter. A new entry is marked modified and user-overridden, and
     * gets a prompt built from message 8169 with the name filled in.
     */
    private void addParameter(Vector param_list, String name) 
    {
        boolean bNewEntry = true;
        VbolTemplateParam tParam = null;

        int nCount = param_list.size();
        for (int j = 0; j < nCount; j++) 
        {
            tParam = (VbolTemplateParam)param_list.elementAt(j);
            if (tParam.name.equals(name))
            {
                bNewEntry = false;
                break;
            }
        }

        if (bNewEntry == false)
            return;

        VbolTemplateParam param = VxxlTemplateParamList.createAParam();
        param.name = name;
        param.status = TemplateStatusType.MODIFIED;
        param.bUserOverride = true;
        param.promptString = m_msgBundle.getMessage("8169", false,
                                                  new Object[] {  name });
        param_list.addElement(param);
    }

    protected EwtContainer createRightPanel() {
        EwtContainer bottomPanel = new EwtContainer();

        // right panel contains a text area which with the button panel
        // underneath it
        EwtContainer rightPanel = new EwtContainer();
        rightPanel.setLayout(new BorderLayout());
        // Editor created empty with SQL syntax colouring, 15 rows by 50 columns.
        m_whereClauseTextArea = new CodeEditor("", SQL.getLanguage(), 15, 50);
        TextStyleMap styleMap = TextStyleMap.getDefault();
        TextStyle textStyle =styleMap.get(TextStyleMap.QUOTE_STYLEKEY);
        // Quoted text is recoloured dark gray by deriving a new style from the default map's quote
        // style and putting it back under the same key.
        TextStyle newStyle = textStyle.derive(Color.darkGray);
        styleMap.put(TextStyleMap.QUOTE_STYLEKEY, newStyle);
        m_whereClauseTextArea.setTextStyleMap(styleMap);
        BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
        // If the page is not yet in a frame, the editor keeps its own font.
        if (frame != null) {
            ((LWTextComponent)m_whereClauseTextArea).setFont(frame.getFont());
        }
        m_whereClauseTextArea.addFocusListener(this);
        m_whereClauseTextArea.addKeyListener(this);

        m_whereClauseTextScroll = new ScrollBox(m_whereClauseTextArea, 0, 0);
        rightPanel.add(m_whereClauseTextScroll, BorderLayout.CENTER);
        VtxButtonPanel bp = new VtxButtonPanel();
        bp.setShowSeparator(false);
        m_graphicalInputBtn = new LWButton(m_msgBundle.getMessage("8167",false));
        m_graphicalInputBtn.addActionListener(this);
        bp.add(m_graphicalInputBtn);
        rightPanel.add(bp, BorderLayout.SOUTH);
        return rightPanel;
    }

    // implements the FocusListener interface
    public void focusGained(FocusEvent e) {}

    // implements the FocusListener interface
    public void focusLost(FocusEvent e) {
        // if focus lost from the text area
        if (e.getComponent() == m_whereClauseTextArea) {
            // Temporary focus loss, such as switching to another window, neither applies nor
            // validates the text.
            if (e.isTemporary())
                return;

            // A false result means validation failed and the user did not accept it, so focus
            // returns to the editor until the clause is fixed or accepted.
            if (!onTextArea())
                m_whereClauseTextArea.requestFocus();
        }
    }

    // over-ridden method comes here to check if any parameters need to be customized when this page
    // is invoked
    public int getNextPageIndex() {
        // Example: at index 4 with parameters found, the result is 5, the parameters page. With no
        // parameters it is 6 if column subsetting is on, else 7, skipping the parameters page as
        // well. If getIndex reports -1, 4 is used as the current index.
        int currentPageIndex = getIndex();

        // remember the current page so the wizard can come back to it
        if (currentPageIndex != -1) {
            m_wizObj.saveCurrentPageIndex(currentPageIndex);
        }
        else {
            currentPageIndex = 4;
            m_wizObj.saveCurrentPageIndex(currentPageIndex);
        }

        Vector vParams = m_wizObj.getParametersList();
        if ((vParams != null) && (vParams.size() != 0)) {
            currentPageIndex = currentPageIndex + 1;
        }
        else {
            boolean columnSubset = m_wizObj.getColumnSubsetting();
            if (columnSubset) {
                currentPageIndex = currentPageIndex+2;
            }
            else {
                currentPageIndex = currentPageIndex+3;
            }
        }
        return currentPageIndex;
    }

    protected String getPageDescription() {
        return m_msgBundle.getMessage("8164",false);
    }

    // over-ridden method returns the saved index of the page visited before this one
    public int getPreviousPageIndex() {
        // Pops the index the wizard saved when leaving the earlier page; removing it keeps
        // repeated Back steps in order.
        int index = m_wizObj.getPreviousPageIndex();
        m_wizObj.removePreviousPageIndex();
        return index;
    }

    protected String getPropertiesLabel(Object [] obj) {
        return m_msgBundle.getMessage("8166",false, obj);
    }

    /**
     * Loads the selected object's stored clause into the editor, formatted through
     * SQLStringTokenizer.
     */
    protected void initializeDetails(VbolTemplateObject obj) {
        ((LWTextComponent)m_whereClauseTextArea).setText(VxxString.SQLStringTokenizer(obj.where_clause));
    }

    /**
     * This page customizes rows, not columns; the inherited customize page reads these two flags.
     */
    protected boolean isColumnSubsetting() {
        return false;
    }

    protected boolean isRowSubsetting() {
        return true;
    }

    // implements the KeyListener interface
    public void keyPressed(KeyEvent e) { }

    // implements the KeyListener interface
    public void keyReleased(KeyEvent e) { }

    // implements the KeyListener interface
    public void keyTyped(KeyEvent e) {
        // set modified if user is typing
        if (e.getComponent() == m_whereClauseTextArea) {
            // Any typed key in the editor flags the object as modified, before the text is applied
            // on focus loss.
            objectModified(true);
        }
    }

    // applies the text area's where clause to the selected object and validates it
    private boolean onTextArea() {
        // Stays true when the text is unchanged, when the clause is cleared, or when DDL
        // generation throws and the error is only displayed. Only validateSQL can make it false.
        boolean boRet = true;

        VbolTemplateObject obj = getSelectedTemplateObject();
        String newWhereClause = m_whereClauseTextArea.getText();

        // only do stuff when there are changes to text area
        if (!obj.where_clause.equals(newWhereClause)) {
            boolean bSetModified = true;

            String tmp = newWhereClause.trim();

            if (tmp.equals("")) // if where clause was deleted, set it to ""
                                // in case it was "where " consisting of only whitespace   
            {
                // A clause that is empty or only whitespace clears both the clause and the
                // generated DDL, and the object is then reported as not modified.
                obj.where_clause = "";
                obj.ddlText = "";
                bSetModified = false;
            }
            else {
                // Strip off the trailing ";" if any.
                if (tmp.endsWith(";")) {
                    // Example: "  id = :p1;" trims to "id = :p1;", is cut at the last ';' to "id =
                    // :p1", and then becomes "WHERE id = :p1". The WHERE check ignores case, so
                    // "where id = 1" is kept as it is.
                    int index = tmp.lastIndexOf(';');
                    if (index != -1) {
                        tmp = tmp.substring(0, index);
                    }
                }

                // If the first word is not "WHERE", add "WHERE " before tmp.
                if (!tmp.toUpperCase().startsWith("WHERE")) {
                    tmp = "WHERE " + tmp;
                }

                obj.where_clause = tmp;
                try {
                    // The DDL is regenerated from the new clause before validation, because
                    // validateSQL checks obj.ddlText and not the clause.
                    obj.ddlText = m_obj.generateTemplateSnapshotDDL(obj);
                    boRet = validateSQL(obj);
                }
                catch (VdbSQLException ex) {
                    VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason,
                                             ex.sqlStmt);
                }
                catch (VdbLostConnectionException ex) {
                    VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), ex.reason);
                }
            }

            objectModified(bSetModified);
        }

        return boRet;
    }

    // opens the graphical where clause input, or brings it to the front if already open
    private void pressedGraphicalInputButton() {
        // Brings the existing window forward instead of opening a second one.
        if (m_gidb != null) {
            (m_gidb.getFrame()).toFront();
        }
        else {
            VbolTemplateObject obj = getSelectedTemplateObject();
            // Qualified name in the form schema.original_name for the selected object.
            String tableName = new StringBuffer(String.valueOf(obj.schema)).append(".").append(obj.original_name).
                               toString();
            BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
            if (frame == null) {
                // With no enclosing frame, a new frame serves as parent for the cursor change and
                // any alert.
                frame = new BufferedFrame();
            }
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), frame);


            try {
                VtosTable vos = new VtosTable(tableName, m_session, 1, m_server);
                // The backend object is narrowed to a table type here, while the VtosTable itself
                // is passed to the builder.
                VbosTableHelper.narrow(vos.getBackendObj());

                m_gidb =
                        new WhereClauseGraphicalInput(vos, m_session, tableName, getImageLoader(),
                                                      frame, this);
                m_gidb.init();
                // Cleanup runs after init, once the builder has taken what it needs from the table
                // object.
                vos.doCleanUp();
            }
            catch (VtoCreationFailureException c) {
                VxxtTRACE.out("VtoCreationFailureException: " + c.getMessage(), 15);
                // The failure is always traced, but an alert appears only when the exception
                // carries a non-empty message.
                if ((c.getMessage() != null) && !c.getMessage().equals("")) {
                    AppAlert aa =
                        new ExceptionAlert(frame, c, 0, 1);
                    aa.runAlert();
                }
            }
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), frame);
        }
    }

    /**
     * Clearing the reference makes the next button press build a new window.
     */
    void resetGIFrame() {
        m_gidb = null;
    }

    // OVERRIDE
    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtolTemplateWizRowSubsettingPage");
    }

    // Parameters Description
    // snapVec - Vector containing list of Template Objects
    // Purpose     - To extract all the snapshots infromation for parameter loading
    private void setTemplateParameters(Vector snapVec) {
        // Check for valid Template object vector
        if (snapVec == null)
            return;

        // A fresh list is built on each call; the wizard's list is replaced only if at least one
        // variable is found.
        Vector param_list = new Vector();

        // Get the Schema and Snapshot Name from the Snapshots selected for customization
        int nObjectCount = snapVec.size();

        String SnapshotDDL = "";
        for (int ind = 0; ind < nObjectCount; ind++) {
            VbolTemplateObject obj = (VbolTemplateObject)snapVec.elementAt(ind);
            SnapshotDDL = obj.ddlText;
            if ((SnapshotDDL == null) || SnapshotDDL.equals("")) {
                continue;
            }

            // process variables in SnapshotDDL as follows:
            // a varName must start with a :,
            // and continues over letters, digits, '_', '$' and ':'
            int nCharIndex = 0;
            int nStartVarIndex = 0;
            int nDDLstrLen = SnapshotDDL.length();
            // Example: in "WHERE a = :p_id AND b = 1", the ':' starts a name, the inner loop
            // counts 'p','_','i','d' and stops at the space, giving a length of 5 and the name
            // "p_id". A ':' with no name character after it gives length 1 and is skipped. A ':'
            // inside a name counts as part of it, so "::x" is read as the name ":x".
            while ((nStartVarIndex = SnapshotDDL.indexOf(":", nCharIndex)) != -1) {
                nCharIndex = nStartVarIndex + 1;
                boolean bDone = false;
                int nVarNameLenSoFar = 1; // start with the varName
                // containing the begining :
                int nNumCharsBeforeBreak = 0;
                while (!bDone && (nCharIndex < nDDLstrLen)) {
                    char thisChar = SnapshotDDL.charAt(nCharIndex);
                    if (Character.isLetterOrDigit(thisChar) || (thisChar == '_') ||
                        (thisChar == '$') || (thisChar == ':')) {
                        nVarNameLenSoFar++;
                    }
                    else {
                        bDone = true;
                    }
                    // The index also moves past the character that ended the name, so the next
                    // search starts after it.
                    nCharIndex++;
                }
                if (nVarNameLenSoFar > 1) {
                    String varName =
                        SnapshotDDL.substring(nStartVarIndex + 1, nStartVarIndex + nVarNameLenSoFar);
                    nNumCharsBeforeBreak = 0;
                    addParameter(param_list, varName);
                }
            }
        }

        // Check if vector has values
        if (param_list.size() > 0)
            m_wizObj.setParametersList(param_list);
    }


    // sets the where clause text and applies it
    public void setWhereClause(String whereClause) {
        ((LWTextComponent)m_whereClauseTextArea).setText(VxxString.SQLStringTokenizer(whereClause));
        onTextArea();
    }

    private boolean validateSQL(VbolTemplateObject obj) {
        boolean validate = false;

        int errNum = 0;

        String errArg = "";
        try {
            // The DDL is checked as snapshot DDL in the object's schema.
            validate =
                    m_obj.validateDDL(obj.ddlText, VxxlTemplateObjectList.getTranslatedStringType(
                            TemplateObjType.SNAPSHOT), obj.schema);
        }
        catch (VdbSQLException ex) {
            // The alert text combines the database reason, the failing statement and message 8126.
            errArg = errArg + ex.reason + "\n" + ex.sqlStmt + "\n" + m_msgBundle.getMessage("8126",false);
            validate = false;
        }
        catch (VdbLostConnectionException ex) {
            errArg = errArg + ex.reason + "\n";
            validate = false;
        }


        if (!validate) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
            AppAlert aa = new AppAlert(frame, errArg, 1, 3);
            aa.setDefaultButton(1);
            // Answering with button 1, also the default, accepts the clause even though validation
            // failed.
            int response = aa.runAlert();
            if (response == 1)
                validate = true;
        }

        return validate;
    }


    // OVERRIDE
    public void wizardValidatePage(WizardEvent page) {
        // Purpose     - To extract all the Template Snapshots infromation for parameter loading
        Vector snapshotVec = m_wizObj.getTemplateSnapshotsList();

        // Parameters are taken from every template snapshot in the wizard, not only the selected
        // one, so getNextPageIndex sees the full list.
        setTemplateParameters(snapshotVec);
    }

}
