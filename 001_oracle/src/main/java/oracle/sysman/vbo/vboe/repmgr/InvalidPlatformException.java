package oracle.sysman.vbo.vboe.repmgr;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Repository action upgrade exception. Thrown when the prerequisite product is
 * not supported on the (current) platform on which the repository being upgraded
 * is installed.
 */
public class InvalidPlatformException 
  extends RepositoryProductException
{
  /**
   * The name of the current platform.
   */
  private String m_currentPlatform = null;
  
  /**
   * The list of valid platforms.
   */
  private Vector m_validPlatforms = null;
  
  /**
   * Constructs an instance of the exception with the given product name,
   * message, current platform name and a vector of valid platforms.
   * 
   * @param productName A string representing the name of the product.
   * @param message A string containing the message.
   * @param currentPlatform A string representing the name of the current platform.
   * @param validPlatforms A vector of strings representing the list of valid platforms
   *          in which the product can be installed.
   */
  public InvalidPlatformException(String productName,
                                  String message,
                                  String currentPlatform,
                                  Vector validPlatforms)
  {
    super(productName, message);
    
    m_currentPlatform = currentPlatform;
    m_validPlatforms = validPlatforms;
  }

  /**
   * Constructs an instance of the exception with the given product name, current
   * platform name and a vector of valid platforms.
   * 
   * @param productName A string representing the name of the product.
   * @param currentPlatform A string representing the name of the current platform.
   * @param validPlatforms A vector of strings representing the list of valid platforms
   *          in which the product can be installed.
   */
  public InvalidPlatformException(String productName,
                                  String currentPlatform,
                                  Vector validPlatforms)
  {
    super(productName);
    
    m_currentPlatform = currentPlatform;
    m_validPlatforms = validPlatforms;
  }
  
  /**
   * Gets the current platform.
   * 
   * @return A string representing the name of the current platform.
   */
  public String getCurrentPlatform()
  {
    return m_currentPlatform;
  }
  
  /**
   * Gets the localized message describing the invalid platform. The 
   * message is taken from the Vboe message bundle.
   * 
   * @param locale Locale to get the language to pass to the MessageBundle constructor
   * @return a String containing the message.
   */
  public String getUserMessage(Locale locale)
  {
    // Each call builds a fresh bundle for the caller's locale, so the same exception can be
    // rendered in different languages.
    MessageBundle mgBundle = new MessageBundle("Vboe", locale);
    
    String validPlatform = "";
    String convMessage = "";
    
    // There is no null check here: a null list of valid platforms makes this throw
    // NullPointerException instead of producing a message.
    Enumeration enumList = getValidPlatforms().elements();
    
    int i = 0;
    
    while ( enumList.hasMoreElements() )
    {
      Object availablePlatform = enumList.nextElement();
      // Each platform is formatted on its own through message 5005 before being joined, so the
      // per-line wording stays in the bundle.
      convMessage = mgBundle.getMessage("5005", false, 
                                        new Object[] {availablePlatform});
      // A newline goes only between entries, so the joined text has no leading or trailing
      // newline; with an empty list it stays empty.
      if (i > 0)
        validPlatform = validPlatform + "\n";
      validPlatform = validPlatform + convMessage;
      i++;
    }
    
    // Create message from list of valid platforms
    return mgBundle.getMessage("5004", 
                               false, 
                               new Object[] {getProductName(), getCurrentPlatform(), 
                                             validPlatform});
  }
  
  /**
   * Gets the list of valid platforms on which the product can be installed.
   * 
   * @return The list of valid platforms as a vector of strings.
   */
  public Vector getValidPlatforms()
  {
    // The vector passed to the constructor is kept and handed out as is, so changes made by the
    // caller show up here.
    return m_validPlatforms;
  }

}
