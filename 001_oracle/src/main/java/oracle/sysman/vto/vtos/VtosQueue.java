/*
 * Client-side wrapper for a backend queue that decides which property-sheet pages exist, builds
 * them and sets which tabs are visible. Outside the three single-page object modes, the page count
 * depends on whether the queue is being created and on database version checks that run once and
 * are cached. getPageAt pushes a preset schema name and queue table onto the backend before
 * building any page, then clears them so they are applied only once. setVisiblePages initializes
 * the backend, then shows or hides tabs based on multi-subscriber support, isNPQueue and whether
 * any schedule link is scheduled. objectCreated raises an event naming the queue table when
 * isNPQueue is true.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoSelectionContext;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *    Queue.  Queue is a DBObject
 *    of type oracle_sysman_queue whose property sheet pages
 *    are created here.
 **/
public class VtosQueue
    extends VtoDBObject
{
    // Defaults applied to the backend queue when pages are created
    String _defaultSchemaName = null;
    /**
     * Set by the four-argument session constructor or by setSelectionContext, and cleared once
     * getPageAt has applied it to the backend.
     */
    String _defaultQueueTable = null;

    // cached database version checks
    private Boolean _804rdbms = null;
    /**
     * null means not yet checked; the first call to the matching _isDB...orUp method fills it, and
     * later calls reuse it.
     */
    private Boolean _81rdbms = null;
    private Boolean _82rdbms = null;

    // The following is to make this object behave like
    // schedule/stat/error property object depending upon the value
    private int m_objectMode = -1;
    /**
     * With m_objectMode left at -1, the full page set is used; setObjectMode with one of these
     * values reduces the sheet to one page.
     */
    static final int SHOW_SCHEDULE = 0;
    static final int SHOW_STATISTICS = 1;
    static final int SHOW_ERRORS = 2;

    /**
     * Only the constructor that takes a registry sets this; otherwise the topology page receives
     * null.
     */
    private VtaPrefRegistry m_prefRegistry = null;

    public VtosQueue(String s, VdbIDLSession session, int mode,
                     VboDBServer server) throws
                                         VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue", s,
              session, mode, server);
    }

    public VtosQueue( String s,
                      VdbIDLSession session,
                      int mode,
                      VboDBServer serverObject,
                      VtaPrefRegistry prefRegistry) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue",s,
              session, mode, serverObject);
        m_prefRegistry = prefRegistry;
    }

    public VtosQueue(String s, VxxTargetCredentials creds, int mode,
                     VboDBServer server) throws
                                         VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue", s,
              creds, mode, server);
    }

    public VtosQueue(VboDBServer server)
        throws VtoCreationFailureException
    {
        super(server);
    }

    public VtosQueue(VbosQueue ob)
    {
        // Wraps an existing backend object directly instead of naming a backend class for the
        // superclass to create.
        setBackendObj(ob);
    }

    public VtosQueue(VdbIDLSession sess, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue", sess, server);
    }


    /**
     * Constructor to preset the schema name and queue table name
     */
    public VtosQueue(VdbIDLSession sess, VboDBServer server,
                     String schemaName, String qTable)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue", sess, server);

        _defaultSchemaName = schemaName;
        _defaultQueueTable = qTable;

    }

    public VtosQueue(VtoObject vt, VdbIDLSession sess, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue", vt, sess, server);
    }

    public VtosQueue(VtoObject vt, VxxTargetCredentials creds, VboDBServer server)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue", vt, creds, server);
    }

    public VtosQueue(VxxTargetCredentials creds, VboDBServer isa)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosQueue", creds, isa);
    }

    private static final String _getMessage(String key)
    // looks up a Vtos message
    {
        return VtosUtil.getMessage(key);
    }

    private boolean _isDB804orUp()
    {
        if (_804rdbms == null)
        {
            // Starting from false before the query means a lost connection or SQL error caches
            // false, and later calls do not retry.
            _804rdbms = new Boolean(false);
            try
            {
                VbosQueue _backend =
                    VbosQueueHelper.narrow(getBackendObj());
                // compareDBVersionTo is non-negative when the database is at or above the given
                // version, so 8.0.4 itself counts.
                if (((VboDBObject)_backend).compareDBVersionTo("8.0.4") >= 0)
                {
                    _804rdbms = new Boolean(true);
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out(e);
            }
        }
        return _804rdbms.booleanValue();
    }

    private boolean _isDB81orUp()
    {
        if (_81rdbms == null)
        {
            _81rdbms = new Boolean(false);
            try
            {
                VbosQueue _backend =
                    VbosQueueHelper.narrow(getBackendObj());
                if (((VboDBObject)_backend).compareDBVersionTo("8.1") >= 0)
                {
                    _81rdbms = new Boolean(true);
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out(e);
            }
        }
        return _81rdbms.booleanValue();
    }

    /**
     * This method checks if this queue is defined on a DB version 8.2 or greater
     */
    private boolean _isDB82orUp()
    {
        if (_82rdbms == null)
        {
            // Same caching as the other checks; this result is only passed to the subscriber page.
            _82rdbms = new Boolean(false);
            try
            {
                VbosQueue _backend =
                    VbosQueueHelper.narrow(getBackendObj());
                if (((VboDBObject)_backend).compareDBVersionTo("8.2") >= 0)
                {
                    _82rdbms = new Boolean(true);
                }
            }
            catch(VdbLostConnectionException e)
            {
                VxxtTRACE.out(e);
            }
            catch(VdbSQLException e)
            {
                VxxtTRACE.out(e);
            }
        }
        return _82rdbms.booleanValue();
    }


    /** Pages of this object may be resized.
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     *     Indicates the displayed name of a database object.
     * @return   text to be displayed
     * @see #getName
     **/
    public String getDisplayName()
    {
        return this._getMessage("3122");
    }

    /**
     * Return the minimum size for the tab panel.
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(360, 400);
    }

    /** Advanced pages are basic pages at this time*/
    public int getNumAdvancedPages()
    {
        return getNumBasicPages();
    }

    /**
     * Number of property sheet pages, depending on the object mode,
     * the database version and whether the queue is being created.
     */
    public int getNumBasicPages()
    {
        // The single-page modes return before any version query, so they need no database round
        // trip.
        if (m_objectMode == SHOW_SCHEDULE)
            return 1;
        else if (m_objectMode == SHOW_STATISTICS)
            return 1;
        else if (m_objectMode == SHOW_ERRORS)
            return 1;

        int numPages = 1;

        boolean isDB804orUp = _isDB804orUp();
        if(isDB804orUp)
        {
            boolean isCreating = isCreating();
            if(!isCreating)
            {
                // Page counts: an existing queue gets 6 on 8.1 or later and 5 on 8.0.4; a queue
                // being created gets 3; older databases get 2. getPageAt builds pages 0..5 in the
                // same order.
                if (_isDB81orUp())
                    // General, Subscribers, Schedule, Statistics, Properties, Topology
                    return 6;
                else
                    return 5;
            }
            else
                return 3; //General, Subscribers, Scheduler
        }
        else
        {
            return 2; //for < 8.0.4 General, Subscribers
        }
    }

    /**
     * Create a new page for the given page number.
     */
    public VtoPropertyPage getPageAt(int pageNum)
    {
        VbosQueue _backend =
            VbosQueueHelper.narrow(getBackendObj());;

        try {
            // If setSchemaName throws, neither preset is cleared and the queue table is not
            // applied, so both are tried again on the next getPageAt call.
            if( _defaultSchemaName != null ) {
                ((VbosSchemaObject)_backend).setSchemaName(_defaultSchemaName);
                _defaultSchemaName = null;
            }
            if( _defaultQueueTable != null ) {
                _backend.setQueueTable(_defaultQueueTable);
                _defaultQueueTable = null;
            }
        }
        catch(VboInsufficientInitException e) {
            VxxtTRACE.out("VtosQueue exception: " + e.getMessage());
            e.printStackTrace();
        }


        // In a single-page mode the page number is ignored and the same kind of page is built for
        // every request.
        if (m_objectMode == SHOW_SCHEDULE)
        {
            return new VtosQSchedulePage(_backend, _isDB81orUp(), true);
        }
        else if (m_objectMode == SHOW_STATISTICS)
        {
            return new VtosQPropStatPage(_backend, VtosQPropStatPage.DISPLAY_STATISTICS);
        }
        else if (m_objectMode == SHOW_ERRORS)
        {
            return new VtosQPropStatPage(_backend, VtosQPropStatPage.DISPLAY_ERRORS,
                                         this._getMessage("3907"));
        }

        switch (pageNum)
        {
        case 0:
            return new VtosQueueGenPage(_backend, _isDB804orUp(), _isDB81orUp());
        case 1:
            return new VtosQSubscriberPage(_backend, _isDB804orUp(), _isDB81orUp(), _isDB82orUp());
        case 2:
            return new VtosQSchedulePage(_backend, _isDB81orUp());
        case 3:
            return new VtosQStatisticsPage(_backend);
        case 4:
            return new VtosQPropStatPage(_backend);
        case 5:
            return new VtosQueueTopologyPage( _backend, m_prefRegistry );
        }
        // Page numbers outside 0..5 produce null.
        return null;
    }


    /**
     * Return the preferred size for the tab panel.
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(450, 500);
    }

    /**
     *      Indicates the type of this database object.  Type must
     *      match the type of the corresponding backend object
     * @return type of the database object
     **/
    public String getType()
    {
        return "oracle_sysman_queue";
    }

    /**
     * Signal the tablepage that pages have been added/removed
     */
    public boolean mustReplacePages(VtoObject ob)
    {
        // Always true, so the tab panel replaces its pages for any object.
        return true;
    }

    protected void objectCreated()
    {
        super.objectCreated();
        VtoAdminObjectEventList queueEvent = null;
        try
        {
            VbosQueue _backend =  VbosQueueHelper.narrow(getBackendObj());
            // The event is raised only when isNPQueue is true; it carries the queue table name,
            // not the queue.
            if (_backend.isNPQueue())
            {
                queueEvent = new VtoAdminObjectEventList(this, 1,
                                                         "oracle_sysman_" + "queueTable",
                                                         _backend.getQueueTable(), null);
            }
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosQueue exception: " + e.getMessage());
        }

        if (queueEvent != null)
        {
            // Skipped when the queue is not an NP queue or when reading the backend failed.
            processVtoAdminObjectEvent(queueEvent);
        }
    }

    /**
     * Makes this object show only the schedule, statistics or errors page
     */
    void setObjectMode(int mode)
    {
        m_objectMode = mode;
    }

    /** Takes the default queue table from a queue selection context */
    public void setSelectionContext(VtoSelectionContext vtoSelectionContext)
    {
        // A null context, or any context that is not a queue selection context, leaves the preset
        // queue table unchanged.
        if (vtoSelectionContext == null || !(vtoSelectionContext instanceof VtosQueueSelContext))
        {
            return;
        }
        else
        {
            this._defaultQueueTable =
                ((VtosQueueSelContext)vtoSelectionContext).getQueueTableName();
        }
    }

    public void setVisiblePages()
    {
         try{
             // Get the backend.
            VbosQueue _backend = VbosQueueHelper.narrow(getBackendObj());

             // Find and set the tabs visible.
             if (isCreating())
             {
             }
             ((VboObject)_backend).init(1);
             ((VboObject)_backend).init(4);

             // The backend is initialized even when no property sheet exists yet; only the tab
             // changes need the sheet.
             if(getPS()==null) return;

             boolean isMultiConsumer = _backend.getSupportsMultiSubscribers();
             boolean isNPQueue = _backend.isNPQueue();

             // Page 4 is hidden first. On 8.1 or later it is shown again below only if a schedule
             // exists; on 8.0.4 with five pages it stays hidden.
             if (getNumBasicPages() > 4)
                 ((PropertySheet)getPS()).getTabPanel().
                     getPage(4).setVisible(false); // hide page 4 until schedules are checked

             ((PropertySheet)getPS()).getTabPanel().
                 getPage(1).setVisible(isMultiConsumer);

             // The schedule tab needs multi-subscriber support and must not be an NP queue.
             if(_isDB804orUp())
             {
                 // schedule page
                 ((PropertySheet)getPS()).getTabPanel().
                     getPage(2).setVisible(isMultiConsumer && !isNPQueue);

                 if (_isDB81orUp())
                 {
                     TabPanelPage tPage = ((PropertySheet)getPS()).getTabPanel().getPage(4);
                     TabPanelPage tPage1 = ((PropertySheet)getPS()).getTabPanel().getPage(5);
                     //check for schedules
                     boolean bScheduleExists = false;
                     // The loop stops at the first scheduled link. For example, with three links
                     // where the second is scheduled, i ends at 1, which is below 3, so a schedule
                     // exists.
                     String [] linkNames = _backend.getScheduleLinkNames();
                     if(linkNames != null)
                     {
                        int i=0;
                        for (i=0 ; i<linkNames.length; i++)
                         {
                             if(_backend.getIsScheduled(linkNames[i]))
                                 break;
                         }

                         if(i < linkNames.length)
                             bScheduleExists = true;
                     }
                     // Pages 4 and 5 share one rule: multiple subscribers plus at least one
                     // scheduled link; a null link list hides both.
                     tPage.setVisible(isMultiConsumer && bScheduleExists);
                     tPage1.setVisible(isMultiConsumer && bScheduleExists);
                 }
             }

         }//try
         catch(IllegalArgumentException e)
           {
            // An IllegalArgumentException from any step in the try is only traced, and the
            // visibility changes after the failing step are skipped.
            VxxtTRACE.out("Schedule Page not yet added : VtosQueue");
           }
         catch(VboInsufficientInitException e)
         {
            VxxtTRACE.out("Exception: VtosQueue.initializePage: " + e.getMessage());
            e.printStackTrace();
         }
         catch(VboInitFailureException e)
         {
             VxxtTRACE.out("Exception: VtosQueue.initializePage: " + e.getMessage());
            e.printStackTrace();
         }
    }
}
