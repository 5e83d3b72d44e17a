/*
 * Holds two settings of the rdb resource "usrlimit" event test, AlertThreshold (default "70") in
 * params[0] and WarningThreshold (default "95") in params[1]. Each getter and setter is tied to
 * its fixed index, and writeExternal and readExternal move the pair as two Strings in that order.
 * validate first runs VtcetEventParamValidation.validateAll and, only if that yields an empty
 * String, also checks that each threshold lies between 1 and 100.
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

public class VtcetRdbUsrLimit extends Task implements EventTestParameterDescriptor {

        private EventTestParameterValidate[] params;
        /**
         * Used only to size the array the constructor builds; the accessors and validate hard-code
         * indexes 0 and 1.
         */
        private  int num_params = 2;
    
        public static MessageBundle msgFile = new MessageBundle("VtceTests");

    
   /**
	* Creates new VtcetRdbUsrLimit
	*/
    
        public VtcetRdbUsrLimit()
   {
        try
        {
           // A bad name only prints the exception; the two parameters are still created.
           setTaskName(new TaskName("oracle", "rdb", "resource", "usrlimit"));
	}
	catch(InvalidTaskNameException ite)
	{
          ite.printStackTrace();
        }

        params = new EventTestParameterValidate[num_params];
	params[0] = new EventTestParameterValidate("AlertThreshold",
                                        msgFile.getMessage("3150", false),
					"70", "", msgFile.getMessage("3004", false));
        params[1] = new EventTestParameterValidate("WarningThreshold",
                                        msgFile.getMessage("3151", false),
					"95", "", msgFile.getMessage("3004", false));

    }
    
    
	public final String  getAlertThreshold()
	{
		return (((EventTestParameter)params[0]).getValue());
	}

        public EventTestParameterValidate[] getParameterList() 
        {
             return params;
        }

	public final String  getWarningThreshold()
	{
		return (((EventTestParameter)params[1]).getValue());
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
        // Order matters: the first stored String is the alert threshold, the second the warning
        // threshold, as written by writeExternal.
        setAlertThreshold( (String)in.readObject() );
        setWarningThreshold( (String)in.readObject() );
    }

    
  public void setParameterList(
                            EventTestParameterValidate[] vec)
   {
      // The installed array needs at least two entries, since the accessors and validate read
      // params[0] and params[1].
      params = vec;

   } 
	
	public final void setAlertThreshold(String value)
	{
  	   ((EventTestParameter) params[0]).setValue(value);
	}
    
	public final void setWarningThreshold(String value)
	{
  	   ((EventTestParameter) params[1]).setValue(value);
	}
    
     public Object validate()
    {
        int i;
        // The cast needs validateAll to return a String for this test.
        String ret = (String) VtcetEventParamValidation.validateAll(params);

        // The range check runs only when validateAll returned an empty String; any other result is
        // returned as is.
        if(ret.equals(""))
        { 
	   // both thresholds must lie between 1 and 100
	   for ( i=0; i<=1; i++)
	   {

	    try {
	      // For example "0" parses to 0 and fails the check below, while "abc" throws
	      // NumberFormatException and is skipped.
	      int value = Integer.parseInt((((EventTestParameter)params[i]).getValue()));
              // With alert "70" and warning "150", index 0 passes and index 1 returns message 3019
              // filled with that parameter's display name.
              if(value > 100 || value < 1)
	        return (new String((VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[]{((EventTestParameter)params[i]).getDisplayName()}))) );

	    } catch (NumberFormatException e) {
	    }
	   }
        }

       // Reached when validateAll reported something or both thresholds passed or failed to parse.
       return ret;

    }

	/**
	 * Writes the test paramenter values to the Persistant Store.
     *
	 * @param	out ObjectOutput.
	 * @exception IOException
	 */
	public void writeExternal(ObjectOutput out) throws java.io.IOException
	{
        // Writes the alert threshold first and the warning threshold second; readExternal depends
        // on this order.
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
	}

}
