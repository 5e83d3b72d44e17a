/*
 * Feeds a tree node with the names of the targets of one type, fetched lazily from a Vdn target
 * service and cached until internal_clearData. getTargets fills m_targets once per fetch cycle,
 * either by type or at a location when getLocationInfo returns one. After that it loads each
 * target's event state into m_stateTable. internal_getData turns each name into a TreeItemData,
 * taking the icon from a display driver looked up by type, or using defaultIcon when none loads.
 * State-change notifications from the tree's notification adapters update m_stateTable and call
 * the repaintIcon hook.
 */
package oracle.sysman.vtt;

import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetState;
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

import org.omg.CORBA.SystemException;

public abstract class VttTargetsSource extends TreeDataSource

                                       implements VtkEMStateChangeListener
{

   /** Names of the targets shown by this source */
    protected String[] m_targets = null;
    /**
     * True once a fetch has been attempted; while it is set getTargets returns at once, even if
     * that fetch failed and m_targets is null. Only internal_clearData clears it.
     */
    protected boolean   m_fetchDone = false;



   /** Marker used when no display driver could be loaded */

   static String DISPLAY_DRIVER_NOT_FOUND="NOT_FOUND";
   /**
    * Shared by every instance and created by the first constructor to run, using that tree's image
    * loader.
    */
   private static ImageBundle m_vtaImgBundle = null;

   /**
    * Resolved lazily by internal_getData; while it is null, every row is shown with defaultIcon.
    */
   private DisplayDriver m_displayDriver = null;
   /**
    * Null until a lookup reaches a result; DISPLAY_DRIVER_NOT_FOUND after a failed one, which
    * stops further lookups.
    */
   private String m_displayClassName = null;

   /**
    * Maps target name to a state string; rebuilt by getTargetStates and updated by
    * notifyStateChange.
    */
   protected java.util.Hashtable m_stateTable = new java.util.Hashtable();

   protected Image defaultIcon = null;

   /**
    * Constructor
    * @param tree The DataDrivenTree component
    */
   public VttTargetsSource(DataDrivenTree tree)
   {
      super(tree);
      // Rows keep the order in which the target service returned the names.
      setSorted(false);
      if (m_vtaImgBundle == null)
         m_vtaImgBundle = new ImageBundle(tree.getImageLoader(), "Vta");

      defaultIcon = createDefaultIcon();

      // Only a VtaEmTree supplies notification adapters; registering with both means
      // notifyStateChange hears target and event notifications alike.
      if (tree instanceof VtaEmTree)
      {
        VtkEMTargetNotificationAdapter targetNotificationAdapter = ((VtaEmTree)tree).getTargetNotificationAdapter();
        if (targetNotificationAdapter != null)
        {
                targetNotificationAdapter.addStateChangeListener(this);
        }



        VtkEMEventNotificationAdapter eventNotificationAdapter = ((VtaEmTree)tree).getEventNotificationAdapter();
        if (eventNotificationAdapter != null)
        {
                eventNotificationAdapter.addStateChangeListener(this);
        }



      }



   }

   /**
    * Called from the constructor, so an override runs before the subclass's own field initializers
    * have run.
    */
   protected Image createDefaultIcon()
   {
      return m_vtaImgBundle.getImage("2264");
   }


   /**
    * Returns all targets of getTargetType from the service; getTargets uses it only when
    * getLocationInfo returns null, and an override can narrow the result.
    */
   protected  VdnTarget[] getEquivalentTargets(Vdn vdn, VxxOEMKey key) throws VdnException, VxxSecurityException
   {
        return vdn.getTargets(key, getTargetType());

   }

   /**
    * Null means no location; an override returns an array whose first two entries build the Target
    * or VdnTarget that scopes both the name and the state queries.
    */
   protected String[] getLocationInfo()
   {
      return null;
   }

   /**
    * Triggers a fetch if none has been attempted, then reads the cached name; returns null when
    * the fetch produced no list.
    */
   protected String getTargetNameAt(int index)
   {
        getTargets();
        if (m_targets != null)

                return m_targets[index];
        else
                return null;
   }

   /**
    * Rebuilds m_stateTable from the target manager's event states for this type, scoped to the
    * location when one is given. getTargets calls it only after fetching at least one name.
    */
   private void getTargetStates()
   {

        /// we will get the state for all targets in this client

        m_stateTable = new java.util.Hashtable();
        DataDrivenTree tree = getTree();

        TargetManager targetManager = null;
        if (tree instanceof VtaEmTree)
        {
                targetManager = ((VtaEmTree)tree).getTargetManager();

                // Returning here leaves m_stateTable as the fresh empty table built above.
                if (targetManager == null)
                        return;
        }

       try

        {
                TargetState[]  states = null;
                String []  location = null;

                if(getLocationInfo() == null)

                {


                        states = targetManager.getTargetEventStates(getTargetType());


                }
                else
                {
                    location = getLocationInfo();


                    Target target = null;
                    target = new Target(location[0], location[1]);

                    states = targetManager.getTargetEventStates(getTargetType(), target, false);


                }
                // Replaced again, so the table holds only entries from this call.
                m_stateTable = new java.util.Hashtable();
                String state = null;

                // Codes 2 and 15 both become UP, and any code not listed becomes UNMONITORED; a
                // target reporting 15 is stored as UP.
                for (int i =0 ; i < states.length; i++)
                {
                        switch(states[i].getState())
                        {
                                case 1:
                                state = "UNMONITORED";
                                break;

                                case 2:
                                state = "UP";
                                break;


                                case 35:
                                state = "DOWN";
                                break;


                                case 20:
                                state = "WARNING";
                                break;

                                case 25:

                                state = "ALERT";
                                break;

                                case 15:
                                state = "UP";
                                break;



                                default:
                                state = "UNMONITORED";
                                break;


                        }

                        VxxtTRACE.out("Get target state for target " + states[i].name + " ;state= " + state);
                        // If a name appears twice, the later entry's state wins.
                        m_stateTable.put(states[i].name, state);

                }
                return;
        }
        catch(NotFoundException e)

        {
                VxxtTRACE.out("NotFoundException: " + e.getMessage());
                VxxtTRACE.stackTrace();

        }
   }

   /**
    * Returns the string "null", not a null reference, so the equals calls in notifyStateChange and
    * internal_getData don't throw; subclasses override it to name their type.
    */
   protected String getTargetType()
   {
        return "null";
   }

   /**
    * Does nothing if a fetch was already attempted. Otherwise it asks the tree's target service
    * for names, either by type or at the location, copies them into m_targets and then loads their
    * states.
    */
   protected void getTargets()
   {
        if (m_fetchDone)
                return;

     Vdn                   vdn = null;
     VxxOEMKey         key = null;

     DataDrivenTree tree = getTree();

     if (tree instanceof VtaEmTree)
     {
          vdn = ((VtaEmTree)tree).getTargetService();
          key = ((VtaEmTree)tree).getEMKey();

     }

     VdnTarget[]   targets = null;
     // Cleared before the fetch, so a failed call leaves no stale names and internal_getItemCount
     // reports 0.
     m_targets = null;

     if(vdn != null)
     {
        try
        {
           if(getLocationInfo() == null)
           {
               targets = getEquivalentTargets(vdn, key);


           }
           else
           {
                   String [] location = getLocationInfo();
                   // Returns without setting m_fetchDone, so the next call tries the fetch again.
                   if (location[0] == null || location[1] == null)
                           return;

                   VdnTarget target = null;
                   target = new VdnTarget(location[0], location[1]);

                   targets = vdn.getTargetsAtLocation(key, getTargetType(), target, false);



           }

           int length = targets.length;
           m_targets=new String[length];
           for(int i=0; i<length; i++)
           {
                 m_targets[i] = targets[i].name;
           }
            // States are only fetched when there are names to show.
            if (length > 0)
                getTargetStates();

        }
        catch(VdnException e)
        {


           VxxtTRACE.out("VdnException" + e.reason);
        }
        catch(VxxSecurityException e)
        {
           VxxtTRACE.out("VxxSecurityException" + e.reason);
        }
        catch (SystemException e)
        {
                // The CORBA error is handed to Client on a new thread, so getTargets returns
                // without waiting for that handling.
                AppAlertThread t = new AppAlertThread(this, e);
                t.start();
        }
     }
    // Set even when vdn is null or a call threw, so a failed fetch is not retried until
    // internal_clearData runs.
    m_fetchDone = true;


   }

   /**
    * Drops the names and fires event ITEMS_REMOVED over the old range; m_fetchDone is cleared, so the next
    * read fetches the targets again.
    */
   protected final void internal_clearData()
   {
      m_fetchDone = false;
      if (m_targets != null)
      {
         // The event is built while m_targets still holds the old names, because its range needs
         // their count.
         OneDDataSourceEvent evt = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, 0, m_targets.length);
         m_targets = null;
         processEvent(evt);
      }
   }

   /**
    * Builds the row for one index: the target name plus an icon. The display driver is resolved on
    * the first call through the EMClientRegistry and then reused for every row.
    */
   protected Object internal_getData(int index)
   {
        DataDrivenTree tree = getTree();

        if (m_displayClassName == null)
        {
                TreeDataSourceRegistry dsreg = getTree().getDSRegistry();
                // With any other registry type m_displayClassName stays null, so the lookup is
                // repeated on every call.
                if (dsreg instanceof EMClientRegistry)
                {
                        EMClientRegistry emreg = (EMClientRegistry) dsreg;
                        m_displayClassName = emreg.getDisplayDriver(getTargetType());
                         VxxtTRACE.out("Display class name is " + m_displayClassName);

                        if (m_displayClassName != null)
                        {
                                try
                                {
                                        // Reflection needs an accessible no-argument constructor;
                                        // otherwise one of the catch blocks below sets the
                                        // not-found marker.
                                        m_displayDriver = (DisplayDriver) Class.forName(m_displayClassName).newInstance();
                                        ClientRuntime ctx = ClientRuntime.getDefault();

                                        // set the resources that the client has to set
                                        if (ctx.getResource("EMSDK_IMG_LDR_RSC") == null)
                                                ctx.setResource("EMSDK_IMG_LDR_RSC", getTree().getImageLoader());

                                        m_displayDriver.setClientRuntime(ctx);
                                }
                                catch(ClassNotFoundException e)
                                {
                                        m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
                                        m_displayDriver = null;
                                }
                                catch(InstantiationException e1)
                                {
                                        m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
                                        m_displayDriver = null;

                                }
                                catch(IllegalAccessException e1)
                                {
                                        m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
                                        m_displayDriver = null;

                                }
                        }
                        else
                        m_displayClassName = DISPLAY_DRIVER_NOT_FOUND;
                }
        }
        if (m_displayDriver == null)

          return new TreeItemData(getTargetNameAt(index), defaultIcon);
        Image icon = null;

        String state = null;

        String targetType = getTargetType();

        // A database target with an existing session in the tree is drawn with the
        // oracle_sysman_dbconnected type's icon instead.
        if (getTargetType().equals("oracle_sysman_database") && tree instanceof VtaEmTree)
        {
            if (((VtaEmTree)tree).isExistingSession(getTargetNameAt(index)))
            {
                targetType = "oracle_sysman_dbconnected";
            }
        }


        icon = m_displayDriver.getIcon(targetType, state, 0);
        // If the driver has no icon for the type, the row falls back to the default icon.
        if (icon == null)
        {
            VxxtTRACE.out("Fail to get icon for type" + getTargetType());
            icon = this.defaultIcon;
        }

        return new TreeItemData(getTargetNameAt(index), icon);

   }

   /**
    * The first count triggers the fetch; returns 0 when the fetch produced no list.
    */
   protected int internal_getItemCount()
   {
      getTargets();
      if (m_targets != null)
         return m_targets.length;
      else
         return 0;
   }

   /**
    * Empty, so edits to rows are ignored.
    */
   protected void internal_setData( int index, Object obj )
   {

   }


   /**
    * Stores a new state only for a target of this type that is already in m_stateTable and whose
    * state differs, then repaints it. For example, if the table holds db1=UP, a DOWN notice for
    * db1 stores DOWN and calls repaintIcon; a second DOWN notice does nothing.
    */
   public void notifyStateChange(String targetName,String targetType, String state)
   {

        // make sure we get the targets first

        getTargets();

        // ensure if this belong to this targetType
        if (!targetType.equals(getTargetType()))
                return;

        if (m_stateTable != null)
        {
                String curState = (String) m_stateTable.get(targetName);

                if (curState == null || curState.equals(state))
                        return;
                else
                {
                        m_stateTable.put(targetName, state);

                }
        }
        else
        {
                return;
        }

        repaintIcon(targetName);






   }

   /**
    * Does nothing here; it is protected so a subclass can redraw the named target's row.
    */
   protected void repaintIcon(String targetName)
   {


   }

   /**
    * Carries a CORBA SystemException off the fetching thread and passes it to
    * Client.corbaExceptionEncountered when started.
    */
   static class AppAlertThread extends Thread
   {
        private final VttTargetsSource  owner;
        SystemException exception;

         AppAlertThread(VttTargetsSource owner, SystemException e)
        {
                super("testThread");
                this.owner = owner;
                exception = e;

        }

        public void run()
        {
                Client.corbaExceptionEncountered(exception);
        }
   }


}
