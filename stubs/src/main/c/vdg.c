/*
 * Stand-in for the native library "vdg": the agent gateway's RPC link to the agents
 * on the managed nodes (the natives of oracle.sysman.vdg.vdgConn.VdgnRPC). No agent runs here;
 * the agent of this machine is played inside this library and answers from its own state:
 *  - an outgoing connection reaches it when the agent name is an address of this machine;
 *  - the incoming side is a real TCP listener on the gateway's address; the agent connects to
 *    the address the gateway registers (registerUser) to deliver its notifications, each of
 *    which the gateway acknowledges (processNotificationClose) or rejects (then resent later);
 *  - event registrations are kept in a table (no event fires: nothing here evaluates them);
 *  - the agent's home is oms.vdg.agent_home (default ORACLE_HOME/stubs/agent), its directory
 *    AGENT_HOME/network/agent with its job library (jobs/<company>/<org>/<product>/<task>.tcl);
 *  - a job's script runs under tclsh as the user of this process (the stand-in cannot change
 *    user), with what the agent's Tcl gives jobs (ORACLE_HOME, oramsg(orainput), orafail,
 *    AGENT_ORACLE_HOME, getagenttraceinfo: this agent traces at level 0), and
 *    its status (JOB STARTED, then JOB COMPLETED or JOB FAILED, or JOB CANCELLED) with its
 *    output comes back as job notifications;
 *  - getFile copies a file of the agent's directory; its services.ora, when that directory holds
 *    none, is written from this machine: its node and the tnsnames.ora services whose host is
 *    this machine.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libvdg.so vdg.c -lpthread
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <errno.h>
#include <time.h>
#include <unistd.h>
#include <signal.h>
#include <pthread.h>
#include <poll.h>
#include <netdb.h>
#include <fcntl.h>
#include <sys/types.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <sys/wait.h>
#include <netinet/in.h>
#include <arpa/inet.h>

#define FN(name) Java_oracle_sysman_vdg_vdgConn_VdgnRPC_##name
#define PROD_VERSION "9.2.0.1.0"   /* what the agent reports as its release */
#define RPC_VERSION "2.0"
#define NULLSTR "SMP__NULL__STRING"

/* error codes of VdgNativeMethodException */
#define E_COMMN 2
#define E_NODE_DOWN 3
#define E_INTERNAL 5
#define E_JOB_NOTFOUND 106
#define E_JOB_FORK 116
#define E_EVT_FILE 202
#define E_EVT_NOTFOUND 206

enum { C_FREE, C_LISTEN, C_IN, C_OUT };
typedef struct { int kind; int fd; int accepted; } conn_t;

static conn_t *conns;
static int nconns;
static int listen_fd = -1;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char domain[256];
static char oms_host[256];
static int oms_port = -1;

/* the agent's own state */
typedef struct event { int id; char *name, *target, *type, *schedule; struct event *next; } event_t;
typedef struct job { int id; pid_t pid; int cancelled; struct job *next; } job_t;
static event_t *events;
static job_t *jobs;
static int next_event_id = 1, next_job_id = 1;
static int agent_fd = -1;                       /* agent's connection to the gateway */
static pthread_mutex_t agent_lock = PTHREAD_MUTEX_INITIALIZER;

/* ---------- helpers ---------- */

static void throw_vdg(JNIEnv *env, int code, const char *msg)
{
    jclass c = (*env)->FindClass(env, "oracle/sysman/vdg/VdgNativeMethodException");
    if (c == NULL) return;
    jmethodID m = (*env)->GetMethodID(env, c, "<init>", "(ILjava/lang/String;)V");
    jstring s = (*env)->NewStringUTF(env, msg ? msg : "");
    jobject e = (*env)->NewObject(env, c, m, code, s);
    if (e != NULL) (*env)->Throw(env, (jthrowable)e);
}

static char *jstr(JNIEnv *env, jstring s)
{
    if (s == NULL) return strdup("");
    const char *u = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(u ? u : "");
    if (u) (*env)->ReleaseStringUTFChars(env, s, u);
    return r;
}

static jobject call_obj(JNIEnv *env, jobject o, const char *name, const char *sig)
{
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->CallObjectMethod(env, o, (*env)->GetMethodID(env, c, name, sig));
}

static jint call_int(JNIEnv *env, jobject o, const char *name)
{
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, c, name, "()I"));
}

static jboolean call_bool(JNIEnv *env, jobject o, const char *name)
{
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->CallBooleanMethod(env, o, (*env)->GetMethodID(env, c, name, "()Z"));
}

static void call_void(JNIEnv *env, jobject o, const char *name, const char *sig, ...)
{
    va_list ap;
    jclass c = (*env)->GetObjectClass(env, o);
    jmethodID m = (*env)->GetMethodID(env, c, name, sig);
    va_start(ap, sig);
    (*env)->CallVoidMethodV(env, o, m, ap);
    va_end(ap);
}

static conn_t *slot(JNIEnv *env, int n)
{
    if (conns == NULL || n < 0 || n >= nconns) {
        throw_vdg(env, E_INTERNAL, "bad connection number");
        return NULL;
    }
    return &conns[n];
}

static void close_slot(conn_t *c)
{
    if (c->fd >= 0) close(c->fd);
    c->fd = -1; c->kind = C_FREE; c->accepted = 0;
}

/* value of (KEY=value) in a TNS address */
static void tns_value(const char *addr, const char *key, char *out, size_t n)
{
    char pat[32];
    snprintf(pat, sizeof pat, "(%s=", key);
    out[0] = 0;
    const char *p = strcasestr(addr, pat);
    if (p == NULL) return;
    p += strlen(pat);
    size_t i = 0;
    while (*p && *p != ')' && i + 1 < n) out[i++] = *p++;
    out[i] = 0;
}

/* An address of this machine is one a socket can bind to. */
static int is_this_host(const char *host)
{
    struct addrinfo hints = {0}, *res, *a;
    int local = 0;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, NULL, &hints, &res) != 0) return 0;
    for (a = res; a && !local; a = a->ai_next) {
        int fd = socket(a->ai_family, SOCK_STREAM, 0);
        if (fd < 0) continue;
        if (a->ai_family == AF_INET) ((struct sockaddr_in *)a->ai_addr)->sin_port = 0;
        else if (a->ai_family == AF_INET6) ((struct sockaddr_in6 *)a->ai_addr)->sin6_port = 0;
        if (bind(fd, a->ai_addr, a->ai_addrlen) == 0) local = 1;
        close(fd);
    }
    freeaddrinfo(res);
    return local;
}

static int tcp_connect(const char *host, int port)
{
    struct addrinfo hints = {0}, *res, *a;
    char ps[16];
    int fd = -1;
    hints.ai_socktype = SOCK_STREAM;
    snprintf(ps, sizeof ps, "%d", port);
    if (getaddrinfo(host, ps, &hints, &res) != 0) return -1;
    for (a = res; a; a = a->ai_next) {
        fd = socket(a->ai_family, SOCK_STREAM, 0);
        if (fd >= 0 && connect(fd, a->ai_addr, a->ai_addrlen) == 0) break;
        if (fd >= 0) close(fd);
        fd = -1;
    }
    freeaddrinfo(res);
    return fd;
}

static int write_all(int fd, const void *b, size_t n)
{
    const char *p = b;
    while (n > 0) {
        ssize_t w = write(fd, p, n);
        if (w <= 0) { if (w < 0 && errno == EINTR) continue; return -1; }
        p += w; n -= w;
    }
    return 0;
}

static int read_all(int fd, void *b, size_t n)
{
    char *p = b;
    while (n > 0) {
        ssize_t r = read(fd, p, n);
        if (r <= 0) { if (r < 0 && errno == EINTR) continue; return -1; }
        p += r; n -= r;
    }
    return 0;
}

static int write_str(int fd, const char *s)
{
    uint32_t n = htonl((uint32_t)strlen(s));
    return write_all(fd, &n, 4) || write_all(fd, s, strlen(s));
}

static char *read_str(int fd)
{
    uint32_t n;
    if (read_all(fd, &n, 4)) return NULL;
    n = ntohl(n);
    char *s = malloc(n + 1);
    if (s == NULL || read_all(fd, s, n)) { free(s); return NULL; }
    s[n] = 0;
    return s;
}

static void agent_name(char *buf, size_t n)
{
    if (gethostname(buf, n) != 0) snprintf(buf, n, "localhost");
}

/* agent time stamp: local time, MM-dd-yy HH:mm:ss */
static void agent_time(char *buf, size_t n)
{
    time_t t = time(NULL);
    struct tm tm;
    localtime_r(&t, &tm);
    strftime(buf, n, "%m-%d-%y %H:%M:%S", &tm);
}

/* agent time zone: seconds west of GMT */
static int agent_tz(void)
{
    time_t t = time(NULL);
    struct tm tm;
    localtime_r(&t, &tm);
    return (int)-tm.tm_gmtoff;
}

/* a system property of the JVM, or NULL */
static char *sys_prop(JNIEnv *env, const char *name)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID gp = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring v = (jstring)(*env)->CallStaticObjectMethod(env, sys, gp, (*env)->NewStringUTF(env, name));
    return v ? jstr(env, v) : NULL;
}

/* the agent's home: oms.vdg.agent_home, else ORACLE_HOME/stubs/agent */
static char *agent_home(JNIEnv *env)
{
    char *h = sys_prop(env, "oms.vdg.agent_home"), *oh;
    if (h) return h;
    oh = sys_prop(env, "ORACLE_HOME");
    h = malloc(strlen(oh ? oh : ".") + 16);
    sprintf(h, "%s/stubs/agent", oh ? oh : ".");
    free(oh);
    return h;
}

/*
 * The agent's discovery (its services.ora): this node, and each database service of the Oracle
 * home's tnsnames.ora (TNS_ADMIN, else ORACLE_HOME/network/admin) whose address is on this machine.
 */
static int write_services(const char *home, const char *dst)
{
    char node[256], path[2048], *buf = NULL;
    const char *admin = getenv("TNS_ADMIN");
    FILE *in, *out;
    long n = 0;
    agent_name(node, sizeof node);
    if (admin) snprintf(path, sizeof path, "%s/tnsnames.ora", admin);
    else snprintf(path, sizeof path, "%s/network/admin/tnsnames.ora", home);
    if ((out = fopen(dst, "w")) == NULL) return -1;
    fprintf(out, "%s = (ORACLE_NODE, %s, (ADDRESS=(PROTOCOL=tcp)(HOST=%s)(PORT=%d)))\n", node, node, node, 1748);
    if ((in = fopen(path, "r")) != NULL) {
        buf = malloc(1);
        char line[4096];
        while (fgets(line, sizeof line, in)) {           /* comments dropped, blanks squeezed out */
            char *c = strchr(line, '#');
            if (c) *c = 0;
            buf = realloc(buf, n + strlen(line) + 1);
            for (c = line; *c; c++) if (*c != ' ' && *c != '\t' && *c != '\r' && *c != '\n') buf[n++] = *c;
            buf[n++] = '\n';
        }
        fclose(in);
        buf[n] = 0;
        char *p = buf;
        while (*p) {                                    /* NAME=(DESCRIPTION...) */
            while (*p == '\n') p++;
            char *eq = strchr(p, '=');
            if (eq == NULL) break;
            char *d = eq + 1, name[256], desc[2048], host[256];
            int depth = 0, i = 0;
            snprintf(name, sizeof name, "%.*s", (int)(eq - p), p);
            while (*d == '\n') d++;
            do {
                if (*d == '(') depth++; else if (*d == ')') depth--;
                if (*d != '\n' && i + 1 < (int)sizeof desc) desc[i++] = *d;
                d++;
            } while (*d && depth > 0);
            desc[i] = 0;
            p = d;
            tns_value(desc, "HOST", host, sizeof host);
            if (strchr(name, '(') == NULL && *host && is_this_host(host))
                fprintf(out, "%s = (ORACLE_DATABASE, %s, %s)\n", name, node, desc);
        }
        free(buf);
    }
    return fclose(out);
}

/* ---------- the agent: notifications to the gateway ---------- */

/* Sends one notification and waits for the gateway's answer; 1 when acknowledged. */
static int agent_notify(int type, const char *header, const char *output, int lines, const char *mesg)
{
    int ok = 0;
    pthread_mutex_lock(&agent_lock);
    if (agent_fd < 0) {
        char h[256]; int p;
        pthread_mutex_lock(&lock);
        snprintf(h, sizeof h, "%s", oms_host); p = oms_port;
        pthread_mutex_unlock(&lock);
        if (p > 0 && (agent_fd = tcp_connect(h, p)) >= 0) {
            char a = 0;
            if (read_all(agent_fd, &a, 1) || a != 'A') { close(agent_fd); agent_fd = -1; }
        }
    }
    if (agent_fd >= 0) {
        uint32_t t = htonl(type), l = htonl(lines);
        char ack = 0;
        if (write_all(agent_fd, &t, 4) || write_str(agent_fd, header) || write_str(agent_fd, output)
            || write_all(agent_fd, &l, 4) || write_str(agent_fd, mesg) || read_all(agent_fd, &ack, 1)) {
            close(agent_fd); agent_fd = -1;
        } else ok = (ack == 1);
    }
    pthread_mutex_unlock(&agent_lock);
    return ok;
}

/* A notification the gateway rejects (or cannot take yet) is sent again, as agents queue them. */
static void job_status(int id, const char *status, const char *object, const char *output, const char *mesg)
{
    char node[256], ts[32], header[1024];
    int lines = 0, tries;
    const char *p;
    agent_name(node, sizeof node);
    agent_time(ts, sizeof ts);
    snprintf(header, sizeof header, "%d|%s|%s|%s|%s|%d|%s", id, status, *object ? object : NULLSTR,
             node, ts, agent_tz(), *domain ? domain : NULLSTR);
    for (p = output; *p; p++) if (*p == '\n') lines++;
    for (tries = 0; tries < 60; tries++) {
        if (agent_notify(1, header, *output ? output : NULLSTR, lines, *mesg ? mesg : NULLSTR)) return;
        sleep(2);
    }
}

typedef struct { int id; char *object, *script, *args, *home; long maxout; } jobrun_t;

static job_t *find_job(int id)
{
    job_t *j;
    for (j = jobs; j; j = j->next) if (j->id == id) return j;
    return NULL;
}

static void drop_job(int id)
{
    job_t **pp;
    for (pp = &jobs; *pp; pp = &(*pp)->next)
        if ((*pp)->id == id) { job_t *j = *pp; *pp = j->next; free(j); return; }
}

static void *run_job(void *arg)
{
    jobrun_t *r = arg;
    char path[] = "/tmp/vdgjobXXXXXX";
    int fd = mkstemp(path), pipefd[2], st = -1, cancelled = 0;
    size_t len = 0, cap = 4096;
    char *out = malloc(cap);
    out[0] = 0;
    job_status(r->id, "JOB STARTED", r->object, "", "");
    if (fd >= 0 && pipe(pipefd) == 0) {
        /* the job's argument list is tclsh's argv */
        const char *pre = "set argv [lindex $argv 0]\nset argc [llength $argv]\n"
            "set ORACLE_HOME [lindex $argv end]\nset argv [lrange $argv 0 end-1]\n"
            "set oramsg(orainput) {}\nproc orafail {msg} {puts $msg; exit 1}\n"
            "proc AGENT_ORACLE_HOME {} {global ORACLE_HOME; return $ORACLE_HOME}\n"
            "proc getagenttraceinfo {} {return 0}\n";
        write_all(fd, pre, strlen(pre));
        write_all(fd, r->script, strlen(r->script));
        close(fd);
        size_t l = strlen(r->args) + strlen(r->home) + 8;
        char *argv = malloc(l);
        snprintf(argv, l, "%s {%s}", r->args, r->home);        /* the agent's home comes last */
        pid_t pid = fork();
        if (pid == 0) {
            dup2(pipefd[1], 1); dup2(pipefd[1], 2);
            close(pipefd[0]); close(pipefd[1]);
            execlp("tclsh", "tclsh", path, argv, (char *)NULL);
            _exit(127);
        }
        free(argv);
        close(pipefd[1]);
        pthread_mutex_lock(&lock);
        job_t *j = find_job(r->id);
        if (j) j->pid = pid;
        pthread_mutex_unlock(&lock);
        ssize_t n;
        char buf[4096];
        while ((n = read(pipefd[0], buf, sizeof buf)) > 0) {
            if ((long)(len + n) > r->maxout) n = r->maxout - len;   /* the output kept is capped */
            if (n <= 0) continue;
            if (len + n + 1 > cap) { cap = (len + n + 1) * 2; out = realloc(out, cap); }
            memcpy(out + len, buf, n); len += n; out[len] = 0;
        }
        close(pipefd[0]);
        if (pid > 0) waitpid(pid, &st, 0);
    } else if (fd >= 0) close(fd);
    unlink(path);
    pthread_mutex_lock(&lock);
    job_t *j = find_job(r->id);
    if (j) cancelled = j->cancelled;
    drop_job(r->id);
    pthread_mutex_unlock(&lock);
    if (cancelled)
        job_status(r->id, "JOB CANCELLED", r->object, out, "");
    else if (st != -1 && WIFEXITED(st) && WEXITSTATUS(st) == 0)
        job_status(r->id, "JOB COMPLETED", r->object, out, "");
    else {
        char m[64];
        snprintf(m, sizeof m, "exit status %d", WIFEXITED(st) ? WEXITSTATUS(st) : -1);
        job_status(r->id, "JOB FAILED", r->object, out, m);
    }
    free(out); free(r->object); free(r->script); free(r->args); free(r->home); free(r);
    return NULL;
}

/* ---------- natives ---------- */

JNIEXPORT jboolean JNICALL FN(cleanUpStack)(JNIEnv *env, jclass cls, jint n)
{
    pthread_mutex_lock(&lock);
    if (conns && n >= 0 && n < nconns) close_slot(&conns[n]);
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

/* maxLayers connections; the domain (the user of the gateway's jobs) comes as the fourth value */
JNIEXPORT jboolean JNICALL FN(initLayers)(JNIEnv *env, jclass cls, jint maxLayers, jint timeout,
        jboolean ano, jstring dom, jstring nls, jstring version, jstring msg)
{
    char *d = jstr(env, dom);
    int i;
    signal(SIGPIPE, SIG_IGN);
    pthread_mutex_lock(&lock);
    if (conns == NULL) {
        conns = calloc(maxLayers, sizeof(conn_t));
        nconns = maxLayers;
        for (i = 0; i < nconns; i++) conns[i].fd = -1;
    }
    snprintf(domain, sizeof domain, "%s", d);
    pthread_mutex_unlock(&lock);
    free(d);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(listenForInConnections)(JNIEnv *env, jobject self, jint n, jstring addr)
{
    char *a = jstr(env, addr), host[256], port[16];
    struct addrinfo hints = {0}, *res = NULL, *ai;
    int fd = -1, on = 1;
    tns_value(a, "HOST", host, sizeof host);
    tns_value(a, "PORT", port, sizeof port);
    free(a);
    hints.ai_socktype = SOCK_STREAM;
    hints.ai_flags = AI_PASSIVE;
    if (getaddrinfo(*host ? host : NULL, port, &hints, &res) == 0) {
        for (ai = res; ai; ai = ai->ai_next) {
            fd = socket(ai->ai_family, SOCK_STREAM, 0);
            if (fd < 0) continue;
            setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on);
            if (bind(fd, ai->ai_addr, ai->ai_addrlen) == 0 && listen(fd, 16) == 0) break;
            close(fd); fd = -1;
        }
        freeaddrinfo(res);
    }
    if (fd < 0) {
        char m[300];
        snprintf(m, sizeof m, "cannot listen on %s:%s: %s", host, port, strerror(errno));
        throw_vdg(env, E_COMMN, m);
        return JNI_FALSE;
    }
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    if (c) { c->kind = C_LISTEN; c->fd = fd; listen_fd = fd; }
    pthread_mutex_unlock(&lock);
    if (!c) { close(fd); return JNI_FALSE; }
    return JNI_TRUE;
}

/* Connects an outgoing connection: the agent answers only for this machine. 0 or an error code. */
static int out_connect(JNIEnv *env, int n, jobject conn)
{
    jstring an = (jstring)call_obj(env, conn, "getAgentName", "()Ljava/lang/String;");
    char *agent = jstr(env, an);
    int local = is_this_host(agent);
    free(agent);
    if (!local) return E_NODE_DOWN;
    pthread_mutex_lock(&lock);
    if (n >= 0 && n < nconns) { conns[n].kind = C_OUT; conns[n].fd = -1; }
    pthread_mutex_unlock(&lock);
    return 0;
}

/*
 * Works the pending connection requests (create or destroy), then waits up to pollInterval
 * seconds for an agent's incoming connection, taken into connection n (this object).
 */
JNIEXPORT jboolean JNICALL FN(pollForConnectionEvents)(JNIEnv *env, jobject self, jint n,
        jint pollInterval, jstring listenHost, jobjectArray reqs)
{
    jsize i, cnt = reqs ? (*env)->GetArrayLength(env, reqs) : 0;
    for (i = 0; i < cnt; i++) {
        jobject r = (*env)->GetObjectArrayElement(env, reqs, i);
        int rn = call_int(env, r, "getConnectionNum");
        if (call_bool(env, r, "isConnCreStartPending")) {
            int err = out_connect(env, rn, r);
            if (err) call_void(env, r, "setErrorInfo", "(I)V", err);
            else call_void(env, r, "setOutConnVersionInfo", "(Ljava/lang/String;Ljava/lang/String;)V",
                           (*env)->NewStringUTF(env, PROD_VERSION), (*env)->NewStringUTF(env, RPC_VERSION));
        } else if (call_bool(env, r, "isConnDestroyPending")) {
            pthread_mutex_lock(&lock);
            if (rn >= 0 && rn < nconns) close_slot(&conns[rn]);
            pthread_mutex_unlock(&lock);
        }
        (*env)->DeleteLocalRef(env, r);
        if ((*env)->ExceptionCheck(env)) return JNI_FALSE;
    }
    if (listen_fd < 0) { throw_vdg(env, E_COMMN, "not listening"); return JNI_FALSE; }
    struct pollfd p = { listen_fd, POLLIN, 0 };
    int t = pollInterval > 0 ? pollInterval * 1000 : 0;
    if (poll(&p, 1, t) <= 0 || !(p.revents & POLLIN)) return JNI_FALSE;
    struct sockaddr_storage sa;
    socklen_t sl = sizeof sa;
    int fd = accept(listen_fd, (struct sockaddr *)&sa, &sl);
    if (fd < 0) return JNI_FALSE;
    char host[256] = "", serv[16] = "";
    getnameinfo((struct sockaddr *)&sa, sl, host, sizeof host, serv, sizeof serv, NI_NUMERICSERV);
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    if (c) { close_slot(c); c->kind = C_IN; c->fd = fd; }
    pthread_mutex_unlock(&lock);
    if (!c) { close(fd); return JNI_FALSE; }
    call_void(env, self, "setAddressInfo", "(Ljava/lang/String;I)V", (*env)->NewStringUTF(env, host), atoi(serv));
    return JNI_TRUE;
}

static jboolean answer_in(JNIEnv *env, int n, char a)
{
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    int fd = c ? c->fd : -1;
    if (c && a == 'A') c->accepted = 1;
    pthread_mutex_unlock(&lock);
    if (!c) return JNI_FALSE;
    if (fd < 0 || write_all(fd, &a, 1)) { throw_vdg(env, E_COMMN, "connection lost"); return JNI_FALSE; }
    if (a != 'A') { pthread_mutex_lock(&lock); close_slot(c); pthread_mutex_unlock(&lock); }
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(acceptInConnection)(JNIEnv *env, jobject self, jint n)
{
    return answer_in(env, n, 'A');
}

JNIEXPORT jboolean JNICALL FN(rejectInConnection)(JNIEnv *env, jobject self, jint n)
{
    return answer_in(env, n, 'R');
}

/* the out connection n must be connected to the agent */
static int out_ok(JNIEnv *env, int n)
{
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    int ok = c && c->kind == C_OUT;
    pthread_mutex_unlock(&lock);
    if (c && !ok) throw_vdg(env, E_COMMN, "not connected to the agent");
    return ok;
}

JNIEXPORT jintArray JNICALL FN(getEventRegnIds)(JNIEnv *env, jobject self, jint n)
{
    if (!out_ok(env, n)) return NULL;
    int cnt = 0, i = 0;
    event_t *e;
    pthread_mutex_lock(&lock);
    for (e = events; e; e = e->next) cnt++;
    jint *ids = malloc(sizeof(jint) * (cnt + 1));
    for (e = events; e; e = e->next) ids[i++] = e->id;
    pthread_mutex_unlock(&lock);
    jintArray a = (*env)->NewIntArray(env, cnt);
    if (a) (*env)->SetIntArrayRegion(env, a, 0, cnt, ids);
    free(ids);
    return a;
}

/* a notification (or the agent's close) waits on incoming connection n */
JNIEXPORT jboolean JNICALL FN(pollForNotification)(JNIEnv *env, jobject self, jint n)
{
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    int fd = c ? c->fd : -1, acc = c ? c->accepted : 0;
    pthread_mutex_unlock(&lock);
    if (!c) return JNI_FALSE;
    if (fd < 0 || !acc) return JNI_FALSE;
    struct pollfd p = { fd, POLLIN, 0 };
    if (poll(&p, 1, 0) <= 0) return JNI_FALSE;
    char b;
    if (recv(fd, &b, 1, MSG_PEEK) <= 0) { throw_vdg(env, E_COMMN, "agent closed the connection"); return JNI_FALSE; }
    return JNI_TRUE;
}

static void set_event(JNIEnv *env, event_t *e, jobject info)
{
    free(e->name); free(e->target); free(e->type); free(e->schedule);
    e->name = jstr(env, (jstring)call_obj(env, info, "getName", "()Ljava/lang/String;"));
    e->target = jstr(env, (jstring)call_obj(env, info, "getTargetName", "()Ljava/lang/String;"));
    e->type = jstr(env, (jstring)call_obj(env, info, "getTargetType", "()Ljava/lang/String;"));
    e->schedule = jstr(env, (jstring)call_obj(env, info, "getSchedule", "()Ljava/lang/String;"));
}

static int add_event(JNIEnv *env, jobject info)
{
    event_t *e = calloc(1, sizeof *e);
    set_event(env, e, info);
    pthread_mutex_lock(&lock);
    e->id = next_event_id++;
    e->next = events; events = e;
    pthread_mutex_unlock(&lock);
    return e->id;
}

static int remove_event(int id)
{
    event_t **pp;
    int found = 0;
    pthread_mutex_lock(&lock);
    for (pp = &events; *pp; pp = &(*pp)->next)
        if ((*pp)->id == id) {
            event_t *e = *pp; *pp = e->next;
            free(e->name); free(e->target); free(e->type); free(e->schedule); free(e);
            found = 1; break;
        }
    pthread_mutex_unlock(&lock);
    return found;
}

JNIEXPORT jboolean JNICALL FN(registerEvent)(JNIEnv *env, jobject self, jint n, jobject info)
{
    if (!out_ok(env, n)) return JNI_FALSE;
    call_void(env, info, "setAgentId", "(I)V", add_event(env, info));
    call_void(env, info, "setErrorInfo", "(ILjava/lang/String;)V", 0, (*env)->NewStringUTF(env, ""));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(unRegisterEvent)(JNIEnv *env, jobject self, jint n, jint id)
{
    if (!out_ok(env, n)) return JNI_FALSE;
    if (!remove_event(id)) { throw_vdg(env, E_EVT_NOTFOUND, "no such event registration"); return JNI_FALSE; }
    return JNI_TRUE;
}

/* per test: 1 add, 2 remove, 3 modify, 4 nothing (VdgV1EventInfo.AGENT_OPN_*) */
JNIEXPORT jboolean JNICALL FN(modifyEvent)(JNIEnv *env, jobject self, jint n, jobjectArray list)
{
    if (!out_ok(env, n)) return JNI_FALSE;
    jsize i, cnt = list ? (*env)->GetArrayLength(env, list) : 0;
    int failed = 0;
    for (i = 0; i < cnt; i++) {
        jobject info = (*env)->GetObjectArrayElement(env, list, i);
        int op = call_int(env, info, "getAgentOpn"), id = call_int(env, info, "getAgentId"), err = 0;
        if (op == 1) call_void(env, info, "setAgentId", "(I)V", add_event(env, info));
        else if (op == 2) { if (!remove_event(id)) err = E_EVT_NOTFOUND; }
        else if (op == 3) {
            event_t *e;
            pthread_mutex_lock(&lock);
            for (e = events; e && e->id != id; e = e->next) ;
            pthread_mutex_unlock(&lock);
            if (e) set_event(env, e, info); else err = E_EVT_NOTFOUND;
        }
        call_void(env, info, "setErrorInfo", "(ILjava/lang/String;)V", err,
                  (*env)->NewStringUTF(env, err ? "no such event registration" : ""));
        if (err) failed = 1;
        (*env)->DeleteLocalRef(env, info);
    }
    if (failed) { throw_vdg(env, E_EVT_FILE, "event test failed"); return JNI_FALSE; }
    return JNI_TRUE;
}

/* reads the waiting notification of connection n into this connection's notification fields */
JNIEXPORT jboolean JNICALL FN(processNotification)(JNIEnv *env, jobject self, jint n)
{
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    int fd = c ? c->fd : -1;
    pthread_mutex_unlock(&lock);
    if (!c) return JNI_FALSE;
    uint32_t type, lines;
    char *h = NULL, *o = NULL, *m = NULL;
    if (fd < 0 || read_all(fd, &type, 4) || !(h = read_str(fd)) || !(o = read_str(fd))
        || read_all(fd, &lines, 4) || !(m = read_str(fd))) {
        free(h); free(o); free(m);
        throw_vdg(env, E_COMMN, "cannot read the notification");
        return JNI_FALSE;
    }
    call_void(env, self, "setNotifInfo", "(ILjava/lang/String;Ljava/lang/String;ILjava/lang/String;)V",
              (jint)ntohl(type), (*env)->NewStringUTF(env, h), (*env)->NewStringUTF(env, o),
              (jint)ntohl(lines), (*env)->NewStringUTF(env, m));
    free(h); free(o); free(m);
    return JNI_TRUE;
}

/* acknowledges (ok) or rejects the notification just read */
JNIEXPORT jboolean JNICALL FN(processNotificationClose)(JNIEnv *env, jobject self, jboolean ok, jint n)
{
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    int fd = c ? c->fd : -1;
    pthread_mutex_unlock(&lock);
    if (!c) return JNI_FALSE;
    char a = ok ? 1 : 0;
    if (fd < 0 || write_all(fd, &a, 1)) { throw_vdg(env, E_COMMN, "connection lost"); return JNI_FALSE; }
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(tearDownAgentConnection)(JNIEnv *env, jobject self, jint n)
{
    pthread_mutex_lock(&lock);
    if (conns && n >= 0 && n < nconns) {
        if (conns[n].fd == listen_fd) listen_fd = -1;
        close_slot(&conns[n]);
    }
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(setupOutConnection)(JNIEnv *env, jobject self, jint n, jstring home, jstring sid)
{
    int err = out_connect(env, n, self);
    if (err) { throw_vdg(env, err, "the agent does not answer"); return JNI_FALSE; }
    call_void(env, self, "setOutConnVersionInfo", "(Ljava/lang/String;Ljava/lang/String;)V",
              (*env)->NewStringUTF(env, PROD_VERSION), (*env)->NewStringUTF(env, RPC_VERSION));
    return JNI_TRUE;
}

/* the gateway tells the agent where its notifications go: a TNS address */
JNIEXPORT jboolean JNICALL FN(registerUser)(JNIEnv *env, jobject self, jint n, jstring addr)
{
    if (!out_ok(env, n)) return JNI_FALSE;
    char *a = jstr(env, addr), h[256], p[16];
    tns_value(a, "HOST", h, sizeof h);
    tns_value(a, "PORT", p, sizeof p);
    free(a);
    pthread_mutex_lock(&lock);
    if (strcmp(h, oms_host) || atoi(p) != oms_port) {
        snprintf(oms_host, sizeof oms_host, "%s", h);
        oms_port = atoi(p);
        pthread_mutex_unlock(&lock);
        pthread_mutex_lock(&agent_lock);          /* next notification connects anew */
        if (agent_fd >= 0) { close(agent_fd); agent_fd = -1; }
        pthread_mutex_unlock(&agent_lock);
    } else pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

/* the stand-in agent keeps no crypto context: false, so the gateway treats it as insecure */
JNIEXPORT jboolean JNICALL FN(establishCryptoCtx)(JNIEnv *env, jobject self, jint n, jstring key, jint ver)
{
    if (!out_ok(env, n)) return JNI_FALSE;
    return JNI_FALSE;
}

/*
 * As VdgConnection.submitJob passes them: target name, target type, user, password, script,
 * input files, schedule, argument count, arguments, fixit, maximum output size.
 */
JNIEXPORT jboolean JNICALL FN(submitJob)(JNIEnv *env, jobject self, jint n, jstring target,
        jstring ttype, jstring user, jstring pw, jstring script, jobjectArray files, jstring sched,
        jint argc, jstring args, jboolean fixit, jlong maxout)
{
    if (!out_ok(env, n)) return JNI_FALSE;
    jobrun_t *r = calloc(1, sizeof *r);
    job_t *j = calloc(1, sizeof *j);
    char ts[32];
    pthread_t t;
    r->object = jstr(env, target);
    r->script = jstr(env, script);
    r->args = jstr(env, args);
    r->maxout = maxout > 0 ? maxout : 262144;
    r->home = agent_home(env);
    pthread_mutex_lock(&lock);
    /* a real agent outlives the server and never gives a job id twice: this one, started anew with
       each server, counts on from the clock, so the gateway's SMP_VDG_JOBID_MAP holds no id it gives */
    if (next_job_id == 1) next_job_id = (int)(time(NULL) % 20000000) * 100 + 1;
    r->id = j->id = next_job_id++;
    j->pid = -1;
    j->next = jobs; jobs = j;
    pthread_mutex_unlock(&lock);
    agent_time(ts, sizeof ts);
    call_void(env, self, "setJobInfo", "(IILjava/lang/String;)V", r->id, agent_tz(), (*env)->NewStringUTF(env, ts));
    if (pthread_create(&t, NULL, run_job, r) != 0) {
        pthread_mutex_lock(&lock); drop_job(r->id); pthread_mutex_unlock(&lock);
        free(r->object); free(r->script); free(r->args); free(r->home); free(r);
        throw_vdg(env, E_JOB_FORK, "cannot start the job");
        return JNI_FALSE;
    }
    pthread_detach(t);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(cancelJob)(JNIEnv *env, jobject self, jint n, jboolean kill_, jint id)
{
    if (!out_ok(env, n)) return JNI_FALSE;
    pthread_mutex_lock(&lock);
    job_t *j = find_job(id);
    if (j) { j->cancelled = 1; if (j->pid > 0) kill(j->pid, SIGTERM); }
    pthread_mutex_unlock(&lock);
    if (!j) { throw_vdg(env, E_JOB_NOTFOUND, "no such job"); return JNI_FALSE; }
    return JNI_TRUE;
}

/*
 * As VdgConnection.getFile passes them: the local file to write, then the name of the file in
 * the agent's directory (AGENT_HOME/network/agent). The agent's
 * services.ora, when that directory holds none, is its discovery of this machine.
 */
JNIEXPORT jboolean JNICALL FN(getFile)(JNIEnv *env, jobject self, jint n, jstring local, jstring remote)
{
    pthread_mutex_lock(&lock);
    conn_t *c = slot(env, n);
    pthread_mutex_unlock(&lock);
    if (!c) return JNI_FALSE;
    jstring an = (jstring)call_obj(env, self, "getAgentName", "()Ljava/lang/String;");
    char *agent = jstr(env, an);
    int here = is_this_host(agent);
    free(agent);
    if (!here) { throw_vdg(env, E_NODE_DOWN, "the agent does not answer"); return JNI_FALSE; }
    char *dst = jstr(env, local), *name = jstr(env, remote), src[4096], dir[2048];
    char *pd = agent_home(env), *home = sys_prop(env, "ORACLE_HOME");
    snprintf(dir, sizeof dir, "%s/network/agent", pd);
    snprintf(src, sizeof src, "%s/%s", dir, name);
    int in = open(src, O_RDONLY), out = -1, ok = 0;
    if (in < 0 && strcmp(name, "services.ora") == 0)
        ok = write_services(home ? home : ".", dst) == 0;
    else if (in >= 0 && (out = open(dst, O_WRONLY | O_CREAT | O_TRUNC, 0644)) >= 0) {
        char buf[8192];
        ssize_t r;
        ok = 1;
        while ((r = read(in, buf, sizeof buf)) > 0) if (write_all(out, buf, r)) { ok = 0; break; }
        if (r < 0) ok = 0;
    }
    if (in >= 0) close(in);
    if (out >= 0) close(out);
    free(pd); free(home);
    if (!ok) {
        char m[4200];
        snprintf(m, sizeof m, "cannot copy %s to %s: %s", src, dst, strerror(errno));
        free(dst); free(name);
        throw_vdg(env, E_INTERNAL, m);
        return JNI_FALSE;
    }
    free(dst); free(name);
    return JNI_TRUE;
}
