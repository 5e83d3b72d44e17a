/*
 * Supplies French text for a Solaris monitoring message catalogue as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle picks this class when a French locale
 * is asked for and looks text up by string key. The data flows one way: the bundle machinery calls
 * getContents, reads each key/value pair from the shared static table, and answers later getString
 * or getObject calls from those pairs. Any key absent here is looked for in the parent bundle of
 * the same base name, if one exists. No state is written after class loading, and getContents
 * needs no earlier call.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is what ties this bundle to French locales; renaming the class
 * breaks lookup for that locale. The class also takes on whatever the VtcetSOLCartridgeMsgID
 * interface declares, and it adds no constructor, so the bundle machinery creates it through the
 * implicit no-argument one.
 */
public class VtcetSOLCartridgeMsg_fr
  extends ListResourceBundle
  implements VtcetSOLCartridgeMsgID
{  
  /**
   * ListResourceBundle calls this when it first needs a value and builds its own key-to-value map
   * from the rows, so a change to the table only shows after the bundle is loaded again. Each row
   * must be a two-element array of key then value; a null key or value makes that load fail with a
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the one shared static array, not a new one, so every call and every instance of
    // this class sees the same rows.
    return contents;
  }

  static final Object[][] contents = {
    { "10000000",    "Solaris"   },  
    { "10000008",    "Instance(s)"},  
    { "10000001", "Seuil d'avertissement"}, 
    { "10000002", "Seuil critique" },
    { "10000003", "Nombre d'occurrences" },
    { "10000004", "{0} : la valeur actuelle de {1} est {2}." },
    { "10000005", "{0} : la valeur actuelle de {1} est {2}." },

	{ "10000100", ""},
	{ "10000101", "UC du syst\u00E8me h\u00f4te" },
	{ "10000102", "UC du syst\u00E8me h\u00F4te" },
	{ "10000103", "Syst\u00E8me" },
	{ "10000104", "Nom(s) de disque"},
	{ "10000105", "Nom(s) de syst\u00E8me de fichiers" },
	{ "10000106", "Nom(s) de r\u00E9seau" },
	{ "10000107", "Processus"},
	{ "10000108", "H\u00F4te" },
	{ "10000109", "H\u00F4te" },
	
	{ "010001", "User (%)"},
	{ "010002", "Dur\u00E9e de l'ex\u00E9cution en mode utilisateur."},
	{ "010005", "Ev\u00E9nement User (%) effac\u00E9."},
	{ "010006", "Utilisation de l'UC"},
	{ "010007", "User (%) (utilisation de l'UC sous Solaris)"},
	{ "010101", "Sys (%)"},
	{ "010102", "Dur\u00E9e de l'ex\u00E9cution en mode syst\u00E8me."},
	{ "010105", "Ev\u00E9nement Sys (%) effac\u00E9."},
	{ "010106", "Utilisation de l'UC"},
	{ "010107", "Sys (%) (utilisation de l'UC sous Solaris)"},
	{ "010201", "Idle (%)"},
	{ "010202", "Temps d'inactivit\u00E9 li\u00E9 \u00E0 des processus "
			        + "en attente d'E/S de bloc."},
	{ "010205", "Ev\u00E9nement Idle (%) effac\u00E9."},
	{ "010206", "Utilisation de l'UC"},
	{ "010207", "Idle (%) (utilisation de l'UC sous Solaris)"},
	{ "010301", "Wait (%)"},
	{ "010302", "Temps d'attente."},
	{ "010305", "Ev\u00E9nement Wait (%) effac\u00E9."},
	{ "010306", "Utilisation de l'UC"},
	{ "010307", "Wait (%) (utilisation de l'UC sous Solaris)"},

	{ "020001", "Block I/O Reads (#/s)"},
	{ "020002", "Nombre de lectures du bloc physique par seconde."},
	{ "020005", "Ev\u00E9nement Block I/O Reads (#/s) effac\u00E9."},
	{ "020006", "Syst\u00E8me"},
	{ "020007", "Block I/O Reads (#/s) (syst\u00E8me Solaris)"},
	{ "020101", "Block I/O Writes (#/s)"},
	{ "020102", "Nombre d'\u00E9critures sur le bloc physique "
			+"par seconde."},
	{ "020105", "Ev\u00E9nement Block I/O Writes (#/s) "
					+"effac\u00E9."},
	{ "020106", "Syst\u00E8me"},
	{ "020107", "Block I/O Writes (#/s) (syst\u00E8me Solaris)"},
	{ "020201", "Logical I/O Reads (#/s)"},
	{ "020202", "Nombre de lectures du bloc logique "
				+"par seconde."},
	{ "020205", "Ev\u00E9nement Logical I/O Reads (#/s) effac\u00E9."},
	{ "020206", "Syst\u00E8me"},
	{ "020207", "Logical I/O Reads (#/s) (syst\u00E8me Solaris)"},
	{ "020301", "Logical I/O Writes (#/s)"},
	{ "020302", "Nombre d'\u00E9critures sur le bloc logique "
	  			+"par seconde."},
	{ "020305", "Ev\u00E9nement Logical I/O Writes (#/s) "
	  				+"effac\u00E9."},
	{ "020306", "Syst\u00E8me"},
	{ "020307", "Logical I/O Writes (#/s) (syst\u00E8me Solaris)"},
	{ "020401", "Physical I/O Reads (#/s)"},
	{ "020402", "Nombre de lectures E/S RAW par seconde."},
	{ "020405", "Ev\u00E9nement Physical I/O Reads (#/s) effac\u00E9."},
	{ "020406", "Syst\u00E8me"},
	{ "020407", "Physical I/O Reads (#/s) (syst\u00E8me Solaris)"},
	{ "020501", "Physical I/O Writes (#/s)"},
	{ "020502", "Nombre d'\u00E9critures E/S RAW par seconde."},
	{ "020505", "Ev\u00E9nement Physical I/O Writes (#/s) "
						+"effac\u00E9."},
	{ "020506", "Syst\u00E8me"},
	{ "020507", "Physical I/O Writes (#/s) (syst\u00E8me Solaris)"},
	{ "020601", "System Interrupts (#/s)"},
	{ "020602", "Nombre d'interruptions de l'unit\u00E9 par seconde."},
	{ "020605", "Ev\u00E9nement System Interrupts (#/s) "
					+"effac\u00E9."},
	{ "020606", "Syst\u00E8me"},
	{ "020607", "System Interrupts (#/s) (syst\u00E8me Solaris)"},
	{ "020701", "System Calls (#/s)"},
	{ "020702", "Nombre d'appels syst\u00E8me par seconde."},
	{ "020705", "Ev\u00E9nement System Calls (#/s) effac\u00E9."},
	{ "020706", "Syst\u00E8me"},
	{ "020707", "System Calls (#/s) (syst\u00E8me Solaris)"},
	{ "021001", "System Call forks (#/s)"},
	{ "021002", "Appels syst\u00E8me de processus fork par seconde."},
	{ "021005", "Ev\u00E9nement System Call forks (#/s) "
					+"effac\u00E9."},
	{ "021006", "Syst\u00E8me"},
	{ "021007", "System Call forks (#/s) (syst\u00E8me Solaris)"},
	{ "021101", "System Call vforks (#/s)"},
	{ "021102", "Appels syst\u00E8me vforks par seconde."},
	{ "021105", "Ev\u00E9nement System Call vforks (#/s) "
				+"effac\u00E9."},
	{ "021106", "Syst\u00E8me"},
	{ "021107", "System Call vforks (#/s) (syst\u00E8me Solaris)"},
	{ "021501", "Page Ins (#/s)"},
	{ "021502", "Nombre d'entr\u00E9es de pages par seconde."},
	{ "021505", "Ev\u00E9nement Page Ins (#/s) effac\u00E9"},
	{ "021506", "Syst\u00E8me"},
	{ "021507", "Page Ins (#/s) (syst\u00E8me Solaris)"},
	{ "021601", "Page Outs (#/s)"},
	{ "021602", "Nombre de sorties de pages par seconde."},
	{ "021605", "Ev\u00E9nement Page Outs (#/s) effac\u00E9"},
	{ "021606", "Syst\u00E8me"},
	{ "021607", "Page Outs (#/s) (syst\u00E8me Solaris)"},
	{ "021701", "Pages Paged In (#/s)"},
	{ "021702", "Nombre de pages transf\u00E9r\u00E9es en m\u00E9moire,"
				+" par seconde."},
	{ "021705", "Ev\u00E9nement Pages Paged In (#/s) "
					+"effac\u00E9"},
	{ "021706", "Syst\u00E8me"},
	{ "021707", "Pages Paged In (#/s) (syst\u00E8me Solaris)"},
	{ "021801", "Pages Paged Out (#/s)"},
	{ "021802", "Nombre de pages transf\u00E9r\u00E9es hors m\u00E9moire,"
				 +" par seconde."},
	{ "021805", "Ev\u00E9nement Pages Paged Out (#/s) "
					  	+"effac\u00E9"},
	{ "021806", "Syst\u00E8me"},
	{ "021807", "Pages Paged Out (#/s) (syst\u00E8me Solaris)"},
	{ "021901", "HAT Faults (#/s)"},
	{ "021902", "nombre d'erreurs de page mineures, par seconde, "
					+"via hat_fault()"},
	{ "021905", "Ev\u00E9nement HAT Faults (#/s) effac\u00E9."},
	{ "021906", "Syst\u00E8me"},
	{ "021907", "HAT Faults (#/s) (syst\u00E8me Solaris)"},
	{ "022001", "AS Faults (#/s)"},
	{ "022002", "nombre d'erreurs de page mineures, par seconde, "
					+"via as_fault()"},
	{ "022005", "Ev\u00E9nement AS Faults (#/s) effac\u00E9."},
	{ "022006", "Syst\u00E8me"},
	{ "022007", "AS Faults (#/s) (syst\u00E8me Solaris)"},
	{ "022101", "Maj Fault (#/s)"},
	{ "022102", "nombre de fautes de page majeures par seconde"},
	{ "022105", "Ev\u00E9nement Maj Faults (#/s) effac\u00E9."},
	{ "022106", "Syst\u00E8me"},
	{ "022107", "Maj Faults (#/s) (syst\u00E8me Solaris)"},
	{ "022201", "COW Faults (#/s)"},
	{ "022202", "nombre d'erreurs de copie-sur-\u00E9criture par seconde"},
	{ "022205", "Ev\u00E9nement COW Faults (#/s) effac\u00E9."},
	{ "022206", "Syst\u00E8me"},
	{ "022207", "COW Faults (#/s) (syst\u00E8me Solaris)"},
	{ "022301", "Prot Faults (#/s)"},
	{ "022302", "nombre d'erreurs de protection par seconde"},
	{ "022305", "Ev\u00E9nement Prot Faults (#/s) effac\u00E9."},
	{ "022306", "Syst\u00E8me"},
	{ "022307", "Prot Faults (#/s) (syst\u00E8me Solaris)"},

	{ "030001", "Free Memory (KB)"},
	{ "030002", "Taille de la liste d'espaces libres (Ko)."},
	{ "030005", "Ev\u00E9nement Free Memory (KB) effac\u00E9."},
	{ "030006", "M\u00E9moire/Swap"},
	{ "030007", "Free Memory (KB) (m\u00E9moire/swap Solaris)"},
	{ "030101", "Available Swap (KB)"},
	{ "030102", "Quantit\u00E9 d'espace de swap actuellement "
		  				+"disponible (Ko)."},
	{ "030105", "Ev\u00E9nement Available Swap (KB) effac\u00E9."},
	{ "030106", "M\u00E9moire/Swap"},
	{ "030107", "Available Swap (KB) (m\u00E9moire/swap Solaris)"},
	{ "030201", "Run Queue"},
	{ "030202", "Nombre de processus ex\u00E9cutables."},
	{ "030205", "Ev\u00E9nement Run Queue effac\u00E9."},
	{ "030206", "M\u00E9moire/Swap"},
	{ "030207", "Run Queue (m\u00E9moire/swap Solaris)"},
	{ "030301", "Waiting"},
	{ "030302", "Travaux en attente d'E/S."},
	{ "030305", "Ev\u00E9nement Waiting effac\u00E9."},
	{ "030306", "M\u00E9moire/Swap"},
	{ "030307", "Waiting (m\u00E9moire/swap Solaris)"},
	{ "030401", "Swap Queue"},
	{ "030402", "Nombre de processus plac\u00E9s en m\u00E9moire "
		+"de swap."},
	{ "030405", "Ev\u00E9nement Swap Queue effac\u00E9."},
	{ "030406", "M\u00E9moire/Swap"},
	{ "030407", "Swap Queue (m\u00E9moire/swap Solaris)"},
	{ "030501", "Available Memory (%)"},
	{ "030502", "Pourcentage de m\u00E9moire physique disponible."},
	{ "030505", "Ev\u00E9nement Available Memory (%) effac\u00E9."},
	{ "030506", "M\u00E9moire/Swap"},
	{ "030507", "Available Memory (%) (m\u00E9moire/swap Solaris)"},

	{ "040001", "Reads (#/s)"},
	{ "040002", "Nombre de lectures par seconde."},
	{ "040005", "Ev\u00E9nement Reads (#/s) effac\u00E9."},
	{ "040006", "E/S"},
	{ "040007", "Reads (#/s) (E/S sous Solaris)"},
	{ "040101", "Writes (#/s)"},
	{ "040102", "Nombre d'\u00E9critures par seconde."},
	{ "040105", "Ev\u00E9nement Writes (#/s) effac\u00E9."},
	{ "040106", "E/S"},
	{ "040107", "Writes (#/s) (E/S sous Solaris)"},
	{ "040201", "Read Throughput"},
	{ "040202", "Nombre de kilo-octets lus par seconde."},
	{ "040205", "Ev\u00E9nement Read Throughput effac\u00E9."},
	{ "040206", "E/S"},
	{ "040207", "Read Throughput (E/S sous Solaris)"},
	{ "040301", "Write Throughput"},
	{ "040302", "Nombre de kilo-octets \u00E9crits par seconde."},
	{ "040305", "Ev\u00E9nement Write Throughput effac\u00E9."},
	{ "040306", "E/S"},
	{ "040307", "Write Throughput (E/S sous Solaris)"},
	{ "040401", "Average Service Time (ms)"},
	{ "040402", "Dur\u00E9e moyenne du service, en millisecondes"},
	{ "040405", "Ev\u00E9nement Average Service Time (ms) "
		+"effac\u00E9."},
	{ "040406", "E/S"},
	{ "040407", "Average Service Time (ms) (E/S sous Solaris)"},
	
	{ "050101", "Used (KB)"},
	{ "050102", "Quantit\u00E9 d'espace allou\u00E9e aux "
			+"fichiers existants (en Ko)."},
	{ "050105", "Ev\u00E9nement Used (KB) effac\u00E9."},
	{ "050106", "Syst\u00E8me de fichiers"},
	{ "050107", "Used (KB) (syst\u00E8me de fichiers Solaris)"},
	{ "050201", "Available (KB)"},
	{ "050202", "Quantit\u00E9 d'espace disponible pour la "
	  			+"cr\u00E9ation de nouveaux fichiers par "
	  			+"les utilisateurs sans privil\u00E8ges (en Ko)."},
	{ "050205", "Ev\u00E9nement Available (KB) effac\u00E9."},
	{ "050206", "Syst\u00E8me de fichiers"},
	{ "050207", "Available (KB) (syst\u00E8me de fichiers "
	    		+"Solaris)"},
	{ "050301", "Utilized (%)"},
	{ "050302", "Pourcentage d'espace normalement disponible"
	  			+" et actuellement allou\u00E9 \u00E0 tous "
	  			+"les fichiers du syst\u00E8me de fichiers."},
	{ "050305", "Ev\u00E9nement Utilized (%) effac\u00E9."},
	{ "050306", "Syst\u00E8me de fichiers"},
	{ "050307", "Utilized (%) (syst\u00E8me de fichiers "
				  +"Solaris)"},

	{ "060001", "Incoming Packets (#/s)"},
	{ "060002", "Nombre de paquets re\u00E7us par seconde."},
	{ "060005", "Ev\u00E9nement Incoming Packets (#/s) "
			+"effac\u00E9."},
	{ "060006", "R\u00E9seau"},
	{ "060007", "Incoming Packets (#/s) (r\u00E9seau Solaris)"},
	{ "060101", "Outgoing Packets (#/s)"},
	{ "060102", "Nombre de paquets envoy\u00E9s par seconde."},
	{ "060105", "Ev\u00E9nement Outgoing Packets (#/s) "
		+"effac\u00E9."},
	{ "060106", "R\u00E9seau"},
	{ "060107", "Outgoing Packets (#/s) (r\u00E9seau Solaris)"},
	{ "060201", "Incoming Errors (#/s)"},
	{ "060202", "Nombre d'erreurs d'entr\u00E9e par seconde."},
	{ "060205", "Ev\u00E9nement Incoming Errors (#/s) "
		+"effac\u00E9."},
	{ "060206", "R\u00E9seau"},
	{ "060207", "Incoming Errors (#/s) (r\u00E9seau Solaris)"},
	{ "060301", "Outgoing Errors (#/s)"},
	{ "060302", "Nombre d'erreurs de sortie par seconde."},
	{ "060305", "Ev\u00E9nement Outgoing Errors (#/s) "
			+"effac\u00E9."},
	{ "060306", "R\u00E9seau"},
	{ "060307", "Outgoing Errors (#/s) (r\u00E9seau Solaris)"},
	{ "060401", "Collisions (#/s)"},
	{ "060402", "Nombre de collisions par seconde."},
	{ "060405", "Ev\u00E9nement Collisions (#/s) effac\u00E9."},
	{ "060406", "R\u00E9seau"},
	{ "060407", "Collisions (#/s) (r\u00E9seau Solaris)"},

	{ "070401", "Threads"},
	{ "070402", "Nombre de lwps dans le processus."},
	{ "070405", "Ev\u00E9nement Threads effac\u00E9."},
	{ "070406", "Processus"},
	{ "070407", "Threads (processus Solaris)"},
	{ "070501", "User Time (%)"},
	{ "070502", "Temps UC au niveau utilisateur, "
		+"en pourcentage."},
	{ "070505", "Ev\u00E9nement User Time (%) effac\u00E9."},
	{ "070506", "Processus"},
	{ "070507", "User Time (%) (processus "
		+"Solaris)"},
	{ "070601", "System Time (%)"},
	{ "070602", "Temps UC d'appel syst\u00E8me en pourcentage."},
	{ "070605", "Ev\u00E9nement System Time (%) effac\u00E9."},
	{ "070606", "Processus"},
	{ "070607", "System Time (%) (processus Solaris)"},
	{ "070801", "Virtual Size (KB)"},
	{ "070802", "Taille totale du processus dans la m\u00E9moire "
		  		+"virtuelle, en kilo-octets."},
	{ "070805", "Ev\u00E9nement Virtual Size (KB) effac\u00E9."},
	{ "070806", "Processus"},
	{ "070807", "Virtual Size (KB) (processus "
		  				+"Solaris)"},
	{ "070901", "Resident Size (KB)"},
	{ "070902", "Taille r\u00E9sidente d\u00E9finie du processus, "
		   			+"en kilo-octets."},
	{ "070905", "Ev\u00E9nement Resident Size (KB) effac\u00E9."},
	{ "070906", "Processus"},
	{ "070907", "Resident Size (KB) (processus "
		  				+"Solaris)"},
	{ "071001", "Percent Memory Used"},
	{ "071002", "Rapport entre la taille r\u00E9sidente d\u00E9finie"
		 			+" du processus et la m\u00E9moire physique"
		 			+" de l'ordinateur, exprim\u00E9 en "
		 			+"pourcentage."},
	{ "071005", "Ev\u00E9nement Percent Memory Used effac\u00E9."},
	{ "071006", "Processus"},
	{ "071007", "Percent Memory Used (processus "
			  				+"Solaris)"},

	{ "080301", "Average Response Time (ms)"},
	{ "080302", "Temps de r\u00E9ponse moyen sur tous les "
	  			+"disques, en millisecondes."},
	{ "080305", "Ev\u00E9nement Average Response Time (ms) "
	  			+"effac\u00E9."},
	{ "080306", "E/S"},
	{ "080307", "Average Response Time (ms) (E/S "
			+"Solaris)"},

	{ "090401", "CPU Utilization (%)"},
	{ "090402", "Utilisation de l'UC (moyenne de tous les processeurs"
	  +" sur les syst\u00E8mes multiprocesseurs)."},
	{ "090405", "Ev\u00E9nement CPU Utilization (%) effac\u00E9."},
	{ "090406", "Utilisation de l'UC"},
	{ "090407", "CPU Utilization (%) (utilisation de l'UC Solaris)"}


  };
}
