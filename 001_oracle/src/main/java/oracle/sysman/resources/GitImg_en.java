/*
 * Locale class for en under the GitImg base name; every entry comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class GitImg_en extends EmptyBundle {}
