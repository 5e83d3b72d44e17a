/*
 * Sets up the replication manager application and holds the application-wide defaults that its
 * panels read. init runs the parent's setup first. It then sets the frame icon and application
 * name, registers a TNS parser as a client runtime resource, and adds the database manager
 * component. The defaults are public, static and mutable, so a change affects every reader in the
 * process.
 */
package oracle.sysman.vtl;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vxx.vxxTNS.TNSParser;

public class VtlRepMgrApp extends VTADbApp
{
	/**
	 * Date, interval and option defaults are kept as SQL text, so "NULL" here is a literal SQL
	 * keyword, not a Java null. The interval is the Oracle expression for one hour after the
	 * current time.
	 */
	public	static	String REFRESH_NEXT_DATE	= "SYSDATE";
	public	static	String REFRESH_INTERVAL		= "/*1:Hr*/ sysdate + 1/24";
	public	static	String REFRESH_ROLLBACK		= "NULL";

	public	static	boolean REFRESH_PUSH_DEFERRED_RPC	= true;
	public	static	boolean REFRESH_AFTER_ERROR		= true;
	public	static	boolean REFRESH_IMPLICIT_DESTROY	= false;
	public	static	boolean LAX				= false;
	
	public	static	String JOB			= "0";
	public	static	String PURGE_OPTION		= "NULL";
	public	static	String PARALLELISM		= "NULL";
	public	static	String HEAP_SIZE		= "NULL";

	public	static	String SCHLINK_NEXT_DATE		= "SYSDATE";
	public	static	String SCHLINK_INTERVAL			= "/*1:Hr*/ sysdate + 1/24";
	/**
	 * Scheduled-link defaults. The numeric values start at zero and are stored as ints, unlike the
	 * SQL-text fields above.
	 */
	public	static	int	SCHLINK_PARALLEL_PROCESSES	= 0;
	public	static	int	SCHLINK_BATCH_SIZE		= 0;
	public	static	int	SCHLINK_DELAY_SECONDS		= 0;
	public	static	boolean	SCHLINK_EXECUTE_AS_USER		= true;
	public	static	boolean	SCHLINK_STOP_ON_ERROR		= false;

	public	static	String JOB_NEXT_DATE			= "SYSDATE";
	public	static	String JOB_INTERVAL			= "/*1:Hr*/ sysdate + 1/24";

	public  static  String MGRP_PKG_PREFIX = "DEFER_";
	public  static  String MGRP_PROC_PREFIX = "DEFER_";
	public  static  boolean MGRP_FETCH_PROP = true;
	public  static  boolean MGRP_PROMPT_FETCH = false;
	/**
	 * Read by the database map on every build. When it is false, the map uses display labels
	 * instead of domain names.
	 */
	public  static  boolean MGRP_MAP_SHOWDOMAIN = false;
	public  static  boolean MGRP_MINN_COMM = false;
	public  static  boolean MGRP_PRE7TRIGGERS = true;
	public  static  boolean MGRP_ADDOBJ_USE_EXISTING = true;
	public  static  boolean MGRP_ADDOBJ_COPY_ROWS = true;
	public  static  boolean MGRP_REMOVE_DROPOBJ = false;
	public  static  boolean MGRP_MDEF_NOTIFY_ALL = true;
	public  static  boolean MGRP_MDEF_INCLUDE_OLD = true;
	public  static  boolean MGRP_ADDDB_USE_EXISTING = true;
	public  static  boolean MGRP_ADDDB_COPYROWS = true;
	public  static  boolean MGRP_ADDDB_PROP_ASYNC = true;
	public  static  boolean MGRP_DELETE_DROPOBJS = false;
	public  static  boolean MGRP_DELETE_ALL_SITES = true;
	public  static  boolean MGRP_MONITOR = true;
	public  static  long	MGRP_MONITOR_INTERVAL = 60000;

	public	static	String SNAPSHOT_NEXT_DATE = "";
	public	static	String SNAPSHOT_START_DATE = "";
	public	static	String SNAPSHOT_REFRESH_TYPE = "FORCE";
	
	private static ImageBundle		m_imgBundle		= null;
	/**
	 * Loaded once, when the class is initialized, and shared by all instances.
	 */
	private static MessageBundle		m_vtlMsgBundle		= 
			MessageBundle.getMessageBundle("Vtl");


	public  VtlRepMgrApp()
	{
		super();
	}

	public void init()
	{
		// Must come first, so the parent's setup is complete before the icon, name, resource and
		// component are added.
		super.init();

		setApplicationIcon();
		setApplicationName(m_vtlMsgBundle.getMessage("3400", false));
		ClientRuntime.getDefault().setResource("TNS_PARSER", new TNSParser());
		addApplicationComponent(new VthDbmgrComponent(this));
	}

	private void setApplicationIcon()
	{
		// The image bundle is created and the icon set only when a frame exists; without a frame,
		// the icon step is skipped entirely.
		Frame frame = ((WebApplication)this).getFrame();
		if( frame != null )
		{
			m_imgBundle = new ImageBundle(this, "Vtl");
			frame.setIconImage(m_imgBundle.getImage("3061"));
		}
	}
}
