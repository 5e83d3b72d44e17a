package oracle.sysman.vto.vtoi;

import oracle.sysman.vtx.VtxProgressDialogStep;

//  Class:       VtoiInitParamCurConfigStep4
//
//  Description: This step definition class displays progress message 4184.
//

final class VtoiInitParamCurConfigStep4 implements VtxProgressDialogStep{

    /**
     * The step reports a bound of 0 and only supplies its progress text.
     */
    public int getBounds(){
	return(0);
    }

    public String getDescription(){
	return(VtoiInitParamCurConfig.msgBundle.getMessage("4184", false));
    }
}
