/*
 * British English locale bundle; everything it does comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktMigMsg_en_GB extends EmptyBundle {
}
