/*
 * Exposes a fixed array as a one-dimensional data source whose contents never change through this
 * interface.
 */
package oracle.mtg.migration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class SpreadTableHeaders implements OneDDataSource {
  
  private Object[] m_data;
  
  public SpreadTableHeaders(Object[] data) {
    // The array reference is stored as is, so later outside edits to it show through getData.
    m_data = data;
  }
  
  public int getItemCount() {
    return m_data.length;
  }
  
  public Object getData(int item) {
    return m_data[item];
  }
  
  /**
   * Writes and listener registration are ignored, so no listener is ever notified.
   */
  public void setData(int item, Object newValue) {
  }
  
  public void addDataSourceListener(OneDDataSourceListener listener) {
  }
  
  public void removeDataSourceListener(OneDDataSourceListener listener) {
  }
  
}
