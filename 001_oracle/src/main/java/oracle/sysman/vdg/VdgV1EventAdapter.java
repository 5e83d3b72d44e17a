/*
 * Turns the V2 tests of an event into V1 event records. convertV2toV1 converts the V2 schedule to
 * a V1 string and strips the default end-date, start-date and start-time markers from it. Then,
 * for each task info, it resolves a Task class through the shared agent object registry, falling
 * back to DefaultTest. It asks that class for V1 parameters, applies the listener up/down name
 * mapping, and packs the arguments as a Tcl list into a VdgV1EventInfo. instance() must run first,
 * because it alone sets the static registry and calls the private constructor.
 */
package oracle.sysman.vdg;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.tasks.AgentNotCompatibleException;
import oracle.sysman.emSDK.common.tasks.DefaultTest;
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TestTranslatorEx;
import oracle.sysman.vdrRegistry.VdrAgentObjectRegistryImpl;
import oracle.sysman.vdrRegistry.VdrNoSuchTestException;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;

public class VdgV1EventAdapter
{
   // end date
   private final String DEFAULT_EXPIRE_END_DATE_SHORT = "/ED=04/25/3980";
   /**
    * Long form of the end-date marker; convertV2toV1 looks for it only when the short form is
    * absent.
    */
   private final String DEFAULT_EXPIRE_END_DATE_LONG = "/END_DATE=04/25/3980";


   // Start date and Time
   private String DEFAULT_START_DATE_SHORT = "/SD=01/01/2000";
   /**
    * Long start-date marker, tried only when the short form is not found.
    */
   private String DEFAULT_START_DATE_LONG = "/START_DATE=01/01/2000";
   /**
    * Start-time markers are searched after the start-date cut, so only text following the start
    * date is examined.
    */
   private String DEFAULT_START_TIME_SHORT = "/ST=00:00";
   private String DEFAULT_START_TIME_LONG = "/START_TIME=00:00";


   /**
    * Four-part name of the listener up/down test, the only test handleTestSpecialCases rewrites.
    */
   private static final VniTaskName LISTENER_UPDOWN_TEST_NAME_ = new VniTaskName(
                                                                                 "oracle", "sqlnet", 
                                                                                 "fault", "updown");

   /**
    * Singleton created once by instance() under the class lock.
    */
   private static VdgV1EventAdapter instance_ = null;

   /**
    * Used by createTest; it is assigned in instance() before the first adapter is constructed, so
    * every adapter finds it already set.
    */
   private static VdrAgentObjectRegistryImpl registry_ = null;



   private VdgV1EventAdapter()
   {
   }

   // ************************************************************************
   // Function : getTest_()
   // Comments : Creates the test for the given task info and hands the task
   //            info to it.
   // ************************************************************************
   private Task getTest_(
                         VniTaskInfo taskInfo) throws VniAgentException
   {
      String testName = null;
      Task test = null;

      try
      {
         // The string form of the parsed TaskName, not the raw name, is the key later passed to
         // createTest.
         TaskName tname = new TaskName(taskInfo.taskName);
         testName = tname.toString();
      }
      catch (InvalidTaskNameException x1)
      {
         VdgDebug.error("VdgV1EventAdpater::getTest_ : Invalid test name");
         x1.printStackTrace();
         // An unparsable name is reported as error 4030, the same code createTest uses for class
         // lookup failures.
         VdgAgentGatewayImpl.throwVniAgentException("4030", testName + " : " + x1.getMessage());
      }
      test = createTest(testName);
      // The new test receives the caller's task info so its translator methods can read the V2
      // arguments.
      test.setTaskInfo(taskInfo);
      return test;
   }

   /**
    * Looks up the Task class for a test name in the registry and instantiates it by reflection
    * with its no-argument constructor. A name with no registry entry is not an error: it is traced
    * and DefaultTest is built instead. Any other failure is reported as error 4030 with the class
    * name. That includes a missing class, a failed instantiation, or a class that is not a Task,
    * because the cast sits inside the same try.
    */
   public Task createTest(
                          String testName) throws VniAgentException
   {
      String className = null;
      Task test = null;

      try
      {
         try
         {
            className = registry_.getAgentTestDefn(testName).getTaskClass();
         }
         catch (VdrNoSuchTestException x1)
         {
            VdgDebug.trace("VdgV1EventAdpater::createTest Undefined in registry: " + testName
                           + " Using DefaultTest");
            className = DefaultTest.class.getName();
         }

         Class testClass = Class.forName(className);
         test = (Task) testClass.newInstance();
      }
      catch (Exception x1)
      {
         VdgDebug.error("VdgV1EventAdpater::createTest : " + x1.getMessage());
         x1.printStackTrace();
         VdgAgentGatewayImpl.throwVniAgentException("4030", className + " : " + x1.getMessage());
      }
      return test;
   }

   //
   // Get internal names for DGMetric and EMDMetric tests
   //
   private String getInternalName_(
                                   Task test)
   {
      // Only the two generic metric tests carry a separate internal name. The task name is
      // compared case-insensitively and the test is cast to the matching metric class; every other
      // test uses its task name.
      String taskName = test.getTaskName().toString();
      String internalName = taskName;

      if (taskName.equalsIgnoreCase("/oracle/generic/metric/dgmetric"))
      {
         internalName = ((EMMetricTest) test).getInternalName();
      }
      else if (taskName.equalsIgnoreCase("/oracle/generic/metric/emdmetric"))
      {
         internalName = ((EMDMetricTest) test).getInternalName();
      }

      return internalName;
   }

   // *********************************************************************
   // Function : handleTestSpecialCases() 
   // Comments : Makes any necessary changes to the V1 test arguments to
   //            handle special tests (those that cannot be auto-translated),
   //            e.g. mapping the listener name argument to a V1 listener
   //            name for the /oracle/sqlnet/fault/updown test.
   // *********************************************************************
   private String[] handleTestSpecialCases(
                                           VniTaskName testName, 
                                           String argv[],
                                           String hostname) throws VniAgentException
   {
      // newInfo is the same array as argv, so the replacement below changes the caller's array in
      // place and the returned reference is the input itself.
      String newInfo[] = argv;

      if (isEqual(testName, LISTENER_UPDOWN_TEST_NAME_))
      {
         VdgDebug.traceCode("VdgV1EventAdapter::handleSpecialCases() : Special casing for "
                            + testName.toString());

         // We need to map the listener name to a V1 name.
         String listenerName = argv[0];
         // Argument 0 of the up/down test is read as the listener name and mapped to a V1 name for
         // the given host.
         String newName = VdgV1ListenerAdapter.getV1ListenerName(listenerName, hostname);

         if (newName == null)
         {
            // A listener with no V1 name is reported as error 4031 with the original name.
            VdgAgentGatewayImpl.throwVniAgentException("4031", listenerName);
         }

         // Now update the arguments
         argv[0] = newName;
      }
      return newInfo;
   }

   /**
    * Lazily creates the single adapter under the class lock; the first call also fetches the agent
    * object registry from the application server, which createTest relies on.
    */
   public static synchronized VdgV1EventAdapter instance()
   {
      if (instance_ == null)
      {
         registry_ = (VdrAgentObjectRegistryImpl) VdgAgentGatewayImpl.getAppServer()
               .getReference("vdrAgentObjectRegistry");
         instance_ = new VdgV1EventAdapter();
      }
      return instance_;
   }

   private boolean isEqual(
                           VniTaskName taskName1,
                           VniTaskName taskName2)
   {
      // Case-sensitive match on company, organization, product and file name; all four must be
      // equal.
      if (taskName1.company.compareTo(taskName2.company) == 0
          && taskName1.organization.compareTo(taskName2.organization) == 0
          && taskName1.product.compareTo(taskName2.product) == 0
          && taskName1.fileName.compareTo(taskName2.fileName) == 0)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Builds one VdgV1EventInfo per task info, in the same order. auditUserName and auditId are
    * indexed by the same position, so they need at least as many entries as taskInfo. Every result
    * shares the trimmed V1 schedule, target name, mapped target type, SNMP trap flag and fixit job
    * id.
    */
   VdgV1EventInfo[] convertV2toV1(
                                  String v2Schedule, 
                                  VniTaskInfo taskInfo[], 
                                  VniTargetInfo targetInfo, 
                                  String hostName, 
                                  int fixitJobId, 
                                  boolean snmpTrap, 
                                  String agentVersion, 
                                  String auditUserName[], 
                                  int auditId[]) throws VniAgentException
   {
      String v1Schedule = null ;
      try
      {
         // The schedule is converted once for the whole event; an InternalException or
         // BadParameterException from it is reported as error 4022 with no detail.
         v1Schedule = EMSchedule.getV1ScheduleString(v2Schedule);
         
         // The end-date marker, everything after it and the one character just before it are cut.
         // For a string P, then one separator character, then the marker, only P remains.
         int i = v1Schedule.indexOf(DEFAULT_EXPIRE_END_DATE_SHORT);
         if (i != -1)
         {
            v1Schedule = v1Schedule.substring(0, i-1);
         }
         else
         {
            i = v1Schedule.indexOf(DEFAULT_EXPIRE_END_DATE_LONG);
            if (i != -1)
            {
               v1Schedule = v1Schedule.substring(0, i-1);
            }
         }

         // Here the opposite cut is made: the start-date marker and everything before it are
         // dropped, so P + marker + R becomes R. The end-date cut above runs first.
         i = v1Schedule.indexOf(DEFAULT_START_DATE_SHORT);
         if(i != -1)
         {
            v1Schedule = v1Schedule.substring(i+DEFAULT_START_DATE_SHORT.length());
         }
         else
         {
            i = v1Schedule.indexOf(DEFAULT_START_DATE_LONG);
            if(i != -1)
            {
               v1Schedule = v1Schedule.substring(i+DEFAULT_START_DATE_LONG.length());
            }
         }

         // The start time is cut the same way on what remains, so a start-time marker lying before
         // the start-date marker has already been removed and is not found.
         i = v1Schedule.indexOf(DEFAULT_START_TIME_SHORT);
         if(i != -1)
         {
            v1Schedule = v1Schedule.substring(i+DEFAULT_START_TIME_SHORT.length());
         }
         else
         {
            i = v1Schedule.indexOf(DEFAULT_START_TIME_LONG);
            if(i != -1)
            {
               v1Schedule = v1Schedule.substring(i+DEFAULT_START_TIME_LONG.length());
            }
         }

      }
      catch (InternalException x1)
      {
         VdgAgentGatewayImpl.throwVniAgentException("4022", "");
      }
      catch (BadParameterException x1)
      {
         VdgAgentGatewayImpl.throwVniAgentException("4022", "");
      }

      // Slots are filled in task order, one per task info.
      VdgV1EventInfo v1EventInfo[] = new VdgV1EventInfo[taskInfo.length];
      String v1Arg[] = null;
      
      VdgDebug.traceCode("<VdgV1EventAdapter:toV1TaskInfo()>");
      // Foreach taskInfo, create an appropriate test, get the V1 task
      // info from the test and copy the results into the passed in
      // VdgTaskInfo. If the test does not implement the V1TestTranslator
      // interface then throw an AgentException
      for (int i = 0; i < taskInfo.length; ++i)
      {
         VniTaskInfo vniTaskInfoElem = taskInfo[i];
         VdgDebug.traceCode("<:VdgV1EventAdapter:toV1TaskInfo()> - taskName: "
                            + vniTaskInfoElem.taskName);

         // FIND the registry and class that implements the desired test based
         // on the given V2 Test name
         Task v2TestElem = getTest_(vniTaskInfoElem);
         // Now that we have the V2 test create the corresponding
         // V1 test

         String auditUserNameArr[] = { auditUserName[i] };
         // The internal name is computed before translation so the incompatibility error below can
         // name the test.
         String testInternalName = getInternalName_(v2TestElem);

         // If the v2TestElem implements V1TestTranslatorEx interface call that
         // also.
         if (v2TestElem instanceof V1TestTranslatorEx)
         {
            // The Ex form is checked first, so a test implementing both interfaces is translated
            // with the agent version and the one-element audit array, whose element 0 becomes the
            // event's agent name.
            V1TestTranslatorEx v2TestExTranElem = (V1TestTranslatorEx) v2TestElem;
            try
            {
               v1Arg = v2TestExTranElem.getV1TestParameters(agentVersion, auditUserNameArr);

               // return an empty array.
               if (v1Arg == null)
               {
                  // A null parameter list becomes an empty array so the Tcl conversion and
                  // argument count below work with zero arguments.
                  v1Arg = new String[0];
               }
            }
            catch (AgentNotCompatibleException e)
            {
               // An agent too old for the test is reported as error 4053 with the task index, the
               // agent version, the version the test needs and the test's internal name.
               VdgAgentGatewayImpl.throwVniAgentException("4053", i + " " + agentVersion + " "
                                                                  + e.getCompatAgentVersion() + " "
                                                                  + testInternalName);
            }

         }
         else if (v2TestElem instanceof V1TestTranslator)
         {
            // ensure taskName is case consistent with catalog
            auditUserNameArr[0] = v2TestElem.getTaskName().toString(); 
            // The audit element was just overwritten with the task name, so for plain translators
            // the event's agent name is the task name rather than the caller's audit user name.
            v1Arg = ((V1TestTranslator) v2TestElem).getV1TestParameters();
            if (v1Arg == null)
            {
               v1Arg = new String[0];
            }
         }
         else
         // test does not implement V1TestTranslator
         {
            VdgDebug.traceCode("<:VdgV1EventAdapter:toV1TaskInfo()> -  " + vniTaskInfoElem.taskName
                               + "does not implement "
                               + "oracle.sysman.emSDK.common.tasks.V1TestTranslator interface");
            // A test implementing neither interface is reported as error 4030.
            VdgAgentGatewayImpl.throwVniAgentException("4030",
                                                       "does not implement "
                                                          + "oracle.sysman.emSDK.common.tasks.V1TestTranslator interface");
         }

         // Special casing for those /oracle/sqlnet/fault/updown.
         v1Arg = handleTestSpecialCases(vniTaskInfoElem.taskName, v1Arg, hostName);

         // The argument count is taken from the array after the special cases, which replace an
         // element but never change the length.
         v1EventInfo[i] = new VdgV1EventInfo(v2TestElem.getTaskName().toString(),
         // V1 OMS handles only TCL list so
         // convert it into TCL
                                             toTCLList(v1Arg),

                                             v1Arg.length,
                                             // V1 event has no channel info, supply it
                                             // with V1 schedule.
                                             v1Schedule,
                                             // target name and type for this test
                                             targetInfo.name,
                                             VdgV1DiscoveryAdapter.Instance().mapV2ToV1TargetType(
                                                                                                  targetInfo.type),
                                             snmpTrap,
                                             fixitJobId,
                                             // audituser name is unique for the event
                                             auditUserNameArr[0],
                                             auditId[i],
                                             // internal name for test if any
                                             testInternalName);

      }

      return v1EventInfo;
   }

   //******************************************************************************
   // Function : toTCLList()
   // Comments : Converts the given String[] to a TCL List (space separated with
   //            curly braces around elements)
   //******************************************************************************
   private String toTCLList(
                            String v1Arg[])
   {
      // Each argument is trimmed and wrapped in braces, with single spaces between elements, and
      // the trailing space is trimmed at the end; an empty array gives an empty string. Example:
      // {"a", " b\ ", ""} becomes {a} {b\ } { }.
      StringBuffer tclList = new StringBuffer();
      String arg = null;

      for (int i = 0; i < v1Arg.length; ++i)
      {
         arg = v1Arg[i].trim();
         // Inside Tcl braces a backslash right before the closing brace would escape it, so
         // arguments ending in a backslash get a space before the brace. An empty argument gets
         // the same treatment and becomes { }.
         if (arg.endsWith("\\") || arg.length() == 0)
         {
            tclList.append("{");
            tclList.append(arg); 
            // added space for the special case where
            // the tcl arg ends with "\"
            tclList.append(" ");
            tclList.append("}");
         }
         else
         {
            tclList.append("{");
            tclList.append(arg);
            tclList.append("}");
         }
         tclList.append(" ");
      }
      return tclList.toString().trim();
   }

}
