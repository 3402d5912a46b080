/*
 * Stand-in for RxHttp's form request (rxhttp.wrapper.param.RxHttpFormParam), which no registry
 * here serves: posts the form fields to the path resolved against ApiConfig.baseUrl, off the main
 * thread, and parses the JSON answer with Gson. The cache of RxHttpPlugins answers when the
 * network fails.
 */
package rxhttp.wrapper.param;

import android.util.Log;

import com.google.gson.Gson;
import com.norrenor.eliloi.eywhc.entity.ApiConfig;

import java.io.IOException;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;

public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String url) {
        super(url);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(fetch(), type)).subscribeOn(Schedulers.io());
    }

    private String fetch() throws IOException {
        HttpUrl httpUrl = HttpUrl.get(ApiConfig.baseUrl).resolve(url);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        String cacheKey = RxHttpPlugins.cacheKey(httpUrl.toString(), params);
        if (debug) {
            Log.d("RxHttp", "POST " + httpUrl + " " + params);
        }
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).post(form.build()).build()).execute()) {
            String body = response.body().string();
            if (debug) {
                Log.d("RxHttp", response.code() + " " + body);
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + httpUrl);
            }
            RxHttpPlugins.writeCache(cacheKey, body);
            return body;
        } catch (IOException e) {
            String cached = RxHttpPlugins.readCache(cacheKey);
            if (cached == null) {
                throw e;
            }
            return cached;
        }
    }
}
