/*
 * Runs a dialog in which the user picks one or more directory users. The user sets a search base,
 * an optional name filter and a checkbox. onSearchNow then queries the client that the caller
 * supplies and fills a two-column table with each user's name and DN. onConfirm sends the selected
 * rows back to the caller. createTreePanel builds the widgets, and it must run before anything
 * reads m_ds or m_mcw. The checkbox state and the inherited s_historyURL are saved on confirm, and
 * the checkbox state also on cancel, so the next dialog of this class opens with them.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUsersPropertyPage;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;
import oracle.sysman.vt.euser.util.NameValue;
import oracle.sysman.vtx.VtxSTableUtil;

public class EsmtSearchUsersTree
        extends EsmtSearchPathTree
        implements MouseListener, GridRowSelectListener,KeyListener
{

    /**
     * onSearchNow negates this checkbox's state and passes it as the first argument to getUsers.
     * onCancel and onConfirm copy the state into s_subtreeCheck.
     */
    private LWCheckbox m_subtreeCheck;

    /**
     * This field is static, so it outlives a single dialog. getLevelCheckPanel uses it as the
     * checkbox's initial state, and onCancel and onConfirm write it back.
     */
    private static boolean s_subtreeCheck = false;

    /**
     * setPatternMatch turns this field's text into m_patternMatch when a search runs. Releasing
     * Enter in this field also starts a search, through keyReleased.
     */
    private LWTextField m_filterField;

    /**
     * The button starts disabled when the remembered search base is blank. setSelectionField and
     * any text change in the base field enable it.
     */
    private PushButton m_searchNowButton;

    /**
     * Holds the table model. Column 0 is the user name and column 1 is the DN, the order that
     * onConfirm and updateUserBySelection read.
     */
    private DataSource m_ds;

    private MultiColumnWidget m_mcw;

    /**
     * Holds null when the filter is empty; otherwise it is the two-element array {"cn", filter},
     * which is passed as the last argument to getUsers.
     */
    private String[] m_patternMatch = null;

    /**
     * Only its initializer assigns this field, so the retry in onSearchNow always passes true,
     * whatever the checkbox shows.
     */
    private boolean m_subtreeSearch = true;

    private BufferedFrame m_this_frame = null;

    public EsmtSearchUsersTree(EsmoDistinguishedNameSelector selector,
            BufferedFrame frame, String title)
    {
        super(selector, frame, title);
        m_this_frame = frame;

    }

    /**
     * The superclass handles its own buttons first; only the search button needs extra handling
     * here.
     */
    public void actionPerformed(ActionEvent event)
    {
        super.actionPerformed(event);
        Object source = event.getSource();
        if (source == m_searchNowButton)
            onSearchNow();
    }

    /**
     * Sizes every column to its content first, then lets both columns take extra width. Before the
     * grid exists, it only logs.
     */
    public void alignMCW()
    {
        debug("alignMCW: enter..");
        if (m_mcw != null)
        {
            VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable());
            m_mcw.addExpandingColumn(0);
            m_mcw.addExpandingColumn(1);
        }
        else
            debug("alignMCW: no mcw!");
    }

    /**
     * Empties the table but keeps its headers: it installs the headers with one blank row, then
     * removes that row, leaving zero data rows. onSearchNow calls it before each search so results
     * from an earlier search never remain.
     */
    private void clearWidgetData()
    {
        String[] headers = new String[2];
        headers[0] = m_esmtMsgBundle.getMessage("2120", false);
        headers[1] = m_esmtMsgBundle.getMessage("2114", false);
        String[] emptyRow = new String[headers.length];
        for (int i = 0; i < headers.length; i++)
            emptyRow[i] = "";
        String[][] rows = new String[1][];
        rows[0] = emptyRow;
        m_ds.replaceDataSet(headers, rows);
        m_ds.removeDataAt(0);
    }

    /**
     * Creates the data source with one blank row and then clears it through clearWidgetData. m_ds
     * and m_mcw must both exist before alignMCW and clearWidgetData run.
     */
    private EwtContainer createMultiColumnWidgetPanel()
    {
        EwtContainer container = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        container.setLayout(layout);

        String[] headers = new String[2];
        headers[0] = m_esmtMsgBundle.getMessage("2120", false);
        headers[1] = m_esmtMsgBundle.getMessage("2114", false);
        int columnCount = headers.length;
        String[] emptyRow = new String[columnCount];
        for (int j = 0; j < columnCount; j++)
            emptyRow[j] = "";
        String[][] rows = new String[1][];
        rows[0] = emptyRow;
        m_ds = new DataSource(headers, rows);
        m_mcw = new MultiColumnWidget(m_ds, container);
        // Row-select events drive the confirm button, and mouse clicks allow confirming with a
        // double-click.
        m_mcw.getGrid().addRowSelectListener(this);
        ((Component) m_mcw.getGrid()).addMouseListener(this);

        // Several rows can be selected at once, and onConfirm forwards every selected row to the
        // caller.
        m_mcw.getGrid().setGridSelection(new MultipleRowSelection());
        alignMCW();
        clearWidgetData();

        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        layout.setConstraints(m_mcw, constraints);
        container.add(m_mcw);
        return container;
    }

    /**
     * Builds the row with the search-base label and text field. The field starts with the base
     * saved by the last confirm.
     */
    private EwtContainer createSearchBasePanel()
    {
        EwtContainer container = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = null;
        container.setLayout(layout);

        String labelText = getResourceText("3014");
        super.m_selLabel = new LWLabel(labelText);

        constraints = new GridBagConstraints();

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.insets = new Insets(1, 1, 1, 1);
        layout.setConstraints(super.m_selLabel, constraints);
        container.add(super.m_selLabel);

        constraints = new GridBagConstraints();

        super.m_selField = new LWTextField(s_historyURL);
        ((LWTextComponent) super.m_selField).addTextListener(this);

        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.insets = new Insets(1, 1, 1, 1);
        layout.setConstraints(super.m_selField, constraints);
        container.add(super.m_selField);
        return container;
    }

    /**
     * Puts the checkbox panel and the filter panel inside a titled group box. Both use REMAINDER
     * width, so each takes a row of its own.
     */
    private EwtContainer createSearchCriteriaPanel()
    {
        EwtContainer container = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        container.setBorderPainter(UIManager.createGroupBoxPainter(getResourceText("3019")));

        container.setLayout(layout);

        Object panel = getLevelCheckPanel();
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets = new Insets(1, 1, 1, 1);
        layout.setConstraints((Component) panel, constraints);
        container.add((Component) panel);

        panel = getFilterButtonPanel();
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.0D;
        constraints.insets = new Insets(1, 1, 1, 1);
        layout.setConstraints((Component) panel, constraints);
        container.add((Component) panel);
        return container;
    }

    /**
     * Stacks four panels in column 0, where gridy RELATIVE puts each below the previous one. The
     * weighty values are 0.4, 0.1, 0.1 and 0.4, summing to 1.0, so 100 extra pixels of height give
     * 40 to the upper tree, 10 to each search panel and 40 to the results table.
     */
    protected EwtContainer createTreePanel()
    {
        EwtContainer container = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();

        container.setLayout(layout);

        Object panel = createUpperTreePanel();
        layout.setConstraints((Component) panel, getupperTreePanelConstraints());
        container.add((Component) panel);

        panel = createSearchBasePanel();
        layout.setConstraints((Component) panel, getSearchPanelConstraints());
        container.add((Component) panel);

        panel = createSearchCriteriaPanel();
        layout.setConstraints((Component) panel, getLowerSearchPanelConstraints());
        container.add((Component) panel);

        panel = createMultiColumnWidgetPanel();
        layout.setConstraints((Component) panel, getMultiColumnWidgetPanelConstraints());
        container.add((Component) panel);

        return container;
    }

    /**
     * Prefixes each trace line with the class name so its output can be told apart.
     */
    protected void debug(String message)
    {
        AdminTRACE.out("EsmtSearchUsersTree " + message);
    }

    private void enableSearchNowButton()
    {
        ((LWComponent) m_searchNowButton).setEnabled(true);
    }

    /**
     * Builds the filter label, the filter field and the search button; the field and the button
     * each end their own row.
     */
    protected EwtContainer getFilterButtonPanel()
    {
        EwtContainer container = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = null;
        LWLabel label = null;
        container.setLayout(layout);
        String text = getResourceText("3020");
        label = new LWLabel(text);
        constraints = new GridBagConstraints();

        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.insets = new Insets(5, 5, 1, 1);
        layout.setConstraints(label, constraints);
        container.add(label);

        constraints = new GridBagConstraints();
        m_filterField = new LWTextField();

        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.insets = new Insets(1, 1, 1, 1);
        layout.setConstraints(m_filterField, constraints);
        ((Component) m_filterField).addKeyListener(this);
        container.add(m_filterField);

        text = getResourceText("3018");

        debug("getFilterButtonPanel : " + text);

        constraints = new GridBagConstraints();

        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets = new Insets(5, 1, 1, 1);

        m_searchNowButton = new PushButton(text);
        m_searchNowButton.addActionListener(this);
        debug("getFilterButtonPanel s_historyURL= " + s_historyURL);
        // A base of only spaces, such as "   ", trims to "" and leaves the button disabled until
        // the base text changes.
        if (s_historyURL.trim().equals(""))
            ((LWComponent) m_searchNowButton).setEnabled(false);
        else
            ((LWComponent) m_searchNowButton).setEnabled(true);
        m_searchNowButton.setLeftmost(true);
        m_searchNowButton.setRightmost(true);
        layout.setConstraints(m_searchNowButton, constraints);
        container.add(m_searchNowButton);
        return container;
    }

    /**
     * The checkbox is the only component in this container, so its gridx, gridy and gridwidth
     * values only fix its cell inside this panel.
     */
    protected EwtContainer getLevelCheckPanel()
    {
        EwtContainer container = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();

        container.setLayout(layout);

        GridBagConstraints constraints = new GridBagConstraints();

        m_subtreeCheck = new LWCheckbox(getResourceText("3021"), s_subtreeCheck);

        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.gridwidth = 2;
        constraints.anchor = GridBagConstraints.NORTH;
        constraints.insets = new Insets(5, 5, 1, 1);
        layout.setConstraints(m_subtreeCheck, constraints);
        container.add(m_subtreeCheck);
        return container;
    }

    /**
     * Gives the criteria panel a light vertical weight of 0.1 so it keeps its height while the
     * tree and table grow.
     */
    protected GridBagConstraints getLowerSearchPanelConstraints()
    {
        GridBagConstraints localGridBagConstraints = new GridBagConstraints();

        localGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        localGridBagConstraints.gridx = 0;
        localGridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        localGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        localGridBagConstraints.insets = new Insets(2, 5, 0, 5);
        localGridBagConstraints.weightx = 1.0D;
        localGridBagConstraints.weighty = 0.1D;

        return localGridBagConstraints;
    }

    /**
     * Gives the results table the same 0.4 vertical weight as the upper tree, so the two share
     * most of the extra height equally.
     */
    protected GridBagConstraints getMultiColumnWidgetPanelConstraints()
    {
        GridBagConstraints localGridBagConstraints = new GridBagConstraints();

        localGridBagConstraints.fill = GridBagConstraints.BOTH;
        localGridBagConstraints.gridx = 0;
        localGridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        localGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        localGridBagConstraints.weightx = 1.0D;
        localGridBagConstraints.insets = new Insets(2, 5, 0, 5);
        localGridBagConstraints.weighty = 0.4D;

        return localGridBagConstraints;
    }

    protected GridBagConstraints getSearchPanelConstraints()
    {
        GridBagConstraints localGridBagConstraints = new GridBagConstraints();

        localGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        localGridBagConstraints.gridx = 0;
        localGridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        localGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        localGridBagConstraints.insets = new Insets(2, 5, 0, 5);
        localGridBagConstraints.weightx = 1.0D;
        localGridBagConstraints.weighty = 0.1D;

        return localGridBagConstraints;
    }

    protected GridBagConstraints getupperTreePanelConstraints()
    {
        GridBagConstraints localGridBagConstraints = new GridBagConstraints();

        localGridBagConstraints.fill = GridBagConstraints.BOTH;
        localGridBagConstraints.gridx = 0;
        localGridBagConstraints.gridy = GridBagConstraints.RELATIVE;
        localGridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        localGridBagConstraints.weightx = 1.0D;
        localGridBagConstraints.insets = new Insets(1, 5, 1, 5);
        localGridBagConstraints.weighty = 0.4D;

        return localGridBagConstraints;
    }

    /**
     * The KeyListener interface requires this method; only key releases are acted on.
     */
    public void keyPressed(KeyEvent event)
    {
    }

    /**
     * Searching on key release rather than key press means each Enter keystroke runs one search,
     * from the filter field only.
     */
    public void keyReleased(KeyEvent event)
    {

        Object source = event.getSource();
        if (source == m_filterField)
        {
            if (event.getKeyCode() == KeyEvent.VK_ENTER)
                onSearchNow();
        }

    }

    public void keyTyped(KeyEvent event)
    {
    }

    /**
     * A double-click on the grid confirms the current selection, the same as pressing the confirm
     * button.
     */
    public void mouseClicked(MouseEvent event)
    {
        Object source = event.getSource();
        if ((source == m_mcw.getGrid()) && (event.getClickCount() == 2))
        {
            onConfirm();
        }

    }

    public void mouseEntered(MouseEvent event)
    {
    }

    public void mouseExited(MouseEvent event)
    {
    }

    public void mousePressed(MouseEvent event)
    {
    }

    public void mouseReleased(MouseEvent event)
    {
    }

    /**
     * Saves the checkbox state before the superclass cancels, so the next dialog opens with the
     * same state.
     */
    protected void onCancel()
    {
        s_subtreeCheck = m_subtreeCheck.getState();
        super.onCancel();
    }

    /**
     * Saves the trimmed base and the checkbox state, then reads the selected row indices. For each
     * index it builds a NameValue pair (name, DN) and passes the list to the caller, which must be
     * an EsmoUsersPropertyPage or the cast throws. It then passes the first index's pair as a
     * two-string selection and closes the dialog. With rows 2 and 5 selected, the list holds two
     * pairs and setSelection receives row 2's values. With no selection, it behaves like cancel.
     */
    protected void onConfirm()
    {
        Vector selection = null;
        s_historyURL = super.m_selField.getText().trim();
        s_subtreeCheck = m_subtreeCheck.getState();
        int[] selectedRows = updateUserBySelection();
        if ((selectedRows != null) && (selectedRows.length > 0))
        {
            selection = new Vector();
            for (int i = 0; i < selectedRows.length; i++)
            {
                NameValue nameValue = new NameValue((String) m_ds.getData(0, selectedRows[i]),
                        (String) m_ds.getData(1, selectedRows[i]));
                selection.addElement(nameValue);
            }
            debug("vector size = " + selection.size());
            debug("vector  = " + selection.toString());
            ((EsmoUsersPropertyPage) m_caller).setMulSelection(selection);

            debug("onConfirm: enter..");
            String[] firstSelection = new String[2];
            firstSelection[0] = ((String) m_ds.getData(0, selectedRows[0]));
            firstSelection[1] = ((String) m_ds.getData(1, selectedRows[0]));
            m_caller.setSelection(firstSelection);
            m_caller.setSelectionAccepted(true);
            dispose();
        }
        else
        {
            onCancel();
        }
    }

    /**
     * Disables confirm, asks the caller for the client, and searches only when the base field is
     * not blank; otherwise it just restores the cursor. A search clears the table, builds the
     * filter pattern, sets the base on the client, then adds one table row per record returned. A
     * configuration error shows an alert and retries once with different arguments. Other client
     * errors are only logged, and the table stays empty.
     */
    protected void onSearchNow()
    {
        AdminWindowsUtil.setCursor(3, m_searchNowButton);
        disableConfirmButton();
        EsmcEdClient client = m_caller.getClientObjectForDialog();
        if (!super.m_selField.getText().trim().equals(""))
        {
            debug("onSearchNow :");

            try
            {
                clearWidgetData();
                setPatternMatch(m_filterField.getText());
                // The base reaches the client only through this setter, so it is set before
                // getUsers runs.
                client.setUserSearchBase(super.m_selField.getText());
                CommonNameRec[] users = client.getUsers(!m_subtreeCheck
                        .getState(), true, m_patternMatch);

                debug("onFetch : rec length" + users.length);
                // One row array is reused: it is overwritten with each record's name and DN before
                // being passed to addData.
                String[] row = new String[2];
                row[0] = "";
                row[1] = "";
                int count = users.length;
                for (int j = 0; j < count; j++)
                {
                    row[0] = users[j].getName();
                    row[1] = users[j].getDN();
                    m_mcw.addData(row);
                }
            }
            catch (EsmcEdClientException e)
            {
                debug("getClientUsers hint=" + e.hint);
                debug("getClientUsers additional error=" + e.m_additionalError);
                // Only the configuration error triggers the alert and retry. The retry passes
                // m_subtreeSearch instead of the checkbox state, and false as the second argument.
                if (e.m_additionalError == EsmcEdClientException.ESMC_CONFIG)
                    try
                    {
                        AlertUtil alertUtil = new AlertUtil();
                        BufferedFrame frame = super.getFrame();
                        String message = getResourceText("3013");
                        alertUtil.showErrorMessage(frame,
                                getResourceText("3012"), message);
                        CommonNameRec[] users = client.getUsers(m_subtreeSearch, false,
                                m_patternMatch);

                        debug("onFetch : rec length" + users.length);
                        String[] row = new String[2];
                        row[0] = "";
                        row[1] = "";
                        int count = users.length;
                        for (int k = 0; k < count; k++)
                        {
                            row[0] = users[k].getName();
                            row[1] = users[k].getDN();
                            m_mcw.addData(row);
                        }
                    }
                    catch (EsmcEdClientException retryException)
                    {
                    }
            }
        }
        // The cursor is restored both after a search and when the base is blank.
        AdminWindowsUtil.setCursor(0, m_searchNowButton);
    }

    /**
     * Deselecting a row disables confirm, even if other rows stay selected, until the next
     * rowSelected event.
     */
    public void rowDeselected(GridEvent event)
    {
        disableConfirmButton();

    }

    public void rowDeselecting(GridEvent event)
    {
    }

    /**
     * Any row selection makes confirm available, and onConfirm checks the actual selection again.
     */
    public void rowSelected(GridEvent event)
    {
        enableConfirmButton();

    }

    public void rowSelecting(GridEvent event)
    {
    }

    /**
     * The dialog size is fixed at 530 by 530.
     */
    protected void setDialogSize()
    {
        setSize(530, 530);
    }

    /**
     * An empty filter gives a null pattern, so getUsers receives no name filter; the filter "abc"
     * gives {"cn", "abc"}.
     */
    protected void setPatternMatch(String pattern)
    {
        if (pattern.length() > 0)
        {
            m_patternMatch = new String[2];
            m_patternMatch[0] = "cn";
            m_patternMatch[1] = pattern;
        }
        else
        {
            m_patternMatch = null;
        }
    }

    /**
     * Fills the base field and enables the search button, even when the text is empty.
     */
    public void setSelectionField(String text)
    {
        ((LWTextComponent) super.m_selField).setText(text);
        ((LWComponent) m_searchNowButton).setEnabled(true);
    }

    /**
     * Any change to the base field enables the search button, even clearing it; onSearchNow then
     * skips searching on a blank base.
     */
    public void textValueChanged(TextEvent event)
    {
        Object source = event.getSource();
        if (source == super.m_selField)
            enableSearchNowButton();
    }

    /**
     * Returns the grid's selected row indices as given, which may be null or empty; onConfirm
     * checks for both. Along the way it reads the DN column of each selected row into a local
     * array that is never returned.
     */
    protected int[] updateUserBySelection()
    {
        String[] selectedDNs = null;
        Vector dnVector = new Vector();
        int[] selectedRows = m_mcw.getGrid().getGridSelection().getSelectedRows();
        if ((selectedRows != null) && (selectedRows.length > 0))
            for (int i = 0; i < selectedRows.length; i++)
            {
                dnVector.addElement((String) m_ds.getData(1, selectedRows[i]));
            }
        if (dnVector.size() > 0)
        {
            selectedDNs = new String[dnVector.size()];
            dnVector.copyInto((Object[]) selectedDNs);
        }
        return selectedRows;
    }
}
