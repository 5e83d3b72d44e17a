/*
 * Provides a property-sheet page for viewing and editing a PL/SQL object's name, schema and source
 * text, backed by a VbosPLSqlObject. onCreatePage builds the widgets once. initializePage then
 * loads the name, schema and source, and for an existing object outside ASM mode it also loads the
 * status, methods and compile errors. Edits reach the object on focus loss, or on every change in
 * show-SQL mode, and mark the page modified; the compile button either applies pending changes
 * through the property sheet or recompiles and refreshes. Error and method lists are cached text
 * whose rows index parallel vectors, so clicking a row jumps the source editor to that line, and
 * for types 5 and 6 an edit button opens or creates the paired dependent object.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.CodeEditor.Position;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.Language;
import oracle.bali.kodiak.lang.NullLanguage;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Listens to its own widgets for focus, item, action, text, component and mouse events, and sends
 * each event on by comparing its source with the page's fields. Several widgets exist only in some
 * modes, so each handler tests which component fired before it touches a mode-specific field.
 */
class VtosPLSqlObjectGenPage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, ActionListener, TextListener,
               ComponentListener, MouseListener
{
    /**
     * Shared bundle for the labels, titles and alert texts on this page; the numeric keys passed
     * to getMessage are message ids looked up in it.
     */
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle =
      oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle ("Vtos");
    /**
     * Created on first use by getImgBundle and reused afterwards.
     */
    private ImageBundle m_imgBundle;
    private ImageCanvas m_plSqlObjectImage;
    /**
     * Holds the object name; its text is copied into m_objName and the object on focus loss, and
     * onCreatePage's caller state decides whether it is editable (only while creating or in ASM
     * mode).
     */
    private VtxQuotedTextField m_nameField;
    private LWChoice m_schemaChoice;
    /**
     * Its text is normalized by checkEnding before it is stored in the object, and for a
     * VtosPackageBody it seeds the new dependent object's source.
     */
    CodeEditor m_sourceArea;
    /**
     * Shows the status string from the object; refreshErrorsPanel and refreshMethodsPanel read
     * this label's text back to decide what to show, so refreshStatus must run before them.
     */
    private LWLabel m_statusValueLabel;
    private LWButton m_editButton;
    private LWButton m_compileButton;
    private LWButton m_showHideErrorsButton;
    /**
     * Divides the source panel from the error panel; like the status, compile and show/hide
     * widgets, it is created only for an existing object outside ASM mode.
     */
    private Splitter m_splitter = null;
    /**
     * Divides the methods list from the source editor; it stays null unless the methods panel
     * exists.
     */
    private Splitter m_methodSplitter = null;
    private VtoShowSQLPanel m_showErrorPanel;
    private VtoShowSQLPanel m_showMethodsPanel;
    private MethodsTextArea m_methodsTextArea;
    private ErrorTextArea m_errorTextArea;
    /**
     * Shows the 1-based (row, column) of the caret or of a jumped-to selection; m_statusPanel is
     * revalidated after each change so the label can resize.
     */
    LWLabel m_posLabel;
    EwtContainer m_statusPanel;
    /**
     * Holds the VbosError objects in the same order as the rows of m_errorText, so the row index
     * clicked in the error area picks its error.
     */
    private Vector m_errors;
    /**
     * Holds the VbosMethod objects in the same order as the rows of m_methodsText, used the same
     * way by clicks in the methods area.
     */
    private Vector m_methods;
    private String m_errorText;
    private String m_methodsText;
    /**
     * Row highlighted in the error area by ErrorTextArea; -1 matches no row, so nothing is
     * highlighted.
     */
    private int m_selectedRow;
    /**
     * Plays the same role as m_selectedRow, for MethodsTextArea.
     */
    private int m_methodSelectedRow;
    private boolean m_isCreating;
    private String m_displayName;
    /**
     * Cache flags: when true, the next getErrorText or getMethodsText call rebuilds its text from
     * the object; initializePage and a direct compile set them.
     */
    private boolean m_errorsNeedInit;
    private boolean m_methodsNeedInit;
    private VbosPLSqlObject m_obj;
    private VtosSchemaSQLList m_sqlList;
    /**
     * Preferred column width shared by the error and methods text areas.
     */
    private static short ERROR_DISPLAY_COLUMNS = 60;
    /**
     * Set by a source text change; while true, clicks in the methods area do not jump, until
     * resetMethodsPanel clears it.
     */
    private boolean m_noJump = false;
    /**
     * -1 until getPLSqlObjectType fetches the type from the object and caches it.
     */
    private int m_plSqlObjectType;
    /**
     * Mirrors the name field, as m_schemaName mirrors the schema choice; doEdit and
     * setDefaultParameters read both to address or seed the dependent object.
     */
    private String m_objName;
    private String m_schemaName;

    /**
     * Only stores the object and sets defaults; the widgets are built later in onCreatePage and
     * filled in initializePage. Lists and texts start empty, row indexes and the type start at -1,
     * and both caches are marked stale so their first read rebuilds them.
     */
    public VtosPLSqlObjectGenPage (VbosPLSqlObject obj, VtosSchemaObject oWrapper)
    {
        super (m_msgBundle.getMessage("3016", false), oWrapper);
        m_errors = new Vector();
        m_methods = new Vector();
        m_methodsNeedInit = true;
        m_errorsNeedInit = true;
        m_errorText = "";
        m_methodsText = "";
        m_selectedRow = -1;
        m_methodSelectedRow = -1;
        m_methodsNeedInit = true;
        m_errorsNeedInit = true;
        m_methodsNeedInit = true;
        m_displayName = "";
        m_plSqlObjectType = -1;
        m_objName = "";
        m_schemaName = "";
        m_obj = obj;
        m_sqlList = new VtosSchemaSQLList();
        setReinitOnApply(true);
    }


    // ActionListener method.
    public void actionPerformed (ActionEvent evt)
    {
        // In ASM mode every button is ignored; the compile and show/hide buttons are not created
        // in that mode.
        if (isASMMode())
        {
            return;
        }
        if (evt.getSource() == m_compileButton)
            pressedCompileButton();
        else if (evt.getSource() == m_editButton)
        {
            int returnVal = 0;
            // While creating, a missing dependent object is created without a prompt; for an
            // existing object the user is asked first, and doCreate runs only if showAlert returns
            // 1.
            if (m_isCreating)
            {
                // getDependentObjectId gives 6 for a type-5 page and 5 for a type-6 page;
                // onSetActive makes the edit button visible only for those two types.
                if (m_obj.objectExists(getDependentObjectId()))
                    doEdit();
                else
                    doCreate();
            }
            else
            {
                if (m_obj.objectExists(getDependentObjectId()))
                    doEdit();
                else
                {
                    // Message 6125 is formatted with the dependent type's display name and the
                    // mixed-case name typed in the field.
                    String messageName = m_msgBundle.getMessage("6125",
                        false, new Object[]{getDependentObjectTypeName(), m_nameField.getMixedCaseText()});
                    returnVal = showAlert(getFrame(),
                        messageName,
                        1, 3);
                    if (returnVal  == 1)
                        doCreate();
                }
            }
        }
        else if (evt.getSource() == m_showHideErrorsButton)
            pressedShowHideErrorsButton();
    }


    /**
     * Copies every GridBagConstraints field from the arguments into a fresh object and adds the
     * component. The container must already use a GridBagLayout, since its layout is cast to one.
     * It is used for the status row, where the status panel takes gridx 0 and the button panel
     * takes RELATIVE so it follows it.
     */
    private void addComponent (Container cont, Component comp,
                               int anchor, int fill,
                               int gridheight, int gridwidth,
                               int gridx, int gridy,
                               Insets insets,
                               int ipadx, int ipady,
                               double weightx, double weighty)
    {
        GridBagLayout gb = (GridBagLayout) cont.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gb.setConstraints (comp, gbc);
        cont.add (comp);
    }


    /**
     * Returns the trimmed editor text with one trailing semicolon: "end" becomes "end;", "end;;;"
     * loses one character per pass until it is "end;", and "end;" is kept. Semicolons separated by
     * spaces, as in "end; ;", are not collapsed.
     */
    private String checkEnding()
    {
        String source = m_sourceArea.getText().trim();
        if (source.endsWith (";"))
        {
            //Remove multiple trailing semicolon
            while (source.endsWith (";;"))
                source = source.substring (0, source.length() - 1);
        }
        else
            source = source.concat (";");
        return source;
    }


    // ComponentListener interface methods.
    public void componentHidden (ComponentEvent evt)
    {
    }


    public void componentMoved (ComponentEvent evt)
    {
    }


    public void componentResized (ComponentEvent evt)
    {
    }


    /**
     * Each time the page is shown, focus moves to the name field if an object is being created.
     */
    public void componentShown (ComponentEvent evt)
    {
        setInitialFocus();
    }


    /**
     * Creates the dependent object through VtoCreateParameter, copies this page's name and schema
     * into it (and, for a VtosPackageBody, the source) with setDefaultParameters, then shows it in
     * a property sheet. The wait cursor is set first and restored on every return path; a null
     * parameter or a null created object returns false.
     */
    protected boolean doCreate ()
    {
        VtxWindowsUtil.setCursor (java.awt.Frame.WAIT_CURSOR, this);
        VtoCreateParameter param = getDependentObjParameter();
        if (param == null)
        {
            VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
            return false;
        }
        VtoObject createdVtoObj = VtoCreateParameter.createVtoObject (param);
        if (createdVtoObj == null)
        {
            VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
            return false;
        }

        // Runs before show, so the new sheet is shown after its name, schema and preferences are
        // set.
        setDefaultParameters (createdVtoObj, param.vtoApp);

        param.vtoApp.getVtoPSManager().show (createdVtoObj);
        VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
        return true;
    }


    /**
     * Opens the existing dependent object. It loads the class named by getDependentObjectClassName
     * by reflection, finds its public constructor taking (String, VdbIDLSession, int, VboDBServer)
     * and builds the object for the qualified name. The new object gets the event adapter as a
     * listener and this object's session manager, and is then shown by the property-sheet manager.
     * Every failure path restores the cursor and returns false.
     */
    protected boolean doEdit ()
    {
        VtxWindowsUtil.setCursor (java.awt.Frame.WAIT_CURSOR, this);
        ClientRuntime runtime = ClientRuntime.getDefault();
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
        VtoDBObject vtoObj = (VtoDBObject) getVtoObject();
        String depObjClassString = getDependentObjectClassName();
        VdbIDLSession sess = vtoObj.getVdbIDLSession();
        // Qualified name passed to the constructor: schema S1 and name P1 give "S1.P1".
        String childName = m_schemaName + "." + m_objName;

        VtoObject newObj = null;
        try
        {
            // For types other than 5 and 6 the class name is "", which makes Class.forName throw
            // ClassNotFoundException and takes the alert path below.
            Constructor[] constructors = Class.forName (depObjClassString).getConstructors();
            Constructor con = null;
            Object[] args = null;
            Class[] paramTypes = new Class[4];
            paramTypes[0] = Class.forName ("java.lang.String");
            paramTypes[1] = Class.forName ("oracle.sysman.vdb.VdbIDLSession");
            paramTypes[2] = int.class;
            paramTypes[3] = Class.forName ("oracle.sysman.vbo.VboDBServer");
            args = new Object[4];
            args[0] = childName;
            args[1] = sess;
            args[2] = new Integer (0);
            args[3] = (VboDBServer) runtime.getResource ("DB_OBJECT_FACTORY_RSC");
            // When this returns null no alert is shown; the method just restores the cursor and
            // returns false.
            con = VxxReflect.findConstructor (constructors, paramTypes);
            if (con == null)
            {
                VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
                return false;
            }

            newObj = (VtoObject) con.newInstance (args);
            VtoAdminObjectEventAdapter evtAdp =
                VtoAdminObjectEventAdapter.getInstance (runtime);
            newObj.addVtoAdminObjectListener (evtAdp);
        }
        catch (ClassNotFoundException ex)
        {
            VxxtTRACE.out ("VtoDBObjectCommandHandler.doQuickEdit():" +
                           " ClassNotFoundException: " + ex);
            showAlert (getFrame(),
                msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
            return false;
        }
        catch (InstantiationException ex)
        {
            VxxtTRACE.out ("VtosPLSqlObjectGenPage.doEdit():" +
                           " InstantiationException: " + ex);
            showAlert (getFrame(),
                msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
            return false;
        }
        catch (IllegalAccessException ex)
        {
            VxxtTRACE.out ("VtosPLSqlObjectGenPage.doEdit():" +
                           " IllegalAccessException: " + ex);
            showAlert (getFrame(),
                msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
            return false;
        }
        catch (InvocationTargetException ex)
        {
            // Only a VtoCreationFailureException raised inside the constructor gets an alert with
            // its message; any other cause only resets the cursor and returns false.
            if (ex.getTargetException() instanceof VtoCreationFailureException)
            {
                VxxtTRACE.out ("VtosPLSqlObjectGenPage.doEdit():" +
                    " VtoCreationFailureException: " +
                    ex.getTargetException().getMessage());
                showAlert (getFrame(),
                    ex.getTargetException().getMessage(), 0, 1);
            }
            VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
            return false;
        }
        ((VtoDBObject) newObj).setSessionManager (vtoObj.getSessionManager());
        VtoPSManager.getInstance (runtime).show (newObj);
        VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
        return true;
    }


    // FocusListener interface methods.
    public void focusGained (FocusEvent evt)
    {
    }


    /**
     * Outside show-SQL mode, focus loss is where edits reach the object: the name field and the
     * source editor each push their text through their own lostFocus method.
     */
    public void focusLost (FocusEvent evt)
    {
        if (evt.getComponent() == m_nameField)
            lostFocusNameField();
        else if (evt.getComponent() == m_sourceArea)
            lostFocusSourceArea();
    }


    /**
     * Fills a VtoCreateParameter for the dependent object from runtime resources, this page's
     * frame and session, the dependent type id and its class name. Its VtoAppImpl supplies the
     * property-sheet manager that doCreate uses to show the result.
     */
    protected VtoCreateParameter getDependentObjParameter()
    {
        ClientRuntime runtime = ClientRuntime.getDefault();
        VtoDBObject vtoObj = (VtoDBObject) getVtoObject();
        VtoCreateParameter param = new VtoCreateParameter();
        param.vtoApp = new VtoAppImpl();
        param.vboDbServer = (VboDBServer) runtime.getResource ("DB_OBJECT_FACTORY_RSC");
        param.imgContainer = (ImageLoader) runtime.getResource ("EMSDK_IMG_LDR_RSC");
        param.frame = getFrame();
        param.sess = vtoObj.getVdbIDLSession();
        param.vxxObjectId = getDependentObjectId();
        param.classString = getDependentObjectClassName();
        return param;
    }


    /**
     * Maps the dependent id to the class that doEdit loads: 5 gives VtosPackage, 6 gives
     * VtosPackageBody and anything else gives "". So a type-6 page has dependent id 5 and opens a
     * VtosPackage.
     */
    protected String getDependentObjectClassName()
    {
        if (getDependentObjectId() == 5)
            return "oracle.sysman.vto.vtos.VtosPackage";
        else if (getDependentObjectId() == 6)
            return "oracle.sysman.vto.vtos.VtosPackageBody";
        else
            return "";
    }


    /**
     * Pairs types 5 and 6 with each other; every other type yields -1.
     */
    protected int getDependentObjectId()
    {
        if (getPLSqlObjectType() == 5)
            return 6;
        else if (getPLSqlObjectType() == 6)
            return 5;
        else
            return -1;
    }


    protected String getDependentObjectTypeName()
    {
        return VxxTypeConstants.typeIndextoDisplayName (getDependentObjectId());
    }


    /**
     * Rebuilds the error text only while m_errorsNeedInit is set, and otherwise returns the cached
     * string. Each VbosError becomes one line: message 4631, the line number, message 4632, the
     * column, message 4633, then the error text. Each error is also appended to m_errors in the
     * same order, which keeps row i of the text on error i.
     */
    private String getErrorText()
    {
        if (m_errorsNeedInit)
        {
            m_errorText = "";
            VbosError[] errs;
            try
            {
                errs = m_obj.getErrors();
                // A null array returns "" early, leaving m_errors as it was and the flag still
                // set, so the next call asks the object again.
                if (errs == null)
                    return m_errorText;
                m_errors.removeAllElements();
                for (int i = 0; i < errs.length; i++)
                {
                    VbosError err = errs[i];
                    m_errors.addElement (err);
                    //format error text to single line.
                    String errText = m_msgBundle.getMessage("4631", false) +
                                     err.lineNum +
                                     m_msgBundle.getMessage("4632", false) +
                                     err.columnNum +
                                     m_msgBundle.getMessage("4633", false) +
                                     err.errorText;
                    errText.trim();
                    // Line breaks inside a message become spaces so each error takes exactly one
                    // row; a wrapped message would shift every later row off its entry in
                    // m_errors.
                    while ((errText.indexOf ("\n") != -1) ||
                           (errText.indexOf ("\r") != -1))
                    {
                        errText = errText.replace ('\n', ' ');
                        errText = errText.replace ('\r', ' ');
                    }
                    m_errorText = m_errorText + errText + "\n";
                }
            }
            catch (VboInsufficientInitException ex)
            {
                VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " +
                               ex.getMessage());
                ex.printStackTrace();
            }
            // The flag is cleared even after an exception, so later calls return the partly built
            // text until initializePage or a compile sets the flag again.
            m_errorsNeedInit = false;
        }
        return m_errorText;
    }


    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle (getImageLoader(), "Vtos");
        return m_imgBundle;
    }


    /**
     * Cached like getErrorText, keyed on m_methodsNeedInit. Each method becomes one row: its type
     * and name, then, if it has arguments, each argument as name, direction and data type,
     * separated by commas. A method of type T named M with arguments a IN NUMBER and b OUT DATE
     * gives "T M( a IN NUMBER, b OUT DATE);", and one with no arguments gives just "T M".
     */
    private String getMethodsText()
    {
        if (m_methodsNeedInit)
        {
            m_methodsText = "";
            VbosMethod[] methods;
            try
            {
                methods = m_obj.getMethods();
                // As with errors, a null array leaves m_methods and the flag unchanged.
                if (methods == null)
                    return m_methodsText;
                m_methods.removeAllElements();
                for (int i = 0; i < methods.length; i++)
                {
                    VbosMethod method = methods[i];
                    // Added in row order, so m_methods.elementAt(row) is the method shown on that
                    // row.
                    m_methods.addElement (method);
                    m_methodsText = m_methodsText + method.methodType;
                    m_methodsText = m_methodsText + " " + method.methodName;
                    if (method.arguments != null &&
                        method.arguments.length > 0)
                    {
                        int nArgs = method.arguments.length;
                        m_methodsText = m_methodsText + "( ";
                        for (int j = 0; j < nArgs; j++)
                        {
                            VbosArgument arg = method.arguments[j];
                            m_methodsText = m_methodsText + arg.argName +
                                            " " + arg.inOrOut + " " +
                                            arg.dataType;
                            if (j < nArgs - 1)
                                m_methodsText = m_methodsText + ", ";
                        }
                        m_methodsText = m_methodsText + ");";
                    }
                    m_methodsText.trim();
                    m_methodsText = m_methodsText + "\n";
                }
            }
            catch (VboInsufficientInitException ex)
            {
                VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " +
                               ex.getMessage());
                ex.printStackTrace();
            }
            m_methodsNeedInit = false;
        }
        return m_methodsText;
    }


    protected VboObject getObject()
    {
        return m_obj;
    }


    /**
     * Fetches the type from the object once and caches it; if the object itself returns -1, the
     * next call fetches again, since -1 marks the cache empty.
     */
    public int getPLSqlObjectType()
    {
        if (m_plSqlObjectType == -1)
            m_plSqlObjectType = m_obj.getPLSqlObjectType();
        return m_plSqlObjectType;
    }


    /**
     * Moves focus to the editor and selects the given zero-based row from column 0 to column 200;
     * a row of -1 leaves the editor alone. Callers read the selection start afterwards to update
     * the position label.
     */
    private void gotoLocation (CodeEditor ce, int line)
    {
        int error_row = line;
        if (error_row == -1)
            return;
        Position startsel = ce.getPosition (0, error_row);
        Position endsel = ce.getPosition (200, error_row);
        ((LWTextComponent) ce).requestFocus();
        ce.select (startsel, endsel);
    }


    /**
     * Does nothing if the panel is already hidden; otherwise it restores the show label (message
     * 3905, the button's initial text), hides the panel and revalidates so the splitter lays out
     * again.
     */
    private void hideErrors()
    {
        if (!m_showErrorPanel.isVisible())
        {
            return;
        }
        ((PushButton) m_showHideErrorsButton).setLabel(
            m_msgBundle.getMessage("3905", false));
        m_showErrorPanel.setVisible (false);
        validate();
    }


    /**
     * Loads the object and fills the widgets that onCreatePage created. Both caches are marked
     * stale first, so the refresh calls below rebuild errors and methods from the freshly
     * initialized object.
     */
    protected void initializePage()
    {
        m_errorsNeedInit = true;
        m_methodsNeedInit = true;
        try
        {
            // The object is initialized before any getter below reads its name, schema, source or
            // status; a failure skips the rest of the loading but still sets focus.
            m_obj.init (3);
            m_objName = ((VbosSchemaObject) m_obj).getObjectName();
            m_nameField.setText (m_objName);
            // The name field and schema choice are disabled for an existing object outside ASM
            // mode.
            m_nameField.setEnabled (m_isCreating || isASMMode());
            m_schemaName = ((VbosSchemaObject) m_obj).getSchemaName();
            m_schemaChoice.select (m_schemaName);
            m_schemaChoice.setEnabled (m_isCreating || isASMMode());
            int type = getPLSqlObjectType();
            // Types 3, 5 and 6 each get their own display name, and every other type shares
            // message 3007.
            if (type == 3)
                m_displayName = m_msgBundle.getMessage("3003", false);
            else if (type == 5)
                m_displayName = m_msgBundle.getMessage("3006", false);
            else if (type == 6)
                m_displayName = m_msgBundle.getMessage("3005", false);
            else
                m_displayName = m_msgBundle.getMessage("3007", false);

            String source = m_obj.getSource();
            // A new object outside ASM mode whose source is empty starts from a fill-in template
            // for types 5, 6, 3 or 7; for any other type the empty text is kept.
            if (source.equals ("") && m_isCreating && !(isASMMode()))
            {
                if (getPLSqlObjectType() == 5)
                    source = "as\n  function <function name>(<argument name> <in out nocopy> <argument datatype> <default value>)\n    return <return_datatype>;\n  procedure <procedure name>(<argument name> <in out nocopy> <argument datatype> <default value>);\nend;";
                else if (getPLSqlObjectType() == 6)
                    source = "as\n  function <function name>\n    (<argument name> <in out nocopy> <argument datatype> <default value>)\n      return <return_datatype>\n       is\n       begin\n         <function body>\n       end;\n  procedure <procedure name>\n    (<argument name> <in out nocopy> <argument datatype> <default value>)\n       is\n       begin\n         <procedure body>\n       end;\nend;";
                else if (getPLSqlObjectType() == 3)
                    source =
                        "(\n <argument name> <in out nocopy> <argument datatype> <default value>\n)\nreturn <return_datatype>\nas\nbegin\n <function body>\nend;";
                else if (getPLSqlObjectType() == 7)
                    source =
                        "(\n <argument name> <in out> <argument datatype> <default value>\n)\nas\nbegin\n <procedure body>\nend;";
            }
            else
            {
                /*
                 * Drop the last two characters when the source ends with
                 * an ignorable character.
                 */
                int len = source.length();
                // The len > 1 test keeps substring's end index from going negative; a 5-character
                // source ending in an ignorable character keeps its first 3 characters.
                if (len > 1 &&
                    Character.isIdentifierIgnorable (source.charAt (len - 1)))
                {
                    source = source.substring (0, len - 2);
                }
            }
            ((LWTextComponent) m_sourceArea).setText (source);

            // Only an existing object outside ASM mode has the status label and error widgets, so
            // the refreshes run only there; refreshStatus comes first because the methods and
            // errors refreshes decide visibility from the status label's text.
            if (!m_isCreating && !isASMMode())
            {
                refreshStatus();
                refreshSourcePanel();
                refreshMethodsPanel();
                refreshErrorsPanel();
            }
            else if (!isASMMode() && m_isCreating && m_showMethodsPanel != null)
                {
                    m_showMethodsPanel.setVisible (false);
                    validate();
                }
        }
        catch (VboInitFailureException ex)
        {
            VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " +
                           ex.getMessage());
            ex.printStackTrace();
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " +
                           ex.getMessage());
            ex.printStackTrace();
        }
        // Runs whether loading succeeded or not.
        setInitialFocus();
    }


    // ItemListener method. 
    public void itemStateChanged (ItemEvent evt)
    {
        if (evt.getSource() == m_schemaChoice)
            selectedSchemaChoice();
    }


    private void lostFocusNameField()
    {
        // Changes reach the object only while the property sheet reports its object valid;
        // m_objName is updated under the same test, so it stays in step with the name the object
        // holds.
        if (getPS().isObjectValid())
        {
            m_objName = m_nameField.getMixedCaseText();
            ((VbosSchemaObject) m_obj).setObjectName (m_objName);
        }
    }


    private void lostFocusSourceArea()
    {
        try
        {
            // Stores the normalized source from checkEnding, under the same validity test as the
            // name.
            if (getPS().isObjectValid())
            {
                String source = checkEnding();
                m_obj.setSource (source);
            }
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.lostFocusSourceArea: " +
                           ex.getMessage());
            ex.printStackTrace();
        }
    }


    //MouseListener interface methods.
    public void mouseClicked (MouseEvent evt)
    {
        // A click in the source editor shows the selection end as 1-based: row 0, column 4 shows
        // "(1,5)".
        if (evt.getComponent() == m_sourceArea)
        {
            Position endPos = m_sourceArea.getSelectionEndPosition();
            m_posLabel.setText ("(" + (endPos.getRow() + 1) + "," +
                                (endPos.getColumn() + 1) + ")");
            m_statusPanel.validate();
        }
        else if (evt.getComponent() == m_errorTextArea)
        {
            Position endPos = m_errorTextArea.getSelectionEndPosition();
            // Storing the row makes ErrorTextArea highlight it, even when it lies past the last
            // error and no jump happens.
            m_selectedRow = endPos.getRow();
            if (endPos.getRow() < m_errors.size())
            {
                VbosError chosenError = (VbosError) m_errors.elementAt (endPos.getRow());
                int lineNumber = chosenError.lineNum - 1;
                if (chosenError.lineNum == 0)
                    lineNumber = 0;

                gotoLocation (m_sourceArea, lineNumber);
                Position selectStartPos = m_sourceArea.getSelectionStartPosition();
                m_posLabel.setText ("(" + (selectStartPos.getRow() + 1) +
                                    "," + (selectStartPos.getColumn() + 1) + ")");
                m_statusPanel.validate();
            }
        }
        else if (evt.getComponent() == m_methodsTextArea)
        {
            // After a source edit, the methods list stays inert until resetMethodsPanel runs
            // again.
            if (m_noJump)
                return;

            Position endPos = m_methodsTextArea.getSelectionEndPosition();
            m_methodSelectedRow = endPos.getRow();
            if (endPos.getRow() < m_methods.size())
            {
                VbosMethod method = (VbosMethod) m_methods.elementAt (endPos.getRow());
                // The method's lineNum is handed to gotoLocation as the row as it stands.
                short lineNum = method.lineNum;

                gotoLocation (m_sourceArea, lineNum);
                Position startPos = m_sourceArea.getSelectionStartPosition();
                m_posLabel.setText ("(" + (startPos.getRow() + 1) + "," +
                                    (startPos.getColumn() + 1) + ")");
                m_statusPanel.validate();
            }
        }
    }


    public void mouseEntered (MouseEvent evt)
    {
    }


    public void mouseExited (MouseEvent evt)
    {
    }


    public void mousePressed (MouseEvent evt)
    {
    }


    public void mouseReleased (MouseEvent evt)
    {
    }


    /**
     * Builds the widget tree once. The top area holds an icon chosen by type, a column of labels,
     * and a column with the name field and schema choice, all laid out with one shared
     * GridBagLayout and one reused GridBagConstraints. Below it, the source panel holds the
     * editor, with a methods list before it for types 5 and 6 outside ASM mode. While creating or
     * in ASM mode only a hidden edit button is added; otherwise a status row with compile and
     * show/hide buttons is added, and the source panel is split from a hidden error panel.
     */
    protected void onCreatePage()
    {
        m_isCreating = getVtoObject().isCreating();
        int type = getPLSqlObjectType();
        if (type == 3)
            m_plSqlObjectImage = new ImageCanvas (getImgBundle().getImage ("1006"));
        else if (type == 7)
            m_plSqlObjectImage = new ImageCanvas (getImgBundle().getImage ("1009"));
        else if (type == 5)
            m_plSqlObjectImage = new ImageCanvas (getImgBundle().getImage ("1007"));
        else
            m_plSqlObjectImage = new ImageCanvas (getImgBundle().getImage ("1008"));

        this.setLayout (new BorderLayout());
        this.addComponentListener (this);

        // One constraints object is reused: fields are set just before each setConstraints call
        // and reset right after. GridBagLayout copies the constraints at that call, so later
        // changes do not reach components already registered.
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets (1, 1, 1, 1);
        gbc.anchor = GridBagConstraints.NORTHWEST;

        EwtContainer topCont = new EwtContainer();
        topCont.setLayout (new BorderLayout());
        this.add (topCont, BorderLayout.NORTH);

        EwtContainer topSubCont = new EwtContainer();
        topSubCont.setLayout (gb);
        topCont.add (topSubCont, BorderLayout.NORTH);

        EwtContainer iconCont = new EwtContainer();
        iconCont.setLayout (new BorderLayout());
        gbc.fill = GridBagConstraints.BOTH;
        gb.setConstraints (iconCont, gbc);
        gbc.fill = GridBagConstraints.NONE;
        iconCont.add (m_plSqlObjectImage);
        topSubCont.add (iconCont);

        EwtContainer textCont = new EwtContainer();
        textCont.setLayout (gb);
        gb.setConstraints (textCont, gbc);
        String labelString = m_msgBundle.getMessage("3017", false);
        LWLabel nameLabel = new LWLabel (labelString, 1);
        // REMAINDER ends the row after the name label so the schema label starts a new one; ipady
        // 7 adds height to both labels and is reset to 0 after them.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.ipady = 7;
        gb.setConstraints (nameLabel, gbc);
        gbc.gridwidth = 1;
        textCont.add (nameLabel);
        LWLabel schemaLabel =
            new LWLabel (m_msgBundle.getMessage("3018", false),
                         1);
        gb.setConstraints (schemaLabel, gbc);
        textCont.add (schemaLabel);

        topSubCont.add (textCont);
        gbc.ipady = 0;

        EwtContainer dataCont = new EwtContainer();
        dataCont.setLayout (gb);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gb.setConstraints (dataCont, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;

        m_nameField = new VtxQuotedTextField();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints (m_nameField, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.gridwidth = 1;
        m_nameField.addFocusListener (this);
        m_nameField.addTextListener (this);
        dataCont.add (m_nameField);
        nameLabel.setLabelFor (m_nameField);

        m_schemaChoice = new LWChoice();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gb.setConstraints (m_schemaChoice, gbc);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        dataCont.add (m_schemaChoice);
        m_schemaChoice.addItemListener (this);
        topSubCont.add (dataCont);
        schemaLabel.setLabelFor (m_schemaChoice);

        EwtContainer sourcePanel = new EwtContainer();
        ((EwtComponent) sourcePanel).setBorderPainter (UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3900",false)));
        sourcePanel.setLayout (new BorderLayout());

        // Only types 5 and 6 outside ASM mode get a methods list; for others m_showMethodsPanel
        // stays null, which decides the editor's layout below and makes refreshMethodsPanel return
        // at once.
        if (!isASMMode() && (type == 5
                        || type == 6))
        {
            m_methodsTextArea = new MethodsTextArea(this, "", PLSQL.getLanguage(), 10, 50);
            m_methodsTextArea.setEditable (false);
            m_methodsTextArea.setBackground (getUIDefaults().getColor (LookAndFeel.LIGHT_INTENSITY));
            m_methodsTextArea.setPreferredColumns (ERROR_DISPLAY_COLUMNS);

            // Put this into a scroll pane...
            ScrollBox methodsTScrollPane = new ScrollBox (m_methodsTextArea,
                                                          0,
                                                          0);
            m_methodsTextArea.addMouseListener (this);

            m_showMethodsPanel = new VtoShowSQLPanel();
            m_showMethodsPanel.setLayout (new BorderLayout());
            m_showMethodsPanel.setBackground (UIManager.getColor (LookAndFeel.DARK_LOOK));
            m_showMethodsPanel.setBorderPainter (UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4034",false)));
            m_showMethodsPanel.add (BorderLayout.CENTER, methodsTScrollPane);

            gbc.weightx = 2.0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gb.setConstraints (m_showMethodsPanel, gbc);
            sourcePanel.add (m_showMethodsPanel, BorderLayout.NORTH);
        }
        m_sourceArea = new CodeEditor("", PLSQL.getLanguage(), 12, 50);
        m_sourceArea.setTextStyleMap (TextStyleMap.getDefault());
        m_sourceArea.addFocusListener (this);
        m_sourceArea.addTextListener (this);
        Font preferredFont = getPreferredMonoFont();
        if (preferredFont != null)
          m_sourceArea.setFont (preferredFont);
        
        // Without a methods panel the editor fills the source panel; with one, the methods list
        // and the editor share a splitter with size ratio 0.2.
        if (m_showMethodsPanel == null)
        {
          sourcePanel.add (new ScrollBox (m_sourceArea, 0, 0),
                             BorderLayout.CENTER);
        }
        else
        {
          ScrollBox scrollpane1 = new ScrollBox (m_sourceArea, 0, 0);
          m_methodSplitter = new Splitter (m_showMethodsPanel, scrollpane1, true);
          m_methodSplitter.setSizeRatio(.2);
          sourcePanel.add (new ScrollBox (m_methodSplitter, 0, 0),
                             BorderLayout.CENTER);
        }
        // In creating or ASM mode no status, compile or error widgets are built, so m_statusPanel,
        // m_posLabel, m_statusValueLabel, m_compileButton, m_showHideErrorsButton, m_errorTextArea
        // and m_splitter stay null. The edit button starts hidden, and onSetActive may later label
        // and show it.
        if (m_isCreating || isASMMode())
        {
          ButtonBar buttonBar = new ButtonBar();
          buttonBar.setAlignment (2);
          m_editButton = new LWButton ("Edit");
          m_editButton.addActionListener (this);
          m_editButton.setVisible (false);
          buttonBar.add (m_editButton);
          sourcePanel.add (buttonBar, BorderLayout.SOUTH);
          this.add (sourcePanel);
        }
        else
        {
                    // Layout for the status text area.  
          EwtContainer sourceStatusPanel = new EwtContainer();
          GridBagLayout gridBag = new GridBagLayout();
          sourceStatusPanel.setLayout (gridBag);
          m_statusPanel = new EwtContainer();
          m_statusPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
          LWLabel labelStatus = new LWLabel (m_msgBundle.getMessage("3901",false), 1);
          m_statusPanel.add (labelStatus);
          m_statusValueLabel =
              new LWLabel (m_msgBundle.getMessage("3903",false), 1);
          m_statusPanel.add (m_statusValueLabel);
          m_statusPanel.add (new LWLabel (" (Ln, Col):"));
          m_posLabel = new LWLabel ("(1,1)");
          m_statusPanel.add (m_posLabel);
          m_sourceArea.addMouseListener (this);
          // Keeps the position label in step with the caret after every key release, reading the
          // selection end as mouseClicked does.
          m_sourceArea.addKeyListener (new KeyAdapter()
              {
                  public void keyReleased (KeyEvent e)
                  {
                      Position endPos = m_sourceArea.getSelectionEndPosition();
                      m_posLabel.setText ("(" + (endPos.getRow() + 1) + "," +
                                          (endPos.getColumn() + 1) + ")");
                      m_statusPanel.validate();
                  }
              });
          // The status panel spans three rows at column 0 and takes all spare width and height;
          // the button panel is placed RELATIVE, after it, with no extra width.
          addComponent (sourceStatusPanel, m_statusPanel,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        3, 1, 0, 0,
                        new Insets (0, 0, 0, 0), 0, 0, 1.0, 1.0);

          ButtonBar editButtonBar = new ButtonBar();
          EwtContainer buttonPanel = new EwtContainer();
          buttonPanel.setLayout (new FlowLayout (FlowLayout.RIGHT));
          m_editButton = new LWButton();
          m_editButton.addActionListener (this);
          m_editButton.setVisible (false);
          buttonPanel.add (m_editButton);
          buttonPanel.add (editButtonBar);
          editButtonBar.setAlignment (2);

          m_compileButton = new LWButton (m_msgBundle.getMessage("3904",false));
          m_compileButton.addActionListener (this);
          editButtonBar.add (m_compileButton);

          m_showHideErrorsButton = new LWButton (m_msgBundle.getMessage("3905",false));
          m_showHideErrorsButton.addActionListener (this);
          editButtonBar.add (m_showHideErrorsButton);

          addComponent (sourceStatusPanel, buttonPanel,
                        GridBagConstraints.EAST, GridBagConstraints.BOTH,
                        1, 1, GridBagConstraints.RELATIVE, 0,
                        new Insets (0, 0, 0, 0), 0, 0, 0.0, 1.0);

          gbc.fill = GridBagConstraints.HORIZONTAL;
          gbc.gridwidth = GridBagConstraints.REMAINDER;
          gbc.weightx = 0.0;
          gbc.weighty = 0.0;
          gb.setConstraints (sourceStatusPanel, gbc);
          sourcePanel.add (sourceStatusPanel, BorderLayout.SOUTH);

          m_errorTextArea = new ErrorTextArea(this, "");
          m_errorTextArea.setEditable (false);
          m_errorTextArea.setBackground (getUIDefaults().getColor (LookAndFeel.LIGHT_INTENSITY));
          m_errorTextArea.setPreferredColumns (ERROR_DISPLAY_COLUMNS);

          // Put this into a scroll pane...
          ScrollBox errorsScrollPane =
            new ScrollBox (m_errorTextArea, 0,
                           0);
          m_errorTextArea.addMouseListener (this);
          m_showErrorPanel = new VtoShowSQLPanel();
          m_showErrorPanel.setLayout (new BorderLayout());
          m_showErrorPanel.setBackground (UIManager.getColor (LookAndFeel.DARK_LOOK));
          m_showErrorPanel.setBorderPainter (UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4025",false)));
          m_showErrorPanel.add (BorderLayout.CENTER, errorsScrollPane);
          // The error panel starts hidden; showErrors and hideErrors toggle it together with the
          // button label.
          m_showErrorPanel.setVisible (false);
          validate();

          // The splitter holds the source panel first and the error panel second; showErrors moves
          // its divider.
          m_splitter = new Splitter (sourcePanel, m_showErrorPanel, true);
          this.add (m_splitter);
        }
      // The schema list comes from the wrapping VtosSchemaObject, and this runs in both layouts.
      VtosSchemaObject obj = (VtosSchemaObject) getVtoObject();
    	m_schemaChoice.setDataSource (obj.getSchemaSource());
    }

    public void onSetActive()
    {
        // Each time the page becomes active, it picks a help topic by type, with separate topic
        // names in ASM mode. Outside ASM mode, types 5 and 6 also show the edit button, labelled
        // differently for a new and an existing object, while type 3 and 7 pages keep it hidden.
        // Each final else covers type 6 as well as any other type.
        if (isASMMode())
        {
            ((LWComponent) getPS()).setHelpBook ("master");
            int type = getPLSqlObjectType();
            if (type == 3)
                ((LWComponent) getPS()).setHelpTopic ("vtzFunction_Property_Sheet_General_Page");
            else if (type == 7)
                    ((LWComponent) getPS()).setHelpTopic ("vtzProcedure_Property_Sheet_General_Page");
                else if (type == 5)
                        ((LWComponent) getPS()).setHelpTopic ("vtzPackage_Property_Sheet_General_Page");
                    else
                        ((LWComponent) getPS()).setHelpTopic ("vtzPackage_Body_Property_Sheet_General_Page");
        }
        else
        {
            ((LWComponent) getPS()).setHelpBook ("master");
            int type = getPLSqlObjectType();
            if (type == 3)
                ((LWComponent) getPS()).setHelpTopic ("VtosFunction");
            else if (type == 7)
                    ((LWComponent) getPS()).setHelpTopic ("VtosProcedure");
                else if (type == 5)
                    {
                        ((LWComponent) getPS()).setHelpTopic ("VtosPackage");
                        m_editButton.setVisible (true);
                        if (m_isCreating)
                            m_editButton.setLabel (m_msgBundle.getMessage("6123", false));
                        else
                            m_editButton.setLabel (m_msgBundle.getMessage("6121", false));
                    }
                    else
                    {
                        ((LWComponent) getPS()).setHelpTopic ("VtosPackageBody");
                        m_editButton.setVisible (true);
                        if (m_isCreating)
                            m_editButton.setLabel (m_msgBundle.getMessage("6122", false));
                        else
                            m_editButton.setLabel (m_msgBundle.getMessage("6120", false));
                    }
        }
        super.onSetActive();
    }


    private void pressedCompileButton()
    {
        // With unsaved changes, compiling is done by applying the whole property sheet. Otherwise
        // the object is recompiled directly, both caches are marked stale, and the status, methods
        // and errors are refreshed in that order. The cursor is restored before any dialog
        // appears.
        UserException ex = null;
        VtxWindowsUtil.setCursor (java.awt.Frame.WAIT_CURSOR, this);
        try
        {
            if (isModified())
            {
                getPS().onApply();
            }
            else
            {
                m_obj.compile();
                m_errorsNeedInit = true;
                m_methodsNeedInit = true;

                refreshStatus();
                refreshMethodsPanel();
                refreshErrorsPanel();
            }
        }
        catch (VboInsufficientInitException exp)
        {
            VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.compile: " +
                           exp.getMessage());
            exp.printStackTrace();
        }
        catch (VboDataSourceUpdateException exp)
        {
            // Data-source update and init failures are kept and then shown in the no-privilege
            // error dialog after the cursor reset; an insufficient-init failure is only traced.
            ex = exp;
        }
        catch (VboInitFailureException exp)
        {
            ex = exp;
        }
        VtxWindowsUtil.setCursor (java.awt.Frame.DEFAULT_CURSOR, this);
        if (ex != null)
        {
            BufferedFrame buffFrame = VtxWindowsUtil.getFrame (this);
            // Falls back to a new BufferedFrame when the page has no frame, so the dialog has an
            // owner.
            if (buffFrame == null)
                buffFrame = new BufferedFrame();
                
            VtoPropertySheet.showNoPrivErrorDlg (ex, buffFrame);
        }
    }


    private void pressedShowHideErrorsButton()
    {
        // Toggles the error panel; showing it first fills the text area from the error cache,
        // which queries the object only when the cache is stale.
        if (m_showErrorPanel.isVisible())
            hideErrors();
        else
        {
            String errorText = getErrorText();
            if (m_errorTextArea != null)
            {
                m_errorTextArea.setText (errorText);
                showErrors();
            }
        }
    }


    private void refreshErrorsPanel()
    {
        // The show/hide button is enabled, and the errors shown, only when the status label reads
        // "Invalid" in any case; any other status hides the panel. getErrorText runs in both
        // cases, so a stale error cache is rebuilt either way.
        boolean isShowErrorEnabled = m_statusValueLabel.getText().equalsIgnoreCase ("Invalid");
        String errorText = getErrorText();

        m_showHideErrorsButton.setEnabled (isShowErrorEnabled);
        if (m_errorTextArea != null)
        {
            if (isShowErrorEnabled)
            {
                m_errorTextArea.setText (errorText);
                showErrors();
            }
            else
                hideErrors();
        }
    }


    private void refreshMethodsPanel()
    {
        // Does nothing for pages without a methods panel. Otherwise it resets the panel, then
        // keeps it visible only when the status reads "valid" in any case and the method text is
        // not empty; "Invalid" is not equal to it, so an invalid object's panel is hidden.
        if (m_showMethodsPanel == null)
            return;
        resetMethodsPanel();
        boolean isShowMethodsEnabled = m_statusValueLabel.getText().equalsIgnoreCase ("valid");

        if (m_methodsTextArea != null)
        {
            String methodsText = getMethodsText();
            if (isShowMethodsEnabled && !methodsText.equals (""))
                m_methodsTextArea.setText (methodsText);
            else
                m_showMethodsPanel.setVisible (false);
        }
        validate();
    }


    private void refreshSourcePanel()
    {
        // A wrapped object's source is shown read-only and disabled, with no syntax language;
        // otherwise editing and PL/SQL highlighting are turned on.
        if (m_obj.isWrapped())
        {
            m_sourceArea.setEditable (false);
            m_sourceArea.setEnabled (false);
            m_sourceArea.setLanguage (NullLanguage.getLanguage());
        }
        else
        {
            m_sourceArea.setEditable (true);
            m_sourceArea.setEnabled (true);
            m_sourceArea.setLanguage (PLSQL.getLanguage());
        }
        validate();
    }


    private void refreshStatus()
    {
        String status;
        try
        {
            // Copies the object's status string into the label; the methods and errors refreshes
            // depend on this text. On failure the label keeps its previous text.
            status = m_obj.getStatus();
            m_statusValueLabel.setText (status);
            m_statusValueLabel.validate();
        }
        catch (VboInsufficientInitException ex)
        {
            VxxtTRACE.out ("Exception: VtosPLSqlObjectGenPage.initializePage: " +
                           ex.getMessage());
            ex.printStackTrace();
        }
    }


    private void resetMethodsPanel()
    {
        // Hides the panel for a wrapped object. Otherwise it clears the selected method row,
        // re-enables jumping and the text area, and shows the panel, undoing what textValueChanged
        // did after a source edit.
        if (m_obj.isWrapped())
            m_showMethodsPanel.setVisible (false);
        else
        {
            m_methodSelectedRow = -1;
            m_noJump = false;
            m_methodsTextArea.setEnabled (true);
            m_showMethodsPanel.setVisible (true);
        }
        validate();
    }


    private void selectedSchemaChoice()
    {
        // Reselecting the current schema is ignored and does not mark the page modified; a
        // different choice goes into m_schemaName and the object at once, not on focus loss.
        String newSchema = m_schemaChoice.getSelectedItem();
        if (newSchema.equals (m_schemaName))
            return;

        m_schemaName = newSchema;
        ((VbosSchemaObject) m_obj).setSchemaName (newSchema);
        setModified (true, true);
    }


    protected void setDefaultParameters (VtoObject createdVtoObj, VtoApp vtoAppImpl)
    {
        // Registers preferences for the new object, then seeds it: a VtosPackage gets this page's
        // name and schema, and a VtosPackageBody also gets the editor's current text as its
        // source. Any other object type gets only the preferences.
        VtoCreateParameter.setPrefRegistry (vtoAppImpl, createdVtoObj);
        if (createdVtoObj instanceof VtosPackage)
        {
            ((VtosPackage) createdVtoObj).initName (m_objName);
            ((VtosPackage) createdVtoObj).initSchema (m_schemaName);
        }
        else if (createdVtoObj instanceof VtosPackageBody)
        {
            ((VtosPackageBody) createdVtoObj).initName (m_objName);
            ((VtosPackageBody) createdVtoObj).initSchema (m_schemaName);
            ((VtosPackageBody) createdVtoObj).initSource (m_sourceArea.getText());
        }
    }


    public void setInitialFocus()
    {
        // Only a page that is creating an object moves focus to the name field; the null test
        // covers calls made before onCreatePage built it.
        if (m_isCreating && m_nameField != null)
            m_nameField.requestFocus();
    }


    public void setObject (VboObject obj)
    {
        // Replaces the backing object with the narrowed form of obj; the type cached in
        // m_plSqlObjectType is kept as it is.
        m_obj = VbosPLSqlObjectHelper.narrow (obj);
    }


    protected static int showAlert (oracle.ewt.lwAWT.BufferedFrame aFrame,
                                    String aText,
                                    int atype, int abuttonselect)
    {
        // Returns 4 without showing anything when there is no frame, or the text is null or empty.
        // Otherwise it runs an AppAlert of the given type and button set and returns its result;
        // actionPerformed treats a result of 1 as consent to create.
        if (aFrame == null ||
            aText == null || aText.equals (""))
            return 4;

        AppAlert openAppAlert = null;

        openAppAlert = new AppAlert (aFrame, aText, atype, abuttonselect);

        // Show the alert box
        int alertResult = openAppAlert.runAlert();

        // Return the action that the user made.
        return alertResult;
    }


    private void showErrors()
    {
        // Does nothing if the panel is already showing or the page has zero height. Otherwise it
        // clears the selected error row, switches the button to the hide label 3906 and places the
        // splitter divider at two thirds of the page height, e.g. 450 for a height of 675, leaving
        // the remaining third to the error panel.
        if (m_showErrorPanel.isVisible())
            return;
        m_selectedRow = -1;
        Dimension d = this.getSize();
        if (d.height == 0)
            return;

        ((PushButton) m_showHideErrorsButton).setLabel (m_msgBundle.getMessage("3906", false));
        int splitterPosition = d.height * 2 / 3;

        m_splitter.setSplitterPosition (splitterPosition);
        m_showErrorPanel.setVisible (true);
        validate();
    }


    // TextListener interface methods 
    public void textValueChanged (TextEvent evt)
    {
        // In show-SQL mode each change is pushed into the object at once instead of waiting for
        // focus loss. A source change also disables and hides the methods list and blocks jumps
        // via m_noJump until resetMethodsPanel runs. Every text change, from either widget, marks
        // the page modified.
        if (evt.getSource() == m_nameField)
        {
            if (getIsShowSQLMode() == true)
                lostFocusNameField();
        }
        else if (evt.getSource() == m_sourceArea)
            {
                if (getIsShowSQLMode() == true)
                    lostFocusSourceArea();
                m_noJump = true;
                m_methodSelectedRow = -1;
                if (m_methodsTextArea != null)
                {
                    m_methodsTextArea.setEnabled (false);
                    m_showMethodsPanel.setVisible (false);
                    validate();
                }
            }
        setModified (true, true);
    }


    /**
     * Editor for the error list, made read-only in onCreatePage, that paints the row equal to the
     * page's m_selectedRow white on blue and returns null for every other row. It reads the page's
     * field on each call, so mouseClicked and showErrors change the highlight just by assigning
     * m_selectedRow.
     */
    static class ErrorTextArea extends CodeEditor
    {
        private final VtosPLSqlObjectGenPage page;


        public ErrorTextArea(VtosPLSqlObjectGenPage pg, String s)
        {
            super(s);
            this.page = pg;
        }


        public Color getRowBackground (int row)
        {
            if (row != page.m_selectedRow)
                return null;
            return Color.blue;
        }


        public Color getRowForeground (int row)
        {
            if (row != page.m_selectedRow)
                return null;
            return Color.white;
        }

        
        
    }

    
    /**
     * Highlights rows as ErrorTextArea does, keyed on m_methodSelectedRow; the five-argument
     * constructor also sets the language and size, which onCreatePage calls with 10 and 50.
     */
    static class MethodsTextArea extends CodeEditor
    {
        private final VtosPLSqlObjectGenPage page;


        public MethodsTextArea(VtosPLSqlObjectGenPage pg, String s)
        {
            super(s);
            this.page = pg;
        }


        public MethodsTextArea(VtosPLSqlObjectGenPage pg, String s, Language language, int i, int j)
        {
            super(s, language, i, j);
            this.page = pg;
        }


        public Color getRowBackground (int row)
        {
            if (row != page.m_methodSelectedRow)
                return null;
            return Color.blue;
        }


        public Color getRowForeground (int row)
        {
            if (row != page.m_methodSelectedRow)
                return null;
            return Color.white;
        }

        
        
    }

    /**
     * Supplies the event adapter and property-sheet manager from ClientRuntime resources, looked
     * up afresh on each call; doCreate shows the new object through getVtoPSManager.
     */
    class VtoAppImpl implements VtoApp
    {

        public VtoAdminObjectEventAdapter getVtoEventAdapter()
        {
          return (VtoAdminObjectEventAdapter)ClientRuntime.getDefault().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
        }

        public VtoPSManager getVtoPSManager()
        {
          return (VtoPSManager)ClientRuntime.getDefault().getResource("VTO_PS_MGR_RSC");
        }
    }
    
}

/* End of VtosPLSqlObjectGenPage*/
