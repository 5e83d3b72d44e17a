package oracle.sysman.vt.euser.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Image Util:Provides a way to access images from properties files.
 */

public class AdminImageUtil
{
  /**
  * Constructor :
  * @param fac - facility
  */
  public AdminImageUtil(String fac) { this(Locale.getDefault(), fac); }

  /**
  * Constructor :
  * @param loc - locale      
  * @param fac - facility
  */
  public AdminImageUtil(Locale loc, String fac)
  {
    if(loc != null)
      m_locale = loc;
    m_facility = fac;        
    // m_bundle will be loaded on demand
  }

  /**
  * Constructor :
  * @param imgLoader - image container
  * @param fac - facility
  */
  public AdminImageUtil(ImageLoader imgLoader, String fac)
  {
    this(imgLoader, Locale.getDefault(), fac);
  }

  /**
  * Constructor :
  * @param imgLoader - image container
  * @param loc - locale      
  * @param fac - facility
  */
  public AdminImageUtil(ImageLoader imgLoader, Locale loc, String fac)
  {    
    m_imgCont = imgLoader;
    if (loc != null)
      m_locale = loc;
    m_facility = fac;
  }

  /**
  * Constructor :
  * @param imgloader - image container
  * @param loc - locale      
  * @param fac - facility
  * @param pkg - package      
  */
  public AdminImageUtil(ImageLoader imgloader, Locale loc, String fac, String pkg)
  {
    this(imgloader, loc, fac);
    setPackage(pkg);
  }

  /**
   * The cache is static and keyed first by facility, so all instances with that facility share it
   * regardless of package or locale.
   */
  private void addToImageCache(String key, Image image)
  {
    Hashtable img_hash = (Hashtable)img_cache.get(m_facility);
    if(img_hash == null)
    {
      img_hash = new Hashtable();
      img_cache.put(m_facility, img_hash);
    }
    img_hash.put(key, image);
  }

  /**
   * Returns null when the facility has no entries yet or the key was never cached.
   */
  private Image checkImageCache(String key)
  {
    Image image = null;
    Hashtable img_hash = (Hashtable)img_cache.get(m_facility);
    if(img_hash != null)
    {
      image = (Image)img_hash.get(key);
    }
    return image;
  }

  /**
  * Get Image for key
  * @param key - image key
  */
  public Image getImage(String key)
  {
    String imgString = null;
    // A cached image wins even if the package was changed after it was stored.
    Image retImage = checkImageCache(key);

    if(retImage != null)
      return retImage;

    try
    {
      // The bundle name is package + "." + facility + "Img", e.g.
      // "oracle.sysman.resources.adminImg" for facility "admin".
      loadBundle(false);
      imgString = m_bundle.getString(key);
    }
    catch (MissingResourceException ex)
    {
      // A missing bundle or missing key both yield null instead of an exception.
      return null;
    }

    retImage = getImageFromString(imgString);
    // Null results are not cached, so a failed lookup is retried on every call.
    if(retImage != null)
      addToImageCache(key, retImage);

    return retImage;
  }

  /**
  * Get image name for key
  * @param key - image key
  */
  public String getImageFileName(String key)
  {
    String imgString = null;

    try
    {
      loadBundle(false);
      imgString = m_bundle.getString(key);
    }
    catch (MissingResourceException ex)
    {
      return null;
    }

    return imgString;
  }

  /**
  * Get image from string
  * @param imgStr - image string
  */
  public Image getImageFromString(String imgStr)
  {
    return ImageUtils.getImageResource(this.getClass(),imgStr);
  }

  /**
  * Get package
  */
  public synchronized String getPackage()
  {
    return m_package;
  }

  /**
  * Loads the ResourceBundle to be used
  * @param forceLoad = true if ResourceBundle has to be loaded else
  *                    false if it should be loaded only if m_bundle == null
  */
  private void loadBundle(boolean forceLoad)
  {
    // With forceLoad false an already loaded bundle is kept even if the locale or package differs.
    if(m_bundle == null || forceLoad)
    {
      m_bundle = ResourceBundle.getBundle(m_package + "." +
          m_facility + img_resource_suffix, m_locale);
    }
  }

  /**
  * Set package
  * @param pkg - package name
  */
  public synchronized void setPackage(String pkg) throws MissingResourceException
  {
    // Throws MissingResourceException when no bundle exists for the new package, leaving m_package
    // already changed.
    m_package = pkg;
    loadBundle(true);
  }
  private ImageLoader m_imgCont;
  private String m_facility;
  private String m_package = admin_resource_package;
  private Locale m_locale = Locale.getDefault();
  private ResourceBundle m_bundle;
  private static final String img_resource_suffix = "Img";
  private static final String admin_resource_package = "oracle.sysman.resources";
  private static Hashtable img_cache = new Hashtable();
  private static int IMG_CACHE_SIZE = 100;
}
