package oracle.sysman.vtcConsole;

/**
 * Holds the internal name, the display name key and the icon key of an
 * application, and loads its icon image on demand.
 */
class appDisplayInfo
{
   private String           strInternalName;
   private String           strDisplayNameKey;
   private String           strDisplayIconKey;
   private java.awt.Image   m_image;

   appDisplayInfo(String intName, String dispName, String dispIcon)
      {
      strInternalName = intName;
      strDisplayNameKey = dispName;
      strDisplayIconKey = dispIcon;
   }

   String displayIcon()
   {
      return strDisplayIconKey;
   }
   String displayName()
   {
      return strDisplayNameKey;
   }
   /**
    * Loads the icon by its key on first use and caches it; a failed load stays null and is retried
    * on the next call.
    */
   java.awt.Image getImage()
   {
      if (m_image == null)
      {
         m_image = oracle.ewt.graphics.ImageUtils.getImageResource(this.getClass(),
         displayIcon());
      }
      return m_image;
   }
   String internalName()
      {
      return strInternalName;
   }
}
