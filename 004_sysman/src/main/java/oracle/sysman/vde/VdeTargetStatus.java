package oracle.sysman.vde;

import java.io.Serializable;

import oracle.sysman.vdn.VdnTarget;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
The status information for a Management Agent.
*/




public final class VdeTargetStatus implements Serializable
{
   /**
   The target of the Management Agent.
   */
   public VdnTarget target;

   /**
   The host name or IP address where the Management Agent lives.
   */
   public java.lang.String node;


   /**
   The date and time when the Management Agent was registered.
   */
   public java.lang.String regTime;


   /**
   The status of this Management Agent.
   */
   public int agentStatus;


   /**
   The error code of the Management Agent status.
   */
   public int errorCode;


   /**
   The error message of the Management Agent status.
   */
   public java.lang.String errorMessage;


   /**
   Constructor.
   */
   public VdeTargetStatus() {}


   /**
   Constructor
   */
   public VdeTargetStatus(VdnTarget target,
			  String node,
			  String regTime,
			  int agentStatus,
			  int errorCode,
			  String errorMessage)
   {
      this.target = target;
      this.node = node;
      this.regTime = regTime;
      this.agentStatus = agentStatus;
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
   }


   /**
   Return a string representation of the VdeTargetStatus object.
   */
   public String toString() 
   {
      // The string is built by inserting this object into a CORBA Any through
      // VdeTargetStatusHelper, so every field must be set in a form that helper accepts. Each call
      // initializes an ORB.
      Any any = ORB.init().create_any();
      VdeTargetStatusHelper.insert(any, this);
      return any.toString();
   }
}
