/*
 * Declares the operations on one queue: its table, type, retention and retry settings, enqueue and
 * dequeue switches, propagation schedule and timing, subscribers and statistics. Settings such as
 * retries, retention, latency and delay are passed and returned as Strings rather than numbers.
 * Most methods declare VboInsufficientInitException. getPropStats and getStatistics declare
 * VboInitFailureException instead, setUserComment declares both, and getTransformationsList and
 * saveSelectiveState declare none.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;

abstract public interface VbosQueue extends oracle.sysman.vbo.vbos.VbosSchemaObject, oracle.sysman.vbo.vbos.VbosQueueTopologyInterface
{
	 /**
	  * SUBSCRIBERS_INIT and PROPAGATION_INIT are separate single bits, so they can be combined
	  * with bitwise OR into one int.
	  */
	 static final public int SUBSCRIBERS_INIT = 0x2;
	 static final public int PROPAGATION_INIT	= 0x4;

	 public void  addSchedule(String name_a) throws VboInsufficientInitException;
	 /**
	  * After this, subscribers are addressed by a short ordinal: the type that
	  * getNextSubscriberOrdinal returns and that removeSubscriber and the setSubscriber methods
	  * take.
	  */
	 public void  addSubscriber(VbosQSubscriber subscriber_a) throws VboInsufficientInitException;
	 public String 	getCurrentDBLinkName() throws VboInsufficientInitException;
	 public VbosQSchedule  getCurrentScheduleInformation() throws VboInsufficientInitException;
	 public boolean	getIsScheduled(String name_a) throws VboInsufficientInitException;
	 public String  getMaxRetries() throws VboInsufficientInitException;
	 public short getNextSubscriberOrdinal() throws VboInsufficientInitException;
	 public String[]  getPropStats(String mode_a) throws VboInitFailureException;
	 public String  getPropagationDuration() throws VboInsufficientInitException;
	 public String  getPropagationLatency() throws VboInsufficientInitException;
	 public String  getPropagationNextTime() throws VboInsufficientInitException;
	 public String  getPropagationStartTime() throws VboInsufficientInitException;
	 public String  getQueueTable() throws VboInsufficientInitException;
	 public String  getQueueType() throws VboInsufficientInitException;
	 public String  getRetention() throws VboInsufficientInitException;
	 public String  getRetryDelay() throws VboInsufficientInitException;
	 public String[]  getScheduleLinkNames() throws VboInsufficientInitException;
	 public String[]  getStatistics() throws VboInitFailureException;
	 public VbosQSubscriber[] 	getSubscribers() throws VboInsufficientInitException;
	 public boolean	getSupportsMultiSubscribers() throws VboInsufficientInitException;
	 public String[]  getTransformationsList();
	 public String  getUserComment() throws VboInsufficientInitException;
	 public boolean	isDequeueEnabled() throws VboInsufficientInitException;
	 public boolean	isEnqueueEnabled() throws VboInsufficientInitException;
	 public boolean	isInScheduleList(String name_a) throws VboInsufficientInitException;
	 public boolean isNPQueue() throws VboInsufficientInitException;
	 public boolean	isPropagationEnabled() throws VboInsufficientInitException;
	 public boolean	isQueueTable81Compatible() throws VboInsufficientInitException;

	 public void  removeSubscriber( short ordinal ) throws VboInsufficientInitException;

	 /**
	  * Takes its details as an int, the same type as the SUBSCRIBERS_INIT and PROPAGATION_INIT
	  * flags.
	  */
	 public void  saveSelectiveState( int details_a);
    public void  setCurrentDBLink(String newDBLink_a) throws VboInsufficientInitException;
	 public void  setDequeueEnabled(boolean mode_a) throws VboInsufficientInitException;
	 public void  setEnqueueEnabled(boolean mode_a) throws VboInsufficientInitException;
	 public void  setMaxRetries(String newMax_a) throws VboInsufficientInitException;
	 public void  setPropagationDuration(String duration_a) throws VboInsufficientInitException;
	 public void  setPropagationEnabled(boolean mode_a) throws VboInsufficientInitException;
	 public void  setPropagationLatency(String latency_a) throws VboInsufficientInitException;
	 public void  setPropagationNextTime(String next_a) throws VboInsufficientInitException;
	 /**
	  * setPropagationSchedule and setPropagationEnabled are boolean switches, separate from the
	  * start, next-time, duration and latency setters, which take their values as Strings.
	  */
	 public void  setPropagationSchedule(boolean mode_a) throws VboInsufficientInitException;
	 public void  setPropagationStartTime(String start_a) throws VboInsufficientInitException;
	 public void  setQueueTable(String queueTable_a) throws VboInsufficientInitException;
	 public void  setQueueType(String qType_a) throws VboInsufficientInitException;
	 public void  setRetention(String qRetention_a) throws VboInsufficientInitException;
	 public void  setRetryDelay(String delay_a) throws VboInsufficientInitException;
	 /**
	  * Each setSubscriber method takes the subscriber's short ordinal first and the new value
	  * second.
	  */
	 public void  setSubscriberAddress(short ordinal, String address_a) throws VboInsufficientInitException;
	 public void  setSubscriberDBLink(short ordinal, String dbLink_a) throws VboInsufficientInitException;
	 public void  setSubscriberName(short ordinal, String subName_a) throws VboInsufficientInitException;
	 public void  setSubscriberRule(short ordinal, String subRule_a) throws VboInsufficientInitException;
	 public void 	setSubscriberTransformation(short ordinal, String subTransform_a) throws VboInsufficientInitException;
	 /**
	  * setUserComment is the only setter that also declares VboInitFailureException.
	  */
	 public void  setUserComment(String newComment_a) throws VboInsufficientInitException, VboInitFailureException;

}
