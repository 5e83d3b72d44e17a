/*
 * Looks up message strings by id from one shared "LMViewer" message bundle, loaded once when the
 * class initializes. If loading throws anything, the cause is traced and the process exits with
 * status 1, so every static lookup below can rely on the bundle being set.
 */
package oracle.sysman.vt.lmviewer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.LMViewerMsgID;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Provides an abstraction for formatted error messages.
 */
public class MsgStr implements LMViewerMsgID
{
	static private MessageBundle s_stringBundle = null;

	static
	{
		try
		{
			s_stringBundle = MessageBundle.getMessageBundle( "LMViewer" );

			s_stringBundle.setPackage(s_stringBundle.getPackage());
		}
		catch ( Throwable e )
		{
		    VxxtTRACE.out( "Oracle LogMiner(tm) Viewer exiting: " + e.getMessage() );

		    System.exit(1);
		}
	}

	/**
	 * The formatMessage and getMessage pairs differ only in the boolean passed to the bundle's
	 * getMessage: true here, false in getMessage.
	 */
	public static final String formatMessage( final String id, final Object[] args)
	{
	    return s_stringBundle.getMessage(id, true, args);
	}//end of formatMessage

	public static final String formatMessage(final String id)
	{
	    return s_stringBundle.getMessage(id, true);
	}//end of formatMessage

		public static final String getMessage( final String id, final Object[] args)
		{
		    return s_stringBundle.getMessage(id, false, args);
		}//end of getMessage

		public static final String getMessage(final String id)
		{
		    return s_stringBundle.getMessage(id, false);
		}//end of getMessage
}//end of MsgStr
