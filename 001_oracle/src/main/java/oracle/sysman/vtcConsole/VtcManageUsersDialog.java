/*
 * Shows the principals known to the back-end security service in a two-column table, with a
 * superuser flag image and a name, and lets the user add, edit, delete and grant access to them.
 * The dialog is itself the table's TwoDDataSource: the sorted m_userList array backs getRowCount
 * and getData, and after each change _refreshUserList sorts it and tells listeners that the old
 * rows were removed and the new rows added. Selection changes go through rowSelected to
 * enableButtons, which gates each action. Deletion loops through owned-object reassignment until
 * the removal succeeds or the user gives up. The constructor must build the controls before
 * enableButtons and addEscapeListener run, because those read the table selection and the buttons.
 */
package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.bali.share.sort.Search;
import oracle.bali.share.sort.Sort;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduActiveSessionException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduMgrOwnedObject;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduOwnedObjectsException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduPrincipalDetailsSorter;
import oracle.sysman.vdu.VduPrincipalsList;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vtcv.VtcvAccessDialog;
import oracle.sysman.vtcv.VtcvUser;
import oracle.sysman.vtcv.VtcvUserPropSheet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxTrueFalsePainterSwitcher;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Non-modal dialog that is its own table model, window, key and component listener, and
 * admin-object listener, so each event and data callback comes back to this one instance.
 */
public class VtcManageUsersDialog extends BufferedDialog
                                  implements ActionListener,
                                             WindowListener,
                                             ComponentListener,
                                             KeyListener,
                                             TwoDDataSource,
                                             TableRowSelectListener,
                                             VtoAdminObjectListener
{
    /**
     * Column index whose getData value is a Boolean superuser flag; the check-image painter in
     * _createTable draws it.
     */
    public static final int                    IS_SUPERUSER            = 0;

    /**
     * Column index whose getData value is the principal's name String; selection, delete, edit and
     * access all read names through it.
     */
    public static final int                    USERNAME                = 1;

    /**
     * Pixel width of the flag column; componentResized subtracts it from the table width to size
     * the name column.
     */
    private static final int                   PICTURE_WIDTH           = 20;

    /**
     * Row count last announced to the table listeners; _refreshUserList removes exactly this many
     * rows before adding the new count, so it must change only there and in addControls.
     */
    private int                                numItems                = 0;

    /**
     * Shared static message bundle from which every title, label, button text and alert message
     * here is looked up by key.
     */
    private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle =        new oracle.sysman.emSDK.common.nls.MessageBundle(
                                                                               "Vtc");

    private EMClient                           m_client                = null;

    /**
     * Back-end security service; listing, removal and reassignment of principals all go through it
     * with the client session key.
     */
    private Vdu                                m_vduManager;

    private BufferedFrame                      m_frame;

    private ImageLoader                        m_imgLoader;

    /**
     * Selection model installed on the grid by _createTable; it stays null until addControls runs,
     * so enableButtons cannot run before that.
     */
    private MultipleRowSelection               m_tableSelection        = null;

    private SpreadTable                        m_table;

    /**
     * Name of the last row selected on its own; rowSelected sets it and objectModified reselects
     * it after a refetch. Clearing the selection or deleting a user does not reset it.
     */
    private String                             m_SelectedUser          = null;

    private VtxGBPanel                         m_MainPanel             = null;

    private VtxGBPanel                         m_DetailPanel           = null;

    private VtxGBPanel                         m_ButtonPanel           = null;

    private PushButton                         m_closeButton;

    private PushButton                         m_addButton;

    private PushButton                         m_editButton;

    private PushButton                         m_accessButton;

    private PushButton                         m_deleteButton;

    /**
     * Created at field initialisation with this dialog, so double clicks on any grid cell can call
     * editUser.
     */
    private InnerInputHandler                  doubleClickHandler      =
                                                                           new InnerInputHandler(
                                                                                                 this);

    /**
     * Bottom row holding the help, access and close buttons, built by createLowerButtonPanel.
     */
    private LWComponent                        m_lowerBtnPanel         = null;

    private GridBagLayout                      m_gridbag;

    /**
     * Created lazily by addDataSourceListener; while it is null, _addRows and _removeRows send
     * nothing.
     */
    private ListenerManager                    m_twoDManager;

    /**
     * Backing array for the table. It is null until a fetch succeeds and is kept sorted by
     * m_sorter, which _removeUserFromList's binary search needs.
     */
    private VduPrincipalDetails[]              m_userList;

    /**
     * Sorter built on the default-locale Collator; the same instance is used for sorting and for
     * binary search so that both agree on order.
     */
    private VduPrincipalDetailsSorter          m_sorter                =
                                                                           new VduPrincipalDetailsSorter(
                                                                                                         Collator
                                                                                                             .getInstance());

    /*---------------------------------------------------------------
     * Constructors
     *---------------------------------------------------------------*/

    public VtcManageUsersDialog(BufferedFrame frame, boolean modal)
    {
        // The title comes from the bundle; the third argument passed to the superclass is a
        // literal false.
        super(frame, m_msgBundle.getMessage("3400", false), false);

        // Saves the frame's cursor and shows a wait cursor while the user list is fetched during
        // control building, then restores it below.
        Cursor oldCursor = ((Component) frame).getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
        m_frame = frame;

        // Acquire a reference to the Client runtime and
        // obtain handles to the objects we need.

        ClientRuntime rt = ClientRuntime.getDefault();

        // Image loader and client are looked up from the runtime by resource key; the client
        // supplies the session key for every back-end call.
        m_imgLoader = (ImageLoader) rt.getResource("EMSDK_IMG_LDR_RSC");
        m_client = (EMClient) rt.getResource("EMSDK_CLIENT_RSC");

        m_vduManager = EMClient.getBackendSecurityService();

        // Starting size only; getPreferredSize caps the height whenever a preferred size is asked
        // for.
        setSize(350, 260);

        Point p = ((Component) frame).getLocation();
        // Places the dialog 50 pixels right of and below the frame's top-left corner.
        setLocation(p.x + 50, p.y + 50);

        setResizable(true);

        addWindowListener(this);

        // Fetches, sorts and counts the users and creates the table, all buttons and the selection
        // model, which the next two calls depend on.
        addControls();

        // With nothing selected yet, this leaves edit, delete and access disabled.
        enableButtons();

        VtxWindowsUtil.setCursor(oldCursor, frame);

        // Escape on the dialog triggers the close button, which must already exist from
        // addControls.
        addEscapeListener(this, m_closeButton);
    }

    /*********************************************************
     * _addRows
     *
     * This method notifies the table listeners that rows were added
     *
     * @param start - start row index
     * @param count - number of rows
     *********************************************************/

    private void _addRows(int start, int count) {
        // An empty range sends no event.
        if (count == 0) {
            return;
        }

        // No listener has registered yet, so there is nobody to notify.
        if (m_twoDManager == null) {
            return;
        }

        Enumeration e = m_twoDManager.getListeners();
        if (e == null) {
            return;
        }

        // One event object describing the range is shared by all listeners.
        TwoDDataSourceEvent event =
                new TwoDDataSourceEvent(this,
                        TwoDDataSourceEvent.ROWS_ADDED, start, count);

        // Each registered listener gets rowsAdded in the order the manager enumerates them.
        while (e.hasMoreElements()) {
            ((TwoDDataSourceListener) e.nextElement()).rowsAdded(event);
        }
    }

    /*********************************************************
     * _clearUserList
     *
     * This method clears the displayed user list
     *********************************************************/

    private void _clearUserList() {
        m_userList = null;
    }

    /*********************************************************
     * _createTable
     *
     * This method creates the users list table
     *
     * @return SpreadTable - table of users
     *********************************************************/

    private SpreadTable _createTable() {
        // Passing this dialog as the data source means the table reads rows through getRowCount
        // and getData.
        SpreadTable table = new SpreadTable(this, null, null);
        Grid grid = null;
        ImageBundle imgBundle = null;
        Image checkOnImage;
        Image checkOffImage;

        grid = table.getGrid();
        // Replaces the grid's default cell input handler with one that opens the editor on a
        // double click.
        grid.setDefaultInputHandler(doubleClickHandler);
        imgBundle = new ImageBundle(m_imgLoader, "Vtc");
        // Images for the true and false states of the superuser column.
        checkOnImage = imgBundle.getImage("1101");
        checkOffImage = imgBundle.getImage("1100");

        // Initial widths; componentResized later stretches column 1 to fill the table.
        table.setColumnWidth(0, PICTURE_WIDTH);
        table.setColumnWidth(1, 200);

        // Lets componentResized recompute the name column width whenever the table is resized.
        table.addComponentListener(this);

        table.setHorizontalSeparatorsVisible(false);
        table.setVerticalSeparatorsVisible(true);

        grid = table.getGrid();

        // Allows several rows to be selected at once, which onAccess and enableButtons support;
        // edit and delete use only single selections.
        m_tableSelection = new MultipleRowSelection();

        grid.setGridSelection(m_tableSelection);

        // Column 0 is drawn as one of the two images, chosen by the Boolean that getData returns
        // for IS_SUPERUSER.
        grid.setColumnPainter(0, new VtxTrueFalsePainterSwitcher(checkOnImage,
                                                                 checkOffImage));

        // Row selection events arrive in rowSelected, which keeps m_SelectedUser and the button
        // states current.
        table.addRowSelectListener(this);

        return table;

    }

    /*********************************************************
     * _fetchUserList
     *
     * This method fills the internal array of users detail structures.
     *
     *********************************************************/

    private void _fetchUserList() {
        // Replaces m_userList with an unsorted fresh list; callers must sort it, as addControls
        // and _refreshUserList do.
        try {
            m_userList =
                    m_vduManager.listPrincipalsWithDetails(m_client
                            .getSessionKey());
        } catch (VduUnAuthorizedAccessException e1) {
            // An unauthorized caller gets an alert and the previous list is kept.
            String msg = m_msgBundle.getMessage("1001", true);

            AppAlert errorAlert =
                    new ExceptionAlert(this, e1, msg, 0, 1);

            errorAlert.runAlert();

            return;
        } catch (VxxInvalidOEMKeyException e) {
        } catch (VdbLostConnectionException e) {
        } catch (VduException e) {
        } catch (SystemException e) {
            // Only the CORBA SystemException is reported, to the Client; the three catches above
            // swallow their exceptions and leave the old list in place.
            Client.corbaExceptionEncountered(e);
        }
    }

    /*********************************************************
     * _refreshUserList
     *
     * This method tells the GUI to display the current set
     * of users.
     *
     *********************************************************/

    private void _refreshUserList() {
        // Clears the rows announced before, re-sorts and announces the new count; for example,
        // after a delete with 5 rows shown it sends remove(0,5), then add(0,4).
        _removeRows(0, numItems);
        _sortUserList();
        numItems = getRowCount();
        _addRows(0, numItems);
    }

    /*********************************************************
     * _removeRows
     *
     * This method notifies the table listeners that rows were removed
     *
     * @param start - start row index
     * @param count - number of rows
     *********************************************************/

    private void _removeRows(int start, int count) {
        // An empty range sends no event.
        if (count == 0) {
            return;
        }

        // No listener has registered yet.
        if (m_twoDManager == null) {
            return;
        }

        Enumeration e = m_twoDManager.getListeners();
        if (e == null) {
            return;
        }

        // One removal event is built and shared by all listeners.
        TwoDDataSourceEvent event =
                new TwoDDataSourceEvent(this,
                        TwoDDataSourceEvent.ROWS_REMOVED, start, count);

        // Each registered listener gets rowsRemoved.
        while (e.hasMoreElements()) {
            ((TwoDDataSourceListener) e.nextElement()).rowsRemoved(event);
        }
    }

    /*********************************************************
     * _removeUserFromList
     *
     * This method removes the specified user from the local
     * array of users
     *
     * @param userName - name of the user being removed from the array
     *********************************************************/

    private void _removeUserFromList(String userName) {
        // Requires a non-null m_userList.
        int listLength = m_userList.length;

        // The search key carries only the name and false flags, and the binary search works only
        // because the array is kept sorted by the same m_sorter.
        int index =
                Search.bSearch(new VduPrincipalDetails(userName, false, false,
                        false), m_userList, listLength, m_sorter);

        // A name that is not present leaves the list as it is.
        if (index == -1) {
            return;
        }

        // Builds a copy one element shorter. For length 4 and index 1, element 0 is copied, then
        // the 2 elements from index 2 move to indices 1 and 2.
        VduPrincipalDetails[] newList =
                new VduPrincipalDetails[listLength - 1];

        System.arraycopy(m_userList, 0, newList, 0, index);
        System
                .arraycopy(m_userList, index + 1, newList, index, listLength
                                - index - 1);
        m_userList = newList;
    }

    /*********************************************************
     * _selectItem
     *
     * This method selects a specified user on the sprstable
     *
     * @param selectedItem - user name of the item that needs to be selected
     *********************************************************/
    private void _selectItem(String selectedItem) {
        /*
         * Find the row that contains the user to select
         * and add that row to the list of selected rows
         */
        TwoDDataSource dataSource = m_table.getGrid().getDataSource();

        // Clears any existing selection so that only the matching rows end up selected.
        m_tableSelection.deselectAll();
        // Scans every row because names are matched ignoring case, so an uppercased stored name
        // still matches the name as entered.
        for (int row = 0; row < dataSource.getRowCount(); row++) {
            String name = (String) dataSource.getData(USERNAME, row);
            // Every row whose name matches is selected, not just the first.
            if (name.equalsIgnoreCase(selectedItem)) {
                m_tableSelection.setRowSelected(row, true);
            }
        }
    }

    /*********************************************************
     * _sortUserList
     *
     * This method sorts the local array of users
     *********************************************************/

    private void _sortUserList() {
        // Does nothing while no list has been fetched.
        if (m_userList == null) {
            return;
        }
        // Sorts in place with the shared sorter, so row indices change after each call.
        Sort.qSort(m_userList, m_userList.length, m_sorter);
    }

    /*---------------------------------------------------------------
     * ActionListener methods
     *---------------------------------------------------------------*/

    public void actionPerformed(ActionEvent e) {
        // Dispatches by event source. keyPressed builds events with a button as source, and the
        // grid as source also opens the editor.
        if (e.getSource() == m_addButton) {
            addUser();
        } else if (e.getSource() == m_editButton) {
            editUser();
        } else if (e.getSource() == m_deleteButton) {
            deleteUser();
        } else if (e.getSource() == m_closeButton) {
            dispose();
        } else if (e.getSource() == m_table.getGrid()) {
            editUser();
        } else if (e.getSource() == m_accessButton) {
            onAccess();
        }
    }

    /*---------------------------------------------------------------
     * Helper methods
     *---------------------------------------------------------------*/

    private void addControls() {
        m_MainPanel = new VtxGBPanel();

        /*
         * Initialize the user list, sort it, and determine
         * how many items are in the list.
         */
        _fetchUserList();
        _sortUserList();
        numItems = getRowCount();

        m_table = _createTable();
        m_table.addKeyListener(this);

        // The table scrolls inside a ScrollBox instead of growing the dialog.
        ScrollBox scrollBox = new ScrollBox(m_table, 0, 0);
        String label = m_msgBundle.getMessage("3401", false);

        LWLabel usersLabel = new LWLabel(label);
        // Label in the main panel's first row, anchored west with 5-pixel insets.
        m_MainPanel.add(usersLabel, 0, 0, 1, 1, GridBagConstraints.NONE,
                        GridBagConstraints.WEST, 0.0, 0.0, 5, 5, 0, 5, 0, 0);
        // Ties the label to the grid so that its mnemonic moves focus to the table.
        usersLabel.setLabelFor(m_table.getGrid());

        // Detail panel: the scrolling table in column 0 takes all extra space, and the button
        // column sits in column 1.
        m_DetailPanel = new VtxGBPanel();
        m_DetailPanel.add(scrollBox, 0, 0, 1, 1, GridBagConstraints.BOTH,
                          GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0, 0, 0);

        m_ButtonPanel = new VtxGBPanel();

        String addMsg = m_msgBundle.getMessage("3402", false);

        m_addButton = new PushButton(addMsg);
        // Marking each button both leftmost and rightmost gives it standalone edges, since it sits
        // alone in its row.
        m_addButton.setLeftmost(true);
        m_addButton.setRightmost(true);
        m_addButton.addActionListener(this);
        m_addButton.addKeyListener(this);

        // Add, edit and delete are stacked in rows 0, 1 and 2 of the button panel, each stretched
        // horizontally.
        m_ButtonPanel.add(m_addButton, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 5, 0, 0, 0);

        String editMsg = m_msgBundle.getMessage("3403", false);

        m_editButton = new PushButton(editMsg);
        m_editButton.setLeftmost(true);
        m_editButton.setRightmost(true);
        m_editButton.addActionListener(this);
        m_editButton.addKeyListener(this);

        m_ButtonPanel.add(m_editButton, 0, 1, 1, 1, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 5, 0, 0, 0);

        String deleteMsg = m_msgBundle.getMessage("3404", false);

        m_deleteButton = new PushButton(deleteMsg);
        m_deleteButton.setLeftmost(true);
        m_deleteButton.setRightmost(true);
        m_deleteButton.addActionListener(this);
        m_deleteButton.addKeyListener(this);

        m_ButtonPanel.add(m_deleteButton, 0, 2, 1, 1, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.CENTER, 1.0, 1.0, 0, 0, 5, 0, 0, 0);

        // The button column is anchored east and only stretches vertically, so the table gets the
        // extra width.
        m_DetailPanel.add(m_ButtonPanel, 1, 0, 1, 1, GridBagConstraints.VERTICAL,
                          GridBagConstraints.EAST, 0.0, 0.0, 0, 5, 0, 0, 0, 0);

        m_MainPanel.add(m_DetailPanel, 0, 1, 1, 1, GridBagConstraints.BOTH,
                        GridBagConstraints.WEST, 1.0, 1.0, 5, 5, 5, 5, 0, 0);

        // Creates m_closeButton and m_accessButton, which the constructor's escape listener and
        // enableButtons need.
        createLowerButtonPanel();

        add(BorderLayout.CENTER, m_MainPanel);
        add(BorderLayout.SOUTH, m_lowerBtnPanel);

        // Runs after all components are added so that every label and button can have its mnemonic
        // processed.
        MnemonicUtils.processMnemonic(this);
    }

    /*---------------------------------------------------------------
     * TwoDDataSource methods
     *---------------------------------------------------------------*/

    public void addDataSourceListener(TwoDDataSourceListener e) {
        // The listener manager is created on the first registration only.
        if (m_twoDManager == null)
            m_twoDManager = new ListenerManager();
        m_twoDManager.addListener(e);
    }

    protected void addEscapeListener(BufferedDialog bd, PushButton close) {
        // A null dialog or button means no key binding is added.
        if ((bd == null) || (close == null))
            return;
        // add key listener to the dialog for Escape
        KeyListener keyListener =
                new ButtonKeyListener(KeyEvent.VK_ESCAPE, close);

        ((Component) bd).addKeyListener(keyListener);
    }

    private void addUser() {
        // The account dialog gets this dialog and calls userAccountCallback once its input is
        // complete, which updates the list locally without a refetch.
        VtcUserAccountDialog dlg =
                new VtcUserAccountDialog(m_frame, m_vduManager,   // already connected to VDU manager
                                  m_client.getSessionKey(), this);

        dlg.setVisible(true);
    }

    /*---------------------------------------------------------------
     * ComponentListener methods
     *---------------------------------------------------------------*/

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
        // Only the table is registered for component events here, but the type check keeps other
        // sources out.
        if (e.getComponent() instanceof SpreadTable) {

            // Gives the name column all width left after the flag column; for example, a 330-pixel
            // table gets a 310-pixel name column.
            SpreadTable table = (SpreadTable) e.getComponent();
            table.setColumnWidth(1, table.getSize().width
                            - PICTURE_WIDTH);
        }
    }

    public void componentShown(ComponentEvent e) {
    }

    /**
     * Create and add buttons to the lower button panel.
     */
    private void createLowerButtonPanel() {

        m_lowerBtnPanel = new LWComponent();
        // Buttons are centred with 10-pixel horizontal and 5-pixel vertical gaps.
        m_lowerBtnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));

        // Add Access button
        String btnAccess = m_msgBundle.getMessage("10402", false);
        m_accessButton = new PushButton(btnAccess);
        m_accessButton.setLeftmost(true);
        m_accessButton.setRightmost(true);
        m_accessButton.addActionListener(this);
        m_accessButton.addKeyListener(this);

        // Add Close button
        String btnClose = m_msgBundle.getMessage("3102", false);
        m_closeButton = new PushButton(btnClose);
        m_closeButton.setLeftmost(true);
        m_closeButton.setRightmost(true);
        // Close is the default button of the dialog.
        m_closeButton.setDefault(true);
        m_closeButton.addActionListener(this);
        m_closeButton.addKeyListener(this);

        /*
         * Add button(s) to panel.
         */
        PushButton btnHelp = new HelpButton();
        btnHelp.setLeftmost(true);
        btnHelp.setRightmost(true);
        // Help book and topic used by the help button for this dialog.
        setHelpBook("master");
        setHelpTopic("VtcManageUsersDialog");
        // Buttons appear left to right as help, access, close.
        m_lowerBtnPanel.add(btnHelp);
        m_lowerBtnPanel.add(m_accessButton);
        m_lowerBtnPanel.add(m_closeButton);
    }

    /*********************************************************
     * deleteUser
     *
     * This method deletes the selected user from the user table
     * and removes it from the local user list
     *********************************************************/

    private void deleteUser() {
        // Uses only the first selected row; enableButtons enables delete only for a single
        // selection.
        int[] selectedRows = m_tableSelection.getSelectedRows();
        TwoDDataSource dataSource = m_table.getGrid().getDataSource();
        String userName = (String) dataSource.getData(USERNAME, selectedRows[0]);
        Object[] args = { userName };

        Cursor oldCursor = this.getCursor();
        try {
            String msg = m_msgBundle.getMessage("3405", false, args);
            // Confirmation alert whose message is formatted with the user name.
            AppAlert alert = new AppAlert(m_frame, 1, 3);

            alert.setMessage(msg);
            alert.setDefaultButton(2);
            alert.setTitle(m_msgBundle.getMessage("3706", false));

            // If the user confirms the deletion, delete him.
            boolean deleteUser =
                    alert.runAlert() == 1;
            // The wait cursor is set even when the user cancels; the finally block restores it in
            // both cases.
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // Each pass tries the removal again. When the principal still owns objects,
            // reassignObjects returns true after reassigning them so the removal is retried, or
            // false to stop.
            while (deleteUser) {
                VxxtTRACE.out("-- Removing principal user...",
                        2);
                try {
                    m_vduManager.removePrincipal(m_client.getSessionKey(),
                            userName);
                    VxxtTRACE.out("-- Principal removed!", 2);
                    // Updates the local array instead of refetching, then re-announces the rows.
                    _removeUserFromList(userName);
                    _refreshUserList();
                    // Tells the system command adapter that the user set changed.
                    getCommandAdapter().commandIssued(
                            new CommandEvent(this,
                                    1404));
                    break;
                } catch (VduOwnedObjectsException e) {
                    deleteUser = reassignObjects(e);
                }
            }
            // The return still runs the finally block, so the selection is cleared and the buttons
            // are recomputed.
            return;
        } catch (VduUnAuthorizedAccessException e2) {
            // Each back-end failure, including those thrown from reassignObjects, is reported
            // through one error alert with a reason chosen from the bundle.
            displayUserDeletionError(userName, m_msgBundle.getMessage("1001",
                    true));
        } catch (VduActiveSessionException e3) {
            displayUserDeletionError(userName, m_msgBundle.getMessage("1007",
                    true));
        } catch (VdbLostConnectionException e4) {
            displayUserDeletionError(userName, m_msgBundle.getMessage("1352",
                    true));
        } catch (VxxInvalidOEMKeyException e5) {
            displayUserDeletionError(userName, m_msgBundle.getMessage("1001",
                    true));
        } catch (VduException e) {
            displayUserDeletionError(userName, m_msgBundle.getMessage("1352",
                    true));
        } finally {
            // Clearing the selection leaves nothing selected, so recomputing the buttons disables
            // edit and delete.
            m_tableSelection.deselectAll();
            enableButtons();
            VtxWindowsUtil.setCursor(oldCursor,this);
        }
    }

    /*********************************************************
     * displayUserDeletionError
     *
     * This method displays an error that states that the selected
     * user could not be deleted, together with the given reason.
     *
     * @param userName - name of the user to be deleted
     * @param errorMsg - error message to display
     *********************************************************/

    private void displayUserDeletionError(String userName, String errorMsg) {
        // The alert text is formatted from the user name and the reason message.
        String[] args = { userName, errorMsg };
        String msg = m_msgBundle.getMessage("4005", false, args);

        AppAlert errorAlert =
                new AppAlert(m_frame, msg, 0,
                        1);

        errorAlert.setDefaultButton(1);
        errorAlert.runAlert();
    }

    /**
     * Only delegates to the superclass.
     */
    public void dispose() {
        super.dispose();
    }

    /*********************************************************
     * editUser
     *
     * This method brings up the user property sheet
     * for the selected user.
     *
     *********************************************************/

    private void editUser() {
        // With no selection, nothing opens and the buttons are resynchronised, for example after a
        // double click on empty space.
        int[] selectedRows = m_tableSelection.getSelectedRows();
        if (selectedRows == null) {
            enableButtons();
            return;
        }

        TwoDDataSource dataSource = m_table.getGrid().getDataSource();
        // Only the first selected row is edited.
        String userName = (String) dataSource.getData(USERNAME, selectedRows[0]);
        Cursor oldCursor = getCursor();

        try {
            VxxtTRACE.out("Binding to User Manager ");
            VdvUserManager usrManager = null;
            // User manager from the client, used to build the user object for the property sheet.
            usrManager = EMClient.getBackendUserManager();

            String msg = "";

            try {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

                VxxtTRACE.out("Bound to User Manager " + usrManager);

                {
                    // Registering this dialog as a listener makes objectModified refetch and
                    // redraw the list when the sheet saves changes.
                    VtoObject oracleUser = new VtcvUser(usrManager, userName);
                    oracleUser.addVtoAdminObjectListener(this);
                    (new VtcvUserPropSheet(m_imgLoader)).createModeless(oracleUser,
                                                                        m_frame);
                }
            } catch (VtoCreationFailureException e) {
                // Creation failures are formatted into an alert with the exception's message.
                msg =
                        MessageFormat.format(m_msgBundle
                                .getMessage("1000", false), new Object[] { e
                                .getMessage() });

                ExceptionAlert errorAlert =
                        new ExceptionAlert(m_frame, e, msg,
                                0,
                                1);

                errorAlert.setTitle(m_msgBundle.getMessage("3707", false));
                errorAlert.runAlert();
                // After a failure the list is refetched, because the user may no longer exist, and
                // the command adapter is told the set changed.
                _fetchUserList();
                _refreshUserList();
                getCommandAdapter().commandIssued(
                        new CommandEvent(this,
                                1404));
            }
        } finally {
            // The sheet is modeless, so the cursor is restored as soon as it is shown or has
            // failed.
            VtxWindowsUtil.setCursor(oldCursor, this);
        }
    }

    private void enableButtons() {
        // Computes the button states from the current selection alone; it is called after every
        // selection change and every list change.
        int[] selectedRows = m_tableSelection.getSelectedRows();
        boolean sysman = false;
        boolean singleSelection = false;
        boolean multipleSelection = false;

        if ((selectedRows != null) && (selectedRows.length == 1)) {
            singleSelection = true;
        }

        if ((selectedRows != null) && (selectedRows.length > 1)) {
            multipleSelection = true;
        }

        if (singleSelection) {
            TwoDDataSource dataSource = m_table.getGrid().getDataSource();
            String theSelectedUser =
                    (String) dataSource.getData(USERNAME, selectedRows[0]);

            // Set only for a single selection whose name equals, ignoring case, the one account
            // name written in the code.
            sysman =
                    (singleSelection) && (theSelectedUser.equalsIgnoreCase("sysman"));
        }

        // Determine whether access button should be enabled. It should
        // be enabled if one or more are selected and at least one of those
        // is not a super user (super users are left out of the access dialog).
        TwoDDataSource dataSource = m_table.getGrid().getDataSource();
        // Starts true, so an empty selection also counts as all superusers; the loop stops at the
        // first ordinary user.
        boolean allSuperusers = true;

        if (selectedRows != null) {
            for (int i = 0; i < selectedRows.length; i++) {
                if (!((Boolean) dataSource.getData(IS_SUPERUSER,
                        selectedRows[i])).booleanValue()) {
                    allSuperusers = false;
                    break;
                }
            }
        }

        // Example: two rows selected, one a superuser, enables access; two superusers selected
        // disables it.
        m_accessButton.setEnabled((singleSelection || multipleSelection)
                && !allSuperusers);
        // Editing works on exactly one row.
        m_editButton.setEnabled(singleSelection);
        // Delete needs exactly one row, and that row must not be the hard-coded account.
        m_deleteButton.setEnabled((singleSelection) && (!sysman));
    }

    private VduOwnedObject[] flattenOwnedObjects(VduMgrOwnedObject[] mgrVduObjects) {
        // The first pass counts the objects across all groups so that the flat array can be sized
        // exactly.
        int numObjects = 0;
        for (int i = 0; i < mgrVduObjects.length; i++) {
            numObjects += mgrVduObjects[i].arrayObjects.length;
        }

        VduOwnedObject[] vduObjects = new VduOwnedObject[numObjects];
        int k = 0;
        // The second pass copies them in group order; groups of 2 and 3 give a 5-element array
        // with the first group's objects first.
        for (int i = 0; i < mgrVduObjects.length; i++) {
            for (int j = 0; j < mgrVduObjects[i].arrayObjects.length; j++) {
                vduObjects[k++] = mgrVduObjects[i].arrayObjects[j];
            }
        }
        return vduObjects;
    }

    public int getColumnCount() {
        // Matches the two column constants, IS_SUPERUSER and USERNAME.
        return 2;
    }

    public SystemCommandAdapter getCommandAdapter() {
        // Looked up from the runtime on each call instead of being cached.
        return (SystemCommandAdapter) ClientRuntime.getDefault().getResource(
                "EMSDK_SYS_CMD_ADP_RSC");
    }

    public Object getData(int column, int row) {
        Object value = null;
        // The row indexes m_userList directly, so the table must never ask for more rows than
        // getRowCount reported.
        VduPrincipalDetails principalDetails = m_userList[row];

        switch (column) {
        case IS_SUPERUSER:
            // The flag is boxed because the painter, enableButtons and onAccess all cast the value
            // to Boolean.
            value = new Boolean(principalDetails.isSuperUser);
            break;

        case USERNAME:
            value = principalDetails.name;
            break;
        }

        return value;
    }

    private String[] getPossibleReassignees(String excludeSchema) {
        // The empty array is returned if the listing fails.
        String[] schemas = new String[] {};
        try {
            VduPrincipalsList vduPrincipalsMetaData =
                    m_vduManager.listPrincipalsJobEvent(m_client
                            .getSessionKey());
            // Sized one smaller than the listing, leaving room for every principal except the
            // excluded one.
            schemas = new String[vduPrincipalsMetaData.principalsList.length-1];
            int k=0;
            for (int i=0; i<vduPrincipalsMetaData.principalsList.length; i++) {
                String principal = vduPrincipalsMetaData.principalsList[i];
                // The principal being deleted is skipped, ignoring case, so it is not offered as a
                // new owner.
                if (!principal.equalsIgnoreCase(excludeSchema)) {
                    schemas[k++] = principal;
                }
            }
        } catch (Exception noStackTrace) {
        }
        return schemas;
    }

    public Dimension getPreferredSize() {
        // Caps the height at 80% of the screen; on a 1000-pixel-high screen a 900-pixel preferred
        // height becomes 800.
        Dimension dimension = super.getPreferredSize();

        //  Limit the height to 80% of the screen height
        int maxScreenHeight = (80 * Toolkit.getDefaultToolkit().getScreenSize().height) / 100;

        if (maxScreenHeight < dimension.height) {
            dimension.height = maxScreenHeight;
        }

        return dimension;
    }

    public int getRowCount() {
        // Before any successful fetch the table is empty instead of failing.
        if (m_userList == null) {
            return 0;
        }
        return m_userList.length;
    }

    /*---------------------------------------------------------------
     * KeyListener methods
     *---------------------------------------------------------------*/

    public void keyPressed(KeyEvent e) {
        // Only Enter is handled; other keys fall through to the default behaviour.
        if (e.getKeyCode() != KeyEvent.VK_ENTER)
            return;

        // Enter on a button replays it as that button's action. Enter anywhere else, including the
        // table, closes the dialog.
        if (e.getComponent() instanceof PushButton)
            actionPerformed(new ActionEvent
                            ((e.getComponent()), 0, null));
        else // close button
            actionPerformed(new ActionEvent(m_closeButton, 0, null));
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }

    /*---------------------------------------------------------------
     * VtoAdminObjectListener methods
     *---------------------------------------------------------------*/

    public void objectCreated(VtoAdminObjectEvent evt) {
    }

    public void objectModified(VtoAdminObjectEvent evt) {
        /*
         * Refresh the list of displayed users after a user was
         * modified and keep the current selection.
         */
        _fetchUserList();
        _refreshUserList();
        if (m_SelectedUser != null)
            _selectItem(m_SelectedUser);
    }

    public void objectRemoved(VtoAdminObjectEvent evt) {
    }

    private void onAccess() {
        // Title for the access dialog.
        String title = m_msgBundle.getMessage("10400", false);
        int[] selectedRows = m_tableSelection.getSelectedRows();
        Vector otherRoles = new Vector(selectedRows.length);
        TwoDDataSource dataSource = m_table.getGrid().getDataSource();

        // Superusers are deselected and left out; the rest are collected by name.
        for (int i = 0; i < selectedRows.length; i++) {
            if (((Boolean) dataSource.getData(IS_SUPERUSER, selectedRows[i]))
                    .booleanValue()) {
                m_tableSelection.setRowSelected(selectedRows[i], false);
            } else {
                otherRoles.addElement((String) dataSource.getData(USERNAME,
                        selectedRows[i]));
            }
        }

        String[] filteredNames = new String[otherRoles.size()];
        otherRoles.copyInto(filteredNames);
        // If only superusers were selected, nothing opens and the buttons are recomputed for the
        // reduced selection.
        if (filteredNames.length <= 0) {
            enableButtons();
            return;
        }

        // When some rows were dropped, an alert explains this before the dialog opens.
        if (selectedRows.length != filteredNames.length) {
            String msg = m_msgBundle.getMessage("3406", false);
            AppAlert alert = new AppAlert(WindowUtils.parentFrame(this), msg,
                                          2, 1);

            alert.setDefaultButton(1);
            alert.setTitle(m_msgBundle.getMessage("3407", false));
            alert.runAlert();
        }

        // The access dialog is built for the remaining names only.
        VtcvAccessDialog dlg =
                new VtcvAccessDialog(WindowUtils.parentFrame(this), title,
                        filteredNames);

        // Display the actual dialog.
        Component parent = (Component) WindowUtils.parentFrame(this);
        // The wait cursor is shown on both the parent frame and this dialog while the access
        // dialog initialises.
        Cursor parentOldCursor = parent.getCursor();

        try {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, parent);
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

            // Set and initialize the dialog.
            dlg.init();
            dlg.pack();
            dlg.setSize(dlg.getPreferredSize());
            WindowUtils.centerWindow(dlg, this);
            // Both cursors are restored before the dialog is shown, so it appears with normal
            // cursors.
            VtxWindowsUtil.setCursor(parentOldCursor, parent);
            VtxWindowsUtil.setCursor(parentOldCursor, this);
            dlg.setVisible(true);
        } catch (InstantiationException ie) {
            // do nothing
        } finally {
            // Restores both cursors again on every path, including a failed init.
            VtxWindowsUtil.setCursor(parentOldCursor, parent);
            VtxWindowsUtil.setCursor(parentOldCursor, this);
        }
    }

    private boolean reassignObjects(String schema,
            VduMgrOwnedObject vduObjects[],
            String reasignee) throws VdbLostConnectionException,
    VduUnAuthorizedAccessException,
    VxxInvalidOEMKeyException,
    VduException
    {
        // Returns true to make deleteUser retry the removal, false to end the deletion. Other
        // back-end exceptions propagate to deleteUser's handlers.
        Cursor oldCursor = getCursor();

        try
        {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
            // Passes the grouped objects, not the flattened array, to the back end.
            m_vduManager.reassignObjects(m_client.getSessionKey(), vduObjects, reasignee);
            return true;
        }
        catch (VduNoSuchPrincipalException e)
        {
            // A missing principal is shown as a deletion error and ends the deletion.
            String msg = m_msgBundle.getMessage("4006", false, new String[]{schema, e.reason});
            displayUserDeletionError(schema, msg);
            return false;
        }
        catch (VduReassignmentException e)
        {
            // For a reassignment failure the user decides: an answer of 1 retries the removal,
            // anything else stops it.
            VtcReassignmentErrorDlg dlg = new VtcReassignmentErrorDlg(m_frame, schema, reasignee, e);
            int option = dlg.runAlert();

            // If the user confirms the reassigning and deletion, do it.
            if (option == 1) {
                return true;
            } else {
                return false;
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(oldCursor, this);
        }
    }

    private boolean reassignObjects(VduOwnedObjectsException e) throws VduUnAuthorizedAccessException,
                                                                       VxxInvalidOEMKeyException,
                                                                       VdbLostConnectionException,
                                                                       VduException
    {
        // Flattens the grouped objects only for tracing, the emptiness check and the dialog.
        VduOwnedObject[] vduObjects = flattenOwnedObjects(e.objectSeq);
        // No owned objects means there is nothing to reassign, so false is returned and the
        // deletion stops.
        if (vduObjects.length > 0) {
            VxxtTRACE.out("\nThe user to be deleted holds " + vduObjects.length + " objects.", 2 );
            for (int i=0; i< vduObjects.length; i++) {
                VxxtTRACE.out("\tName: " + vduObjects[i].strName + ", Type: " + vduObjects[i].strType ,2);
            }
            VxxtTRACE.out("", 2);

            // Candidate new owners: every listed principal except the one being deleted.
            String[] possibleReassignees = getPossibleReassignees(e.principal);

            /*
             * Note:  Cancelling the reassign dialog stops
             *        the delete operation.
             */
            String ownerSchema = m_client.getSessionUsername().toUpperCase();
            VtcReassignObjDialog dlg =
                    new VtcReassignObjDialog(m_frame, e.principal,
                            vduObjects,
                            possibleReassignees,
                            ownerSchema);

            // Only an answer of 1 reassigns, using the new owner chosen in the dialog.
            int option = dlg.runAlert();

            // If the user confirms the reassigning and deletion, do it.
            if (option == 1) {
              return reassignObjects(e.principal, e.objectSeq, dlg.getNewOwner());
            }
        }
        return false;
    }

    /*---------------------------------------------------------------
     * TwoDDataSource methods
     *---------------------------------------------------------------*/

    public void removeDataSourceListener(TwoDDataSourceListener e) {
        // Removal before any registration does nothing.
        if (m_twoDManager != null) {
            m_twoDManager.removeListener(e);
        }
    }

    /*---------------------------------------------------------------
     * TableRowSelectListener methods
     *---------------------------------------------------------------*/

    public void rowDeselected(TableEvent te) {
        // Not implemented
    }

    public void rowDeselecting(TableEvent te) {
        // Not implemented
    }

    public void rowSelected(TableEvent te) {
        // Records the name only when exactly one row is selected; a multi-row selection keeps the
        // previous m_SelectedUser.
        int[] selectedRows = m_tableSelection.getSelectedRows();

        if ((selectedRows != null) && (selectedRows.length == 1)) {
            TwoDDataSource dataSource = m_table.getGrid().getDataSource();
            m_SelectedUser =
                    (String) dataSource.getData(USERNAME, selectedRows[0]);
        }
        // Recomputes the buttons on every selection event.
        enableButtons();
    }

    public void rowSelecting(TableEvent te) {
        // Not implemented
    }

    /**
     * Ignored, so the table cannot change the list; all changes go through the back end and this
     * dialog's methods.
     */
    public void setData(int column, int row, Object data) {
    }

    /**
     * This is a callback method for the VtcUserAccountDialog to signal that
     * the client has finished its input.
     * @param username The name of the new user (cannot be null).
     * @param superuser true if new user is a superuser, false otherwise.
     * @param passwordChanged true if the user changed the password
     * @param disableUserRefresh passed on to the new user's details
     */
    public void userAccountCallback(String username,
                             boolean superuser,
                             boolean passwordChanged, boolean disableUserRefresh)
    {

        // The name is stored uppercased, so _selectItem's case-insensitive match finds it by the
        // name as entered.
        VduPrincipalDetails pDetails = new VduPrincipalDetails(username.toUpperCase(),
                                       superuser, passwordChanged, disableUserRefresh);

        // Appends the user at the end of a copy that is one longer; _refreshUserList then sorts it
        // into place and announces the rows.
        VduPrincipalDetails newUserList[] = new VduPrincipalDetails[m_userList.length + 1];
        System.arraycopy(m_userList, 0,  newUserList, 0,  m_userList.length);
        newUserList[m_userList.length] = pDetails;
        m_userList = null;
        m_userList = newUserList;
        _refreshUserList();
        // Selects the new user by the name as passed, then recomputes the buttons for that
        // selection.
        _selectItem(username);
        enableButtons();
    }


    /*---------------------------------------------------------------
     * WindowListener methods
     *---------------------------------------------------------------*/

    public void windowActivated(WindowEvent e) {
        // Puts keyboard focus in the table whenever the dialog becomes active.
        m_table.requestFocus();
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        // Closing the window disposes it.
        e.getWindow().dispose();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    /*
     * Inner class
     */
    static class InnerInputHandler extends CellInputHandler
    {
        /**
         * Static nested handler, so the dialog is passed in explicitly and stored here.
         */
        private final VtcManageUsersDialog outer;

        InnerInputHandler(VtcManageUsersDialog outer)
        {
            this.outer = outer;
        }

        /**
         * Reacts only to a click count of exactly 2; editUser works on the current selection, not
         * on the clicked row and column.
         */
        public synchronized void mouseClicked(MouseEvent me, Grid grid, int row, int col)
        {
            // make sure it is double click
            if (me.getClickCount() == 2)
            {
                VxxtTRACE.out(this.getClass().getName() + " Double Click Detected");
                // call the enclosing class
                outer.editUser();
            }
        }
    } // end of : class InnerInputHandler.




} /* class VtcManageUsersDialog */
