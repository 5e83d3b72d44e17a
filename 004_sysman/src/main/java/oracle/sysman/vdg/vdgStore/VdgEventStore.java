package oracle.sysman.vdg.vdgStore;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Vector;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgV1EventInfo;
import oracle.sysman.vni.VniAgentException;

/**
 * Class responsible for access to event data in the
 * repository database. This includes registered event
 * information.
 */
public class VdgEventStore
{
  /**
   * Holds the single instance returned by instance().
   */
  private static VdgEventStore singleton_ = null;
  /**
   * Names the event-id map table. Nothing in this class reads it.
   */
  private static final String s_EventIdMapTable = "SMP_VDG_EVENTID_MAP";
  
  // Constant values for possible return (error) codes
  public static final int NO_ERR = 0;
  /**
   * Negative values are failure codes returned by the stored procedures and compared with NO_ERR
   * after each call.
   */
  public static final int INVALID_FIXITJOB_ERR = -1;
  public static final int ALREADY_REGISTERED_ERR = -3;
  public static final int INVALID_AGENTID_ERR = -4;
  public static final int STALE_NOTIFS_ERR = -5;
  public static final int UNKNOWN_ERR = -99;

  // Constant values for the status of a given registration or test
  public static final int REGN_PENDING_STATUS = -1;
  public static final int REGN_COMPLETE_STATUS = 1;
  public static final int DEREGN_PENDING_STATUS = -2;

  
  // The following SQL strings are used to make database calls
  private static final String ADD_EVENT_SQL = "BEGIN ? := " +
                                              "smp_vdg.add_event(?,?,?,?,?,?,?,?,?,?,?,?); " +
                                              "END;";

  private static final String UPDATE_EVENT_TEST_SQL =
                                         "BEGIN ? := " +
                                         "smp_vdg.update_event_test(?,?,?,?,?,?,?,?,?,?); " +
                                         "END;";
  private static final String UPDATE_EVENT_SQL =
                                         "BEGIN ? := " +
                                         "smp_vdg.update_event(?,?,?,?,?,?); " +
                                         "END;";
  private static final String UPDATE_EVENT_REG_STATUS_SQL =
                                         "BEGIN " +
                                         "smp_vdg.update_event_reg_status(?,?,?,?,?); " +
                                         "END;"; 
  private static final String UNREG_EVENT_SQL = "BEGIN " +
                                                "smp_vdg.unregister_event(?,?,?,?,?); " +
                                                "END;";
  private static final String REMOVE_EVENT_SQL = "BEGIN " +
                                                 "smp_vdg.remove_event(?,?,?,?); " +
                                                 "END;";

  private static final String GET_EVENT_NOTIF_SQL = "BEGIN ? := " +
                                                    "smp_vdg.get_event_notif_list(?,?,?,?,?); " +
                                                    "END;";

  private static final String GET_EVENT_AGENTIDS_SQL = "BEGIN " +
                                                       "smp_vdg.get_event_agentids(?,?); " +
                                                       "END;";                                                      

  /**
   * Message used whenever no pooled repository session can be obtained.
   */
  private static final String e_NoRepSession =
          "COULD NOT OBTAIN REPOSITORY SESSION!!";

  // Constructor - private so instances are only created via instance() method
  private VdgEventStore()
  {
    VdgDebug.traceCode("VdgEventStore::constructor");
  }

  /*********************************************************
   * API methods for adding and removing events
   *********************************************************/

  /**
   * Add a given event to the repository.
   * 
   * @param isFIService  Boolean flag indicating whether or not event is for FI service
   * @param eventName    Name associated with the event (e.g. status_change, value_change)
   * @param eventType    Type of event
   * @param targetName   The name of the target to generate events for
   * @param metricInfo   The extra argument information (beyond target name) to identify the agent metric
   * @param notifyAgentIds  Ids of the agents to send notifications to
   * @param actionTypes     The types of actions to take when executing in response to an event
   * @param actionAgentIds  Agent ids for the actions
   * @param errTestIds      OUTPUT: Ids returned from the registration request
   * @param errTestNames    OUTPUT: Test names returned from the registration request;
   *                        entries whose id is negative are set to null
   * @param fiJobId         Fix-It job ID
   * @param errMgmtAgentId  OUTPUT: Agent id returned from the registration request
   * @return                The status code returned from the stored procedure
   * @throws VniAgentException Thrown for failures within code itself
   */
  public int addEvent(boolean isFIService, String eventName, int eventType, 
                         String targetName, String metricInfo, 
                         int[] notifyAgentIds, int[] actionTypes, int[] actionAgentIds,
                         int[][] errTestIds, String[][] errTestNames, int fiJobId, int[] errMgmtAgentId)
                throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventStore:addEvent ");

    // Stays UNKNOWN_ERR only if the procedure is never reached, which in practice means an
    // exception has already been thrown.
    int ret = UNKNOWN_ERR;
    VdbCallableStatement stmt = null;

    // Get an autocommit session to the repository
    VdbAutoCommitSession sess = VdgDbConnection.instance().getRepositoryAutoSession();
    // Without a session nothing can run, so the caller gets code 4033 at once and no cleanup is
    // needed.
    if( sess == null )
    {
      VdgDebug.error("VdgEventStore::addEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      // Integer.parseInt("4033") evaluates to 4033, the code used for repository and connection
      // failures in this class.
      throw new VniAgentException(Integer.parseInt("4033"), 
                                  e_NoRepSession);
    }

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(ADD_EVENT_SQL);
      // Clears bindings left from earlier use of a statement object, so indexes start again from
      // the first placeholder.
      stmt.clearParameters();
      stmt.registerOutParameter(4);
      // The flag travels as an int, 1 for true and 0 for false, because the binding calls here
      // take ints and strings, not booleans.
      stmt.bindParameter(isFIService ? 1:0);
      stmt.bindParameter(eventName);
      stmt.bindParameter(targetName);
      stmt.bindParameter(metricInfo);
      stmt.bindParameter(eventType);
      stmt.bindParameter(fiJobId);
      // The three int arrays are bound in this order (notify agents, action types, action agents),
      // and the procedure's argument list must keep the same order.
      stmt.bindParameter(notifyAgentIds);
      stmt.bindParameter(actionTypes);
      stmt.bindParameter(actionAgentIds);
      // Positions 11 to 13 are the three trailing placeholders of ADD_EVENT_SQL, after the result
      // slot and the nine bound inputs, so adding or removing a bound input shifts these indexes.
      stmt.registerOutParameter(11, Types.ARRAY, "SMP_VD_INTEGERARRAY");
      stmt.registerOutParameter(12, Types.ARRAY, "SMP_VD_STRINGARRAY");
      stmt.registerOutParameter(13, Types.INTEGER);
  
      // Run the stored procedure
      sess.executeQuery(stmt);

      // Obtain status code returned from procedure
      ret = stmt.getInt(1);

      // Output arrays and the agent id are copied into the caller's holders only on success; on
      // any other status the holders keep whatever the caller put in them.
      if( ret == NO_ERR )
      {
        // Extract out the returned ids and place them into the
        // caller's passed int array
        BigDecimal[] bigInts = (BigDecimal[])stmt.getArrayObject(11);
        // The repository returns NUMBER elements as BigDecimal. intValue() keeps only the low 32
        // bits, so ids above Integer.MAX_VALUE would come back wrapped.
        int[] eventIds = new int[bigInts.length];
        for( int i=0; i<bigInts.length; ++i )
        {
          eventIds[i] = bigInts[i].intValue();
        }

        String[] errTests = (String[])stmt.getArrayObject(12);
        // Clear the names whose matching id is negative
        for( int i=0; i<errTests.length; ++i )
        {
          // A negative id marks an entry with no matching test; its name is dropped so callers can
          // test for null instead of checking the id.
          if( eventIds[i] < 0 )
          {
            errTests[i] = null;
          }
        }

        // Each holder argument must have room for at least one element, because only slot 0 is
        // filled.
        errTestIds[0] = eventIds;
        errTestNames[0] = errTests;
        errMgmtAgentId[0] = stmt.getInt(13);
      }
    }
    catch( VdbSQLException sqle )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::addEvent : " + sqle.reason;
      VdgDebug.error(err);
      sqle.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  sqle.reason);
    }
    catch( VdbLostConnectionException lce )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::addEvent : " + lce.reason;
      VdgDebug.error(err);
      ((Throwable)lce).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  lce.reason);
    }
    catch( Exception e )
    {
      // For all other failures, throw out of VDG agent
      String err = "VdgEventStore::addEvent : " + e.getMessage();
      VdgDebug.error(err);
      e.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4002"),
                                  e.getMessage());
    }
    finally
    {
      // Clean up resources
      Vdb.forceStatementClose(stmt);
      // The session is released even when binding fails. A failed creation leaves stmt null, which
      // forceStatementClose is given as is.
      VdgDbConnection.instance().releaseSession(sess);
    }

    return ret;
  }

  /**
   * Remove a given event from the repository.
   *
   * @param eventName    Name associated with the event (e.g. status_change, value_change)
   * @param targetName   The name of the target to generate events for
   * @param metricInfo   The extra argument information (beyond target name) to identify the agent metric
   * @param fiJobId          Fix-It job ID for Fix-It Actions
   * @throws VniAgentException Thrown for failures within code itself
   */
  public void removeEvent(String eventName,
                                String targetName, String metricInfo, int fiJobId)
                                throws VniAgentException
  {
    VdbCallableStatement stmt = null;

    // Get an autocommit session to the repository
    VdbAutoCommitSession sess = VdgDbConnection.instance().getRepositoryAutoSession();
    if( sess == null )
    {
      VdgDebug.error("VdgEventStore::removeEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e_NoRepSession);
    }

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(REMOVE_EVENT_SQL);
      stmt.clearParameters();
      stmt.bindParameter(eventName);
      stmt.bindParameter(targetName);
      stmt.bindParameter(metricInfo);
      stmt.bindParameter(fiJobId);

      // Run the stored procedure
      sess.executeQuery(stmt);
    }
    catch( VdbSQLException sqle )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::removeEvent : " + sqle.reason;
      VdgDebug.error(err);
      sqle.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  sqle.reason);
    }
    catch( VdbLostConnectionException lce )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::removeEvent : " + lce.reason;
      VdgDebug.error(err);
      ((Throwable)lce).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  lce.reason);
    }
    finally
    {
      // Clean up resources
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(sess);
    }

    // No errors.
    return;
  }

  /**
   * Unregister the event in the repository.
   *
   * @param eventName  Name associated with the event (e.g. status_change, value_change)
   * @param targetName The name of the target to generate events for
   * @param metricInfo The extra argument information (beyond target name) to identify the agent metric
   * @param fiJobId    Fix-It job ID for Fix-It Actions
   * @return           Returns back an array of metric ids that metric collections were
   *                   unregistered for
   * @throws VniAgentException Thrown for failures within code itself
   */
  public int[] unregisterEvent(String eventName, String targetName, String metricInfo,
                               int fiJobId) throws VniAgentException
  {
    int[] metricIds;
    VdgDebug.traceCode("VdgEventStore::unregisterEvent");    
    
    VdbCallableStatement stmt = null;

    // Get an autocommit session to the repository
    VdbAutoCommitSession sess = VdgDbConnection.instance().getRepositoryAutoSession();
    if( sess == null )
    {
      VdgDebug.error("VdgEventStore::unregisterEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e_NoRepSession);
    }

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(UNREG_EVENT_SQL);
      stmt.clearParameters();
      // The binding order here is name, job id, target, metric info. It differs from the other
      // calls and must match the procedure's own argument order.
      stmt.bindParameter(eventName);  
      stmt.bindParameter(fiJobId);
      stmt.bindParameter(targetName);
      stmt.bindParameter(metricInfo);
      // The fifth placeholder is the only output. It lists the metric collections that were
      // unregistered, which callers may need to stop.
      stmt.registerOutParameter(5, Types.ARRAY, "SMP_VD_INTEGERARRAY");

      // Run the stored procedure
      sess.executeQuery(stmt);

      // Convert metricids in the array from BigDecimal to int
      BigDecimal[] bigInts = (BigDecimal[])stmt.getArrayObject(5);
      // An empty array from the procedure yields an empty int array, not null.
      metricIds = new int[bigInts.length];
      for( int i=0; i<bigInts.length; ++i )
      {
        metricIds[i] = bigInts[i].intValue();
      }
      
    }
    catch( VdbSQLException sqle )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::unregisterEvent : " + sqle.reason;
      VdgDebug.error(err);
      sqle.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  sqle.reason);
    }
    catch( VdbLostConnectionException lce )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::unregisterEvent : " + lce.reason;
      VdgDebug.error(err);
      ((Throwable)lce).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  lce.reason);
    }
    finally
    {
      // Clean up resources
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(sess);
    }

    // No errors.
    return  metricIds;
  }

  /**
   * Updates an event and its tests in the repository.
   *
   * @param eventName    Name associated with the event (e.g. status_change, value_change)
   * @param targetName   The name of the target to generate events for
   * @param metricInfo   The extra argument information (beyond target name) to identify the agent metric
   * @param fiJobId      Fix-It job ID for Fix-It Actions
   * @param agentIds     Array of ids, one per entry of testInfos
   * @param testInfos    Array of VdgV1EventInfo objects identifying particular
   *                     test configurations. Each object contains information
   *                     about the test name and arguments as well as the agent
   *                     that will run it
   * @param agentTestIds  Array of test ids passed to the procedure
   * @return An return code indicating status, 0 for success
   * @throws VniAgentException Thrown for failures within code itself
   */
  public int updateEvent(String eventName,
                            String targetName, String metricInfo, int fiJobId,
                            int[] agentIds,
                            VdgV1EventInfo[] testInfos, int[] agentTestIds)
                            throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventStore:updateEvent ");

    int ret = UNKNOWN_ERR;
    VdbCallableStatement stmt = null;

    // Get an autocommit session to the repository
    VdbAutoCommitSession sess = VdgDbConnection.instance().getRepositoryAutoSession();
    if( sess == null )
    {
      VdgDebug.error("VdgEventStore::updateEvent : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e_NoRepSession);
    }

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(UPDATE_EVENT_SQL);
      stmt.clearParameters();
      stmt.registerOutParameter(4);
      stmt.bindParameter(eventName);
      stmt.bindParameter(targetName);
      stmt.bindParameter(metricInfo);
      stmt.bindParameter(fiJobId);

      // Bind the testInfos parameter manually as an array of
      // SMP_VDG_EVENT_TEST objects
      Object[][] testInfoParams = new Object[testInfos.length][];
      for( int i=0; i<testInfoParams.length; ++i )
      {
        Object[] testObj = new Object[6];
        // agentIds is indexed by the same position as testInfos, so it must be at least as long as
        // testInfos.
        testObj[0] = BigDecimal.valueOf((long)agentIds[i]);
        testObj[1] = testInfos[i].getName();
        testObj[2] = testInfos[i].getAgentName();
        testObj[3] = testInfos[i].getArg();
        // Numeric struct fields are given as BigDecimal so they map onto NUMBER attributes; for
        // example, agent id 7 becomes BigDecimal 7.
        testObj[4] = BigDecimal.valueOf((long)testInfos[i].getAgentId());
        testObj[5] = BigDecimal.valueOf((long)testInfos[i].getAgentOpn());
        testInfoParams[i] = testObj;                
      }

      // Binds the whole list as one collection of SMP_VDG_EVENT_TEST structs. An empty testInfos
      // array binds an empty collection.
      stmt.bindParameter("SMP_VDG_EVENT_TEST_ARRAY", "SMP_VDG_EVENT_TEST", testInfoParams);
      
      // Bound after the struct array to keep the procedure's argument order.
      stmt.bindParameter(agentTestIds);

      // Run the stored procedure
      sess.executeQuery(stmt);

      // Obtain status code returned from procedure
      ret = stmt.getInt(1);
    }
    catch( VdbSQLException sqle )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::updateEvent : " + sqle.reason;
      VdgDebug.error(err);
      sqle.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  sqle.reason);
    }
    catch( VdbLostConnectionException lce )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::updateEvent : " + lce.reason;
      VdgDebug.error(err);
      ((Throwable)lce).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  lce.reason);
    }
    catch( Exception e )
    {
      // For all other failures, throw out of VDG agent
      String err = "VdgEventStore::updateEvent : " + e.getMessage();
      VdgDebug.error(err);
      e.printStackTrace();
      // Unlike addEvent, unexpected failures here also report code 4033.
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e.getMessage());
    }
    finally
    {
      // Clean up resources
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(sess);
    }

    return ret;    
  }
  
   /**
   * Update the registration status of the event in the repository.
   *
   * @param eventName    Name associated with the event (e.g. status_change, value_change)
   * @param targetName   The name of the target to generate events for
   * @param metricInfo   The extra argument information (beyond target name) to identify the agent metric
   * @param fiJobId      FI_JOB_ID for Fix-It Actions
   * @param pp_status    The reg/deReg status that we want to put into the record
   * @throws VniAgentException Thrown for failures within code itself
   */
   public void updateEventRegStatus(String eventName, String targetName,
                                        String metricInfo, int fiJobId, int pp_status) 
                                        throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventStore::updateEventRegStatus " + fiJobId 
                        + "," + targetName);

    VdbCallableStatement stmt = null;

    // Get an autocommit session to the repository
    VdbAutoCommitSession sess = VdgDbConnection.instance().getRepositoryAutoSession();
    if( sess == null )
    {
      VdgDebug.error("VdgEventStore::updateEventRegStatus : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e_NoRepSession);
    }

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(UPDATE_EVENT_REG_STATUS_SQL);
      // These five inputs fill every placeholder of UPDATE_EVENT_REG_STATUS_SQL. The procedure
      // returns no status, so success is known only by the absence of an exception.
      stmt.bindParameter(eventName);
      stmt.bindParameter(targetName);
      stmt.bindParameter(metricInfo);
      stmt.bindParameter(fiJobId);
      // Callers pass one of the REGN_/DEREGN_ status constants defined on this class.
      stmt.bindParameter(pp_status);

      // Run the stored procedure
      sess.executeQuery(stmt);
    }
    catch( VdbSQLException sqle )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::updateEventRegStatus : " + sqle.reason;
      VdgDebug.error(err);
      sqle.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  sqle.reason);
    }
    catch( VdbLostConnectionException lce )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::updateEventRegStatus : " + lce.reason;
      VdgDebug.error(err);
      ((Throwable)lce).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  lce.reason);
    }
    finally
    {
      // Clean up resources
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(sess);
    }
  }

   /**
   * Update a test of the registered event in the repository.
   * This runs in its own autocommit session.
   *
   * @param eventName    Name associated with the event (e.g. status_change, value_change)
   * @param targetName   The name of the target to generate events for
   * @param metricInfo   The extra argument information (beyond target name) to identify the agent metric
   * @param fiJobId      FI_JOB_ID for Fix-It Actions
   * @param agentOpn     The agentOpn that identifies collection type
   * @param testName     Name of the test
   * @param agentName    Name of the agent running the test
   * @param testArg      Argument of the test
   * @param metricId     A metric collection identifier
   * @param status       The status to store for the test
   * @return The status code returned from the stored procedure
   * @throws VniAgentException Thrown for failures within code itself
   */
  public int updateEventTest(String eventName, String targetName,
                              String metricInfo, int fiJobId, int agentOpn,
                              String testName, String agentName, String testArg,
                              int metricId, int status) 
                              throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventStore:updateEventTest ");
    
    int ret = UNKNOWN_ERR;
    VdbCallableStatement stmt = null;

    // Get an autocommit session to the repository
    VdbAutoCommitSession sess = VdgDbConnection.instance().getRepositoryAutoSession();
    if( sess == null )
    {
      VdgDebug.error("VdgEventStore::updateEventTest : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e_NoRepSession);
    }

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(UPDATE_EVENT_TEST_SQL);
      stmt.clearParameters();
      stmt.registerOutParameter(4);
      stmt.bindParameter(eventName);
      stmt.bindParameter(targetName);
      stmt.bindParameter(metricInfo);
      stmt.bindParameter(fiJobId);
      stmt.bindParameter(agentOpn);
      stmt.bindParameter(testName);
      stmt.bindParameter(agentName);
      stmt.bindParameter(testArg);
      // The metric id and status are the last two of the ten inputs that follow the result slot in
      // UPDATE_EVENT_TEST_SQL.
      stmt.bindParameter(metricId);
      stmt.bindParameter(status);
      
      // Run the stored procedure
      sess.executeQuery(stmt);

      // Obtain status code returned from procedure
      ret = stmt.getInt(1);
    }
    catch( VdbSQLException sqle )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::updateEventTest : " + sqle.reason;
      VdgDebug.error(err);
      sqle.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  sqle.reason);
    }
    catch( VdbLostConnectionException lce )
    {
      // Throw out of SQL errors
      String err = "VdgEventStore::updateEventTest : " + lce.reason;
      VdgDebug.error(err);
      ((Throwable)lce).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  lce.reason);
    }
    catch( Exception e )
    {
      // For all other failures, throw out of VDG agent
      String err = "VdgEventStore::updateEventTest : " + e.getMessage();
      VdgDebug.error(err);
      e.printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e.getMessage());
    }
    finally
    {
      // Clean up resources
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(sess);
    }
    return ret;
  }

  /**
   * Retrieve a list of events to notify this agent of given
   * (a)metric collection
   *
   * @param sess         Session to make query requests from
   * @param tx           Transaction to make query requests from
   * @param targetName   The name of the target
   * @param eventName    Name associated with the event
   * @param eventType    Type of event
   * @param metricInfo   The extra argument information (beyond target name) to identify the agent metric
   * @param fiJobId      FI_JOB_ID for Fix-It Actions
   * @param info         OUTPUT: An array of VdgEventIdRowInfo objects describing the found events
   * @return The status code returned from the stored procedure
   * @throws VniAgentException Thrown for failures within code itself
   */
  public int getNotificationList(VdbTransactionSession sess,
                                  VdbReadWriteTransaction tx,
                                  String targetName, String eventName, 
                                  int eventType, String metricInfo,
                                  int fiJobId, 
                                  VdgEventIdRowInfo[][] info) 
                                  throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventStore::getNotificationList for ("
                       + eventType + ", " + targetName + ", "
                       + eventName + ", " + metricInfo + ")");
    VdbCallableStatement stmt = null;
    VdbResultSet rs = null;
    Vector keyVectorClass = new Vector();
    
    int ret = UNKNOWN_ERR;

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(GET_EVENT_NOTIF_SQL);
      stmt.clearParameters();
      stmt.registerOutParameter(4);
      stmt.bindParameter(eventType);
      stmt.bindParameter(targetName);
      stmt.bindParameter(eventName);
      stmt.bindParameter(metricInfo);
      stmt.registerOutParameter(-10);
      
      // Run the stored procedure in the caller's transaction context
      tx.executeQuery(stmt);

      // Convert ReturnCode
      ret = stmt.getInt(1);

      // The cursor is fetched before the status is tested, so it can be closed in finally on every
      // path.
      rs = stmt.getCursor(6);
      
       // Rows are read only on success. On any other status the caller still receives an empty
       // array in info[0] together with that status.
       if( ret == NO_ERR )
       {
         // Convert results in to data structure format
         // that this raw dataset represents
         while( rs.next() )
         {
           // The event type and job id are copied from the arguments, not read from the cursor, so
           // every row carries the caller's values.
           VdgEventIdRowInfo row =
              new VdgEventIdRowInfo(targetName, rs.getString(1),
                                       rs.getString(2), rs.getInt(3),
                                       rs.getInt(4), rs.getString(5), rs.getString(6),
                                       eventType, fiJobId);
           keyVectorClass.addElement(row);
         }
       }
     }
     catch( VdbSQLException e )
     {
       String err = "VdgEventStore::getNotificationList : " + e.reason;
       VdgDebug.error(err);
       ((Throwable)e).printStackTrace();
       throw new VniAgentException(Integer.parseInt("4033"), e.reason);
     }
     catch( VdbLostConnectionException e )
     {
       String err = "VdgEventStore::getNotificationList : " + e.reason;
       VdgDebug.error(err);
        ((Throwable)e).printStackTrace();
       throw new VniAgentException(Integer.parseInt("4033"), e.reason);
     }
     catch( VdbTransactionException e )
     {
       String err = "VdgEventStore::getNotificationList : " + e.reason;
       VdgDebug.error(err);
       ((Throwable)e).printStackTrace();
       throw new VniAgentException(Integer.parseInt("4033"), e.reason);
     }
     catch( Exception e )
     {
       String err = "VdgEventStore::getNotificationList : " + e.getMessage();
       VdgDebug.error(err);
       e.printStackTrace();
       throw new VniAgentException(Integer.parseInt("4002"), e.getMessage());
     }         
     finally
     {
       // The result set is closed before its statement. Nothing here releases the session, because
       // the caller owns it.
       Vdb.forceResultSetClose(rs);
       Vdb.forceStatementClose(stmt);
     }

    // The rows are copied out of the Vector so the caller receives a typed array. With no rows the
    // array has length 0, never null.
    int size = keyVectorClass.size();
    VdgEventIdRowInfo[] keyArrayReturn = new VdgEventIdRowInfo[size];
    keyVectorClass.copyInto(keyArrayReturn);
    VdgDebug.traceCode("VdgEventStore::getNotificationList rows="
                       + keyVectorClass);
    
    // Package up results for returning to caller
    info[0] = keyArrayReturn;
 
    VdgDebug.traceCode("VdgEventStore::getNotificationList ret#="
                       + ret);

    return ret;
  }  

  /**
   * Returns singleton instance for this class
   *
   * @return Singleton instance for this class
   */
  public static VdgEventStore instance()
  {
    // The instance is created on first call. Two threads entering together before it is set could
    // each construct one; the constructor only traces, so both behave the same.
    if( singleton_ == null )
    {
      singleton_ = new VdgEventStore();
    }
    return singleton_;
  }
 
  /**
   * For given event, get the set of agent ids associated with
   * the event
   *
   * @param eventName  The name identifying the event
   * @return List of agent ids associated with the event
   * @throws VniAgentException Thrown for failures within code itself
   */
  public int[] getAgentIds(String eventName) throws VniAgentException
  {
    VdgDebug.traceCode("VdgEventStore::getAgentIds");
    
    int[] ret = null;
    VdbCallableStatement stmt = null;

    // Get an autocommit session to the repository
    VdbAutoCommitSession sess = VdgDbConnection.instance().getRepositoryAutoSession();
    if( sess == null )
    {
      VdgDebug.error("VdgEventStore::getAgentIds : COULD NOT OBTAIN AUTOCOMMIT SESSION!!");
      throw new VniAgentException(Integer.parseInt("4033"),
                                  e_NoRepSession);
    }

    try
    {
      // Create and bind parameters to the callable statement
      stmt = sess.createCallableStatement(GET_EVENT_AGENTIDS_SQL);
      stmt.clearParameters();
      stmt.bindParameter(eventName);
      // The second placeholder returns the agent ids as an SMP_VD_INTEGERARRAY collection.
      stmt.registerOutParameter(2, Types.ARRAY, "SMP_VD_INTEGERARRAY");

      // Run the stored procedure
      sess.executeQuery(stmt);

      // Obtain result returned from procedure
      BigDecimal[] tmp = (BigDecimal[])stmt.getArrayObject(2);
      // Each element is narrowed from BigDecimal to int. An empty collection gives a zero-length
      // array.
      ret = new int[tmp.length];
      for( int i=0; i<tmp.length; ++i )
      {
        ret[i] = tmp[i].intValue();
      }
    }
    catch( VdbSQLException e )
    {
      String err = "VdgEventStore::getAgentIds : " + e.reason;
      VdgDebug.error(err);
      ((Throwable)e).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"), e.reason);
    }
    catch( VdbLostConnectionException e )
    {
      String err = "VdgEventStore::getAgentIds : " + e.reason;
      VdgDebug.error(err);
       ((Throwable)e).printStackTrace();
      throw new VniAgentException(Integer.parseInt("4033"), e.reason);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
      VdgDbConnection.instance().releaseSession(sess);
    }

    // Return back the list of agent ids
    return ret;
  }  
}
