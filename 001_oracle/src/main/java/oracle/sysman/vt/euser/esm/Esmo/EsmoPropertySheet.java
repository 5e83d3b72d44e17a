/*
 * Property sheet that adds only its own trace prefix to the apply/test property sheet it extends.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminTRACE;


public class EsmoPropertySheet extends EsmoApplyTestPropertySheet {
	public EsmoPropertySheet(ImageLoader argImgLookup) {
		super(argImgLookup);
		debug("EsmoPropertySheet constructed");
	}

	/**
	 * Overrides the parent's debug so messages carry this class's name.
	 */
	protected void debug(String msg) {
		AdminTRACE.out("EsmoPropertySheet: " + msg);
	}

}
