/*
 * Exposes the image bundle of one facility, optionally through a given image loader, by passing
 * both straight to ImageBundle.
 */
package oracle.sysman.vxx.vxxn;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/** The images of a facility's image bundle (oracle.sysman.resources.<facility>Img). */
public class VxxnImage extends ImageBundle {
    public VxxnImage(String facility) {
        super(facility);
    }

    public VxxnImage(ImageLoader loader, String facility) {
        super(loader, facility);
    }
}
