/*
 * Registration result holder; defaults are status 204, error 0, empty message.
 */
package oracle.sysman.vde;

class VdeRegisterEventTargetStatus
{
  int               status = 204;
  int               error = 0;
  String            message = "";
}
