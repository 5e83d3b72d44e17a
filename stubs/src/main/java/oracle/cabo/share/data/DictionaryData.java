// Stand-in for the HTML page bean library's oracle.cabo.share.data.DictionaryData: a data object kept in a map.
package oracle.cabo.share.data;

import java.util.HashMap;

public class DictionaryData extends HashMap<Object, Object> implements DataObject {
  public Object selectValue(Object context, Object key) { return get(key); }
}
