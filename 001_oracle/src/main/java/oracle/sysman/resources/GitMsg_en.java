/*
 * Locale class for en under the GitMsg base name; every entry comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class GitMsg_en extends EmptyBundle {}
