/*
 * Backs a two-page property sheet that lets the user pick table columns and pass them to a
 * VboLogicalAsst backend object. The three-argument constructor stores the session, server and
 * wizard and sizes the page array. getPageAt builds the bad-columns page for index 0 and the
 * good-columns page for index 1 and keeps each one in m_pages. updateDataSource later reads both
 * pages' shuttle destination lists, groups the selected columns by key with putGroup and hands
 * each group to the backend, so both pages must be built through getPageAt before it runs.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vbo.standby.VboLogicalAsstHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vton.VtonDTreeImgGridShuttlePanel;
import oracle.sysman.vtt.standby.AddDRWiz;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LogicalAsstObject extends VtoDBObject
{
    private VboDBServer     m_dbServer;
    private VdbIDLSession   m_session;
    private AddDRWiz        m_Wiz;
    private LogicalAsstBaseColsPage[] m_pages;


    /**
     * Only wraps an existing backend object; m_session, m_dbServer, m_Wiz and m_pages stay null
     * here, so page building relies on the session-based constructors.
     */
    public LogicalAsstObject( VboLogicalAsst vbo )
    {
        setBackendObj( vbo );
    }


    public LogicalAsstObject( VdbIDLSession a_session, VboDBServer a_dbServer )
                    throws VtoCreationFailureException
    {
        // Delegates with no wizard, leaving m_Wiz null.
        this(null,a_session,a_dbServer);
    }
    public LogicalAsstObject( AddDRWiz a_wiz, VdbIDLSession a_session, VboDBServer a_dbServer )
                    throws VtoCreationFailureException
    {
        super( "oracle.sysman.vbo.standby.VboLogicalAsst",a_session, a_dbServer );
        m_dbServer = a_dbServer;
        m_session = a_session;
        m_Wiz = a_wiz;
        // Sized by getNumBasicPages (2), so slots 0 and 1 match the two cases in getPageAt and the
        // loop bound in updateDataSource.
        m_pages = new LogicalAsstBaseColsPage[getNumBasicPages()];
    } // constructor


    public boolean      arePagesResizable()
    {
        return true;
    } // arePagesResizable


    VboDBServer getDBServer()
    {
        return m_dbServer;
    } // getDBServer


    /**
     * Overridden to return the logical assistant name.
     *
     * @return the display name
     */
   public String           getDisplayName()
   {
     return VxxUtil.stbyMsgBundle.getMessage( "3950", false );
   } // getDisplayName


    public ImageBundle            getImgBundle()
    {
        return null;
    } // getImgBundle


    public Dimension getMinimumPageSize()
    {
        return new Dimension( 350, 350 );
    } // getMinimumPageSize


    public int getNumAdvancedPages()
    {
        return 2;
    } // getNumAdvancedPages


    /**
     * updateDataSource loops up to this count over m_pages, so changing it also requires matching
     * cases in getPageAt.
     */
    public int getNumBasicPages()
    {
        return 2;
    } // getNumBasicPages


    protected VtoDBPropertySheet getPSDerived()
    {
        return (VtoDBPropertySheet)getPropSheet();
    } // getPSDerived


    public VtoPropertyPage getPageAt( int a_pageNum )
    {
        VtoPropertyPage page = null;
        VboLogicalAsst vbo = VboLogicalAsstHelper.narrow( getBackendObj() );
        switch( a_pageNum )
        {
            case 0:
                // Each call builds a fresh page and overwrites its slot, so updateDataSource reads
                // the most recently built pages.
                page = new LogicalAsstBadColsPage( vbo, this, m_session );
                m_pages[a_pageNum] = (LogicalAsstBadColsPage)page;
                return (LogicalAsstBadColsPage)page;
            case 1:
                page = new LogicalAsstGoodColsPage( vbo, this, m_session );
                m_pages[a_pageNum] = (LogicalAsstGoodColsPage)page;
                return (LogicalAsstGoodColsPage)page;
            // Any other index returns null and leaves m_pages untouched.
            default:
                return page;
        } // switch
    } // getPageAt


    public Dimension getPreferredPageSize()
    {
        return new Dimension( 350, 400 );
    } // getPreferredPageSize


    public String      getPropertySheetClassName()
    {
        return "oracle.sysman.vto.standby.LogicalAsstPropertySheet";
    } // getPropertySheetClassName

    VdbIDLSession getSession()
    {
        return m_session;
    } // getSession


    static void initializeHelpList()
    {
    } // initializeHelpList


    public boolean   mustReplacePages( VtoObject obj2 )
    {
        return true;
    } // mustReplacePages


    /**
     * Accepts every update without checks, so updateDataSource always follows.
     */
    public boolean      preUpdateDataSource( boolean a_validateWasDone )
                            throws VboValidateException,
                                   VboInsufficientInitException,
                                   VboDataSourceUpdateException
    {
        return true;
    } // preUpdateDataSource


    public void      revert()
    {
        super.revert();
    }


    public void setImageLoader( ImageLoader a_img )
    {
    }


    /**
     * Collects the "key:column" entries selected on each page, groups the
     * columns by key and passes each group to the backend via setKey.
     *
     * @param a_validateWasDone not used
     */
    public void updateDataSource( boolean a_validateWasDone )
        throws VboDataSourceUpdateException
    {
        VboLogicalAsst backObj = VboLogicalAsstHelper.narrow( getBackendObj() );
        Hashtable keyVect = new Hashtable();
        String st = null;
        String ci = null;
        String curKey = null;

        // Each page's destination list is read as "key:column" entries; a run of entries sharing a
        // key becomes one column group. A key that shows up again after another key has its new
        // columns merged into its earlier group in keyVect.
        for ( int i = 0; i < getNumBasicPages(); i++ )
        {
            curKey = null;
         	// Entries are strings of the form "key:column"; a null or empty list skips the page.
         	String [] destVect = ((VtonDTreeImgGridShuttlePanel)m_pages[i].getShuttlePanel()).getDestinationItems();
            if ( destVect == null || destVect.length == 0 )
                continue;
            Vector d = new Vector();
            for ( int j = 0; j < destVect.length; j++ )
            {
                // The split uses the last colon, so the key may contain colons: "SCOTT:EMP:ENAME"
                // gives key "SCOTT:EMP" and column "ENAME". An entry with no colon makes
                // lastIndexOf return -1, and substring(0, -1) throws.
                st = destVect[j].substring( 0, destVect[j].lastIndexOf( ':' ) );
                ci = destVect[j].substring( destVect[j].lastIndexOf( ':' ) + 1 );
                // Example: entries A:x, A:y, B:z, A:w give runs A→[x,y] and B→[z], and the final
                // run A→[w] is merged, leaving A→[x,y,w].
                if ( curKey == null || st.equals( curKey ) )
                    d.addElement( ci );
                else
                {
                    // The key changed, so the finished run is stored and a new vector starts;
                    // reusing the old vector would corrupt the group already in keyVect.
                    putGroup( keyVect, curKey, d );
                    d = new Vector();
                    d.addElement( ci );
                }
                curKey = st;
            }
            // Stores the final run of the page. curKey is reset to null per page, so runs never
            // span pages, and the same key on both pages has its groups merged.
            putGroup( keyVect, curKey, d );
        }

        // Hashtable enumeration order is unspecified, so setKey is called for the keys in no fixed
        // order.
        Enumeration e = keyVect.keys();
        while ( e.hasMoreElements() )
        {
            String s = (String)e.nextElement();
            Vector d = (Vector)keyVect.get( s );
            String [] colStr = new String[d.size()];
            int i = 0;
            for ( Enumeration e1 = d.elements(); e1.hasMoreElements();  i++ )
                colStr[i] = (String)e1.nextElement();
            try
            {
                // A failure for one key is traced and shown in a dialog, and the loop goes on with
                // the remaining keys; the exception is not rethrown to the caller.
                backObj.setKey( s, colStr );
            }
            catch( VboDataSourceUpdateException udse )
            {
                VxxtTRACE.out( "LogicalAsstObject: VboDataSourceUpdateException: " +
                                udse.reason );
                //Display exception
                VxxUtil.displayExceptionBox( getPropSheet(), udse );
            }
        }
        return;
    } // updateDataSource


    /**
     * The first vector stored for a key becomes the shared group, and later runs are appended to
     * it. Callers therefore pass a new vector each time.
     */
    private static void putGroup( Hashtable a_keyVect, String a_key, Vector a_cols )
    {
        Vector old = (Vector)a_keyVect.get( a_key );
        if ( old == null )
            a_keyVect.put( a_key, a_cols );
        else
            old.addAll( a_cols );
    } // putGroup
} // class LogicalAsstObject
