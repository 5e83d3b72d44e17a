package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Service up/down test. It has no parameters, and both readExternal and writeExternal persist
 * nothing.
 */
public class VtcetRdbswSvcUpdwn extends Task implements EventTestParameterDescriptor {

        private EventTestParameterValidate[] params;
        private  int num_params = 0;
    
   /**
	* Creates new VtcetRdbswSvcUpdwn
	*/
    
        public VtcetRdbswSvcUpdwn()
   {
        try
        {
           setTaskName(new TaskName("oracle", "rdbsw", "fault", "svcupdwn"));
	}
	catch(InvalidTaskNameException ite)
	{
          ite.printStackTrace();
        }

        // This is a zero-length array, not null, so callers can iterate it safely.
        params = new EventTestParameterValidate[num_params];
    
    }
    
        public EventTestParameterValidate[] getParameterList() 
     {
        return params;
    }
    
    
    /**
     * Reads test parameter values from the Persistant Store.
     *
	 * @param	in ObjectInput.
     * @exception IOException if an I/O error occured while reading stream header
     * @exception ClassNotFoundException Class of a serialized object cannot be found.
     */
    public void readExternal(ObjectInput in) throws java.io.IOException, ClassNotFoundException
    {
    }
    
  public void setParameterList(
                            EventTestParameterValidate[] vec)
   {
      // The array is stored as given, and no method here reads its elements.
      params = vec;

   } 
    
    public Object validate()
    {
       // Returns null even though there are no parameters to validate.
       return null;
    }


	/**
	 * Writes the test paramenter values to the Persistant Store.
     *
	 * @param	out ObjectOutput.
	 * @exception IOException
	 */
	public void writeExternal(ObjectOutput out) throws java.io.IOException
	{
	}

}
