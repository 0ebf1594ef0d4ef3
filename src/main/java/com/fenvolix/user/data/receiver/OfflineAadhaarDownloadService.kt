package com.fenvolix.user.data.receiver

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.GsonBuilder
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.UserApiService
import com.fenvolix.user.data.remote.model.Download
import com.fenvolix.user.data.remote.model.EAadhaarXmlDTO

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class OfflineAadhaarDownloadService : IntentService("OfflineAadhaar DownloadService") {

    override fun onTaskRemoved(rootIntent: Intent) {

    }

    companion object {
        fun getExternalDirectory(context: Context): File? {
            return context.getExternalFilesDir(null)
        }

        fun createZipFile(context: Context): File? {
            // Creates "<timestamp>_Aadhaar.zip" in the external "file" directory,
            // replacing an existing file of the same name
            val directory = File(getExternalDirectory(context), "file")
            if (!directory.exists()) {
                if (!directory.mkdirs()) {
                    DebugLog.logger.debug("LOGGER,", "Can't create directory to save the image")
                    return null
                }
            }

            var filepath = directory.path.toString() + File.separator + AppUtils.helpers.getTimestamp() + "_Aadhaar.zip"
            val file = File(filepath)
            if (file.exists()) file.delete()
            try {
                file.createNewFile()
            } catch (e: Exception) {
                AppUtils.helpers.recordException(e)
            }
            return file
        }
    }

    fun saveDecodedXml(offlineEkycResponse: EAadhaarXmlDTO?) {
        var bufferedOutputStream: BufferedOutputStream? = null
        var outputStream: OutputStream? = null
        try {
            if (offlineEkycResponse != null) {
                DebugLog.logger.debug("OfflineAadhaarDownload", "133---> file is getting downloaded");

                val decodedXmlString = offlineEkycResponse.eKycXML
                val decodedValue = Base64.decode(decodedXmlString, Base64.DEFAULT)

                val file = createZipFile(this@OfflineAadhaarDownloadService)
                AppPrefs.mobileNumber = file?.absolutePath.toString()
                outputStream = FileOutputStream(file)
                bufferedOutputStream = BufferedOutputStream(outputStream)
                bufferedOutputStream.write(decodedValue)
                val canonicalPath = file?.canonicalFile.toString()
                DebugLog.logger.debug("OfflineAadhaarDownload", "167--->" + canonicalPath)
                publishStatus(false)

            } else {
                DebugLog.logger.debug("OfflineAadhaarDownload", "174--->Got Error while downloading file");
                publishStatus(true)

            }
        } catch (e: Exception) {
            AppUtils.helpers.recordException(e)
            publishStatus(true)

        } finally {

            bufferedOutputStream?.close()
            outputStream?.flush()
            outputStream?.close()
        }

    }

    fun downloadAadhaarXml(token: String, aadhaardNumber: String) {
        var call: Call<EAadhaarXmlDTO>? = null
        try {

            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)

            //Creating an OkHttpClient
            val okHttpClient = OkHttpClient.Builder()
                .protocols(listOf(Protocol.HTTP_1_1))
                .connectTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build()

            val gson = GsonBuilder()
                .create()

            //Here we are initialising and configuring our retrofit.
            val uidApi = Retrofit.Builder()
                .client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson))
                // The system property "fenvolix.backend.url" sends the download to that server instead.
                .baseUrl(System.getProperty("fenvolix.backend.url") ?: "https://tathya.uidai.gov.in/eAadhaarService/api/oauth/downloadOfflineEkyc/")
                .build().create(UserApiService::class.java)

            //create request body json

            val bodyParms: MutableMap<String, String> = HashMap<String, String>()
            bodyParms["shareCode"] = AppPrefs.pinCode.toString()
            bodyParms["uid"] = aadhaardNumber

            call = uidApi.downloadOfflineEaadhaarXml(
                "Not?A_Brand;v=8, Chromium;v= 108, Microsoft Edge ;v= 108",
                "?0",
                "Windows",
                "empty",
                "same-site",
                "cors",
                "41",
                "application/json",
                "https://myaadhaar.uidai.gov.in/",
                "tathya.uidai.gov.in",
                "keep-alive",
                "https://myaadhaar.uidai.gov.in",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36 Edg/108.0.1462.76",
                "application/json, text/plain, */*",
                "gzip, deflate, br",
                "en_IN",
                AppPrefs.panNumber.toString(),
                "MYAADHAAR",
                token,
                UUID.randomUUID().toString(),
                UUID.randomUUID().toString(),
                bodyParms
            )

        } catch (e: Exception) {
            AppUtils.helpers.recordException(e)

        }

        try {
            // Executing the request synchronously
            val commonResponse = call!!.execute()
            saveDecodedXml(commonResponse.body())
        } catch (e: IOException) {
            AppUtils.helpers.recordException(e)
            //Displaying the error message as toast
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            AppUtils.helpers.recordException(e)
        }
    }

    fun publishStatus(error: Boolean) {
        try {
            DebugLog.logger.info("OfflineAadhaarDownload", "197--->" + error);

            val progress = Download()
            progress.isError = error
            progress.progress = 100
            broadcastProgress(progress)
        } catch (e: Exception) {
            AppUtils.helpers.recordException(e)
        }
    }

    fun broadcastProgress(progress: Download) {
        try {
            val intent = Intent("message_progress")
            intent.putExtra("download", progress)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        } catch (e: Exception) {
            AppUtils.helpers.recordAndReportException(e)
        }
    }

    public override fun onHandleIntent(intent: Intent?) {
        try {
            val token = intent?.getStringExtra("accessToken");
            val aadhaarNumber = intent?.getStringExtra("aadhaarNumber");

            if (!token.isNullOrBlank() && !aadhaarNumber.isNullOrBlank())
                this.downloadAadhaarXml(token, aadhaarNumber)
        } catch (e: Exception) {
            AppUtils.helpers.recordException(e)
        }
    }

}
