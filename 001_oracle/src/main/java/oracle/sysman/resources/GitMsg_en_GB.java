/*
 * Locale class for en_GB, tried by getBundle before GitMsg_en and GitMsg.
 */
package oracle.sysman.resources;

public class GitMsg_en_GB extends EmptyBundle {}
