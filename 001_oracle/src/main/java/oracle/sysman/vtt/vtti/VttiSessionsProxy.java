package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.Painter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxIndexedImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

public class VttiSessionsProxy extends TreeProxy
{
  /** Message bundle for global messages */
  private static MessageBundle m_vtoMsgBundle =
    MessageBundle.getMessageBundle("Vto");

  /**
   * Used to hold whether the current session is connected to an Oracle
   * 8.1+ database 
   */
  private boolean m_bDB81OrAbove = false;
  /**
   * Set from the session's reported version each time a detail object is built; a failed version
   * check leaves the previous value in place.
   */
  private boolean m_bDB90OrAbove = false;

  // names of statistics from v$sesstat
  static String CPUSTAT = "CPU used by this session";
  static String PARSESTAT = "parse count (hard)";
  static String PARSE7STAT = "parse count";
  static String IOSTAT = "physical reads";
  static String LOGIOSTAT = "session logical reads";
  static String MEMORYSTAT = "session pga memory";

  /**
   * Not read anywhere in this class.
   */
  static int MapOrder[] = {1,5,3,4,2};

  /**
   * Constructor
   */
  public VttiSessionsProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  // Method to diplay alerts
  private void _runAlert(String strMessage)
  {
    // The alert is modal to the tree's frame; the two integer arguments are passed through as
    // given.
    AppAlert alert = new AppAlert(getTree().getFrame(), 0,4);
    alert.setMessage(strMessage);
    alert.runAlert();
  }

  /**
   * Gets whether the current session is connected to an Oracle 8.1+
   * database 
   * @return <CODE>true</CODE> if connected to an Oracle 8.1+
   * database, <CODE>false</CODE> otherwise
   */
  public boolean getDBVersion()
  {
    return m_bDB81OrAbove;
  }

  /**
   * Only SQL tree nodes produce a detail object; any other item, or a node whose session is
   * missing or not a real connection, yields null.
   */
  protected Object getDetailObject(TreeItem tiCurrent)
  {
    VdbIDLSession tiVURSession = null;
    Object oDetail = null;
    
    if (tiCurrent instanceof VtaEmTreeSQLNode)
    {
      tiVURSession = ((VtaEmTreeSQLNode)tiCurrent).getSession();
      // If tiVURSession is not valid the DB is down
      // Pop up alert and exit
      if (tiVURSession == null) 
      {
        _runAlert(m_vtoMsgBundle.getMessage("4401",false));
        return null;
      }
      // A session object can exist without a live connection, so a non-null session alone does not
      // mean the database is reachable.
      if(!tiVURSession.isRealConnection())
      {
        // If tiVURSession is not a real connection then DB is down
        // Pop up alert and exit
        // check to make sure that this isn't a db tree folder
        boolean bItemFolder =  true;
        // While a database tree is collapsing, the alert is suppressed so the user is not warned
        // about a folder that is simply closing; null is still returned.
        if (getTree() instanceof VtaEmTree)
          bItemFolder = ! ((VtaEmTree)getTree()).isCollapsingDBTree();
        if (bItemFolder)
          _runAlert(m_vtoMsgBundle.getMessage("4401",false));
        return null;
      }

      try 
      { 
        // Must run before getMCWProperty or the session list panel is built, because both choose
        // columns and SQL from this flag. Any exception leaves the flag unchanged.
        m_bDB90OrAbove = (tiVURSession.compareDatabaseProductVersionTo("9.0") >= 0);
      }
      catch (Exception e) {}       

      // create session list panel if on MC server and 
      // use multicolumn widget otherwise
      if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
      {
        // This container is created but never added to or returned.
        LWContainer pContainer = new LWContainer();
        VttiSessionListPanel pSessions = 
          new VttiSessionListPanel(this, tiVURSession);
  
        // The panel builds its contents here, before it is handed back as the detail object.
        pSessions.onCreatePanel();
  
        oDetail = pSessions;
      }
      else
      {
        EMMCWProperty pMCWProperty = getMCWProperty();
        pMCWProperty.idlSession = tiVURSession;
  
        oDetail = pMCWProperty;
      }
    }

    return oDetail;
  }

  /**
   * Builds the EMMCWProperty object for the sessions list
   * @return the EMMCWProperty object
   */ 
  protected EMMCWProperty getMCWProperty()
  {
    // Headers, SQL and idColumns must all agree on column positions, and all three depend on the
    // same palette and version flags.
    EMMCWProperty mcwProperty = new EMMCWProperty(null, null);
    mcwProperty.dataSourceSQL = getSQLforMCW();

    String sArray[];
    int offset = 0;
    // The header array size is the number of columns the matching query returns. With the
    // diagnostics pack on 9.0+ it is 16: two leading headers, five statistic titles, six common
    // headers, then the 8.1 and 9.0 extras.
    if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
    {
      // add additional columns only if on MC server
      if (m_bDB81OrAbove) 
      {
        if (m_bDB90OrAbove)
        {
          sArray = new String[16];      
        }
        else
        {
          sArray = new String[15];      
        }

        // On 8.1+ the first column is the status icon column, then the session id. The icon header
        // is added again after the id; that slot lines up with the first of the blank columns in
        // the query.
        sArray[offset++] = m_vtoMsgBundle.getMessage("5049",false);
        sArray[offset++] = m_vtoMsgBundle.getMessage("5050",false);
      }
      else
      {
        // Before 8.1 there is no icon column: one id header, one extra header, five statistic
        // titles and six common headers give 13.
        sArray = new String[13];
        sArray[offset++] = m_vtoMsgBundle.getMessage("5050",false);
      }
      sArray[offset++] = m_vtoMsgBundle.getMessage("5049",false);
      // These five titles sit over the five blank '' columns the diagnostics-pack queries reserve
      // for v$sesstat values.
      sArray[offset++] = VttiSessionListPanel.CPUTITLE;
      sArray[offset++] = VttiSessionListPanel.MEMORYTITLE;
      sArray[offset++] = VttiSessionListPanel.IOTITLE;
      sArray[offset++] = VttiSessionListPanel.LOGIOTITLE;
      sArray[offset++] = VttiSessionListPanel.PARSETITLE;
    }
    else if (m_bDB81OrAbove) 
    {
      if (m_bDB90OrAbove)
      {
        sArray = new String[10];      
      }
      else
      {
        sArray = new String[9];      
      }
      sArray[offset++] = m_vtoMsgBundle.getMessage("5049",false);
      sArray[offset++] = m_vtoMsgBundle.getMessage("5050",false);
    }
    else
    {
      sArray = new String[7];
      sArray[offset++] = m_vtoMsgBundle.getMessage("5050",false);
    }
    // These six headers are shared by every variant and follow status, username, OS user, process
    // id, machine and program in the queries.
    sArray[offset++] = m_vtoMsgBundle.getMessage("5051",false);
    sArray[offset++] = m_vtoMsgBundle.getMessage("5052",false);
    sArray[offset++] = m_vtoMsgBundle.getMessage("5054",false);
    sArray[offset++] = m_vtoMsgBundle.getMessage("8019",false);
    sArray[offset++] = m_vtoMsgBundle.getMessage("5056",false);
    sArray[offset++] = m_vtoMsgBundle.getMessage("5057",false);
    // The 8.1 extra header goes over resource_consumer_group, and the 9.0 extra goes over
    // r.timeout.
    if (m_bDB81OrAbove)
    {
      sArray[offset++] = m_vtoMsgBundle.getMessage("5058",false);
      if (m_bDB90OrAbove)
      {
        sArray[offset++] = m_vtoMsgBundle.getMessage("10063",false);
      }
    }

    mcwProperty.setColumnHeaders(sArray);

    mcwProperty.idColumns = new int[1];
    mcwProperty.idPrefix  = null;
    mcwProperty.type = VxxTypeConstants.typeIndextoName(21);

    // The session id is column 1 when an icon column comes first, and column 0 otherwise.
    mcwProperty.idColumns[0] = (m_bDB81OrAbove==true ? 1 : 0);

    // Only 8.1+ queries return the Regular/Long Operations/Suspended text in column 0, so only
    // they get the icon painter and tooltip.
    if (m_bDB81OrAbove) 
    {
      mcwProperty.addPainterForColumn(0, getPainter());  
      mcwProperty.setToolTipClient(
        VttiSessionGridToolTipClient.getToolTipClient());
    }

    return mcwProperty;
  }

  /**
   * Gets appropriate class to paint waiting or long operation icons
   * @return an appropriate Painter class
   */
  public Painter getPainter()
  {
    ImageBundle ibImages = 
      new ImageBundle(getTree().getImageLoader(), "Vta");

    // create the base painter objects requested
    Image[] sNames = new Image[3];
    sNames[0] = ibImages.getImage("2263");
    sNames[1] = ibImages.getImage("2252");
    sNames[2] = ibImages.getImage("2265");

    // Each value is matched, by position, to the image in sNames at the same index. The strings
    // are the upper-case forms of the labels the queries produce in column 0.
    String[] values = {"LONG OPERATIONS","REGULAR","SUSPENDED"};
    VtxIndexedImagePainter pIconPainter = 
      new VtxIndexedImagePainter(sNames, values);

    // place the base painter inside alignment one
    FixedAlignmentPainter pAlignment = 
      new FixedAlignmentPainter(pIconPainter);
    return pAlignment;
  }

  /**
   * Implemented to return a sql query to pass to multicolumn widget.
   * It is used in getMCWProperty
   * @return the query to be executed
   */
  protected String getSQLforMCW()
  {
    String sqlquery = "";
    // Both version flags must be set before this is called, because they choose the column layout
    // that getMCWProperty's headers assume.
    if (m_bDB90OrAbove)
    {
      if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
      {
        // The outer joins keep sessions that have no longops or resumable row. Grouping collapses
        // the multiple longops rows per sid, and max(decode(serial#...)) marks a session only if a
        // longops row has the same serial#.
        sqlquery = 
          "select case when r.session_id is not NULL and r.status = " + 
          "'SUSPENDED'then 'Suspended' when max(decode(s.serial#,l.serial#,1,0)) = 1 then " +
          "'Long Operations' else 'Regular' end, s.sid, '','','','','','',s.status, " +
          "s.username, RTRIM(s.osuser), b.spid, s.machine, s.program, s.resource_consumer_group," +
          " r.timeout from v$session s, v$session_longops l, v$process b, " +
          "dba_resumable r where (s.sid = l.sid(+)) and (s.sid = r.session_id(+))"+
          " and s.paddr=b.addr group by r.session_id, r.error_number, r.status, s.sid, s.status, " +
          "s.username, s.osuser, b.spid, s.machine, s.program,s.resource_consumer_group, r.timeout";
      }
      else
      {
        sqlquery = 
          "select case when r.session_id is not NULL and r.status = " + 
          "'SUSPENDED'then 'Suspended' when max(decode(s.serial#,l.serial#,1,0)) = 1 then " +
          "'Long Operations' else 'Regular' end, s.sid,s.status, " +
          "s.username, RTRIM(s.osuser), b.spid, s.machine, s.program, s.resource_consumer_group," +
          " r.timeout from v$session s, v$session_longops l, v$process b, " +
          "dba_resumable r where (s.sid = l.sid(+)) and (s.sid = r.session_id(+))"+
          " and s.paddr=b.addr group by r.session_id, r.error_number, r.status, s.sid, s.status, " +
          "s.username, s.osuser, b.spid, s.machine, s.program,s.resource_consumer_group, r.timeout";
      }
    }
    else if (m_bDB81OrAbove)
    {
      if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
      {
        // The six empty literals take the place of the icon-repeat column and the five statistics
        // columns, so the layout matches the diagnostics-pack headers.
        sqlquery =
          "select decode(max(decode(s.serial#,l.serial#,1,0)),0,'Regular','"+
          "Long Operations') \" \", s.sid \"Session ID\",  '','','','','','', s.status "+
          "\"Status\", s.username \"Username\", RTRIM(s.osuser) \"OS User\",b.spid "+ 
          "\"OS Process ID\",s.machine \"Machine Name\", s.program  \"Program\", "+
          "s.resource_consumer_group"+
          " from v$session s, v$session_longops l,v$process b where (s.sid = l.sid(+)) "+
          "and s.paddr=b.addr group by s.sid, s.status, s.username, s.osuser, b.spid, "+
          "s.machine, s.program, s.resource_consumer_group";
      }
      else
      {
        sqlquery =
          "select decode(max(decode(s.serial#,l.serial#,1,0)),0,'Regular','"+
          "Long Operations') \" \", s.sid \"Session ID\", s.status "+
          "\"Status\", s.username \"Username\", RTRIM(s.osuser) \"OS User\",b.spid "+ 
          "\"OS Process ID\",s.machine \"Machine Name\", s.program  \"Program\", "+
          "s.resource_consumer_group"+
          " from v$session s, v$session_longops l,v$process b where (s.sid = l.sid(+)) "+
          "and s.paddr=b.addr group by s.sid, s.status, s.username, s.osuser, b.spid, "+
          "s.machine, s.program, s.resource_consumer_group order by s.sid ";
      }
    }
    else  
    {
      if(Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
      {
        // Before 8.1 there is no longops view query, so no icon column comes first; the empty
        // literals still reserve the header slots.
        sqlquery = 
          "SELECT s.sid \"Session ID\",'','','','','','', status "+
          "\"Status\", s.username \"Username\",RTRIM(osuser) \"OS User\",b.spid "+ 
          "\"OS Process ID\",machine \"Machine Name\", s.program  \"Program\"  "+
          "FROM v$session s, v$process b where s.paddr=b.addr";
      }
      else
      {
        sqlquery = 
          "SELECT s.sid \"Session ID\", status "+
          "\"Status\", s.username \"Username\", RTRIM(osuser) \"OS User\",b.spid "+ 
          "\"OS Process ID\",machine \"Machine Name\", s.program  \"Program\"  "+
          "FROM v$session s, v$process b where s.paddr=b.addr order by s.sid" ;
      }
    }    
    return sqlquery;
  }

  /**
   * Builds and returns Selection of the sqlnode 
   * @param tiCurrent Current item
   * @return Selection of the sqlnode
   */
  public Selection getSelectionInfo(TreeItem tiCurrent)
  {
    EMSelection selection = 
      new EMSelection(tiCurrent.getType(), tiCurrent.getID());

    setSelectionInfo(selection, tiCurrent);

    return selection;
  }

  /**
   * Returns the type to be set in "Selection".
   * @return Vto "type" for the object 
   */
  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiSession";
  }

  /**
   * Returns the Vxx Object Id for this type of object.
   * @return Vxx Object Type
   */
  protected int getVxxObjectId()
  {
    return 21;
  }

  /**
   * Sets whether the current session is connected to an Oracle 8.1+
   * database 
   * @param bDB81OrAbove <CODE>true</CODE> if connected to an Oracle 8.1+
   * database, <CODE>false</CODE> otherwise
   */
  public void setDBVersion(boolean bDB81OrAbove)
  {
    m_bDB81OrAbove = bDB81OrAbove;
  }

  /**
   * Fills in the EMSelection of the sqlnode 
   * @param tiCurrent Current item
   * @param emsel EMSelection to setup
   */
  protected void setSelectionInfo(EMSelection emsel, TreeItem tiCurrent)
  {
    try
    {
      // A CORBA SystemException from any of these setters is printed and the selection is returned
      // only partly filled.
      emsel.setNodeTypeFolder();
      emsel.setVxxType(getVxxObjectId());
      emsel.setVtoType(getVtoObjectType());

      if (tiCurrent instanceof VtaEmTreeSQLNode)
      {
        VtaEmTreeSQLNode node = (VtaEmTreeSQLNode)tiCurrent;

        emsel.setTargetSession(node.getSession());
        // The target name is set only when a session exists; the session itself is set even when
        // it is null.
        if (node.getSession() != null)
          emsel.setTargetName(node.getSession().getService());

        emsel.setTargetType("oracle_sysman_database");
      }
    }
    catch(SystemException e)
    {
      e.printStackTrace();
    }
  }
}
