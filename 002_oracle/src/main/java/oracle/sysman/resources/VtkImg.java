/*
 * Maps image keys to classpath-style path strings as a ListResourceBundle; the values are paths,
 * not loaded images.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/** This class contains the locations of the images<br>
    <br>
*/
public class VtkImg extends ListResourceBundle implements VtkImgID
{
  static final Object[][] contents = 
    {
        { "1000", "/oracle/sysman/vtk/images/prodimage.gif" },
        { "1001", "/oracle/sysman/vtk/images/manageDomains.gif" },
        { "1002", "/oracle/sysman/vtx/images/Info-whi-Tr.gif" }
    };

    /**
     * Hands the shared table to the base class, which indexes it once.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
