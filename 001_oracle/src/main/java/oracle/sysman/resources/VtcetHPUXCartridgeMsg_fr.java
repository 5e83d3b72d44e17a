/*
 * Supplies the French-locale text for HP-UX host monitoring as a Java resource bundle: category
 * names, threshold labels, two message patterns with placeholders, and five strings per metric.
 * Each row of the static table is a key/value pair, and `getContents` hands that table to
 * `ListResourceBundle`. The superclass turns the table into a key-to-string lookup the first time
 * the bundle is queried. Callers then read entries by their zero-padded numeric key strings, for
 * example through `getString`. The class keeps no other state and has no call-order requirements
 * beyond the standard `ResourceBundle` lifecycle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The `_fr` suffix makes `ResourceBundle.getBundle` pick this class for a French locale under the
 * base name `oracle.sysman.resources.VtcetHPUXCartridgeMsg`. A key missing from this table is then
 * looked up in the parent bundle, which is the base name with no locale suffix. The class declares
 * no members of its own besides the table and its accessor.
 */
public class VtcetHPUXCartridgeMsg_fr extends ListResourceBundle implements VtcetHPUXCartridgeMsgID
{

	/**
	 * `ListResourceBundle` calls this when it first needs its lookup, from `handleGetObject` or
	 * `getKeys`. It copies every pair into a hash map, so row order never affects results. If a
	 * key were listed twice, the later pair would replace the earlier one. A null key or value
	 * would make that first load throw `NullPointerException`.
	 */
	public Object[][] getContents()
	{
		// The static array is returned directly, with no copy. Every instance of this bundle
		// therefore reads the same rows. Once a bundle has built its lookup, later edits to the
		// array elements do not reach that lookup.
		return contents;
	}

	static final Object contents[][] =
	{
	/* 1000xxx - HPUX (host) metric category externalization */

	{ "10000000", "HP-UX" },

	/* 1000000x - other externalization */

	{ "10000008", "Instance(s)" },
	{ "10000001", "Seuil d'avertissement" },
	{ "10000002", "Seuil critique" },
	{ "10000003", "Nombre d'occurrences" },

	{ "10000004", "{0} : la valeur actuelle de {1} est {2}." },
	{ "10000005", "{0} : la valeur actuelle de {1} est {2}." },

	{ "10000100", "UC du système hôte" },
	{ "10000101", "Statistiques de mémoire virtuelle" },
	{ "10000102", "Noms de système de fichiers" },
	{ "10000103", "UC du système hôte" },
	{ "10000104", "Système" },
	{ "10000105", "Processus" },
	{ "10000106", "Nom(s) de disque" },
	{ "10000107", "" },
	{ "10000108", "" },
	{ "10000109", "Système" },
	{ "10000110", "Thread(s)" },


	/* 0000xx - HPUX (host) metrics */

	{ "000001", "Average CPU Load (1 minute)" },
	{ "000002", "Charge moyenne de l'UC (1 minute)" },
	{ "000005", "Evénement Average CPU Load (1 minute) effacé" },
	{ "000006", "Utilisation de l'UC" },
	{ "000007", "Average CPU Load (1 minute) (utilisation de l'UC HP-UX)" },
        
	{ "000101", "Average CPU Load (5 minutes)" },
	{ "000102", "Charge moyenne de l'UC (5 minutes)" },
	{ "000105", "Evénement Average CPU Load (5 minutes) effacé" },
	{ "000106", "Utilisation de l'UC" },
	{ "000107", "Average CPU Load (5 minutes) (utilisation de l'UC HP-UX)" },
        
	{ "000201", "Average CPU Load (15 minutes)" },
	{ "000202", "Charge moyenne de l'UC (15 minutes)" },
	{ "000205", "Evénement Average CPU Load (15 minutes) effacé" },
	{ "000206", "Utilisation de l'UC" },
	{ "000207", "Average CPU Load (15 minutes) (utilisation de l'UC HP-UX)" },
        
	{ "000301", "Idle (%)" },
	{ "000302", "Temps d'inactivité du processus en attente du bloc E/S" },
	{ "000305", "Evénement Idle (%) effacé" },
	{ "000306", "Utilisation de l'UC" },
	{ "000307", "Idle (%) (utilisation de l'UC HP-UX)" },
        
	{ "000401", "User (%)" },
	{ "000402", "Durée d'exécution en mode utilisateur" },
	{ "000405", "Evénement User (%) effacé" },
	{ "000406", "Utilisation de l'UC" },
	{ "000407", "User (%) (utilisation de l'UC HP-UX)" },
        
	{ "000501", "Kernel (%)" },
	{ "000502", "Durée d'exécution en mode système" },
	{ "000505", "Evénement Kernel (%) effacé." },
	{ "000506", "Utilisation de l'UC" },
	{ "000507", "Kernel (%) (utilisation de l'UC HP-UX)" },
        
	{ "000601", "Wait (%)" },
	{ "000602", "Temps d'attente" },
	{ "000605", "Evénement Wait (%) effacé" },
	{ "000606", "Utilisation de l'UC" },
	{ "000607", "Wait (%) (utilisation de l'UC HP-UX)" },
        
	{ "000701", "Sxbrk (%)" },
	{ "000702", "sxbrk (%)" },
	{ "000705", "Evénement Sxbrk (%) effacé" },
	{ "000706", "Utilisation de l'UC" },
	{ "000707", "Sxbrk (%) (utilisation de l'UC HP-UX)" },
        
	{ "010001", "Interrupts (#/s)" },
	{ "010002", "Interruptions (nombre/s)" },
	{ "010005", "Evénement Interrupts (#/s) effacé" },
	{ "010006", "Mémoire virtuelle" },
	{ "010007", "Interrupts (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010101", "Page Ins (#/s)" },
	{ "010102", "Pages en entrée (nombre/s)" },
	{ "010105", "Evénement Page Ins (#/s) effacé" },
	{ "010106", "Mémoire virtuelle" },
	{ "010107", "Page Ins (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010201", "Page Outs (#/s)" },
	{ "010202", "Pages en sortie (nombre/s)" },
	{ "010205", "Evénement Page Outs (#/s) effacé" },
	{ "010206", "Mémoire virtuelle" },
	{ "010207", "Page Outs (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010301", "Context Switches (#/s)" },
	{ "010302", "Basculements de contexte (nombre/s)" },
	{ "010305", "Evénement Context Switches (#/s) effacé" },
	{ "010306", "Mémoire virtuelle" },
	{ "010307", "Context Switches (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010401", "System Calls (#/s)" },
	{ "010402", "Appels système (nombre/s)" },
	{ "010405", "Evénement System Calls (#/s) effacé" },
	{ "010406", "Mémoire virtuelle" },
	{ "010407", "System Calls (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010501", "Pages Freed (#/s)" },
	{ "010502", "Pages libérées (nombre/s)" },
	{ "010505", "Evénement Pages Freed (#/s) effacé" },
	{ "010506", "Mémoire virtuelle" },
	{ "010507", "Pages Freed (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010601", "Pages Swapped In (#/s)" },
	{ "010602", "Pages placées en mémoire de swap (nombre/s)" },
	{ "010605", "Evénement Pages Swapped In (#/s) effacé" },
	{ "010606", "Mémoire virtuelle" },
	{ "010607", "Pages Swapped In (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010701", "Pages Swapped Out (#/s)" },
	{ "010702", "Pages déplacées hors de la mémoire de swap (nombre/s)" },
	{ "010705", "Evénement Pages Swapped Out (#/s) effacé" },
	{ "010706", "Mémoire virtuelle" },
	{ "010707", "Pages Swapped Out (#/s) (mémoire virtuelle HP-UX)" },
        
	{ "010801", "Total Faults (#/s)" },
	{ "010802", "Nombre total d'erreurs (par seconde)" },
	{ "010805", "Evénement Total Faults (#/s) effacé" },
	{ "010806", "Mémoire virtuelle" },
	{ "010807", "Total Faults (#/s) (mémoire virtuelle HP-UX)" },

	{ "010901", "Free Memory (pages)" },
	{ "010902", "Mémoire libre dans les pages" },
	{ "010905", "Evénement Free Memory (pages) effacé" },
	{ "010906", "Mémoire virtuelle" },
	{ "010907", "Free Memory (pages) (mémoire virtuelle HP-UX)" },

	{ "011201", "Forks (#/s)" },
	{ "011202", "Appels système de processus fork (nbre/s)" },
	{ "011205", "Evénement Forks (nbre/s) effacé." },
	{ "011206", "Mémoire virtuelle" },
	{ "011207", "Forks (#/s) (mémoire virtuelle HP-UX)" },
        

	{ "020101", "Used (KB)" },
	{ "020102", "Quantité d'espace affectée aux fichiers existants (en Ko)" },
	{ "020105", "Evénement Used (KB) effacé" },
	{ "020106", "Système de fichiers" },
	{ "020107", "Used (KB) (système de fichiers HP-UX)" },
        
	{ "020201", "Available (KB)" },
	{ "020202", "Quantité d'espace disponible pour que les utilisateurs sans privilèges puissent créer des fichiers (en Ko)." },
	{ "020205", "Evénement Available (KB) effacé" },
	{ "020206", "Système de fichiers" },
	{ "020207", "Available (KB) (système de fichiers HP-UX)" },
        
	{ "020301", "Utilized (%)" },
	{ "020302", "Pourcentage d'espace généralement disponible et affecté actuellement à tous les fichiers du système de fichiers." },
	{ "020305", "Evénement Utilized (%) effacé" },
	{ "020306", "Système de fichiers" },
	{ "020307", "Utilized (%) (système de fichiers HP-UX)" },
        
	{ "030001", "Block I/O Reads (#/s)" },
	{ "030002", "Lecture d'E/S de bloc (nombre/s)" },
	{ "030005", "Evénement Block I/O Reads (#/s) effacé." },
	{ "030006", "Système" },
	{ "030007", "Block I/O Reads (#/s) (Système HP-UX)" },
        
	{ "030101", "Block I/O Writes (#/s)" },
	{ "030102", "Ecritures d'E/S de bloc (nombre/s)" },
	{ "030105", "Evénement Block I/O Writes (#/s) effacé." },
	{ "030106", "Système" },
	{ "030107", "Block I/O Writes (#/s) (Système HP-UX)" },
        
	{ "030201", "Logical I/O Reads (#/s)" },
	{ "030202", "Lectures d'E/S logiques (nombre/s)" },
	{ "030205", "Evénement Logical I/O Reads (#/s) effacé." },
	{ "030206", "Système" },
	{ "030207", "Logical I/O Reads (#/s) (Système HP-UX)" },
        
	{ "030301", "Logical I/O Writes (#/s)" },
	{ "030302", "Ecritures d'E/S logiques (nombre/s)" },
	{ "030305", "Evénement Logical I/O Writes (#/s) effacé." },
	{ "030306", "Système" },
	{ "030307", "Logical I/O Writes (#/s) (Système HP-UX)" },
        
	{ "0302011", "Physical I/O Reads (#/s)" },
	{ "0302021", "Lectures physiques E/S (nbre/s)" },
	{ "0302051", "Evénement Physical I/O Reads (#/s) effacé." },
	{ "0302061", "Système" },
	{ "0302071", "Physical I/O Reads (#/s) (système HP-UX)" },
        
	{ "0303011", "Physical I/O Writes (#/s)" },
	{ "0303021", "Ecritures physiques E/S (nbre/s)" },
	{ "0303051", "Evénement Physical I/O Writes (#/s) effacé." },
	{ "0303061", "Système" },
	{ "0303071", "Physical I/O Writes (#/s) (système HP-UX)" },
        
	{ "030401", "Device Interrupts (#/s)" },
	{ "030402", "Interruptions de l'unité (nombre/s)" },
	{ "030405", "Evénement Device Interrupts (#/s) effacé." },
	{ "030406", "Système" },
	{ "030407", "Device Interrupts (#/s) (Système HP-UX)" },
        
	{ "030501", "Calls to syscall() (#/s)" },
	{ "030502", "Appels à syscall() (nombre/s)" },
	{ "030505", "Evénement Calls to syscall() (#/s) effacé." },
	{ "030506", "Système" },
	{ "030507", "Calls to syscall() (#/s) (Système HP-UX)" },
        
	{ "030601", "Read system calls (#/s)" },
	{ "030602", "Appels système de lecture (nombre/s)" },
	{ "030605", "Evénement Read system calls (#/s) effacé." },
	{ "030606", "Système" },
	{ "030607", "Read system calls (#/s) (Système HP-UX)" },
        
	{ "030701", "Write system calls (#/s)" },
	{ "030702", "Appels système d'écriture (nombre/s)" },
	{ "030705", "Evénement Write system calls (#/s) effacé." },
	{ "030706", "Système" },
	{ "030707", "Write system calls (#/s) (Système HP-UX)" },
        
	{ "030801", "Fork system calls (#/s)" },
	{ "030802", "Appels système de processus fork (nombre/s)" },
	{ "030805", "Evénement Fork system calls (#/s) effacé." },
	{ "030806", "Système" },
	{ "030807", "Fork system calls (#/s) (Système HP-UX)" },
        
	{ "030901", "Exec system calls (#/s)" },
	{ "030902", "Appels système d'exécution (nombre/s)" },
	{ "030905", "Evénement Exec system calls (#/s) effacé." },
	{ "030906", "Système" },
	{ "030907", "Exec system calls (#/s) (Système HP-UX)" },
        
	{ "031001", "Page Ins (#/s)" },
	{ "031002", "Entrées de page (nombre/s)" },
	{ "031005", "Evénement Page Ins (#/s) effacé." },
	{ "031006", "Système" },
	{ "031007", "Page Ins (#/s) (Système HP-UX)" },
        
	{ "031101", "Page Outs (#/s)" },
	{ "031102", "Sorties de page (nombre/s)" },
	{ "031105", "Evénement Page Outs (#/s) effacé." },
	{ "031106", "Système" },
	{ "031107", "Page Outs (#/s) (Système HP-UX)" },
        
	{ "031201", "Pages Paged In (#/s)" },
	{ "031202", "Nombre de pages transférées en mémoire, par seconde" },
	{ "031205", "Evénement Pages Paged In (#/s) effacé." },
	{ "031206", "Système" },
	{ "031207", "Pages Paged In (#/s) (Système HP-UX)" },
        
	{ "031301", "Pages Paged Out (#/s)" },
	{ "031302", "Nombre de pages transférées hors mémoire, par seconde" },
	{ "031305", "Evénement Pages Paged Out (#/s) effacé." },
	{ "031306", "Système" },
	{ "031307", "Pages Paged Out (#/s) (Système HP-UX)" },
        
	{ "031401", "Run Queue (#/s)" },
	{ "031402", "File d'attente d'exécution (nombre/s)" },
	{ "031405", "Evénement Run Queue (#/s) effacé." },
	{ "031406", "Système" },
	{ "031407", "Run Queue (#/s) (Système HP-UX)" },
        
	{ "040001", "Free Memory (KB)" },
	{ "040002", "Mémoire libre (Ko)" },
	{ "040005", "Evénement Free Memory (KB) effacé." },
	{ "040006", "Mémoire" },
	{ "040007", "Free Memory (KB) (Mémoire HP-UX)" },
        

	{ "050301", "Number of Threads" },
	{ "050302", "Nombre de threads" },
	{ "050305", "Evénement Number of Threads effacé." },
	{ "050306", "Processus" },
	{ "050307", "Number of Threads (processus HP-UX)" },
        
	{ "050501", "Resident Size (KB)" },
	{ "050502", "Taille résidente, en kilo-octets" },
	{ "050505", "Evénement Resident Size (KB) effacé." },
	{ "050506", "Processus" },
	{ "050507", "Resident Size (KB) (processus HP-UX)" },
        
	{ "050601", "Percent Memory Used" },
	{ "050602", "Pourcentage de mémoire utilisée" },
	{ "050605", "Evénement Percent Memory Used effacé." },
	{ "050606", "Processus" },
	{ "050607", "Percent Memory Used (processus HP-UX)" },
        
	{ "050701", "Virtual Size (KB)" },
	{ "050702", "Taille virtuelle (Ko)" },
	{ "050705", "Evénement Virtual Size (KB) effacé." },
	{ "050706", "Processus" },
	{ "050707", "Virtual Size (KB) (processus HP-UX)" },
        
	{ "060001", "I/O Requests (#/s)" },
	{ "060002", "Demandes d'E/S (nombre/s)" },
	{ "060005", "Evénement I/O Requests (#/s) effacé." },
	{ "060006", "E/S" },
	{ "060007", "I/O Requests (#/s) (E/S HP-UX)" },
        
	{ "060101", "Throughputs (KB/s)" },
	{ "060102", "Débits, en kilo-octets par seconde" },
	{ "060105", "Evénement Throughputs (KB/s) effacé." },
	{ "060106", "E/S" },
	{ "060107", "Throughputs (KB/s) (E/S HP-UX)" },
        
	{ "060201", "Average Service Time (ms)" },
	{ "060202", "Durée moyenne du service, en millisecondes" },
	{ "060205", "Evénement Average Service Time (ms) effacé." },
	{ "060206", "E/S" },
	{ "060207", "Average Service Time (ms) (E/S HP-UX)" },
        
	{ "090001", "Number of Shared Memory Segments in Use" },
	{ "090002", "Nombre de segments de mémoire partagée utilisés" },
	{ "090005", "Evénement Number of Shared Memory Segments in Use effacé." },
	{ "090006", "IPC" },
	{ "090007", "Number of Shared Memory Segments in Use (IPC HP-UX)" },
        
	{ "090401", "Number of Message Queues in Use" },
	{ "090402", "Nombre de files d'attente de message utilisées" },
	{ "090405", "Evénement Number of Message Queues in Use effacé." },
	{ "090406", "IPC" },
	{ "090407", "Number of Message Queues in Use (IPC HP-UX)" },
        
	{ "090501", "Number of System Message Headers" },
	{ "090502", "Nombre d'en-têtes de message système" },
	{ "090505", "Evénement Number of System Message Headers effacé." },
	{ "090506", "IPC" },
	{ "090507", "Number of System Message Headers (IPC HP-UX)" },
        
	{ "090801", "Number of Semaphore Identifiers in Use" },
	{ "090802", "Nombre d'identificateurs Semaphore utilisés" },
	{ "090805", "Evénement Number of Semaphore Identifiers in Use effacé." },
	{ "090806", "IPC" },
	{ "090807", "Number of Semaphore Identifiers in Use (IPC HP-UX)" },
        

	{ "100301", "Number of Page Reclaims" },
	{ "100302", "Nombre de demandes de récupération de page" },
	{ "100305", "Evénement Number of Page Reclaims effacé." },
	{ "100306", "Threads" },
	{ "100307", "Number of Page Reclaims (Threads HP-UX)" },
        
	{ "100401", "Number of Page Faults Requiring Disk Access" },
	{ "100402", "Nombre d'erreurs de page nécessitant l'accès au disque" },
	{ "100405", "Evénement Number of Page Faults Requiring Disk Access effacé." },
	{ "100406", "Threads" },
	{ "100407", "Number of Page Faults Requiring Disk Access (Threads HP-UX)" },
        
	{ "100501", "Number of Block Input Operations" },
	{ "100502", "Nombre d'opérations d'entrée de bloc" },
	{ "100505", "Evénement Number of Block Input Operations effacé." },
	{ "100506", "Threads" },
	{ "100507", "Number of Block Input Operations (Threads HP-UX)" },
        
	{ "100601", "Number of Block Output Operations" },
	{ "100602", "Nombre d'opérations de sortie de bloc" },
	{ "100605", "Evénement Number of Block Output Operations effacé." },
	{ "100606", "Threads" },
	{ "100607", "Number of Block Output Operations (Threads HP-UX)" },
        
	{ "100701", "Number of Characters Read/Written" },
	{ "100702", "Nombre de caractères lus/écrits" },
	{ "100705", "Evénement Number of Characters Read/Written effacé." },
	{ "100706", "Threads" },
	{ "100707", "Number of Characters Read/Written (Threads HP-UX)" },
        
	{ "100801", "Number of Page System Calls" },
	{ "100802", "Nombre d'appels système de page" },
	{ "100805", "Evénement Number of Page System Calls effacé." },
	{ "100806", "Threads" },
	{ "100807", "Number of Page System Calls (Threads HP-UX)" },
        
	{ "100901", "Number of Messages Sent" },
	{ "100902", "Nombre de messages envoyés" },
	{ "100905", "Evénement Number of Messages Sent effacé." },
	{ "100906", "Threads" },
	{ "100907", "Number of Messages Sent (Threads HP-UX)" },
        
	{ "101001", "Number of Message Received" },
	{ "101002", "Nombre de messages reçus" },
	{ "101005", "Evénement Number of Message Received effacé." },
	{ "101006", "Threads" },
	{ "101007", "Number of Message Received (Threads HP-UX)" },
        
	};

}
