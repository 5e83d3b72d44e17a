/*
 * English-locale bundle class whose behaviour is all inherited from EmptyBundle.
 */
package oracle.sysman.resources;

public class VdktMigMsg_en extends EmptyBundle {
}
