/*
 * An OkHttp interceptor that stamps each outgoing request with app version, channel, device
 * identifiers, Hume channel and version, and a bearer token. It then sends the request and logs
 * the URL, any POST form fields, up to 1 MB of the response body, and the elapsed time.
 */
package com.caldedor.look.network;

import android.util.Log;

import com.bytedance.hume.readapk.HumeSDK;
import com.caldedor.look.biz.UserBiz;
import com.caldedor.look.utils.TelephoneUtil;
import com.caldedor.look.utils.XgAppUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RequetInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {


        String humeChannel = HumeSDK.getChannel(XgAppUtils.getContext());
        String humeVersion = HumeSDK.getVersion();
        Request originalRequest = chain.request();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values. The token is read on every request, so a new login
        // applies from the next call.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .addHeader("version-name", String.valueOf(XgAppUtils.getVersionCode()))
                .addHeader("version-no", XgAppUtils.getVersionName())
                .addHeader("product-id", "0001")
                .addHeader("channel", XgAppUtils.getChannel())
                .addHeader("X-Request-Phone-Model", TelephoneUtil.getModel())
                .addHeader("X-Request-Phone-Oaid", TelephoneUtil.getOaid())
                .addHeader("X-Request-Phone-Android-Id", TelephoneUtil.getAndroidId())
                .addHeader("X-Request-User-Uuid", TelephoneUtil.getUniqueDeviceId())
                .addHeader("X-Request-HumeVersion", humeVersion)
                .addHeader("X-Request-HumeChannel", humeChannel)
                .addHeader("Authorization", "Bearer " + UserBiz.getInstance().getToken());

        Request request = requestBuilder.build();
        // Timing starts after the headers are built, so it covers the rest of the chain and the
        // network round trip.
        long startTime = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // peekBody copies at most 1 MB without consuming the body, so the response returned below
        // can still be read in full. Only the logged text is cut off.
        String s = response.peekBody(1024 * 1024).string();//最多读取1MB的数据


        Log.e("TAG", "\nrequestUrl=" + request.url());

        if ("POST".equals(request.method())) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                // Only form bodies are logged. A JSON or other POST body leaves the object empty,
                // and nothing is printed for it.
                if (request.body() instanceof FormBody) {
                    //post表单提交
                    FormBody body = (FormBody) request.body();
                    for (int i = 0; i < body.size(); i++) {
                        // The names and values are logged in their URL-encoded form, not decoded.
                        jsonObject.put(body.encodedName(i), body.encodedValue(i));
                    }
                    Log.e("TAG", "入参JSON= " + jsonObject);

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
        Log.e("TAG", "出参JSON=" + s);
        long endTime = System.currentTimeMillis();
        Log.e("TAG", "----------耗时:" + (endTime - startTime) + "毫秒----------");

        // Returns the response unchanged; peeking left its body unread for the caller.
        return response;
    }
}
