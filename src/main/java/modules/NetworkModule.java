package modules;

import api.ApiClient;
import api.ApiServiceDelegate;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the app's Retrofit and the ApiClient over it.
 */
public class NetworkModule {
  /**
   * The scalars converter comes before Gson, so bare string and number bodies are read as they
   * are; every call returns an RxJava 2 Observable.
   */
  public Retrofit provideRetrofit(String serverUrl) {
    return new Retrofit.Builder()
        .baseUrl(serverUrl)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  public ApiClient provideApiClient(Retrofit retrofit) {
    return new ApiServiceDelegate(retrofit);
  }
}
