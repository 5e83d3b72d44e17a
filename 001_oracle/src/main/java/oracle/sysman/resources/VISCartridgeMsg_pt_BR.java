/*
 * Maps each VIS cartridge message key to its Brazilian Portuguese text through Java's
 * ListResourceBundle. ResourceBundle.getBundle picks this class when asked for the pt_BR locale,
 * and goes on to less specific bundles of the same base name for any key not listed here. The keys
 * are constants reached through the implemented VISCartridgeMsgID interface. The values are plain
 * strings whose {n} markers stand for positional arguments supplied by whoever formats the text.
 * The only data is the static contents table, which getContents hands to the base class to build
 * its lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * 
 *   This class represents actual brazil portuguese translation for VIS cartridge messages
 *
 */
public class VISCartridgeMsg_pt_BR extends ListResourceBundle
              implements VISCartridgeMsgID
{
 /**
  * Called by the ListResourceBundle base class to build its key lookup; by that class's contract
  * every row must be a two-element pair, with a String key first and the value returned by
  * getString or getObject second. If a key is missing from every bundle in the fallback chain,
  * getString throws MissingResourceException.
  */
 public Object[][] getContents()
    {
        // Returns the single static table itself, not a copy, so every instance of this bundle
        // reads the same rows.
        return contents;
    }

    /**
     * After a few generic event and summary rows, the rows run in blocks of seven per SAP metric,
     * with the suffixes LABEL, DESC, WARNING_EVENT, CRITICAL_EVENT, NO_EVENT, CUSTOM_GROUP_LABEL
     * and SHORT_LABEL. The event-monitor texts use one argument, {0}, while the metric
     * WARNING_EVENT and CRITICAL_EVENT texts use only {1} and {2}. Formatted with
     * java.text.MessageFormat and arguments (x, "DB1", "92"), the extended-memory warning ends
     * "para DB1 é (são) 92." and x is not printed. A new metric needs its key constants to exist
     * for this array to compile, and a key repeated here leaves only one of its rows reachable.
     */
    static final Object[][] contents =
    {
      {MID_EVENT_CATEGORY               ,"SAP"},
      {MID_OBJECT_TYPE                  ,"Instância(s)"},
      {MID_EVENT_LIMIT_WARNING          ,"Limite de Advertência"},
      {MID_EVENT_LIMIT_CRITICAL         ,"Limite Crítico"},
      {MID_EVENT_LIMIT_OCCURRENCE       ,"Número de Ocorrências"},
	  {MID_EVENT_MONITOR_ACTIVE_MESSAGE ,"Advertência de que o teste de evento {0} foi disparado."},
	  {MID_EVENT_MONITOR_ALERT_MESSAGE  ,"Alerta de que o teste de evento {0} foi disparado."},
	  {MID_EVENT_MONITOR_INACTIVE_MESSAGE,"O teste de evento {0} foi removido."},
	  {MID_EVENT_MONITOR_ERROR          ,"O teste de evento {0} falhou."},
	  
      {MID_GENERIC_APPLICATION_INSTANCE_SUMMARY, "Nome da Instância da Aplicação" }, 
	  {MID_CCMS_BUFF_PAR_DETAIL, "Nome do Buffer" }, 
	  {MID_CCMS_DB_MBS_APPLICATION_INSTANCE_DETAIL, "Nome da Instância da Aplicação" }, 
	  

	  
	  //Memória Estendida Usada Parameters
      {MID_EXTENDED_MEMORY_USED_PERC_LABEL                   ,"Memória Estendida Usada (%)"},
      {MID_EXTENDED_MEMORY_USED_PERC_DESC                    ,"Percentual da memória estendida usada."},
      {MID_EXTENDED_MEMORY_USED_PERC_WARNING_EVENT           ,"O Evento (%) Memória Estendida Usada disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
      {MID_EXTENDED_MEMORY_USED_PERC_CRITICAL_EVENT          ,"O evento Memória Estendida Usada (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
      {MID_EXTENDED_MEMORY_USED_PERC_NO_EVENT                ,"Evento Memória Estendida Usada (%) removido."},
      {MID_EXTENDED_MEMORY_USED_PERC_CUSTOM_GROUP_LABEL      ,"Dados da Memória"},
       {MID_EXTENDED_MEMORY_USED_PERC_SHORT_LABEL              ,"Memória Estendida Usada (%) (Dados de Memória do SAP)"},
      
      	  //Área de Página da Memória Utilizada Parameters
      {MID_PAGING_AREA_MEMORY_USED_PERC_PERC_LABEL                   ,"Área de Página da Memória Utilizada (%)"},
      {MID_PAGING_AREA_MEMORY_USED_PERC_PERC_DESC                    ,"Percentual da Área de Página da Memória utilizada."},
      {MID_PAGING_AREA_MEMORY_USED_PERC_PERC_WARNING_EVENT           ,"O Evento Área de Página da Memória Utilizada (%) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
      {MID_PAGING_AREA_MEMORY_USED_PERC_PERC_CRITICAL_EVENT          ,"O evento Área de Página da Memória Utilizada (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
      {MID_PAGING_AREA_MEMORY_USED_PERC_PERC_NO_EVENT                ,"Evento Área de Página da Memória Utilizada (%) removido."},
      {MID_PAGING_AREA_MEMORY_USED_PERC_PERC_CUSTOM_GROUP_LABEL      ,"Dados da Memória"},
      {MID_PAGING_AREA_MEMORY_USED_PERC_PERC_SHORT_LABEL               ,"Área de Página da Memória Utilizada (%) (Dados de Memória do SAP)"},

      //Área de Rolagem Memória Utilizada Parameters
      {MID_ROLL_AREA_MEMORY_USED_PERC_PERC_LABEL                   ,"Área de Rolagem da Memória Utilizada (%)"},
      {MID_ROLL_AREA_MEMORY_USED_PERC_PERC_DESC                    ,"Percentual da Área de Rolagem da Memória utilizada."},
      {MID_ROLL_AREA_MEMORY_USED_PERC_PERC_WARNING_EVENT           ,"O Evento Área de Rolagem da Memória Utilizada (%) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
      {MID_ROLL_AREA_MEMORY_USED_PERC_PERC_CRITICAL_EVENT          ,"O evento Área de Rolagem da Memória Utilizada (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
      {MID_ROLL_AREA_MEMORY_USED_PERC_PERC_NO_EVENT                ,"Evento Área de Rolagem da Memória Utilizada (%) removido."},
      {MID_ROLL_AREA_MEMORY_USED_PERC_PERC_CUSTOM_GROUP_LABEL      ,"Dados da Memória"},
      {MID_ROLL_AREA_MEMORY_USED_PERC_PERC_SHORT_LABEL             ,"Área de Rolagem da Memória Utilizada (%) (Dados de Memória do SAP)"},
      
      //Qualidade do Buffer Parameters
      {MID_BUFFER_QUALITY_PERC_LABEL               ,"Qualidade do Buffer (%)"},
      {MID_BUFFER_QUALITY_PERC_DESC                ,"Relação de Acertos de Buffer para buffers SAP."},
      {MID_BUFFER_QUALITY_PERC_WARNING_EVENT       ,"O Evento Qualidade do Buffer (%) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
      {MID_BUFFER_QUALITY_PERC_CRITICAL_EVENT      ,"O evento Qualidade do Buffer (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
      {MID_BUFFER_QUALITY_PERC_NO_EVENT            ,"Evento Qualidade do Buffer (%) removido."},
      {MID_BUFFER_QUALITY_PERC_CUSTOM_GROUP_LABEL  ,"Dados do Buffer"},
      {MID_BUFFER_QUALITY_PERC_SHORT_LABEL         ,"Qualidade do Buffer (%) (Dados do Buffer SAP)"},
      
      //Tempo de Resposta do processo de Trabalho de Diálogo (segundos) Parameters
      {MID_DIALOG_RESPONSE_TIME_SEC_LABEL               ,"Tempo de Resposta do Processo de Trabalho (seg)"},
      {MID_DIALOG_RESPONSE_TIME_SEC_DESC                ,"Tempo de resposta do processo de trabalho do diálogo em segundos."},
      {MID_DIALOG_RESPONSE_TIME_SEC_WARNING_EVENT       ,"O Evento Tempo de Resposta do Processo de Trabalho (seg) disparou uma Advertência. O(s) valor(es) atual(is) para {1} é (são) {2}."},
      {MID_DIALOG_RESPONSE_TIME_SEC_CRITICAL_EVENT      ,"O evento Tempo de Resposta do Processo de Trabalho (%) disparou um alerta Crítico. O(s) valor(es) atual(is) de {1} é(são) {2}."},
      {MID_DIALOG_RESPONSE_TIME_SEC_NO_EVENT            ,"Tempo de Resposta do Processo de Trabalho (seg) removido."},
      {MID_DIALOG_RESPONSE_TIME_SEC_CUSTOM_GROUP_LABEL  ,"Dados do Tempo de Resposta"},
       {MID_DIALOG_RESPONSE_TIME_SEC_SHORT_LABEL       ,"Tempo de Resposta do Processo de Trabalho (seg) (Dados de Tempo de Resposta SAP)"},
  };
}
