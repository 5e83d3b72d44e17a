package oracle.sysman.vdn;

import java.net.UnknownHostException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.client.omsClient.Duration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vni.VniAgent;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniAgentHelper;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Title: Server-side implementation of the VDN target naming service</p>
 * <p>Description: Looks up targets, their agents, descriptions and blackout
 * schedules in the repository.</p>
 */
public class VdnTargetNamingService extends VdiManagerImpl
		implements VxaMASService, VdnOperations, VdnTargetNamingOperations,
		VdnTargetDiscoveryOperations, VduPrincipalStatusInterface,
		VdnTargetRemovedInterface {
	//Domain name
	private String m_domainName;

	//Formatter Strings for Dates
	private final String m_DateFormat = new String("yyyy.MM.dd HH:mm:ss");

	/**
	 * Returns the named agent service of the target after checking the key.
	 */
	public org.omg.CORBA.Object getAgentService(VxxOEMKey oG,
			VdnTarget target, String serviceName) throws VdnException,
			VdnTargetHasNoAgentException, VxxSecurityException {
		// The key is checked before any lookup. Its locale picks the message language, and a
		// name-not-found failure is rethrown as a VdnException with code 0.
		checkKey(oG);
		try {
			return getAgentService(VxxLocale.getLocale(oG.locale), target,
					serviceName);
		} catch (VxxoNameNotFoundException e) {
			throw new VdnException(0, e.toString(), new String[] {});
		}
	}

	/**
	 * Returns the time zone reported by the agent of the target's node,
	 * or 0 when no agent gateway is available.
	 */
	public int getAgentTimeZone(VdnTarget target) throws VdnException {

		int timeZone = 0;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd");

		VdnTarget host;

		// Time zones are asked per node, so a non-node target is first mapped to its node.
		if (!"oracle_sysman_node".equalsIgnoreCase(target.type)) {
			host = getNode(target);
		} else {
			host = target;
		}

		VniAgent agent = null;

		try {
			// When no gateway is bound, the method falls through and returns the default time zone
			// of 0.
			org.omg.CORBA.Object gataway = this.getTightBoundAgentGateway();
			if (gataway != null) {
				agent = VniAgentHelper.narrow(gataway);
				return agent.getAgentTimeZone(host.name);
			}
		} catch (VxxoNameNotFoundException ex) {
			VxxtTRACE.out("Fail to bind to " + host.name);
			throw new VdnException(0,
					mb.getMessage("4509", true), new String[] {});
		} // VniAgentException caught and surface as VdnException
		catch (VniAgentException e) {
			// The description is filled in so the message always has a text argument. The message
			// key is the agent exception's type number.
			if (e.description == null)
				e.description = "";

			MessageBundle vniMb = MessageBundle.getMessageBundle("Vni");
			throw new VdnException(0,
					vniMb.getMessage(Integer.valueOf(e.type).toString(), true,
							new Object[] { e.description }), new String[] {});

		}
		catch (VxxoNullParameterException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0,
					mb.getMessage("2", true) + "\n" + e.getMessage(),
					new String[] {});
		}
		return timeZone;

	}

	/**
	 * Builds the name of an agent. The agent gateway is bound at the
	 * location of the local ORB, any other agent at the given node.
	 *
	 * @param agentURL
	 *            - the agent name
	 * @param nodeName
	 *            - the node the agent runs on
	 *
	 * @return the VxxoName of the agent
	 */
	public VxxoName getAgentVxxoName(String agentURL, String nodeName)
			throws VxxoNullParameterException {
		VxxoName vxxoName;
		// The gateway name is matched case-insensitively and bound at the local ORB's location.
		// nodeName is ignored in that case.
		if (agentURL.equalsIgnoreCase("vdgAgentGateway")) {
			vxxoName = new VxxoName(agentURL, VxaAppServer.ORB().getLocation());
		} else {
			vxxoName = new VxxoName(agentURL, nodeName);
		}
		return vxxoName;

	}

	public VxxoName getAgentVxxoName(Locale locale, VdnTarget target, String oG)
			throws VdnException {
		String querySQL;
		VdbResultSet rs = null;
		VdbStatement stmt = null;

		// Obtain a session
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		VdbAutoCommitSession vdbAutoCommitSession = null;
		vdbAutoCommitSession = getAutoCommitSession(mb);
		try {
			querySQL = null;
			// A node is looked up in the node list, and its own name is the node name. Any other
			// target is matched against all its equivalent types, and its node comes from the NODE
			// column.
			if (target.type.equalsIgnoreCase("oracle_sysman_node")) {
				querySQL = "select   Agent from SMP_VDN_NODE_LIST where   lower(Name) = lower(?) ";
				stmt = vdbAutoCommitSession.createStatement(querySQL);
				stmt.bindParameter(target.name.toLowerCase());
				VxxtTRACE.out("VDN: Executing SQL statement: " + querySQL);
			} else {
				String[] equivalentTypes = VxxTypes
						.getEquivalentTypes(target.type.toLowerCase());
				VdbParamList equivlentTypeList = commaSepSubs(equivalentTypes);
				VdbSQLItem sqlItem = new VdbSQLItem(
						"getNodeAndAgentOfTarget",
						"select   Agent,   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) IN ( %s ) ");
				stmt = vdbAutoCommitSession.createStatement(sqlItem.doSubs(equivlentTypeList));
				stmt.bindParameter(target.name.toLowerCase());
				VxxtTRACE
						.out("VDN: Executing SQL statement: "
								+ "select   Agent,   Node  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) IN ( %s ) ");
			}
			rs = vdbAutoCommitSession.executeQuery(stmt);
			// Only the first matching row is used. No row means the target is unknown, and that is
			// reported with its name and type.
			if (!rs.next()) {
				throw new VdnException(0, mb.getMessage("4505", true, new Object[] {
						target.name, target.type }), new String[] {});
			}

			String nodeName = null;
			if (target.type.equalsIgnoreCase("oracle_sysman_node")) {
				nodeName = target.name;
			} else { // target is not a node so we need to use rs
				nodeName = rs.getString(rs.findColumn("NODE"));
			}
			return getAgentVxxoName(rs.getString(rs.findColumn("AGENT")),
					nodeName);
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb
					.getMessage("254", true, new Object[] { e.reason }),
					new String[] {});
		} catch (VdbSQLException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason,
					new String[] {});
		} catch (VxxoNullParameterException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb
					.getMessage("2", true)
					+ "\n" + e.getMessage(), new String[] {});
		}
		finally {
			// Failures while closing the result set are swallowed, so the statement and session
			// below are still released.
			if (rs != null)
				try {
					rs.close();
				} catch (Exception ex) {
		        }
			VdnSql.closeStatement(stmt);
			sessionService.releaseSession(vdbAutoCommitSession);
		}
	}

	/**
	 * convenience function
	 */
	public VxxoName getAgentVxxoName(VdnTarget target, String oG)
			throws VdnException {
		// Uses the JVM default locale for messages.
		return getAgentVxxoName(java.util.Locale.getDefault(), target, oG);
	}

	/**
	 * <strong>Implementation Details: </strong> Get a new Auto Commit session
	 *
	 * @return An auto session object that has the ability to execute
	 *         auto-commit transactions.
	 * @exception VdnException
	 *                Thrown if no session is available.
	 */
	private VdbAutoCommitSession getAutoCommitSession() throws VdnException {
		return getAutoCommitSession(MessageBundle.getMessageBundle("Vd"));
	}

	private VdbAutoCommitSession getAutoCommitSession(MessageBundle mb)
			throws VdnException {
		// ask the session service for an Auto Commit Session
		VdbAutoCommitSession session = null;
		try {
			// A lost connection is reported as SessionUnAvlErr. Every session obtained here must
			// be handed back through sessionService.releaseSession, as the callers do in their
			// finally blocks.
			session = sessionService.getAutoCommitSession();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("vds.autocommitsession returns null", 16);
			throw (new VdnException(TargetManagerErr.SessionUnAvlErr.value(),
					mb.getMessage("280", true), new String[] {}));
		}
		return session;
	}

	/**
	 * <strong>Implementation : </strong> Get the blackout period of a target.
	 * Targets other than nodes also inherit the schedules and the total
	 * blackout state of their node.
	 *
	 * @param target
	 *            - the target whose blackout period is wanted
	 * @param locale
	 *            - locale for error messages
	 * @return the BlackoutPeriodStruct of the target
	 * @exception VdnException
	 *                Thrown if a transaction cannot be accomplished due to a
	 *                connectivity or SQL execution problem.
	 */
	private BlackoutPeriodStruct getBlackoutPeriod(VdnTarget target,
			String locale) throws VdnException {

		// Container to hold the Blackout occurrence details
		BlackoutPeriodStruct blackoutPeriod;

		BlackoutScheduleStruct[] blackoutOccurenceList = null;

		// Fetch the Set of Blackout periods for the target
		ScheduleDetailsHolder schedulesHolder = getBlackoutSchedulesForTarget(
				locale, target, false);
		Vector schedules = schedulesHolder.schedules;
		boolean ownTotalBlackout = schedulesHolder.targetTotalBlackout;
        int targetId = schedulesHolder.targetId;

		VxxtTRACE.out("Vdn:Fetched BP Schedules for target : " + target.name,
				2);
		VxxtTRACE.out("Vdn:Target :" + target.name
				+ " Identified by : " + targetId, 2);
        boolean targetIsInherited;
        // Only nodes keep their own schedules alone. Every other type also takes the schedules and
        // total blackout state of its node.
        if ("oracle_sysman_node".equalsIgnoreCase(target.type)) {
            targetIsInherited = false;
        } else {
            targetIsInherited = true;
        }
		if (!targetIsInherited) {
			VxxtTRACE.out("Vdn:Target does not inherit schedules ... ");

			// Set it to false for base Targets
			boolean inheritedTotalBlackout = false;
			blackoutPeriod = new BlackoutPeriodStruct();
			blackoutPeriod.target = target;
			blackoutPeriod.targetId = targetId;
			blackoutPeriod.targetTotalBlackout = ownTotalBlackout;
			// A node has no parent, so the inherited total blackout is always false for it.
			blackoutPeriod.parentTotalBlackout = inheritedTotalBlackout;
			blackoutOccurenceList = new BlackoutScheduleStruct[schedules.size()];
			schedules.copyInto(blackoutOccurenceList);
			blackoutPeriod.schedules = blackoutOccurenceList;

		} else {
			VxxtTRACE
					.out(
							"Vdn:BlackoutPeriods Debug : Target is INHERITED ",
							2);
			// Obtain the schedules of the associated Oracle_Sysman_Node
			ScheduleDetailsHolder parentSchedulesHolder = getBlackoutSchedulesForTarget(
					locale, getNode(target), targetIsInherited);
			Vector inheritedSchedules = parentSchedulesHolder.schedules;
			boolean inheritedTotalBlackout = parentSchedulesHolder.targetTotalBlackout;

			// Set the required details and copy both the lists into one for the
			// child
			blackoutPeriod = new BlackoutPeriodStruct();
			blackoutPeriod.target = target;
			blackoutPeriod.targetId = targetId;
			blackoutPeriod.targetTotalBlackout = ownTotalBlackout;
			blackoutPeriod.parentTotalBlackout = inheritedTotalBlackout;

			// Combine the lists
			// Enumeration iterates through values and not indexes
			for (Enumeration e = inheritedSchedules.elements(); e
					.hasMoreElements();) {
				// The node's schedules are appended after the target's own, so own schedules come
				// first, each group ordered by schedule name. The Vector is the one built fresh by
				// getBlackoutSchedulesForTarget for this call, so changing it does not touch the
				// node's holder.
				schedules.addElement(e.nextElement());
			}
			blackoutOccurenceList = new BlackoutScheduleStruct[schedules.size()];
			schedules.copyInto(blackoutOccurenceList);
			blackoutPeriod.schedules = blackoutOccurenceList;
		}

		return blackoutPeriod;

	}

	/**
	 * Returns the blackout periods of the given target. A target name of
	 * "null", or an empty or "null" type, selects all targets of the type
	 * visible to the user of the key.
	 */
	public BlackoutPeriodStruct[] getBlackoutPeriod(VxxOEMKey oG,
			VdnTarget target) throws VdnException, VxxSecurityException {
		// The key is checked first. Its user name limits the target list and its locale string is
		// passed on for messages.
		checkKey(oG);
		String targetName = target.name;
		String targetType = target.type;
		if (target.name.trim() == "") {
			target.name = "null";
		}
		if (targetType.trim().length() == 0 || targetType.equals("null")) {
			targetName = "null";
			targetType = "null";
		}
		// This branch returns one entry per target of the type visible to the key's user.
		// Otherwise the result is a one-element array.
		if (targetName.equals("null")) {
			VdnTarget[] targets = getTargets(oG.username,
					VxxLocale.getLocale(oG.locale), targetType);
			int count = targets.length;
			BlackoutPeriodStruct[] blackoutPeriods = new BlackoutPeriodStruct[count];
			for (int i = 0; i < count; i++) {
				blackoutPeriods[i] = getBlackoutPeriod(targets[i], oG.locale);
			}
			return blackoutPeriods;
		}
		BlackoutPeriodStruct blackoutPeriod = getBlackoutPeriod(target,
				oG.locale);
		return new BlackoutPeriodStruct[] { blackoutPeriod };
	}

	/**
	 * <strong> Implementation Details : </strong> Obtain the Set of blackout
	 * schedules associated with the specified target, matched by target name
	 * and type. If the target has no schedules, its total blackout state is
	 * read separately and the Set is empty.
	 *
	 * @param locale
	 *            - locale for error messages
	 * @param target
	 *            - Target
	 * @param isAlreadyInherited
	 *            - marks the schedules as inherited
	 * @return A holder with the target id, the schedules and the total
	 *         blackout state.
	 * @exception VdnException
	 *                Thrown on a lost connection or SQL error
	 */
	private ScheduleDetailsHolder getBlackoutSchedulesForTarget(String locale,
			VdnTarget target, boolean isAlreadyInherited) throws VdnException {
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale
                .getLocale(locale));
		VdbAutoCommitSession session = null;
		VdbStatement statement = null;
		VdbResultSet queryResult = null;

		boolean targetTotalBlackout = false;
        int targetId = 0;

        int i_totalblackout = 0;

		try {
			session = getAutoCommitSession(mb);
			Vector schedules = new Vector();

			String p_querySql = " select targetid, target_name, target_type, schedulename,"
					+ "  schedulestate, schedule, start_time, "
					+ " end_time, duration_length, units, duration_mode, totalblackout "
					+ " FROM SMP_VDN_VIEW_BLACKOUTSCHEDULES "
					+ " where lower(target_name) = lower(?) AND lower(target_type) = lower(?) ORDER BY schedulename";
			statement = session.createStatement(p_querySql);

			statement.bindParameter(target.name);
			statement.bindParameter(target.type);

			queryResult = session.executeQuery(statement);

			// Intermittently used variables
			int tempInt = 0;

			// Indexes into Result Set
			final int TARGETID = queryResult.findColumn("TARGETID");
			// Column indexes are resolved once, before any row is read. TOTALBLACKOUT is looked up
			// only when a row exists.
			final int SCHEDULENAME = queryResult
					.findColumn("SCHEDULENAME");
			final int STATUS = queryResult.findColumn("SCHEDULESTATE");
			final int SCHEDULE = queryResult.findColumn("SCHEDULE");
			final int STARTDATE = queryResult.findColumn("START_TIME");
			final int ENDDATE = queryResult.findColumn("END_TIME");
			final int DURATION_LENGTH = queryResult
					.findColumn("DURATION_LENGTH");
			final int DURATION_UNITS = queryResult.findColumn("UNITS");
			final int DURATION_MODE = queryResult
					.findColumn("DURATION_MODE");

			// With no schedule rows, the target id and total blackout state come from
			// getTotalBlackoutForTarget, and the returned schedule Vector stays empty.
			if (!queryResult.next()) {

				// No schedules: read the total blackout state of the target
				ScheduleDetailsHolder totalBlackout = getTotalBlackoutForTarget(
						locale, target);
				targetTotalBlackout = totalBlackout.targetTotalBlackout;
                targetId = totalBlackout.targetId;

			} else { // there were some rows

				// Indexes into Result Set
				final int TOTALBLACKOUT = queryResult
						.findColumn("TOTALBLACKOUT");
				// The total blackout flag and target id are read from the first row only. Any
				// value other than 0 or 1 is traced and leaves the flag false.
				i_totalblackout = queryResult.getInt(TOTALBLACKOUT);

				// Get the total blackout
				if (i_totalblackout == 0) {
					targetTotalBlackout = false;
				} else if (i_totalblackout == 1) {
					targetTotalBlackout = true;
				} else {
					VxxtTRACE.out("Vdn:Invalid totalblackout value : "
							+ i_totalblackout, 16);
				}

                targetId = queryResult.getInt(TARGETID);

				do {
					BlackoutScheduleStruct blackoutOccurncy = new BlackoutScheduleStruct();

					blackoutOccurncy.name = queryResult.getString(SCHEDULENAME);
					blackoutOccurncy.targetId = targetId;
					blackoutOccurncy.target = target;
					blackoutOccurncy.isInherited = isAlreadyInherited;

					tempInt = queryResult.getInt(STATUS);
					// Only a state of 1 marks the schedule active. Any other value, including
					// unexpected ones, means inactive.
					if (tempInt == 1) {
						blackoutOccurncy.status = true;
					} else {
						blackoutOccurncy.status = false;
					}
					blackoutOccurncy.schedule = queryResult.getString(SCHEDULE);

					// set the durationStruct object
					VdnDurationStruct duration = new VdnDurationStruct();

					duration.startTime = queryResult.getString(STARTDATE);
					duration.endTime = queryResult.getString(ENDDATE);

					// Obtain the length for the duration
					duration.length = queryResult
							.getInt(DURATION_LENGTH);

					// duration units
					duration.units = queryResult.getInt(DURATION_UNITS);

					// Obtain the duration mode
					duration.mode = queryResult.getInt(DURATION_MODE);

					blackoutOccurncy.duration = duration;
					// Schedules read from the repository carry NOOP as their action item.
					blackoutOccurncy.actionItem = ActionItem.NOOP.value();

					VxxtTRACE.out(" Blackout Schedule Details : ", 2);
					VxxtTRACE.out(" Name : " + blackoutOccurncy.name, 2);
					VxxtTRACE.out(" TargetId : "
									+ blackoutOccurncy.targetId, 2);
					VxxtTRACE.out(" Target : " + blackoutOccurncy.target.name, 2);
					VxxtTRACE.out(" isActive : " + blackoutOccurncy.status, 2);
					schedules.addElement(blackoutOccurncy);
				} while (queryResult.next());

			} // else record set has some rows

			// Set the result to the Struct that will be returned
			ScheduleDetailsHolder schedulesHolder = new ScheduleDetailsHolder();

			schedulesHolder.targetId = targetId;
			schedulesHolder.schedules = schedules;
			schedulesHolder.targetTotalBlackout = targetTotalBlackout;

			return schedulesHolder;
		} catch (VdbLostConnectionException e) {
            String debugText = Integer.toString(e.oracleError).concat(e.reason);
            VxxtTRACE
            .out("Vdn:" + debugText, 16);

			throw new VdnException(TargetManagerErr.LostConnectionErr.value(),
					mb.getMessage("254", true, new Object[] { e.reason }),
					new String[] {});

		} catch (VdbSQLException e) {
            e.printStackTrace();
            String debugText = Integer.toString(e.oracleError).concat(e.reason);
            VxxtTRACE
            .out("Vdn:" + debugText, 16);
            
            // The Oracle error number and the failing statement travel as the exception's
            // arguments. debugText joins the error number and reason with no separator, so 942 and
            // "x" give "942x".
            String temp[] = { Integer.toString(e.oracleError), e.sqlStmt };

			throw new VdnException(TargetManagerErr.SqlErr.value(), debugText,
					temp);
		} finally {
			// Always runs, so the statement is closed and the session handed back even when a
			// query fails.
			Vdb.forceStatementClose(statement);
			sessionService.releaseSession(session);

		}
	}

	public String getCanonicalHostName(String nsName)
			throws UnknownHostException {
		return VxxHost.GetCanonicalHostNameEx(nsName);
	}

	/**
	 * <strong> Implementation Details : </strong> Return the comma separated
	 * substitutions with apostrophes surrounding each equivalentType
	 *
	 * @param equivalentTypes
	 *            - Equivalent types for the given type or null
	 * @return sql String
	 */
	private String getCommaSepSubsStr(String[] equivalentTypes) {
		if (equivalentTypes == null) {
			throw new IllegalArgumentException("Elements are null");
		}

		// Each element should be within apostrophes.
		StringBuffer equivalentTypesSql = new StringBuffer(" '");
		equivalentTypesSql.append(equivalentTypes[0]);
		equivalentTypesSql.append("' ");
		for (int i = 1; i < equivalentTypes.length; i++) {
			equivalentTypesSql.append(" , '");
			equivalentTypesSql.append(equivalentTypes[i]);
			equivalentTypesSql.append("' ");
		}
		return equivalentTypesSql.toString();
	}

	/**
	 * This routine returns a Calendar that represents the date in the given
	 * String
	 *
	 * @param date -
	 *            String in the format yyyy.MM.dd HH:mm:ss
	 * @return Calendar desired date as a Calendar
	 */
	private Calendar getDate(String date) {
		// A new formatter is made on each call, since SimpleDateFormat instances are not
		// thread-safe. Parsing with a ParsePosition throws nothing. A string that does not match
		// gives null, and Calendar.setTime then throws NullPointerException.
		SimpleDateFormat dateFormat = new SimpleDateFormat(m_DateFormat);
		Date dbDate = dateFormat.parse(date, new ParsePosition(0));
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dbDate);
		return calendar;
	}

	/**
	 * Return the description of the given target as a string.
	 *
	 * @param locale
	 *            - locale for error messages
	 * @param target -
	 *            the target whose description is to be returned
	 * @return the description of the given target, or an empty String if it
	 *         has none
	 * @exception VdnException -
	 *                thrown if the target does not exist, on a lost database
	 *                connection or on an SQL error
	 */
	public String getDescription(Locale locale, VdnTarget target)
			throws VdnException {
		final String $T = "getDescription()";
		String queryString;
		VdbStatement stmt = null;
		VdbResultSet queryResult;
		String returnDesc = "";

		// Obtain a session
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		VdbAutoCommitSession session = getAutoCommitSession(mb);

		try {
			queryString = "select   Description from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) = lower(?) ";
			stmt = session.createStatement(queryString);
			stmt.bindParameter(target.name.toLowerCase());
			stmt.bindParameter(target.type.toLowerCase());

			queryResult = session.executeQuery(stmt);

			if (!queryResult.next()) {
				throw new VdnException(0, mb.getMessage("4505", true, new Object[] {
						target.name, target.type }), new String[] {});
			}

			// default the return value
			returnDesc = "";
			// try to read the value off the result set
			returnDesc = queryResult.getString(queryResult
					.findColumn("DESCRIPTION"));
			// if the result is not null, return it, otherwise return
			// an empty string
			if (returnDesc == null) {
				returnDesc = "";
			}

		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0,
					mb.getMessage("254", true,
							new Object[] { e.reason }), new String[] {});
		} catch (VdbSQLException e) {
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0,
					e.reason, new String[] {});
		} catch (VdnException e) {
			VxxtTRACE.out("Exception: " + e.toString());
			throw e;
		} finally {
			VdnSql.closeStatement(stmt);
			sessionService.releaseSession(session);
		}

		// Reached only on success. Every failure path leaves through an exception.
		VxxtTRACE.out("VDN: Leave " + $T);
		return returnDesc;

	}

	/**
	 * @param locale
	 *            - locale of the messages
	 * @param targets
	 *            - <code>VdnDuplicateInfo[]</code> A list of duplicate targets
	 *            in VD. Each element in this list should
	 *            contain information about the nodes associated with each
	 *            duplicate target.
	 * @return String-Multi line description for a user.
	 */

	public String getDescription(Locale locale, VdnDuplicateInfo[] targets) {
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		String str = mb.getMessage("4520", true);
		// One line follows the header message per duplicate, naming the target and its node. An
		// empty array gives the header alone.
		for (int i = 0; i < targets.length; i++) {
			String duplicateTargetMessage = mb.getMessage("4530", false,
					new Object[] { targets[i].targetName, targets[i].nodeName });
			str = str + "\n" + duplicateTargetMessage;
		}
		return str;
	}

	/**
	 * convenience function
	 */
	public String getDescription(VdnTarget target) throws VdnException {
		// Uses the JVM default locale for messages.
		return getDescription(java.util.Locale.getDefault(), target);
	}

	/**
	 * Return the description of the given target as a string. If the
	 * target does not exist, a VdnException will be thrown.
	 *
	 * @param oG -
	 *            OEM Generics
	 * @param target -
	 *            The target whose description is to be returned
	 * @return the String that contains the description of the given
	 *         target
	 */

	public String getDescription(VxxOEMKey oG, VdnTarget target)
			throws VdnException, VxxSecurityException {
		checkKey(oG);
		// Checks the key, then looks up the description in the key's locale.
		return this.getDescription(VxxLocale.getLocale(oG.locale), target);
	}

	protected String getDomainName() {
		return m_domainName;
	}

	/**
	 * This method returns a Duration object holding the start and end time
	 * of the given duration. This is a helper method. Important to note:
	 * <p/>
	 * This method will not validate the params !!!!
	 *
	 * @param durationStruct
	 *            - the duration with start and end time
	 * @return Duration
	 */
	private Duration getDurationObj(VdnDurationStruct durationStruct) {

		// Both times must be in the yyyy.MM.dd HH:mm:ss form that getDate parses.
		Duration d = Duration.getInstance();
		// Date is of the format (yyyy.MM.dd HH:mm:ss)
		d.setStartTime(getDate(durationStruct.startTime));
		d.setEndTime(getDate(durationStruct.endTime));

		d.setStartTime(getDate(durationStruct.startTime));
		d.setEndTime(getDate(durationStruct.endTime));

		return d;
	}

	/**
	 * This routine accepts an integer representing the duration unit and
	 * converts it to seconds
	 * <p/>
	 * <input></input>
	 * <pre>
	 * duration Unit
	 * </pre>
	 * <output>
	 * <pre>
	 * seconds equivalent of the input
	 * </pre>
	 * </output>
	 *
	 * @param duration
	 *            duration unit
	 * @return int Seconds equivalent
	 */
	private int getDurationUnitsInSeconds(int duration) {
		int durationUnit = 1;

		// 0 == Hours
		// 1 == Minutes
		// 2 == Days
		// 3 == Weeks
		switch (duration) {
		case 0:
			durationUnit = durationUnit * 3600;
			VxxtTRACE.out("  Units is in Hours ", 2);
			break;

		case 1:
			durationUnit = durationUnit * 60;
			VxxtTRACE.out("  Units is in Minutes ", 2);
			break;

		case 2:
			durationUnit = durationUnit * 24 * 3600;
			VxxtTRACE.out("  Units is a Day ", 2);
			break;

		case 3:
			durationUnit = durationUnit * 7 * 24 * 3600;
			VxxtTRACE.out("  Units is a Week ", 2);
			break;

		default:
			break;
		}
		return durationUnit;
	}

}
