/*
 * Signals that a local database instance could not be created, and turns its detail text into a
 * localized user message.
 */
package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Thrown when a local database instance could not be created.
 */
public class CreateDatabaseFailedException extends RepositoryActionException
{
  public CreateDatabaseFailedException()
  {
    super();
  }

  public CreateDatabaseFailedException(String message)
  {
    super(message);
  }

  public String getUserMessage()
  {
    // Fills message 5022 of the Vboe bundle with the detail message, which is null after the
    // no-argument constructor.
    return MessageBundle.getMessageBundle("Vboe").getMessage("5022", false, new String[] { getMessage() });
  }
}
