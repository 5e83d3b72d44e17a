/*
 * Holds the per-event data for VdeEvent remote objects, such as the fixit job, target status,
 * flattened target list and agentless nodes, and makes copies of it. The clone method builds each
 * copy on the base class copy.
 */
package oracle.sysman.vde;

import oracle.sysman.vdiBaseComps.VdiMasAgentObjectAttributes;
import oracle.sysman.vdn.VdnTarget;

/** 
 * The attributes of VdeEvent remotable objects
 */

public class VdeEventAttributes
  extends VdiMasAgentObjectAttributes
  implements Cloneable
{

   /** 
    * The Fixit Job of the event
    */
   VdeFixitJob fixitJob           = new VdeFixitJob(0, "", "");

   /**
    * Is event generated based on unsolicited data
    */
   boolean isUnsolicited          = false;

   /**
    * Does the event have any SNMP Trap metrics
    */
   boolean SNMPTrapAttribute             = false;

   /**
    * Status of each immediate target of the event
    */
   VdeTargetStatus[] targetStatus = new VdeTargetStatus[0];

   /**
    * A flat list of target names and types collected from the 
    * list of target sets the event is defined with.
    */
   VdnTarget[] flatTargetList     = new VdnTarget[0];    


    /** Number of targets which have no agent running */
    int numTargetsWithoutAgents     = 0;

    
    /** Names of the nodes which have no agent installed */
    String[] nodeList              = VdeEventManagerImpl.EMPTY_STRING_LIST;


    
    /**
      * Is this a diag chart set threshold only
      */
    boolean m_bDiagChartOnlyThreshold = false;


   /**
    * VdeEventAttributes default constructor
    */
   public VdeEventAttributes()
   {
     super();
   } // End of constructor

   /**
    * Copies this object, including its arrays and fixit job
    *
    * @return Object cloned object
    */
   public Object clone()
   {
     VdeEventAttributes partialClone = (VdeEventAttributes) super.clone();
     // Returns null whenever the base copy yields null, so callers of clone must handle null.
     if (partialClone == null)
       return null;

     // An array clone is shallow, so both objects still share the same VdeTargetStatus elements.
     partialClone.targetStatus = targetStatus.clone();
     partialClone.isUnsolicited = isUnsolicited;
     partialClone.SNMPTrapAttribute = SNMPTrapAttribute;
     // A separate job built from id, name and owner keeps edits to one copy's job out of the
     // other.
     partialClone.fixitJob = new VdeFixitJob(fixitJob.id, fixitJob.name, 
                                             fixitJob.owner);
     partialClone.flatTargetList = 
       new VdnTarget[flatTargetList.length];
     // Each target is rebuilt from its name and type, so a null entry would throw
     // NullPointerException.
     for(int i=0; i < flatTargetList.length; i++)
       partialClone.flatTargetList[i] = 
         new VdnTarget(flatTargetList[i].name, flatTargetList[i].type);
     // A fresh array is made even for an empty default list, so the copy never shares the
     // original's array.
     partialClone.nodeList = new String[nodeList.length];
     for(int i=0; i < nodeList.length; i++)
       partialClone.nodeList[i] = nodeList[i];
     return partialClone;
   }
   
} // End of class VdeEventAttributes
