/*
 * Gives French values for keys 1000 through 1013 as a static pair table that ListResourceBundle
 * uses to answer getString by key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtVerWkspcMsg_fr extends ListResourceBundle
    implements VtVerWkspcMsgID
{
    static final Object[][] contents =
    {
        {"1000", "Espace de travail"},
        {"1001", "Cr\u00E9er..."},
        {"1002", "Enlever..."},
        {"1003", "Annuler (rollback)..."},
        {"1004", "R\u00E9g\u00E9n\u00E9rer \u00E0 partir du parent..."},
        {"1005", "Fusionner dans le parent..."},
        {"1006", "Afficher les diff\u00E9rences..."},
        {"1007", "Afficher/R\u00E9soudre les conflits..."},
        {"1008", "Espaces de travail"},
        {"1009", "Tables dot\u00E9es d'attributs de gestion des versions"},
        {"1010", "Nom de l'espace de travail"},
        {"1011", "Espace de travail parent"},
        {"1012", "Point de sauvegarde parent"},
        {"1013", "Propri\u00E9taire"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
