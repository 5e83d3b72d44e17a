/*
 * Locale class for en_GB, tried by getBundle before GitImg_en and GitImg.
 */
package oracle.sysman.resources;

public class GitImg_en_GB extends EmptyBundle {}
