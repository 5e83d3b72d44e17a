/*
 * Builds the object that drives evaluation of one VdiNotification and exposes its data through
 * getters. getNotificationObject creates the instance, loads event name, owner, target type,
 * current state and test id from the database into a VdeNotificationObjectAux, asks the user
 * service for the owner's locale, and decodes the fired test results from the notification's
 * attributes. These steps run in that order because the locale lookup needs the owner read from
 * the database. Getters read either the notification itself or aux. A database row that is
 * missing, not in an accepted status, or returns Oracle error 54 surfaces as
 * VdeRetryNotificationException.
 */
package oracle.sysman.vde;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Locale;

import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiManagerImpl;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*
* Class that represents the object from which evaluation
* is driven.
*
*/
public class VdeNotificationObject
{
  /**
   * Read by the getters for id, node, target name, subtype, occurrence date and time zone.
   */
  private VdiNotification           notification = null;
  private VdeNotificationObjectAux  aux          = null;
  private Locale                    locale       = null;
  /**
   * Starts empty but is overwritten by extractEventTestResult, which returns null when no
   * test_results attribute exists, so getTestsFired may return null.
   */
  private VniEventTestResult[]      testsFired   = new VniEventTestResult[0];

  /**
   * Private, so instances come only from getNotificationObject, which sets aux, locale and
   * testsFired before returning one.
   */
  private VdeNotificationObject(
                      VdiNotification   notification
                    )
  {
    this.notification = notification;
  } // VdeNotificationObject


  /**
   * Asks the manager's user service for the owner's locale and builds a Locale from its language,
   * country and variant; an unknown owner is traced at level 16, its stack printed, and rethrown
   * as VdeInternalException.
   */
  private static Locale               extractEventOwnerLocale(
                                        VdeEventManagerImpl
                                                        mgr,
                                        String          eventOwner
                                      ) throws VdeInternalException
  {
    VxxtTRACE.out("Entering VdeEventNotificationObject.extractEventOwnerLocale(" +
                "thread=" + Thread.currentThread().getName() + ")");

    Locale                locale = null;

    VdvLocale l;
    try {
      l = ((VdiManagerImpl)mgr).getUserService().getUserLocale(eventOwner);
    }
    catch(VdvNoSuchUserException e) {
      VxxtTRACE.out(e.toString(), 16);
      e.printStackTrace();
      throw new VdeInternalException(e.toString());
    }

    locale = new Locale(l.language, l.country, l.variant);
    VxxtTRACE.out("Leaving VdeEventNotificationObject.extractEventOwnerLocale(" +
                  "thread=" + Thread.currentThread().getName() + ")");
    return(locale);
  } // extractEventOwnerLocale

  /**
   * Scans the attributes for a name equal to test_results in any letter case and decodes its
   * value; if several match the last one wins, and if none match the result is null.
   */
  private static VniEventTestResult[] extractEventTestResult(
                                        VdiNotification   notification
                                      ) throws IOException,
                                               ClassNotFoundException
  {
    VxxtTRACE.out("Entering VdeEventNotificationObject.extractEventTestResult(" +
                "thread=" + Thread.currentThread().getName() + ")");

    VniEventTestResult[]  testsFired = null;
    VdiNameValuePair      attrs[] = notification.attrs;

    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i].name.equalsIgnoreCase("test_results"))
        testsFired = VdeEventTestResult.fromString(attrs[i].value);
    }

    VxxtTRACE.out("Leaving VdeEventNotificationObject.extractEventTestResult(" +
                "thread=" + Thread.currentThread().getName() + ")");
    return(testsFired);
  } // extractEventTestResult

  /**
   * Reads the event row for the notification's id, target name and node; it succeeds only when a
   * row exists and its agent status is 205 or 211, and otherwise asks the caller to retry.
   */
  private static VdeNotificationObjectAux
                                      extractIntoAux(
                                        VdbTransactionSession     s,
                                        VdbReadWriteTransaction   t,
                                        VdiNotification           n
                                      ) throws VdbSQLException,
                                               VdbTransactionException,
                                               VdbLostConnectionException,
                                               VdeRetryNotificationException
  {
    VxxtTRACE.out("Entering VdeEventNotificationObject.extractIntoAux");
    VdbStatement              st = null;
    VdbResultSet              rs;

    VdeNotificationObjectAux  aux = new VdeNotificationObjectAux();
    int                       agstatus, origseverity, orignodestate;

    try {
      st = ((VdbSession)s).createStatement(((VdbSQLList)VdeEventImpl.sqlList)
        .getSQLItem("ExtractEventInfoForNotification").getStatement());

      st.clearParameters();
      st.bindParameter(n.notificationId);
      st.bindParameter(n.serviceName);
      st.bindParameter(n.nodeName);

      rs = t.executeQuery(st);

      // Only the first row is used; the fields below are read from that same row, since both
      // failing branches throw first.
      if (rs.next()) { // Retrieve some fields from resultset.
        int statusfd = rs.findColumn("AGENT_STATUS");
        agstatus = rs.getInt(statusfd);

        if (
          agstatus != 205 &&
          agstatus != 211
          )
          throw new VdeRetryNotificationException();
      }
      else { // maybe row was never inserted.
        // A missing row is treated like an unready status, so the notification is retried instead
        // of failing.
        throw new VdeRetryNotificationException();
      }

      int                 idx = 0;

      idx = rs.findColumn("NAME");
      aux.eventName = rs.getString(idx);

      idx = rs.findColumn("OWNER");
      aux.eventOwner = rs.getString(idx);

      idx = rs.findColumn("TARGET_TYPE");
      aux.targetType = rs.getString(idx);

      idx = rs.findColumn("AGENT_SEVERITY");
      origseverity = rs.getInt(idx);

      idx = rs.findColumn("NODE_STATE");
      orignodestate = rs.getInt(idx);

      // The current state combines identifiers from the notification with the target type,
      // severity and node state just read.
      aux.currState = new VdeEventState(
        n.notificationId,
        n.serviceName,
        aux.targetType,
        n.nodeName,
        origseverity,
        orignodestate);

      // Only the first attribute named exactly event_test_id is used, matched case-sensitively,
      // unlike test_results; a non-integer value is traced and leaves eventTestId at -2.
      for (int i = 0; i < n.attrs.length; i++) {
        if (n.attrs[i].name.equals("event_test_id")) {
          try {
            aux.eventTestId = Integer.parseInt(n.attrs[i].value);
          }
          catch (NumberFormatException e) {
            VxxtTRACE.out("VDE: Invalid event id in notification: " +
              n.attrs[i].value, 16);
          }
          break;
        }
      }

      // -2 is the default meaning no test id was supplied.
      if (aux.eventTestId == -2)
        VxxtTRACE.out("VDE: NO test id in notification! ",
          16);

      VxxtTRACE.out("Event Name = [" + aux.eventName + "] ");
      VxxtTRACE.out("Event Owner = [" + aux.eventOwner + "] ");
      VxxtTRACE.out("Target Type = [" + aux.targetType + "] ");
      VxxtTRACE.out("Original Severity = [" + origseverity + "] ");
      VxxtTRACE.out("Original Node State = [" + orignodestate + "] ");
      VxxtTRACE.out("Test ID = [" + aux.eventTestId + "] ");

      st.close();
      st = null;
    }
    catch (VdbSQLException e) {
      // Oracle error 54 becomes a retry; any other SQL error is traced at level 16 and rethrown
      // unchanged.
      if (e.oracleError == 54)
        throw new VdeRetryNotificationException();

      VxxtTRACE.out(e.toString(), 16);
      throw e;
    }
    finally {
      Vdb.forceStatementClose(st);
    }
    VxxtTRACE.out("Leaving VdeEventNotificationObject.extractIntoAux(" +
                  "thread=" + Thread.currentThread().getName() + ")");
    return(aux);
  } // extractIntoAux


  /**
   * Getters on aux depend on the factory having set it, which every instance it returns satisfies.
   */
  VdeEventState                       getCurrentState()
  {
    return(aux.currState);
  } // getCurrentState

  int                                 getEventID()
  {
    return(notification.notificationId);
  } // getEventID

  String                              getEventName()
  {
    return(aux.eventName);
  } // getEventName

  String                              getEventOwner()
  {
    return(aux.eventOwner);
  } // getEventOwner

  int                                 getEventTestID()
  {
    return(aux.eventTestId);
  } // getEventTestID

  Locale                              getLocale()
  {
    return(locale);
  } // getLocale

  String                              getNodeName()
  {
    return(notification.nodeName);
  } // getNodeName


  static VdeNotificationObject        getNotificationObject(
                                        VdbTransactionSession     trans,
                                        VdbReadWriteTransaction   rwT,
                                        VdeEventManagerImpl       mgr,
                                        VdiNotification           notification
                                      ) throws VdbSQLException,
                                               VdbTransactionException,
                                               VdbLostConnectionException,
                                               VdeInternalException,
                                               ClassNotFoundException,
                                               IOException,
                                               VdeRetryNotificationException
  {
    VxxtTRACE.out("Entering VdeEventNotificationObject.getNotificationObject");
    VdeNotificationObject vdeNotification;
    // If any of these steps throws, no object is returned, so callers never see a partly filled
    // instance.
    vdeNotification = new VdeNotificationObject(notification);
    vdeNotification.aux = extractIntoAux(trans, rwT, notification);

    vdeNotification.locale =
      extractEventOwnerLocale(mgr, vdeNotification.aux.eventOwner);

    vdeNotification.testsFired = extractEventTestResult(notification);

    VxxtTRACE.out("Leaving VdeEventNotificationObject.getNotificationObject");
    return(vdeNotification);
  } // getNotificationObject


  int                                 getNotificationSubtype()
  {
    return(notification.subtype);
  } // getNotificationSubtype

  Timestamp                           getOccurDate()
  {
    // A new Timestamp is built on each call from the notification's timeStamp value.
    return(new Timestamp(notification.timeStamp));
  } // getOccurDate

  String                              getTargetName()
  {
    return(notification.serviceName);
  } // getTargetName

  String                              getTargetType()
  {
    return(aux.targetType);
  } // getTargetType

  VniEventTestResult[]                getTestsFired()
  {
    return(testsFired);
  } // getTestsFired

  int                                 getTimeZone()
  {
    return(notification.timeZone);
  } // getTimeZone
}
