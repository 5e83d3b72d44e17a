/*
 * Builds each row's accessible name from the inherited table header name, then adds text looked up
 * by key from the VtOlap message bundle whenever the header's data source returns a non-null value
 * for that row.
 */
package oracle.sysman.vto.olap;

import oracle.ewt.header.AccessibleHeader;
import oracle.ewt.header.Header;
import oracle.ewt.table.TableAccessibleHeader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Appends a message to the accessible name of rows whose header holds data.
 */
class MyAccessibleRowHeader extends TableAccessibleHeader
{
  public MyAccessibleRowHeader(Header header)
  {
    super(header);
  }
  
  public String getAccessibleName(int row)
  {
    String name = super.getAccessibleName(row);
    Object str = ((AccessibleHeader)this).getHeader().getDataSource().getData(row);
    if (str != null)
    {
      MessageBundle mb = MessageBundle.getMessageBundle("VtOlap");
      name += mb.getMessage("3207");
    } 
    return name;
  } 
}
