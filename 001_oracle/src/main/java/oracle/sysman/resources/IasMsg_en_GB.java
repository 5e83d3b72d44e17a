/*
 * Locale class for en_GB, tried by getBundle before IasMsg_en and IasMsg.
 */
package oracle.sysman.resources;

public class IasMsg_en_GB extends EmptyBundle {}
