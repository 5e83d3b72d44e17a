/*
 * Maps the two image keys named in OutlineMgmtImgID to absolute classpath paths of GIF files,
 * which ListResourceBundle looks up.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineMgmtImg extends ListResourceBundle implements OutlineMgmtImgID
{

public Object[][] getContents(){ return contents; }

static final Object[][] contents = { 
{ "1000",
"/oracle/sysman/vt/outlineMgmt/images/outlineMgmtApp32.gif"
}
,
{ "1001",
"/oracle/sysman/vt/outlineMgmt/images/outlineMgmt.gif"
}
,
};  }
