package oracle.sysman.vt.lmviewer;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.lmviewer.Constants;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * A subclass of VttSQLDataSource that given a search object category (table, index, 
 * transaction) gets a SQL Query that lists all the supported search object of 
 * that type for the displayed database.
 *
 */
public class SearchObjectSource extends VttSQLDataSource implements VtoAdminObjectListener
{
				private String				m_databaseName		= null;
				private VdbIDLSession m_databaseSession = null;
				private VdbIDLSession m_repositorySession = null;
		private Image[]				m_icons						= new Image[3];




/**
 * Constructor. Creates an instance of this class.
 *
 * @param   tree   The tree in which this source is used.
 * @param	  name	The name of the database the query is to be run against.
 * @param	  session	The session to the TARGET DB to run the query against.
 */

	SearchObjectSource( final DataDrivenTree tree, final String name, final VdbIDLSession session )
	{
		super(tree, session);
		m_databaseName		= name;
        // A given session is held to the same SYSDBA check as one that getSession looks up.
        m_databaseSession = confirmDatabaseSession(session);
		// Uses the tree's repository session, falling back to the application component's session;
		// the cast means the tree must be a VtaEmTree.
		m_repositorySession = ((VtaEmTree)tree).getDbSessionManager().getRepositorySession();
		if (m_repositorySession == null)
		  m_repositorySession = Component.getRepositorySession();
		setSorted(false);
		initImages();
		// The database name is embedded as a SQL literal, so embedded quotes are doubled by
		// escapeLiteral. Rows with bit 65536 set in OPTIONS are excluded.
		setSQLQuery("SELECT NAME,SEARCH_ID,TYPE FROM SMP_LMV_SEARCH_OBJECT WHERE (NLS_UPPER(DB_NAME) = NLS_UPPER('"+escapeLiteral(m_databaseName)+"')) AND (BITAND(OPTIONS,65536) = 0) ORDER BY TYPE,NAME" );

        if (tree instanceof VtaEmTree)
        {
        	final Object app = ((TreeDataSource)this).getTree().getAppComponent();
        	if (app instanceof VtoApp)
        	{
        		((VtoApp)app).getVtoEventAdapter().addVtoAdminObjectListener(this);
        	}
        }

	}//end of constructor

    /**
     * Doubles each single quote, for example O'Hara becomes O''Hara; null returns null.
     */
    private static String escapeLiteral(final String value)
    {
      if (value == null)
        return null;
      final StringBuffer buf = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++)
      {
        final char c = value.charAt(i);
        buf.append(c);
        if (c == '\'')
          buf.append('\'');
      }
      return buf.toString();
    }//end of escapeLiteral

    /**
     * Keeps the session only if the user has SYSDBA. Otherwise it drops the cached session,
     * alerts, and asks the session manager for a fresh target session. A null session returns null
     * with no alert.
     */
    private VdbIDLSession confirmDatabaseSession(VdbIDLSession session)
    {
      if (session == null)
      {
        return null;
      }
      if ( session != null )
      {
        if (session.userHasSYSDBAPrivilege() == 1)
        {
          return session;
        }
        ((VtaEmTree)((TreeDataSource)this).getTree()).getDbSessionManager().removeVdbSession(m_databaseName);
        session = null;
        final Object[] arrErr = new Object[1];
        arrErr[0] = m_databaseName;
        final AppAlert alert = new AppAlert(App.getParentFrame(), MsgStr.getMessage("6203", arrErr),
                                      2, 1);
        alert.runAlert();
      }
      
      return ((VtaEmTree)((TreeDataSource)this).getTree()).getDbSessionManager().getTargetSession(m_databaseName, true);
    }//end of confirmDatabaseSession

	public DTreeItem createItem(final DTreeDeferringParent parent, final int i)
	{
	// Search object nodes get a source that shows no expand button

        final VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode( new NotExpandableSource( getTree() ),
                              new SearchObjectProxy( getTree(), 
                                                     getResultAt(i,0),
                                                     Integer.parseInt(getResultAt(i,1)), 
                                                     Integer.parseInt(getResultAt(i,2))),
                              Constants.typeIndexToTypeName(Integer.parseInt(getResultAt(i,2))),
                              getSession() );
        
		node.setTargetName( m_databaseName );

		return node;
			
	}//end of createItem

/**
 * Returns the icon for the search object tree item at the specified index.
 *
 * @param   i   An int specifying a data item for which an icon is needed.
 * @return The icon.
 */
	protected Image getImage( final int i )
	{

		return m_icons[i];

	}//end of getImage

/**
 * Returns the session assicated with this data source.
 *
 * @return The session associated with the data source.
 */
	public VdbIDLSession getSession()
	{
	// If searchObject list is a direct child of the database node then there is
	// no association between the target session and the VttSQLDataSource yet.
		if (m_databaseSession != null)
			return m_databaseSession;

		// The node's session is taken first; when it is null the tree's target session is looked
		// up and stored on both the node and this source.
		VdbIDLSession session = ((VtaEmTreeSQLNode)((TreeDataSource)this).getNode()).getSession();
		if(session==null) {
			final DataDrivenTree tree = ((TreeDataSource)this).getTree();
			if(tree instanceof VtaEmTree)
				session = ((VtaEmTree)tree).getTargetSession(m_databaseName);
				if(session!=null) {
					((VtaEmTreeSQLNode)((TreeDataSource)this).getNode()).setSession(session);
					setSession(session);
				}		
		}
		
    // Every session returned here must pass the SYSDBA check, and the result is cached in
    // m_databaseSession.
    m_databaseSession = confirmDatabaseSession(session);
    return m_databaseSession;
	}//end of getSession

	/**
	 * Returns the target type of this data source.
	 *
	 * @return The database target type.
	 */
	protected String getTargetType()
	{
		return "oracle_sysman_database";
	}//end of getTargetType

/**
 *	Initializes the icon arrays.
 */
	private void initImages()
	{
    
    final ImageBundle imageBundle = new ImageBundle((ImageLoader)(ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC")), "LMViewer"); 

    // Icons 0 to 2 map to search object types 1 to 3.
    m_icons[0] = imageBundle.getImage("13");
    m_icons[1] = imageBundle.getImage("14");
    m_icons[2] = imageBundle.getImage("15");		

	}//end of initImages

/**
 * This method can do any job that needs to be done when tree node expanding event
 * occurs.
 *
 * @param bShowing  A boolean indicating to do job when the tree node is about to show or hide child nodes.
 *                  True for showing, false for hiding.
 * @return <code>true</code> to show the child nodes, <code>false</code> to hide
 *    the child nodes.
 */
	public boolean nodeExpanding( boolean bShowing )
	{
    // If no valid database session then do not expand
    if (getSession() == null)
      return false;    
    // Expansion needs both a SYSDBA database session and a repository session; the repository
    // session can come from the component or from the standalone connect dialog.
    if (m_repositorySession ==null)
    	m_repositorySession =  Component.getRepositorySession();
    if (m_repositorySession != null)
    {
      // If there was no repository session setup in a VtaRootProxy 
      // before this then use it now.
      setSessionRep(m_repositorySession);
      return true;
    } 
    else if (CommandHandler.createInProgress)
    {
    	//don't show any alerts when creating a new repository VTA will continue on with 
      // the new repository webstart session once the intial dialog is accepted.
      return false;
    }
      
    // If this was NOT a direct sys login and we don't have a repo session then
    // then try to get one here using the standalone dialog.
    else if ( ((Component)((TreeDataSource)this).getTree().getAppComponent()).standaloneRepoConnect())
    {
      m_repositorySession =  Component.getRepositorySession();
      setSessionRep(m_repositorySession) ;
      return true;
    }
    // If the user cancelled the dialog then show an alert and do not expand.
    else
    {
      Object[] args = new String[1];
      args[0] = m_databaseName;
      AppAlert alert = new AppAlert(App.getParentFrame(), MsgStr.getMessage("6217", args),
                                    2,
                                    1);
      alert.runAlert();
      return false;
    }
  	
	}//end of nodeExpanding

	public void objectCreated(final VtoAdminObjectEvent e)
	{
	}
	public void objectModified(final VtoAdminObjectEvent e)
	{
	}
	public void objectRemoved(final VtoAdminObjectEvent e)
	{
	}//end of objectRemoved

/**
 * Run the query and populate the data store.
 */
	protected void populateData()
	{
		// The tree's session event sets the target session on this source before it refreshes it;
		// the list lives in the repository.
		if (m_repositorySession != null)
			setSessionRep(m_repositorySession);
		fetch();
		waitForFetchFinish();


		int  type, count = internal_getItemCount();

		for ( int i=0; i<count; i++)
		{
			type = Integer.parseInt(getResultAt(i,2));
			// Types outside 1 to 3 fall back to 1 so the icon index type-1 stays within the
			// three-element array.
			if ( type != 1 && type != 2 && type != 3 )
				type = 1;

		    addData( new TreeItemData( "", "", getResultAt(i,0), m_icons[type - 1] ));
		}//end of for

		// An empty list is reported only when no create, delete or restore is in progress.
		if(count==0 && !CommandHandler.createInProgress && 
				!CommandHandler.deleteInProgress &&	!CommandHandler.restoreInProgress
				)
		{
			final Object[] arrErr = new Object[1];
			arrErr[0] = m_databaseName;
			final AppAlert alert = new AppAlert(App.getParentFrame(), MsgStr.getMessage("6207", arrErr),
										  2, 1);
			alert.runAlert();
		}
		// Set the cursor back to the default
		VtxWindowsUtil.setCursor(0, ((TreeDataSource)this).getTree());

	}//end of populateData

}//end of SearchObjectSource
