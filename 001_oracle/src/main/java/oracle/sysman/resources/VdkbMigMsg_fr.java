/*
 * Provides the French texts for the same migration plan message keys as a ListResourceBundle;
 * getContents hands its table to ListResourceBundle, which indexes it and serves lookups by exact
 * key string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_fr extends ListResourceBundle implements VdkbMigMsgID
{
    static final Object[][] contents =
    {
        {"3000", "Convertir" },
        {"3001", "Ce travail convertit un espace disque logique géré par dictionnaire en espace disque logique géré localement." },
        {"3002", "EXPLICIT : l'objet a été ajouté au plan de façon explicite." },
        {"3003", "EXPLICIT" },
        {"3006", "ALTER : l'objet est modifié par des instructions ALTER, et/ou des privilèges et des rôles lui sont octroyés ou sont révoqués." },
        {"3007", "DROPRECREATE : l'objet est supprimé et recréé car la modification demandée est irréalisable avec une instruction ALTER." },
        {"3008", "REBUILT : l'objet est reconstruit à l'aide d'instructions. (Par exemple, la totalité d'un espace disque logique peut être reconstruite.)" },
        {"3009", "Aucun : l'objet n'apparaît pas dans le script." },
    };

    /**
     * Returns the static array itself rather than a copy, so every instance shares one table.
     */
    public Object[][] getContents()
    { return contents;}
}
