/*
 * Korean-locale bundle for the keys "0" to "16", loaded by getBundle through the _ko suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_ko extends ListResourceBundle implements IasMsgID 
{
    
   /**
    * Keys "0"/"1" and "9"/"10" share their text, while the other pairs from "7" on have distinct
    * second entries. The Korean values are literal non-ASCII characters in the source.
    */
   static final Object[][] contents = 
   {
       {"0","Application Server"} ,
       {"1","Application Server"} ,
       {"2","이 대상은 새로운 웹 기반 Enterprise Manager에 의해 지원됩니다. 이 대상의 현재 상태를 확인하려면 \"관리\"를 누르십시오."} ,
       {"3","또한 이 대상은 해당 콘솔에 등록될 수 있는 이벤트를 포함합니다. 이러한 이벤트를 생성하고 모니터하려면 이벤트 하위 시스템을 사용하십시오."} ,
       {"4","모니터링"} ,
       {"5","일반 사항"} ,
       {"6","정보"} ,
       {"7","Oracle9iAS HTTP Server"} ,
       {"8","Oracle9iAS HTTP Servers"} ,
       {"9","Oracle9iAS OC4J"} ,
       {"10","Oracle9iAS OC4J"} ,
       {"11","Oracle9iAS JServ"} ,
       {"12","Oracle9iAS JServs"} ,
       {"13","Oracle9iAS Web Cache"} ,
       {"14","Oracle9iAS Web Caches"} ,
       {"15","Oracle9iAS Forms Service"} ,
       {"16","Oracle9iAS Forms Services"}
   } ;
   
   /**
    * Returns the table that the base class indexes on first use.
    */
   public Object[][] getContents() 
   { return contents; }
}
