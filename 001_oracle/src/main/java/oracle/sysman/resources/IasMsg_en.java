/*
 * Locale class for en under the IasMsg base name; every entry comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class IasMsg_en extends EmptyBundle {}
