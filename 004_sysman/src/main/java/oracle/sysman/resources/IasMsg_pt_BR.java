/*
 * Brazilian Portuguese bundle for the keys "0" to "16". getBundle matches the _pt_BR suffix for
 * that locale, and keys this class lacks are looked up in its parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class IasMsg_pt_BR extends ListResourceBundle implements IasMsgID 
{
    
   /**
    * Each row pairs a key with its text. Escaped quotes inside value "2" become literal double
    * quotes, and the base class loads all rows into a map once.
    */
   static final Object[][] contents = 
   {
       {"0","Servidor de Aplicações"} ,
       {"1","Servidores de Aplicações"} ,
       {"2","Este destino é suportado pelo novo Enterprise Manager baseado na web. Pressione \"Gerenciar\"  para ver o status atual deste destino."} ,
       {"3","Este destino contém também os eventos que podem ser registrados nesta console. Utilize o subsistema de eventos para criar e monitorar esses eventos."} ,
       {"4","Monitoração"} ,
       {"5","Geral"} ,
       {"6","Informações"} ,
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
   
   /**
    * Returns the shared static array itself.
    */
   public Object[][] getContents() 
   { return contents; }
}
