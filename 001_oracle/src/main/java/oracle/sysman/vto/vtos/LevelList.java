package oracle.sysman.vto.vtos;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.LWDataSourceList;

/**
 * 
 * A list of levels. Levels are represented as strings in the list. 
 *   
 **/
class LevelList extends LWDataSourceList {
  /**
   * The comparator that orders levels by name.
   */
  NameComparator _nameComparator = null;
  /**
   * The image set shared by all list items.
   */
  private static ImageSet _sImageSet;
  /**
  * Create an empty LevelList.
  */
  public LevelList() {
    // The list starts with an empty data source.
    super(new ArrayOneDDataSource(0));
    _nameComparator = new NameComparator();
  }
  /**
   * Add levels to the list.
   **/
  public void addLevels(int index, SMUILevel[] levels) {
    ((ArrayOneDDataSource) getDataSource()).addItems(index, levels);
  }
  /**
   * Get the single image set.
   **/
  protected ImageSet getImageSet(int index) {
    // One image set is created lazily and shared by every instance and every row, whatever the
    // index.
    if (_sImageSet == null) {
      _sImageSet = new SynthesizingImageSet(
        ImageUtils.getImageResource(LevelList.class, "images/level.gif"));
    }
    return _sImageSet;
  }
  /**
   * Get the index of a SMUILevel in the list data source.
   * @param name the name of the level to look for
   * @return int the index 
   */
  public int getIndex(String name) {
    ArrayOneDDataSource ds = (ArrayOneDDataSource) getDataSource();
    int count = ds.getItemCount();
    for (int i = 0; i < count; ++i)
      if (((SMUILevel) ds.getData(i)).getName().equals(name))
        return i;
    // item not found, assume beginning
    return 0;
  }
  /**
  * Get the string that represents a level as a list item.
  * @param i the index of item in the list
  * @return the name of level at <code>i</code>
  * @see LWDataSourceList
  */
  public String getItem(int i) {
    return getLevel(i).getName();
  }
  /**
  * Get a level object of the list.
  * @param i the index of item in the list
  * @return l the level at <code>i</code>
  */
  public SMUILevel getLevel(int i) {
    // Indices are checked explicitly, so a bad index raises IllegalArgumentException with the
    // index in the message.
    if (i < 0 || i >= getItemCount()) {
      throw new IllegalArgumentException("index " + i + " is not valid.");
    }
    return (SMUILevel) getDataSource().getData(i);
  }
  /**
   * Remove levels from the list.
   **/
  public void removeLevels(int index, int length) {
    ((ArrayOneDDataSource) getDataSource()).removeItems(index, length);
  }
  /**
   * Sort list.
   **/
  public void sort() {
    ArrayOneDDataSource ds = (ArrayOneDDataSource) getDataSource();
    int count = ds.getItemCount();
    SMUILevel[] sl = new SMUILevel[ count ];
    for (int i = 0 ; i < count; ++i)
      sl[i] = (SMUILevel) ds.getData(i);
    Sort.qSort(
                    sl, 
                    sl.length, 
                    _nameComparator);
    // The sort rebuilds the data source by copying the levels out, sorting the copy, removing
    // every item and re-adding the copy at 0.
    ds.removeItems(0, count);
    addLevels(0, sl);
  }
  /**
  * NameComparator class is used to compare Level names in the 
  * list.
  **/
  private class NameComparator implements Comparator {
    NameComparator() { }
    /**
    *
    * Compare two objects.
    * @param o1 object 1 for comparison
    * @param o2 object 2 for comparison
    **/
    public int compare(Object o1, Object o2) {
      // Ordering is case-sensitive String.compareTo on names, so every level name must be
      // non-null.
      return ((SMUILevel) o1).getName().compareTo(
                                          ((SMUILevel) o2).getName());
    }
  }
}
