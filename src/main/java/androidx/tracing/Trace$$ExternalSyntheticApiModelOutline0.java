/*
 * Static helpers that each construct a new platform object (three builders and one WebMessage) and
 * return it without setting any fields; two further methods take no arguments and do nothing.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static GetTopicsRequest.Builder m_2() {
        return new GetTopicsRequest.Builder();
    }

    public static DeletionRequest.Builder m() {
        return new DeletionRequest.Builder();
    }

    public static TracingConfig.Builder m_3() {
        return new TracingConfig.Builder();
    }

    /**
     * Passes the text and port array straight to the WebMessage constructor, with no checks here.
     */
    public static WebMessage m(String str, WebMessagePort[] webMessagePortArr) {
        return new WebMessage(str, webMessagePortArr);
    }

    /**
     * Empty body, so calling this has no effect.
     */
    public static void m_4() {}

    public static void m$1() {}
}
