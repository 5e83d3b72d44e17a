/*
 * Italian-locale bundle for the keys "0" to "16", picked by getBundle through the _it suffix. A
 * key it lacks falls back to the parent bundle, and if no bundle has the key the lookup raises
 * MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_it extends ListResourceBundle implements IasMsgID 
{
    
   /**
    * Keys "0" and "1" carry identical text in this table, while later pairs such as "7" and "8"
    * differ only by a plural ending.
    */
   static final Object[][] contents = 
   {
       {"0","Application Server"} ,
       {"1","Application Server"} ,
       {"2","Questa destinazione è supportata dal nuovo Enterprise Manager basato sul Web. Scegliere \"Gestisci\" per visualizzare lo stato corrente di questa destinazione."} ,
       {"3","Questa destinazione contiene inoltre eventi che potrebbero essere registrati in questa console. Utilizzare il sottosistema dell'evento per creare e controllare questi eventi."} ,
       {"4","Controllo in corso"} ,
       {"5","Generale"} ,
       {"6","Informazioni"} ,
       {"7","Oracle9iAS Http Server"} ,
       {"8","Oracle9iAS Http Servers"} ,
       {"9","Oracle9iAS OC4J"} ,
       {"10","Oracle9iAS OC4Js"} ,
       {"11","Oracle9iAS JServ"} ,
       {"12","Oracle9iAS JServs"} ,
       {"13","Oracle9iAS Web Cache"} ,
       {"14","Oracle9iAS Web Caches"} ,
       {"15","Oracle9iAS Forms Service"} ,
       {"16","Oracle9iAS Forms Services"}
   } ;
   
   public Object[][] getContents() 
   { return contents; }
}
