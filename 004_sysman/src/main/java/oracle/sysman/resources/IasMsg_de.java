/*
 * Supplies German text for the keys "0" through "16" as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a German locale from its _de suffix, and a key
 * missing here is looked up in the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_de extends ListResourceBundle implements IasMsgID 
{
    
   /**
    * Each row is a {key, value} pair, and keys "0"/"1" and "7"/"8" carry identical text here. The
    * base class copies the rows into a map on the first lookup, so row order does not matter, and
    * a null key or value would throw NullPointerException.
    */
   static final Object[][] contents = 
   {
       {"0","Application Server"} ,
       {"1","Application Server"} ,
       {"2","Dieses Ziel wird von dem neuen web-basierten Enterprise Manager unterstützt.  Klicken Sie auf \"Verwalten\", um den aktuellen Status dieses Ziels anzuzeigen."} ,
       {"3","Dieses Ziel enthält auch Ereignisse, die innerhalb dieser Konsole registriert werden können. Verwenden Sie das Ereignis-Subsystem, um diese Ereignisse zu erstellen und zu überwachen."} ,
       {"4","Überwachung erfolgt"} ,
       {"5","Allgemein"} ,
       {"6","Information"} ,
       {"7","Oracle9iAS Http-Server"} ,
       {"8","Oracle9iAS Http-Server"} ,
       {"9","Oracle9iAS OC4J"} ,
       {"10","Oracle9iAS OC4Js"} ,
       {"11","Oracle9iAS JServ"} ,
       {"12","Oracle9iAS JServs"} ,
       {"13","Oracle9iAS Web Cache"} ,
       {"14","Oracle9iAS Web Caches"} ,
       {"15","Oracle9iAS Forms Service"} ,
       {"16","Oracle9iAS Forms Services"}
   
   } ;
   
   /**
    * Returns the static table itself, not a copy; the base class calls this once, when it builds
    * its lookup map.
    */
   public Object[][] getContents() 
   { return contents; }
}
