/*
 * Supplies images for the user facility. getImage maps id 2 to the USER image in the inherited
 * bundle and returns null for every other id. The facility and package strings tell the base class
 * where the images are found.
 */
package oracle.sysman.vt.euser.user;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BaseImageListDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserImageListDataSource extends BaseImageListDataSource {

	public UserImageListDataSource(ImageLoader imageLoader) {
		super(imageLoader);
	}

	public UserImageListDataSource(ImageLoader imageLoader, int i) {
		super(imageLoader, i);
		debug("UserImageListDataSource: constructed..");
	}

	public UserImageListDataSource(ImageLoader imageLoader, int i, int j) {
		super(imageLoader, i, j);
	}

	private void debug(String txt) {
		AdminTRACE.out("UserImageListDataSource: " + txt);
	}

	public Image getImage(int id) {

		debug("getImage: entry..");

		switch (id) {
			case 2 :
				debug("getImage: IMG_USER..");
				Image image = super.m_imgBundle.getImage(UserImgID.USER);
				// A missing image is only traced; null is still returned to the caller.
				if (image == null) {
					debug("getImage: null Image!");
				}
				return image;

			default :
				return null;
		}

	}

    public String getImageFacility() {
        return UserImgID.facility;
    }

    public String getImagePackage() {
        return "oracle.sysman.vt.euser.user";
    }

}
