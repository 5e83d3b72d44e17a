/*
 * Holds the editable attributes of one advanced queue as package-visible fields, and applies
 * defaults both on construction and before deserialisation. clone copies the subscriber, schedule
 * and transformation lists with their own clone, while partialClone uses partialClone for
 * subscribers and schedules but still clone for transformations. Both trace the error and return
 * null if cloning is refused.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosQueueAttributes
   extends VbosSchemaAttributes
   implements Cloneable {
   // Get initial values by using default.
   private void setDefault() {
      // Numeric settings are kept as strings; the defaults give 5 retries, no retry delay and no
      // retention, with both enqueue and dequeue enabled.
      queueTable = "";
      maxRetries = "5";
      retryDelay = "0";
      retention = "0";
      userComment = "";
      queueType = "NORMAL_QUEUE";
      enqueueEnabled = true;
      dequeueEnabled = true;
      subscribers = new VbosQSubscriberList();
      schedules = new VbosQScheduleList();
      transformations = new VbosQTransformationList();
      currentSchedule = null;
   }

   public VbosQueueAttributes() {
      setDefault();
   }

   public Object clone() {
      try {
         Object o;
         o = super.clone();
         ((VbosQueueAttributes)o).subscribers = (VbosQSubscriberList)subscribers.clone();
         ((VbosQueueAttributes)o).schedules = (VbosQScheduleList)schedules.clone();
         ((VbosQueueAttributes)o).transformations = (VbosQTransformationList)transformations.clone();
         return o;
      } catch (CloneNotSupportedException e) {
         VxxtTRACE.out(e.getMessage());
         VxxtTRACE.stackTrace();
         // Callers get null rather than an exception here, so they must check the result before
         // using it.
         return null;
      }
   }

   public Object partialClone() {
      try {
         Object o;
         o = super.clone();
         ((VbosQueueAttributes)o).subscribers = (VbosQSubscriberList)subscribers.partialClone();
         ((VbosQueueAttributes)o).schedules = (VbosQScheduleList)schedules.partialClone();
         ((VbosQueueAttributes)o).transformations = (VbosQTransformationList)transformations.clone();
         return o;
      } catch (CloneNotSupportedException e) {
         VxxtTRACE.out(e.getMessage());
         VxxtTRACE.stackTrace();
         return null;
      }
   }

   /**
    * define custom readObject to set default values.
    */
   private void readObject(ObjectInputStream in)
      throws ClassNotFoundException,
         IOException {

      // Defaults go in first so that fields absent from the serialised form keep these values
      // instead of Java's zero, false or null.
      setDefault();

      in.defaultReadObject();
   }

   static final long serialVersionUID = -6470463454408290301L;

   /*
    * AQ queue attributes
    */
   String queueTable;
   String maxRetries;
   String retryDelay;
   String retention;
   String userComment;
   String queueType;
   /**
    * These two get their starting values from initialisers, not from setDefault.
    */
   String destination = "";
   String globalName = "";
   boolean enqueueEnabled;
   boolean dequeueEnabled;
   VbosQSubscriberList subscribers;
   VbosQScheduleList schedules;
   VbosQSchedule currentSchedule;
   VbosQTransformationList transformations;

}
