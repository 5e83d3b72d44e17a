/*
 * Converts V2 monitoring tasks into V1 event descriptions. convertV2toV1 rewrites the V2 schedule
 * into V1 form once. For each task info it builds a Task through getTest_ and createTest, which
 * load the class named by the agent object registry. It asks the task's V1TestTranslator or
 * V1TestTranslatorEx interface for V1 parameters, applies the listener up/down special case and
 * packs everything into a VdgV1EventInfo, with the parameters joined as a TCL list by toTCLList.
 * The single instance and the registry reference are set together by instance(), which must run
 * before createTest can look anything up.
 */
package oracle.sysman.vdg;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.tasks.AgentNotCompatibleException;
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
   /**
    * handleTestSpecialCases compares only the company, organization, product and file name against
    * this name, through isEqual.
    */
   private static final VniTaskName LISTENER_UPDOWN_TEST_NAME_ = new VniTaskName("oracle", "sqlnet", "fault", "updown");
   /**
    * Markers that convertV2toV1 strips from the V1 schedule string; each has a short and a long
    * spelling, and the long one is tried only when the short one is absent.
    */
   private final String DEFAULT_EXPIRE_END_DATE_SHORT = "/ED=04/25/3980";
   private final String DEFAULT_EXPIRE_END_DATE_LONG = "/END_DATE=04/25/3980";
   private String DEFAULT_START_DATE_SHORT = "/SD=01/01/2000";
   private String DEFAULT_START_DATE_LONG = "/START_DATE=01/01/2000";
   private String DEFAULT_START_TIME_SHORT = "/ST=00:00";
   private String DEFAULT_START_TIME_LONG = "/START_TIME=00:00";
   /**
    * Set once, together with registry_, inside the synchronized instance().
    */
   private static VdgV1EventAdapter instance_ = null;    
   private static VdrAgentObjectRegistryImpl registry_ = null;

     /**
      * Constructor
      */
     private VdgV1EventAdapter()
     {   
     }
   
     /**
      * java 1.1 compatible way to have class variables load on demand
      */
     static Class defaultTestClass;
   
     /**
      * java 1.1 compatible way to throw can't lookup exceptions as no class def found
      */
     static Class classForName(String classname)
     {
       try
       {
         return Class.forName(classname);
       }
       catch (ClassNotFoundException e)
       {
         // NoClassDefFoundError is an Error, so the catch of Exception in createTest does not
         // intercept it.
         throw new NoClassDefFoundError(e.getMessage());
       }
     }

     /**
      * convert a V2 task info to V1.
      */    
     VdgV1EventInfo[] convertV2toV1(String        v2schedule,
                                    VniTaskInfo[] taskInfos,
                                    VniTargetInfo targetInfo,
                                    String        hostname,
                                    int           pollInterval,
                                    boolean       enabled,
                                    String        agentVersion,
                                    String[]      testParams,
                                    int[]         v2testIDs) 
            throws VniAgentException
     {
        String      v1schedule = null;
       
        try
        {        
           // InternalException or BadParameterException from this conversion is reported as 4022
           // with an empty message.
           v1schedule = EMSchedule.getV1ScheduleString(v2schedule);
           int pos = v1schedule.indexOf(DEFAULT_EXPIRE_END_DATE_SHORT);
           if (pos != -1)
           {
              // The end-date marker, the one character before it and everything after it are cut
              // off: for "A /ED=04/25/3980" pos is 2 and substring(0, 1) leaves "A".
              v1schedule = v1schedule.substring(0, pos-1);
           }
           else
           {
              pos = v1schedule.indexOf(DEFAULT_EXPIRE_END_DATE_LONG);
              if (pos != -1)
              {
                 v1schedule = v1schedule.substring(0, pos-1);
              }
           }

           pos = v1schedule.indexOf(DEFAULT_START_DATE_SHORT);
           if (pos != -1)
           {
              // Everything up to and including the start-date marker is dropped, not only the
              // marker: "/SD=01/01/2000 B" has pos 0, and substring(14) leaves " B".
              v1schedule = v1schedule.substring(pos+DEFAULT_START_DATE_SHORT.length());
           }
           else
           {
	     pos = v1schedule.indexOf(DEFAULT_START_DATE_LONG);
	     if (pos != -1)
              {
                 v1schedule = v1schedule.substring(pos+DEFAULT_START_DATE_LONG.length());
              }
           }
           // The start-time marker is removed the same way, from the string already cut above, so
           // text before it is also dropped.
           pos = v1schedule.indexOf(DEFAULT_START_TIME_SHORT);
           if (pos != -1)
           {
              v1schedule = v1schedule.substring(pos+DEFAULT_START_TIME_SHORT.length());
           }
           else
           {
              pos = v1schedule.indexOf(DEFAULT_START_TIME_LONG);
              if (pos != -1)
              {
                 v1schedule = v1schedule.substring(pos+DEFAULT_START_TIME_LONG.length());
              }
           }
        }
        catch (InternalException e)
        {
           VdgAgentGatewayImpl.throwVniAgentException("4022", "");
        }
        catch (BadParameterException e)
        {
           VdgAgentGatewayImpl.throwVniAgentException("4022", "");
        }
        
        // One output per task info, in input order; testParams and v2testIDs are read with the
        // same index i, so both must be at least as long as taskInfos.
        VdgV1EventInfo[] v1events = new VdgV1EventInfo[taskInfos.length];
        Task       test = null;
        String[]   v1Params = null;
   
        VdgDebug.traceCode("<VdgV1EventAdapter:toV1TaskInfo()>");
        for(int i=0; i<taskInfos.length; i++)
        {
           VniTaskInfo taskInfo = taskInfos[i];
           VdgDebug.traceCode("<:VdgV1EventAdapter:toV1TaskInfo()> - taskName: " + taskInfo.taskName);
           // Validates the name, instantiates the task class and attaches taskInfo before any
           // translator is asked for parameters.
           test = getTest_(taskInfo);
           
           // Each task gets exactly one V2 parameter, wrapped in an array so it can be passed to
           // getV1TestParameters; its first element also becomes the V2 parameter stored in the
           // event.
           String[] v2Params = {testParams[i]};
           String   internalName = getInternalName_(test);
   
           // A task that is an instance of both translator interfaces takes this branch and gets
           // the agent-version-aware translation.
           if (test instanceof V1TestTranslatorEx)
           {
              V1TestTranslatorEx ext = (V1TestTranslatorEx)test;
              try
              {
                 v1Params = ext.getV1TestParameters(agentVersion, v2Params);
                 // A null result becomes an empty array, so the event records zero parameters and
                 // toTCLList yields an empty string.
                 if (v1Params == null) v1Params = new String[0];
              }
              catch (AgentNotCompatibleException e)
              {
                 // The message packs the task index, the agent's version, the version the test
                 // needs and the internal name, separated by spaces.
                 VdgAgentGatewayImpl.throwVniAgentException("4053", 
                                                            "" + i + " " + agentVersion + " " + e.getCompatAgentVersion() + " " + internalName);
              }      
           }
           else if (test instanceof V1TestTranslator)
           {
              // For plain translators the stored V2 parameter is replaced with the task name, so
              // the event carries the name instead of the caller's parameter.
              v2Params[0] = test.getTaskName().toString();
              
              V1TestTranslator compat = (V1TestTranslator)test;
              v1Params = compat.getV1TestParameters();
              if (v1Params == null) v1Params = new String[0];
           }
           else
           {
              VdgDebug.traceCode("<:VdgV1EventAdapter:toV1TaskInfo()> -  "+ taskInfo.taskName +
			         "does not implement " + 
                                 "oracle.sysman.emSDK.common.tasks.V1TestTranslator interface");
              // Tasks that implement neither translator interface are reported as 4030.
              VdgAgentGatewayImpl.throwVniAgentException("4030", 
                                                         "does not implement " + 
                                                         "oracle.sysman.emSDK.common.tasks.V1TestTranslator interface");  
           }
           
           // do special casing for the listener updown test
           v1Params = handleTestSpecialCases(taskInfo.taskName, v1Params, hostname);       
           // Build the V1EventInfo
           v1events[i] = new VdgV1EventInfo(test.getTaskName().toString(), 
                                            toTCLList(v1Params),
                                            v1Params.length,
                                            v1schedule,
                                            targetInfo.name, 
                                            VdgV1DiscoveryAdapter.
                                                Instance().mapV2ToV1TargetType(targetInfo.type),
                                            enabled,
                                            pollInterval,
                                            v2Params[0],
                                            v2testIDs[i], 
                                            internalName);
        }
        // Each event carries the task name, the parameters as a TCL list with their count, the
        // shared V1 schedule, the target name and its V1 type, enabled, pollInterval, the V2
        // parameter, the V2 test id and the internal name.
        return v1events;
     }
   
     /**
      * Instantiates the task class registered for the test name,
      * or DefaultTest if the registry has no definition for it.
      */    
     public Task createTest(String taskName) throws VniAgentException
     {
        String taskClass = null;
        Task result = null;    
        try
        {
           try
           {
              // The registry maps the task name to a class name; an unknown name falls back to
              // DefaultTest, whose Class is loaded once and cached in defaultTestClass.
              taskClass = registry_.getAgentTestDefn(taskName).getTaskClass();
           }
           catch (VdrNoSuchTestException e)
           {
              VdgDebug.trace("VdgV1EventAdpater::createTest Undefined in registry: " + taskName + " Using DefaultTest");
              taskClass = (defaultTestClass != null ? defaultTestClass : (defaultTestClass = classForName("oracle.sysman.emSDK.common.tasks.DefaultTest"))).getName();
           }
           Class clazz = Class.forName(taskClass);
           // newInstance needs an accessible no-argument constructor; any failure here, a class
           // that is not a Task, or a null registry_ when instance() has not run, is caught and
           // reported as 4030 with the class name.
           result = (Task)clazz.newInstance();
        }
        catch (Exception e)
        {
           VdgDebug.error("VdgV1EventAdpater::createTest : " + e.getMessage());
           e.printStackTrace();         
           VdgAgentGatewayImpl.throwVniAgentException("4030", 
                                                      taskClass + " : " + e.getMessage());
        }       
        return result;
     }
   
     /**
      * Helper method to get test internal name
      */        
     private String getInternalName_(Task test)
     {
        String tmpName = test.getTaskName().toString();
        // For the two generic metric task names the internal name is read from the test object
        // itself; the comparison ignores case, and every other task returns its task name string
        // unchanged.
        if (tmpName.equalsIgnoreCase("/oracle/generic/metric/dgmetric"))
              tmpName = ((EMMetricTest)(Object)test).getInternalName();
	else if (tmpName.equalsIgnoreCase("/oracle/generic/metric/emdmetric"))
              tmpName = ((EMDMetricTest)test).getInternalName();

        return tmpName;
     }    

    /**
     * Helper to get the test object reference
     */
     private Task getTest_(VniTaskInfo taskInfo) throws VniAgentException
     {
        String taskName = null;
        try // validate the test name
        {
           // Parsing through TaskName rejects malformed names, and its toString form is what the
           // registry lookup receives.
           taskName = (new TaskName(taskInfo.taskName)).toString();
        }
        catch (InvalidTaskNameException e)
        {
           VdgDebug.error("VdgV1EventAdpater::getTest_ : Invalid test name");
           e.printStackTrace();
           // taskName is still null at this point, so the message starts with "null".
           VdgAgentGatewayImpl.throwVniAgentException("4030",
                                                      taskName + " : " + e.getMessage());
        }    
        Task test = createTest(taskName);
        test.setTaskInfo(taskInfo);
        return test;
     }    

     /**
      * Special casing for listener updown test.
      * It replaces the first test parameter with the V1 listener name.
      */    
     private String[] handleTestSpecialCases(VniTaskName taskName,
                                             String[]
            params,
                                             String hostname)
       throws VniAgentException
     {        
        // upDownParam is the same array as params, so the listener name is written into the
        // caller's array and that same array is returned.
        String[] upDownParam = params;
        if (isEqual(taskName, LISTENER_UPDOWN_TEST_NAME_))
        {
           VdgDebug.traceCode("VdgV1EventAdapter::handleSpecialCases() : Special casing for " + taskName.toString());
           // The first V1 parameter holds the listener subentity name, which VdgV1ListenerAdapter
           // maps to the V1 listener name for this host; a null mapping is reported as 4031 with
           // the subentity name.
           String listenerSubentityName = params[0];
           String listenerName = VdgV1ListenerAdapter.getV1ListenerName(listenerSubentityName, hostname);
           if (listenerName == null)
           {
              VdgAgentGatewayImpl.throwVniAgentException("4031",
                                                         listenerSubentityName);
           }
           params[0] = listenerName;
        }
        return upDownParam;
     }    

      /**
       * get a reference to the instance of this class 
       */
     public static synchronized VdgV1EventAdapter instance()
     {
        // Synchronization makes the registry lookup and the construction happen once even when
        // first calls are concurrent; if the lookup returns null, that only surfaces later in
        // createTest.
        if (instance_ == null)
        {
           registry_ = (VdrAgentObjectRegistryImpl)VdgAgentGatewayImpl.getAppServer().
                                                getReference("vdrAgentObjectRegistry");      
           instance_ = new VdgV1EventAdapter();
        }
        return instance_;
     }

     /** 
      * compares two task names by company, organization, product and file name
      */
     private boolean isEqual(VniTaskName v3, VniTaskName v1)
     {
        // compareTo returns 0 only on exact, case-sensitive equality, so all four fields must
        // match exactly.
        if (v3.company.compareTo(v1.company)           == 0 &&   
            v3.organization.compareTo(v1.organization) == 0 &&
            v3.product.compareTo(v1.product)           == 0 &&
            v3.fileName.compareTo(v1.fileName)         == 0)
        {
           return true;
        }   
        return false;
     }    

    /**
     * Convert an array of string to a TCL list of strings where each elemen of the 
     * array goes in one list element
     */
    private String toTCLList(String[] v2Params)
    {
      StringBuffer tclList = new StringBuffer();
      String s = null;
      for (int i=0; i<v2Params.length; i++)
      {
         // Each element is trimmed and wrapped in braces, elements are separated by one space, and
         // the final trim drops the trailing separator: {"a", "b\\", ""} gives "{a} {b\ } { }".
         s = v2Params[i].trim();
         // The padding keeps a backslash from standing directly before the closing brace, where
         // TCL would treat the brace as escaped, and it gives an empty value a visible element.
         if (s.endsWith("\\") || s.length() == 0)
         {
            // trailing backslash or empty value: pad with a space before the closing brace
            tclList.append("{");
            tclList.append(s);
            tclList.append(" ");
            tclList.append("}");
         }
         else
         {
            tclList.append("{");
            tclList.append(s);
            tclList.append("}");
         }
         tclList.append(" ");
      }
      return tclList.toString().trim();
    }    
}
