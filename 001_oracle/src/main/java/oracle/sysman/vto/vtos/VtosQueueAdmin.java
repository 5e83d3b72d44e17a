/*
 * Presents the queue-administration backend object as a property sheet whose set of pages depends
 * on the database version. The backend handle in obj is narrowed from getBackendObj the first time
 * it is needed. Each of the two version probes caches its answer in a nullable Boolean, so the
 * database is asked at most once per probe. getNumBasicPages and getPageAt both branch on the same
 * 8.1 check, which keeps the page count and the pages handed out in step. showQueue fetches one
 * queue from the backend and opens it in a modal sub-object sheet, read-only unless the mode is 0.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQueueAdmin extends VtosSchemaObject
{

public static final int		NUMBER_PAGES			= 5;

private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle	= new oracle.sysman.emSDK.common.nls.MessageBundle( "Vtol" );

/**
 * Only the constructors that take a VdbIDLSession set this; the credential-based ones leave it
 * null, and it is passed on to the error page built by getPageAt.
 */
VdbIDLSession m_session = null;
/**
 * Tri-state cache: null means the database has not been asked yet, otherwise it holds the result
 * of the version comparison.
 */
private Boolean _81rdbms = null;
private Boolean _82rdbms = null;

/**
 * Narrowed backend handle, filled lazily by the version checks and getPageAt; showQueue uses it as
 * it stands.
 */
VbosQueueAdmin obj;
/**
 * Set only by the constructor that takes a preference registry; otherwise the topology page
 * receives null.
 */
private VtaPrefRegistry   m_prefRegistry = null;


public VtosQueueAdmin( String a_name , VdbIDLSession m_session, int a_objectMode, VboDBServer m_dbserver )
						throws VtoCreationFailureException
{
	super( "oracle.sysman.vbo.vbos.VbosQueueAdmin" , a_name , m_session, a_objectMode, m_dbserver );
	this.m_session = m_session;
}

public VtosQueueAdmin(String a_name, VdbIDLSession m_session, int a_objectMode, VboDBServer m_dbserver, VtaPrefRegistry prefReg)
						throws VtoCreationFailureException
{
	super( "oracle.sysman.vbo.vbos.VbosQueueAdmin" , a_name , m_session, a_objectMode, m_dbserver );
	this.m_session = m_session;
    this.m_prefRegistry = prefReg;
}

public VtosQueueAdmin(String s, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vbodbserver)
throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", s, vxxtargetcredentials, i, vbodbserver);
}

public VtosQueueAdmin(VdbIDLSession m_session, VboDBServer m_dbserver)
						throws VtoCreationFailureException
{
	super( "oracle.sysman.vbo.vbos.VbosQueueAdmin", m_session, m_dbserver );
	this.m_session = m_session;
}

public VtosQueueAdmin(VtoObject v, VdbIDLSession m_session, VboDBServer m_dbserver)
						throws VtoCreationFailureException
{
	super( "oracle.sysman.vbo.vbos.VbosQueueAdmin", v, m_session, m_dbserver );
	this.m_session = m_session;
}

public VtosQueueAdmin(VtoObject v, VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", v, vxxtargetcredentials, vbodbserver);
}

public VtosQueueAdmin(VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
throws VtoCreationFailureException
{
    super("oracle.sysman.vbo.vbos.VbosQueueAdmin", vxxtargetcredentials, vbodbserver);
}

/**
 * Returns whether the connected database compares at or above "8.1". The cache is set to false
 * before the query, so a lost connection or SQL error leaves false stored, and the check is never
 * retried for this object.
 */
private boolean _isDB81orUp()
{	
	if (_81rdbms == null)
	{
	   _81rdbms = new Boolean(false);

	   try
	   {
	     	if (this.obj == null)
			{
				this.obj = VbosQueueAdminHelper.narrow( getBackendObj() );
			}

			// If rdbms is 8.1.0.0 or higher....
			if (this.obj.compareDBVersionTo( "8.1" ) >= 0){
				_81rdbms = new Boolean(true);
	 		}
	   }
	   catch (VdbLostConnectionException exp)
		  { VxxtTRACE.out(exp); }
	   catch (VdbSQLException exp)
		  { VxxtTRACE.out(exp); }
	}
	return _81rdbms.booleanValue();
}


/**
 * Same pattern as _isDB81orUp with "8.2" as the threshold; a failed query is likewise cached as
 * false.
 */
private boolean _isDB82orUp()
{	
	if (_82rdbms == null)
	{
	   _82rdbms = new Boolean(false);

	   try
	   {
	     	if (this.obj == null)
			{
				this.obj = VbosQueueAdminHelper.narrow( getBackendObj() );
			}

			// If rdbms is 8.2.0.0 or higher....
			if (this.obj.compareDBVersionTo( "8.2" ) >= 0){
				_82rdbms = new Boolean(true);
	 		}
	   }
	   catch (VdbLostConnectionException exp)
		  { VxxtTRACE.out(exp); }
	   catch (VdbSQLException exp)
		  { VxxtTRACE.out(exp); }
	}
	return _82rdbms.booleanValue();
}



public String getDisplayName()
{
	return "";
}

protected String getEditFileTitle()
{
	return null;
}

/**
 * Advanced mode shows exactly the same pages as basic mode.
 */
public int getNumAdvancedPages()
{
	return( this.getNumBasicPages() );
}

/**
 * With NUMBER_PAGES at 5 this yields 4 pages (topology, schedule, error, configuration) on 8.1 and
 * up, and 3 otherwise, matching the index ranges accepted by getPageAt.
 */
public int getNumBasicPages()
{
   int num = 0;
	// 8.1 and up also show the error page
	if (this._isDB81orUp()){
		num = (VtosQueueAdmin.NUMBER_PAGES - 1);
	}
	else {
		num = (VtosQueueAdmin.NUMBER_PAGES - 2);
	}
	return(num);
}

/**
 * Builds a fresh page on each call. On 8.1 and up, indexes 0-3 map to topology, schedule, error
 * and configuration. Below 8.1 the error page is dropped, so configuration moves to index 2 and
 * the schedule page is built with an extra false argument. Any index outside the range returns
 * null.
 */
public VtoPropertyPage getPageAt( int index )
{

	if (this.obj == null)
	{
		this.obj = VbosQueueAdminHelper.narrow( getBackendObj() );
	}
	if (this._isDB81orUp())
	{
		switch( index )
		{
			case 0:                  VtosQueueAdminTopologyPage topo = new VtosQueueAdminTopologyPage( this.obj, this.m_prefRegistry );
				return( topo );
			case 1:                  VtosQueueAdminSchedulePage sched = new VtosQueueAdminSchedulePage( this.obj, this );
				return( sched );
			case 2:                  VtosQueueAdminErrorPage errorpage = new VtosQueueAdminErrorPage( this.obj, this.m_session, this );
				return( errorpage );
			case 3:                  VtosQueueAdminConfigurationPage configpage = new VtosQueueAdminConfigurationPage( this.obj );
				return( configpage );
		}
	}
	else{
		switch( index )
		{
			case 0:                  VtosQueueAdminTopologyPage topo = new VtosQueueAdminTopologyPage( this.obj, this.m_prefRegistry );
				return( topo );
			case 1:                  VtosQueueAdminSchedulePage sched = new VtosQueueAdminSchedulePage( this.obj, this, false );
				return( sched );
			case 2:                  VtosQueueAdminConfigurationPage configpage = new VtosQueueAdminConfigurationPage( this.obj );
				return( configpage );
		}	
	}
		return( null );

}

public java.awt.Dimension getPreferredPageSize()
{
return( new java.awt.Dimension( 450 , 450 ) );
}

public String getType()
{
	return( "oracle_queue_admin" );
}

protected VtoSubObjectPropertySheet getVtoSubObjectPropertySheet( oracle.sysman.emSDK.client.appContainer.ImageLoader l, VtoPSParent parent )
{
	return( new VtoSubObjectPropertySheet( l, parent ) );
}

protected VtosQueue getVtosQueue( VbosQueue dise )
{
	return( new VtosQueue( dise ) );
}

public boolean mustReplacePages( VtoObject object )
{
	return( true );
}

/**
 * On a backend init failure an alert appears only when the exception carries a non-empty message;
 * for insufficient init, necaryInit must also be positive. Execution then continues with vbos_obj
 * still null, and that null is wrapped in a VtosQueue.
 */
void showQueue(int queueType, int queueId, int mode, VtoPSParent parent, oracle.ewt.lwAWT.BufferedFrame frame)
{
	VbosQueue vbos_obj = null;
	try
	{
		vbos_obj = obj.getQueueAt(queueType, queueId);
	}   catch (VboInitFailureException vex) {
		VxxtTRACE.out("VtosQueue.showQueue: VboInitFailureException " + vex.reason, 15);
		if (vex.reason != null && !vex.reason.equals("")){
			new ExceptionAlert(frame, vex, vex.reason, 0, 1).runAlert();
		}
	}
	catch (VboInsufficientInitException ex){
		VxxtTRACE.out("VtosQueue.showQueue: VboInsufficientInitException" + ex.necessaryInit, 15);
		if (ex.necessaryInit > 0 && ex.getMessage() != null && !ex.getMessage().equals("")){
			new ExceptionAlert(frame, ex, ex.getMessage(), 0, 1).runAlert();
		}
	}

	VtosQueue vtos_obj = getVtosQueue(vbos_obj);
	VtoSubObjectPropertySheet sheet = null;
	VtoPropertySheet ps = getPS();

	// Without a property sheet there is no image loader, so no sheet is created and nothing is
	// shown below; the advanced-mode flag is copied from the sheet's current object.
	if( ps != null )
	{
		sheet = getVtoSubObjectPropertySheet( ps.getImageLoader(), parent );
		vtos_obj.setAdvMode( ps.getObject().isAdvMode() );

		if( mode != 0 )
		{
			sheet.setReadOnly( true );
		}

		vtos_obj.setObjectMode( mode );
	}

	// A null title from getEditFileTitle selects the createModal overload without a title; in this
	// class that method returns null.
	if( (sheet != null) && (frame != null) )
	{
		String t = getEditFileTitle();

		if( t == null )
		{
			sheet.createModal( vtos_obj, frame );
		}
		else
		{
			sheet.createModal( vtos_obj, frame, t );
		}
	}
}
}
