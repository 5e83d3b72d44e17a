/*
 * Property page that lists the locks one database session holds or requests, in an eleven-column
 * grid. onCreatePage builds the grid around a single blank placeholder row; later initializePage
 * initializes the session object and replaces that row with the rows built by getEMDataSource for
 * the session id. getEMDataSource reads v$lock rows for the sid, uses getSessionInfo for the
 * session's user name and the row it is waiting on, collects object ids into m_objArray, then has
 * getObjectInfo fill m_objTable so each row can get an object name, owner and type. m_waitObj,
 * m_objArray and m_objTable carry state between these calls, so getSessionInfo must run before the
 * ids are collected and getObjectInfo only after.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiSessionLocksPage extends VtoDBPropertyPage
{
  /**
   * Filled by getColumnHeaders and read again by getMCW and initializePage, so getColumnHeaders
   * must have run before either of them.
   */
  private String[] m_columnHeaders;

  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");
  private ImageBundle m_imgBundle;
  private VboiSession m_obj;

  private VdbIDLSession m_session;

  private VtoiSession m_vtoObj;

  /**
   * Maps an object id string to {object name, owner, object type}, as built by getObjectInfo.
   */
  private Hashtable m_objTable;
  /**
   * Both layout objects are created in onCreatePage and must exist before addComponent is called.
   */
  private GridBagLayout gridbag;
  private GridBagConstraints layoutConstraints;
  EMMultiColumnWidget m_mcw;

  //ids of the locked objects and of the object the session waits on
  private Vector m_objArray;

  //object id the session is waiting on
  private int m_waitObj;

  public VtoiSessionLocksPage(VboiSession obj, VdbIDLSession session)
  {
    // The page title is a localized message passed to the base page.
    super(m_msgBundle.getMessage("5068", false));
    m_obj = obj;
    m_session = session;
  }

  /**
   * Reuses the single layoutConstraints object for every component; GridBagLayout.setConstraints
   * stores a copy, so overwriting the fields for the next component does not disturb earlier ones.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    layoutConstraints.anchor = anchor;
    layoutConstraints.fill = fill;
    layoutConstraints.gridheight = gridheight;
    layoutConstraints.gridwidth = gridwidth;
    layoutConstraints.gridx = gridx;
    layoutConstraints.gridy = gridy;
    layoutConstraints.insets = insets;
    layoutConstraints.ipadx = ipadx;
    layoutConstraints.ipady = ipady;
    layoutConstraints.weightx = weightx;
    layoutConstraints.weighty = weighty;
    gridbag.setConstraints(component, layoutConstraints);
    container.add(component);
  }

  protected String[] getColumnHeaders()
  {
    // Eleven headers, one for each column that the v$lock query in getSQLforMCW returns.
    m_columnHeaders = new String[11];
    m_columnHeaders[0] = m_msgBundle.getMessage("5069", false);
    m_columnHeaders[1] = m_msgBundle.getMessage("5070", false);
    m_columnHeaders[2] = m_msgBundle.getMessage("5071", false);
    m_columnHeaders[3] = m_msgBundle.getMessage("5072", false);
    m_columnHeaders[4] = m_msgBundle.getMessage("5073", false);
    m_columnHeaders[5] = m_msgBundle.getMessage("5074", false);
    m_columnHeaders[6] = m_msgBundle.getMessage("5075", false);
    m_columnHeaders[7] = m_msgBundle.getMessage("5076", false);
    m_columnHeaders[8] = m_msgBundle.getMessage("5077", false);
    m_columnHeaders[9] = m_msgBundle.getMessage("5078", false);

    m_columnHeaders[10] = m_msgBundle.getMessage("5079", false);
    return m_columnHeaders;
  }
 
  /**
   * Returns one row per v$lock entry for the sid, with session and object details filled in, or
   * null when the connection is lost or the SQL fails; both errors are only traced.
   */
  private String[][] getEMDataSource(String sid)
  {
    try
    {
      VdbParamList paramList =  new VdbParamList();
      VdbSQLItem objSQLItem = new VdbSQLItem("GetObjectInfo",getSQLforMCW());
      // The sid is the only parameter, matching the single %s in the template.
      paramList.addItem(sid);
      String query = objSQLItem.doSubs(paramList); 
      String[][] column = m_session.executeQuery(query);
      String[]    waitObj = getSessionInfo(sid);
      if (waitObj!=null)
      { 
        m_objArray = new Vector();
        //update the raw_wait_obj for rows of column[][] with TX details.
        for(int i=0;i<column.length;i++)
        {
          // Replaces the 'BACKGROUND' placeholder in column 0 with the user name, or the
          // background process name when the session has no user.
          column[i][0] = waitObj[0];
          // A TX row, when the session is waiting on a row, gets the block.row.file location in
          // column 6 and takes the waited object's id; any other row contributes its id1 from
          // column 9. For example, a TM row with id1 5120 plus a TX row while m_waitObj is 7345
          // gives m_objArray ["5120", "7345"], with duplicates skipped.
          if(column[i][2].equals("TX") && m_waitObj >0)
          {
            column[i][6]   = waitObj[1];
            if(!m_objArray.contains(String.valueOf(m_waitObj)))
              m_objArray.addElement(String.valueOf(m_waitObj)) ;
          }
          else
          {
            if (!m_objArray.contains(column[i][9]))
              m_objArray.addElement(column[i][9]);
          }
        }

        // A new table on each load stops ids from an earlier load from matching; getObjectInfo
        // must follow the loop above because it reads m_objArray.
        m_objTable = new Hashtable();
        m_objTable.clear();
        getObjectInfo();
        String    []objInfo = new String[3];

        for(int i=0;i<column.length;i++)
        {
          // TX rows take name, owner and type from the waited object; other rows look up their
          // id1. A row whose id has no entry keeps the blank placeholders from the query.
          if(column[i][2].equals("TX"))
          {
            if(m_waitObj>0 && m_objTable.containsKey(String.valueOf(m_waitObj)))
            {
                objInfo = (String [])m_objTable.get(String.valueOf(m_waitObj));
                column[i][5] = objInfo[0];
                column[i][7] = objInfo[1];
                column[i][8] = objInfo[2];
            }
          }
          else if(m_objTable.containsKey(column[i][9]))
          {
            objInfo = (String [])m_objTable.get(column[i][9]);
            column[i][5] = objInfo[0];
            column[i][7] = objInfo[1];
            column[i][8] = objInfo[2];
          }
        }
        return column;
      }
      else
        return column;
    }
    catch(VdbLostConnectionException lce)
    {
      // After either trace the method falls through to return null.
      VxxtTRACE.out("VdbLostConnectionException is thrown in getDataSource()");
    }
    catch(VdbSQLException sqle)
    {
      VxxtTRACE.out("VdbSQLException is thrown in getDataSource()");
    }
    return null;
  }

  private ImageBundle getImgBundle()
  {
    // Created on first use, because it needs the page's image loader.
    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
    return m_imgBundle;
  }

  public EMMultiColumnWidget getMCW(EMDataSource emDataSource)
  {     ArrayOneDDataSource lh = new ArrayOneDDataSource(m_columnHeaders);
        EMMultiColumnWidget widget = new EMMultiColumnWidget(emDataSource,lh,null,this);
        widget.getGrid().setGridSelection(new MultipleRowSelection());
        widget.getGrid().setPreferredRowsOnScreen(10);
        widget.getGrid().setPreferredColumnsOnScreen(6);
        SpreadTable table = widget.getTable();
        table.getGrid().setHorizontalSeparatorsVisible(true);
        table.getGrid().setVerticalSeparatorsVisible(true);
        VtxSTableUtil.autoResizeAllColumns(table, true);
        return widget;
  }
 
  protected VboObject getObject()
  {
    return m_obj;
  }

  /**
   * Looks up name, owner and type for every id in m_objArray and stores them in m_objTable under
   * the id string. Both query forms return name, owner, type and id in that order, so the loop
   * reads columns 0 to 3 the same way. With ids "5120" and "7345" the list becomes "in
   * (5120,7345)"; with no ids no query runs and m_objTable stays empty.
   */
  private void getObjectInfo() throws VdbLostConnectionException, VdbSQLException
  {
    // query on obj# from sys.obj$ and user# from sys.user$
    String query;
    if (m_session.hasAdditionalDbappsPrivs())
    {
      // The privileged form reads sys.obj$ and turns the numeric type into a name with decode; it
      // needs the owner join added after the id list.
      query = " select o.name, u.name,  decode(o.type#, 0, 'NEXT OBJECT', " +
                     "1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, " +
                     "'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 11, " +
                     "'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', " +
                     "19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 22, 'LIBRARY', " +
                     "23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', " +
                     "29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', " +
                     "34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', " +
                     "39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', " +
                     "43, 'DIMENSION', 44, 'CONTEXT', 47, 'RESOURCE PLAN', " +
                     "48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', " +
                     "'UNDEFINED') \"Type\", o.obj# from sys.obj$ o, sys.user$ u where o.obj# ";
    }
    else
    {
      query = "select object_name, owner, object_type, object_id from dba_objects where object_id";
    }
    query = query + " in (";
    if(m_objArray!=null&&m_objArray.size()>0)
    {
      query = query + (String)m_objArray.elementAt(0);
      for(int i=1; i<m_objArray.size();i++)
        query = query + "," + (String)m_objArray.elementAt(i);
      if (m_session.hasAdditionalDbappsPrivs())
        query = query + ") and o.owner# = u.user#";
      else
        query = query + ")";
      String [][] objLoc = m_session.executeQuery(query);
      for(int i=0; i< objLoc.length; i++)
      { 
        String []objInfo = new String[3];
        objInfo[0] = objLoc[i][0];
        objInfo[1] = objLoc[i][1];
        objInfo[2] = objLoc[i][2];
        // The key is the id exactly as the query returns it, which is how getEMDataSource looks it
        // up.
        if(m_objTable!=null)
          m_objTable.put(objLoc[i][3],objInfo);
      }
    }
  }

  private String getSQLforMCW()
  {
      // Column 0 is a placeholder for the user name, columns 5 to 8 are blank slots filled later,
      // column 9 is id1 and column 10 is id2; the two decodes turn the held and requested lock
      // modes into names.
      return "SELECT 'BACKGROUND', l.sid, l.type, decode(l.lmode," +
                             " 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE'," +
                             " 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5," +
                             " 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?')," +
                             " decode( l.request, 0, 'NONE', 1, 'NULL', 2," +
                             " 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE'," +
                             " 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?')," +
                             " ' ', ' ', ' ', ' ', l.id1, l.id2 from v$lock l where l.sid = %s";
  }

  /**
   * Returns {user or background name, wait location} from the first result row and, as a side
   * effect, sets m_waitObj to the object id the session waits on. Element 1 stays null unless
   * m_waitObj is above zero.
   */
  private String [] getSessionInfo(String sid) throws VdbLostConnectionException, VdbSQLException
  {
    String [] objInfo = new String[2];
    // The third column joins block, row and file with dots, giving a value such as 120.3.4.
    String    query =  "select NVL(s.username, b.name), s.row_wait_obj#, s.row_wait_block#||'.' ||s.row_wait_row#||'.'||s.row_wait_file# from ";
              query = query + "v$session s , v$bgprocess b, " ;
              query = query + " v$process p where b.paddr (+)= s.paddr and "; 
              query = query + "p.addr(+) = s.paddr and s.sid=";
              query = query + sid;    
    String    [][]sessionInfo = m_session.executeQuery(query);
   if (sessionInfo != null)
   {
     m_waitObj = (new Integer(sessionInfo[0][1])).intValue();
     objInfo[0] = sessionInfo[0][0];
     if(m_waitObj>0)
       objInfo[1] = sessionInfo[0][2];
   }
   return objInfo;
  }

  /**
   * m_obj must be initialized before its session id is read. If initialization fails, the
   * exception is traced and the grid keeps the placeholder row; the help book and topic are set
   * either way.
   */
  protected void initializePage()
  {
    int iOpenFor = 1;
    boolean bASMMode = isASMMode();

    try
    {
      m_obj.init(iOpenFor);
      EMDataSource objEMDataSource = new EMDataSource(getColumnHeaders(),
                                                      getEMDataSource(String.valueOf(m_obj.getSessionID())));

      // Replaces the placeholder data built in onCreatePage with the loaded rows.
      m_mcw.setDataSources(objEMDataSource,
                           new ArrayOneDDataSource(m_columnHeaders),
                           null,
                           true);

      // Column widths are fitted again because the new rows can be wider than the placeholder.
      VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable(), true);

    }
    catch (VboInsufficientInitException vboie)
    {
      VxxtTRACE.out("VboInsufficientInitException is thrown!");
    }
    catch (VboInitFailureException vboife)
    {
      VxxtTRACE.out("VboInitFailureException from initializePage" +
                                         vboife.reason);

    }
    setHelpBook("master");

    // set the TOPIC ID that points to the current PropertyPage
    setHelpTopic("VtoiSessionLocksPage");

  }

  protected void onCreatePage()
  {
    boolean bIsCreating = m_obj.isCreating();

    gridbag = new GridBagLayout();
    layoutConstraints = new GridBagConstraints();

    setLayout(gridbag);

    // One blank row of eleven cells keeps the grid shaped until initializePage loads real data.
    String data[][] = new String[1][11];
    m_mcw = getMCW(new EMDataSource(getColumnHeaders(),
                 data));
    // Fits the column widths to the table again after every resize.
    m_mcw.getTable().addComponentListener(new ComponentAdapter() {
        public void componentResized(ComponentEvent event) {
            VtxSTableUtil.autoResizeAllColumns(m_mcw.getTable(), true);
        }
    });
    // The widget takes all remaining space and, with both weights at 1.0, grows with the page.
    addComponent(this,m_mcw, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.BOTH,
                        GridBagConstraints.REMAINDER,
                        GridBagConstraints.REMAINDER,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 0),
                        0, 0, 1.0D, 1.0D);
  }

  public void setObject(VboObject obj)
  {
    // The narrowed object replaces the one given to the constructor and is used by the next
    // initializePage.
    m_obj = VboiSessionHelper.narrow(obj);
  }
}
