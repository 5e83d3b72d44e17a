/*
 * A property sheet base that passes the image loader to its parent and adds only a private trace
 * helper, which prefixes messages with the class name.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmoBasePropertySheet extends BasePropertySheet {
   public EsmoBasePropertySheet(ImageLoader loader) {
      super(loader);
   }

   private void debug(String message) {
      AdminTRACE.out("EsmoBasePropertySheet: " + message);
   }
}
