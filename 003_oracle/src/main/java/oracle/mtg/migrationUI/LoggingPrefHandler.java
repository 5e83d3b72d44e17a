/*
 * Builds and manages the logging preferences panel. It holds a read-only log directory field with
 * a button that opens a directory chooser, one checkbox per log column, and one checkbox with an
 * icon per message type. Either getUI or getOriginalUI must run first, because they obtain the
 * PreferenceService and fill the checkbox arrays and the "old" baselines that refresh, didChange,
 * clearChanged and applyChanges read. Column settings travel as a serialized Hashtable holding
 * parallel "COLUMN_NAME" and "STATE" Vectors. didChange compares the controls against the
 * baselines, and applyChanges writes everything back and pushes column visibility to
 * LogDisplayUtility.
 */
package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LogDisplayUtility;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.PreferenceService;

public class LoggingPrefHandler extends PreferenceHandlerBase implements
        ResConsts, ActionListener {
    /**
     * The constructor uses this bundle for the select button's label and description; res below
     * loads the same bundle name and serves every other string.
     */
    private static ResourceBundle m_res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

    /**
     * Stays null until getUI, getOriginalUI or refresh assigns it, so actionPerformed and
     * applyChanges depend on one of those having run.
     */
    PreferenceService m_preferenceService;

    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    /**
     * Shows the chosen directory; didChange compares its text against m_oldLogfileDir and
     * applyChanges saves it.
     */
    private LWTextField m_logfileDirText;
	/**
	 * Filled in the same order as m_columns and passed with the column states to
	 * LogDisplayUtility.updateColumnDisplay.
	 */
	private String[] m_Column_Names;

    /**
     * m_levels[i] matches message-type index i, which is also used for
     * LoggingImpl.MESSAGE_TYPE_STRING and _getTypeImage; m_columns[i] matches element i of the
     * STATE Vector.
     */
    private LWCheckbox[] m_levels, m_columns;

    private LWCheckbox m_type;

    /**
     * Kept after deserializing so applyChanges can swap in a new "STATE" Vector and reserialize
     * the rest of the table, including "COLUMN_NAME", as loaded.
     */
    private Hashtable m_columnsPrefs;
    
    /**
     * Baselines that didChange compares the live checkbox states against; clearChanged replaces
     * them with the current states.
     */
    private boolean[] m_oldMessageTypeStates, m_oldColumnStates;

    /**
     * Never null once loaded: an unset preference becomes "", so the compareTo in didChange always
     * has a string.
     */
    private String m_oldLogfileDir;

    private PushButton m_selectButton;

    /**
     * Owner of the DirectoryDialog in actionPerformed; starts as the application frame until
     * setFrame replaces it.
     */
    private Frame m_Frame = MigrationApp.APP_FRAME;

    /**
     * panel holding the logging preference controls
     */
    EwtComponent m_loggingPref = new EwtComponent();
    
    /**
     * The button is built here, before any layout method runs, because both layouts point their
     * directory label at it with setLabelFor.
     */
    public LoggingPrefHandler() {
        super();
        // create push buttons
        String str = m_res.getString(ResConsts.LOG_FILE_DIR_BUTTON_LABEL);
        m_selectButton = new PushButton(str);
        AccessUtils.processMnemonic(m_selectButton);
        AccessUtils.setAccessibleDescription(m_selectButton, m_res
                .getString(ResConsts.LOG_FILE_DIR_SELECTION_BUTTON_DESC));
    }

    /**
     * getLabel method for displaying the title on wizard pane
     * 
     * @see oracle.mtg.migrationUI.PreferenceHandler#getLabel()
     */
    public String getLabel() {
        return res.getString(ResConsts.LOGGING);
    }

    /**
     * get the parent Frame
     * 
     * @return Frame m_Frame
     */
    private Frame getFrame() {
        return m_Frame;
    }

    /**
     * set the parent Frame
     * 
     * @return void
     */
    public void setFrame(Frame frame) {
        m_Frame = frame;
    }

    /**
     * adds interface components to the wizardPane
     * 
     * @see oracle.mtg.migrationUI.PreferenceHandler#getUI()
     */
    public EwtComponent getUI() {
        // Reloads the service and the saved directory each time, so the baselines reflect the
        // stored preferences when the panel is built.
        m_preferenceService = m_UIIntegration.getPreferenceService();
        m_oldLogfileDir = m_preferenceService.getGeneralPref("LOGFILE_DIR");
        if (m_oldLogfileDir == null) {
            m_oldLogfileDir = "";
        }

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        ((Container) m_loggingPref).setLayout(gridbag);

        Insets internalMargin = new Insets(0, 0, 0, 0);

        // Assumes the stored table has "COLUMN_NAME" and "STATE" entries; the STATE Vector's size
        // sets the column count, so COLUMN_NAME needs at least as many entries.
        m_columnsPrefs = (Hashtable) DataUtilities.deserialize(m_preferenceService.getLogColumnDisplayTable()
        );

        Vector columnNames = (Vector) m_columnsPrefs.get("COLUMN_NAME");
        Vector states = (Vector) m_columnsPrefs.get("STATE");
        m_oldColumnStates = new boolean[states.size()];
        m_Column_Names = new String[states.size()];
        // put the display names in a hash table
        Hashtable displayNameMap = LogDisplayUtility.getDisplayNameMap();

        // object panel
        int gridY = 0;
        LWLabel label = new LWLabel(res.getString(ResConsts.LOGFILE_DIR));
        AccessUtils.processMnemonic(label);
        label.setLabelFor(m_selectButton);
        // Row 0 holds label, text field and button in grid columns 0 to 2; gridY is only
        // incremented after the button, so all three share that row.
        GridBagHelper.buildConstraints(constraints, 0, gridY, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(
                        6, 4, 2, 4));
        gridbag.setConstraints(label, constraints);
        ((Container) m_loggingPref).add(label);
        m_logfileDirText = new LWTextField(m_oldLogfileDir);
        ((LWTextComponent) m_logfileDirText).setFocusable(false);
        AccessUtils
                .setAccessible(
                        m_logfileDirText,
                        res.getString(ResConsts.LOGFILE_DIR),
                        res.getString(ResConsts.ACCESSIBILITY_LOG_FILE_DIRECTORY));
        // weightx 100 lets the text field take all extra horizontal width, while the label and
        // button keep their preferred widths.
        GridBagHelper.buildConstraints(constraints, 1, gridY, 1, 1, 100, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gridbag.setConstraints(m_logfileDirText, constraints);
        ((LWTextComponent) m_logfileDirText).setEditable(false);
        ((Container) m_loggingPref).add(m_logfileDirText);
        // The post-increment places the button on row 0 and leaves gridY at 1 for what follows.
        GridBagHelper.buildConstraints(constraints, 2, gridY++, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(4,
                        4, 4, 4));
        gridbag.setConstraints(m_selectButton, constraints);
        m_selectButton.addActionListener(this);
        ((Container) m_loggingPref).add(m_selectButton);

        // add table display properties
        EwtComponent columnPropPanel = new EwtComponent();
        GridBagLayout colPropGridBag = new GridBagLayout();
        ((Container) columnPropPanel).setLayout(colPropGridBag);
        columnPropPanel
                .setBorderPainter(UIManager
                        .createGroupBoxPainter(res
                                .getString(ResConsts.LOG_SELECTCOLUMNS)));
        m_columns = new LWCheckbox[states.size()];
        String temp = null;
        for (int i = 0; i < states.size(); i++) {
            // A stored value above zero means the column is shown; for example 1 gives a checked
            // box and 0 an unchecked one.
            boolean state = ((Integer) states.elementAt(i)).intValue() > 0;
            m_oldColumnStates[i] = state;
            m_Column_Names[i] = (String) columnNames.elementAt(i);
            temp = (String) columnNames.elementAt(i);
            // Maps the internal column name to its display name; with no mapping, String.valueOf
            // turns the null into the label text "null".
            String temp1 = (String) displayNameMap.get(temp);
            // The "&" prefix is added before processMnemonic handles the label on the next lines.
            String temp2 = "&".concat(String.valueOf(temp1));
            LWCheckbox component = new LWCheckbox(temp2, ((Integer) states
                    .elementAt(i)).intValue() > 0);
            AccessUtils.processMnemonic(component);
            m_columns[i] = component;
            // Rows inside the column panel keep using the shared counter, so with three columns
            // they take rows 1 to 3 and the panel itself lands on row 4; GridBagLayout uses only
            // their relative order.
            GridBagHelper.buildConstraints(constraints, 0, gridY++, 1, 1, 100,
                    0, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.WEST, internalMargin);
            colPropGridBag.setConstraints(component, constraints);
            ((Container) columnPropPanel).add(component);
        }
        // The column panel spans two grid columns with weighty 20; the message panel below uses
        // 80, so extra vertical space splits 20:80 between them.
        GridBagHelper.buildConstraints(constraints, 0, gridY++, 2, 1, 0, 20,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH,
                internalMargin);
        gridbag.setConstraints(columnPropPanel, constraints);
        ((Container) m_loggingPref).add(columnPropPanel);

        // add message type check boxes
        EwtComponent levelPropPanel = new EwtComponent();
        GridBagLayout levelPropGridBag = new GridBagLayout();
        ((Container) levelPropPanel).setLayout(levelPropGridBag);
        levelPropPanel
                .setBorderPainter(UIManager
                        .createGroupBoxPainter(res
                                .getString(ResConsts.LOG_SELECTMESSAGETYPES)));
        // The length of the stored message-type array sets how many checkboxes appear; each index
        // also reads MESSAGE_TYPE_STRING, so that array needs at least as many entries.
        m_oldMessageTypeStates = m_preferenceService.getMessageTypeStates();
        m_levels = new LWCheckbox[m_oldMessageTypeStates.length];

        for (int i = 0; i < m_oldMessageTypeStates.length; i++) {
            String temp1 = LoggingImpl.MESSAGE_TYPE_STRING[i];
            LWCheckbox component = new LWCheckbox(temp1,
                    m_oldMessageTypeStates[i]);
            // Indices 0 to 4 get an icon; any other index gets null from _getTypeImage.
            Image image = _getTypeImage(i);
            component.setImage(image);
            AccessUtils.processMnemonic(component);
            m_levels[i] = component;
            GridBagHelper.buildConstraints(constraints, 0, gridY++, 1, 1, 100,
                    0, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.WEST, internalMargin);
            levelPropGridBag.setConstraints(component, constraints);
            ((Container) levelPropPanel).add(component);
        }
        GridBagHelper.buildConstraints(constraints, 0, gridY++, 2, 1, 0, 80,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gridbag.setConstraints(levelPropPanel, constraints);
        ((Container) m_loggingPref).add(levelPropPanel);

        // The same m_loggingPref instance is returned by this method and by getOriginalUI.
        return m_loggingPref;
    }

    /**
     * adds interface components to the wizardPane
     * 
     * @see oracle.mtg.migrationUI.PreferenceHandler#getOriginalUI()
     */
    public EwtComponent getOriginalUI() {
        // Loads the same data as getUI but lays it out differently: column checkboxes sit directly
        // in the main grid under a heading, their labels get no "&" prefix or mnemonic step, and
        // the text field gets no accessible name.
        m_preferenceService = m_UIIntegration.getPreferenceService();
        m_oldLogfileDir = m_preferenceService.getGeneralPref("LOGFILE_DIR");
        if (m_oldLogfileDir == null) {
            m_oldLogfileDir = "";
        }

        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        ((Container) m_loggingPref).setLayout(gridbag);

        Insets internalMargin = new Insets(0, 0, 0, 0);

        m_columnsPrefs = (Hashtable) DataUtilities.deserialize(m_preferenceService.getLogColumnDisplayTable()
        );

        Vector columnNames = (Vector) m_columnsPrefs.get("COLUMN_NAME");
        Vector states = (Vector) m_columnsPrefs.get("STATE");
        m_oldColumnStates = new boolean[states.size()];
        m_Column_Names = new String[states.size()];
        // put the display names in a hash table
        Hashtable displayNameMap = LogDisplayUtility.getDisplayNameMap();

        // object panel
        int gridY = 0;
        LWLabel label = new LWLabel(res.getString(ResConsts.LOGFILE_DIR));
        AccessUtils.processMnemonic(label);
        label.setLabelFor(m_selectButton);
        GridBagHelper.buildConstraints(constraints, 0, gridY, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(
                        6, 4, 2, 4));
        gridbag.setConstraints(label, constraints);
        ((Container) m_loggingPref).add(label);
        m_logfileDirText = new LWTextField(m_oldLogfileDir);
        ((LWTextComponent) m_logfileDirText).setFocusable(false);
        GridBagHelper.buildConstraints(constraints, 1, gridY, 1, 1, 100, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gridbag.setConstraints(m_logfileDirText, constraints);
        ((LWTextComponent) m_logfileDirText).setEditable(false);
        ((Container) m_loggingPref).add(m_logfileDirText);
        GridBagHelper.buildConstraints(constraints, 2, gridY++, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(4,
                        4, 4, 4));
        gridbag.setConstraints(m_selectButton, constraints);
        m_selectButton.addActionListener(this);
        ((Container) m_loggingPref).add(m_selectButton);

        // add table display properties
        WizardPageText label1 = new WizardPageText(
                res.getString(ResConsts.LOG_SELECTCOLUMNS), 400);
        // The heading takes its own full-width row between the directory row and the first column
        // checkbox.
        GridBagHelper.buildConstraints(constraints, 0, gridY++, 2, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
                internalMargin);
        gridbag.setConstraints(label1, constraints);
        ((Container) m_loggingPref).add(label1);

        m_columns = new LWCheckbox[states.size()];
        String temp = null;
        for (int i = 0; i < states.size(); i++) {
            boolean state = ((Integer) states.elementAt(i)).intValue() > 0;
            m_oldColumnStates[i] = state;
            m_Column_Names[i] = (String) columnNames.elementAt(i);
            temp = (String) columnNames.elementAt(i);
            String temp1 = (String) displayNameMap.get(temp);

            // The display name is used unchanged; a missing mapping leaves the checkbox label
            // null.
            LWCheckbox component = new LWCheckbox(temp1, ((Integer) states
                    .elementAt(i)).intValue() > 0);
            m_columns[i] = component;
            GridBagHelper.buildConstraints(constraints, 0, gridY++, 2, 1, 0,
                    0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
            gridbag.setConstraints(component, constraints);
            ((Container) m_loggingPref).add(component);
        }

        // add message type check boxes
        EwtComponent panel = new EwtComponent();
        GridBagLayout gb2 = new GridBagLayout();
        ((Container) panel).setLayout(gb2);

        panel.setBorderPainter(UIManager.createGroupBoxPainter(res.getString(ResConsts.LOG_SELECTMESSAGETYPES)));

        m_oldMessageTypeStates = m_preferenceService.getMessageTypeStates();
        m_levels = new LWCheckbox[m_oldMessageTypeStates.length];

        for (int i = 0; i < m_oldMessageTypeStates.length; i++) {
            LWCheckbox component = new LWCheckbox(
                    LoggingImpl.MESSAGE_TYPE_STRING[i], m_oldMessageTypeStates[i]);
            Image image = _getTypeImage(i);
            component.setImage(image);
            m_levels[i] = component;
            GridBagHelper.buildConstraints(constraints, 0, gridY++, 1, 1, 100, 0,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                    internalMargin);
            gb2.setConstraints(component, constraints);
            ((Container) panel).add(component);
        }
        // weighty 100 gives the message-type panel all extra vertical space, since the column
        // checkboxes above have weighty 0.
        GridBagHelper.buildConstraints(constraints, 0, gridY++, 2, 1, 0, 100,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, internalMargin);
        gridbag.setConstraints(panel, constraints);
        ((Container) m_loggingPref).add(panel);

        return m_loggingPref;
    }

    /**
     * ActionListener interface between the wizardPage and the embedded
     * components
     * 
     * @param e
     *            ActionEvent
     * @return void
     */
    public void actionPerformed(ActionEvent e) {

        // Only events from the select button are handled; anything else leaves the field
        // untouched.
        String logDir = null;
        if (e.getSource() == m_selectButton) {
            DirectoryDialog dlg = new DirectoryDialog(m_Frame, res.getString(ResConsts.SELECT_LOG_DIR));
            ((Component) dlg).setSize(300, 500);
            dlg.setCenterOver(m_loggingPref);
            dlg.setCreateAllowed(true);
            try {
                // The dialog starts at the saved directory, not at the field's current text; a
                // null preference makes new File throw NullPointerException, as does a null result
                // reaching toString, and both leave logDir null.
                logDir = dlg.runDialog(
                        new File(m_preferenceService.getGeneralPref("LOGFILE_DIR")))
                        .toString();
            } catch (NullPointerException ex) {
                logDir = null;
            }
            // When no directory comes back, the field keeps its previous text.
            if (logDir != null) {
                ((LWTextComponent) m_logfileDirText).setText(logDir);
            }

        }
    }

    /**
     * 
     * @see oracle.mtg.migrationUI.PreferenceHandler#refresh()
     */
    public void refresh() {
        // Resets controls and baselines from the stored preferences without rebuilding the panel,
        // so the checkbox arrays must already exist and the stored arrays can be no longer than
        // them.
        m_preferenceService = m_UIIntegration.getPreferenceService();
        m_oldLogfileDir = m_preferenceService.getGeneralPref("LOGFILE_DIR");
        if (m_oldLogfileDir == null) {
            m_oldLogfileDir = "";
        }
        ((LWTextComponent) m_logfileDirText).setText(m_oldLogfileDir);

        // Replacing m_columnsPrefs means a later applyChanges reserializes this freshly loaded
        // table; m_Column_Names is not reloaded here.
        m_columnsPrefs = (Hashtable) DataUtilities.deserialize(m_preferenceService.getLogColumnDisplayTable()
        );
        Vector states = (Vector) m_columnsPrefs.get("STATE");
        m_oldColumnStates = new boolean[states.size()];
        for (int i = 0; i < states.size(); i++) {
            boolean state = ((Integer) states.elementAt(i)).intValue() > 0;
            m_oldColumnStates[i] = state;
            m_columns[i].setState(state);
        }

        m_oldMessageTypeStates = m_preferenceService.getMessageTypeStates();
        for (int i = 0; i < m_oldMessageTypeStates.length; i++) {
            m_levels[i].setState(m_oldMessageTypeStates[i]);
        }
    }

    /**
     * 
     * 
     * @see oracle.mtg.migrationUI.PreferenceHandler#didChange()
     */
    public boolean didChange() {
        // Reports a change if the directory text differs by compareTo or either checkbox set
        // differs from its baseline; for example a baseline of "" and a chosen directory gives
        // true.
        return (m_logfileDirText.getText().compareTo(m_oldLogfileDir) != 0)
                || !CompareBooleanArrays.equal(m_oldMessageTypeStates,
                        getLevelStates())
                || !CompareBooleanArrays.equal(m_oldColumnStates,
                        getColumnStates());
    }

    /**
     * 
     * 
     * @see oracle.mtg.migrationUI.PreferenceHandler#clearChanged()
     */
    public void clearChanged() {
        // Only the two checkbox baselines move to the current states here; m_oldLogfileDir keeps
        // its value.
        m_oldMessageTypeStates = getLevelStates();
        m_oldColumnStates = getColumnStates();
        m_changed = false;
    }

    /**
     * 
     * 
     * @see oracle.mtg.migrationUI.PreferenceHandler#applyChanges()
     */
    public void applyChanges() {
        MigrationApp.getAppInstance();
        // Message types are saved first, in the same index order as the checkboxes.
        m_preferenceService.saveMessageTypeStates(getLevelStates());

        boolean[] states = getColumnStates();
        Vector statesVector = new Vector(states.length);

        // The new Vector is stored in the table before it is filled; since the table holds this
        // same Vector, the values added below are the ones serialized, for example states {true,
        // false} become [1, 0].
        m_columnsPrefs.put("STATE", statesVector);
        for (int i = 0; i < states.length; i++) {
            statesVector.addElement(new Integer(states[i] ? 1 : 0));
        }

        m_preferenceService.saveLogColumnDisplayTable(DataUtilities.serialize(m_columnsPrefs)
        );

        // Pushes the new visibility to the log display, pairing each state with the column name at
        // the same index.
        LogDisplayUtility.updateColumnDisplay(states, m_Column_Names);
        
        String logFileDir = m_logfileDirText.getText();
        // The directory is stored as the field shows it, including "" when none was ever set.
        m_preferenceService.setGeneralPref("LOGFILE_DIR", logFileDir);
    }

    /**
     * utility methods
     */
    private boolean[] getColumnStates() {
        // Returns a fresh array on every call, so baselines taken in clearChanged do not change
        // when the checkboxes change later.
        boolean[] states = new boolean[m_columns.length];
        for (int i = 0; i < states.length; i++) {
            states[i] = m_columns[i].getState();
        }
        return states;
    }

    private boolean[] getLevelStates() {
        boolean[] states = new boolean[m_levels.length];
        for (int i = 0; i < states.length; i++) {
            states[i] = m_levels[i].getState();
        }
        return states;
    }

    /**
     * get the image for a message type
     * 
     * @param mType
     *            int parameter for message type
     * @return image for displaying in the logging window
     */
    private static Image _getTypeImage(int mType) {

        // Maps message-type indices 0 to 4 to their icons in that order; any other index falls
        // through to null.
        switch (mType) {
        case 0:
            return Images.INFO;
        case 1:
            return Images.ERROR;
        case 2:
            return Images.WARNING;
        case 3:
            return Images.SUMMARY;
        case 4:
            return Images.DEBUG;
        }
        return null;
    }
}
