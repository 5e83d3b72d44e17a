/*
 * Supplies Brazilian Portuguese text for a configuration assistant, keyed by numeric strings and
 * served through the standard ListResourceBundle lookup. The class hands its one static key/value
 * table to ListResourceBundle through getContents. The base class reads that table on first use
 * and answers getString or getObject calls from it. A key missing here falls through to a parent
 * bundle in the locale chain, if one exists. Nothing is mutable per instance, so every loaded
 * instance serves the same text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix makes ResourceBundle.getBundle pick this class when it is asked for the pt_BR
 * locale under this base name. Less specific bundles for the same base name, such as a
 * language-only or a default one, become its parents only if they exist. Implementing
 * VtoeRepMgrMsgID adds nothing to the lookup logic, which comes entirely from ListResourceBundle
 * and the table below.
 */
public class VtoeRepMgrMsg_pt_BR extends ListResourceBundle
	implements VtoeRepMgrMsgID
{

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor, so this constructor must stay public and parameterless. It needs no body
     * because all data lives in the static table and ListResourceBundle builds its lookup lazily.
     */
    public VtoeRepMgrMsg_pt_BR()
    {
    }

    /**
     * ListResourceBundle calls this once, on the first key lookup or key enumeration, and copies
     * the pairs into its own hash table. Later lookups never call it again. As a result, changes
     * made to the array after that first load do not show up in results from this bundle instance.
     * The method returns the same static array on each call rather than building a new one.
     */
    public Object[][] getContents()
    {
        // The returned array must hold rows of exactly two elements, a String key followed by a
        // non-null value, because ListResourceBundle casts the first to String and rejects null
        // keys or values with a NullPointerException. If two rows shared a key, the later row
        // would overwrite the earlier one in the lookup table.
        return contents;
    }

    /**
     * Keys are decimal strings grouped by number ranges. Keys 3101 to 3123 hold short page titles.
     * Keys in the 3150 to 5306 range hold page prompts, option labels and field captions. Keys
     * 9000 to 9066 hold error and confirmation messages, 10002 onward hold progress and status
     * words, and 11000 to 11003 hold button captions. The numbering has gaps, for example 3505 and
     * 10026, and a lookup of such a key fails here and goes on to any parent bundle, ending in
     * MissingResourceException if none supplies it. Values containing {0} to {3} are
     * MessageFormat-style patterns: for example, 9030 expects four arguments, two user names and
     * two services, and getString returns them with the braces left unfilled.
     */
    static final Object contents[][] = {
            {
                "3000", "1.0"
            }, {
                "3001", "Assistente de Configuração"
            }, {
                "3002", "Andamento do Assistente de Configuração"
            }, {
                "3101", "Criar Repositório"
            }, {
                "3102", "Selecionar Banco de Dados para Repositório"
            }, {
                "3103", "Informações de Login do Repositório"
            }, {
                "3104", "Tablespaces de Usuários do Repositório"
            }, {
                "3105", "Criar Tablespaces de Usuários do Repositório"
            }, {
                "3106", "Selecionar Tablespaces de Usuários do Repositório"
            }, {
                "3107", "Operação de Configuração"
            }, {
                "3108", "Operação de Repositório"
            }, {
                "3109", "Criar Resumo de Repositório"
            }, {
                "3110", "Selecionar Repositório"
            }, {
                "3111", "Selecionar Opções de Eliminação do Repositório"
            }, {
                "3112", "Resumo de Eliminação do Repositório"
            }, {
                "3113", "Arquivo de Configuração Não Acessível"
            }, {
                "3114", "Resumo de Parâmetros de Configuração"
            }, {
                "3115", "Editar Parâmetros de Configuração"
            }, {
                "3116", "Criar Tablespace de Repositório"
            }, {
                "3117", "Atualizar Resumo do Repositório"
            }, {
                "3118", "Criar Novas Opções de Repositório"
            }, {
                "3119", "Selecionar Localização de Banco de Dados"
            }, {
                "3120", "Fornecer Credenciais de Usuário DBA"
            }, {
                "3121", "Configurar Oracle Management Server"
            }, {
                "3122", "Bem-vindo!"
            }, {
                "3123", "Selecionar Região de Gerenciamento"
            }, {
                "3150", "O Assistente de Configuração do Enterprise Manager (EMCA) configurará o Oracle Management Server nesta máquina. Para configurar o Oracle Management Server, especifique a localização de um repositório. O Oracle Management Server usa o repositório para armazenar informações sobre o gerenciamento do sistema.\n\nUm repositório do Enterprise Manager é um conjunto de tabelas e outros objetos de um banco de dados Oracle.  Caso você não tenha um repositório, este assistente criará um. Este assistente também pode criar um novo banco de dados para o repositório, desde que a instalação tenha instalado o software de banco de dados e o Oracle Management Server no mesmo Oracle home."
            }, {
                "3151", "Mostrar esta página na próxima vez"
            }, {
                "3200", "O Assistente de Configuração do Enterprise Manager gerencia a configuração do Oracle Management Server (OMS) neste host. A configuração especifica um repositório usado pelo Oracle Management Server para reter informações sobre gerenciamento."
            }, {
                "3201", "Que operação você deseja executar?"
            }, {
                "3202", "Configurar Oracle Management Server local."
            }, {
                "3203", "Configurar ou reconfigurar o Oracle Management Server local para usar um repositório do Enterprise Manager."
            }, {
                "3204", "Atualizar um repositório existente."
            }, {
                "3205", "Atualize um repositório do Enterprise Manager para corresponder a esta versão do software."
            }, {
                "3206", "Eliminar um repositório existente."
            }, {
                "3207", "Eliminar um repositório do Enterprise Manager e cancelar a configuração do Oracle Management Server local caso este use o repositório."
            }, {
                "3300", "O Assistente de Configuração do Enterprise Manager gerencia repositórios do Oracle Management Server e permite configurar o Oracle Management Server para este nó."
            }, {
                "3301", "Escolha um banco de dados para o repositório do Oracle Management Server. Observação: Para que esta operação seja bem-sucedida, é necessário que o banco de dados esteja instalado e em execução."
            }, {
                "3302", "Efetuar logon no banco de dados como um usuário com privilégios de DBA:"
            }, {
                "3303", "Nome do usuário:"
            }, {
                "3304", "Senha:"
            }, {
                "3305", "Serviço:"
            }, {
                "3306", "Conectar como:"
            }, {
                "3307", "Dica: Se o serviço Oracle de Rede não tiver sido configurado para este Oracle home, ele poderá ser especificado utilizando-se o formato <host>:<port>:<sid>.\nPor exemplo: orange:1521:orcl"
            }, {
                "3308", "Estabelecendo conexão com o banco de dados..."
            }, {
                "3400", "Nenhum tablespace do repositório do Enterprise Management foi encontrado neste banco de dados.\nRecomendamos que o repositório do Enterprise Manager esteja localizado em seu próprio tablespace, OEM_REPOSITORY, embora você possa usar o tablespace existente, se preferir. "
            }, {
                "3401", "Criar o tablespace recomendado."
            }, {
                "3402", "O tablespace será criado quando você clicar em Próximo."
            }, {
                "3403", "Normalmente, é usado um nome de arquivo de dados default. Porém, em raras circunstâncias você poderá ser solicitado a especificar o nome do arquivo de dados:"
            }, {
                "3404", "Sobregravar nome de arquivo de dados default"
            }, {
                "3405", "Arquivo de dados:"
            }, {
                "3406", "Criando o tablespace OEM_REPOSITORY..."
            }, {
                "3500", "Um repositório do Enterprise Manager pertence a um usuário do banco de dados. Para executar esta operação, é necessário efetuar logon no banco de dados do repositório como tal usuário."
            }, {
                "3501", "Informe o nome do usuário do repositório e a senha"
            }, {
                "3502", "Informe a senha do usuário do repositório"
            }, {
                "3503", "Nome do usuário:"
            }, {
                "3504", "Senha:"
            }, {
                "3506", "Não salvar o nome do usuário e senha"
            }, {
                "3800", "O usuário especificado para o repositório não existe neste banco de dados. O Assistente de Configuração criará o usuário para você, mas ele precisa saber os tablespaces default e temporário a serem especificados para este usuário."
            }, {
                "3801", "Especificar tablespaces de usuários:"
            }, {
                "3802", "Tablespace Default:"
            }, {
                "3803", "Criar um novo tablespace OEM_REPOSITORY (recomendado)"
            }, {
                "3804", "Sobregravar nome de arquivo de dados default"
            }, {
                "3805", "Arquivo de dados:"
            }, {
                "3806", "Usar um tablespace existente:"
            }, {
                "3807", "Tablespace Temporário:"
            }, {
                "3808", "Criando o tablespace OEM_REPOSITORY..."
            }, {
                "3809", "Verificando as características do tablespace..."
            }, {
                "4000", "Você escolheu as opções a seguir para a criação do seu repositório. Verifique se as opções estão corretas e clique botão Finalizar para criar o repositório."
            }, {
                "4001", "Opções de criação"
            }, {
                "4002", "Nome do usuário do repositório:"
            }, {
                "4003", "Utilizar usuário existente:"
            }, {
                "4004", "Senha:"
            }, {
                "4005", "No banco de dados: "
            }, {
                "4006", "Criar usuário:"
            }, {
                "4007", "Tablespace default:"
            }, {
                "4008", "Tablespace temporário:"
            }, {
                "4009", "Atualizar configuração do OMS:"
            }, {
                "4010", "Criar repositório para componentes:"
            }, {
                "4011", "Salvar nome do usuário/senha:"
            }, {
                "4012", "Criar banco de dados local:"
            }, {
                "4013", "SID do banco de dados local:"
            }, {
                "4014", "Observações:"
            }, {
                "4015", "Grave a senha para uso futuro."
            }, {
                "4016", "Para alterar qualquer uma destas opções, clique no botão Voltar e, depois, escolha Personalizar."
            }, {
                "4100", "O banco de dados que você escolheu contém os seguintes repositórios do Enterprise Manager que podem estar {0}.\n\nSelecione um repositório a ser {1}:"
            }, {
                "4101", "atualizado"
            }, {
                "4102", "eliminado"
            }, {
                "4103", "Não foi encontrado nenhum repositório {0} no banco de dados."
            }, {
                "4104", "atualizável"
            }, {
                "4105", "eliminável"
            }, {
                "4106", "Nome do Usuário"
            }, {
                "4107", "Versão"
            }, {
                "4108", "Tipo"
            }, {
                "4200", "Você selecionou as seguintes opções para deleção do seu repositório. Verifique se essas opções estão corretas e clique no botão Finalizar para deletar o repositório."
            }, {
                "4201", "Opções de eliminação"
            }, {
                "4202", "Nome do usuário:"
            }, {
                "4203", "No banco de dados: "
            }, {
                "4204", "Eliminar usuário e repositório:"
            }, {
                "4205", "Eliminar somente o repositório:"
            }, {
                "4206", "Atualizar configuração do OMS:"
            }, {
                "4220", "WARNING!"
            }, {
                "4221", "Existe algum componente do Oracle Enterprise Management que está usando este repositório? Antes de tentar executar esta operação, primeiro você deve se assegurar de que nenhum aplicativo (inclusive os Oracle Management Servers) esteja usando este repositório. Se, no momento, algum Oracle Management Server estiver usando este repositório, esta operação causará uma falha no servidor."
            }, {
                "4300", "Você tem a opção de escolher a eliminação do usuário de repositório ou apenas a dos objetos de esquema que constituem o  repositório.  "
            }, {
                "4301", "O que deseja fazer?"
            }, {
                "4302", "Eliminar somente o repositório"
            }, {
                "4303", "Caso o usuário tenha outros objetos de esquema, eles permanecerão intocáveis. Esta opção requer que você especifique a senha para o usuário."
            }, {
                "4304", "Eliminar o usuário do repositório e todos os seus objetos de esquema"
            }, {
                "4305", "Essa ação eliminará TODOS os objetos de esquema no esquema do usuário, além do usuário de repositório."
            }, {
                "4306", "Senha:"
            }, {
                "4307", "A opção \"{0}\" não está disponível\nporque o repositório não está atualizado."
            }, {
                "4400", "Você não tem acesso de gravação no arquivo de propriedades de configuração \"{0}\". É necessário ter acesso de gravação nesse arquivo para orientar este Oracle Management Server a administrar o novo repositório."
            }, {
                "4401", "Como deseja proceder?"
            }, {
                "4402", "Executar a operação mesmo assim."
            }, {
                "4403", "Escolha esta opção se você estiver executando uma operação de repositório e não deseja que a configuração do Oracle Management Server seja alterada. Você poderá configurar o Oracle Management Server mais tarde usando a opção Editar Parâmetros de Configuração do Servidor de Gerenciamento."
            }, {
                "4404", "Não executar a operação."
            }, {
                "4405", "Esta opção não permite que a operação seja concluída. Você pode retornar à página anterior, definir o arquivo de propriedades de configuração como gravável e depois prosseguir normalmente."
            }, {
                "4500", "Você selecionou os seguintes parâmetros de configuração. Verifique se estão corretos e depois clique no botão Finalizar para atualizá-los."
            }, {
                "4501", "Parâmetros de Configuração"
            }, {
                "4502", "Nome do usuário:"
            }, {
                "4503", "Senha:"
            }, {
                "4504", "**********"
            }, {
                "4505", "Serviço:"
            }, {
                "4506", "Nó-mestre:"
            }, {
                "4507", "Nó-mestre:"
            }, {
                "4508", "(Alterado)"
            }, {
                "4509", "(Não alterado)"
            }, {
                "4510", "Região de Gerenciamento:"
            }, {
                "4600", "O Oracle Management Server deste nó está atualmente configurado para usar as informações de conexão do repositório a seguir. Faça as alterações desejadas e clique em Avançar. (As alterações feitas aqui não afetam as credenciais de banco de dados do usuário do repositório.)"
            }, {
                "4601", "Informações de conexão do repositório:"
            }, {
                "4602", "Nome do usuário:"
            }, {
                "4603", "Senha:"
            }, {
                "4604", "Confirmar senha:"
            }, {
                "4605", "Serviço:"
            }, {
                "4606", "O nó é mestre:"
            }, {
                "4607", "Nó-mestre:"
            }, {
                "4608", "Não salvar o nome do usuário e senha"
            }, {
                "4609", "Normalmente, isso é recomendado por conveniência. Consulte a ajuda on-line para obter detalhes."
            }, {
                "4610", "Conectando ao repositório..."
            }, {
                "4611", "Validando repositório..."
            }, {
                "4800", "Você selecionou as seguintes opções para atualizar seu repositório. Verifique se elas estão corretas e clique no botão Finalizar para atualizá-lo."
            }, {
                "4801", "Opções de atualização"
            }, {
                "4802", "Nome do usuário:"
            }, {
                "4803", "No banco de dados: "
            }, {
                "4820", "WARNINGS!"
            }, {
                "4821", "Você fez o backup do seu repositório? É fundamental fazê-lo antes de executar uma atualização. A falha em concluir todo o processo de atualização pode resultar em um repositório não utilizável."
            }, {
                "4900", "O Assistente de Configuração do Enterprise Manager pode automatizar a criação de um novo repositório, ou você pode participar da especificação dos detalhes da criação de um novo repositório."
            }, {
                "4910", "Que opção deseja escolher?"
            }, {
                "4920", "Típica"
            }, {
                "4930", "Executa todas as ações default para a criação de um novo repositório. Essas ações poderão incluir todas ou algumas das seguintes opções:\n  - Criar um novo banco de dados\n  - Criar um novo usuário de banco de dados para o repositório\n  - Preencher o repositório"
            }, {
                "4940", "Personalizado"
            }, {
                "4950", "O Assistente de Configuração do Enterprise Manager solicitará a você os dados necessários para determinar as ações a serem executadas."
            }, {
                "5000", "Você poderá colocar o seu repositório do Enterprise Manager em uma nova instância de banco de dados local ou em um banco de dados existente em algum lugar da rede."
            }, {
                "5001", "Onde deseja colocar seu repositório?"
            }, {
                "5002", "Em uma nova instância de banco de dados local"
            }, {
                "5003", "Uma nova instância de banco de dados será criada no Oracle Home atual, e o seu repositório será criado nessa instância. O Oracle System Identifier (SID) da instância que será criada é:"
            }, {
                "5004", "SID:"
            }, {
                "5005", "<Unspecified>"
            }, {
                "5006", "Alterar SID..."
            }, {
                "5007", "(O SID \"{0}\" já existe.)"
            }, {
                "5008", "Em outro banco de dados existente"
            }, {
                "5009", "Você será solicitado a escolher um banco de dados existente em que será colocado o seu repositório."
            }, {
                "5100", "O Oracle Management Server deste host requer um repositório para reter informações sobre os servidores e destinos que você gerenciará. Ele poderá usar um repositório novo ou existente."
            }, {
                "5101", "O que deseja fazer?"
            }, {
                "5102", "Criar um novo repositório"
            }, {
                "5103", "Use esta opção se você estiver configurando o primeiro Oracle Management Server do ambiente. Será criado um novo repositório em um banco de dados."
            }, {
                "5104", "Usar um repositório existente"
            }, {
                "5105", "Use esta opção para configurar um segundo ou subseqüente Oracle Management Server para compartilhar um repositório existente com outros Oracle Management Servers."
            }, {
                "5200", "Para criar um repositório de Gerenciamento do Enterprise neste banco de dados local, você deve fornecer as credenciais de um usuário do banco de dados válido com privilégios de DBA nesse banco de dados. O usuário com privilégios de DBA será usado para criar o usuário do repositório. Observação: Para que esta operação seja bem-sucedida, o banco de dados deve estar em execução."
            }, {
                "5300", "Uma Região de Gerenciamento é um agrupamento de nós que pode ser gerenciado por um ou mais Oracle Management Servers que compartilham este repositório do Enterprise Manager. A maioria das configurações deve escolher a Região de Gerenciamento DEFAULT, a menos que existam necessidades especiais. Para obter detalhes, clique em Ajuda."
            }, {
                "5301", "Configurar para atender qual região?"
            }, {
                "5302", "Uma região existente"
            }, {
                "5303", "Selecionar Região: "
            }, {
                "5304", "Uma nova região criada por você"
            }, {
                "5305", "Nome da Região: "
            }, {
                "5306", "A Região de Gerenciamento deste OMS já está designada.\nPara redesigná-lo a outra região, use a Console de Gerenciamento."
            }, {
                "9000", "Falha ao conectar.\nMotivo: {0}"
            }, {
                "9001", "Perda da conexão com o banco de dados.\nMotivo: {0}"
            }, {
                "9002", "É necessário informar um nome de usuário.\nForneça um nome de usuário."
            }, {
                "9003", "É necessário informar uma senha.\nForneça uma senha."
            }, {
                "9004", "Não foi fornecida nenhuma senha.\nTem certeza de que este usuário não requer uma senha?"
            }, {
                "9005", "A confirmação não coincide com a senha."
            }, {
                "9006", "Erro ao carregar nomes de tablespace default."
            }, {
                "9007", "Erro ao carregar nomes de tablespace temporário."
            }, {
                "9008", "São necessários um tablespace default e um temporário.\nSelecione um tablespace de cada categoria."
            }, {
                "9009", "São necessários os nomes de caminhos de arquivos de dados para tablespaces default e temporário.\nForneça um nome de caminho de arquivos de dados para cada tipo de tablespace."
            }, {
                "9010", "Erro ao carregar nomes de usuários de repositórios."
            }, {
                "9011", "Não houve alterações nos parâmetros de configuração.\nFaça alterações ou cancele."
            }, {
                "9012", "O usuário já existe e contém um repositório V1 de Gerenciamento do Enterprise.\nUm repositório de Gerenciamento do Enterprise pode não coexistir com um repositório V1 no mesmo esquema.\nEscolha outro nome de usuário."
            }, {
                "9013", "O usuário já existe e contém um repositório completo de Gerenciamento do Enterprise. Uma operação de criação, eliminação ou atualização pode estar em andamento, ou uma operação anterior pode ter falhado. A continuação da operação atual poderá substituir componentes incompletos e criar componentes que estão ausentes no repositório.\n\nO que deseja fazer?\n\n- Selecionar outro usuário.\n\n- Continuar e usar o repositório selecionado.\n\nSe já houver uma operação de repositório em andamento em algum outro lugar, NÃO continue. A tentativa de executar operações simultâneas no mesmo repositório pode causar danos no repositório."
            }, {
                "9014", "Selecionar Usuário"
            }, {
                "9015", "Continuar"
            }, {
                "9016", "O usuário já existe neste banco de dados.\nDeseja criar o repositório neste esquema de usuário de qualquer forma?"
            }, {
                "9017", "Se algum Oracle Management Server estiver usando este repositório no momento, a execução desta operação de repositório provocará uma falha do servidor.\nTem certeza de que é seguro executar esta operação de repositório?"
            }, {
                "9018", "Você especificou que outro nó é o Oracle Management Server Mestre deste repositório, mas não forneceu o nome do nó em que reside o Oracle Management Server Mestre.\nEspecifique o nome do nó para o Oracle Management Server Mestre deste repositório."
            }, {
                "9019", "Ocorreu uma exceção inesperada:\n{0}"
            }, {
                "9020", "O tablespace default do usuário não contém espaço livre suficiente."
            }, {
                "9021", "Ocorreu uma exceção SQL: \n Motivo: {0}\n Erro Oracle: {1}\n Código do erro: {2}{3}"
            }, {
                "9022", "\n Instrução SQL:"
            }, {
                "9023", "Cancelar o Assistente de Configuração.\nTem certeza?"
            }, {
                "9024", "Operação concluída.\nExecutar outra operação?"
            }, {
                "9025", "Não é possível encontrar o fim da instrução SQL no início da linha {0} no arquivo {1}"
            }, {
                "9026", "Arquivo não encontrado: {0}"
            }, {
                "9027", "Ocorreu Exceção de E/S:\n{0}"
            }, {
                "9028", "Não há segmentos de rollback não-Sistema neste banco de dados.\nForçando tablespaces para SYSTEM."
            }, {
                "9029", "Você selecionou o tablespace default ou temporário do usuário para ser o SYSTEM. Recomendamos que o tablespace SYSTEM seja usado somente para tabelas de dicionário de dados e para o segmento de rollback SYSTEM.\nTem certeza?"
            }, {
                "9030", "No momento, o Oracle Management Server desta máquina está gerenciando um repositório de propriedade do usuário \"{0}\" no serviço \"{1}\".\n\nDeseja alterá-lo para gerenciar o repositório de propriedade do usuário \"{2}\" no serviço \"{3}\"?"
            }, {
                "9031", "O Oracle Management Server desta máquina estava gerenciando o repositório que você acabou de eliminar. A menos que você altere o repositório usado por este Oracle Management Server, não poderá iniciar o Oracle Management Server\nDeseja alterar a configuração do Oracle Management Server?"
            }, {
                "9032", "Você não tem acesso de gravação ao arquivo de propriedades de configuração \"{0}\". É necessário ter acesso de gravação a este arquivo para que esta operação seja bem-sucedida.\nCorrija o problema e tente novamente."
            }, {
                "9033", "O usuário do banco de dados selecionado não tem os privilégios de DBA necessários.\nEfetue logon no banco de dados como um usuário com privilégios de DBA."
            }, {
                "9034", "Talvez este banco de dados não suporte um repositório do Oracle Enterprise Manager porque:\n\n{0}\nPara que o Oracle Management Server funcione adequadamente, use as definições de parâmetros recomendadas.\n\nTem certeza de que deseja continuar?"
            }, {
                "9035", "O usuário selecionado \"{0}\" não tem um ou mais dos privilégios ou atribuições necessários para criar e suportar um repositório do Enterprise Manager."
            }, {
                "9036", "Exceção de transação encontrada: \nMotivo: {0}"
            }, {
                "9037", "O usuário \"{0}\" não é uma escolha válida para um repositório do Enterprise Manager.\nEscolha outro usuário."
            }, {
                "9038", "O usuário \"{0}\" já contém um repositório do Enterprise Manager completo e atualizado.\n\nSe você desejar sobregravar o repositório existente, use primeiro a opção Eliminar."
            }, {
                "9039", "Este banco de dados não suportará um repositório do Oracle Enterprise Manager. Motivo:\n\n{0}\nAltere os parâmetros do banco de dados para os valores recomendados ou escolha outro banco de dados e tente novamente."
            }, {
                "9040", "A operação {0} não é válida para o usuário \"{1}\". O esquema do usuário já contém um repositório (parcial) do Enterprise Manager, mas talvez precise ser atualizado para a versão mais recente.\n\nPara atualizar um repositório, use a opção Atualizar."
            }, {
                "9041", "O usuário já existe e contém um repositório de Gerenciamento do Enterprise não-compartilhável. Um repositório de Gerenciamento do Enterprise pode ser compartilhável ou não-compartilhável, mas não ambos.\nEsta operação requer que o repositório seja compartilhável.\nEscolha outro nome de usuário."
            }, {
                "9042", "Falha na tentativa de estabelecer login na conta com privilégios de DBA.\nDeseja tentar novamente usando credenciais diferentes?"
            }, {
                "9043", "Altere o Oracle SID (System Identifier) que identifica a instância do banco de dados local em que seu repositório do Enterprise Manager será criado.\n\nA Oracle recomenda que você escolha um SID de banco de dados que NÃO será gerenciado por este repositório do Enterprise Manager."
            }, {
                "9044", "Especifique um novo SID ou Cancelar."
            }, {
                "9045", "Especifique um Nome de Banco de Dados Global ou Cancelar."
            }, {
                "9046", "O SID selecionado \"{0}\" já existe na máquina local.\nEscolha um SID diferente."
            }, {
                "9047", "O nome do SID, \"{0}\", é inválido.\nEspecifique outro nome de SID."
            }, {
                "9048", "O nome de banco de dados global, \"{0}\", é inválido.\nEspecifique outro nome de banco de dados global."
            }, {
                "9049", "O nome de usuário do banco de dados deve ser exclusivo para cada repositório do Enterprise Management existente na rede. (Clique em Ajuda para obter detalhes.)\n\nO nome de usuário é \"{0}\" exclusivo?"
            }, {
                "9050", "A conexão ao repositório obteve êxito."
            }, {
                "9051", "O Oracle Management Server desta máquina está configurado como segue:\n\n Nome do Usuário: {0}\n  Serviço: {1}\n\nClique em \"{2}\" para editar esta configuração. Se você deseja criar uma nova configuração, clique em \"{3}\".\n\nDeseja editar esta configuração ou criar uma nova?"
            }, {
                "9052", "Editar"
            }, {
                "9053", "Criar"
            }, {
                "9054", "<Username not saved>"
            }, {
                "9055", "Nenhum repositório especificado.\nSelecione um repositório na lista."
            }, {
                "9056", "Login do Repositório"
            }, {
                "9057", "Não foi especificada nenhuma credencial para o repositório.\nEspecifique o nome de usuário e a senha para seu repositório para que o Assistente de Configuração possa conectar-se a ele."
            }, {
                "9058", "Nome do Usuário: "
            }, {
                "9059", "Senha: "
            }, {
                "9060", "Serviço: "
            }, {
                "9061", "As credenciais especificadas não eram válidas.\nEspecifique um nome de usuário e uma senha válidos."
            }, {
                "9062", "Verificando Repositório"
            }, {
                "9063", "A Região de Gerenciamento \"{0}\" já existe neste repositório.\nSelecione outra região."
            }, {
                "9064", "O nome da Região de Gerenciamento \"{0}\" é inválido.\nSelecione outra região."
            }, {
                "9065", "Não é válido um serviço em branco. A Oracle recomenda que você use o formato host:porta:sid para os serviços.\nInforme outro serviço."
            }, {
                "9066", "O nome de usuário \"{0}\" do repositório está reservado para uso do Enterprise Manager.\nSelecione outro nome de usuário."
            }, {
                "10002", "Sim"
            }, {
                "10003", "Não"
            }, {
                "10004", "Processamento concluído."
            }, {
                "10005", "Processamento cancelado pelo usuário."
            }, {
                "10006", "Falha no processamento."
            }, {
                "10007", "Cancelando..."
            }, {
                "10008", "\n*Tentando conclusão forçada*"
            }, {
                "10009", "Atualizar Parâmetros de Configuração."
            }, {
                "10010", "Eliminar Objetos de Usuário e Esquema.\n(Isso pode levar algum tempo...)"
            }, {
                "10011", "Eliminar Objetos do Repositório."
            }, {
                "10012", "Criar Usuário de Repositório."
            }, {
                "10013", "Preparar Esquema para Repositório"
            }, {
                "10014", "Criar Repositório."
            }, {
                "10015", "Preencher Registro."
            }, {
                "10016", "Definir Parâmetros de Configuração."
            }, {
                "10017", "Atualizar Repositório."
            }, {
                "10018", "Desconhecido"
            }, {
                "10019", "(Não está salvo)"
            }, {
                "10020", "Criar"
            }, {
                "10021", "Upgrade"
            }, {
                "10022", "Eliminar"
            }, {
                "10023", "Criar Banco de Dados Local."
            }, {
                "10024", "Alterar SID"
            }, {
                "10025", "Criar uma nova instância de banco de dados"
            }, {
                "10028", "Nome do Banco de Dados Global:"
            }, {
                "10030", "SID:"
            }, {
                "10031", "Usar uma instância de banco de dados existente"
            }, {
                "10034", "Não foram encontrados SIDS existentes nesta máquina."
            }, {
                "10035", "Que SID você deseja usar para este repositório?"
            }, {
                "10036", "Independente"
            }, {
                "10037", "Enterprise"
            }, {
                "11000", "Cancelar"
            }, {
                "11001", "Fechar"
            }, {
                "11002", "Mostrar &Detalhes"
            }, {
                "11003", "Ocultar &Detalhes"
            }
        };

}
