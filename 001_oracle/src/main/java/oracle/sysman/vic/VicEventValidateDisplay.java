/*
 * Checks the agent version of each destination listed in the stored client data. It adds a problem
 * for every destination whose version is present but starts with none of 8.1.6, 8.0, 8.1.5 or 7.,
 * and then appends the superclass's own problems. setClientData must first be given non-null data,
 * because doValidation reads the destinations from that stored copy.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VicEventValidateDisplay extends VtcetTaskDisplay
{

     
        
	public static MessageBundle   msgFile = new MessageBundle("Via");
	
   public ValidationObject doValidation()
   {
          
          ValidationObject retVal = new ValidationObject();
          String sAgentVersion = null;
          // If setClientData has not yet received non-null data, this dereference fails because
          // the field starts null.
          Target[] targetNames = m_clientData.submitableDestinations;
    
          // Ensure that none of the destinations are 812 Agents by validating
          // the destinations.
          for (int j=0; j < targetNames.length; j++)
          {
              try
              {
                      // The version comes from the destination's node property "agentVersion". An
                      // InitException anywhere in this chain is swallowed, so that destination
                      // adds no problem.
                      sAgentVersion = ((m_clientData.client.getTargetManager()).getTargetInfo(targetNames[j])).getNodeProperty("agentVersion");
                      VxxtTRACE.out("Agent Version: " + sAgentVersion);
                      // A destination that reports no version is accepted without a problem.
                      if (sAgentVersion != null) 
                      {
                           if (!sAgentVersion.startsWith("8.1.6")                                                
                              && !sAgentVersion.startsWith("8.0")
                              && !sAgentVersion.startsWith("8.1.5") 
                              && !sAgentVersion.startsWith("7."))							    
                           {
                                    // The destination's name fills placeholder 0 of message 3190.
                                    Object[] targs = new Object[1];
                                    targs[0] = targetNames[j].name;    	
            
                                    retVal.addOneValidationProblem(new ValidationProblem(this, 
                                                    MessageFormat.format(msgFile.getMessage("3190", false),targs)
                                    ,this));
                           }
                      }
              }
              catch (InitException e) {}
              
          }

	  // Superclass problems are appended last, so the version problems come first in the result.
	  retVal.addValidationProblems(super.doValidation());
          return retVal;
   
   }

   public void setClientData(ClientData c)
   {
   	
	// A null argument is ignored, leaving the stored copy and the superclass unchanged.
	if (c==null) return;
	
	m_clientData = c;
	
	super.setClientData(c);	
	
   }
           
   /**
    * Null until setClientData receives a value; doValidation reads it without checking.
    */
   private ClientData m_clientData = null;


}
