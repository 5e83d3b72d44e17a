/*
 * Japanese-locale ListResourceBundle for the keys "0" to "16", chosen by getBundle through the _ja
 * suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_ja extends ListResourceBundle implements IasMsgID 
{
    
  /**
   * Keys "0"/"1" and every pair from "7"/"8" to "15"/"16" hold the same text here. The values are
   * non-ASCII characters written directly in the source, so javac must read the file in a matching
   * encoding.
   */
  static final Object[][] contents = 
   {
       {"0","Application Server"} ,
       {"1","Application Server"} ,
       {"2","このターゲットは新しいWebベースのEnterprise Managerでサポートされます。このターゲットの現行のステータスを確認するには、「管理」を押してください。"} ,
       {"3","このターゲットには、このコンソール内に登録されている可能性のあるイベントも含まれます。このイベントを作成して監視するには、イベント・サブシステムを使用してください。"} ,
       {"4","監視中"} ,
       {"5","一般"} ,
       {"6","情報"} ,
       {"7","Oracle9iAS HTTP Server"} ,
       {"8","Oracle9iAS HTTP Server"} ,
       {"9","Oracle9iAS OC4J"} ,
       {"10","Oracle9iAS OC4J"} ,
       {"11","Oracle9iAS JServ"} ,
       {"12","Oracle9iAS JServ"} ,
       {"13","Oracle9iAS Web Cache"} ,
       {"14","Oracle9iAS Web Cache"} ,
       {"15","Oracle9iAS Forms Service"} ,
       {"16","Oracle9iAS Forms Service"}
   } ;
   
   public Object[][] getContents() 
   { return contents; }
}
