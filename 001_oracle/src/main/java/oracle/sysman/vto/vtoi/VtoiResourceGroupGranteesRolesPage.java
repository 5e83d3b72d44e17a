/*
 * A property page that assigns roles to a resource consumer group by moving names between a list
 * of available roles and a one-column table of granted roles. onCreatePage builds the widgets.
 * initializePage then fills the list from a SQL query, initializes the group object and populates
 * the table's data source. The down button turns selected list entries into group members and
 * table rows. The up button turns selected table rows back into list entries. initializePage and
 * both button handlers read the table and list that onCreatePage creates, so onCreatePage has to
 * run first.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Arrays;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupHelper;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * The page is its own listener: it handles the two buttons' actions, edits in the table, and
 * resize events from both the page and the table.
 */
public class VtoiResourceGroupGranteesRolesPage extends VtoDBPropertyPage
  implements FocusListener, TableEditListener, ActionListener, ItemListener,
             ComponentListener
{
   private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private Image yesGif;
    private Image noGif;

   private GridBagConstraints c;

   private GridBagLayout gridbag =null;

   private VxxnImage m_imgBundle =null;

   private ImageBundle m_vtxImgBundle =null;

   private boolean m_keydown = false;

   private boolean isCreating = true;

   private ScrollBox queryScroll = null;

    private SpreadTable rolesAssignedTable = null;
    private LWList availableRolesList     = null;

    private PushButton upButton   = null;
    private PushButton downButton = null;

   private String activePlan =null;

    /**
     * Cleared by onCreatePage and set once column 0 has been fitted to a non-zero grid width, so
     * the fit happens once per page creation.
     */
    private boolean columnWidthResized;

    private VtoiResourceSQLList sqlList;
    private VboiResourceConsumerGroup obj;
    
  /**
   * The title comes from message "4060". sqlList supplies the statement that
   * initializeAvailableRolesList runs against the group object.
   */
  public VtoiResourceGroupGranteesRolesPage( VboiResourceConsumerGroup obj)
  {
     super(msgBundle.getMessage("4060",false));
        this.obj = obj;
        
    sqlList   = new VtoiResourceSQLList();

   }

   /**
    * Sources are matched by identity, so actions from any other component are ignored.
    */
   public void actionPerformed(ActionEvent e)
   {
    Object eventSource = e.getSource();

        if (eventSource == upButton)
            onPressedUpButton();
        else if (eventSource == downButton)
            onPressedDownButton();
    }

  /**
   * Each call builds fresh constraints, so nothing carries over between components. The pane must
   * already use a GridBagLayout, or the cast fails. Callers pass gridwidth 0 (REMAINDER) to end a
   * row and -1 (RELATIVE) for gridx and gridy to place components in sequence.
   */
  private  void addComponent (Container pane, Component component, int anchor, int fill, int gridheight, int gridwidth,
      int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
   {
      GridBagLayout gbag = (GridBagLayout) pane.getLayout();
      GridBagConstraints con = new GridBagConstraints();     

      con.anchor     = anchor;
      con.fill       = fill;
      con.gridheight = gridheight;
      con.gridwidth  = gridwidth;
        con.gridx      = gridx;
        con.gridy      = gridy;
      con.insets     = insets;
      con.ipadx      = ipadx;
      con.ipady      = ipady;
      con.weightx    = weightx;
      con.weighty    = weighty;

      gbag.setConstraints(component, con);
      pane.add(component);
   }

    public void cellEdited(TableEvent event) {
    }

    public void cellEditing(TableEvent event) {
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
        // This listener is registered on the page before the table exists, so early events are
        // ignored.
        if (rolesAssignedTable == null)
            return;
        if (!columnWidthResized) {
            int width = ((LWComponent)rolesAssignedTable.getGrid()).getInnerSize().width;
            // The inner width is 0 until the grid is laid out, so fitting is retried on later
            // resizes. For example, an inner width of 300 gives column 0 a width of 250.
            if (width > 0) {
                rolesAssignedTable.setColumnWidth(0, width - 50);
                columnWidthResized = true;
            }
        }
    }

    public void componentShown(ComponentEvent e) {
    }

    protected SpreadTable createRolesAssignedTable() {
        // The delegate starts with 0 rows, so the table is empty until initializePage populates
        // the wrapping data source.
        NullOneDDataSource delegate = new NullOneDDataSource(0);
        VtoiGranteeRolesDataSource dataSource = new VtoiGranteeRolesDataSource(delegate);
        SpreadTable table = new SpreadTable(dataSource, dataSource, delegate);
        VtoPropertyPage.setGenericSpreadTableProperties(table);
        table.getGrid().setPreferredColumnsOnScreen(1);
        table.getGrid().setPreferredRowsOnScreen(4);
        table.setDefaultColumnWidth(90);
        // The width of 175 only holds until the first resize with a real grid width replaces it.
        table.setColumnWidth(0, 175);
        // Input to column 0 selects whole rows, and onPressedUpButton reads that row selection.
        table.getGrid().setColumnCellInputHandler(0, new VtxRowSelectCellInputHandler());
        ((Component)table).addComponentListener(this);
        table.addEditListener(this);
        return table;
    }

    public void focusGained(FocusEvent e)
   {

   }

    public void focusLost(FocusEvent e)
    {
        setModified(true, true);
   }

  protected VboObject getObject()
  {
        return obj;
    }

    private ImageBundle getVtxImgBundle() {
        // Created on first use, so the two lookups in onCreatePage share one bundle.
        if (m_vtxImgBundle == null)
            m_vtxImgBundle = new ImageBundle(getImageLoader(), "Vtx");
        return m_vtxImgBundle;
    }

    /**
     * Copies column 0 of each row into the list in result order. It appends and never clears, so a
     * second call would add every role again. If the connection is lost or SQL fails, the alert
     * shows the error's reason.
     */
    protected void initializeAvailableRolesList()
   {
        try
        {
            VdbStringResultSet queryDS =
                new VdbStringResultSet(((VboDBObject)obj).executeQuery(
                                           sqlList.getSQLItem("RoleList").getStatement()));

            int numrows = queryDS.getNumRows();
            int i = 0;

            while (i < numrows)
            {
                availableRolesList.addItem(queryDS.getItem(i, 0));
                i++;
            }
        } catch (VdbLostConnectionException e)
        {
             showAlert(e.reason,
                       2,
                       1);
        } catch (VdbSQLException e)
        {
            showAlert(e.reason,
                       2,
                       1);
        }
   }

  protected void initializePage()
    {
        VtoiGranteeRolesDataSource dataSource = (VtoiGranteeRolesDataSource)rolesAssignedTable.getGrid().getDataSource();

        if (((ServerObject)obj).isCreating() )
        {
        }
 
        // The list is filled before populate is handed it, so populate sees every available role.
        // If init fails, the stack trace is printed and the table stays unpopulated, but the help
        // topic is still set.
        initializeAvailableRolesList();
        try {
            obj.init(1);
            obj.init(2);
            dataSource.populate(obj, availableRolesList);
        } catch (VboInitFailureException vife) {
            vife.printStackTrace();
        }

        setHelpBook("master");
        setHelpTopic("VtoiResourceGroupGranteesRolesPage");

   }

    public void itemStateChanged(ItemEvent e)
    {
        setModified(true, true);
    }

    protected void onCreatePage()
  {
        // Reset so the table built below gets its column fitted again on its next resize.
        columnWidthResized = false;
    ImageBundle imgBundle = getVtxImgBundle();

        yesGif = imgBundle.getImage("1000");
        noGif  = imgBundle.getImage("1001");

        isCreating = ((ServerObject)obj).isCreating();

        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        setLayout(gridbag);
        addComponentListener(this);

        EwtContainer roPanel = new EwtContainer();
        roPanel.setLayout(new GridBagLayout());

        String txt = msgBundle.getMessage("4065", false);
        addComponent(roPanel, new LWLabel(txt), GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0, -1, -1,
                     new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.);

        availableRolesList =  new LWList();
        addComponent(roPanel, availableRolesList, GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0, -1, -1,
                     new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);

        ImageBundle imageBundle = getVtxImgBundle();

        Image raiseImage  = imageBundle.getImage("1002");
        Image lowerImage  = imageBundle.getImage("1003");        

        // Each image is cut into 16-pixel-wide cells for the buttons' states.
        ImageStrip raiseIcon = new ImageStrip(raiseImage, 16);
        ImageStrip lowerIcon = new ImageStrip(lowerImage, 16);

        upButton = new PushButton(raiseIcon);
        downButton = new PushButton(lowerIcon);

        upButton.addActionListener(this);
        downButton.addActionListener(this);
        
        // The down button (gridwidth 1) and the up button (gridwidth 0) share one row. Each has
        // weightx 0.5 and is anchored toward the other, so the pair meets in the middle.
        addComponent(roPanel, downButton, GridBagConstraints.EAST,
                     GridBagConstraints.NONE, 1, 1, -1, -1,
                     new Insets(0, 5, 0, 10), 0, 0, 0.5, 0.);
        addComponent(roPanel, upButton, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 0, -1, -1,
                     new Insets(0, 10, 0, 5), 0, 0, 0.5, 0.);

        // The group's name fills the first placeholder of message "4062".
        String labe1txt = MessageFormat.format(msgBundle.getMessage("4062",false),
                                                   new Object[] {((ServerObject)obj).getName()});
        addComponent(roPanel, new LWLabel(labe1txt), GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0, -1, -1,
                     new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.);

        rolesAssignedTable = createRolesAssignedTable();
        addComponent(roPanel, new ScrollBox(rolesAssignedTable, 0, 0), GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0, -1, -1,
                     new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5);

        addComponent(this, roPanel, GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0, -1, -1,
                     new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
  }

    private void onPressedDownButton()
    {
        VtoiGranteeRolesDataSource dataSource = (VtoiGranteeRolesDataSource)rolesAssignedTable.getGrid().getDataSource();
        int i                                 = 0;
        String selectedRole[]                 = null;
        VboiResourceConsumerGroupMember member = null;

        // Only entries selected in the list are moved. With no selection the method returns
        // without marking the page modified.
        selectedRole = ((LWDataSourceList)availableRolesList).getSelectedItems();
        if (selectedRole == null)
            return;

        while (i<selectedRole.length)
        {
         // Each role becomes a member with both flags false. It is added to the group object,
         // added as a table row, and removed from the list, so the name sits in only one of the
         // two places.
         member = new VboiResourceConsumerGroupMember(selectedRole[i], false, false);
            try
            {
                obj.addMember(member);
            }
            catch(VboInsufficientInitException e)
            {
                e.printStackTrace();
            }            
            dataSource.addRow(member);
            availableRolesList.remove(selectedRole[i]);
            i++;
        }

        // Marked modified once, after the whole selection has been moved.
        setModified(true, true);
        return;
    }

    private void onPressedUpButton()
    {
        VtoiGranteeRolesDataSource dataSource = (VtoiGranteeRolesDataSource)rolesAssignedTable.getGrid().getDataSource();
        int [] rows                  = rolesAssignedTable.getGrid().getGridSelection().getSelectedRows();
        int i                          = 0;
        int index                      = 0;
        VboiResourceConsumerGroupMember role = null;

        if (rows == null)
     return;

        // The copy is sorted, so the array returned by the grid selection keeps its order.
        rows = rows.clone();
        Arrays.sort(rows);
        i = 0;
        while (i<rows.length)
        {
         // Rows are removed from the highest index down, so each removal leaves lower indices
         // unchanged. With rows {1, 3} selected, row 3 goes first. Removing row 1 first would
         // shift old row 3 to index 2.
         index = rows[rows.length - 1 - i];
            role = dataSource.getRoleAt(index);
            try
            {
                obj.removeMember(role.userId);
            }
            catch(VboInsufficientInitException e)
            {
                e.printStackTrace();
            }
            dataSource.removeRow(index);
            // The returned name is appended at the end of the list, not at its place in query
            // order.
            availableRolesList.addItem(role.userId);

            i++;
        }
        setModified(true, true);
        return;
    }

   public void setObject(VboObject anObject)
   {
      // Narrowing to the consumer group type replaces the object used by later queries, init calls
      // and member changes.
      obj = VboiResourceConsumerGroupHelper.narrow(anObject);
   }
}
