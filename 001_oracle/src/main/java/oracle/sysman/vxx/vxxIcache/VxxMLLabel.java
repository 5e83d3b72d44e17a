package oracle.sysman.vxx.vxxIcache;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/** The multi-line label of the cache screens: a VtxConstrainedMLLabel. */
public class VxxMLLabel extends VtxConstrainedMLLabel {
    public VxxMLLabel(TextWrapper wrapper, String text) {
        // Passes the wrapper and text unchanged to the superclass.
        super(wrapper, text);
    }
}
