package oracle.sysman.vdc;

import oracle.sysman.vxx.vxxd.VxxdCryptoServer;

/** The crypto service as the server reaches it through its service registry. */
public interface VdcCryptoServiceInt {
    /**
     * Returns the VxxdCryptoServer that this service exposes.
     */
    VxxdCryptoServer getCryptoServer();
}
