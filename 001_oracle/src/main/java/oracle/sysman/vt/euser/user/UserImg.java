package oracle.sysman.vt.euser.user;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the user images.
 */
public class UserImg
        extends ListResourceBundle
        implements UserImgID {

    /**
     * Get the resource data.
     *
     * @return    the resource data in an array of 'key' 'value' pairs
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The resource data consists of 'key', 'value' pairs. The keys identify the
     * resources. The values are file names of the image files to be used.
     */
    static final Object[][] contents = {

            {
            USER,
            "/oracle/sysman/vt/euser/esm/images/UserOnly.gif"} // Image

    };

}
