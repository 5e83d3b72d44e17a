package oracle.sysman.vtcv;

import oracle.ewt.lwAWT.LWComponent;

/** The right side of the VtcvPEConfigSplitter: holds its cards, one shown at a time. */
class PecCardHolder extends LWComponent
{
}
