package oracle.sysman.vtcv;

/**
  * VtcvEncShuttleItem class defines valid types of items that can be passed to 
  * VtcvEncShuttlePanel instances.
  */
class VtcvEncShuttleItem
{
  /**
    * Constant for selecting only element name to be added in the final encoded
    * log. 
    * ei. xxxElementxxx = null.
    */
  public static final int SIMPLE_TYPE      = 0,

  /**
    * Constant for selecting dual element name (both full and abbreviated names 
    * to be added in the final encoded log). 
    * ei. xxxElementxxx = xxxAbbreviationxxxx.
    */
                          ABBREVIATED_TYPE = 1,

  /**
    * Constant for selecting timestamp field whose format is in the set of valid
    * timestamp format defined.
    */
                          TSFORMAT_TYPE    = 2;

  /**
   * Name used as the lookup key in both shuttle tables; it should be unique among the items shown
   * together.
   */
  private String _itemName;
  private int _itemType;
  /**
   * Info holds a Boolean for ABBREVIATED_TYPE and a timestamp pattern String for TSFORMAT_TYPE,
   * which is what the shuttle casts it to; simple items ignore it.
   */
  private Object _itemInfo;

  /**
    * Constructor
    * @param String name of the item.
    * @param int type of the item.
    * @param Object instance of the item.
    */
  public VtcvEncShuttleItem(String name, int type, Object info)
  {
    _itemName = name;
    _itemType = type;
    _itemInfo = info;
  }

  /**
    * Get the item instance of the item.
    * @return Object instance of the item.
    */
  public Object getInfo()
  {
    return _itemInfo;
  }

  /**
    * Get the item name of the item.
    * @return String name of the item.
    */
  public String getName()
  {
    return _itemName;
  }

  /**
    * Get the type of the item.
    * @return int item type of the item. 
    */
  public int getType()
  {
    return _itemType;
  }

  /**
    * Assign the given item instance to this item.
    * @param Object instance of the item.
    */
  public void setInfo(Object info)
  {
    _itemInfo = info;
  }

  /**
    * Assign the given item name to this item.
    * @param String name of the item
    */
  public void setName(String name)
  {
    _itemName = name;
  }

  /**
    * Assign the given item type to this item object.
    * @param int type of the item
    */
  public void setType(int type)
  {
    // Changing the type without replacing the info to match can make the shuttle's casts fail.
    _itemType = type;
  }
}
