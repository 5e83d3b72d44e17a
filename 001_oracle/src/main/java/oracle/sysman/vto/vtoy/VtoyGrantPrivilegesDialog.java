/*
 * Modal dialog that grants roles, system privileges or object privileges to one or more users or
 * roles through a database session. The constructor builds a target list above a three-page tab
 * panel and a button bar, then fills the target list and the roles page at once. The system
 * privilege and object pages load the first time their tab is chosen. Apply runs the role, system
 * privilege and object privilege grants in that order, then reports the selected grantees to the
 * application as modified and clears the grant selections. Every selection change recomputes
 * whether OK and Apply are enabled. Cancel, OK and closing the window all end in cleanup, which
 * disposes the dialog.
 */
package oracle.sysman.vto.vtoy;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtoyGrantPrivilegesDialog extends BufferedDialog
implements TabPanelListener, WindowListener, ActionListener,
           HTreeSelectionListener, ItemListener
{
    // Instance data
    private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");
    /**
     * Owner of every alert; when it is null, showAlert builds no alert at all.
     */
    private BufferedFrame m_parentFrame  = null;
    private VdbIDLSession m_sess = null;
    private VtoApp        m_vtoApp = null;

    /**
     * Grantee kind passed in by the caller. The value 16 selects users, with PUBLIC appended, as
     * targets and "oracle_sysman_user" as the event type; any other value selects roles and
     * "oracle_sysman_role".
     */
    private int                 m_granteeType = 0;
    private LWLabel             targetsLabel;
    private LWDataSourceList    targetsList;
    private LWDataSourceList    roleList;
    private LWDataSourceList    sysPrivList;
    private LWDataSourceList    objPrivList;
    private VtoyObjectHTree     objectTree;
    private TabPanelPage        roleTabPage;
    private TabPanelPage        sysPrivTabPage;
    private TabPanelPage        objPrivTabPage;
    private LWCheckbox          roleOptionCheckbox;
    private LWCheckbox          sysPrivOptionCheckbox;
    private LWCheckbox          objPrivOptionCheckbox;
    private PushButton          okButton;
    private PushButton          cancelButton;
    private PushButton          applyButton;
    private PushButton          showSQLButton;
    private VtxButtonPanel      buttonPanel;
    private TabPanel            tabPanel;
    /**
     * Supplies every SQL statement the dialog runs, looked up by key: the user and role lists, the
     * grantable roles and system privileges, and the single grant statement shared by all three
     * grant methods.
     */
    private VtoyGranteeSQLList  sqlList = new VtoyGranteeSQLList();
    /**
     * Lazy-load flags, one per tab. The role and system privilege flags are set only after a
     * successful query, so a failed load is tried again the next time that tab is selected.
     */
    private boolean             roleListInitialized = false;
    private boolean             sysPrivListInitialized = false;
    private boolean             objPrivListInitialized = false;

    private String              adminOptionString;
    private String              grantOptionString;
    
    public VtoyGrantPrivilegesDialog(
        int               granteeType,
        String            title,
        BufferedFrame     parentFrame,
        ImageLoader       loader,
        VdbIDLSession     sess,
        VtoApp            vtoApp)
    {
        super(parentFrame, title, true);

        int i;
        m_parentFrame = parentFrame;
        m_sess = sess;
        m_vtoApp = vtoApp;
        m_granteeType = granteeType;

        this.setSize(350, 400);

        /*
         *  Build the main panel
         */

        // Build main panel
        Container mainPanel = new EwtContainer();
        mainPanel.setLayout(new GridBagLayout());

        // Build drawing area
        Container northPanel = new EwtContainer();
        // Two rows of equal height with 10-pixel gaps: the target list goes on top and the tab
        // panel below it.
        northPanel.setLayout(new GridLayout(2,1,10,10));

        // Build subpanel to hold the targets list and label
        Container targetListPanel = new EwtContainer();
        targetListPanel.setLayout(new BorderLayout());

        // Build the target label and list, and add them to the targets panel
        LWLabel label;

        // Grantee type 16 lists users, otherwise roles are listed
        if (granteeType == 16)
            label = new LWLabel(m_msgBundle.getMessage("3501", false));
        else
            label = new LWLabel(m_msgBundle.getMessage("3089", false));

        targetListPanel.add("North", label);
        targetsList = new LWDataSourceList();
        // Multiple selection lets one grant cover several grantees; the grant methods join the
        // selected names with commas.
        targetsList.setMultipleMode(true);
        targetsList.addItemListener(this);
        label.setLabelFor(targetsList);
        targetListPanel.add("Center", targetsList);

        northPanel.add(targetListPanel);

        /*
         *  Build the tabbed pane
         */

        tabPanel = new TabPanel();

        // Build the role list page
        Container roleListPanel = new EwtContainer();
        roleListPanel.setLayout(new BorderLayout());
        roleList = new LWDataSourceList();
        roleList.setMultipleMode(true);
        roleList.addItemListener(this);
        roleListPanel.add("Center", roleList);
        // The role and system privilege checkboxes share this option label; the object page gets
        // its own label further down.
        String optionString = m_msgBundle.getMessage("3085", false);
        roleOptionCheckbox = new LWCheckbox(optionString);
        roleListPanel.add("South", roleOptionCheckbox);
        roleTabPage = new TabPanelPage(roleListPanel,
            m_msgBundle.getMessage("3002", false));
        // The roles page is selected before the tab listener is registered, so no lazy load fires
        // for it. The constructor therefore loads its list directly near the end.
        roleTabPage.setSelected(true);
        tabPanel.addPage(roleTabPage);

        // Build the system privilege list page
        Container sysPrivListPanel = new EwtContainer();
        sysPrivListPanel.setLayout(new BorderLayout());
        sysPrivList = new LWDataSourceList();
        sysPrivList.setMultipleMode(true);
        sysPrivList.addItemListener(this);
        sysPrivListPanel.add("Center", sysPrivList);
        sysPrivOptionCheckbox = new LWCheckbox(optionString);
        sysPrivListPanel.add("South", sysPrivOptionCheckbox);
        sysPrivTabPage = new TabPanelPage(sysPrivListPanel,
            m_msgBundle.getMessage("3008", false));
        tabPanel.addPage(sysPrivTabPage);

        // Build the object privilege list page
        Container objPrivPanel = new EwtContainer();
        objPrivPanel.setLayout(new GridBagLayout());
        objectTree = new VtoyObjectHTree(loader, m_sess);
        objectTree.addSelectionListener(this);
        // The tree uses gridheight 1 and gridwidth 1, so it takes the first cell of its row. The
        // list uses gridwidth 0 (GridBagConstraints.REMAINDER), which closes that row and puts the
        // list to the right of the tree. The checkbox then starts a new full-width row.
        addComponent(objPrivPanel,
            new ScrollBox(objectTree),
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        objPrivList = new LWDataSourceList();
        objPrivList.setMultipleMode(true);
        objPrivList.addItemListener(this);
        addComponent(objPrivPanel,
            objPrivList,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        optionString = m_msgBundle.getMessage("3086", false);
        objPrivOptionCheckbox = new LWCheckbox(optionString);
        addComponent(objPrivPanel,
            objPrivOptionCheckbox,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);
        objPrivTabPage = new TabPanelPage(objPrivPanel,
            m_msgBundle.getMessage("3009", false));
        tabPanel.addPage(objPrivTabPage);

        northPanel.add(tabPanel);

        /*
         *  Add the drawing panel to the main panel
         */

        addComponent(mainPanel, northPanel,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

        /*
         *  Build the button bar
         */

        buttonPanel = new VtxButtonPanel();

        okButton = addOneButton(m_msgBundle.getMessage("3080", false));
        cancelButton = addOneButton(m_msgBundle.getMessage("3081", false));
        applyButton = addOneButton(m_msgBundle.getMessage("3082", false)); 

        HelpButton helpButton = new HelpButton();
        setHelpBook("master");
        setHelpTopic("VtoyGrantPrivilegesDialog");
        // The help button is added straight to the panel rather than through addOneButton, so
        // actionPerformed never receives its events.
        buttonPanel.add(helpButton);

        /*
         *  Add the button set to the main panel
         */

        addComponent(mainPanel, buttonPanel,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(0,5,5,5), 0, 0, 1.0, 0.0);

        /*
         *  Add the main panel to the PopupDialog container
         */

        setLayout(new BorderLayout());
        add("Center", mainPanel);

        /*
         *  Add listeners
         */
        tabPanel.addTabPanelListener(this);
        // Routes the window's close box through windowClosing and then cleanup.
        this.addWindowListener(this);

        /*
         *  Populate the lists
         */

        // Fetch elements for target list and if users are listed also add PUBLIC
        VdbStringResultSet ssrs;
        try {
            // Users come from the "UserList" query and roles from "RoleList"; only the first
            // column of each row is read.
            if (granteeType == 16) 
                ssrs = new VdbStringResultSet(m_sess.executeQuery(sqlList.getSQLItem("UserList").getStatement()));
            else
                ssrs = new VdbStringResultSet(m_sess.executeQuery(sqlList.getSQLItem("RoleList").getStatement()));

            // Populate the target list 
            int size = ssrs.getNumRows();
            // Sized to the exact row count, with one slot appended afterwards for users. With 3
            // users, the names fill indexes 0 to 2 and PUBLIC goes to index 3.
            ArrayOneDDataSource targetListDataSource = new ArrayOneDDataSource(size);
            for(i = 0; i < size; i++) 
                targetListDataSource.setData(i, ssrs.getItem(i, 0));
            if (granteeType == 16) {
                targetListDataSource.addItems(size,1);
                targetListDataSource.setData(size, "PUBLIC");
            }
            targetsList.setDataSource(targetListDataSource);
        }
        catch (VdbLostConnectionException e) {
            // On failure the alert is shown and the target list is never given a data source, so
            // no target can be selected and OK and Apply stay disabled.
            showAlert(e.reason, 2, 1);
        }
        catch (VdbSQLException e) {
            showAlert(e.reason, 2, 1);
        }

        // Populate the role list
        initializeRoleList();

        // Nothing is selected yet, so this starts OK and Apply disabled until a target and at
        // least one role or privilege are chosen.
        updateModified();

        // Center window
        WindowUtils.centerWindow(this, parentFrame);

    }

    public void actionPerformed(ActionEvent evt) {
        // Picks the handler by comparing the event source with the stored button references.
        if (evt.getSource() == okButton) {
            onOK();
        } else if (evt.getSource() == cancelButton) {
            onCancel();
        } else if (evt.getSource() == applyButton) {
            onApply();
        }
    }

    /**
     * Takes gridheight before gridwidth. A gridwidth of 0 equals GridBagConstraints.REMAINDER and
     * ends the row. The container must use GridBagLayout, or the cast below fails.
     */
    protected void addComponent (Container c,
                                 Component comp,
                                 int constraint,
                                 int fill,
                                 int gh,
                                 int gw,
                                 int x,
                                 int y,
                                 Insets insets,
                                 int ipadx, int ipady,
                                 double wx, double wy) {
        GridBagLayout gbag = (GridBagLayout) c.getLayout();
        GridBagConstraints constr = new GridBagConstraints();
        constr.anchor = constraint;
        constr.fill = fill;
        constr.gridheight = gh;
        constr.gridwidth = gw;
        constr.gridx = x;
        constr.gridy = y;
        constr.insets = insets;
        constr.ipadx = ipadx;
        constr.ipady = ipady;
        constr.weightx = wx;
        constr.weighty = wy;
        gbag.setConstraints(comp, constr);
        c.add(comp);
    }

    protected PushButton addOneButton(String buttonName) {
        // The panel creates and places the button; registering the dialog as listener connects the
        // button to actionPerformed.
        PushButton button = buttonPanel.add(buttonName);
        button.addActionListener(this);
        return button;
    }

    private boolean alertChanged() {
        String message = m_msgBundle.getMessage("3087", false);
        if (showAlert(message, 1, 3) == 1) 
            return true;
        else
            return false;
    }

    private void cleanup() {
        // Disposes the dialog first, then removes all tab pages. OK, Cancel and the window close
        // all share this step.
        dispose();
        tabPanel.removeAllPages();
    }

    /**
     * Clears the selections in the three grant lists but leaves the target list alone, so the same
     * grantees stay selected. The closing updateModified call then disables OK and Apply.
     */
    private void deselectAllLists() {
        int[]   indexes;
        indexes = roleList.getSelectedIndexes();
        for (int i = 0; i < indexes.length; i++) {
            roleList.deselect(indexes[i]);
        }
        indexes = sysPrivList.getSelectedIndexes();
        for (int i = 0; i < indexes.length; i++) {
            sysPrivList.deselect(indexes[i]);
        }
        indexes = objPrivList.getSelectedIndexes();
        for (int i = 0; i < indexes.length; i++) {
            objPrivList.deselect(indexes[i]);
        }

        updateModified();
    }

    private void grantObjPriv() {

        // Keeps the current cursor so it can be restored after the wait cursor, even when the
        // grant fails and an alert is shown.
        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        String[] grantees = targetsList.getSelectedItems();
        String[] objPrivs = objPrivList.getSelectedItems();
        HTreeItem[] objects = objectTree.getSelectedItems();

        // Grants only when there is at least one grantee, one privilege and one selected tree item
        // that is an object. Only the first selected tree item is used.
        if (grantees.length != 0 && objPrivs.length != 0 &&
            objects.length != 0 &&
            ((VtoyObjectHTreeItem)objects[0]).isObject()) {

            // Get grantee string
            String granteeString = "";
            // Joins the names with ", ": for example, USER1 and USER2 give "USER1, USER2".
            for (int i = 0; i < grantees.length; i++) {
                if (i > 0)
                    granteeString += ", ";
                granteeString += grantees[i];
            }

            // The owner is the grandparent of the selected object in the tree
            HTreeItem targetPathItem = objects[0].getParent().getParent();
            String ownerName = "";

            // Now get the object name
            ownerName = targetPathItem.getLabel();
            String targetString = objects[0].getLabel();

            // Get the object privilege string (join by ',') 
            String privString = "";
            for (int i = 0; i < objPrivs.length; i++) {
                if (i > 0)
                    privString += ", ";
                privString += objPrivs[i];
            }

            // Build "<privileges> ON <owner>.<object>"
            String target = privString + " ON " + ownerName + "." + targetString;

            try {

                // Parameters go in order: the privilege text with its target, the grantees, then
                // the option suffix, which is empty when the checkbox is off. For example, SELECT
                // and UPDATE on object EMP owned by APP give "SELECT, UPDATE ON APP.EMP".
                VdbParamList params = new VdbParamList();
                params.addItem(target);
                params.addItem(granteeString);
                if (objPrivOptionCheckbox.getState()) 
                    params.addItem(" WITH GRANT OPTION");
                else
                    params.addItem("");

                // Uses the same statement key as the role and system privilege grants; only the
                // first parameter and the option text differ.
                m_sess.executeDML(sqlList.getSQLItem("GrantRolesSysPirvsToUsers").doSubs(params));

            }
            catch (VdbLostConnectionException e) {
                showAlert(e.reason, 2, 1);
            }
            catch (VdbSQLException e) {
                showAlert(e.reason, 2, 1);
            }
        }

        VtxWindowsUtil.setCursor(oldCursor, this);

    }

    private void grantRole() {

        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        String[] grantees = targetsList.getSelectedItems();
        String[] roles = roleList.getSelectedItems();

        // Both lists need a selection; otherwise no statement runs and only the cursor is
        // restored.
        if (grantees.length != 0 && roles.length != 0) {

            // Get grantee string
            String granteeString = "";
            for (int i = 0; i < grantees.length; i++) {
                if (i > 0)
                    granteeString += ", ";
                granteeString += grantees[i];
            }

            // Get roles
            String rolesString = "";
            for(int i = 0; i < roles.length; i++) {
                if (i > 0)
                    rolesString += ", ";
                rolesString += roles[i];
            }

            try {
                VdbParamList params = new VdbParamList();
                params.addItem(rolesString);
                params.addItem(granteeString);
                // Roles take WITH ADMIN OPTION, whereas the object page appends WITH GRANT OPTION.
                if (roleOptionCheckbox.getState()) 
                    params.addItem(" WITH ADMIN OPTION");
                else
                    params.addItem("");

                m_sess.executeDML(sqlList.getSQLItem("GrantRolesSysPirvsToUsers").doSubs(params));

            }
            catch (VdbLostConnectionException e) {
                showAlert(e.reason, 2, 1);
            }
            catch (VdbSQLException e) {
                showAlert(e.reason, 2, 1);
            }

        }

        VtxWindowsUtil.setCursor(oldCursor, this);

    }

    private void grantSysPriv() {

        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        String[] grantees = targetsList.getSelectedItems();
        String[] sysPrivs = sysPrivList.getSelectedItems();

        // Same guard as the role grant: at least one grantee and one system privilege must be
        // selected.
        if (grantees.length != 0 && sysPrivs.length != 0) {

            // Get grantee string
            String granteeString = "";
            for (int i = 0; i < grantees.length; i++) {
                if (i > 0)
                    granteeString += ", ";
                granteeString += grantees[i];
            }

            // Get system privilege string
            String privString = "";
            for (int i = 0; i < sysPrivs.length; i++) {
                if (i > 0)
                    privString += ", ";
                privString += sysPrivs[i];
            }

            try {
                VdbParamList params = new VdbParamList();
                params.addItem(privString);
                params.addItem(granteeString);
                // As with roles, the system privilege checkbox appends WITH ADMIN OPTION.
                if (sysPrivOptionCheckbox.getState()) 
                    params.addItem(" WITH ADMIN OPTION");
                else
                    params.addItem("");

                m_sess.executeDML(sqlList.getSQLItem("GrantRolesSysPirvsToUsers").doSubs(params));

            }
            catch (VdbLostConnectionException e) {
                showAlert(e.reason, 2, 1);
            }
            catch (VdbSQLException e) {
                showAlert(e.reason, 2, 1);
            }

        }

        VtxWindowsUtil.setCursor(oldCursor, this);

    }

    // Show the privileges of the selected object in the object privilege list
    public void hTreeSelectionChanged(HTreeEvent ev) {

        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        HTreeItem[] items = objectTree.getSelectedItems();

        // Only the first selected item is used, and only if it is an object
        if (items.length > 0 && ((VtoyObjectHTreeItem)items[0]).isObject()) {
            // Update objPrivList for the selected object
            Vector vPrivs = ((VtoyObjectHTreeItem)items[0]).getObjectPrivileges();
            // Replaces the object privilege list with a new data source built from the selected
            // object's privilege vector. When nothing is selected, or the item is not an object,
            // the previous list stays as it was.
            ArrayOneDDataSource objPrivDataSource =
                    new ArrayOneDDataSource(vPrivs.size());
            for (int i = 0; i < vPrivs.size(); i++) {
                objPrivDataSource.setData(i, (String)vPrivs.elementAt(i));
            }
            objPrivList.setDataSource(objPrivDataSource);
        }

        VtxWindowsUtil.setCursor(oldCursor, this);

    }

    /**
     * Only the finished selection change matters here, so the in-progress notice is ignored.
     */
    public void hTreeSelectionChanging(HTreeEvent ev) {}


    private void initializeObjPrivList() {

        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        // Fills the object tree, not the privilege list. The privilege list gets data only when an
        // object is picked in the tree. The flag below is set once populateTree returns.
        objectTree.populateTree(m_sess.hasAdditionalDbappsPrivs());
        objPrivListInitialized = true;

        VtxWindowsUtil.setCursor(oldCursor, this);

    }

    private void initializeRoleList() {

        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        // Fetch elements for the role list
        VdbStringResultSet  ssrs = null;
        try {
            // Runs from the constructor and, if that first load failed, again from the tab
            // handler.
            ssrs = new VdbStringResultSet(m_sess.executeQuery(sqlList.getSQLItem("GrantableRoles").getStatement()));

            // Populate the role list
            int size = ssrs.getNumRows();
            ArrayOneDDataSource roleListDataSource = new ArrayOneDDataSource(size);
            for(int i = 0; i < size; i++) 
                roleListDataSource.setData(i, ssrs.getItem(i, 0));
            roleList.setDataSource(roleListDataSource);
            // Set only after the data source is installed, so a failed query leaves the flag
            // false.
            roleListInitialized = true;
        }
        catch (VdbLostConnectionException e) {
            showAlert(e.reason, 2, 1);
        }
        catch (VdbSQLException e) {
            showAlert(e.reason, 2, 1);
        }

        VtxWindowsUtil.setCursor(oldCursor, this);

    }

    private void initializeSysPrivList() {

        Cursor oldCursor = getCursor();
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        VdbStringResultSet  ssrs = null;
        try {
            // The "GrantableSysPrivs" query fills the list from the first column of each row.
            ssrs = new VdbStringResultSet(m_sess.executeQuery(sqlList.getSQLItem("GrantableSysPrivs").getStatement()));

            // Populate the sysPriv lists
            int size = ssrs.getNumRows();
            ArrayOneDDataSource sysPrivListDataSource = new ArrayOneDDataSource(size);
            for (int i = 0; i < size; i++) 
                sysPrivListDataSource.setData(i, ssrs.getItem(i,0));
            sysPrivList.setDataSource(sysPrivListDataSource);
            sysPrivListInitialized = true;
        }
        catch (VdbLostConnectionException e) {
            showAlert(e.reason, 2, 1);
        }
        catch (VdbSQLException e) {
            showAlert(e.reason, 2, 1);
        }

        VtxWindowsUtil.setCursor(oldCursor, this);

    }

    public void itemStateChanged(ItemEvent e) {
        // Any selection change in the target list or the three grant lists recomputes whether OK
        // and Apply are enabled.
        updateModified();
    }

    /**
     * Runs the three grants in a fixed order. Each checks its own selections, so one Apply can
     * grant roles, system privileges and object privileges to the same grantees as separate
     * statements.
     */
    public void onApply() {

        grantRole();
        grantSysPriv();
        grantObjPriv();

        // Inform that the grantees were modified
        String[] revoked = targetsList.getSelectedItems();
        VtoAdminObjectEventList list =  null;
        VtoAdminObjectEventList tail = null;
        String type = null;
        if (m_granteeType == 16)
            type = "oracle_sysman_user";
        else
            type = "oracle_sysman_role";

        // Builds a singly linked list by appending at the tail. With grantees A, B and C, the list
        // runs A, B, C in selection order, each entry with code 1 and a null final argument.
        for (int i = 0; i < revoked.length; i++) {
            if (list == null) {
                list = new VtoAdminObjectEventList(
                    this,
                    1,
                    type,
                    revoked[i],
                    null);
                tail = list;
            } else {
                tail.setNext(new VtoAdminObjectEventList(
                        this,
                        1,
                        type,
                        revoked[i],
                        null));
                tail = tail.getNext();
            }
        }

        deselectAllLists();

        // The event is sent only when at least one grantee was selected and an application object
        // was supplied.
        if (list != null && m_vtoApp != null)
            m_vtoApp.getVtoEventAdapter().objectModified(list);

    }


    public void onCancel() {
        cleanup();
    }

    public void onOK() {
        // Applies and then closes. A failed grant only shows an alert, so the dialog still closes
        // afterwards.
        onApply();
        cleanup();
    }

    // Show alert with the given message
    public int showAlert(String message, int type, int btnType) {
        // Without a parent frame no alert is built and 4 is returned in place of a button result.
        if (m_parentFrame != null) {
            AppAlert alert = new AppAlert(m_parentFrame,
                message, type, btnType);
            return alert.runAlert();
        }
        return 4;
    }

    public void tabPanelSelectionChanged(TabPanelEvent ev) {

        // Loads a page's list the first time that page is shown; later selections reuse the loaded
        // list.
        TabPanelPage sel = tabPanel.getSelectedPage();
        if (sel == roleTabPage) {
            if (! roleListInitialized) 
                initializeRoleList();
        } else if (sel == sysPrivTabPage) {
            if (! sysPrivListInitialized)
                initializeSysPrivList();
        } else if (sel == objPrivTabPage) {
            if (! objPrivListInitialized)
                initializeObjPrivList();
        }
    }

    // Nothing to handle on panel change
    public void tabPanelSelectionChanging(TabPanelEvent ev) {}

    /**
     * OK and Apply are enabled only when a target and at least one role, system privilege or
     * object privilege are selected. For example, two targets with nothing chosen in the three
     * lists disable both buttons.
     */
    protected void updateModified() {

        boolean changed = false;
        TabPanelPage sel = tabPanel.getSelectedPage();

        if (targetsList.getSelectedIndexes().length != 0 &&
            (roleList.getSelectedIndexes().length != 0 ||
             sysPrivList.getSelectedIndexes().length != 0 ||
             objPrivList.getSelectedIndexes().length != 0))
            changed = true;

        // The null checks let this run even if the buttons have not been created yet.
        if (applyButton != null) 
            applyButton.setEnabled(changed);
        if (okButton != null) 
            okButton.setEnabled(changed);
    }

    public void windowActivated(WindowEvent ev) {}
    public void windowClosed(WindowEvent ev) {}

    public void windowClosing(WindowEvent ev) {
        // Closing the window acts like Cancel: it runs no grant and just cleans up.
        cleanup();
    }

    public void windowDeactivated(WindowEvent ev) {}
    public void windowDeiconified(WindowEvent ev) {}
    public void windowIconified(WindowEvent ev) {}
    public void windowOpened(WindowEvent ev) {}
}
