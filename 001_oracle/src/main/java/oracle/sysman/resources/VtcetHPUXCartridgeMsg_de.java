/*
 * Supplies German display text for HP-UX host monitoring, each string found by a numeric string
 * key: CPU load and use, virtual memory, file systems, system I/O counters, memory, processes,
 * disk I/O, IPC and per-thread counters, plus general labels such as warning threshold, critical
 * threshold and occurrence count. ResourceBundle.getBundle picks this class when the German locale
 * is asked for, and ListResourceBundle builds its lookup table from the array that getContents
 * hands it. Most metrics take five keys with a shared prefix: 01 is a short label, 02 a
 * description, 05 a message that the metric's event is cleared, 06 the category name, and 07 the
 * label with an HP-UX category suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here. getObject, getString and getKeys come from
 * ListResourceBundle. A key missing from this table is looked up in the parent bundle that
 * ResourceBundle.getBundle links in, and getObject throws MissingResourceException if no bundle in
 * that chain has it.
 */
public class VtcetHPUXCartridgeMsg_de extends ListResourceBundle implements
    VtcetHPUXCartridgeMsgID {
  /**
   * Each row is a key/value pair read as row[0] and row[1]. Keys are digit strings matched
   * exactly, so leading zeros count: seven-digit keys such as "0302011" are distinct from
   * six-digit ones such as "030201". Entries 10000004 and 10000005 hold the positional
   * placeholders {0}, {1} and {2}. Formatted with java.text.MessageFormat and the arguments
   * "hostA", "Kernel (%)" and 12, the text becomes "hostA: Aktueller Wert für Kernel (%) ist 12.".
   * Every value is a String, so getString can read any key without a ClassCastException.
   */
  static final Object contents[][] =
  {
   
    {               "10000000"     ,                "HP-UX"}, 
    {               "10000008"     ,                "Instanz(en)"}, 
    {               "10000001"     ,                "Warnschwelle"}, 
    {               "10000002"     ,                "Kritische Schwelle"}, 
    {               "10000003"     ,                "Anzahl von Vorkommen"}, 
    {               "10000004"     ,                "{0}: Aktueller Wert für {1} ist {2}."}, 
    {               "10000005"     ,                "{0}: Aktueller Wert für {1} ist {2}."}, 
        
    {               "10000100"     ,                "Host-System-CPU(s)"}, 
    {               "10000101"     ,                "Virtuelle Speicherstatistiken"}, 
    {               "10000102"     ,                "Dateisystemname(n)"}, 
    {               "10000103"     ,                "Host-System-CPU(s)"}, 
    {               "10000104"     ,                "System"}, 
    {               "10000105"    ,                "Prozess(e)"}, 
    {               "10000106"     ,                "Plattengeräte-Name(n)"}, 
    {               "10000107"     ,                ""}, 
    {               "10000108"     ,                ""}, 
    {               "10000109"    ,                "System"}, 
    {               "10000110"     ,                "Thread(s)"}, 

    {               "000001"     ,                "Durchschnittliche CPU-Belastung (1 Minute)"}, 
    {               "000002"     ,                "Durchschnittliche CPU-Belastung (1 Minute)"}, 
    {               "000005"     ,                "Ereignis Durchschnittliche CPU-Belastung (1 Minute) ist gelöscht."}, 
    {               "000006"     ,                "CPU-Auslastung"}, 
    {               "000007"     ,                "Durchschnittliche CPU-Belastung (1 Minute) (HP-UX CPU-Auslastung)"},       
    
    {               "000101"     ,                "Durchschnittliche CPU-Belastung (5 Minuten)"}, 
    {               "000102"     ,                "Durchschnittliche CPU-Belastung (5 Minuten)"}, 
    {               "000105"     ,                "Ereignis Durchschnittliche CPU-Belastung (5 Minuten) ist gelöscht."}, 
    {               "000106"     ,                "CPU-Auslastung"}, 
    {               "000107"     ,                "Durchschnittliche CPU-Belastung (5 Minuten) (HP-UX CPU-Auslastung)"},       
    
    {               "000201"     ,                "Durchschnittliche CPU-Belastung (15 Minuten)"}, 
    {               "000202"     ,                "Durchschnittliche CPU-Belastung (15 Minuten)"}, 
    {               "000205"     ,                "Ereignis Durchschnittliche CPU-Belastung (5 Minuten) ist gelöscht."}, 
    {               "000206"     ,                "CPU-Auslastung"}, 
    {               "000207"     ,                "Durchschnittliche CPU-Belastung (15 Minuten) (HP-UX CPU-Auslastung)"},       

    {               "000301"     ,                "Leerlauf (%)"},               
    {               "000302"     ,                "Teil der Zeit, während der ein Prozess im Leerlauf auf Block-E/A gewartet hat."}, 
    {               "000305"     ,                "Ereignis Leerlauf (%) ist gelöscht."}, 
    {               "000306"     ,                "CPU-Auslastung"}, 
    {               "000307"     ,                "Leerlauf (%) (HP-UX CPU-Auslastung)"},
    
    {               "000401"     ,                "Benutzer (%)"}, 
    {               "000402"     ,                "Teil der Zeit, während der im Benutzermodus gearbeitet wird."}, 
    {               "000405"     ,                "Ereignis Benutzer (%) ist gelöscht."}, 
    {               "000406"     ,                "CPU-Auslastung"}, 
    {               "000407"     ,                "Benutzer (%) (HP-UX CPU-Auslastung)"},        


    {               "000501"     ,                "Kernel (%)"}, 
    {               "000502"     ,                "Teil der Zeit, während der im System-Modus gearbeitet wird."}, 
    {               "000505"     ,                "Ereignis Kernel (%) ist gelöscht."}, 
    {               "000506"     ,                "CPU-Auslastung"}, 
    {               "000507"     ,                "Kernel (%) (HP-UX CPU-Auslastung)"},


    {               "000601"     ,                "Warten (%)"}, 
    {               "000602"     ,                "Teil der Zeit, während der gewartet wird."}, 
    {               "000605"     ,                "Ereignis Warten (%) ist gelöscht."}, 
    {               "000606"     ,                "CPU-Auslastung"}, 
    {               "000607"     ,                "Warten (%) (HP-UX CPU-Auslastung)"},        

    {               "000701"     ,                "Sxbrk (%)"}, 
    {               "000702"     ,                "sxbrk (%)"},
    {               "000705"     ,                "Ereignis Sxbrk (%) ist gelöscht."}, 
    {               "000706"     ,                "CPU-Auslastung"}, 
    {               "000707"     ,                "Sxbrk (%) (HP-UX CPU-Auslastung)"},        

    {               "010001"     ,                "Interrupts (#/s)"}, 
    {               "010002"     ,                "Interrupts (#/s)"}, 
    {               "010005"     ,                "Ereignis Interrupts (#/s) ist gelöscht."}, 
    {               "010006"     ,                "Virtueller Speicher"}, 
    {               "010007"     ,                "Interrupts (#/s) (HP-UX Virtueller Speicher)"},             

    {               "010101"     ,                "PageIns (#/s)"}, 
    {               "010102"     ,                "PageIn-Vorgänge (#/s)"}, 
    {               "010105"     ,                "Ereignis PageIns (#/s) ist gelöscht."}, 
    {               "010106"     ,                "Virtueller Speicher"}, 
    {               "010107"     ,                "PageIns (#/s) (HP-UX Virtueller Speicher)"},    

    {               "010201"     ,                "PageOuts (#/s)"}, 
    {               "010202"     ,                "PageOut-Vorgänge (#/s)"}, 
    {               "010205"     ,                "Ereignis PageOuts (#/s) ist gelöscht."}, 
    {               "010206"     ,                "Virtueller Speicher"}, 
    {               "010207"     ,                "PageOuts (#/s) (HP-UX Virtueller Speicher)"},      

        
    {               "010301"     ,                "Kontext-Wechsel (#/s)"}, 
    {               "010302"     ,                "Kontext-Wechsel (#/s)"}, 
    {               "010305"     ,                "Ereignis Kontext-Wechsel (#/s) ist gelöscht."}, 
    {               "010306"     ,                "Virtueller Speicher"}, 
    {               "010307"     ,                "Kontext-Wechsel (#/s) (HP-UX Virtueller Speicher)"},     

    
    {               "010401"     ,                "System-Aufrufe (#/s)"}, 
    {               "010402"     ,                "System-Aufrufe (#/s)"}, 
    {               "010405"     ,                "Ereignis System-Aufrufe (#/s) ist gelöscht."}, 
    {               "010406"     ,                "Virtueller Speicher"}, 
    {               "010407"     ,                "System-Aufrufe (#/s) (HP-UX Virtueller Speicher)"},  

    {               "010501"     ,                "Freigegebene Seiten (#/s)"}, 
    {               "010502"     ,                "Freigegebene Seiten (#/s)"}, 
    {               "010505"     ,                "Ereignis Freigegebene Seiten (#/s) ist gelöscht."}, 
    {               "010506"     ,                "Virtueller Speicher"}, 
    {               "010507"     ,                "Freigegebene Seiten (#/s) (HP-UX Virtueller Speicher)"},   

    {               "010601"     ,                "Eingelagerte Seiten (#/s)"}, 
    {               "010602"     ,                "Eingelagerte Seiten (#/s)"}, 
    {               "010605"     ,                "Ereignis Eingelagerte Seiten (#/s) ist gelöscht."}, 
    {               "010606"     ,                "Virtueller Speicher"}, 
    {               "010607"     ,                "Eingelagerte Seiten (#/s) (HP-UX Virtueller Speicher)"},      

    {               "010701"     ,                "Ausgelagerte Seiten (#/s)"}, 
    {               "010702"     ,                "Ausgelagerte Seiten (#/s)"}, 
    {               "010705"     ,                "Ereignis Ausgelagerte Seiten (#/s) ist gelöscht."}, 
    {               "010706"     ,                "Virtueller Speicher"}, 
    {               "010707"     ,                "Ausgelagerte Seiten (#/s) (HP-UX Virtueller Speicher)"},     

    
    {               "010801"     ,                "Gesamte Fehler (#/s)"}, 
    {               "010802"     ,                "Gesamte Fehler (#/s)"}, 
    {               "010805"     ,                "Ereignis Gesamte Fehler (#/s) ist gelöscht."}, 
    {               "010806"     ,                "Virtueller Speicher"}, 
    {               "010807"     ,                "Gesamte Fehler (#/s) (HP-UX Virtueller Speicher)"},       

    {               "010901"     ,                "Freier Speicher (Seiten)"}, 
    {               "010902"     ,                "Freier Speicher in Seiten."}, 
    {               "010905"     ,                "Ereignis Freier Speicher (Seiten) ist gelöscht."}, 
    {               "010906"     ,                "Virtueller Speicher"}, 
    {               "010907"     ,                "Freier Speicher (Seiten) (HP-UX Virtueller Speicher)"},    

    {               "011201"     ,                "Forks (#/s)"}, 
    {               "011202"     ,                "Systemaufruf Forks (#/s)"}, 
    {               "011205"     ,                "Ereignis Forks (#/s) ist gelöscht."}, 
    {               "011206"     ,                "Virtueller Speicher"}, 
    {               "011207"     ,                "Forks (#/s) (HP-UX Virtueller Speicher)"},        

    {               "020101"     ,                "Belegt (KB)"}, 
    {               "020102"     ,                "Speicherplatz, der bestehenden Dateien zugewiesen ist (in KB)."}, 
    {               "020105"     ,                "Ereignis Belegt (KB) ist gelöscht."}, 
    {               "020106"     ,                "Dateisystem"}, 
    {               "020107"     ,                "Belegt (KB) (HP-UX Dateisystem)"},       


    {               "020201"     ,                "Verfügbar (KB)"}, 
    {               "020202"     ,                "Der Speicherplatz, der für das Erstellen von neuen Dateien durch nicht berechtigte Benutzer verfügbar ist, (in KB)"}, 
    {               "020205"     ,                "Ereignis Verfügbar (KB) ist gelöscht."}, 
    {               "020206"     ,                "Dateisystem"}, 
    {               "020207"     ,                "Verfügbar (KB) (HP-UX Dateisystem)"},             


        
    {               "020301"     ,                "Benutzt (%)"}, 
    {               "020302"     ,                "Der Prozentsatz des normal verfügbaren Speicherplatzes, der aktuell allen Dateien im Dateisystem zugewiesen ist."}, 
    {               "020305"     ,                "Ereignis Benutzt (KB) ist gelöscht."}, 
    {               "020306"     ,                "Dateisystem"}, 
    {               "020307"     ,                "Benutzt (%) (HP-UX Dateisystem)"},         


    {               "030001"     ,                "Block-E/A-Lesezugriffe (#/s)"}, 
    {               "030002"     ,                "Block-E/A-Lesezugriffe (#/s)"}, 
    {               "030005"     ,                "Ereignis Block-E/A-Lesezugriffe (#/s) ist gelöscht."}, 
    {               "030006"     ,                "System"}, 
    {               "030007"     ,                "Block-E/A-Lesezugriffe (#/s) (HP-UX System)"},     

        
    {               "030101"     ,                "Block-E/A-Schreibzugriffe (#/s)"}, 
    {               "030102"     ,                "Block-E/A-Schreibzugriffe (#/s)"}, 
    {               "030105"     ,                "Ereignis Block-E/A-Schreibzugriffe (#/s) ist gelöscht."}, 
    {               "030106"     ,                "System"}, 
    {               "030107"     ,                "Block-E/A-Schreibzugriffe (#/s) (HP-UX System)"},    

    {               "030201"     ,                "Logische E/A-Lesezugriffe (#/s)"}, 
    {               "030202"     ,                "Logische E/A-Lesezugriffe (#/s)"}, 
    {               "030205"     ,                "Ereignis Logische E/A-Lesezugriffe (#/s) ist gelöscht."}, 
    {               "030206"     ,                "System"}, 
    {               "030207"     ,                "Logische E/A-Lesezugriffe (#/s) (HP-UX System)"},    

    {               "030301"     ,                "Logische E/A-Schreibzugriffe (#/s)"}, 
    {               "030302"     ,                "Logische E/A-Schreibzugriffe (#/s)"}, 
    {               "030305"     ,                "Ereignis Logische E/A-Schreibzugriffe (#/s) ist gelöscht."}, 
    {               "030306"     ,                "System"}, 
    {               "030307"     ,                "Logische E/A-Schreibzugriffe (#/s) (HP-UX System)"},  

    
    {               "0302011"     ,                "Physikalische E/A-Lesezugriffe (#/s)"}, 
    {               "0302021"     ,                "Physikalische E/A-Lesezugriffe (#/s)"}, 
    {               "0302051"     ,                "Ereignis Physikalische E/A-Lesezugriffe (#/s) ist gelöscht."}, 
    {               "0302061"     ,                "System"}, 
    {               "0302071"     ,                "Physikalische E/A-Lesezugriffe (#/s) (HP-UX System)"},   

    {               "0303011"     ,                "Physikalische E/A-Schreibzugriffe (#/s)"}, 
    {               "0303021"     ,                "Physikalische E/A-Schreibzugriffe (#/s)"}, 
    {               "0303051"     ,                "Ereignis Physikalische E/A-Schreibzugriffe (#/s) ist gelöscht."}, 
    {               "0303061"     ,                "System"}, 
    {               "0303071"     ,                "Physikalische E/A-Schreibzugriffe (#/s) (HP-UX System)"},  

    {               "030401"     ,                "Geräte-Interrupts (#/s)"}, 
    {               "030402"     ,                "Geräte-Interrupts (#/s)"}, 
    {               "030405"     ,                "Ereignis Geräte-Interrupts (#/s) ist gelöscht."}, 
    {               "030406"     ,                "System"}, 
    {               "030407"     ,                "Geräte-Interrupts (#/s) (HP-UX System)"},  

    
    {               "030501"     ,                "Aufrufe von syscall() (#/s)"}, 
    {               "030502"     ,                "Aufrufe von syscall() (#/s)"}, 
    {               "030505"     ,                "Ereignis Aufrufe von syscall() (#/s) ist gelöscht."}, 
    {               "030506"     ,                "System"}, 
    {               "030507"     ,                "Aufrufe von syscall() (#/s) (HP-UX System)"},  

    
    {               "030601"     ,                "Lese-Systemaufrufe (#/s)"}, 
    {               "030602"     ,                "Lese-Systemaufrufe (#/s)"}, 
    {               "030605"     ,                "Ereignis Lese-Systemaufrufe (#/s) ist gelöscht."}, 
    {               "030606"     ,                "System"}, 
    {               "030607"     ,                "Lese-Systemaufrufe (#/s) (HP-UX System)"},    
    
    {               "030701"     ,                "Schreib-Systemaufrufe (#/s)"}, 
    {               "030702"     ,                "Schreib-Systemaufrufe (#/s)"}, 
    {               "030705"     ,                "Ereignis Schreib-Systemaufrufe (#/s) ist gelöscht."}, 
    {               "030706"     ,                "System"}, 
    {               "030707"     ,                "Schreib-Systemaufrufe (#/s) (HP-UX System)"},        

    {               "030801"     ,                "Fork-Systemaufrufe (#/s)"}, 
    {               "030802"     ,                "Fork-Systemaufrufe (#/s)"}, 
    {               "030805"     ,                "Ereignis Fork-Systemaufrufe (#/s) ist gelöscht."}, 
    {               "030806"     ,                "System"}, 
    {               "030807"     ,                "Fork-Systemaufrufe (#/s) (HP-UX System)"},   


    {               "030901"     ,                "Exec-Systemaufrufe (#/s)"}, 
    {               "030902"     ,                "Exec-Systemaufrufe (#/s)"}, 
    {               "030905"     ,                "Ereignis Exec-Systemaufrufe (#/s) ist gelöscht."}, 
    {               "030906"     ,                "System"}, 
    {               "030907"     ,                "Exec Systemaufrufe (#/s) (HP-UX System)"},       

    
    {               "031001"     ,                "PageIns (#/s)"}, 
    {               "031002"     ,                "PageIns (#/s)"}, 
    {               "031005"     ,                "Ereignis PageIns (#/s) ist gelöscht."}, 
    {               "031006"     ,                "System"}, 
    {               "031007"     ,                "PageIns (#/s) (HP-UX System)"},        

    {               "031101"     ,                "PageOuts (#/s)"}, 
    {               "031102"     ,                "PageOuts (#/s)"}, 
    {               "031105"     ,                "Ereignis PageOuts (#/s) ist gelöscht."}, 
    {               "031106"     ,                "System"}, 
    {               "031107"     ,                "PageOuts (#/s) (HP-UX System)"},       


    {               "031201"     ,                "Pages PagedIn (#/s)"}, 
    {               "031202"     ,                "Pages PagedIn (#/s)"}, 
    {               "031205"     ,                "Ereignis Pages PagedIn (#/s) ist gelöscht."}, 
    {               "031206"     ,                "System"}, 
    {               "031207"     ,                "Pages PagedIn (#/s) (HP-UX System)"},           

    {               "031301"     ,                "Pages PagedOut (#/s)"}, 
    {               "031302"     ,                "Pages PagedOut (#/s)"}, 
    {               "031305"     ,                "Ereignis Pages PagedOut (#/s) ist gelöscht."}, 
    {               "031306"     ,                "System"}, 
    {               "031307"     ,                "Pages PagedOut (#/s) (HP-UX System)"},          

    {               "031401"     ,                "Ausführen-Queue (#/s)"}, 
    {               "031402"     ,                "Ausführen-Queue (#/s)"}, 
    {               "031405"     ,                "Ereignis Ausführen-Queue (#/s) ist gelöscht."}, 
    {               "031406"     ,                "System"}, 
    {               "031407"     ,                "Ausführen-Queue (#/s) (HP-UX System)"},       


    {               "040001"     ,                "Freier Speicher (KB)"}, 
    {               "040002"     ,                "Freier Speicher (KB)"},
    {               "040005"     ,                "Ereignis Freier Speicher (KB) ist gelöscht."}, 
    {               "040006"     ,                "Speicher"}, 
    {               "040007"     ,                "Freier Speicher (KB) (HP-UX Speicher)"},   


    {               "050301"     ,                "Anzahl von Threads"}, 
    {               "050302"     ,                "Anzahl von Threads"}, 
    {               "050305"     ,                "Ereignis Anzahl von Threads ist gelöscht."}, 
    {               "050306"     ,                "Prozess"}, 
    {               "050307"     ,                "Anzahl von Threads (HP-UX Prozess)"},       

    
    {               "050501"     ,                "Residente Größe (KB)"}, 
    {               "050502"     ,                "Residente Größe (KB)"}, 
    {               "050505"     ,                "Ereignis Residente Größe (KB) ist gelöscht."}, 
    {               "050506"     ,                "Prozess"}, 
    {               "050507"     ,                "Residente Größe (KB) (HP-UX Prozess)"},

    {               "050601"     ,                "Prozent Belegter Speicher"}, 
    {               "050602"     ,                "Prozent Belegter Speicher"},
    {               "050605"     ,                "Ereignis Prozent Belegter Speicher ist gelöscht."}, 
    {               "050606"     ,                "Prozess"}, 
    {               "050607"     ,                "Prozent Belegter Speicher (HP-UX Prozess)"},  

    {               "050701"     ,                "Virtuelle Größe (KB)"}, 
    {               "050702"     ,                "Virtuelle Größe (KB)"}, 
    {               "050705"     ,                "Ereignis Virtuelle Grösse (KB) ist gelöscht."}, 
    {               "050706"     ,                "Prozess"}, 
    {               "050707"     ,                "Virtuelle Größe (KB) (HP-UX Prozess)"},           


    {               "060001"     ,                "E/A-Anforderungen (#/s)"}, 
    {               "060002"     ,                "E/A-Anforderungen (#/s)"}, 
    {               "060005"     ,                "Ereignis E/A-Anforderungen (#/s) ist gelöscht."}, 
    {               "060006"     ,                "E/A"}, 
    {               "060007"     ,                "E/A-Anforderungen (#/s) (HP-UX E/A)"},            

    {               "060101"     ,                "Durchsatz (KB/s)"}, 
    {               "060102"     ,                "Durchsatz (KB/s)"}, 
    {               "060105"     ,                "Ereignis Durchsatz (KB/s) ist gelöscht."}, 
    {               "060106"     ,                "E/A"}, 
    {               "060107"     ,                "Durchsatz (KB/s) (HP-UX E/A)"},     


    {               "060201"     ,                "Durchschnittliche Dienstzeit (ms)"}, 
    {               "060202"     ,                "Durchschnittliche Dienstzeit (ms)"}, 
    {               "060205"     ,                "Ereignis Durchschnittliche Dienstzeit (ms) ist gelöscht."}, 
    {               "060206"     ,                "E/A"}, 
    {               "060207"     ,                "Durchschnittliche Dienstzeit (ms) (HP-UX E/A)"},          



    {               "090001"     ,                "Anzahl von belegten gemeinsamen Speichersegmenten"}, 
    {               "090002"     ,                "Anzahl von belegten gemeinsamen Speichersegmenten"}, 
    {               "090005"     ,                "Ereignis Anzahl von belegten gemeinsamen Speichersegmenten ist gelöscht." }, 
    {               "090006"     ,                "IPC"},         
    {               "090007"     ,                "Anzahl von belegten gemeinsamen Speichersegmenten (HP-UX IPC)"},

    
    {               "090401"     ,                "Anzahl von belegten Meldungs-Queues"}, 
    {               "090402"     ,                "Anzahl von belegten Meldungs-Queues"}, 
    {               "090405"     ,                "Ereignis Anzahl von belegten Meldungs-Queues ist gelöscht." }, 
    {               "090406"     ,                "IPC"},         
    {               "090407"     ,                "Anzahl von belegten Meldungs-Queues (HP-UX IPC)"},

    {               "090501"     ,                "Anzahl von Systemmeldungs-Headern"}, 
    {               "090502"     ,                "Anzahl von Systemmeldungs-Headern"}, 
    {               "090505"     ,                "Ereignis Anzahl von Systemmeldungs-Headern ist gelöscht." }, 
    {               "090506"     ,                "IPC"},         
    {               "090507"     ,                "Anzahl von Systemmeldungs-Headern (HP-UX IPC)"}, 

    {               "090801"     ,                "Anzahl von belegten Semaphore-Bezeichnern"}, 
    {               "090802"     ,                "Anzahl von belegten Semaphore-Bezeichnern"}, 
    {               "090805"     ,                "Ereignis Anzahl von belegten Semaphore-Bezeichnern ist gelöscht." }, 
    {               "090806"     ,                "IPC"},         
    {               "090807"     ,                "Anzahl von belegten Semaphore-Bezeichnern (HP-UX IPC)"},   


    {               "100301"     ,                "Anzahl von Page-Reclaims"}, 
    {               "100302"     ,                "Anzahl von Page-Reclaims"}, 
    {               "100305"     ,                "Ereignis Anzahl von Page-Reclaims ist gelöscht." }, 
    {               "100306"     ,                "Threads"},         
    {               "100307"     ,                "Anzahl von Page-Reclaims (HP-UX Threads)"},     

    {               "100401"     ,                "Anzahl von Seitenfehlern, die Plattenzugriff erfordern"}, 
    {               "100402"     ,                "Anzahl von Seitenfehlern, die Plattenzugriff erfordern"}, 
    {               "100405"     ,                "Ereignis Anzahl von Seitenfehlern, die Plattenzugriff erfordern ist gelöscht." }, 
    {               "100406"     ,                "Threads"},         
    {               "100407"     ,                "Anzahl von Seitenfehlern, die Plattenzugriff erfordern (HP-UX Threads)"},

    
    {               "100501"     ,                "Anzahl von Blockeingabevorgängen"}, 
    {               "100502"     ,                "Anzahl von Blockeingabevorgängen"}, 
    {               "100505"     ,                "Ereignis Anzahl von Blockeingabevorgängen ist gelöscht." }, 
    {               "100506"     ,                "Threads"},         
    {               "100507"     ,                "Anzahl von Blockeingabevorgängen (HP-UX Threads)"},      

    {               "100601"     ,                "Anzahl von Blockausgabevorgängen"}, 
    {               "100602"     ,                "Anzahl von Blockausgabevorgängen"}, 
    {               "100605"     ,                "Ereignis Anzahl von Blockausgabevorgängen ist gelöscht." }, 
    {               "100606"     ,                "Threads"},         
    {               "100607"     ,                "Anzahl von Blockausgabevorgängen (HP-UX Threads)"},         

    
    {               "100701"     ,                "Anzahl von gelesenen/geschriebenen Zeichen"}, 
    {               "100702"     ,                "Anzahl von gelesenen/geschriebenen Zeichen"}, 
    {               "100705"     ,                "Ereignis Anzahl von gelesenen/geschriebenen Zeichen ist gelöscht." }, 
    {               "100706"     ,                "Threads"},         
    {               "100707"     ,                "Anzahl von gelesenen/geschriebenen Zeichen (HP-UX Threads)"},      

    {               "100801"     ,                "Anzahl von Seiten-Systemaufrufen"}, 
    {               "100802"     ,                "Anzahl von Seiten-Systemaufrufen"}, 
    {               "100805"     ,                "Ereignis Anzahl von Seiten-Systemaufrufen ist gelöscht." }, 
    {               "100806"     ,                "Threads"},         
    {               "100807"     ,                "Anzahl von Seiten-Systemaufrufen (HP-UX Threads)"},        

    {               "100901"     ,                "Anzahl von gesendeten Meldungen"}, 
    {               "100902"     ,                "Anzahl von gesendeten Meldungen"}, 
    {               "100905"     ,                "Ereignis Anzahl von gesendeten Meldungen ist gelöscht." }, 
    {               "100906"     ,                "Threads"},         
    {               "100907"     ,                "Anzahl von gesendeten Meldungen (HP-UX Threads)"},        


    {               "101001"     ,                "Anzahl von empfangenen Meldungen"}, 
    {               "101002"     ,                "Anzahl von empfangenen Meldungen"}, 
    {               "101005"     ,                "Ereignis Anzahl von empfangenen Meldungen ist gelöscht." }, 
    {               "101006"     ,                "Threads"},         
    {               "101007"     ,                "Anzahl von empfangenen Meldungen (HP-UX Threads)"},         

  };

    
    
    /**
     * ListResourceBundle calls this when it first needs its lookup table and copies the rows into
     * that table. Later lookups go to the table rather than back to this method. The array
     * returned is the static field itself, not a copy.
     */
    public Object[][] getContents()
    {
        // Every instance returns the same static array, so all loaded instances of this bundle
        // read one shared set of rows.
        return contents;
    }
}
