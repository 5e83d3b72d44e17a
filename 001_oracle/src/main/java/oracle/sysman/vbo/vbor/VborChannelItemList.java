/*
 * Keeps VborChannelItem entries in a VxxSortedList that compares them by channel name only, and
 * adds lookup, counting, cloning and trace printing. findByName depends on compareWithMask: a
 * probe item that carries just a name is enough to match. The index-based methods work on
 * positions, so an index taken earlier can point at a different item after an insert or a removal.
 */
package oracle.sysman.vbo.vbor;

import java.util.Vector;

import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VborChannelItemList  extends VxxSortedList
                            implements Cloneable
{
  /**
   * The only comparison key; the constructor passes it to the base class.
   */
  public static final int NAME_MASK = 1;

  public VborChannelItemList()
  {
    super(NAME_MASK);
  }

  public void addChannel(VborChannelItem channel)
  {
    addElement(channel);
  }

  public VborChannelItem channelAtIndex(int channelIndex)
  {
    return (VborChannelItem)elementAt(channelIndex);
  }
  /**
   * The cast is the whole check: any object that is not a VborChannelItem throws
   * ClassCastException, and the cast result is discarded.
   */
  public void checkInstanceOf(Object obj)
                                    throws ClassCastException
  { VborChannelItem aStmt = (VborChannelItem)(obj);}

  public Object clone()
  {
     // Builds a new VborChannelItem for each entry and copies it field by field, so changing an
     // item in the clone leaves the original's items untouched.
     VborChannelItemList newObject = new VborChannelItemList();
     for(int i=0; i < size(); i++)
     {
       VborChannelItem ch = new VborChannelItem();
       VborChannelItem existing = (VborChannelItem)elementAt(i);
	ch.name = existing.name;
	ch.format = existing.format;
	ch.destination = existing.destination;
	ch.parameters = existing.parameters;
	ch.isTape = existing.isTape;
	ch.overrideCapacity = existing.overrideCapacity;
	ch.maxCapacity = existing.maxCapacity;
	ch.overrideReadRate = existing.overrideReadRate;
	ch.maxReadRate = existing.maxReadRate;
	ch.overrideOpenFiles = existing.overrideOpenFiles;
	ch.maxOpenFiles = existing.maxOpenFiles;
       newObject.addElement(ch);
     }
    return newObject;
  }

  public int compareWithMask(Object o1,
                             Object o2,
                             int mask)
  {
    int cmp = 0;

    try
    {
      VborChannelItem st1 = (VborChannelItem)o1;
      VborChannelItem st2 = (VborChannelItem)o2;

      // With NAME_MASK set, the result comes from the names' compareTo, so "ch1" against "ch2" is
      // negative. Without that bit, or when either argument is not a VborChannelItem, cmp stays 0
      // and the two count as equal.
      if(cmp == 0 && (mask & NAME_MASK) > 0)
      {
	cmp = st1.name.compareTo(st2.name);
      } /* NAME_MASK */
     }
     catch(ClassCastException ex){}

     return cmp;
  }


  /**
   * Creates a Channel Item element.
   * Note this Channel Item will not be added to the list.
   */
  public static VborChannelItem createAChannel()
  {
    VborChannelItem aChannel = new VborChannelItem();

    // A new channel starts with empty name, destination and parameters and isTape false. Every
    // override flag is off, but the max values are still filled in.
    aChannel.name = "";
    aChannel.format = "b_%u_%p_%c";
    aChannel.destination = "";
    aChannel.parameters = "";
    aChannel.isTape = false;
    aChannel.overrideCapacity = false;
    aChannel.maxCapacity = 100;
    aChannel.overrideReadRate = false;
    aChannel.maxReadRate = 150;
    aChannel.overrideOpenFiles = false;
    aChannel.maxOpenFiles = 10;

    return aChannel;
  }
  /**
   * Finds a channel by name
   */
  public VborChannelItem findByName(String name)
  {
    // A probe that holds only the name is enough because items are compared by name alone. A
    // negative search result gives null.
    VborChannelItem aChannel = new VborChannelItem();
    aChannel.name = name;
    int index = search(aChannel);

    if(index < 0)
    {
      aChannel = null;
    }
    else
    {
      aChannel = (VborChannelItem)elementData[index];
    }

    return aChannel;
  }
  public short findChannelIndex(String channelName)
  {
    short res = -1;

    // A linear scan that returns the first position whose name equals channelName exactly, or -1
    // when none does.
    for(short k = 0; k < size(); k++)
    {
      VborChannelItem current =((VborChannelItem)elementAt(k));

      if(current.name.equals(channelName))
      {
        res = k;
        break;
      }
    }
    return res;
  }
  public int getChannelIndexCount(String channelName)
  {
    int resIndex = 0;
    int res = 0;

    // Counts every entry with that name, so duplicates show: names a, b, a give 2 for "a", and 0
    // means absent.
    while(resIndex < size()){
    if(((VborChannelItem)elementAt(resIndex++)).name.equals(channelName))
    res++;
    }
    return res ;
  }
  public void insertChannelAt(VborChannelItem c, int index)
  {
    insertElementAt(c, index);
  }

  public void print()
  {
    VxxtTRACE.out("elementCount = "+elementCount);
    for(int i=0; i < elementCount; i++)
    {
      // Catching per element lets the trace continue past an entry that is not a channel.
      try
      {
        VborChannelItem aChannel = (VborChannelItem)elementData[i];
        VxxtTRACE.out("\t" + "name: " + aChannel.name + "\t" + "Type: " + aChannel.isTape);
      }
      catch(ClassCastException ex)
      {VxxtTRACE.out("\t" + "Element " + i + " is not a VborChannelItem");}
    }
  }

  public void removeAllChannels()
  {
    removeAllElements();
  }

  public void removeChannel(short channelIndex)
  {
    removeElementAt(channelIndex);
  }

   public void setSetChannelAt(VborChannelItem c, int index)
  {
    setElementAt(c, index);
  }
}
