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
 * Event test task for the AIJ-full check, with one parameter, SpaceAvailable, whose default is
 * "100".
 */
public class VtcetRdbAijFull extends Task implements EventTestParameterDescriptor {

        private EventTestParameterValidate[] params;
        private  int num_params = 1;
    
        public static MessageBundle msgFile = new MessageBundle("VtceTests");

    
   /**
	* Creates new VtcetRdbAijFull
	*/
    
        public VtcetRdbAijFull()
   {
        try
        {
           setTaskName(new TaskName("oracle", "rdb", "space", "aijfull"));
	}
	catch(InvalidTaskNameException ite)
	{
          ite.printStackTrace();
        }

        // The array holds num_params slots, and every accessor indexes params[0] directly, so the
        // slot order must stay fixed.
        params = new EventTestParameterValidate[num_params];
	params[0] = new EventTestParameterValidate("SpaceAvailable",
                                        msgFile.getMessage("3142", false),
					"100", "", msgFile.getMessage("3004", false));
    }
 
        public EventTestParameterValidate[] getParameterList() 
     {
        return params;
    }
    

	public final String  getSpaceAvailable()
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
        // This reads exactly one object, in the same order writeExternal writes it. Changing the
        // count or order breaks stored values.
        setSpaceAvailable( (String)in.readObject() );
    }
    
    
  public void setParameterList(
                            EventTestParameterValidate[] vec)
   {
      // The array is taken as given, without a copy or a length check. A shorter array makes
      // getSpaceAvailable throw ArrayIndexOutOfBoundsException.
      params = vec;

   } 
    
    
	public final void setSpaceAvailable(String value)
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
        // This write must stay in step with readExternal: one String, in the same position.
        out.writeObject(getSpaceAvailable());
	}

}
