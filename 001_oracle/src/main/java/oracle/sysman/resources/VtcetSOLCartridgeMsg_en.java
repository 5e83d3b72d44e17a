/*
 * Gives English ResourceBundle lookups a class named for their locale, adding nothing beyond
 * EmptyBundle.
 */
package oracle.sysman.resources;

public class VtcetSOLCartridgeMsg_en extends EmptyBundle {
}
