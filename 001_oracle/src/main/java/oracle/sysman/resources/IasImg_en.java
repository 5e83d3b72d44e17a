/*
 * Locale class for en under the IasImg base name; every entry comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class IasImg_en extends EmptyBundle {}
