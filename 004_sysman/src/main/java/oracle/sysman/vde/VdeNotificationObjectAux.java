/*
 * Database-read event fields for a notification; eventTestId -2 means no test id.
 */
package oracle.sysman.vde;

class VdeNotificationObjectAux
{
  String            eventName = "";
  String            eventOwner = "";
  String            targetType = "";
  int               eventTestId = -2; // no test id
  VdeEventState     currState = null;
}
