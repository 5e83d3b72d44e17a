package oracle.sysman.vt.console.omsCommon;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.JobNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.NotificationListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Registers the job and event nodes with the client framework and
 * supplies the job and event notification adapters as resources.
 */
public class CommonIntegrationComponent 
extends IntegrationComponent 
implements ResourceProvider
{

 /**
  * Releases the client runtime reference.
  */
 public void cleanUp()
 {
   m_cr = null;
 }
 
 /**
  * Creates the notification adapter for the requested notification type
  * and registers it with the client.
  * 
  * @param   notificationType the notification type
  * @return  the listener, or null if the type is unknown or no client is available
  */
 public NotificationListener getNotificationAdapter(String notificationType)
 {
     // A null type returns null before the client is looked up.
     if(notificationType == null) return null;
     
     NotificationListener nadp = null;
     
     // Get the client from the runtime.
     EMClient client = (EMClient)m_cr.getResource("EMSDK_CLIENT_RSC");
     if (client == null) return null;
     // Every call creates and registers a new adapter, so repeated requests add duplicate
     // listeners to the client.
     if (notificationType.equals("EMSDK_JOB_NOT_ADP_RSC"))
     {
         // Create the job listener and register it with the client.
         JobNotificationAdapter jobNotificationAdapter = new JobNotificationAdapter();
         client.addNotificationListener(jobNotificationAdapter);
         nadp = jobNotificationAdapter;
     } 
     else if (notificationType.equals("EMSDK_EVT_NOT_ADP_RSC"))
     {
         // Create the event listener and register it with the client.
         EventNotificationAdapter eventNotificationAdapter = new EventNotificationAdapter();   
         client.addNotificationListener(eventNotificationAdapter);
         nadp = eventNotificationAdapter;
     } 
     
     return nadp;
   } 
 
 /**
  * Returns this provider for the combined job and event resource,
  * otherwise the notification adapter for the requested type.
  * 
  * @param   resource  the requested resource
  * @return  an object of the requested resource type
  */
 public Object getResource(String resource)
 {
     Object obj = null;     
     
     // Throws NullPointerException for a null resource name, unlike getNotificationAdapter.
     if (resource.equals("EMSDK_JOB_AND_EVENT_NOT_ADP_RSC"))
     {
         obj = this;
       }
       else
       {
         obj = getNotificationAdapter(resource);
       }     
     return obj;
   }
 
 /**
  * Called when this integration component is initialized.
  * This method will configure nodes in the navigation tree for this component.
  *
  * @param client The client application runtime context
  * @param opt the initialization option.  One or more application integration
  * options can be OR'd together.
  */
 public void initialize(ClientRuntime client, int opt)
 {
   // The superclass call must come first, because the code below reads m_cr rather than the client
   // argument.
   super.initialize(client, opt);
   
   if (!client.isConnectedToOMS()) return; //quit if not connected. 
   EMClient gc = (EMClient) m_cr.getResource("EMSDK_CLIENT_RSC");
   // Stops unless the user can reach either jobs or events; each section below checks its own
   // permission again.
   if (!gc.hasAccessToJobs() && !gc.hasAccessToEvents()) return; //quit if no access.
   
   // Bit 4 enables notification providers; bit 1 adds node info, bit 2 adds parent links and bit 8
   // adds creation info.
   if ((opt & 4) != 0)
   {
     // register this component with the client framework to enable 
     // notifications for the application component. 
       m_cr.setResourceProvider("EMSDK_JOB_AND_EVENT_NOT_ADP_RSC", this);
   }
 
   MessageBundle mb = MessageBundle.getMessageBundle("Vtc");
   Registration ntgReg = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");   
    
   // The event section runs before the job section, so with both permissions the event node is
   // registered first.
   if (gc.hasAccessToEvents())
   {
       // Allocate EventCommandHandler.   
       new EventCommandHandler();
       
       // Node for events.
       StaticNodeInfo si = new StaticNodeInfo();
       si.type = "oracle_sysman_event";
       
       // Set the display driver.
       si.displayDriverClassName = 
         "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
       si.displayPolicy = 1;
       si.proxyClassName = 
         "oracle.sysman.vt.console.omsCommon.CommonProxy";
       si.id = mb.getMessage("3703", false);
       
       if ((opt & 1) != 0) 
       {
         ntgReg.addNodeInfo(si);
       }
   
       if ((opt & 2) != 0) 
       {
         // Make the event node a child of "oracle_sysman_network".
         ntgReg.addNodeToNode("oracle_sysman_network", si.type);
       }
    
       if ((opt & 4) != 0)
       {
         // Register 'this' as notification provider for event notification. 
         m_cr.setResourceProvider("EMSDK_EVT_NOT_ADP_RSC", this);
       }
     
       ObjectCreationInfo oci = new ObjectCreationInfo();
       // The creation info is always built but is registered only when bit 8 is set.
       oci.type = "oracle_sysman_event";
       oci.displayPolicy = 1; 
       oci.displayDriverClassName = 
         "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
       if ((opt & 8) != 0) 
       {
         // Add to object input list.   
         ntgReg.addObjectCreationInfo(oci);
       }
   }  
   // Runs independently of the event block, so a user with only job access still gets the job
   // node.
   if (gc.hasAccessToJobs())
   {
       // Allocate JobCommandHandler. 
       new JobCommandHandler();
       
       // Node for jobs.
       StaticNodeInfo si = new StaticNodeInfo();
       si.type = "oracle_sysman_job";
       
       // Set the display driver.
       si.displayDriverClassName = 
         "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
       si.displayPolicy = 1;
       si.proxyClassName = 
         "oracle.sysman.vt.console.omsCommon.CommonProxy";
       si.id = mb.getMessage("3702", false);
       
       if ((opt & 1) != 0) 
       {
         ntgReg.addNodeInfo(si);
       }
   
       if ((opt & 2) != 0) 
       {
         // Make the job node a child of "oracle_sysman_network".
         ntgReg.addNodeToNode("oracle_sysman_network", si.type);
       }
    
       //Register 'this' as notification provider for job notification. 
       if ((opt & 4) != 0)
       {
         m_cr.setResourceProvider("EMSDK_JOB_NOT_ADP_RSC", this); 
       }
     
       ObjectCreationInfo oci = new ObjectCreationInfo();
       oci.type = "oracle_sysman_job";
       oci.displayPolicy = 1; 
       oci.displayDriverClassName = 
         "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
       if ((opt & 8) != 0) 
       {
         // Add to object input list.   
         ntgReg.addObjectCreationInfo(oci);
       }
 
       
   }
   
 } //end of initialize method
  
 /**
  * Removes a notification listener from the client.
  * 
  * @param notificationType the type of notification listener to remove.
  * @param na the notification listener to remove.
  */
 public void removeNotificationListener
   (String notificationType, 
    NotificationListener na)
 {
   // A null listener returns early, and notificationType is not used to pick which listener is
   // removed.
   if (na == null) return;  
   EMClient gc = (EMClient) m_cr.getResource("EMSDK_CLIENT_RSC");
   gc.removeNotificationListener(na);
 } 
 
} // end CommonIntegrationComponent
