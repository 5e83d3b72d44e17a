package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * An instance of the exception class is thrown when a later version of a
 * product is found in the repository
 */
public class LaterRepositoryFoundException 
  extends RepositoryProductException
{
  /**
   * The user installing the product.
   */
  private String m_user;
  
  /**
   * Constructs an instance of the exception with the given product name,
   * message and the user installing the product.
   * 
   * @param productName A string representing the name of the product.
   * @param message A string containing the message.
   * @param user A string representing the user installing the product.
   */
  public LaterRepositoryFoundException(String productName, 
                                       String message, 
                                       String user)
  {
    super(productName, message);
    // The user is only used as the second argument of message 5006.
    m_user = user;
  }

  /**
   * Constructs an instance of the exception with the given product name and
   * the user installing the product.
   * 
   * @param productName A string representing the name of the product.
   * @param user A string representing the user installing the product.
   */
  public LaterRepositoryFoundException(String productName, 
                                       String user)
  {
    super(productName);
    m_user = user;
  }

  /**
   * Gets the localized message describing the exception. The message is taken
   * from the Vboe message bundle.
   * 
   * @param locale Locale to get the language to pass to the MessageBundle constructor
   * @return a String containing the message.
   */
  public String getUserMessage(Locale locale)
  {
    MessageBundle mgBundle = new MessageBundle("Vboe", 
                                               locale);
    
    // The message arguments are the product name and then the installing user, in that order.
    return mgBundle.getMessage("5006", 
                               false, 
                               new String[] {getProductName(), getUsername()});
  }
  
  /**
   * Gets the username of the user installing the product.
   * 
   * @return the username of the user. 
   */
  public String getUsername()
  {
    return m_user;
  }

}
