package oracle.sysman.vdn;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VdnTargetNamingService extends VdiManagerImpl 
                 implements VxaMASService,VdnOperations, VdnTargetNamingOperations,
                          VdnTargetDiscoveryOperations, VduPrincipalStatusInterface,
                          VdnTargetRemovedInterface {

    private static String FORCE_REMOVAL_OP = "1";

  /* String[] parameter that is empty */
    static final String[] EMPTY_STRING_LIST = new String[0];

  /* Application Server */
    private VxaAppServer    m_appServer;

  /* VDS object */
    private VdsImpl m_vds;

  /* Target discovery module */
    private VduImpl m_vdu;

  /* Sysorb */
    private VxxoEMORB m_sysorb = null;

    /** Implement VdnTargetDiscovery Interface **/
    /*
      key                    : Session handle
      targets                : List of target names.
      type                   : Filter of targets. Only those of the type will be
                               returned.
      skipTargetsWithNoAgent : Remove or retain targets that do not point
                               to any agent.
      skipDeletedTargets     : Remove or retain deleted targets.
      targetsWithNoAgent     : The output parameter, if not null, will be filled
                               with the targets whose agents are unknown.
      nodeNames              : Corresponding node names.
     */
    public VdnTarget[] flattenTargetList(VxxOEMKey           key,
                                         VdnTarget[]         targets,
                                         String              type,
                                         boolean             skipTargetsWithNoAgent,
                                         boolean             skipDeletedTargets,
                                         Vector              targetsWithNoAgent,
                                         Vector              nodeNames,
                                         VxxNameValuePair[]  targetProps,
                                         VxxNameValuePair[]  targetTypeProps
                                        )
                                         throws VdnException, VxxSecurityException {

        VdbAutoCommitSession    session              = null;
        VdbCallableStatement    stmt                 = null;
        VdbResultSet            rSet                 = null;
        VdnTarget[]             selTargets           = null;
        boolean                 isSuperUser          = false;
        MessageBundle           resbundle;  
        boolean                 isTypeSpecified      = true;


        String[]                groupNamesList       = null;
        String[]                groupOwnersList      = null;

        String[]                targetPropNames      = EMPTY_STRING_LIST;
        String[]                targetPropValues     = EMPTY_STRING_LIST;
        String[]                typePropNames        = EMPTY_STRING_LIST;
        String[]                typePropValues       = EMPTY_STRING_LIST;


        try {

         /* If no type is specified, get all the objects, not just those
           * of a particular type */
            if((type == null) ||
               (type.length() == 0) ||
               (type.equalsIgnoreCase("null")) 
              ) {

                isTypeSpecified = false;
                type            = "%";
            }

            resbundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(key.locale));
        
            Vector targetsVec = new Vector();
   
         /* Vector for group names */
            Vector groupNames  = new Vector();
	    Vector groupOwners = new Vector();
            String[] GrpNameAndOwner = new String[2]; 

            for(int i = 0; i < targets.length; i++) {
                if(targets[i].type.equalsIgnoreCase("oracle_sysman_group") == true) {
		    getGroupNameAndOwner(targets[i].name, GrpNameAndOwner, resbundle);
                    groupNames.addElement(GrpNameAndOwner[0]);
		    groupOwners.addElement(GrpNameAndOwner[1]);
                }
                else if (!isTypeSpecified || targets[i].type.equalsIgnoreCase(type)) {
                    targetsVec.addElement(targets[i].name);
                }
            }

           /* Names of all the targets */
            String[] names = new String[targetsVec.size()];
            targetsVec.copyInto(names);

           /* Names of groups */
            groupNamesList = new String[groupNames.size()];
            groupNames.copyInto(groupNamesList);

	   /* Owner names */
	    groupOwnersList = new String[groupOwners.size()];
	    groupOwners.copyInto(groupOwnersList);

	   /* property filters */
            String[][] props = new String[2][1];
            if(targetProps.length > 0) {
                getPropNameAndValue(targetProps, props);
                targetPropNames = props[0];
                targetPropValues = props[1];
            }

            if(targetTypeProps.length > 0) {
                getPropNameAndValue(targetTypeProps, props);
                typePropNames = props[0];
                typePropValues = props[1];
            }

            try {

                isSuperUser = getSessionService().isSuperUser(key);
                session     = getAutoCommitSession(resbundle);
  
                stmt = session.createCallableStatement(
                    "begin ? := smp_vdn.flattenTargetList(?,?,?,?,?,?,?,?,?,?); end; "
                                                      );


                // the function result is a cursor
                stmt.registerOutParameter(-10);
                stmt.bindParameter(names);
                stmt.bindParameter(groupNamesList);
		stmt.bindParameter(groupOwnersList);
                stmt.bindParameter(key.username);
                stmt.bindParameter(isSuperUser);
                stmt.bindParameter(type);
                stmt.bindParameter(targetPropNames);
                stmt.bindParameter(targetPropValues);
                stmt.bindParameter(typePropNames);
                stmt.bindParameter(typePropValues);

                session.executeQuery(stmt);

                rSet = (VdbResultSet)stmt.getCursor(1);

                int nameColIndex         = rSet.findColumn("TARGET_NAME");
                int nodeColIndex         = rSet.findColumn("NODE_NAME");
                int typeColIndex         = rSet.findColumn("TARGET_TYPE");
                int agentPresentColIndex = rSet.findColumn("WITHAGENT");
                int statusColIndex       = rSet.findColumn("STATUS");

                Vector selTargetsVec = new Vector(targets.length);

                while(rSet.next() == true) {

                    String name  = rSet.getString(nameColIndex);
                    String ttype = rSet.getString(typeColIndex);

                    if(skipTargetsWithNoAgent == true &&
                       (rSet.getBoolean(agentPresentColIndex) == false)
                      ) {
                        if(targetsWithNoAgent != null) {
                            targetsWithNoAgent.addElement(
                               new VdnTarget(name, ttype));
                        }
                    } else if(skipDeletedTargets == true) {
                        String status = rSet.getString(statusColIndex);
                        if(!rSet.wasNull() && status.equals("D"))
                            continue;
                        selTargetsVec.addElement(new VdnTarget(name, ttype));
                        if(nodeNames != null) {
                            nodeNames.addElement(rSet.getString(nodeColIndex));
                        }
                    } else {
                        selTargetsVec.addElement(new VdnTarget(name, ttype));
                        if(nodeNames!=null) {
                            nodeNames.addElement(rSet.getString(nodeColIndex));
                        }
                    }
                }

                selTargets = new VdnTarget[selTargetsVec.size()];
                selTargetsVec.copyInto(selTargets);

            } catch (VdbLostConnectionException lCEx) {
                throw new VdnException(0, lCEx.reason, EMPTY_STRING_LIST);
            } catch (VdbSQLException sqlEx) {
                throw new VdnException(0, sqlEx.reason,
                                    EMPTY_STRING_LIST);
            }  catch (VxxInvalidOEMKeyException sesEx) {
                 throw new VxxSecurityException(1,
                     resbundle.getMessage("250", true));
            } finally {
                if(rSet != null) try { rSet.close(); } catch(Exception ex) {}
                if(stmt != null) Vdb.forceStatementClose(stmt);
                if(session != null)sessionService.releaseSession(session);
            }
    
            return selTargets;
        }  catch (Throwable thrown) {
            throw rethrow$(thrown);
        } 
    }


   /**
    *  Implement VdnTargetRemoved Interface
    */

   /**
    *  force node removal 
    */
    public void forceRemoveNode(VxxOEMKey key, VdnTarget target)
     throws VdnException, VxxSecurityException {

     VxxtTRACE.out("VDN: IN forceRemoveNode");
     Locale locale     = VxxLocale.getLocale(key.locale);
     MessageBundle resbundle = MessageBundle.getMessageBundle("Vd", locale);
   
     int oracleError   = 0;    // Used to store returned Oracle error
     boolean isSuperUser = false;
     try
     {
       isSuperUser = m_vdu.isSuperUser( key );
     } catch (VxxInvalidOEMKeyException sesEx) {
         throw new VxxSecurityException( 1,
                                        resbundle.getMessage("250", true));
     } catch (VduException vduEx) {
         VxxtTRACE.out("VDN : VduException Caught : "+vduEx.reason);
         throw new VxxSecurityException( 1,
                                        resbundle.getMessage("2", true));
     } catch (VdbLostConnectionException vdbLCEx) {
         oracleError = vdbLCEx.oracleError;
         String errorDetail = Integer.toString(oracleError).concat(vdbLCEx.reason);
         throw new VdnException(
                             TargetManagerErr.LostConnectionErr.value(),
                              resbundle.getMessage("254", true,
                            new Object[] {vdbLCEx.reason}),
                           EMPTY_STRING_LIST);

     }
     if(isSuperUser == false) {
       throw  new VxxSecurityException( 1,
                                        resbundle.getMessage("275", true));
     }                                      

     
     if (isAgentDown(locale, target.name) == false) {
       throw new VdnException(0,
                          resbundle.getMessage("4572", true),
                                     EMPTY_STRING_LIST);
     }
     if (isNodeDeletePending(target.name) == true) {
       throw new VdnException(0,
                          resbundle.getMessage("4573", true), 
                                     EMPTY_STRING_LIST);
     }
     VdbTransactionSession   session = null;
     VdbReadWriteTransaction trx     = null;
     boolean committed = false;
     VdbStatement stmt = null;
     try {
       session = getTransactionSession(false,resbundle);
       trx     = getReadWriteTransaction(session, resbundle);
       String query = "update smp_vdn_node_list set status = ? where lower(name) = lower(?)";
       stmt = session.createStatement(query); 
       stmt.bindParameter("D");
       stmt.bindParameter(target.name);
       trx.executeDML(stmt);
       stmt.close();
       stmt = null;

       VdiLocalOperation op = new VdiLocalOperation(0,
                                                    "GROUP",
                                                    FORCE_REMOVAL_OP,
                                                    target.name+"|"+target.type,
                                                    target.name,
                                                    "sysman");
       this.submitOperations(session,trx,new VdiLocalOperation[] {op});

       committed = true;

     } catch (VddIllegalOperationException vddioEx ) {
         throw new VdnException(0, vddioEx.reason, new String[] {});
     } catch (VdbSQLException sqlEx) {
         throw new VdnException(0, sqlEx.reason, new String[] {});
     } catch (VdbLostConnectionException lCEx ) {
         throw new VdnException(0, lCEx.reason, new String[] {});
     } catch (VdbTransactionException tEx ) {
         throw new VdnException(0, tEx.reason, new String[] {});
     } finally {
         Vdb.forceStatementClose(stmt);
         VdnSql.stopTransaction(trx,committed);
         sessionService.releaseSession(session);    
     }

     VxxtTRACE.out("VDN: OUT forceRemoveNode");
   }



    VdbStatement generateGroupsPropsStmt(VxxOEMKey           key,
                                                   VdbAutoCommitSession    session,
                                                   VxxNameValuePair[]      targetProps,
                                                   VxxNameValuePair[]      typeProps,
                                                   String                  type,
                                                   String                  sqlText
                                                  )
                throws VdbSQLException, VdbLostConnectionException, VxxInvalidOEMKeyException {

        boolean        isSuperUser = m_vds.isSuperUser(key);       
        VdbParamList   paramList   = null;
        VdbStatement   stmt        = null;
        boolean        isTypeSpecified = true;


        String[] groupsOutput      = getGroupsSubs(isSuperUser);
        String cGroupsStr          = groupsOutput[0];
        String gGroupsStr          = groupsOutput[1];

        if(type == null || type.length() == 0 || type.equalsIgnoreCase("null")) {
            isTypeSpecified = false;
        }

        String propSubStr = null;

        if(targetProps.length > 0 || typeProps.length > 0) {
                propSubStr = getPropsSubs(targetProps, typeProps);
        }

        String[] paramSubs = null;

        if(propSubStr == null) {

            paramSubs = new String[] { cGroupsStr,
                                       cGroupsStr,
                                       gGroupsStr,
                                       cGroupsStr,
                                       gGroupsStr,
                                       gGroupsStr
                                     };
        } else {

            paramSubs =  new String[] { cGroupsStr,
                                        cGroupsStr,
                                        gGroupsStr,

                                        propSubStr,

                                        cGroupsStr,
                                        gGroupsStr,
                                        propSubStr,

                                        gGroupsStr

                                      };
        }

        paramList  = new VdbParamList(paramSubs, false);

        VdbSQLItem sqlItem = new VdbSQLItem("getGroupsWithProperties",
                                    sqlText);

        stmt = session.createStatement(sqlItem.doSubs(paramList));

        if(isTypeSpecified == true) {
            stmt.bindParameter(type);
        }

        if(isSuperUser == false) {
            stmt.bindParameter(key.username);
        }

        if(propSubStr != null) {
                bindProperties(stmt, targetProps, typeProps);
        }

        if(isTypeSpecified == true) {
            stmt.bindParameter(type);
        }

        if(isSuperUser == false) {
            stmt.bindParameter(key.username);
        }

        if(propSubStr != null) {
                bindProperties(stmt, targetProps, typeProps);
        }

        if(isSuperUser == false) {
            stmt.bindParameter(key.username);
        }

        return stmt;
    }



    private VdbStatement generateTargetPropsStmt(VxxOEMKey           key,
                                                   VdbAutoCommitSession    session,
                                                   VxxNameValuePair[]      targetProps,
                                                   VxxNameValuePair[]      typeProps,
                                                   String                  type,
                                                   String                  sqlText
                                                  )
                    throws VdbSQLException, VdbLostConnectionException {

        VdbSQLItem     sqlItem = null;
        VdbStatement   stmt    = null;
        VdbParamList   paramList  = null;

        String propSubStr= getPropsSubs(targetProps, typeProps);

        // if type is null, we do not have match in target type
        if(type == null || type.length() == 0 || type.equalsIgnoreCase("null")) {
            paramList = new VdbParamList(new String[]{propSubStr},false);
        } else  {
            String typeStr = getCommaSepSubsStr(new String[] {type});
            paramList = new VdbParamList(new String[]{typeStr,
                                                      propSubStr},false);
        }

        sqlItem = new VdbSQLItem("getTargetsWithProperties",
                                    sqlText);
        stmt = session.createStatement(sqlItem.doSubs(paramList));
        stmt.bindParameter(key.username.toUpperCase());
        bindProperties(stmt, targetProps, typeProps);
        return stmt;
    }

    /** Gets the agent gateway reference. If a gateway name is already set
      * it is returned directly; otherwise the gateway name is set and the
      * agent on the node is pinged through the gateway.
      */

    private VdnAgentOrGatewayRef getAgentIOR(Locale locale,  // Nls Locale
                                             String nodeName,  // Node Name
                                             String[] gwFailName  // array of 1 string
                                            )throws VdnException {

        VdnAgentOrGatewayRef val = null;
        MessageBundle resbundle = MessageBundle.getMessageBundle("Vd", locale);
        if (gwFailName[0]!=null) { // gateway name already set, so return current gw.
           val =new VdnAgentOrGatewayRef();
           val.gwRef =(VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway");
           val.bGWRefValid = true;
           return val;         
        }
        
        if(val == null) {
                String vdgRef = "vdgAgentGateway";
                gwFailName[0] = vdgRef;
                val =new VdnAgentOrGatewayRef();
                val.gwRef =(VdgAgentGatewayImpl)m_appServer.getReference("vdgGateway");
                val.bGWRefValid = true;
                try {
                     VxxdCrypt vdcEncrypt = new VxxdCrypt();
                     byte[] reposUser = vdcEncrypt.encryptAsByteArray(VxxxString.getBytes(VxaAppServer.getReposUser()),
                                                             VxxxString.getBytes("static")); // static key
                     val.gwRef.pingAgent(reposUser,nodeName);
                } catch (VniAgentException ve) {
                     if(ve.description == null) ve.description = "";
                     MessageBundle resbundle2 = MessageBundle.getMessageBundle("Vni", locale);
                            throw new VdnException(TargetManagerErr.NodeNotDiscoveredErr.value(),
                                                         resbundle2.getMessage(new Integer(ve.type).toString(), true,
                                                              new Object[] {ve.description}), new String[]{nodeName});
                } catch (Exception e) {
                     String reason = resbundle.getMessage("2", true)
                                        +"\n" + e.getMessage();
                                        throw new VdnException(0, reason, new String[] {}) ;
                }

         } // end if(val==null) 
        return val;
    }

     /**
      * Returns the agent of the given target
    */
        
    private String getAgentName(Locale locale,
                                VdbTransactionSession session,
                                VdbReadWriteTransaction trx,
                                VdnTarget target) throws VdnException, VdnTargetHasNoAgentException {
        VdbStatement stmt = null;
        VdbResultSet rset = null;
        MessageBundle  resBundle = MessageBundle.getMessageBundle("Vd",locale);
        try {

           stmt = session.createStatement("select   Agent from SMP_VDN_VIEW_TARGET_LIST "+
                                                   "where   lower(Name) = lower(?) and   "+
                                                   "lower(Type) = lower(?) and Agent is not null");

           stmt.bindParameter(target.name.toLowerCase());
           stmt.bindParameter(target.type.toLowerCase());
           rset = trx.executeQuery(stmt);
           if(!rset.next()) {

               throw new VdnTargetHasNoAgentException(
                     resBundle.getMessage("4507", true),
                     target.name.toLowerCase(),
                     target.type.toLowerCase(), false);
           }
           return rset.getString(rset.findColumn("AGENT"));
         } catch(VdbLostConnectionException lCEx) {
             VxxtTRACE.out("Exception: "+lCEx.toString(), 16 );
             throw new VdnException(0, resBundle.getMessage("254", true,new Object[] {lCEx.reason}),new String[0]);
         } catch(VdbSQLException sqlEx) {
             VxxtTRACE.out("Exception: "+sqlEx.toString(), 16 );
             throw new VdnException(0, sqlEx.reason,EMPTY_STRING_LIST);
         } catch(VdbTransactionException tEx) {
             VxxtTRACE.out("Exception: "+tEx.toString(), 16 );
             throw new VdnException(0, tEx.reason,new String[0]);
         } finally {
             VdnSql.closeStatement(stmt);
         }
    }
    
    /* Binds to the named agent on the given node, or to the agent gateway */

    public org.omg.CORBA.Object getAgentService(String agentName,  // Globally unique name
                                                String nodeName
                                               )
                             throws VxxoNameNotFoundException,
                             VxxoNullParameterException {

        org.omg.CORBA.Object bindobj   = null;

        if(agentName.equalsIgnoreCase("vdgAgentGateway")) {
            bindobj = getTightBoundAgentGateway();
        } else {
            VxxtTRACE.out("VDN: Try tighet binding to agent="+agentName+ "at node="
                 +nodeName);
            VxxoName vxxoname = new VxxoName(agentName,nodeName);
            bindobj = m_sysorb.bind(vxxoname);
        }
        return bindobj;

    }


    /**
     * return the agent service of the given target
    */

    public org.omg.CORBA.Object getAgentService(Locale locale,
                                 VdnTarget    target,
                                 String       agentType)
                      throws VdnException, VdnTargetHasNoAgentException,
                                           VxxoNameNotFoundException  {
      
         String routine = "getAgentService";
         org.omg.CORBA.Object bindobj=null;
         VdbParamList paramList = null;
         VdbStatement stmt = null;
         VdbResultSet rSet = null;
         VdbSQLItem   sqlItem = null;
         MessageBundle mesgbndl = MessageBundle.getMessageBundle("Vd",locale);
         String nodeName = null;
         VdbAutoCommitSession session = null;
         session = getAutoCommitSession(mesgbndl);
         try { 


                if(target.type.equalsIgnoreCase("oracle_sysman_node") == true) {
                    stmt = session.createStatement(
                       "select   Agent "+
                       "from SMP_VDN_NODE_LIST where   "+
                       "lower(Name) = lower(?) ");
                    stmt.bindParameter(target.name.toLowerCase());
                }
                else {
    
                   paramList = commaSepSubs(
                       VxxTypes.getEquivalentTypes(target.type.toLowerCase()));
    
                   sqlItem = new VdbSQLItem("getNodeAndAgentOfTarget",
                       "select   Agent, "+
                       "  Node "+
                       " from SMP_VDN_VIEW_TARGET_LIST where   "+
                       "lower(Name) = lower(?) and   "+
                       "lower(Type) IN ( %s ) ");
                    stmt = session.createStatement(sqlItem.doSubs(paramList));
                    stmt.bindParameter(target.name.toLowerCase());
                }

                rSet = session.executeQuery(stmt);
                if(!rSet.next()) {
                     throw new VdnTargetHasNoAgentException(
                         mesgbndl.getMessage("4507", true),
                         target.name.toLowerCase(),
                         target.type.toLowerCase(), false);
                }
                if(target.type.equalsIgnoreCase("oracle_sysman_node")) {
			nodeName = target.name;
		}
		else  {
                        nodeName = rSet.getString(rSet.findColumn("NODE"));
                }
                String agentName = rSet.getString(rSet.findColumn("AGENT"));
                if(agentName != null) {
                    bindobj = getAgentService(agentName, nodeName);
                } else {
                    throw new VdnTargetHasNoAgentException(
                        mesgbndl.getMessage("4507", true),
                        target.name.toLowerCase(),
                        target.type.toLowerCase(), false);
                }  // agent == null
            }  catch (VdbLostConnectionException lCEx) {
                VxxtTRACE.out("Exception: "+lCEx.toString(), 16 );
                throw new VdnException(0, mesgbndl.getMessage("254", true,new Object[] {lCEx.reason}),new String[0]);
            }  catch (VdbSQLException sqlEx) {
                VxxtTRACE.out("Exception: "+sqlEx.toString(), 16 );
                throw new VdnException(0, sqlEx.reason,EMPTY_STRING_LIST);
            } catch (VxxoNullParameterException nullEx) {
                VxxtTRACE.out("Exception: "+nullEx.toString(), 16 );
                throw new VdnException(0, mesgbndl.getMessage("2", true)+"\n"+nullEx.getMessage(),new String[0]);
            } catch (VxxoNameNotFoundException nnfEx) {
                VxxtTRACE.out("Exception: "+nnfEx.toString());
                throw nnfEx;
            } finally {
                VdnSql.closeStatement(stmt);
                sessionService.releaseSession(session);
            }


        return bindobj;
                      
    }

   /**
      * return the agent service of the given target, using the default locale
     */

    public org.omg.CORBA.Object getAgentService(VdnTarget    target,      // Type and name of target
                                         String       agentType     // Unqualified agent type
                                        )
                 throws VdnException, VdnTargetHasNoAgentException,
                             VxxoNameNotFoundException  {
       return getAgentService(Locale.getDefault(), target, agentType);
     }

}
