package oracle.sysman.vtd.vtdc;

import oracle.sysman.vtd.Vtd;

/**  A data gatherer thread is a thread per source.  The cartridge data received from a request comes through
 * the dataGather object.  We need to relay the request to the correct dataGatherer based on the source.
 * This class is a remainder thread that receives replies for which no thread is found, and discards them.
 */

class VtdcRemainderThread extends VtdcDataGathererThread {
	
	public VtdcRemainderThread()  {
		// Uses the name-only constructor, so it gets no data gatherer or interface.
		super("Remainder");
    }

	/**
	 * Responses routed here are only traced and then dropped. Nothing is delivered.
	 */
	public void sendResponse(byte[] buffer, int requestId) {
        Vtd.TRACE("VtdcDataGatherer.RemainderThread: Discarding data for request "
                  + requestId);
    }
	
}
