package oracle.sysman.vto.report;

import oracle.sysman.vto.VtoException;

/**
 * This class extends the VtoException object and used to
 * send the aggregate errors.
 * It gets the VtoElementInitException of all elements
 * in the tree and accumulates the errors which will then
 * be sent to the application
 */
public class VtoTreeInitException extends VtoException
{
  
  /**
   * Gathers the main message and one line per element error; toString returns this text in place
   * of the default form.
   */
  private StringBuffer messageBuffer = null;

  /**
  * Creates the new object - VtoTreeInitException
  */
  public VtoTreeInitException()
  {
    super();
    messageBuffer = new StringBuffer();
  }
  
  /**
  * Creates the new object - VtoTreeInitException with the passed String
  */
  public VtoTreeInitException(String sMessage)
  {
    super(sMessage);
    // Field initializers run after super(), so the buffer is still null here and must be created.
    if(messageBuffer == null)
    {
      messageBuffer = new StringBuffer();
    }
    messageBuffer.append(sMessage);
    messageBuffer.append("\n");
  }
  
  /**
  * Adds the element to the VtoTreeInitException object
  */
  public void addElement(VtoElementInitException initException)
  {
    // Each element's descriptor goes on its own line; the no-argument constructor begins with an
    // empty buffer.
    messageBuffer.append(initException.elementDescriptor);
    messageBuffer.append("\n");
  }
 
  /**
  * Returns the string representation of the message
  */
  public String toString() {
    if(messageBuffer != null) {
      return messageBuffer.toString();
    }
    else {
      return (new String(""));
    }
  }
}
