/*
 * Declares the operations a queue object offers on top of its schema-object and topology
 * operations: reading and changing queue settings, propagation to remote destinations through
 * database links, statistics, subscribers and transformations. Most accessors may throw
 * VboInsufficientInitException; the two statistics methods throw VboInitFailureException instead,
 * setUserComment throws both, and saveSelectiveState and getTransformationsList declare none.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;

public interface VbosQueueOperations
   extends VbosSchemaObjectOperations,
      VbosQueueTopologyInterfaceOperations {
   /*
    * Get advanced queue details.
    */
   public void saveSelectiveState(final int state);

   public String getUserComment() throws VboInsufficientInitException;

   public void setUserComment(final String userComment)
      throws VboInsufficientInitException, VboInitFailureException;

   public String getQueueType() throws VboInsufficientInitException;

   public void setQueueType(final String queueType) throws VboInsufficientInitException;

   public String getQueueTable() throws VboInsufficientInitException;

   public void setQueueTable(final String queueTable) throws VboInsufficientInitException;

   public boolean isQueueTable81Compatible() throws VboInsufficientInitException;

   public boolean isNPQueue() throws VboInsufficientInitException;

   /**
    * Retry count, retry delay and retention are passed as strings in both directions.
    */
   public String getMaxRetries() throws VboInsufficientInitException;

   public void setMaxRetries(final String maxRetries) throws VboInsufficientInitException;

   public String getRetryDelay() throws VboInsufficientInitException;

   public void setRetryDelay(final String retryDelay) throws VboInsufficientInitException;

   public String getRetention() throws VboInsufficientInitException;

   public void setRetention(final String retention) throws VboInsufficientInitException;

   public boolean isEnqueueEnabled() throws VboInsufficientInitException;

   public void setEnqueueEnabled(final boolean enable) throws VboInsufficientInitException;

   public boolean isDequeueEnabled() throws VboInsufficientInitException;

   public void setDequeueEnabled(final boolean enable) throws VboInsufficientInitException;

   /*
    * Properties related to Propagation.
    */
   public boolean getSupportsMultiSubscribers() throws VboInsufficientInitException;

   /**
    * Returns a short, the same type removeSubscriber and the setSubscriber methods use to pick a
    * subscriber by ordinal.
    */
   public short getNextSubscriberOrdinal() throws VboInsufficientInitException;

   /**
    * setPropagationSchedule and setPropagationEnabled each take a single boolean and are declared
    * as separate operations.
    */
   public void setPropagationSchedule(final boolean enable)
      throws VboInsufficientInitException;

   public boolean isPropagationEnabled() throws VboInsufficientInitException;

   public void setPropagationEnabled(final boolean enable)
      throws VboInsufficientInitException;

   /**
    * Propagation start time, duration, next time and latency are all exchanged as strings, and
    * each getter is paired with a setter.
    */
   public String getPropagationStartTime() throws VboInsufficientInitException;

   public void setPropagationStartTime(final String V)
      throws VboInsufficientInitException;

   public String getPropagationDuration() throws VboInsufficientInitException;

   public void setPropagationDuration(final String V)
      throws VboInsufficientInitException;

   public String getPropagationNextTime() throws VboInsufficientInitException;

   public void setPropagationNextTime(final String V)
      throws VboInsufficientInitException;

   public String getPropagationLatency() throws VboInsufficientInitException;

   public void setPropagationLatency(final String V)
      throws VboInsufficientInitException;

   // Propagation commands.
   public boolean getIsScheduled(final String V) throws VboInsufficientInitException;

   public String getCurrentDBLinkName() throws VboInsufficientInitException;

   /**
    * getScheduleLinkNames, isInScheduleList and addSchedule all identify a schedule by a string,
    * as this setter does.
    */
   public void setCurrentDBLink(final String V) throws VboInsufficientInitException;

   public String[] getScheduleLinkNames() throws VboInsufficientInitException;

   /**
    * Returns the schedule as one VbosQSchedule object rather than as separate strings.
    */
   public VbosQSchedule getCurrentScheduleInformation()
      throws VboInsufficientInitException;

   public boolean isInScheduleList(final String V)
      throws VboInsufficientInitException;

   public void addSchedule(final String V) throws VboInsufficientInitException;

   // statistics, returned as strings.
   public String[] getStatistics() throws VboInitFailureException;

   /**
    * Takes one string argument and, like getStatistics, returns its figures as an array of
    * strings.
    */
   public String[] getPropStats(final String V) throws VboInitFailureException;

   // Subscriber related methods.
   public VbosQSubscriber[] getSubscribers()
      throws VboInsufficientInitException;

   /**
    * A subscriber is added as a whole VbosQSubscriber, while later changes address it by its short
    * ordinal.
    */
   public void addSubscriber(final VbosQSubscriber subscriber)
      throws VboInsufficientInitException;

   public void removeSubscriber(final short ordinal)
      throws VboInsufficientInitException;

   /**
    * Each of these setters changes one subscriber field, chosen by ordinal, to the given string.
    */
   public void setSubscriberRule(final short ordinal, final String V)
      throws VboInsufficientInitException;

   public void setSubscriberDBLink(final short ordinal, final String V)
      throws VboInsufficientInitException;

   public void setSubscriberTransformation(final short ordinal, final String V)
      throws VboInsufficientInitException;

   public void setSubscriberName(final short ordinal, final String V)
      throws VboInsufficientInitException;

   public void setSubscriberAddress(final short ordinal, final String V)
      throws VboInsufficientInitException;

   /**
    * Unlike the other getters it declares no checked exception.
    */
   public String[] getTransformationsList();
}
