// Stand-in for the HTML page bean library's oracle.cabo.share.data.DataObjectList: rows of data objects.
package oracle.cabo.share.data;

public interface DataObjectList {
  int getLength();
  DataObject getItem(int index);
}
