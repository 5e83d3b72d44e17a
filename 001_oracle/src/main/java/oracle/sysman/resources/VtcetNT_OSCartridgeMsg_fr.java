/*
 * Supplies French display text for a Windows NT monitoring component, keyed by numeric strings,
 * through the standard Java resource-bundle mechanism. ResourceBundle.getBundle picks this class
 * by its "_fr" suffix when a French locale is asked for. It then calls getContents once to build
 * its key-to-text table. Most entries come in groups of five sharing a key prefix: the last two
 * digits 01, 02, 05, 06 and 07 hold the counter name, its description, the event-cleared text, the
 * owning object's name and the name qualified with that object. Keys not found here fall back to
 * the parent bundle chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own and relies on ListResourceBundle for all of it. The bundle loads
 * the pairs into a map the first time it is used, so a key that is looked up but missing here is
 * searched for in the parent bundle. If no bundle has it, getString throws
 * MissingResourceException. The class name must keep the "_fr" locale suffix, or getBundle will
 * not find it for French locales. The implemented interface is only declared here; its members are
 * not used in this body.
 */
public class VtcetNT_OSCartridgeMsg_fr extends ListResourceBundle implements VtcetNT_OSCartridgeMsgID {

   /**
    * ListResourceBundle calls this to get its key/value pairs. It returns the shared static array
    * itself rather than a copy, so the bundle reads the same array object on every call. Each row
    * must be a two-element array whose first element is a String key. A non-String key fails with
    * ClassCastException when the bundle loads its table. A null key or value fails with
    * NullPointerException at the same point.
    */
   public Object[][] getContents() {
      return contents;
   }

   static final Object[][] contents = {

      // LOCALIZE THIS

      {"10000000", "Windows NT"},
      {"10000008", "Instance(s)"},
      {"10000001", "Seuil d'avertissement"},
      {"10000002", "Seuil critique"},
      {"10000003", "Nombre d'occurrences"},
      {"10000004", "{0} : la valeur actuelle de {1} est {2}."},
      {"10000005", "{0} : la valeur actuelle de {1} est {2}."},

      // objects
      {"10000100", "Syst\u00E8me"},
      {"10000101", "Processeur(s)"},
      {"10000102", "M\u00E9moire"},
      {"10000103", "Cache"},
      {"10000104", "Disque(s) physique(s)"},
      {"10000105", "Disque(s) logique(s)"},
      {"10000106", "Processus"},
      {"10000108", "Syst\u00E8me"},
      {"10000109", "Fichier(s) de pagination"},
      {"10000110", "Interface(s) r\u00E9seau"},

      // objects counters

      // System Counters
      {"000001", "File Read Operations/sec"},
      {"000002", "File Read Operations/sec regroupe toutes les op\u00E9rations de lecture du syst\u00E8me de fichiers effectu\u00E9es sur l'ordinateur."},
      {"000005", "Ev\u00E9nement File Read Operations/sec effac\u00E9."},
      {"000006", "Syst\u00E8me"},
      {"000007", "File Read Operations/sec (syst\u00E8me Windows NT)"},

      {"000101", "File Write Operations/sec"},
      {"000102", "File Write Operations/sec regroupe toutes les op\u00E9rations d'\u00E9criture du syst\u00E8me de fichiers effectu\u00E9es sur l'ordinateur."},
      {"000105", "Ev\u00E9nement File Write Operations/sec effac\u00E9."},
      {"000106", "Syst\u00E8me"},
      {"000107", "File Write Operations/sec (syst\u00E8me Windows NT)"},

      {"000201", "File Control Operations/sec"},
      {"000202", "File Control Operations/sec regroupe toutes les op\u00E9rations du syst\u00E8me de fichiers, sauf les op\u00E9rations d'\u00E9criture et de lecture."},
      {"000205", "Ev\u00E9nement File Control Operations/sec effac\u00E9."},
      {"000206", "Syst\u00E8me"},
      {"000207", "File Control Operations/sec (syst\u00E8me Windows NT)"},

      {"000301", "File Read Bytes/sec"},
      {"000302", "File Read Bytes/sec regroupe les octets transf\u00E9r\u00E9s pour toutes les op\u00E9rations de lecture du syst\u00E8me de fichiers effectu\u00E9es sur l'ordinateur."},
      {"000305", "Ev\u00E9nement File Read Bytes/sec effac\u00E9."},
      {"000306", "Syst\u00E8me"},
      {"000307", "File Read Bytes/sec (syst\u00E8me Windows NT)"},

      {"000401", "File Write Bytes/sec"},
      {"000402", "File Write Bytes/sec regroupe les octets transf\u00E9r\u00E9s pour toutes les op\u00E9rations d'\u00E9criture du syst\u00E8me de fichiers effectu\u00E9es sur l'ordinateur."},
      {"000405", "Ev\u00E9nement File Write Bytes/sec effac\u00E9."},
      {"000406", "Syst\u00E8me"},
      {"000407", "File Write Bytes/sec (syst\u00E8me Windows NT)"},

      {"000501", "File Control Bytes/sec"},
      {"000502", "File Control Bytes/sec regroupe les octets transf\u00E9r\u00E9s pour toutes les op\u00E9rations du syst\u00E8me de fichiers, sauf les op\u00E9rations d'\u00E9criture et de lecture."},
      {"000505", "Ev\u00E9nement File Control Bytes/sec effac\u00E9."},
      {"000506", "Syst\u00E8me"},
      {"000507", "File Control Bytes/sec (syst\u00E8me Windows NT)"},

      {"000601", "Context Switches/sec"},
      {"000602", "Context Switches/sec est le taux de basculement d'un thread \u00E0 un autre."},
      {"000605", "Ev\u00E9nement Context Switches/sec effac\u00E9."},
      {"000606", "Syst\u00E8me"},
      {"000607", "Context Switches/sec (syst\u00E8me Windows NT)"},

      {"000701", "System Calls/sec"},
      {"000702", "System Calls/sec est la fr\u00E9quence d'appel des sous-programmes de service du syst\u00E8me Windows NT."},
      {"000705", "Ev\u00E9nement System Calls/sec effac\u00E9."},
      {"000706", "Syst\u00E8me"},
      {"000707", "System Calls/sec (syst\u00E8me Windows NT)"},

      {"000801", "% Total Processor Time"},
      {"000802", "% Total Processor Time est la dur\u00E9e moyenne d'ex\u00E9cution des threads actifs par tous les processeurs du syst\u00E8me, en pourcentage."},
      {"000805", "Ev\u00E9nement % Total Processor Time effac\u00E9."},
      {"000806", "Syst\u00E8me"},
      {"000807", "% Total Processor Time (syst\u00E8me Windows NT)"},

      {"000901", "% Total User Time"},
      {"000902", "% Total User Time est la dur\u00E9e moyenne d'ex\u00E9cution, en pourcentage, de tous les processeurs en mode utilisateur."},
      {"000905", "Ev\u00E9nement % Total User Time effac\u00E9."},
      {"000906", "Syst\u00E8me"},
      {"000907", "% Total User Time (syst\u00E8me Windows NT)"},

      {"001001", "% Total Privileged Time"},
      {"001002", "% Total Privileged Time est la dur\u00E9e moyenne d'ex\u00E9cution, en pourcentage, de tous les processeurs en mode privil\u00E9gi\u00E9."},
      {"001005", "Ev\u00E9nement % Total Privileged Time effac\u00E9."},
      {"001006", "Syst\u00E8me"},
      {"001007", "% Total Privileged Time (syst\u00E8me Windows NT)"},

      {"001101", "Total Interrupts/sec"},
      {"001102", "Total Interrupts/sec est le taux de r\u00E9ception et de prise en charge des interruptions mat\u00E9rielles par l'ordinateur."},
      {"001105", "Ev\u00E9nement Total Interrupts/sec effac\u00E9."},
      {"001106", "Syst\u00E8me"},
      {"001107", "Total Interrupts/sec (syst\u00E8me Windows NT)"},

      {"001201", "File Data Operations/sec"},
      {"001202", "File Data Operations per second est le nombre d'ex\u00E9cutions des op\u00E9rations d'\u00E9criture et de lecture effectu\u00E9es par l'ordinateur sur les unit\u00E9s du syst\u00E8me de fichiers."},
      {"001205", "Ev\u00E9nement File Data Operations/sec effac\u00E9."},
      {"001206", "Syst\u00E8me"},
      {"001207", "File Data Operations/sec (syst\u00E8me Windows NT)"},

      {"001401", "Processor Queue Length"},
      {"001402", "Processor Queue Length est la longueur instantan\u00E9e de la file d'attente du processeur, en nombre de threads."},
      {"001405", "Ev\u00E9nement Processor Queue Length effac\u00E9."},
      {"001406", "Syst\u00E8me"},
      {"001407", "Processor Queue Length (syst\u00E8me Windows NT)"},

      {"001501", "Alignment Fixups/sec"},
      {"001502", "Alignment Fixups/sec est le nombre d'erreurs d'alignement corrig\u00E9es par le syst\u00E8me."},
      {"001505", "Ev\u00E9nement Alignment Fixups/sec effac\u00E9."},
      {"001506", "Syst\u00E8me"},
      {"001507", "Alignment Fixups/sec (syst\u00E8me Windows NT)"},

      {"001601", "Exception Dispatches/sec"},
      {"001602", "Exception Dispatches/sec est le nombre d'exceptions r\u00E9parties par le syst\u00E8me."},
      {"001605", "Ev\u00E9nement Exception Dispatches/sec effac\u00E9."},
      {"001606", "Syst\u00E8me"},
      {"001607", "Exception Dispatches/sec (syst\u00E8me Windows NT)"},

      {"001701", "Floating Emulations/sec"},
      {"001702", "Floating Emulations/sec est le nombre d'\u00E9mulations flottantes effectu\u00E9es par le syst\u00E8me."},
      {"001705", "Ev\u00E9nement Floating Emulations/sec effac\u00E9."},
      {"001706", "Syst\u00E8me"},
      {"001707", "Floating Emulations/sec (syst\u00E8me Windows NT)"},

      {"001801", "% Total DPC Time"},
      {"001802", "% Total DPC Time est la somme des dur\u00E9es DPC, en pourcentage, de tous les processeurs, divis\u00E9e par le nombre de processeurs du syst\u00E8me."},
      {"001805", "Ev\u00E9nement % Total DPC Time effac\u00E9."},
      {"001806", "Syst\u00E8me"},
      {"001807", "% Total DPC Time (syst\u00E8me Windows NT)"},

      {"001901", "% Total Interrupt Time"},
      {"001902", "% Total Interrupt Time est la somme des dur\u00E9es d'interruption, en pourcentage, de tous les processeurs, divis\u00E9e par le nombre de processeurs du syst\u00E8me."},
      {"001905", "Ev\u00E9nement % Total Interrupt Time effac\u00E9."},
      {"001906", "Syst\u00E8me"},
      {"001907", "% Total Interrupt Time (syst\u00E8me Windows NT)"},

      {"002001", "Total DPCs Queued/sec"},
      {"002002", "Taux de mise en file d'attente des objets DPC sur tous les processeurs."},
      {"002005", "Ev\u00E9nement Total DPCs Queued/sec effac\u00E9."},
      {"002006", "Syst\u00E8me"},
      {"002007", "Total DPCs Queued/sec (syst\u00E8me Windows NT)"},

      {"002101", "Total DPC Rate"},
      {"002102", "Taux moyen de mise en file d'attente des objets DPC sur tous les processeurs par top d'horloge."},
      {"002105", "Ev\u00E9nement Total DPC Rate effac\u00E9."},
      {"002106", "Syst\u00E8me"},
      {"002107", "Total DPC Rate (syst\u00E8me Windows NT)"},

      {"002201", "Total DPC Bypasses/sec"},
      {"002202", "Taux global de court-circuitage des interruptions de r\u00E9partition sur tous les processeurs."},
      {"002205", "Ev\u00E9nement Total DPC Bypasses/sec effac\u00E9."},
      {"002206", "Syst\u00E8me"},
      {"002207", "Total DPC Bypasses/sec (syst\u00E8me Windows NT)"},

      {"002301", "Total APC Bypasses/sec"},
      {"002302", "Taux global de court-circuitage des interruptions APC du noyau sur tous les processeurs."},
      {"002305", "Ev\u00E9nement Total APC Bypasses/sec effac\u00E9."},
      {"002306", "Syst\u00E8me"},
      {"002307", "Total APC Bypasses/sec (syst\u00E8me Windows NT)"},

      {"002401", "% Registry Quota In Use"},
      {"002402", "Pourcentage du quota total autoris\u00E9 de la base de registres, actuellement utilis\u00E9 par le syst\u00E8me."},
      {"002405", "Ev\u00E9nement % Registry Quota In Use effac\u00E9."},
      {"002406", "Syst\u00E8me"},
      {"002407", "% Registry Quota In Use (syst\u00E8me Windows NT)"},

      // Processor Counters
      {"010001", "% Processor Time"},
      {"010002", "Dur\u00E9e d'ex\u00E9cution, en pourcentage, d'un thread actif par un processeur."},
      {"010005", "Ev\u00E9nement % Processor Time effac\u00E9."},
      {"010006", "Processeur"},
      {"010007", "% Processor Time (processeur Windows NT)"},

      {"010101", "% User Time"},
      {"010102", "Dur\u00E9e d'ex\u00E9cution, en pourcentage, du processeur en mode utilisateur dans les threads actifs."},
      {"010105", "Ev\u00E9nement % User Time effac\u00E9."},
      {"010106", "Processeur"},
      {"010107", "% User Time (processeur Windows NT)"},

      {"010201", "% Privileged Time"},
      {"010202", "Dur\u00E9e d'ex\u00E9cution, en pourcentage, du processeur en mode privil\u00E9gi\u00E9 dans les threads actifs."},
      {"010205", "Ev\u00E9nement % Privileged Time effac\u00E9."},
      {"010206", "Processeur"},
      {"010207", "% Privileged Time (processeur Windows NT)"},

      {"010301", "Interrupts/sec"},
      {"010302", "Nombre d'interruptions d'unit\u00E9 dont le processeur fait l'objet."},
      {"010305", "Ev\u00E9nement Interrupts/sec effac\u00E9."},
      {"010306", "Processeur"},
      {"010307", "Interrupts/sec (processeur Windows NT)"},

      {"010401", "% DPC Time"},
      {"010402", "Dur\u00E9e, en pourcentage, utilis\u00E9e par le processeur pour les appels de proc\u00E9dure diff\u00E9r\u00E9s."},
      {"010405", "Ev\u00E9nement % DPC Time effac\u00E9."},
      {"010406", "Processeur"},
      {"010407", "% DPC Time (processeur Windows NT)"},

      {"010501", "% Interrupt Time"},
      {"010502", "Dur\u00E9e de gestion, en pourcentage, des interruptions mat\u00E9rielles par le processeur."},
      {"010505", "Ev\u00E9nement % Interrupt Time effac\u00E9."},
      {"010506", "Processeur"},
      {"010507", "% Interrupt Time (processeur Windows NT)"},

      {"010601", "DPCs Queued/sec"},
      {"010602", "Taux de mise en file d'attente des objets DPC sur ce processeur."},
      {"010605", "Ev\u00E9nement DPCs Queued/sec effac\u00E9."},
      {"010606", "Processeur"},
      {"010607", "DPCs Queued/sec (processeur Windows NT)"},

      {"010701", "DPC Rate"},
      {"010702", "Taux moyen de mise en file d'attente des objets DPC sur le processeur par top d'horloge."},
      {"010705", "Ev\u00E9nement DPC Rate effac\u00E9."},
      {"010706", "Processeur"},
      {"010707", "DPC Rate (processeur Windows NT)"},

      {"010801", "DPC Bypasses/sec"},
      {"010802", "Taux de court-circuitage des interruptions de r\u00E9partition."},
      {"010805", "Ev\u00E9nement DPC Bypasses/sec effac\u00E9."},
      {"010806", "Processeur"},
      {"010807", "DPC Bypasses/sec (processeur Windows NT)"},

      {"010901", "APC Bypasses/sec"},
      {"010902", "Taux de court-circuitage des interruptions APC du noyau."},
      {"010905", "Ev\u00E9nement APC Bypasses/sec effac\u00E9."},
      {"010906", "Processeur"},
      {"010907", "APC Bypasses/sec (processeur Windows NT)"},

      // memory
      {"020001", "Available Bytes"},
      {"020002", "Taille de la m\u00E9moire virtuelle actuellement utilis\u00E9e dans les listes Mis \u00E0 z\u00E9ro, Libre et Suspendu."},
      {"020005", "Ev\u00E9nement Available Bytes effac\u00E9."},
      {"020006", "M\u00E9moire"},
      {"020007", "Available Bytes (m\u00E9moire Windows NT)"},

      {"020101", "Committed Bytes"},
      {"020102", "Taille de la m\u00E9moire virtuelle (en octets) ayant \u00E9t\u00E9 valid\u00E9e (par opposition \u00E0 simplement r\u00E9serv\u00E9e)."},
      {"020105", "Ev\u00E9nement Committed Bytes effac\u00E9."},
      {"020106", "M\u00E9moire"},
      {"020107", "Committed Bytes (m\u00E9moire Windows NT)"},

      {"020201", "Commit Limit"},
      {"020202", "Taille (en octets) de la m\u00E9moire virtuelle pouvant \u00EAtre valid\u00E9e sans que les fichiers de pagination aient besoin d'\u00EAtre \u00E9tendus."},
      {"020205", "Ev\u00E9nement Commit Limit effac\u00E9."},
      {"020206", "M\u00E9moire"},
      {"020207", "Commit Limit (m\u00E9moire Windows NT)"},

      {"020301", "Page Faults/sec"},
      {"020302", "Nombre d'erreurs de page du processeur."},
      {"020305", "Ev\u00E9nement Page Faults/sec effac\u00E9."},
      {"020306", "M\u00E9moire"},
      {"020307", "Page Faults/sec (m\u00E9moire Windows NT)"},

      {"020401", "Write Copies/sec"},
      {"020402", "Nombre d'erreurs de page corrig\u00E9es en copiant une page lors d'une tentative d'\u00E9criture dans cette derni\u00E8re."},
      {"020405", "Ev\u00E9nement Write Copies/sec effac\u00E9."},
      {"020406", "M\u00E9moire"},
      {"020407", "Write Copies/sec (m\u00E9moire Windows NT)"},

      {"020501", "Transition Faults/sec"},
      {"020502", "Nombre d'erreurs de page corrig\u00E9es en r\u00E9cup\u00E9rant les pages en transition."},
      {"020505", "Ev\u00E9nement Transition Faults/sec effac\u00E9."},
      {"020506", "M\u00E9moire"},
      {"020507", "Transition Faults/sec (m\u00E9moire Windows NT)"},

      {"020601", "Cache Faults/sec"},
      {"020602", "Une erreur de cache se produit chaque fois que le gestionnaire de cache ne trouve pas la page d'un fichier dans le cache imm\u00E9diat, et qu'il doit demander au gestionnaire de m\u00E9moire de la rechercher dans une autre zone de la m\u00E9moire ou sur le disque pour qu'elle soit charg\u00E9e dans le cache imm\u00E9diat."},
      {"020605", "Ev\u00E9nement Cache Faults/sec effac\u00E9."},
      {"020606", "M\u00E9moire"},
      {"020607", "Cache Faults/sec (m\u00E9moire Windows NT)"},

      {"020701", "Demand Zero Faults/sec"},
      {"020702", "Nombre d'erreurs de page pour les pages devant \u00EAtre remplies par des z\u00E9ros \u00E0 des fins de correction."},
      {"020705", "Ev\u00E9nement Demand Zero Faults/sec effac\u00E9."},
      {"020706", "M\u00E9moire"},
      {"020707", "Demand Zero Faults/sec (m\u00E9moire Windows NT)"},

      {"020801", "Pages/sec"},
      {"020802", "Nombre de pages lues ou \u00E9crites sur le disque pour r\u00E9soudre les r\u00E9f\u00E9rences de la m\u00E9moire aux pages qu'elle ne contenait pas lors de la r\u00E9f\u00E9rence. Il s'agit de la somme des valeurs Pages Input/sec et Pages Output/sec."},
      {"020805", "Ev\u00E9nement Pages/sec effac\u00E9."},
      {"020806", "M\u00E9moire"},
      {"020807", "Pages/sec (m\u00E9moire Windows NT)"},

      {"020901", "Pages Input/sec"},
      {"020902", "Nombre de pages lues sur le disque pour r\u00E9soudre les r\u00E9f\u00E9rences de la m\u00E9moire aux pages qu'elle ne contenait pas lors de la r\u00E9f\u00E9rence."},
      {"020905", "Ev\u00E9nement Pages Input/sec effac\u00E9."},
      {"020906", "M\u00E9moire"},
      {"020907", "Pages Input/sec (m\u00E9moire Windows NT)"},

      {"021001", "Page Reads/sec"},
      {"021002", "Nombre de lectures du disque pour extraire les pages de la m\u00E9moire virtuelle n\u00E9cessaires \u00E0 la correction des erreurs de page."},
      {"021005", "Ev\u00E9nement Page Reads/sec effac\u00E9."},
      {"021006", "M\u00E9moire"},
      {"021007", "Page Reads/sec (m\u00E9moire Windows NT)"},

      {"021101", "Pages Output/sec"},
      {"021102", "Nombre de pages \u00E9crites sur disque du fait de leur modification dans la m\u00E9moire principale."},
      {"021105", "Ev\u00E9nement Pages Output/sec effac\u00E9."},
      {"021106", "M\u00E9moire"},
      {"021107", "Pages Output/sec (m\u00E9moire Windows NT)"},

      {"021201", "Page Writes/sec"},
      {"021202", "Nombre d'\u00E9critures sur disque des pages du fait de leur modification depuis la derni\u00E8re extraction."},
      {"021205", "Ev\u00E9nement Page Writes/sec effac\u00E9."},
      {"021206", "M\u00E9moire"},
      {"021207", "Page Writes/sec (m\u00E9moire Windows NT)"},

      {"021301", "Pool Paged Bytes"},
      {"021302", "Nombre d'octets de la zone de m\u00E9moire pagin\u00E9e, zone de m\u00E9moire syst\u00E8me o\u00F9 les composants du syst\u00E8me d'exploitation acqui\u00E8rent de l'espace au fur et \u00E0 mesure qu'ils effectuent les t\u00E2ches leur ayant \u00E9t\u00E9 affect\u00E9es."},
      {"021305", "Ev\u00E9nement Pool Paged Bytes effac\u00E9."},
      {"021306", "M\u00E9moire"},
      {"021307", "Pool Paged Bytes (m\u00E9moire Windows NT)"},

      {"021401", "Pool Nonpaged Bytes"},
      {"021402", "Nombre d'octets dans la zone de m\u00E9moire non pagin\u00E9e."},
      {"021405", "Ev\u00E9nement Pool Nonpaged Bytes effac\u00E9."},
      {"021406", "M\u00E9moire"},
      {"021407", "Pool Nonpaged Bytes (m\u00E9moire Windows NT)"},

      {"021501", "Pool Paged Allocs"},
      {"021502", "Nombre d'appels pour allouer de l'espace dans la zone de m\u00E9moire pagin\u00E9e du syst\u00E8me."},
      {"021505", "Ev\u00E9nement Pool Paged Allocs effac\u00E9."},
      {"021506", "M\u00E9moire"},
      {"021507", "Pool Paged Allocs (m\u00E9moire Windows NT)"},

      {"021601", "Pool Nonpaged Allocs"},
      {"021602", "Nombre d'appels visant \u00E0 allouer de l'espace dans la zone de m\u00E9moire non pagin\u00E9e du syst\u00E8me."},
      {"021605", "Ev\u00E9nement Pool Nonpaged Allocs effac\u00E9."},
      {"021606", "M\u00E9moire"},
      {"021607", "Pool Nonpaged Allocs (m\u00E9moire Windows NT)"},

      {"021701", "Free System Page Table Entries"},
      {"021702", "Nombre d'entr\u00E9es de table de pages non utilis\u00E9es actuellement par le syst\u00E8me."},
      {"021705", "Ev\u00E9nement Free System Page Table Entries effac\u00E9."},
      {"021706", "M\u00E9moire"},
      {"021707", "Free System Page Table Entries (m\u00E9moire Windows NT)"},

      {"021801", "Cache Bytes"},
      {"021802", "Nombre d'octets actuellement utilis\u00E9s par le cache syst\u00E8me."},
      {"021805", "Ev\u00E9nement Cache Bytes effac\u00E9."},
      {"021806", "M\u00E9moire"},
      {"021807", "Cache Bytes (m\u00E9moire Windows NT)"},

      {"022001", "Pool Paged Resident Bytes"},
      {"022002", "Taille de la zone de m\u00E9moire pagin\u00E9e r\u00E9sidant dans la m\u00E9moire centrale."},
      {"022005", "Ev\u00E9nement Pool Paged Resident Bytes effac\u00E9."},
      {"022006", "M\u00E9moire"},
      {"022007", "Pool Paged Resident Bytes (m\u00E9moire Windows NT)"},

      {"022101", "System Code Total Bytes"},
      {"022102", "Nombre d'octets des pages paginables dans ntoskrnl.exe, hal.dll, les pilotes de d\u00E9marrage et les syst\u00E8mes de fichiers charg\u00E9s par ntldr/osloader."},
      {"022105", "Ev\u00E9nement System Code Total Bytes effac\u00E9."},
      {"022106", "M\u00E9moire"},
      {"022107", "System Code Total Bytes (m\u00E9moire Windows NT)"},

      {"022201", "System Code Resident Bytes"},
      {"022202", "Nombre d'octets parmi le nombre total d'octets de code syst\u00E8me r\u00E9sidant actuellement dans la m\u00E9moire centrale."},
      {"022205", "Ev\u00E9nement System Code Resident Bytes effac\u00E9."},
      {"022206", "M\u00E9moire"},
      {"022207", "System Code Resident Bytes (m\u00E9moire Windows NT)"},

      {"022301", "System Driver Total Bytes"},
      {"022302", "Nombre d'octets des pages paginables sur tous les autres pilotes de p\u00E9riph\u00E9rique charg\u00E9s."},
      {"022305", "Ev\u00E9nement System Driver Total Bytes effac\u00E9."},
      {"022306", "M\u00E9moire"},
      {"022307", "System Driver Total Bytes (m\u00E9moire Windows NT)"},

      {"022401", "System Driver Resident Bytes"},
      {"022402", "Nombre d'octets parmi le nombre total d'octets du pilote syst\u00E8me r\u00E9sidant actuellement dans la m\u00E9moire centrale."},
      {"022405", "Ev\u00E9nement System Driver Resident Bytes effac\u00E9."},
      {"022406", "M\u00E9moire"},
      {"022407", "System Driver Resident Bytes (m\u00E9moire Windows NT)"},

      {"022501", "System Cache Resident Bytes"},
      {"022502", "Nombre d'octets r\u00E9sidant actuellement dans le cache disque global."},
      {"022505", "Ev\u00E9nement System Cache Resident Bytes effac\u00E9."},
      {"022506", "M\u00E9moire"},
      {"022507", "System Cache Resident Bytes (m\u00E9moire Windows NT)"},

      {"022601", "% Committed Bytes In Use"},
      {"022602", "Taux d'octets valid\u00E9s par rapport \u00E0 la limite de validation."},
      {"022605", "Ev\u00E9nement % Committed Bytes In Use effac\u00E9."},
      {"022606", "M\u00E9moire"},
      {"022607", "% Committed Bytes In Use (m\u00E9moire Windows NT)"},

      {"022701", "Available Memory (%)"},
      {"022702", "M\u00E9moire physique libre, en pourcentage."},
      {"022705", "Ev\u00E9nement Available Memory (%) effac\u00E9."},
      {"022706", "M\u00E9moire"},
      {"022707", "Available Memory (%) (m\u00E9moire Windows NT)"},

      // Cache Counters
      {"030001", "Data Maps/sec"},
      {"030002", "Fr\u00E9quence \u00E0 laquelle un syst\u00E8me de fichiers, tel que NTFS ou HPFS, met en correspondance une page de fichier dans le cache afin de la lire."},
      {"030005", "Ev\u00E9nement Data Maps/sec effac\u00E9."},
      {"030006", "Cache"},
      {"030007", "Data Maps/sec (cache Windows NT)"},

      {"030101", "Sync Data Maps/sec"},
      {"030102", "Pour un syst\u00E8me de fichiers tel que NTFS ou HPFS, fr\u00E9quence de mise en correspondance d'une page d'un fichier dans le cache afin de la lire, lorsque le syst\u00E8me attend que cette page soit extraite si elle n'est pas stock\u00E9e dans la m\u00E9moire principale."},
      {"030105", "Ev\u00E9nement Sync Data Maps/sec effac\u00E9."},
      {"030106", "Cache"},
      {"030107", "Sync Data Maps/sec (cache Windows NT)"},

      {"030201", "Async Data Maps/sec"},
      {"030202", "Fr\u00E9quence \u00E0 laquelle une application utilisant un syst\u00E8me de fichiers, tel que NTFS ou HPFS, met en correspondance une page d'un fichier dans le cache afin de la lire, lorsque l'application n'attend pas que cette page soit extraite du cache si elle n'est pas stock\u00E9e dans la m\u00E9moire principale."},
      {"030205", "Ev\u00E9nement Async Data Maps/sec effac\u00E9."},
      {"030206", "Cache"},
      {"030207", "Async Data Maps/sec (cache Windows NT)"},

      {"030301", "Data Map Hits %"},
      {"030302", "Pourcentage de correspondances de donn\u00E9es dans le cache pouvant \u00EAtre r\u00E9solues sans extraire de page du disque (la page est d\u00E9j\u00E0 stock\u00E9e dans la m\u00E9moire physique)."},
      {"030305", "Ev\u00E9nement Data Map Hits % effac\u00E9."},
      {"030306", "Cache"},
      {"030307", "Data Map Hits % (cache Windows NT)"},

      {"030401", "Data Map Pins/sec"},
      {"030402", "Fr\u00E9quence des mises en correspondance des donn\u00E9es dans le cache ayant provoqu\u00E9 le chargement d'une page dans la m\u00E9moire principale. En g\u00E9n\u00E9ral, cette action est pr\u00E9alable \u00E0 l'\u00E9criture du fichier sur disque."},
      {"030405", "Ev\u00E9nement Data Map Pins/sec effac\u00E9."},
      {"030406", "Cache"},
      {"030407", "Data Map Pins/sec (cache Windows NT)"},

      {"030501", "Pin Reads/sec"},
      {"030502", "Fr\u00E9quence de lecture des donn\u00E9es dans le cache avant leur r\u00E9\u00E9criture sur disque."},
      {"030505", "Ev\u00E9nement Pin Reads/sec effac\u00E9."},
      {"030506", "Cache"},
      {"030507", "Pin Reads/sec (cache Windows NT)"},

      {"030601", "Sync Pin Reads/sec"},
      {"030602", "Fr\u00E9quence de lecture des donn\u00E9es dans le cache avant leur r\u00E9\u00E9criture sur disque."},
      {"030605", "Ev\u00E9nement Sync Pin Reads/sec effac\u00E9."},
      {"030606", "Cache"},
      {"030607", "Sync Pin Reads/sec (cache Windows NT)"},

      {"030701", "Async Pin Reads/sec"},
      {"030702", "Fr\u00E9quence de lecture des donn\u00E9es dans le cache avant leur r\u00E9\u00E9criture sur disque."},
      {"030705", "Ev\u00E9nement Async Pin Reads/sec effac\u00E9."},
      {"030706", "Cache"},
      {"030707", "Async Pin Reads/sec (cache Windows NT)"},

      {"030801", "Pin Read Hits %"},
      {"030802", "Pourcentage des demandes de lecture en m\u00E9moire cache satisfaites, c'est-\u00E0-dire qui permettent d'acc\u00E9der \u00E0 une page dans le cache sans lire le disque."},
      {"030805", "Ev\u00E9nement Pin Read Hits % effac\u00E9."},
      {"030806", "Cache"},
      {"030807", "Pin Read Hits % (cache Windows NT)"},

      {"030901", "Copy Reads/sec"},
      {"030902", "Fr\u00E9quence de lecture de pages du cache impliquant la copie des donn\u00E9es depuis le cache dans le tampon de l'application."},
      {"030905", "Ev\u00E9nement Copy Reads/sec effac\u00E9."},
      {"030906", "Cache"},
      {"030907", "Copy Reads/sec (cache Windows NT)"},

      {"031001", "Sync Copy Reads/sec"},
      {"031002", "Fr\u00E9quence de lecture de pages du cache impliquant la copie des donn\u00E9es depuis le cache dans le tampon de l'application."},
      {"031005", "Ev\u00E9nement Sync Copy Reads/sec effac\u00E9."},
      {"031006", "Cache"},
      {"031007", "Sync Copy Reads/sec (cache Windows NT)"},

      {"031101", "Async Copy Reads/sec"},
      {"031102", "Fr\u00E9quence de lecture de pages du cache impliquant la copie des donn\u00E9es depuis le cache dans le tampon de l'application."},
      {"031105", "Ev\u00E9nement Async Copy Reads/sec effac\u00E9."},
      {"031106", "Cache"},
      {"031107", "Async Copy Reads/sec (cache Windows NT)"},

      {"031201", "Copy Read Hits %"},
      {"031202", "Pourcentage des demandes de lecture par copie dans le cache satisfaites, c'est-\u00E0-dire des demandes qui permettent d'acc\u00E9der aux pages dans le cache sans lire le disque. "},
      {"031205", "Ev\u00E9nement Copy Read Hits % effac\u00E9."},
      {"031206", "Cache"},
      {"031207", "Copy Read Hits % (cache Windows NT)"},

      {"031301", "MDL Reads/sec"},
      {"031302", "Fr\u00E9quence de lecture de pages du cache utilisant une liste de descripteurs de m\u00E9moire (MDL) pour acc\u00E9der aux donn\u00E9es."},
      {"031305", "Ev\u00E9nement MDL Reads/sec effac\u00E9."},
      {"031306", "Cache"},
      {"031307", "MDL Reads/sec (cache Windows NT)"},

      {"031401", "Sync MDL Reads/sec"},
      {"031402", "Fr\u00E9quence de lecture de pages du cache utilisant une liste de descripteurs de m\u00E9moire (MDL) pour acc\u00E9der \u00E0 ces pages."},
      {"031405", "Ev\u00E9nement Sync MDL Reads/sec effac\u00E9."},
      {"031406", "Cache"},
      {"031407", "Sync MDL Reads/sec (cache Windows NT)"},

      {"031501", "Async MDL Reads/sec"},
      {"031502", "Fr\u00E9quence de lecture de pages du cache utilisant une liste de descripteurs de m\u00E9moire (MDL) pour acc\u00E9der \u00E0 ces pages."},
      {"031505", "Ev\u00E9nement Async MDL Reads/sec effac\u00E9."},
      {"031506", "Cache"},
      {"031507", "Async MDL Reads/sec (cache Windows NT)"},

      {"031601", "MDL Read Hits %"},
      {"031602", "Pourcentage de demandes de lecture cache via une liste de descripteurs de m\u00E9moire (MDL) satisfaites dans le cache, c'est-\u00E0-dire qui permettent d'acc\u00E9der aux pages dans le cache sans avoir acc\u00E8s au disque."},
      {"031605", "Ev\u00E9nement MDL Read Hits % effac\u00E9."},
      {"031606", "Cache"},
      {"031607", "MDL Read Hits % (cache Windows NT)"},

      {"031701", "Read Aheads/sec"},
      {"031702", "Fr\u00E9quence de lecture dans le cache o\u00F9 l'acc\u00E8s s\u00E9quentiel \u00E0 un fichier est d\u00E9tect\u00E9."},
      {"031705", "Ev\u00E9nement Read Aheads/sec effac\u00E9."},
      {"031706", "Cache"},
      {"031707", "Read Aheads/sec (cache Windows NT)"},

      {"031801", "Fast Reads/sec"},
      {"031802", "Fr\u00E9quence de lecture de pages du cache passant outre au syst\u00E8me de fichiers install\u00E9 et extrayant les donn\u00E9es directement dans le cache."},
      {"031805", "Ev\u00E9nement Fast Reads/sec effac\u00E9."},
      {"031806", "Cache"},
      {"031807", "Fast Reads/sec (cache Windows NT)"},

      {"031901", "Sync Fast Reads/sec"},
      {"031902", "Fr\u00E9quence de lecture de pages du cache passant outre au syst\u00E8me de fichiers install\u00E9 et extrayant les donn\u00E9es directement dans le cache."},
      {"031905", "Ev\u00E9nement Sync Fast Reads/sec effac\u00E9."},
      {"031906", "Cache"},
      {"031907", "Sync Fast Reads/sec (cache Windows NT)"},

      {"032001", "Async Fast Reads/sec"},
      {"032002", "Fr\u00E9quence de lecture de pages du cache passant outre au syst\u00E8me de fichiers install\u00E9 et extrayant les donn\u00E9es directement dans le cache."},
      {"032005", "Ev\u00E9nement Async Fast Reads/sec effac\u00E9."},
      {"032006", "Cache"},
      {"032007", "Async Fast Reads/sec (cache Windows NT)"},

      {"032101", "Fast Read Resource Misses/sec"},
      {"032102", "Fr\u00E9quence des \u00E9checs en m\u00E9moire cache dus au manque de ressources disponibles pour satisfaire la demande."},
      {"032105", "Ev\u00E9nement Fast Read Resource Misses/sec effac\u00E9."},
      {"032106", "Cache"},
      {"032107", "Fast Read Resource Misses/sec (cache Windows NT)"},

      {"032201", "Fast Read Not Possibles/sec"},
      {"032202", "Fr\u00E9quence des tentatives de non-prise en compte du syst\u00E8me de fichiers lors de l'acc\u00E8s aux donn\u00E9es cache par un appel de fonction API (Application Program Interface) qui n'ont pu \u00EAtre satisfaites qu'en appelant le syst\u00E8me de fichiers."},
      {"032205", "Ev\u00E9nement Fast Read Not Possibles/sec effac\u00E9."},
      {"032206", "Cache"},
      {"032207", "Fast Read Not Possibles/sec (cache Windows NT)"},

      {"032301", "Lazy Write Flushes/sec"},
      {"032302", "Fr\u00E9quence d'\u00E9criture sur disque du thread d'\u00E9criture diff\u00E9r\u00E9e du cache."},
      {"032305", "Ev\u00E9nement Lazy Write Flushes/sec effac\u00E9."},
      {"032306", "Cache"},
      {"032307", "Lazy Write Flushes/sec (cache Windows NT)"},

      {"032401", "Lazy Write Pages/sec"},
      {"032402", "Fr\u00E9quence d'\u00E9criture sur disque du thread d'\u00E9criture diff\u00E9r\u00E9e du cache."},
      {"032405", "Ev\u00E9nement Lazy Write Pages/sec effac\u00E9."},
      {"032406", "Cache"},
      {"032407", "Lazy Write Pages/sec (cache Windows NT)"},

      {"032501", "Data Flushes/sec"},
      {"032502", "Fr\u00E9quence de transfert sur disque des donn\u00E9es du cache \u00E0 la suite d'une demande de transfert ou pour satisfaire une demande d'\u00E9criture sur fichier de double \u00E9criture."},
      {"032505", "Ev\u00E9nement Data Flushes/sec effac\u00E9."},
      {"032506", "Cache"},
      {"032507", "Data Flushes/sec (cache Windows NT)"},

      {"032601", "Data Flush Pages/sec"},
      {"032602", "Nombre de pages que le cache a transf\u00E9r\u00E9es sur disque \u00E0 la suite d'une demande de transfert ou pour satisfaire une demande d'\u00E9criture sur fichier de double \u00E9criture."},
      {"032605", "Ev\u00E9nement Data Flush Pages/sec effac\u00E9."},
      {"032606", "Cache"},
      {"032607", "Data Flush Pages/sec (cache Windows NT)"},

      // Physical Disk Counters
      {"040001", "Current Disk Queue Length"},
      {"040002", "Nombre de demandes en attente sur le disque lors de la collecte des donn\u00E9es de performances."},
      {"040005", "Ev\u00E9nement Current Disk Queue Length effac\u00E9."},
      {"040006", "Disque physique"},
      {"040007", "Current Disk Queue Length (disque physique Windows NT)"},

      {"040101", "% Disk Time"},
      {"040102", "Dur\u00E9e d'utilisation, en pourcentage, du disque s\u00E9lectionn\u00E9 pour traiter les demandes de lecture ou d'\u00E9criture."},
      {"040105", "Ev\u00E9nement % Disk Time effac\u00E9."},
      {"040106", "Disque physique"},
      {"040107", "% Disk Time (disque physique Windows NT)"},

      {"040301", "% Disk Read Time"},
      {"040302", "Dur\u00E9e d'utilisation, en pourcentage, du disque s\u00E9lectionn\u00E9 pour satisfaire aux demandes de lecture."},
      {"040305", "Ev\u00E9nement % Disk Read Time effac\u00E9."},
      {"040306", "Disque physique"},
      {"040307", "% Disk Read Time (disque physique Windows NT)"},

      {"040501", "% Disk Write Time"},
      {"040502", "Dur\u00E9e d'utilisation, en pourcentage, du disque s\u00E9lectionn\u00E9 pour satisfaire les demandes d'\u00E9criture."},
      {"040505", "Ev\u00E9nement % Disk Write Time effac\u00E9."},
      {"040506", "Disque physique"},
      {"040507", "% Disk Write Time (disque physique Windows NT)"},

      {"040701", "Avg. Disk Sec/Transfer"},
      {"040702", "Dur\u00E9e moyenne, en secondes, du transfert sur disque."},
      {"040705", "Ev\u00E9nement Avg. Disk Sec/Transfer effac\u00E9."},
      {"040706", "Disque physique"},
      {"040707", "Avg. Disk Sec/Transfer (disque physique Windows NT)"},

      {"040801", "Avg. Disk Sec/Read"},
      {"040802", "Dur\u00E9e moyenne, en secondes, d'une lecture de donn\u00E9es sur le disque."},
      {"040805", "Ev\u00E9nement Avg. Disk Sec/Read effac\u00E9."},
      {"040806", "Disque physique"},
      {"040807", "Avg. Disk Sec/Read (disque physique Windows NT)"},

      {"040901", "Avg. Disk Sec/Write"},
      {"040902", "Dur\u00E9e moyenne, en secondes, d'une \u00E9criture de donn\u00E9es sur le disque."},
      {"040905", "Ev\u00E9nement Avg. Disk Sec/Write effac\u00E9."},
      {"040906", "Disque physique"},
      {"040907", "Avg. Disk Sec/Write (disque physique Windows NT)"},

      {"041001", "Disk Transfers/sec"},
      {"041002", "Taux d'op\u00E9rations de lecture et d'\u00E9criture effectu\u00E9es sur le disque."},
      {"041005", "Ev\u00E9nement Disk Transfers/sec effac\u00E9."},
      {"041006", "Disque physique"},
      {"041007", "Disk Transfers/sec (disque physique Windows NT)"},

      {"041101", "Disk Reads/sec"},
      {"041102", "Taux d'op\u00E9rations de lecture effectu\u00E9es sur le disque."},
      {"041105", "Ev\u00E9nement Disk Reads/sec effac\u00E9."},
      {"041106", "Disque physique"},
      {"041107", "Disk Reads/sec (disque physique Windows NT)"},

      {"041201", "Disk Writes/sec"},
      {"041202", "Taux d'op\u00E9rations d'\u00E9criture effectu\u00E9es sur le disque."},
      {"041205", "Ev\u00E9nement Disk Writes/sec effac\u00E9."},
      {"041206", "Disque physique"},
      {"041207", "Disk Writes/sec (disque physique Windows NT)"},

      {"041301", "Disk Bytes/sec"},
      {"041302", "Taux de transfert des octets vers ou depuis le disque lors des op\u00E9rations d'\u00E9criture ou de lecture."},
      {"041305", "Ev\u00E9nement Disk Bytes/sec effac\u00E9."},
      {"041306", "Disque physique"},
      {"041307", "Disk Bytes/sec (disque physique Windows NT)"},

      {"041401", "Disk Read Bytes/sec"},
      {"041402", "Taux de transfert des octets \u00E0 partir du disque lors des op\u00E9rations de lecture."},
      {"041405", "Ev\u00E9nement Disk Read Bytes/sec effac\u00E9."},
      {"041406", "Disque physique"},
      {"041407", "Disk Read Bytes/sec (disque physique Windows NT)"},

      {"041501", "Disk Write Bytes/sec"},
      {"041502", "Taux de transfert des octets vers le disque lors des op\u00E9rations d'\u00E9criture."},
      {"041505", "Ev\u00E9nement Disk Write Bytes/sec effac\u00E9."},
      {"041506", "Disque physique"},
      {"041507", "Disk Write Bytes/sec (disque physique Windows NT)"},

      {"041601", "Avg. Disk Bytes/Transfer"},
      {"041602", "Nombre moyen d'octets transf\u00E9r\u00E9s vers ou depuis le disque lors des op\u00E9rations d'\u00E9criture ou de lecture."},
      {"041605", "Ev\u00E9nement Avg. Disk Bytes/Transfer effac\u00E9."},
      {"041606", "Disque physique"},
      {"041607", "Avg. Disk Bytes/Transfer (disque physique Windows NT)"},

      {"041701", "Avg. Disk Bytes/Read"},
      {"041702", "Nombre moyen d'octets transf\u00E9r\u00E9s \u00E0 partir du disque lors des op\u00E9rations de lecture."},
      {"041705", "Ev\u00E9nement Avg. Disk Bytes/Read effac\u00E9."},
      {"041706", "Disque physique"},
      {"041707", "Avg. Disk Bytes/Read (disque physique Windows NT)"},

      {"041801", "Avg. Disk Bytes/Write"},
      {"041802", "Nombre moyen d'octets transf\u00E9r\u00E9s vers le disque lors des op\u00E9rations d'\u00E9criture."},
      {"041805", "Ev\u00E9nement Avg. Disk Bytes/Write effac\u00E9."},
      {"041806", "Disque physique"},
      {"041807", "Avg. Disk Bytes/Write (disque physique Windows NT)"},

      //Logical Disk Counters
      {"050001", "% Free Space"},
      {"050002", "Taux d'espace libre disponible sur le disque logique par rapport \u00E0 l'espace total utilisable sur le disque logique s\u00E9lectionn\u00E9."},
      {"050005", "Ev\u00E9nement % Free Space effac\u00E9."},
      {"050006", "Disque logique"},
      {"050007", "% Free Space (disque logique Windows NT)"},

      {"050101", "Free Megabytes"},
      {"050102", "Espace disque non allou\u00E9, en m\u00E9gaoctets. Un m\u00E9gaoctet \u00E9quivaut \u00E0 1 048 576 octets."},
      {"050105", "Ev\u00E9nement Free Megabytes effac\u00E9."},
      {"050106", "Disque logique"},
      {"050107", "Free Megabytes (disque logique Windows NT)"},

      // Process Counters
      {"060001", "% Processor Time"},
      {"060002", "Dur\u00E9e d'utilisation, en pourcentage, du processeur par tous les threads de ce processus afin d'ex\u00E9cuter des instructions."},
      {"060005", "Ev\u00E9nement % Processor Time effac\u00E9."},
      {"060006", "Processus"},
      {"060007", "% Processor Time (processus Windows NT)"},

      {"060101", "% User Time"},
      {"060102", "Dur\u00E9e d'ex\u00E9cution, en pourcentage, du code en mode utilisateur par les threads de ce processus."},
      {"060105", "Ev\u00E9nement % User Time effac\u00E9."},
      {"060106", "Processus"},
      {"060107", "% User Time (processus Windows NT)"},

      {"060201", "% Privileged Time"},
      {"060202", "Dur\u00E9e d'ex\u00E9cution, en pourcentage, du code en mode privil\u00E9gi\u00E9 par les threads de ce processus."},
      {"060205", "Ev\u00E9nement % Privileged Time effac\u00E9."},
      {"060206", "Processus"},
      {"060207", "% Privileged Time (processus Windows NT)"},

      {"060401", "Virtual Bytes"},
      {"060402", "Taille en cours, en octets, de l'espace d'adressage virtuel que le processus utilise."},
      {"060405", "Ev\u00E9nement Virtual Bytes effac\u00E9."},
      {"060406", "Processus"},
      {"060407", "Virtual Bytes (processus Windows NT)"},

      {"060501", "Page Faults/sec"},
      {"060502", "Taux d'erreurs de page commises par les threads ex\u00E9cut\u00E9s lors de ce processus."},
      {"060505", "Ev\u00E9nement Page Faults/sec effac\u00E9."},
      {"060506", "Processus"},
      {"060507", "Page Faults/sec (processus Windows NT)"},

      {"060701", "Working Set"},
      {"060702", "Nombre en cours d'octets dans le jeu de pages m\u00E9moire de ce processus."},
      {"060705", "Ev\u00E9nement Working Set effac\u00E9."},
      {"060706", "Processus"},
      {"060707", "Working Set (processus Windows NT)"},

      {"060901", "Page File Bytes"},
      {"060902", "Nombre en cours d'octets utilis\u00E9s par ce processus dans les fichiers de pagination."},
      {"060905", "Ev\u00E9nement Page File Bytes effac\u00E9."},
      {"060906", "Processus"},
      {"060907", "Page File Bytes (processus Windows NT)"},

      {"061001", "Private Bytes"},
      {"061002", "Nombre d'octets actuellement allou\u00E9s par ce processus et qui ne peuvent pas \u00EAtre partag\u00E9s avec d'autres processus."},
      {"061005", "Ev\u00E9nement Private Bytes effac\u00E9."},
      {"061006", "Processus"},
      {"061007", "Private Bytes (processus Windows NT)"},

      {"061101", "Thread Count"},
      {"061102", "Nombre de threads actuellement actifs dans ce processus."},
      {"061105", "Ev\u00E9nement Thread Count effac\u00E9."},
      {"061106", "Processus"},
      {"061107", "Thread Count (processus Windows NT)"},

      {"061301", "Elapsed Time"},
      {"061302", "Dur\u00E9e totale (en secondes) d'ex\u00E9cution de ce processus."},
      {"061305", "Ev\u00E9nement Elapsed Time effac\u00E9."},
      {"061306", "Processus"},
      {"061307", "Elapsed Time (processus Windows NT)"},

      {"061501", "Pool Paged Bytes"},
      {"061502", "Nombre d'octets de la zone de m\u00E9moire pagin\u00E9e, zone de m\u00E9moire syst\u00E8me o\u00F9 les composants du syst\u00E8me d'exploitation acqui\u00E8rent de l'espace au fur et \u00E0 mesure qu'ils effectuent les t\u00E2ches leur ayant \u00E9t\u00E9 affect\u00E9es."},
      {"061505", "Ev\u00E9nement Pool Paged Bytes effac\u00E9."},
      {"061506", "Processus"},
      {"061507", "Pool Paged Bytes (processus Windows NT)"},

      {"061601", "Pool Nonpaged Bytes"},
      {"061602", "Nombre d'octets de la zone de m\u00E9moire non pagin\u00E9e, zone de m\u00E9moire syst\u00E8me o\u00F9 les composants du syst\u00E8me d'exploitation acqui\u00E8rent de l'espace au fur et \u00E0 mesure qu'ils effectuent les t\u00E2ches leur ayant \u00E9t\u00E9 affect\u00E9es."},
      {"061605", "Ev\u00E9nement Pool Nonpaged Bytes effac\u00E9."},
      {"061606", "Processus"},
      {"061607", "Pool Nonpaged Bytes (processus Windows NT)"},

      {"061701", "Handle Count"},
      {"061702", "Nombre total de descripteurs actuellement ouverts par ce processus. Ce nombre correspond \u00E0 la somme des descripteurs ouverts par chaque thread de ce processus."},
      {"061705", "Ev\u00E9nement Handle Count effac\u00E9."},
      {"061706", "Processus"},
      {"061707", "Handle Count (processus Windows NT)"},

      // Objects Counters
      {"080001", "Processes"},
      {"080002", "Nombre de processus sur l'ordinateur lors de la collecte des donn\u00E9es."},
      {"080005", "Ev\u00E9nement Processes effac\u00E9."},
      {"080006", "Objets"},
      {"080007", "Processes (objets Windows NT)"},

      {"080101", "Threads"},
      {"080102", "Nombre de threads sur l'ordinateur lors de la collecte des donn\u00E9es."},
      {"080105", "Ev\u00E9nement Threads effac\u00E9."},
      {"080106", "Objets"},
      {"080107", "Threads (objets Windows NT)"},

      {"080201", "Events"},
      {"080202", "Nombre d'\u00E9v\u00E9nements sur l'ordinateur lors de la collecte des donn\u00E9es."},
      {"080205", "Ev\u00E9nement Events effac\u00E9."},
      {"080206", "Objets"},
      {"080207", "Events (objets Windows NT)"},

      {"080301", "Semaphores"},
      {"080302", "Nombre de s\u00E9maphores sur l'ordinateur lors de la collecte des donn\u00E9es."},
      {"080305", "Ev\u00E9nement Semaphores effac\u00E9."},
      {"080306", "Objets"},
      {"080307", "Semaphores (objets Windows NT)"},

      {"080401", "Mutexes"},
      {"080402", "Nombre de mutex sur l'ordinateur lors de la collecte des donn\u00E9es."},
      {"080405", "Ev\u00E9nement Mutexes effac\u00E9."},
      {"080406", "Objets"},
      {"080407", "Mutexes (objets Windows NT)"},

      {"080501", "Sections"},
      {"080502", "Nombre de sections sur l'ordinateur lors de la collecte des donn\u00E9es."},
      {"080505", "Ev\u00E9nement Sections effac\u00E9."},
      {"080506", "Objets"},
      {"080507", "Sections (objets Windows NT)"},

      // Page File Counters
      {"090001", "% Usage"},
      {"090002", "Pourcentage d'utilisation de l'instance Page File. Voir aussi Processus : Page File Bytes."},
      {"090005", "Ev\u00E9nement % Usage effac\u00E9."},
      {"090006", "Fichier de pagination"},
      {"090007", "% Usage (fichier de pagination Windows NT)"},

      // Network Interface Counters
      {"100001", "Bytes Total/sec"},
      {"100002", "Taux d'envoi et de r\u00E9ception des octets sur l'interface, y compris les caract\u00E8res d'encadrement."},
      {"100005", "Ev\u00E9nement Bytes Total/sec effac\u00E9."},
      {"100006", "Interface r\u00E9seau"},
      {"100007", "Bytes Total/sec (interface r\u00E9seau Windows NT)"},

      {"100101", "Packets/sec"},
      {"100102", "Taux d'envoi et de r\u00E9ception des paquets sur l'interface r\u00E9seau."},
      {"100105", "Ev\u00E9nement Packets/sec effac\u00E9."},
      {"100106", "Interface r\u00E9seau"},
      {"100107", "Packets/sec (interface r\u00E9seau Windows NT)"},

      {"100201", "Packets Received/sec"},
      {"100202", "Taux de r\u00E9ception des paquets sur l'interface r\u00E9seau."},
      {"100205", "Ev\u00E9nement Packets Received/sec effac\u00E9."},
      {"100206", "Interface r\u00E9seau"},
      {"100207", "Packets Received/sec (interface r\u00E9seau Windows NT)"},

      {"100301", "Packets Sent/sec"},
      {"100302", "Taux d'envoi des paquets sur l'interface r\u00E9seau."},
      {"100305", "Ev\u00E9nement Packets Sent/sec effac\u00E9."},
      {"100306", "Interface r\u00E9seau"},
      {"100307", "Packets Sent/sec (interface r\u00E9seau Windows NT)"},

      {"100401", "Current Bandwidth"},
      {"100402", "Estimation de la largeur de bande en cours de l'interface, en bits par seconde (bps)."},
      {"100405", "Ev\u00E9nement Current Bandwidth effac\u00E9."},
      {"100406", "Interface r\u00E9seau"},
      {"100407", "Current Bandwidth (interface r\u00E9seau Windows NT)"},

      {"100501", "Bytes Received/sec"},
      {"100502", "Taux de r\u00E9ception des octets sur l'interface, y compris les caract\u00E8res d'encadrement."},
      {"100505", "Ev\u00E9nement Bytes Received/sec effac\u00E9."},
      {"100506", "Interface r\u00E9seau"},
      {"100507", "Bytes Received/sec (interface r\u00E9seau Windows NT)"},

      {"100601", "Packets Received Unicast/sec"},
      {"100602", "Taux de distribution des paquets Unicast (sous-r\u00E9seau) via un protocole de couche sup\u00E9rieure."},
      {"100605", "Ev\u00E9nement Packets Received Unicast/sec effac\u00E9."},
      {"100606", "Interface r\u00E9seau"},
      {"100607", "Packets Received Unicast/sec (interface r\u00E9seau Windows NT)"},

      {"100701", "Packets Received Non-Unicast/sec"},
      {"100702", "Taux de distribution des paquets non-Unicast (paquets de diffusion ou de multidiffusion en sous-r\u00E9seau) \u00E0 un protocole de couche sup\u00E9rieure."},
      {"100705", "Ev\u00E9nement Packets Received Non-Unicast/sec effac\u00E9."},
      {"100706", "Interface r\u00E9seau"},
      {"100707", "Packets Received Non-Unicast/sec (interface r\u00E9seau Windows NT)"},

      {"100801", "Packets Received Discarded"},
      {"100802", "Nombre de paquets entrants s\u00E9lectionn\u00E9s \u00E0 des fins d'exclusion, m\u00EAme si aucune erreur justifiant leur non-distribution via un protocole de couche sup\u00E9rieure n'a \u00E9t\u00E9 d\u00E9tect\u00E9e."},
      {"100805", "Ev\u00E9nement Packets Received Discarded effac\u00E9."},
      {"100806", "Interface r\u00E9seau"},
      {"100807", "Packets Received Discarded (interface r\u00E9seau Windows NT)"},

      {"100901", "Packets Received Errors"},
      {"100902", "Nombre de paquets entrants qui contiennent des erreurs emp\u00EAchant leur distribution via un protocole de couche sup\u00E9rieure."},
      {"100905", "Ev\u00E9nement Packets Received Errors effac\u00E9."},
      {"100906", "Interface r\u00E9seau"},
      {"100907", "Packets Received Errors (interface r\u00E9seau Windows NT)"},

      {"101001", "Packets Received Unknown"},
      {"101002", "Nombre de paquets re\u00E7us via l'interface, et exclus \u00E0 cause d'un protocole inconnu ou non pris en charge."},
      {"101005", "Ev\u00E9nement Packets Received Unknown effac\u00E9."},
      {"101006", "Interface r\u00E9seau"},
      {"101007", "Packets Received Unknown (interface r\u00E9seau Windows NT)"},

      {"101101", "Bytes Sent/sec"},
      {"101102", "Taux d'envoi des octets sur l'interface, y compris des caract\u00E8res d'encadrement."},
      {"101105", "Ev\u00E9nement Bytes Sent/sec effac\u00E9."},
      {"101106", "Interface r\u00E9seau"},
      {"101107", "Bytes Sent/sec (interface r\u00E9seau Windows NT)"},

      {"101201", "Packets Sent Unicast/sec"},
      {"101202", "Taux de transmission requis des paquets aux adresses Unicast de sous-r\u00E9seau par les protocoles de niveau sup\u00E9rieur. Ce taux inclut les paquets exclus et non exp\u00E9di\u00E9s."},
      {"101205", "Ev\u00E9nement Packets Sent Unicast/sec effac\u00E9."},
      {"101206", "Interface r\u00E9seau"},
      {"101207", "Packets Sent Unicast/sec (interface r\u00E9seau Windows NT)"},

      {"101301", "Packets Sent Non-unicast/sec"},
      {"101302", "Taux de transmission requis des paquets aux adresses non-Unicast (adresses de diffusion ou de multidiffusion en sous-r\u00E9seau) par les protocoles de niveau sup\u00E9rieur. Ce taux inclut les paquets exclus et non envoy\u00E9s."},
      {"101305", "Ev\u00E9nement Packets Sent Non-unicast/sec effac\u00E9."},
      {"101306", "Interface r\u00E9seau"},
      {"101307", "Packets Sent Non-unicast/sec (interface r\u00E9seau Windows NT)"},

      {"101401", "Packets Outbound Discarded"},
      {"101402", "Nombre de paquets sortants s\u00E9lectionn\u00E9s \u00E0 des fins d'exclusion, m\u00EAme si aucune erreur justifiant leur non-transmission n'a \u00E9t\u00E9 d\u00E9tect\u00E9e. Cette exclusion peut servir \u00E0 lib\u00E9rer de l'espace tampon."},
      {"101405", "Ev\u00E9nement Packets Outbound Discarded effac\u00E9."},
      {"101406", "Interface r\u00E9seau"},
      {"101407", "Packets Outbound Discarded (interface r\u00E9seau Windows NT)"},

      {"101501", "Packets Outbound Errors"},
      {"101502", "Nombre de paquets sortants n'ayant pas pu \u00EAtre transmis \u00E0 cause d'erreurs."},
      {"101505", "Ev\u00E9nement Packets Outbound Errors effac\u00E9."},
      {"101506", "Interface r\u00E9seau"},
      {"101507", "Packets Outbound Errors (interface r\u00E9seau Windows NT)"},

      {"101601", "Output Queue Length"},
      {"101602", "Longueur de la file d'attente des paquets sortants (en paquets)."},
      {"101605", "Ev\u00E9nement Output Queue Length effac\u00E9."},
      {"101606", "Interface r\u00E9seau"},
      {"101607", "Output Queue Length (interface r\u00E9seau Windows NT)"},

      {"120301", "Average Response Time (ms)"},
      {"120302", "Temps de r\u00E9ponse moyen sur tous les disques, en millisecondes."},
      {"120305", "Ev\u00E9nement Average Response Time (ms) effac\u00E9."},
      {"120306", "E/S"},
      {"120307", "Average Response Time (ms) (E/S Windows NT)"}


   };
}
