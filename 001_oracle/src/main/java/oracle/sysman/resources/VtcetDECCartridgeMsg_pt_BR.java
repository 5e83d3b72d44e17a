package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese variant of the same bundle. It is chosen for pt_BR, and for plain pt only
 * through the usual candidate-locale fallback. Its key set mirrors the Korean and Chinese
 * variants, so keep all three in step when a key is added or removed.
 */
public class VtcetDECCartridgeMsg_pt_BR extends ListResourceBundle implements VtcetDECCartridgeMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }


// BEGIN FILE-TAG MESSAGES

    static final Object[][] contents =
    {
      //  LOCALIZE THE FOLLOWING
     {"10000000", "Tru64" },   
     {"10000008", "Inst\u00E2ncia(s)" },   
     {"10000001", "Limite de Advert\u00eancia"},
     {"10000002", "Limite Cr\u00edtico"},
     {"10000003", "N\u00famero de Ocorr\u00eancias"},
     {"10000004","{0}: Valor atual de {1} \u00e9 {2}."},
     {"10000005","{0}: Valor atual de {1} \u00e9 {2}."},

     {"10000100", "" },
     {"10000101", ""},
     {"10000102", ""},
     {"10000103", ""},
     {"10000104", ""},
     {"10000105", "Nome(s) do Sistema de Arquivos" },   
     {"10000106", "" },   
     {"10000107", "Processo(s)" },   


 
     //"Space Capacity Used (KB)";
     {"050101", "Usado (KB)" },   
     //"The amount of space allocated to existing files, in kilobytes.";
     {"050102", 
      "O espa\u00E7o alocado para arquivos existentes (em kbytes)." },   
     //"Used (KB) Event Cleared.";
     {"050105", 
      "O evento Usado (KB) foi removido." },   
     //"File System";
     {"050106", "Sistema de Arquivos" },   
     //"Used (KB) (Tru64 File System)";
     {"050107", 
      "Usado (KB) (Sistema de Arquivos Tru64)" },   

     // Now the free version of the File System Partition Metric
     //"Space Capacity Free (KB)";
     {"050201", "Dispon\u00edvel (KB)" },   
     //"The amount of space available for use by nonprivileged users 
     //    for new file creation, in kilobytes.";
     {"050202", 
     "O espa\u00E7o dispon\u00EDvel para a cria\u00E7\u00E3o de novos arquivos por parte de usu\u00E1rios sem privil\u00E9gios (em kbytes)." },   
     //"Available (KB) Event Cleared.";
     {"050205", 
      "O evento Dispon\u00EDvel (KB) foi removido." },   
     //"File System";
     {"050206", "Sistema de Arquivos" },   
     //"Available (KB) (Tru64 File System)";
     {"050207", 
      "Dispon\u00EDvel (KB) (Sistema de Arquivos Tru64)" },   

     // Now the percent used version of the File System Partition Metric
     //"Space Capacity Used (%)";
     {"050301", "Utilizado (%)" },   
     //"The amount of space allocated to all files in the file system 
     //    that can be used without impacting system performance, as a percentage.";
     {"050302", 
      "O percentual de espa\u00E7o dispon\u00EDvel que est\u00E1 alocado para todos os arquivos do sistema." },   
     //"Used (%) Event Cleared.";
     {"050305", 
      "O evento Utilizado (%) foi removido." },   
     //"File System";
     {"050306", "Sistema de Arquivos" },   
     // Used (%) (Tru64 File System)";
     {"050307", 
      "Utilizado (%) (Sistema de Arquivos Tru64)" },   

      // Proc Threads Metric 
      // "Proc Threads";
      {"070401", "Threads" },   
      // "The number of lwps in the process.";
      {"070402", 
       "O n\u00FAmero de lwps do processo." },   
      // "Proc Threads Event Cleared";
      {"070405", "O evento Threads foi removido." },   
      // "Process";
      {"070406", "Processo" },   
      // "Proc Threads (Tru64 Process)";
      {"070407", "Threads (Processo Tru64)" },   

      // Percent User Time Metric 
      // "Percent Time In User Mode";
      {"070501", "Tempo do Usu\u00E1rio (%)" },   
      // "CPU time in user mode";
      {"070502", "Tempo de cpu no n\u00EDvel do usu\u00E1rio" },   
      // "Percent Time In User Mode Event Cleared";
      {"070505", "O evento Tempo do Usu\u00E1rio (%) foi removido." },   
      // "Process";
      {"070506", "Processo" },   
      // "Time in User Mode (%) (Tru64 Process)";
      {"070507", "Tempo do Usu\u00E1rio (%) (Processo Tru64)" },   

      // Percent System Time Metric 
      // "Percent Time In System Mode";
      {"070601", "Tempo do Sistema (%)" },   
      // "CPU time in system calls";
      {"070602", "Tempo de cpu para chamadas do sistema" },   
      // "Percent Time In System Mode Event Cleared";
      {"070605", "O evento Tempo do Sistema (%) foi removido." },   
      // "Process";
      {"070606", "Processo" },   
      // "Time in System Mode (%) (Tru64 Process)";
      {"070607", "Tempo do Sistema (%) (Processo Tru64)" },   

      // Process Weighted Virtual Size (Proc Sz Vol)V Metric 
	  // "Virtual Page Size (Weighted KB)";
	  {"070801", "Tamanho Virtual (KB)" },   
      // "Total proccess page size in Virtual memory in KB";
      {"070802", "O tamanho total do processo em mem\u00F3ria virtual, em kilobytes." },   
      // "Virtual Page Size (Weighted KB) Event Cleared";
      {"070805", "O evento Tamanho Virtual (KB) foi removido." },   
      // "Process";
      {"070806", "Processo" },   
      // "Virtual Size (KB) (Tru64 Process)";
      {"070807", "Tamanho Virtual (KB) (Processo Tru64)" }, 
 
      // Process Weighted Resident Size (Proc Sz Res)V Metric  
	  // "Resident Page Size (Weighted KB)";
	  {"070901", "Tamanho Residente (KB)" },   
      // "Total proccess page size in resident memory in KB";
      {"070902", "O tamanho residente definido para o en\u00E9simo processo, em kilobytes." },   
      // "Resident Page Size (Weighted KB) Event Cleared";
      {"070905", "O evento Tamanho Residente (KB) foi removido." },   
      // "Process";
      {"070906", "Processo" },   
      // "Resident Size (KB) (Tru64 Process)";
      {"070907", "Tamanho Residente (KB) (Processo Tru64)" },   
 
      // Memory Utilization Metric
	  // "Percentage of Physical Memory Consumed";
	  {"071001", "Percentual de Mem\u00F3ria Utilizada" },   
      // "The ratio between the page size of a process's resident set size, and the physical memory of the machine, expressed as a percentage.";
      {"071002", "A rela\u00E7\u00E3o entre o tamanho do conjunto residente do processo e a mem\u00F3ria f\u00EDsica" +
                                              " da m\u00E1quina, expressa como um percentual." },   
      // "Memory usage event clear.";
      {"071005", "O evento Percentual de Mem\u00F3ria Utilizada foi removido." },   
      // "Process";
      {"071006", "Processo" },   
      // "Memory Used (%) (Tru64 Process)";
      {"071007", "Percentual de Mem\u00F3ria Usado (Processo Tru64)" },   
     };

// END FILE-TAG MESSAGES
}
