/*
 * Maps keys 1000 to 1004 to the caches-folder icon and the running, paused, stopped and unknown
 * cache-state icons for ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the image paths used by the VttIcacheImg resources.
 */
public class VttIcacheImg extends ListResourceBundle
       implements VttIcacheImgID

{
   /**
    * Each value is a path string that begins with a slash, and each key must be passed as text,
    * such as "1003".
    */
   static final Object[][] contents =
   {
      {"1000",             "/oracle/sysman/vtt/vttIcache/images/cachesFolder.gif"},
      {"1001",             "/oracle/sysman/vtt/vttIcache/images/cacheRunning.gif"},
      {"1002",             "/oracle/sysman/vtt/vttIcache/images/cachePaused.gif"},
      {"1003",             "/oracle/sysman/vtt/vttIcache/images/cacheStopped.gif"},
      {"1004",             "/oracle/sysman/vtt/vttIcache/images/cacheUnknown.gif"}
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
