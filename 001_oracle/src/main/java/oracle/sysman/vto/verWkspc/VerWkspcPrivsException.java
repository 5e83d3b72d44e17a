package oracle.sysman.vto.verWkspc;

public class VerWkspcPrivsException extends RuntimeException
{

  /**
   * Create a new <CODE>VerWkspcPrivsException</CODE> with a default message.
   */
  public VerWkspcPrivsException()
  {
    // Unchecked. The message is resolved from a key when constructed, so callers pass keys, never
    // display text.
    super(MessageHelper.getMessage("1064"));
  }

    /**
     * Create a new <CODE>VerWkspcPrivsException</CODE> with
     *   a specified message to be retrieved by message key (NLS).
     * @param p_message Key of the text message to be displayed when exception is thrown.
     */
  public VerWkspcPrivsException(String p_message)
  {
      super(MessageHelper.getMessage(p_message));
  }

    /**
     * Create a new <CODE>VerWkspcPrivsException</CODE> with
     *   a specified message to be retrieved by message key (NLS),
     * and the message string token substitution.
     * @param p_message Key of the text message to be displayed when exception is thrown.
     * @param messageTokens Tokens substituted into the message.
     */
  public VerWkspcPrivsException(String p_message, Object[] messageTokens)
  {
      // The tokens are substituted into the text looked up for p_message.
      super(MessageHelper.getMessage(p_message, messageTokens));
  }


}
