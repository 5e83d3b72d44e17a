/*
 * US English bundle class, adding nothing to its EmptyBundle superclass.
 */
package oracle.sysman.resources;

public class VtcetDBACartridgeOPSMsg_en_US extends EmptyBundle
{
}
