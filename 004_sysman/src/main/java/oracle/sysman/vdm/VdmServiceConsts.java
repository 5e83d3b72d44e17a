package oracle.sysman.vdm;

/**
 * Defines constants needed by various logical classes within the
 * Notification Services component.
 */

public class VdmServiceConsts
{

	// ===========================
	// NOTIFICATION SERVICE TYPES
	// ===========================

	/**
	 * Constant that refers to the UIClient notification service type.
	 */
	public static final String              s_sUIClient          = 
            "UIClient";

	/**
	 * Constant that refers to the Paging notification service type.
	 */
	public static final String              s_sPager             = 
            "Paging";

	/**
	 * Constant that refers to the Email notification service type.
	 */
	public static final String              s_sEmail             = 
            "Email";

	/**
	 * Constant that refers to the EventHandler notification service type.
	 */
	public static final String		s_sEventHandler      = 
            "EventHandler";


	// ====================================
	// SMTP Notification Service Prop Names
	// ====================================
	static final String			s_sSENDER 	 		= 
            "SENDER";
	/**
	 * Property names are package-private, so only classes in this package can key SMTP settings by
	 * them.
	 */
	static final String			s_sRECIPIENT 		= 
            "RECIPIENT";
	static final String                     s_sSMTP 	 		= 
            "SMTP";
	static final String			s_sSMTP_SERVER 		= 
            "SMTP_SERVER";
	static final String			s_sSMTP_EMAIL 		= 
            "SMTP_EMAIL";


	// ========================================
	// Constants defining error code boundaries
	// ========================================
	static final int			s_iFIRST			= 100;
	/**
	 * Error ids are allocated upward from s_iFIRST, so this one is 101; each new error should take
	 * the next free offset so that ids never collide.
	 */
	static final int			s_iEMPTY_SMTP_EMAIL_ADDRESS 		= s_iFIRST + 1;

	// Add further constants here as errors are allocated ids...

}
