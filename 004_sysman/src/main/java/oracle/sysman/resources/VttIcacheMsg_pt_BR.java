/*
 * Holds the Brazilian Portuguese text for the same keys as the other VttIcacheMsg bundles.
 * ResourceBundle.getBundle picks this class when the requested locale is pt_BR, and falls back
 * along the parent chain for keys not listed here. The table is read once, through getContents,
 * when the first lookup needs it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttIcacheMsg_pt_BR extends ListResourceBundle
                                 implements VttIcacheMsgID
{

   /**
    * Rows are {key, text} pairs. The {0} and {1} markers in "0203" and "0204" are returned as
    * literal text; nothing in this class fills them. The "\n\n" sequences are part of the value
    * and split the prompt into paragraphs. The trailing comma after the last row is legal in a
    * Java array initializer and adds no element.
    */
   static final Object[][] contents =
   {
      {"0001",              "Cache de Banco de Dados (iAS Release 2 anterior à 9i)"},
      {"0002",              "Adicionar Objetos a Caches..." },
      {"0003",              "Remover Objetos de Caches..." },
      {"0004",              "Sincronizar Objetos Armazenados em Cache..." },
      {"0005",              "Iniciar Tudo..." },
      {"0006",              "Interromper Tudo..." },
      {"0007",              "Pausa em Tudo..." },
      {"0009",              "Atualizar Listas de Todos os Usuários..." },
      {"0100",              "Copiar Objetos Armazenados em Cache..." },
      {"0101",              "Atualizar Lista de Usuários..." },
      {"0200",              "Tem certeza de que deseja iniciar todos os caches para esse banco de dados de origem e ativar o roteamento de consultas para eles?"},
      {"0201",              "Tem certeza de que deseja interromper todos os caches para este banco de dados de origem?"},
      {"0202",              "Tem certeza de que deseja pausar o roteamento de consultas para todos os caches para este banco de dados de origem?"},
      {"0203",              "O Cache Manager atualizará a lista de usuários e seus atributos para o cache {0}, de modo que a lista seja idêntica à lista de usuários do banco de dados original, {1}. \n\nObserve que para que a sua aplicação identifique as alterações na lista do usuário, você deverá reinicializá-la.\n\nDeseja continuar com esta operação?"},
      {"0204",              "O Gerenciador de Cache atualizará a lista de usuários e seus atributos para todos os caches associados com o banco de dados de origem, {0}, de modo que a lista fique idêntica àquela do banco de dados de origem. \n\nObserve que, para a sua aplicação notar as alterações na lista de usuários, você deve reiniciá-la.\n\nDeseja continuar com esta operação?"},
   };

   /**
    * ListResourceBundle loads this array into its lookup map on first use, and throws
    * NullPointerException there if any key or value is null. If a key appears twice, the later row
    * wins.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
