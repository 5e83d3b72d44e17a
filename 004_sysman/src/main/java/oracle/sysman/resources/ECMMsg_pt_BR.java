package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**  Resource bundle for ECM test metrics
 *   This class is used to display the test metadata and error messages.
 */
public class ECMMsg_pt_BR extends ListResourceBundle implements ECMMsgID
{
    /**
     * Placeholders such as {0} and {2} are filled by MessageFormat at the call site, so each
     * translation must keep the same indices as the other locales. In this table "3202" lacks the
     * % sign that "3203" and the other locales carry, so a value of 85 reads "Valor atual = 85."
     * rather than "85 %." Under MessageFormat, a single quote in any added text must be doubled or
     * it starts a quoted section and hides the placeholders after it.
     */
    static final Object[][] contents =
        {
            {"1002", "O diretório de saída deve ser especificado."},
            {"1000", "Nenhuma informação de url encontrada para contatar {0}"},
            {"1001", "Os arquivos de entrada devem ser especificados."},

            /* Instance metric */
            {"3000", "Servidor Web"},
            {"3001", "URL de Gerenciamento"},

            /* Process metric */
            {"3002", "Servidor Web"},
            {"3004", "Tráfego"},
            {"4000", "Cartucho de servidor Web"},
            {"4003", "Número de ocorrências"},
            {"4001", "Limite Crítico"},
            {"4002", "Limite de Advertência"},
            {"4004", "Classe de Processo"},
            {"4005", "Classe de E/S"},

            /* Server usage metric */
            {"3100",     "Total de Servidores"},
            {"3101",     "Número total de servidores web"},
            {"3102",     "Advertência para Total de Servidores. Valor atual = {2}."},
            {"3103",     "Crítico para Total de Servidores. Valor atual = {2}."},
            {"3104",     "O evento Total de Servidores foi removido."},
            {"3105",     "Classe de utilização de servidor : Total de Servidores"},

            /* CPU load metric */
            {"3200",     "Carga de CPU"},
            {"3201",     "Carga de CPU pelo servidor web"},
            {"3202",     "Advertência para Carga de CPU. Valor atual = {2}."},
            {"3203",     "Crítico para Carga de CPU. Valor atual = {2} %."},
            {"3204",     "O evento Carga de CPU foi removido."},
            {"3205",     "Classe de Processo: Carga de CPU (%)"},
            {"3207",     "Limite Crítico (%)"},
            {"3206",     "Limite de Advertências (%)"},

            /* Reqs/Second Metric */
            {"3300",     "Solicitações Por Segundo"},
            {"3301",     "Número de solicitações feitas ao servidor web por segundo"},
            {"3302",     "Advertência para Solicitações Por Segundo. Valor atual = {2}."},
            {"3303",     "Crítico para Solicitações Por Segundo. Valor atual = {2}."},
            {"3304",     "O evento Solicitações por segundo foi removido."},
            {"3305",     "Classe de E/S: Solicitações por segundo"},

            /* Bytes / Second Metric */
            {"3400",     "Bytes Por Segundo"},
            {"3401",     "Número de Bytes transferidos a partir do servidor web por segundo"},
            {"3402",     "Advertência para Bytes Por Segundo. Valor atual = {2}."},
            {"3403",     "Crítico para Bytes Por Segundo. Valor atual = {2}."},
            {"3404",     "O evento Bytes por segundo foi removido."},
            {"3405",     "Classe de E/S: Bytes por segundo"},

            /* Log analysis report labels */
            {"5000", "Relatório de Análise de Log"},
            {"5001", "Relatório de análise de Log do servidor Web"},
            {"5002", "Arquivo de log de entrada"},
            {"5003", "Diretório de saída"},
            {"5004", "Opções de Relatório"},
            {"5005", "Sobrepor arquivo de log de entrada"}
        };

    /** Returns an array, where each item in the array is a pair of strings.
     *  The first element of each pair is the key, or ID, of a tag in the message.
     *  The second element of each pair is the corresponding value.
     *
     *  @return the key/value pairs of this bundle.
     */
    public Object[][] getContents()
    {
        // The same array instance is handed out on every call. ListResourceBundle reads it once to
        // build its lookup table, so edits made after that first load are not seen by getString.
        return contents;
    }
}
