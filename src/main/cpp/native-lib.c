/* Strings the app reads through JNI: ad unit ids (none) and the four report templates. */
#include <jni.h>

#define STYLE "<style>h1,h5,th{color:#darkColor}th{background-color:#lightColor}</style>"

JNIEXPORT jstring JNICALL
Java_com_galverix_diary_utils_Ad_1Global_StrADFULL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_galverix_diary_utils_Ad_1Global_StrADBANNER(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL
Java_com_galverix_diary_utils_Ad_1Global_strADNative(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "");
}

/* TaskPreviewActivity: #projectName, #darkColor, #lightColor, #header */
JNIEXPORT jstring JNICALL
Java_com_galverix_diary_view_TaskPreviewActivity_strPDFHtmlAll(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env,
            "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" STYLE "</head>"
            "<body>#projectName#header</body></html>");
}

/* ActivityPreview: #projectName, #header, #detail, #darkColor, #lightColor, #totalHours, #table */
JNIEXPORT jstring JNICALL
Java_com_galverix_diary_view_ActivityPreview_strPDFHtmlWorkerList(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env,
            "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" STYLE "</head>"
            "<body><h1>#projectName</h1><h5>#header</h5><p>#detail</p>"
            "<table>#table</table><p>#totalHours</p></body></html>");
}

/* WorkerPreviewActivity: #header, #table, #darkColor, #lightColor */
JNIEXPORT jstring JNICALL
Java_com_galverix_diary_view_WorkerPreviewActivity_strPDFWorkerAll(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env,
            "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">" STYLE "</head>"
            "<body>#header#table</body></html>");
}

/* TransactionPreviewActivity: #header, which brings its own <body> */
JNIEXPORT jstring JNICALL
Java_com_galverix_diary_view_TransactionPreviewActivity_strPDFHtmlTransaction(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env,
            "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head>#header</html>");
}
