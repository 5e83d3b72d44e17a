/*
 * Gives British English lookups for this base name a bundle inheriting EmptyBundle.
 */
package oracle.sysman.resources;

public class VtcetDECCartridgeMsg_en_GB extends EmptyBundle
{ }
