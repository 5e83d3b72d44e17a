/*
 * Property page for granting and revoking privileges on XDB repository resources to a user or
 * role, built on the shared privilege page. Selecting an XDB object in the resource tree fills the
 * available-privileges list with that object's privileges. The grant button turns each selected
 * privilege into a resource privilege (path plus owner from a SQL lookup) and adds it to the
 * granted table. The revoke button is enabled only when every selected granted row names a
 * resource the grantee may change the ACL of. layoutAvailablePanel must run before
 * layoutGrantedPanel and oneTimeInitialization, because it creates the arrow images and the tree
 * that they use.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.hTree.HTreeEvent;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.hTree.HTreeSelectionListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class
VtoyXDBPrivPage
extends VtoyPrivilegePage
implements HTreeSelectionListener, ActionListener, ItemListener
{
    private LWLabel                 objectLabel;
    private VtoyXDBHTree   m_xdbTree;
    /**
     * Same grantee as the one handed to the base class, kept with its VboyGrantee type so
     * onSetActive can tell a role from a user.
     */
    private VboyGrantee m_vboObj = null;
    private PushButton              m_changeAclBtn;
    private PushButton              m_evalBtn;
    private LWLabel                 m_aclFileLabel;
    
    /**
     * Static because the constructors read the page title from it inside the super(...) call,
     * before any instance field is initialized.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");
    private ImageBundle m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtx");
    
    protected ImageSet              m_UpIset = null;
    protected ImageSet              m_DownIset = null;

    /**
     * Uses four columns, matching the column indexes 0 to 3 that get widths later in this class.
     */
    VtoyXDBPrivPage(VboyGrantee vbo)
    {
        super(m_msgBundle.getMessage("4800", false), vbo, 4);
    m_vboObj = vbo;
    }
    
    VtoyXDBPrivPage(VboyGrantee vbo, int numOfCols)
    {
        super(m_msgBundle.getMessage("4800", false), vbo, numOfCols);
    m_vboObj = vbo;
    }
    
    /**
     * A list action (not only a press of the grant button) also grants the selected privileges;
     * events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object ae_src = ae.getSource();
        if ((ae_src == super.grantButton) || (ae_src == super.availableList))
        onPressedGrantButton();
        else if (ae_src == super.revokeButton)
        onPressedRevokeButton();
    }

    /**
     * The container must already use a GridBagLayout, or the cast throws ClassCastException; the
     * constraints are registered before the component is added.
     */
    protected void addComponent(Container container, Component component, int anchor, int type,
                    int gridWidth, int gridHeight, int gridx, int gridy, Insets insets,
                    int iPadX, int iPadY, double weightX, double weightY)
    {
        GridBagLayout gbl = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
    
        gbc.anchor = anchor;
        gbc.fill = type;
                gbc.gridheight = gridHeight;
        gbc.gridwidth = gridWidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
                gbc.insets = insets;
        gbc.ipadx = iPadX;
        gbc.ipady = iPadY;
        gbc.weightx = weightX;
        gbc.weighty = weightY;
                  
            gbl.setConstraints(component, gbc);
        container.add(component);
    }
    
    protected VtoyPrivilegeDataSource createDataSource(VboyGrantee vbo)
    {
    // The data source gets the same column count the page was built with.
    return new VtoyResPrivDataSource(vbo, super.numOfColumns);
    }
    
    protected Object createPrivilegeItem(String priv)
    {
    Object priv_item = (Object)priv;
    return priv_item;
    }
    
    /**
     * Both branches build a one-element array, whose default value of 0 marks column 0 as the
     * boolean column, whether there are three columns or not.
     */
    protected int[] getBooleanColumns()
    {
    int bcolumns[] = null;
        if (super.numOfColumns == 3) {
        bcolumns = new int [1];
        } else {
        bcolumns = new int [1];
    }
    
    return bcolumns;
    }
    
    /**
     * Runs the GetXDBResOwner query with the resource path as its only parameter and takes row 0,
     * column 0 of the result; on any failure it returns null. It replaces super.sqlList with a new
     * list on every call.
     */
    private String getResOwner(String fullName)
    {
    VdbParamList pl = null;
    
    String res_owner = null;
    
        super.sqlList = new VtoyGranteeSQLList();
    try {
        pl = new VdbParamList();
        pl.addItem(fullName);
    try {
        res_owner = doSQLQuery(super.sqlList.getSQLItem("GetXDBResOwner"), pl).getItem(0, 0);
    } catch (VdbLostConnectionException abortEx) {
        VxxtTRACE.out("Exception: " + "VtosQSchedulePage.onCreatePage: " + abortEx.reason);
            abortEx.printStackTrace();
        } catch (VdbSQLException e) {
        VxxtTRACE.out("Exception: " + "VtosQSchedulePage.onCreatePage: " + e.reason);
            e.printStackTrace();
        }
    } catch (Throwable t) {
        // any other failure leaves the owner unknown (null)
    }
    
    return res_owner;
    }
    
    protected int getResizingColumn()
    {
    return 2;
    }
    
    public VboyGrantee getVtoObj()
    {
    return m_vboObj;
    }
    
    /**
     * Only the first selected tree item is used. The list is emptied first, so selecting nothing,
     * or something that is not an XDB object, leaves no privileges to grant.
     */
    public void hTreeSelectionChanged(HTreeEvent e)
    {
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
        HTreeItem[] items = m_xdbTree.getSelectedItems();
        
        super.availableList.setDataSource(
            new ArrayOneDDataSource(0));
        
        if (items.length > 0) {
        VtoyXDBHTreeItem item = (VtoyXDBHTreeItem)items[0];
        if (item.isXdbObject()) {
            Vector res_privs = item.getResPrivileges();
            ArrayOneDDataSource ods =
            new ArrayOneDDataSource(res_privs.size());
            for (int i = 0; i < res_privs.size(); i++)
            ods.setData(i, (String)res_privs.elementAt(i));
            super.availableList.setDataSource(ods);
        }
        }
        
       // Runs even when the list was just emptied, so state tied to the list selection follows the
       // new contents.
       onChangedListSelection();
        
        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    public void hTreeSelectionChanging(HTreeEvent e)
    {
       
    }
    
    /**
     * The tree shows the wait cursor during init, and the finally block restores it even if init
     * fails; a failure is only traced.
     */
    public void initBackenObject()
    {
        m_xdbTree.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        try {
            ((VboObject)super.obj).init(512);
        } catch (VboInitFailureException vie) {
            VxxtTRACE.out(vie.toString());
            vie.printStackTrace();
        } finally {
            m_xdbTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    protected void initializePage()
    {
        super.initializePage();
            
        // The same widths as in layoutGrantedPanel, applied again after the base class has
        // initialized the page.
        super.grantedSpreadTable.setColumnWidth(0, 50);
        super.grantedSpreadTable.setColumnWidth(2, 100);
        super.grantedSpreadTable.setColumnWidth(1, 100);
        super.grantedSpreadTable.setColumnWidth(3, 200);
    }
    
    protected void layoutAvailablePanel() 
    {
    LWLabel availableXDBLabel = null;
        String tmpStr1 = m_msgBundle.getMessage("4219", false);
        // These image strips must exist before layoutGrantedPanel runs; if they were null, the
        // grant and revoke buttons would fall back to text labels.
        m_UpIset = new ImageStrip(m_imgBundle.getImage("1002"),
                                       16);
        m_DownIset = new ImageStrip(m_imgBundle.getImage("1003"),
                                        16);
    
    availableXDBLabel = new LWLabel(tmpStr1);
        EwtContainer tempEC = new  EwtContainer();
        tempEC.setLayout(new GridBagLayout());
        
    m_xdbTree = new VtoyXDBHTree(this);
        m_xdbTree.addSelectionListener(this);
        m_xdbTree.setPreferredItemsOnScreen(8);
        availableXDBLabel.setLabelFor((Component)m_xdbTree);
        ScrollBox objTreeSB = new ScrollBox(m_xdbTree);

    // Column 0 of the available panel holds the tree label (row 0) and the scrolled tree (row 1);
    // the tree takes all extra space.
    addComponent(super.availablePanel, (Component)availableXDBLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);
    addComponent(super.availablePanel, (Component)objTreeSB, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 1, new Insets(0, 5, 5, 0), 0, 0, 1.0, 1.0);
    
        tmpStr1 = m_msgBundle.getMessage("3072", false);
        super.availableLabel = new LWLabel(tmpStr1);
        super.availableList = new LWDataSourceList();
        super.availableList.setMultipleMode(true);
        super.availableList.addActionListener(this);
        super.availableList.addItemListener(this);

        super.availableLabel.setLabelFor((Component)super.availableList);
        tempEC = new EwtContainer();
        tempEC.setLayout(new GridBagLayout());

        // Column 1 holds the privilege list label and the multi-select list; the list also
        // stretches both ways.
        addComponent(super.availablePanel, super.availableLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(5, 5, 0, 0), 0, 0, 1.0, 0.0);
        addComponent(super.availablePanel, (Component)super.availableList, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 1, 1, 1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);
}
    
    protected void layoutGrantedPanel()
    {

    m_changeAclBtn = new PushButton("Change ACL Resource...");
        m_changeAclBtn.addActionListener(this);
        
        // Both buttons start disabled. The revoke button is enabled by onChangedTableRowSelection,
        // and the grant button is disabled again after each grant.
        if (m_DownIset != null) 
            super.grantButton = new PushButton(m_DownIset);
        else
            super.grantButton = new PushButton(m_msgBundle.getMessage("4300", false));
        ((LWComponent)super.grantButton).setEnabled(false);
        super.grantButton.addActionListener(this);

        if (m_UpIset != null)
            super.revokeButton = new PushButton(m_UpIset);
        else
            super.revokeButton = new PushButton(m_msgBundle.getMessage("4301", false));
        ((LWComponent)super.revokeButton).setEnabled(false);
        super.revokeButton.addActionListener(this);

        // Row 0 holds the grant and revoke buttons side by side; row 1 holds a caption; row 2
        // holds the table, spanning both columns and the remaining rows.
        addComponent(super.grantedPanel, super.grantButton, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(10, 0, 0, 10), 0, 0, 1.0, 0.0);
        addComponent(super.grantedPanel, super.revokeButton, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(10, 10, 0, 0), 0, 0, 1.0, 0.0);
        
        EwtContainer tempEC = new EwtContainer();
        tempEC.setLayout(new FlowLayout());
        tempEC.add(new LWLabel(m_msgBundle.getMessage("4302", false)));
        addComponent(super.grantedPanel, tempEC, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        
    m_evalBtn = new PushButton("Evaluate..");
        super.grantedSpreadTable = createTable();
        super.grantedSpreadTable.addRowSelectListener(this);
        addComponent(super.grantedPanel, new TableScrollBox(super.grantedSpreadTable, 0, 0), GridBagConstraints.CENTER, GridBagConstraints.BOTH, 2, GridBagConstraints.REMAINDER, 0, 2, new Insets(0, 0, 5, 5), 0, 0, 1.0, 1.0);
        Grid grid = super.grantedSpreadTable.getGrid();
        
        grid.setColumnWidth(0, 50);
        super.grantedSpreadTable.setColumnWidth(2, 100);
        grid.setColumnWidth(1, 100);
        grid.setColumnWidth(3, 200);
        
        // Column 0, the boolean column, gets the library's NullInputHandler for its cells.
        grid.setColumnCellInputHandler(0, NullInputHandler.getCellInputHandler());
    }

    /**
     * Rows are checked from the last selected to the first, reading the resource path from data
     * column 3, and the loop stops at the first row that fails. For example, with rows {1, 4}
     * selected, row 4 is checked first, and if it fails row 1 is never checked. Revoke is enabled
     * only when at least one row is selected and every checked row passes.
     */
    protected void onChangedTableRowSelection()
    {
        int rs[] = super.rowHeaderSelection.getSelectedItems();

        boolean rowValid = false;

            if ((rs != null && rs.length > 0))
            for (int i = (rs == null ? 0 : rs.length - 1); i >= 0; --i) {
                String fullname = (String) super.ds.getData(3, rs[i]);
                rowValid = super.obj.hasXDBWriteAclPriv(fullname);
            if (rowValid == false)
                break;
            }
    
    if ((rs == null) || (rs.length == 0) ||
            (rowValid == false))
            ((LWComponent) super.revokeButton).setEnabled(false);
    else
            ((LWComponent) super.revokeButton).setEnabled(true);
    }
    
    protected void onPressedGrantButton()
    {
    String[] privList = null;
    
    setCursor(new Cursor(Cursor.WAIT_CURSOR));
    m_xdbTree.setCursor(new Cursor(Cursor.WAIT_CURSOR));
      
    // Multiple privileges may be selected; each becomes one granted row.
    privList = super.availableList.getSelectedItems();
    HTreeItem[] items = m_xdbTree.getSelectedItems();
    
    if (privList.length != 0) {
        if (items.length != 0) {
        VtoyXDBHTreeItem item = (VtoyXDBHTreeItem) items[0];
        if (item.isXdbObject() != true) {
            VxxtTRACE.out("Warning: invalid item in tree is selected!");
            return;
        }
        
        String fpath = item.getLabel();
        String rownerName;
        String fullName = null;

        for (int i = 0; i < privList.length; i++) {
            // For item types 3 and 4 the resource path is the item's full name; for other types it
            // stays the item's label.
            if (item.getItemType() == 4 || item.getItemType() == 3) {
                    fpath = item.getFullName();
            fullName = privList[i];
            privList[i] = fullName;
            }
            // The owner is looked up again for every privilege, even though the path is the same
            // for all of them; it may be null if the lookup fails.
            rownerName = getResOwner(fpath);
        
        VboyXDBResPriv newPriv =
            new VboyXDBResPriv(true,
                                                privList[i],
                                                rownerName,
                                                fpath);
        // A privilege that is already in the table is not added again; a warning is shown for it
        // instead.
        if (super.ds.isPrivInList(newPriv)) {
            displayDuplicateWarning(privList[i]);
        } else {
            super.ds.addPrivilege(newPriv);
        }
        }
        deselectList();
        // Marks the page as changed, so the granted rows are applied when the property sheet is
        // saved.
        setModified(true, true);
    } else {
        VxxtTRACE.out("Warning: no item in tree is selected!");
    }
    }
    
    ((LWComponent)super.grantButton).setEnabled(false);
    m_xdbTree.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }
    
    public void onSetActive()
    {
    // Only in ASM mode is the help book switched; any grantee that is neither a role nor a user
    // keeps the existing help topic.
    if (this.isASMMode()) {
        ((LWComponent)getPS()).setHelpBook("master");
        if (m_vboObj instanceof VboyRole)
                ((LWComponent)getPS()).setHelpTopic("vtzRole_Property_Sheet_Object_Privileges_Page");
            else if (m_vboObj instanceof VboyUser)
                ((LWComponent)getPS()).setHelpTopic("vtzUser_Property_Sheet_Object_Privileges_Page");
    }
    
    super.onSetActive();
    }

    protected void oneTimeInitialization()
    {
        // Needs m_xdbTree to have been created by layoutAvailablePanel already.
        m_xdbTree.populateXDBTree("");
    }
}
