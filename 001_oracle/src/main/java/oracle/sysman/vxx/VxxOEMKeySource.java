package oracle.sysman.vxx;

/** Something that holds the session key of the user logged in to the management server. */
public interface VxxOEMKeySource {
    /**
     * Returns the key as a VxxOEMKey, marshalled by VxxOEMKeyHelper.
     */
    VxxOEMKey getOEMKey();
}
