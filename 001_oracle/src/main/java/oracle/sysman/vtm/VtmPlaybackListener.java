/*
 * Callback that gets the new playback state each time a VtmPlayback control call succeeds.
 */
package oracle.sysman.vtm;

public interface VtmPlaybackListener
{
	public void onChangePlaybackState(int newState);
}
