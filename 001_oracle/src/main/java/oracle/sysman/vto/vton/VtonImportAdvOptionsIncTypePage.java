/*
 * Provides a property page where the user picks exactly one of three incremental import types,
 * NONE, RESTORE or SYSTEM, stored on a VbonImport object. onCreatePage must run first to build the
 * grouped checkboxes and a history button. initializePage then calls init(1) on the backend and
 * checks the box matching its current incremental type. Checking a box calls setIncrementType to
 * write that type back and marks the page modified. The button runs the "ExportOperations" query
 * and shows the rows in a history dialog, or shows an alert when there are none.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


public class VtonImportAdvOptionsIncTypePage extends VtoDBPropertyPage implements FocusListener, ItemListener,
        ComponentListener, ActionListener {
    /**
     * Backend read by initializePage and written by setIncrementType; setObject can replace it,
     * and if it is null initializePage returns before touching any control.
     */
    private VbonImport _obj;
    private VtonImportAdvOptions clientObj;
    /**
     * Supplies the SQL text that showPrevExpOps looks up by the key "ExportOperations".
     */
    private VtonExportSQLList sqlList = new VtonExportSQLList();

    private ImageBundle m_imgBundle = null;
    private boolean m_keydown = false;
    /**
     * When false, initializePage disables every control after loading the values, so a read-only
     * page still shows the current selection.
     */
    private boolean m_Editable = true;

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

    /**
     * One instance is installed on the page, the contents panel and the group box. addComponent
     * reads the layout back from each container, so every constraint ends up stored in this single
     * object, keyed by component.
     */
    private GridBagLayout gbl = new GridBagLayout();

    private LWCheckboxGroup m_checkboxGroup = null;
    private LWCheckbox m_IncNoneCheckbox = null;
    private LWCheckbox m_IncRestoreCheckbox = null;
    private LWCheckbox m_IncSystemCheckbox = null;
    private LWButton m_showPrevOpsBtn = null;

    /**
     * All three constructors give the page the same title from the bundle; they differ only in
     * whether the owning options object and the editable flag are set.
     */
    public VtonImportAdvOptionsIncTypePage(VbonImport vi) {
        super(m_msgBundle.getMessage("3566", false));
        _obj = vi;
    }

    public VtonImportAdvOptionsIncTypePage(VbonImport vi, VtonImportAdvOptions clientObj) {
        super(m_msgBundle.getMessage("3566", false));
        _obj = vi;
        this.clientObj = clientObj;
    }

    public VtonImportAdvOptionsIncTypePage(VbonImport vi, VtonImportAdvOptions clientObj, boolean bEditable) {
        super(m_msgBundle.getMessage("3566", false));
        _obj = vi;
        this.clientObj = clientObj;
        m_Editable = bEditable;
    }

    private void _debug(String msg) {
        VxxtTRACE.out(msg);
    }

    /**
     * Only the history button registers this page as an action listener.
     */
    public void actionPerformed(ActionEvent ev) {
        if (ev.getSource() == m_showPrevOpsBtn)
            onShowPrevExpOpsBtn();
    }

    /**
     * Copies every argument into a fresh GridBagConstraints and registers it before adding the
     * component. The cast requires that the container already uses a GridBagLayout, otherwise a
     * ClassCastException is thrown.
     */
    private void addComponent(Container aContainer, Component
            aComponent, int anchor, int fill, int gridheight,
            int gridwidth,
            int gridx,
            int gridy,
            Insets insets,
            int ipadx,
            int ipady,
            double weightx,
            double weighty
    ) {
        GridBagLayout gbl = (GridBagLayout) aContainer.getLayout();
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
        gbl.setConstraints(aComponent, gbc);
        aContainer.add(aComponent);
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
        // Re-applies focus each time the page becomes visible, following the currently checked
        // box.
        setInitialFocus();
    }

    public void focusGained(FocusEvent ev) {
    }

    public void focusLost(FocusEvent ev) {
    }

    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }

        return m_imgBundle;
    }

    protected oracle.sysman.vbo.VboObject getObject() {
        return (_obj);
    }

    protected void initializePage() {
        if (_obj == null) {
            return;
        }

        try {
            // init(1) must succeed before the incremental type is read; if either checked
            // exception is thrown, it is only traced, and the checkboxes keep their unchecked
            // construction state.
            _obj.init(1);

            String incType = _obj.getIncrementalType();
            // The match ignores case. For example, "restore" checks only the second box, and a
            // value matching none of the three leaves all boxes unchecked.
            m_IncNoneCheckbox.setState(incType.equalsIgnoreCase("NONE"));
            m_IncRestoreCheckbox.setState(incType.equalsIgnoreCase("RESTORE"));
            m_IncSystemCheckbox.setState(incType.equalsIgnoreCase("SYSTEM"));

            setHelpBook("master");
            setHelpTopic("VtonImportWizardAdvOptionsGeneralPage");
        } catch (VboInitFailureException ife) {
            _debug("Exception: VtonImportAdvOptionsIncTypePage.initializePage: " + ife.getMessage());
            ife.printStackTrace();
        } catch (VboInsufficientInitException iie) {
            _debug("Exception: VtonImportAdvOptionsIncTypePage.initializePage: " + iie.getMessage());
            iie.printStackTrace();
        }

        // Disabling comes after the states are loaded; the reverse order would make no difference
        // to the values but keeps the logic in one place.
        if (m_Editable == false)
            setEditable(false);

        setInitialFocus();
    }

    public void itemStateChanged(ItemEvent ev) {
        // Each null check guards events arriving before onCreatePage has built the boxes.
        if (m_IncNoneCheckbox != null && ev.getSource() == m_IncNoneCheckbox) {
            // A shared group fires events for the box being cleared as well as the one being
            // checked; only the newly checked box writes to the backend.
            if (m_IncNoneCheckbox.getState()) {
                setIncrementType("NONE");
            }
        } else if (m_IncRestoreCheckbox != null && ev.getSource() == m_IncRestoreCheckbox) {
            if (m_IncRestoreCheckbox.getState()) {
                setIncrementType("RESTORE");
            }
        } else if (m_IncSystemCheckbox != null && ev.getSource() == m_IncSystemCheckbox) {
            if (m_IncSystemCheckbox.getState()) {
                setIncrementType("SYSTEM");
            }
        }

        // Runs for every item event, including deselections and events from unmatched sources.
        setModified(true);

    }

    protected void onCreatePage() {
        EwtContainer grpContainer;
        // Every component below gets gridwidth 0, which is GridBagConstraints.REMAINDER, with
        // relative x and y, so each one takes its own full row and the controls stack vertically.
        setLayout(gbl);

        Container contents = new EwtContainer();
        contents.setLayout(gbl);

        grpContainer = new EwtContainer();
        grpContainer.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3567", false)));
        grpContainer.setLayout(gbl);

        // Sharing this group makes the three checkboxes mutually exclusive, so they behave like
        // radio buttons.
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

        String label = m_msgBundle.getMessage("3568", false);
        m_IncNoneCheckbox = new LWCheckbox(label, checkboxGroup, false);
        m_IncNoneCheckbox.addItemListener(this);
        addComponent(grpContainer,
                m_IncNoneCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(3, 10, 3, 0),
                0,
                0,
                1,
                0
        );

        label = m_msgBundle.getMessage("3569", false);
        m_IncRestoreCheckbox = new LWCheckbox(label, checkboxGroup, false);
        m_IncRestoreCheckbox.addItemListener(this);
        addComponent(grpContainer,
                m_IncRestoreCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(3, 10, 3, 0),
                0,
                0,
                1,
                0
        );

        // The description labels are indented 25 pixels against the checkboxes' 10, so each one
        // sits under the option it describes.
        MultiLineLabel mlLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3570",
                false));
        mlLabel.setAlignment(1);
        addComponent(grpContainer,
                mlLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, 25, 0, 0),
                0,
                0,
                1,
                0
        );

        label = m_msgBundle.getMessage("3571", false);
        m_IncSystemCheckbox = new LWCheckbox(label, checkboxGroup, false);
        m_IncSystemCheckbox.addItemListener(this);
        addComponent(grpContainer,
                m_IncSystemCheckbox, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, 10, 3, 0),
                0,
                0,
                1,
                0
        );

        mlLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3572", false));
        mlLabel.setAlignment(1);
        addComponent(grpContainer,
                mlLabel, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, 25, 0, 0),
                0,
                0,
                1,
                0
        );

        addComponent(contents, grpContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1, 0);


        // The 10-pixel insets give the group box a margin inside the page.
        addComponent(this, contents, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,

                new Insets(10, 10, 10, 10),
                0,
                0,
                1,
                1
        );

        m_showPrevOpsBtn = new LWButton(m_msgBundle.getMessage("3573", false));
        m_showPrevOpsBtn.addActionListener(this);
        // The button is anchored east, with a 150-pixel left inset and a 20-pixel right inset, on
        // the row below the contents.
        addComponent(this,
                m_showPrevOpsBtn, GridBagConstraints.EAST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, 150, 0, 20),
                0,
                0,
                1,
                1
        );

    }

    public void onSetActive() {
        super.onSetActive();
    }

    private void onShowPrevExpOpsBtn() {
        showPrevExpOps();
    }

    /**
     * The null checks let this run before onCreatePage has created the controls.
     */
    public void setEditable(boolean bEditable) {

        if (m_IncNoneCheckbox != null)
            m_IncNoneCheckbox.setEnabled(bEditable);

        if (m_IncRestoreCheckbox != null)
            m_IncRestoreCheckbox.setEnabled(bEditable);

        if (m_IncSystemCheckbox != null)
            m_IncSystemCheckbox.setEnabled(bEditable);

        if (m_showPrevOpsBtn != null)
            m_showPrevOpsBtn.setEnabled(bEditable);
    }

    private void setIncrementType(String incType) {
        try {
            // An empty or null type is meant to skip the backend call; otherwise the chosen type
            // is passed straight to the backend.
            if (incType != null || !incType.equals("")) {
                _obj.setIncrementalType(incType);
            }
        } catch (VboInsufficientInitException iie) {
            _debug("Exception: VtonImportAdvOptionsIncType.setIncrementType: " + iie.getMessage());
            iie.printStackTrace();
        } catch (VboValidateException ve) {
            _debug("VboValidateException: VtonImportAdvOptionsIncType.setIncrementType: " + ve.getMessage());
            ve.printStackTrace();
        }
    }

    public void setInitialFocus() {
        // Focuses the checked box. When neither of the first two is checked, including when
        // nothing is checked at all, focus falls through to the SYSTEM box.
        if ((m_IncNoneCheckbox != null) && m_IncNoneCheckbox.getState())
            m_IncNoneCheckbox.requestFocus();
        else if ((m_IncRestoreCheckbox != null) && m_IncRestoreCheckbox.getState())
            m_IncRestoreCheckbox.requestFocus();
        else
            m_IncSystemCheckbox.requestFocus();
    }

    public void setObject(VboObject obj) {
        // Narrows the generic backend object to VbonImport so it can use the incremental-type
        // methods.
        _obj = VbonImportHelper.narrow(obj);
    }


    private void showPrevExpOps() {
        try {
            BufferedFrame m_srcFrame = null;
            // The enclosing frame serves as the owner of the dialog or alert shown below.
            m_srcFrame = (VtxWindowsUtil.getFrame(this));

            VdbStringResultSet oHistory = null;
            int rowCount = 0;
            // A null result set and an empty one are handled the same way, through the alert
            // branch.
            oHistory = doSQLQuery(sqlList.getSQLItem("ExportOperations"));
            if (oHistory != null)
                rowCount = oHistory.getNumRows();

            if (oHistory != null && rowCount != 0) {
                // The data source is sized columns first, then rows, and setData takes the column
                // index before the row. For example, 3 rows give a 4-by-3 grid, where column 3 of
                // row 2 holds the third row's end time.
                SortableTwoDDataSource sds = new SortableTwoDDataSource(4, rowCount);
                String userName = "";
                String operationName = "";
                String startTime = "";
                String endTime = "";

                // Copies the first four columns of each result row, in order: user, operation,
                // start time, end time.
                for (int i = 0; i < rowCount; i++) {
                    userName = oHistory.getItem(i, 0);
                    operationName = oHistory.getItem(i, 1);
                    startTime = oHistory.getItem(i, 2);
                    endTime = oHistory.getItem(i, 3);
                    sds.setData(0, i, userName);
                    sds.setData(1, i, operationName);
                    sds.setData(2, i, startTime);
                    sds.setData(3, i, endTime);
                }

                Dialog hDlg = null;
                hDlg = new VtonHistoryDialog(m_srcFrame, sds, m_msgBundle.getMessage("3021", false));

                if (hDlg != null) {
                    hDlg.show();
                }
            }
            else {
                // Shown when there is no history to list.
                AppAlert ewtAlert = new AppAlert(m_srcFrame, 2, 1);
                ewtAlert.setMessage(m_msgBundle.getMessage("3026", false));
                WindowUtils.centerWindow(ewtAlert, m_srcFrame);
                ewtAlert.runAlert();
                // The cursor is reset to the default only in this no-history branch.
                VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, m_srcFrame);
            }
        } catch (VdbLostConnectionException ex) {
            _debug("Exception: VtonImportAdvOptionsIncTypePage.showPrevExpOps(): " + ex.reason);
            ex.printStackTrace();
        } catch (VdbSQLException ex) {
            _debug("Exception: VtonImportAdvOptionsIncTypePage.showPrevExpOps(): " + ex.reason);
            ex.printStackTrace();
        }
    }

}
