/*
 * Backs a tree's item list with the rows of one SQL query run over a VdbIDLSession, showing column
 * 0 of each row as a tree item with the first image. The query runs lazily: the first item-count
 * request makes checkFetchResult call fetch or fetchWithBinds. Later count requests, and
 * newDataArrives callbacks from the cached result set, compare the row count with m_nitems and
 * raise ITEMS_ADDED for rows that have arrived since. m_result, m_nitems, m_fetchDone and
 * m_sendingEvent are shared by all methods. Subclasses set the query through setSQLQuery and may
 * supply bind values by overriding getBinds.
 */
package oracle.sysman.vt.conText;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;
import oracle.sysman.vtt.VttDataSourceUtil;
import oracle.sysman.vtx.VtxCRSNotify;
import oracle.sysman.vtx.VtxCachedResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 *  This is a utility class that provides a convenient way to
 * create the OneDDataSource implementation to fetch the contents
 * from a data source.
 *
 */
public abstract class CtxwSQLDataSource extends TreeDataSource
    implements VtaEmTreeDBSessionSource, VtxCRSNotify {
//=============================================
// CONSTANTS
//=============================================
  private static MessageBundle m_vtoMsgBundle     = new MessageBundle("Vto");
  private static MessageBundle msgBundle          = new MessageBundle("Ctxw");

  static {
    // Sets the Ctxw bundle's package in the static initializer, so it is in place before any
    // message is looked up; m_vtoMsgBundle keeps its default.
    msgBundle.setPackage("oracle.sysman.resources");
  }
//=============================================
// METHODS
//=============================================
  /**
   * Creates the data source for the tree, using the given session.
   */

  public CtxwSQLDataSource(DataDrivenTree tree, VdbIDLSession session) {
    super(tree);
    m_session     = session;
    // Queries start out on the same session; setSessionRep can later point queries at another
    // session while getSession still returns m_session.
    m_sessionRep  = m_session;
  }

  // ---------------- runALert ----------------------------------------------------------
  private void _runAlert(String msg) {

	  AppAlert newAlert = new AppAlert(getTree().getFrame(), 0, 4);
	  newAlert.setMessage(msg);
	  newAlert.runAlert();

	  // ORA-03114 in the message makes this source drop its session, keyed by m_session's service,
	  // from the tree's session manager; this happens only when the tree is a VtaEmTree.
	  if((msg.indexOf("ORA-03114") != -1) &&
		  (getTree() instanceof VtaEmTree)){
		 String db_info = m_session.getService();
		 ((VtaEmTree)getTree()).getDbSessionManager().removeVdbSession(db_info);
	  }
  }

  //----------------------------------------------------------------------------
  // CheckFetchResult - issues fetch thread if not done yet and checks for data
  //----------------------------------------------------------------------------

  protected void checkFetchResult () {

    int count   = 0;

    // With no query session, nothing is fetched and m_nitems keeps its value.
    if (m_sessionRep == null) return;
    
    // issue fetch if not previously done
    if (!getAndSetFetchDone()) {
        // Runs only on the first call after m_fetchDone was cleared, then returns without an
        // event, because fetch sets m_nitems directly.
        String[] bindVars = getBinds ();
        if (bindVars == null) {
           fetch ();
        } else {
           fetchWithBinds (bindVars);
        }
        return;
    }
    
    // check for results
    if (m_result != null)
      count = m_result.getNumRows ();

    // send event if result count has changed
    if ((m_result != null) && (m_nitems > 0)) {
      // Requires m_nitems > 0, so a result that starts empty never reports added rows here.
      // Example: m_nitems 10 and count 25 give ITEMS_ADDED from index 10 for 15 items.
      int numItemsAdded = count - m_nitems;
      if ((numItemsAdded > 0) && (!m_sendingEvent)) {
         OneDDataSourceEvent event = new OneDDataSourceEvent(this,
             OneDDataSourceEvent.ITEMS_ADDED, m_nitems, numItemsAdded);
         // m_nitems is updated before processEvent, so listeners that ask for the count already
         // see the new total.
         m_nitems = count;
         // While this is set, internal_getItemCount skips checkFetchResult, so listener callbacks
         // cannot re-enter this method.
         m_sendingEvent = true;
         processEvent(event);
         m_sendingEvent = false;
      }
    }

    if (m_result != null)
      m_nitems = count;

   } // checkFetchResult ()

  //----------------------------------------------------------------------------

  public void newDataArrives(int nrows) {
    // Called by the cached result set after set1DClient registration; nrows is ignored because the
    // total is read from m_result.
    checkFetchResult();
  }

  protected void fetch () {

    // m_fetchDone is already true when this returns early, so the query is not retried until
    // setSQLQuery, setSession or a refresh clears it.
    if (!m_sessionRep.isRealConnection()) {
      _runAlert (m_vtoMsgBundle.getMessage("2001", false));
      return;
    }

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    try {

        // release previous result (if not NULL)
        if (m_result != null) {
            // The old cached result is released before it is replaced.
            m_result.release ();
        }

        // execute query referenced by m_sqlQuery and fetch all rows into result object
        m_result = new VtxCachedResultSet (m_sessionRep.executeCachedQuery (m_sqlQuery), EMClient.ORB());
        m_result.set1DClient (this);
        // Counts only the rows available now; later rows are reported through newDataArrives.
        m_nitems = m_result.getNumRows ();

    }
    catch (VdbLostConnectionException ex) {
        _runAlert(ex.reason);
    }
    catch (VdbSQLException ex2) {
       if ((ex2.reason.indexOf ("ORA-00942") != -1)) { // table or view does not exist
           _runAlert(msgBundle.getMessage("3004", false));
       } else {
           // SQL errors other than ORA-00942 show the server's text unchanged.
           _runAlert(ex2.reason);
       }
    }

    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,  getTree());

  } // fetch ()

  //----------------------------------------------------------------------------
  protected void fetchWithBinds (String[] bindVars) {

    if (!m_sessionRep.isRealConnection()) {
      _runAlert(m_vtoMsgBundle.getMessage("2001", false));
      return;
    }

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    
    try {

        // release previous result (if not NULL)
        if (m_result != null) {
            m_result.release ();
        }

        // execute query referenced by m_sqlQuery with bindVars and fetch all rows into result object
        m_result = new VtxCachedResultSet (m_sessionRep.executeCachedQueryWithBinds (m_sqlQuery, bindVars), EMClient.ORB());
        m_result.set1DClient (this);
        m_nitems = m_result.getNumRows ();

    }

    catch (VdbLostConnectionException ex1) {
       _runAlert(ex1.reason);
    }
    catch (VdbSQLException ex2) {
      if ((ex2.reason.indexOf ("ORA-00942") != -1)) { // table or view does not exist
        _runAlert(msgBundle.getMessage("3004", false));
      } else {
       _runAlert(ex2.reason);
      }
    }

    VtxWindowsUtil.setCursor(  Cursor.DEFAULT_CURSOR,  getTree());

  } // fetchWithBinds ()

  //----------------------------------------------------------------------------
  // protected methods
  //----------------------------------------------------------------------------

  protected void finalize() {

    // Frees the cached result if the object is collected while still holding one.
    if (m_result != null) {
        m_result.release ();
        m_result = null;
    }

  } // finalize ()

  //----------------------------------------------------------------------------

  private synchronized boolean getAndSetFetchDone () {

    // Synchronized, so only one caller sees false and starts the fetch.
    if (m_fetchDone == false) {
        m_fetchDone = true;
        return (false);    // there was no previous fetch
    }
    
    return (true);    // there was a previous fetch

  } // getAndSetFetchDone ()

  //----------------------------------------------------------------------------

  protected String[] getBinds ( ) {
    // Returning null makes checkFetchResult use fetch; subclasses return values to use
    // fetchWithBinds.
    return (null);
  }

  //----------------------------------------------------------------------------

  protected String getResultAt(int row){
    // Needs a non-null m_result and a row below the current row count.
    return m_result.getItem(row,0);
  }

  //----------------------------------------------------------------------------

  protected String getResultAt(int row, int col){
    return m_result.getItem(row,col);
  }

  //----------------------------------------------------------------------------

  public VdbIDLSession getSession() {
    return m_session;
  }

  // ---------------- internal_clearData ----------------------------------------
  protected void internal_clearData() {
    if(m_result != null) {

      // The removed count is read before release; internal_getItemCount may first pick up rows
      // that arrived late.
      OneDDataSourceEvent evt =  new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED,
                                                         0, internal_getItemCount());
      m_result.release();
      m_result = null;
      m_nitems = 0;

      processEvent(evt);

    }

  } // internal_clearData ()

  // ---------------- internal_getData ----------------------------------------
  protected Object internal_getData(int index) {
    // Every item uses the first image, so getImageList must return at least one.
    Image[] images = getImageList();

    return new TreeItemData(
          getResultAt(index),
          images[0]);
  }

  //--------------------- internal_getItemCount -----------------------------------------------
  // returns the number of items in the entity field
  //-------------------------------------------------------------------------------------------

  protected int internal_getItemCount() {
    if(! m_sendingEvent) {
        checkFetchResult ();
    }
    return (m_nitems);
  }
  // --------------- internal_refreshData ----------------------------------------
  /**
   *      Execute the fetch for the new data
   */
  protected void internal_refreshData() {
    String[] oldItems = null;
    String[] newItems = null;
    int oldNumItems = 0;
    int newNumItems = 0;
    boolean save_fetch_done = true;

    if(m_result != null)  {
      // A previous result means the new fetch is waited on until complete. On a first fetch no
      // wait happens, and newItems holds only the rows available so far.
      save_fetch_done = false;
      oldNumItems = m_nitems;
      oldItems = new String[oldNumItems];

      // save off old items for generateRefreshEvent
      for (int i=0; i< oldNumItems; i++) {
        // Snapshots column 0 of each old row before release, for comparison with the new rows.
        oldItems[i] = m_result.getItem (i,0);
      }

      m_result.release ();
      m_result = null;

    }

    // refresh the result set, wait for all rows
    m_fetchDone = false;
    // With m_fetchDone cleared, this runs the query again and returns right away.
    checkFetchResult ();

    if(m_result != null) {
    	if ( !save_fetch_done ) {
    		m_result.waitFetchFinish();
    	}
        newNumItems = m_result.getNumRows ();
        newItems = new String[newNumItems];

        for (int i=0; i < newNumItems; i++)
          newItems[i] = m_result.getItem (i,0);
      }

      Vector itemsEvents = new Vector();
      Vector deltaEvents = new Vector();
      // oldItems or newItems is null when there was no result before or after the fetch.
      VttDataSourceUtil.generateRefreshEvent (
        oldItems,
        newItems,
        true,
        itemsEvents,    // Vector to hold events that provide just the new items
        deltaEvents,    // Vector to hold events that indicate changes only in items order
        this);          // The OneDDataSource generating the refresh

      // Item events are sent from last to first, each with m_sendingEvent set so listeners do not
      // trigger checkFetchResult.
      for(int k = itemsEvents.size()-1; k >= 0; k--) {
        OneDDataSourceEvent evt = (OneDDataSourceEvent)itemsEvents.elementAt(k);

        m_sendingEvent = true;
        processEvent(evt);
        m_sendingEvent = false;
      }

      // Order-only change events follow, in their generated order.
      for(int l = 0; l < deltaEvents.size(); l++) {
        OneDDataSourceEvent evt = (OneDDataSourceEvent)deltaEvents.elementAt(l);

        m_sendingEvent = true;
        processEvent(evt);
        m_sendingEvent = false;
      }



  } // internal_refreshData ()

  // ---------------- internal_setData ----------------------------------------
  protected void internal_setData(int idx, Object data) {
  }


  protected void setSQLQuery ( String sqlQuery ) {
        m_sqlQuery = sqlQuery;
        // The old result is not released here; the next count request reruns the query and
        // releases it then.
        m_fetchDone = false;
  }
  //----------------------------------------------------------------------------
  public void setSession(VdbIDLSession session) {
    m_session     = session;
    m_sessionRep  = m_session;
    // Resets both sessions and forces a new fetch on the next count request.
    m_fetchDone = false;
  }

  protected void setSessionRep(VdbIDLSession sessionRep) {
    // Does not clear m_fetchDone, so the new session is used only by the next fetch.
    m_sessionRep = sessionRep;
  }

//=============================================
// MEMBERS VARIABLES
//=============================================

  private VdbIDLSession                m_session;
  /**
   * Session that queries run on; m_session is the one returned by getSession and used for the
   * ORA-03114 lookup.
   */
  private VdbIDLSession                m_sessionRep;
  private VtxCachedResultSet            m_result;
  /**
   * Row count already reported to listeners, used as the base for ITEMS_ADDED.
   */
  private int                         m_nitems;
  private String				          m_sqlQuery;
  /**
   * Cleared to make the next checkFetchResult run the query.
   */
  private boolean				      m_fetchDone = false;
  /**
   * True only while processEvent runs inside this class's event loops.
   */
  private boolean                     m_sendingEvent      = false;
}
