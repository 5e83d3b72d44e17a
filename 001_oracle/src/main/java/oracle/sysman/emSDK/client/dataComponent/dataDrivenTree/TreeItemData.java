package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

public class TreeItemData
{

  public TreeItemData()
  {
  }

  public TreeItemData(String id, Image icon)
  {
    this(null, id, id, icon);
  }

  public TreeItemData(String type, String id, String text, Image icon)
  {
    this.type = type;
    this.id = id;
    label = text;
    this.icon = icon;
  }


  /**
   * Two items are equal when their ids match and their types match ignoring case. A null id or
   * type on this side with a non-null value on the other makes the items unequal.
   */
  public boolean equals(Object obj)
  {

     if (obj instanceof TreeItemData){
        TreeItemData data = (TreeItemData)obj;
        return ((id == data.id || (id != null && id.equals(data.id))) &&
                (type == data.type || (type != null && type.equalsIgnoreCase(data.type))));
     }else
        return false;
  }

  public String getID()
  {
    return id;
  }

  public Image getIcon()
  {
    return icon;
  }

  public String getLabel()
  {
    return label;
  }

  public int hashCode(){

     // The hash is built from the id only, since equals compares types ignoring case.
     String val = String.valueOf(id);
     return val.hashCode();

  }
  
  public String toString()
  {
    String rtn = super.toString() + "\n";

    rtn += "\t type  = " + type + "\n";
    rtn += "\t id    = " + id + "\n";
    rtn += "\t label = " + label + "\n";
    rtn += "\t icon  = " + icon;

    return rtn;
  }


  public String type = null;
  public String id = null;
  public String label = null;
  public Image icon = null;
}
