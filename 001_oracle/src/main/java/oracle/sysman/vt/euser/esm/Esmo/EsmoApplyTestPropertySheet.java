/*
 * A property sheet that records whether apply or revert has run since the last check.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmoApplyTestPropertySheet extends EsmoBasePropertySheet {
   private boolean m_testApply = false;

   public EsmoApplyTestPropertySheet(ImageLoader loader) {
      super(loader);
      this.debug("EsmoApplyTestPropertySheet constructed");
   }

   protected void debug(String message) {
      AdminTRACE.out("EsmoApplyTestPropertySheet: " + message);
   }

   public void onApply() {
      this.debug("onApply: enter..");
      super.onApply();
      this.m_testApply = true;
   }

   public void onRevert() {
      this.debug("onRevert: enter..");
      super.onRevert();
      this.m_testApply = true;
   }

   /**
    * Read-and-reset: returns true only on the first call after onApply or onRevert, then false
    * until another such call. Two applies before one check still give a single true.
    */
   public boolean testApply() {
      boolean applied = false;
      if (this.m_testApply) {
         applied = true;
         this.m_testApply = false;
      }

      return applied;
   }
}
