package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

/**
 * VtcdConfigurer
 *
 * The configurer interface.
**/

interface VtcdConfigurer
{
   /**
    * addNode
    *
    * Adds a discovered node together with its manually-configured services.
   **/
   void  addNode(VtcdNode node, Vector manualNodes) throws VtcdSaveConfigException;

   /**
    * addServices
    *
    * Adds one or more manually-specified services to the node associated
    * with the name argument.
   **/
   void  addServices(String nodeName, Vector manualNodes) throws VtcdSaveConfigException;

   /**
    * getServices
    *
    * Returns the manually-configured services on the node corresponding
    * to the name argument.
   **/
   VtcdManualConfigData[]  getServices(String nodeName) throws VtcdLoadConfigException;

   /**
    * removeServices
    *
    * Removes manually-specified entries from an already-configured node.
   **/
   void  removeServices(String sourceName, Vector sysIdsToRemove) throws VtcdSaveConfigException;

   /**
    * setServices
    *
    * Saves the services that were added, removed, or updated.
   **/
   void  setServices() throws VtcdSaveConfigException;

   /**
    * updateServices
    *
    * Updates manually-specified services on the node associated with the
    * name argument.
   **/
   void  updateServices(String nodeName, Vector manualNodes) throws VtcdSaveConfigException;
}
