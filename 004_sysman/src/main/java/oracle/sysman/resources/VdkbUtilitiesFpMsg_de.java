/*
 * Holds German message patterns for tablespace free-space, quota and MAXEXTENTS warnings and the
 * advice that goes with them, keyed "2001" and "2003" to "2014", as a ListResourceBundle picked by
 * its _de suffix. The static block builds the table once when the class is initialized.
 * getContents then returns that table to the base class, which answers key lookups from it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbUtilitiesFpMsg_de extends ListResourceBundle
  implements VdkbUtilitiesFpMsgID
{
  static final Object contents[][];

  static
  {
    // Placeholders follow MessageFormat numbering, and one argument may appear twice. For example,
    // in "2001" with the arguments USERS, 10, MB, 50, the pattern yields "10MB" after the
    // available space and "50MB" after the required space, because {2} follows both numbers.
    final Object data[][] = { { "2001", "Nicht genügend freier Platz im Tablespace {0}.\nVerfügbarer freier Platz: {1}{2}.\nErforderlicher freier Platz: {3}{2}." }, { "2003", "Nicht genügend freier Platz in Tablespace {0}.\nVerfügbarer freier Platz mit automatischer Erweiterung: {1}{2}.\nErforderlicher freier Platz: {3}{2}." }, { "2004", "Tablespace {0} auf den Wert vergrößern, der in der Ressourcen-Warnung für Tablespace {0} vorgeschlagen wird." }, { "2005", "Nicht ausreichende Tablespace-Quota für Tablespace {0}.\nVerfügbare Tablespace-Quota: {1}{2}.\nErforderliche Tablespace-Quota: {3}{2}." }, { "2006", "Quota von Benutzer {0} in Tablespace {1} auf den Wert vergrößern, der in der Ressourcen-Warnung für Benutzer {0} vorgeschlagen wird." }, { "2007", "Einstellung für Max. Extents zu niedrig.\nAktuelle Einstellung von MAXEXTENTS: {0} Extents." }, { "2008", "Einstellung MAXEXTENTS auf mindestens {0} Extents erhöhen." }, { "2009", "Nicht genügend freier Platz in Tablespace {0}.\nEinige Vorgänge mit Tablespace {0} werden möglicherweise nicht korrekt ausgeführt." }, { "2010", "Tablespace {0} auf mindestens {1}{2} vergrößern." }, { "2011", "Nicht genügend freier Platz in Tablespace {0} selbst mit automatischer Erweiterung.\nEinige Vorgänge mit Tablespace {0} werden möglicherweise nicht erfolgreich ausgeführt." }, { "2012", "Tablespace {0} auf mindestens {1}{2} vergrößern." }, { "2013", "Nicht ausreichende Quota für Benutzer {0} in Tablespace {1}.\nEinige Vorgänge für Benutzer {0} in Tablespace {1} werden möglicherweise nicht erfolgreich ausgeführt." }, { "2014", "Quota von Benutzer {0} in Tablespace {1} auf mindestens {2}{3} erhöhen." } };

    contents = data;
  }

  public Object[][] getContents()
  {
    return VdkbUtilitiesFpMsg_de.contents;
  }
}
