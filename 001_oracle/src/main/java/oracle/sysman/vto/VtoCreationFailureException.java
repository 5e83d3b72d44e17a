package oracle.sysman.vto;

import oracle.sysman.emSDK.adminObj.client.CreationFailureException;

/**
 * Only this exception type, thrown from a constructor, has its message shown to the user by
 * VtoCreateParameter.
 */
public final class VtoCreationFailureException extends CreationFailureException
{
  /**
   * This defines the reason for the failure. It is set by the constructor
   * that takes a reason string.
   */
  public String reason = null;

  /**
   * Leaves reason null; only the string constructor fills it.
   */
  public VtoCreationFailureException()
  {
    super();
  }

  /**
   * This constructs an instance of VtoCreationFailureException with
   * the correct reason for failure.
   * @param p_textIndex  an integer value uniquely identifing the message in a catalogue of messages
   * @param p_message  a string representing a message
   * @param p_params  a string array, each element is used to replace a value in the placeholder position
   * of the message. The element at position 0 replaces the value in placeholder at position 0.
   */
  public VtoCreationFailureException(int p_textIndex, String p_message, String[] p_params)
  {
    // reason stays null here; the message comes from the catalogue index and its parameters.
    super(p_textIndex, p_message, p_params);
  }

  /**
   * This does not use a bundle to get the values. it is handed the string
   * throug the reason parameter
   */
  public VtoCreationFailureException(String p_reason)
  {
    // reason duplicates the message given to the superclass, so both hold the same text.
    super(p_reason);
    reason = p_reason;
  }
}
