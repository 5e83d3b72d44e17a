/*
 * Holds one row of the application table: an internal name, a display label and an icon resource
 * path. Although the fields are named as keys, VdoPackAppDisplayInfo passes already-resolved label
 * text and a path, and the accessors return them unchanged.
 */
package oracle.sysman.vdo;

class appDisplayInfo
{

    private String strInternalName;
    private String strDisplayNameKey;
    private String strDisplayIconKey;

    appDisplayInfo ( 
                     String strInternalName,
                     String strDisplayNameKey,
                     String strDisplayIconKey
                   )
    {
      this.strInternalName = strInternalName;
      this.strDisplayNameKey = strDisplayNameKey;
      this.strDisplayIconKey = strDisplayIconKey;
    }

    String displayIcon()
    {
      return(strDisplayIconKey);
    }

    String displayName()
    {
      return(strDisplayNameKey);
    }

    String internalName()
    {
      return(strInternalName);
    }
}
