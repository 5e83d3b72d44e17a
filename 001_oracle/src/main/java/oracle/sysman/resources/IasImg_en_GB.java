/*
 * Locale class for en_GB, tried by getBundle before IasImg_en and IasImg.
 */
package oracle.sysman.resources;

public class IasImg_en_GB extends EmptyBundle {}
