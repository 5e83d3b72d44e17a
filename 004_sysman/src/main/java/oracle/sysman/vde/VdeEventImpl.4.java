package oracle.sysman.vde;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Vector;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiAddress;
import oracle.sysman.vdiBaseComps.VdiAddressedNotification;
import oracle.sysman.vdiBaseComps.VdiLocalOperation;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectAttributes;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectImpl;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdiBaseComps.VdiOperation;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduEMOID;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
***
***     Description :  VdeEventImpl class implements VdeEventOperations interface
***                    This is an extension of VdiMasAgentObjectImpl.
***
**/

public class VdeEventImpl extends VdiMasAgentObjectImpl implements VdeEventOperations
{

                 /**
                  * A single SQL list shared by all instances; statements are looked up in it by
                  * name.
                  */
                 static VdeEventSQLList        sqlList       = new VdeEventSQLList();



    /**
     * original holds values as last loaded and current holds edited ones. The update builder
     * compares the two to decide which columns to write.
     */
    protected VdeEventAttributes               original;
    protected VdeEventAttributes               current;
    private boolean            m_targetsFlattened  = false;




    /**
     * Names the same oracle/host/fault/updown task that getNumUpdowns counts in slot 0.
     */
    private String getNodeUpdownNlsName(VdeNLSOutputHandler NLSObj)
    {
      VniTaskName tname = new VniTaskName("oracle", "host", "fault", "updown");
      return NLSObj.getDisplayName(tname,null);
    }

   /**
    * Target counts are valid only after the targets are flattened, so attributes are refreshed
    * first if needed. Security errors are rethrown as VdnException.
    */
   protected int getNumTargetsWithoutAgents() throws VdnException
   {

       try
       {


          if( ! m_targetsFlattened)
              updateAttributes();
       }
       catch (VxxSecurityException e)
       {
          VxxtTRACE.out(e.toString(),2);
          throw new VdnException(0,e.toString(),VdeEventManagerImpl.EMPTY_STRING_LIST);
       }
       return current.numTargetsWithoutAgents;
   }

   /**
    * Counts update/down tasks by task name, compared case-insensitively. Slot 0 counts tasks whose
    * file is updown, product fault, organization host and company oracle. Slot 1 counts every
    * other updown/fault task. A null array yields {0,0}. For example, two oracle/host/fault/updown
    * tasks plus one updown/fault task from another organization give {2,1}.
    */
   static int[] getNumUpdowns( VniTaskInfo[] jobInfos)
   {
        int iterator = 0;
        int[] updowns = new int[2];
        //host fault updowns in position 0
        //and updowns in position 1 for all other updowns

        if(jobInfos == null )
        {
            return updowns;
        }

        for (iterator = 0 ; iterator < jobInfos.length ; iterator++)
        {
            if((jobInfos[iterator].taskName.fileName.equalsIgnoreCase("updown")) &&
               (jobInfos[iterator].taskName.product.equalsIgnoreCase("fault")))
            {
                 if((jobInfos[iterator].taskName.organization.equalsIgnoreCase("host")) &&
                    (jobInfos[iterator].taskName.company.equalsIgnoreCase("oracle")))
                    {
                         updowns[0]++;
                    }
                    else
                    {
                         updowns[1]++;
                    }

            }
        }
       return updowns;
   }




   /**
     ***
     ***     Description : This method is used to get the list of operations and
     ***                   notifications for event targets that are pending or
     ***                   have succeeded deregistration
     ***
     **/


   private VdeOperationList getOperationListForDeregister(int opTxnId, VdeDeregisterTargetSets targetSets) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
   {

      VxxtTRACE.out("VDE- getOperationListForDeregister() entered..");
      int deregPendingSize = targetSets.deregPending.size();
      int succeedSize = targetSets.deregSucceed.size();


      VdbTransactionSession lclTS     = getRepTransactionSession();
      VdbReadWriteTransaction lclTran = getRepReadWriteTransaction();


      VdiLocalOperation[] lops = new VdiLocalOperation[0];
      VdiOperation[] tops      = new VdiOperation[deregPendingSize];
      VdiAddressedNotification[] addrdNtfs = new VdiAddressedNotification[deregPendingSize + succeedSize];

      VduEMOID addrMoid = new VduEMOID("EVENT", getOwner(), String.valueOf(opTxnId));
      // Every notification below gets this same addrs array, not a copy.
      VdiAddress addrs[] = ((VdeEventManagerImpl)myManager).getAddresses(lclTS,lclTran,addrMoid,true);

      int cntr = 0;
      int i    = 0;




       //operations and notifications for targets whose deregistration is pending
       for(i = 0 , cntr = 0 ; i < deregPendingSize; i++)
       {
           VdeTarget target = (VdeTarget) targetSets.deregPending.elementAt(i);
           tops[i] = new VdiOperation(opTxnId,
                                "EVENT", "2",
                                (target.target.name + '|' + target.target.type),
                                target.node,getOwner());
           addrdNtfs[cntr] = getAddressedNotificationForDeregister(opTxnId,target,207);
           addrdNtfs[cntr].addresses = addrs;
           cntr++;
       }



       //notifications for targets whose deregistration has succeeded
       for(i = 0; i < succeedSize ; i++)
       {
          addrdNtfs[cntr] = getAddressedNotificationForDeregister(opTxnId,(VdeTarget) targetSets.deregSucceed.elementAt(i),208);
          addrdNtfs[cntr].addresses = addrs;
          cntr++;
       }

       // With nothing pending, tops is empty. This single local operation keeps the returned list
       // from having no operation at all.
       if(deregPendingSize == 0)
       {
          //placeholder local operation when nothing is pending
          lops = new VdiLocalOperation[1];
          lops[0]=new VdiLocalOperation(opTxnId,"EVENT","5","DONT CARE","DONT CARE",getOwner());
       }

       VxxtTRACE.out("VDE- getOperationListForDeregister() Exit..");
       return (new VdeOperationList(tops, lops,addrdNtfs));
   }



   /**
    * Exactly one of tops and lops gets n entries; the other stays empty. Local submits use code
    * "9", remote modifies "3" and remote creates "1". There is one notification per root target.
    * An empty roottargets gives three empty arrays.
    */
   private VdeOperationList getOperationListForSubmit(int opTxnId,VdeTarget[] roottargets,boolean local,boolean modify) {

        int n=roottargets.length;

        VdiOperation[] tops = new VdiOperation[0];
        VdiLocalOperation[] lops = new VdiLocalOperation[0];
        if (local)
            lops = new VdiLocalOperation[n];
        else
            tops = new VdiOperation[n];
        VdiAddressedNotification[] addrdNtfs = new VdiAddressedNotification[n];

        String ow  = getOwner(); //fetched once for all operations
        String objnm = getObjType();
        for (int i=0;i < n;i++) {
          if (local) {
              lops[i] = new VdiLocalOperation(opTxnId,objnm,"9",roottargets[i].target.name + '|' + roottargets[i].target.type, roottargets[i].node,ow);
          } else {
              if (modify) {
                 VxxtTRACE.out("VdeEventImpl.getOperationListForSubmit new mod op" );
                 tops[i] = new VdiOperation(opTxnId,objnm,"3",roottargets[i].target.name + '|' + roottargets[i].target.type, roottargets[i].node,ow);
              } else {
                 tops[i] = new VdiOperation(opTxnId,objnm,"1",roottargets[i].target.name + '|' + roottargets[i].target.type, roottargets[i].node,ow);
              }
          }
          addrdNtfs[i] = getAddressedNotificationForSubmit(opTxnId,roottargets[i].target,roottargets[i].node,local,modify);
        }
        return new VdeOperationList(tops,lops,addrdNtfs);
   }


     protected VboAttributesObject getOriginal()
     {
         return(original);
     }



    /**
     * Builds one clause excluding every assignee whose permission is anything but NONE. Names go
     * in chunks of at most 254 per IN list, joined by AND. For example, 300 permitted users give
     * "ASSIGNEE NOT IN (254 names) AND ASSIGNEE NOT IN (46 names)". The whole clause is a single
     * param item.
     */
    private VdbParamList getParamForUsersWithPermission() throws VxxSecurityException,VboValidateException
    {
         VdiPermission[]     permissions          = getPermissions();
         Vector              permiteesWithPermit  =new Vector(permissions.length);
         int                 j                    =0;

         for(j = 0;j < permissions.length;j++)
         {
             if(!permissions[j].permission.equalsIgnoreCase("NONE"))
               permiteesWithPermit.addElement(permissions[j]);
         }
         VdbParamList vdbparam = new VdbParamList();
         String likestr1       =new String("ASSIGNEE NOT IN (");
         StringBuffer likestr  =new StringBuffer(likestr1);
         int m                 =0;
         int n                 =permiteesWithPermit.size();



         if(n > 0 )
         {
             // There is no increment here; the inner loop advances m, and the outer loop restarts
             // it for each new chunk.
             for(m = 0  ;  m < n ;)
             {

                 //at most 254 names in one IN list
                 int l =0;
                 for( ; m < n && l < 254  ; l++, m++)
                 {
                     VdiPermission perms =(VdiPermission)permiteesWithPermit.elementAt(m);

                     if(l!=0)
                       likestr.append(",");

                     likestr.append("'") ;
                     // User names are passed through fixQuotes before being wrapped in single
                     // quotes.
                     likestr.append(VdbSQLItem.fixQuotes(perms.userName));
                     likestr.append("'") ;
                 }
                 if(m < n )
                   likestr.append(")" + " AND ASSIGNEE NOT IN (");
                 else
                   likestr.append(")");
               }


               vdbparam.addItem(likestr.toString());
             }
             else
             {
                   // An event with no user above NONE cannot produce the clause, so it is
                   // rejected.
                   throw new VboValidateException(0,"NO User has a even view permissions on this event",new String[0]);

             }

        return vdbparam;
    }//getParamForUsersWithPermission()

         public boolean getSNMPTrapAttribute()
         {
             return current.SNMPTrapAttribute;
         }

        /**
         * Emits one assignment fragment per field that differs between original and current
         * values. needComma makes every fragment but the first start with ','. The result is empty
         * when nothing changed. For example, changing only description and schedule gives
         * "description='...'" then ",schedule='...'".
         */
        private VdbParamList getSubsForUpdateBasicInfoForLibrary()
        {

              boolean needComma = false;

              VdbParamList vdbParamList=new VdbParamList();
              //retrieve original values
              String old_name         = ((VdeEventAttributes)getOriginal()).displayName;
              String old_desc         = ((VdeEventAttributes)getOriginal()).description;
              String old_target_type  = ((VdeEventAttributes)getOriginal()).targetType;
              String old_schedule     = ((VdeEventAttributes)getOriginal()).schedule;
              int    old_fixit_job_id    = ((VdeEventAttributes)getOriginal()).fixitJob.id;
              int    old_incomplete   =((VdeEventAttributes)getOriginal()).incomplete;
              boolean old_trap_attr = ((VdeEventAttributes)getOriginal()).SNMPTrapAttribute;

              //retrieve new values
              String name               = getDisplayName();
              String desc               = getDescription();
              String target_type      = getTargetType();
              String schedule         = getSchedule();
              int new_fixit_job_id          = getFixitJob().id;
              String fixit_name         = getFixitJob().name;
              String fixit_owner        = getFixitJob().owner;
              int    incomplete         =getOpStatusIncomplete();
              boolean trap_attr = getSNMPTrapAttribute();


              StringBuffer argVal = null;
              String argName = null;

              // Owner is checked first, so when it changed it is always the comma-free first
              // fragment.
              if(ownerChanged())
              {
                  argName = new String("owner" + "=");
                  argVal = new StringBuffer("'");
                  argVal.append(VdbSQLItem.fixQuotes(getOwner())).append("'");
                  vdbParamList.addItem(argName + argVal.toString(),false);
                  needComma = true;  //update has at least one element
               }

             if(!name.equals(old_name))
             {
                     if(needComma == true)  //input is not the first element
                      {
                         argName = new String(",name="); //add a valuepair separator also
                      }
                      else
                       {
                          argName = new String("name" + "=");
                       }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(name)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;  //update has at least one element
                 }
               if(!desc.equals(old_desc))
                 {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",description=");  //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("description" + "=");
                     }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(desc)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;              //update has at least one element
                 }
                if(!target_type.equals(old_target_type))
                 {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",target_type=");  //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("target_type" + "=");
                     }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(target_type)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;              //update has at least one element
                 }
                if(! schedule.equals(old_schedule))
                {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",schedule=");   //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("schedule" + "=");
                     }
                     argVal = new StringBuffer("'");
                     argVal.append(VdbSQLItem.fixQuotes(schedule)).append("'");
                     vdbParamList.addItem(argName + argVal.toString(),false);
                     needComma = true;   //update has at least one element
                 }
                // A changed fixit job id writes id, name and owner together in one fragment, even
                // if only the id differs.
                if(  new_fixit_job_id != old_fixit_job_id)
                {
                   if(needComma == true)  //input is not the first element
                    {
                    StringBuffer argName1 = new StringBuffer(",fixit_job_id=");   //add a valuepair separator also
                    argName1.append(new_fixit_job_id);
                    argName1.append(",fixit_job_name='").append(VdbSQLItem.fixQuotes(fixit_name)).append("'");
                    argName1.append(",fixit_job_owner='").append(VdbSQLItem.fixQuotes(fixit_owner)).append("'");

                     vdbParamList.addItem(argName1.toString(),false);
                 }
                else
                  {
                    StringBuffer argName1 = new StringBuffer("fixit_job_id=");
                    argName1.append(new_fixit_job_id);
                    argName1.append(",fixit_job_name='").append(VdbSQLItem.fixQuotes(fixit_name)).append("'");
                    argName1.append(",fixit_job_owner='").append(VdbSQLItem.fixQuotes(fixit_owner)).append("'");

                   vdbParamList.addItem(argName1.toString(),false);
                  }
                  needComma = true;   //update has at least one element
               }
              if(incomplete != old_incomplete)
               {
                   if(needComma == true)  //input is not the first element
                    {
                         argName = new String(",incomplete=");   //add a valuepair separator also
                    }
                    else
                    {
                          argName = new String("incomplete" + "=");
                     }
                     // incomplete is numeric, so its value is not quoted.
                     argVal = new StringBuffer("");
                     argVal.append(incomplete);

                     vdbParamList.addItem(argName + argVal.toString());
                     needComma = true;   //update has at least one element
                 }

              // The trap flag is stored as 'Y' or 'N'. It is the last field, so needComma is not
              // updated afterwards.
              if(trap_attr != old_trap_attr)
               {

                   if(needComma == true)  //input is not the first element
                    {
                          if (trap_attr)
                          {
                              vdbParamList.addItem(new String(" ,snmp_trap_attribute=" + "'Y'"));
                          }
			  else
                          	vdbParamList.addItem(new String(" ,snmp_trap_attribute=" + "'N'"));
                    }
                    else
		    {
			    if (trap_attr)
                              vdbParamList.addItem(new String("snmp_trap_attribute=" + "'Y'"));
			    else
				vdbParamList.addItem(new String("snmp_trap_attribute=" + "'N'"));
		    }


                 }

           return vdbParamList;
        }//getSubsForUpdateBasicInfoForLibrary()




   /**
    * agent_version is stored as read. Unlike the node name, it gets no null-to-empty substitution.
    */
   private VdnTargetItem getTargetItemFromTarget(VdnTarget tar, String node,String agent_version){
       VxxNameValuePair agentVersionProp = new VxxNameValuePair("agentVersion",agent_version);

       return new VdnTargetItem(tar.type, tar.name, node, "", "", new VxxNameValuePair[0],
                                new VxxNameValuePair[]{agentVersionProp});
   }

	public VdeTargetStatus[]	getTargetStatus()
	{
		return current.targetStatus;
	}
        /**
         * Reads the event's targets into three parallel arrays in result-row order: targets,
         * target items and per-target status. It also derives the editable state. Library events
         * use a different query and never change editable state here.
         */
        private void getTargets( VdbTransactionSession lclTS,VdbReadWriteTransaction lclTran)
               throws VdbSQLException,
               VdbLostConnectionException,
               VdbTransactionException,
               VxxSecurityException,
               VxxInvalidOEMKeyException,
               VdnException
        {

                VdbStatement sta     =null;
                VdbResultSet res     =null;
                int targetNameColPos =0;
                int targetTypeColPos =0;
                int nodeNameColPos   =0;
                int entryStatusColPos=0;
                int lastModColPos=0;
		        int errorCodeColPos=0;
		        int errorMessageColPos=0;
	                int agentVersionColPos = 0;
                int iterator=0;
		        int editableState=0;
                VxxNameValuePair[] nodeProps = {new VxxNameValuePair("","")};
	        Object o = null;

                VxxtTRACE.out("Entering VdeEventImpl.getTargets()");

                try{
                   if(getIsLib())
                   {
                           sta      = (VdbStatement)lclTS.createStatement(((VdbSQLList)sqlList).getSQLItem("GetEventTargetInfo").getStatement());
                   }
               else
               {
                           sta      = (VdbStatement)lclTS.createStatement(((VdbSQLList)sqlList).getSQLItem("GetEventTargetInfoActiveEvents").getStatement());
           	   }

                   sta.clearParameters();
          	   sta.bindParameter(getName());//specify parameter values
                   // The time zone and locale setting and the batch size must be applied before
                   // executeQuery runs the statement.
                   myManager.setStmtTZL(sta,getEMKey(),8);
                   sta.setBatchSize(20);
 	           res       = lclTran.executeQuery(sta);

                   Vector targetList = new Vector();
                   Vector targetListEx     = new Vector();
                   Vector targetStatus     = new Vector();

                   targetNameColPos    = res.findColumn("TARGET_NAME");
                   targetTypeColPos    = res.findColumn("TARGET_TYPE");
                   nodeNameColPos      = res.findColumn("NODE_NAME");
		           entryStatusColPos    = res.findColumn("AGENT_STATUS");
		           lastModColPos	= res.findColumn("TIMESTAMP");
	 	           errorCodeColPos = res.findColumn("ERROR_CODE");
		           errorMessageColPos = res.findColumn("ERROR_MESSAGE");
                   agentVersionColPos = res.findColumn("AGENT_VERSION");
		           editableState=getObjEditableState();

                   while(res.next())
                   {
                     VxxtTRACE.out("VdeEventImpl.getTargets - reading event targets");
                     String name           = res.getString(targetNameColPos);
                     String type           = res.getString(targetTypeColPos);
                     VdnTarget tar         = new VdnTarget(name,type);
                     targetList.addElement(tar);

                     String optionalColVal = res.getString(nodeNameColPos);
                     // wasNull reports only the column read last, so each check must follow its
                     // own getString directly.
                     if(res.wasNull())
                     {
                        optionalColVal     = "";
                     }
                     VdnTargetItem tItem  = getTargetItemFromTarget(tar, optionalColVal, res.getString(agentVersionColPos));

                     VxxtTRACE.out("VdeEventImpl.getTargets - targetName=" + name + " targetType=" + type + " nodeName=" + optionalColVal);
                     targetListEx.addElement(tItem);
                     int entryStatus=res.getInt(entryStatusColPos);

                     //library events are skipped when checking the editable state

		     if( ! getIsLib())
		     {
			// Statuses restrict editing only when the current user owns the event.
			if( getOwner().equalsIgnoreCase(getUserName())            )
			{
				// these agent statuses restrict editing
				if(entryStatus == 210 ||
                                   entryStatus == 204)
				{
					VxxtTRACE.out("VdeEventImpl.getTargets setting editable state RESTRICTED");
					setObjEditableState(VdiObjEditableState.RESTRICTED.value());
					// Lowering the local copy to RESTRICTED makes the FULL/LIMITED step below
					// skip. Once any row restricts the event, it stays RESTRICTED.
					editableState= VdiObjEditableState.RESTRICTED.value();
                              	}


				// in case of modification failure status
				if(entryStatus == 212 )
				{
              				// A modification-failed status on any single target marks the whole
              				// event.
              				setObjModFailed(true);
				}

			}
		     }

                     String lastMod = res.getString(lastModColPos);
                     if(res.wasNull())
                     {
			        lastMod = "";
                     }
                     int entryStatusErrCode = res.getInt(errorCodeColPos);
                     String entryStatusErrMsg = res.getString(errorMessageColPos);
                     // This check covers only the error message; the error code comes from getInt
                     // and is kept as read.
                     if(res.wasNull())
                     {
			        entryStatusErrMsg = "";
                     }
                     targetStatus.addElement(new VdeTargetStatus( tar,  optionalColVal,lastMod,entryStatus,entryStatusErrCode,entryStatusErrMsg));

                   }  //while(res.next())

                   VdnTarget tmpArr[] = new VdnTarget[targetList.size()];
                   targetList.copyInto(tmpArr);
                   VdnTargetItem tmpExArr[] = new VdnTargetItem[targetListEx.size()];
                   targetListEx.copyInto(tmpExArr);

                   VdeTargetStatus tmpStatus[] = new VdeTargetStatus[targetStatus.size()];
                   targetStatus.copyInto(tmpStatus);

		   _setTargetList(tmpArr);

                   ((VdiMasAgentObjectAttributes)(current)).targetListEx = tmpExArr;
		   current.targetStatus = tmpStatus;
		   //editable state LIMITED or FULL is computed only for non-library events
                   //whose editable state is greater than VdiObjEditableState.RESTRICTED
		   if((!getIsLib()) && (editableState>VdiObjEditableState.RESTRICTED.value()))
		   {
                  if((computeModifiable(((VdiMasAgentObjectAttributes)(current)).targetListEx)))
		  {
						VxxtTRACE.out("VdeEventImpl.getTargets setting editable state FULL");
						setObjEditableState(VdiObjEditableState.FULL.value());
		  }
					else
					{
		  				VxxtTRACE.out("VdeEventImpl.getTargets setting editable state LIMITED");
						setObjEditableState(VdiObjEditableState.LIMITED.value());
					}
			}


       // After a normal close, sta is nulled, so the finally block receives the statement only
       // when an exception left it open.
       sta.close();
       sta=null;

       }// try
       finally{
       Vdb.forceStatementClose(sta);
     }
       VxxtTRACE.out("Leaving VdeEventImpl.getTargets()");
	}

        /**
         * Returns the subset of submit targets whose matching target item has at least one node
         * property that is not pre-82. It returns an empty array, never null, when none qualify.
         * Security errors from the target service become VdnException.
         */
        private VdeTarget[] getTargetsForModify() throws VdnException
        {
           VxxtTRACE.out("VdeEventImp.getTargetsForModify entry");
           VdeTarget[] newTargets = getTargetsForSubmit();

           VdeTarget[] modifiableTargets = new VdeTarget[0];
           VdnTargetItem[] items         = new  VdnTargetItem[0];


           Vector vec     = new Vector();
           int             k=0,i=0,j=0;




           try
           {
               items = myManager.getTargetService().getTargetItemsWithProperties(getEMKey(), getTargetType());
           }
           catch(VxxSecurityException e)
           {
                 VxxtTRACE.out(e.toString(),2);
                 throw new VdnException(0,e.toString(),new String[0]);
           }
           Collator clrcolntr = Collator.getInstance(VxxLocale.getLocale(getEMKey().locale));
           CollationKey key = null;
           CollationKey[] keys =new  CollationKey[items.length];
           // A null collation key falls back to the key of the empty string, so sorting always has
           // a key to compare.
           key=(CollationKey) clrcolntr.getCollationKey("");

           for(i=0;i<items.length;i++)
           {
              keys[i] = clrcolntr.getCollationKey(items[i].targetName);
              if(keys[i] == null )
                keys[i] = key;
           }
           // items and newTargets are each sorted by the same collator. The merge below relies on
           // that shared order.
           VxxSortVector.quickSortItemsByCollKey(keys, items);

           keys =new  CollationKey[newTargets.length];

           for(i=0;i<newTargets.length;i++)
           {
              keys[i] = clrcolntr.getCollationKey(newTargets[i].target.name);
              if(keys[i] == null )
                keys[i] = key;
           }
           VxxSortVector.quickSortItemsByCollKey(keys, newTargets);



           //both lists are sorted, so the item position carries over between targets
           i=0;
           j=0;

           while(i < newTargets.length)
            {
              // j is never reset between targets. A target is checked only against items at or
              // after the previous match, which is correct only because both lists are sorted
              // alike.
              while(j < items.length)
              {
                 if(newTargets[i].target.name.equals(items[j].targetName))
                 {
                    int maxProps      = items[j].nodeProperties.length;
                    for (k = 0  ; k < maxProps; k++)
                    {
                      NodeProperty nodeprop = new NodeProperty(items[j].nodeProperties[k]);
                      // One qualifying node property is enough; the target is added once and the
                      // property scan stops.
                      if (!nodeprop.isPre82())
                      {
                       VxxtTRACE.out("VdeEventImpl.getTargetsForModify adding post 82 target " + newTargets[i].target.name + " to modifiable targetlist");
                         vec.addElement(newTargets[i]);
                         break;
                      }
                    }


                    break;
                 }
                 else
                 {
                   j++;
                 }
              }
              i++;
           }




           if(vec.size() > 0)
           {
               VxxtTRACE.out("VdeEventImpl.getTargetsForModify " + vec.size() + " modifiable targets found");
               modifiableTargets= new VdeTarget[vec.size()];
               vec.copyInto(modifiableTargets);
           }
           else
           {
             VxxtTRACE.out("VdeEventImpl.getTargetsForModify  No modifiable targets found");
           }


           return modifiableTargets;

        }



}
