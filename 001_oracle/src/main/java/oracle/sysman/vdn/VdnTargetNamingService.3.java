package oracle.sysman.vdn;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdp.VdpPingServiceImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoOIDException;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class VdnTargetNamingService extends VdiManagerImpl
						implements VxaMASService, VdnOperations, VdnTargetNamingOperations,VdnTargetDiscoveryOperations, VduPrincipalStatusInterface, VdnTargetRemovedInterface {

	private VxaAppServer             m_appServer;
	
	/**
	 * This zero-length array is shared by every caller that passes no properties.
	 */
	static final VxxNameValuePair[] EMPTY_PROPS = new VxxNameValuePair[0];
	/**
	Tie-Vdn object handle
	*/
	private _tie_Vdn        m_tieVdnObj     = null;
	/**
	VxxoName for Vdn's name
	*/
	private VxxoName        m_vxxoVdnName   = null;
	/** 
	Tie object handle for target discovery
	*/
	private _tie_VdnTargetDiscovery        m_tieDiscoveryObj     = null;
	/**
	VxxoName for the discovery object's name
	*/
	private VxxoName        m_vxxoDiscoveryName       = null;
	/**
	The vdu object
	*/
	private VduImpl                  m_vdu;
	
	/**
	Ping Service object
	*/
	private VdpPingServiceImpl     m_vdp;

	/**
	The system ORB 
	*/
	private VxxoEMORB			m_sysorb =null;

	/**
	*Indicates that VDN has been properly initialized
	*/
	private static boolean m_isInitialized= false;

	/**
	 * This method is diagnostic only. It traces database targets of the node that are missing from
	 * list, and a length mismatch, but changes no rows.
	 */
	private void compareTargetLists(VdbTransactionSession session, VdbReadWriteTransaction trans,
		VdnTarget[] list, VdnTarget target) throws VdbSQLException,
		VdbLostConnectionException, VdbTransactionException
	{
		// Get the query to fetch target list, from the data base
		VdbStatement qst = null;
		VdbResultSet qrs = null;
		String queryStatement;
		queryStatement = "SELECT Tgt.Name AS NAME, Type.Name AS TYPE " +
				 " FROM SMP_VDN_TARGET_LIST Tgt, SMP_VDN_NODE_LIST Node, " +
			  	       "       SMP_VDN_TARGET_TYPE_DEFN Type " +
				 " WHERE lower(Node.Name) = ? " +
				    "    AND Tgt.TypeId = Type.Id " +
				    "   AND Node.Id = Tgt.NodeId ";
		
		int  nameCol = 0, typeCol = 0;
		
		VxxtTRACE.out("VDN: compareTargetLists : SQL = " + queryStatement);
		try
		{
			int count=0;
			// Execute the query to fetch target list, from the data base
			qst = session.createStatement(queryStatement);
			// The name is lowercased to match lower(Node.Name) in the query.
			qst.bindParameter(target.name.toLowerCase());

			qrs = trans.executeQuery(qst);
			nameCol = qrs.findColumn("NAME");
			typeCol = qrs.findColumn("TYPE");
		
			while(qrs.next())
			{
				String name = qrs.getString(nameCol);
				String type = qrs.getString(typeCol);
				count++;
				boolean exists = false;

				for( int j = 0; j < list.length; j++)
				{
					// A row matches an entry only when both name and type are equal, ignoring
					// case.
					if(list[j].name.equalsIgnoreCase(name) &&
						list[j].type.equalsIgnoreCase(type))
					{
						exists = true;
						break;
					}
				}

				if( !exists)
				{
					VxxtTRACE.out("VDN: compareTargetLists : " +
					"Removing the target  " +
					"(name=" + name +")" +
					"(type=" + type +")" + 
					" without removing the security privileges ",
					16);
				}
			}
		
			if( count != list.length)
			{
				VxxtTRACE.out("VDN: compareTargetLists : " +
				"The target list lengths  " + 
				"for removing security privileges (length =" + list.length +")" +
				" and for removing target definitions (length =" + count +")" +
				" are different.", 16);
			}
			else
			{
				VxxtTRACE.out("VDN: compareTargetLists : " +
					      "The target list lengths are equal");
			}
			
		}
		finally
		{
			// The statement is closed even when the query or the comparison throws.
			Vdb.forceStatementClose(qst);
		}
	}

	/**
	 * The exception is returned for the caller to throw. ro_rw true selects message 272, and false
	 * selects 281.
	 */
	private VdnException constructTransactionFailedException(boolean ro_rw,
		MessageBundle vdmsgBundle)
	{
		String reason;

		if( ro_rw)
		{
			reason = vdmsgBundle.getMessage("272", true);
		}
		else
		{
			reason = vdmsgBundle.getMessage("281", true);
		}

		VxxtTRACE.out("can't get ro/rw transaction", 16);

		String[] p = new String[] { };
		return new VdnException(
                TargetManagerErr.SessionUnAvlErr.value(), reason, p);
	}

	/**
	* Method triggers the discovery of a new node.
	*   internal method
	* @param locale the user's locale.
	* @param node The node to discover
	* @param allowDiscoveryWithoutAgent
	*                          True allows discovery of a node w/o an agent.
	*                          False will cause an exception to be thrown
	* @param discoveredNode fully qualified domain name of discovered node
	* @param nodeExisted Boolean that defines whether the node was previously discovered.
	* @exception VdnTargetHasNoAgentException The target has no oracle agent installed
	* @exception VxxSecurityException if the security checks fail
	* @exception VdnException if discovery cannot be completed
	* @exception RuntimeException if any unexpected error occurs
	*/
	public void discover(Locale locale, VdnTarget node, boolean allowDiscoveryWithoutAgent, StringHolder discoveredNode, BooleanHolder nodeExisted) throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException
	{
		String logName = "VdnTargetNamingService: discover";

		VxxtTRACE.out( "VDNTargetDiscovery: Enter: " + logName + ", node=" + node);

		VdbTransactionSession session = null;
		VdbReadWriteTransaction trans = null;
		VdnTargetItem[] toAdd = new VdnTargetItem[0];

		MessageBundle vdmsgBundle = MessageBundle.getMessageBundle("Vd", locale);
		boolean newNode = true;

		try
		{
			// The name is resolved before any session is opened, so an unresolvable host fails
			// with message 4564 and there is nothing to release.
			node.name = getCanonicalHostName( node.name );
			discoveredNode.value = node.name;
		}
		catch(UnknownHostException e)
		{
			VxxtTRACE.out("UnknownHostException: " + e.getMessage());
			String reason = vdmsgBundle.getMessage("4564",true,new Object[]{e.getMessage()} );
                	throw new VdnException( TargetManagerErr.NodeNotResolvedErr.value(), reason, new String[0]);
		}
	
		boolean committedOk = false;
		Vector stateOps = new Vector();
		try {
			session = getTransactionSession( false, vdmsgBundle);
			trans = getReadWriteTransaction( session, vdmsgBundle);
		
			// if the node is not currently in the data source, we need to do special processing
			if (getIdOfNodeName(locale, session, trans, node.name) != 0L) {
				newNode = false;
			}
	
			// if the node is in the data source and the caller does not want
			// discover to work on a node w/o an agent, we need to doublecheck
			boolean hasAgent = false;
			String agentGatewayCompName = "vdgAgentGateway";
                	if (newNode == false) {
		        		
				try {
					getAgentName(locale, session, trans, node);
			        } catch(VdnTargetHasNoAgentException e) {
					if (allowDiscoveryWithoutAgent == false) {
						// This probe only chooses the message: 4561 if an agent IOR can be
						// fetched, 4571 otherwise. Any failure of the probe counts as no agent,
						// and the original exception is rethrown with the new reason.
						try
						{
					     		String[] tmpa = new String[1];
					     		getAgentIOR(locale, node.name, tmpa);
					    		hasAgent = true;
						}
						catch(Exception tmpe)
						{
						}
						e.hasAgent = hasAgent;
					    	String gotAgentMsg = null;
					    	if( e.hasAgent)
						 gotAgentMsg = "4561"; //"Agent installed on the node";
					    	else
						 gotAgentMsg = "4571"; //"Agent not installed on the node";
					    	e.reason = vdmsgBundle.getMessage(gotAgentMsg,true);
					    	    throw e;
					}
			        }
	        	}
			
			VdnTargetItemSeqHolder targetsHolder = new VdnTargetItemSeqHolder();
			VxxdCrypt vc = new VxxdCrypt();
			try
			{
				byte [] en1, en2;
				byte[] key;
				// The key is derived from the repository user name. The gateway receives the same
				// encrypted array twice.
				key = VxxxString.getBytes(VxaAppServer.getReposUser());
				en1 = vc.encryptAsByteArray(key, VxxxString.getBytes("static"));
				en2 = en1;
				
				VxxtTRACE.out("VDN: calling AGW initiateDiscoveryEx() " + node.name);
				// The gateway may return a different node name, so node.name and discoveredNode
				// are set again from its result.
				node.name = ((VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway")).initiateDiscoveryEx(en1, en2, node.name, targetsHolder, session, trans);

				
			}
			catch (IOException io)
			{
				io.printStackTrace();
			}
			catch(VniAgentException ae)
			{
				// A null description becomes empty before it is formatted into the Vni message
				// keyed by the agent error type.
				if( ae.description == null)
					ae.description = "";
				String msg = MessageBundle.getMessageBundle("Vni", locale).getMessage( 
							(new Integer(ae.type)).toString(), true, 
							new Object[] { ae.description });
				throw new VdnException(
					TargetManagerErr.NodeNotDiscoveredErr.value(),
					msg, new String[] { node.name });
			}
			finally
			{
				// The crypt object is closed whether the gateway call succeeds or fails.
				vc.close();
			}

			discoveredNode.value = node.name;
			//read the list of discovered targets
			toAdd = targetsHolder.value;

			// lock the node table before checking the node again
			lockNodeTable(session, trans);

			// now check again...what might have changed during the discovery process
			if (getIdOfNodeName(locale, session, trans, node.name) != 0L) {
				newNode = false;
			}
			
			// the node already exists in the data source...
			// a further check is required to make sure that the agent is still reachable
			boolean notReachable = false;
                	if (newNode == false) {
				try {
					getAgentName(locale, session, trans, node);
			        } catch(VdnTargetHasNoAgentException e) {
					notReachable=true;
					if (allowDiscoveryWithoutAgent == false) {
						// hasAgent still holds the probe result from the first check. It stays
						// false if the node was new at that time, because no probe ran.
						e.hasAgent = hasAgent;
						String gotAgentMsg = null;
						if( e.hasAgent)
				    			gotAgentMsg = "4561"; //"Agent installed on the node";
						else
				    			gotAgentMsg = "4571"; //"Agent not installed on the node";
						e.reason = vdmsgBundle.getMessage(gotAgentMsg,true);
						throw e;
			        	}
				} 
	        	}
				
			// add the new node or clear the state of the existing one
            String primarySuperuser;
            if (newNode == true) // add node
			{
                	// New nodes are recorded against the agent gateway component, while existing
                	// nodes have their state cleared before their targets are updated.
                	addNodeToDataSource(locale, session, trans, node.name, agentGatewayCompName);
			} else {
                   clearNodeState(session, trans, node.name);
                }

            // add or update the targets of the node
            try
            {
            	if (newNode == true) {
               	   addTargetListToDataSource(locale, session, trans, toAdd, true, stateOps);
               	   // Only a new node is handed to the ping service.
               	   m_vdp.addNode(node.name, session, trans);
                } else {
                   // The first superuser acts as the principal for reading and updating the node's
                   // targets. An empty array throws ArrayIndexOutOfBoundsException, which the
                   // RuntimeException handler rethrows.
                   primarySuperuser = (m_vdu.getAllSuperusers())[0];
                   // the targets currently recorded for the node
                   VdnTarget newTargets[] = mygetTargetsOfTypeOnNode(primarySuperuser, locale, "null",
	                                                                 node.name, ((notReachable==true?false:true)), false);
                   
                   // Add, update targets in database.
                   updateTargetListToDataSource(primarySuperuser, locale, session, trans,
	                 				node.name, newTargets,toAdd, true, stateOps);
                }
            } catch (VduNoOIDException e)
            {
            	// Missing OID and missing principal both map to message 250, and other
            	// VduException failures map to message 2.
            	VxxtTRACE.out("VDN : VduNoOIDException Caught : " + e.toString(), 16);
			    throw new VxxSecurityException(1,
					vdmsgBundle.getMessage("250", true));
            } catch (VduNoPrincipalException e)
            {
                VxxtTRACE.out("VDN : VduNoPrincipalException Caught : " + e.toString(), 16);
			    throw new VxxSecurityException(1,
			     vdmsgBundle.getMessage("250", true));
            } catch (VduException e)
            {
                VxxtTRACE.out("VDN : VduException Caught : " + e.toString(), 16);
			    throw new VxxSecurityException(1,
			     vdmsgBundle.getMessage("2", true));
            } catch (VxxSecurityException e)
            {
                // A security exception from the target update is passed through unchanged.
                VxxtTRACE.out("Exception: " + e.toString(), 16);
			    throw e;
            } catch (VdnTypeException e)
            {
			    String[] p = new String[] { };
			    throw new VdnException(0, e.reason, p);
            } catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("Exception: " + e.toString(), 16);
			    String[] p = new String[] { };
		  	    throw new VdnException(0,
			     vdmsgBundle.getMessage("254", true, new Object[]{ e.reason}), p);
            } catch (VdbSQLException e)
            {
                VxxtTRACE.out("Exception: " + e.toString(), 16);
			    String[] p = new String[] { };
			    throw new VdnException(0, e.reason, p);
            }
            
            if (newNode == true) {
            	nodeExisted.value = false;
            } else {
            	nodeExisted.value = true;
            }
		// State operations gathered while adding or updating targets are thrown inside the same
		// transaction, and only if any were collected.
		if (stateOps.size() > 0) {
	    		VdnStateOperation[] ops = new VdnStateOperation[stateOps.size()];
	    		stateOps.copyInto(ops);
	    		throwOperations(session, trans, ops, "vdnStateManager");
    		}

            
			// We have successfully discovered a set of targets on a node
			committedOk = true;
		} catch(VdbSQLException e)
		{
			VxxtTRACE.out("VdbSQLException: " + e.reason, 16);
			throw new VdnException(0, e.reason, new String[0]);
		} catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdbLostConnectionException: " + e.reason, 16);
			throw new VdnException(0, e.reason, new String[0]);
		} catch(VdbTransactionException e)
		{
			VxxtTRACE.out("VdbTransactionException: " + e.reason, 16);
			throw new VdnException(0, e.reason, new String[0]);
		} catch(VdnTargetRemovalException e)
		{
            String removalReason = "";
		
			if( e.reasons.length > 0)
			{
				removalReason = e.reasons[0].reason;
			}

			// All removal reasons are joined with newlines. An empty reasons array gives an empty
			// message.
			for( int i = 1; i < e.reasons.length; i++)
			{
				removalReason = removalReason + "\n" + e.reasons[i].reason;
			}
		
			throw new VdnException(TargetManagerErr.NodeNotRefreshedErr.value(),
				 removalReason, new String[] { node.name });
		} catch(VdnDuplicateTargetsException e)
		{
			throw new VdnException(TargetManagerErr.NodeNotDiscoveredErr.value(),
				 e.reason, new String[] { node.name });
		} catch(VdnException e)
		{
			VxxtTRACE.out("VdnException(" + e.exceptionId + "): " +
					 e.reason);
            // Inside this method a discovery failure on a node that already existed is reported as
            // a refresh failure instead.
            if (e.exceptionId == TargetManagerErr.NodeNotDiscoveredErr.value()) {
            	if (newNode == false) {
            		e.exceptionId = TargetManagerErr.NodeNotRefreshedErr.value();
			    }
            }
            e.printStackTrace();
			throw e;
		} catch(RuntimeException e)
		{
			e.printStackTrace();
			throw e;
		} finally{
			VxxtTRACE.out( logName + " Discovery transaction committed " + committedOk, 2);
			// committedOk becomes true only after the state operations have been thrown, so any
			// exception reaching this point passes false. The session is released on every path.
			VdnSql.stopTransaction( trans, committedOk);
			sessionService.releaseSession( session);
		}
		VxxtTRACE.out( "VdnTargetDiscovery: Leave: " + logName);
		
	}

	/**
	* Method triggers the discovery of a new node.
	*   External method
	* @param key the caller's key.
	* @param node The node to discover
	* @param allowDiscoveryWithoutAgent
	*                          True allows discovery of a node w/o an agent.
	*                          False will cause an exception to be thrown
	* @param discoveredNode fully qualified domain name of discovered node
	* @param nodeExisted Boolean that defines whether the node was previously discovered.
	* @exception VdnTargetHasNoAgentException The target has no oracle agent installed
	* @exception VxxSecurityException if the oem key is not valid or the caller is not a super user
	* @exception VdnException if discovery cannot be completed
	* @exception RuntimeException if any unexpected error occurs
	*/
	public void discover(VxxOEMKey key, VdnTarget node, boolean allowDiscoveryWithoutAgent, StringHolder discoveredNode, BooleanHolder nodeExisted) throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException
	{

		boolean isSuperUser = false;
		int rc = 0;
		Locale locale = VxxLocale.getLocale(key.locale);
		MessageBundle vdmsgBundle = MessageBundle.getMessageBundle("Vd", locale);


		try	
		{
			// Only superusers may discover. An invalid key maps to message 250, a lost connection
			// to message 254 with its reason, other failures to message 2, and a non-superuser to
			// message 275.
			isSuperUser = m_vdu.isSuperUser(key);
		}
		catch( VxxInvalidOEMKeyException e)
		{
			// force the security exception.
			throw new VxxSecurityException( 1,
				  vdmsgBundle.getMessage("250", true));
		}
		catch( VdbLostConnectionException e)
		{
			throw new VxxSecurityException( 1,
				 vdmsgBundle.getMessage("254", true, new Object[]{ e.reason}));
		}
		catch(VduException e)
		{
			VxxtTRACE.out("VDN : VduException Caught : " + e.reason);
			throw new VxxSecurityException( 1,		
				 vdmsgBundle.getMessage("2", true));
		}

		// if the caller is not superuser, raise a security exception.
		if( !isSuperUser)
		{
			throw new VxxSecurityException( 1,
		 	vdmsgBundle.getMessage("275", true));
		}

        // Delegates with the locale taken from the key.
        discover(locale,node,allowDiscoveryWithoutAgent,discoveredNode,nodeExisted);
	}
	/**
	* return the name of this extendable manager.
	* @param locale the caller's locale
	* @return the name of this manager.
	*/
	public String displayableName( Locale locale)
	{
		// The name comes from message 4501 in the caller's locale.
		return MessageBundle.getMessageBundle("Vd", locale).getMessage("4501",false);
	}

	/**
	* export the manager interfaces onto the object request broker.
	* @return true on success, false otherwise
	*/
	public boolean exportServices(){
		try {
			VxxtTRACE.out("Vdn - Creating the system ORB ....", 2);
		 	m_sysorb = new VxxoEMORB(false, "SYSMAN");
			m_tieVdnObj = new _tie_Vdn( this);
			// Both tie objects are registered on the application server ORB under fixed names.
			m_vxxoVdnName = VxaAppServer.ORB().register("Vdn",m_tieVdnObj);		
			
			m_tieDiscoveryObj = new _tie_VdnTargetDiscovery( this);
			m_vxxoDiscoveryName = VxaAppServer.ORB().register("VdnTargetDiscovery",m_tieDiscoveryObj);		
			// The static flag is set only after both objects have been registered. Any exception
			// leaves it unchanged and returns false.
			m_isInitialized= true;
		} catch( Exception e)
		{
			e.printStackTrace();
			return false;
		}

		return true;
	}
	
	/**
	Flattens the given target list before returning the result to the caller method.
	
	@param key the caller's key
	@param list the targets to flatten
	@param type the type passed on to the full flattening method
	@exception VxxSecurityException if the caller's key is invalid. 
	@return the flattened targets
	*/
	public  VdnTarget[] flattenTargetList(VxxOEMKey key, VdnTarget[] list, String type) throws VdnException, VxxSecurityException {
		// The key is checked before delegating with no extra options and the shared empty property
		// arrays.
		checkKey(key);
		return flattenTargetList(key, list, type, false, false, null, null, EMPTY_PROPS,EMPTY_PROPS);
		
	}

}
