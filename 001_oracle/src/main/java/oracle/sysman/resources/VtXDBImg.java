/*
 * Maps the image keys from VtXDBImgID to absolute resource paths of GIF files, and getContents
 * hands these pairs to ListResourceBundle. A caller gets a path string, not an image, from
 * getString.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * XDB images
 */
public class VtXDBImg
    extends ListResourceBundle
   implements VtXDBImgID
{
 /**
   * default constructor
   */
   public VtXDBImg ()
   { }

  /**
   * return contents
   */
  public Object [][] getContents ()
  {
    // Returns the static table shared by all instances.
    return contents;
  }

  /**
   * Each path starts with a slash, so Class.getResource resolves it from the classpath root; the
   * two _BIG keys point to files named with 32 in a different directory from their 16-named
   * counterparts.
   */
  static final Object[][] contents =
  {
   { CATEGORY_ICON,     "/oracle/sysman/vt/xdb/images/xdb.gif" },
   { CONFIGURATION,     "/oracle/sysman/vt/xdb/images/xdbconfig.gif" },
   { RESOURCES,         "/oracle/sysman/vt/xdb/images/xdbresource.gif" },
   { FOLDER,            "/oracle/sysman/vt/xdb/images/xmlfolder.gif" },
   { XDB_RES_FILE,      "/oracle/sysman/vt/xdb/images/xdbfile16.gif" },
   { XDB_RES_CONTAINER, "/oracle/sysman/vt/xdb/images/xdbcontainer16.gif" },
   { XDB_RES_FILE_BIG, "/oracle/sysman/vto/vtos/images/xdbfile32.gif" },
   { XDB_RES_CONTAINER_BIG, "/oracle/sysman/vto/vtos/images/xdbcontainer32.gif" },

  };
}
