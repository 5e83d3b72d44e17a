package oracle.sysman.vtcv;

import oracle.ewt.lwAWT.LWComponent;

/** The right side of the VtcvEncSplitter: holds its cards, one shown at a time. */
class EncCardHolder extends LWComponent
{
}
