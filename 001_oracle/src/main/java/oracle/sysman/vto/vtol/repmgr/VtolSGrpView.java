/*
 * Adapts the VbolSGrpView backend object to the VtolDBObject property-sheet framework. Each
 * constructor passes the backend class name to the superclass, along with the context it was
 * given: a name and type, a parent, an IDL session or target credentials, and the server. The
 * other methods answer the property sheet's questions. They supply a localized display name, one
 * basic and one advanced page, a fixed page size and the sheet class to use. They also build the
 * page itself over the backend object, narrowed to its typed interface.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpView;
import oracle.sysman.vbo.vbol.repmgr.VbolSGrpViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSGrpView extends VtolDBObject {
   private static MessageBundle msgBundle = new MessageBundle("Vtol");

   /**
    * The class name string in every super call must name the same type that getPageAt narrows
    * getBackendObj() to, so a change here has to be matched there.
    */
   public VtolSGrpView(String name, VdbIDLSession session, int type, VboDBServer urlSvr) throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", name, session, type, urlSvr);
   }

   public VtolSGrpView(String name, VxxTargetCredentials tc, int type, VboDBServer urlSvr) throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", name, tc, type, urlSvr);
   }

   public VtolSGrpView(VdbIDLSession session, VboDBServer urlSvr) throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", session, urlSvr);
   }

   public VtolSGrpView(VtoObject parent, VdbIDLSession session, VboDBServer urlSvr) throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", parent, session, urlSvr);
   }

   public VtolSGrpView(VtoObject parent, VxxTargetCredentials tc, VboDBServer urlSvr) throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", parent, tc, urlSvr);
   }

   public VtolSGrpView(VxxTargetCredentials tc, VboDBServer urlSvr) throws VtoCreationFailureException {
      super("oracle.sysman.vbo.vbol.repmgr.VbolSGrpView", tc, urlSvr);
   }

   public String getDisplayName() {
      return msgBundle.getMessage("9007", false);
   }

   public int getNumBasicPages() {
      return 1;
   }

   public int getNumAdvancedPages() {
      return 1;
   }

   public Dimension getPreferredPageSize() {
      return new Dimension(420, 440);
   }

   public String getPropertySheetClassName() {
      return "oracle.sysman.vto.vtol.VtolRMPropertySheet";
   }

   /**
    * Only index 0 produces a page; any other index returns null, so with both page counts at 1 the
    * sheet shows this single page.
    */
   public VtoPropertyPage getPageAt(int pageIndex) {
      VbolSGrpView obj = VbolSGrpViewHelper.narrow(this.getBackendObj());
      switch(pageIndex) {
      case 0:
         return new VtolRepObjGenPage(obj, false);
      default:
         return null;
      }
   }
}
