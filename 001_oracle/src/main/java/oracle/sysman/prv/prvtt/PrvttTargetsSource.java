package oracle.sysman.prv.prvtt;

import java.awt.Image;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationAdapterListener;
import oracle.sysman.emSDK.client.omsClient.TargetState;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.client.omsClient.VtkEMEventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.VtkEMStateChangeListener;
import oracle.sysman.emSDK.client.omsClient.VtkEMTargetNotificationAdapter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The DataSource class for ALL the tree nodes that can be selected from
 */
abstract public class PrvttTargetsSource
      extends TreeDataSource
      implements VtkEMStateChangeListener
      ,TargetNotificationAdapterListener
{
   // display driver not found flag
   static String DISPLAY_DRIVER_NOT_FOUND = "NOT_FOUND";

   static private ImageBundle m_prvtaImgBundle = null;

   /** The array of Strings  - Targets */
   protected String[] m_targets = null;

   /** Whether the targets have already been fetched */
   private boolean m_fetchDone = false;

   /** The DisplayDriver */
   private DisplayDriver m_displayDriver = null;


    /** The DisplayDriver class name */
   private String m_displayClassName = null;

   /** Hashtable for states:  key = target name, value = state (String)
    */
   protected Hashtable m_stateTable = new Hashtable();

   private Client m_client = null;

   /**
     Create a empty DataSource. The application has to call 'setTree' to
     associate the DataSource with a DataDrivenTree.
     see setTree(DataDrivenTree)
    */
   public PrvttTargetsSource()
   {
   }

   /**
    * Create a TargetsSource and associate it with a DataDrivenTree
    * @param tree The tree the DataSource is associated with
    */
   public PrvttTargetsSource(DataDrivenTree tree)
   {
      super(tree);
      // Runs after the superclass constructor so getTree returns the tree passed in.
      init();
   }

   public void doNotify(TargetNotification notification) {

      // type 2: the user data of a target was updated
      if(notification.getType() == 2){
         Target updatedTarget = ((Notification)notification).getTarget();
         String targetName = updatedTarget.name;
         // Only instance updates copy credentials, taken from the OPS the instance belongs to.
         if(updatedTarget.type.equals("oracle_sysman_opsinst")){
            TargetManager targetManager = null;
            UserManager userManager = null;
            Target opsTarget = null;
            User user = null;
            PreferredCredential prefCred = null;
            PreferredCredential setCredentials = null;

            // The client is the one the tree holds now, as it may be set on the tree after this
            // source was made.
            if (getTree() instanceof VtaEmTree)
               m_client = ((VtaEmTree)getTree()).getClient();

            try {
               targetManager = m_client.getTargetManager();
               userManager = m_client.getUserManager();
            } catch (InitException e) {
               VxxtTRACE.out(e);
               return;
            }

            // Null means the instance's user data could not be read, so nothing is copied.
            opsTarget = getOPSofInstance(targetManager, updatedTarget);
            if(opsTarget == null) return;

            user = userManager.getCurrentUser();

            try {
               prefCred = user.getPreferredCredential(opsTarget);
            } catch (BadParameterException e) {
               VxxtTRACE.out(e);
               user.release();
               return;
            } catch (SecureCommException e) {
               VxxtTRACE.out(e);
               user.release();
               return;
            }

            // Default credentials on the OPS are not copied to the instance.
            if (prefCred.isDefault()){
               VxxtTRACE.out(new StringBuffer("PrvttTargetsSource: OPS ").append(opsTarget.name).append(" has default credentials").toString());
               user.release();
               return;
            } else {
               // The instance gets the OPS user name, password and target data unchanged.
               setCredentials = new PreferredCredential(updatedTarget, prefCred.getUsername(),
                     prefCred.getPassword(), prefCred.getTargetData());
               try {
                  user.setPreferredCredential(setCredentials);

                  VxxtTRACE.out(new StringBuffer("PrvttTargetsSource: setting credentials for instance ")
                        .append(updatedTarget.name).append(" to same as OPS ").append(opsTarget.name).toString());
                  // Commit follows the set so the new credential is stored; any failure is only
                  // traced.
                  user.commit();

               } catch (AuthorizationException e) {
                  VxxtTRACE.out(e);
               } catch (InternalException e) {
                  VxxtTRACE.out(e);
               } catch (BadAttributeException e) {
                  VxxtTRACE.out(e);
               } catch (SecureCommException e) {
                  VxxtTRACE.out(e);
               }

               // The user is released on every path after it was obtained, whether or not the
               // commit succeeded.
               user.release();
            }
         }
      }
   }

   private String extractOPSNameFromOPSInstUserData(String userDataStr) {

      String delim = ",.";

      String opsName = null;
      StringTokenizer st;

      if (userDataStr != null){
         // Both comma and dot end the first token, so "ops1.world,x" yields "ops1"; this matches
         // the dot-based trimming of the filter name in getTargets.
         st = new StringTokenizer (userDataStr,delim,false);
         opsName = st.nextToken();
         opsName = opsName.trim();
      }
      return opsName;
   }

   /**
    * Sub-classes to return location information (array of strings) for the targets they want
    * Default is null, meaning all the targets in the system
    */
   protected String[] getLocationInfo() {
      // Subclasses returning a value must give two entries, the location target's name first and
      // its type second, as used to build the Target or VdnTarget.
      return null;
   }

   /*
    * Return name of OPS from which we want to filter the OPS instances via this Nav (PrvttInstancesSource)
    * Defaults to null
    */
   protected String getOPSNameToFilterOPSInstList() {
      return null;
   }

   private Target getOPSofInstance(TargetManager targetManager, Target instanceTarget){

      String userDataStr = null;

      try {
         userDataStr = targetManager.getUserData(instanceTarget);
      } catch (InternalException e) {
         VxxtTRACE.out(e);
         return null;
      }

      // User data of an instance starts with the owning OPS name followed by a comma, e.g.
      // "ops1,node2" gives "ops1"; this method depends on the comma being there.
      String opstarget = userDataStr.substring(0,userDataStr.indexOf(','));

      return new Target(opstarget,"oracle_sysman_ops");
   }

   /**
    * Get the name of the target at index 'x'
    *
    * @param x The index (zero based) of the target name to be returned
    */
   protected String getTargetNameAt(int x)
   {
      getTargets();

      if (m_targets != null)
      {
         // No bounds check; x must be below the count from internal_getItemCount.
         return m_targets[x];
      }

      return null;
   }

   /**
    * Get the state of all targets of interest
    *
    */
   private void getTargetStates(){

      // A fresh table on every call, so targets no longer reported drop out instead of keeping old
      // states.
      m_stateTable = new Hashtable();

      DataDrivenTree tree = getTree();
      TargetManager targetManager = null;
      TargetState[] targetStates;

      if (tree instanceof VtaEmTree){
         targetManager = ((VtaEmTree)tree).getTargetManager();
         if (targetManager == null) return;
      }

      try {
         targetStates = null;
         if (getLocationInfo()==null){
            targetStates = targetManager.getTargetEventStates(getTargetType());
         } else {
            String locationInfo[] = getLocationInfo();
            Target target = new Target(locationInfo[0],locationInfo[1]);
            targetStates = targetManager.getTargetEventStates(getTargetType(), target, false);
         }

         String state = null;

         for(int i = 0; i < targetStates.length; i++){
            // Event states collapse to the display strings used as table values; 2 and 15 both map
            // to "UP", and any unlisted code counts as "UNMONITORED".
            switch (targetStates[i].getState()){

               case 1:
                   state = "UNMONITORED";
                   break;
               case 2:
               case 15:
                   state = "UP";
                   break;
               case 20:
                   state = "WARNING";
                   break;
               case 25:
                   state = "ALERT";
                   break;
               case 35:
                   state = "DOWN";
                   break;
               default:
                   state = "UNMONITORED";
                   break;
            }
            VxxtTRACE.out(new StringBuffer("Get target state for target ")
                           .append(targetStates[i].name)
                           .append(" ;state= ").append(state).toString());
            m_stateTable.put(targetStates[i].name, state);
         }

      } catch (NotFoundException e){
         VxxtTRACE.out(new StringBuffer("NotFoundException: ").append(e.getMessage()).toString());
         e.printStackTrace();
      }
   }

   /**
    * Get the target type shown by this DataSource; sub-classes override this
    */
   protected String getTargetType()
   {
      // Returns the text "null", not a null reference, so equals calls on the type stay valid in
      // subclasses that don't override it.
      return "null";
   }

   /**
    * Fetch the targets (if this hasn't been done already)
    */
   protected void getTargets()
   {
      // don't do this more than once
      if (m_fetchDone)
      {
         return;
      }

      Vdn vdn = null;
      VxxOEMKey emKey = null;

      DataDrivenTree tree = getTree();

      if (tree instanceof VtaEmTree)
      {
         vdn = ((VtaEmTree)tree).getTargetService();
         emKey = ((VtaEmTree)tree).getEMKey();
      }

      VdnTarget[] rawArray = null;
      m_targets = null;

      if (vdn != null)
      {
         // try to fetch the targets
         try
         {
            if (getLocationInfo()==null) {
               rawArray = vdn.getTargets(emKey, getTargetType());
            } else {
               String locationInfo[] = getLocationInfo();

               // Both location parts must be present; returning here leaves m_targets null and
               // m_fetchDone false, so the item count reads 0 and the fetch is attempted again
               // later.
               if (locationInfo[0] == null || locationInfo[1] == null)
                  return;

               VdnTarget vdnTarget = new VdnTarget(locationInfo[0],locationInfo[1]);

               rawArray = vdn.getTargetsAtLocation(emKey,
                                                   getTargetType(),
                                                   vdnTarget,
                                                   false
                                                   );
            }

            String matchOPSNameForFiltering = null;
            boolean isPrvttInstShown = getTargetType().equals("oracle_sysman_opsinst");

            if (isPrvttInstShown)
            {
               String str = getOPSNameToFilterOPSInstList();

               if (str != null)
               {

                  // Only the part before the first dot is compared, e.g. "ops1.world" filters on
                  // "ops1".
                  StringTokenizer st = new StringTokenizer (str,".",false);
                  matchOPSNameForFiltering = st.nextToken();
                  matchOPSNameForFiltering = matchOPSNameForFiltering.trim();
               }
            }

            // the targets will be strings
            int rawArrayLength = rawArray.length;
            // Sized for the case where every raw target passes the filter; the count says how many
            // slots are filled.
            String[] tmpNamesArray = new String[rawArrayLength]; //dimension to max possible size
            int tmpNamesArrayCount = 0;
            for (int i = 0; i < rawArrayLength; i++)
            {
               if (isPrvttInstShown && matchOPSNameForFiltering != null)
               {
                  // Each instance's user data is fetched separately, so filtering costs one lookup
                  // per raw target.
                  String curInstOPSName = extractOPSNameFromOPSInstUserData(vdn.getUserData(emKey, rawArray[i]));
                  if (curInstOPSName.equals(matchOPSNameForFiltering))
                  {
                     tmpNamesArray[tmpNamesArrayCount] = rawArray[i].name;
                     tmpNamesArrayCount++;
                  }
               }
               else
               {
                  tmpNamesArray[tmpNamesArrayCount] = rawArray[i].name;
                  tmpNamesArrayCount++;
               }
            }

            //copy elements from tmpNamesArray to m_targets with exact size
            m_targets = new String[tmpNamesArrayCount];
            // Copies only the filled slots so m_targets.length equals the item count.
            for (int i=0; i<tmpNamesArrayCount; i++)
            {
               m_targets[i] = tmpNamesArray[i];
            }

            // The state table is only rebuilt when the lookup returned targets; with none, the
            // previous table stays.
            if (rawArrayLength > 0)
            {
               getTargetStates();
            }
         }
         catch (VdnException ex)
         {
            VxxtTRACE.out(new StringBuffer("VdnException").append(ex.getMessage()).toString());
         }
         catch (VxxSecurityException ex)
         {
            VxxtTRACE.out(new StringBuffer("VxxSecurityException").append(ex.getMessage()).toString());
         }
         catch (org.omg.CORBA.SystemException e)
         {
            // report the CORBA error on a separate thread
            new AppAlertThread(this, e).start();
         }
      }

      // Set even after an exception, so a failed fetch is not retried until internal_clearData
      // resets the flag; only the early return for incomplete location info leaves it false and
      // refetches on each call.
      m_fetchDone = true;
   }

   /**
    * The initialisation code
    */
   protected void init()
   {
      super.init();
      DataDrivenTree tree = getTree();
      if (m_prvtaImgBundle == null)
        m_prvtaImgBundle = new ImageBundle( tree.getImageLoader(), "Prvta" );
      // The package is set on every init, including for the shared bundle.
      m_prvtaImgBundle.setPackage("oracle.sysman.prv.resources");

      //Register itself as a listener
      if (tree instanceof VtaEmTree)
      {
         VtkEMTargetNotificationAdapter targetNtfAdapter = ((VtaEmTree)tree).getTargetNotificationAdapter();
         if (targetNtfAdapter != null){
             // Registered with both adapters so state changes from target and event notifications
             // reach notifyStateChange.
             targetNtfAdapter.addStateChangeListener(this);
         }
         VtkEMEventNotificationAdapter eventNtfAdapter = ((VtaEmTree)tree).getEventNotificationAdapter();
         if (eventNtfAdapter != null){
             eventNtfAdapter.addStateChangeListener(this);
         }
      }
   }

   /**
    * Clear the data to a "clean state"
    */
   final protected void internal_clearData()
   {
      if (m_targets != null)
      {
         int length = m_targets.length;
         // The event is built while m_targets still holds the old length, since that length is
         // lost once the array is cleared.
         OneDDataSourceEvent ev =
            new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, 0, length);
         m_targets = null;
         // Reset before the event is processed so listeners asking for data trigger a fresh fetch.
         m_fetchDone = false;
         processEvent(ev);
      }
   }


   /**
    * Get one item of data
    *
    * @param x The index for the element to be processed
    */
   protected Object internal_getData(int x)
   {
      DataDrivenTree tree = getTree();

      String displayType = getTargetType();

      Image icon = null;
      if (displayType.equals("oracle_sysman_ops"))
      {
         icon = m_prvtaImgBundle.getImage("2200");
      }
      else if (displayType.equals("oracle_sysman_opsinst"))
      {
         icon = m_prvtaImgBundle.getImage("2207");
      }

      // The display driver is resolved once; DISPLAY_DRIVER_NOT_FOUND marks a failed lookup so
      // later items don't retry it.
      if (m_displayClassName == null) {// set default DisplayDriver
         EMClientRegistry registry = null;

         try {
            registry = ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
         } catch (Exception e){
            e.printStackTrace();
         }
         m_displayClassName = registry.getDisplayDriver(getTargetType());
         if (m_displayClassName != null){
            Class displayClass;

            try {
               displayClass = Class.forName(m_displayClassName);
               m_displayDriver = (DisplayDriver)displayClass.newInstance();
               // Set client runtime here
               ClientRuntime clientRuntime = ClientRuntime.getDefault();
               // An image loader already registered at runtime is kept; the tree's loader is only
               // a fallback.
               if (clientRuntime.getResource("EMSDK_IMG_LDR_RSC") == null)
                   clientRuntime.setResource("EMSDK_IMG_LDR_RSC", getTree().getImageLoader());
               m_displayDriver.setClientRuntime(clientRuntime);
            } catch (ClassNotFoundException e) {
               m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
               m_displayDriver = null;
            } catch (InstantiationException e) {
               m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
               m_displayDriver = null;
            } catch (IllegalAccessException e) {
               m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
               m_displayDriver = null;
            }
          } else{
            m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
          }
      }

      if (m_displayDriver == null)
      {
         VxxtTRACE.out(new StringBuffer("PrvttTargetSource: Failed to get displayClassName or instantiate display driver for target type:").append(displayType).toString());
         // Without a driver the item shows the plain name with the type icon, which is null for
         // types other than OPS and OPS instance.
         return new TreeItemData(getTargetNameAt(x), icon);
      }

      // decide the tree item active mode:
      if (displayType.equals("oracle_sysman_ops"))
      {
         // check if it is an existing session, if so, use the connected image
         if (tree instanceof VtaEmTree && ((VtaEmTree)tree).isExistingSession(getTargetNameAt(x)))
         {
            // The connected variant is a separate display type, so the driver returns a distinct
            // icon for targets with an open session.
            displayType = "oracle_sysman_ops_connected";
         }
      }
      else if (displayType.equals("oracle_sysman_opsinst"))
      {
         // check if it is an existing session, if so, use the connected image
         if (tree instanceof VtaEmTree)
            if (((VtaEmTree)tree).isExistingSession(getTargetNameAt(x)))
            {
               displayType = "oracle_sysman_opsinst_connected";
            }
      }

      // The driver icon takes priority; the bundle icon is used when the driver has none for this
      // type.
      Image state_display = m_displayDriver.getIcon(displayType, null, 0);
      if (state_display == null) {
         VxxtTRACE.out(new StringBuffer("Fail to get icon for type").append(displayType).toString());
         state_display = icon;
      }

      // Construct TreeDataItem
      TreeItemData theItem = new TreeItemData(getTargetNameAt(x), state_display);
      return theItem;
   }

   /**
    * Get the number of items in this DataSource
    */
   protected int internal_getItemCount()
   {
      getTargets();

      if (m_targets != null)
      {
         return m_targets.length;
      }

      return 0;
   }

   /**
    * Not supported for this datasource
    */
   protected void internal_setData(int x, Object newData)
   {
   }

   /*
    * This is the handler for handling the state change from one to another
    * You need to override this based on different logic
    * Also, you need to implement the repaintIcon since different source has different icon handling
    */
   public void notifyStateChange(String targetName, String targetType, String state){
      // Forces the first fetch so the state table is filled before comparing against it.
      getTargets();
      if (!targetType.equals(this.getTargetType())){// make sure the event "is of the right target type"
         return;
      }

      if (m_stateTable != null){
         String oldState = (String)m_stateTable.get(targetName);
         // Only targets already in the table with a changed state repaint; unknown targets and
         // repeated states are ignored.
         if (oldState != null && !oldState.equals(state)){
            m_stateTable.put(targetName, state);
            repaintIcon(targetName);
         }
      }
   }

   /* repaint the icon according to the new state and its old state
    */
   protected void repaintIcon(String targetName){
      //this is the actual place to do the state change with the icon.
   }

   /**
    * Invoked by the target notification adapter on event arrival. This
    * method can be used for VTK-EM event notification and VTK-EM
    * target update notification depending on the content of
    * <code>targetNotification</code>
    * @param targetNotification Contains the target event or target
    * update details
    */
   public void notify(TargetNotification targetNotification)
   {
      doNotify(targetNotification);
    }


   /**
    * Invoked by the target notification adapter on events arrival. This
    * method can be used for VTK-EM event notification and VTK-EM
    * target update notification depending on the content of
    * <code>targetNotifications</code>
    * @param targetNotifications Collection of target event or target
    * update details
    */
   public void notify(TargetNotification[] targetNotifications)
   {
        // Notifications are handled one at a time in array order.
        for(int i=0; i<targetNotifications.length; i++)
        {
            doNotify(targetNotifications[i]);
        }
    }

   /**
    * Carries one CORBA exception to Client.corbaExceptionEncountered on its own thread.
    */
   static class AppAlertThread
         extends Thread
   {
         private final PrvttTargetsSource owner;
             org.omg.CORBA.SystemException exception;

         AppAlertThread(PrvttTargetsSource o ,org.omg.CORBA.SystemException s)
         {
             //Constructor
             super("testThread");
             owner = o;
             this.exception = s;
         }

         public void run()
         {
             org.omg.CORBA.SystemException e = null;
             e = exception;
             org.omg.CORBA.SystemException i = (e);
             Client.corbaExceptionEncountered(i);
         }
   }//internal class

}
