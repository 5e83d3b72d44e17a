package oracle.sysman.vto.vtoi;

import oracle.sysman.vtx.VtxProgressDialogStep;

//  Class:       VtoiInitParamCurConfigStep5
//
//  Description: This step definition class displays progress message 4185.
//

final class VtoiInitParamCurConfigStep5 implements VtxProgressDialogStep{

    /**
     * The step reports a bound of 0 and only supplies its progress text.
     */
    public int getBounds(){
	return(0);
    }

    public String getDescription(){
	return(VtoiInitParamCurConfig.msgBundle.getMessage("4185", false));
    }
}
