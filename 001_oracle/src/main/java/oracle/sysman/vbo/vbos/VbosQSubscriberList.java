package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;

/**
 * The subscribers of a queue, and the next ordinal to give a new subscriber.
 */
public class VbosQSubscriberList extends Vector
{
  /**
   * This class never changes the ordinal. clone() and partialClone() carry it over unchanged.
   */
  public short subscriberOrdinal;

  /**
   * A new subscriber gets empty name, address, dbLink, rule and transformation, isNew true and
   * bToClone false.
   */
  public static VbosQSubscriber createASubscriber(short ordinal)
  {
    return new VbosQSubscriber(ordinal, "", "", "", true, false, "", "");
  }

  /**
   * The arguments follow the constructor order: ordinal, name, address, dbLink, isNew, bToClone,
   * rule, transformation.
   */
  public static VbosQSubscriber copyThisSubscriber(VbosQSubscriber s)
  {
    return new VbosQSubscriber(s.ordinal, s.name, s.address, s.dbLink, s.isNew, s.bToClone,
                               s.rule, s.transformation);
  }

  public void addSubscriber(VbosQSubscriber s)
  {
    addElement(s);
  }

  /**
   * Indexes are shorts, so the loops below cast their int counter to short.
   */
  public VbosQSubscriber subscriberAtIndex(short index)
  {
    return (VbosQSubscriber) elementAt(index);
  }

  public void removeSubscriber(short index)
  {
    removeElementAt(index);
  }

  public void removeAllSubscribers()
  {
    removeAllElements();
  }

  /**
   * Returns the first subscriber with that name, or null. The match is case-sensitive.
   */
  public VbosQSubscriber subscriberWithName(String name)
  {
    for (int i = 0; i < size(); i++)
      if (subscriberAtIndex((short) i).name.equals(name))
        return subscriberAtIndex((short) i);
    return null;
  }

  /**
   * Returns the first subscriber holding that ordinal, or null.
   */
  public VbosQSubscriber subscriberWithOrdinal(short ordinal)
  {
    for (int i = 0; i < size(); i++)
      if (subscriberAtIndex((short) i).ordinal == ordinal)
        return subscriberAtIndex((short) i);
    return null;
  }

  /** The subscriber with the same name and address as s (rule and transformation may differ). */
  public VbosQSubscriber findPartialMatch(VbosQSubscriber s)
  {
    for (int i = 0; i < size(); i++)
    {
      VbosQSubscriber e = subscriberAtIndex((short) i);
      if (e.name.equals(s.name) && e.address.equals(s.address))
        return e;
    }
    return null;
  }

  /** The subscriber equal to s in name, address, rule and transformation. */
  public VbosQSubscriber findExactMatch(VbosQSubscriber s)
  {
    // Only the first subscriber matching on name and address is compared on rule and
    // transformation.
    VbosQSubscriber e = findPartialMatch(s);
    if (e != null && e.rule.equals(s.rule) && e.transformation.equals(s.transformation))
      return e;
    return null;
  }

  /** A copy of the list holding copies of every subscriber. */
  public synchronized Object clone()
  {
    VbosQSubscriberList l = new VbosQSubscriberList();
    // The ordinal is copied together with the subscribers.
    l.subscriberOrdinal = subscriberOrdinal;
    for (int i = 0; i < size(); i++)
      l.addElement(copyThisSubscriber(subscriberAtIndex((short) i)));
    return l;
  }

  /** A copy of the list holding copies of the subscribers marked to be kept (bToClone). */
  public Object partialClone()
  {
    VbosQSubscriberList l = new VbosQSubscriberList();
    // The ordinal is copied unchanged even when subscribers without bToClone are dropped.
    l.subscriberOrdinal = subscriberOrdinal;
    for (int i = 0; i < size(); i++)
      if (subscriberAtIndex((short) i).bToClone)
        l.addElement(copyThisSubscriber(subscriberAtIndex((short) i)));
    return l;
  }
}
