/*
 * Supplies the Brazilian Portuguese texts for the VttiMsg message keys as a ListResourceBundle, so
 * ResourceBundle.getBundle returns it when asked for the pt_BR locale. The base class reads the
 * pairs from getContents once, builds its lookup map from them, and answers getString by key. A
 * key with no row here, such as 3006 or 3010, is looked up in the parent bundle of the locale
 * chain instead.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttiMsg_pt_BR extends ListResourceBundle
  implements VttiMsgID
{
  /**
   * Each row is a key and its text. Order does not matter because lookup goes by key, so 3045 and
   * 3046 can sit before 3019. Entries 3043 and 3051 hold a {0} placeholder that edits must keep.
   */
  static final Object[][] contents = { { "3000", "Não é possível obter uma sessão para fazer a alteração!" }, { "3001", "Eliminar Sessão" }, { "3002", "Imediato" }, { "3003", "Após a Transação" }, { "3004", "Impor Commit" }, { "3005", "Impor Rollback" }, { "3007", "Configuração" }, { "3008", "Sessão" }, { "3009", "Transação" }, { "3011", "Restringir" }, { "3013", "Exportar para Arquivo..." }, { "3014", "Inicializar..." }, { "3015", "Desativar..." }, { "3045", "Criar spfile..." }, { "3046", "Criar pfile..." }, { "3019", "Arquivamento Automático" }, { "3020", "Arquivar Manualmente" }, { "3021", "Atual..." }, { "3022", "Tudo..." }, { "3023", "Próximo..." }, { "3024", "Conexões de sessão restritas." }, { "3025", "Todas as conexões de sessão permitidas." }, { "3026", "Oracle Instance Manager" }, { "3028", "Configurações Armazenadas" }, { "3029", "Sessões" }, { "3030", "Transações Duvidosas" }, { "3032", "Você deve ter o privilégio SYSDBA para desativar um banco de dados." }, { "3033", "Você deve ter o privilégio SYSDBA para inicializar um banco de dados." }, { "3034", "Instância" }, { "3035", "Salvar..." }, { "3036", "Tem certeza de que deseja remover a configuração?" }, { "3037", "?" }, { "3038", "Segundo plano" }, { "3039", "Grupos de Consumidores de Recursos" }, { "3040", "Planos de Recursos" }, { "3041", "Mostrar Favorecidos..." }, { "3042", "Comutar Grupo de Consumidores" }, { "3043", "Criar em : {0}" }, { "3044", "Programação do Plano de Recursos" }, { "3047", "Bloqueios" }, { "3048", "A sessão atual não tem uma instrução retomável suspensa, nem nada para abortar. Renovar a lista para obter o status mais recente." }, { "3049", "Abortar Instrução Suspensa..." }, { "3050", "A instrução suspensa foi abortada." }, { "3051", "Deseja abortar a instrução suspensa na sessão {0}?" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
