/*
 * Holds one deregistration outcome: code (default 207), error type and message.
 */
package oracle.sysman.vde;

class VdeDeRegisterEventTargetStatus
{
  int status;  
  int error;
  String message;
  
  VdeDeRegisterEventTargetStatus()
  {
    this.status = 207;
    this.error = 0;
    this.message = "";
  }
}
