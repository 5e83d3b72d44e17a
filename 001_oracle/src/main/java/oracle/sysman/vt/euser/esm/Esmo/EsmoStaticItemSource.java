/*
 * Base for static tree item sources: it passes the tree to StaticItemSource and points its public
 * message bundle at the resources package so subclasses can look up labels.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class EsmoStaticItemSource extends StaticItemSource {
   public MessageBundle m_msgBundle = new MessageBundle("Esmt");
   private String       m_sPackage  = "oracle.sysman.resources";

   public EsmoStaticItemSource(DataDrivenTree mtree) {
      super(mtree);
      m_msgBundle.setPackage(m_sPackage);

   }
}
