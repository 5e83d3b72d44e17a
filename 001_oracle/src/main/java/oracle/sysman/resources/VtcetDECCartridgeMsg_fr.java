/*
 * Supplies French text for this component's message keys through the standard ResourceBundle
 * lookup. ResourceBundle.getBundle picks this class when the requested locale resolves to French.
 * ListResourceBundle then builds its key table from getContents on the first lookup, so the static
 * contents array is the only state. Keys not listed here fall back to the parent bundle of the
 * same base name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name, in this package, is what lets getBundle find it for French
 * locales. Lookup uses only the pairs returned by getContents, whatever the implemented interface
 * declares.
 */
public class VtcetDECCartridgeMsg_fr extends ListResourceBundle implements VtcetDECCartridgeMsgID
{
    /**
     * Returns the shared static array itself. ListResourceBundle reads it once, at the first key
     * lookup, and caches the pairs in its own map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, text} pair: a null in either slot makes the first lookup throw
     * NullPointerException, and a repeated key keeps its last text. The six-digit keys come in
     * groups of five with a shared prefix; for 0501xx, 01 is the metric name, 02 its description,
     * 05 the cleared-event text, 06 the target type and 07 the name qualified by target. Rows with
     * empty text still count as found, so they never reach the parent bundle.
     */
    static final Object[][] contents =
    {
        {"10000000","Tru64"},
        {"10000008","Instance(s)"},

        {"10000001","Seuil d'avertissement"},
        {"10000002","Seuil critique"},
        {"10000003","Nombre d'occurrences"},

        {"10000004","{0} : la valeur actuelle de {1} est {2}."},
        {"10000005","{0} : la valeur actuelle de {1} est {2}."},

        {"10000100",""},
        {"10000101",""},
        {"10000102",""},
        {"10000103",""},
        {"10000104",""},

        {"10000105", "Nom(s) du syst\u00E8me de fichiers"},
        {"10000106", ""},
        {"10000107", "Processus"},


        {"050101","Used (KB)"},
        {"050102","Espace affect\u00E9 aux fichiers existants (en Ko)."},
        {"050105","Ev\u00E9nement Used (KB) effac\u00E9"},
        {"050106","Syst\u00E8me de fichiers"},
        {"050107","Used (KB) (syst\u00E8me de fichiers Tru64)"},

        {"050201","Available (KB)"},
        {"050202","Espace disponible pour la cr\u00E9ation de nouveaux fichiers par des utilisateurs sans privil\u00E8ges (en Ko)."},
        {"050205","Ev\u00E9nement Available (KB) effac\u00E9"},
        {"050206","Syst\u00E8me de fichiers"},
        {"050207","Available (KB) (syst\u00E8me de fichiers Tru64)"},

        {"050301","Utilized (%)"},
        {"050302","Pourcentage de l'espace normalement disponible, qui est actuellement affect\u00E9 \u00E0 tous les fichiers du syst\u00E8me de fichiers."},
        {"050305","Ev\u00E9nement Utilized (%) effac\u00E9"},
        {"050306","Syst\u00E8me de fichiers"},
        {"050307","Utilized (%) (syst\u00E8me de fichiers Tru64)"},

        {"070401","Threads"},
        {"070402","Nombre de lwps dans le processus."},
        {"070405","Ev\u00E9nement Threads effac\u00E9"},
        {"070406","Processus"},
        {"070407","Threads (processus Tru64)"},

        {"070501","User Time (%)"},
        {"070502","Dur\u00E9e UC au niveau utilisateur"},
        {"070505","Ev\u00E9nement User Time (%) effac\u00E9."},
        {"070506","Processus"},
        {"070507","User time (%) (processus Tru64)"},

        {"070601","System Time (%)"},
        {"070602","Dur\u00E9e UC d'appel syst\u00E8me"},
        {"070605","Ev\u00E9nement System Time (%) effac\u00E9."},
        {"070606","Processus"},
        {"070607","System time (%) (processus Tru64)"},

        {"070801","Virtual Size (KB)"},
        {"070802","Taille totale du processus dans la m\u00E9moire virtuelle, en Ko."},
        {"070805","Ev\u00E9nement Virtual Size (KB) effac\u00E9"},
        {"070806","Processus"},
        {"070807","Virtual Size (KB) (processus Tru64)"},

        {"070901","Resident Size (KB)"},
        {"070902","Taille r\u00E9sidente d\u00E9finie du processus, en Ko."},
        {"070905","Ev\u00E9nement Resident Size (KB) effac\u00E9"},
        {"070906","Processus"},
        {"070907","Resident Size (KB) (processus Tru64)"},

        {"071001","Percent Memory Used"},
        {"071002","Rapport entre la taille r\u00E9sidente pr\u00E9d\u00E9finie du processus et la m\u00E9moire physique de l'ordinateur, exprim\u00E9 en pourcentage."},
        {"071005","Ev\u00E9nement Percent Memory Used effac\u00E9"},
        {"071006","Processus"},
        {"071007","Percent Memory Used (processus Tru64)"},

    };
}
/*
   DESCRIPTION
    This file contains the NLS messages for the Tru64 cartridge. NLS IDs 
    are defined in an interface that is implemented by the Tru64 resource bundle. 
 */
