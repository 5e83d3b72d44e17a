package oracle.sysman.vdn;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Answers target-type and target lookups from the SMP_VDN tables. Each query method takes a
 * session from sessionService and releases it in a finally block.
 */
public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations, VdnTargetNamingOperations, VdnTargetDiscoveryOperations, VduPrincipalStatusInterface,
		VdnTargetRemovedInterface
{

	/**
	 * One shared zero-length array, which no caller can modify, used for "no properties".
	 */
	static final VxxNameValuePair EMPTY_PROPS[] = new VxxNameValuePair[0];

	private VdsImpl m_vds;

	/**
	 * Method getTargetTypesOnNode. Get distinct target types on node
	 */
	public String[] getTargetTypesOnNode(VxxOEMKey key, String locationName) throws VdnException, VxxSecurityException
	{
		String targetTypes[] = new String[0];
		VdbAutoCommitSession session;
		VdbStatement stmt = null;
		checkKey(key);
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
		VdbResultSet rs = null;

		// Taken outside the try, so if acquisition fails there is no session for the finally block
		// to release.
		session = getAutoCommitSession(mb);
		try
		{
			// Excludes the node type itself, compared case-insensitively. The node name is
			// compared exactly, unlike the lower() match used by
			// getTargetTypesWithTargetAtLocation. An unknown node yields an empty array.
			stmt = session.createStatement("select name from SMP_VDN_TARGET_TYPE_DEFN where  lower(name) != lower('oracle_sysman_node') and id in (select unique(typeid) from SMP_VDN_TARGET_LIST where  nodeid = (select id from SMP_VDN_NODE_LIST where name = ?)) order by 1");
			stmt.bindParameter(locationName);
			rs = session.executeQuery(stmt);
			Vector vec = new Vector<>();
			final int nameCol = rs.findColumn("NAME");
			while (rs.next())
			{
				vec.addElement(rs.getString(nameCol));
			}
			targetTypes = new String[vec.size()];
			vec.copyInto(targetTypes);

		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
			// SQL errors keep the database reason text. Lost connections use message 254 with the
			// reason as its argument. Both use code 0.
			throw new VdnException(0, e.reason, new String[] {});
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e);
			throw new VdnException(0, mb.getMessage("254", true, new Object[] { e.reason }), new String[] {});
		}
		finally
		{
			Vdb.forceStatementClose(stmt);
			sessionService.releaseSession(session);
		}
		return targetTypes;
	}

	/**
	 * Method getTargetTypesWithTarget. Determines which types exist on any node
	 * to which the user has permission.
	 */
	public String[] getTargetTypesWithTarget(VxxOEMKey key, String[] typeList) throws VdnException, VxxSecurityException
	{
		// A null location means no node restriction. Messages use the JVM default locale, not the
		// key's locale.
		return getTargetTypesWithTargetAtLocation(key, typeList, null, Locale.getDefault());
	}

	/**
	 * Method getTargetTypesWithTargetAtLocation. Determines which of the
	 * requested types exist on the input locationName, to which the user has
	 * permission.
	 */
	public String[] getTargetTypesWithTargetAtLocation(VxxOEMKey key, String typeList[], VdnTarget location)
			throws VdnException, VxxSecurityException
	{
		return getTargetTypesWithTargetAtLocation(key, typeList, location, Locale.getDefault());
	}

	/**
	 * Method getTargetTypesWithTargetAtLocation. Determines which of the
	 * requested types exist on the input locationName, to which the user has
	 * permission.
	 */

	public String[] getTargetTypesWithTargetAtLocation(VxxOEMKey key, String typeList[], VdnTarget location, Locale locale)
			throws VdnException, VxxSecurityException
	{
		String dbTypes[];
		final String METHOD_NAME = "getTargetTypesWithTargetAtLocation(Locale)";
		VxxtTRACE.out(new StringBuffer().append("VDN: Enter ").append(METHOD_NAME).toString());
		VxxtTRACE.out(new StringBuffer().append("VDN: Location ").append(location).toString());

		// Rejected before any session is taken, so there is nothing to release on this path.
		if (typeList == null || typeList.length == 0)
		{
			VxxtTRACE.out(new StringBuffer().append("VDN: ").append(METHOD_NAME).append(" :: empty type list.").toString());
			throw new IllegalArgumentException("Empty Type List.");
		}
		VdbAutoCommitSession session = null;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);
		session = getAutoCommitSession(mb);
		try
		{
			// The key is checked inside the try, after the session is taken, so an invalid key
			// still releases the session. VxxInvalidOEMKeyException is reported as
			// VxxSecurityException with message 250.
			checkKey(key);

			for (int i = 0; i < typeList.length; ++i)
			{
				// Lowercases the caller's array in place, so the caller sees lowercased names
				// after the call. A null element throws NullPointerException, and the session
				// taken above is still released in the finally block.
				typeList[i] = typeList[i].toLowerCase();
			}

			final boolean isSuperUser = m_vds.isSuperUser(key);
			final VdbParamList qqueryParams = new VdbParamList();

			if (isSuperUser)
			{

				// The four %s slots are filled in the order the items are added below: the extra
				// FROM table, the node-name predicate, the node join, then the IN clause. The
				// first two end in "AND" so they chain into the IN clause and the fixed type join.
				final VdbSQLItem queryTag0 = new VdbSQLItem("getTargetTypesWithTargetForSuperUser", "select unique "
						+ " Type.Name as ttype from SMP_VDN_TARGET_TYPE_DEFN Type, "
						+ " SMP_VDN_TARGET_LIST Target "

						+ " %s "
						+ " where "
						+ " %s "
						+ " %s "
						+ " %s"
						+ " AND "
						+ " Type.Id = Target.typeId order by ttype");

				if (location != null)
				{
					qqueryParams.addItem(", SMP_VDN_NODE_LIST Node ");
					qqueryParams.addItem(" lower(Node.name) = lower(?) AND ");
					qqueryParams.addItem(" Node.Id = Target.nodeId AND ");
				}
				else
				{
					// Blank items keep the slot count at four when there is no location, so the IN
					// clause still lands in the fourth slot.
					qqueryParams.addItem(" ");
					qqueryParams.addItem(" ");
					qqueryParams.addItem(" ");
				}

				qqueryParams.addItem(VdbSQLItem.generateInClause("lower(Type.Name)", typeList));

				stmt = session.createStatement(queryTag0.doSubs(qqueryParams));

				if (location != null)
				{
					// The superuser query has a placeholder only when the node predicate was
					// added, so nothing is bound without a location.
					stmt.bindParameter(location.name);
				}

			}
			else
			{ // Non Super User
				final VdbSQLItem queryTag2 = new VdbSQLItem("getTargetTypesWithTarget", "select unique "
						+ " Type as ttype from SMP_VDN_VIEW_PRIV_TARGET_LIST "
						+ " where  %s AND "
						+ " lower(principal_name) = lower(?) "
						+ " %s order by ttype");

				qqueryParams.addItem(VdbSQLItem.generateInClause("lower(Type)", typeList));
				if (location != null)
				{
					qqueryParams.addItem(" AND lower(node) = lower(?)");
				}
				else
				{
					qqueryParams.addItem(" ");
				}

				stmt = session.createStatement(queryTag2.doSubs(qqueryParams));

				// Binds must follow placeholder order in the text: principal_name comes before the
				// optional node predicate, so the username is bound first.
				stmt.bindParameter(key.username);
				if (location != null)
				{
					stmt.bindParameter(location.name);
				}

			}
			rs = session.executeQuery(stmt);

			// This first next() already moves onto row one, so the loop below is do-while. A plain
			// while loop would skip the first type.
			if (!rs.next())
			{
				// return zero size types array
				dbTypes = new String[0];
				VxxtTRACE.out("VDN: No target types found ");
			}
			else
			{
				// valid data found; write to vector
				final Vector availTypes = new Vector();
				int i = 0;
				// Both queries alias the column as ttype. Renaming the alias in either SQL string
				// breaks this lookup.
				final int toffset = rs.findColumn("ttype");
				String ttype;

				do
				{
					ttype = rs.getString(toffset);
					availTypes.addElement(ttype);
					// i is used only to number the trace lines.
					VxxtTRACE.out(new StringBuffer().append("VDN:\t Type[").append(i++).append("]=").append(ttype).toString());
				}
				while (rs.next());

				// allocate output array
				dbTypes = new String[availTypes.size()];
				availTypes.copyInto(dbTypes);
			}
		}
		catch (VxxInvalidOEMKeyException e)
		{
			throw new VxxSecurityException(1, mb.getMessage("250", true));
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.toString()).toString(), 16);
			dbTypes = new String[0];
			// The empty array is handed to the exception as its string arguments.
			throw new VdnException(0, mb.getMessage("254", true, new Object[] { e.reason }), dbTypes);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.toString()).toString(), 16);
			dbTypes = new String[0];
			throw new VdnException(0, e.reason, dbTypes);
		}
		finally
		{
			// A failure closing the result set is swallowed so the statement is still closed and
			// the session still released.
			try
			{
				// close ResultSet
				if (rs != null)
				{
					rs.close();
				}
			}
			catch (Exception eSuppressed)
			{ // suppressed
			}

			// close statement
			VdnSql.closeStatement(stmt);
			if (session != null)
			{
				sessionService.releaseSession(session);
			}
		}

		// dump returned list
		VxxtTRACE.out(" Following types found: ");
		for (int i = 0; i < dbTypes.length; ++i)
		{
			VxxtTRACE.out(new StringBuffer().append("\t").append(dbTypes[i]).toString());
		}

		// return array of types
		VxxtTRACE.out(new StringBuffer().append("VDN: Leave ").append(METHOD_NAME).toString());
		return dbTypes;
	}

	/**
	 * Method getTargets. Determines which targets exists on the any node to
	 * which the user has permission.
	 */

	public VdnTarget[] getTargets(String mgmtContext, String aType) throws VdnException
	{
		return getTargets(mgmtContext, Locale.getDefault(), aType);
	}

	/**
	 * Method getTargets. Determines which targets exists on the any node to
	 * which the user has permission.
	 */

	public VdnTarget[] getTargets(String mgmtContext, Locale locale, String aType) throws VdnException
	{
		final String METHOD_NAME = "getTargets";
		return getTargetsEx(mgmtContext, locale, aType, false);
	}

	/**
	 * Method getTargets. Determines which targets exists on the input type, to
	 * which the user has permission.
	 */

	public VdnTarget[] getTargets(VxxOEMKey key, String type) throws VdnException, VxxSecurityException
	{
		VxxtTRACE.out(new StringBuffer().append("VDN: Function called ").append("getTargetTypes()").toString());
		checkKey(key);
		final Locale locale = VxxLocale.getLocale(key.locale);
		// The key's username is passed as the management context.
		final VdnTarget tgts[] = getTargets(key.username, locale, type);
		return tgts;
	}

	public VdnTarget[] getTargetsAndGroups(final VxxOEMKey key, final String typeName) throws VdnException, VxxSecurityException
	{
		return getTargetsAndGroupsWithProperties(key, typeName, EMPTY_PROPS, EMPTY_PROPS);
	}

	public VdnTargetItem[] getTargetsAndGroupsWithAllProperties(final VxxOEMKey key, final String typeName) throws VdnException,
			VxxSecurityException
	{
		return getTargetsAndMaybeGroupsWithAllProperties(key, typeName, true);
	}

	/**
	 * Method getTargetsAndGroupsWithProperties. Determines which targets and
	 * groups of the input type exist, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAndGroupsWithProperties(final VxxOEMKey key, final String typeName,
			final VxxNameValuePair[] attrsProps, final VxxNameValuePair[] monProps) throws VdnException, VxxSecurityException
	{
		VdbAutoCommitSession session = null;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
		try
		{
			// Type names are matched in lowercase. Id 0 means the type is unknown, and the call
			// fails with 4503 before a session is taken.
			final String queryTableName = typeName.toLowerCase();

			// determine target type ID; if invalid, fail with error
			final int queryTableId = getIdOfType(mb, queryTableName);
			if (queryTableId == 0)
			{
				String dummy[] = new String[0];
				throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr.value(), mb.getMessage("4503", true), dummy);
			}

			// need an autocommit session here
			session = getAutoCommitSession(mb);

			final Vector tgtvec = new Vector();
			// Targets are added first and groups appended after them, so the result lists targets
			// before groups.
			getTargetsWithProperties(key, queryTableName, attrsProps, monProps, tgtvec, session, mb);
			getGroupsWithProperties(key, queryTableName, attrsProps, monProps, tgtvec, session, mb);

			// return array of targets
			final VdnTarget targets[] = new VdnTarget[tgtvec.size()];
			tgtvec.copyInto(targets);
			return targets;
		}
		catch (VdbSQLException sqe)
		{
			VxxtTRACE.out(sqe.reason, 16);
			sqe.printStackTrace();
			throw new VdnException(0, sqe.reason, new String[0]);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out(lce.reason, 16);
			lce.printStackTrace();
			throw new VdnException(0, lce.reason, new String[0]);
		}
		finally
		{
			if (session != null)
			{
				sessionService.releaseSession(session);
			}
		}

	}

	/**
	 * Method getTargetsAndGroupsWithPropertyValue. Determines which targets or
	 * groups of a particular type exists on an OMS, which have a
	 * monitoring/configuration property with input value, to which the user has
	 * permission.
	 */
	public VdnTargetItem[] getTargetsAndGroupsWithPropertyValue(final VxxOEMKey key, final String typeName,
			final String attrPropName, final String attrPropValue) throws VdnException, VxxSecurityException
	{
		return getTargetsAndMaybeGroupsWithPropertyValue(key, typeName, true, attrPropName, attrPropValue);
	}

	private VdnTargetItem[] getTargetsAndMaybeGroupsWithAllProperties(final VxxOEMKey key, final String typeName,
			final boolean doGroups) throws VdnException, VxxSecurityException
	{
		final String attrNameRegex = new String("");
		final String attrValueRegex = new String("");
		return getTargetsAndMaybeGroupsWithPropertyValue(key, typeName, doGroups, attrNameRegex, attrValueRegex);
	}

	private VdnTargetItem[] getTargetsAndMaybeGroupsWithPropertyValue(final VxxOEMKey key, final String typeName,
			final boolean doGroups, final String attrNameRegex, final String attrValueRegex) throws VdnException, VxxSecurityException
	{
		VdbAutoCommitSession session = null;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
		try
		{
			session = getAutoCommitSession(mb);

			final Vector tgtvec = new Vector();
			myGetTargetsWithAllProperties(key, typeName, tgtvec, session, mb, attrNameRegex, attrValueRegex);

			if (doGroups)
			{
				final Vector grpvec = new Vector();
				final VxxNameValuePair emptyAttrProps[] = new VxxNameValuePair[0];
				final VxxNameValuePair unpartitionedProps[] = new VxxNameValuePair[0];
				getGroupsWithProperties(key, typeName, emptyAttrProps, unpartitionedProps, grpvec, session, mb);
				for (int i = 0; i < grpvec.size(); ++i)
				{
					final VdnTarget govt = (VdnTarget) grpvec.elementAt(i);
					// Groups carry empty strings and no properties, so they fit in the same
					// VdnTargetItem array as targets.
					tgtvec.addElement(new VdnTargetItem(govt.type, govt.name, "", "", "", emptyAttrProps, unpartitionedProps));
				}
			}

			// return array of targets
			final VdnTargetItem targetItems[] = new VdnTargetItem[tgtvec.size()];
			tgtvec.copyInto(targetItems);
			VxxtTRACE.out(new StringBuffer().append("getTargetsAndMaybeGroupsWithPropertyValue returning ").append(targetItems.length)
					.append(" items").toString());
			return targetItems;
		}
		catch (VdbSQLException sqe)
		{
			VxxtTRACE.out(sqe.reason, 16);
			sqe.printStackTrace();
			throw new VdnException(0, sqe.reason, new String[0]);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out(lce.reason, 16);
			lce.printStackTrace();
			throw new VdnException(0, lce.reason, new String[0]);
		}
		finally
		{
			if (session != null)
			{
				sessionService.releaseSession(session);
			}
		}
	}

	/**
	 * Method getTargetsAtLocation. Determines which targets exists on the input
	 * locationName and on the input type, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAtLocation(String mgmtContext, String aType, VdnTarget location, boolean findUnregistered)
			throws VdnException
	{
		return getTargetsAtLocation(mgmtContext, Locale.getDefault(), aType, location, findUnregistered);
	}

	/**
	 * Method getTargetsAtLocation. Determines which targets exists on the input
	 * locationName and on the input type, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAtLocation(String mgmtContext, Locale locale, String aType, VdnTarget location,
			boolean findUnregistered) throws VdnException
	{
		return getTargetsAtLocationEx(mgmtContext, locale, aType, location, findUnregistered, false);
	}

	/**
	 * Method getTargetsAtLocation. Determines which targets exists on the input
	 * locationName and on the input type, to which the user has permission.
	 */

	public VdnTarget[] getTargetsAtLocation(VxxOEMKey key, String aType, VdnTarget location, boolean findUnregistered)
			throws VdnException, VxxSecurityException
	{

		VxxtTRACE.out(new StringBuffer().append("VDN: Function called ").append("getTargetsAtLocation()").toString());
		checkKey(key);
		final Locale locale = VxxLocale.getLocale(key.locale);
		final VdnTarget tgts[] = getTargetsAtLocation(key.username, locale, aType, location, findUnregistered);
		return tgts;
	}

	/**
	 * Method getTargetsAtLocationEx. Determines which targets exists on the
	 * input locationName and on the input type, to which the user has
	 * permission.
	 */
	private VdnTarget[] getTargetsAtLocationEx(final String mgmtContext, final Locale locale, final String aType,
			final VdnTarget location, final boolean findUnregistered, final boolean debug) throws VdnException
	{
		String targetNamesOnNode[] = new String[0];
		VdnTarget result[] = new VdnTarget[0];

		// Requires a non-null location. Its type is compared case-insensitively, and any type
		// other than node or listener yields an empty array.
		if (location.type.equalsIgnoreCase("oracle_sysman_node"))
		{
			result = mygetTargetsOfTypeOnNode(mgmtContext, locale, aType, location.name, findUnregistered, debug);
		}
		else if (location.type.equalsIgnoreCase("oracle_sysman_listener"))
		{
			// Under a listener, any other requested type leaves the name list empty and so returns
			// an empty array.
			if (aType.equalsIgnoreCase("oracle_sysman_database"))
			{ // only database targets are looked up under a listener
				targetNamesOnNode = GetTargetOfTypeAndUserData(mgmtContext, locale, "oracle_sysman_database", location.name,
						findUnregistered);
			}
			result = new VdnTarget[targetNamesOnNode.length];
			for (int i = 0; i < targetNamesOnNode.length; i++)
			{
				result[i] = new VdnTarget(targetNamesOnNode[i], aType);
			}
		}
		else
		{
			return result; // an empty VdnTarget[]
		}
		return result;

	}

	private VdnTarget[] getTargetsEx(final String mgmtContext, final Locale locale, final String aType,
			final boolean debug) throws VdnException
	{
		final String METHOD_NAME = "getTargetsEx";
		VxxtTRACE.out(new StringBuffer().append("VDN: Enter ").append(METHOD_NAME).append(", type=").append(aType).append(
				", userName: ").append(mgmtContext).toString());
		VdnTarget result[] = new VdnTarget[0];
		VdbTransactionSession txSession = null;
		VdbReadOnlyTransaction txn = null;
		MessageBundle mb = MessageBundle.getMessageBundle("Vd", locale);

		try
		{
			txSession = getTransactionSession(false, mb);
			txn = getReadOnlyTransaction(txSession, mb);

			// Matches the literal text "null" in any case, not a Java null, and selects targets of
			// all types. A null aType throws NullPointerException here.
			if (aType.equalsIgnoreCase("null"))
			{ // If aType=="null", return all types
				result = myGetAllTargets(mgmtContext, mb, txSession, txn, false);
			}
			else
			{
				// Unknown type ids fail with 4503. The VdnException catch below traces it and
				// rethrows it unchanged.
				final int type_id = getIdOfType(mb, txSession, txn, aType.toLowerCase());
				if (type_id == 0)
				{
					final String dummy[] = new String[0];
					throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr.value(), mb.getMessage("4503", true), dummy);
				}
				result = myGetTargets(mgmtContext, locale, txSession, txn, aType, false, debug);
			}
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.toString()).toString(), 16);
			final String dummy[] = new String[0];
			throw new VdnException(0, e.reason, dummy);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out(new StringBuffer().append("Exception: ").append(e.reason).toString());
			throw e;
		}
		finally
		{
			// The read-only transaction is stopped before its session is released.
			VdnSql.stopTransaction(txn);
			sessionService.releaseSession(txSession);
		} // try
		VxxtTRACE.out(new StringBuffer().append("VDN: Leave ").append(METHOD_NAME).toString());
		return result;
	}

	/**
	 * Method getTargetsForMultipleTypes. Determines which targets exists on any
	 * of the input types, to which the user has permission.
	 */

	public VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey key, String types[]) throws VdnException, VxxSecurityException
	{
		VxxtTRACE.out(new StringBuffer().append("VDN: Function called ").append("getTargetsForMultipleTypes()").toString());
		checkKey(key);
		final Locale locale = VxxLocale.getLocale(key.locale);
		final VdnTarget tgts[] = getTargetsForMultipleTypesAtLocation(key, locale, types, null);
		return tgts;
	}

}
