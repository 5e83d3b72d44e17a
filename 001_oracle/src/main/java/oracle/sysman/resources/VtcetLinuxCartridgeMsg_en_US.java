/*
 * Declares the en_US-suffixed message class, adding no members beyond what EmptyBundle supplies.
 */
package oracle.sysman.resources;

public class VtcetLinuxCartridgeMsg_en_US extends EmptyBundle { }
