package oracle.sysman.vto.verWkspc;

public class VerWkspcInternalException extends RuntimeException
{

  /**
   * Create a new <CODE>VerWkspcInternalException</CODE> with a default message.
   */
  public VerWkspcInternalException()
    {  
        // Unchecked. Every constructor treats its argument as a message key, not as literal text,
        // and resolves it when constructed.
        super(MessageHelper.getMessage("1061"));
    }

      /**
       * Create a new <CODE>VerWkspcInternalException</CODE> with
       *   a specified message to be retrieved by message key (NLS).
       * @param p_message Key of the text message to be displayed when exception is thrown.
       */
    public VerWkspcInternalException(String p_message)
    {
        super(MessageHelper.getMessage(p_message));
    }

      /**
       * Create a new <CODE>VerWkspcInternalException</CODE> with
       *   a specified message to be retrieved by message key (NLS),
       * and the message string token substitution.
       * @param p_message Key of the text message to be displayed when exception is thrown.
       * @param messageTokens Tokens substituted into the message.
       */
    public VerWkspcInternalException(String p_message, Object[] messageTokens)
    {
        // The tokens are substituted into the text looked up for p_message.
        super(MessageHelper.getMessage(p_message, messageTokens));
    }


}
