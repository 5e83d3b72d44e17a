/*
 * English-locale bundle class; it declares nothing beyond what EmptyBundle provides.
 */
package oracle.sysman.resources;

public class VtcetDBACartridgeOPSMsg_en extends EmptyBundle
{
}
