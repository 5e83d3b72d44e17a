/*
 * Unchecked exception whose message is either the caller's text, a fixed bundle message, or a
 * message key formatted with parameters.
 */
package oracle.sysman.vxx.standby;

public class VxxInternalException extends java.lang.RuntimeException
{
  public VxxInternalException(){
     super(VxxUtil.stbyVtoMsgBundle.getMessage("2015", true));
   }


  public VxxInternalException(String reason)
  {
    super(reason);
  }


  public VxxInternalException ( String msgKey, Object[] params )
  {   
    super( VxxMessage.getMessage ( msgKey, params ) );
  }
}
