/*
 * Locale class for en_US, tried by getBundle before IasImg_en and IasImg.
 */
package oracle.sysman.resources;

public class IasImg_en_US extends EmptyBundle {}
