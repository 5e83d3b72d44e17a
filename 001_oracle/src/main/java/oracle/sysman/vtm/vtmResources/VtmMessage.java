/*
 * Gives static access to the "Vtm" message bundle. getMessage passes false and formatMessage
 * passes true as the bundle's second argument, each with or without parameters. The bundle is
 * loaded once in the static initializer. Any Throwable raised while loading shows an error box and
 * makes the console exit with status 1.
 */
package oracle.sysman.vtm.vtmResources;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtmMsgID;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class
	VtmMessage 
implements 
	VtmMsgID
{
	public static final String
	getMessage(
		String	msgID_
		)
	{
	    return s_stringBundle.getMessage(msgID_, false);
	}
	
	public static final String
	getMessage(
		String	msgID_,
		Object[]  parms_
		)
	{
	    // parms_ goes straight to the bundle. VtmTime.formatRate uses this form with message
	    // "5004" and three formatted numbers.
	    return s_stringBundle.getMessage(msgID_, false, parms_);
	}

	public static final String
	formatMessage(
	String msgID_
	)
	{
	return s_stringBundle.getMessage(msgID_, true);
	}

	public static final String
	formatMessage(
	String      msgID_,
	Object[]  parms_
	)
	{
	return s_stringBundle.getMessage(msgID_, true, parms_);
	}

	/**
	 * This single bundle serves all four lookup methods.
	 */
	private static MessageBundle s_stringBundle;
	
	static
	{
		try
		{
			s_stringBundle = new MessageBundle("Vtm");
			s_stringBundle.setPackage(s_stringBundle.getPackage());
		}
	
		catch (Throwable e)
		{
			VtdUtil.displayErrorBox(new BufferedFrame(), e,
						e.getMessage(), true, false);

			// We should only reach here if we have problems
			// resolving the critical Vtm resources.
			VtdConsole.exit(1);
		}
	}

}
