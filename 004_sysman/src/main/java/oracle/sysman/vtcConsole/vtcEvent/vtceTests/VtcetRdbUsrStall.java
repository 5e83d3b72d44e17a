package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Stall event test with one parameter, StallThreshold, whose default is "30".
 */
public class VtcetRdbUsrStall extends Task implements EventTestParameterDescriptor {

        private EventTestParameterValidate[] params;
        private  int num_params = 1;
    
        public static MessageBundle msgFile = new MessageBundle("VtceTests");

    
   /**
	* Creates new VtcetRdbUsrStall
	*/
    
        public VtcetRdbUsrStall()
   {
        try
        {
           setTaskName(new TaskName("oracle", "rdb", "fault", "usrstall"));
	}
	catch(InvalidTaskNameException ite)
	{
          ite.printStackTrace();
        }

        // The accessors read params[0] directly, so this slot must remain StallThreshold.
        params = new EventTestParameterValidate[num_params];
	params[0] = new EventTestParameterValidate("StallThreshold",
                                        msgFile.getMessage("3138", false),
					"30", "", msgFile.getMessage("3004", false));
    }
    
        public EventTestParameterValidate[] getParameterList() 
     {
        return params;
    }
    

	public final String  getStallThreshold()
	{
		return (((EventTestParameter)params[0]).getValue());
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
        // One read, matching the single write in writeExternal.
        setStallThreshold( (String)in.readObject() );
    }
    
    
  public void setParameterList(
                            EventTestParameterValidate[] vec)
   {
      // The array is stored unchecked, so an empty array makes the stall accessors throw.
      params = vec;

   } 
    
    
	public final void setStallThreshold(String value)
	{
  	   ((EventTestParameter) params[0]).setValue(value);
	}
    
     public Object validate()
    {
        return VtcetEventParamValidation.validateAll(params);
    }


	/**
	 * Writes the test paramenter values to the Persistant Store.
     *
	 * @param	out ObjectOutput.
	 * @exception IOException
	 */
	public void writeExternal(ObjectOutput out) throws java.io.IOException
	{
        // Only StallThreshold is persisted.
        out.writeObject(getStallThreshold());
	}

}
