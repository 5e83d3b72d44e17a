/*
 * Carries one converted V1 event and is built by VdgV1EventAdapter. The constructor fixes its
 * name, Tcl argument string and count, schedule, target, SNMP trap flag, fixit job id, audit user
 * name and id, and internal name. An agent operation and an error code and message are filled in
 * later through setters. The constructor is package-private, so only classes in this package can
 * create one.
 */
package oracle.sysman.vdg;

public class VdgV1EventInfo
{
   private String name_;

   private String arg_;

   private int argCnt_;

   private String schedule_;

   private int fixitJobId_;

   private boolean snmpTrap_;

   private String targetName_;

   private String targetType_;

   // Values used for Audit request.
   public static final int AGENT_OPN_ADD = 1, AGENT_OPN_REMOVE = 2, AGENT_OPN_MODIFY = 3,
                           AGENT_OPN_NOOP = 4;
   /**
    * Starts at -1, which matches none of the AGENT_OPN constants until setAgentOpn is called.
    */
   private int agentOpn_;

   private int agentId_;

   private String agentName_;

   // other state info
   private int errCode_;

   private String errMesg_;

   private String internalName_;


   VdgV1EventInfo(
                  String name, 
                  String arg, 
                  int argCnt, 
                  String schedule, 
                  String targetName, 
                  String targetType, 
                  boolean snmpTrap, 
                  int fixitJobId, 
                  String agentName, 
                  int agentId, 
                  String internalName)
   {

      // These defaults are overwritten below for every field passed in, so a null argument stays
      // null. Only agentOpn_, errCode_ and errMesg_ keep their defaults of -1, -2 and the empty
      // string.
      name_ = "";
      arg_ = "";
      argCnt_ = 0;
      schedule_ = "";
      fixitJobId_ = -1;
      snmpTrap_ = false;
      targetName_ = "";
      targetType_ = "";

      agentOpn_ = -1;
      agentId_ = -2;
      agentName_ = "";
      errCode_ = -2;
      errMesg_ = "";
      internalName_ = "";

      name_ = name;
      arg_ = arg;
      argCnt_ = argCnt;
      schedule_ = schedule;
      targetName_ = targetName;
      targetType_ = targetType;
      snmpTrap_ = snmpTrap;
      fixitJobId_ = fixitJobId;
      agentName_ = agentName; // may be unique name passed in
      agentId_ = agentId;
      internalName_ = internalName;
   }

   public int getAgentId()
   {
      return agentId_;
   }

   public String getAgentName()
   {
      return agentName_;
   }

   public int getAgentOpn()
   {
      return agentOpn_;
   }

   public String getArg()
   {
      return arg_;
   }

   public int getArgCnt()
   {
      return argCnt_;
   }

   public int getErrCode()
   {
      return errCode_;
   }

   public String getErrMesg()
   {
      return errMesg_;
   }

   public int getFixitJobId()
   {
      return fixitJobId_;
   }

   public String getInternalName()
   {
      return internalName_;
   }

   public String getName()
   {
      return name_;
   }

   public String getSchedule()
   {
      return schedule_;
   }

   public boolean getSnmpTrap()
   {
      return snmpTrap_;
   }

   public String getTargetName()
   {
      return targetName_;
   }

   public String getTargetType()
   {
      return targetType_;
   }

   public void setAgentId(
                          int agentId)
   {
      agentId_ = agentId;
   }

   public void setAgentName(
                            String agentName)
   {
      agentName_ = agentName;
   }

   public void setAgentOpn(
                           int agentOpn)
   {
      agentOpn_ = agentOpn;
   }

   public void setArg(
                      String arg)
   {
      arg_ = arg;
   }

   public void setErrorInfo(
                            int errCode, 
                            String errMesg)
   {
      // Both values are traced before being stored, and the pair is replaced together, so a later
      // call overwrites an earlier error completely.
      VdgDebug.trace("VdgV1EventInfo:setErrorInfo errCode=" + errCode + " errMesg=" + errMesg);
      errCode_ = errCode;
      errMesg_ = errMesg;
   }

   /**
    * The argument string is printed as a fixed placeholder instead of its value, and the SNMP
    * flag, agent name and internal name are not printed at all.
    */
   public String toString()
   {
      StringBuffer b = new StringBuffer();
      b.append("VdgV1EventInfo \n");
      b.append("\t Name = ");
      b.append(name_);
      b.append("\n\t Target name = ");
      b.append(targetName_);
      b.append("\n\t Target type = ");
      b.append(targetType_);
      b.append("\n\t Arg = ");
      b.append("!------------!");
      b.append("\n\t Arg Cnt = ");
      b.append(argCnt_);
      b.append("\n\t Schedule = ");
      b.append(schedule_);
      b.append("\n\t fixitJobId = ");
      b.append(fixitJobId_);
      b.append("\n\t Agent Id = ");
      b.append(agentId_);
      b.append("\n\t Agent Opn = ");
      b.append(agentOpn_);
      b.append("\n\t Error Code = ");
      b.append(errCode_);
      b.append("\n\t Error Mesg = ");
      b.append(errMesg_);
      b.append("\n");
      return b.toString();
   }
}
