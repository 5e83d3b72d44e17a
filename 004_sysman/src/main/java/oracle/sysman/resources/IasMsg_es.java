/*
 * Spanish-locale ListResourceBundle mapping the keys "0" to "16" to display text;
 * ResourceBundle.getBundle finds it through the _es suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_es extends ListResourceBundle implements IasMsgID 
{
    
   /**
    * Each row pairs a string key with its text. The base class loads the rows into a hash map on
    * the first lookup, so their order is free, and a key that is not here is looked for in the
    * parent bundle.
    */
   static final Object[][] contents = 
   {
       {"0","Servidor de Aplicaciones"} ,
       {"1","Servidores de Aplicaciones"} ,
       {"2","El nuevo Enterprise Manager basado en la Web soporta este destino. Haga clic en \"Gestionar\" para ver el estado actual de este destino."} ,
       {"3","Este destino también contiene eventos que se pueden registrar en esta consola. Utilice el subsistema de eventos para crear y controlar dichos eventos."} ,
       {"4","Control"} ,
       {"5","General"} ,
       {"6","Información"} ,
       {"7","Servidor HTTP de Oracle9iAS"} ,
       {"8","Servidores HTTP de Oracle9iAS"} ,
       {"9","OC4J de Oracle9iAS"} ,
       {"10","OC4Js de Oracle9iAS"} ,
       {"11","JServ de Oracle9iAS"} ,
       {"12","JServs de Oracle9iAS"} ,
       {"13","Caché de Web de Oracle9iAS"} ,
       {"14","Cachés de Web de Oracle9iAS"} ,
       {"15","Forms Service de Oracle9iAS"} ,
       {"16","Forms Services de Oracle9iAS"}   
   } ;
   
   /**
    * Hands the shared static array to the base class, which reads it only while building its
    * lookup map.
    */
   public Object[][] getContents() 
   { return contents; }
}
