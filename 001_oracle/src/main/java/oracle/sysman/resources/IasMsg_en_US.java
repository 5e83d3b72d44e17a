/*
 * Locale class for en_US, tried by getBundle before IasMsg_en and IasMsg.
 */
package oracle.sysman.resources;

public class IasMsg_en_US extends EmptyBundle {}
