/*
 * Provides Brazilian Portuguese message patterns for the four-digit IDs. The _pt_BR suffix lets
 * ResourceBundle.getBundle match a pt_BR locale before it tries a plain pt or default bundle.
 * getContents supplies the rows that ListResourceBundle turns into its lookup table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyVboMsg_pt_BR extends ListResourceBundle 
implements StandbyVboMsgID {

  /**
   * Each pattern keeps the {0} placeholder found in the other languages, so callers pass the same
   * arguments in every locale; formatting 0209 with "orcl" yields Erro ao desativar instância
   * orcl. No pattern contains a single quote, which MessageFormat would treat as a quoting
   * character.
   */
  static final Object[][] contents = {
  // LOCALIZE THE ITEM BELOW

    // FORMAT: { Message ID, Message String }

    {"0100", "Erro ao estabelecer conexão: {0}"},
    {"0101", "Erro ao desconectar: {0}"},
    {"0102", "Erro ao enviar mensagem: {0}"},
    {"0104", "Erro do listener: {0}"},
    {"0105", "Encontrada uma mensagem XML sem elementos: {0}"},
    {"0106", "Foi encontrada uma mensagem XML construída inadequadamente, nome do primeiro nó: {0}"},
    {"0107", "Encontrada uma mensagem XML vazia: {0}"},
    {"0108", "Encontrado um erro XML Durante a Análise: {0}"},
    {"0109", "Foi encontrado um tipo de mensagem XML desconhecido: {0}"},
    {"0110", "Encontrada uma mensagem XML sem listeners registrados: {0} "},
    {"0114", "Erro ao receber mensagem: {0}"},
    {"0115", "Erro recebido do servidor"},
    {"0116", "Erro recebido do servidor: {0}"},
    {"0117", "Erro VBO Interno: "},
    {"0200", "Normal"},
    {"0201", "Inativo"},
    {"0202", "Não foi possível executar a solicitação de extração. Repita a operação."},
    {"0203", "As informações de configuração não foram retornadas pelo servidor. Verifique se a configuração existe ou remova-a do Navegador."},
    {"0204", "A instância {0} não foi iniciada com um SPFILE. Crie um SPFILE e reinicie a instância usando o novo SPFILE."},
    {"0205", "Erro ao definir lock_name_space para a instância {0}."},
    {"0206", "Erro ao criar arquivo temporário."},
    {"0207", "Erro ao gravar no arquivo {0}."},
    {"0208", "Erro ao deletar arquivo {0}."},
    {"0209", "Erro ao desativar instância {0}."},
    {"0210", "Erro ao inicializar instância {0}."}
    // LOCALIZE THE ITEMS ABOVE

  };

  public Object[][] getContents() { return contents; }

} /* End of StandbyVboMsg_pt_BR */
