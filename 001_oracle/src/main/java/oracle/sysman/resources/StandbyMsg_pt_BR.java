/*
 * Supplies the Brazilian Portuguese texts for the standby-database tool, looked up by numeric
 * string keys through Java's ResourceBundle mechanism. ResourceBundle.getBundle picks this class
 * when the requested locale is pt_BR, and any key it does not hold is passed on to the parent
 * bundles for pt and then the base name. On the first lookup, ListResourceBundle calls getContents
 * once and copies the rows into its own key map, and all later getString calls are served from
 * that map. The table holds menu labels, wizard page texts, progress lines, error messages, units
 * for elapsed time and date patterns, and it keeps no other state.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class has to stay public, with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection from the name built from the base name plus
 * "_pt_BR". If the class is renamed or that suffix is changed, lookups for this locale fall back
 * to the parent bundles without any error. The keys in the table are written as string literals
 * and are not taken from anything inherited from StandbyMsgID, so every key has to be kept in step
 * by hand.
 */
public class StandbyMsg_pt_BR extends ListResourceBundle implements
        StandbyMsgID {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it only when it
     * first builds its lookup map. Edits to the array made after that point are not seen by
     * lookups, while edits made before it are. While building that map, ListResourceBundle throws
     * NullPointerException if any row has a null key or a null value, so every row must hold two
     * non-null entries.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, localized text}, and the key must match the string that StandbyMsgID gives
     * the caller. When a key appears twice, as 13318 does, ListResourceBundle keeps the
     * later row, so the earlier text is never returned. The order of rows does not matter for
     * lookup. "&" marks the mnemonic letter and "\t" separates the accelerator text in menu
     * labels. {0}, {1} and so on are MessageFormat arguments, so a literal apostrophe in a
     * formatted message would need to be doubled. Entries such as 13090, 13096 and 13097 are date
     * patterns, so they keep the formatter's own letters, as in the base bundle. Keys 3228, 3229, 3420, 3421, 3165 and 3168 hold untranslated identifiers and
     * suffixes that may be used as names rather than shown to users, so translating them could
     * change behaviour.
     */
    static final Object[][] contents = { 
        // menu entries
        { "3000", "&Criar Assistente de Configuração..." },
        { "3002", "A&dicionar Site..." },
        { "3003", "Adicionar Re&curso..." },
        { "3009", "&Failover..." },
        { "3010", "&Alternar..." },
        { "3008", "&Remover..." },
        { "3007", "De&letar..." },
        { "3015", "&Editar..." },
        { "3004", "A&tivar/Desativar..." },
        { "3023", "&Sobre o Data Guard Manager..." },
        { "3024", "&Renovar\tControl+R" },
        { "13217", "&Opções\tControl+O" },
        { "3026", "&Rastrear\tControl+T" },
        { "4184", "&Perl\tControl+P" },
        { "3025", "Criar Assistente de Configuração..." },
        { "4164", "&Definir Estado..." },
        { "4162", "A&tivar..." },
        { "4163", "Desa&tivar..." },
        { "4178", "&Reiniciar..." },
        { "3019", "&Redefinir..." },
        { "3018", "&Verificar" }, 
        { "3011", "Configurações do Data Guard" },
        { "3001", "Banco de Dados" },
        { "3012", "Data Guard Manager" },
        { "3014", "Assistente de Adição de Site do Data Guard" },
        { "3016", "{0}: {1}" },
        { "3017", "{0}, etapa {1} de {2}: {3}" },
        { "3020", "Bem-vindo" },
        { "3021",
                "Este assistente cria uma configuração do Data Guard "
                        + "contendo dois sites do Data Guard: um site principal "
                        + "e um site stand-by. Os sites podem conter um conjunto de "
                        + "recursos e geralmente ficam em nós diferentes.\n\n"
                        + "Um recurso de banco de dados do Data Guard será "
                        + "adicionado a cada site. O recurso do banco de dados "
                        + "principal controla os serviços de transporte de log "
                        + "do banco de dados principal. O recurso do banco de dados "
                        + "stand-by controla os serviços de aplicação de log de "
                        + "um banco de dados stand-by. É necessário especificar "
                        + "os bancos de dados principal e stand-by a serem controlados "
                        + "por esses recursos.\n\n"
                        + "Você deverá fornecer os nomes de "
                        + "cada componente da configuração do Data Guard e "
                        + "especificar as opções a serem usadas para criar "
                        + "a configuração." },
        { "3022",
                "Este assistente adiciona um site stand-by à "
                        + "configuração de Data Guard existente. O assistente "
                        + "permite que você crie um novo banco de dados "
                        + "stand-by ou importe um banco de dados stand-by existente." },
        { "3027",
                "Este assistente tem pré-requisitos de configuração "
                        + "importantes que devem ser revistos antes de essa "
                        + "operação prosseguir. Pressione Detalhes para obter "
                        + "mais informações." },
        { "3028", "Detalhes..." },
        { "3030", "Nome da Configuração" },
        { "3031",
                "A configuração do Data Guard precisa de um nome. Você " +
                "pode usar qualquer nome desde que seja um identificador " +
                "Oracle válido. (Consulte a Ajuda para obter detalhes.)\n\n" +
                "Qual nome gostaria de usar para a configuração?" },
        { "3032", "Nome da Configuração:" },
        { "3033",
                "Especifique um nome para a configuração." },
        { "3035",
                "O nome deve ser um identificador Oracle válido." },
        { "3036",
                "Já existe uma configuração do Data Guard com este nome." },
        { "3070", "Estabelecer Conexão com o Banco de Dados Principal" },
        { "3071",
                "Fornecer credenciais de login para estabelecer "
                        + "conexão com o banco de dados como um usuário com "
                        + "privilégios SYSDBA." },
        { "3072", "Nome do Usuário:" },
        { "3073", "Senha:" },
        { "3074", "Serviço:" },
        { "3075", "Conectar como:" },
        { "3076", "Você deve fornecer credenciais de login para o banco de dados." },
        { "3077", "Falha na conexão com o banco de dados." },
        { "3078", "Falha de conexão ao banco de dados. {0}" },
        { "3079", "Conexão com o Banco de Dados Stand-by." },
        { "3080", "Banco de Dados Principal" },
        {
                "3081",
                "Você deverá adicionar um banco de dados ao site principal. "
                        + "Você pode escolher qualquer banco de dados Oracle "
                        + "9.2.0 que tenha sido descoberto pelo Enterprise "
                        + "Manager. O banco de dados escolhido já deverá ter "
                        + "sido configurado para funcionar como um banco de "
                        + "dados principal. (Embora a lista possa incluir "
                        + "bancos de dados anteriores à versão 9.2.0, que não "
                        + "são compatíveis com o Data Guard.)" },
        { "3082", "Selecione um banco de dados descoberto para se tornar o banco de dados principal." },
        { "3083",
                "Que nome deseja usar para o site principal?" },
        { "3084",
                "Nome do Site Principal:" },
        { "3085", "Selecione um banco de dados descoberto." },
        { "3086", "Especifique um nome de site principal." },
        { "3087", "O nome do site deve ser um identificador Oracle válido." },
        { "3089",
                "Já existe um site com este nome na configuração do Data Guard." },
        { "3090", "Você deve se conectar ao banco de dados "
                + "principal usando uma conta com privilégios SYSDBA." },
        { "3093", "Falha na conexão usando credenciais preferenciais:\n" },
        {
                "3041",
                "Você deverá adicionar um banco de dados stand-by ao site stand-by.\n\n"
                        + "Existem duas formas de adicionar um banco de dados "
                        + "stand-by: Crie um novo banco de dados stand-by "
                        + "utilizando este assistente ou adicione um banco "
                        + "de dados stand-by existente.\n\n"
                        + "Se você já tiver criado um banco de dados stand-by "
                        + "(fora do Data Guard Manager), poderá adicioná-lo "
                        + "à configuração. Um stand-by existente deverá ter "
                        + "sido criado a partir do banco de dados principal "
                        + "escolhido e deverá ser configurado para funcionar "
                        + "como um banco de dados stand-by.\n\n"
                        + "É possível criar dois tipos de bancos de dados "
                        + "stand-by: físico e lógico. Um banco de dados "
                        + "stand-by físico é mantido como uma cópia exata "
                        + "do banco de dados principal. Um stand-by lógico "
                        + "duplica os dados do principal no nível de SQL e "
                        + "permanece aberto para acesso de leitura/gravação, "
                        + "mas talvez não seja uma duplicata exata.\n\n"
                        + "Como gostaria de adicionar o banco de dados stand-by?" },
        { "3043", "Crie um novo banco de dados stand-by físico" },
        { "3045", "Crie um novo banco de dados stand-by lógico" },
        { "3044", "Adicionar um banco de dados stand-by"},
        { "3050", "Tipo de Banco de Dados Stand-by"},
        {
                "3051",
                "Há duas opções para o tipo de banco de dados stand-by a "
                        + "ser criado: físico e lógico. Um banco de dados "
                        + "stand-by físico é uma duplicata exata do banco "
                        + "de dados principal. Um stand-by lógico duplica "
                        + "os dados do principal, mas as características do "
                        + "arquivo físico (como tamanho do bloco) podem ser "
                        + "diferentes. (O stand-by lógico será a única opção "
                        + "se o site stand-by estiver em um nó com arquitetura "
                        + "diferente da utilizada pelo site principal.)\n\n"
                        + "Qual tipo de banco de dados stand-by deseja criar?" },
        { "3052", "Stand-by Físico" },
        { "3053", "Stand-by Lógico" },
        { "3270", "Método de Cópia do Arquivo de Dados"},
        { "3271", "Cópia da Imagem do RMAN" },
        { "3272", "Cópia do SO" },
        { "3273", "Usar compactação" },
        {
                "3274",
                "Os arquivos de dados e o arquivo de controle do banco de dados principal "
                        + "devem ser copiados para o nó stand-by. Isso pode ser feito utilizando-se o "
                        + "recurso de cópia de imagem do Oracle Recovery Manager (RMAN) ou uma cópia "
                        + "do sistema operacional (SO). (Em algumas plataformas, a opção de cópia "
                        + "do SO pode não estar disponível.)\n\n"
                        + "O recurso de compactação disponível com o método de cópia do SO pode "
                        +"resultar em uma cópia mais rápida no caso de um conjunto de dados grande "
                        + "em uma rede lenta. (A compactação não fica disponível quando o "
                        + "principal e o stand-by estão no mesmo nó.) Cada método "
                        + "de cópia apresenta requisitos distintos de ambiente; consulte "
                        + "a ajuda para obter mais detalhes.\n\n"
                        + "Qual método você gostaria de usar para a cópia: a cópia de imagem do RMAN ou a cópia do SO?" },
        { "3208", "Diretório de destino no nó stand-by:"},
        { "3209", "Diretório de rede no nó principal:"},
        { "3204", "Localização da Cópia do Arquivo de Dados"},
        {
                "3210",
                "Os arquivos de dados do banco de dados principal e o arquivo "
                        + "de controle devem ser copiados para o nó stand-by. "
                        + "Especifique um único diretório de destino no nó "
                        + "stand-by para todos os arquivos ou um diretório "
                        + "diferente para cada arquivo. Quando o principal e o "
                        + "stand-by estiverem  em diferentes nós, a opção de compactação poderá "
                        + "resultar em uma cópia mais rápida para um conjunto de dados maior." },
        { "3205",
                "Para uma cópia do RMAN, especifique o mesmo diretório de rede para "
                        + "todos os arquivos juntamente com o nome do caminho de "
                        + "destino no nó stand-by correspondente a esse diretório ou "
                        + "especifique diferentes diretórios de rede e de destino para "
                        + "cada arquivo. Para uma cópia do SO, apenas os destinos "
                        + "são necessários.\n\n"
                        + "Para quais diretórios deseja que os arquivos do nó stand-by "
                        + "sejam copiados? " },
        { "3206", "Copiar todos os arquivos para o mesmo diretório:" },
        { "3211", "Copiar todos os arquivos para o mesmo diretório do "
            + "nó stand-by:" },
        { "3207",
                "Copiar arquivos em diretórios diferentes:" },
        {
                "3240",
                "Quando o stand-by estiver operando, os logs de redo "
                        + "arquivados serão transportados do principal para "
                        + "o stand-by. Em que diretório deseja colocar os "
                        + "arquivos de log no nó stand-by?" },
        { "3243",
                "Você deverá fornecer um valor para o diretório "
                        + "de destino do nó stand-by." },
        { "3244",
                "Você deverá fornecer um valor para o diretório "
                        + "de rede do nó principal." },
        { "3245", "Você deve fornecer um valor para cada campo do diretório de rede." },
        { "3246", "Você deve fornecer um valor para cada campo do diretório de destino." },
        { "3247",
                "Os diretórios de rede, de destino e de arquivo de "
                    + "log stand-by devem ser nomes de diretório adequadamente formados." },
        { "3249",
                "Você deverá fornecer um valor para o diretório de "
                    + "redo logs arquivados no stand-by." },
        {
                "3250",
                "Quaisquer alterações personalizadas feitas na tabela "
                        + "do local serão temporariamente perdidas. Para "
                        + "recuperar as alterações, selecione novamente a "
                        + "opção \"Copiar arquivos para diretórios diferentes\"." },
        { "3255", "Erro ao localizar tamanho para o arquivo {0}" },
        { "3256", "Assistente de Localização de Arquivos" },
        { "3257", 
                "Especifique padrões para converter nomes de arquivos no "
                + "nó principal em nomes no nó stand-by. Se um arquivo "
                + "principal contiver um dos padrões principais "
                + "especificados (o primeiro padrão correspondente será "
                + "utilizado), o nome de arquivo stand-by correspondente "
                + "será automaticamente gerado por meio da substituição "
                + "do padrão stand-by.\n\n"
                + "Por default, cada diretório de arquivo principal "
                + "exclusivo é listado. Para diretórios sob o Oracle "
                + "Home principal, é fornecido um mapeamento default para "
                + "o diretório correspondente sob o Oracle Home stand-by." },
        { "3258", "Padrão Principal"},
        { "3259", "Padrão Stand-by"},
        { "3203", "Processos de cópia concorrentes:" },
        { "3253", "Compactação de arquivo de dados" },
        { "3241", "Diretório do arquivo de log arquivado no stand-by:" },
        { "3513", 
                "Você pode se conectar à configuração usando qualquer banco de dados. " +
                "O default é o banco de dados principal." },
        { "3200", "Arquivos do banco de dados principal" },
        { "3201", "Nome de rede no principal" },
        { "3202", "Nome de destino no stand-by" },
        { "3254",
            "Para proteger-se contra a sobregravação inadvertida de "
            + "arquivos do principal quando o principal e o stand-by "
            + "estiverem no mesmo nó, o nome de rede ou de destino de "
            + "um arquivo não pode ser igual ao nome de arquivo no principal." },
        { "13100", "Arquivo de controle" },
        { "13101", "Arquivo de dados" },
        { "13102", "Arquivo de log" },
        { "13106", "Arquivos temporário" },
        { "13103", "O Data Guard Manager não pôde verificar se há espaço "
                + "em disco suficiente nos seguintes diretórios stand-by: " },
        { "13104", "\n\nVocê deverá verificar manualmente se esses "
                + "diretórios têm espaço suficiente antes de prosseguir "
                + "com a criação do banco de dados stand-by." },
        { "13105", "Um ou mais arquivos do stand-by especificados já existem no "
                + "nó stand-by. Esses arquivos serão sobregravados pelo processo "
                + "de criação. Antes de prosseguir, certifique-se de que os arquivos "
                + "existentes não estão sendo usados por outra instância.\n\n"
                + "Deseja sobregravar os arquivos existentes?" },
        { "3230", "Opções" },
        {
                "3231",
                "O nome da instância stand-by deve ser exclusivo no "
                        + "nó stand-by." },
        { "3233",
                "O banco de dados stand-by será configurado com um novo arquivo de "
                    + "inicialização e com um arquivo de senha para login remoto. " },
        { "3265", "(A senha default é \"change_on_install\".)" },
        { "3266", "(A senha do SYSDBA principal é o default.)" },
        { "3235", "Configurar listener..." },
        { "3234", "Exibir/Editar arquivo de inicialização..." },
        {
                "3237",
                "Por default, o banco de dados principal permanecerá aberto, "
                        + "resultando em uma cópia de arquivo de dados \"on-line\". "
                        + "O principal poderá ser desativado para se obter uma cópia "
                        + "do arquivo de dados \"off-line\"." },
        { "3238", "Desativar banco de dados principal" },
        {
                "3260",
                "O arquivo de configuração do listener no Oracle Home "
                        + "stand-by será modificado para suportar a nova "
                        + "instância stand-by. Um arquivo diferente pode "
                        + "ser especificado." },
        { "3261", "Opções do Banco de Dados Stand-by" },
        { "3262", "Opções do Listener Stand-by" },
        { "3263", "Alterar senha..." },
        { "3264", "É preciso especificar uma instância stand-by." },
        { "3060", "Adicionar Banco de Dados Stand-by Existente" },
        { "3061",
                "Selecione um banco de dados descoberto que deverá se tornar "
                        + "o banco de dados stand-by. O banco de dados escolhido "
                        + "deve ser configurado para funcionar como um banco de "
                        + "dados stand-by." },
        { "3062", "Que nome você deseja usar para o site stand-by?" },
        { "3063", "Nome do Site Stand-by:" },
        { "3064", "Selecione um banco de dados descoberto." },
        { "3065", "Especifique um nome de site stand-by." },
        { "3066",
                "Não há bancos de dados descobertos cujo nó tenha a mesma arquitetura "
                + "que o nó do banco de dados principal. Crie um novo banco de dados stand-by "
                + "usando este assistente, ou saia do assistente e descubra o banco de dados "
                + "stand-by que deseja usar." },
        { "3720", "Suporte a Stand-by Lógico" },
        {
                "3721",
                "Algumas tabelas do banco de dados não são suportadas por "
                        + "bancos de dados stand-by lógicos devido a certos "
                        + "tipos de dados que aparecem em uma ou mais colunas "
                        + "da tabela. Como esses tipos de dados são incompatíveis "
                        + "com o stand-by lógico, as tabelas não podem ser mantidas "
                        + "no banco de dados stand-by.\n\n"
                        + "Verifique a lista abaixo para identificar as "
                        + "tabelas que não são suportadas. Se a lista tiver "
                        + "tabelas que devem ser mantidas no banco de dados stand-by, "
                        + "considere a criação de um standby físico." },
        { "3727",
                "Como opção, acione o Assistente de Ajuste Lógico para "
                        + "ajustar a opção do stand-by lógico." },
        { "3722", "Proprietário" },
        { "3723", "Nome da Tabela" },
        { "3724", "Nome da Coluna" },
        { "3725", "Tipo de Dados" },
        { "3726", "Assistente de Ajuste Lógico" },
        { "3228", "CreateStandby" },
        { "3229", "OSCopy" },
        { "3420", "OSCopyProgress" },
        { "3223", "Criar um banco de dados stand-by" },
        { "3224", "Criação Stand-by do Data Guard" },
        { "3421", "DataGuardCtrl" },
        { "3220", 
                "O job não pode ser submetido a execução.\n"
                + " Já existe um job ativo com o mesmo nome.\n"
                + " Renomeie o job atual."},
        { "3221", 
                "O job não pode ser salvo na biblioteca.\n"
                + " Há um job ativo com o mesmo nome na biblioteca.\n"
                + " Renomeie o job atual."},
        { "3222",
                "Backup de arquivos de dados selecionados."},
        { "3100", "Oracle Home Stand-by" },
        { "3101", "Você pode criar o banco de dados stand-by "
                + "em qualquer Oracle Home de Oracle 9.2.0 que "
                + "tenha sido descoberto em um nó pelo Enterprise "
                + "Manager. (Apenas Oracle Homes em nós que "
                + "correspondam à arquitetura do nó principal serão "
                + "mostrados. A lista pode incluir Oracle Homes "
                + "anteriores a 9.2.0, que não são compatíveis com "
                + "o Data Guard.)" },
        { "3102", "Selecione o Oracle Home no qual deseja criar o "
                + "banco de dados stand-by." },
        { "3106", "Nó" },
        { "3107", "Oracle Home" },
        { "3104", "Selecione um nó descoberto." },
        { "3105",
            "Falha ao recuperar o arquivo de configuração do listener {0} do nó stand-by." },
        { "3730",
                "O parâmetro DG_BROKER_START do banco de dados selecionado está definido, " +
                "indicando que ele já faz parte de uma configuração do Data Guard. Se ele " +
                "fizer parte de uma configuração do Data Guard, a operação de " +
                "criação falhará.\n\n" +
                "Deseja continuar mesmo assim?" },
        { "3731",
                "Assegure-se de que o parâmetro DG_BROKER_START esteja definido como \"true\" " +
                "nos arquivos de inicialização do banco de dados principal e stand-by." },
        { "3756",
                "Adicione a linha a seguir ao arquivo oratab no modo stand-by: \"{0}\". " +
                "Isso permitirá que o Agente Inteligente descubra o novo banco de dados " +
                "stand-by quando for reiniciado." },
        { "3757",
                "Não foi possível criar um arquivo de senha para login remoto do banco de " +
                "dados stand-by. Para abrir uma conexão remota com o stand-by, este deve ser " +
                "configurado para usar um arquivo de senha para login remoto." },
        { "3763",
                "Para utilizar todos os recursos do Enterprise Manager para gerenciar sua " +
                "configuração do Data Guard, a configuração e o novo banco de dados stand-by " +
                "deverão se tornar objetos descobertos. Para isso, reinicie o Agente Inteligente " +
                "nos nós principal e stand-by e execute o Assistente de Descoberta para " +
                "redescobrir ambos os nós." },
        { "3732",
                "O banco de dados selecionado não está configurado como banco de dados principal." },
        { "3733",
                "O banco de dados selecionado não está configurado como banco de dados stand-by " +
                "físico ou lógico." },
        { "3734",
                "Erro de validação do stand-by físico: O ID de banco de dados do stand-by " +
                "selecionado não coincide com o do principal." },
        { "3735",
                "A versão de banco de dados do stand-by selecionado é anterior à do principal. " +
                "A versão deve ser igual ou mais recente." },
        { "3758",
                "A definição de compatibilidade do banco de dados stand-by deve corresponder à " +
                "definição no principal. O processo de criação do stand-by não pode continuar " +
                "com a definição atual.\n\n" +
                "Saia do assistente, altere a definição no arquivo de inicialização do banco de " +
                "dados, reinicie o banco de dados, depois reinicie o assistente." },
        { "3759",
                "A versão do banco de dados não é compatível com o Data Guard. A versão deve " +
                "ser, no mínimo, a 9.2.0." },
        { "3777",
                "O banco de dados não é Enterprise Edition. O Data Guard só está disponível na " +
                "Enterprise Edition do banco de dados." },
        { "3766",
                "O Data Guard requer que o parâmetro COMPATIBLE do banco de dados principal " +
                "seja definido como 9.0. Como parte do processo de criação da configuração do Data Guard, " +
                "o banco de dados será desativado (com a opção \"imediata\") e reiniciado para que o " +
                "parâmetro COMPATIBLE seja definido com o valor necessário. Isso acontecerá automaticamente " +
                "após o assistente ser finalizado e o processo de criação começar." },
        { "3760",
                "O Data Guard requer que o parâmetro COMPATIBLE do banco de dados principal seja " +
                "definido como 9.0. O processo de criação do stand-by não pode prosseguir com a " +
                "definição atual. \n\nEncerre a operação do assistente, altere a definição no arquivo " +
                "de inicialização do banco de dados e, em seguida, reinicie o assistente." },
        { "3737",
                "O banco de dados principal está no modo NOARCHIVELOG. Não é possível continuar " +
                "com o processo de criação do stand-by quando o banco de dados principal está " +
                "nesse modo.\n\n" +
                "Saia do assistente, coloque o banco de dados no modo ARCHIVELOG " + 
                "e reinicialize o assistente."},
        { "3753",
                "No momento, o banco de dados stand-by está no modo NOARCHIVELOG. Para que seja " +
                "possível utilizar o banco de dados stand-by como principal posteriormente, " +
                "ele deverá estar no modo ARCHIVELOG.\n\n" +
                "Recomendamos que você encerre a operação do assistente e coloque o banco de dados " +
                "stand-by no modo ARCHIVELOG e, em seguida, reinicie o assistente."},
        { "3738",
                "O banco de dados principal não está montado. Não é possível continuar com o " +
                "processo de criação do stand-by quando o banco de dados principal está nesse " +
                "estado.\n\n" +
                "Saia do assistente, coloque o banco de dados principal no estado montado ou " +
                "aberto e reinicialize o assistente." },
        { "3741", "Nenhum destino descoberto foi encontrado."},
        { "3742", "O nó stand-by deve corresponder à arquitetura do nó principal. " +
                "Nenhum nó correspondente à arquitetura do nó principal foi encontrado na lista de " +
                "nós descobertos."},
        { "3744", "O banco de dados não está montado." },
        { "3745",
                "Você fez alterações que talvez sejam incompatíveis com o " +
                "conteúdo do arquivo de inicialização do stand-by. Esse conteúdo não pode ser " +
                "alterado agora porque você o editou anteriormente. Quando chegar à página " +
                "Opções, verifique novamente o conteúdo do arquivo de inicialização " +
                "stand-by e certifique-se de que todos os parâmetros contendo nomes de " +
                "caminhos estão corretos." },
        { "3746",
                "O Data Guard requer que o banco de dados principal seja descoberto. Assegure-se de " +
                "que o banco de dados seja descoberto a partir da Console do Oracle Enterprise " +
                "Manager." },
        { "3748",
                "O banco de dados principal deve ser aberto para executar a criação do stand-by " +
                "lógico. Saia do assistente e abra o banco de dados principal." },
        { "3749",
                "Não é possível adicionar um Cluster de Aplicação Real a uma configuração " +
                "do Data Guard." },
        { "3750",
                "Erro ao obter dados de validação do banco de dados." },
        { "3751",
                "ADVERTÊNCIA: O banco de dados principal está no modo NOARCHIVELOG. Como parte " +
                "do processo de criação da configuração do Data Guard, o banco de dados será " +
                "desativado (com a opção \"imediata\") e reiniciado para que seja colocado no " +
                "modo ARCHIVELOG. Isso acontecerá automaticamente após o assistente ser finalizado " +
                "e o processo de criação começar." },
        { "3752",
                "Erro ao definir o modo ARCHIVELOG no banco de dados." },
        { "3788",
                "Erro ao definir o parâmetro COMPATIBLE no banco de dados." },
        { "3754",
                "A desativação do banco de dados pode levar\nmuitos minutos." },
        { "3755",
                "A cópia dos arquivos de dados levará\n"
                + "algum tempo, dependendo do tamanho\n"
                + "e do número de arquivos." },
        { "3761",
                "O processo de criação de stand-by do Data Guard Manager produz uma " +
                "cópia do banco de dados com o mesmo nome e o mesmo ID que o principal. " +
                "Por causa disso, um stand-by lógico não pode ser criado no mesmo nó que " +
                "o principal. Escolha um Oracle Home em um nó que não seja o principal." },
        { "3762",
                "ADVERTÊNCIA: O Data Guard Manager não pôde editar automaticamente o arquivo " +
                "listener.ora do nó stand-by. Examine o conteúdo do arquivo e edite-o a " +
                "fim de adicionar a entrada necessária para o stand-by." },
        { "3764",
                "A definição de 'shared_pool_size' do principal deverá ter no mínimo 160 megabytes. " +
                "Consulte a documentação do Data Guard e ajuste esse parâmetro conforme necessário." },
        { "3765",
                "Para ser compatível com o stand-by lógico, o parâmetro 'parallel_max_servers' " +
                "do banco de dados principal deverá ser definido como 5 ou como um número maior. " },
        { "3789",
                "Para ser compatível com o stand-by lógico, o parâmetro 'log_parallelism' " +
                "do banco de dados principal deverá ser definido como 1." },
        {
                "3767",
                "Tempo restante aproximado\n"
                        + "para copiar arquivos de dados: " },
        { "3774", "Tempo total para copiar os arquivos de dados: " },
        { "3775", "Média de blocos por segundo: " },
        { "3771", " segundos" },
        { "3772", " minutos" },
        { "3773", " horas" },
        { "3768", " segundo" },
        { "3769", " minuto" },
        { "3770", " hora" },
        { "3776", "Não é possível determinar a arquitetura do nó principal." },
        { "3778",
                "Um ou mais tablespaces do banco de dados principal não está(ão) no modo de "
                + "backup on-line. Esses tablespaces devem ser removidos do modo de backup "
                + "on-line (ALTER TABLESPACE END BACKUP) para criar  "
                + "um banco de dados stand-by."},
        { "3779", "Erro ao executar BEGIN/END BACKUP nos tablespaces"},
        { "3790",
                "O banco de dados principal contém arquivos temporários. Para adicionar " +
                "esses arquivos automaticamente ao banco de dados stand-by, o banco de dados " +
                "principal deverá ser desativado e reiniciado durante o processo de criação." +
                "\n\n" +
                "Se não quiser que o principal seja desativado, você poderá ignorar a adição dos " +
                "arquivos temporários ao stand-by. (Consulte a Ajuda.)\n\n" +
                "Deseja que o Data Guard Manager desative o banco de dados principal e adicione automaticamente "+
                "os arquivos temporários ao stand-by?" },
        { "3780",
                "O banco de dados stand-by não foi configurado com os arquivos temporários " +
                "que estão sendo utilizados no principal. Você deverá adicionar manualmente " +
                "os arquivos temporários a seus respectivos tablespaces no banco de dados " +
                "stand-by. Consulte o comando ALTER TABLESPACE." },
        { "3781", "No momento, há um ou mais processos do Recovery Manager (RMAN) "
                + "conectados ao banco de dados principal." },
        { "3782",
                "O procedimento de cópia do arquivo de dados do Data Guard coloca os "
                + "arquivos de dados principais no modo de backup a quente usando o "
                + "comando ALTER TABLESPACE BEGIN BACKUP. Assegure-se de que nenhum backup do "
                + "RMAN do banco de dados principal seja executado durante o procedimento de " 
                + "cópia, porque os dois métodos de backup não são compatíveis. "
                + "Consulte a documentação do RMAN para obter detalhes." },
        { "3783",
                "O Data Guard requer que os bancos de dados principal e "
                + "stand-by usem um arquivo de parâmetros de servidor (SPFILE). Saia "
                + "do Data Guard Manager, crie um SPFILE, depois, reinicie o banco "
                + "de dados usando o SPFILE." },
        { "3784",
                "O Data Guard requer que o nó, onde a instância principal está em "
                + "execução, seja descoberto. Assegure-se de que o nó seja descoberto "
                + "a partir da Console do Oracle Enterprise Manager." },
        { "3786",
                "Uma configuração do Data Guard pode ter um máximo de 10 sites." },
        { "3785",
                "Não há bancos de dados descobertos cujo nó tenha a mesma arquitetura "
                + "que o nó do banco de dados principal." },
        { "3787",
            "Erro ao recuperar o parâmetro SPFILE do banco de dados principal." },
        { "3110", "Escolher o Nome da Instância Stand-by" },
        { "3111", "Nome da Instância:" },
        {
                "3112",
                "O nome de instância selecionado anteriormente está em uso na "
                        + "máquina remota. Especifique um novo nome de instância." },
        { "3113", "OK" },
        { "3114", "Ajuda" },
        { "3117", "Imprimir" },
        { "3140", "Resumo" },
        { "3143", "Clique em Finalizar para criar a configuração do Data Guard." },
        { "3153", "Clique em Finalizar para adicionar o site do Data Guard." },
        { "3144",
                "Após a criação, a configuração será desativada.\n"
                        + "Para ativá-la, use a opção Ativar do menu Configuração.\n" },
        { "3145", "Nome da Configuração: " },
        { "3146", "Nome do Site Principal: " },
        { "3147", "Nome do Nó:" },
        { "3148", "Nome da Instância: " },
        { "3149", "Recurso de Banco de Dados: " },
        { "3150", "Nome do Site Stand-by: " },
        { "3151", "Tipo de Stand-by: " },
        { "3152", "Estado: " },
        { "3298", "Verificando o Ambiente do Principal" },
        { "3304", "Configurando Ambiente Stand-by" }, 
        { "3305", "Renomeando Arquivos de Dados" },
        { "3302", "Copiando Arquivos de Dados" },
        { "3303", "Descobrindo Stand-by" },
        { "3434", "Ativando a Descoberta da Configuração do Data Guard" },
        { "3435", "Criando a Configuração do Data Guard" },
        { "3443", "Adicionando Site do Data Guard" },         
        { "3306", "Abrindo o Banco de Dados Principal" },
        { "3307", "Desativando o Banco de Dados Principal" },
        { "3308", "Montando o Banco de Dados Principal" },
        { "3806", "Criar Andamento da Configuração do Data Guard"},
        { "3805", "Adicionar Andamento do Site do Data Guard"},
        { "3807", "Estabelecendo conexão com o nó stand-by {0}."},
        { "3831", "Recuperando o arquivo listener.ora do nó {0}..."},
        { "3808", "Estabelecendo o Oracle home no nó {0}." },
        { "3809", "Erro ao estabelecer o Oracle home" },
        { "3810", "Instalando o arquivo de inicialização no nó {0}." },
        { "3811", "Erro ao instalar o arquivo de inicialização" },
        { "3812", "Instalando o arquivo listener.ora no nó {0}." },
        { "3813", "Erro ao instalar o arquivo listener.ora" },
        { "3814", "Iniciando o listener no nó {0}." },
        { "3815", "Erro ao iniciar o listener" },
        { "3816", "Iniciando a instância {0} no nó {1}." },
        { "3817", "Erro ao iniciar a instância"},        
        { "3818", "Copiando o arquivo de controle do stand-by para {0} no nó {1}." },
        { "3819", "Erro ao copiar arquivo de controle stand-by" },
        { "3820", "Preparando-se para copiar arquivos de dados para o nó stand-by {0}..." },
        { "3821", "Erro ao copiar arquivos de dados" },
        { "3822", "Copiando o arquivo de dados {0}..." },
        { "3826", "Adicionando a configuração {0}."},
        { "3834", "Erro ao adicionar a configuração {0}"},
        { "3832", "Renomeando arquivos de dados para o banco de dados stand-by..." },
        { "3833", "Erro ao renomear arquivos" },
        { "3827", "Adicionando o site {0}."},
        { "3835", "Erro ao adicionar o site {0}"},
        { "3828", "Adicionando o recurso de banco de dados {0}."},
        { "3836", "Erro ao adicionar o recurso de banco de dados {0}"},
        { "3842", "Erro ao definir o parâmetro DG_BROKER_START na instância {0}"},
        { "3843", "Recuperando informações para configuração {0}." },
        { "3844", "Erro ao recuperar informações para configuração {0}" },
        { "3441", "Executando SHUTDOWN IMMEDIATE no banco de dados principal..." },
        { "3442", "Executando STARTUP MOUNT no banco de dados principal..." },
        { "3439", "Abrindo banco de dados principal..." },
        { "3845", "Criando o arquivo de senha de login remoto para a instância {0}." },
        { "3846", "Erro ao criar arquivo de senha de login remoto" },
        { "3877", "Alterando o nome do banco de dados stand-by lógico."},
        { "3878", "Erro ao alterar o nome do banco de dados stand-by lógico"},
        { "3848", "Criando dicionário de dados do stand-by lógico..." },
        { "3849", "Erro ao criar dicionário de dados do stand-by lógico" },
        { "3858", "Erro ao atualizar o repositório do Data Guard" },
        { "3875", "Erro ao remover os antigos arquivos de inicialização do stand-by" },        
        { "3851", "Definindo parâmetros de inicialização do Data Guard..." },     
        { "3853", "Aguardando a inicialização do controlador do Data Guard..." },
        { "3854", "Timeout ao aguardar o Data Guard Broker.\n"
            + "Verifique o log de alerta do banco de dados e o log do Data Guard para obter "
                + "informações sobre erros." },        
        { "3855","Aguardando a conclusão da criação do banco de dados stand-by..." },
        { "3856", "Copiando o arquivo de dados {0} para\n {1}..."},
        { "3857", "concluído"},
        { "3860", "ERRO: Falha ao verificar a cópia do arquivo de dados"},
        { "3861", "ERRO: Falha no procedimento de inicialização do arquivo de cópia"},
        { "3862", "Erro ao desativar a restrição da sessão principal"},
        { "3863",  "Erro ao alternar o log atual para o principal"},
        { "3864", "Erro ao obter SCN inicial para stand-by lógico"},
        { "3865", "Iniciando o banco de dados stand-by..."},
        { "3866", "Erro ao iniciar o banco de dados stand-by"},
        { "3867", "Definindo serviços de aplicação de log para o stand-by lógico."},
        { "3868", "Erro ao iniciar serviços de aplicação de log para stand-by lógico"},
        { "3869", "Erro ao interromper serviços de aplicação de log para stand-by lógico"},
        { "3870", "Criando arquivo de parâmetros do servidor para o banco de dados stand-by."},
        { "3871", "Erro ao criar arquivo de parâmetro do servidor para banco de dados stand-by"},
        { "3872", "A construção do banco de dados\npode levar muitos minutos."},
        { "3873", "Erro ao montar o banco de dados stand-by"},
        { "3874", "Erro ao abrir banco de dados stand-by"},
        { "3876", "Erro ao remover destino stand-by"},
        { "3360",
                "A configuração do Data Guard foi criada. Observe o seguinte:" }, 
        { "3370", "Lista de Tarefas de Configuração do Data Guard" },
        { "3361", "Processamento concluído." },
        { "3362", "Falha no processamento." }, 
        { "3363", "Cancelando..." }, 
        { "3364", "Processamento cancelado pelo usuário." }, 
        { "3365", "3365" }, 
        { "3366", "Cancelar" }, 
        { "3367", "Fechar" }, 
        { "3368", "Mostrar Detalhes" }, 
        { "3369", "Ocultar Detalhes" }, 
        
        { "3350",
                "Erro ao executar o processo de criação no nó {0}" },
        { "3351",
                "Erro ao obter o arquivo listener.ora no nó {0}: " },
        { "3353",
                "Erro ao iniciar o processo do job de criação do stand-by." },
        { "3355",
                "Erro ao recuperar o arquivo de parâmetros de inicialização "
                        + "do banco de dados principal." },
        {
                "3357",
                "Erro ao determinar os arquivos de log on-line para o stand-by." },        
        { "3165", "_site" }, 
        { "3168", "db_resource" }, 
        //
        // Failover and switchover
        //
        { "3600", "Assistente de Failover" },
        { "3601", "Assistente de Alternância" },
        { "3610", "Bem-vindo" },
        {
                "3611",
                "Este assistente pressupõe que o seu site principal "
                        + "falhou e permite que você escolha um novo site "
                        + "principal em uma lista de sites stand-by existentes.\n\n" },
        {
                "3612",
                "Você será guiado durante as etapas necessárias para a "
                        + "preparação de um failover, incluindo a escolha do "
                        + "tipo de failover (natural ou imposta) e a escolha "
                        + "de um novo site principal a partir de uma lista de "
                        + "sites stand-bys existentes.\n\n" },
        {
                "3613",
                "Em seguida, o assistente executará a operação de failover: "
                        + "O site stand-by passará a ser o site principal, "
                        + "as instâncias serão reiniciadas (somente para "
                        + "o stand-by físico) e você será conectado à configuração "
                        + "por meio da nova instância principal.\n\n" },
        {
                "3614",
                "Após uma operação de failover natural ou imposta, o banco de "
                        + "dados principal original deve ser recriado para poder funcionar "
                        + "como um stand-by para o novo site principal. Após um failover "
                        + "imposto, os bancos de dados stand-by de bystander devem ser recriados "
                        + "para poderem ser usados novamente." },
        { "3615",
                "Este assistente permite que você alterne atribuições entre "
                        + "o site principal e o site stand-by. O site principal "
                        + "passará a ser o site stand-by, e o site stand-by passará "
                        + "a ser o site principal.\n\n" },
        {
                "3616",
                "Você será guiado durante as etapas necessárias para preparar uma "
                        + "alternância, incluindo a escolha de um novo site principal com base "
                        + "em uma lista de sites stand-by existentes.\n\n" },
        {
                "3617",
                "Em seguida, o assistente executará a operação de alternância: As "
                      + "atribuições dos sites principal e stand-by serão alternadas, "
                      + "as instâncias serão reiniciadas (se a alternância for referente "
                      + "a um stand-by físico) e você será reconectado à configuração "
                      + "por meio da nova instância principal.\n\n" },
        {
                "3618",
                "Após uma operação de alternância, todos os bancos de dados stand-by de "
                        + "bystander continuarão a funcionar normalmente." },
        { "3620", "Tipo" },
        { "3622", "Natural" },
        { "3623", "Forçado" },
        { "3630", "Stand-by" },
        { "3631",
                "Um novo site principal deve ser escolhido na lista de sites "
                        + "stand-bys existentes." },
        {
                "3632",
                "Em geral, a alternância mais rápida será para o stand-by com o "
                        + "menor 'retardo de aplicação real' - a diferença (em número "
                        + "de redo logs arquivados) entre o log atual do principal e o "
                        + "último log do stand-by aplicado.\n\n"
                        + "Após uma alternância, não haverá divergência de dados entre os "
                        + "novos sites principal e stand-by." },
        {"3633",
                "Um novo site principal deve ser escolhido na lista de sites "
                        + "stand-bys existentes." },
        { "3636", "Selecione um site stand-by para ser o site principal." },
        { "3637", "Selecione um site stand-by." },
        { "3638", "Log Atual de Site Principal:" },
        { "3650", "Resumo" },
        { "3651", "Tipo de Failover: " },
        { "3652", "Nome do Site Principal Designado: " },
        { "3653", "Nome do Site Stand-by Designado: " },
        { "3654", "Nome do Nó:" },
        { "3655", "Nome da Instância: " },
        { "36556", "Tipo de Stand-by: " },
        { "36557", "As instâncias stand-by físicas envolvidas na alternância serão reiniciadas." },
        { "36558", "As instâncias stand-by físicas envolvidas no failover serão reiniciadas." },
        { "3660",
                "Após um failover natural, o banco de dados principal "
                        + "original deve ser recriado para poder funcionar como destino "
                        + "stand-by para o novo site principal.\n\n"
                        + "Tem certeza de que deseja continuar?" },
        { "3661",
                "Após o failover imposto, o banco de dados principal original e "
                        + "qualquer banco de dados stand-by físico de bystander devem ser recriados "
                        + "para poderem funcionar como stand-bys para o novo site principal." 
                        + "\n\nTem certeza de que deseja continuar?" },
        { "3662",
                "No momento, a configuração do Data Guard está conectada por meio "
                + "da instância principal, o que implica que seu site principal não falhou"
                + "\n\nTem certeza de que deseja continuar?" },
        { "3663",
                "Se a instância principal original ainda estiver sendo executada, ela será manualmente "
                + "executada para que a operação de failover seja bem-sucedida. Assegure-se "
                + "de que a instância principal original esteja desativada antes de continuar."
                + "\n\nTem certeza de que deseja continuar?" },
        { "3664",
                "Ative o recurso de banco de dados principal para executar uma operação de "
                + "alternância." },
        { "3665",
                "O recurso do banco de dados principal deve estar on-line para executar "
                + "uma operação de alternância."},
        { "3666",
                "O status do recurso de banco de dados principal deverá conter um erro "
                + "para executar uma operação de alternância."},
        { "3667",
                "Não há sites stand-bys viáveis para executar a operação de alternância. "
                + "Certifique-se de que tem um site stand-by viável e, em seguida, reinicie o assistente."},
        { "3668",
                "Não há sites stand-bys viáveis para executar a operação de failover. "
                + "Certifique-se de que você tem um site stand-by viável e, em seguida, reinicie o assistente."},
        { "3669",
                "A configuração contém um ou mais sites stand-by que têm recursos "
                + "de banco de dados off-line. Após a alternância, os bancos de dados stand-by de "
                + "bystander off-line devem ser recriados para poderem funcionar como stand-bys "
                + "para o novo site principal.\n\nTem certeza de que deseja continuar?"},
        { "3670", "Executando o Failover para o Site Principal Designado" },
        { "3671", "Alternando Sites Prim\u00e1rio e Stand-by" },
        { "3672", "Desativando Instância Principal Original" },
        { "3673", "Reiniciando Instância Principal Designada" },
        { "3674", "Reiniciando Instância Stand-by Designada" },       
        { "3680", "Erro ao recuperar o objeto backend stand-by. {0}" },
        { "3681", "Erro ao recuperar objeto backend principal. {0}" },
        { "3682", "Executando failover para o site principal designado." },
        { "3683", "Erro ao comunicar-se com o controlador do Data Guard durante o failover. {0}" },
        { "3684", "Alternando sites principal e stand-by."},
        { "3685", "Erro ao comunicar-se com o controlador do Data Guard durante a alternância. {0}" },        
        { "3686" , "Desativando instância principal original {0}." },
        { "3687", "Erro ao desativar instância principal original. {0}" },
        { "3688" , "Reiniciando instância principal designada {0}."},
        { "3689", "Erro ao reiniciar instância principal designada {0}" },
        { "3690" , "Reiniciando instância stand-by designada {0}."},
        { "3691", "Erro ao reiniciar instância stand-by designada. {0}" },
        { "3696","Erro ao desativar a instância. {0}"},
        { "3697","Erro ao iniciar a instância. {0}"},
        { "3702","Recuperando o log de alerta para a instância principal designada {0}..."},
        // Resources shared between different panels       
        { "3406", "On-line" }, 
        { "3407", "Off-line" }, 
        { "3410", "Principal"}, 
        { "3411", "Stand-by"}, 
        { "3412", "Físico"},
        { "3413", "Lógico"},
        
        { "3414", "Oracle Enterprise Manager" }, 
        
        { "1001", "Esta aplicação requer mais privilégios de banco de dados do que os "
                + "que estão concedidos a você no momento. Entre em contato com seu DBA para "
                + "obter mais informações."},
        { "1003", "Nenhum banco de dados foi descoberto. Use o Assistente de Descoberta para descobrir um ou mais bancos de dados." }, 
        { "1004", "Não é possível acessar o repositório"},
        { "1005", "Conecte-se à configuração do Data Guard como um usuário com "
                    + "privilégios SYSDBA."},
        { "1007", 
                "A versão da configuração do Data Guard não é compatível com esta versão do Data "
                    + "Guard Manager. Todos os bancos de dados na configuração devem ser, no mínimo, "
                    + "da versão 9.2.0."},
        { "1008", "As informações de configuração no repositório estão desatualizadas. Remova a configuração do Navigator e redescubra-a."},
        { "1009", "O site a que você está tentando se conectar foi desativado permanentemente após um failover. Conecte-se a outro site."},
        { "1006", "É preciso estar conectado ao Oracle Management Server para executar o Data Guard Manager"}, 
        
        { "3500", "Conectar como:" },                 
        { "3511", "Conectar por Meio de:" },                 
        { "3501", "Especifique uma senha em apenas uma localização." },
        { "3502", "Especifique um nome de serviço em apenas uma localização." },
        
        // Connection information dialog
        { "3503", "Informações sobre a Conexão à Configuração do Data Guard" },        
        { "3504", "Salvar como Credencial Preferencial" },        
        { "3505", "Nome do Usuário:" },        
        { "3506", "Senha:" },     
        { "3507", "Confirmar Senha:" }, 
        { "3508", "Configuração:" }, 
        { "3509", "OK" }, 
        { "3510", "Cancelar" }, 
        
        { "3518", "Destinos..." },
        { "3514", "Atualmente Conectado Através De: " },
        { "3515",
                "ERRO: Não há nenhum destino de banco de dados especificado no campo conectar através de." },
        { "3516",
                "Não há informações sobre descoberta disponíveis para a configuração do Data "
                        + "Guard {0}. Remova a configuração."},               
        { "3517", "Serviço:" }, 
        
        { "3700", "\nMotivo: {0}"},
        { "3701", "Desconhecido"},
        
        //
        // Logical standby fix-up
        // 
        { "3950", "Assistente de Ajuste Lógico" }, 
        { "3900",
                "A remoção da configuração do Data Guard do Navegador não afetará a operação " +
                "da configuração. No entanto, você deverá redescobrir a configuração para gerenciá-la " +
                "a partir do Data Guard Manager.\n\n" },
        {"3901",
                "Tem certeza de que deseja remover o {0} do Navegador?" },
        { "3902", "Removendo {0}..."},
        { "3903",
                "Esta ação deletará permanentemente o {0} e não poderá ser desfeita." },
        { "3904",
                "Qualquer banco de dados principal ou stand-by poderá ficar em um estado desconhecido.\n\n" },
        { "3905",
                "Tem certeza de que deseja deletar o {0}?" },
        { "3906", "Deletando {0}..."},
        { "3907", "ativar" }, 
        { "3909", "desativar"},
        { "3910",
            "{0} está {1}d no momento.\n\n"},
        { "3911",
            "Todos os sites e recursos desta configuração serão afetadas por esta ação " + 
            "e não poderão mais ser gerenciados a partir do Data Guard Manager.\n\n"},
        { "3912", 
            "Todos os recursos deste site serão afetados por esta ação " +
            "e não poderão mais ser gerenciados a partir do Data Guard Manager.\n\n"},
        { "3913",
            "Tem certeza de que deseja {0} o {1}?" },
        { "3914", "Ativando {0}..."},
        { "3915", "Desativando {0}..."},
        { "3916", 
            "O cancelamento desta operação poderá deixar a configuração do Data Guard "
            + "em um estado Desconhecido.\n\nTem certeza de que deseja cancelar?"},
        {"3917", "Verificando {0}..."}, 
        {"3918", "Ocorreu um erro. {0}"},
        // 
        // Viewlogs
        //
        { "3975", "Exibir Log"}, 
        { "3976", "&Arquivo"},
        { "3977", "E&xibir"},
        { "3978", "{0} Log de Configuração"},  
        { "3979", "{0} Log de Alerta"},  
        { "3980", "&Fechar"},
        { "3981", "&Janela"}, 
        { "3982", "Em &Cascata"},
        { "3983", "Lado a Lado &Horizontalmente"},
        { "3984", "Lado a Lado &Verticalmente"},
        { "3985", "Fechar &Tudo"},       
        
        { "4060", "&Nova View..."}, 
        { "4061", "&Salvar Como..."}, 
        { "4062", "Im&primir..."}, 
        { "4120", "{0} Log de Configuração ({1})"},  
        { "4121", "{0} Log de Alerta ({1})"},   
        { "4122", "{0} erro"},
        { "4123", "{0} erros"},
        { "4124", "{0} advertência"},        
        { "4125", "{0} advertências"},      
        { "4126", "acrescentar"},
        { "4127", "conteúdo"},
        { "4130", "Exibindo {0} Log de Configuração..." },
        { "4131", "Exibindo {0} Log de Alerta..." },
        
        // Common resources for both viewlogs and search
        //
        { "4070", "&Editar"},
        { "4071", "Recor&tar\tCtrl+X"},
        { "4072", "&Copiar\tCtrl+C"},
        { "4073", "&Colar\tCtrl+V"},
        { "4074", "&Deletar\tDeletar"},
        { "4075", "Selecionar &Tudo\tCtrl+A"},
        { "4080", "&Pesquisar"},
        { "4081", "&Localizar...\tCtrl+F"},
        { "4082", "Localizar &Próximo\tF3"},
        { "4083", "Erro &Anterior\tF7"},
        { "4084", "Erro &Seguinte\tF8"},
        
        // search results 
        {"4090", "Localizar Texto"},
        {"4091", "Texto para localizar:"},
        
        {"4092", "Direção"},
        {"4093", "Encaminhar"},
        {"4094", "Retornar"},
        {"4095", "String de pesquisa \"{0}\" não encontrada."},
        {"4096", "Sem erros anteriores."},
        {"4097", "Sem mais erros."},
        {"4098", "String de pesquisa inválida."},
        
        //save output title       
        {"4100", "Salvar Como"},
        {"4101", "*.log"},
        {"4102", "Erro ao criar arquivo de saída do Log da View."},
        {"4103", "Erro ao obter memória para arquivo de saída do Log da View."},
        {"4104", "Erro ao gravar arquivo de saída do Log da View."},
        { "4110", "Arquivo do Log da View do Data Guard"}, 
        
        
        // Filter
        { "4140", "Opções de View"},
        { "4141", "Selecione um ou mais configurações ou logs de alerta a exibir."},
        { "4142", "Escopo"}, 
        { "4143", "Exibir conteúdo"},
        { "4144", "Monitorar arquivo continuamente (ou seja, \"tail -f\")"},
        { "4145", "Opções"},
        { "4146", "Erros Oracle muito comuns"},
        { "4147", "Corresponder erros Oracle comuns"},
        { "4148", "Corresponder expressão regular"},
        { "4149", "Selecione uma configuração ou log de alerta."},
        { "4150", "Especifique uma expressão regular."}, 
        { "3986", 
                "Erro interno: A API do servidor retornou o documento XML em um formato que não era o esperado.\n" 
                + "A coluna CREATION_DATE ou LOG_TEXT está incorreta."}, 
        { "3987", "Erro: A conexão com a configuração do Data Guard foi perdida" }, 
        { "3988", "É necessária uma conexão através do banco de dados principal para esta operação." }, 
        { "3989", 
            "O broker do Data Guard não está disponível.\n\n"
                + "Verifique o parâmetro DG_BROKER_START ou o log de alerta."},        
        { "3991", 
                "A configuração do Data Guard deve estar ativada para que "
                    + "esta operação seja executada." },         
        { "3992",  "Recuperando o arquivo de log do Data Guard..." }, 
        { "3999",  "Recuperando o arquivo de log de alerta..." }, 
        { "3998",  
            "Não foi possível obter o arquivo de log do Data Guard." }, 
        
        { "3993",  "Deletando objeto..." }, 
        { "3994", 
            "Erro: A conexão com o banco de dados principal foi perdida." },
        { "3995",    
            "Erro: A conexão com o banco de dados stand-by foi perdida." }, 
        { "3996",   
                "Houve um erro inesperado de SQL no banco de dados principal." }, 
        { "3997",   
                "Houve um erro inesperado de SQL no banco de dados stand-by." },
            
        { "4000", "Data Guard Manager" }, 
        { "4001", 
            "Versão 1.0.0" }, 
        { "4002",
            "Copyright (c) 2000, 2001 Acme Ltda " },
        { "4003", 
            "Todos os Direitos Reservados" }, 

        { "4004",  
                "ADVERTÊNCIA: Como parte da operação off-line, todas as instâncias serão desativadas "
            + "(com a opção \"imediata\") e, em seguida, reiniciadas sem montagem. "
            + "Essa operação pode levar alguns minutos para ser concluída.\n\nDeseja continuar?" }, 
        { "4005", 
            "ADVERTÊNCIA: Como parte da operação off-line, a instância principal será desativada "
            + "(com a opção \"imediata\") e, em seguida, reiniciada como sem montagem. "
            + "Essa operação pode levar alguns minutos para ser concluída.\n\n"
                + "Deseja continuar?" }, 
        { "4006", 
                "ADVERTÊNCIA: Como parte da operação off-line, a instância stand-by "
                + "deverá ser desativada (com a opção \"imediata\") e, em seguida, reiniciada como "
                + "sem montagem. Essa operação pode levar alguns minutos para ser concluída.\n\n"
                + "Deseja continuar?" },
            
        // Standby log transport destinations
        { "4010", "Destinos de Transporte de Log Stand-by"}, 
        { "4011", 
            "O banco de dados principal está configurado com um ou mais destinos "
            + "stand-by. O Data Guard Manager precisa de mais informações para se certificar de "
            + "que um destino existente não está duplicado.\n\n"
            + "Se um dos destinos existentes corresponder ao stand-by que está "
            + "sendo adicionado à configuração do Data Guard, marque o destino para "
            + "reutilização selecionando-o na lista. Se nenhum desses destinos "
            + "corresponder ao stand-by que está sendo adicionado, NÃO faça qualquer "
            + "seleção.\n\n"
            + "As definições atuais do parâmetro log_archive_dest_n do destino selecionado "
            + "serão reutilizadas pelo Data Guard."}, 
        { "4017", 
            "O banco de dados principal está configurado com um máximo de 9 destinos "
            + "stand-by. Para adicionar um banco de dados stand-by à configuração "
            + "do Data Guard, o stand-by DEVE corresponder a um desses destinos existentes.\n\n"
            + "Se um dos destinos existentes corresponder ao stand-by que você está "
            + "adicionando, marque o destino para reutilização selecionando-o na lista. "
            + "Se nenhum desses destinos corresponder ao stand-by que está sendo adicionado, "
            + "NÃO faça qualquer seleção. Se nenhuma seleção for feita, você não conseguirá "
            + "adicionar um outro stand-by.\n\nAs definições atuais do parâmetro log_archive_dest_n "
            + "de qualquer destino selecionado serão reutilizadas pelo Data Guard." }, 
        { "4018", 
            "Quando o Data Guard Manager deleta uma configuração, os parâmetros de destino para "
            + "transporte permanecem intactos por default. Para deletar um ou mais "
            + "destinos stand-bys juntamente com a configuração, selecione os "
            + "destinos na lista a seguir.\n\n"
            + "Os destinos selecionados serão permanentemente removidos da lista de destino "
            + "do banco de dados principal; os logs não serão mais transportados para "
            + "esses destinos. NÃO selecione quaisquer destinos que deseje manter "
            + "após a configuração ser deletada. " }, 
        { "4019", 
            "O banco de dados principal está configurado com um máximo de 9 destinos "
                + "de transporte de log stand-by. Não é possível adicionar outro banco "
                + "de dados stand-by à configuração." }, 
        { "4020", "Nenhum destino existente foi selecionado para reutilização. Não é "
                + "possível adicionar outro banco de dados stand-by à configuração." }, 

        { "4012", "OK" }, { "4013", "Cancelar" }, 
        { "4014", "ID" }, { "4015", "Destino" }, 
        { "4016", "Remover" }, 
        
        { "4021", 
            "Quando o Data Guard Manager deleta um site, o parâmetro de "
                + "destino de transporte de log correspondente ao site é deixado "
                + "intacto por default. \n\n" + "Você deseja que o destino do site "
                + "seja deletado junto com o site? (Responder sim fará com que o "
                + "destino seja permanentemente removido da lista de destinos do "
                + "banco de dados principal; os logs não mais serão enviados para "
                + "este destino.)" }, 
        
        { "4025", 
            "Erro interno: A API do servidor retornou um documento inválido do site." }, 
        { "3013", "Assistente de Criação de Configuração" }, 
        { "3040", "Método de Criação do Stand-by" }, 
        { "3358",
                "Erro ao recuperar a lista de arquivos de dados do banco de dados principal." },
        { "3359",
                "Erro ao recuperar o nome do arquivo de controle do banco de dados principal." }, 
        { "4030",
                "standby_archive_dest: A definição do arquivo de inicialização "
                        + "para este parâmetro será sobreposta pelo Data Guard Broker "
                        + "com o valor fornecido anteriormente na página Localização "
                        + "da Cópia do Arquivo de Dados deste assistente." }, 
        { "4031",
                "fal_server: A definição do arquivo de inicialização "
                        + "será sobregravada pelo Data Guard Broker com um "
                        + "valor default. Após a configuração ser criada, "
                        + "você poderá alterar o valor default na página "
                        + "Propriedades do recurso de banco de dados stand-by." }, 
        { "4032",
                "fal_client: A definição do arquivo de inicialização "
                        + "será sobregravada pelo Data Guard Broker com um "
                        + "valor default. Após a configuração ser criada, "
                        + "você poderá alterar o valor default na página "
                        + "Propriedades do recurso de banco de dados stand-by." }, 
        { "4033", "" }, 
        { "4034",
                "Você adicionou definições ao arquivo de inicialização "
                + "stand-by com definições de propriedades do Data Guard "
                + "Manager para o banco de dados." }, 
        { "4035",
                  "Deseja manter as alterações feitas no arquivo de "
                + "inicialização do stand-by?" }, 
        { "4036", "Verificação do Arquivo de Inicialização" }, 
        { "4037", "Sim" }, 
        { "4038", "Não" }, 
        { "4026",
          "O site stand-by não está ativado. Reconecte-se ao banco de dados principal "
          + "e repita a operação." },
        { "3037",
          "O nome excede o comprimento máximo do conjunto de caracteres do cliente." }, 
        { "4042",
              "db_file_name_convert: Adicionar este parâmetro ao arquivo de inicialização "
              + "impede a renomeação automática dos arquivos de dados por parte do Data "
              + "Guard Manager. Se você adicionar o parâmetro, deverá se certificar de " 
              + " que ele tratará do mapeamento de nomes para TODOS os arquivos de dados "
              + "que serão copiados para o nó stand-by. Caso contrário, a inicialização "
              + "do banco de dados stand-by falhará." },
        { "4039",
            "As informações de configuração necessárias para executar esta operação não "
            + "existem mais no repositório. Redescubra a configuração ou remova-a do Navegador." },
        { "4041",
              "log_file_name_convert: Adicionar este parâmetro ao arquivo de inicialização "
              + "impede a renomeação automática e a criação de arquivos de redo log "
              + "por parte do Data Guard Manager. Se você adicionar esse parâmetro, "
              + "deverá se certificar de que ele tratará do mapeamento de nomes para "
              + "TODOS os arquivos de log on-line. Caso contrário, a inicialização "
              + "do banco de dados stand-by falhará. Além disso, você deverá criar "
              + "manualmente cada arquivo de redo log de archive no banco de dados "
              + "stand-by após ele ser criado." },
        { "4044", "ERRO: comando desconhecido:" },
        { "4045", "ERRO de Job do Data Guard:" },
        //
        { "4046", "Processamento Cancelado" }, 
        { "4048", "Aguarde enquanto a operação é concluída. Isso pode levar algum tempo..." }, 
        { "4049", "Esta operação não pode ser cancelada."}, 
        { "4050", 
            "A configuração do Data Guard deve ficar on-line para que esta operação seja executada." },        
        {"4177","Ocorreu um erro durante a coleta de dados para o site {0}. " +
            "Não haverá coleta de dados até esta página ser renovada e uma nova sessão poder ser estabelecida."},
        //
        // Navigator labels
        //                 
        { "4051", "Sair" }, 
        { "4167",
            "Você deseja remover permanentemente a configuração ou somente removê-la do navegador?" },
        { "4168",
            "Esta ação não afetará a operação da configuração. Entretanto, ela não poderá mais ser "
            + "acessada a partir do Data Guard Manager. Para acessá-la a partir do Data Guard Manager "
            + "no futuro, redescubra um dos nós na configuração." },
        { "4169",
            "Esta ação removerá permanentemente a configuração do Data Guard e não poderá ser desfeita. "
            + "Os bancos de dados stand-by permanecerão em seus estados atuais. Os serviços de transporte "
            + "de log do banco de dados principal permanecerão no estado atual, a menos que as opções de "
            + "remoção de destino abaixo sejam selecionadas. Todos os bancos de dados serão removidos do "
            + "controle do Data Guard Broker." },
        { "4170", "Remover apenas do Navigator" },
        { "4171", "Remover permanentemente a configuração do Data Guard" },
        { "4022", "Remover todos os destinos na configuração" }, 
        { "4023", "Especificar destinos a serem removidos" }, 
        { "4024", "Não remover nenhum destino" }, 
        { "4027", "Quando a configuração é deletada, os parâmetros de destino de "
            + "transporte do log no principal permanecerão intactos por default. Opcionalmente, "
            + "você poderá optar por remover todos os destinos dessa configuração ou "
            + "especificar os destinos a serem removidos." }, 
        { "4028", "Remoção do Destino Stand-by" },
        // 
        // Set Protection State
        //
        { "4172", "Estado atual: " },
        { "4173", "Definição {0} {1} " }, 
        { "4174", 
             "Tem certeza de que deseja definir o estado como {0}?" }, 
        // 
        // button/menu label, progress label
        //
        { "4175", "Renovando o status em {0}" }, 
        { "4176", "Reiniciando o banco de dados principal" }, 
        //
        // Viewlog help messages
        //
        { "13001", 
                "O diretório do arquivo de log do site \"{0}\" não pode ser determinado." }, 
        { "13014", "Exibir Log - Nome do Arquivo de Log"}, 
        { "13015", 
             "O nome do arquivo de log para o site \"{0}\" não pode ser determinado automaticamente. Informe o nome do arquivo de log."}, 
        { "13016", "Arquivo de Log de Configuração:"}, 
        { "13017", "Arquivo de Log de Alerta:"}, 
        { "13005", 
                "O nome do arquivo de log do site \"{0}\" não pode ser determinado porque o banco de dados ou nó do site não foi descoberto." }, 
        { "13006", 
                "O nome do arquivo de log do site \"{0}\" não pode ser determinado porque uma conexão ao banco de dados do site não pode ser estabelecida." },
        { "13007", "O arquivo de log \"{0}\" não existe." }, 
        { "13008", 
                "Falha do job do log da view. Examine a saída do job na entrada do Histórico do Job." }, 
        { "13009", 
                "O arquivo de log {0} não existe no sistema remoto. Especifique um nome válido para o arquivo." },  
        { "13010", "Arquivo de Log:"},
        { "13011", "Exiba um banco de dados ou arquivo de log DRC" },  
        { "13012", "Exibir Log" },  
        { "13013", "Acrescentar Arquivo" }, 
        { "13018", "Exibir Log - Credenciais do Nó"}, 
        { "13019",  
            "Para exibir a configuração ou logs de alerta no nó \"{0}\", as credenciais preferenciais " +
            "devem ser definidas para este nó." }, 
        { "13020", "Exibir Log - Credenciais do Banco de Dados"}, 
        { "13021",  
            "Para exibir a configuração ou logs de alerta do banco de dados \"{0}\", forneça "
                + "credenciais de login com privilégios de SYSDBA para este banco de dados." }, 
        { "13025", "Falha de configuração da conexão stand-by: "},  
        { "13026", "Não é possível obter a chave da sessão EM."},  
        { "13027", 
           "Já existe um arquivo de senha login remoto para a instância stand-by e não foi " +
           "possível removê-lo. O arquivo existente foi reutilizado para a nova instância " +
           "stand-by. Se quiser criar um novo arquivo de senha para a instância stand-by, você " +
           "deverá fazê-lo manualmente."},
        
        //
        // Node credentials and remote process messages
        //
        { "13030", 
           "As credenciais preferenciais do nó principal devem corresponder às "
           + "do usuário do sistema operacional que é proprietário da instalação Oracle "
           + "no banco de dados principal." },
        { "13031", 
           "As credenciais preferenciais do nó stand-by deverão corresponder às do usuário "
           + "do sistema operacional que é proprietário da instalação Oracle em que o banco "
           + "de dados stand-by será criado." },
        { "13047", 
           "O diretório {0} não existe no nó {1} ." },
        { "13032", 
           "O diretório {0} não existe no nó {1} .\n\nVocê deseja criar o diretório?" },
        { "13033", 
           "O diretório {0} não tem permissões de leitura/gravação definidas "
                + "para o usuário especificado nas credenciais preferenciais do nó "
                + "{1} ." },
        { "13034", 
           "O diretório {0} no nó {1} não tem espaço suficiente para os arquivos de "
           + "dados que devem ser copiados para este local." },
        { "13035", 
           "O usuário especificado nas credenciais preferenciais do nó principal não tem "
           + "a configuração de usuário necessária para usar a cópia do sistema operacional. "
           + "Consulte a Ajuda On-line." },
        { "13036", 
            "Existem processos Oracle atualmente em execução para uma instância denominada {0} no nó stand-by. "  
            + "Especifique um nome de instância diferente." }, 
        { "13043", 
            "Existe uma entrada no arquivo oratab do nó stand-by para uma instância "
            + "denominada {0}. Se esta for uma instância existente, você deverá escolher um "
            + "nome diferente para a instância stand-by.\n\nVocê deseja escolher "
            + "um nome de instância diferente?" },
        { "13044", 
            "Existe um arquivo de inicialização ou arquivo de parâmetros do servidor (SPFILE) "
            + "para uma instância denominada {0} no Oracle Home stand-by. Se este arquivo estiver "
            + "sendo usado por uma instância existente, você deverá escolher um nome diferente "
            + "para a instância stand-by.\n\nDeseja escolher um nome de instância diferente?" },
        { "13037", 
            "O arquivo de configuração do listener {0} não pôde ser encontrado no nó "
            + "stand-by." }, 
        { "13038", 
            "O executável orapwd não pode ser encontrado no Oracle Home stand-by." }, 
        { "13042", 
            "O banco de dados principal já faz parte de uma configuração do Data Guard. "
            + "Para colocar este banco de dados em uma nova configuração, saia do assistente "
            + "e delete a configuração existente." },  
        { "13039", 
            "Falha na marca de verificação da criação stand-by do Data Guard: "} , 
        { "13040", 
            "Inicialização do processo remoto do Data Guard falhou."} ,
        { "13049",
            "Falha da inicialização do processo remoto do Data Guard: Senha incorreta nas "
            + "credenciais preferenciais do nó." },
        { "13041",
            "Aguarde enquanto o processo de verificação do Data Guard {0} começa..." },
        { "13045", 
            "principal" },
        { "13046", 
            "stand-by" },
        { "13048", 
            "Erro ao criar o diretório {0} no nó {1} ."}, 
        { "13052", "Credenciais do Nó Principal" },
        { "13054", "Credenciais do Nó Stand-by" },
        { "13050",
            "Para criar um novo banco de dados stand-by, as credenciais preferenciais "
           + "apropriadas deverão ser definidas para os nós dos bancos de dados principal "
           +"e stand-by. Para obter detalhes sobre credenciais de nós, consulte a ajuda on-line. " },
        { "13051",
            "Erro ao definir credenciais preferenciais."},
        { "13053",
            "As credenciais fornecidas são inválidas."},
        { "13055", 
            "A confirmação não corresponde à senha."},
        { "13056", 
            "Senha do SYSDBA do stand-by"},
        { "13057", 
            "Forneça uma senha de SYSDBA para o arquivo stand-by de senha de login remoto."},
            
        { "13060", 
            "Erro ao executar o processo de cópia de arquivo de dados do Data Guard"}, 
        { "13062", 
            "Erro no sistema stand-by durante a cópia do arquivo"}, 
        { "13063", 
            "Erro no sistema principal durante a cópia do arquivo"}, 
        
        // 
        // UI generated errors
        //
        { "13064", 
            "O tablespace de um dos arquivos de dados não pode ser determinado."}, 
        { "13065", 
                "O status do tablespace {0} foi alterado enquanto o arquivo de dados {1} estava "
            + "sendo copiado. O status de um tablespace não deve ser alterado durante "
            + "a cópia do arquivo de dados."}, 
        { "13070", 
            "O objeto sessão do banco de dados não existe."}, 

        {"4180", "O nome deve consistir em 30 ou menos caracteres."},
        {"4181", "Você deverá se reconectar à configuração após a operação de "
            + "renomeação ser concluída. Se a configuração for descoberta, a renomeação "
            + "fará com que ela deixe de ser descoberta. Você deverá redescobrir a configuração "
            + "com o novo nome.\n\nTem certeza de que deseja alterar o nome da configuração?"},
        {"4182", 
            "O nome da instância não pode ser maior que 15 caracteres."},
        {"4183", 
            "O nome da instância não pode conter caracteres '_' ou '$'."}, 
        
        // 
        // broker
        // 
        {"13069", "Opções"},
        
        // 
        // Miscellaneous messages
        //
        { "13080", 
            "O nó \"{0}\" não foi descoberto. Assegure-se de que o nó tenha sido descoberto " +
            "na Console do Oracle Enterprise Manager." },        
        { "13081", 
            "As credenciais preferenciais não estão definidas para o nó \"{0}\". " +
            "Assegure-se de que o nó tenha credenciais preferenciais da Console do Oracle Enterprise Manager." },        
        { "13082", 
            "Aguarde enquanto o processo de aquisição de dados do Data Guard é iniciado..." }, 
        { "13083", 
            "Inicialização do processo remoto do Data Guard falhou." }, 
        { "13084", "Erro ao obter dados do arquivo de log" }, 
        { "13090", "M/d/yyyy" }, 
        { "13091", "h:mm a" }, 
        { "13092", "Desde:" }, 
        { "13093", "Antes:" }, 
        { "13094", "Data:" }, 
        { "13095", "Horário:" }, 
        { "13096", "EE MMM d HH:mm:ss yyyy" }, 
        { "13097", "yyyy-MM-dd-HH:mm:ss" },
        
        { "13086",
                "Tem certeza de que deseja reiniciar {0}?\n\nA instância será desativada com a opção \n" +
                "imediata e, em seguida, reiniciada."},
        { "13087", "Reiniciando instância {0}..." },

        //
        // Perl Location messages
        //
        { "13200", "Localização Perl" },
        
        //
        // Restart creation messages
        //
        { "13210", "Reiniciar Processo de Criação" },
        { "13211", 
                "Você pode reiniciar o processo de criação do Data Guard desde o " +
                "início sem que seja necessário executar o assistente novamente. Antes de " +
                "fazê-lo, você deverá corrigir o problema que fez a tentativa anterior falhar. " +
                "Opcionalmente, você poderá optar por ignorar a etapa de cópia do arquivo " +
                "de dados.\n\n" +
                "Deseja reiniciar o processo de criação?" },
        { "13212", "Ignorar cópia do arquivo de dados"},
        { "13215", "ADVERTÊNCIA: A cópia do arquivo de dados anterior não foi concluída. " +
            "Não ignore esta etapa exceto se os arquivos ausentes forem copiados manualmente."},
        { "13213", "Sim" }, 
        { "13214", "Não" }, 
        { "13216", "Erro ao reiniciar o processo de criação" },
        
        // 
        // DG Manager Options
        //
        
        // Tabbed panel
        { "13218", "Opções do Data Guard Manager" }, 
        
        // Label text
        { "13219", 
                "As seguintes opções podem ser alteradas no Data Guard Manager:" }, 
        
        // Checkboxes
        { "13220", 
            "Restaurar tamanho de diálogo original" }, 
        { "13221", 
            "Monitorar logs de alerta e configuração durante a verificação" }, 
        
        { "13223", 
            "A operação de remoção foi bem-sucedida sem advertências.\n\n"},
        { "13224",
                "O Data Guard Manager requer mais privilégios de banco de dados do que os " +
                "concedidos a você no momento. Entre em contato com seu DBA para obter mais " +
                "informações."},
        // 
        // Connect DB dialog
        // 
        { "13240", "Credenciais do Banco de Dados" },
        { "13241", 
                "O Data Guard Manager precisa reiniciar a instância \"{0}\" para que a " +
                "operação seja bem-sucedida. " + 
                "Forneça as credenciais de login com privilégios de SYSDBA para este " +   
                "banco de dados." }, 
        { "13242", 
                "O Data Guard Manager não pôde obter credenciais de login para " +
                "reiniciar a instância \"{0}\". Esta instância deverá ser " +
                "reiniciada para que a operação seja bem-sucedida." }, 
        
        // 
        // Timeout handling
        // 
        { "5000", 
            "A solicitação sofreu timeout.\n\nReconecte-se por meio de outro site e repita a operação." }, 
        { "5001", "Solicitação sofreu timeout" }, 
        // 
        // Must be connected to a config through a site
        // 
        { "13244",
                 "Você deverá estar conectado à configuração do Data Guard para executar esta " +
                 "operação." },
        
        { "13300", "A remoção do arquivo {0} falhou." },
        { "13301", "Comando desconhecido." },
        { "13302", "Saída inesperada do comando {0}: {1}." },
        { "13303", "O comando {0} falhou." },
        { "13304", "O processo de cópia falhou: {0}." },
        { "13305", "O arquivo {0} não existe." },
        { "13306", "Erro ao abrir o arquivo {0}." },
        { "13307", "{0} não é um diretório." },
        { "13308", "Abertura do soquete falhou: {0}." },
        { "13309", "Cancelado." },
        { "13310", "Erro de bifurcação." },
        { "13311", "Não é possível encontrar a entrada para o processo {0}." },
        { "13312", "Erro detectado no processo de cópia {0}: {1}" },
        { "13313", "Data inicial é inválida." },
        { "13314", "Data anterior é inválida." },
        { "13315", "Não é possível converter a data." },
        { "13316", "Não é possível determinar o UID." },
        { "13317", "Não é possível determinar o nome do nó: {0}." },
        { "13318", "Não foi encontrado um executável {0}." },
        // the same key again; this later entry is the one that takes effect
        { "13318", "Tamanho impróprio especificado para o arquivo de dados principal." },
        { "13319", "Erro de comunicação com o processo de cópia stand-by: {0}" },
        
        { "13400", "Assistente de Redo Log Stand-by" },
        
        { "13402", 
            "O Data Guard Manager recomenda que você adicione redo logs stand-bys " +
            "a todos os bancos de dados da configuração. Este assistente adicionará " +
            "os redo logs stand-bys apropriados a cada banco de dados.\n\n" +
            "Os redo logs stand-bys necessários para cada banco de dados são listados " +
            "a seguir. Apenas os nomes de arquivos de log (na última coluna) podem ser " +
            "alterados. Você pode ignorar a adição de logs a um banco de dados selecionando " +
            "o banco de dados na lista de opções e pressionando o botão Ignorar. " +
            "Se um banco de dados não estiver na lista, isso significa que ele já tem o número " +
            "correto de logs. Os serviços de aplicação de log serão desativados em todos " +
            "os bancos de dados stand-bys on-line antes da adição de logs e, em seguida, " +
            "serão reiniciados após os logs serem adicionados.\n\n" +
            "Pressione OK para adicionar redo logs stand-bys aos bancos de dados " +
            "especificados."},
        { "13405", "Banco de Dados" },
        { "13406", "Nó" },
        { "13407", "Tamanho" },
        { "13408", "Nome do Arquivo de Log" },
        { "13409", 
            "Não é possível determinar requisitos de redo log stand-by."},  
        { "13412", 
            "O Data Guard Manager não pôde verificar se há espaço em disco suficiente para o banco de dados {0}.\n\n" +
            "Você deverá verificar manualmente se os diretórios de redo logs stand-bys especificados para " +
            "este banco de dados têm espaço suficiente antes de prosseguir com a criação do redo log stand-by.\n\n" +
            "Deseja prosseguir com a criação do redo log stand-by?"},
        { "13413", 
            "Erro ao verificar se há espaço suficiente para o banco de dados {0}: "},
        { "13415", 
            "Você deverá fornecer um nome para cada novo redo log stand-by."},
        { "13423", 
            "Erro ao adicionar o redo log stand-by {0} ao banco de dados {1}: "},
        { "13424", 
            "Deseja continuar com o próximo redo log stand-by?"},
        { "13425", 
            "Processamento de redo log stand-by concluído."},
        { "13417", 
            "Erro ao obter sessão no banco de dados principal"},  
        { "13414",
            "O diretório {0} no nó {1} não tem espaço suficiente para arquivos de redo "
            + "log stand-by."},  
        { "13418",
            "O Data Guard Manager não pôde verificar se há espaço suficiente nos "
            + "seguintes diretórios do banco de dados {0}:"},
        { "13419",
            "Você deverá verificar manualmente se esses diretórios têm espaço suficiente "
            + "antes de prosseguir com a criação de redo log stand-by.\n\n"
                    + "Deseja prosseguir com a criação de redo log stand-by?"},  
        { "13420", "Ignorar"}, 
        { "13421", "Iniciando serviço de aplicação de log no banco de dados {0}..."}, 
        { "13422", "Interrompendo serviço de aplicação de log no banco de dados {0}..."}, 
        { "13426", "Adicionando redo log stand-by {0} ao banco de dados {1}..."},  
                
        // 
        // Data Guard Monitor
        // 
        { "13381", "Validando Configuração"},
        { "13370", "Monitorando Logs de Alerta"},
        { "13320", "Verificando o Status da Configuração"},
        { "13321", "Verificando Data Guard Broker"},
        { "13322", "Verificando Alternância de Log"},
        { "13323", "Iniciando monitor de logs de alerta para erros."},
        { "13324", "Inicializando configuração."},
        { "13369", "Verificando o status em todos os sites e recursos."},
        { "13325", "   status de {0} : "},
        { "13368", "Verificando Data Guard Broker em todos os sites."},
        { "13326", "  Broker {0} no site : "},
        { "13327", "Alternando log on-line atual {0}. "},
        { "13328", "  Aguardando para aplicar o redo log {0} em {1} ... "},
        { "13371", "  Redo log {0} aplicado com sucesso em {1}"},
        { "13329", "conclu\u00eddo"},        
        { "13330", "\nOpera\u00e7\u00e3o de verifica\u00e7\u00e3o conclu\u00edda. N\u00e3o foram encontrados erros."},
        { "13331", "{0}"},
        { "13332", "  Iniciando monitor de alerta no site {0}."}, 
        { "13333", "  Iniciando monitor de log de configuração no site {0}."},
        { "13334", 
                "Tem certeza de que deseja redefinir o Data Guard broker em todos " +
                "os sites?\n\n" +
                "Esta ação é recomendada somente após uma operação de verificação e " +
                "se um broker de algum site não estiver respondendo. A instância " +
                "não será afetada durante esta operação."},
        { "13335", "Redefinindo o Data Guard Broker em todos os sites"},  
        { "13336", 
                "Aguardando que o Data Guard Broker seja reiniciado"},
        { "13337", 
            "Não foi possível estabelecer a sessão"},
        { "13338", "DMON Pronto para Atividade do Servidor DG"},
        { "13339", "  Solicitação de Alternância Submetida"},
        { "13340", "  Solicitação de Alternância Submetida"},
        { "13341", "  Failover em Andamento"},
        { "13342", "  Alternância em Andamento"},
        { "13343", "  Operação de gravação em andamento"},
        { "13344", "  Este site é um antigo principal"},
        { "13345", "  Verificação das Condições em andamento"},
        { "13347", "  Bootstrap em andamento"},
        { "13346", "  Verificação de Condições Ativada"},
        { "13348", "  Reinicialização Pendente"},
        { "13349", "  Bootstrap de Stand-by Pendente"},
        { "13350", "  Operação de deleção em andamento"},
        { "13351", "O Data Guard Broker não foi iniciado."},
        { "13352", 
            "Não foi possível determinar o estado do Data Guard Broker."},
        { "13353", "OK."},
        { "13356", "Ocupado."},
        { "13354", 
            "  O Data Guard Broker está processando solicitações:"},
        { "13355", 
                "  ID da Solicitação : {0}, Operação: {1}"},
        { "13357", 
                "Não foi possível determinar o log atual no principal. Ignorando o " +
                   "teste de alternância de log."},
        { "13358", "Ignorando {0} - {1}."},
        { "13362", 
            "A operação foi cancelada"},
        { "13359", 
            "Recurso não está on-line"},
        { "13360", 
            "Recurso não está ativado"},
        { "13361", 
            "O destino não pode ser determinado"},
        { "13363", 
            "  Foram detectados erros nos arquivos de log:"},
        { "13364", 
            "\nOpera\u00e7\u00e3o de verifica\u00e7\u00e3o conclu\u00edda com erros."},
        { "13366", 
            "  N\u00e3o foi poss\u00edvel estabelecer conex\u00e3o com todos os bancos de dados."},
        { "13367", 
            "Configuração incompleta: Recurso de BD não encontrado."},
        { "13372", 
            "Ignorando etapa de log do alerta de monitor."},
        { "13373", 
            "Não foi possível determinar o log atual."},
        { "13374", 
            "Ative o site de Data Guard para executar esta operação."},
        { "13375", 
            "O site Data Guard está permanentemente desativado.\nEsta opera\u00e7\u00e3o n\u00e3o \u00e9 permitida."},
        { "13376", 
            "Advert\u00eancia: O site de Data Guard {0} está permanentemente desativado e dever\u00e1 ser reinstanciado.\n" +
            "O site dever\u00e1 ser removido da configuração."},
        { "13377", 
            "\nVerifica\u00e7\u00e3o incompleta: N\u00e3o foi poss\u00edvel verificar se os sites aplicaram logs."},
        { "13378", 
            "Ocorreu um timeout durante espera pela aplica\u00e7\u00e3o do log."},
        { "13379", "Validando o site {0} ... "},
        { "13380", "Validando todos os sites da configuração."},
        { "13383", "desconhecido"},
        { "13384", "desatualizado"},
        { "13385", 
            "  O nome de configuração {0} não corresponde a {1}, que foi encontrado nos metadados."},
        { "13386", 
                "  O UID {0} não corresponde a {1}, que foi encontrado nos metadados."},
        { "13387", 
                "  O Número de Seqüência do UID {0} não corresponde a {1}, que foi encontrado nos metadados."},
        { "13388", 
                "  As informações de descoberta precisam ser atualizadas no site {0}."},
        { "13389", "  Para atualizar as informações de descoberta, "},
        { "13392", "    Reinicie o Agente Inteligente em todos os nós\n" +
                        "    Execute o Assistente de Descoberta para redescobrir todos os nós."},
        { "13390", "    Adicione a seguinte linha ao arquivo oratab no nó {0}:\n    {1}"},
        { "13391", "não descoberto."},
        { "13393", 
                "ADVERT\u00caNCIA: Foram detectados destinos duplicados para o site {0}.\n" +
                           "  {1} destinos corresponderam a ({2}).\n" +
                           "  Remova os destinos não utilizados."},
        { "13394", "Verificar - Credenciais de Nós"},
        { "13395", 
                "Para executar o comando de verificação no nó \"{0}\", deverão ser definidas " +
                "credenciais preferenciais para este nó."},
        { "13396", 
                "desconhecido - não há credenciais de nós"},
        { "13397",
                "recuperação gerenciada não foi iniciada"},
        { "13398", 
                "A configuração deverá ser redescoberta após o failover ser concluído."},
        { "13399", 
                "Erro de validação de stand-by físico: O ID de ativação do stand-by selecionado " +
                "não corresponde ao principal."},
        { "13427", 
                "ADVERTÊNCIA: O status do destino arquivado local é {0}."}, 
        { "13365", 
                "ADVERTÊNCIA: O Data Guard Broker não foi iniciado. DG_BROKER_START é falso."},
        //
        // Standby log file wizard
        // 
        { "13428", "Verificando Espaço em Disco"},
        { "13429", "Criando Redo Logs Stand-bys"},
        { "13430", "Reiniciando Serviços de Aplicação de Log"},
        { "13431", "Ignorando {0} no banco de dados {1}... já foi criado."}, 
        { "13432", "Ignorando verificações de validação em {0} - o site é {1}."},
        { "13433", "não ativado"}, 
        
        { "13434",  
                "O Data Guard Manager pode estabelecer conexão por meio da instância principal; " 
            + "isso implica que o seu site principal não falhou.\n\n" 
            + "Tem certeza de que deseja continuar?"},
        { "13435", 
                "Não foi possível determinar se a instância principal foi iniciada. A operação de " 
            + "failover não pode prosseguir devido a este erro. Certifique-se de que a instância "
            + "principal está desativada e, em seguida, reinicie o assistente." }, 
        { "13436", 
                "Os redo logs stand-bys são necessários para os modos de transporte de log " 
            + "SYNC e ASYNC.\n\nUtilize o Assistente de Redo Log Stand-by na página " 
            + "de propriedades Proteção de Dados de configuração para configurar redo logs "
            + "stand-bys." },         
        { "13437", 
                "Ocorreu um erro durante a tentativa de determinar o último log aplicado " 
                + "no site {0} : " }, 
        { "13438", 
            "Ocorreu um erro durante a tentativa de determinar os minutos de retardo no site {0} : " },
        { "13439", 
             "o coordenador de aplicação stand-by lógica não está sendo executado." },
        { "13440", 
                "Alternância em andamento. Aguarde..."}, 
        { "13441", 
                "Todos os diálogos serão fechados se você prosseguir com esta operação.\n\n"
              + "Deseja continuar?" }, 
        { "13442", 
           "A operação não pôde ser concluída. Reconecte-se e tente novamente. Talvez seja " +
           "necessário sair e reiniciar o Data Guard Manager."}, 
        { "13059",
            "Falha na inicialização do processo remoto do Data Guard: Informações incorretas "
            + "de login (nome do usuário e/ou senha) especificadas para o nó {0} nas credenciais "
            + "preferenciais do nó." }, 
        { "3301", "Iniciando o Banco de Dados Stand-by"}, 
        { "3740",
                "O banco de dados principal está aberto. Como parte do processo de criação do "
            + "stand-by lógico, o principal será desativado (com a opção \"imediata\") e "
            + "reiniciado para garantir uma cópia consistente do arquivo de dados. Isso "
            + "ocorrerá automaticamente após a conclusão do assistente e o início do "
            + "processo de criação do stand-by." },
        { "13201",
                "Especifique o nome do caminho completo do executável Perl. (Este nome de "
            + "caminho deve ser acessível em todos os nós principal e stand-by. Especifique "
            + "uma linha em branco para reverter ao Perl default.)" },
        { "13443", "o coordenador de aplicação do stand-by lógico ainda é {0}." },
        { "13456",
                "O broker está ocupado, processando o ID de solicitação {0}. Você pode optar "
            + "por cancelar esta solicitação se aparentemente ela estiver sendo processada. "
            + "Consulte a ajuda para obter mais detalhes.\n\n"
            + "Deseja cancelar a solicitação?" },
        { "13457", "A solicitação foi cancelada. Continuando a validação no site {0} ... " },
        { "13458", "  O site {0} não foi descoberto." },
        { "13459", "  Para descobrir o site, " },
        { "3990", "Melhor Ajuste" },
        { "3621",
                "Há dois tipos de failover: natural e imposto.\n\n"
            + "Um failover natural tenta minimizar a perda de dados no novo site principal "
            + "finalizando a aplicação de redo logs não-aplicados no site antes de torná-lo "
            + "o novo principal. Ele também tenta ativar quaisquer bancos de dados stand-by "
            + "físicos de bystander.\n\n"
            + "Um failover forçado é o tipo mais rápido de failover. Ele não faz nenhuma "
            + "tentativa de finalizar os logs de aplicação no novo site principal e requer "
            + "que os bancos de dados stand-by de bystander sejam recriados para poderem ser "
            + "usados novamente.\n\n"
            + "Que tipo de failover você gostaria de escolher: natural ou imposto?" },
        { "3634",
                "Geralmente, o site stand-by mais indicado para uma operação de failover é o "
            + "que tem a maioria dos logs recebidos e aplicados e cujo modo de transporte de "
            + "log (propriedade LogXptMode) está definido como SYNC." },
        { "3635",
                "Geralmente, o site stand-by mais indicado para uma operação de failover é o "
            + "que tem a maioria dos logs recebidos e aplicados e cujo modo de transporte de "
            + "log (propriedade LogXptMode) está definido como SYNC." },
        { "13444", "Não é possível determinar as informações de log para backup on-line." },
        { "13446", "Erro ao copiar os arquivos de log arquivados para o stand-by." },
        { "13445", "Copiando o arquivo de log {0} para\n {1}..." },
        { "13447", "Recuperando o banco de dados stand-by..." },
        { "13448", "Abrindo o banco de dados stand-by..." },
        { "13449", "Adicionando arquivos temporários ao banco de dados stand-by..." },
        { "13451", "Erro ao adicionar arquivos temporários ao stand-by." },
        { "13450", "Erro ao desativar/reativar o banco de dados principal." },
        { "13454", "Reiniciando o banco de dados stand-by..." },
        { "13453", "Configurando o Banco de Dados Stand-by" },
        { "13455", "Falha no comando remoto do Data Guard: " },
        { "13460",
                "O recurso do banco de dados principal deve estar ativado e on-line para "
            + "executar o Assistente de Redo Log do Stand-by" },
        { "13461", 
                "Ativando o log complementar no banco de dados principal..."}, 
        { "13462", 
                 "Desativando o banco de dados principal..."}, 
        { "13463", 
          "A operação de desativação aguardará\na conclusão das operações\ndo usuário que estão em execução."},  
        { "13464", "Preparando o banco de dados principal."},
        { "13465", "(Copiando arquivo {0} de {1})"},  
        { "13466", 
                "O Data Guard Manager tentará criar o banco de dados stand-by lógico sem desativar o " +
             "banco de dados principal. Para tanto, o comando ALTER DATABASE QUIESCE RESTRICTED será " +
             "executado no principal. Este comando bloquear\u00e1 e aguardar\u00e1 a conclusão de quaisquer " +
             "consultas, transações ou blocos PL/SQL do usuário que estão em execução e, por isso, a espera poderá ser demorada.\n\n" +
             "Se houver procedimentos do usuário em execução a durar muito tempo, reprograme a criação lógica "+
             "para outro momento ou escolha a opção \"Desativar banco de dados principal\" na página final " +
             "(Opções) deste assistente. (O comando QUIESCE não será usado se o principal estiver desativado)."}, 
        { "13467",   
                "\n\nPara evitar a desativação do banco de dados principal, saia do assistente, "+
            "ative o recurso Gerenciador de Recursos no principal, reinicie o principal (o principal DEVE ser " +
            "reiniciado após o Gerenciador de Recursos ser ativado) e, em seguida, reinicie o assistente."}, 
        { "13468", 
                "Erro ao desativar o banco de dados principal."}, 
        { "13469", "Informações de Conexão Direta"},
        { "13470", "O Data Guard Manager não pôde se conectar à configuração "
            + "por meio do banco de dados principal. Você pode se conectar à configuração por meio de um "
            + "dos bancos de dados stand-by especificando informações do serviço Oracle Net na formato "
            + "<host>:<porta>:<sid>.\nPor exemplo: orange:1521:orcl"},
        { "13471", "As informações de descoberta precisam ser atualizadas:"},
        { "13472", 
                "Erro ao ativar o log complementar no banco de dados principal."},
        { "13473", "A ativação do log complementar poderá demorar"
                + "\num pouco se houver operações"
                + "\ndo usuário em execução."},
        { "13474", 
                "Erro ao obter informações sobre a sessão privada."},
        { "13475", 
                "A instância não foi iniciada. Se você estiver usando um SPFILE "
                + "(Server Parameter File) no local default, poderá inicializar a instância.\n\n"
                + "Deseja continuar?"},
       { "13476", "\n   ADVERTÊNCIA: " +
            " Não é permitido alternar para {0}.\n    Motivo: "}, 
        { "13477", 
                "Redo Logs do Stand-by"},   
        { "13480", 
                "A configuração está definida para"},   
        { "13481", 
                "Defini\u00e7\u00f5es de Prote\u00e7\u00e3o de Dados:"},
        { "13482", 
               "N\u00e3o \u00e9 poss\u00edvel alternar para um stand-by l\u00f3gico com um "
            +  "stand-by f\u00edsico vi\u00e1vel."},
        { "13478", 
               "O Data Guard Manager não encontrou o executável Perl no Oracle Home {0} do nó {1}."},
        { "13479", 
                "O Data Guard Manager não encontrou o executável Perl especificado: {0}."},
        { "13483", 
               "Consulte o t\u00f3pico da ajuda Diagnóstico e Solução de Problemas Gerais para "
            + "corrigir este problema."} };
}
