/*
 * Contract for types exposing a getter and setter for an EMClient.
 */
package oracle.sysman.vto;

import oracle.sysman.emSDK.client.omsClient.EMClient;

public interface VtoEMClientConsumer
{
   public EMClient getClient();

   public void setClient(EMClient client); 
}
