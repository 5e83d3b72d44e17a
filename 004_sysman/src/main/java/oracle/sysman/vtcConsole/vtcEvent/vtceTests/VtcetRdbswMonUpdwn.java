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
 * Monitor up/down test. It has no parameters, so the parameter array is empty rather than null.
 */
public class VtcetRdbswMonUpdwn extends Task implements EventTestParameterDescriptor {

        private EventTestParameterValidate[] params;
        private  int num_params = 0;
    
   /**
	* Creates new VtcetRdbswMonUpdwn
	*/
    
        public VtcetRdbswMonUpdwn()
   {
        try
        {
           setTaskName(new TaskName("oracle", "rdbsw", "fault", "monupdwn"));
	}
	catch(InvalidTaskNameException ite)
	{
          ite.printStackTrace();
        }

        // This is a zero-length array, so callers that iterate over the parameter list see no
        // entries.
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
      // The array is stored as given. No other method here reads it.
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
