/*
 * Displays the private app file logFile.txt in the logsText view and offers a button that empties
 * it. Setup puts up the toolbar, makes the delete button clear and then reload, and loads the file
 * once when the screen opens. Loading joins the file's lines into one string for the view, and any
 * failure while reading is reported through AppUtils rather than thrown.
 */
package com.fenvolix.user.presentation.logging

import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.databinding.LoggingBinding
import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import java.io.BufferedReader
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.InputStreamReader
import java.io.Reader

class LoggingActivity : BaseActivityViewBinding<LoggingBinding>() {
    override fun getViewBinding(): LoggingBinding {
        return LoggingBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        setupToolbar(getString(R.string.api_logs_dev), R.drawable.ic_back)

        binding?.deleteButton?.setOnClickListener {
            clearLogFile()
            // The reload after clearing shows the emptied file instead of the text loaded before.
            loadLogFile()
        }
        loadLogFile()
    }

    fun clearLogFile() {
        // Without MODE_APPEND the stream truncates the file on open, so the file is emptied before
        // the write.
        val fileOutputStream: FileOutputStream = openFileOutput("logFile.txt", MODE_PRIVATE)
        val fileWriter = FileWriter(fileOutputStream.fd)
        fileWriter.write("")
        fileWriter.close()
    }

    fun loadLogFile() {
        try {
            if ("logFile.txt".trim() != "") {
                val stringBuilder = StringBuilder()
                val inputStream  = openFileInput("logFile.txt")
                val reader: Reader = InputStreamReader(inputStream)
                val bufReader = BufferedReader(reader)
                // readLine gives each line without its line break and null once the file ends,
                // which ends the loop.
                var line: String?
                while (bufReader.readLine().also { line = it } != null) {
                    // appendLine adds the break back after each line, so lines x and y end up as
                    // "x\ny\n".
                    stringBuilder.appendLine(line)
                }

                binding?.logsText?.text = stringBuilder
                bufReader.close()
            }
        } catch (e: Exception) {
            // If logFile.txt does not exist yet, openFileInput throws FileNotFoundException; it is
            // reported here and the view keeps its old text.
            AppUtils.recordAndReportException(e)
        }
    }

}
