/*
 * Simplified-Chinese bundle for the keys "0" to "16", chosen by getBundle through the _zh_CN
 * suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_zh_CN extends ListResourceBundle implements IasMsgID 
{
    
   /**
    * Keys "0"/"1" and each pair from "7"/"8" to "15"/"16" hold identical text in this table.
    */
   static final Object[][] contents = 
   {
       {"0","应用程序服务器"} ,
       {"1","应用程序服务器"} ,
       {"2","新的基于 Web 的 Enterprise Manager 支持此目标。请按 \"管理\" 查看该目标的当前状态。"} ,
       {"3","该目标还包括可以在此 Console 中注册的事件。请使用事件子系统来创建和监视这些事件。"} ,
       {"4","正在监视"} ,
       {"5","一般"} ,
       {"6","信息"} ,
       {"7","Oracle9iAS Http Server"} ,
       {"8","Oracle9iAS Http Server"} ,
       {"9","Oracle9iAS OC4J"} ,
       {"10","Oracle9iAS OC4J"} ,
       {"11","Oracle9iAS JServ"} ,
       {"12","Oracle9iAS JServ"} ,
       {"13","Oracle9iAS Web Cache"} ,
       {"14","Oracle9iAS Web Cache"} ,
       {"15","Oracle9iAS Forms Service"} ,
       {"16","Oracle9iAS Forms Service"}
   } ;
   
   /**
    * Returns the shared static array, which the base class reads once.
    */
   public Object[][] getContents() 
   { return contents; }
}
