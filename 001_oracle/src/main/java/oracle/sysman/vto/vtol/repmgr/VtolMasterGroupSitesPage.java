/*
 * Lists and edits the master sites of a replication master group: the master definition site
 * appears in a read-only field and the other sites in a table, and the user can add sites through
 * a link dialog, remove selected rows, or pick a new master definition site. Working state is
 * three lists: the sites loaded by initializePage, pending additions and pending removals. After
 * every add or remove, updateBackend pushes "existing minus removing plus adding" into the group
 * object. onCreatePage must build the widgets before initializePage fills them, and add/remove on
 * an existing group pass guard checks and a replication-suspend prompt first.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlMasterSiteList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolMasterGroupSitesPage extends VtolRMPropertyPage implements ActionListener, GridRowSelectListener, TableResizeListener
{
    private LWLabel _masterdefLabel;
    private LWLabel _mastersitesLabel;
    private LWTextField _masterdefField;
    private LWButton _changeButton;
    private LWButton _addButton;
    private LWButton _removeBtn;
    private VtxButtonPanel _buttonPanel;
    private SpreadTable _masterSiteList;
    protected MultipleItemSelection _masterSiteRowHeaderSelection;
    private VtolMasterSiteDataSource _masterSiteDataSource;
    private ArrayOneDDataSource _masterSiteColumnHeaderDS;
    private String _masterdefText;
    private String _mastersitesText;
    private String _showText;
    private String _addText;
    private String _removeText;
    private String _changeText;
    /**
     * Baseline sites read from the group in initializePage, including the master definition site;
     * membership here decides whether a site counts as a new addition or as a removal.
     */
    private VxxlMasterSiteList existing_msites = new VxxlMasterSiteList();
    /**
     * Pending additions: sites not in existing_msites that were added since the page was
     * initialized.
     */
    private VxxlMasterSiteList msites_adding = new VxxlMasterSiteList();
    /**
     * Pending removals: sites from existing_msites that the user removed; a site leaves this list
     * again if it is re-added.
     */
    private VxxlMasterSiteList msites_removing = new VxxlMasterSiteList();
    /**
     * dblink of the master definition site, read from the group's sites in modify mode or from the
     * database global name in create mode; it is always the first entry of the add-dialog filter.
     */
    private String original_masterdef;
    private boolean _bDB80OrAbove = false;
    private VbolMasterGroup obj;
    /**
     * True when the page may add and remove sites, that is when the group reports this site is
     * master definition or the group is being created; gates the add button and the remove
     * button's enabling in onSelect.
     */
    private boolean isMasterDef;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle(
            "Vtol");

    public VtolMasterGroupSitesPage(VbolMasterGroup obj)
    {
        super(msgBundle.getMessage("9251", false), obj);
        this.obj = obj;
    }

    /**
     * Adds an ellipsis to the add and change labels; both buttons open a dialog (onAdd, onChange).
     */
    private void LoadTranslatedStrings()
    {
        _masterdefText = msgBundle.getMessage("9201", false);
        _mastersitesText = msgBundle.getMessage("9251", false);
        _showText = msgBundle.getMessage("9025", false);
        _addText = msgBundle.getMessage("9003", false) + "...";
        _removeText = msgBundle.getMessage("9019", false);
        _changeText = msgBundle.getMessage("9253", false) + "...";
    }

    /**
     * Only the add, remove and change buttons register this listener (onCreatePage), so other
     * sources are ignored.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == _addButton)
        {
            onAdd();
        }
        else if (event.getSource() == _removeBtn)
        {
            onRemove();
        }
        else if (event.getSource() == _changeButton)
        {
            onChange();
        }
    }

    /**
     * Sets creation options on each site, records it as pending, adds it to the table, then pushes
     * the new list. Example with sites A, B, C: if the dialog for A returns 1, B and C copy A's
     * choices without a dialog; if it returns anything else, A still takes the dialog values and B
     * gets its own dialog.
     */
    private void addDestinations(VxxlMasterSiteList sites)
    {
        PropagationMode prop_mode = (VtlRepMgrApp.MGRP_ADDDB_PROP_ASYNC)
                ? PropagationMode.ASYNCHRONOUS : PropagationMode.SYNCHRONOUS;
        boolean use_existing = VtlRepMgrApp.MGRP_ADDDB_USE_EXISTING;
        boolean copy_rows = VtlRepMgrApp.MGRP_ADDDB_COPYROWS;
        boolean CreateDefault = false;
        for (Enumeration e = sites.elements(); e.hasMoreElements();)
        {
            VbolMasterSite site = (VbolMasterSite) e.nextElement();
            VtolSetDestCharDialog dialog = new VtolSetDestCharDialog(VtxWindowsUtil.getFrame(
                        this), site);
            // Keep asking until the user confirms; the confirmed settings then apply to the remaining sites
            if (!CreateDefault)
            {
                CreateDefault = (dialog.doModal() == 1);
                site.useExistingObjects = dialog.getUseExisting();
                site.copyRows = dialog.getCopyRows();
                site.propagationMode = dialog.getPropagationMode();
                if (CreateDefault)
                {
                    use_existing = dialog.getUseExisting();
                    copy_rows = dialog.getCopyRows();
                    prop_mode = dialog.getPropagationMode();
                }
            }
            else
            {
                site.useExistingObjects = use_existing;
                site.copyRows = copy_rows;
                site.propagationMode = prop_mode;
            }

            // A site that was loaded from the group is not an addition; if it had been removed,
            // the check below just takes it off the removal list, restoring it.
            if (!inExistingSites(site))
            {
                msites_adding.addMasterSite(site);
            }

            if (inSitesRemoving(site))
            {
                msites_removing.removeMasterSite(site);
            }

            ((VtolObjectDataSource) _masterSiteDataSource).addObject(site);
        }

        // The group object must hold the combined list before the page is marked modified.
        updateBackend();

        // Only mark the page modified when at least one site was added.
        if (sites.size() > 0)
        {
            setModified(true, true);
        }

        // Table contents changed, so recompute whether the remove button is enabled.
        onSelect();
    }

    /**
     * Public entry that turns database link names into master sites via
     * VxxlMasterSiteList.createMasterSite and sends them down the same path as the add dialog.
     */
    public void addLinks(Vector link_list)
    {
        VxxlMasterSiteList msites = new VxxlMasterSiteList();

        for (Enumeration e = link_list.elements(); e.hasMoreElements();)
        {
            String link = (String) e.nextElement();
            msites.addMasterSite(VxxlMasterSiteList.createMasterSite(link,
                    false));
        }

        addDestinations(msites);
    }

    protected boolean allowSelectionChange()
    {
        return true;
    }

    /**
     * Tells the group about the new master definition site with the two notification flags, shows
     * it in the field, and rebuilds the table from existing_msites minus the new master definition
     * site, so the old one becomes an ordinary row. If setMasterDefSite throws, the field and
     * table stay as they were and error 2003 is shown.
     */
    private void changeMDef(String dblink, boolean sendNotification,
                            boolean removeOldMDef)
    {
        try
        {
            obj.setMasterDefSite(dblink, sendNotification, removeOldMDef);
            ((LWTextComponent) _masterdefField).setText(dblink);

            ((VtolObjectDataSource) _masterSiteDataSource).removeAllRows();

            for (Enumeration e = existing_msites.elements();
                        e.hasMoreElements();)
            {
                VbolMasterSite site = (VbolMasterSite) e.nextElement();
                if (!site.dblink.equals(dblink))
                {
                    ((VtolObjectDataSource) _masterSiteDataSource).addObject(
                            site);
                }
            }

            setModified(true, true);
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
    }

    /**
     * Returns true, after showing message 9255, when the group reports a pending master definition
     * change; add and remove stop in that case. Returns false if the group throws.
     */
    private boolean checkMasterDefChange()
    {
        boolean masterdef_changed = false;
        try
        {
            masterdef_changed = obj.hasMasterDefSiteChanged();

            if (masterdef_changed == true)
            {
                this.showUserMessage(msgBundle.getMessage("9255", false),
                                     2);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
        return masterdef_changed;
    }

    public void columnResized(TableEvent event)
    {
    }

    /**
     * Vetoes resizing of column 0, the fixed 25-pixel image column, for this table only; other
     * columns and other tables are unaffected.
     */
    public void columnResizing(TableEvent event)
    {
        if (((EventObject) event).getSource() != _masterSiteList)
        {
            return;
        }

        if (event.getColumn() == 0)
        {
            if (event instanceof Cancelable)
            {
                ((Cancelable) event).cancel();
            }
        }
    }

    /**
     * One data source supplies both the cells and the row headers, while column titles come from
     * its header strings. Column 0 is painted as an image. The grid uses multiple row selection
     * and reports selection events to this page, which drives onSelect.
     */
    protected SpreadTable createMasterSiteTable()
    {
        _masterSiteDataSource = new VtolMasterSiteDataSource(this.getImageLoader());
        String[] headers = _masterSiteDataSource.getColumnHeaderStrings();
        _masterSiteColumnHeaderDS = new ArrayOneDDataSource(headers);
        SpreadTable masterSitesList = new SpreadTable(_masterSiteDataSource,
                _masterSiteColumnHeaderDS, _masterSiteDataSource);

        setRMSpreadTableProperties(masterSitesList);

        Header rowHdrCell = masterSitesList.getRowHeader();
        _masterSiteRowHeaderSelection = new MultipleItemSelection();
        rowHdrCell.setHeaderSelection(_masterSiteRowHeaderSelection);

        Grid masterSiteGrid = masterSitesList.getGrid();
        masterSiteGrid.setGridSelection(new MultipleRowSelection());
        masterSiteGrid.addRowSelectListener(this);
        masterSiteGrid.setColumnPainter(0,
                                        new FixedAlignmentPainter(
                                                new ImagePainter(null, 0)));

        // Appearance of the image column
        ComplexAppearanceManager sam = new ComplexAppearanceManager();
        masterSiteGrid.setAppearanceManager(sam);

        sam.getColumnAppearance(0).setHorizontalJustify(3);
        
        masterSitesList.setColumnWidth(0, 25);
        masterSitesList.setColumnWidth(1, 150);
        masterSitesList.setColumnWidth(2, 200);

        masterSitesList.addResizeListener(this);

        return masterSitesList;
    }

    /**
     * Builds the link list passed as the filter to VtolAddLinkDialog, sized 1 + adding + existing.
     * Example in modify mode: master definition M, existing {M, A}, adding {B} gives [M, M, A, B].
     * In create mode existing is empty, giving [global name, added links...].
     */
    private String[] getFilterArray()
    {
        String[] filterArray = new String[1 + msites_adding.size() +
                existing_msites.size()];

        int j = 0;
        filterArray[j++] = original_masterdef;
        for (Enumeration e = existing_msites.elements();
                    e.hasMoreElements();)
        {
            VbolMasterSite site = (VbolMasterSite) e.nextElement();
            filterArray[j++] = site.dblink;
        }

        for (Enumeration e = msites_adding.elements(); e.hasMoreElements();)
        {
            VbolMasterSite site = (VbolMasterSite) e.nextElement();
            filterArray[j++] = site.dblink;
        }

        return filterArray;
    }

    /**
     * Runs a query on the global_name view and returns column 0 of row 0; returns the empty string
     * when there are no rows or on a SQL or lost-connection exception, which is only traced.
     */
    private String getGlobalName()
    {
        String rs = "";
        try
        {
            VdbStringResultSet res = this.doSQLQuery(new VdbSQLItem(
                        "GlobalName","select global_name from global_name"));
            if (res.getNumRows() > 0)
            {
                rs = res.getItem(0, 0);
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Exception: VtolMDestsPage.initializePage: " +
                          e.getMessage());
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Exception: VtolMDestsPage.initializePage: " +
                          e.getMessage());
        }

        return rs;
    }

    /**
     * findMasterSite returns -1 for an absent site; any other index means present.
     */
    private boolean inExistingSites(VbolMasterSite site)
    {
        return (existing_msites.findMasterSite(site) == -1) ? false : true;
    }

    private boolean inSitesRemoving(VbolMasterSite site)
    {
        return (msites_removing.findMasterSite(site) == -1) ? false : true;
    }

    /**
     * Resets the table, field and all three lists, so each call starts from the group's current
     * state rather than accumulating.
     */
    protected void initializePage()
    {
        boolean isModifyPage = true;
        ((VtolObjectDataSource) _masterSiteDataSource).removeAllRows();
        existing_msites.removeAllMasterSites();
        msites_adding.removeAllElements();
        msites_removing.removeAllElements();
        ((LWTextComponent) _masterdefField).setText("");
        ((LWTextComponent) _masterdefField).setEditable(false);
        try
        {
            // Read before init so that isMasterDef below can treat a group being created as
            // editable.
            isModifyPage = !((ServerObject) obj).isCreating();
            ((VboObject) obj).init(1);
            ((VboObject) obj).init(4);
            ((VboObject) obj).init(2);

            ((VboObject) obj).init(8);
            isMasterDef = (obj.getIsMasterDef() || !isModifyPage);

            ((LWComponent) _addButton).setEnabled(isMasterDef);
            ((LWComponent) _removeBtn).setEnabled(false);
            if (isModifyPage)
            {
                // The master definition site goes into the field and existing_msites but not the
                // table; every other site goes into both. The change button needs at least two
                // sites, so there is another site to switch to.
                VbolMasterSite msitelist[] = obj.getMasterSites();

                for (int i = 0; i < msitelist.length; i++)
                {
                    if (msitelist[i].isMasterDef)
                    {
                        ((LWTextComponent) _masterdefField).setText(
                                msitelist[i].dblink);
                        original_masterdef = msitelist[i].dblink;
                        existing_msites.addMasterSite(msitelist[i]);
                    }
                    else
                    {
                        ((VtolObjectDataSource) _masterSiteDataSource).addObject(
                                msitelist[i]);
                        existing_msites.addMasterSite(msitelist[i]);
                    }
                }
                ((LWComponent) _changeButton).setEnabled(msitelist.length > 1);
            }
            else
            {
                ((LWComponent) _changeButton).setVisible(false);
                // A new group has no sites yet, so the master definition is the connected
                // database, identified by its global name.
                original_masterdef = getGlobalName();
                ((LWTextComponent) _masterdefField).setText(original_masterdef);
            }
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtolMDestsPage.initializePage: " +
                          e.getMessage());
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }

        setHelpBook("master");
        // Help topic depends on create versus modify mode, chosen independently of whether
        // initialization succeeded.
        if (((ServerObject) obj).isCreating())
        {
            setHelpTopic("VtolMasterGroupSitesPage_create");
        }
        else
        {
            setHelpTopic("VtolMasterGroupSitesPage");
        }
    }

    /**
     * Returns true without asking when the group is being created or replication is not active.
     * Otherwise it asks the add (9555) or remove (9553) question; on answer 1 it sets replication
     * inactive and returns true. Any other answer or any exception returns false, including a
     * failure in setReplicationActive, because rtn is set after that call.
     */
    private boolean isRepSuspended(boolean bAdd)
    {
        boolean rtn = false;

        try
        {
            this.showStatusMsg(msgBundle.getMessage("9088", false));
            if (!((ServerObject) obj).isCreating() &&
                        ((VbolRepGroup) obj).getIsReplicationActive())
            {
                int answer = 0;
                if (bAdd)
                {
                    answer = showUserQuestion(msgBundle.getMessage("9555",
                            false), msgBundle.getMessage("9551", false),
                                                     0);
                }
                else
                {
                    answer = showUserQuestion(msgBundle.getMessage("9553",
                            false), msgBundle.getMessage("9551", false),
                                                     0);
                }
                if (answer == 1)
                {
                    this.showStatusMsg(msgBundle.getMessage("9029", false));
                    ((VbolRepGroup) obj).setReplicationActive(false);
                    rtn = true;
                }
            }
            else
            {
                rtn = true;
            }
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason,
                    e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }

        // Clears the status message on every path, including after errors.
        this.showReady();
        return rtn;
    }

    /**
     * Delegates to the group; on any exception shows the error and reports no change, so callers
     * proceed.
     */
    private boolean objectsChanged()
    {
        boolean objchanged = false;
        try
        {
            objchanged = obj.objectsChanged();
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason,
                    e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }

        return objchanged;
    }

    /**
     * Guards run in order: pending master definition change, pending object changes (message
     * 3005), then the suspend prompt; only then does the link dialog open.
     */
    private void onAdd()
    {
        VtolAddLinkDialog dialog = null;
        boolean modifying = !((ServerObject) obj).isCreating();

        if (modifying && checkMasterDefChange())
        {
            return;
        }

        if (modifying && objectsChanged())
        {
            this.showUserMessage(msgBundle.getMessage("3005", false),
                                 2);
            return;
        }

        if (!isRepSuspended(true))
        {
            return;
        }

        dialog = new VtolAddLinkDialog(VtxWindowsUtil.getFrame(this),
                                       VbolRMBaseObjectHelper.narrow(this.getObject()),
                                       msgBundle.getMessage("9400", false),
                                       true, getFilterArray(), getImageLoader());

        // A dialog result of 0 means the user confirmed; the chosen link strings become master
        // sites.
        if (dialog.doModal() == 0)
        {
            Vector link_list = dialog.getLinks();
            VxxlMasterSiteList msites = new VxxlMasterSiteList();
            for (Enumeration e = link_list.elements(); e.hasMoreElements();)
            {
                String link = (String) e.nextElement();
                msites.addMasterSite(VxxlMasterSiteList.createMasterSite(link,
                        false));
            }

            addDestinations(msites);
        }
    }

    /**
     * Refuses while object or site changes are pending. It then re-reads the master definition
     * site from the group so the dialog starts from its current value; if that read fails, only a
     * trace is written and the previous value is kept.
     */
    private void onChange()
    {
        if (objectsChanged() || sitesChanged())
        {
            this.showUserMessage(msgBundle.getMessage("3005", false),
                                 2);
            return;
        }

        try
        {
            VbolMasterSite msites[] = obj.getMasterSites();
            for (int i = 0; i < msites.length; i++)
            {
                if (msites[i].isMasterDef)
                {
                    original_masterdef = msites[i].dblink;
                }
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtolMasterGroupSitesPage.onChange: " +
                          e.getMessage());
        }
        VtolChngMDefDialog dialog = new VtolChngMDefDialog(VtxWindowsUtil.getFrame(
                    this), existing_msites, original_masterdef);
        // A result of 0 is confirmation; the two notify flags map to changeMDef's sendNotification
        // and removeOldMDef parameters in that order.
        if (dialog.doModal() == 0)
        {
            this.changeMDef(dialog.getNewMDefSite(),
                            dialog.getNotifyMasterSites(),
                            dialog.getNotifyCurrentMDefSite());
        }
    }

    /**
     * Builds the labels, field, table and buttons, and lays them out on a GridBagLayout;
     * initializePage later fills and enables them.
     */
    protected void onCreatePage()
    {
        _bDB80OrAbove = isOracleVersion("8.0");

        LoadTranslatedStrings();

        _masterSiteList = createMasterSiteTable();

        _addButton = new LWButton(_addText);
        _removeBtn = new LWButton(_removeText);
        _changeButton = new LWButton(_changeText);
        ((PushButton) _changeButton).setLeftmost(true);
        ((PushButton) _changeButton).setRightmost(true);
        _masterdefLabel = new LWLabel(_masterdefText);
        _mastersitesLabel = new LWLabel(_mastersitesText);
        _masterdefField = new LWTextField();
        _buttonPanel = new VtxButtonPanel();
        _buttonPanel.setShowSeparator(false);
        Container bbar = new ButtonBar();

        // Event registration
        ((PushButton) _addButton).addActionListener(this);
        ((PushButton) _removeBtn).addActionListener(this);
        ((PushButton) _changeButton).addActionListener(this);

        Container container = this;
        container.setLayout(new GridBagLayout());

        bbar.add(_addButton);
        bbar.add(_removeBtn);
        _buttonPanel.add(bbar);
        LWLabel masterdef_label = new LWLabel(_masterdefText + ":");
        masterdef_label.setLabelFor(_masterdefField);
        _addComponent(container, masterdef_label, 17, 2, 1, 3, 0, 0,
                      new Insets(5, 5, 1, 5), 0, 0, 1.0, 0.0);

        _addComponent(container, _masterdefField, 17, 2, 1, 3, 0, 1,
                      new Insets(1, 5, 1, 5), 0, 0, 1.0, 0.0);

        _addComponent(container, _changeButton, 17, 0, 1, 1, 0, 2,
                      new Insets(1, 5, 5, 5), 0, 0, 1.0, 0.0);

        _addComponent(container, _changeButton, 13, 0, 1, 1, 2, 2,
                      new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.0);

        LWLabel mastersites_label = new LWLabel(_mastersitesText + ":");
        mastersites_label.setLabelFor(_masterSiteList.getGrid());

        _addComponent(container, mastersites_label, 17, 2, 1, 3, 0, 3,
                      new Insets(5, 5, 1, 5), 0, 0, 1.0, 0.0);

        // The table sits inside a ScrollBox and is the only element given a vertical weight of 1.0
        // alongside the button panel.
        _addComponent(container, new ScrollBox(_masterSiteList, 0, 0), 17, 1, 3,
                      3, 0, 4, new Insets(1, 5, 1, 5), 0, 0, 1.0, 1.0);

        _addComponent(container, _buttonPanel, 12, 2, 1, 1, 2, 7,
                      new Insets(0, 60, 0, 0), 0, 0, 1.0, 1.0);
    }

    /**
     * Uses the same guards as onAdd, but returns silently when nothing is selected before
     * prompting to suspend replication.
     */
    private void onRemove()
    {
        boolean bModifying = !((ServerObject) obj).isCreating();

        if (bModifying && checkMasterDefChange())
        {
            return;
        }

        if (bModifying && objectsChanged())
        {
            this.showUserMessage(msgBundle.getMessage("3005", false),
                                 2);
            return;
        }

        Grid grid = _masterSiteList.getGrid();
        int[] selectedRows = grid.getGridSelection().getSelectedRows();

        if ((selectedRows == null) || (selectedRows.length == 0))
        {
            return;
        }

        if (!isRepSuspended(false))
        {
            return;
        }

        this.showUserMessage(msgBundle.getMessage("9457", false),
                             2);

        // Maps all selected rows to sites before deleting any row, so the indices still match the
        // data source. A loaded site becomes a pending removal; a site added in this session is
        // just dropped from the additions.
        for (int i = 0; i < selectedRows.length; i++)
        {
            VbolMasterSite currSite = (VbolMasterSite) ((VtolObjectDataSource) _masterSiteDataSource).getObjectAtRow(
                    selectedRows[i]);

            if (currSite != null)
            {
                if (this.inExistingSites(currSite))
                {
                    msites_removing.addMasterSite(currSite);
                }
                else
                {
                    msites_adding.removeMasterSite(currSite);
                }
            }
        }

        // Deletes from the end of the selection array so that, when indices are ascending, earlier
        // deletions do not shift rows still to delete; for example rows [1, 3] delete 3 and then
        // 1.
        for (int i = selectedRows.length - 1; i >= 0; i--)
        {
            ((VtolObjectDataSource) _masterSiteDataSource).removeRowAt(
                    selectedRows[i]);
        }

        updateBackend();

        onSelect();
        setModified(true, true);
    }

    /**
     * Remove is enabled only with at least one selected row and only when isMasterDef; a null
     * selection counts as none.
     */
    private void onSelect()
    {
        Grid grid = _masterSiteList.getGrid();
        int selectedRows[] = grid.getGridSelection().getSelectedRows();

        ((LWComponent) _removeBtn).setEnabled((selectedRows == null) ? false
                                                                     : ((selectedRows.length > 0) &&
                                                                        isMasterDef));
    }

    public void rowDeselected(GridEvent event)
    {
        // Ignores events from any grid other than this table's.
        if (((EventObject) event).getSource() != _masterSiteList.getGrid())
        {
            return;
        }

        onSelect();
    }

    public void rowDeselecting(GridEvent event)
    {
    }

    public void rowResized(TableEvent event)
    {
    }

    public void rowResizing(TableEvent event)
    {
    }

    public void rowSelected(GridEvent event)
    {
        // Same source filter as rowDeselected; both feed onSelect.
        if (((EventObject) event).getSource() != _masterSiteList.getGrid())
        {
            return;
        }

        onSelect();
    }

    public void rowSelecting(GridEvent event)
    {
    }

    /**
     * Keeps the typed obj field in step with the base class's object, since every action here uses
     * obj.
     */
    public void setObject(VboObject newObj)
    {
        super.setObject(newObj);

        obj = VbolMasterGroupHelper.narrow(newObj);
    }

    /**
     * Same error handling as objectsChanged: shows the error and reports no change.
     */
    private boolean sitesChanged()
    {
        boolean schanged = false;

        try
        {
            schanged = obj.sitesChanged();
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
        catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason,
                    e.sqlStmt);
        }
        catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
        }

        return schanged;
    }

    /**
     * Pushes existing minus removing plus adding to the group. Example: existing {M, A, B},
     * removing {B}, adding {C} sends [M, A, C]; an empty result calls removeAllMasterSites instead
     * of setting an empty array.
     */
    private void updateBackend()
    {
        try
        {
            VxxlMasterSiteList final_list = new VxxlMasterSiteList();

            for (Enumeration e = existing_msites.elements(); e.hasMoreElements();)
            {
                VbolMasterSite site = (VbolMasterSite) e.nextElement();
                if (!msites_removing.isObjectInList(site))
                {
                    final_list.addMasterSite(site);
                }
            }

            for (Enumeration e = msites_adding.elements(); e.hasMoreElements();)
            {
                final_list.addMasterSite((VbolMasterSite) e.nextElement());
            }

            if (final_list.size() == 0)
            {
                obj.removeAllMasterSites();
            }
            else
            {
                VbolMasterSite message_msites[] = new VbolMasterSite[final_list.size()];
                final_list.copyInto(message_msites);
                obj.setMasterSites(message_msites);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
        }
    }
}
