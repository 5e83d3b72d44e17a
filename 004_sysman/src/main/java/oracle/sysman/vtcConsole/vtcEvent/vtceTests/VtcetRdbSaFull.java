/*
 * Holds the one SpaceAvailable setting of the rdb space "safull" event test in a one-element
 * params array that the constructor builds with default "1000". The getter and setter reach that
 * value only through params[0]. writeExternal and readExternal move it to and from the store as a
 * single String. validate hands the whole array to VtcetEventParamValidation.validateAll.
 */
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

public class VtcetRdbSaFull extends Task implements EventTestParameterDescriptor {

        private EventTestParameterValidate[] params;
        /**
         * Sizes the array only in the constructor; setParameterList may later install an array of
         * any length.
         */
        private  int num_params = 1;
    
        /**
         * Static, so every instance shares one bundle; prompt texts are looked up in it by key.
         */
        public static MessageBundle msgFile = new MessageBundle("VtceTests");

    

    
        public VtcetRdbSaFull()
   {
        try
        {
           // On an invalid name the exception is only printed, and construction goes on to build
           // the parameters anyway.
           setTaskName(new TaskName("oracle", "rdb", "space", "safull"));
	}
	catch(InvalidTaskNameException ite)
	{
          ite.printStackTrace();
        }

        // Any array installed later must keep a first element castable to EventTestParameter, or
        // getSpaceAvailable and setSpaceAvailable fail.
        params = new EventTestParameterValidate[num_params];
	params[0] = new EventTestParameterValidate("SpaceAvailable",
                                        msgFile.getMessage("3146", false),
					"1000", "", msgFile.getMessage("3004", false));
    }
    
        public EventTestParameterValidate[] getParameterList() {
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
        // Must match writeExternal: exactly one object, and it must be a String or the cast throws
        // ClassCastException.
        setSpaceAvailable( (String)in.readObject() );
    }
    
    
  public void setParameterList(
                            EventTestParameterValidate[] vec)
   {
      // Keeps the caller's array itself, not a copy, so later changes through either reference are
      // seen by both.
      params = vec;

   } 
    
    
	public final void setSpaceAvailable(String value) {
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
     public void writeExternal(ObjectOutput out) throws java.io.IOException {
        // Writes one String per instance, the same single object readExternal reads back.
        out.writeObject(getSpaceAvailable());
     }

}
