package com.lantatro.component.commonsdk.integration;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services over one OkHttp client. A request whose service method carries the header
 * "Domain-Name: name" goes to the server of that name; any other goes to the default server.
 * When the system property "pm.server" holds an address (e.g. http://127.0.0.1:8080/), every
 * request goes there instead; unset, nothing changes.
 */
public class RepositoryManager implements IRepositoryManager {

    public static final String DOMAIN_NAME_HEADER = "Domain-Name";

    public static final String SERVER_PROPERTY = "pm.server";

    /**
     * Default server: the store and user interface (wwzs/ecmobile/index.php).
     */
    private static final String DEFAULT_BASE_URL = "https://203.0.113.16/";

    /**
     * The servers that ApiService names in its Domain-Name headers.
     */
    private static final Map<String, String> DOMAINS = new HashMap<>();

    static {
        DOMAINS.put("appinterface", "https://www.service-host.example/");
        DOMAINS.put("erp", "https://203.0.113.10/");
    }

    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl base = baseUrl(request.header(DOMAIN_NAME_HEADER));
                    HttpUrl url = request.url();
                    // The service paths are relative to "/", so the target's own path (if any)
                    // goes in front of them.
                    HttpUrl target = url.newBuilder()
                            .scheme(base.scheme())
                            .host(base.host())
                            .port(base.port())
                            .encodedPath(base.encodedPath() + url.encodedPath().substring(1))
                            .build();
                    return chain.proceed(request.newBuilder()
                            .removeHeader(DOMAIN_NAME_HEADER)
                            .url(target)
                            .build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(DEFAULT_BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * The address that a request of the given Domain-Name (null: none) goes to.
     */
    static HttpUrl baseUrl(String domainName) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            return HttpUrl.get(server.endsWith("/") ? server : server + "/");
        }
        String url = domainName == null ? null : DOMAINS.get(domainName);
        return HttpUrl.get(url == null ? DEFAULT_BASE_URL : url);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        T retrofitService = (T) mServices.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mServices.put(service, retrofitService);
        }
        return retrofitService;
    }
}
