package oracle.sysman.vdn;

import java.util.Vector;

import oracle.sysman.vdiBaseComps.VdiManagerImpl;

// We keep list of notifications for every listener
class VdnListenerNotificationInfo
{
   /**
    * The manager the queued notifications belong to; notifications holds that manager's pending
    * items.
    */
   VdiManagerImpl manager;
   Vector notifications;
}
