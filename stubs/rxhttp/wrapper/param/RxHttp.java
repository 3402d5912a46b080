/*
 * Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp, by liujingxing), which no registry here
 * serves: holds the OkHttp client and debug switch, and collects a request's form fields.
 */
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class RxHttp {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(formatArgs.length == 0 ? url : String.format(url, formatArgs));
    }

    public RxHttp add(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
