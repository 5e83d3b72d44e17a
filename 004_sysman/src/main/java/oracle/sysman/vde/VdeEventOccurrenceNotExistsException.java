package oracle.sysman.vde;

/**
 * The VdeEventOccurrenceNotExistsException class implements
 * custom user defined exception which is thrown when a user
 * tries to open an EventOccurrence which does not exist in EM.
 */
class VdeEventOccurrenceNotExistsException extends Exception
{

  /**
   * Package-private and no-argument only. No message or cause is recorded.
   */
  VdeEventOccurrenceNotExistsException()
  {
    super();
  }

} // End of class VdeEventOccurrenceNotExistsException
