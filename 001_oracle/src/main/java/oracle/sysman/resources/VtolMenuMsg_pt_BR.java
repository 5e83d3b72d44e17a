/*
 * Supplies Brazilian Portuguese text for the same 28 VtolMenuMsg ids as the Japanese table, as a
 * ListResourceBundle. For a pt_BR locale, ResourceBundle.getBundle tries this _pt_BR class before
 * any _pt or base-named class. Those less specific bundles become its parents, so a key missing
 * here is answered from them. The table is read once through getContents and then served from the
 * built map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_pt_BR extends ListResourceBundle
  implements VtolMenuMsgID
{
  /**
   * Hands back the static array without copying. Entries changed after the first lookup would not
   * be seen, because ListResourceBundle has already loaded them into its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are key/value pairs matched by exact string key, not by position. Keeping the ids
   * identical to the other locale tables lets one getString call work for every language. A
   * mistyped key such as "3O27" would silently fall through to a parent bundle.
   */
  static final Object[][] contents= 
  {
    {    "3007"                                , "Submeter Transações" }, 
    {    "3000"                                , "Editar Destino..." }, 
    {    "3001"                                , "Tornar Propagação Assíncrona" }, 
    {    "3002"                                , "Tornar Propagação Síncrona" }, 
    {    "3003"                                , "Organizar Mapa" }, 
    {    "3004"                                , "Exibir Todos os Mestres" }, 
    {    "3005"                                , "Ocultar Mestre" },
    {    "3006"                                , "Nem todos os nós estão sendo mostrados!" },
    {    "3013"                                , "Construindo mapa de destino..." }, 
    {    "3008"                                , "Editar Grupo-Mestre..." }, 
    {    "3009"                                , "Mostrar Domínio" }, 
    {    "3010"                                , "Ocultar Domínio" }, 
    {    "3011"                                , "Criar..." },
    {    "3012"                                , "Remover" }, 
    {    "3014"                                , "Renovar Mapa" }, 
    {    "3015"                                , "Iniciar Renovação de Tela Automática" }, 
    {    "3016"                                , "Parar Renovação de Tela Automática" }, 
    {    "3017"                                , "Geração de Script de Gabarito..." },
    {    "3018"                                , "Configurar Sites..." }, 
    {    "3019"                                , "Configurar Sites-Mestre..." },
    {    "3020"                                , "Configurar Sites de View Materializada..." },
    {    "3021"                                , "Criar usando o Assistente..." },
    {    "3022"                                , "Copiar..." },
    {    "3023"                                , "Comparar..." },
    {    "3024"                                , "Preparar para Exportação..." },
    {    "3025"                                , "Submeter Limpeza de Instanciação..." },
    {    "3026"                                , "Renovar Agora..." },
    {    "3027"                                , "Configurar o Streams com o Assistente..." }
  };
}
