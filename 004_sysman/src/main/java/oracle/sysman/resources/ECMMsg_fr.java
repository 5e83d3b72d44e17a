/*
 * Holds the French strings keyed by the shared message numbers. getContents hands the table to
 * ListResourceBundle, which builds its key index from it and serves getString and getObject calls.
 * Several metric names such as "Total Servers" and "CPU Load" stay in English inside the French
 * sentences, so renaming a metric means editing those rows as well.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ECMMsg_fr extends ListResourceBundle implements  ECMMsgID
{
/**
 * In the templates that carry a placeholder, apostrophes are doubled (d''URL, l''événement).
 * MessageFormat treats a single quote as the start of quoted text and renders a doubled one as one
 * apostrophe. {0} and {2} are argument slots. The warning and critical texts use only slot 2, so a
 * caller formatting them has to put the current value third.
 */
static final Object[][] contents = { 


  { "1000"  ,
  "Aucune information d''URL trouvée pour contacter {0}" },

  { "1001"    , 
  "Vous devez indiquer des fichiers d'entrée." },

  { "1002"   , 
  "Vous devez indiquer le répertoire de sortie." },

  { "3000" ,
  "Webserver" },

  { "3001",
  "URL de gestion" },

  { "3002" ,
  "Webserver" },

  { "3004" ,
  "Traffic" },

  { "4000"  ,
  "Cartouche Webserver" },

  { "4003"   ,
  "Nombre d'occurrences" },

  { "4001"  ,
  "Seuil critique" },

  { "4002"  ,
  "Seuil d'avertissement" },

  { "4004" ,
  "Classe de processus" },

  { "4005"   ,
  "Classe d'E/S" },

  { "3100" ,
  "Total Servers" },

  { "3101" ,
  "Nombre total de serveurs Webserver" },

  { "3102" ,
  "Avertissement pour l''événement Total Servers. Valeur en cours = {2}." },

  { "3103" ,
  "Seuil critique pour l''événement Total Servers. Valeur en cours = {2}." },

  { "3104" ,
  "Evénement Total Servers effacé." },

  { "3105" ,
  "Classe d'utilisation du serveur : Total Servers" },

  { "3200" ,
  "CPU Load" },

  { "3201" ,
  "Charge d'UC par Webserver" },

  { "3202" ,
  "Avertissement pour l''événement CPU Load. Valeur en cours = {2} %." },

  { "3203" ,
  "Seuil critique pour l''événement CPU Load. Valeur en cours = {2} %." },

  { "3204" ,
  "Evénement CPU Load effacé." },

  { "3205" ,
  "Classe de processus : CPU Load (%)" },

  { "3207" ,
  "Seuil critique (%)" },

  { "3206" ,
  "Seuil d'avertissement (%)" },

  { "3300" ,
  "Requests Per Second" },

  { "3301" ,
  "Nombre de demandes adressées au Webserver, par seconde" },

  { "3302" ,
  "Avertissement pour l''événement Requests Per Second. Valeur en cours = {2}." },

  { "3303" ,
  "Seuil critique pour l''événement Requests Per Second. Valeur en cours = {2}." },

  { "3304" ,
  "Evénement Requests Per Second effacé." },

  { "3305" ,
  "Classe d'E/S : Requests per second" },

  { "3400" ,
  "Bytes Per Second" },

  { "3401" ,
  "Nombre d'octets transférés depuis Webserver, par seconde" },

  { "3402" ,
  "Avertissement pour l''événement Bytes Per Second. Valeur en cours = {2}." },

  { "3403" ,
  "Seuil critique pour l''événement Bytes Per Second. Valeur en cours = {2}." },

  { "3404" ,
  "Evénement Bytes Per Second effacé." },

  { "3405" ,
  "Classe E/S : Bytes per second" },

  { "5000"  ,
  "Log Analysis report" },

  { "5001" ,
  "Etat d'analyse du journal de Webserver" },

  { "5002"  ,
  "Fichier journal d'entrée" },

  { "5003"   ,
  "Répertoire de sortie" },

  { "5004"      ,
  "Options d'état" },

  { "5005"        ,
  "Remplacer le fichier journal d'entrée" }

  };

  /**
   * Returns the one static table shared by every instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
