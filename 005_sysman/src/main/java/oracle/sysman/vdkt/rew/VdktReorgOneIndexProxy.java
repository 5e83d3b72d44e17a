/*
 * Represents one index node of a data-driven tree in the reorganization wizard, reusing the
 * generic index proxy but taking the node's object from the wizard's reorganization script.
 * getVtoObject fetches the wizard's current script generator on every call and asks it for the
 * object matching the representation string and this node's object id. isReorgWizMode is
 * overridden to answer true.
 */
package oracle.sysman.vdkt.rew;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.vtts.VttsOneIndexProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgOneIndexProxy extends VttsOneIndexProxy
{
   /**
    * Wizard whose script generator supplies the index object; getVtoObject needs it set to a
    * non-null value.
    */
   private VdktReorgWizardObject m_wizObj = null;

   // ----------------------------------------------------------------------------
   // Constructor.
   // ----------------------------------------------------------------------------
   public VdktReorgOneIndexProxy(DataDrivenTree tree,
                                 VdktReorgWizardObject wizardObject)
   {
      super(tree);
      m_wizObj = wizardObject;
   } // end VdktReorgOneIndexProxy()

   // ----------------------------------------------------------------------------
   // Gets the object from the wizard's reorganization script.
   // ----------------------------------------------------------------------------
   protected VtoObject getVtoObject(String objRep, VdbIDLSession sess,
                                    VboDBServer db) {
      // Returned unchanged as null if no generator exists or the script lookup fails.
      VtoObject vtoObject = null;

      VdktReorgScriptGenerator scriptGenerator = m_wizObj.getScriptGenerator();
      if (scriptGenerator != null){
         try{
            // Uses the object id inherited from the base proxy together with the caller's
            // representation string.
            vtoObject = scriptGenerator.getObjectFromScript(objRep, getVxxObjectId());
         }
         catch (VdkbReorgScriptGeneratorException e){
            // Errors are logged with this class name and not rethrown.
            VxxtTRACE.out("VdktReorgScriptGeneratorException: "
               + "VdktReorgOneIndexProxy: "
               + e.reason);
            e.printStackTrace();
         }
         catch (VtoCreationFailureException t2cfe){
            VxxtTRACE.out("VtoCreationFailureException: "
               + "VdktReorgOneIndexProxy: "
               + t2cfe.getMessage());
            t2cfe.printStackTrace();
         }
         catch (VboInsufficientInitException vbbie){
            VxxtTRACE.out("VboInsufficientInitException: "
               + "VdktReorgOneIndexProxy: "
               + vbbie.getMessage());
            vbbie.printStackTrace();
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
