package oracle.sysman.vde;

import java.text.SimpleDateFormat;

/**
 * <tt>Vde</tt> provides the constants for most vdi classes.
 */
public class Vde
{

   /**
    * Max source output column size. (should move this elsewhere)
    */
   public static final int             MAX_TEST_OUTPUT_COLUMN_SIZE  = 1333;
   /**
    * Max source error message column size. (should move this elsewhere)
    */
   public static final int             MAX_ERROR_MSG_COLUMN_SIZE    = 1333;
   /**
    * Max size of ids in IN clause for most statements.
    */
   public static final int             MAXITEMS = 254;


   /**
    * Event is open. It has not been acknowledged and it has not cleared.
    */
   public static final int             STATUS_OPEN                  = 1;

   /**
    * Event is closed. It has either been acknowledged and/or it has cleared.
    */
   public static final int             STATUS_CLOSE                 = 0;

   /* Internal event subtypes.
    *
    * EVENT_SEVERITY_ACK_WARNING, EVENT_SEVERITY_ACK_ALERT,
    * EVENT_ACK_NODE_DOWN, and EVENT_SEVERITY_ACK_ERROR are used in
    * ack notifications when a severity occurrence is acknowledged.
    */

   /* Events sent via notification service */
   /** EVENT */
   public static final int EVENT_TO_HISTORY     = 100;
   /** EVENT - ASSIGNEE - CHANGE */
   public static final int EVENT_ASSIGNEE_CHANGE = 101;
   /** EVENT - CLEAR - HISTORY */
   public static final int EVENT_CLEAR_HISTORY = 102;
   /** EVENT - ACKNOWLEDGE */
   public static final int EVENT_ACKNOWLEDGE = 103;
   /** EVENT - LIBRARYCHANGE */
   public static final int EVENT_LIBRARYCHANGE = 104;
   /** EVENT - LIBRARIES REMOVED */
   public static final int EVENT_LIBRARIES_REMOVED = 105;

   /* Target registration events: ranges from 200 - 299 */

   /** TARGET - NONE */
   public static final int EVENT_TARGET_NONE			           = 203;
   /** TARGET - REGISTRATION PENDING */
   public static final int EVENT_TARGET_REGISTRATION_PENDING   = 204;
   /** TARGET - REGISTRATION SUCCEEDED */
   public static final int EVENT_TARGET_REGISTRATION_SUCCEED   = 205;
   /** TARGET - REGISTRATION FAILED */
   public static final int EVENT_TARGET_REGISTRATION_FAILED    = 206;
   /** TARGET - DEREGISTRATION PENDING */
   public static final int EVENT_TARGET_DEREGISTRATION_PENDING = 207;
   /** TARGET - DEREGISTRATION SUCCEEDED */
   public static final int EVENT_TARGET_DEREGISTRATION_SUCCEED = 208;
   /** TARGET - DEREGISTRATION FAILED */
   public static final int EVENT_TARGET_DEREGISTRATION_FAILED  = 209;
   /** TARGET - MODIFICATION PENDING */
   public static final int EVENT_TARGET_MODIFICATION_PENDING    = 210;
   /** TARGET - MODIFICATION SUCCEED */
   public static final int EVENT_TARGET_MODIFICATION_SUCCEED    = 211;
   /** TARGET - MODIFICATION FAILED */
   public static final int EVENT_TARGET_MODIFICATION_FAILED    = 212;

   /* Node and target status changes: 300 - 399 */
   /** NODE MONITOR  UP */
   public static final int EVENT_NODE_UP   = 302;
   /** NODE MONITOR DOWN */
   public static final int EVENT_NODE_DOWN = 303;
   /** TARGET UP */
   public static final int EVENT_TARGET_UP = 304;
   /** TARGET DOWN */
   public static final int EVENT_TARGET_DOWN = 305;
   /** TARGET UNKNOWN */
   public static final int EVENT_TARGET_UNKNOWN = 306;

   /* Message corresponding to a severity occurrence that is acknowledged.
    * 400 - 499
    * */
   public static final int EVENT_SEVERITY_ACK_WARNING = 400;
   /** Severity ack alert */
   public static final int EVENT_SEVERITY_ACK_ALERT   = 401;
   /** Severity ack node down */
   public static final int EVENT_ACK_NODE_DOWN        = 402;
   /** Severity ack unhand exception */
   public static final int EVENT_SEVERITY_ACK_ERROR   = 403;

   /* Event queue operations */

  /** registerEvent */
  static final String REGISTER_EVENT_OP     = "1";

  /** deregisterEvent */
  static final String DEREGISTER_EVENT_OP   = "2";

  /** modifyEvent */
  static final String MODIFY_EVENT_OP       = "3";

  /** TryRemoveOneEvent */
  static final String TRY_REMOVE_EVENT_OP       = "5";

  /** checkAndUpdNodeState */
  static final String CHECK_NODE_UPDOWN_OP  = "9";

  /** NODE_UPDOWN_OP */
  static final String NODE_UPDOWN_OP        = "10";

  /** EVENT_UPDOWN_OP */
  static final String EVENT_UPDOWN_OP       = "11";

  /** CLEAR_HISTORY_OP */
  static final String CLEAR_HISTORY_OP      = "12";

  /**
   * Notification status which indicates a notification was sent unsuccessfully.
   */
  public static final int		NOTIFICATION_STATUS_FAILED = 0;

  /**
   * Notification status which indicates a notification was sent successfully.
   */
  public static final int		NOTIFICATION_STATUS_SUCCESS = 1;

   /* Format string used for binding in effective dates:
      DD-MON-YYYY HH12:MI:SS PM
    */

   /**
    * Format string used for binding date.
    */
   static final String DATE_BIND_PARAMETER = "DD-MON-YYYY HH12:MI:SS PM";

   /**
    * Format string used for java side conversion of date.
    */
   static final String DATE_FORMAT_STRING = "dd-MMM-yyyy hh:mm:ss a";

   /**
    * Shared by every caller; SimpleDateFormat keeps parse state in the instance, so concurrent use
    * of this one object can garble results unless callers serialize access.
    */
   static SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_STRING);

   /**
    * getIdList takes an integer array and an oracle column name and generates a string suitable for
    * use within an IN clause.  The ids are split into several IN clauses of at most MAXITEMS
    * entries each, joined with OR.
    * @param ids an integer array which should be added to the IN clause.
    * @param columnName a string which contains the column name which is being qualified.
    * @return a String containing the IN clause information.
    */
  static String getIdList(int[] ids, String columnName)
  {	
     // An empty array yields an empty string, not "col IN ()", so callers must handle a missing
     // clause themselves.
     if (ids.length <= 0)
	    return "";

     // Example with MAXITEMS 254 and 300 ids: "col IN (id1,...,id254) OR col IN
     // (id255,...,id300)". Exactly 254 ids give a single IN list with no OR.
     StringBuffer idList = new StringBuffer(columnName);
     idList.append(" IN (");
     int curElem = 0;
     while (curElem < ids.length)
     {
	int numItems = 0;
	while ((curElem < ids.length) &&
	       (numItems < MAXITEMS))
	{
	   // The comma goes before every element except the first of each group, so no list starts or
	   // ends with a separator.
	   if (numItems != 0)
	      idList.append(",");
	   idList.append(ids[curElem++]);
	   ++numItems;
	}
	idList.append(")");

	// A new group is opened only when ids remain, so the string always ends with a closing
	// parenthesis.
	if (curElem < ids.length)
	{
	    idList.append(" OR ");
	    idList.append(columnName);
	    idList.append(" IN (");
	}
     }

     return idList.toString();
  }
}
