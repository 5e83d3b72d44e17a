/*
 * Stand-in for the native library "VDOGW": the Windows bridge's OLE gateway, which
 * oracle.sysman.vdo.BridgeApp loads once it has made its component (the natives of
 * oracle.sysman.vdo.BridgeComponent). On Windows the gateway put that component before the OLE
 * client programs and passed it their calls; no OLE client runs here, so the gateway plays one:
 *  - what the bridge notifies its clients of (a job's status and output, events, target states)
 *    is handed on as lines "VDOGW: ..." through the bridge's trace, BridgeComponent.doTrace
 *    (its standard output);
 *  - with vdogw.logon=user/password@domain set, a thread of the gateway takes the component
 *    (BridgeApp.getBridgeComponent) and makes an OLE client's calls on it: it logs on, registers
 *    as the application VDOGW.Client, lists the nodes and the databases with their state and
 *    registers its interest in the events of each; with vdogw.job="<Tcl script> [parameters]" it
 *    creates a job of that script on the first node, commits it and waits for its end (its job
 *    notifications). At a line or the end of its standard input it logs off, and the bridge,
 *    serving no client, ends.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o libVDOGW.so vdogw.c -lpthread
 */
#include <jni.h>
#include <stdio.h>
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <pthread.h>

#define FN(name) Java_oracle_sysman_vdo_BridgeComponent_##name
#define APP "VDOGW.Client"
#define JOB "Loracle/sysman/vdo/BridgeJob;"
#define STR "Ljava/lang/String;"

static JavaVM *jvm;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t ended = PTHREAD_COND_INITIALIZER;
static int last_ended = -1;                  /* the last job whose end was notified */

static char *jstr(JNIEnv *env, jstring s)
{
    if (s == NULL) return strdup("");
    const char *u = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(u ? u : "");
    if (u) (*env)->ReleaseStringUTFChars(env, s, u);
    return r;
}

/* one line handed on through BridgeComponent.doTrace */
static void say(JNIEnv *env, const char *fmt, ...)
{
    va_list ap;
    va_start(ap, fmt);
    int n = vsnprintf(NULL, 0, fmt, ap);
    va_end(ap);
    char *b = malloc(n + 2);
    va_start(ap, fmt);
    vsnprintf(b, n + 1, fmt, ap);
    va_end(ap);
    strcpy(b + n, "\n");
    jclass c = (*env)->FindClass(env, "oracle/sysman/vdo/BridgeComponent");
    jmethodID m = (*env)->GetStaticMethodID(env, c, "doTrace", "(" STR ")Z");
    (*env)->CallStaticBooleanMethod(env, c, m, (*env)->NewStringUTF(env, b));
    free(b);
}

/* a pending exception is said, with what failed, and cleared: 1 */
static int failed(JNIEnv *env, const char *what)
{
    jthrowable e = (*env)->ExceptionOccurred(env);
    if (e == NULL) return 0;
    (*env)->ExceptionClear(env);
    jclass c = (*env)->GetObjectClass(env, e);
    char *s = jstr(env, (*env)->CallObjectMethod(env, e, (*env)->GetMethodID(env, c, "toString", "()" STR)));
    say(env, "VDOGW: %s failed: %s", what, s);
    free(s);
    return 1;
}

/* a String getter of o ("" when it throws) */
static char *get_str(JNIEnv *env, jobject o, const char *name)
{
    jclass c = (*env)->GetObjectClass(env, o);
    jstring s = (*env)->CallObjectMethod(env, o, (*env)->GetMethodID(env, c, name, "()" STR));
    if ((*env)->ExceptionCheck(env)) { (*env)->ExceptionClear(env); s = NULL; }
    return jstr(env, s);
}

static jint get_int(JNIEnv *env, jobject o, const char *name)
{
    jclass c = (*env)->GetObjectClass(env, o);
    return (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, c, name, "()I"));
}

/* the target of a notification: "type name" */
static char *target_of(JNIEnv *env, jobject n)
{
    jclass c = (*env)->GetObjectClass(env, n);
    jobject t = (*env)->CallObjectMethod(env, n, (*env)->GetMethodID(env, c, "getTarget",
                                         "()Loracle/sysman/emSDK/common/target/Target;"));
    char *name = strdup(""), *type = strdup("");
    if (t != NULL) {
        jclass tc = (*env)->GetObjectClass(env, t);
        free(name); free(type);
        name = jstr(env, (*env)->GetObjectField(env, t, (*env)->GetFieldID(env, tc, "name", STR)));
        type = jstr(env, (*env)->GetObjectField(env, t, (*env)->GetFieldID(env, tc, "type", STR)));
    }
    char *r = malloc(strlen(name) + strlen(type) + 2);
    sprintf(r, "%s %s", type, name);
    free(name); free(type);
    return r;
}

/* ---------- what the bridge notifies its clients of ---------- */

static const char *status_name(int s)
{
    static const char *names[] = { "none", "submitted", "started", "holding", "cancelled",
                                   "failed", "completed", "expired", "intermediate" };
    return s >= 0 && s <= 8 ? names[s] : "?";
}

JNIEXPORT void JNICALL FN(nJobNotify)(JNIEnv *env, jobject self, jstring app, jint id, jstring stamp,
                                      jstring node, jint status, jstring output)
{
    char *a = jstr(env, app), *t = jstr(env, stamp), *n = jstr(env, node), *o = jstr(env, output);
    say(env, "VDOGW: job notification to %s: job %d on %s at %s: %s (%d)%s%s", a, id, n, t,
        status_name(status), status, *o ? ", output:\n" : "", o);
    free(a); free(t); free(n); free(o);
    if (status >= 4 && status <= 7) {                 /* cancelled, failed, completed, expired */
        pthread_mutex_lock(&lock);
        last_ended = id;
        pthread_cond_broadcast(&ended);
        pthread_mutex_unlock(&lock);
    }
}

JNIEXPORT void JNICALL FN(nEventNotify)(JNIEnv *env, jobject self, jobject event)
{
    char *name = get_str(env, event, "getName"), *node = get_str(env, event, "getNode");
    char *target = target_of(env, event);
    say(env, "VDOGW: event notification: %s on %s (node %s): severity %d, status %d", name, target,
        node, get_int(env, event, "getSeverity"), get_int(env, event, "getStatus"));
    free(name); free(node); free(target);
}

JNIEXPORT void JNICALL FN(nTargetNotify)(JNIEnv *env, jobject self, jobject tn)
{
    char *node = get_str(env, tn, "getNode"), *target = target_of(env, tn);
    say(env, "VDOGW: target notification: %s (node %s): state %d", target, node, get_int(env, tn, "getState"));
    free(node); free(target);
}

/* ---------- the OLE client ---------- */

static jstring js(JNIEnv *env, const char *s)
{
    return (*env)->NewStringUTF(env, s);
}

static jmethodID method(JNIEnv *env, jobject o, const char *name, const char *sig)
{
    return (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, sig);
}

static jobjectArray strings1(JNIEnv *env, const char *s)
{
    return (*env)->NewObjectArray(env, 1, (*env)->FindClass(env, "java/lang/String"), js(env, s));
}

/* Lists the targets of the V1 type with their state and registers interest in their events;
   the first one's name goes to first (when given). 0 when a call fails. */
static int list(JNIEnv *env, jobject comp, const char *v1type, char *first, size_t n)
{
    jobject v = (*env)->CallObjectMethod(env, comp, method(env, comp, "getObjectList",
        "(" STR STR STR "Z)Ljava/util/Vector;"), js(env, v1type), js(env, ""), js(env, ""), JNI_FALSE);
    if (failed(env, "getObjectList")) return 0;
    jint i, cnt = (*env)->CallIntMethod(env, v, method(env, v, "size", "()I"));
    say(env, "VDOGW: %d target(s) of type %s", cnt, v1type);
    for (i = 0; i < cnt; i++) {
        jobject d = (*env)->CallObjectMethod(env, v, method(env, v, "elementAt", "(I)Ljava/lang/Object;"), i);
        jclass dc = (*env)->GetObjectClass(env, d);
        jstring name = (*env)->GetObjectField(env, d, (*env)->GetFieldID(env, dc, "name", STR));
        jstring type = (*env)->GetObjectField(env, d, (*env)->GetFieldID(env, dc, "type", STR));
        jshort state = (*env)->CallShortMethod(env, comp, method(env, comp, "getObjectState", "(" STR STR "Z)S"),
                                               js(env, v1type), name, JNI_FALSE);
        if (failed(env, "getObjectState")) return 0;
        jboolean reg = (*env)->CallBooleanMethod(env, comp, method(env, comp, "registerEventInterest",
                                                 "(" STR STR STR ")Z"), js(env, APP), type, name);
        if (failed(env, "registerEventInterest")) return 0;
        char *nm = jstr(env, name), *ty = jstr(env, type);
        say(env, "VDOGW:   %s (%s): state %d; event interest registered: %s", nm, ty, state, reg ? "yes" : "no");
        if (i == 0 && first) snprintf(first, n, "%s", nm);
        free(nm); free(ty);
    }
    return 1;
}

/* Creates and commits a job of the script (with its parameters) on the node; its V1 id or -1. */
static int submit(JNIEnv *env, jobject comp, const char *node, const char *script, const char *params)
{
    jobject job = (*env)->CallObjectMethod(env, comp, method(env, comp, "createJob", "()" JOB));
    if (failed(env, "createJob")) return -1;
    (*env)->CallBooleanMethod(env, comp, method(env, comp, "initJob", "(" JOB "IZZ)Z"), job, 0, JNI_FALSE, JNI_FALSE);
    if (failed(env, "initJob")) return -1;
    (*env)->CallBooleanMethod(env, comp, method(env, comp, "setJobDestinationsEx", "(" JOB STR "[" STR "[" STR ")Z"),
                              job, js(env, "NODE"), strings1(env, node), strings1(env, params));
    if (failed(env, "setJobDestinationsEx")) return -1;
    jboolean ok = (*env)->CallBooleanMethod(env, comp, method(env, comp, "setJobScript", "(" JOB STR "[" STR ")Z"),
                                            job, js(env, script), NULL);
    if (failed(env, "setJobScript")) return -1;
    if (!ok) { say(env, "VDOGW: cannot read the job script %s", script); return -1; }
    (*env)->CallBooleanMethod(env, comp, method(env, comp, "setJobNotificationObjectProgID", "(" JOB STR ")Z"),
                              job, js(env, APP));
    jint id = (*env)->CallIntMethod(env, comp, method(env, comp, "commitJob", "(" JOB ")I"), job);
    if (failed(env, "commitJob")) return -1;
    say(env, "VDOGW: job %d committed: %s %s on %s", id, script, params, node);
    return id;
}

typedef struct { char *logon, *job; } client_t;

static void *client(void *arg)
{
    client_t *cl = arg;
    JNIEnv *env;
    int rc = 1;
    if ((*jvm)->AttachCurrentThread(jvm, (void **)&env, NULL) != JNI_OK) return NULL;
    char *user = cl->logon, *pw = strchr(user, '/'), *dom = strrchr(user, '@');
    if (pw == NULL || dom == NULL || dom < pw) {
        say(env, "VDOGW: vdogw.logon is not user/password@domain");
        goto out;
    }
    *pw++ = 0; *dom++ = 0;
    jclass ac = (*env)->FindClass(env, "oracle/sysman/vdo/BridgeApp");
    jobject comp = (*env)->CallStaticObjectMethod(env, ac,
        (*env)->GetStaticMethodID(env, ac, "getBridgeComponent", "()Loracle/sysman/vdo/BridgeComponent;"));
    if (comp == NULL) { say(env, "VDOGW: the bridge has no component"); goto out; }

    say(env, "VDOGW: logging on as %s to %s", user, dom);
    jboolean in = (*env)->CallBooleanMethod(env, comp, method(env, comp, "doLogin", "(" STR STR STR ")Z"),
                                            js(env, user), js(env, pw), js(env, dom));
    if (failed(env, "doLogin")) goto out;
    say(env, "VDOGW: logged on: %s", in ? "yes" : "no");
    (*env)->CallBooleanMethod(env, comp, method(env, comp, "registerApplication", "(" STR ")Z"), js(env, APP));
    if (failed(env, "registerApplication")) goto off;

    char node[256] = "";
    if (!list(env, comp, "NODE", node, sizeof node) || !list(env, comp, "DATABASE", NULL, 0)) goto off;

    if (cl->job && *node) {
        char *script = cl->job, *params = script + strcspn(script, " ");
        if (*params) *params++ = 0;
        int id = submit(env, comp, node, script, params);
        if (id >= 0) {
            struct timespec until;
            clock_gettime(CLOCK_REALTIME, &until);
            until.tv_sec += 300;
            pthread_mutex_lock(&lock);
            while (last_ended != id && pthread_cond_timedwait(&ended, &lock, &until) == 0) ;
            pthread_mutex_unlock(&lock);
            if (last_ended != id) say(env, "VDOGW: job %d has not ended in 5 minutes", id);
        }
    }
    say(env, "VDOGW: logged on; ENTER logs off");
    while (getchar() != '\n' && !feof(stdin)) ;
off:
    (*env)->CallBooleanMethod(env, comp, method(env, comp, "cancelAllEvents", "(" STR ")Z"), js(env, APP));
    (*env)->CallBooleanMethod(env, comp, method(env, comp, "deRegisterApplication", "(" STR ")Z"), js(env, APP));
    (*env)->CallVoidMethod(env, comp, method(env, comp, "shutdownBridge", "()V"));
    if (!failed(env, "shutdownBridge")) { say(env, "VDOGW: logged off"); rc = 0; }
out:
    {
        jclass sc = (*env)->FindClass(env, "java/lang/System");
        (*env)->CallStaticVoidMethod(env, sc, (*env)->GetStaticMethodID(env, sc, "exit", "(I)V"), rc);
    }
    (*jvm)->DetachCurrentThread(jvm);
    return NULL;
}

static char *sys_prop(JNIEnv *env, const char *name)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jstring v = (*env)->CallStaticObjectMethod(env, sys,
        (*env)->GetStaticMethodID(env, sys, "getProperty", "(" STR ")" STR), js(env, name));
    return v ? jstr(env, v) : NULL;
}

/* BridgeApp has loaded the gateway: its client, when one is set, starts. */
JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *env;
    pthread_t t;
    jvm = vm;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_8) != JNI_OK) return JNI_ERR;
    client_t *cl = calloc(1, sizeof *cl);
    cl->logon = sys_prop(env, "vdogw.logon");
    cl->job = sys_prop(env, "vdogw.job");
    if (cl->logon && pthread_create(&t, NULL, client, cl) == 0) pthread_detach(t);
    return JNI_VERSION_1_8;
}
