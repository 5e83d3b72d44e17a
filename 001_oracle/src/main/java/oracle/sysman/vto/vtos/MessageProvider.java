/*
 * Looks up a message string by key; LevelToPicker uses it for its column headers.
 */
package oracle.sysman.vto.vtos;

/**
 * MessageProvider interface.
 */
public interface MessageProvider
{
	public String getMessage(String key);
}
