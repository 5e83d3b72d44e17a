/*
 * Declares the en_GB-suffixed message class, adding no members beyond what EmptyBundle supplies.
 */
package oracle.sysman.resources;

public class VtcetLinuxCartridgeMsg_en_GB extends EmptyBundle { }
