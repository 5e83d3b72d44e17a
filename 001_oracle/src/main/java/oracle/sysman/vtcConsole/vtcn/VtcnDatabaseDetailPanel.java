/*
 * Builds a panel for one database target: it fetches the shared image loader from the client
 * runtime, creates a DatabasePropertySheet for the given target ID and emsid, and places it in a
 * scroll box filling the center.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.EwtContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class VtcnDatabaseDetailPanel extends EwtContainer {

   public VtcnDatabaseDetailPanel(String tgtId, String emsid) {
      super();

      ((Container)this).setLayout(new BorderLayout());

      ImageLoader imgldr = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
      DatabasePropertySheet page = new DatabasePropertySheet( imgldr,tgtId, emsid);

      ScrollBox tabScrollBox = new ScrollBox( page, 0, 0);
      ((Container)this).add( tabScrollBox, BorderLayout.CENTER);
   }
}
