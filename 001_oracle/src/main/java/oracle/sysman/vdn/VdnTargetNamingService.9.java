package oracle.sysman.vdn;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduIsSuperUserException;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl implements VxaMASService, VdnOperations,
													VdnTargetNamingOperations, VdnTargetDiscoveryOperations,
													VduPrincipalStatusInterface, VdnTargetRemovedInterface
{
	private VduImpl				m_vdu;
	/**
	 * Always-true predicate put into a "%s" slot when no filter applies, so the same SQL text
	 * serves the unfiltered case.
	 */
	private final String		ONE_EQUALS_ONE				= new String(" 1=1 ");

	public VdnTargetItem getTargetInfo(Locale l, VdnTarget target) throws VdnException
	{
		VdnTargetItem result = null;
		Object sResult = null;
		VdbResultSet rset = null;
		VdbAutoCommitSession aSession = null;
		String[] dummyStringArray = new String[0];

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);

		VdnTargetItem itemResult = new VdnTargetItem();

		// Acquired outside the try, so if this call throws there is no session to release.
		aSession = getAutoCommitSession(mb);

		try
		{
			// Name and type are matched case-insensitively. The returned name keeps the stored
			// case, while targetType is taken from the caller's argument.
			sResult = aSession.createStatement("select   Id,  Name,   Description,   "
					+ "Node,   TNSaddr,   UserData,   Agent"
					+ " from SMP_VDN_VIEW_TARGET_LIST"  + " where   lower(Name) = lower(?) and   lower(Type) = lower(?) ");
			((VdbStatement)sResult).bindParameter(target.name.toLowerCase());
			((VdbStatement)sResult).bindParameter(target.type.toLowerCase());
			rset = aSession.executeQuery((VdbStatement)sResult);
			if (rset.next())
			{
				// Good ...the target exists and it is a valid one
				// Fill the TargetItem with details

				int id = rset.getInt(rset.findColumn("ID"));
				itemResult.targetName = rset.getString(rset.findColumn("NAME"));
				itemResult.targetType = target.type;
				itemResult.nodeName = rset.getString(rset.findColumn("NODE"));
				itemResult.TNSAddr = rset.getString(rset.findColumn("TNSADDR"));
				itemResult.userData = rset.getString(rset.findColumn("USERDATA"));

				//now get the properties
				VxxNameValuePair[][] plists = getProperties(aSession, target, id);
				itemResult.targetProperties = plists[0];
				itemResult.nodeProperties = plists[1];

				result=itemResult;
			}
			else
				throw new VdnException(0, mb
					.getMessage("4505", true, new Object[]
					{ target.name, target.type }), dummyStringArray);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb.getMessage(
					"254", true, new Object[] { e.reason }), dummyStringArray);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason,
					dummyStringArray);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out("Exception: " + e.toString());
			throw e;
		}
		finally
		{
			// Runs on success and on every exception, so the statement is closed and the session
			// released either way.
			VdnSql.closeStatement((VdbStatement)sResult);
			sessionService.releaseSession(aSession);
		}

		return result;
	} //getTargetInfo()

	public VdnTargetItem getTargetInfo(VxxOEMKey aKey, VdnTarget target)
			throws VdnException, VxxSecurityException
	{
		VxxtTRACE.out("VDN: Function called " + "getTargetInfo()");
		// The key is checked before any database work. The locale for messages comes from the key.
		checkKey(aKey);
		return getTargetInfo(VxxLocale.getLocale(aKey.locale), target);
	}//getTargetInfo

	/**
	 * Get the target items with all their properties.
	 */
	public VdnTargetItem[] getTargetItemsWithProperties(VxxOEMKey aKey, String reqTargetType)
			throws VdnException, VxxSecurityException
	{
		return getTargetsAndMaybeGroupsWithAllProperties(aKey, reqTargetType, false);
	}//getTargetItemsWithProperties

	/**
	 * This function returns all the permissions that the users have for the given list of nodes.
	 * Each permission is represented by VdnTargetPerms; so list of permissions is an array of VdnTargetPerms.
	 * The permission list along with the user name is encapsulted in the class VdnAdminACL.  
	 * An empty node list means all nodes, an empty user list means all users.
	 * @param   aKey             Oracle Enterprise Key; its user must be a super user.
	 * @param   nodeList         list of nodes (Virtual Hosts)
	 * @param   userList         list of users (SUPER USERS are not allowed)
	 *
	 * @return  VdnTargetInfoWithACL
	 *
	 * @exception VdnException, VxxSecurityException, VduIsSuperUserException
	 */
	public VdnTargetInfoWithACL getTargetPermissionsOnNodes(VxxOEMKey aKey, String nodeList[],
			String userList[]) throws VdnException, VdnNodeNotExistException, VxxSecurityException,
			VduIsSuperUserException, VxxInvalidOEMKeyException
	{
		VxxtTRACE.out("VDN::getTargetPermissionsOnNodes Entered...");
		VdbResultSet targetPermsResults = null;
		VdbStatement targetPermsStmt = null;
		VdbParamList params = null;

		VdnTargetInfoWithACL resultACLs = null;
		VdbTransactionSession aTransSession = null;
		VdbReadWriteTransaction aTransaction = null;
		VdnTargetPerms[] newAclList = null;
		Object sResult = null;
		boolean first = true;

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(aKey.locale));

		//boolean for checking for all nodes
		boolean allNodes = false;
		// An empty array means "all". A null array is not accepted and fails here, before the try
		// block.
		if (nodeList.length <= 0)
		{
			allNodes = true;
		}

		//boolean for checking for all users
		boolean allUsers = false;
		if (userList.length <= 0)
		{
			allUsers = true;
		}

		VxxtTRACE.out("Num nodes = " + (allNodes ? "all" : String.valueOf(nodeList.length)));
		VxxtTRACE.out("Num users = " + (allUsers ? "all" : String.valueOf(userList.length)));

		try
		{
			// Inside the try, but a VxxSecurityException from here is rethrown unchanged by its
			// own handler.
			checkKey(aKey);

			VduEMOID userName = new VduEMOID("OEM_USER", aKey.username, aKey.username);
			// Only superusers may read other users' permissions.
			if (!m_vdu.isSuperUser(userName))
			{
				VxxtTRACE.out("Vdn::getTargetPermissions user is not a superuser");
				throw new VxxSecurityException();
			}

			aTransSession = getTransactionSession(false, mb);
			aTransaction = getReadWriteTransaction(aTransSession, mb);

			params = new VdbParamList();
			if (allNodes)
			{
				params.addItem(ONE_EQUALS_ONE);
			}
			else
			{
				params.addItem(VdbSQLItem.generateInClause("NODE", nodeList));
			}

			sResult = aTransSession.createStatement(

					new VdbSQLItem("GetAllTargetsAndNodeName", "select "
							+ "  Name,"
							+ "   Type,"
							+ "   Node,"
							+ "   Id "
							+ "  from SMP_VDN_VIEW_TARGET_LIST "
							+ " where  (%s) order by Type, Name ").doSubs(params));

			targetPermsResults = aTransaction.executeQuery((VdbStatement)sResult);

			// Convert the result into a VdnTarget[].
			// We need a hashtable that holds indexes for the targets, so that we can convert
			// target names (from principals table) into indexes.

			Hashtable targetIndexes = new Hashtable(); // <targetKey, Integer>
			Hashtable targetNodes = new Hashtable(); // <targetKey, String>
			// object_name in smp_vdu_objects_table holds the target id (see the join
			// objs.object_name=target.id), so permission rows are resolved through this map.
			Hashtable targetIDToKey = new Hashtable(); // <targetID, String>
			Vector targetArray = new Vector();
			int num = 0;
			String key = null;
			int nameCol = targetPermsResults.findColumn("NAME");
			int typeCol = targetPermsResults.findColumn("TYPE");
			int nodeCol = targetPermsResults.findColumn("NODE");
			int idCol = targetPermsResults.findColumn("ID");

			while (targetPermsResults.next())
			{
				String targetName = targetPermsResults.getString(nameCol);
				String targetType = targetPermsResults.getString(typeCol);
				String theNode = targetPermsResults.getString(nodeCol);
				String targetID = targetPermsResults.getString(idCol);

				// Holds every target the node filter returned, before the standby filter is
				// applied.
				targetArray.addElement(new VdnTarget(targetName, targetType));

				key = makeKey(targetName, targetType);
				targetNodes.put(key, theNode);
				targetIDToKey.put(targetID, key);

				num++;
			}

			VxxtTRACE.out("nodes added to result");
			VdnTarget[] targets = new VdnTarget[targetArray.size()];
			targetArray.copyInto(targets);

			// userData[i] belongs to targets[i]; filterTargets receives the two arrays side by
			// side.
			String[] userData = new String[targets.length];
			for (int index = 0; index < targets.length; index++)
				userData[index] = getUserData(targets[index]);

			// Only targets kept by the filter get an index, so indexes are positions in
			// guestVisTargets, the array returned to the caller. Targets dropped here have no
			// entry, and their permission rows are skipped further down.
			VdnTarget[] guestVisTargets = StandbyTargetService.filterTargets(targets, userData);
			for (int index = 0; index < guestVisTargets.length; index++)
			{
				key = makeKey(guestVisTargets[index].name, guestVisTargets[index].type);
				targetIndexes.put(key, new Integer(index));
			}

			//Create a node Id list that indicates, for each target, what node it resides on
			//Build up the list from bottom up, joining up on the targetCompositeKey->index mapping
			int[] nodeIdList = new int[guestVisTargets.length];
			// Every visible target's node must itself be a visible target of type
			// oracle_sysman_node. nodeIdList[i] is that node's index in guestVisTargets.
			for (int index = 0; index < guestVisTargets.length; index++)
			{
				String targetCompositeKey = makeKey(guestVisTargets[index].name,
						guestVisTargets[index].type);
				String nodeKey = (String)targetNodes.get(targetCompositeKey);

				String nodeCompositeKey = makeKey(nodeKey, "oracle_sysman_node");
				Integer nodeIndex = (Integer)targetIndexes.get(nodeCompositeKey);
				nodeIdList[index] = nodeIndex.intValue();
			}

			VxxtTRACE.out("node id list created");
			//Now we want a mapping from principal id to principal name, so
			//that we can convert from principal ids to principal names.
			Vector principalIds = new Vector();
			Vector principalNames = new Vector();
			// Fills two parallel vectors; element i of principalIds is the id of element i of
			// principalNames.
			m_vdu.getAllUsersWithIDs(principalIds, principalNames);

			Hashtable uppcaseIdMap = new Hashtable(); // <principalId, principalName>  
			for (int index = 0; index < principalIds.size(); index++)
			{
				Object id = principalIds.elementAt(index);
				Object name = principalNames.elementAt(index);
				uppcaseIdMap.put(id, name);
			}

			VxxtTRACE.out("principal ID->Name mapping created");

			// Get the superuser list...
			params = new VdbParamList();
			// With no users given, every principal name becomes the user list, so the result holds
			// one ACL per principal.
			if (allUsers)
			{
				params.addItem(ONE_EQUALS_ONE);
				//use all principal names as the user list below...
				userList = new String[principalNames.size()];
				principalNames.copyInto(userList);
			}
			else
			{
				//First make sure none of the requested users are super users - if so throw an error
				String sulist[] = m_vdu.getAllSuperusers();
				// Superuser names are matched case-insensitively by upper-casing both sides. One
				// superuser in the request fails the whole call.
				Hashtable suTable = new Hashtable(sulist.length);
				for (int index = 0; index < sulist.length; index++)
				{
					String tmp = sulist[index].toUpperCase();
					suTable.put(tmp, sulist[index]);
				}
				for (int index = 0; index < userList.length; index++)
				{
					if (suTable.containsKey(userList[index].toUpperCase()))
						throw new VduIsSuperUserException();
				}
				// This IN clause is used only by the all-nodes query. The all-users query builds
				// its own clause from nodeList against NAME.
				params.addItem(VdbSQLItem.generateInClause("PRINCIPAL_NAME", userList));
			}

			// compose the select statement
			String ginSQL = null;
			if (allUsers && allNodes)
				ginSQL = "SELECT   object_name,   priv.principal_oid"
						+ "  FROM smp_vdu_objects_table objs, smp_vdu_privilege_table priv"
						+ "  WHERE  objs.type='TARGET' AND "
						+ " priv.object_oid=objs.object_id " + " order by principal_oid, object_name ";
			else if (allUsers)
			{
				VdbParamList nodeParams = new VdbParamList();
				nodeParams.addItem(VdbSQLItem.generateInClause("NAME", nodeList));
				ginSQL = new VdbSQLItem("GetTargetPermissionsOnNodes", "SELECT object_name, priv.principal_oid "
						+ " FROM smp_vdu_objects_table objs, "
						+ " smp_vdu_privilege_table priv, "
						+ " smp_vdn_target_list target "
						+ " WHERE  objs.type='TARGET' AND "
						+ " priv.object_oid=objs.object_id AND "
						+ " objs.object_name=target.id AND "
						+ " target.nodeid in "
						+ " ( SELECT id FROM smp_vdn_target_list WHERE (%s) ) "
						+ " order by principal_oid, object_name ").doSubs(nodeParams);
			}
			else if (allNodes)
			{
				ginSQL = new VdbSQLItem("GetTargetPermissionsForUsers", "SELECT object_name, priv.principal_oid "
						+ " FROM smp_vdu_objects_table objs, "
						+ " smp_vdu_privilege_table priv, "
						+ " smp_vdu_principals_table principal "
						+ " WHERE  objs.type='TARGET' AND "
						+ " priv.object_oid=objs.object_id AND "
						+ " principal.principal_id=priv.principal_oid AND "
						+ " (%s) "
						+ " order by principal_oid, object_name ").doSubs(params);
			}
			else
				throw new IllegalArgumentException("Cannot specify both user set and node set");

			targetPermsStmt = aTransSession.createStatement(ginSQL);
			targetPermsStmt.setBatchSize(1500);
			VdbResultSet permResults = aTransaction.executeQuery(targetPermsStmt);

			//Now assemble the output arrays.
			String targetKey = null;

			Hashtable acls = new Hashtable(); // <upperPrincipalName, VdnAdminACL>
			Vector permList = new Vector();
			nameCol = permResults.findColumn("principal_oid");
			int targetCol = permResults.findColumn("object_name");
			String principalID = null;
			String oldPrincipalID = null;
			first = true;

			// Grouping relies on the query's "order by principal_oid": each principal's rows
			// arrive together. When the id changes, the permissions gathered so far are stored as
			// one ACL for the previous principal.
			while (permResults.next())
			{
				String targetID = permResults.getString(targetCol);
				principalID = permResults.getString(nameCol);

				// if the uppcaseIdMap does not find this guy...skip.
				if (uppcaseIdMap.get(principalID) == null)
				{
					continue;
				}
				else if (first)
				{
					oldPrincipalID = principalID;
					VxxtTRACE.out("getting ACL info for = " + principalID + " = "
							+ uppcaseIdMap.get(principalID));
					first = false;
				}
				if (!oldPrincipalID.equalsIgnoreCase(principalID))
				{
					VxxtTRACE.out("getting ACL info for = " + principalID + " = "
							+ uppcaseIdMap.get(principalID));
					String tempStr = (String)uppcaseIdMap.get(oldPrincipalID);
					newAclList = new VdnTargetPerms[permList.size()];
					permList.copyInto(newAclList);

					acls.put(tempStr, new VdnAdminACL(tempStr, newAclList));

					permList.clear();
					oldPrincipalID = principalID;
				}

				targetKey = (String)targetIDToKey.get(targetID);
				if (targetKey == null)
				{
					VxxtTRACE.out("ERROR: Invalid target object_name '" + targetID + "'");
					continue;
				}

				// assign the target ID from the object list
				// N.B. unfortunately we need to convert the targetName,targetType
				// to an index here
				Integer targetID2 = (Integer)targetIndexes.get(targetKey);
				if (targetID2 == null)
				{
					VxxtTRACE.out("ERROR: no index for target key '" + targetKey + "', object_name '"
							+ targetID + "'");
					continue;
				}
				// The index is narrowed to short, so it stays exact only up to 32767 visible
				// targets. Every granted target is recorded with the value 1.
				permList.addElement(new VdnTargetPerms(targetID2.shortValue(), (short)1));
			}

			// Stores the group still open when the loop ends, under the principal id of the last
			// row read.
			if (principalID != null)
			{
				String tempStr = (String)uppcaseIdMap.get(principalID);
				if (tempStr != null)
				{
					newAclList = new VdnTargetPerms[permList.size()];
					permList.copyInto(newAclList);
					acls.put(tempStr, new VdnAdminACL(tempStr, newAclList));
				}
			}

			//Make sure we return one acl per requested user
			java.util.Vector aclArray = new java.util.Vector();
			for (int ndx1 = 0; ndx1 < userList.length; ndx1++)
			{
				// The lookup uses the upper-cased user name, so it matches only names stored that
				// way by uppcaseIdMap.
				VdnAdminACL currentACL = (VdnAdminACL)acls.get(userList[ndx1].toUpperCase());
				if (currentACL == null)
				{
					currentACL = new VdnAdminACL(userList[ndx1].toUpperCase(), new VdnTargetPerms[0]);
				}
				aclArray.addElement(currentACL);
			}
			VdnAdminACL[] finalACL = new VdnAdminACL[aclArray.size()];
			aclArray.copyInto(finalACL);

			resultACLs = new VdnTargetInfoWithACL(guestVisTargets, nodeIdList, finalACL);
			// Nulled after the commit so the rollback in the finally block acts only when the
			// commit was not reached.
			aTransaction.executeCommit();

			aTransaction = null;

		} // end try block
		catch (VduNoOIDException e)
		{
			VxxtTRACE.out("VDN : VduNoOIDException Caught : " + e.reason);
			throw new VxxSecurityException(1, mb.getMessage("250", true));
		}
		catch (VduNoPrincipalException e)
		{
			VxxtTRACE.out("VDN : VduNoPrincipalException Caught : " + e.toString(), 16);
			throw new VxxSecurityException(1, mb.getMessage("250", true));
		}
		catch (VduException e)
		{
			VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
			throw new VxxSecurityException(1, mb.getMessage("2", true));
		}
		catch (VdbTransactionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(TargetManagerErr.TransactionErr.value(), e.reason,
					new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb.getMessage(
					"254", true, new Object[] { e.reason }), new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason, new String[0]);
		}
		catch (VdnException e)
		{
			throw e;
		}
		catch (VxxSecurityException e)
		{
			throw e;
		}
		catch (VduIsSuperUserException e)
		{
			throw e;
		}
		catch (Throwable t)
		{
			VxxtTRACE.out("ERROR :getTargetPermissionsOnNode: Throwable caught..", 16);
			t.printStackTrace();
		}
		finally
		{
			if (targetPermsResults != null)
			{
				try
				{
					targetPermsResults.close();
				}
				catch (Exception qced_e1)
				{
				}
			}
			VdnSql.closeStatement(targetPermsStmt);
			VdnSql.closeStatement((VdbStatement)sResult);
			Vdb.forceTransactionRollback(aTransaction);
			sessionService.releaseSession(aTransSession);
		}

		VxxtTRACE.out("VDN::getTargetPermissionsOnNodes Leaving...");
		return resultACLs;
	} // getTargetPermissionsOnNode


	/**
	 * Returns an array of all target types.  The list will be sorted by TargetType name, ascending order
	 */
	public String[] getTargetTypes() throws VdnException
	{
		return getTargetTypes(Locale.getDefault());
	}

	/**
	 * Returns an array of all target types.  The list will be sorted by TargetType name, ascending order.
	 */
	public String[] getTargetTypes(Locale l) throws VdnException
	{
		return getTargetTypes(l, null);
	}

	/**
	 * With a null username, all types are returned sorted by Name. Otherwise only types on which
	 * the user holds a privileged target are returned, matched case-insensitively and in no
	 * guaranteed order.
	 */
	private String[] getTargetTypes(Locale l, String username) throws VdnException
	{
		final String sMethodName = "getTargetTypes(Locale, username)";

		VxxtTRACE.out("VDN: Enter " + sMethodName);

		String[] targetTypesArray = null;
		Object sResult = null;
		VdbResultSet rset = null;
		VdbAutoCommitSession aSession = null;

		MessageBundle mb = MessageBundle.getMessageBundle("Vd", l);

		aSession = getAutoCommitSession(mb);

		try
		{
			if (username == null)
			{
				sResult = aSession.createStatement("select   Id,   Name"
						+ " from SMP_VDN_TARGET_TYPE_DEFN order by Name ");
			}
			else
			{
				sResult = aSession
						.createStatement("select typeTable.id, typeTable.name from SMP_VDN_TARGET_TYPE_DEFN typeTable WHERE EXISTS "
								+ "  (select type from SMP_VDN_VIEW_PRIV_TARGET_LIST where"
								+ "    lower(principal_name)=lower(?) AND typeTable.id=typeId)");
				((VdbStatement)sResult).bindParameter(username);

			}

			rset = aSession.executeQuery((VdbStatement)sResult);
			// An empty result gives an empty array, never null; the trace loop after the finally
			// block depends on that.
			if (rset.next() == true)
			{
				Vector targetTypes = new Vector();
				int ndx = 0;
				int typeCol = rset.findColumn("NAME");
				do
				{
					targetTypes.addElement(rset.getString(typeCol));
				}
				while (rset.next());

				targetTypesArray = new String[targetTypes.size()];
				targetTypes.copyInto(targetTypesArray);
			}
			else
			{
				VxxtTRACE.out("VDN: No target types found ");
				targetTypesArray = new String[0];
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, mb.getMessage(
					"254", true, new Object[] { e.reason }), new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("Exception: " + e.toString(), 16);
			throw new VdnException(0, e.reason, new String[0]);
		}
		finally
		{
			if (rset != null)
			{
				try
				{
					rset.close();
				}
				catch (Exception e)
				{
				}
			}
			VdnSql.closeStatement((VdbStatement)sResult);

			sessionService.releaseSession(aSession);
		}

		VxxtTRACE.out(" Following types found: ");
		for (int ndx = 0; ndx < targetTypesArray.length; ndx++)
			VxxtTRACE.out("\t" + targetTypesArray[ndx]);

		VxxtTRACE.out("VDN: Leave " + sMethodName);
		return targetTypesArray;
	}

	/**
	 * Get the list of target types.  Privelege restrictions are NOT implemented on this method, and NO user
	 * information is currently passed to this method.
	 */
	public String[] getTargetTypes(VxxOEMKey aKey) throws VdnException, VxxSecurityException
	{
		String sSubRoutineName = "getTargetTypes()";

		VxxtTRACE.out("VDN: Enter " + sSubRoutineName);

		String[] targetTypes = new String[0];

		try
		{
			checkKey(aKey);
			//Security policy is not implemented, but we can fetch username from Vxxkey
			targetTypes = getTargetTypes(VxxLocale.getLocale(aKey.locale));
		} // try
		catch (VdnException e)
		{
			VxxtTRACE.out("Exception: " + e.toString());
			throw e;
		}
		VxxtTRACE.out("VDN: Exit " + sSubRoutineName);

		return targetTypes;
	}

} // class
