package oracle.sysman.vto.vtoi;

import oracle.sysman.vtx.VtxProgressDialogStep;

//  Class:       VtoiInitParamCurConfigStep6
//
//  Description: This step definition class displays progress message 4186.
//

final class VtoiInitParamCurConfigStep6 implements VtxProgressDialogStep{

    /**
     * The step reports a bound of 0 and only supplies its progress text.
     */
    public int getBounds(){
	return(0);
    }

    public String getDescription(){
	return(VtoiInitParamCurConfig.msgBundle.getMessage("4186", false));
    }
}
