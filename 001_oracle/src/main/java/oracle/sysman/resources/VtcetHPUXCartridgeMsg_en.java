/*
 * Bundle class for English; all its behavior comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class VtcetHPUXCartridgeMsg_en extends EmptyBundle {
}
