/*
 * Represents one table node of a data-driven tree in the reorganization wizard, reusing the
 * generic table proxy but taking the node's object from the wizard's reorganization script.
 * getVtoObject looks up the wizard's script generator on each call and asks it for the object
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
import oracle.sysman.vtt.vtts.VttsOneTableProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktReorgOneTableProxy extends VttsOneTableProxy
{
   /**
    * Source of the script generator; it must be non-null whenever getVtoObject is called.
    */
   private VdktReorgWizardObject m_wizObj = null;

   // ----------------------------------------------------------------------------
   // Constructor.
   // ----------------------------------------------------------------------------
   public VdktReorgOneTableProxy(DataDrivenTree tree,
                                 VdktReorgWizardObject wizardObject)
   {
      super(tree);
      m_wizObj = wizardObject;
   } // end VdktReorgOneTableProxy()

   // ----------------------------------------------------------------------------
   // Gets the object from the wizard's reorganization script.
   // ----------------------------------------------------------------------------
   protected VtoObject getVtoObject(String objRep, VdbIDLSession sess,
                                    VboDBServer server) {
      // Returned as null when there is no generator or any of the three lookup exceptions is
      // caught.
      VtoObject vtoObject = null;

      VdktReorgScriptGenerator scriptGenerator = m_wizObj.getScriptGenerator();
      if (scriptGenerator != null){
         try{
            // The script lookup combines the representation string with the base proxy's object
            // id.
            vtoObject = scriptGenerator.getObjectFromScript(objRep, getVxxObjectId());
         }
         catch (VdkbReorgScriptGeneratorException e){
            // Each error is only traced and printed, so the caller gets null instead of an
            // exception.
            VxxtTRACE.out("VdktReorgScriptGeneratorException: "
               + "VdktReorgOneTableProxy: "
               + e.reason);
            e.printStackTrace();
         }
         catch (VtoCreationFailureException t2cfe){
            VxxtTRACE.out("VtoCreationFailureException: "
               + "VdktReorgOneTableProxy: "
               + t2cfe.getMessage());
            t2cfe.printStackTrace();
         }
         catch (VboInsufficientInitException vbiie){
            VxxtTRACE.out("VboInsufficientInitException: "
               + "VdktReorgOneTableProxy: "
               + vbiie.getMessage());
            vbiie.printStackTrace();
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
