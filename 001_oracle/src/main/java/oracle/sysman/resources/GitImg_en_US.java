/*
 * Locale class for en_US, tried by getBundle before GitImg_en and GitImg.
 */
package oracle.sysman.resources;

public class GitImg_en_US extends EmptyBundle {}
