package oracle.sysman.vdn;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DateOfMonthScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Duration;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.IntervalScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.OneTimeScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations, VdnTargetNamingOperations, VdnTargetDiscoveryOperations, VduPrincipalStatusInterface, VdnTargetRemovedInterface
{

    private VxaAppServer               m_appServer;
    private String                     m_domainName;
    private VdsImpl                    m_vds;
    private VduImpl                    m_vdu;
    private static boolean             m_isInitialized       = false;
    /**
     * Pattern shared by every formatter in this class; it has no milliseconds, so a time formatted
     * with it and read back loses its sub-second part.
     */
    private final String               m_DateFormat          = new String("yyyy.MM.dd HH:mm:ss");                             ;

    
    /**
     * Compares only the time of day, as seconds since midnight built from hour and minute; the
     * date and the seconds field are ignored. Both ends are inclusive. For example, a start of
     * 02:30 gives 9000 s, and 5400 s of duration gives an end of 14400 s (04:00), so a
     * notification at 04:00 is inside.
     */
    private boolean inDuration(VdnDurationStruct scheduleDuration, Calendar targetNotifTime)
    {
        boolean withinDurationPeriod = false;
        int startDateHour = 0;
        Duration scheduleDurationOrg = getDurationObj(scheduleDuration);
        Calendar startDate = scheduleDurationOrg.getStartTime();
        int numSeconds = scheduleDurationOrg.getLength()
                * getDurationUnitsInSeconds(scheduleDurationOrg.getUnits());

        VxxtTRACE.out(new StringBuffer("Vdn:IsBlackedOut:Comparing Duration Hour of Day ")
                .append(startDate.get(Calendar.HOUR_OF_DAY)).toString(), 2);
        VxxtTRACE.out(new StringBuffer("with : ").append(targetNotifTime
                .get(Calendar.HOUR_OF_DAY)).toString(), 2);
        long startDateInSeconds = startDate.get(Calendar.HOUR_OF_DAY) * 60 * 60
                + startDate.get(Calendar.MINUTE) * 60;
        // The end is never reduced modulo one day, so a window that passes midnight matches only
        // the part that falls before midnight.
        long endDateInSeconds = startDateInSeconds + numSeconds;
        long todaysDateInSeconds = targetNotifTime.get(Calendar.HOUR_OF_DAY) * 60 * 60
                + (targetNotifTime.get(Calendar.MINUTE) * 60);

        VxxtTRACE
                .out(
                        new StringBuffer("Vdn:IsBlackedOut:Will Compare Duration start Time in Seconds : ")
                                .append(startDateInSeconds).toString(), 2);
        VxxtTRACE.out(new StringBuffer("with : ").append(todaysDateInSeconds).toString(),
                2);
        VxxtTRACE.out(new StringBuffer("and end time in Seconds: ").append(endDateInSeconds)
                .toString(), 2);
        if (startDateInSeconds <= todaysDateInSeconds)
        {
            if (todaysDateInSeconds <= endDateInSeconds)
                withinDurationPeriod = true;
            else
                withinDurationPeriod = false;
        }
        else
            withinDurationPeriod = false;
        VxxtTRACE.out("Vdn.inDuration : withinDurationPeriod = " + withinDurationPeriod);
        return withinDurationPeriod;
    }

    public boolean initializeService(VxaAppServer appServer, String vdiHandle)
    {
        // The fields are stored only after the superclass accepts the handle. On failure they keep
        // their previous values.
        if (!super.initializeService(appServer, vdiHandle))
        {
            return false;
        }
        m_appServer = appServer;
        m_domainName = vdiHandle;
        return true;
    }

    /*
     * Builds a group object from a name of the form owner:groupCore.
     */
    private VdnGroupImpl instantiateGroupImpl(
    	VxxOEMKey    key, 
    	String       groupName,
    	MessageBundle mesg    	
    ) throws VdnException
    {
    	String owner     = null;
        String groupCore = null;
        // Splits at the first colon only, so "a:b:c" gives owner "a" and core "b:c". An empty
        // owner, as in ":x", is accepted.
        int semicolonLoc = groupName.indexOf(":");
        if ( semicolonLoc == -1 )
        {
        	throw new VdnException(0 ,
        			mesg.getMessage("4506", true, new Object[]{groupName}),
 					new String[0]);
        }
        
        /* Assign first substring (group owner), second is group core. */
        owner     = groupName.substring(0, semicolonLoc);
        groupCore = groupName.substring((semicolonLoc + 1), groupName.length());
        
        VdnGroupImpl impl = new VdnGroupImpl();
        impl.setName(groupCore); 
        impl.setObjType("GROUP");
        impl.setObjOwner(owner);
        impl.setEMKey(key);     
        // The manager is looked up under "vdn" on the app server, so this requires
        // initializeService to have stored m_appServer first.
        VdnTargetNamingService mgr = (VdnTargetNamingService)m_appServer
                                      .getReference("vdn");
        impl.setManager(mgr);
        return impl;
    }

    /**
     * Utility method which checks whether the given agent can be reached.
     * 
     * returns true if the agent ior lookup fails.
     */
    private boolean isAgentDown(Locale locale, String notifAgentName)
    {
        Locale agentKeyLocale = locale;
        boolean rc = false;
        try
        {
            // The IOR itself is discarded. Any VdnException from the lookup, whatever its cause,
            // counts as the agent being down.
            getAgentIOR(agentKeyLocale, notifAgentName, new String[1]);
        }
        catch (VdnException e)
        {
            rc = true;
            VxxtTRACE.out(e.reason);
        }
        VxxtTRACE.out(new StringBuffer("VDN: agent down is ").append(rc).toString());
        return rc;
    }

    /**
     * Returns true if the principal of the key holds any privilege on the group owner:groupCore.
     */

    boolean isAuthorized(VxxOEMKey key, String groupCore, String owner,
            VdbTransactionSession session, VdbReadOnlyTransaction autoCommitSession)
            throws oracle.sysman.vdb.VdbSQLException, VdbTransactionException,
            VdbLostConnectionException
    {

        VxxtTRACE.out(new StringBuffer("VDN: calling isAuthorized() with group ").append(groupCore)
                .append(" , owner ").append(owner).append(" username ").append(key.username)
                .toString());
        try {            

            /* If called by a superuser then he is authorized on any group */
            if (m_vds.isSuperUser(key))
                return true;            

            VduEMOID       group              = new VduEMOID("GROUP", owner, groupCore);
            VduEMOID       VDUPrincipal       = m_vds.getPrincipalForOEMKey(key);
            String []      VDUPrivileges = null;            

            // Any privilege at all on the group is enough. A null or empty array means not
            // authorized.
            VDUPrivileges = m_vdu.getPrivileges(VDUPrincipal, group);   
            if (VDUPrivileges == null || VDUPrivileges.length == 0)
            	return false;
            else
                return true;  
        }
        catch (VduNoOIDException noOIDe)
        {
           VxxtTRACE.out(noOIDe); 
           return false;
        }
        catch (VduNoPrincipalException noOIDP)
        {
           VxxtTRACE.out(noOIDP);
           return false;
        }
        catch (VxxInvalidOEMKeyException invalidKeyP)
        {
              VxxtTRACE.out(invalidKeyP);    
              return false;
        }  
        catch (VduException e)
        {            
            VxxtTRACE.out(new StringBuffer("VDN : VduException Caught : ").append(e.reason)
                    .toString());
            e.printStackTrace();
            throw new RuntimeException(e.reason);
        } 

    }

    /**
     * Splits the group name into owner and group core and calls the other overloaded isAuthorized function.
     */
    boolean isAuthorized(VxxOEMKey key, String groupName, VdbTransactionSession session,
            VdbReadOnlyTransaction autoCommitSession)
            throws oracle.sysman.vdb.VdbSQLException, VdbTransactionException,
            VdbLostConnectionException
    {
        VxxtTRACE.out(new StringBuffer("Calling isAuthorized() with group name ").append(groupName)
                .toString());

        String delimiter = ":";
        String owner = null;
        String groupCore = null;
        boolean areAuthorized = false;
        // Parse the owner:groupCore and call isAuthorized

        StringTokenizer tokenizer = new StringTokenizer(groupName, delimiter);
        try
        {
            owner = tokenizer.nextToken();
            groupCore = tokenizer.nextToken();
            areAuthorized = isAuthorized(key, groupCore, owner, session, autoCommitSession);
        }

        // Handle a group name without owner or group core
        catch (NoSuchElementException nosuche)
        {
            VxxtTRACE.out(nosuche);
        	nosuche.printStackTrace();
        	return false;           
        }
        return areAuthorized;

    }

    /*
     * Checks whether the notification time, shifted by the GMT difference, falls within the given
     * schedule and its duration.
     */
    private boolean isBlackedOut(String scheduleName, VdnDurationStruct dStruct, long notifTime,
            int diffGMT)
    {
        boolean blackout = false;
        SimpleDateFormat date = new SimpleDateFormat(m_DateFormat);
        // diffGMT is added directly to a millisecond time, so it must be in milliseconds. The
        // shifted time is then formatted in the JVM default time zone before being read back as a
        // Calendar.
        long tzNotifTime = notifTime + diffGMT;
        java.util.Date dateNotifTime = new java.util.Date(tzNotifTime);
        String strNotifTime = date.format(dateNotifTime);
        Calendar calNotifTime = getDate(strNotifTime);
        VxxtTRACE.out(new StringBuffer("Vdn:IsBlackedOut: Notification Time is : ").append(
                strNotifTime).toString());
        Schedule schedule = null;

        try
        {
            schedule = new EMSchedule(scheduleName);

            ScheduleDetails details = schedule.getDetails();

            if (details instanceof OneTimeScheduleDetails)
            {
                VxxtTRACE.out("Vdn:IsBlackedOut:Schedule is ONCE ", 2);
                VxxtTRACE.out("Vdn:IsBlackedOut:Comparing Notification Time ", 2);
                Duration blkdOut = getDurationObj(dStruct);
                Calendar startTime = blkdOut.getStartTime();
                Calendar endTime = blkdOut.getEndTime();

                printDateMsg(date, "Vdn:IsBlackedOut:Notif Time : ", calNotifTime);
                printDateMsg(date, "Vdn:IsBlackedOut:Start Time : ", startTime);
                printDateMsg(date, "Vdn:IsBlackedOut:End Time : ", endTime);

                // Strict comparisons, so a notification exactly at the start or end time is not
                // blacked out.
                if ((startTime.before(calNotifTime)) && (endTime.after(calNotifTime)))
                {
                    blackout = true;
                }

                VxxtTRACE.out(new StringBuffer("isBlacked out : ").append(blackout).toString(),
                        2);
                return blackout;

            } // End IF - Processing for ONCE

            VxxtTRACE.out("Vdn:IsBlackedOut:Schedule type INT || DOW || DOM", 2);
            // Execution times are taken in the JVM default zone, the same zone used to format the
            // notification time above.
            TimeZone tz = TimeZone.getDefault();
            Calendar firstSched = schedule.getFirstExecutionTime(tz);
            Calendar lastSched = schedule.getLastExecutionTime(tz);

            printDateMsg(date, "Vdn:IsBlackedOut:Notif Time : ", calNotifTime);
            if (firstSched != null)
                printDateMsg(date, "Vdn:IsBlackedOut: Begin Period: ", firstSched);
            if (lastSched != null)
                printDateMsg(date, "Vdn:IsBlackedOut: End Period: ", lastSched);

            // Calendar.before returns false for a null argument, so a null first execution passes
            // this test. A null last execution means the schedule has no end.
            if ((!(calNotifTime.before(firstSched)))
                    && (lastSched == null || !(calNotifTime.after(lastSched))))

            {
                boolean NotifExists = false;

                /*
                 * Begin processing for Interval & DOW & DOM
                 */

                if ((details instanceof IntervalScheduleDetails)
                        || (details instanceof DailyScheduleDetails))
                {
                    VxxtTRACE.out("Vdn:IsBlackedOut:Schedule type INTERVAL", 2);

                    long intervalMilliSeconds = 0;

                    if (details instanceof IntervalScheduleDetails)
                    {
                        intervalMilliSeconds = ((IntervalScheduleDetails) details).getInterval() * 1000;
                    }
                    else
                    {
                        intervalMilliSeconds = ((DailyScheduleDetails) details).getDays() * 24
                                * 3600 * 1000;
                        VxxtTRACE.out("Vdn:IsBlackedOut:Daily Interval");
                    }
                    VxxtTRACE.out(new StringBuffer(
                            "Vdn:IsBlackedOut: Schedule interval = ").append(
                            intervalMilliSeconds).append(" ms").toString());

                    // Stepping back one interval and asking for the next execution gives the
                    // occurrence that starts no later than the notification. For example, with an
                    // hourly interval (3,600,000 ms) and a notification at 10:20 on a schedule
                    // that runs on the hour, the search starts at 09:20 and finds 10:00.
                    long tempInterval = calNotifTime.getTime().getTime() - intervalMilliSeconds;

                    Calendar tempCal = Calendar.getInstance();

                    tempCal.setTime(new java.util.Date(tempInterval));
                  

                    Calendar nextScheduleAfterBeginPeriod = schedule.getNextExecutionTime(tempCal,
                            tz);
                    printDateMsg(date, "Vdn:IsBlackedOut : Next Interval begin: ",
                            nextScheduleAfterBeginPeriod);
                    blackout = isBlackedOutInInterval(dStruct,
                            nextScheduleAfterBeginPeriod, calNotifTime);
                    VxxtTRACE.out(new StringBuffer("isBlacked out : ").append(blackout).toString(),
                            2);
                    return blackout;
                }
                else
                /* Processing for DOW & DOM */
                {
                    int[] weeklyScheduleDays = null;
                    int currentDay = -1;

                    // Equality with Calendar.DAY_OF_WEEK means a weekly schedule can match only if
                    // it stores days in Calendar numbering, where Sunday is 1. Month dates are
                    // compared with DAY_OF_MONTH, which starts at 1.
                    if (details instanceof DayOfWeekScheduleDetails)
                    {
                        weeklyScheduleDays = ((DayOfWeekScheduleDetails) details).getDaysOfWeek();
                        currentDay = calNotifTime.get(Calendar.DAY_OF_WEEK);
                    }
                    else if (details instanceof DateOfMonthScheduleDetails)
                    {
                        weeklyScheduleDays = ((DateOfMonthScheduleDetails) details)
                                .getDatesOfMonth();
                        currentDay = calNotifTime.get(Calendar.DAY_OF_MONTH);
                    }

                    VxxtTRACE.out(new StringBuffer("Vdn:IsBlackOut:Notification Day of Week is : ")
                            .append(currentDay).toString(), 2);
                    VxxtTRACE.out("Vdn:IsBlackout:compare DOW Schedule of : ", 2);
                    int j = 0;
                    String days = new String("Days : ");
                    for (j = 0; j < weeklyScheduleDays.length; j++)
                    {
                        days = days.concat(Integer.toString(weeklyScheduleDays[j]));
                        days = days.concat(", ");
                    }

                    VxxtTRACE.out(days, 2);

                    for (int i = 0; i < weeklyScheduleDays.length; i++)
                    {
                        if (weeklyScheduleDays[i] == currentDay)
                        {
                            NotifExists = true;
                            break;
                        }

                    }
                    VxxtTRACE.out(
                            new StringBuffer("Vdn:IsBlackout: Blackout on notification Day is : ")
                                    .append(NotifExists).toString(), 2);
                    // A matching day is required, and then only the time of day decides, through
                    // inDuration.
                    if (NotifExists)
                        blackout = inDuration(dStruct, calNotifTime);

                    VxxtTRACE.out(new StringBuffer("isBlacked out : ").append(blackout).toString(),
                            2);
                    return blackout;
                }

            }
            else
            {
                VxxtTRACE.out("Vdn:IsBlackout:Notif. not within begin & end periods",
                        2);
            }
            blackout = false;
            VxxtTRACE.out(new StringBuffer("Vdn:IsBlackOut: IsBlackout : ").append(blackout)
                    .toString(), 2);
            return blackout;

        }
        catch (BadParameterException bpe)
        {
            return false;
        }
        catch (InternalException ie)
        {
            return false;
        }
    }/* End of IsBlackedOut method */

    /*
     * Returns true if the target, or the node it runs on, is totally blacked out or within one of
     * its blackout schedules at the notification time.
     */

    public boolean isBlackedOut(String nlsLang, VdnTarget target, long notifTime, int tzSpec)
            throws VdnException
    {
   
        boolean tmBlackedOut = false;
        Locale locale = VxxLocale.getLocale(nlsLang);
        
        VdnTarget tmNode = null;
        Object o;

       /* if target is a node, test the node only; otherwise test the node of the
        * target first and then the target itself.
        */        

        boolean targetIsNodeFlag = false;

        // Checks run cheapest-first and stop at the first hit: node total blackout, then component
        // total blackout, then node schedules, then target schedules. When the target is itself a
        // node, the node is checked only once, through the final call.
        if ("oracle_sysman_node".equalsIgnoreCase(target.type))
        {
            tmNode = target;
            targetIsNodeFlag = true;
        }
        else
        {
            VxxtTRACE.out("VDN:IsBlackedOut:Target is not a 'node'");
            tmNode = getNode(target);
        }

        tmBlackedOut = (getTotalBlackoutForTarget(nlsLang, tmNode).targetTotalBlackout);

        if (tmBlackedOut == true)
        {
            return tmBlackedOut; // if node is totally blackout, do no need to test the component.
        }

        /** if the target is a component, test whether it is totally blacked out. */
        if (targetIsNodeFlag == false)
        {
        	tmBlackedOut = (getTotalBlackoutForTarget(nlsLang, target).targetTotalBlackout);
        	if (tmBlackedOut == true)
        	{
            	return tmBlackedOut; // if component is totally blackout. 
        	}
        }

        /** test blackout if target is not totally blackout, but is within the blackout period. */
        
        if(targetIsNodeFlag == false)            
        {           
            tmBlackedOut = isBlackedOut(tmNode, notifTime, tzSpec, locale);
            if (tmBlackedOut == true)
            {
            	return tmBlackedOut; // if node is in blackout period.
            }           
        }
        VxxtTRACE.out(new StringBuffer(
                "Vdn:Will parse blackout schedules for :").append(target.name)
                .toString());
        tmBlackedOut =  isBlackedOut(target, notifTime, tzSpec, locale);
        return tmBlackedOut;       
    }
    
    private boolean isBlackedOut(VdnTarget hostTarget, long notifTime, int tzSpec,
    Locale locale) throws VdnException
    {
    	//init variables
        boolean tmBlackedOut = false;
        String  tmSchedule   = null;
        VdnDurationStruct tmDurationStruct = null;
        VdbAutoCommitSession autoCommitSession = null;
        VdbStatement autoCommitStmt = null;
        MessageBundle vdimesg = MessageBundle
        		.getMessageBundle("Vd", locale);

        VxxtTRACE.out(new StringBuffer(
                "VDN:isBlackedOut:Testing schedules for : ").append(
                hostTarget.name).toString());        
         
        try
        { 	
            //Create a new session
        	autoCommitSession = getAutoCommitSession(vdimesg);
            String vdnBlackoutNotifStatement = new String(
                    " select schedulename, schedulestate, "
                            + "schedule, start_time,  end_time, duration_length, "
                            + "units, duration_mode  FROM SMP_VDN_BLACKOUTSCHEDULE "
                            + " where schedulestate = ? and targetid = (select id from  "
                            + "SMP_VDN_VIEW_TARGET_LIST where lower(name) = lower(?) "
                            + "and  lower(type) = lower(?))");

            VxxtTRACE.out("VDN:isBlackedOut:Fetch BlackoutPeriods:" 
                    + vdnBlackoutNotifStatement);
            VxxtTRACE.out("VDN:isBlackedOut:With parameters : 1 : "
                        + hostTarget.name + " : " + hostTarget.type);

            autoCommitStmt = autoCommitSession.createStatement(vdnBlackoutNotifStatement);
            // Only schedules whose schedulestate is 1 are read. Name and type are matched
            // case-insensitively by the SQL.
            autoCommitStmt.bindParameter(1);
            autoCommitStmt.bindParameter(hostTarget.name);
            autoCommitStmt.bindParameter(hostTarget.type);
            
            VdbResultSet resultSet = autoCommitSession.executeQuery(autoCommitStmt);

            /*
             * The ResultSet has one row for each blackout schedule of the target.
             */
            int schedNameCol = resultSet.findColumn("SCHEDULE");
            int vdnStartTimeCol = resultSet.findColumn("START_TIME");
            int vdnEndTimeCol = resultSet.findColumn("END_TIME");
            int vdnLengthCol = resultSet.findColumn("DURATION_LENGTH");
            int vdnUnitsCol = resultSet.findColumn("UNITS");
            int vdnModeCol = resultSet.findColumn("DURATION_MODE");

            /* iterate for the rows in the result set */

            while (resultSet.next() && (!tmBlackedOut))
            {
                tmSchedule = resultSet.getString(schedNameCol);
                tmDurationStruct = new VdnDurationStruct();
                tmDurationStruct.startTime = resultSet.getString(vdnStartTimeCol);
                tmDurationStruct.endTime = resultSet.getString(vdnEndTimeCol);
                tmDurationStruct.length = resultSet.getInt(vdnLengthCol);
                tmDurationStruct.units = resultSet.getInt(vdnUnitsCol);
                tmDurationStruct.mode = resultSet.getInt(vdnModeCol);

                tmBlackedOut = isBlackedOut(tmSchedule, tmDurationStruct, notifTime, tzSpec);
            }

            // Closing here and then setting the field to null leaves nothing for
            // forceStatementClose in the finally block to close again. On an exception, the
            // finally block does the close.
            autoCommitStmt.close();
            autoCommitStmt = null;            

        }

        catch (VdbLostConnectionException e)
        {
            Integer bwiNumber = new Integer(e.oracleError);
            String sqlerrText = bwiNumber.toString().concat(e.reason);
            VxxtTRACE.out(new StringBuffer("Vdn:").append(sqlerrText).toString(), 16);
            // A lost connection is reported as LostConnectionErr with a localized message. Other
            // SQL errors become SqlErr, carrying the Oracle error number and the statement text as
            // arguments.
            throw new VdnException(TargetManagerErr.LostConnectionErr.value(), vdimesg
                    .getMessage("254", true, new Object[]
                    { e.reason }), new String[0]);
        }
        catch (VdbSQLException e)
        {
        	 e.printStackTrace();
             Integer bwiNumber = new Integer(e.oracleError);
             String sqlerrText = bwiNumber.toString().concat(e.reason);
             VxxtTRACE.out(new StringBuffer("Vdn:").append(sqlerrText).toString(), 16);
        	 String[] sqlArgs = new String[2];
             sqlArgs[0] = Integer.toString(e.oracleError);
             sqlArgs[1] = e.sqlStmt;
             throw new VdnException(TargetManagerErr.SqlErr.value(), sqlerrText, sqlArgs);
        }
        finally
        {
            Vdb.forceStatementClose(autoCommitStmt);
            // The session is always handed back, whether the query succeeded or threw.
            sessionService.releaseSession(autoCommitSession);
        }
        return  tmBlackedOut;  
    }

    public boolean isBlackedOut(VxxOEMKey key, VdnTarget target, long notifTime, int tzSpec)
            throws VdnException, VxxSecurityException
    {
        // check the key
        checkKey(key);
        return isBlackedOut(key.locale, target, notifTime, tzSpec);
    }

    /*
     * Util method to check if the current date is within the Holding Schedule + Duration
     */
    private boolean isBlackedOutInInterval(VdnDurationStruct dStruct, Calendar startOfIntervalTime,
            Calendar notifTime)
    {
        boolean blackout = false;
        int lengthSchedule = dStruct.length;
        int unitsSchedule = dStruct.units;

        VxxtTRACE.out(new StringBuffer("Vdn:IsBlackoutInt:Duration Length is : ").append(
                lengthSchedule).toString(), 2);
        int durationUnitsInSeconds = getDurationUnitsInSeconds(unitsSchedule);

        // The product is computed in int arithmetic and widened only when added to the long start
        // time. It therefore holds only while the duration stays below Integer.MAX_VALUE
        // milliseconds (about 24.8 days). For example, a length of 2 with a 3600 s unit adds
        // 7,200,000 ms.
        long durationEndTime = startOfIntervalTime.getTime().getTime()
                + (lengthSchedule * durationUnitsInSeconds * 1000);
        Calendar calDurationEndTime = Calendar.getInstance();
        calDurationEndTime.setTime(new java.util.Date(durationEndTime));

        SimpleDateFormat date = new SimpleDateFormat(m_DateFormat);
        printDateMsg(date, "Vdn:isBlackedOut: Notif Time : ", notifTime);
        printDateMsg(date, "Vdn:isBlackedOut: Start Time : ", startOfIntervalTime);
        printDateMsg(date, "Vdn:isBlackedOut:End Time after duration add : ", calDurationEndTime);

        // Now compare the duration time frame with the current time, which is notifTime
        if ((startOfIntervalTime.before(notifTime)) && (calDurationEndTime.after(notifTime)))
            blackout = true;
        else
            blackout = false;

        return blackout;
    }
    
    public static boolean isInitialized()
    {
        return m_isInitialized;
    }

    /**
     * Utility method to determine whether the node with the given name is pending delete
     * (status 'D'). Otherwise returns false.
     */
    private boolean isNodeDeletePending(String nodeName) throws VdnException
    {
        VdbStatement autoCommitStmt = null;

        //Create a new session
        VdbAutoCommitSession autoCommitSession = getAutoCommitSession();

        try
        {
            autoCommitStmt = autoCommitSession
                    .createStatement("select status from smp_vdn_node_list where lower(name) = lower(?)");

            // The name is lower-cased both here and in the SQL. Only the first matching row is
            // examined.
            autoCommitStmt.bindParameter(nodeName.toLowerCase());
            VdbResultSet resultSet = autoCommitSession.executeQuery(autoCommitStmt);

            if (resultSet.next())
            {
                String vdnStatusCol = resultSet.getString(resultSet.findColumn("STATUS"));
                // A null status, or any status other than D in either case, means not pending. No
                // matching node also means not pending.
                if (vdnStatusCol == null || !(vdnStatusCol.equalsIgnoreCase("D")))
                {
                    return false;
                }
                return true;
            }

            return false;
        }
        catch (VdbLostConnectionException e)
        {
            // Both database failures are rethrown with code 0 and the raw reason, with no
            // localized message.
            throw new VdnException(0, e.reason, new String[0]);

        }
        catch (VdbSQLException e)
        {
            throw new VdnException(0, e.reason, new String[0]);
        }
        finally
        {
            Vdb.forceStatementClose(autoCommitStmt);
            sessionService.releaseSession(autoCommitSession);
        }
    }      

}
