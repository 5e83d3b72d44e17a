/*
 * Front-end object for one database resource plan, opened by class name on a backend
 * VboiResourcePlan through the VtoDBObject constructors. The property sheet asks it for a page
 * count and then for each page by index. The count depends on a database version check that runs
 * through the backend and is cached in db901OrLater. Databases at 9.0.1 or later get six pages,
 * earlier ones only the general and parallelism pages, and basic and advanced modes show the same
 * set.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoiResourcePlan
     extends VtoDBObject 
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * Each default below shares the value -1 of UNLIMITED.
   */
  static final int UNLIMITED = -1;
  static final int DEFAULT_PARALLEL_DEGREE_LIMIT = -1;
  static final int DEFAULT_MAX_ACTIVE_SESSIONS = -1;
  static final int DEFAULT_SESSION_QUEUE_TIMEOUT = -1;
  static final int DEFAULT_SWITCH_TIME = -1;
  static final int DEFAULT_MAX_EXEC_TIME = -1;
  static final int DEFAULT_MAX_UNDO_SIZE = -1;

  /**
   * -1 means the version check has not yet produced a result; otherwise it holds
   * compareDBVersionTo's answer, where zero or more means 9.0.1 or later.
   */
  private int db901OrLater = -1;

  public VtoiResourcePlan()
  {
  }

  public VtoiResourcePlan(String name, 
                                     VdbIDLSession session, 
                                     int flags,
                                     VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", name, session, flags, server);
  }
                                 
  public VtoiResourcePlan(String name, 
                                     VxxTargetCredentials creds, 
                                     int flags,
                                     VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", name, creds, flags, server);
  }
                                 
  /**
   * Wraps an existing backend object instead of opening one by name.
   */
  public VtoiResourcePlan(VboiResourcePlan obj)
  {
    setBackendObj(obj);
  }

  public VtoiResourcePlan(VdbIDLSession session, VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", session, server);
  }
                                 
  public VtoiResourcePlan(VtoObject obj, 
                                     VdbIDLSession session,
                                     VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", obj, session, server);
  }
                                 
  public VtoiResourcePlan(VtoObject obj, 
                                     VxxTargetCredentials creds,
                                  VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", obj, creds, server);
  }
                                 
  public VtoiResourcePlan(VxxTargetCredentials creds, VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboi.VboiResourcePlan", creds, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  private boolean dbVer901OrLater()
  {
    // If the check throws, the field stays -1, the plan is treated as older than 9.0.1, and the
    // check is tried again on the next call.
    if (db901OrLater == -1)
      {
	VboDBObject resourcePlan = VboiResourcePlanHelper.narrow(getBackendObj());

	try 
	  {
	    db901OrLater = resourcePlan.compareDBVersionTo("9.0.1");
	  }
	catch (VdbLostConnectionException lce)
	  {
	    lce.printStackTrace();
	  }
	catch (VdbSQLException sqle)
	  {
	    sqle.printStackTrace();
	  }
      }

    return db901OrLater >= 0;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("4028", false);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(350,350);
  }

  /**
   * Advanced mode adds no pages over basic mode.
   */
  public int getNumAdvancedPages()
  {
    return getNumBasicPages();
  }

  public int getNumBasicPages()
  {
    // Six pages add the session pool, undo pool, execution time and group switching pages at
    // indexes 2 to 5.
    return dbVer901OrLater() ? 6 : 2;
  }

  public VtoPropertyPage getPageAt(int i)
  {
    VboiResourcePlan obj = VboiResourcePlanHelper.narrow(getBackendObj());
    
    // Each call builds a new page on the same backend; an index outside 0 to 5 gives null.
    switch (i)
      {
      case 0:
	return new VtoiResourcePlanGenPage(obj);
      case 1:
	return new VtoiResourcePlanParallelismPage(obj);
      case 2:
	return new VtoiResourcePlanSessionPoolPage(obj);
      case 3:
	return new VtoiResourcePlanUndoPoolPage(obj);
      case 4:
	return new VtoiResourcePlanExecTimePage(obj);
      case 5:
	return new VtoiResourcePlanGroupSwitchingPage(obj);
      default:
	return null;
      }
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public String getType()
  {
    return "oracle_sysman_rsrc_plan";
  }

  public boolean isModifiable()
  {
    return true;
  }
}
