/*
 * French-locale ListResourceBundle for the keys "0" to "16"; getBundle chooses it for French
 * locales by its _fr suffix, and getString reads values from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_fr extends ListResourceBundle implements IasMsgID 
{
    
   /**
    * A comma after the last row is legal in a Java array initializer and adds no element, so the
    * table still holds 17 rows. Escaped quotes in value "2" reach the caller as literal double
    * quotes.
    */
   static final Object[][] contents = 
   {
       {"0","Serveur d'applications"} ,
       {"1","Serveurs d'applications"} ,
       {"2","Cette cible est prise en charge par le nouveau système Web Enterprise Manager. Cliquez sur \"Gérer\" pour visualiser le statut en cours de cette cible."} ,
       {"3","Cette cible contient également des événements pouvant être inscrits dans cette console. Utilisez le sous-système Evénement pour les créer et les surveiller."} ,
       {"4","Surveillance"} ,
       {"5","Général"} ,
       {"6","Informations"} ,
       {"7","Serveur HTTP Oracle9iAS"} ,
       {"8","Serveurs HTTP Oracle9iAS"} ,
       {"9","Oracle9iAS OC4J"} ,
       {"10","Oracle9iAS OC4Js"} ,
       {"11","Oracle9iAS JServ"} ,
       {"12","Oracle9iAS JServs"} ,
       {"13","Oracle9iAS Web Cache"} ,
       {"14","Oracle9iAS Web Caches"} ,
       {"15","Service Oracle9iAS Forms"} ,
       {"16","Services Oracle9iAS Forms"} ,      
   } ;
   
   /**
    * Returns the static table; the base class reads it once, when it builds its map.
    */
   public Object[][] getContents() 
   { return contents; }
}
