/*
 * Minimal wizard object built with a null argument and given a fixed display name.
 */
package oracle.sysman.vtd.guiUtil;

import oracle.sysman.vto.VtoWizardObject;

public class VtdWizardObject extends VtoWizardObject {

    public VtdWizardObject() {
        super(null);
    }

    public String getDisplayName() {

        return "VtdWizardObject";
    }

}
