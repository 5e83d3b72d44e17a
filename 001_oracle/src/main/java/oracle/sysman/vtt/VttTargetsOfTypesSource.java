package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * A VttTargetsOfTypesSource provides access to a list of targets 
 * of the source's target type.
 * <p>
 * This class provides default getEquivalentTargets() functionality to its
 * extenders.  It returns the equivalent targets of the source's target type
 * for the given key.
 */
public abstract class VttTargetsOfTypesSource extends VttTargetsSource
{
   //----------------------------------------------------------------------
   // CONSTRUCTORS
   //----------------------------------------------------------------------

   public VttTargetsOfTypesSource(DataDrivenTree tree)
   {
      super(tree);
   }


   //----------------------------------------------------------------------
   // OVERRIDDEN VttTargetsSource METHODS
   //----------------------------------------------------------------------


   /**
    * This method should return the targets corresponding to the given OEM
    * object.
    */
   protected VdnTarget[] getEquivalentTargets(Vdn vdn, VxxOEMKey key)
             throws VdnException, VxxSecurityException
   {
      // Lookup is limited to this source's target type, which subclasses define.
      return vdn.getEquivalentTargets(key, getTargetType());
   }
}
