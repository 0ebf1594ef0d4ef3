package com.fenvolix.user.presentation.kyc.offlineAadhar

import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.remote.model.BaseDTO
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class OfflineAadharActivity : AppCompatActivity() {
    private val viewModel: OfflineAadharViewModel by viewModels()
    /**
     * Prefix of the PDF name "<token>_Aadhaar.pdf" that both branches below delete.
     */
    private var referenceToken: String = ""

    // Removes the downloaded Aadhaar PDF and finishes with the upload result.
    private suspend fun saveAadharPdf(dto: BaseDTO) {
        // A null success counts as failure and takes the else branch.
        if (dto.success == true) {
            try {
                val file = File(
                    AppUtils.helpers.getExternalFilesDirSuspend(this, Environment.DIRECTORY_DOWNLOADS),
                    "${referenceToken}_Aadhaar.pdf"
                )
                if (file.exists()) file.delete()
                AppPrefs.INSTANCE.setGenderCode("Y")
                DebugLog.logger.debug("OfflineAadharActivity","Doc Upload : Success, Finish")
                setResult(Activity.RESULT_OK)
                finish()
            } catch (ex: Exception) {
                // If anything above throws, the error is only recorded: no result is set and the
                // activity stays open.
                AppUtils.helpers.recordAndReportException(ex)
            }
        } else {
            val file = File(
                AppUtils.helpers.getExternalFilesDirSuspend(this, Environment.DIRECTORY_DOWNLOADS),
                "${referenceToken}_Aadhaar.pdf"
            )
            if (file.exists()) file.delete()
            AppPrefs.INSTANCE.setGenderCode("N")
            DebugLog.logger.debug("OfflineAadharActivity",dto.message)
            val resultIntent = Intent()
            resultIntent.putExtra("message", dto.message)
            // 1 is Activity.RESULT_FIRST_USER, so callers can tell it from RESULT_OK and
            // RESULT_CANCELED. The server message goes in the "message" extra.
            setResult(1, resultIntent)
            finish()
        }
    }
}
