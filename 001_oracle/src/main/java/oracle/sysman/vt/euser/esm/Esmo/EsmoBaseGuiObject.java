/*
 * Base GUI object for the enterprise security screens. It keeps the client object and app
 * component, fans data-source changes out to registered listeners, and forwards page-level work to
 * the selected property page. addData, removeData and replaceData each wrap a name, or a tree
 * proxy with its object name, in one EsmoDataSourceEvent and hand that event to each listener from
 * the ListenerManager. setSelectedPropertyPage fills the shared m_selectedPropertyPage field,
 * which notifyDataSourceChange and verifyApplyData then read, so a page must be selected before
 * those calls reach one. Alerts use the app component's frame.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;
import java.util.Enumeration;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class EsmoBaseGuiObject extends BaseGuiObject implements EsmoDataSourceEventNotifier, EsmoPageControl {
   /**
    * This field is public and can be reassigned after construction; getAppComponent and showAlert
    * both check it for null.
    */
   public EsmoAppComponent m_app = null;
   public ClientObject m_client = null;
   public EsmoPropertyPage m_selectedPropertyPage = null;
   /**
    * Holds the registrations made through addEsmoDataSourceEventListener. Each fan-out loop casts
    * every entry to EsmoDataSourceEventListener.
    */
   private ListenerManager listenerManager = new ListenerManager();

   public EsmoBaseGuiObject(ClientObject client, EsmoAppComponent app) {
      // app must be non-null here, because its container is fetched before any field is set. The
      // cast to BaseAppComponent is checked at run time.
      super(client, ((BaseAppComponent)app).getContainer());
      this.m_client = client;
      this.m_app = app;
   }

   public void addData(String name) {
      // A null name sends nothing, and neither does a null enumeration from the manager.
      if (name != null) {
         this.debug("addData for [" + name + "] sending event to listeners");
         EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, name);
         Enumeration listeners = this.listenerManager.getListeners();
         if (listeners != null) {
            while(listeners.hasMoreElements()) {
               EsmoDataSourceEventListener listener = (EsmoDataSourceEventListener)listeners.nextElement();
               listener.addData(event);
            }
         }
      }

   }

   /**
    * The proxy form puts the tree proxy into the event alongside its object name, so listeners can
    * reach the node and not only its name.
    */
   private void addData(EsmoTreeProxy proxy) {
      if (proxy != null) {
         EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, proxy.getObjectName(), proxy);
         Enumeration listeners = this.listenerManager.getListeners();
         if (listeners != null) {
            while(listeners.hasMoreElements()) {
               EsmoDataSourceEventListener listener = (EsmoDataSourceEventListener)listeners.nextElement();
               listener.addData(event);
            }
         }
      }

   }

   public void addEsmoDataSourceEventListener(EsmoDataSourceEventListener listener) {
      this.listenerManager.addListener(listener);
   }

   protected boolean arePagesResizable() {
      return true;
   }

   public abstract PropertySheet createPropertySheet(ImageLoader loader);

   protected void debug(String message) {
      AdminTRACE.out("EsmoBaseGuiObject: " + message);
   }

   public EsmoAppComponent getAppComponent() {
      if (this.m_app == null) {
         this.debug("getAppComponent: no AppComponent set");
      }

      return this.m_app;
   }

   public ClientObject getClientObject() {
      return this.m_client;
   }

   public abstract GuiObject getGuiObject();

   public abstract MessageBundle getMessageBundle();

   public Dimension getPreferredPageSize() {
      // Builds a new Dimension on each call, 400 wide by 500 high, so a caller may change the one
      // it receives.
      return new Dimension(400, 500);
   }

   public boolean getRemoveOptions(BufferedFrame frame) {
      return true;
   }

   public abstract TreeProxy getTreeProxy();

   public abstract void handleApplyException(Exception e);

   public void handleUnknownException(Exception e) {
      // The alert text is the exception's toString, which is the class name followed by the
      // message when there is one. It goes through showAlert, so nothing appears when no frame is
      // available.
      this.showAlert(e.toString());
   }

   public void notifyDataSourceChange() {
      this.debug("notifyDataSourceChange: enter in EsmoBaseGuiObject");
      // Forwards only when a page has been selected; otherwise the change is logged and dropped.
      if (this.m_selectedPropertyPage != null && this.m_selectedPropertyPage instanceof EsmoPropertyPage) {
         this.debug("notifyDataSourceChange: calling the property page");
         this.m_selectedPropertyPage.notifyDataSourceChange();
      } else {
         this.debug("notifyDataSourceChange:..No selected property page");
      }

   }

   /**
    * Unlike addData and replaceData, this logs each listener it notifies and also logs when the
    * manager returns no listeners.
    */
   public void removeData(String name) {
      if (name != null) {
         EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, name);
         Enumeration listeners = this.listenerManager.getListeners();
         if (listeners != null) {
            while(listeners.hasMoreElements()) {
               EsmoDataSourceEventListener listener = (EsmoDataSourceEventListener)listeners.nextElement();
               this.debug("Notify lientener of removeData on [" + event.getTargetName() + "]");
               listener.removeData(event);
            }
         } else {
            this.debug("removeData: no Listeners!");
         }
      }

   }

   private void removeData(EsmoTreeProxy proxy) {
      if (proxy != null) {
         EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, proxy.getObjectName(), proxy);
         Enumeration listeners = this.listenerManager.getListeners();
         if (listeners != null) {
            while(listeners.hasMoreElements()) {
               EsmoDataSourceEventListener listener = (EsmoDataSourceEventListener)listeners.nextElement();
               listener.removeData(event);
            }
         }
      }

   }

   public void removeEsmoDataSourceEventListener(EsmoDataSourceEventListener listener) {
      this.listenerManager.removeListener(listener);
   }

   public abstract void removeFromDataSource(Object data);

   public void replaceData(String name) {
      if (name != null) {
         EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, name);
         Enumeration listeners = this.listenerManager.getListeners();
         if (listeners != null) {
            while(listeners.hasMoreElements()) {
               EsmoDataSourceEventListener listener = (EsmoDataSourceEventListener)listeners.nextElement();
               listener.replaceData(event);
            }
         }
      }

   }

   public abstract void setApplyWarningText(String text);

   public void setSelectedPropertyPage(PropertyPage page) {
      this.debug("setSelectedPropertyPage: enter EsmoBaseGuiObject");
      // Any page that is not an EsmoPropertyPage leaves the previous selection in place instead of
      // clearing it. This includes null, since instanceof is false for null.
      if (page instanceof EsmoPropertyPage) {
         this.m_selectedPropertyPage = (EsmoPropertyPage)page;
      } else {
         this.debug("setSelectedPropertyPage: unrecognized page type");
      }

   }

   public boolean showAlert(String message) {
      this.debug("showAlert: enter for [" + message + "]");
      BufferedFrame frame = null;
      // Delegates with the app's frame. EsmoAppComponent.getFrame returns null unless overridden,
      // and the private overload then returns false.
      if (this.m_app != null) {
         return this.showAlert(this.m_app.getFrame(), message);
      }
      this.debug("showAlert: no app component. cannot get BufferedFrame");
      return false;
   }

   private boolean showAlert(BufferedFrame frame, String message) {
      boolean result = false;
      // Needs a non-empty message and a non-null frame. If either is missing, it logs the reason
      // and returns false without building a dialog.
      if (message != null && !message.equals("")) {
         if (frame != null) {
            Alert alert = new Alert(frame, 0, 3);
            ((BaseAlert)alert).setMessage(message);
            alert.setDefaultButton(4);
            // every button choice leaves the result false
            switch (alert.runAlert()) {
               case 1:
                  result = true;
               case 4:
                  result = false;
               default:
                  return result;
            }
         } else {
            this.debug("showAlert: no frame for Alert box");
         }
      } else {
         this.debug("showAlert: no warning provided");
      }

      return result;
   }

   public abstract void showApplyWarningAlert();

   public abstract boolean testApply();

   public boolean verifyApplyData() {
      this.debug("verifyApplyData: enter.. in EsmoBaseGuiObject");
      boolean valid = true;
      // A null page is only logged here. The check below then leaves valid as true, so apply is
      // allowed when no page has been selected.
      if (this.m_selectedPropertyPage == null) {
         this.debug("verifyApplyData: m_selectedPropertyPage is null!!");
      }

      if (this.m_selectedPropertyPage != null && this.m_selectedPropertyPage instanceof EsmoPropertyPage) {
         this.debug("verifyApplyData: calling the property page");
         valid = this.m_selectedPropertyPage.verifyApplyData();
      } else {
         this.debug("verifyApplyData:..No selected property page");
      }

      return valid;
   }
}
