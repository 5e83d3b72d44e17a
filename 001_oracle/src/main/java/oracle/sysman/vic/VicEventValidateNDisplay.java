/*
 * Validates the destinations in the stored client data before deferring to the superclass. Each
 * destination whose agent version is missing or starts with none of 8.1.7, 8.2 or 9 gets one
 * problem built from message 3398 and the destination name. setClientData must first receive
 * non-null data, since doValidation reads the destination list from its own copy.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

public class VicEventValidateNDisplay extends VicEventCMBaseDisplay
{

     
        
   public static MessageBundle   msgFile = new MessageBundle("Via");
   

   public ValidationObject doValidation()
   {
          
          ValidationObject retVal = new ValidationObject();
          String sAgentVersion = null;
          // This fails if setClientData has never received a non-null value, because the field
          // starts null.
          Target[] targetNames = m_clientData.submitableDestinations;
          

          // Flag every destination whose agent version is unknown or is not 8.1.7, 8.2 or 9
          for (int j=0; j < targetNames.length; j++)
          {
                 try
                 {
                         // A lookup that throws InitException is swallowed, so that destination is
                         // skipped without a problem rather than flagged.
                         sAgentVersion = ((m_clientData.client.getTargetManager()).getTargetInfo(targetNames[j])).getNodeProperty("agentVersion");
                         // Unlike the older-agent check, a null version is reported here. "8.1.6"
                         // is reported, while "9.0.1" and "8.2.0" pass by prefix.
                         if (sAgentVersion == null
                              || (!sAgentVersion.startsWith("8.1.7") 
                              && !sAgentVersion.startsWith("8.2")
                              && !sAgentVersion.startsWith("9")))                                       
                         {
                              Object[] targs = new Object[1];
                              targs[0] = targetNames[j].name;                        
             
                              retVal.addOneValidationProblem(new ValidationProblem(this, 
                                              MessageFormat.format(msgFile.getMessage("3398",false),targs)
                              ,this));
                         }
                 }
                 catch (InitException e){}                        
          }
          

	  // The version problems are placed before those of the superclass.
	  retVal.addValidationProblems(super.doValidation());
          return retVal;
   
   }

   public void setClientData(ClientData c)
   {
   	
	// A null argument changes nothing, either here or in the superclass.
	if (c==null) return;
	
	m_clientData = c;
	
	super.setClientData(c);	
	
   }
           
   /**
    * Kept separately from any copy held by the superclass; it is assigned only by a non-null
    * setClientData call.
    */
   private ClientData m_clientData = null;


}
