package oracle.sysman.vdn;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdnTargetNamingService extends VdiManagerImpl
    implements VxaMASService, VdnOperations, VdnTargetNamingOperations, VdnTargetDiscoveryOperations,
    VduPrincipalStatusInterface, VdnTargetRemovedInterface
{
    private boolean m_serviceStarted = false;
    private VdsImpl m_vds;
    private VduImpl m_vdu;
    private VdpPingServiceImpl m_vdp;

    public VdnTarget[] getNodesWithTargetType(VxxOEMKey key, VdnTarget nodes[], String targetType)
        throws VdnException, VxxSecurityException
    {
        String functionName = "getNodesWithTargetType()";
        VxxtTRACE.out((new StringBuilder()).append("VDN: Function called ").append(functionName).toString());
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        // Starts empty, so a query that finds nothing returns a zero-length array rather than
        // null.
        VdnTarget foundNodes[] = new VdnTarget[0];
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", key.locale);
        checkKey(key);
        Vector nodeNames = new Vector();
        // One entry of any type other than node rejects the whole call with message 4503, before a
        // session is taken. Names are lowercased to match the lower(Node) comparison in the query.
        for(int k = 0; k < nodes.length; k++)
            if(nodes[k].type.equalsIgnoreCase("oracle_sysman_node"))
            {
                nodeNames.addElement(nodes[k].name.toLowerCase());
            } else
            {
                VxxtTRACE.out((new StringBuilder()).append("Invalid target type specified for target ").append(nodes[k].name).toString());
                throw new VdnException(TargetManagerErr.TargetTypeNotExistsErr.value(), messageBundle.getMessage("4503", true), new String[0]);
            }

        VdbAutoCommitSession session = getAutoCommitSession(messageBundle);
        try
        {
            String nodeNameArray[] = new String[nodeNames.size()];
            nodeNames.copyInto(nodeNameArray);
            VdbParamList paramList = commaSepSubs(nodeNameArray);
            // The %s is replaced by the list built from the node names. The two ? placeholders are
            // then bound in order: user name first, then target type.
            VdbSQLItem sqlItem = new VdbSQLItem("GetTargetsOfTypeOnMultipleNodes", "select unique Node from SMP_VDN_VIEW_PRIV_TARGET_LIST where   lower(principal_name) = lower(?) AND   lower(Type) =  lower(?) and   lower(Node) IN (%s) order by Node ");
            String sql = sqlItem.doSubs(paramList);
            VxxtTRACE.out((new StringBuilder()).append("VDN: Executing SQL statement: ").append(sql).toString());
            statement = session.createStatement(sql);
            statement.bindParameter(key.username.toLowerCase());
            VxxtTRACE.out((new StringBuilder()).append("VDN: Bound user name - ").append(key.username.toLowerCase()).toString());
            statement.bindParameter(targetType.toLowerCase());
            VxxtTRACE.out((new StringBuilder()).append("VDN: Bound target type name - ").append(targetType.toLowerCase()).toString());
            resultSet = session.executeQuery(statement);
            if(resultSet.next())
            {
                Vector found = new Vector();
                int nodeColumn = resultSet.findColumn("NODE");
                do
                {
                    String nodeName = resultSet.getString(nodeColumn);
                    found.addElement(new VdnTarget(nodeName, "oracle_sysman_node"));
                } while(resultSet.next());
                VxxtTRACE.out((new StringBuilder()).append("VDN: # of target node found = ").append(found.size()).toString());
                foundNodes = new VdnTarget[found.size()];
                found.copyInto(foundNodes);
            } else
            {
                VxxtTRACE.out((new StringBuilder()).append("VDN: No target found in type [").append(targetType).append("] ").toString());
            }
        }
        catch(VdbLostConnectionException lostConnection)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(lostConnection.toString()).toString(), 16);
            throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
                lostConnection.reason
            }), new String[0]);
        }
        catch(VdbSQLException sqlException)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(sqlException.toString()).toString(), 16);
            throw new VdnException(0, sqlException.reason, new String[0]);
        }
        finally
        {
            Vdb.forceResultSetClose(resultSet);
            VdnSql.closeStatement(statement);
            // The session is released on every path, including the error paths above.
            sessionService.releaseSession(session);
        }
        VxxtTRACE.out((new StringBuilder()).append("VDN: Leave ").append(functionName).toString());
        return foundNodes;
    }

    public VduOwnedObject[] getOwnedObjects(String owner, Locale locale)
    {
        Vector vector = myGroupOwnedBy(owner);
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);
        String message = messageBundle.getMessage("4500", false);
        // The array is sized from the vector before the loop, and each group name fills the next
        // slot in order.
        VduOwnedObject ownedObjects[] = new VduOwnedObject[vector.size()];
        Enumeration enumeration = vector.elements();
        for(int k = 0; enumeration.hasMoreElements(); k++)
        {
            String groupName = (String)enumeration.nextElement();
            // Every owned object gets the same message 4500 text and an empty trailing string.
            ownedObjects[k] = new VduOwnedObject(owner, groupName, message, true, new String(""));
        }

        return ownedObjects;
    }

    /**
     * namesAndValues must have room for at least two rows. Row 0 gets the names and row 1 the
     * values, at matching indexes.
     */
    private void getPropNameAndValue(VxxNameValuePair pairs[], String namesAndValues[][])
    {
        String names[] = new String[pairs.length];
        String values[] = new String[pairs.length];
        for(int i = 0; i < pairs.length; i++)
        {
            names[i] = pairs[i].name;
            values[i] = pairs[i].value;
        }

        namesAndValues[0] = names;
        namesAndValues[1] = values;
    }

    // Returns { properties of the given target id, all other properties }.
    private VxxNameValuePair[][] getProperties(VdbAutoCommitSession session, VdnTarget target, int targetId)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        VxxNameValuePair properties[][] = new VxxNameValuePair[2][];
        try
        {
            String sql = "select tprops.name, tprops.value, tprops.targetId from SMP_VDN_TARGET_PROPERTIES tprops,  SMP_VDN_TARGET_LIST target WHERE  (tprops.targetid=target.id OR tprops.targetid=target.nodeid) AND  lower(target.Name) = lower(?) AND  target.typeId=(select id from SMP_VDN_TARGET_TYPE_DEFN Defn where                lower(Defn.name)= lower(?)) ";
            statement = session.createStatement(sql);
            String targetName = target.name.toLowerCase();
            String targetType = target.type.toLowerCase();
            statement.bindParameter(targetName);
            statement.bindParameter(targetType);
            resultSet = session.executeQuery(statement);
            Vector otherProps = new Vector();
            Vector ownProps = new Vector();
            boolean isNode = targetType.equals("oracle_sysman_node");
            
            while (resultSet.next())
            {
                String name = resultSet.getString(1);
                String pvalue = resultSet.getString(2);
                int propTargetId = resultSet.getInt(3);
                VxxNameValuePair pair = new VxxNameValuePair(name, pvalue);
                
                // Rows match either the target's own id or its node id. Only the exact id passed
                // in as targetId puts a row into the first array, so the caller must pass the id
                // of the named target.
                if (propTargetId == targetId)
                    ownProps.addElement(pair);
                else
                    otherProps.addElement(pair);
                
                // For a node target every row also goes into the second array, so own rows appear
                // in both arrays and the second array holds every row returned.
                if (isNode)
                    otherProps.addElement(pair);
                
            }
            
            VxxNameValuePair ownPairs[] = new VxxNameValuePair[ownProps.size()];
            ownProps.copyInto(ownPairs);
            VxxNameValuePair otherPairs[] = new VxxNameValuePair[otherProps.size()];
            otherProps.copyInto(otherPairs);
            properties[0] = ownPairs;
            properties[1] = otherPairs;
        }
        finally
        {
            // Only the statement is closed here. SQL and connection failures go up unchanged for
            // the caller to translate.
            Vdb.forceStatementClose(statement);
        }
        return properties;
    }

    /**
     * Builds one EXISTS clause per property, joined by AND. Node properties are tested against
     * target.nodeid and target properties against target.id, so the enclosing query must alias its
     * target table as "target". Each clause has two placeholders, name then value, so the caller
     * binds two values per pair, all node pairs first. For example, two node pairs and one target
     * pair give three clauses and six binds. With both arrays empty the result is an empty string.
     */
    private String getPropsSubs(VxxNameValuePair nodeProps[], VxxNameValuePair targetProps[])
    {
        StringBuffer buffer = new StringBuffer();
        if(nodeProps.length > 0)
        {
            // Names are compared case-insensitively but values must match exactly.
            String nodeClause = " EXISTS (select targetId from smp_vdn_target_properties  where targetId=target.nodeid and lower(name)=lower(?) and value=?)";
            buffer.append(nodeClause);
            for(int i = 1; i < nodeProps.length; i++)
                buffer.append(" AND ").append(nodeClause);

        }
        if(targetProps.length > 0)
        {
            if(nodeProps.length > 0)
                buffer.append(" AND ");
            String targetClause = " EXISTS (select targetId from smp_vdn_target_properties  where targetId=target.id and lower(name)=lower(?) and value=?)";
            buffer.append(targetClause);
            for(int j = 1; j < targetProps.length; j++)
                buffer.append(" AND ").append(targetClause);

        }
        return buffer.toString();
    }

    /**
     * Only a null return is treated as failure here.
     */
    private VdbReadOnlyTransaction getReadOnlyTransaction(VdbTransactionSession session, MessageBundle messageBundle)
        throws VdnException
    {
        VdbReadOnlyTransaction transaction = session.startReadOnlyTransaction();
        if(transaction == null)
            throw constructTransactionFailedException(true, messageBundle);
        else
            return transaction;
    }

    /**
     * A null transaction and a VdbTransactionException both produce the same failure; the cause is
     * not passed on.
     */
    private VdbReadWriteTransaction getReadWriteTransaction(VdbTransactionSession session, MessageBundle messageBundle)
        throws VdnException
    {
        VdbReadWriteTransaction transaction = null;
        try
        {
            transaction = session.startReadWriteTransaction();
            if(transaction == null)
                throw constructTransactionFailedException(false, messageBundle);
            else
                return transaction;
        }
        catch(VdbTransactionException transactionException)
        {
            throw constructTransactionFailedException(false, messageBundle);
        }
    }

    public VdnRegionList getRegionList(VxxOEMKey key)
        throws VdnException, VxxSecurityException, VxxInvalidOEMKeyException
    {
        VxxtTRACE.out("VDN: IN getRegionList ");
        try
        {
            checkKey(key);
            VduEMOID emoid = new VduEMOID("OEM_USER", key.username, key.username);
            // Only superusers may read the region list; anyone else gets a bare
            // VxxSecurityException.
            if(!m_vdu.isSuperUser(emoid))
            {
                VxxtTRACE.out("Vdn::getTargetPermissions user is not a superuser");
                throw new VxxSecurityException();
            }
            return m_vdp.getRegionList();
        }
        catch(VdbSQLException sqlException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbSQLException thrown.. reason = ").append(sqlException.reason).toString());
            VxxtTRACE.out(sqlException);
            throw new VdnException(0, sqlException.reason, new String[0]);
        }
        catch(VdbLostConnectionException lostConnection)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbLostConnectionException thrown.. reason= ").append(lostConnection.reason).toString());
            VxxtTRACE.out(lostConnection);
            throw new VdnException(0, lostConnection.reason, new String[0]);
        }
        catch(VdbTransactionException transactionException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VdbTransactionException thrown.. reason= ").append(transactionException.reason).toString());
            VxxtTRACE.out(transactionException);
            throw new VdnException(0, transactionException.reason, new String[0]);
        }
        catch(VduNoOIDException noOidException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VduNoOIDException thrown.. reason= ").append(noOidException.getMessage()).toString());
            VxxtTRACE.out(noOidException);
            throw new VdnException(0, noOidException.getMessage(), new String[0]);
        }
        catch(VduNoPrincipalException noPrincipalException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VduNoPrincipalException thrown.. reason= ").append(noPrincipalException.getMessage()).toString());
            VxxtTRACE.out(noPrincipalException);
            throw new VdnException(0, noPrincipalException.getMessage(), new String[0]);
        }
        catch(VduException vduException)
        {
            VxxtTRACE.out((new StringBuilder()).append("VduException thrown.. reason= ").append(vduException.getMessage()).toString());
            VxxtTRACE.out(vduException);
            throw new VdnException(0, vduException.getMessage(), new String[0]);
        }
    }

    public void getSubmittableTargetTypes(VxxOEMKey key, VdnTypeOfTargetTypeSeqHolder holder)
        throws VdnException, VxxSecurityException
    {
        String functionName = "getSubmittableTargetTypes()";
        VxxtTRACE.out((new StringBuilder()).append("VDN: Enter ").append(functionName).toString());
        try
        {
            checkKey(key);
            // Stays null for superusers; only other users have their name passed on to the type
            // lookup.
            String userName = null;
            if(!m_vds.isSuperUser(key))
            	userName = key.username;
            Locale preferredLocale = VxxLocale.getLocale(key.locale);
            String targetTypes[] = getTargetTypes(preferredLocale, userName);
            VdnTypeOfTargetType allbasetypes[] = new VdnTypeOfTargetType[targetTypes.length];
            // The holder gets the array before it is filled, so it shares the array being filled
            // in the loop.
            holder.value = allbasetypes;
            for(int i = 0; i < targetTypes.length; i++)
            {
                allbasetypes[i] = new VdnTypeOfTargetType();
                allbasetypes[i].strTargetType = targetTypes[i];
                // Group and hot standby configuration types are listed but marked not submittable;
                // the comparison ignores case.
                allbasetypes[i].bSubmittable = !targetTypes[i].equalsIgnoreCase("oracle_sysman_group") && !targetTypes[i].equalsIgnoreCase("oracle_sysman_hotstandby_config");
            }
        }
        catch(VdnException vdnException)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(vdnException.toString()).toString());
            throw vdnException;
        }
        catch(VxxInvalidOEMKeyException invalidKeyException)
        {
            MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", key.locale);
            throw new VxxSecurityException(1, messageBundle.getMessage("250", true));
        }
        catch(VdbLostConnectionException lostConnection)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(lostConnection.toString()).toString(), 16);
            String noArgs[] = new String[0];
            MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", key.locale);
            throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
                lostConnection.reason
            }), noArgs);
        }
        catch(VdbSQLException sqlException)
        {
            VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(sqlException.toString()).toString(), 16);
            String noArgs[] = new String[0];
            throw new VdnException(0, sqlException.reason, noArgs);
        }
        VxxtTRACE.out((new StringBuilder()).append("VDN: Leave ").append(functionName).toString());
    }

    public String getTNSAddress(Locale locale, VdnTarget target)
        throws VdnException
    {
        String tnsAddress = "";
        // Until the service is started this returns an empty string and never touches the
        // database.
        if(!m_serviceStarted)
        	return tnsAddress;
        
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);
        VdbAutoCommitSession session = getAutoCommitSession(messageBundle);
        try
        {
        	// Any type equivalent to the requested one is accepted, so a target stored under an
        	// equivalent type name is still found.
        	String equivalentTypes[] = VxxTypes.getEquivalentTypes(target.type.toLowerCase());
            VdbParamList paramList = commaSepSubs(equivalentTypes);
            VdbSQLItem sqlItem = new VdbSQLItem("getTNSAddr", "select TNSAddr from smp_vdn_target_list where lower(name) = lower(?) and typeid in (select id from SMP_VDN_TARGET_TYPE_DEFN where name in ( %s ))");
            String sql = sqlItem.doSubs(paramList);
            statement = session.createStatement(sql);
            statement.bindParameter(target.name);
            resultSet = session.executeQuery(statement);
            if(resultSet.next())
            {
                int k = resultSet.findColumn("TNSADDR");
                tnsAddress = resultSet.getString(k);
            } else
            {
                String noArgs[] = new String[0];
                throw new VdnException(0, messageBundle.getMessage("4505", true, new Object[] {
                    target.name, target.type
                }), noArgs);
            }
        }
        catch(VdbSQLException sqlException)
        {
            throw new VdnException(0, sqlException.reason, new String[0]);
        }
        catch(VdbLostConnectionException lostConnection)
        {
            String noArgs[] = new String[0];
            throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
                lostConnection.reason
            }), noArgs);
        }
        finally
        {
            // Errors while closing the result set are swallowed so that the statement close and
            // session release still run.
            if(resultSet != null)
                try
                {
                    resultSet.close();
                }
                catch(Exception exception) { }
            Vdb.forceStatementClose(statement);
            sessionService.releaseSession(session);
        }
        return tnsAddress;
    }

    public String getTNSAddress(VdnTarget target)throws VdnException{
    	return getTNSAddress(Locale.getDefault(),target);}

	/**
	 * The statement comes from the session but runs inside the given read-write transaction.
	 */
	public int getTargetID(Locale locale, VdbTransactionSession session, VdbReadWriteTransaction transaction,
	    String targetName, String targetType)
	throws VdnException
	{
		VdbStatement statement = null;
		MessageBundle messageBundle = MessageBundle.getMessageBundle("Vd", locale);
	try
	{
	int id = -1;
	// Only the first matching row is used; further rows with the same name and type are ignored.
	statement = session.createStatement("select   Id  from SMP_VDN_VIEW_TARGET_LIST where   lower(Name) = lower(?) and   lower(Type) = lower(?) ");
	statement.bindParameter(targetName.toLowerCase());
	statement.bindParameter(targetType.toLowerCase());
	VdbResultSet resultSet = transaction.executeQuery(statement);
	if(resultSet.next())
	{
	    int j = resultSet.findColumn("ID");
	    id = resultSet.getInt(j);
	    // The statement is closed here and set to null, so the finally block is not handed a
	    // statement that is already closed.
	    statement.close();
	    statement = null;
	} else
	{
	    String noArgs[] = new String[0];
	    throw new VdnException(0, messageBundle.getMessage("4505", true, new Object[] {
	        targetName, targetType
	    }), noArgs);
	}
	return id;
	}
	catch(VdbTransactionException transactionException)
	{
	VxxtTRACE.out((new StringBuilder()).append("VdbTransactionException: ").append(transactionException.reason).toString(), 16);
	throw new VdnException(0, transactionException.reason, new String[0]);
	}
	catch(VdbLostConnectionException lostConnection)
	{
	    VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(lostConnection.toString()).toString(), 16);
	    String noArgs[] = new String[0];
	    throw new VdnException(0, messageBundle.getMessage("254", true, new Object[] {
	        lostConnection.reason
	    }), noArgs);
	}
	catch(VdbSQLException sqlException)
	{
	    VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(sqlException.toString()).toString(), 16);
	    String noArgs[] = new String[0];
	    throw new VdnException(0, sqlException.reason, noArgs);
	}
	catch(VdnException vdnException)
	{
	    VxxtTRACE.out((new StringBuilder()).append("Exception: ").append(vdnException.toString()).toString());
	    throw vdnException;
	}
	finally
	{
	    Vdb.forceStatementClose(statement);
	}
	}
	
}
