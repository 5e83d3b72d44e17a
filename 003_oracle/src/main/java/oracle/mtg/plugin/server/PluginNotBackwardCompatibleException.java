/*
 * Checked exception carrying an optional message for an unsupported plug-in upgrade.
 */
package oracle.mtg.plugin.server;

public class PluginNotBackwardCompatibleException extends Exception
{
	public PluginNotBackwardCompatibleException()
	{
		super();
	}
	
	public PluginNotBackwardCompatibleException(String s)
	{
		super(s);
	}
}
