/*
 * Gives US English lookups their own locale-named class, adding nothing beyond EmptyBundle.
 */
package oracle.sysman.resources;

public class VtcetSOLCartridgeMsg_en_US extends EmptyBundle {
}
