/*
 * Carries out one pending event registration or modification for a monitored target. It reads the
 * event id, target and node from the operation, loads the event's stored details, tests and task
 * tree from the repository, compiles the task tree into a controller, and sends all of it to the
 * agent gateway. execute runs these steps in a fixed order, because each step fills fields of attr
 * that later steps read. The agent's answer is kept as a numeric code in status;
 * updateTargetStatus writes that code back to the target row and sendUINotification turns it into
 * a notification. Every repository read and write uses the session and read-write transaction
 * given to the constructor.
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
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiAgentCompiler;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiPOS.VdiMasPOKey;
import oracle.sysman.vdiPOS.VdiMasStorageException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUserManagerImpl;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniEventFlags;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vni.VniNameValuePair;
import oracle.sysman.vni.VniOperation;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoSort;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VdeRegisterEventTargetCmd {
	
   /**
    * Supplies the agent gateway, the user service, the agent object registry, notification
    * delivery and the occurrence update for deleted tests.
    */
   private VdeEventManagerImpl myManager = null;
   private VdiOperation op = null; // created externally
   /**
    * Statements are created on this session but run inside tr. The target lock taken while loading
    * the event and the later status updates therefore belong to the same transaction.
    */
   private VdbTransactionSession sess = null;
   private VdbReadWriteTransaction tr = null;
   /**
    * Replaced with a fresh instance at the start of each execute call, then filled step by step by
    * the extract methods.
    */
   private VdeRegisterEventTargetAttr attr = null;
   // status fields
   private VdeRegisterEventTargetStatus status = new VdeRegisterEventTargetStatus();
   
   /**
    * Read once from the operation. "1" takes the register path, "3" also loads per-test
    * operations, and any value other than "1" is sent as a modification.
    */
   private String subType = new String();
    // operations and test ids of a modification
  private int[] opList;
  private int[] testIdList;

   /**
    * op must be non-null, because its subtype is read here and the subtype selects the register or
    * modify path for the rest of the command.
    */
   VdeRegisterEventTargetCmd(VdbTransactionSession sess, VdbReadWriteTransaction tr,
			     VdiOperation op, VdeEventManagerImpl em) {
      super();
      this.sess = sess;
      this.tr = tr;
      this.op = op;
      this.myManager = em;
      this.subType = this.op.getSubType();
      
   }

   /**
    * True when the first count that VdeEventImpl.getNumUpdowns returns for attr.testList is above
    * one. It reads attr.testList, so extractTestList must have run first.
    */
   private boolean duplicateNodeUpdown() {
      int[] num = VdeEventImpl.getNumUpdowns(attr.testList);
      return (num[0] > 1);
   }
   
   /**
    * Returns false only when the agent call is left pending (204 or 210) or the stored tests or
    * task tree cannot be read. A missing pending event, or a target string that cannot be parsed,
    * returns true. Runtime exceptions from the agent step are not caught here.
    */
   boolean execute() throws VdbSQLException,
    VdbLostConnectionException,  VdbTransactionException {
       VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.execute");
       boolean success = true;
     
       VxxtTRACE.out("VdeRegisterEventTargetCmd::id=" + op.getId() + ",target=" + op.getTarget() + ",node=" + op.getNode());
       
       try {
	  attr = new VdeRegisterEventTargetAttr();

	  // If the target string cannot be split into name and type, none of the later steps run and
	  // success keeps its initial true.
	  if (extractOperationIntoAttr())
	  {
             extractEventInfoIntoAttr();
	     extractTestList();
	     extractTaskTree();
	     
	     // Must follow extractTaskTree, because the controller is compiled from attr.taskTree.
	     extractController();
	     
	     // a modification also needs its operations
	     if (subType.equals("3"))
	     	extractOperations();
	       
	     // Sets status, which updateRepository and sendUINotification both read, so it has to run
	     // before them.
	     registerEventWithAgent();
	 
	     updateRepository();
	     // For the pending codes, updateTargetStatus leaves the target row untouched and
	     // sendUINotification sends nothing. Only the return value reports the outcome.
	     if (status.status == 204 || status.status == 210)
	     {
	     	success = false;
	     }
	     else
	     {
	     	success = true;
	     }
	     
	     sendUINotification();
	  }
       } 
       catch (VdeEventNotExistsException e)
       {
      	   VxxtTRACE.out("Event [" + op.getId() + "," + op.getTarget() + "] with PENDING state does not exists");
       	   // No row is waiting in the expected pending state, so there is nothing to send and the
       	   // command counts as done.
       	   success = true;
       }
       catch (VdiMasStorageException ee) {
       	   // Raised when the task tree or the test list cannot be loaded or compiled; the agent is
       	   // never contacted in that case.
       	   success = false;
       	   VxxtTRACE.out("Error while getting event tests", 16);
       }

       VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.execute");
       return success;
    }

   /**
    * Compiles attr.taskTree into agent code and stores it in attr.controller, which is sent with
    * the register or modify call.
    */
   private void extractController() throws VdiMasStorageException {
      VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.extractController()");
      VdiAgentCompiler ac = new VdiAgentCompiler();
      attr.controller = ac.genCode(attr.taskTree);
      VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.getController()");
   }

   /**
    * Locks the target row, then loads the event's name, owner, schedule, fix-it job id and SNMP
    * trap setting. It throws VdeEventNotExistsException when no row matches or the row's agent
    * status is not the one this subtype expects.
    */
   private void extractEventInfoIntoAttr() throws VdeEventNotExistsException, VdbSQLException, VdbTransactionException, VdbLostConnectionException {
       VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.extractEventInfoIntoAttr");
       VdbStatement st = null;
       try {
	  
	   // Lock the target, and naturally the event with it.
	   VdeEventManagerImpl.lockOneTargetInfo(attr.id, attr.target, attr.targetType, sess, tr);

	   st = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("ExtractEventInfoForRegistration").getStatement());
	   st.clearParameters();
	   st.bindParameter(attr.id);
	   st.bindParameter(attr.target);
	   st.bindParameter(attr.targetType);	   
	   // The last bind selects rows in the pending state for this path: 204 for registration, 210
	   // for anything else.
	   if (subType.equals("1"))
	   {
	   	st.bindParameter(204);
	   }
	   else
	   {
	   	st.bindParameter(210);
	   }
	   
	
	   VdbResultSet rs = tr.executeQuery(st);      
	   if (rs.next()) {
	      // The status is checked again after the query. For subtype "1" it must be 204 and for
	      // "3" it must be 210; other subtypes skip this check.
	      int xstatus = rs.getInt(rs.findColumn("AGENT_STATUS"));
	      
	      if(subType.equals("1") && xstatus != 204)
	      	  throw new VdeEventNotExistsException();
	      else if(subType.equals("3") && xstatus != 210)
	      	  throw new VdeEventNotExistsException();	      
	      	  
	      attr.name = rs.getString(rs.findColumn("NAME"));
	      attr.owner = rs.getString(rs.findColumn("OWNER"));
	      attr.schedule = rs.getString(rs.findColumn("SCHEDULE"));
	      attr.fixitJobID = rs.getInt(rs.findColumn("FIXIT_JOB_ID"));
	      String tempSnmpTrapAttribute = rs.getString(rs.findColumn("SNMP_TRAP_ATTRIBUTE"));
	      // Only the exact value "Y" turns the SNMP trap attribute on; any other string turns it
	      // off.
	      if (tempSnmpTrapAttribute.equals("Y"))
	      {
	      	  attr.SNMPTrapAttribute = true;
	      }
	      else
	      {
	      	  attr.SNMPTrapAttribute = false;
	      }
	   } else {
	      throw new VdeEventNotExistsException();
	   }
	   // Set to null after a normal close so that the finally block does not act on it again.
	   st.close();
	   st = null;
       } finally {
	  Vdb.forceStatementClose(st);
       }
       VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.extractEventInfoIntoAttr");
    }

   /**
    * Copies the event id and node from the operation and splits its target string into name and
    * type. It returns false, after only a trace message, when that split fails.
    */
   private boolean extractOperationIntoAttr()
    {
       VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.extractOperationIntoAttr");
       boolean success = false;
       
       attr.id = op.getId();
       attr.node = op.getNode();

       VdnTarget vdnTarget = null;
       VdeInvalidTargetNameAndTypeStringException ex = null;
       try {

	  vdnTarget = VdeUtil.getVdnTarget(op.getTarget());
	  attr.target = vdnTarget.name;
	  attr.targetType = vdnTarget.type;	  
	  success = true;

       } 
       catch (VdeInvalidTargetNameAndTypeStringException invalidEx) 
       {
          VxxtTRACE.out("Vde PANIC: Invalid registration operation");
       }
       
       VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.extractOperationIntoAttr");
       return success;
    }
   
    // extract operation list
    private void extractOperations() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException, VdeEventNotExistsException
    {
    	// Loads the (test id, operation) pairs recorded for this event and target into testIdList
    	// and opList, with delete operations moved to the end. The target is locked again before
    	// the read.
    	VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.extractOperations " + "attr.target=" + attr.target);
      	VdbStatement st = null;
       	    	
    	try 
    	{    
    	  // Temporary holders for the query rows. Both vectors grow together, so index i in one
    	  // matches index i in the other.
    	  Vector vTestList = new Vector();
          Vector vOpList = new Vector();
    	  
	  // Lock the target, and naturally the event with it.
	  VdeEventManagerImpl.lockOneTargetInfo(attr.id, attr.target, attr.targetType, sess, tr);
	  st = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("ExtractEventOperations").getStatement());
	  st.clearParameters();
	  st.bindParameter(attr.id);
	  st.bindParameter(attr.target);
	
 	  VdbResultSet rs = tr.executeQuery(st);
      	  // Each row adds one test id and its operation; an empty result leaves both arrays at
      	  // length zero.
      	  while(rs.next())
      	  {
      	   int testId = rs.getInt(rs.findColumn("EVENT_TEST_ID"));
      	   int operation = rs.getInt(rs.findColumn("OPERATION"));
      	   vTestList.addElement(new Integer(testId));
      	   vOpList.addElement(new Integer(operation));
      	  }
      	  
      	  // Both arrays are sized from the same row count. With no rows, index starts at -1 and
      	  // the reorder loop never runs.
      	  opList = new int[vOpList.size()];
      	  testIdList = new int[vOpList.size()];
      	  //re-order, put delete operation in the end
      	  int index = opList.length -1;
      	  int indexDelete = 0;
      	  int i = 0;
      	  // Two-pointer split. Each step either fills the next front slot or the last free back
      	  // slot, so the loop runs once per row. Example: ops [A, DEL, B, DEL] become [A, B, DEL,
      	  // DEL]; non-deletes keep their order and deletes fill the back in reverse.
      	  while(indexDelete <= index ) {
      	     if(((Integer)vOpList.elementAt(i)).intValue() == VniOperation.DELETE.value()){
      	        opList[index] = ((Integer)vOpList.elementAt(i)).intValue();
      	        testIdList[index] = ((Integer)vTestList.elementAt(i)).intValue();
      	        VxxtTRACE.out("VdeRegisterEventTargetCmd.extractOperations adding delete operation for " + testIdList[index]);
      	        index --;
      	     } else {
      	     	opList[indexDelete] = ((Integer)vOpList.elementAt(i)).intValue();
      	     	testIdList[indexDelete] = ((Integer)vTestList.elementAt(i)).intValue();
      	     	VxxtTRACE.out("VdeRegisterEventTargetCmd.extractOperations adding non-delete operation for " + testIdList[indexDelete]);
      	     	indexDelete ++;
      	     }
      	     i++;
      	  }
      
    	} finally {
	  Vdb.forceStatementClose(st);
    	}

    }

   /**
    * Loads the event's task tree, which is stored under task id 0 for type "EVENT";
    * extractController compiles it.
    */
   private void extractTaskTree() throws VdiMasStorageException {
      VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.extractTaskTree()");
      VdiMasPOKey k = new VdiMasPOKey();
      k.id = attr.id;
      k.taskId = 0; // task tree
      k.type = "EVENT";
      attr.taskTree = (VdiTaskTree) VdiMasAgentObjectImpl.get(sess, tr, k);
      VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.extractTaskTree()");
   }
  
   /**
    * Loads the event's test array, stored under task id 1. Sorting it fixes the order of the task
    * ids sent to the agent and of the test index that agent errors refer to.
    */
   private void extractTestList() throws VdiMasStorageException {
      VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.extractTestList()");
      VdiMasPOKey k = new VdiMasPOKey();
      k.id = attr.id;
      k.taskId = 1; // list of event tests
      k.type = "EVENT";
      attr.testList = (VniTaskInfo[]) VdiMasAgentObjectImpl.get(sess, tr, k);
      // sort the test list according to the nodes 
      VniTaskInfoSort.sort(attr.testList);
      VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.extractTestList()");
   }

   /**
    * Fills credentials, target name and type into each test's system parameters, decrypts each
    * test's parameters, then registers or modifies the event through the gateway and records the
    * outcome in status. IO, missing-user and other runtime errors are logged and rethrown as
    * runtime exceptions.
    */
   private void registerEventWithAgent()  {
   	
      VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.registerEventWithAgent");
      String nodeType = "oracle_sysman_node";

      // The default locale is replaced by the owner's locale once the gateway is found. Agent
      // error messages are built in whichever locale is set when the error occurs.
      Locale lc = Locale.getDefault();
      VxxdCrypt crypt = new VxxdCrypt();
      VdbStatement st = null;
      
      try {
         VdnTarget nodeTarget = new VdnTarget(attr.node, nodeType);
	 
	 VdgAgentGatewayImpl ag = myManager.getAgentGateway();
	 
	 if (ag != null) {
	    VdvUserManagerImpl um = myManager.getUserService();
	    // The owner's credential for the monitored target is fetched once and reused for every
	    // test that has a CREDENTIALS parameter.
	    VdvPreferredCredential cre = um.getPreferredCredential(attr.owner,attr.target,attr.targetType);
	    VdvPreferredCredential cred = null;
	    VdvLocale l = um.getUserLocale(attr.owner);
	    lc = new Locale(l.language,l.country,l.variant);
	    VniTargetInfo targetInfo = new VniTargetInfo(attr.target, attr.targetType, "", "", "");
	    
	    String vxauser = VxaAppServer.getReposUser();
	    
	    // The parameter values are changed in place inside attr.testList, so the array sent to the
	    // agent carries the substituted values.
	    for (int i = 0; i < attr.testList.length; i++) {
	       VniNameValuePair[] params = attr.testList[i].systemParameterList;

	       for (int j = 0; j < params.length; j++) {
		  if (params[j].name.equals("CREDENTIALS")) {
		     params[j].value = cre.credential;
		  }
		  else if (params[j].name.equals("NODE_CREDENTIALS")) {
		     // The node credential is fetched only when the first NODE_CREDENTIALS parameter
		     // appears, and is then reused for later tests.
		     if (cred == null)
			cred = um.getPreferredCredential(attr.owner, attr.node, nodeType);
		     params[j].value = cred.credential;
		  }
		  else if (params[j].name.equals("TARGETNAME")) {
                      params[j].value = targetInfo.name.getBytes();
		  }
		  else if (params[j].name.equals("TARGETTYPE")) {
		      params[j].value = targetInfo.type.getBytes();
		  }
	       }

	       // Each test's parameter bytes are decrypted with the repository user name as the key
	       // before being sent.
	       attr.testList[i].parameter =
		  crypt.decryptAsByteArray(attr.testList[i].parameter,
					   VxxxString.getBytes(vxauser));
	    }

	    int[] testList = null;
	    int flags = 0;
	    // The flag sent to the agent mirrors the SNMP_TRAP_ATTRIBUTE column read in
	    // extractEventInfoIntoAttr.
	    if (attr.SNMPTrapAttribute)	    {
		    flags = VniEventFlags.SNMP_TRAP_ATTRIBUTE_ENABLED.value();
	    }	    
	    else
	    {
		    flags = VniEventFlags.SNMP_TRAP_ATTRIBUTE_DISABLED.value();
	    }

          
            // Derived from the repository user name and passed as the first argument of both
            // gateway calls.
            byte [] rs = crypt.encryptAsByteArray(VxxxString.getBytes(vxauser),VxxxString.getBytes("static"));

	    if (subType.equals("1"))
	    {
		// On registration every loaded test is sent, identified by its task id in sorted order.
		testList = new int[attr.testList.length];
	 	for (int i = 0; i < testList.length; i++) {
	    	    testList[i] = attr.testList[i].taskId;
	    	}
	    	
	       ag.registerEventEx(rs, attr.node, "", String.valueOf(attr.id),
			targetInfo, attr.schedule, attr.controller,
			attr.testList, testList, attr.fixitJobID, flags);
	    }
	    else
	    {
	       // A modification sends the reordered testIdList and opList arrays from
	       // extractOperations alongside the full test array.
	       ag.modifyEvent(rs, attr.node, "", String.valueOf(attr.id),
			targetInfo, attr.schedule, attr.controller,
			attr.testList, testIdList, opList, attr.fixitJobID, flags);
	    }
	       
	    // The success code is reached only when the gateway call returns without an exception.
	    if (subType.equals("1"))
	    {   
	    	status.status = 205;
            	VxxtTRACE.out("VdeRegisterEventTargetCmd.registerEventWithAgent REGISTER EVENT SUCCEEDS");
            }
            else
            {
               	status.status = 211;                
               	VxxtTRACE.out("VdeRegisterEventTargetCmd.registerEventWithAgent MODIFY EVENT SUCCEEDS");
	    }
	 } else {
	    VxxtTRACE.out("VDE: registerEventWithAgent(): can't find agent gwy, will retry");
	    // With no gateway the code is 204 even on the modify path. It returns early, and the
	    // finally block still closes the cipher.
	    status.status = 204;
	    return;
	 }
      }
      catch (IOException io) {
         // IO failures are logged and rethrown unchecked, so execute ends without writing status
         // or sending a notification.
         VxxtTRACE.out(io.toString(),16);
	 io.printStackTrace();
	 throw new RuntimeException(io.getMessage());
      } catch (VniAgentException e){
	  // Now that we know what error is being returned, we set the appropriate
	  // status code.
	  // This enables the target to get set to the appropriate state
	  //where in it does not keep on retrying.
	  
      	  if (e.description == null)
      	  	  e.description = "";
      	  // Description is set to "" first when null, so the message formatting and token parsing
      	  // below never receive null.
      	  VxxtTRACE.out(e.toString());
      	  // Error 4009 gets the pending code, which leaves the target row as it is.
      	  if (String.valueOf(e.type).equalsIgnoreCase("4009"))
      	  {
       	     if (subType.equals("1"))      	          
               status.status = 204;
             else
               status.status = 210;
                  
      	  }
      	  else if (String.valueOf(e.type).equalsIgnoreCase("4053"))
      	  {
      	     // Error 4053 marks the event as failed. The generic 4002 message is set first, so it
      	     // stays if the detailed parsing below fails.
      	     if (subType.equals("1"))     
               	status.status = 206;
               	else
               	status.status = 212;
               	
               	status.error = e.type;
               	
      	        // Messages come from the "Vni" bundle in the owner's locale when it was loaded, or
      	        // the default locale otherwise.
      	        MessageBundle mb = MessageBundle.getMessageBundle("Vni", lc);
                status.message = (mb.getMessage("4002",
                                                    true, new Object[]{e.description}));
                                                    
                 try{
                  VdeNLSOutputHandler handler = new VdeNLSOutputHandler(lc,
					     myManager.getAgentObjectRegistry()); 		
		  // The output formatter is used to determine the exact cause as in what
		  // about the data is causing this error. 
		  
		  String tokens[] = VniEventTestResult.parseEventTestOutput(e.description, 4);
		  
		  // The description is split into four tokens: tokens[0] is a test index and tokens[3] a
		  // parameter name that is turned into a display name. Any other count keeps the generic
		  // message.
		  if (tokens.length == 4)
	          {
		
		     // A non-numeric index throws, and the catch below then keeps the generic message.
		     int index = Integer.parseInt(tokens[0]);
		     
		     // Indexes past the end of the sorted test array keep the generic message.
		     if (index < attr.testList.length)
		     {
		     	 VniTaskName testDisplayableName = attr.testList[index].taskName;
		     	 String paramStr[] = {tokens[3]};
		     	 String parameterName = handler.getDisplayName(testDisplayableName, paramStr);
		     	 // The display name is wrapped in double quotes before it goes into message 4053.
		     	 parameterName = "\"" + parameterName + "\"";
		     	 
		     	 status.message =  mb.getMessage("4053", false,
		     			       new Object[]{parameterName, tokens[1], 
		     			       tokens[2]});
		     }
		     
	          }
                 }catch(Exception ee)
                 {
					  // Any failure while refining the message is only logged; status keeps the
					  // code and the message already set.
					  ee.printStackTrace();
					  VxxtTRACE.out("VdeRegisterEventTargetCmd: Unexpected error mesg="+ ee.getMessage() + " description = " +e.description, 16);
		 }                                 
      	   }                                              
	    else
      	   {      	   	
      	   	// Every other agent error marks the event as failed and stores the agent's error type
      	   	// in status.error.
      	   	if (subType.equals("1"))      	          
                  status.status = 206;
                else
                  status.status = 212;

                status.error = e.type;
      	        MessageBundle mb = MessageBundle.getMessageBundle("Vni", lc);
      	        // Codes 3000 to 3018 use their own message, then try to name the parameter at
      	        // fault through a three-token description: test index, parameter and one more
      	        // value for message 4037.
      	        if (e.type >= 3000 && e.type <= 3018) 
      	        {
                    status.message = 
                      (mb.getMessage(String.valueOf(e.type), true,
                                                  new Object[]{e.description}));
                // handle target error
                 try {                      
                   VdeNLSOutputHandler handler = new VdeNLSOutputHandler(lc,
			     myManager.getAgentObjectRegistry()); 	
		   // With three tokens, tokens[0] selects the test, tokens[1] the parameter and tokens[2]
		   // is passed on to message 4037.
		   String tokens[] = VniEventTestResult.parseEventTestOutput(e.description, 3);
		   if (tokens.length == 3)
	           {
		
		     int index = Integer.parseInt(tokens[0]);
		     
		     if (index < attr.testList.length)
		     {
		     	 VniTaskName testDisplayableName = attr.testList[index].taskName;
		     	 String paramStr[] = {tokens[1]};
		     	 String parameterName = handler.getDisplayName(testDisplayableName, paramStr);
		     	 parameterName = "\"" + parameterName + "\"";
		     	 
		     	 // Replaces the per-code message only when the index falls inside the test array.
		     	 status.message =  mb.getMessage("4037", false,
		     			       new Object[]{parameterName, tokens[2]});
		     }
		     
	          }
                } catch(Exception ee)
		{
		    // On failure the per-code message set above stays.
		    ee.printStackTrace();
                    VxxtTRACE.out("VdeRegisterEventTargetCmd: Unexpected error mesg="+ ee.getMessage() + " description = " +e.description, 16);
		}
		  
      	      }
      	      else 
              {
      	               // Codes outside 3000 to 3018 use the message keyed by the code itself,
      	               // filled with the description.
      	               status.message = 
                        (mb.getMessage(String.valueOf(e.type), true,
                                       new Object[]{e.description}));                           
	        }
	    }
      } catch (VdvNoSuchUserException nsu) {
         // Thrown when the owner has no user record; it is logged and rethrown with its reason as
         // an unchecked exception.
         nsu.printStackTrace();
         VxxtTRACE.out(nsu.toString(), 16);
         throw new RuntimeException(nsu.reason);
      } catch (RuntimeException re) {
         // Also catches the exceptions thrown by the two handlers above, so they are logged a
         // second time before propagating.
         re.printStackTrace();
         VxxtTRACE.out(re.toString(), 16);
         throw re;
      }
      
      finally
      {
         // Runs on every exit, including the early return, so the cipher is closed each time.
         crypt.close();
         Vdb.forceStatementClose(st);
      }
      
      VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.registerEventWithAgent");
   }
 
   /**
    * Sends a type 2 notification carrying the event's name and owner. Subtype 205 means registered
    * or modified, and 206 covers both failure codes.
    */
   private void sendUINotification() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    { 	
    	// A pending retry produces no notification.
    	if (status.status == 204 || status.status == 210)
    	  return;
    	
    	VdiNotification notif = new VdiNotification();
    	notif.notificationId = attr.id;
    	notif.notificationType = 2;
    	if (status.status == 205 || status.status == 211)
    	{
    	  notif.subtype = 205;
    	  
    	}
    	else
    	{
    	  notif.subtype = 206;
    	}
    	
    	notif.nodeName = attr.node;
    	notif.serviceName = attr.target;
    	notif.serviceType = attr.targetType;
    	VxxTimeStamp ts = VxxxDate.getCurrentGMTTimeStamp();
    	notif.timeStamp = ts.TimeStamp;
    	notif.timeZone = ts.TimeZone;
    	notif.verbose = false;
    	// The notification carries only the event name and owner as attributes.
    	VdiNameValuePair[] attrs = new VdiNameValuePair[2];
    	attrs[0] = new VdiNameValuePair("name", attr.name);
    	attrs[1] = new VdiNameValuePair("owner", attr.owner);
    	notif.attrs = attrs;
    	
    	// The notification is built with an empty address list and an empty string, then handed to
    	// the event manager together with the session and transaction.
    	VdiAddressedNotification anotif = new VdiAddressedNotification(notif, new VdiAddress[0], "");
    	
    	myManager.Notify(sess, tr, anotif);
    }

   /**
    * Only the target status is written to the repository here.
    */
   private void updateRepository() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
      VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.updateRepository");
      updateTargetStatus();
      VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.updateRepository");
   }

   /**
    * Writes the outcome code, error and message with the current GMT time to the event's target
    * row. It marks failures in the threshold state, and after an accepted modification it clears
    * the pending modification rows.
    */
   private void updateTargetStatus() throws VdbSQLException, VdbTransactionException, VdbLostConnectionException {
       VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.updateTargetStatus");
       VdbStatement st = null;

       int thresholdFlag = 0;

       // Current GMT time for the status update.
       VxxTimeStamp ts = VxxxDate.getCurrentGMTTimeStamp();
       // Built from the same GMT timestamp whose time zone is bound next to it.
       Timestamp date = new Timestamp(ts.TimeStamp);   
       try {

	  // A pending retry writes nothing, so the row keeps its pending status for a later attempt.
	  if (status.status == 204 || status.status == 210)
	  {
	     // Skip updating LASTUPDATE and AGENT_STATUS if error is non-fatal.
	  }
	  else
	  {	   
	     VxxtTRACE.out("VdeRegisterEventTargetCmd.updateTargetStatus Update registration status for target");
	     st = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("UpdateTargetStatus").getStatement());
	     st.clearParameters();
	     st.bindParameter(date);
	     st.bindParameter(ts.TimeZone);
	     VxxtTRACE.out("VdeRegisterEventCmd.updateTargetStatus date=" + date + " timezone = " + ts.TimeZone);
	     // Success codes bind empty strings for the error and message columns.
	     if (status.status == 205)
	     {	     
             	st.bindParameter(205);
             	st.bindParameter("");
	     	st.bindParameter("");
	     }
	     else if (status.status == 211)
	     {
	        st.bindParameter(211);
             	st.bindParameter("");
	     	st.bindParameter("");
	     }	     
	     else
	     {
	        // The threshold flag records a failed registration as 2048 and a failed modification
	        // as 4096.
	        if (status.status == 206)
	        {
	    	   st.bindParameter(206);
	    	   thresholdFlag = 2048;	    	 
	        }
	        else
	        {
	    	   st.bindParameter(212);
	    	   thresholdFlag = 4096;
	        }
	        
	        st.bindParameter(status.error);	     
	        
	    	// Messages over 1333 characters are cut to 1328 and get "..." appended. Example: a
	    	// 2000-character message becomes 1331 characters.
	    	if (status.message.length() > 1333)
	    	{
		  VxxtTRACE.out("VDE: status message size is " + status.message.length()  
				+ " , truncating to " + 1328);
		  status.message = status.message.substring(0, 1328);
		  status.message += "...";
	   
	        }

             	st.bindParameter(status.message);	        
	     }
	     						
	     // as we lock the registered events row before, now we update
	     st.bindParameter(attr.id);
	     // The row is matched by event id, target name and target type, the same key used when the
	     // target was locked.
	     st.bindParameter(attr.target);
      	     st.bindParameter(attr.targetType);
	
	     tr.executeDML(st);
	     st.close();
	     st = null;
	
	     // Runs only for the failure codes, because only they set a non-zero flag.
	     if (thresholdFlag > 0) {
	     st = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("UpdateThresholdState").getStatement());
	     st.clearParameters();
	     st.bindParameter(thresholdFlag);
	     st.bindParameter(attr.id);
	     // The threshold row is matched on the lower-cased target name.
	     st.bindParameter(attr.target.toLowerCase());
	     tr.executeDML(st);
	     st.close();
	     st = null;
             }

	  // remove the event test mod table and target info table for registration 
	  
	     if (status.status == 211)	  
	     {
	     	// Runs only after an accepted modification, so it relies on testIdList and opList from
	     	// extractOperations.
	     	VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.updateTargetStatus: RemoveEventTargetInfoModForOneEvent ");
             // remove the modification table    
	     Vector keepTestList = new Vector();
	     Vector deleteTestList = new Vector();
      	     // Splits the test ids by their operation: delete operations go to one list, every
      	     // other operation to the other, both as strings for the IN clauses.
      	     for(int j = 0; j < testIdList.length; j++)
             {
        	  if (opList[j] != VniOperation.DELETE.value())
        	  {
        	      keepTestList.addElement(new Integer(testIdList[j]).toString());
        	  }
        	  else
        	  {
                  deleteTestList.addElement(new Integer(testIdList[j]).toString());
        	  }
	     }
	     
		  // treat keep test list
	     if (keepTestList.size() > 0)
	     {
		     // The IN clauses for test ids and target name are substituted into the SQL text, and
		     // only the status and event id are bound.
		     VdbParamList conds = new VdbParamList();
		     String arg3[] = new String[keepTestList.size()];
		     keepTestList.copyInto(arg3);
		     conds.addItem(VdbSQLItem.generateInClause("EVENT_TEST_ID", arg3), false);
		     String arg4[] = new String[1];
		     arg4[0] = attr.target;
		     conds.addItem(VdbSQLItem.generateInClause("TARGET_NAME", arg4), false);
		     
		     //  Update the agent_status in the agent status column of the modification table
		     String temSql = ((VdeEventImpl.sqlList.getSQLItem("UpdateEventModDetails").doSubs(conds)));
		     VxxtTRACE.out("VdeRegisterEventTargetCmd.updateTargetStatus updating operations: " + temSql);
		     st = sess.createStatement(temSql);
		     st.clearParameters();
		     // Sets agent status to -1 on the kept tests' modification rows of this event.
		     st.bindParameter(-1); // agent status
		     st.bindParameter(attr.id); // event id for where condition.
		     tr.executeDML(st);
		     st.close();
		     st = null;
	     }
	       
	     // Runs only when the modification removed tests, so open occurrences can be updated for
	     // the removed ids.
	     if (deleteTestList.size() > 0)
	     {
	                        //  Here we are treating the tests that have been deleted
	                             st = sess.createStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("GetOutstandingOccurrence").getStatement()); 
				     st.clearParameters();	    
				     // The outstanding occurrence is looked up by event id, target name, target
				     // type and node.
				     st.bindParameter(attr.id);
				     st.bindParameter(attr.target);
				     st.bindParameter(attr.targetType);
				     st.bindParameter(attr.node);
                      
		                     VdbResultSet rs = tr.executeQuery(st);
	    
	                             // Only the first outstanding occurrence returned is updated; with
	                             // none, nothing changes.
	                             if(rs.next()){
                                     int occurrenceId = rs.getInt(rs.findColumn("EVENT_OCCURRENCE_ID")); 
	                             int currentStatus = rs.getInt(rs.findColumn("STATUS"));	                            
	                             int currentSeverity = rs.getInt(rs.findColumn("SEVERITY"));
	                                                     
	                             VxxtTRACE.out("VdeRegisterEventTargetCmd.updateTargetStatus occId=" + occurrenceId + " severity=" + currentSeverity);
	                             myManager.updateOccurrenceForDelete(sess, tr, deleteTestList, attr.target, attr.targetType, attr.node,
	                                 attr.owner, attr.id, occurrenceId, currentStatus, currentSeverity, false);   
                                     }
                              
                                     st.close();
			             st = null;
	     }
	     // Removes this event's target info modification rows, with the delete operation code
	     // bound as the last parameter.
	     st = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("RemoveEventTargetInfoModForOneEvent").getStatement());
	     st.clearParameters();
	     st.bindParameter(attr.id);
	     st.bindParameter(attr.target);
	     st.bindParameter(attr.targetType);
	     st.bindParameter(VniOperation.DELETE.value());	     
	     tr.executeDML(st);
	
	     st.close();
	     st = null;
	
	     VxxtTRACE.out("Entering VdeRegisterEventTargetCmd.updateTargetStatus: RemoveEventTestModForOneEvent ");
	     // Removes all of this event's test modification rows, matched by event id only.
	     st = sess.createStatement(VdeEventImpl.sqlList.getSQLItem("RemoveEventTestModForOneEvent").getStatement());
	     st.clearParameters();
	     st.bindParameter(attr.id);	     	     
	     tr.executeDML(st);
	
	     st.close();
	     st = null;
  	         }    
  	     }  
      } finally {
	 // Closes whichever statement is still open if any step throws.
	 Vdb.forceStatementClose(st);
      }

      VxxtTRACE.out("Leaving VdeRegisterEventTargetCmd.updateTargetStatus");
   }
}
