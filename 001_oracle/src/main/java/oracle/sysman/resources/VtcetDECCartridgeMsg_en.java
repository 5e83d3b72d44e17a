/*
 * Gives English-locale lookups for this base name a bundle inheriting EmptyBundle.
 */
package oracle.sysman.resources;

public class VtcetDECCartridgeMsg_en extends EmptyBundle
{ }
