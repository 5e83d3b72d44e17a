package oracle.sysman.vdg;

import java.util.Hashtable;

/**
 * Exception raised for native job, event and agent failures; carries a numeric error code, an
 * optional message and the vni error code that the code maps to.
 */
public class VdgNativeMethodException extends Exception {

  // ==================================== fields ========================================

  private int    errorCode_ ;       // error code
  /**
   * Stays empty, never null, when the single-argument constructor is used.
   */
  private String errorMesg_ = "";   // any accompanying error mesg
  /**
   * Filled in by every constructor through mapToVniError, so it is only null if that lookup fails.
   */
  private String vniErrorCode_ =
     null;                          // corresponding vni error code

  /////////////////////////////
  // list of exception types //
  /////////////////////////////

  public final static int VDG_SUCCESS             =    0 ;       // ======== Startup  ========

  /**
   * Codes below 100 are general, 101 to 141 concern jobs and 201 to 225 concern events; init keeps
   * every constant listed in its map.
   */
  public final static int VDG_INTERNAL_ERR        =    1 ;       // unrecoverable job sys err
  public final static int VDG_COMMN_ERR           =    2 ;       // ORBexception
  public final static int VDG_NODE_DOWN_ERR       =    3 ;       // failure to contact Node daemon
  public final static int VDG_AGENT_DOWN_ERR      =    4 ;       // job agent down
  public final static int VDG_AGENT_INTERNAL_ERR  =    5 ;       // agent internal exc
  public final static int VDG_AGENT_VER_INCOMPAT_ERR  =         6;
                                                           //  agent version does not
                                                           //  support current request
  public final static int VDG_FATAL_ERR           =    7 ;       // fatal error

  ////////////////
  // job mgmt . //
  ////////////////

  public final static int VDG_JOB_QUEUE_ERR       =  101 ;       // job queue full
  public final static int VDG_JOB_FILE_ERR        =  102 ;       // corrupt repository copy
  public final static int VDG_JOB_MM_ERR          =  103 ;       // corrupt memory image
  public final static int VDG_JOB_TCL_ERR         =  104 ;       // prob with TCL script
  public final static int VDG_JOB_UNIQUE_ERR      =  105 ;       // job with same name in memory
  public final static int VDG_JOB_JNOTFOUND_ERR   =  106 ;       // no such job
  public final static int VDG_JOB_SNOTFOUND_ERR   =  107 ;       // no such script
  public final static int VDG_JOB_MANDATORY_ERR   =  108 ;       // job field missing
  public final static int VDG_JOB_MAXLEN_ERR      =  109 ;       // one or more job/script fields
                                                                //  exceed maximum length
  public final static int VDG_JOB_SCHEDULE_ERR    =  110 ;       // prob with schedule specified
  public final static int VDG_JOB_MAXINP_ERR      =  111 ;       // too many tokens in some job
                                                                //  field or argument substitution
                                                                //   problem
  public final static int VDG_JOB_NOUSER_ERR      =  112 ;       // corresp user account not found
  public final static int VDG_JOB_INTERUPT_ERR    =  113 ;       // interrupted for some unknown reason
  public final static int VDG_JOB_CONNECTION_ERR  =  114 ;       // unable to connect to agent
  public final static int VDG_JOB_AUTH_ERR        =  115 ;       //  authentication related problem
  public final static int VDG_JOB_FORK_ERR        =  116 ;       //  problem forking
  public final static int VDG_JOB_RESTART_ERR     =  117 ;       //  problem restarting
  public final static int VDG_JOB_OUTPUT_ERR      =  118 ;       //  problem initializing output
                                                                //   collector
  public final static int VDG_JOB_THREAD_ERR      =  119 ;       //   problem creating thread
  public final static int VDG_JOB_RESOURCE_ERR    =  120 ;       //  resource lock unavailable
  public final static int VDG_JOB_CRX_INIT_ERR    =  121 ;       //   problem fetching job from repository
  public final static int VDG_JOB_CRX_OPN_ERR     =  122 ;       //   problem starting job from repository
  public final static int VDG_JOB_MOD_IMMED_ERR   =  123 ;       //   modify called immediatley after create
  public final static int VDG_JOB_CANCELLED_ERR   =  124 ;       // job cancelled before a fork
  public final static int VDG_JOB_MODIFY_FIX_ERR  =  125 ;       // job can't  be modified at this point
  public final static int VDG_JOB_ALREADY_ERR     =  126 ;       //   duplicate
                                                                // ============ VDG_JOB_INIT_ERR ================
                                                                //   job initialization problem:
                                                                //    some op failed - create/modify/...
                                                                //      this would be a program err
                                                                //     or internal err..
  public final static int VDG_JOB_INIT_ERR        =  127 ;

  public final static int VDG_JOB_RPCCOMM_ERR     =  128 ;       // networking error
  public final static int VDG_JOB_NULL_USER_ERR   =  129 ;       // null user name
  public final static int VDG_JOB_NULL_PASSWD_ERR =  130 ;       // null password
  public final static int VDG_JOB_NULL_ARGS_ERR   =  131 ;       // arguments null
  public final static int VDG_JOB_NO_TARGET_ERR =    132;        // no script targeted
  public final static int VDG_JOB_AUTH_PIPE =	    134;        // piping operation failed
  public final static int VDG_JOB_AUTH_FORK =            135;	// forking failed
  public final static int VDG_JOB_AUTH_EXEC =            136;        // exec failed
  public final static int VDG_JOB_AUTH_GROUPS =          137;        // no groups specified for user
  public final static int VDG_JOB_AUTH_ROOT =            138;        // to run it as root not allowed
  public final static int VDG_JOB_IMPERSONATE =          139;        // failed to impersonate the user
  public final static int VDG_JOB_CHOWN =                140;        // problem with chown
  public final static int VDG_JOB_AUTH_TIMEOUT =         141;        // authentication has timed out

  ////////////////
  // evt mgmt . //
  ////////////////

  public final static int VDG_EVT_QUEUE_ERR       =  201 ;       // event queue full
  public final static int VDG_EVT_FILE_ERR        =  202 ;       // corrupt repository copy
  public final static int VDG_EVT_MM_ERR          =  203 ;       // corrupt memory image
  public final static int VDG_EVT_TCL_ERR         =  204 ;       // prob with TCL script
  public final static int VDG_EVT_UNIQUE_ERR      =  205 ;       // event with same name in
                                                                //  memory
  public final static int VDG_EVT_JNOTFOUND_ERR   =  206 ;       // no such job
  public final static int VDG_EVT_SNOTFOUND_ERR   =  207 ;       // no such script
  public final static int VDG_EVT_MANDATORY_ERR   =  208 ;       // event attribute missing
  public final static int VDG_EVT_MAXLEN_ERR      =  209 ;       // one or more event fields
                                                                //  exceed limit
  public final static int VDG_EVT_NOTDIR_ERR      =  210 ;       // directory expected, normal file
                                                                //   encountered
  public final static int VDG_EVT_NOUSER_ERR      =  211 ;       // corresponding user account not
                                                                //  found
  public final static int VDG_EVT_FIXEXISTS_ERR   =  212 ;       // already have a VDG_FIXED event
                                                                //  handled
  public final static int VDG_EVT_NOFIXJOB_ERR    =  213 ;       // cant set VDG_FIXED till we have
                                                                //  the job name
  public final static int VDG_EVT_INTERVAL_ERR    =  214 ;       // invalid interval value
  public final static int VDG_EVT_CONNECTION_ERR  =  215 ;       // unable to connect to agent
  public final static int VDG_EVT_CRX_INIT_ERR    =  216 ;       // unable to access event from CRX
  public final static int VDG_EVT_CRX_OPN_ERR     =  217 ;       // problem starting event form CRX
  public final static int VDG_EVT_UNKNOWN_MODOP_ERR = 218 ;      // unknown modify op passed
  public final static int VDG_EVT_MODIFYING_ERR     = 219 ;      // cant modify - event up and runnning
  public final static int VDG_EVT_ENABLING_ERR      = 220 ;      // cant enable event which is already
                                                              //     up
  public final static int VDG_EVT_MOD_INVARS_ERR    = 221 ;       // invars not allowed in modify call
  public final static int VDG_EVT_SCHEDULE_ERR      = 222 ;
  public final static int VDG_EVT_RPCCOMM_ERR       = 223 ;       // networking error
  public final static int VDG_EVT_NULL_ARGS_ERR     = 224 ;       //arguments null eg when trying to create
                                                            //    job by passing null resHandle etc
  public final static int VDG_EVT_NO_TARGET_ERR     = 225;        // no script targeted

  // -------------------------------------------------------------------------------------
  // constructor   -error code only, no accompanying error mesg
  // ---------------------------------------------------------------------------------------

  public VdgNativeMethodException(int code)
  {
    // The code is put into the message text so it shows in stack traces even when the caller never
    // reads getErrorCode.
    super("VdgNativeMethodException : err#=" + code) ;
    errorCode_ = code ;
    // Relies on init having run first; before that the map is null and the lookup throws
    // NullPointerException, so the exception cannot be built.
    vniErrorCode_ = mapToVniError(errorCode_);
  }

  //=========================================================================================
  // constructor -pass error code and a string representing some error mesg like a system err
  //==========================================================================================

  public VdgNativeMethodException(int code, String mesg)
  {
    // The message is joined into the text as it is; a null mesg shows as "null" in the text but is
    // stored as null in errorMesg_.
    super("VdgNativeMethodException : err#="+code+", mesg="+mesg) ;
    errorCode_ = code ;
    errorMesg_ = mesg ;
    // Same dependence on init as the single-argument constructor.
    vniErrorCode_ = mapToVniError(errorCode_);
  }

  //===========================================================
  //method:     public int getErrorCode()
  //===========================================================

  public int getErrorCode()
  {
    return errorCode_ ;
  }


  /**
   * Returns the empty string when no message was passed, or the value given to the two-argument
   * constructor.
   */
  public String getErrorMesg()
  {
    return errorMesg_;
  }

  /**
   * Never null once init has run, because mapToVniError falls back to a default code.
   */
  public String getVniErrorCode()
  {
    return vniErrorCode_;
  }
  
  /**
   *  initializing VdgnativemethodException mapToVniError table
   */  
  public static void init() {
	// Must run before any instance is built or mapToVniError is called. Calling it again replaces
	// the whole table, and a lookup running at that moment may see a partly filled map.
	vniErrorCodeMap_ = new Hashtable(50);

    // general
    vniErrorCodeMap_.put(new Integer(VDG_SUCCESS),
					     "4049");
    // Several VDG codes share one vni code, so the mapping cannot be reversed; VDG_SUCCESS,
    // VDG_INTERNAL_ERR and VDG_FATAL_ERR all give the same value.
    vniErrorCodeMap_.put(new Integer(VDG_INTERNAL_ERR),
					     "4049");
    vniErrorCodeMap_.put(new Integer(VDG_COMMN_ERR),
					     "4009");
    vniErrorCodeMap_.put(new Integer(VDG_NODE_DOWN_ERR),
					     "4044");
    vniErrorCodeMap_.put(new Integer(VDG_AGENT_DOWN_ERR),
					     "4045");
    vniErrorCodeMap_.put(new Integer(VDG_AGENT_INTERNAL_ERR),
					     "4048");
    vniErrorCodeMap_.put(new Integer(VDG_AGENT_VER_INCOMPAT_ERR),
					     "4050");
    vniErrorCodeMap_.put(new Integer(VDG_FATAL_ERR),
					     "4049");

    // job
    vniErrorCodeMap_.put(new Integer(VDG_JOB_QUEUE_ERR),
	                                 "2001");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_FILE_ERR),
	                                 "2002");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_MM_ERR),
	                             "2003");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_TCL_ERR),
	                                 "2004");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_UNIQUE_ERR),
	                                 "2005");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_JNOTFOUND_ERR),
	                                 "2006");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_SNOTFOUND_ERR),
	                             "2007");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_MANDATORY_ERR),
	                             "2008");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_MAXLEN_ERR),
	                             "2009");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_SCHEDULE_ERR),
	                                 "2010");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_MAXINP_ERR),
	                             "2011");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_NOUSER_ERR),
	                             "2012");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_INTERUPT_ERR),
	                             "2013");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_CONNECTION_ERR),
	                                 "2014");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_AUTH_ERR),
	                             "2015");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_FORK_ERR),
	                             "2016");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_RESTART_ERR),
	                                 "2017");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_OUTPUT_ERR),
	                             "2018");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_THREAD_ERR),
	                             "2019");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_RESOURCE_ERR),
	                             "2020");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_CRX_INIT_ERR),
	                                 "2021");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_CRX_OPN_ERR),
	                             "2022");
    // From here the job codes without a job-specific vni code fall back onto the shared general
    // codes used above.
    vniErrorCodeMap_.put(new Integer(VDG_JOB_MOD_IMMED_ERR),
	                             "4049");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_CANCELLED_ERR),
	                             "4049");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_MODIFY_FIX_ERR),
	                             "4049");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_ALREADY_ERR),
	                             "4048");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_INIT_ERR),
	                             "4048");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_RPCCOMM_ERR),
	                             "4009");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_NULL_USER_ERR),
	                             "4049");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_NULL_PASSWD_ERR),
	                                 "4049");
    vniErrorCodeMap_.put(new Integer(VDG_JOB_NULL_ARGS_ERR),
	                             "4049");
    // VDG_JOB_NO_TARGET_ERR and VDG_EVT_NO_TARGET_ERR map to the same vni code.
    vniErrorCodeMap_.put(new Integer(VDG_JOB_NO_TARGET_ERR),
                        "4052");

    // The job codes jump from 132 to 134 with no constant for 133; the vni numbers carry on from
    // 2022 in their own sequence.
    vniErrorCodeMap_.put(new Integer(VDG_JOB_AUTH_PIPE),
	                             "2023");

    vniErrorCodeMap_.put(new Integer(VDG_JOB_AUTH_FORK),
	                             "2024");

    vniErrorCodeMap_.put(new Integer(VDG_JOB_AUTH_EXEC),
	                             "2025");

    vniErrorCodeMap_.put(new Integer(VDG_JOB_AUTH_GROUPS),
	                             "2026");

    vniErrorCodeMap_.put(new Integer(VDG_JOB_AUTH_ROOT),
	                             "2027");

    vniErrorCodeMap_.put(new Integer(VDG_JOB_IMPERSONATE),
	                             "2028");

    vniErrorCodeMap_.put(new Integer(VDG_JOB_CHOWN),
	                             "2029");

   vniErrorCodeMap_.put(new Integer(VDG_JOB_AUTH_TIMEOUT),
	                             "2030");


    // event
    vniErrorCodeMap_.put(new Integer(VDG_EVT_QUEUE_ERR),
	                                 "3001");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_FILE_ERR),
	                             "3002");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_MM_ERR),
	                                 "3003");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_TCL_ERR),
	                             "3004");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_UNIQUE_ERR),
	                             "3005");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_JNOTFOUND_ERR),
	                                 "3006");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_SNOTFOUND_ERR),
	                             "3007");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_MANDATORY_ERR),
	                                 "3008");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_MAXLEN_ERR),
	                             "3009");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_NOTDIR_ERR),
	                                 "3010");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_NOUSER_ERR),
	                                 "3011");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_FIXEXISTS_ERR),
	                                 "3012");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_NOFIXJOB_ERR),
	                                 "3013");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_INTERVAL_ERR),
	                                 "3014");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_CONNECTION_ERR),
	                                 "3015");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_CRX_INIT_ERR),
	                                 "3016");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_CRX_OPN_ERR),
	                                 "3017");
    // The event modify and enable codes reuse the general vni codes instead of the 3000 series.
    vniErrorCodeMap_.put(new Integer(VDG_EVT_UNKNOWN_MODOP_ERR),
	                                 "4049");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_MODIFYING_ERR),
	                                 "4048");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_ENABLING_ERR),
	                             "4048");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_MOD_INVARS_ERR),
	                                 "4049");
    // VDG_EVT_SCHEDULE_ERR maps to a vni code used nowhere else in this table.
    vniErrorCodeMap_.put(new Integer(VDG_EVT_SCHEDULE_ERR),
                        "4022");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_RPCCOMM_ERR),
	                                 "4009");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_NULL_ARGS_ERR),
	                             "4049");
    vniErrorCodeMap_.put(new Integer(VDG_EVT_NO_TARGET_ERR),
                        "4052");
  }

  /**
   * Any code without an entry, including unknown or negative ones, maps to the generic value below
   * instead of returning null.
   */
  public static String mapToVniError(int code) {
	// The key is boxed as an Integer so that equals matches the keys stored by init.
	String vniCode = (String)vniErrorCodeMap_.get(new Integer(code));

	// codes without an entry map to a generic vni error
	if (vniCode == null) {
	  vniCode = "4002";
	}

	return vniCode;
  }

  // ===============
  // memeber fields
  // ===============
  private static Hashtable vniErrorCodeMap_ = null;

}
