/*
 * Playback client that, when its stream ends, calls endPlayback on the VtmPlayback given at
 * construction.
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.Vtd;

public class VtmPlaybackClient extends VtmVPClient
{
	private VtmPlayback m_parent;

	public VtmPlaybackClient(VtmPlayback parent, int id)  {
		super(id);
		m_parent = parent;
	}
	public void OnEndOfStream()	{
			Vtd.TRACE("**** END OF PLAYBACK ****");
			m_parent.endPlayback();
	}
}
