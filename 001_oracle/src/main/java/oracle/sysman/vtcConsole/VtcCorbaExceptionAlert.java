package oracle.sysman.vtcConsole;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

/**
	This class displays an alert when Corba calls fail.
  */
public class VtcCorbaExceptionAlert extends ExceptionAlert
{
	/**
	  * Constructor: This method constructs a VtcCorbaExceptionAlert object.
	  * @param ewtWindow the Frame which will have this alert attached to it
	  * @param e the Exception object (which we handle as a Corba Exception)
	  * @param strDescription the higher level description of what the error probably means
	  */
	public VtcCorbaExceptionAlert( BufferedFrame ewtWindow,
	                               Exception e,
	                               String strDescription )
	{
		// Passes the frame, the exception and the description to the base alert together with two
		// fixed option arguments.
		super( ewtWindow, e, strDescription, 0 ,
		       1 );
	}

}
