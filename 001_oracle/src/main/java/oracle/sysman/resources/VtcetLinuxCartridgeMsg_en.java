/*
 * Declares the en-suffixed message class, adding no members to EmptyBundle's inherited behaviour.
 */
package oracle.sysman.resources;

public class VtcetLinuxCartridgeMsg_en extends EmptyBundle { }
