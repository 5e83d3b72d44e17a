package oracle.sysman.vdn;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

// This interface defines operations on targets, i.e. looking up the agent
// service associated with a target
public interface VdnTargetNamingOperations
{
   /**
    * Returns reference to the manager service associated to the target
    * @exception VxxSecurityException 
    * @param vxxOemKey     reference to the oem key object identifying the session.
    * @param target	       the target we are looking for
    * @param managerName   name of the manger we are looking for
    */
    public org.omg.CORBA.Object getAgentService(VxxOEMKey vxxOemKey, VdnTarget target, String managerName) throws VdnException, VdnTargetHasNoAgentException, VxxSecurityException;    
}
