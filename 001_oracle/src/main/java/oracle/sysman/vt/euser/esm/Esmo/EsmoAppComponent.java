/*
 * Abstract contract for the enterprise security tree-and-detail screen. It fixes the integer codes
 * for object kinds and selection kinds, and declares what a concrete component must supply: login,
 * logout and refresh, create, delete and edit actions, selection tracking, error handling by
 * category, and dialog factories that take a distinguished-name selector and a parent frame. Only
 * four members have bodies, and each is an empty or null default, so the real behavior comes from
 * subclasses. GUI objects call back into this type to get the frame for their alerts, so getFrame
 * decides whether those alerts can appear at all.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Image;
import java.awt.event.ComponentListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.base.BaseListDialog;
import oracle.sysman.vt.euser.base.BaseTreeSearchDialog;
import oracle.sysman.vt.euser.user.operations.UserRec;

public abstract class EsmoAppComponent extends TreeDetailAppComponent {
   public static String ESMO_ENTERPRISE_ROLE_FILTER = "Enterprise Roles";
   /**
    * Object-type codes run from -1 for unknown to 3. They are a separate numbering from the
    * selection codes below, so one integer means different things in each: 0 is a domain here but
    * an authorized user there.
    */
   public static int OBJECT_TYPE_UNKNOWN = -1;
   public static int OBJECT_TYPE_ENTERPRISE_DOMAIN = 0;
   public static int OBJECT_TYPE_ENTERPRISE_ROLE = 1;
   public static int OBJECT_TYPE_ENTERPRISE_DATABASE = 2;
   public static int OBJECT_TYPE_DIRECTORY_USER = 3;
   /**
    * Selection codes run from 0 to 6, and SELECTION_TYPE_NOTHING is the last, at 6.
    */
   public static int SELECTION_TYPE_AUTHORIZED_USER = 0;
   public static int SELECTION_TYPE_DATABASE = 1;
   public static int SELECTION_TYPE_ENTERPRISE_DOMAIN = 2;
   public static int SELECTION_TYPE_ENTERPRISE_ROLE = 3;
   public static int SELECTION_TYPE_FOLDER = 4;
   public static int SELECTION_TYPE_ADMIN_CONTEXT = 5;
   public static int SELECTION_TYPE_NOTHING = 6;

   public EsmoAppComponent(WebApplication application) {
      super(application);
   }

   public abstract void addCleaner(EsmoCleaner cleaner);

   /**
    * The default handler ignores every command event; a subclass must override it to act on
    * commands.
    */
   public void commandIssued(CommandEvent event) {
   }

   public abstract boolean create();

   public abstract boolean create_domain();

   public abstract boolean create_role(String name, String domain);

   public abstract boolean create_user();

   public abstract boolean delete();

   public abstract boolean edit_user(UserRec user);

   public abstract ClientObject getClientForCreate() throws Exception;

   public abstract ClientObject getClientForExisting() throws Exception;

   /**
    * This overload takes a name and an integer type as its key. All three client getters may throw
    * any Exception, so callers must handle a failure.
    */
   public abstract ClientObject getClientForExisting(String name, int type) throws Exception;

   public abstract BaseListDialog getCustomAddDBGlobalRolesDialog(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title, String[] items);

   public abstract BaseListDialog getCustomAddEnterpriseRolesDialog(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title, String[] items, String domain);

   public abstract BaseListDialog getCustomListChoiceDialog(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title, String[] items);

   public abstract BaseDialog getCustomSearchDNDialog(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title);

   public abstract BaseTreeSearchDialog getCustomTreePath(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title);

   public abstract BaseTreeSearchDialog getCustomTreeUsers(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title);

   public abstract BaseTreeSearchDialog getCustomUserMapTree(EsmoDistinguishedNameSelector selector, BufferedFrame frame, String title);

   public abstract String getDefaultClientName();

   public abstract String getDeleteOKMessage();

   public abstract Object getEMDbSessionManager() throws Exception;

   public abstract String getFilter(String name);

   /**
    * Returns null unless a subclass overrides it. EsmoBaseGuiObject.showAlert passes this frame
    * on, and with a null frame it logs and returns false without showing anything. A subclass must
    * therefore supply a frame for alerts to appear.
    */
   public BufferedFrame getFrame() {
      return null;
   }

   public abstract String getSelectedDomainDN();

   public abstract String getSelectedNamingContext();

   public abstract int getSelectedObjectType();

   public abstract Image getSplashImage();

   public abstract boolean isConnected();

   public abstract void listenForDataSourceEvent(Object source);

   public abstract boolean login();

   public abstract boolean logout();

   public abstract void onChangeServerConnection();

   public abstract boolean preferences();

   /**
    * The six process*Error methods split failures by category: ConfigLDAP, CorbaUnavailable,
    * general, fatal, ServerUnavailable and startup. The caller picks the one that matches what it
    * caught.
    */
   public abstract void processConfigLDAPError(Exception e);

   public abstract void processCorbaUnavailableError(Exception e);

   public abstract void processError(Exception e);

   public abstract void processFatalError(Exception e);

   public abstract void processServerUnavailableError(Exception e);

   public abstract void processStartupError(Exception e);

   public abstract void refresh();

   public abstract void removeData(EsmoDataSourceEvent event);

   /**
    * A no-op default for selection changes, like updateToolbarOnSelectionChanged below; subclasses
    * override either one to react.
    */
   public void setCurrentSelectedNode(TreeItem item) {
   }

   public abstract void setData(Object data);

   public abstract void setDirectoryRootDataSource(TreeDataSource dataSource);

   public abstract void setMenuSelections(int selectionType);

   public abstract void setSelectedDatabaseDN(String dn);

   public abstract void setSelectedDomainDN(String dn);

   public abstract void setSelectedNamingContext(String namingContext);

   public abstract void setSelectedObjectDNList(String[] dnList);

   public abstract void setSelectedObjectType(int type);

   public abstract void setTreeDataSource(int type, TreeDataSource dataSource);

   public abstract int showAlert(String message, int type, int buttons);

   public abstract void showDetailBannerPanel(Image image, String title);

   public abstract void showGuiObject(GuiObject guiObject);

   public abstract MultiColumnWidget showMCW(DataSource dataSource, ComponentListener listener);

   public abstract void showOperationErrorMessage(String message);

   public abstract void showOperationErrorMessage(String message, int code);

   public abstract void showUserSearchBaseStatus(String status);

   public abstract boolean standAlone();

   public abstract boolean testShowGuiObject(GuiObject guiObject);

   public void updateToolbarOnSelectionChanged() {
   }
}
