package oracle.sysman.vto.vtoIcache;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/** The images of the cache views (bundle oracle.sysman.resources.VtoIcacheImg). */
public final class VtoImage {
    /**
     * Created once; every key is looked up in the VtoIcache bundle.
     */
    private static final ImageBundle s_bundle = new ImageBundle("VtoIcache");

    /**
     * Not instantiable.
     */
    private VtoImage() {
    }

    public static Image getImage(String key) {
        return s_bundle.getImage(key);
    }
}
