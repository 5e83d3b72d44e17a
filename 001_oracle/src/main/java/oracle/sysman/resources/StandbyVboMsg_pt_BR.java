/*
 * Provides Brazilian Portuguese text for the standby message codes as a ListResourceBundle, chosen
 * by ResourceBundle when the locale is pt_BR. Its entries mirror the other StandbyVboMsg locale
 * tables: each four-character key maps to a pattern whose {0}, where present, is a MessageFormat
 * argument slot.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * For a pt_BR lookup, ResourceBundle tries this class first, then the pt bundle and the base
 * StandbyVboMsg bundle for keys it does not list.
 */
public class StandbyVboMsg_pt_BR extends ListResourceBundle
    implements StandbyVboMsgID {

  /**
   * Returns the static table that ListResourceBundle reads into its map on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }  

  static final Object[][] contents = {
        { "0100",
                           "Erro ao estabelecer conex\u00e3o: {0}" },
        { "0101",
                           "Erro ao desconectar: {0}" },
        { "0102",
                           "Erro ao enviar mensagem: {0}" },
        { "0104",
                           "Erro do listener: {0}" },
        { "0105",
                           "Encontrada uma mensagem XML sem elementos: {0}" },
        { "0106",
                           "Foi encontrada uma mensagem XML constru\u00edda inadequadamente, nome do primeiro n\u00f3: {0}" },
        { "0107",
                           "Encontrada uma mensagem XML vazia: {0}" },
        { "0108",
                           "Encontrado um erro XML Durante a An\u00e1lise: {0}" },
        { "0109",
                           "Foi encontrado um tipo de mensagem XML desconhecido: {0}" },
        { "0110",
                           "Encontrada uma mensagem XML sem listeners registrados: {0} " },
        { "0114",
                           "Erro ao receber mensagem: {0}" },
        { "0115",
                           "Erro recebido do servidor" },
        { "0116",
                           "Erro recebido do servidor: {0}" },
        { "0117",
                           "Erro VBO Interno: " },
        { "0200",
                           "Normal" },
        { "0201",
                           "Inativo" },
        { "0202",
                           "N\u00e3o foi poss\u00edvel executar a solicita\u00e7\u00e3o de extra\u00e7\u00e3o. Repita a opera\u00e7\u00e3o." },
        { "0203",
                           "As informa\u00e7\u00f5es de configura\u00e7\u00e3o n\u00e3o foram retornadas pelo servidor. Verifique se a configura\u00e7\u00e3o existe ou remova-a do Navegador." },
        { "0204",
                           "A inst\u00e2ncia {0} n\u00e3o foi iniciada com um SPFILE. Crie um SPFILE e reinicie a inst\u00e2ncia usando o novo SPFILE." },
        { "0205",
                           "Erro ao definir lock_name_space para a inst\u00e2ncia {0}." },
        { "0206",
                           "Erro ao criar arquivo tempor\u00e1rio." },
        { "0207",
                           "Erro ao gravar no arquivo {0}." },
        { "0208",
                           "Erro ao deletar arquivo {0}." },
        { "0209",
                           "Erro ao desativar inst\u00e2ncia {0}." },
        { "0210",
                           "Erro ao inicializar inst\u00e2ncia {0}." },


};

}
