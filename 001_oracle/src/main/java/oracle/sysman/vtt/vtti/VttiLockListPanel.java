/*
 * Shows the lock rows returned by the proxy's SQL in a tree grid, where a lock that blocks others
 * is a root row with the locks waiting on it beneath it. The user can filter the rows, refresh
 * them, and edit or disconnect the session of the selected row. populateLocksInfo runs the lock
 * query and up to two more queries for session and object details. It patches those details into
 * the shared m_orgData array and builds the blocking state in m_blockInfo and m_blocker.
 * createHDataSource turns that state into a tree data source for the current filter, which
 * createHGrid or doFiltering hand to the multi-column widget. onCreatePanel must run once before
 * any refresh, filter or button handler, because those use the widget, buttons and choice it
 * creates.
 */
package oracle.sysman.vtt.vtti;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/* Panel listing the database locks in a tree grid, with a lock filter and edit/disconnect actions for the selected session */

public class VttiLockListPanel extends LWContainer implements ItemListener, ActionListener, ToolBarActionListener, Refreshable
{
  private static MessageBundle m_vtoiMsgBundle = MessageBundle.getMessageBundle("Vtoi");
  /**
   * The three filter labels are localized message strings, and the filter choice holds these same
   * strings, so createHDataSource and itemStateChanged can compare the selected item against them
   * directly.
   */
  static final String ALLLOCKS = m_vtoiMsgBundle.getMessage("5487", false);
  static final String BLOCKLOCKS = m_vtoiMsgBundle.getMessage("5488", false);
  static final String USERLOCKS = m_vtoiMsgBundle.getMessage("5489", false);
  
  private VttiLockProxy m_proxy;
  private VdbIDLSession m_session;
  private EMMCWProperty m_property;
  private LWChoice m_filterCH;
  EMMultiColumnWidget m_HGridMCW;
  private ToolBarButton m_refreshBtn;
  private LWButton m_editBtn;
  private LWButton m_disconnectBtn;
  private LWLabel m_locksCountLW;
  /**
   * Rows of the lock query. Column 1 is read as session id, 2 as lock type and 9 as object id, and
   * columns 4 and 11 drive the blocking logic. Column 0 is overwritten with the session user name,
   * 6 with the waited row position, and 5, 7 and 8 with object name, owner and type.
   */
  private String m_orgData[][];
  private int m_allRows;
  private int m_allCols;
  private String m_filterType = USERLOCKS;
  private ImageBundle m_VtxImg = null;
  private ImageBundle m_VtoiImg = null;
  /**
   * Holds one entry per row of m_orgData. For a row that blocks others, slot 0 holds a Vector of
   * blocked session ids and slot 1 a parallel Vector of their object ids; otherwise both slots are
   * null.
   */
  private Object m_blockInfo[][];
  private VttiLockDataSource m_HDS;
  /**
   * Maps a session id to {user name, row-wait object number, block.row.file}; getSessionInfo fills
   * it.
   */
  private Hashtable m_sessTable;
  /**
   * Maps an object id to {name, owner, type}; getObjectInfo fills it.
   */
  private Hashtable m_objTable;
  /**
   * Distinct object ids whose details getObjectInfo fetches in a single IN list.
   */
  private Vector m_objArray;
  /**
   * Object ids of waiting locks found on the same object as a blocking lock. createHDataSource
   * keeps rows with these ids out of the plain root list.
   */
  private Vector m_blocker;
    
  /**
   * Only stores the proxy and session; no query runs and no widget is built until onCreatePanel.
   */
  public VttiLockListPanel(VttiLockProxy proxy, VdbIDLSession session)
  {
    m_proxy = proxy;
    m_session = session;
  }
  
  /**
   * Routes the two button clicks. The refresh tool bar button arrives through
   * toolBarItemActionPerformed instead.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_disconnectBtn)
      onKill();
    else if (e.getSource() == m_editBtn)
      onEdit();
  }

  /**
   * Appends one row after the last expanded row and copies row selected_row of m_orgData into it.
   * With new_row true it is the first child of that last row, otherwise its sibling. The new row
   * lands at the index expandedRowCount read before the insert. For example, with a root at index
   * 3 (count 4) the first child goes to index 4, and the next call (count 5) adds a sibling of row
   * 4 at index 5.
   */
  private void addChildRow(boolean new_row, int selected_row)
  {
    int expandedRowCount = ((HArrayTwoDDataSource )m_HDS).getExpandedRowCount();
    if (new_row)
      ((HArrayTwoDDataSource) m_HDS).addChildrenRows(expandedRowCount-1,1);
    else
      ((HArrayTwoDDataSource) m_HDS).addSiblingRows(expandedRowCount-1,1);
    ((HArrayTwoDDataSource) m_HDS).expandExpandedRow(expandedRowCount-1);
      
    for (int i=0; i< m_allCols; i++)
    {
      ((HArrayTwoDDataSource) m_HDS).setExpandedData(i,expandedRowCount,m_orgData[selected_row][i]);
    }
  
  } 
  
  /**
   * Builds a fresh GridBagConstraints from the arguments and adds obj to container. The container
   * must already use a GridBagLayout, or the cast fails.
   */
  private void addComponent(Container container, Component obj, int v_anchor, int v_fill, int v_gridheight, int v_gridwidth, int v_gridx, int v_gridy, Insets v_insets, int v_ipadx, int v_ipady, double v_weightx, double v_weighty)
  {
    GridBagConstraints grid;
    GridBagLayout gridBag = (GridBagLayout) container.getLayout();
    grid = new GridBagConstraints();
    grid.anchor = v_anchor;
    grid.fill = v_fill;
    grid.gridheight = v_gridheight;
    grid.gridwidth = v_gridwidth;
    grid.gridx = v_gridx;
    grid.gridy = v_gridy;
    grid.insets = v_insets;
    grid.ipadx = v_ipadx;
    grid.ipady = v_ipady;
    grid.weightx = v_weightx;
    grid.weighty = v_weighty;
    gridBag.setConstraints(obj, grid);
    container.add(obj);
  }
  // end addComponent
  
  private void createHDataSource()
  {
    // Rebuilds m_HDS from scratch from m_orgData, m_blockInfo, m_blocker and m_filterType, so it
    // must run after populateLocksInfo. A row involved in blocking becomes a root only when column
    // 4 is "NONE" and it blocks others, and the rows it blocks become its children. A waiting row
    // in that group therefore appears only as such a child. Rows outside any blocking are roots,
    // except under the blocking filter.
    m_HDS = new VttiLockDataSource(m_allCols, 0);
    int lastRow = -1;
  
    for (int i=0; i < m_allRows; i++)
    {
      int expandedRowCount = ((HArrayTwoDDataSource )m_HDS).getExpandedRowCount();
      // Only the user-locks filter removes rows by type, keeping TM, TX and UL. Child rows added
      // further down through getIndex skip this check.
      String type = m_orgData[i][2];
      
      //if the lock type is different from the current type selected, do not fill the data into the grid.
      if(m_filterType.equalsIgnoreCase(USERLOCKS) && (!type.equals("TM") && !type.equals("TX") && !type.equals("UL") ))
      continue;

      /** the following if statement:
        * if the lock is not a blocker or been blocked, then this lock entry should be filled into the grid as root row. */

      if( ((m_blocker == null || m_blocker.contains(m_orgData[i][9])) || m_blockInfo[i][0] != null))
      {
        //if the lock is blocker or been blocked and the current lock is not waiting but blocks others, then display it as a root.
        if (m_orgData[i][4].equals("NONE") && m_blockInfo[i][0] != null)
        {
          ((HArrayTwoDDataSource) m_HDS).addRootRows(expandedRowCount,1);
          // The root's data goes to expandedRowCount, the index just appended by addRootRows.
          for (int l=0; l< m_allCols; l++)
          ((HArrayTwoDDataSource) m_HDS).setExpandedData(l,expandedRowCount,m_orgData[i][l]);
      
          //set the children rows of the root
          for (int k=0; k< ((Vector)m_blockInfo[i][0]).size(); k++)
          {
            // Each blocked entry is found by its session and object id. The first becomes the
            // root's first child and later ones its siblings, so all of them sit one level under
            // the root.
            int idx = getIndex((String)((Vector)m_blockInfo[i][0]).elementAt(k), (String)((Vector)m_blockInfo[i][1]).elementAt(k));
            
            if (k==0)
              addChildRow(true, idx);
            else
              addChildRow(false, idx);
          }
        }
      }
      else if(!m_filterType.equalsIgnoreCase(BLOCKLOCKS))
      {
        ((HArrayTwoDDataSource) m_HDS).addRootRows(expandedRowCount,1);
        for (int l=0; l< m_allCols; l++)
          ((HArrayTwoDDataSource) m_HDS).setExpandedData(l,expandedRowCount,m_orgData[i][l]);
      }
    } 
 } //end createHDataSource

/**
 * Builds the widget around a freshly built m_HDS. m_property must already be set, since its column
 * headers name the grid columns.
 */
private void createHGrid()
{
    ArrayOneDDataSource cols = new ArrayOneDDataSource(m_property.getColumnHeaders());
    createHDataSource();
    
    m_HGridMCW = new EMMultiColumnWidget(m_HDS, cols, null, this);
    m_HGridMCW.setProperty(m_property);
      
    ClientRuntime runtime = ClientRuntime.getDefault();
    ((MultiColumnWidget)m_HGridMCW).setRuntime(runtime);
    
    ExtractableSpreadTable table = ((MultiColumnWidget)m_HGridMCW).getTable();
    Grid grid = ((MultiColumnWidget)m_HGridMCW).getGrid();    
    
    //To set the painters and input handlers for the first column as they are needed for the tree-layout
    setFirstColumn(); 
 
    // Single-row selection suits the edit and disconnect actions, which only act on sel[0].
    grid.setGridSelection(new SingleRowSelection());
    grid.setVerticalSeparatorsVisible(false);
    grid.setHorizontalSeparatorsVisible(false);
    
    // enable column sorting
    ((MultiColumnWidget)m_HGridMCW).enableSorting(true);

    ((ScrollBox)m_HGridMCW).setHDisplayPolicy(0);
    grid.setAppearanceManager( new ComplexAppearanceManager() );
  
    Appearance appearance =
    ((SpreadTable)table).getColumnHeader().getAppearance();
    
    // justify the column header text
    appearance.setHorizontalJustify(3);
    ((SpreadTable)table).getColumnHeader().setAppearance(appearance);
    ((SpreadTable)table).setColumnVisible(grid.getColumnCount()-1, false);
    ((java.awt.Component)table).addComponentListener(new java.awt.event.ComponentAdapter()
    {
      // Each resize refits all columns and then fixes column 0 at a width of 120, the same sizing
      // setFirstColumn applies.
      public void componentResized(ComponentEvent event)
      {
        VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget)m_HGridMCW).getTable(), true);
        ((SpreadTable)((MultiColumnWidget)m_HGridMCW).getTable()).setColumnWidth(0,120);
      }
    });
}//end createHGrid

   /**
    * Rebuilds the tree for the current filter and swaps it into the existing widget. The buttons
    * are disabled first because the rows they were enabled for are replaced. The first-column
    * handler and the hidden last column are applied again after setDataSources, as createHGrid did
    * for the first data source.
    */
   private void doFiltering()
   {
      m_editBtn.setEnabled(false);
      m_disconnectBtn.setEnabled(false);
      createHDataSource();
      
      ((MultiColumnWidget)m_HGridMCW).setDataSources(m_HDS, new ArrayOneDDataSource(m_property.getColumnHeaders()), null, false);
      setFirstColumn();
      ((SpreadTable)((MultiColumnWidget)m_HGridMCW).getTable()).setColumnVisible(((MultiColumnWidget)m_HGridMCW).getGrid().getColumnCount()-1, false);
   }
   
  /**
   * Scans linearly for the first row whose session id (column 1) and object id (column 9) both
   * match. It returns 0 when nothing matches, and callers cannot tell that apart from a match on
   * the first row.
   */
  private int getIndex(String sessionId, String objId)
  {
    int i = 0;
    
    for (int n=0; n< m_allRows; n++)
    {
      if(m_orgData[n][1].equals(sessionId) && m_orgData[n][9].equals(objId))
      {
        i = n;
        break;
      }
    }
    
    return i;  
  }
  
  /**
   * Null until onCreatePanel has built the widget.
   */
  public EMMultiColumnWidget getMCW()
  {
    return m_HGridMCW;
  }
  
  /**
   * Fetches name, owner and type for every id in m_objArray in one query and stores them in
   * m_objTable, keyed by the id in the fourth result column. With the extra privileges, decode
   * maps the type number to a name. A null or empty m_objArray runs no query and leaves m_objTable
   * as it was.
   */
  private void getObjectInfo() throws VdbLostConnectionException, VdbSQLException
  {
    String sql = "";
    String v="";
    //with additional privileges read the object info from sys.obj$, otherwise from dba_objects
    if(m_session.hasAdditionalDbappsPrivs())
      v = " select o.name, u.name,  decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 43, 'DIMENSION', 44, 'CONTEXT', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', 'UNDEFINED') \"Type\", o.obj# from sys.obj$ o, sys.user$ u where o.obj#  in (" ;
    else
      v = "select object_name, owner, object_type, object_id from dba_objects where object_id in (" ;
    
    if (m_objArray != null && m_objArray.size()>0)
    {
      // Ids are appended as they stand, comma separated; ids 51 and 73 give "...in (51,73" before
      // the closing text below.
      sql = v + (String)m_objArray.elementAt(0);
      for(int i=1; i< m_objArray.size(); i++)
      {
        sql = sql + "," +(String)m_objArray.elementAt(i);
      }
      //Close the id list; for sys.obj$ also join the owning user.
      if(m_session.hasAdditionalDbappsPrivs())
        sql += ") and o.owner# = u.user#";
      else
        sql += ")";
      String data [][] = m_session.executeQuery(sql);
      
      for (int i=0; i< data.length; i++)
      {
        String objInfo[] = new String[3];
        objInfo[0] = data[i][0];
        objInfo[1] = data[i][1];
        objInfo[2] = data[i][2];
        
        if(m_objTable != null)
          m_objTable.put(data[i][3], objInfo);
      }
    }
  }
  
  /**
   * Maps each session id to a user name, its row-wait object number and its row-wait position. The
   * outer join to v$bgprocess and NVL supply the background process name when the session has no
   * username.
   */
  private void getSessionInfo() throws VdbLostConnectionException, VdbSQLException
  {
    String sql = "select NVL(s.username, b.name), s.sid, s.row_wait_obj#, s.row_wait_block#, s.row_wait_row#, s.row_wait_file# from v$session s , v$bgprocess b,  v$process p where b.paddr (+)= s.paddr and p.addr(+) = s.paddr";
    String data[][] = m_session.executeQuery(sql);
    
    for (int i=0; i< data.length; i++)
    {
      String[] sessInfo = new String[3];
      sessInfo[0] = data[i][0];
      sessInfo[1] = data[i][2];
      // Joins the position as block.row.file; block 120, row 3, file 4 gives "120.3.4".
      sessInfo[2] = data[i][3] + "." + data[i][4] + "." + data[i][5];
      
      if(m_sessTable != null)
        m_sessTable.put(data[i][1], sessInfo);
    }
  }

  /**
   * Rebuilds only when the choice differs from the current filter, ignoring case, so reselecting
   * the same item does nothing.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_filterCH)
    {
      String selType = m_filterCH.getSelectedItem();
      
      if(selType.equalsIgnoreCase(m_filterType))
        return;
        
      m_filterType = selType;  
      doFiltering();
    }
    
  }

  /**
   * Order matters here. populateLocksInfo must fill the data and m_property must be set before
   * createHGrid reads both. m_locksCountLW is still null during this first populateLocksInfo, so
   * the count label below is created from m_allRows.
   */
  public void onCreatePanel()
  {
      m_VtxImg = new ImageBundle("Vtx");   
      m_VtoiImg = new ImageBundle("Vtx");  
      
      setLayout(new GridBagLayout());
  
      m_property = m_proxy.getMCWProperty();
    
      if (m_property != null)
        m_property.idlSession = m_session;
      populateLocksInfo();
      createHGrid();
    
      // A gridwidth of 0 (REMAINDER) with gridx and gridy of -1 (RELATIVE) gives the grid its own
      // row. Weights of 1.0 hand it all spare space, while the tool bar row gets 0.0 and keeps its
      // preferred height.
      addComponent(this,m_HGridMCW,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,1,0,-1,-1,new Insets(5,0,0,0),0,0,1.0,1.0);
  
      LWContainer toolbar = new LWContainer();
      toolbar.setLayout(new BorderLayout());
  
      Image  refresh = m_VtxImg.getImage("1031");
      ImageStrip refreshBtnimg = new ImageStrip(refresh,17);
      m_refreshBtn = new ToolBarButton(0,refreshBtnimg);
      m_refreshBtn.setHelpText(m_vtoiMsgBundle.getMessage("5474",false));
   
      Container leftToolBar = new LWContainer();
      ToolBar tb = new ToolBar();
      tb.setHorizontal(true);
      
      tb.setBorderPainter(null); // Don't paint a border
    
      tb.addToolBarActionListener(this);
  
      tb.addItem(m_refreshBtn);
      
      leftToolBar.add(tb);
   
      LWLabel filterLbl = new LWLabel(m_vtoiMsgBundle.getMessage("5490",false));
  
      leftToolBar.add(filterLbl);
  
      m_filterCH = new LWChoice();
      AccessibleUtils.setLabeledBy (m_filterCH, filterLbl);
      m_filterCH.add(ALLLOCKS);
      m_filterCH.add(BLOCKLOCKS);
      m_filterCH.add(USERLOCKS);
      m_filterCH.addItemListener(this);
  
      // The listener is already attached before this select. If an item event results,
      // itemStateChanged sees the same filter and returns, so doFiltering never runs before the
      // buttons exist.
      m_filterCH.select(m_filterType);
      
      leftToolBar.add(m_filterCH);
  
      LWLabel countLabel = new LWLabel(m_vtoiMsgBundle.getMessage("5491",false));
      
      leftToolBar.add(countLabel);
      
      m_locksCountLW = new LWLabel(String.valueOf(m_allRows));
     
      leftToolBar.add(m_locksCountLW);
      
      toolbar.add(leftToolBar,BorderLayout.WEST);
  
      LWContainer rightToolBar = new LWContainer();
      m_editBtn = new LWButton(m_vtoiMsgBundle.getMessage("5479",false));
      m_editBtn.setLeftmost(true);
      m_editBtn.setRightmost(true);
      m_editBtn.addActionListener(this);
      
      rightToolBar.add(m_editBtn);
  
      m_disconnectBtn = new LWButton(m_vtoiMsgBundle.getMessage("5480",false));
      m_disconnectBtn.setLeftmost(true);
      m_disconnectBtn.setRightmost(true);
      m_disconnectBtn.addActionListener(this);
      
      rightToolBar.add(m_disconnectBtn);
  
      HelpButton b = new HelpButton();
      setHelpBook("master");
      setHelpTopic("VttiLockListPanel");
  
      rightToolBar.add(b);
  
      toolbar.add(rightToolBar,BorderLayout.EAST);
  
      toolbar.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
  
      ScrollBox sb = new ScrollBox(toolbar,2,2);
    
      addComponent(this,sb,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,1,-1,-1,new Insets(5,0,0,0),0,0,0.0,0.0);
      // Nothing is selected yet, so both actions start disabled; setButtonStatus enables them when
      // a row is selected.
      m_editBtn.setEnabled(false);
      m_disconnectBtn.setEnabled(false);
      
      TableRowSelectAdapter tableAdapter = new TableRowSelectAdapter()
       {
          public void rowSelected(TableEvent e)
          {
              setButtonStatus();
          }
       };
       ((SpreadTable)((MultiColumnWidget)m_HGridMCW).getTable()).addRowSelectListener(tableAdapter);
      setVisible(true);
  }//end onCreatePanel
  
  /**
   * Opens the property sheet for the session of the selected row. It returns without action when
   * nothing is selected, when the selection is a folder node, or when its Vxx type is neither 21
   * nor 146. The ID is cut at the first " - " found after position 0, so "ABC - 1" becomes "ABC".
   */
  protected void onEdit()
  {
    ClientRuntime ms = ClientRuntime.getDefault();
    VboDBServer factory = (VboDBServer) ms.getResource("DB_OBJECT_FACTORY_RSC");
    VdbIDLSession session = null;
      
    EMSelection sel[] = m_HGridMCW.getSelectedItems();
    
    if( sel == null || sel.length <= 0 || sel[0] == null)
      return;
      
    if(sel[0].isNodeTypeFolder())
      return;
    
    int vxxType = sel[0].getVxxType();
    session = sel[0].getTargetSession();
    String name = sel[0].getID();
    String vtoType = sel[0].getVtoType();
        
    boolean proceed=false;
    if(vxxType == 21 ||
      vxxType == 146)
      proceed=true;
    if(proceed==false)
      return;
    
    int index = name.indexOf(" - ");
    if(index>0)
      name = name.substring(0,index).trim();
    
    try
    {
      VtoiSession proxy = new VtoiSession(name,session,1,factory);
      VtoPSManager psManager = (VtoPSManager)ms.getResource("VTO_PS_MGR_RSC");
      psManager.show(proxy);
    }
    catch(VtoCreationFailureException VCF)
    {
      // A failure to create the session object is only traced at level 15, and the user sees no
      // message.
      VxxtTRACE.out("VtoCreationFailureException: "+VCF.getMessage(),15);
    }
  }//end onEdit
 
  /**
   * Applies the same selection checks and name trimming as onEdit, then asks the session object to
   * kill the session. The grid is queried again only when that call reports success.
   */
  public void onKill()
  {
    BufferedFrame windowParent = VtxWindowsUtil.getFrame(this);
    // A new BufferedFrame becomes the dialog parent when the panel is not inside a frame.
    if (windowParent == null)
        windowParent = new BufferedFrame();
    
    ClientRuntime ms = ClientRuntime.getDefault();
    VboDBServer factory = (VboDBServer) ms.getResource("DB_OBJECT_FACTORY_RSC");
    VdbIDLSession session = null;
      
    EMSelection sel[] = m_HGridMCW.getSelectedItems();
    
    if( sel==null || sel.length<=0 || sel[0] == null)
      return;
      
    if(sel[0].isNodeTypeFolder())
      return;
      
    int vxxType = sel[0].getVxxType();
    session = sel[0].getTargetSession();
    String name = sel[0].getID();
    String vtoType = sel[0].getVtoType();
        
    boolean proceed=false;
    if(vxxType == 21 ||
      vxxType == 146)
      proceed=true;
    if(proceed==false)
      return;
    
    int index = name.indexOf(" - ");
    if(index>0)
      name = name.substring(0,index).trim();
    
    try
    {
      VtoiSession proxy = new VtoiSession(name,session,1,factory);
      boolean isKilled = proxy.onKill(windowParent);
      
      if (isKilled)
      {
        refreshComponent();
      }
    }
    catch(VtoCreationFailureException VCF)
    {
      VxxtTRACE.out("VtoCreationFailureException: "+VCF.getMessage(),15);
    }
  }//end onKill
  
  private void populateLocksInfo()
  {
    try
    {
      // Reloads all lock state from the database. Each call replaces m_orgData, the counts and
      // every lookup structure.
      m_orgData = m_session.executeQuery(m_proxy.getSQLforMCW());
      m_allRows = m_orgData.length ;
      m_allCols = m_orgData[0].length ;
      //this vector keeps the object# of the locks involved in blocking
      m_blocker = new Vector();
       
      if (m_locksCountLW != null)
         m_locksCountLW.setText(String.valueOf(m_allRows));
      
      m_blockInfo = new Object[m_allRows][2];
        
      for (int i=0; i < m_allRows; i++)
      {
        m_blockInfo[i][0] = null;
        m_blockInfo[i][1] = null;
      }
      
      m_objArray = new Vector();
        
      // Fresh tables on every load, so sessions and objects from an earlier refresh cannot remain.
      m_sessTable = new Hashtable();
      m_sessTable.clear();
      m_objTable = new Hashtable();
      m_objTable.clear();
      int id=-1;
      String objType="";
      
      getSessionInfo();
      
      // get the list of objects, then get the object information.
      for (int i=0; i < m_allRows; i++)
      {
        objType = m_orgData[i][2];  
        
        // A row whose session is missing from v$session keeps its original column 0 and
        // contributes no object id.
        if(m_sessTable.containsKey(m_orgData[i][1]))
        {
          String sessInfo[] = (String []) m_sessTable.get(m_orgData[i][1]);
          m_orgData[i][0] = sessInfo[0];
                    
          // id is the session's row-wait object number. A value of 0 or below means no row wait,
          // so a TX lock then contributes its column 9 object id like any other type.
          id = new Integer(sessInfo[1]).intValue();
          
          //if the lock is type TX & the session waits on a row of an object
          if(objType.equals("TX") && id >0)
          {
            // For a TX lock whose session waits on a row, that waited object is the one whose
            // details are shown, and column 6 gets its block.row.file position.
            m_orgData[i][6] = sessInfo[2];
            
            if(!m_objArray.contains(String.valueOf(id)))
              m_objArray.addElement(String.valueOf(id));
          }
          else if (!m_objArray.contains(m_orgData[i][9]))
            m_objArray.addElement(m_orgData[i][9]);
        }
      }
      
      getObjectInfo();
      
      for (int i=0; i < m_allRows; i++)
      {
                
        // Second pass writes name, owner and type into columns 5, 7 and 8. TX locks of known
        // sessions take them from the row-wait object, and all other rows from column 9. A TX row
        // whose row-wait object is 0 or not found gets no details.
        if (m_orgData[i][2].equals("TX") && m_sessTable.containsKey(m_orgData[i][1]))
        {
          String sessInfo[] = (String []) m_sessTable.get(m_orgData[i][1]);
                  
          id = new Integer(sessInfo[1]).intValue();
          
          if(id>0 && m_objTable.containsKey(String.valueOf(id)))
          {
            String objInfo[] = (String[]) m_objTable.get(String.valueOf(id));
          
            m_orgData[i][5] = objInfo[0];
            m_orgData[i][7] = objInfo[1];
            m_orgData[i][8] = objInfo[2];
          }
       }
       else
       {
        if(m_objTable.containsKey(m_orgData[i][9]))
        {
          String objInfo[] = (String[]) m_objTable.get(m_orgData[i][9]);
         
          m_orgData[i][5] = objInfo[0];
          m_orgData[i][7] = objInfo[1];
          m_orgData[i][8] = objInfo[2];
        }
      }
    }
      // Pairs blockers with waiters on the same object. Row i counts as blocking when column 11 is
      // not "0". Row j is its waiter when it has the same object id, column 11 is not "1" and
      // column 4 is not "NONE". The waiter's session and object ids are stored under the first row
      // matching i's session and object, and its object id is added to m_blocker once.
      for (int i=0; i < m_orgData.length; i++)
      {
        //for every one that is blocking at least one other session.
        if(!m_orgData[i][11].equals("0"))
        {
          for (int j= 0; j< m_orgData.length; j++)
          {
            /**if the object to be blocked is the same as the current object, then 
              * add that object to the blocker, get its index and save the session# of the blocked to that index */
            if(m_orgData[i][9].equals(m_orgData[j][9]) && !m_orgData[j][11].equals("1") && !m_orgData[j][4].equals("NONE"))
            {
              if (!m_blocker.contains(m_orgData[j][9]))
                m_blocker.addElement(m_orgData[j][9]);
                
              int m = getIndex(m_orgData[i][1], m_orgData[i][9]);
              // The Vectors are created only for the first waiter, so slot 0 stays null for rows
              // that block nothing, which createHDataSource tests.
              if (m_blockInfo[m][0] == null)
              {
                m_blockInfo[m][0] = new Vector();
                m_blockInfo[m][1] = new Vector();  
              }
       
              ((Vector)m_blockInfo[m][0]).addElement(m_orgData[j][1]);
              ((Vector)m_blockInfo[m][1]).addElement(m_orgData[j][9]);
            }
          }
        } 
      }
    }
    catch(VdbLostConnectionException VLCE)
    {
      // On a lost connection or SQL error, the state is left as far as loading got, and the grid
      // is still built from it.
      VxxtTRACE.out(VLCE.reason);
    }
    catch(VdbSQLException VSE)
    {
      VxxtTRACE.out(VSE.reason);
    }
  }
  
  /**
   * Queries again and rebuilds the tree. Unlike the first load, m_locksCountLW now exists, so the
   * count label is updated too.
   */
  public void refreshComponent()
  {
    populateLocksInfo();
    doFiltering();
  }
    
  /**
   * Enables both actions only when exactly one item is selected; no selection or several items
   * disable them.
   */
  final void setButtonStatus()
  {
    ClientRuntime ms = ClientRuntime.getDefault();
    EMSelection sel[] = m_HGridMCW.getSelectedItems();
    
    if (sel != null && sel.length == 1)
    {
       m_editBtn.setEnabled(true);
       m_disconnectBtn.setEnabled(true);
    }
    else
    {
      m_editBtn.setEnabled(false);
      m_disconnectBtn.setEnabled(false);
    }
  }//end setButtonStatus
    
   /**
    * A single HCellHandler both paints and handles input in column 0. Columns are then
    * auto-fitted, with column 0 fixed at 120.
    */
   private void setFirstColumn()
   {
    HCellHandler handler = new HCellHandler();
    ((MultiColumnWidget)m_HGridMCW).getGrid().setColumnPainter(0,handler);
    ((MultiColumnWidget)m_HGridMCW).getGrid().setColumnCellInputHandler(0,handler);
    VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget)m_HGridMCW).getTable(), true);
    ((SpreadTable)((MultiColumnWidget)m_HGridMCW).getTable()).setColumnWidth(0,120);

   }//end setFirstColumn
    
    
   /**
    * The refresh button is the only tool bar item, and it runs the full query and rebuild again.
    */
   public void toolBarItemActionPerformed(ToolBarEvent e)
   {
      if(e.getItem() == m_refreshBtn)
      {
        refreshComponent();
      }
   }//end toolBarItemActionPerformed

}
