package oracle.sysman.vtt.vtti;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Data source class to contain Sessions Data
 */
public class VttiSessionsSource extends VttSQLDataSource
{
  /**
   * Used to hold whether the current session is connected to an Oracle
   * 8.1 database 
   */
  boolean bDB81OrAbove =  false;
  /**
   * Used to hold whether the current session is connected to an Oracle
   * 9.0+ database 
   */
  boolean bDB90OrAbove = false;

  /** Message bundle for this gallery panel */
  private static MessageBundle m_msgBundle =
     new MessageBundle("Vtti");

  /** Default string for sessions without a username */
  private String m_backgroundString;

  /**
   * Constructor
   * @param tTree DataDrivenTree to which this data source is associated
   * @param session Session to which the data source is associated
   */
  public VttiSessionsSource(DataDrivenTree tTree, 
                     VdbIDLSession session)
  {
    super(tTree, session);

    // Now get all the images needed for this panel
    ImageBundle ibImages = new ImageBundle(
      tTree.getImageLoader(), "Vta");
    
    Image[] iNames = new Image[3] ;
      // Index order matters: internal_getData uses 0 for regular sessions, 1 for long operations
      // and 2 for suspended ones.
      iNames[0] = ibImages.getImage("2252");
      iNames[1] = ibImages.getImage("2263");
      iNames[2] = ibImages.getImage("2265");
    
    setImageList(iNames);

    // Both flags start false, so a null session, a lost connection or a SQL error during the check
    // selects the pre-8.1 query.
    bDB81OrAbove =  false;
    bDB90OrAbove = false;
    // Is the current connection for 8.1+?
    try
    {
      // The 9.0 check runs first because a 9.0+ database also passes the 8.1 check; a 9.0 match
      // sets both flags.
      if(   session != null 
          && session.compareDatabaseProductVersionTo("9.0") >= 0) 
      {
        bDB90OrAbove = true;
        bDB81OrAbove = true;
      }
      else if (   session != null 
               && session.compareDatabaseProductVersionTo("8.1") >= 0)
          bDB81OrAbove = true;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace( e );
    }

    // set a default string for sessions without a username
    m_backgroundString = m_msgBundle.getMessage("3038", false);

    String sqlquery = "";
    // Every variant returns the sid in column 0 and the username in column 1; only 8.1+ adds the
    // status label in column 2, which internal_getData reads.
    if (bDB90OrAbove)
      sqlquery = 
        "select TO_CHAR(s.sid, '999999'), s.username, case when r.session_id is not NULL and r.status = 'SUSPENDED'"+
        "then 'Suspended' when max(decode(s.serial#,l.serial#,1,0)) = 1 then 'Long Operations' else 'Regular' end"+
        " from v$session s, v$session_longops l, "+
        "dba_resumable r where (s.sid = l.sid(+)) and (s.sid = r.session_id(+)) group by r.session_id," +
        " r.error_number, r.status, s.sid, s.username";
    else if (bDB81OrAbove)
      sqlquery =
        "select TO_CHAR(s.sid, '999999'),s.username, decode(max(decode(s.serial#,l.serial#,1,0)),0,'Regular','"+
        "Long Operations')  from v$session s, v$session_longops l where (s.sid = l.sid(+)) group by s.sid,s.username";
    else
      sqlquery = "select TO_CHAR(sid, '999999'),username FROM v$session";	  

    this.setSQLQuery(sqlquery);
  }

  /**
   * Reacts to a request by the <I>DataDrivenTree</I> to create a new item 
   * with pre-filled information (like a name etc).
   * @param tiParent Parent node for which item has to be added
   * @param column Column of the tree being displayed
   * @return item tree item of the type added
   */
  protected DTreeItem internal_createItem( 
    DTreeDeferringParent tiParent, int column )
  {
    EmptyDataSource dsNull = new EmptyDataSource(getTree());
    VttiOneSessionProxy spCurrent = new VttiOneSessionProxy( getTree());

    return (new VtaEmTreeSQLParentNode( 
                 dsNull, spCurrent, "oracle_sysman_session", getSession()));
  }

  /**
   * Reacts to a request by the <I>DataDrivenTree</I> to create a child item
   * @param row Row index of the item to return
   * @return Data to display for the row.
   */
  protected final Object internal_getData(int row)
  {
    String sImageColumn = "";
    Image  iImage;
    Image[] iNames = getImageList();

    // create the data based on the type of query
    iImage = iNames[0];
    // Pre-8.1 queries have no column 2, so their rows always get the regular icon.
    if (bDB81OrAbove)
    {
      // if 9i query default to icon for suspended sessions 
      sImageColumn = getResultAt(row, 2);
      // The comparison ignores case because the query returns 'Long Operations' while the painter
      // values are upper case.
      if (sImageColumn.equalsIgnoreCase("LONG OPERATIONS"))
        iImage = iNames[1];

      if (bDB90OrAbove)
      {
        if (sImageColumn.equalsIgnoreCase("SUSPENDED"))
          iImage = iNames[2];
      }
    }

    // create the string based on the type of query
    int m = 0;
    String sName = getResultAt(row);

    // A null or empty username, as for background sessions, is shown as the bundle's default text,
    // so a sid 12 row reads "12 - " followed by that text.
    String tempname = getResultAt(row, m+1);
    if(tempname != null && !tempname.equals(""))
      sName += " - " + tempname;
    else
      sName += " - " + m_backgroundString;

    return new TreeItemData(sName, iImage);
  }
}
