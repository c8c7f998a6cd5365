/*
 * Every request in the app goes through one OkHttp client, and each reply comes back on the main
 * thread. The public forms differ only in method, module, params, response class and tag, and each
 * one calls send. send builds the JSON body and URL, adds the current UserInfo headers, replays
 * any stored success through onCache, and then enqueues the call. The reply is parsed on OkHttp's
 * thread and routed to one ResponseCallback method through deliver. The static cache is shared by
 * all requests and is filled only by replies whose code is 0.
 */
package com.zy.gamapp.network;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.liteav.login.UserInfo;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one way to its server. A request is a request-type number, a module name and a params
 * map: the body is the params, nested under the module name when there is one, sent to
 * {base}api/{type}. The base address is the system property "gamapp.api.base". Replies are read
 * into the given response class (or the callback's type argument) and handed to the callback on
 * the main thread, unless the owner's lifecycle has ended by then (or, for a fragment, it is no
 * longer added: androidx gives a fragment that has gone for good a fresh lifecycle).
 */
public final class ApiClient {

    public static final String BASE_PROPERTY = "gamapp.api.base";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps URL plus JSON body to the raw text of the last successful reply. It is concurrent
     * because OkHttp threads write to it while callers read it. The shown code only adds and
     * replaces entries.
     */
    private static final Map<String, String> cache = new ConcurrentHashMap<>();

    private ApiClient() {
    }

    public static String baseUrl() {
        // send reads this anew each time, so setting the property takes effect for the next
        // request.
        return System.getProperty(BASE_PROPERTY, "http://127.0.0.1:8080/");
    }

    // ---- POST forms ----

    public static <T> void request(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        // Every POST form below calls send with get false. They differ only in which of module,
        // params and response class they pass, so caching and delivery work the same for all of
        // them.
        send(owner, null, false, type, module, params, cls, callback);
    }

    public static <T> void request(Object owner, int type, String module, Map<String, ?> params, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, null, callback);
    }

    public static <T> void request(Object owner, int type, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, null, params, cls, callback);
    }

    public static <T> void post(Object owner, int type, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, null, params, cls, callback);
    }

    public static <T> void post(Object owner, int type, String module, Map<String, ?> params, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, null, callback);
    }

    public static <T> void post(Object owner, int type, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, null, null, cls, callback);
    }

    public static <T> void postKeyed(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, cls, callback);
    }

    public static <T> void postWrapped(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, cls, callback);
    }

    public static <T> void postParams(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, cls, callback);
    }

    public static <T> void requestCached(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, cls, callback);
    }

    public static <T> void requestWithCache(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, cls, callback);
    }

    public static <T> void requestWithDeduction(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, module, params, cls, callback);
    }

    public static <T> void requestData(Object owner, int type, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, null, params, cls, callback);
    }

    public static <T> void requestNoParams(Object owner, int type, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, null, null, cls, callback);
    }

    public static <T> void requestWithoutParams(Object owner, int type, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, false, type, null, null, cls, callback);
    }

    /** Tagged requests have no owner; {@link #cancel(String)} drops them by tag. */
    public static <T> void postTagged(String tag, int type, String module, Map<String, ?> params, ResponseCallback<T> callback) {
        send(null, tag, false, type, module, params, null, callback);
    }

    public static <T> void requestTagged(String tag, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(null, tag, false, type, module, params, cls, callback);
    }

    // ---- GET forms: the same body goes in the query parameter "data" ----

    public static <T> void get(Object owner, int type, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, true, type, null, null, cls, callback);
    }

    public static <T> void getWrapped(Object owner, int type, String module, Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        send(owner, null, true, type, module, params, cls, callback);
    }

    /** Cancels the requests sent with this tag; their callbacks are not called. */
    public static void cancel(String tag) {
        // tag must be non-null. A call is either queued or running, so both lists are walked.
        // Requests sent with an owner carry a null tag, so a String tag never matches them.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    private static <T> void send(Object owner, String tag, boolean get, int type, String module,
                                 Map<String, ?> params, Class<T> cls, ResponseCallback<T> callback) {
        // With a module, the params nest under it; otherwise they sit at the top level. For
        // example, module "task" with {page=1} gives {"task":{"page":1}}, and no module gives
        // {"page":1}. An empty module counts as none, and null params send {}.
        Map<String, Object> body = new HashMap<>();
        if (params != null) {
            if (module == null || module.isEmpty()) {
                body.putAll(params);
            } else {
                body.put(module, params);
            }
        }
        String json = gson.toJson(body);
        // OkHttp replaces an empty last segment, so a base of .../v1 and a base of .../v1/ both
        // give .../v1/api/7 for type 7. A property value that HttpUrl.get cannot parse throws
        // IllegalArgumentException in the caller's thread, before anything is enqueued.
        HttpUrl url = HttpUrl.get(baseUrl()).newBuilder().addPathSegment("api").addPathSegment(String.valueOf(type)).build();
        Request.Builder builder = new Request.Builder().tag(tag);
        if (get) {
            builder.url(url.newBuilder().addQueryParameter("data", json).build()).get();
        } else {
            builder.url(url).post(RequestBody.create(JSON, json));
        }
        UserInfo user = UserInfo.getInstance();
        // The user id and token are read at send time, and each header is added only when its
        // value is non-null.
        if (user.getUserId() != null) builder.header("userId", user.getUserId());
        if (user.getToken() != null) builder.header("token", user.getToken());
        Type resultType = cls != null ? cls : typeOf(callback);
        // The key uses the URL before the GET query is added, so a GET form and a POST form with
        // the same type and body share one entry.
        String cacheKey = url + " " + json;

        String cached = cache.get(cacheKey);
        // The cached reply is posted through the same main-thread handler before the call is
        // enqueued. So onCache, if not dropped, runs before this request's own result. The cached
        // text is parsed on the main thread.
        if (cached != null) {
            deliver(owner, () -> callback.onCache(gson.fromJson(cached, resultType)));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call dropped by cancel(tag) ends here, or below, with no callback.
                if (call.isCanceled()) return;
                deliver(owner, () -> callback.onNetworkError(-1, "网络异常：" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // On a 2xx reply, a missing body becomes empty text. The parse below rejects it,
                // because an empty string parses to JsonNull, not an object.
                String text = response.body() != null ? response.body().string() : "";
                if (call.isCanceled()) return;
                // Any non-2xx status goes to onNetworkError with the HTTP status as the code, and
                // the body is ignored.
                if (!response.isSuccessful()) {
                    deliver(owner, () -> callback.onNetworkError(response.code(), "网络异常：" + response.code()));
                    return;
                }
                JsonObject reply;
                T result;
                // Both parses must succeed before the code is read. An error reply whose shape
                // does not fit resultType therefore arrives through onNetworkError, not
                // onErrorWithBody. A top-level array fails getAsJsonObject here.
                try {
                    reply = JsonParser.parseString(text).getAsJsonObject();
                    result = gson.fromJson(text, resultType);
                } catch (RuntimeException e) {
                    deliver(owner, () -> callback.onNetworkError(response.code(), "数据解析异常"));
                    return;
                }
                // A reply with no code field counts as success.
                int code = reply.has("code") ? reply.get("code").getAsInt() : 0;
                if (code == 0) {
                    // Only code-0 replies are stored, and they are stored before delivery, so the
                    // next identical request replays this text.
                    cache.put(cacheKey, text);
                    deliver(owner, () -> callback.onSuccess(result));
                } else {
                    // A missing or JSON-null msg becomes an empty string, and the full text still
                    // goes along as errorBody.
                    String msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
                    deliver(owner, () -> callback.onErrorWithBody(code, msg, text));
                }
            }
        });
    }

    /** The type argument a callback class gives ResponseCallback, such as LoginResponse. */
    private static Type typeOf(ResponseCallback<?> callback) {
        // Climbs while the superclass is a plain class, stopping at the first parameterized one.
        // For new MyCallback(){}, where MyCallback extends ResponseCallback<Foo>, it steps past
        // MyCallback to ResponseCallback<Foo>. Object's superclass is null, which also ends the
        // loop.
        Type type = callback.getClass().getGenericSuperclass();
        while (type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            // Only the raw class is kept. So for ResponseCallback<BaseResponse<UserInfo>>, Gson
            // reads into BaseResponse and fills responseBean with its untyped maps.
            if (arg instanceof ParameterizedType) return ((ParameterizedType) arg).getRawType();
            if (arg instanceof Class) return arg;
        }
        // A type variable, or no type argument at all, ends here, and Gson reads the reply into
        // plain maps and lists.
        return Object.class;
    }

    private static void deliver(Object owner, Runnable action) {
        mainHandler.post(() -> {
            // The check runs when the posted action runs, not when it was posted. A fragment that
            // is no longer added, or any destroyed lifecycle owner, gets nothing. A null owner, as
            // in tagged requests, or an owner of any other type always gets the call.
            if (owner instanceof Fragment && !((Fragment) owner).isAdded() || owner instanceof LifecycleOwner
                    && ((LifecycleOwner) owner).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            action.run();
        });
    }
}
