/*
 * Wizard page for choosing the host and Oracle home of a new standby and naming its site. The
 * constructor builds the instruction labels, a two-column host/home table and a name field. Each
 * time the page is shown, onSetActive reloads the table from the wizard's target node list,
 * selects the first row and proposes a site name through setSiteName, which also runs on every row
 * selection. wizardValidatePage checks the selection and the name, the primary session and its
 * initialization, and the node credentials when the host or home has changed. It then passes the
 * name, instance name, resource name and image copy setup to the wizard, in that order. The fields
 * stbyNode, oHome and stbyType carry state between activations and validations.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizCreateStandby extends StandbyWizardPage implements FocusListener, GridRowSelectListener,
        ComponentListener {
    /**
     * Host and home last passed to checkNodeCreds; validation compares the current selection with
     * them so credentials are only rechecked when the selection changes, and both are set back to
     * null when that check fails.
     */
    private String stbyNode;
    private String oHome;
    private String lFile;

    /**
     * Initial row count and visible row count of the table; onSetActive replaces the data source
     * when the wizard supplies a different number of nodes.
     */
    private static final int NUM_DB_ROWS = 6;
    private LWTextField m_stbyNameField = new LWTextField();
    private LWLabel m_stbyNameLbl = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3063", false));
    /**
     * Stays 0 until onSetActive first copies the wizard's standby type, so a value of 0 forces the
     * node list to be loaded.
     */
    private int stbyType;
    /**
     * Set to true by setColumnsWidth once real widths are applied, and cleared before each reload
     * of the list.
     */
    private boolean m_bColumnWidthResized = false;

    private SpreadTable spreadTable;
    private ArrayTwoDDataSource twoDS;
    private ArrayOneDDataSource oneDS;

    public AddDRWizCreateStandby(String pageName, AddDRWiz wiz) {
        super(new EwtContainer(), pageName, wiz, 0);
        VxxtTRACE.out("AddDRWizCreateStandby::constructor");

        setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3100", false));

        Create("", "2058");

        addContent();

        // Help
        EwtContainer container = (EwtContainer) getContent();
        container.setHelpBook("master");
        container.setHelpTopic("standby_DRWiz_StandbyOraclehome");
    }

    private void addContent() {
        EwtContainer content = new EwtContainer(new BorderLayout());

        EwtContainer panel = new EwtContainer(new GridBagLayout());
        content.add(panel, BorderLayout.NORTH);
        // Add the top instruction text.
        VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
                "3101", false));
        VxxUtil.addComponent(panel, label, 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

        label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
                "3102", false));
        VxxUtil.addComponent(panel, label, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

        createTable();
        spreadTable.getGrid().addRowSelectListener(this);
        ScrollBox scrollBox = new ScrollBox(spreadTable, 0, 0);
        // The table's accessible name reuses message 3102, the same text as the second instruction
        // label above it.
        String s = VxxUtil.stbyMsgBundle.getMessage("3102", false);

        spreadTable.getGrid().getAccessibleContext().setAccessibleName(s);
        VxxUtil.addComponent(panel, scrollBox, 17, 1, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0D, 1.0D);

        label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
                "3062", false));
        VxxUtil.addComponent(panel, label, 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
        VxxUtil.addComponent(panel, m_stbyNameLbl, 17, 0, 1, -1, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 0.0D, 0.0D);
        // Gaining focus selects the whole field text (see focusGained), so typing replaces the
        // proposed name.
        m_stbyNameField.addFocusListener(this);
        VxxUtil.addComponent(panel, m_stbyNameField, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0D, 0.0D);

        // Ties the label to the field for accessibility and mnemonic handling.
        m_stbyNameLbl.setLabelFor(m_stbyNameField);

        addToPage(content);

    }

    public void componentHidden(ComponentEvent componentevent) {
    }

    public void componentMoved(ComponentEvent componentevent) {
    }

    public void componentResized(ComponentEvent componentevent) {
        // The page registers itself as a component listener only on the table (in createTable),
        // but the check keeps other sources from resizing the columns.
        if (componentevent.getSource() == spreadTable) {
            setColumnsWidth();
        }
    }

    public void componentShown(ComponentEvent componentevent) {
        // Nothing is added here; the event only goes to the superclass handler.
        super.componentShown(componentevent);
    }

    private void createTable() {
        int numrows = NUM_DB_ROWS;
        int numcolumns = 2;

        String[] labels = new String[numcolumns];

        labels[0] = VxxUtil.stbyMsgBundle.getMessage("3106", false);
        labels[1] = VxxUtil.stbyMsgBundle.getMessage("3107", false);
        oneDS = new ArrayOneDDataSource(labels);

        twoDS = new ArrayTwoDDataSource(numcolumns, numrows);

        spreadTable = new SpreadTable(twoDS, oneDS, null);

        VtoPropertyPage.setGenericSpreadTableProperties(spreadTable);
        // The grid asks for room to show six rows, matching the initial data source.
        spreadTable.getGrid().setPreferredRowsOnScreen(numrows);
        spreadTable.setDefaultColumnWidth(100); // This is just an initial value
        // Column widths will be set in "onSetActive"
        spreadTable.setColumnWidth(0, 0);
        // Both columns start with zero width; setColumnsWidth gives them real widths once the grid
        // has a size.
        spreadTable.setColumnWidth(1, 0);
        spreadTable.setVerticalSeparatorsVisible(true);
        spreadTable.setHorizontalSeparatorsVisible(true);
        // Needed so componentResized runs and splits the width between the columns whenever the
        // table is resized.
        spreadTable.addComponentListener(this);

        Grid grid = spreadTable.getGrid();

        grid.setDrawFocusCellHighlite(false);

        // Single row selection lets getOHome and getSelectedHost read only element 0 of the
        // selected rows.
        grid.setGridSelection(new SingleRowSelection());
        grid.setVerticalSeparatorsVisible(false);

        MyGridKeyNavigator keynav = new MyGridKeyNavigator(this);
        // Replaces the Enter key handling so the key goes to the wizard rather than moving within
        // the grid.
        grid.setGridKeyNavigator(keynav);
    }

    public void focusGained(FocusEvent focusevent) {
        Object source = focusevent.getSource();
        if (source instanceof LWTextField) {
            ((LWTextField) source).selectAll();
        }
    }

    public void focusLost(FocusEvent focusevent) {
    }

    /**
     * Retrieve the Oracle home name from the spreadtableselection.
     */
    private String getOHome() {
        // Precondition: a row is selected, otherwise element 0 does not exist; both callers check
        // isSomethingSelected first. Column 1 holds the home and column 0 the host.
        int selectedRow[] = spreadTable.getGrid().getGridSelection().getSelectedRows();
        return (String) twoDS.getData(1, selectedRow[0]);
    }

    /**
     * Retrieve the host name from the spreadtableselection.
     */
    private String getSelectedHost() {
        int selectedRow[] = spreadTable.getGrid().getGridSelection().getSelectedRows();
        return (String) twoDS.getData(0, selectedRow[0]);
    }

    protected void onSetActive() {
        super.onSetActive();

        AddDRWiz wizard = (AddDRWiz) super.m_Wiz;
        // Each row of snodes is a pair: index 0 is the host and index 1 is the Oracle home, copied
        // into table columns 0 and 1.
        String snodes[][] = wizard.getTargetNodeSource();

        if (snodes == null || snodes.length == 0) {
            // With no target nodes the page cannot offer a choice, so the wizard moves back a
            // page.
            wizard.doPrevious();
            return;
        }

        // Read before the data source may be replaced, so it is the host shown in row 0 at the
        // previous activation, or null if no data was there yet.
        String oldhost = (String) twoDS.getData(0, 0);
        boolean newSource = false;
        // Example: the initial source has 6 rows; if the wizard supplies 3 nodes a new 3-row
        // source is installed and the list is always reloaded.
        if (snodes.length != twoDS.getRowCount()) {
            twoDS = new ArrayTwoDDataSource(2, snodes.length);
            spreadTable.setDataSources(twoDS, oneDS, null);
            newSource = true;
        }
        // && binds tighter than ||: the list is reloaded when the data source was rebuilt, on
        // first activation (stbyType still 0) or when the first node differs from the one shown
        // before. Otherwise the user's earlier selection and name are kept.
        if (newSource || stbyType == 0 || oldhost != null && !snodes[0][0].equals(oldhost)) {
            VxxtTRACE.out("AddDRWizCreateStandby::onSetActive(): resetting list");

            stbyType = wizard.getStbyType();

            // set the data in the spreadtable.
            for (int i = 0; i < snodes.length; i++) {
                twoDS.setData(0, i, snodes[i][0]);
                twoDS.setData(1, i, snodes[i][1]);
            }
            // The widths are recomputed for the new data; if the grid has no usable size yet,
            // componentResized applies them later.
            m_bColumnWidthResized = false;
            setColumnsWidth();

            // "Select" the first row so that the page can be "Finished"

            spreadTable.getGrid().getGridSelection().setRowSelected(0, true);

            // Proposes a name for the newly selected first row and overwrites whatever was typed
            // before the reload.
            setSiteName();
            setInitialFocus(spreadTable);
        } else {
            // No need to do anything
            return;
        }
    }

    public void rowDeselected(GridEvent gridevent) {
    }

    public void rowDeselecting(GridEvent gridevent) {
    }

    public void rowSelected(GridEvent gridevent) {

        // Every new selection regenerates the proposed name, replacing any name the user typed.
        setSiteName();
    }

    public void rowSelecting(GridEvent gridevent) {
    }

    private void setColumnsWidth() {
        // Half the grid's inner width, less one pixel per column. Example: inner width 401 gives
        // 401/2 = 200, then 199 for each column. Widths are only applied when the result is
        // positive, which needs an inner width of at least 4.
        int width = (((LWComponent) spreadTable.getGrid()).getInnerSize()).width / 2;
        if (--width > 0) {
            m_bColumnWidthResized = true;
            spreadTable.setColumnWidth(0, width);
            spreadTable.setColumnWidth(1, width);
        }
    }

    /**
     * This method will set the default site-name for the select host.
     */
    private void setSiteName() {

        AddDRWiz wizard = (AddDRWiz) super.m_Wiz;
        String name = null;

        // Without a selection there is no host to build a name from, so the field is left as is.
        if (!spreadTable.getGrid().getGridSelection().isSomethingSelected()) {
            return;
        }

        String hostname = getSelectedHost();
        hostname = stripHost(hostname);
        if (hostname != null) {
            // The host without its domain gets the suffix from message 3165. If that name is
            // taken, a counter starting at 2 is appended until isSiteNameUnique accepts it.
            // Example: host "hostA.dom" with suffix S tries "hostAS", then "hostAS2", "hostAS3",
            // and so on.
            hostname += VxxUtil.stbyMsgBundle.getMessage("3165", false);
            name = hostname;
            int count = 2;
            while (!VxxUtil.isSiteNameUnique(wizard.getConfig(), name)) {
                name = hostname + Integer.toString(count++);
            }
            ((LWTextComponent) m_stbyNameField).setText(name);
        }

    }

    /**
     * Strips the domain part (everything from the first dot on) of the specified hostname.
     * 
     * @param fullHostname -
     *            hostname to be stripped
     * @return hostname with the domain part stripped off
     */
    private String stripHost(String fullHostname) {
        int index;
        String ret;
        // A null host is returned as null, and a host without a dot is returned unchanged.
        ret = fullHostname;
        if (fullHostname != null) {
            index = fullHostname.indexOf('.');
            if (index != -1) {
                ret = fullHostname.substring(0, index);
            }
        }

        return ret;
    }

    // Validates the page
    public void wizardValidatePage(WizardEvent wizardevent) {
        VxxtTRACE.out("AddDRWizCreateStandby::wizardValidatePage()");
        AddDRWiz wiz = (AddDRWiz) super.m_Wiz;

        // The wait cursor is restored in the finally block on every return path, including alerts
        // and cancels.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wiz);

        try {
            // Checks run from cheapest to most costly, and the first failure alerts, moves focus
            // where needed and returns.
            if (!spreadTable.getGrid().getGridSelection().isSomethingSelected()) {
                runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3104", false));
                spreadTable.getGrid().requestFocus();
                return;
            }

            // This tests the raw text, so a name of only spaces passes here. It is trimmed to
            // empty below and left to isValidAndUniqueSiteName.
            if (m_stbyNameField.getTextLength() == 0) {
                runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3065", false));
                ((LWTextComponent) m_stbyNameField).requestFocus();
                return;
            }

            StandbyInfo stby = wiz.getStandby();

            // Mark the standby invalid until the page has been validated
            stby.setName(null);

            String name;

            // read the name for this standby
            name = m_stbyNameField.getText().trim();
            String validation_msg = null;

            // check if valid and unique name
            if ((validation_msg = VxxUtil.isValidAndUniqueSiteName(wiz.getConfig(), name)) != null) {
                runAlert(wizardevent, validation_msg);
                ((LWTextComponent) m_stbyNameField).requestFocus();
                return;
            }

            // Check if primary is initialized
            try {
                // check if primary session is null
                if (wiz.getPrmySession() == null) {
                    runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3090", false));
                    return;
                }
                if (!wiz.getPrmyInit()) {
                    String msg = VxxUtil.stbyMsgBundle.getMessage("3355", false);
                    runAlert(wizardevent, msg);

                    // The primary could not be initialized, so exit the application.
                    wiz.exitApplication();
                    return;
                }
            } catch (VxxStandbyException e) {
                // Any failure while querying the primary is reported and ends the application, as
                // an uninitialized primary does.
                VxxUtil.reportError(super.m_Wiz, VxxUtil.getThrowableMsgString(e), 0, false);
                wiz.exitApplication();
                return;
            } // catch

            // Check credentials on the selected node if the
            // selected oracle home / standby node is different
            // than the previous one.
            if (!getSelectedHost().equals(stbyNode) || !getOHome().equals(oHome)) {
                stbyNode = getSelectedHost();
                wiz.setStbyNode(stbyNode);

                oHome = getOHome();
                wiz.setOracleHome(oHome);

                // Clearing both fields makes the next attempt recheck credentials even if the
                // selection has not changed.
                if (!wiz.checkNodeCreds(stbyNode, true, false)) {
                    oHome = null;
                    stbyNode = null;
                    cancelEvent(wizardevent);
                    return;
                }
            }

            // The name is recorded only after the selection, name and credential checks have
            // passed.
            stby.setName(name);

            // Called before setStbyDBResName, whose return value must be a valid Oracle identifier
            // or the page is refused with message 3087.
            wiz.setStbyInstanceNameFirstTime();

            if (!VxxnStringUtil.isValidOracleID(wiz.setStbyDBResName())) {
                VxxtTRACE.out("AddDRWizCreateStandby:: Invalid Database resource name");
                runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3087", false));
                ((LWTextComponent) m_stbyNameField).requestFocus();
                return;
            }

            // A failed image copy setup cancels the event without an alert from this page.
            if (!wiz.setupImageCopy()) {
                cancelEvent(wizardevent);
                return;
            }

        } catch (Exception e) {
            // Any other exception is traced and the page event is cancelled.
            VxxtTRACE.out(e);
            // Any other exception is traced and cancels the page event; the finally block still
            // restores the cursor.
            cancelEvent(wizardevent);
        } finally {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
        }
    }

    /**
     * A static nested class that keeps an explicit reference to its page. On Enter it hands the
     * key event to the wizard's postProcessKey and returns null instead of a target cell.
     */
    private static class MyGridKeyNavigator extends StandardNavigator {
        private final AddDRWizCreateStandby m_Page;

        MyGridKeyNavigator(AddDRWizCreateStandby page) {
            m_Page = page;
        }

        public Cell enter(Grid grid, Cell cell, KeyEvent keyevent, boolean flag) {
            VxxtTRACE.out("MyGridKeyNavigator.enter()");
            ((BaseWizard) m_Page.m_Wiz).postProcessKey(keyevent);
            return null;
        }
    }

}
