/*
 * Deregisters one event from one target. execute parses the operation's target string and locks
 * and reads the event row into attr. It then gets an outcome code, either from the agent gateway
 * or as a fixed success when agent contact is off. That code, held in status, decides whether the
 * repository row is updated, whether open occurrences are moved to history and closed, and whether
 * a removal is queued, a local operation submitted and a notification built. All SQL runs on the
 * session and transaction supplied by the caller. Notifications go into the caller's vector when
 * one is given; otherwise they are sent at once.
 */
package oracle.sysman.vde;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdd.VddIllegalOperationException;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VdeDeRegisterEventTargetCmd
{
  private VdeEventManagerImpl myManager = null;
  private VdiOperation op = null;
  private VdbTransactionSession sess = null;
  private VdbReadWriteTransaction tr = null;  
  /**
   * Built afresh by each execute call; every later step reads event id, node, target, type, name
   * and owner from it.
   */
  private VdeDeRegisterEventTargetAttr attr = null;
  /**
   * Outcome of the agent step; 207 is the constructor default, 208 is set after a successful agent
   * call, and 209 is set for other agent errors.
   */
  private VdeDeRegisterEventTargetStatus status = null;
  /**
   * When false, execute skips the gateway and treats the deregistration as having returned 208.
   */
  private boolean m_contactAgent = true;  
  /**
   * Starts true and is set false by the constructor whenever a non-null session is passed in.
   */
  private boolean m_commitTransaction = true;
  /**
   * When non-null, notifications from execute and from the move-to-history command are appended
   * here instead of being sent.
   */
  private Vector  m_vecNotifications = null;

  /**
   * Convenience form: contacts the agent and passes a null vector, so notifications are sent
   * directly.
   */
  VdeDeRegisterEventTargetCmd(VdbTransactionSession sess,
                              VdbReadWriteTransaction tr,
                              VdiOperation op,
                              VdeEventManagerImpl myManager)  
  {
    this(sess,tr,op,myManager,true,null);
  }
    
  VdeDeRegisterEventTargetCmd(VdbTransactionSession sess,
                              VdbReadWriteTransaction tr,
                              VdiOperation op,
                              VdeEventManagerImpl myManager,
                              boolean contactAgent,
                              Vector vecNotifications
                              )  
  {
    this.op = op;
    this.myManager = myManager;
    this.m_contactAgent = contactAgent;
    m_vecNotifications = vecNotifications;

    this.sess = sess;
    this.tr = tr;
    
    if ( null != sess )
      m_commitTransaction = false;  
  }
  
  /**
   * First updates the threshold state; errors there are traced and swallowed so the agent call
   * still runs. The result is 208 if unRegisterEventEx returns normally, 209 with the error type
   * and message for most agent errors, and the default 207 for agent type 4009, an unknown owner,
   * or IO and SQL failures.
   */
  private VdeDeRegisterEventTargetStatus deregisterEventWithAgent()
  {
  	VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.deregisterEventWithAgent");
    
    VdeDeRegisterEventTargetStatus rc = new VdeDeRegisterEventTargetStatus();
    // The JVM default locale is used for the agent error message unless the owner's locale is
    // looked up first.
    Locale loc = Locale.getDefault();
    VdbStatement st = null;
    VxxdCrypt crypt = new VxxdCrypt();
  
    try
    {
        // Update the threshold state in the repository
        st = ((VdbSession)sess).createStatement((((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("UpdateThresholdState")).getStatement());
        st.clearParameters();
        st.bindParameter((short)512);
        st.bindParameter(attr.id);
        st.bindParameter(attr.target.toLowerCase());
        tr.executeDML(st);

        VxxtTRACE.out("VdeDeRegisterEventTargetCmd.deregisterEventWithAgent: THRESHOLD STATE UPDATED");        
    }
    catch(VdbLostConnectionException e)
    {
        VxxtTRACE.out(e.reason, 16);
        e.printStackTrace();
    }
    catch(VdbSQLException e)
    {
        VxxtTRACE.out(e.reason, 16);
        e.printStackTrace();
    }
    catch(Throwable e)
    {
        VxxtTRACE.out(e.getMessage(), 16);
        e.printStackTrace();
    }

    try
    {
        // A missing owner throws VdvNoSuchUserException before the agent is contacted, which
        // leaves status at 207.
        VdvLocale vl = ((VdiManagerImpl)myManager).getUserService().getUserLocale(attr.owner);
        loc = new Locale(vl.language,vl.country,vl.variant);
        VdgAgentGatewayImpl agentGW = myManager.getAgentGateway();
        byte[] baAgentPwd = crypt.encryptAsByteArray(VxxxString.getBytes(VxaAppServer.getReposUser()),VxxxString.getBytes("static"));
        agentGW.unRegisterEventEx(sess,tr, baAgentPwd,attr.node, String.valueOf(attr.id), new VniTargetInfo(attr.target, attr.targetType,new String("username"),new String("password"),""));
        rc.status = 208;
        VxxtTRACE.out("VdeDeRegisterEventTargetCmd.deregisterEventWithAgent: DEREGISTER EVENT SUCCEEDED");        

        st.close();                
        st = null;
    }
    catch(IOException e)
    {
    	  VxxtTRACE.out(e.toString() , 16);
    	  e.printStackTrace();
    }
    catch(VdbLostConnectionException e)
    {
        VxxtTRACE.out(e.reason, 16);
        e.printStackTrace();
    }
    catch(VdbSQLException e)
    {
        VxxtTRACE.out(e.reason, 16);
        e.printStackTrace();
    }
    catch(VniAgentException e)
    {
    	 // Normalised to an empty string so the trace and the message argument never contain null.
    	 if(e.description == null){
        	e.description = "";
        }
        VxxtTRACE.out("VdeDeRegisterEventTargetCmd.deregisterEventWithAgent"+
                      "  caught VniAgentException type = " +e.type + 
                      " description =" + e.description);
        int iType= -1;
        try{
            // iType resolves to 4009; an agent exception of that type leaves status at 207, so
            // execute returns false and sends nothing.
            iType = Integer.parseInt("4009");
        }catch(NumberFormatException exp){}
        if(e.type == iType)
            rc.status = 207;
        else
        {
            rc.status = 209;
            rc.error = e.type;
            // The message is looked up in the "Vni" bundle, keyed by the agent error type, with
            // the description as its argument, in the owner's locale.
            rc.message = MessageBundle.getMessageBundle("Vni",loc).getMessage(String.valueOf(e.type),true, new Object[]{e.description});
            VxxtTRACE.out(e.toString());                        
        }
    }
    catch(VdvNoSuchUserException exp){        
    	rc.status = 207;
          VxxtTRACE.out(exp.toString(), 16);
    }
    finally 
    {
        // Runs on every path, so the cipher and any open statement are released even when the
        // agent call throws.
        crypt.close();    
        Vdb.forceStatementClose(st);
    }
    
	   VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.deregisterEventWithAgent");
    return rc;
  }
  
  /**
   * Updates the first occurrence row found for this target and event id. Its severity is set to 15
   * and its status to 0, its details message is replaced with bundle message 1530, and a log entry
   * with the owner and the current GMT time is inserted. Nothing is changed when no row matches.
   */
  private void doModifyEventOccurrences()
            throws VdbSQLException, VdbTransactionException,
                   VdbLostConnectionException
  {
    VdbStatement                      st;
    VdbParamList                      pl = null;
    int                               eoID;
    Vector	                          vec;
    MessageBundle                     m_msgBundle;
    st               = null;
    pl               = new VdbParamList();
    eoID             = -1;
    vec              = new Vector();
    m_msgBundle      = MessageBundle.getMessageBundle("Vd",Locale.getDefault());
    VxxtTRACE.out("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences: entry");
    
    try
    {
      //Find the occurrence id for the target
      String arr[]={ attr.target };
      // An IN clause holding the single target name is substituted into GetEventOccurrenceSubset;
      // the event id is bound afterwards.
      pl.addItem(VdbSQLItem.generateInClause("TARGET_NAME", arr), false);
      
      String sql_str = (((VdbSQLList)VdeEventOccurrenceImpl.
                               sqlList).getSQLItem(
                     "GetEventOccurrenceSubset")).
                                           doSubs(pl);
     
      VxxtTRACE.out("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences: str = " +
        sql_str);
        st = ((VdbSession)sess).createStatement(sql_str);      
        st.clearParameters();      
        st.bindParameter(attr.id);  
        VdbResultSet rs = tr.executeQuery(st);
        // Only the first row is used; with no row, eoID stays -1 and every update below is
        // skipped.
        if (rs.next()) 
          eoID = rs.getInt(rs.findColumn("EVENT_OCCURRENCE_ID"));
        
        st.close();
        st = null;
      
      
      if (eoID != -1)
      {
        //Modify occurrence details
        //update severity=clear and status=closed
        VxxTimeStamp ts     = VxxxDate.getCurrentGMTTimeStamp();
        Timestamp    now    = new Timestamp(ts.TimeStamp);
          
        // The parameter list is cleared before reuse, so only the two SET fragments are
        // substituted.
        pl.clearParameters();
        // The trailing comma joins the two fragments as " SEVERITY = 15, STATUS = 0".
        pl.addItem(new String(" SEVERITY = 15" + ","), false);        
        pl.addItem(new String(" STATUS = 0"), false);
        sql_str = (((VdbSQLList)VdeEventOccurrenceImpl.
                     sqlList).getSQLItem(
                      "UpdateOneOccurrence")).
                     doSubs(pl);

        VxxtTRACE.out("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences:"+
                      "str = " + sql_str);          
        st = ((VdbSession)sess).createStatement(sql_str);          
        st.clearParameters();                                           
        st.bindParameter(eoID);
        tr.executeDML(st);
        st.close();
        st = null;
        //update the message in the details table
        String msg = m_msgBundle.getMessage("1530",false);
        pl.clearParameters();
        pl.addItem(msg,false);
        //where clause
        pl.addItem(new String(" ( EVENT_OCCURRENCE_ID = " + eoID + " ) "),
                   false);
          
        sql_str = (((VdbSQLList)VdeEventOccurrenceImpl.
                      sqlList).getSQLItem(
                       "UpdateOccurrenceDetailsSubset")).
                      doSubs(pl);          
            
        VxxtTRACE.out("VdeDeRegisterEventTargetCmd.doModifyEventOccurrences:" +
                      "str = " + sql_str + " msg = " + msg);          
        st = ((VdbSession)sess).createStatement(sql_str);      
        st.clearParameters();        
        st.bindParameter(15);                         
        tr.executeDML(st);
        st.close();
        st = null;
            
        st = ((VdbSession)sess).
               createStatement(
                  (((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                     getSQLItem("InsertLogEntry")).
                        getStatement());          
        st.clearParameters();        
        st.bindParameter(eoID);
        st.bindParameter( msg);
        st.bindParameter(attr.owner);                       
        // ts is read once, so the log entry's time and zone come from a single clock reading.
        st.bindParameter(now);
        st.bindParameter(ts.TimeZone);          
        tr.executeDML(st);        
        st.close();
        st = null;
      } 
    } finally{
      Vdb.forceStatementClose(st);
    }
  }
  
  /**
   * Returns false only when the illegal-operation exception is caught or the final status is 207.
   * It returns true for an unparsable target string, a missing event, or status 208 or 209.
   */
  boolean execute()
            throws VdbSQLException, VdbLostConnectionException,
                   VdbTransactionException
  {
  	VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.execute");
    VxxtTRACE.out("VdeDeRegisterEventTargetCmd::id=" + op.getId() + "," +
                  "target=" + op.getTarget() + "," +
                  "node=" + op.getNode());

    boolean rc = true;
    try {        
      // A new attr on each call keeps values from a previous run from leaking into this one.
      attr = new VdeDeRegisterEventTargetAttr();
      
      //Fill out attributes of the operation that we need
      if (extractOperationIntoAttr())
      {
        //Look up event attributes from event table
        //Extract name and owner
        extractEventInfoIntoAttr();
          
        //Contact the agent
        if( m_contactAgent )
          status = deregisterEventWithAgent();
        else
        {
          // With agent contact off, the outcome is forced to 208 so the repository update and the
          // notification follow the success path.
          status = new VdeDeRegisterEventTargetStatus();
          status.status = 208;                      
        }          
          
        //Update the repository
        updateRepository();
          
        VdiAddressedNotification note = null;  
        // Every step in this block is skipped when status is 207, so nothing is queued, submitted
        // or announced.
        if (status.status != 207)
        {
          //Send notification about the failure or successful
          //deregistration to all interested parties
          note = getNotificationObjectForTargetDeregister();     
          //The target is deregistered from the list of targets to
          //be monitored, we no longer need to monitor the event
          VdeTryRemoveEventQueue.enqueue(attr.id, sess, tr);
              
          //Submit the remove monitor local operation. 
          VdiLocalOperation[] locOps = new VdiLocalOperation[1];
          // The target argument joins name and type with "|"; for example, target "db1" of type
          // "host" gives "db1|host".
          locOps[0] = new VdiLocalOperation(attr.id, "EVENT",
                                            "5", 
                                            attr.target + "|" + attr.targetType, 
                                            attr.node, attr.owner);                    
          ((VdiManagerImpl)myManager).submitOperations(sess, tr, locOps); 
        }
          
        rc = (status.status != 207);                                                                 
        
        if (note != null)
        {
          // A caller-supplied vector collects the note so the caller decides when to send it.
          if( m_vecNotifications != null )
            m_vecNotifications.addElement(note);
          else
            ((VdiManagerImpl)myManager).Notify(sess,tr,note);            
        }
      } //operation is valid
    }
    catch(VdeEventNotExistsException e)
    {
        //Event associated with target does not exist. Drop request.
        rc = true;
    	// Covers both a missing event row and an AGENT_STATUS other than 207; the request is
    	// dropped as handled.
    	VxxtTRACE.out(e);
    }
    catch(VddIllegalOperationException e)
    {
        rc = false;
    	VxxtTRACE.out(e.toString(), 16);
    }
      
    VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.execute");
    return rc;
  }
  /**
   * Locks the event and target pair through lockOneTargetInfo before reading it, so later updates
   * in tr work on the row that was read. It fills name and owner, and throws
   * VdeEventNotExistsException when no row matches or AGENT_STATUS is not 207.
   */
  private void extractEventInfoIntoAttr()
            throws VdeEventNotExistsException, VdbSQLException,
                   VdbTransactionException,
                   VdbLostConnectionException
  {
  	VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.extractEventInfoIntoAttr");
    VdbStatement st = null;
    try
    {
        //Lock <Event id,target> in repository
        VdeEventManagerImpl.lockOneTargetInfo(attr.id, attr.target, 
                                              attr.targetType, sess, tr);    
        //Extract event info
        st = ((VdbSession)sess).createStatement((((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("ExtractEventInfoForDeRegistration")).getStatement());
        st.clearParameters();    
        st.bindParameter(attr.id);
        st.bindParameter(attr.target);
        st.bindParameter(attr.targetType);        
        VdbResultSet rs = tr.executeQuery(st);
        if (!rs.next())
            throw new VdeEventNotExistsException();                                
        if (rs.getInt(rs.findColumn("AGENT_STATUS")) != 207)
            throw new VdeEventNotExistsException();
        
        attr.name = rs.getString(rs.findColumn("NAME"));
        attr.owner = rs.getString(rs.findColumn("OWNER"));
            
        st.close();
        st = null;                    
    }  
    finally
    {
        Vdb.forceStatementClose(st);      
    }
  	VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.extractEventInfoIntoAttr");
  }
  
  /**
   * Event id and node are copied even on failure. Target name and type are filled only when the
   * operation's target string parses; otherwise the method returns false and execute does nothing
   * further.
   */
  private boolean extractOperationIntoAttr()
  {
  	VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.extractOperationIntoAttr");
    VdnTarget t = null;
    boolean rc = false;
      
    attr.id = op.getId();
    attr.node = op.getNode();      
    t = null;
        
    try
    {
    	  t = VdeUtil.getVdnTarget(op.getTarget());
	      attr.target = t.name;
	      attr.targetType = t.type;
        rc = true;
    }
    catch(VdeInvalidTargetNameAndTypeStringException e)
    {
    	  VxxtTRACE.out("Vde PANIC: Invalid deregistration operation");
    }
    
    VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.extractOperationIntoAttr");
    return rc;
  }
  
  /**
   * Builds a notification of type 2 with subtype 208 on success and 209 for any other non-207
   * status. It carries the name and owner as attributes and is addressed to the recipients of the
   * EVENT object identified by owner and event id. Returns null for 207.
   */
  private VdiAddressedNotification getNotificationObjectForTargetDeregister()
          throws VdbSQLException, VdbLostConnectionException,
                 VdbTransactionException
  {
    //Don't send notification if the status is still the default one
    if (status.status != 207)
    {                
        VdiNotification notification = new VdiNotification();
        
        notification.notificationId = attr.id;
        notification.notificationType = 2;
        if ((status.status == 208))
            notification.subtype = 208;
        else
            notification.subtype = 209;        
        
        notification.nodeName = attr.node;
        notification.serviceName = attr.target;
        notification.serviceType = attr.targetType;
        
        VxxTimeStamp ts = VxxxDate.getCurrentGMTTimeStamp();
        notification.timeStamp = ts.TimeStamp;
        notification.timeZone = ts.TimeZone;
        
        notification.verbose = false;
        notification.attrs = new VdiNameValuePair[2];
        notification.attrs[0] = new VdiNameValuePair("name",attr.name);
        notification.attrs[1] = new VdiNameValuePair("owner",attr.owner);        
        
        //get addresses        
        VduEMOID target = new VduEMOID("EVENT", attr.owner, 
                                       String.valueOf(attr.id));
        VdiAddress[] addr = myManager.getAddresses(sess,tr,target,true);
        
        //create addressed notification object
        VdiAddressedNotification addressNote = 
          new VdiAddressedNotification(notification,addr,"");
        //return the object
        return addressNote;        
    }
    return null;
  }

  /**
   * Collects the ids of open occurrences for this event, target and type, copies them into an int
   * array, and runs VdeMoveToHistoryCmd under the operation's user name. That command shares this
   * session, transaction and notification vector. Security and internal errors are traced and
   * swallowed; SQL errors propagate.
   */
  private void moveOpenOccurrencesToHistory()
                throws VdbSQLException, VdbLostConnectionException,
                       VdbTransactionException
  {
    VdbStatement st = null;
    Vector occurrenceIDs = null;
    
    try
      {
        st = ((VdbSession)sess).
               createStatement(
                  (((VdbSQLList)VdeEventOccurrenceImpl.sqlList).
                     getSQLItem(
                       "GetOpenOccurrenceIds")).
                       getStatement());
        st.bindParameter(attr.id); // event id
        st.bindParameter(attr.target);
        st.bindParameter(attr.targetType);	
        VdbResultSet rsOccurrenceIDs = tr.executeQuery(st);
        occurrenceIDs = new Vector();
        
        int icol = rsOccurrenceIDs.findColumn("EVENT_OCCURRENCE_ID");
        while(rsOccurrenceIDs.next())
        {
        	int columnNum = rsOccurrenceIDs.getInt(icol);
                occurrenceIDs.addElement(new Integer(columnNum));
                VxxtTRACE.out("moveOpenOccurrencesToHistory()" + 
                              " adding id " + columnNum);
        }
      
       int size = occurrenceIDs.size();
      
      // No command is created when there are no open occurrences.
      if ( size > 0 )
      {
        int[] occurrenceList = new int[size];
        for ( int i=0; i < occurrenceList.length; ++i )
          occurrenceList[i] = ((Integer)occurrenceIDs.elementAt(i)).intValue();
          
        VdeMoveToHistoryCmd 
               cmd = new VdeMoveToHistoryCmd(occurrenceList, 
                                             op.getUserName(), 
                                             myManager); 
        
        cmd.execute( sess, tr, m_vecNotifications );
      }
    }
    catch(VxxSecurityException se)
    {	
    	VxxtTRACE.out(se);
        se.printStackTrace();
    }
    catch(VdeInternalException ie)
    {
    	VxxtTRACE.out(ie);
        ie.printStackTrace();
    }
    finally
    {
      Vdb.forceStatementClose(st);
      st              = null;
      occurrenceIDs   = null;
    }
  }

  
  private void updateRepository() 
            throws VdbSQLException, VdbTransactionException,
                   VdbLostConnectionException 
  {       
  	VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.updateRepository");
    updateTargetStatus();      
	VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.updateRepository");
  }
  
  /**
   * Does nothing when status is 207. Otherwise it writes the current GMT time and zone, the
   * outcome code, and either empty strings (for 208) or the error type and message. The row is
   * keyed by event id, target and type. For 208 it then moves open occurrences to history before
   * closing the remaining occurrence.
   */
  private void updateTargetStatus()
            throws VdbSQLException, VdbTransactionException,
                   VdbLostConnectionException 
  {
  	VxxtTRACE.out("Entering VdeDeRegisterEventTargetCmd.updateTargetStatus");
    VdbStatement st = null;
      
    try {
	    if (status.status != 207) 
	    {
          VxxtTRACE.out("Update registration status for target");                    
          st = ((VdbSession)sess).createStatement(((VdbSQLList)VdeEventImpl.sqlList).getSQLItem("UpdateTargetStatus").getStatement());
          st.clearParameters();      
		  
          VxxTimeStamp ts     = VxxxDate.getCurrentGMTTimeStamp();
          Timestamp    now    = new Timestamp(ts.TimeStamp);
          st.bindParameter(now);
          st.bindParameter(ts.TimeZone);       
          // Any status other than 208 reaching here is written as 209 with the error details.
          if ((status.status == 208))
          {
              st.bindParameter(208);
              st.bindParameter("");
              st.bindParameter("");
          }
          else
          {
              st.bindParameter(209);
              st.bindParameter(status.error);
              st.bindParameter(status.message);
	     }
	     st.bindParameter(attr.id);
         st.bindParameter(attr.target);    
         st.bindParameter(attr.targetType);	 
         tr.executeDML(st);
         st.close();
         st = null;
		  
		  // On success, move all occurrences associated with the deregistered
		  // target to history...
		  if( status.status == 208 )
		  {
		  	// Move these occurrences to the history table
			moveOpenOccurrencesToHistory();
			
			// Modify these occurrences, setting status to closed
			// and severity to clear.
			doModifyEventOccurrences();
		  }
	    }        
    } finally
    {
        Vdb.forceStatementClose(st);
    }
	VxxtTRACE.out("Leaving VdeDeRegisterEventTargetCmd.updateTargetStatus");
  }
}
