/*
 * Represents one cluster node of a data-driven tree in the reorganization wizard, reusing the
 * generic cluster proxy but taking the node's object from the wizard's reorganization script. Each
 * getVtoObject call asks the stored wizard object for its current script generator, which looks
 * the object up by its representation string and this node's object id. isReorgWizMode is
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
import oracle.sysman.vtt.vtts.VttsOneClusterProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ----------------------------------------------------------------
// An object of this class represents one cluster in the
// reorganization wizard.
// ----------------------------------------------------------------
public class VdktReorgOneClusterProxy extends VttsOneClusterProxy
{
   /**
    * Owner of the script generator; it must be non-null before getVtoObject runs, because that
    * method dereferences it without a check.
    */
   private VdktReorgWizardObject m_wizObj = null;

   // ----------------------------------------------------------------------------
   // Constructor.
   // ----------------------------------------------------------------------------
   public VdktReorgOneClusterProxy(DataDrivenTree tree,
                                   VdktReorgWizardObject wizardObject)
   {
      super(tree);
      m_wizObj = wizardObject;
   } // end VdktReorgOneClusterProxy()

   // ----------------------------------------------------------------------------
   // Gets the object from the wizard's reorganization script.
   // ----------------------------------------------------------------------------
   protected VtoObject getVtoObject(String objRep, VdbIDLSession sess,
                                    VboDBServer server) {
      // Remains null, and is returned as null, when the wizard has no script generator yet or the
      // lookup throws one of the three caught exceptions.
      VtoObject vtoObject = null;

      VdktReorgScriptGenerator scriptGenerator = m_wizObj.getScriptGenerator();
      if (scriptGenerator != null){
         try{
            // The lookup key pairs the caller's representation string with the object id inherited
            // from the base proxy.
            vtoObject = scriptGenerator.getObjectFromScript(objRep, getVxxObjectId());
         }
         catch (VdkbReorgScriptGeneratorException e){
            // Each failure is traced and its stack printed, then swallowed, so callers see only
            // the null result.
            VxxtTRACE.out("VdktReorgScriptGeneratorException: "
               + "VdktReorgOneClusterProxy: "
               + e.reason);
            e.printStackTrace();
         }
         catch (VtoCreationFailureException t2cfe){
            VxxtTRACE.out("VtoCreationFailureException: "
               + "VdktReorgOneClusterProxy: "
               + t2cfe.getMessage());
            t2cfe.printStackTrace();
         }
         catch (VboInsufficientInitException vb2bie1){
            VxxtTRACE.out("VboInsufficientInitException: "
               + "VdktReorgOneClusterProxy: "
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
