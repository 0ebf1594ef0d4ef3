/*
 * Hilt wiring, installed in SingletonComponent, that builds the app's networking stack and the
 * repositories that sit on it. A call goes from a repository into a Retrofit-made UserApiService,
 * then through a Retrofit bound to one base URL and into an OkHttpClient, whose application
 * interceptor edits the request and whose CertificatePinner checks that host's TLS certificates.
 * Each backend has its own chain, chosen by a @Named qualifier that has to match at every link:
 * client, Retrofit, service and repository. An optional system property moves every base URL to
 * another server before Retrofit sees it, and Gson and Firebase Remote Config are provided
 * alongside.
 */
package com.fenvolix.user.di

import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenvolix.user.R
import com.fenvolix.user.FenvolixApp
import com.fenvolix.user.common.AppSettings
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.UserApiService
import com.fenvolix.user.data.repository.ApiRepositoryImpl
import com.fenvolix.user.data.repository.BigDataRepositoryImpl
import com.fenvolix.user.data.repository.PlayIntegrityRepository
import com.fenvolix.user.data.repository.RemoteUserRepository
import com.fenvolix.user.data.repository.UserRepositoryImpl
import com.fenvolix.user.di.customInterceptor.GzipRequestInterceptor
import com.fenvolix.user.domain.repository.BigDataRepository
import com.fenvolix.user.domain.repository.MainApiRepository
import com.fenvolix.user.domain.repository.SettingsRepository
import com.fenvolix.user.domain.repository.UserApiRepository
import com.fenvolix.user.domain.use_cases.auth.GetUniqueKeyUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.CertificatePinner
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.internal.Ref

/**
 * As an object, its private properties are set up once, the first time it is touched, so a
 * malformed backend URL property throws there from toHttpUrl.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Level NONE logs nothing. As a network interceptor it sees each request as sent on the wire,
     * after retries and redirects.
     */
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.NONE
    }

    /**
     * Gives 60 seconds for connect, read, write and whole-call limits in the custom and unpinned
     * clients; the other builders hard-code their own values.
     */
    private const val TIMEOUT_SECONDS = 60

    /**
     * Set the system property "fenvolix.backend.url" (e.g. http://localhost:8080) to send every base
     * URL below to that scheme, host and port, each keeping its own path. Unset, the app's hosts stand.
     */
    private val backendUrl: HttpUrl? = System.getProperty("fenvolix.backend.url")?.toHttpUrl()

    /** [url] as the app really calls it: on the backend.url server when that is set. */
    private fun appUrl(url: String): HttpUrl =
        backendUrl?.let { url.toHttpUrl().newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() } ?: url.toHttpUrl()

    private fun createRetrofit(
        baseUrl: String,
        converterFactory: GsonConverterFactory,
        client: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(appUrl(baseUrl))
        .addConverterFactory(converterFactory)
        .client(client)
        .build()

    /**
     * Backs user_gateway with 120-second connect, read, write and call limits. The application
     * interceptor runs once per call, before OkHttp's retry and redirect handling, and HTTP/1.1 is
     * the only protocol offered, so HTTP/2 is never negotiated.
     */
    private fun buildHttpClient(customInterceptor: Interceptor, certificatePinner: CertificatePinner): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(customInterceptor)
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .certificatePinner(certificatePinner)
            .build()
    }

    /**
     * Takes GzipRequestInterceptor itself rather than any Interceptor, so Hilt resolves the
     * concrete binding from provideCustomInterceptor; its limits all come from TIMEOUT_SECONDS.
     */
    private fun buildCustomClient(customInterceptor: GzipRequestInterceptor, certificatePinner: CertificatePinner): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(customInterceptor)
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .callTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .certificatePinner(certificatePinner)
            .build()
    }

    /**
     * No pinner is set, so TLS uses only the platform's default certificate checks; its one caller
     * is the single client, whose host is in none of the pinners.
     */
    private fun buildClientWithoutPinning(customInterceptor: Interceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(customInterceptor)
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .callTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
    }

    /**
     * retryOnConnectionFailure(false) stops OkHttp from quietly retrying after a connection
     * failure or a stale pooled connection, so each such failure reaches the caller as an
     * exception.
     */
    private fun buildNoRetryClient(customInterceptor: Interceptor, certificatePinner: CertificatePinner): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(customInterceptor)
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .protocols(listOf(Protocol.HTTP_1_1))
            .certificatePinner(certificatePinner)
            .build()
    }

    /**
     * callTimeout bounds the whole call, connecting included, so although connect allows 60
     * seconds a call still ends after 20; read and write each cap a single I/O wait at 20 seconds.
     */
    private fun buildShortTimeoutClient(customInterceptor: Interceptor, certificatePinner: CertificatePinner): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(customInterceptor)
            .addNetworkInterceptor(loggingInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .certificatePinner(certificatePinner)
            .build()
    }

    // Each of the three hosts is pinned with the pin set of its own domain
    private fun buildCertificatePinner(primaryHost: String, secondaryHost: String, tertiaryHost: String): CertificatePinner {
        // A pinner checks only hosts it lists, matched exactly here. Each pin must carry a hash
        // prefix such as "sha256/" or add() throws, and a host given an empty list gets no pins.
        return CertificatePinner.Builder()
            .add(primaryHost, *AppSettings.primaryList)
            .add(secondaryHost, *AppSettings.secondaryList)
            .add(tertiaryHost, *AppSettings.tertiaryList)
            .build()
    }

    /**
     * Singleton, so one interceptor serves the user_gateway, single, external_gateway and
     * truecaller_external clients.
     */
    @Provides
    @Singleton
    fun provideHeaderInterceptor(): Interceptor {
        val originalResponse = Ref.ObjectRef<Request>()

        // Every request is re-pointed by replacing each "lendingapp" in the full URL string, path
        // and query included. For example, under "fenvolix", user-gateway.lendingapp.example becomes
        // user-gateway.loanapp.example. The pinners list all three domains, so the rewritten host
        // is still pinned.
        return Interceptor { chain ->
            val original = chain.request()

            // Point the request at the host of the active app flavor
            val baseUrl: HttpUrl =
                when (AppSettings.label) {
                    "fenvolix" -> original.url.toString().replace("lendingapp", "loanapp").toHttpUrl()
                    "tradofinaPay" -> original.url.toString().replace("lendingapp", "lendingapppay").toHttpUrl()
                    else -> original.url
                }

            // newBuilder keeps the original method, headers and body, so only the URL changes at
            // this point.
            val updatedHost = original.newBuilder()
                .url(baseUrl)

            // addHeader appends, so a header already on the request stays and this value is added
            // next to it. "Connection: close" asks the server to close the connection after each
            // response, so pooled connections are not reused.
            val request = updatedHost
                .addHeader(
                    "Content-Type",
                    "application/json"
                )
                .addHeader("Connection", "close")
                .addHeader("X-Source-App", "LENDINGAPP")
                .addHeader("X-Client-App", "android")
                .addHeader("X-Client-Version", "2.4.7")
                .addHeader("X-Client-OS-Type", "android")
                .addHeader("X-Client-OS-Version", Build.VERSION.SDK_INT.toString())
                .build()

            originalResponse.element = request

            try {
                // Runs the rest of the chain with the rewritten, header-bearing request; the
                // network logging interceptor sees this version.
                val responseAfterInterception = chain.proceed(request)

                // A 401 from the auth certificate endpoint does not end the session
                if (responseAfterInterception.code == 401 && (original.url != appUrl("https://external-gateway.lendingapp.example/api/v1/auth-certificate"))) {
                    // The check above reads original.url, taken before the flavor rewrite, and
                    // runs the auth-certificate URL through appUrl so it still matches when
                    // backend.url is set; any other 401 logs out through the application context.
                    val application = FenvolixApp.app.applicationContext
                    AppUtils.helpers.logoutUser(application)
                }

                // The response, 401 or not, is returned unchanged; logout is only a side effect.
                responseAfterInterception
            } catch (e: UnknownHostException) {
                // OkHttp raises UnknownHostException when DNS cannot resolve the host; the dialog
                // is shown and the exception rethrown so the Retrofit call still fails.
                AppUtils.helpers.showAppKillDialog(R.string.no_internet_title)
                throw e
            } catch (e: Exception) {
                throw e
            }
        }
    }

    @Provides
    @Singleton
    @Named("unauthorized")
    fun provideUnauthorizedInterceptor(): Interceptor {
        // newBuilder().build() gives an equal copy of the request. Unlike the header interceptor,
        // it logs out on every 401 with no endpoint excepted, and it returns the response either
        // way.
        return Interceptor { chain ->
            val response = chain.proceed(chain.request().newBuilder().build())

            if (response.code == 401) {
                AppUtils.helpers.logoutUser(FenvolixApp.app.applicationContext)
            }

            response
        }
    }

    @Provides
    @Singleton
    fun provideCustomInterceptor(): GzipRequestInterceptor {
        // Singleton, so the txn_gateway client shares this one instance.
        return GzipRequestInterceptor()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
        // single-quoted strings; the converter factory reuses this instance.
        return GsonBuilder()
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        // A minimum fetch interval of 0 sends every fetch to the server instead of answering from
        // the cached config.
        return FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()
    }

    @Provides
    fun provideRemoteConfig(settings: FirebaseRemoteConfigSettings) : FirebaseRemoteConfig {
        // Not @Singleton, so each injection reruns this block, while getInstance returns the
        // shared instance of the default Firebase app. The settings and defaults calls return
        // Tasks that this method does not wait on.
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(settings)
            setConfigSettingsAsync(settings)
            // These defaults answer any key the fetched config lacks.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
        return remoteConfig
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    @Named("user_gateway")
    fun provideUserCertificatePinner() : CertificatePinner {
        // Logs the first secondary pin, or an empty string when that list is empty; the pinner is
        // built from all three lists.
        DebugLog.logger.debug("ssl_pins in certificate pinner", if(AppSettings.secondaryList.isNotEmpty()) AppSettings.secondaryList[0] else  "")
        // These hosts are what the header interceptor makes of user-gateway.lendingapp.example
        // under each flavor: unchanged, lendingapppay or loanapp.
        return buildCertificatePinner(
            "user-gateway.lendingapp.example",
            "user-gateway.lendingapppay.example",
            "user-gateway.loanapp.example"
        )
    }

    @Provides
    @Singleton
    @Named("txn_gateway")
    fun provideTxnCertificatePinner() : CertificatePinner {
        // Like the user_gateway pinner, this logs the first secondary pin.
        DebugLog.logger.debug("ssl_pins in certificate pinner", if(AppSettings.secondaryList.isNotEmpty()) AppSettings.secondaryList[0] else  "")
        return buildCertificatePinner(
            "txn-gateway.lendingapp.example",
            "txn-gateway.lendingapppay.example",
            "txn-gateway.loanapp.example"
        )
    }

    @Provides
    @Singleton
    @Named("py_data")
    fun providePyDataCertificatePinner() : CertificatePinner {
        // Unlike the two pinners above, this logs the first primary pin.
        DebugLog.logger.debug("ssl_pins in certificate pinner", if(AppSettings.primaryList.isNotEmpty()) AppSettings.primaryList[0] else  "")
        // Goes to the truecaller_external client, so both py_data Retrofits are checked against
        // these hosts.
        return buildCertificatePinner(
            "py-data.lendingapp.example",
            "py-data.lendingapppay.example",
            "py-data.loanapp.example"
        )
    }

    @Provides
    @Singleton
    @Named("external_gateway")
    fun provideExternalGatewayCertificatePinner() : CertificatePinner {
        return buildCertificatePinner(
            "external-gateway.lendingapp.example",
            "external-gateway.lendingapppay.example",
            "external-gateway.loanapp.example"
        )
    }

    @Provides
    @Singleton
    fun provideAuthRepository(@Named("user_gateway") api: UserApiService) : MainApiRepository {
        // Unqualified, so GetUniqueKeyUseCase and any plain MainApiRepository injection talk to
        // user_gateway.
        return ApiRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideCardRepository(@Named("txn_gateway") api: UserApiService) : UserApiRepository {
        // Also unqualified: a plain UserApiRepository goes to txn_gateway.
        return RemoteUserRepository(api)
    }

    @Provides
    @Singleton
    @Named("py_data")
    fun provideProfileRepositoryRemote(@Named("py_data") api: UserApiService) : BigDataRepository {
        // Only the @Named qualifier at the injection site picks between the BigDataRepository
        // bindings.
        return BigDataRepositoryImpl(api)
    }

    @Provides
    @Singleton
    @Named("py_data_secondary")
    fun provideWalletRepository(@Named("py_data_secondary") api: UserApiService): BigDataRepository {
        // Same base URL and client as the py_data repository, but a separate singleton with its
        // own service proxy.
        return BigDataRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideTransactionRepository(@Named("external_gateway") api: UserApiService): SettingsRepository {
        // A plain SettingsRepository uses external_gateway and so its no-retry client.
        return UserRepositoryImpl(api)
    }

    @Provides
    @Singleton
    @Named("user_gateway")
    fun provideAccountRepository(@Named("user_gateway") api: UserApiService): BigDataRepository {
        // The third BigDataRepository binding, on user_gateway; none of those in this module is
        // unqualified.
        return BigDataRepositoryImpl(api)
    }


    @Provides
    @Singleton
    @Named("user_gateway")
    fun provideRemoteApiQuinary(@Named("user_gateway") retrofit: Retrofit) : UserApiService {
        // Every UserApiService binding is a separate Retrofit proxy over the same interface; the
        // qualifier alone decides its base URL and client.
        return retrofit.create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    @Named("txn_gateway")
    fun provideRemoteApiQuaternary(@Named("txn_gateway") retrofit: Retrofit) : UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    @Named("py_data")
    fun provideRemoteApiTertiary(@Named("py_data") retrofit: Retrofit) : UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    @Named("py_data_secondary")
    fun provideRemoteApiSecondary(@Named("py_data_secondary") retrofit: Retrofit) : UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    @Named("external_gateway")
    fun provideRemoteApiAlt(@Named("external_gateway") retrofit: Retrofit) : UserApiService {
        return retrofit.create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideRemoteApi(@Named("single") retrofit: Retrofit) : UserApiService {
        // The only unqualified UserApiService here, so an injection without @Named gets the
        // service on the single base URL and its unpinned client.
        return retrofit.create(UserApiService::class.java)
    }

    @Provides
    @Singleton
    @Named("user_gateway")
    fun provideUserRetrofit(converterFactory: GsonConverterFactory, @Named("user_gateway") client: OkHttpClient): Retrofit =
        createRetrofit("https://user-gateway.lendingapp.example/", converterFactory, client)

    @Provides
    @Singleton
    @Named("txn_gateway")
    fun provideTxnRetrofit(converterFactory: GsonConverterFactory, @Named("txn_gateway") client: OkHttpClient): Retrofit =
        createRetrofit("https://txn-gateway.lendingapp.example/", converterFactory, client)

    @Provides
    @Singleton
    @Named("single")
    fun provideTruecallerRetrofit(converterFactory: GsonConverterFactory, @Named("single") client: OkHttpClient): Retrofit =
        createRetrofit("https://oauth-account-noneu.truecaller.com/", converterFactory, client)

    @Provides
    @Singleton
    @Named("py_data_secondary")
    fun provideDataRetrofitSecondary(converterFactory: GsonConverterFactory, @Named("truecaller_external") client: OkHttpClient): Retrofit =
        createRetrofit("https://py-data.lendingapp.example/", converterFactory, client)

    @Provides
    @Singleton
    @Named("external_gateway")
    fun provideExternalGatewayRetrofit(converterFactory: GsonConverterFactory, @Named("external_gateway") client: OkHttpClient): Retrofit =
        createRetrofit("https://external-gateway.lendingapp.example/", converterFactory, client)

    /**
     * Differs from the py_data_secondary Retrofit only by its qualifier.
     */
    @Provides
    @Singleton
    @Named("py_data")
    fun provideDataRetrofit(converterFactory: GsonConverterFactory, @Named("truecaller_external") client: OkHttpClient): Retrofit =
        createRetrofit("https://py-data.lendingapp.example/", converterFactory, client)

    @Provides
    @Singleton
    fun provideCommonHelper() : ErrorHandler {
        return ErrorHandler()
    }

    @Provides
    @Singleton
    fun provideProfileRepository(getUniqueKeyUseCase: GetUniqueKeyUseCase) : PlayIntegrityRepository {
        // Its chain is GetUniqueKeyUseCase, then the unqualified MainApiRepository, then the
        // user_gateway stack, so its calls carry the header interceptor and user_gateway pins.
        return PlayIntegrityRepository(getUniqueKeyUseCase)
    }

    @Provides
    @Singleton
    fun provideAuthUseCase(repository: MainApiRepository, errorHandler: ErrorHandler): GetUniqueKeyUseCase = GetUniqueKeyUseCase(repository, errorHandler)

    @Provides
    @Singleton
    @Named("user_gateway")
    fun provideCommonOkHttpClient(customInterceptor: Interceptor, @Named("user_gateway") certificatePinner : CertificatePinner): OkHttpClient =
        buildHttpClient(customInterceptor, certificatePinner)

    @Provides
    @Singleton
    @Named("txn_gateway")
    fun provideTxnOkHttpClient(customInterceptor: GzipRequestInterceptor, @Named("txn_gateway") certificatePinner : CertificatePinner): OkHttpClient =
        buildCustomClient(customInterceptor, certificatePinner)

    @Provides
    @Singleton
    @Named("single")
    fun provideTruecallerOkHttpClient(customInterceptor: Interceptor): OkHttpClient =
        buildClientWithoutPinning(customInterceptor)

    /**
     * This uses the external_gateway pinner, which lists the external gateway hosts.
     */
    @Provides
    @Singleton
    @Named("external_gateway")
    fun provideExternalGatewayNoRetryClient(customInterceptor: Interceptor, @Named("external_gateway") certificatePinner : CertificatePinner): OkHttpClient =
        buildNoRetryClient(customInterceptor, certificatePinner)

    @Provides
    @Singleton
    @Named("truecaller_external")
    fun provideTruecallerExternalClient(customInterceptor: Interceptor,  @Named("py_data") certificatePinner : CertificatePinner): OkHttpClient =
        buildShortTimeoutClient(customInterceptor, certificatePinner)

}
