/*
 * Shows a user's preferred credentials as a table with one row per named service target and one
 * default row per service type, each backed by a PCInfo in m_hPC under the key
 * "serviceName|serviceType". initializePage binds the target service, loads and decrypts stored
 * credentials over the empty entries, creates a CredentialsDisplay per target type and fills the
 * table. refreshPage, which needs the panels built by onCreatePage, swaps in the editor for the
 * selected row. Leaving a row, validating or saving runs copyVerifyData to copy edits back and
 * mark the entry dirty, and updateObject encrypts and sends only dirty entries.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationDialog;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Create and implement the Preferred Credentials Page.
 */
class VtcvPrefCredPage extends VtoPropertyPage implements
        ValidationHandler {

    // ////////////////////////////////
    // Private Data
    // ////////////////////////////////
    private VtcvUser m_userClientObj; // Interface to object we're
                                             // changing

    private EMClientRegistry m_Registry = null; // Interface to UI configuration data

    /**
     * Keyed by "serviceName|serviceType", the same string that copyVerifyData, refreshPage and
     * refreshCheckmarks rebuild from table cells; the table holds one row per entry.
     */
    private Hashtable m_hPC = new Hashtable(); // the working list of Preferred
                                             // Credentials

    private Hashtable m_hDisplayClasses = new Hashtable(); // Credentials Display
                                                         // classes

    CredentialsDisplay m_displayClass = null; // the current credentials display
                                            // class

    Hashtable m_DefaultedTypes = new Hashtable(); // the defaulted types

    private static MessageBundle m_msg = new MessageBundle("Vtc"); // message
                                                                   // bundle

    private static ImageBundle m_VtxImgBundle = new ImageBundle("Vtx");

    private static final short DEFAULT_COLUMN_WIDTH = 150;
    
    /**
     * Column 0 text is serviceName + SORT_DELIM + type label; getData passes it through
     * m_delim.unDelimit before it is used as the name part of an m_hPC key.
     */
    private static final short m_sServiceNameColIdx        = 0;
    /**
     * Column 1 holds the lower-case service type, is hidden in the constructor and is only read
     * back to rebuild keys and pick the display class.
     */
    private static final short m_sServiceTypeColIdx        = 1;
    /**
     * Column 2 text is type label + SORT_DELIM + serviceName; initTableData sorts on it, and
     * refreshPage passes its unDelimit form into messages 6707 and 6612.
     */
    private static final short m_sDisplayTypeColIdx        = 2;
    /**
     * Column 3 holds an image from m_VtxImgBundle or an empty string, written only by
     * setRowCheckmark.
     */
    private static final short m_sCredentialSetColIdx      = 3;
    /**
     * Column count used to size m_tableData; it includes the hidden type column.
     */
    private static final short m_sMaxColumns             = 4;
    
    /**
     * Separates the shown part of a cell from the rest; the same DelimTextFormat uses it both to
     * paint cells and to undelimit them in getData.
     */
    private static final String SORT_DELIM = "|sort|";

    /**
     * Built in onCreatePage, not here, so refreshPage can only run after onCreatePage; it holds
     * the label shown for types with no CredentialsDisplay.
     */
    private VtxGBPanel m_defaultDisplay = null;

    /**
     * Lower half of the page; refreshPage swaps its center component between the type's editor and
     * the label panel.
     */
    private EwtComponent m_displayHolder = null;

    private TextListener m_textListener;

    /**
     * Last alert dialog, kept so that a new alert can dispose it first.
     */
    private ValidationDialog m_validationDlg;

    /**
     * Header order must match the column index constants; the second header belongs to the hidden
     * column and is never shown.
     */
    private ArrayOneDDataSource m_columnHeaders = new ArrayOneDDataSource(
            new String[] { m_msg.getMessage("6700", false),
                    new String("internal_service_type - not displayed"),
                    m_msg.getMessage("6701", false),
                    m_msg.getMessage("6605", false) });

    /**
     * Starts with four columns and no rows; initTableData adds one row per m_hPC entry.
     */
    private SortableTwoDDataSource m_tableData = new SortableTwoDDataSource(
            m_sMaxColumns, 0);

    /**
     * Set from the session key in the constructor; it decrypts stored credentials in initPCData
     * and encrypts outgoing copies in updateObject.
     */
    private VxxdClientCryptoContext m_cryptoContext = null;

    VtxGBPanel m_gbPanel = new VtxGBPanel(new GridBagLayout());

    /**
     * Table widget over m_tableData; the constructor reaches into its grid and SpreadTable to set
     * painters, selection and the row listener.
     */
    EMMultiColumnWidget m_mcw = new MyEMMultiColumnWidget(m_tableData,
            m_columnHeaders, null, m_gbPanel);

    /**
     * Component of the current CredentialsDisplay, kept so that refreshPage can remove it before
     * showing the next row.
     */
    Component m_credDpy;

    /**
     * Its first selected row is the row treated as being edited by doValidation, updateObject and
     * refreshPage.
     */
    WorkAroundSelection m_singleRowSelection = new WorkAroundSelection();

    /**
     * Set in the constructor before any painter or getData uses it.
     */
    DelimTextFormat m_delim = null;

    /**
     * Null until bindToTargetService runs in initializePage.
     */
    private Vdn m_targetService;

    /**
     * Starts true; PageRowSelectListener sets it false when a row fails its check.
     */
    boolean m_bAllowDeselect;

    /**
     * Localized label used as the service name of each per-type default row; comparing a name with
     * it is how the code tells default rows apart.
     */
    private String defaultServiceName;

    /**
     * Index of the selected row, or -1 when none; written by PageRowSelectListener.
     */
    int m_rowIndex;

    // ////////////////////////////////
    // Inner classes
    // ////////////////////////////////
    class PCInfo {
        /**
         * copyVerifyData swaps in a fresh object when it saves an edit and never changes the old
         * object's fields.
         */
        VdvPreferredCredential pc;

        /**
         * Set by copyVerifyData when the editor reports a change and cleared after updateObject
         * sends the entry, so only changed entries reach the server.
         */
        private boolean m_bDirty = false;

        public PCInfo(VdvPreferredCredential newPC) {
            pc = newPC;
        }

        boolean isDirty() {
            return m_bDirty;
        }

        void setDirty(boolean b) {
            m_bDirty = b;
        }
    }

    /**
     * Captures text-changed events
     */
    class TextChangeListener implements TextListener {
        /**
         * Handles the event
         * 
         * @param e
         *            the event.
         */
        public void textValueChanged(final TextEvent e) {
            // Any text change in an editor marks the whole page modified, which updateObject
            // checks before saving.
            setModified(true);
        }
    }

    /**
     * Captures changes to a List or Checkbox selection.
     */
    class ItemChangeListener implements ItemListener {
        /**
         * Handles the event.
         * 
         * @param e
         *            The event.
         */
        public void itemStateChanged(ItemEvent e) {
            // Checkbox or list changes mark the page modified in the same way text changes do.
            setModified(true);
        }
    }

    /**
     * Construction of the Preferred Credentials Page.
     * 
     * @param newUserClientObj
     *            Client user object associated with the page. This will be
     *            changed on update (OK or Apply).
     */
    VtcvPrefCredPage(VtcvUser newUserClientObj) {
        // The page title comes from message 6604; the rest of the constructor configures the
        // widget, stores the user and gets the crypto context, but loads no credentials yet.
        super(m_msg.getMessage("6604", false));
        // The casts assume m_mcw is a MultiColumnWidget whose table is a SpreadTable; otherwise
        // construction fails with ClassCastException.
        Grid grid = ((MultiColumnWidget) m_mcw).getGrid();
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);
        grid.setAppearanceManager(new ComplexAppearanceManager());
        grid.setDefaultPainter(new TextPainter());
        // Cell input goes to NullInputHandler; credentials are changed through the
        // CredentialsDisplay panel that refreshPage shows below the table.
        grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
        // Selection goes through m_singleRowSelection so that the page can read the selected row
        // from it directly.
        grid.setGridSelection(m_singleRowSelection);
        Header h = ((SpreadTable) ((MultiColumnWidget) m_mcw).getTable())
                .getColumnHeader();
        // The header's selected background is changed by copying its appearance, editing the copy
        // and setting it back.
        Appearance app = h.getAppearance();
        app.setSelectBackground(Color.lightGray);
        h.setAppearance(app);
        ((SpreadTable) ((MultiColumnWidget) m_mcw).getTable())
                .setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);
        ((SpreadTable) ((MultiColumnWidget) m_mcw).getTable()).setColumnVisible(
                m_sServiceTypeColIdx, false);
        ((SpreadTable) ((MultiColumnWidget) m_mcw).getTable())
                .addRowSelectListener(new PageRowSelectListener(this));
        // Column 3 draws its image cells through an ImagePainter wrapped in an AlignmentPainter,
        // with the column's justification set just below.
        ImagePainter iPainter = new ImagePainter(0);
        AlignmentPainter aPainter = new AlignmentPainter(iPainter);
        ((MultiColumnWidget) m_mcw).getGrid().setColumnPainter(
                m_sCredentialSetColIdx, aPainter);
        ComplexAppearanceManager cam = ((ComplexAppearanceManager) ((MultiColumnWidget) m_mcw)
                .getGrid().getAppearanceManager());
        Appearance a = cam
                .getColumnAppearance(m_sCredentialSetColIdx);
        a.setHorizontalJustify(3);
        a.setVerticalJustify(1);
        cam.setColumnAppearance(m_sCredentialSetColIdx, a);
        // One DelimTextFormat serves the painters for columns 0 and 2 and also getData, so display
        // and key lookup split cells the same way.
        m_delim = new DelimTextFormat(SORT_DELIM);
        FormatPainter fpainter = new FormatPainter(m_delim);
        grid.setColumnPainter(m_sServiceNameColIdx, fpainter);
        grid.setColumnPainter(m_sDisplayTypeColIdx, fpainter);

        m_targetService = null;
        m_bAllowDeselect = true; // Used to allow deselection
        m_rowIndex = -1; // no row selected

        m_userClientObj = newUserClientObj;

        defaultServiceName = m_msg.getMessage("6708", false);
        setHelpBook("master");
        setHelpTopic("VtcvPrefCredPage");

        // Get crypto info from OMS
        m_cryptoContext = EMClient
                .getClientCryptoContext(m_userClientObj.getSessionKey());

        setUIDeferred(true);
    }

    /**
     * Attach Component into GridBag UI
     */
    private void addComponent(final Component c, final GridBagLayout gb,
            final GridBagConstraints gbc) {
        // The constraints only take effect if gb is this page's layout.
        gb.setConstraints(c, gbc);
        add(c);
    }

    /**
     * Sends a validation alert to the user.
     */
    void alertValidationError(final String errMsg) {
        // Wraps the message as a single problem whose source is this page.
        ValidationObject validObj = new ValidationObject();
        ValidationProblem prob = new ValidationProblem(this, errMsg);
        validObj.addOneValidationProblem(prob);

        // Disposes a still-visible earlier dialog, so repeated failures show one dialog instead of
        // a stack.
        if (m_validationDlg != null && m_validationDlg.isVisible()) {
            m_validationDlg.dispose();
        }

        m_validationDlg = new ValidationDialog(VtxWindowsUtil
                .getFrame(this), validObj, false);
        m_validationDlg.setVisible(true);
    }

    /**
     * Find and bind to per-user naming service.
     */
    private void bindToTargetService() {
        VxxtTRACE.out("Binding to Target Naming service ",
                2);
        // Must run before initPCData and initDisplayClasses, which both query m_targetService.
        m_targetService = EMClient.getBackendTargetService();
        VxxtTRACE.out("Bound to Target Naming Service: " + m_targetService,
                2);
    }

    /**
     * Clean up the objects used by the page.
     */
    protected void cleanup() {
    }
    
    /**
     * Copies the data into the preferred credentials list, and
     * ensures that each credential is valid
     */
    boolean copyVerifyData(int row) {
        VxxtTRACE.out("Copying data for row " + row, 2);

        // Fresh object that will replace the entry's pc; the old object keeps its values.
        VdvPreferredCredential vdvpc = new VdvPreferredCredential();
        String serviceName = getData(m_sServiceNameColIdx, row);
        String serviceType = getData(m_sServiceTypeColIdx, row);
        // Rebuilds the m_hPC key from the row's cells, for example name "x" and type "y" give
        // "x|y".
        String pcLabel = serviceName + "|" + serviceType;
        PCInfo pcInfo = (PCInfo) m_hPC.get(pcLabel);
        VdvPreferredCredential pc = pcInfo.pc;
        // A row whose entry holds no credential object is treated as an internal error rather than
        // as a failed check.
        if (pc == null) {
            throw new IllegalStateException(
                    "Did not find Preferred Credential information for row "
                            + row);
        }

        // Without an editor for this type nothing can have changed, so the row always passes.
        if (m_displayClass == null) {
            return true;
        }

        // verify the current displayed data
        if (!m_displayClass.validate()) {
            // Returning false leaves the entry, its dirty flag and the page's modified state as
            // they were.
            return false;
        }

        // An unchanged editor passes without marking the entry dirty, so the entry is not resent.
        if (!m_displayClass.isModified()) {
            return true;
        }
        pcInfo.setDirty(true);
        
        pcInfo.pc=null;
        // save old data
        vdvpc.serviceName = pc.serviceName;
        // Name and type come from the old object, so the new one keeps the same key and row.
        vdvpc.serviceType = pc.serviceType;

        // get new data
        vdvpc.credential = m_displayClass.getCredential();

        // Default rows are recognised by name; for them an empty credential removes the type from
        // m_DefaultedTypes and any other value adds it, which changes the icons refreshCheckmarks
        // draws for that type's other rows.
        if (vdvpc.serviceName.equals(defaultServiceName)) {
            vdvpc.isDefaultCredential = true;
            VxxtTRACE.out("credentials for " + pc.serviceType + " changed",
                    2);
            if (new String(vdvpc.credential).equals("")) {
                // the service type is no longer defaulted
                m_DefaultedTypes.remove(vdvpc.serviceType.toLowerCase());
            } else {
                // Only a key's presence in m_DefaultedTypes matters; its value is always an empty
                // string.
                m_DefaultedTypes.put(vdvpc.serviceType.toLowerCase(), "");
            }
        } else {
            vdvpc.isDefaultCredential = false;
        }

        // update displayed data
        pcInfo.pc = vdvpc;
        // refreshCheckmarks runs after the entry is replaced, so the icons reflect the new
        // credential.
        setModified(true);
        refreshCheckmarks();
        return true;
    }
    
    /**
     * Validate our changes
     */
    public ValidationObject doValidation() {
        // With no selected row nothing is checked and null is returned.
        int[] selectedRows = m_singleRowSelection.getSelectedRows();
        if (selectedRows == null) {
            return null;
        }
        // Validation also copies the editor's data into m_hPC and may mark the entry dirty and the
        // page modified.
        boolean isValid = copyVerifyData(selectedRows[0]);
        ValidationObject vo = new ValidationObject();
        if (!isValid) {
            String msg = "";
            if (m_displayClass != null) {
                msg = m_displayClass.getValidationErrorMessage();
            }
            vo.addOneValidationProblem(new ValidationProblem(this, msg));
        }
        // An empty ValidationObject means the row passed; a failed row adds one problem that
        // carries the editor's message.
        return vo;
    }
    
    /**
     * Only for text columns 0 to 2; column 3 may hold an image, which would fail the String cast.
     */
    private String getData(int col, int row) {
        String fullStr = (String) m_tableData.getData(col, row);
        String s = m_delim.unDelimit(fullStr);
        return s;
    }

    /**
     * Gets the display label for given namespace type
     * 
     * @return - label
     */
    private String getDisplayLabel(String st) {
        // Falls back to the type as given, in its original case, when no driver is registered or
        // its class can't be loaded or created.
        String label = new String(st);
        String displayClass = m_Registry.getDisplayDriver(st.toLowerCase());
        if (displayClass != null) {
            try {
                DisplayDriver driver = (DisplayDriver) Class
                        .forName(displayClass).newInstance();
                label = driver.getLabel(st.toLowerCase(), null);
                // A driver that returns null or "" yields the lower-case type instead, so "Abc"
                // becomes "abc".
                if (label == null || label.equals("")) {
                    label = st.toLowerCase();
                }
            } catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            }
        }
        return label;
    }

    /*
     * Returns the server-side object.
     */
    protected VboObject getObject() {
        return m_userClientObj.getBackendObj();
    }

    /*
     * (non-JSDoc): See
     * oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler
     * javadoc.
     */
    public void handleValidationProblem(final Component component) {
        // Brings this page to the front of its property sheet so that the user sees the failing
        // editor.
        getPS().selectPage(this);
    }

    /**
     * Initializes all the display classes associated with the target namespace
     * types
     */
    private void initDisplayClasses() throws VdnException,
            VxxIllegalAccessException, VdvNoSuchUserException,
            VxxInvalidOEMKeyException {
        try {
            String targets[] = null;
            String displayClassName = null;
            VxxOEMKey key = m_userClientObj.getSessionKey();
            // Types come from the target service with the user's session key; each display is
            // stored under the lower-case type, to match the hidden type column.
            targets = m_targetService.getTargetTypes(key);
            for (int j = 0; j < targets.length; j++) {
                displayClassName = m_Registry
                        .getCredentialsDisplayClass(targets[j].toLowerCase());
                // Types with no registered class, or whose class fails to load or create, get no
                // entry, and refreshPage then shows only the label panel for them.
                if (displayClassName != null) {
                    try {
                        CredentialsDisplay display = (CredentialsDisplay) (Class
                                .forName(displayClassName).newInstance());
                        m_hDisplayClasses.put(targets[j].toLowerCase(),
                                display);
                    } catch (ClassNotFoundException e) {
                    } catch (IllegalAccessException e) {
                    } catch (InstantiationException e) {
                    } catch (IllegalArgumentException e) {
                    }
                }
            }
        } catch (VxxSecurityException e) {
            // Security and naming errors are traced and end the loop, leaving display classes only
            // for the types handled so far.
            VxxtTRACE.out(e);
        } catch (VdnException e) {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Initializes all the Preferred Credentials.
     */
    private void initPCData() throws VdnException, VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException,
            VxxCryptoException {
        try {
            VdnTarget targets[] = null;
            String targetName = null;
            String targetType = null;
            VdvPreferredCredential temp_pc;
            PCInfo pcInfo = null;
            VxxOEMKey key = null;
            key = m_userClientObj.getSessionKey();
            targets = m_targetService.getTargets(key, "null");

            // Get the user's stored preferred credentials
            VdvPreferredCredential[] pcArr = m_userClientObj.m_userServerObj
                    .getAllPreferredCredentials(key);

            // First add all the services
            for (int i = 0; i < targets.length; i++) {
                // First pass: an empty, non-default entry for each named target whose type is a
                // service, keyed with the lower-case type; targets that share both name and type
                // collapse into one entry.
                targetName = targets[i].name;
                targetType = targets[i].type.toLowerCase();
                if (m_Registry.isaService(targetType)) {
                    temp_pc = new VdvPreferredCredential();
                    temp_pc.serviceType = targetType;
                    temp_pc.serviceName = targetName;
                    temp_pc.credential = null;
                    temp_pc.isDefaultCredential = false;
                    String pcLabel = temp_pc.serviceName + "|"
                            + temp_pc.serviceType;
                    pcInfo = new PCInfo(temp_pc);
                    m_hPC.put(pcLabel, pcInfo);
                }
            }

            // Now add all the service types
            // note: exclude the oracle_sysman_group
            // from the PC page because the user cannot set preferred
            // credentials for this 'system' type

            String[] targetTypes = m_targetService.getTargetTypes(key);
            // Second pass: one default entry per service type, named defaultServiceName, so every
            // service type gets a row even when nothing is stored for it.
            for (int i = 0; i < targetTypes.length; i++) {
                targetType = targetTypes[i].toLowerCase();
                if (!targetType.equalsIgnoreCase("oracle_sysman_group")
                        && m_Registry.isaService(targetType)) {
                    temp_pc = new VdvPreferredCredential();
                    temp_pc.serviceType = targetType;
                    temp_pc.serviceName = defaultServiceName;
                    temp_pc.credential = null;
                    temp_pc.isDefaultCredential = true;
                    String pcLabel = temp_pc.serviceName + "|"
                            + temp_pc.serviceType;
                    pcInfo = new PCInfo(temp_pc);
                    m_hPC.put(pcLabel, pcInfo);
                }
            }

            // Third pass overlays stored credentials; default ones are renamed to
            // defaultServiceName so they land on their type's default entry.
            for (int i = 0; i < pcArr.length; i++) {
                temp_pc = pcArr[i];
                String type = temp_pc.serviceType;
                String name = null;
                if (m_Registry.isaService(type)) {
                    if (temp_pc.isDefaultCredential) {
                        name = defaultServiceName;
                        temp_pc.serviceName = defaultServiceName;
                    } else {
                        name = temp_pc.serviceName;
                    }

                    // Decrypt the credential using the client crypto context
                    try {
                        // Stored credentials arrive encrypted; a decryption failure stops loading
                        // with message 1355 as a VxxCryptoException, which initializePage turns
                        // into a VtoException.
                        temp_pc.credential = m_cryptoContext
                                .decrypt(temp_pc.credential);
                    } catch (VxxdCryptoSessionException e) {
                        VxxtTRACE.out(e);
                        String errorMessage = m_msg.getMessage("1355", true);
                        throw new VxxCryptoException(e.type, errorMessage);
                    }

                    // A stored credential only replaces an entry built above; one with no matching
                    // key is traced and dropped, so no row appears for it.
                    pcInfo = (PCInfo) m_hPC.get(name + "|" + type);
                    if (pcInfo == null) {
                        VxxtTRACE.out(this.getClass().getName()
                                + " ERROR: No Service for Credential",
                                2);
                    } else {
                        pcInfo = new PCInfo(temp_pc);
                        m_hPC.put(name + "|" + type, pcInfo);
                    }
                }
            }
        } catch (VxxSecurityException e) {
            // Other security and naming failures are traced, keeping whatever entries were built
            // so far.
            VxxtTRACE.out(e);
        } catch (VdnException e) {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Sets up the Preferred Credentials table
     */
    private void initTableData() {
        VdvPreferredCredential temp_pc = null;
        PCInfo pcInfo = null;
        // With no entries the table stays empty and no row is selected.
        if (m_hPC.size() == 0) {
            return;
        }
        // The row count equals m_hPC.size(), which refreshCheckmarks relies on because it loops by
        // that size.
        m_tableData.addRows(0, m_hPC.size());

        int i = 0;

        // check whether there are preferred credentials defaulted for service
        // types
        Enumeration e = m_hPC.elements();
        // First pass: a default row with any non-null credential marks its type in
        // m_DefaultedTypes before the icons are drawn.
        i = 0;
        while (e.hasMoreElements()) {
            pcInfo = (PCInfo) e.nextElement();
            temp_pc = pcInfo.pc;
            if (temp_pc.serviceName.equals(defaultServiceName)) {
                if (temp_pc.credential != null) {
                    m_DefaultedTypes.put(temp_pc.serviceType.toLowerCase(), "");
                }
            }
            i++;
        }

        e = m_hPC.elements();
        pcInfo = null;
        i = 0;
        while (e.hasMoreElements()) {
            pcInfo = (PCInfo) e.nextElement();
            temp_pc = pcInfo.pc;
            VxxtTRACE.out(this.getClass().getName() + " calling setData for row "+i, 2);
            // The name column shows the service name first and the type column shows the type
            // label first; each cell carries the other value after SORT_DELIM.
            String pcLabel = temp_pc.serviceName + SORT_DELIM
                    + getDisplayLabel(temp_pc.serviceType);
            String pcExLabel = getDisplayLabel(temp_pc.serviceType)+ SORT_DELIM 
                            + temp_pc.serviceName;
            m_tableData.setData(m_sServiceNameColIdx,  i, pcLabel);
            // The hidden column keeps the lower-case type, matching the m_hPC keys and
            // m_hDisplayClasses.
            m_tableData.setData(m_sServiceTypeColIdx,  i, temp_pc.serviceType.toLowerCase());
            m_tableData.setData(m_sDisplayTypeColIdx,  i, pcExLabel );
            i++;
        }

        // Icons are set only after every row has its name and type, because refreshCheckmarks
        // reads them back.
        refreshCheckmarks();
        // Sorting on the type-label column puts rows of the same type together, since each cell
        // starts with the type label.
        m_tableData.sort(m_sDisplayTypeColIdx, true);
        // Row 0 starts selected after the sort.
        m_singleRowSelection.setRowSelected(0, true);
    }

    // ////////////////////////////////
    // Methods
    // ////////////////////////////////

    /**
     * Initializes the UI.
     * 
     * @throws VtoException
     *             If an error occured.
     */
    protected void initializePage() throws VtoException {
        VxxtTRACE.out(this.getClass().getName() + "::initializePage ",
                2);
        try {
            // The target service and the registry must be set before initPCData and
            // initDisplayClasses use them, and the table is built from m_hPC last.
            bindToTargetService();
            m_Registry = m_userClientObj.getEMClientRegistry();

            initPCData();
            initDisplayClasses();

            initTableData();
        } catch (VxxCryptoException e) {
            VxxtTRACE.out(e);
            throw new VtoException(e.reason);
        } catch (VdnException e) {
            VxxtTRACE.out(e);
        } catch (VxxIllegalAccessException e) {
            VxxtTRACE.out(e);
        } catch (VdvNoSuchUserException e) {
            VxxtTRACE.out(e);
        } catch (VxxInvalidOEMKeyException e) {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Method when page is created.
     */
    protected void onCreatePage() {
        VxxtTRACE.out(this.getClass().getName() + "::onCreatePage ",
                2);

        // Create the root panel.
        EwtComponent rootPanel = new EwtComponent();
        // Two equal rows: the table with its label on top and the credential editor holder below.
        rootPanel.setLayout(new GridLayout(2, 1, 10, 10));

        this.setLayout(new BorderLayout());
        this.add(rootPanel);

        // Create the selection list with a label.
        m_displayHolder = new EwtComponent();
        m_displayHolder.setLayout(new BorderLayout());

        LWLabel label = new LWLabel(m_msg.getMessage("6610", false));
        label.setLabelFor(((MultiColumnWidget) m_mcw).getGrid());
        ((MultiColumnWidget) m_mcw).getGrid().setPreferredRowsOnScreen(6);

        // container
        EwtComponent cont = new EwtComponent();
        cont.setLayout(new BorderLayout(5, 5));
        cont.add(label, BorderLayout.NORTH);
        cont.add(m_mcw, BorderLayout.CENTER);

        // Add to root panel.
        rootPanel.add(cont);
        rootPanel.add(m_displayHolder);

        // Reused for every type without a display class; refreshPage empties and refills it each
        // time.
        m_defaultDisplay = new VtxGBPanel(new GridBagLayout());
        ((MultiColumnWidget) m_mcw).addExpandingColumn(m_sServiceNameColIdx);
    }

    /**
     * Sets the checked rows
     */
    void refreshCheckmarks() {
        PCInfo pcInfo = null;

        // Walks table rows by index, not in m_hPC order, so each icon lands on the row whose name
        // and type built the key.
        for (int x = 0; x < m_hPC.size(); x++) {
            String rawServiceName = getData(m_sServiceNameColIdx, x);
            String rawServiceType = getData(m_sServiceTypeColIdx, x);
            String pcLabel = rawServiceName + "|" + rawServiceType;
            pcInfo = (PCInfo) m_hPC.get(pcLabel);
            VdvPreferredCredential pc = pcInfo.pc;
            // A null credential counts as empty, the same as "", so the row gets the
            // defaulted-type image or a blank cell.
            if (pc.credential != null) {
                boolean b = new String(pc.credential).equals("");
                setRowCheckmark(x, rawServiceType.toLowerCase(), b);
            } else {
                setRowCheckmark(x, rawServiceType.toLowerCase(), true);
            }
        }
    }
    
    /**
     * Refresh the info displayed for the selected object
     */
    void refreshPage() {
        // Assumes a row is selected; PageRowSelectListener calls it from rowSelected.
        int[] selectedRows = m_singleRowSelection.getSelectedRows();
        VxxtTRACE.out("Row "+selectedRows[0]+" is selected",2);
        VdvPreferredCredential pc = null;
        PCInfo pcInfo = null;
        String arg[] = null;
        String serviceName, serviceType, displayType;

        // get the selected service from the list
        int row=selectedRows[0];
        serviceName = getData(m_sServiceNameColIdx, row);
        serviceType = getData(m_sServiceTypeColIdx, row);
        displayType = getData(m_sDisplayTypeColIdx, row);
        String pcLabel = serviceName + "|" + serviceType;
        pcInfo = (PCInfo) m_hPC.get(pcLabel);
        pc = pcInfo.pc;
        // An entry without a credential object changes nothing, so the previous editor stays on
        // screen.
        if (pc == null) {
            return;
        }

        // Both the last editor and the label panel are removed before one is added back, so the
        // holder never shows both.
        if (m_credDpy != null) {
            m_displayHolder.remove(m_credDpy);
        }
        if (m_defaultDisplay != null) {
            m_defaultDisplay.removeAll();
            m_displayHolder.remove(m_defaultDisplay);
        }

        String msg1 = null;
        // Both messages take the type label and the service name as arguments.
        arg = new String[] { displayType, serviceName };
        msg1 = m_msg.getMessage("6707", false, arg);
        m_defaultDisplay.add(new LWLabel(msg1), 0, 0, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0,
                0.0, 5, 5, 15, 5);

        // The hidden type column picks the editor; m_displayClass stays set for copyVerifyData and
        // the row listener.
        m_displayClass = (CredentialsDisplay) m_hDisplayClasses
                .get(serviceType);
        String msg = m_msg.getMessage("6612", false, arg);
        m_displayHolder.setBorderPainter(null);
        if (m_displayClass != null) {
            // The editor gets the entry's plain credential before its component is fetched.
            m_displayClass.setCredential(pc.credential);
            m_credDpy = m_displayClass.getDisplay();
            // If the editor returns no component, the holder stays empty and without a group box.
            if (m_credDpy != null) {
                m_displayHolder.add(BorderLayout.CENTER, m_credDpy);
                m_displayHolder.setBorderPainter(UIManager
                        .createGroupBoxPainter(msg));
            }
        } else {
            m_displayHolder.add(BorderLayout.CENTER, m_defaultDisplay);
        }
        // Lays the page out again after the components are swapped.
        this.validate();

    }

    /**
     * Update the Modified status of the page...
     * 
     * @param modified
     *            true if it has been modified, false otherwise
     */
    protected void setModified(boolean modified) {
        super.setModified(modified);
    }

    public void setObject(final VboObject object) {
        // not supported
    }

    public void setObject(final VtoObject object) {
        super.setObject(object);
        // Later loads and saves go to this user through m_userClientObj.
        m_userClientObj = (VtcvUser)object;
    }

    /**
     * Sets the icon for use in the multicolumn widget.
     */
    private void setRowCheckmark(int n, String serviceType, boolean b) {
        // b is true when the row has no credential: it then gets image 1017 if its type has a
        // default credential, or else a blank cell; a row with a credential gets image 1018.
        if (b == true) {
            if (m_DefaultedTypes.get(serviceType) != null) {
                m_tableData.setData(m_sCredentialSetColIdx, n, m_VtxImgBundle
                        .getImage("1017"));
            } else {
                m_tableData.setData(m_sCredentialSetColIdx, n, new String(""));
            }
        } else {
            m_tableData.setData(m_sCredentialSetColIdx, n, m_VtxImgBundle
                    .getImage("1018"));
        }
    }
    
    /**
     * Update the data from the UI.
     * 
     * @throws VtoException
     *             If the data is invalid or cannot be encrypted.
     */
    protected void updateObject() throws VtoException {
        VxxtTRACE.out(this.getClass().getName() + "::updateObject called",
                2);

        // With no selected row nothing is checked or saved.
        int[] selectedRows = m_singleRowSelection.getSelectedRows();
        if (selectedRows == null) {
            return;
        }
        // Copies the open editor's data first, so the last edit is included without the user
        // leaving the row.
        boolean isValid = copyVerifyData(selectedRows[0]);

        if (!isValid) {
            String msg = "";
            if (m_displayClass != null) {
                msg = m_displayClass.getValidationErrorMessage();
            }
            // A failed check stops the save with the editor's message, and no entry is sent.
            throw new VtoException(msg);
        }
        
        // Nothing is sent unless some edit has marked the page modified.
        if (!isModified()) {
            return;
        }
        
        try {

            Enumeration e = m_hPC.elements();
            PCInfo pcInfo = null;
            VdvPreferredCredential pc = null;
            VxxOEMKey key = m_userClientObj.getSessionKey();

            while (e.hasMoreElements()) {
                pcInfo = (PCInfo) e.nextElement();
                pc = pcInfo.pc;
                VxxtTRACE.out("Checking Preferred Credential information ",
                        2);

                // Only save complete entries that were changed
                if (pc.serviceName != null && pc.serviceName.length() != 0
                        && pc.serviceType != null
                        && pc.serviceType.length() != 0) {
                    // Only dirty entries with a non-empty name and type are sent; entries never
                    // edited are not written back.
                    if (pcInfo.isDirty()) {
                        VxxtTRACE.out(
                                "Saving Preferred Credential information for "
                                        + " Service Name: " + pc.serviceName
                                        + ", Service Type: " + pc.serviceType
                                        + pc.isDefaultCredential,
                                2);

                        // Encrypt the credential using the client crypto
                        // context
                        // The entry keeps its plain credential; a copy is sent.
                        VdvPreferredCredential epc = new VdvPreferredCredential();
                        epc.serviceName = pc.serviceName;
                        epc.serviceType = pc.serviceType;
                        epc.isDefaultCredential = pc.isDefaultCredential;
                        // Encryption runs per entry; a crypto session failure becomes a
                        // VtoException with message 1355.
                        epc.credential = m_cryptoContext
                                .encrypt(pc.credential);

                        m_userClientObj.m_userServerObj.setPreferredCredential(
                                key, epc);
                        // Cleared for each entry as soon as it is sent, so if a later entry fails,
                        // a retry resends only the entries not yet sent.
                        pcInfo.setDirty(false);
                    }
                }
            }
        } catch (VxxdCryptoSessionException ecs) {
            VxxtTRACE.out(ecs);
            String errorMessage = m_msg.getMessage("1355", true);
            throw new VtoException(errorMessage);
        } catch (VxxCryptoException e) {
            VxxtTRACE.out(e);
            throw new VtoException(e.reason);
        } catch (VxxIllegalAccessException e) {
            VxxtTRACE.out(e);
            throw new VtoException(e.getMessage());
        } catch (VdvNoSuchUserException e) {
            e.printStackTrace();
            throw new VtoException(e.getMessage());
        } catch (VxxInvalidOEMKeyException e) {
            e.printStackTrace();
            throw new VtoException(e.getMessage());
        }
    }

    /**
     * Instance method to validate passwords inputed.
     * 
     */
    private boolean validatePassword(final String password1,
            final String password2) {
        // Uses equals, so case counts; a null password1 throws NullPointerException.
        if (password1.equals(password2)) {
            return true;
        }
        return false;
    }
}
