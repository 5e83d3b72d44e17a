/*
 * Loads the standby status icons and the large configuration images from the image bundle on a
 * background thread that the constructor starts, and hands them out through getters. Status icons
 * are looked up by status string in two tables, one small and one large, while the six
 * configuration images sit in separate fields. A getter can return null until the loading thread
 * has set its value.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;
import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Image resolver
 */
public class StandbyResolver implements Runnable
{
  private ImageBundle imgBundle = new ImageBundle("StandbyVto");
  private MessageBundle msgBundle = new MessageBundle("Standby");
 
  /**
   * Keys are exact strings; "PERM" is put only in this table, so getLargeStatusIcon("PERM")
   * returns null.
   */
  private Hashtable statusIcons      = new Hashtable(4);
  private Hashtable statusIconsLarge = new Hashtable(4);
  
  private Image m_configLargeImage;
  private Image m_configConnectLargeImage;
  private Image m_primarySiteLargeImage;
  private Image m_standbySiteLargeImage;  
  private Image m_dbResourceLargeImage;
  private Image m_genResourceLargeImage;

  /**
   * Returns at once; the images are loaded by run on the new thread.
   */
  public StandbyResolver()
  {
    //  Load the images in a different thread
    new Thread(this).start();
  }
  
  public Image getLargeConfigConnectIcon ()
  { return m_configConnectLargeImage; }
  
  public Image getLargeConfigIcon ()
  { return m_configLargeImage; }
  
  public Image getLargeDBResourceIcon ()
  { return m_dbResourceLargeImage; }
  
  public Image getLargeGenResourceIcon ()
  { return m_genResourceLargeImage; }
  
  public Image getLargePrimarySiteIcon ()
  { return m_primarySiteLargeImage; }
  
  public Image getLargeStandbySiteIcon ()
  { return m_standbySiteLargeImage; }    
   
  /**
   * Returns null for a status with no entry, which includes any spelling other than the stored
   * keys, such as "UNKNOWN" instead of "Unknown".
   */
  public Image getLargeStatusIcon (String status)
  { return (Image)statusIconsLarge.get (status); }
  
  public Image getStatusIcon (String status)
  { return (Image)statusIcons.get (status); }

  private void loadImages()
  {
    statusIcons.put ("SUCCESS", imgBundle.getImage ("1015"));
    // Unlike the other keys, this one is mixed case, so callers must pass "Unknown" exactly.
    statusIcons.put ("Unknown", imgBundle.getImage ("1018"));
    statusIcons.put ("WARNING", imgBundle.getImage ("1016"));
    statusIcons.put ("FAILURE", imgBundle.getImage ("1017"));
    statusIcons.put ("PERM", imgBundle.getImage ("5001"));

    statusIconsLarge.put ("SUCCESS", imgBundle.getImage ("1019"));
    statusIconsLarge.put ("Unknown", imgBundle.getImage ("1022"));
    statusIconsLarge.put ("WARNING", imgBundle.getImage ("1020"));
    statusIconsLarge.put ("FAILURE", imgBundle.getImage ("1021"));

    // Load the large config component icons
    
    m_configLargeImage = imgBundle.getImage ("1023");
    m_configConnectLargeImage = imgBundle.getImage ("1024");
    m_primarySiteLargeImage = imgBundle.getImage ("1025");
    m_standbySiteLargeImage = imgBundle.getImage ("1026");
    m_dbResourceLargeImage = imgBundle.getImage ("1027");
    m_genResourceLargeImage = imgBundle.getImage ("1028");    
  }
  
  public void run()
  {
    loadImages();
  }
}
