/*
 * Represents one partition node of a data-driven tree in the reorganization wizard, reusing the
 * generic partition proxy but taking the node's object from the wizard's reorganization script.
 * The constructor passes the partition type to the base proxy and keeps the parent schema name and
 * the wizard object. getVtoObject asks the wizard's current script generator for the object
 * matching the representation string and this node's object id. isReorgWizMode is overridden to
 * answer true.
 */
package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.vtts.VttsOnePartitionProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgOnePartitionProxy extends VttsOnePartitionProxy
{
   private String m_parentSchema = null;
   /**
    * Wizard providing the script generator; it is dereferenced on each getVtoObject call, so it
    * must not be null.
    */
   private VdktReorgWizardObject m_wizObj = null;

   // ----------------------------------------------------------------------------
   // Constructor.
   // ----------------------------------------------------------------------------
   public VdktReorgOnePartitionProxy(DataDrivenTree tree,
                                     String parentSchema,
                                     int partitionType,
                                     VdktReorgWizardObject wizardObject)
   {
      // The partition type is handed straight to the base proxy; only the schema and wizard are
      // stored here.
      super(tree, partitionType);
      m_parentSchema = parentSchema;
      m_wizObj = wizardObject;
   } // end VdktReorgOnePartitionProxy()

   // ----------------------------------------------------------------------------
   // Gets the object from the wizard's reorganization script.
   // ----------------------------------------------------------------------------
   protected VtoObject getVtoObject(String objRep, VdbIDLSession sess,
                                    VboDBServer server) {
      // A null result means either no script generator is available yet or the lookup threw.
      VtoObject vtoObject = null;

      VdktReorgScriptGenerator scriptGenerator = m_wizObj.getScriptGenerator();
      if (scriptGenerator != null){
         try{
            // Keyed by the caller's representation string plus the object id held by the base
            // proxy.
            vtoObject = scriptGenerator.getObjectFromScript(objRep, getVxxObjectId());
         }
         catch (VdkbReorgScriptGeneratorException e){
            // Failures are traced with this class name, their stack printed, and then swallowed.
            VxxtTRACE.out("VdktReorgScriptGeneratorException: "
               + "VdktReorgOnePartitionProxy: "
               + e.reason);
            e.printStackTrace();
         }
         catch (VtoCreationFailureException t2cfe){
            VxxtTRACE.out("VtoCreationFailureException: "
               + "VdktReorgOnePartitionProxy: "
               + t2cfe.getMessage());
            t2cfe.printStackTrace();
         }
         catch (VboInsufficientInitException vb2bie1){
            VxxtTRACE.out("VboInsufficientInitException: "
               + "VdktReorgOnePartitionProxy: "
               + vb2bie1.getMessage());
            vb2bie1.printStackTrace();
         }
      }
      return vtoObject;
   } // end getVtoObject()

   // ----------------------------------------------------------------------------
   // Always in reorganization wizard mode.
   // ----------------------------------------------------------------------------
   protected boolean isReorgWizMode() {
      return true;
   } // end isReorgWizMode()
}
