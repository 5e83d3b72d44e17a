package oracle.sysman.vtcConsole.vtcd;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Class containing status information and methods for nodes one property of
 * which is an object of this class
 */
class VtcdStatus
{
  /**
   * Each status constant also indexes m_image, so the values must stay 0 through NUM_STATUSES-1.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtcdw");
  /**
   * Status constants for nodes
   */
  public static final int PENDING     = 0;
  
  public static final int DISCOVERING = 1;
  
  public static final int SUCCEEDED   = 2;
  
  public static final int FAILED      = 3;
  
  public static final int SKIPPED     = 4;
  
  public static final int MANUAL      = 5;
  
  public static final int RETRY       = 6;
  
  /**
   * Must equal the highest status plus one, or loadImages will not cover every status.
   */
  private static final int NUM_STATUSES = 7;
  
  private static ImageBundle m_imgBundle = null;
  private static Image m_image[] = null;
  
  /**
   * Status of the node
   */  
  private int m_status = 0;
  
  /**
   * Listener that will be notified of status changes
   */
  private VtcdStatusListener m_listener = null;
  
  /**
   * Create a status object
   */
  public VtcdStatus()
  {
  }
  
  /**
   * Frees resources used by status images
   */
  public static void doCleanup()
  {
    // The images are reloaded on next use, because loadImages checks for null.
    m_imgBundle = null;
    m_image = null;        
  }
  
  /**
   * Get the image for this object
   * @return The image for this object
   */
  public Image getImage()
  {
    return getImage(m_status);
  }
  
  /**
   * Gets an image that indicates the specified status
   * @param status The status that should appear in the image; this must be one 
   * of the status flags defined in this class
   * @return An Image assigned to the specified status if <code>status</code> is
   * one of the status flags; otherwise, <code>null</code> may be returned
   */
  public static Image getImage(int status)
  {
    //Images are static and shared by all nodes
    loadImages();
    // A status outside 0 through NUM_STATUSES-1 throws ArrayIndexOutOfBoundsException rather than
    // returning null.
    return m_image[status];
  }
  
  /**
   * Get the listener for state changes
   * @return The listener
   */
  public VtcdStatusListener getListener()
  {
    return m_listener;
  }
  
  /**
   * Get the status of this object
   * @return The status
   */
  public int getStatus()
  {
    return m_status;
  }
  
  /**
   * Gets the status string assigned to the specified status flag; if the status
   * flag is not valid, <code>null</code> may be returned
   * @param status A status flag; must have one of the values defined in this 
   * class
   * @param detailed Get a string that contains detailed status information?
   * @return The status string assigned to the status flag, or 
   * <code>null</code> if the specified status flag is invalid
   */  
  private static String getStatusString(int status, boolean detailed)
  {
    String id = null;
    switch (status)
    {
      case PENDING:
        id = "5250";
        break;
      case DISCOVERING:
        id = "5251";
        break;
      case FAILED:
        // FAILED and SUCCEEDED have separate detailed and short strings; every other status uses
        // the same text either way.
        id = detailed ? "5256" : "5257";
        break;
      case RETRY:
        id = "5259";
        break;
      case SKIPPED:
        id = "5258";
        break;
      case SUCCEEDED:
        id = detailed ? "5254" : "5255";
        break;
      case MANUAL:
        id = "5260";
        break;
    }
    return id != null ? m_msgBundle.getMessage(id, false) : null;
  }
  
  /**
   * Get the status string associated with the status of this object
   * @param detailed Get a string that contains detailed status information?
   * @return A status string for this node
   */
  public String getStatusString(boolean detailed)
  {
    return getStatusString(m_status, detailed);
  }
  
  /**
   * Load an image associated with <code>status</code>
   * @param status The status for which the image should be loaded
   * @return The image associated with the status
   */
  private static Image loadImage(int status)
  {
    String id = null;
    switch (status)
    {
      case PENDING:
        id = "1011";
        break;
      case DISCOVERING:        
        id = "1012";
        break;
      case SUCCEEDED:
        id = "1013";
        break;
      case FAILED:
        id = "1014";
        break;
      case SKIPPED:
        id = "1015";
        break;
      case MANUAL:
        id = "1016"; 
        break;
      case RETRY:
        // RETRY reuses the PENDING image.
        id = "1011"; 
        break;
    }
    return (id != null ? m_imgBundle.getImage(id) : null);
  }
  
  /**
   * Loads the static images for discovered and undiscovered nodes if they have
   * not been loaded previously; should be called at the beginning of methods
   * that access <tt>m_image</tt>
   */
  private static synchronized void loadImages()
  {
    // Synchronized so that concurrent first calls load the image array only once.
    if (m_image == null)
    {      
      m_imgBundle = new ImageBundle("Vtcdw");
      m_image = new Image[NUM_STATUSES];
      
      for (int i = 0; i < NUM_STATUSES; i++) 
      {
        m_image[i] = loadImage(i);
      }
    }
  }    
  
  /**
   * Notify the listeners that the status has changed
   */
  private void notifyListeners(int oldStatus, int newStatus)
  {
    if (m_listener != null)
    {
      m_listener.statusChanged(oldStatus, newStatus);
    }
  }
  
  /**
   * Set the listener for this object
   * @param listener The listener
   */
  public void setListener(VtcdStatusListener listener)
  {
    m_listener = listener;
  }
  
  /**
   * Set the status of this object
   * @param status The new status
   */
  public void setStatus(int status)
  {
    // Listeners are notified even when the new status equals the old one.
    int oldStatus = m_status;
    m_status = status;
    notifyListeners(oldStatus, m_status);    
  }  
  
  /**
   * Get the status as a string, not for user display
   * @return The status as a string, not for user display
   */
  public static String toString(int status)
  {
    switch (status)
    {
      case PENDING:
        return "PENDING";
      case DISCOVERING:        
        return "DISCOVERING";
      case SUCCEEDED:
        return "SUCCEEDED";
      case FAILED:
        return "FAILED";
      case SKIPPED:
        return "SKIPPED";
      case MANUAL:
        return "MANUAL";
      case RETRY:
        return "RETRY";
      default:
        return "UNKNOWN";
    }
  }  
}
