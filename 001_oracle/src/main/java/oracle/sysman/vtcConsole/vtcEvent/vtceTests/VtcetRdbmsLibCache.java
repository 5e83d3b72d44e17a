/*
 * Defines a library cache event test task with three settings (occurrence count, alert threshold
 * and warning threshold) held in one array and reached by fixed index. Unlike the other tasks it
 * carries no credentials, so writeExternal and readExternal move just these three strings, in the
 * same order. validate adds a 0 to 100 range check on the two thresholds after
 * VtcetEventParamValidation.validateAll passes.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsLibCache extends Task  implements EventTestParameterDescriptor 
{
	/**
	 * Sizes the array; the accessors and validate's loop over 1 and 2 assume indexes 0 through 2
	 * exist.
	 */
	private int num_params = 3;
	private EventTestParameterValidate [] params;
	public static MessageBundle msgFile = new MessageBundle("VtceTests");	  
		
	
	public VtcetRdbmsLibCache()
	{
		try 
		{
			setTaskName(new TaskName("oracle","rdbms","perf", "libcache"));
		} 
		catch (InvalidTaskNameException e) 
		{
			e.printStackTrace();
		}

		// Initialize the parameter list
		params = new EventTestParameterValidate[num_params];
		// Order fixes the indexes: 0 occurrences starting at 3, 1 alert starting at 1, 2 warning
		// starting at 0.5.
		params[0] = new EventTestParameterValidate("Occurrences", msgFile.getMessage("3064",false),"3","",msgFile.getMessage("3004", false));
		params[1] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3065", false),"1","",msgFile.getMessage("3006", false));
		params[2] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3066", false),"0.5","",msgFile.getMessage("3006", false));	
	}
	
	final public String getAlertThreshold() 
	{
		return params[1].getValue();
	}
	final public String getNoOccurrence() 
	{
		return params[0].getValue();
	}
	
	public EventTestParameterValidate[] getParameterList() 
	{		
		return params;
	}
	
	final public String getWarningThreshold() 
	{
		return params[2].getValue();
	}	
	final public void setAlertThreshold(String val) 
	{
		params[1].setValue(val);
	}
	
	final public void setNoOccurrence(String val) 
	{
		params[0].setValue(val);
	}
	
	public void setParameterList(EventTestParameterValidate[] list) 
	{
		params = list;
	}
	
	final public void setWarningThreshold(String val) 
	{
		params[2].setValue(val);
	}	
	@Override
	public Object validate() {
		Object ob = VtcetEventParamValidation.validateAll(params);
		// For example warning "0.5" lies inside 0 to 100 and passes, while "-1" fails and yields
		// message 3020 naming that field; alert is checked first and break stops at the first
		// failure.
		if( ((String)ob).equals(""))
		{
			// Alert and warning thresholds are percentages and must lie between 0 and 100
			for(int i=1; i<=2; i++)
			{
				try
				{
					Float f = Float.valueOf(params[i].getValue());
					if(  (f.doubleValue() > 100 ) || (f.doubleValue() < 0)  )
					{
						ob = new String(VtcetEventParamValidation.msgFile.getMessage("3020", false, 
							new Object[]  {  params[i].getDisplayName()  } ));
						break;
					}  
				}
				catch(NumberFormatException e)
				{  
				}
			} 			
		}
		return ob;
	}
	public void readExternal(ObjectInput input) throws IOException,
			ClassNotFoundException 
	{
		// The stream holds exactly three strings with no credential bytes, read in the order
		// writeExternal wrote them.
		setNoOccurrence((String) input.readObject());
	    setAlertThreshold((String)input.readObject());
	    setWarningThreshold((String)input.readObject());
	}
	
	public void writeExternal(ObjectOutput output) throws IOException 
	{
		output.writeObject(this.getNoOccurrence());
	    output.writeObject(this.getAlertThreshold());
	    output.writeObject(this.getWarningThreshold());
	}
	
}
