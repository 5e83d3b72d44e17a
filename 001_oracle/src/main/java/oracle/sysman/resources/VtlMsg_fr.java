/*
 * Supplies French display strings, which ResourceBundle.getBundle chooses for a French locale from
 * the _fr suffix on the class name. The rows use the same numeric string keys as the German and
 * Spanish bundles. Lookups run through the inherited getString against the table that getContents
 * returns.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/*
**       This file specifies the French messages of the GUI
**       plug-in for Oracle replication.
**/


public class VtlMsg_fr extends ListResourceBundle implements
                                         VtlMsgID
{
  /**
   * Returns the shared static array unchanged. When a key is absent here, ResourceBundle tries the
   * parent bundle next, and if that also fails, getString throws MissingResourceException.
   */
  public Object [][] getContents ()
  {
      return contents;
  }

  static final Object [][] contents =
  {
    { "3000" , "Journaux des vues mat\u00e9rialis\u00e9es" },
    { "3001" , "Index" },
    { "3002" , "Package" },
    { "3003" , "Proc\u00e9dure" },
    { "3004" , "Synonyme" },
    { "3005" , "Table" },
    { "3006" , "D\u00e9clencheur" },
    { "3007" , "Vue" },
    { "3008" , "Programmation" },
    { "3050" , "Tables" },
    { "3051" , "Vues" },
    { "3052" , "Index" },
    { "3053" , "Synonymes"},
    { "3054" , "Packages" },
    { "3055" , "Corps de package" },
    { "3056" , "Fonctions" },
    { "3057" , "Proc\u00e9dures" },
    { "3058" , "D\u00e9clencheurs"},
    { "3059" , "Vues mat\u00e9rialis\u00e9es" },
    { "3080" , "Pr\u00eat" },
    { "3081" , "Acc\u00e8s \u00e0 la base de donn\u00e9es..." },
    { "3082" , "Application des demandes d'administration..." },
    { "3083" , "Mise en suspens de l'activit\u00e9 de r\u00e9plication..." },
    { "3084" , "Reprise de l'activit\u00e9 de r\u00e9plication..." },
    { "3085" , "Suppression d'un objet de la base de donn\u00e9es..." },
    { "3086" , "R\u00e9percussion des transactions diff\u00e9r\u00e9es \u00e0 " },
    { "3200" , "Modifier" },
    { "3201" , "Pr\u00e9f\u00e9rences..." },
    { "3210" , "Aide relative \u00e0 la navigation" },
    { "3220" , "Groupe" },
    { "3221" , "Ma\u00eetre" },
    { "3222" , "Cr\u00e9er..." },
    { "3223" , "Ajouter un objet..." },
    { "3224" , "Vue mat\u00e9rialis\u00e9e" },
    { "3225" , "Groupe de r\u00e9g\u00e9n\u00e9ration" },
    { "3230" , "Mod\u00e8le" },
    { "3231" , "Copier..." },
    { "3232" , "Comparer..." },
    { "3233" , "Ajouter" },
    { "3234" , "Objet..." },
    { "3235" , "Param\u00e8tre..." },
    { "3236" , "Utilisateur autoris\u00e9..." },
    { "3237" , "Instancier..." },
    { "3238" , "Supprimer le site instanci\u00e9..." },
    { "3250" , "Cr\u00e9er une vue mat\u00e9rialis\u00e9e..." },
    { "3251" , "Cr\u00e9er un journal des vues mat\u00e9rialis\u00e9es..." },
    { "3260" , "Cr\u00e9er un lien programm\u00e9..." },
    { "3261" , "Cr\u00e9er un travail local..." },
    { "3270" , "Configurer" },
    { "3271" , "Sites principaux..." },
    { "3272" , "Sites de vues mat\u00e9rialis\u00e9es..." },
    { "3273" , "Journaux des vues mat\u00e9rialis\u00e9es..." },
    { "3280" , "Sommaire" },
    { "3281" , "A propos de Replication Manager" },
    { "3290" , "Assistant Configuration..." },
    { "3291" , "Cr\u00e9er un groupe ma\u00eetre..." },
    { "3292" , "Cr\u00e9er un groupe de vues mat\u00e9rialis\u00e9es..." },
    { "3293" , "Cr\u00e9er un groupe de r\u00e9g\u00e9n\u00e9ration..." },
    { "3294" , "Cr\u00e9er un lien programm\u00e9..." },
    { "3295" , "Cr\u00e9er un mod\u00e8le..." },
    { "3296" , "G\u00e9n\u00e9ration des fichiers d'instanciation hors ligne..." },
    { "3300" , "Cr\u00e9er/Modifier le mod\u00e8le..." },
    { "3301" , "Configurer plusieurs sites de vues mat\u00e9rialis\u00e9es..." },
    { "3302" , "Cr\u00e9er/Modifier les journaux des vues mat\u00e9rialis\u00e9es..." },
    { "3303" , "Instanciation du mod\u00e8le..." },
    { "3400" , "Oracle Replication Manager" },
    { "3401" , "R\u00e9plication" },
  };

}
