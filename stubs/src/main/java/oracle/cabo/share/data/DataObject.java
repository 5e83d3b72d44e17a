// Stand-in for the HTML page bean library's oracle.cabo.share.data.DataObject: values by key.
package oracle.cabo.share.data;

public interface DataObject {
  Object selectValue(Object context, Object key);
}
