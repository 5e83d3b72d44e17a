/*
 * Looks up localized text from one shared bundle named VboVerWkspc, set to the
 * oracle.sysman.resources package once when the class loads.
 */
package oracle.sysman.vbo.verWkspc;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VboVerWkspcMsgID;

public class VboVerWkspcMessage implements VboVerWkspcMsgID{

 	private static MessageBundle s_stringBundle; 
 	/**
 	 * The bundle and its package are set before any method here can run.
 	 */
 	static
 	{
        	 s_stringBundle = new MessageBundle("VboVerWkspc");
             s_stringBundle.setPackage("oracle.sysman.resources");

 	}
        /**
         * formatMessage and getMessage differ only in the boolean passed to the bundle, true here
         * and false in getMessage, and each has a variant taking parameters.
         */
        public static final String formatMessage(String messageKey) {
                 return s_stringBundle.getMessage(messageKey,true);
	}

        public static final String formatMessage(String key, Object[] messageParams ) {
                 return s_stringBundle.getMessage( key, true, messageParams);
        }


        public static final String getMessage(String messageKey) {
               return s_stringBundle.getMessage(messageKey,false);
        }

        public static final String getMessage(String key, Object[] messageParams ) {
                 return s_stringBundle.getMessage( key, false, messageParams);
        }



}
