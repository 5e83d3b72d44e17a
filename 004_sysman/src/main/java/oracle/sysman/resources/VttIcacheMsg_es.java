/*
 * Spanish strings for the same cache key set as the German, French and Italian tables: title
 * "0001", action labels "0002" to "0101", and confirmation prompts "0200" to "0204".
 * ListResourceBundle loads the pairs from getContents once and answers getString by exact key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttIcacheMsg_es extends ListResourceBundle implements VttIcacheMsgID
{
   /***************************************************************
    * The Array of the displayable strings
    ***************************************************************
    */
   static final Object[][] contents =
      {
         // Titles & Node Labels/Tooltips
         {"0001", "Cach\u00E9 de Base de Datos (iAS anterior a 9i Versi\u00F3n 2)"},

         // GUI Items
         {"0002", "Agregar Objetos a Cach\u00E9s..."},
         {"0003", "Eliminar Objetos de Cach\u00E9s..."},
         {"0004", "Sincronizar Objetos en Cach\u00E9..."},
         {"0005", "Iniciar Todo..."},
         {"0006", "Parar Todo..."},
         {"0007", "Pausa de Todo..."},
         {"0009", "Actualizar Todas las Listas de Usuarios..."},

         {"0100", "Copiar Objetos en Cach\u00E9..."},
         {"0101", "Actualizar Lista de Usuarios..."},

         // Prompts
         {"0200", "\u00BFSeguro que desea iniciar todas las cach\u00E9s para esta base de datos origen y activar el direccionamiento de las consultas a ellas?"},
         {"0201", "\u00BFSeguro que desea parar todas las cach\u00E9s para esta base de datos origen?"},
         {"0202", "\u00BFSeguro que desea realizar una pausa en el direccionamiento de todas las cach\u00E9s para esta base de datos origen?"},

         {"0203", "El Gestor de Cach\u00E9s actualiza la lista de usuarios y sus atributos para " +
             "la cach\u00E9 {0}, de forma que la lista es id\u00E9ntica a la lista de usuarios de la base " +
             "de datos origen, {1}.  \n\nTenga en cuenta que para que la aplicaci\u00F3n pueda ver los " +
             "cambios en la lista de usuarios, debe reiniciar la aplicaci\u00F3n.\n\n\u00BFDesea continuar con " +
             "esta operaci\u00F3n?"},

         {"0204", "El Gestor de Cach\u00E9s actualiza la lista de usuarios y sus atributos " +
             "para todas las cach\u00E9s asociadas a la base de datos origen {0}, de forma que la lista " +
             "es id\u00E9ntica a la lista de usuarios de la base de datos origen.  \n\nTenga en cuenta que para " +
             "que la aplicaci\u00F3n pueda ver los cambios en la lista de usuarios, debe reiniciar la " +
             "aplicaci\u00F3n.\n\n\u00BFDesea " +
             "continuar con esta operaci\u00F3n?"},

      };


   /**
    * Contains all resources to this bundle
    *
    * @return  Object[][]
    */
   public Object[][] getContents()
   {
      // Returns the static table itself, and because every instance shares it, its rows must stay
      // unchanged at run time.
      return contents;
   }

}
