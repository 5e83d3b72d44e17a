/*
 * Locale class for en_US, tried by getBundle before GitMsg_en and GitMsg.
 */
package oracle.sysman.resources;

public class GitMsg_en_US extends EmptyBundle {}
