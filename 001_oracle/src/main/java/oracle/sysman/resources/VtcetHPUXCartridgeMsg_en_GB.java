/*
 * British English bundle; getBundle makes the English bundle its parent.
 */
package oracle.sysman.resources;

public class VtcetHPUXCartridgeMsg_en_GB extends EmptyBundle {
}
