/*
 * Holds the French messages for the StandbyVboMsgID keys as a ListResourceBundle, whose lookup map
 * ResourceBundle builds from getContents on first access. Most texts are patterns with one {0}
 * slot for a detail such as an error message, a node name or an instance or file name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for French locales by its _fr suffix; the keys come from
 * StandbyVboMsgID.
 */
public class StandbyVboMsg_fr extends ListResourceBundle implements StandbyVboMsgID
{
    /**
     * In a MessageFormat pattern a single quote opens quoted text, so a written apostrophe is
     * doubled. For example, ERROR_NO_SPFILE formatted with an instance name shows one apostrophe
     * in each elided word and puts the name at {0}. The rows use the same 25 keys as the other
     * StandbyVboMsg tables.
     */
    static final Object[][] contents=
    {
    {ERROR_LOGGING_IN, "Erreur d''\u00e9tablissement de la connexion : {0}"},
    {ERROR_LOGGING_OUT, "Erreur de d\u00e9connexion : {0}"},
    {ERROR_SENDING_MSG, "Erreur d''envoi du message : {0}"},
    {ERROR_FROM_LISTENER, "Erreur du processus d''\u00e9coute : {0}"},
    {ERROR_XML_EMPTY, "D\u00e9tection d''un message XML sans aucun \u00e9l\u00e9ment : {0}"},
    {ERROR_XML_BAD_CONTENT, "D\u00e9tection d''un message XML mal construit, premier nom de noeud : {0}"},
    {ERROR_XML_NO_NODE, "D\u00e9tection d''un message XML vide : {0}"},
    {ERROR_XML_PARSE, "D\u00e9tection d''une erreur d''analyse XML (In Parsing) : {0}"},
    {ERROR_XML_UNKN_TYPE, "D\u00e9tection d''un type de message XML inconnu : {0}"},
    {ERROR_XML_NO_LISTENER, "D\u00e9tection d''un message XML sans processus d''\u00e9coute inscrit : {0} "},
    {ERROR_RCVING_MSGS, "Erreur de r\u00e9ception du message : {0}"},
    {ERROR_GENERIC, "Erreur re\u00e7ue du serveur"},
    {ERROR_FROM_SERVER, "Erreur re\u00e7ue du serveur : {0}"},
    {INTERNAL_VBO_ERROR, "Erreur VBO interne : "},
    {STATUS_NORMAL, "Normal"},
    {STATUS_INACTIVE, "Inactif"},
    {ERROR_FETCH_INCOMPLETE, "Demande d'extraction interrompue. R\u00e9essayez."},
    {ERROR_CONF_NO_DATA, "Les informations de configuration n'ont pas \u00e9t\u00e9 renvoy\u00e9es par le serveur. V\u00e9rifiez que la configuration existe ou enlevez-la du Navigateur."},
    {ERROR_NO_SPFILE, "L''instance {0} n''a pas \u00e9t\u00e9 d\u00e9marr\u00e9e via un fichier SPFILE.  Cr\u00e9ez-en un, puis red\u00e9marrez l''instance en utilisant le nouveau fichier."},
    {ERROR_WHEN_SETTING_LOCK_NAME_SPACE, "Erreur de d\u00e9finition de lock_name_space pour l''instance {0}."},
    {ERROR_CREATE_TMP_FILE, "Erreur lors de la cr\u00e9ation du fichier temporaire."},
    {ERROR_WRITE_FILE, "Erreur lors de l''\u00e9criture dans le fichier {0}."},
    {ERROR_DELETE_FILE, "Erreur lors de la suppression du fichier {0}."},
    {ERROR_SHUTDOWN, "Erreur lors de l''arr\u00eat de l''instance {0}."},
    {ERROR_STARTUP, "Erreur lors du d\u00e9marrage de l''instance {0}."},
    };

  /**
   * It gives ListResourceBundle the static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
